/*
 * Handles one emitted group for the view model's group fetch. The emitted group's id is checked
 * against the requested id through Intrinsics.a, and only when that check passes is a Loaded state
 * wrapping the group posted to viewState; otherwise the emission is dropped. The body has no
 * suspension points, so one invokeSuspend call finishes each run.
 */
package app.explore.groupresults;

import ag.o_2;

import app.flow.ChartGroupResult;

import app.group.model.Group2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

import xh.Intrinsics;

@DebugMetadata(c = "com.dravilix.genius.presentation.screen.groups.explore.chart.my_result.MyResultsViewModel$fetchGroup$1$invokeSuspend$$inlined$collect$1$2", f = "MyResultsViewModel.kt", l = {}, m = "invokeSuspend")
public final class FetchGroupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChartGroupResult stateHolder;

   public final String groupId;

   public final MyResultsViewModel viewModel;

   public FetchGroupCollector(ChartGroupResult stateHolder, Continuation continuation, String groupId, MyResultsViewModel viewModel) {
      super(continuation);
      this.stateHolder = stateHolder;
      this.groupId = groupId;
      this.viewModel = viewModel;
   }

   // Returns a fresh instance bound to the given continuation, carrying the same holder, id and
   // view model.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) (new FetchGroupCollector(this.stateHolder, continuation, this.groupId, this.viewModel));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      // The holder's value is cast without a null check, so a null value fails at the groupId read
      // below.
      Group2 group = (Group2) this.stateHolder.value;
      if (Intrinsics.a(group.groupId, this.groupId)) {
         // postValue may be called off the main thread. If several posts land before the main
         // thread runs, observers see only the last one.
         this.viewModel.viewState.postValue(new MyResultsViewModel.ViewState.Loaded(group));
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      // Each call builds a new instance and runs it right away with Unit.INSTANCE as the result.
      return ((FetchGroupCollector) (Object) this.create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
