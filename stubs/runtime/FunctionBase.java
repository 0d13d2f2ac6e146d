// Stand-in under the minified/renamed name runtime.FunctionBase for kotlin.jvm.internal.Lambda: subclass of the real class.
package runtime;

public abstract class FunctionBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
