/*
 * Animates the start-action label of a LegendView when the legend changes. run moves the label up
 * by offset pixels, sets its new text, then animates it back to translation 0 over 150 ms. For an
 * offset of 40, the label starts at translationY -40 and slides down to 0 showing the new text.
 */
package app.animation;

import android.content.Context;
import android.widget.TextView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.widget.legend_view.LegendView;

import xh.Intrinsics;

/**
 * Captures the target view, the pixel offset and the Context used to resolve strings, so the work
 * can be posted and run later.
 */
public final class LegendStartActionRunnable implements Runnable {
    public final LegendView this$0;
    public final int $offset;
    public final Context $context;

    public LegendStartActionRunnable(LegendView legendView, int offset, Context context) {
        this.this$0 = legendView;
        this.$offset = offset;
        this.$context = context;
    }

    @Override
    public final void run() {
        LegendView legendView = this.this$0;
        Intrinsics.f("this$0", legendView);
        Context context = this.$context;
        Intrinsics.f("$context", context);
        ((TextView) legendView.findViewCached(R.id.startActionTextView)).setTranslationY(-(float) this.$offset);
        // isColored picks genius_profile, otherwise legend; the text is set while the label is
        // still shifted, so the new text is what slides into place.
        String string = context.getString(legendView.isColored ? R.string.genius_profile : R.string.legend);
        Intrinsics.e("if (isChartIconSelected)\u2026                        }", string);
        ((TextView) legendView.findViewCached(R.id.startActionTextView)).setText(string);
        ((TextView) legendView.findViewCached(R.id.startActionTextView)).animate().translationY(0.0f).setDuration(150).start();
    }
}
