/*
 * Toggles the activity's dropdown when a touch is released and records the outcome in a shared
 * boolean holder. It follows the same path as the click toggle but works from raw touch events.
 */
package app.chart.detail;

import android.view.MotionEvent;
import android.view.View;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KProperty;

/**
 * [View.OnTouchListener] that toggles the dropdown popup of [ChartDetailActivity]
 * when a MotionEvent.ACTION_UP event occurs.
 *
 * Every touch event is consumed.
 */
public final class PopupToggleTouchListener implements View.OnTouchListener {
    public final BooleanRef popupShowing;
    public final ChartDetailActivity activity;
    public final float offset;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        KProperty<Object>[] properties = ChartDetailActivity.propertyDelegates;
        BooleanRef popupShowing = this.popupShowing;
        xh.i_2.f("$isPopupShowing", popupShowing);
        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);

        // Acting only on ACTION_UP means a full press-and-release toggles once, not also on DOWN
        // and each MOVE.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean isShowing = popupShowing.element;
            popupShowing.element = activity.setDropdownExpanded(offset, isShowing);
        }
        // Returning true consumes every event, including DOWN and MOVE, so the view's own touch
        // and click handling does not run.
        return true;
    }

    /**
     * The holder must be the same instance the other popup listeners use for their flags to stay
     * in step.
     */
    public PopupToggleTouchListener(BooleanRef popupShowing, ChartDetailActivity activity, float offset) {
        this.popupShowing = popupShowing;
        this.activity = activity;
        this.offset = offset;
    }
}
