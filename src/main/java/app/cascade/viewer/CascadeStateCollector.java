/*
 * Suspending block that pushes one collected chart-group result into the cascade viewer's UI
 * state. f builds a fresh instance through create, bound to the same collected value and view
 * model, and runs invokeSuspend on it at once. invokeSuspend first rethrows any failure carried in
 * its argument. It then wraps collected.value in a CascadeLegends state and sets it on
 * viewModel._uiState. It never returns the suspended marker, so the block finishes in a single
 * step.
 */
package app.cascade.viewer;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import lh.j_2;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@rh.e_2(c = "com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerViewModel$1$invokeSuspend$$inlined$collect$1$2", f = "CascadeViewerViewModel.kt", l = {}, m = "invokeSuspend")
public final class CascadeStateCollector extends rh.i_2 implements p_2<Object, Object, Object> {

    public final ChartGroupResult collected;
    public final CascadeViewerViewModel viewModel;

    public CascadeStateCollector(ChartGroupResult chartGroupResult, Continuation continuation, CascadeViewerViewModel cascadeViewerViewModel) {
        super(continuation);
        this.collected = chartGroupResult;
        this.viewModel = cascadeViewerViewModel;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((CascadeStateCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(j_2.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CascadeStateCollector(this.collected, continuation, viewModel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast requires collected.value to be a List; any other value throws
        // ClassCastException here.
        this.viewModel._uiState.setValue(new CascadeViewerViewModel.CascadeViewerState.CascadeLegends((List) this.collected.value));
        return j_2.a;
    }
}
