// Stand-in under the minified/renamed name lh.c_2 for kotlin.Lazy: sub-interface of the real one (see lh.i_2).
package lh;

public interface c_2<T> extends kotlin.Lazy<T> {
}
