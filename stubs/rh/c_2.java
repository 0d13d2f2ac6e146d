// Stand-in under the minified/renamed name rh.c_2 for kotlin.coroutines.jvm.internal.ContinuationImpl: subclass of the real class.
package rh;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super((kotlin.coroutines.Continuation<Object>) completion);
    }
}
