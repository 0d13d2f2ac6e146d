package app.chart.detail;

import android.view.MotionEvent;
import android.view.View;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.reflect.KProperty;

/**
 * A listener that toggles the dropdown popup of [ChartDetailActivity] when an UP touch event occurs.
 *
 * @property popupShowing Tracks whether the popup is currently showing. This state is updated by the listener.
 * @property activity A reference to the parent [ChartDetailActivity].
 * @property offset The value passed on when toggling the popup.
 */
public final class PopupOutsideTouchListener implements View.OnTouchListener {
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
        // Toggling on UP alone keeps a single gesture from flipping the popup more than once.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean isShowing = popupShowing.element;
            // The activity decides the new state from the old one, and that result is written
            // back.
            popupShowing.element = activity.setDropdownExpanded(offset, isShowing);
        }
        // All events are consumed, including those that do not toggle anything.
        return true;
    }

    public PopupOutsideTouchListener(BooleanRef popupShowing, ChartDetailActivity activity, float offset) {
        this.popupShowing = popupShowing;
        this.activity = activity;
        this.offset = offset;
    }
}
