package app.chart.detail;

import android.view.View;

import com.dravilix.genius.presentation.screen.groups.explore.chart.chart_detail.ChartDetailActivity;

import xh.s;

/**
 * A [View.OnClickListener] that toggles the dropdown popup of [ChartDetailActivity]
 * and stores the resulting state in [popupShowing].
 */
public final class PopupToggleClickListener implements View.OnClickListener {
    public final s popupShowing;
    public final ChartDetailActivity activity;
    public final float offset;

    @Override
    public final void onClick(View view) {
        ci.f_2<Object>[] properties = ChartDetailActivity.propertyDelegates;
        s popupShowing = this.popupShowing;
        xh.i_2.f("$isPopupShowing", popupShowing);

        ChartDetailActivity activity = this.activity;
        xh.i_2.f("this$0", activity);
        boolean isShowing = popupShowing.n;
        // The stored state is whatever setDropdownExpanded returns for the old one, so the flag
        // follows the activity instead of being simply negated.
        popupShowing.n = activity.setDropdownExpanded(offset, isShowing);
    }

    public PopupToggleClickListener(s popupShowing, ChartDetailActivity activity, float offset) {
        this.popupShowing = popupShowing;
        this.activity = activity;
        this.offset = offset;
    }
}
