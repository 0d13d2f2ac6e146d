// Stand-in for MPAndroidChart's ILineDataSet: the data-set members the app's renderer calls.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Only a subset of the library interface's members, extending none of its parent interfaces.
 */
public interface ILineDataSet {
    float getValueTextSize();
    int getEntryCount();
    Entry getEntryForIndex(int index);
    YAxis.AxisDependency getAxisDependency();
    float getCircleRadius();
    boolean isDrawCirclesEnabled();
    ValueFormatter getValueFormatter();
    MPPointF getIconsOffset();
    boolean isDrawValuesEnabled();
    int getValueTextColor(int index);
    Typeface getValueTypeface();
    float getLineWidth();
    int getColor();
}
