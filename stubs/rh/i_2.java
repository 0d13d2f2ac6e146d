// Stand-in under the minified/renamed name rh.i_2 for kotlin.coroutines.jvm.internal.SuspendLambda: subclass of the real class (the one-argument constructor is the arity-2 lambda of a launch/collect block).
package rh;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(kotlin.coroutines.Continuation<?> completion) {
        super(2, (kotlin.coroutines.Continuation<Object>) completion);
    }

    public i_2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, (kotlin.coroutines.Continuation<Object>) completion);
    }
}
