/*
 * Looks up the group for the stored id in the view model's repository and posts it to viewState as
 * Loaded. There is no id check and no suspension point, so one invokeSuspend call does all the
 * work.
 */
package app.explore.groupresults;

import ag.o_2;

import app.group.model.Group2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsViewModel$fetchGroup$2", f = "MyResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchGroupLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MyResultsViewModel viewModel;

   public final String groupId;

   public FetchGroupLoader(MyResultsViewModel viewModel, String groupId, Continuation<? super FetchGroupLoader> continuation) {
      super(continuation);
      this.viewModel = viewModel;
      this.groupId = groupId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) (new FetchGroupLoader(this.viewModel, this.groupId, (Continuation) continuation));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      MyResultsViewModel viewModel = this.viewModel;
      // Whatever findLocalGroup returns is posted as it is. A null group reaches
      // ResultsStateHandler, which then shows the no-data views.
      Group2 group = viewModel.groupRepo.findLocalGroup(this.groupId);
      viewModel.viewState.postValue(new MyResultsViewModel.ViewState.Loaded(group));
      return Unit.INSTANCE;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      // Each call makes a fresh instance via create and runs it at once with Unit.INSTANCE as the
      // result.
      return ((FetchGroupLoader) (Object) this.create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
