// Stand-in for MPAndroidChart's Transformer: maps values to pixels linearly from the chart's current
// axis ranges onto its content rectangle.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private final AxisBase mXAxis;
    private final AxisBase mYAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mYAxis = yAxis;
    }

    /** The stand-in reads the axis ranges on each mapping, so there is nothing to prepare. */
    public void prepareMatrixOffset(boolean inverted) {
    }

    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF r = mViewPortHandler.mContentRect;
        float xRange = mXAxis.mAxisRange == 0f ? 1f : mXAxis.mAxisRange;
        float yRange = mYAxis.mAxisRange == 0f ? 1f : mYAxis.mAxisRange;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mXAxis.mAxisMinimum) / xRange * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - mYAxis.mAxisMinimum) / yRange * r.height();
        }
    }

    public float[] generateTransformedValuesLine(ILineDataSet data, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX + 1) * 2;
        float[] values = new float[Math.max(count, 0)];
        for (int j = 0; j < values.length; j += 2) {
            values[j] = data.getEntryForIndex(j / 2 + from).getX();
            values[j + 1] = data.getEntryForIndex(j / 2 + from).getY() * phaseY;
        }
        pointValuesToPixel(values);
        return values;
    }
}
