/*
 * Action that asks the chart page in the activity's WebView to run window.decreaseChartWidth(). It
 * hands the script's result to a DecreaseWidthCallback. evaluateJavascript is asynchronous, so e
 * returns right away and the zoom update arrives later through the callback.
 */
package app.cascade.viewer;

import android.webkit.WebView;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.google.gson.Gson;

import xh.j_2;

public final class DecreaseChartWidthAction extends j_2 implements wh.a_2 {
    public final CascadeViewerActivity activity;
    public final Gson gson;

    public DecreaseChartWidthAction(CascadeViewerActivity cascadeViewerActivity, Gson gson) {
        super(0);
        this.activity = cascadeViewerActivity;
        this.gson = gson;
    }

    @Override
    public final Object e() {
        CascadeViewerActivity activity = this.activity;
        ((WebView) activity.findCachedView(R.id.webView)).evaluateJavascript("javascript:window.decreaseChartWidth()", new DecreaseWidthCallback(activity, gson));
        return lh.j_2.a;
    }
}
