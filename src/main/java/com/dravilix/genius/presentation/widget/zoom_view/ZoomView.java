/*
 * Inflates the two-button layout, wires each button's click to a public callback that may be left
 * null, and lets updateZoomState enable or dim each button from a ZoomState whose flags may be
 * unknown. The callbacks are read only at click time, so the screen can set or replace them at any
 * point after construction.
 */
package com.dravilix.genius.presentation.widget.zoom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dravilix.genius.R;

import app.zoom.ZoomState;
import kotlin.jvm.functions.Function0;

/**
 * The cascade viewer's pair of buttons that widen (+) and narrow (-) the chart. The screen sets
 * what each does; after each step the chart's answer enables or disables them.
 */
public class ZoomView extends LinearLayout {

    /**
     * Null means a click on that button does nothing; each listener checks before invoking.
     */
    public Function0<?> onZoomInClick;
    public Function0<?> onZoomOutClick;

    private final View zoomInView;
    private final View zoomOutView;

    public ZoomView(Context context) {
        this(context, null);
    }

    public ZoomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        // The layout must be inflated into this view before the two findViewById look-ups below,
        // or they would find nothing.
        LayoutInflater.from(context).inflate(R.layout.view_zoom, this, true);
        zoomInView = findViewById(R.id.zoomInView);
        zoomOutView = findViewById(R.id.zoomOutView);
        zoomInView.setOnClickListener(v -> {
            if (onZoomInClick != null) {
                onZoomInClick.invoke();
            }
        });
        zoomOutView.setOnClickListener(v -> {
            if (onZoomOutClick != null) {
                onZoomOutClick.invoke();
            }
        });
    }

    public final void updateZoomState(ZoomState zoomState) {
        // A null state leaves both buttons exactly as they were.
        if (zoomState == null) {
            return;
        }
        // A null flag counts as allowed, so a state that says nothing keeps the button usable:
        // with canZoomIn null and canZoomOut false, + stays enabled at full opacity while - is
        // disabled and drawn at 0.4.
        boolean canZoomIn = zoomState.canZoomIn == null || zoomState.canZoomIn;
        boolean canZoomOut = zoomState.canZoomOut == null || zoomState.canZoomOut;
        zoomInView.setEnabled(canZoomIn);
        zoomInView.setAlpha(canZoomIn ? 1f : 0.4f);
        zoomOutView.setEnabled(canZoomOut);
        zoomOutView.setAlpha(canZoomOut ? 1f : 0.4f);
    }
}
