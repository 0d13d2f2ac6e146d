/*
 * Suspending block, run during listener setup, that subscribes the cascade viewer activity to its
 * view model's UI state. f builds a fresh instance bound to the same activity via create and runs
 * it at once. invokeSuspend rethrows a failed result, then calls observe on _uiState with the
 * activity as owner. Each state goes through a FunctionObserver that wraps a ViewStateObserver,
 * which renders it onto the activity's views. The block completes without suspending.
 */
package app.cascade.viewer;

import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;

import kotlinx.coroutines.CoroutineScope;

import lh.j_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity$setUpListeners$1", f = "CascadeViewerActivity.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCoroutine extends rh.i_2 implements p_2<Object, Object, Object> {
    public final CascadeViewerActivity activity;

    public SetUpListenersCoroutine(CascadeViewerActivity cascadeViewerActivity, Continuation<? super SetUpListenersCoroutine> continuation) {
        super(continuation);
        this.activity = cascadeViewerActivity;
    }

    @Override // wh.p_2
    public final Object f(Object obj, Object obj2) {
        return ((SetUpListenersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpListenersCoroutine(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CascadeViewerActivity.Companion companion = CascadeViewerActivity.Companion;
        // viewModelLazy.getValue() yields the activity's view model, creating it on first access.
        // Passing the activity as observe's owner ties the subscription to the activity's
        // lifecycle.
        CascadeViewerActivity cascadeViewerActivity = this.activity;
        ((CascadeViewerViewModel) cascadeViewerActivity.viewModelLazy.getValue())._uiState.observe(cascadeViewerActivity, new FunctionObserver(new ViewStateObserver(cascadeViewerActivity), 9));
        return j_2.a;
    }
}
