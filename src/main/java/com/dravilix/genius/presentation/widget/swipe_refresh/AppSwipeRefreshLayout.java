/*
 * Both constructors end in the two-argument one, so a layout built in code or inflated from XML
 * gets the accent spinner colour.
 */
package com.dravilix.genius.presentation.widget.swipe_refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravilix.genius.R;

/**
 * The app's pull-to-refresh layout: a SwipeRefreshLayout whose spinner takes the app's accent
 * colour.
 */
public class AppSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Used from code; passes null attributes.
     */
    public AppSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The colour is set after super, so it replaces the default scheme.
     */
    public AppSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorAccent));
    }
}
