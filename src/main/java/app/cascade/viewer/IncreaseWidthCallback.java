/*
 * Receives the string result of the increase-width script, parses it with the supplied Gson into a
 * ZoomState and passes that state to the activity's ZoomView through updateZoomState.
 */
package app.cascade.viewer;

import android.webkit.ValueCallback;

import app.zoom.ZoomState;

import com.dravilix.genius.R;
import com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer.CascadeViewerActivity;
import com.dravilix.genius.presentation.widget.zoom_view.ZoomView;
import com.google.gson.Gson;

import xh.i_2;

public final class IncreaseWidthCallback implements ValueCallback {
    public final Gson gson;

    public final CascadeViewerActivity activity;

    public IncreaseWidthCallback(CascadeViewerActivity cascadeViewerActivity, Gson gson) {
        this.gson = gson;
        this.activity = cascadeViewerActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String json = (String) obj;
        Gson gson = this.gson;
        i_2.f("$gson", gson);
        CascadeViewerActivity activity = this.activity;
        i_2.f("this$0", activity);
        // The script's return value arrives JSON-encoded. A null result becomes a null ZoomState
        // passed on as is, and text Gson cannot parse throws before the zoom view is touched.
        ZoomState zoomState = gson.fromJson(json, ZoomState.class);
        ((ZoomView) activity.findCachedView(R.id.zoomView)).updateZoomState(zoomState);
    }
}
