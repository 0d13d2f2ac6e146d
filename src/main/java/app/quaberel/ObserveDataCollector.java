/*
 * Coroutine body that, when run, subscribes FragmentStateObserver to the view model's uiState for
 * the fragment's view lifecycle. create and invoke build a fresh instance for each run and execute
 * it with Unit.
 */
package app.quaberel;

import app.accomplishments.FunctionObserver;

import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment$observeData$1",
   f = "QuabeRelContainerFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ObserveDataCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QuabeRelContainerFragment fragment;

   public ObserveDataCollector(QuabeRelContainerFragment fragment, Continuation<? super ObserveDataCollector> completion) {
      super(2, (Continuation) completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // LiveData delivers the current value once the owner is active, so the first call receives
      // InitialState, which FragmentStateObserver ignores. Each run adds another observer, and
      // that observer is removed when the view lifecycle is destroyed.
      this.fragment.getViewModel().uiState.observe(this.fragment.getViewLifecycleOwner(), new FunctionObserver(new FragmentStateObserver(this.fragment), 12));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The new instance keeps only the fragment; the value argument is not stored.
      return (Continuation<Unit>) (Continuation) new ObserveDataCollector(this.fragment, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ObserveDataCollector) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }
}
