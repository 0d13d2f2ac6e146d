/*
 * Coroutine body that subscribes a ResultStateObserver to the view model's state LiveData for this
 * fragment. The observer is wrapped in a FunctionObserver and bound to the fragment's view
 * lifecycle owner. Each new state is then sent to ResultStateObserver, which updates the views.
 */
package app.groupresults;

import app.accomplishments.FunctionObserver;

import com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment;

import extensions.FragmentExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import rh.i_2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultChartFragment$setUpListeners$1", f = "GroupResultChartFragment.kt", l = {}, m = "invokeSuspend")
public final class SetUpListenersCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final GroupResultChartFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetUpListenersCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; otherwise the body runs to the end in one step.
        kotlin.ResultKt.throwOnFailure(obj);
        GroupResultChartFragment.Companion companion = GroupResultChartFragment.companion;
        // getViewLifecycleOwner throws if the fragment has no view, so this must run while the
        // view exists. The subscription ends when the view is destroyed, and a new one gets the
        // current state at once.
        GroupResultChartFragment groupResultChartFragment = this.fragment;
        ((GroupResultsViewModel) groupResultChartFragment.viewModel.getValue()).state.observe(groupResultChartFragment.getViewLifecycleOwner(), new FunctionObserver(new ResultStateObserver(groupResultChartFragment), 5));
        return Unit.INSTANCE;
    }

    public SetUpListenersCoroutine(GroupResultChartFragment groupResultChartFragment, Continuation continuation) {
        super(continuation);
        this.fragment = groupResultChartFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetUpListenersCoroutine(this.fragment, continuation);
    }
}
