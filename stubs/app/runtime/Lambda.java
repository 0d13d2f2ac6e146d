// Stand-in under the minified/renamed name app.runtime.Lambda for kotlin.jvm.internal.Lambda: subclass of the real class.
package app.runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
