/*
 * A Runnable that holds an index, a score view, a title view, the owning HorizontalScoreView, a
 * map entry and a visibility map. When it runs, it stores the score view's height in the owner's
 * maxHeights under the entry key. It then shows the title only when the index is 0 and sets both
 * views fully opaque. The visibility lookup only feeds a log line.
 */
package app.charts;

import android.view.View;
import android.widget.TextView;

import com.dravilix.genius.presentation.widget.chart_view.HorizontalScoreView;

import java.util.Map;

import xh.i_2;

public final class TitleVisibilityRunnable implements Runnable {
    public final View scoreView;
    public final TextView titleView;
    public final Map titlesVisibility;

    @Override
    public final void run() {
        int unusedValue$iv = HorizontalScoreView.classInit;
        Map $titlesVisibilityHolder = this.titlesVisibility;
        i_2.f("$titlesVisibilityHolder", $titlesVisibilityHolder);
        Map.Entry $entry = this.entry;
        i_2.f("$entry", $entry);
        HorizontalScoreView this$0 = this.horizontalScoreView;
        i_2.f("this$0", this$0);
        View $contentView = this.scoreView;
        i_2.f("$scoreView", $contentView);

        // A missing key or a null value counts as not visible. The flag is only logged and does
        // not change the views.
        Boolean bool = (Boolean) $titlesVisibilityHolder.get($entry.getKey());
        boolean isTitleVisible = bool != null ? bool.booleanValue() : false;
        nj.a_2.a_3 logger = nj.a_2.a;
        logger.a(String.valueOf("isTitleVisible " + isTitleVisible));
        // getHeight is read when run executes, so the stored value is whatever height the view has
        // at that moment.
        this$0.maxHeights.put($entry.getKey(), $contentView.getHeight());
        logger.a(String.valueOf("index " + this.index));

        TextView title = this.titleView;
        i_2.e("title", title);
        // 0 is View.VISIBLE and 8 is View.GONE, so every title except the first one takes no
        // space.
        title.setVisibility(this.index == 0 ? 0 : 8);
        title.setAlpha(1.0f);
        $contentView.setAlpha(1.0f);
        logger.a(String.valueOf("AFTER " + this$0.maxHeights.get($entry.getKey())));
    }

    public TitleVisibilityRunnable(int paramInt, View paramView, TextView paramTextView, HorizontalScoreView paramHorizontalScoreView, Map.Entry paramEntry, Map paramMap) {
        this.titlesVisibility = paramMap;
        this.entry = paramEntry;
        this.horizontalScoreView = paramHorizontalScoreView;
        this.scoreView = paramView;
        this.titleView = paramTextView;
        this.index = paramInt;
    }

    public final Map.Entry entry;
    public final HorizontalScoreView horizontalScoreView;
    public final int index;
}
