/*
 * Coroutine body that reads a group by id from the repository's local lookup and posts it to the
 * view model's state as a LoadedState. invoke creates a new instance bound to the continuation and
 * runs it straight through, with no suspension points.
 */
package app.groupresults;

import extensions.FragmentExtensionsKt;

import app.group.model.Group2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import rh.i_2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.group_result.GroupResultsViewModel$fetchGroup$2", f = "GroupResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchGroupCoroutine extends i_2 implements Function2<Object, Object, Object> {
    public final GroupResultsViewModel viewModel;
    public final String groupId;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchGroupCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        GroupResultsViewModel groupResultsViewModel = this.viewModel;
        // Whatever the lookup returns is posted as is; a null group reaches ResultStateObserver,
        // which then shows the empty layout.
        Group2 findLocalGroup = groupResultsViewModel.groupRepo.findLocalGroup(this.groupId);
        // Unlike CollectGroupCoroutine, there is no id check here, so every run replaces the
        // current state.
        groupResultsViewModel.state.postValue(new GroupResultsViewModel.ViewState.LoadedState(findLocalGroup));
        return Unit.INSTANCE;
    }

    public FetchGroupCoroutine(GroupResultsViewModel groupResultsViewModel, String str, Continuation continuation) {
        super(continuation);
        this.viewModel = groupResultsViewModel;
        this.groupId = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchGroupCoroutine(this.viewModel, this.groupId, continuation);
    }
}
