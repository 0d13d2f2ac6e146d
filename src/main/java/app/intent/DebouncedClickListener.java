/*
 * Click listener that drops rapid repeat clicks: it keeps the last click time in a LongRef and
 * runs the wrapped function only when enough time has passed since then.
 */
package app.intent;

import android.view.View;
import kotlin.jvm.internal.Ref.LongRef;

public final class DebouncedClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 function;
    public final LongRef previousClickTimestamp;

    @Override
    public final void onClick(View view) {
        LongRef longRef = this.previousClickTimestamp;
        xh.i_2.f("$previousClickTimestamp", longRef);
        kotlin.jvm.functions.Function0 zeroArgFunction = this.function;
        xh.i_2.f("$function", zeroArgFunction);
        long currentTimeMillis = System.currentTimeMillis();
        long j = longRef.element;
        // The stored time is updated on every click, even a dropped one. For example, taps at t,
        // t+200 and t+400 ms run only the first, because each gap is measured from the tap just
        // before it. Math.abs also treats a backwards clock jump as a gap.
        longRef.element = currentTimeMillis;
        // Only clicks more than 300 ms after the previous one are passed on.
        if (Math.abs(currentTimeMillis - j) > 300) {
            zeroArgFunction.invoke();
        }
    }

    public DebouncedClickListener(LongRef longRef, kotlin.jvm.functions.Function0 zeroArgFunction) {
        this.previousClickTimestamp = longRef;
        this.function = zeroArgFunction;
    }
}
