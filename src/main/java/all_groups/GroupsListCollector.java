/*
 * A suspend lambda that takes the data of one ChartGroupResult, treats it as the group list, and
 * publishes it as a LoadedState on the view model's state, which StateObserver then renders.
 * create copies the captured result and view model into a fresh instance for each start. invoke
 * runs create and then invokeSuspend in one step.
 */
package all_groups;

import java.util.List;

import app.flow.ChartGroupResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.all_groups.AllGroupsViewModel$2$invokeSuspend$$inlined$collect$1$2", f = "AllGroupsViewModel.kt", l = {}, m = "invokeSuspend")
public final class GroupsListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChartGroupResult holder;
    public final AllGroupsViewModel viewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GroupsListCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension points, so it only rethrows a failed result passed in and
        // otherwise finishes in a single pass.
        kotlin.ResultKt.throwOnFailure(obj);
        // holder.data is cast to List without a check, so a value of any other type throws
        // ClassCastException before the state is touched.
        List groups = (List) holder.data;
        viewModel.state.setValue(new AllGroupsViewModel.GroupsState.LoadedState(groups));
        return Unit.INSTANCE;
    }

    public GroupsListCollector(ChartGroupResult chartGroupResult, Continuation continuation, AllGroupsViewModel allGroupsViewModel) {
        super(2, (Continuation) continuation);
        this.holder = chartGroupResult;
        this.viewModel = allGroupsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return (Continuation) new GroupsListCollector(this.holder, (Continuation) continuation, this.viewModel);
    }
}
