/*
 * Countdown timer lasting 8 seconds that hands each tick's remaining milliseconds to a callback
 * and does nothing on finish.
 */
package app.intent;

import android.os.CountDownTimer;

import app.network.monitor.TimerTickHandler;
import kotlin.Unit;

public final class CountdownTicker extends CountDownTimer {
    public final wh.l_2<Long, Unit> onTick;

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long j) {
        this.onTick.invoke(Long.valueOf(j));
    }

    public CountdownTicker(TimerTickHandler timerTickHandler) {
        // 8000 ms total with a 1000 ms interval, so the remaining time passed on starts near 8000
        // and drops by about 1000 per tick.
        super(8000, 1000);
        this.onTick = timerTickHandler;
    }
}
