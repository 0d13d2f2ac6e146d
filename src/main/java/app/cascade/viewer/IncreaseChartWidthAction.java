/*
 * Action that asks the chart page in the activity's WebView to run window.increaseChartWidth(). It
 * hands the result to an IncreaseWidthCallback. The call is asynchronous, so e returns before the
 * zoom view is updated.
 */
package app.cascade.viewer;

import android.webkit.WebView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.google.gson.Gson;

import xh.j_2;

public final class IncreaseChartWidthAction extends j_2 implements wh.a_2 {
    public final CascadeViewerActivity activity;
    public final Gson gson;

    public IncreaseChartWidthAction(CascadeViewerActivity cascadeViewerActivity, Gson gson) {
        super(0);
        this.activity = cascadeViewerActivity;
        this.gson = gson;
    }

    @Override
    public final Object e() {
        CascadeViewerActivity activity = this.activity;
        ((WebView) activity.findCachedView(R.id.webView)).evaluateJavascript("javascript:window.increaseChartWidth()", new IncreaseWidthCallback(activity, gson));
        return lh.j_2.a;
    }
}
