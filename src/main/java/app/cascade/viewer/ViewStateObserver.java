/*
 * Renders each cascade viewer state onto the activity's views. A CascadeLegends state with a
 * non-empty list shows the zoom and legend views and gives the legends to the LegendView. An Error
 * state opens a dialog with its message and an OK button. Refresh and Dismissed both slide in the
 * no-network banner, with the low-connection and no-internet texts respectively. Any other state,
 * or an empty legend list, leaves the views unchanged.
 */
package app.cascade.viewer;

import android.view.View;
import android.widget.TextView;

import app.intent.ViewUtilsKt;
import app.legend.Legend;
import app.util.AppHelper;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.dravilix.genius.presentation.widget.legend_view.LegendView;
import com.dravilix.genius.presentation.widget.zoom_view.ZoomView;

import java.util.List;

import app.function.l_2;

import xh.i_2;
import xh.j_2;

public final class ViewStateObserver extends j_2 implements l_2 {
    public final CascadeViewerActivity activity;

    public ViewStateObserver(CascadeViewerActivity cascadeViewerActivity) {
        super(1);
        this.activity = cascadeViewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        CascadeViewerViewModel.CascadeViewerState state = (CascadeViewerViewModel.CascadeViewerState) obj;
        boolean isLegends = state instanceof CascadeViewerViewModel.CascadeViewerState.CascadeLegends;
        CascadeViewerActivity activity = this.activity;
        if (isLegends) {
            List<Legend> legends = ((CascadeViewerViewModel.CascadeViewerState.CascadeLegends) state).legends;
            CascadeViewerActivity.Companion companion = CascadeViewerActivity.Companion;
            activity.getClass();
            // An empty list skips this block, so this path does not reveal the zoom and legend
            // views for a cascade without legends.
            if (!legends.isEmpty()) {
                ZoomView zoomView = (ZoomView) activity.findCachedView(R.id.zoomView);
                i_2.e("zoomView", zoomView);
                zoomView.setVisibility(View.VISIBLE);
                LegendView legendView = (LegendView) activity.findCachedView(R.id.legendView);
                i_2.e("legendView", legendView);
                legendView.setVisibility(View.VISIBLE);
                ((LegendView) activity.findCachedView(R.id.legendView)).setData(legends);
            }

        } else if (state instanceof CascadeViewerViewModel.CascadeViewerState.Error) {
            String message = ((CascadeViewerViewModel.CascadeViewerState.Error) state).message;
            String okText = activity.getString(R.string.ok);
            i_2.e("getString(R.string.ok)", okText);
            AppHelper.showDialog(activity, null, message, okText, null, null, 121);

        } else if (i_2.a(state, CascadeViewerViewModel.CascadeViewerState.Refresh.INSTANCE)) {
            ((TextView) activity.findCachedView(R.id.noNetworkTextView)).setText(activity.getString(R.string.low_connection));
            // The text is set before the banner is animated, so it slides in already showing the
            // low-connection message.
            TextView noNetworkTextView = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            i_2.e("noNetworkTextView", noNetworkTextView);
            ViewUtilsKt.showThenHideWithSlide(activity, noNetworkTextView);

        } else if (i_2.a(state, CascadeViewerViewModel.CascadeViewerState.Dismissed.INSTANCE)) {
            ((TextView) activity.findCachedView(R.id.noNetworkTextView)).setText(activity.getString(R.string.no_internet));
            // Same banner as Refresh, but with the no-internet text.
            TextView noNetworkTextView2 = (TextView) activity.findCachedView(R.id.noNetworkTextView);
            i_2.e("noNetworkTextView", noNetworkTextView2);
            ViewUtilsKt.showThenHideWithSlide(activity, noNetworkTextView2);
        }
        return lh.j_2.a;
    }
}
