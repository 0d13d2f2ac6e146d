/*
 * Runs as a coroutine body that connects the help screen to its view model. When started, it
 * resolves the activity's lazy PelbedexHelpViewModel and observes its state LiveData with the
 * activity as lifecycle owner. Each LegendsLoaded value goes through a FunctionObserver to a
 * PelbedexHelpLegendsObserver bound to the same activity. The body has no suspension point, and f
 * runs a fresh copy built by create.
 */
package app.solnonia.help;

import androidx.lifecycle.LiveData;

import com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity;

import ag.o_2;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import kotlin.coroutines.Continuation;

import rh.e_2;
import rh.i_2;

import app.function.p_2;

import app.accomplishments.FunctionObserver;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@e_2(c = "com.dravilix.genius.presentation.screen.solnonia.help.PelbedexHelpActivity$observe$1", f = "PelbedexHelpActivity.kt", l = {}, m = "invokeSuspend")
public final class PelbedexHelpObserveContinuation extends i_2 implements p_2<Object, Object, Object> {
    public final PelbedexHelpActivity this$0;

    @Override
    public final Object f(Object scope, Object completion) {
        return ((PelbedexHelpObserveContinuation) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so the observer is registered only on a successful
        // start.
        kotlin.ResultKt.throwOnFailure(result);
        PelbedexHelpActivity pelbedexHelpActivity = this.this$0;
        // Calling getValue on the lazy creates the view model on first use; that creation also
        // posts the single legends state.
        LiveData state = ((PelbedexHelpViewModel) pelbedexHelpActivity.viewModelLazy.getValue()).state;
        // Because LiveData replays its latest value to a newly active observer, the legends posted
        // by the view model's constructor still reach this observer even though it attaches later.
        state.observe(pelbedexHelpActivity, new FunctionObserver(new PelbedexHelpLegendsObserver(pelbedexHelpActivity), 11));
        return j_2.a;
    }

    public PelbedexHelpObserveContinuation(PelbedexHelpActivity pelbedexHelpActivity, Continuation<? super PelbedexHelpObserveContinuation> completion) {
        super(completion);
        this.this$0 = pelbedexHelpActivity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Carries the same activity into the new instance and ignores the value argument.
        return (Continuation<Unit>) (Continuation) new PelbedexHelpObserveContinuation(this.this$0, (Continuation) completion);
    }
}
