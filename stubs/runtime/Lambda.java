// Stand-in under the minified/renamed name runtime.Lambda for kotlin.jvm.internal.Lambda: subclass of the real class.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
