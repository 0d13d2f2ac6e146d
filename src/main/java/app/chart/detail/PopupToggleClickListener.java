/*
 * Toggles the activity's dropdown on each click and keeps the outcome in a mutable boolean holder.
 * Because the holder is passed in, every listener built with the same instance reads and writes
 * one shared popup flag.
 */
package app.chart.detail;

import android.view.View;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KProperty;

/**
 * A [View.OnClickListener] that toggles the dropdown popup of [ChartDetailActivity]
 * and stores the resulting state in [popupShowing].
 */
public final class PopupToggleClickListener implements View.OnClickListener {
    public final BooleanRef popupShowing;
    public final ChartDetailActivity activity;
    public final float offset;

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        BooleanRef popupShowing = this.popupShowing;
        xh.i_2.f("$isPopupShowing", popupShowing);

        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);
        // The current flag is passed in so the activity knows which direction to toggle.
        boolean isShowing = popupShowing.element;
        // The flag becomes whatever the activity returns, so the next click passes the updated
        // state.
        popupShowing.element = activity.setDropdownExpanded(offset, isShowing);
    }

    public PopupToggleClickListener(BooleanRef popupShowing, ChartDetailActivity activity, float offset) {
        this.popupShowing = popupShowing;
        this.activity = activity;
        this.offset = offset;
    }
}
