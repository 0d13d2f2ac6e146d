// Stand-in under the minified/renamed name rh.ContinuationImpl for kotlin.coroutines.jvm.internal.ContinuationImpl: subclass of the real class.
package rh;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
