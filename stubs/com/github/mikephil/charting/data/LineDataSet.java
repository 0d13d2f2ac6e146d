// Stand-in for MPAndroidChart's LineDataSet: keeps the entries and the style fields the app sets.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> mEntries;
    public final String mLabel;
    public List<Integer> mColors = new ArrayList<>();
    public List<Integer> mValueColors = new ArrayList<>();
    public float mLineWidth = 2.5f;
    public Mode mMode = Mode.LINEAR;
    public float mCircleRadius = 8f;
    public int mCircleHoleColor = 0xFFFFFFFF;
    public float mValueTextSize = 17f;
    public Typeface mValueTypeface;
    public ValueFormatter mValueFormatter;
    public boolean mDrawValues = true;
    public boolean mDrawCircles = true;
    public boolean mDrawCircleHole = true;
    public boolean mDrawVerticalHighlightIndicator = true;
    public boolean mDrawHorizontalHighlightIndicator = true;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    public MPPointF mIconsOffset = new MPPointF();

    public LineDataSet(List<Entry> yVals, String label) {
        // A null list is kept as given, so the counts then throw; MPAndroidChart swaps null for an
        // empty list.
        this.mEntries = yVals;
        this.mLabel = label;
        mColors.add(0xFF8CEAFF);
        mValueColors.add(0xFF000000);
    }

    /**
     * Null is stored and later returned; MPAndroidChart ignores null here and hands out its
     * default formatter instead.
     */
    public void setValueFormatter(ValueFormatter f) {
        this.mValueFormatter = f;
    }

    public int getColor() {
        return mColors.get(0);
    }

    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public int getEntryCount() { return mEntries.size(); }
    @Override public Entry getEntryForIndex(int index) { return mEntries.get(index); }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public float getCircleRadius() { return mCircleRadius; }
    @Override public boolean isDrawCirclesEnabled() { return mDrawCircles; }
    @Override public ValueFormatter getValueFormatter() { return mValueFormatter; }
    @Override public MPPointF getIconsOffset() { return mIconsOffset; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    @Override public float getLineWidth() { return mLineWidth; }

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }
}
