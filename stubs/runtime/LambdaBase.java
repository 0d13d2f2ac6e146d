// Stand-in under the minified/renamed name runtime.LambdaBase for kotlin.jvm.internal.Lambda: subclass of the real class.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
