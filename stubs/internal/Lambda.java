// Stand-in under the minified/renamed name internal.Lambda for kotlin.jvm.internal.Lambda: subclass of the real class.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
