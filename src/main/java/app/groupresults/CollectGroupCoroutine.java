/*
 * One-step coroutine body that takes the group held in a ChartGroupResult and posts it as a
 * LoadedState to the view model's LiveData, but only when its id matches the requested group id.
 * invoke builds a fresh copy bound to the given continuation and runs its body at once. The body
 * has no suspension points, so it finishes in a single call and never returns COROUTINE_SUSPENDED.
 */
package app.groupresults;

import extensions.FragmentExtensionsKt;

import app.flow.ChartGroupResult;

import app.group.model.Group2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import rh.i_2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultsViewModel$fetchGroup$1$invokeSuspend$$inlined$collect$1$2", f = "GroupResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CollectGroupCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final ChartGroupResult collected;
    public final String groupId;
    public final GroupResultsViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectGroupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure handed in on resume before the state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // Unchecked cast: the wrapped value must be a Group2, or a ClassCastException is thrown
        // here.
        Group2 group2 = (Group2) this.collected.value;
        // Drops values for other groups: while viewing group "a", a value for group "b" leaves the
        // state unchanged; areEqual also compares null ids without throwing.
        if (Intrinsics.areEqual(group2.groupId, this.groupId)) {
            // postValue, not setValue, so this may run off the main thread; LiveData hands only
            // the latest posted value to observers on the main thread.
            this.viewModel.state.postValue(new GroupResultsViewModel.ViewState.LoadedState(group2));
        }
        return Unit.INSTANCE;
    }

    public CollectGroupCoroutine(ChartGroupResult chartGroupResult, Continuation continuation, String str, GroupResultsViewModel groupResultsViewModel) {
        super(continuation);
        this.collected = chartGroupResult;
        this.groupId = str;
        this.viewModel = groupResultsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        String str = this.groupId;
        GroupResultsViewModel groupResultsViewModel = this.viewModel;
        return (Continuation<Unit>) (Continuation) new CollectGroupCoroutine(this.collected, continuation, str, groupResultsViewModel);
    }
}
