// Stand-in for MPAndroidChart's AxisBase: keeps the axis settings the app gives; the label positions
// (mEntries) are the x values of the chart's first data set, set by the LineChart stand-in.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    public ValueFormatter mAxisValueFormatter;
    public float[] mEntries = new float[]{};
    public int mEntryCount;
    public int mLabelCount = 6;
    public boolean mForceLabels = false;
    public boolean mDrawGridLines = true;
    public boolean mDrawAxisLine = true;
    public boolean mDrawLabels = true;
    public DashPathEffect mGridDashPathEffect = null;
    public List<LimitLine> mLimitLines = new ArrayList<>();
    public boolean mDrawLimitLineBehindData = false;
    public boolean mDrawGridLinesBehindData = true;
    public float mSpaceMin = 0f;
    public float mSpaceMax = 0f;
    public boolean mCustomAxisMin = false;
    public boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
}
