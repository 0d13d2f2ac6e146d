package com.dravilix.genius.presentation.widget.legend_view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravilix.genius.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.legend.Legend;
import kotlin.Pair;

/**
 * A collapsible legend: a header with a drop-down arrow over the list of legends (colour swatch
 * and text). A tap on the header opens or closes the list.
 */
public class LegendView extends LinearLayout {

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    /** Whether the header names the genius profile rather than the legend (LegendStartActionRunnable). */
    public boolean isColored;

    /** Each legend item with its bar width, as ScoreViewUpdateTask measures them. */
    public final List<Pair<View, Integer>> itemWidths = new ArrayList<>();

    public LegendView(Context context) {
        this(context, null);
    }

    public LegendView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_legend, this, true);
        findViewCached(R.id.legendHeaderView).setOnClickListener(v -> {
            LinearLayout container = (LinearLayout) findViewCached(R.id.listContainerView);
            boolean open = container.getVisibility() == VISIBLE;
            container.setAlpha(1f);
            container.setVisibility(open ? INVISIBLE : VISIBLE);
            findViewCached(R.id.dropDownImageView).animate().setDuration(150L).rotation(open ? 0f : 180f).start();
        });
    }

    /** The part with the given id, cached after the first lookup. */
    public final View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public final void setData(List<Legend> legends) {
        LinearLayout container = (LinearLayout) findViewCached(R.id.listContainerView);
        container.removeAllViews();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, getResources().getDisplayMetrics());
        for (Legend legend : legends) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setPadding(0, size / 4, 0, size / 4);
            View swatch = new View(getContext());
            swatch.setBackgroundColor(legend.color);
            row.addView(swatch, new LayoutParams(size, size));
            TextView text = new TextView(getContext());
            text.setText(legend.text);
            text.setPadding(size / 2, 0, 0, 0);
            row.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            container.addView(row);
        }
    }
}
