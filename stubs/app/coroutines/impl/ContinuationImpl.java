// Stand-in under the minified/renamed name app.coroutines.impl.ContinuationImpl for kotlin.coroutines.jvm.internal.ContinuationImpl: subclass of the real class.
package app.coroutines.impl;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
