// Stand-in for MPAndroidChart's LineChartRenderer: the members the app's value renderer uses;
// drawValues draws nothing here (the LineChart stand-in draws the lines itself).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Keeps the chart, animator, viewport, value paint and bounds for a value renderer; drawValues
 * draws nothing, unlike the library's, and values may be drawn whenever line data exists, without
 * the library's limit on entry count.
 */
public class LineChartRenderer {
    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XBounds mXBounds = new XBounds();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void drawValues(Canvas c) {
    }

    protected boolean isDrawingValuesAllowed(LineDataProvider chart) {
        return chart.getLineData() != null;
    }

    protected static boolean shouldDrawValues(ILineDataSet set) {
        return set.isDrawValuesEnabled();
    }

    protected void applyValueTextStyle(ILineDataSet set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /** The range of entry indices to draw: all of them in the stand-in. */
    public static class XBounds {
        public int min;
        public int max;
        public int range;

        public void set(LineDataProvider chart, ILineDataSet dataSet) {
            min = 0;
            max = dataSet.getEntryCount() - 1;
            range = max - min;
        }
    }
}
