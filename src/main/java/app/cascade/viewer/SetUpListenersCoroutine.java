package app.cascade.viewer;

import app.extensions.FragmentExtensionsKt;
import accomplishments.container.FunctionObserver;

import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;

import gi.a0_2;

import lh.j_2;

import app.function.p_2;

/**
 * Has no suspension points. Each run registers the observer once and finishes immediately.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity$setUpListeners$1", f = "CascadeViewerActivity.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCoroutine extends rh.i_2 implements p_2 {
    public final CascadeViewerActivity activity;

    public SetUpListenersCoroutine(CascadeViewerActivity cascadeViewerActivity, ph.d_2<? super SetUpListenersCoroutine> continuation) {
        super(continuation);
        this.activity = cascadeViewerActivity;
    }

    @Override // wh.p_2
    public final Object f(Object obj, Object obj2) {
        // Each call to f builds a fresh instance and runs it with the unit value.
        return ((SetUpListenersCoroutine) (Object) create((a0_2) obj, (ph.d_2) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final ph.d_2<j_2> create(Object obj, ph.d_2<?> continuation) {
        return (ph.d_2<j_2>) (ph.d_2) new SetUpListenersCoroutine(this.activity, (ph.d_2) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qh.a_2 coroutineSuspended = qh.a_2.COROUTINE_SUSPENDED;
        FragmentExtensionsKt.throwOnFailure(obj);
        CascadeViewerActivity.Companion companion = CascadeViewerActivity.Companion;
        // uiState.d receives the activity and a FunctionObserver that wraps ViewStateObserver. The
        // second argument, 9, is passed through as given.
        CascadeViewerActivity cascadeViewerActivity = this.activity;
        ((CascadeViewerViewModel) cascadeViewerActivity.viewModelDelegate.getValue()).uiState.d(cascadeViewerActivity, new FunctionObserver(new ViewStateObserver(cascadeViewerActivity), 9));
        return j_2.a;
    }
}
