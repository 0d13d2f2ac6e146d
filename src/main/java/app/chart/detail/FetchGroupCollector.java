package app.chart.detail;

import ag.o_2;

import app.flow.ChartGroupResult;
import app.group.model.Group2;

import kotlinx.coroutines.CoroutineScope;

import app.function.p_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Processes a [ChartGroupResult] for a specific group ID.
 *
 * If the result's [Group2.groupId] matches [groupId], the [GroupViewModel]'s
 * state is set to the loaded group.
 *
 * @property result The [ChartGroupResult] to be processed.
 * @property groupId The target group ID to match against the result.
 * @property viewModel The [GroupViewModel] to be updated with the group's data.
 */
@rh.e_2(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailViewModel$fetchGroup$1$invokeSuspend$$inlined$collect$1$2", f = "ChartDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchGroupCollector extends rh.i_2 implements p_2<Object, Object, Object> {
    public final ChartGroupResult result;
    public final String groupId;
    public final GroupViewModel viewModel;

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FetchGroupCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(lh.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Group2 group = (Group2) this.result.value;
        // Results for other group IDs leave the state unchanged, and a null value would throw when
        // groupId is read.
        if (xh.i_2.a(group.groupId, groupId)) {
            // A new Loaded wrapper is set on every match, even if the same group arrives twice.
            viewModel.groupState.j(new GroupViewModel.GroupState.Loaded(group));
        }
        return lh.j_2.a;
    }

    public FetchGroupCollector(ChartGroupResult result, Continuation continuation, String groupId, GroupViewModel viewModel) {
        super(continuation);
        this.result = result;
        this.groupId = groupId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance that holds the same result, group ID and view model.
        return (Continuation<Unit>) (Continuation) new FetchGroupCollector(result, continuation, groupId, viewModel);
    }
}
