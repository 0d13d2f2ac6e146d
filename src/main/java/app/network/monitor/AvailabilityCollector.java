/*
 * Handles one Boolean emitted to the network manager. A true value moves the manager's state to
 * AVAILABLE unless it already holds that value; a false value changes nothing here. The work
 * finishes in one invokeSuspend call with no suspension point.
 */
package app.network.monitor;

import ag.o_2;

import androidx.lifecycle.LiveData;

import app.flow.ChartGroupResult;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import rh.DebugMetadata;
import rh.SuspendLambda;

import app.function.Function2;

@DebugMetadata(c = "com.dravilix.genius.presentation.connection.NetworkManager$1$invokeSuspend$$inlined$collect$1$2", f = "NetworkStateReceiver.kt", l = {}, m = "invokeSuspend")
public final class AvailabilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ChartGroupResult stateHolder;

   public final NetworkManager networkManager;

   public AvailabilityCollector(ChartGroupResult stateHolder, Continuation continuation, NetworkManager networkManager) {
      super(continuation);
      this.stateHolder = stateHolder;
      this.networkManager = networkManager;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      return (Continuation<Unit>) (Continuation) (new AvailabilityCollector(this.stateHolder, continuation, this.networkManager));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      o_2.p0(result);
      // The value is unboxed to boolean, so a null emission fails here.
      if ((Boolean) this.stateHolder.value) {
         NetworkManager manager = this.networkManager;
         NetworkState available = NetworkState.AVAILABLE;
         // A current value identical to LiveData.k is treated as null, so the comparison below
         // sees it as different and j is called.
         Object current = manager.state.e;
         Object state = current;
         if (current == LiveData.k) {
            state = null;
         }

         // Comparison is by enum identity. Repeated true emissions call j only while the state
         // differs from AVAILABLE.
         if (state != available) {
            manager.state.j(available);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      return ((AvailabilityCollector) (Object) this.create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
   }
}
