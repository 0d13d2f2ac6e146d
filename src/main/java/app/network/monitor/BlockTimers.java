/*
 * Keeps one countdown per RequestType key and reports the key once through onBlockExpired.
 * startTimer marks the key pending and starts a CountdownTicker. Its TimerTickHandler calls the
 * expiry handler in the last second while the network is available. The handler acts only on keys
 * still pending, then drops the key and its timer. cancelTimer removes both, and both methods
 * ignore UNDEFINED.
 */
package app.network.monitor;

import android.os.CountDownTimer;

import app.intent.CountdownTicker;

import app.request.RequestType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

import app.function.Function1;

import xh.Intrinsics;
import xh.Lambda;

/**
 * Runs a countdown timer per block key and reports the key through the expiry callback
 * once its countdown ends while the network is available.
 */
public final class BlockTimers {
   public final NetworkManager networkManager;
   public final LinkedHashMap<RequestType, CountDownTimer> timers;
   /**
    * Holds the keys with a running countdown. startTimer skips any key already here, so a second
    * call does not restart its countdown.
    */
   public final ArrayList<RequestType> pendingKeys;
   public Function1<? super RequestType, Unit> onBlockExpired;

   public BlockTimers(NetworkManager networkManager) {
      Intrinsics.f("networkManager", networkManager);
      this.networkManager = networkManager;
      this.timers = new LinkedHashMap<>();
      this.pendingKeys = new ArrayList<>();
      // The default callback does nothing with the key until setOnBlockExpired replaces it.
      this.onBlockExpired = ExpiryCallback.instance;
   }

   public final void cancelTimer(RequestType blockKey) {
      Intrinsics.f("blockKey", blockKey);
      if (blockKey != RequestType.UNDEFINED) {
         // Removing the key from pendingKeys first means any later tick for it fails the expiry
         // handler's check and reports nothing.
         this.pendingKeys.remove(blockKey);
         CountDownTimer timer = this.timers.get(blockKey);
         if (timer != null) {
            timer.cancel();
         }

         this.timers.remove(blockKey);
      }
   }

   public final void setOnBlockExpired(Function1<? super RequestType, Unit> onBlockExpired) {
      this.onBlockExpired = onBlockExpired;
   }

   public final void startTimer(final RequestType blockKey) {
      Intrinsics.f("blockKey", blockKey);
      if (blockKey != RequestType.UNDEFINED && !this.pendingKeys.contains(blockKey)) {
         this.pendingKeys.add(blockKey);

         class ExpiryHandler extends Lambda implements Function1 {
            ExpiryHandler() {
               super(1);
            }

            private final Object invoke(RequestType key) {
               Intrinsics.f("it", key);
               // Ticks at or under 1000 can arrive more than once, but the first one removes the
               // key, so onBlockExpired runs once per startTimer.
               if (BlockTimers.this.pendingKeys.contains(key)) {
                  // The callback runs while the key is still pending, so a startTimer call for the
                  // same key made from inside it is ignored.
                  BlockTimers.this.onBlockExpired.invoke(key);
                  BlockTimers.this.pendingKeys.remove(blockKey);
                  CountDownTimer timer = BlockTimers.this.timers.get(blockKey);
                  if (timer != null) {
                     timer.cancel();
                  }

                  BlockTimers.this.timers.remove(blockKey);
               }

               return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object key) {
               return this.invoke((RequestType) key);
            }
         }

         final Function1 callback = new ExpiryHandler();
         TimerTickHandler tickHandler = new TimerTickHandler(this, callback, blockKey);
         CountdownTicker ticker = new CountdownTicker(tickHandler);
         ticker.start();
         this.timers.put(blockKey, ticker);
      }
   }

   public static final class ExpiryCallback extends Lambda<Unit> implements Function1<RequestType, Unit> {
      public static final ExpiryCallback instance = new ExpiryCallback();

      public ExpiryCallback() {
         super(1);
      }

      @Override
      public final Unit invoke(RequestType key) {
         Intrinsics.f("it", key);
         return Unit.INSTANCE;
      }
   }
}
