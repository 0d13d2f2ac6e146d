// Stand-in under the minified name wh.l_2 for kotlin.jvm.functions.Function1: sub-interface of the real one.
package wh;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
