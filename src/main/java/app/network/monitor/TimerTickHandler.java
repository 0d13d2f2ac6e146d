/*
 * Acts as the tick callback for a BlockTimers countdown. It passes its block key to the expiry
 * callback once the remaining value is at most 1000 and the manager reports the network available.
 */
package app.network.monitor;

import app.request.RequestType;

import kotlin.Unit;

import app.function.Function1;

import xh.Lambda;

public final class TimerTickHandler extends Lambda implements Function1 {
   public final BlockTimers blockTimers;
   public final RequestType blockKey;
   public final Function1<RequestType, Unit> callback;

   public TimerTickHandler(BlockTimers blockTimers, Function1 callback, RequestType blockKey) {
      super(1);
      this.blockTimers = blockTimers;
      this.callback = callback;
      this.blockKey = blockKey;
   }

   @Override
   public final Object invoke(Object millisUntilFinished) {
      boolean lastSecond;
      // The boundary is inclusive: a value of 1000 counts as the last second, and 1001 does not.
      if (((Number) millisUntilFinished).longValue() <= 1000L) {
         lastSecond = true;
      } else {
         lastSecond = false;
      }

      if (lastSecond && this.blockTimers.networkManager.isAvailable()) {
         this.callback.invoke(this.blockKey);
      }

      return Unit.INSTANCE;
   }
}
