// Stand-in under the minified/renamed name xh.j_2 for kotlin.jvm.internal.Lambda: subclass of the real class.
package xh;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
