// Stand-in under the minified/renamed name rh.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda: subclass of the real class (the one-argument constructor is the arity-2 lambda of a launch/collect block).
package rh;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(kotlin.coroutines.Continuation<?> completion) {
        super(2, (kotlin.coroutines.Continuation<Object>) completion);
    }

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
