// Stand-in for MPAndroidChart's XAxisRenderer: draws the x axis labels (formatted by the axis's value
// formatter) at the axis entries, below the content rectangle.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws only the x labels, unrotated and always below the content rectangle; the library renderer
 * also follows the axis label position and rotation and draws the axis line and grid lines.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.mEnabled || !mXAxis.mDrawLabels) return;
        mAxisLabelPaint.setTypeface(mXAxis.mTypeface);
        mAxisLabelPaint.setTextSize(mXAxis.mTextSize);
        mAxisLabelPaint.setColor(mXAxis.mTextColor);
        MPPointF anchor = MPPointF.getInstance(0.5f, 0f);
        drawLabels(c, mViewPortHandler.mContentRect.bottom + mXAxis.mYOffset, anchor);
        MPPointF.recycleInstance(anchor);
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x) && mXAxis.mAxisValueFormatter != null) {
                drawLabel(c, mXAxis.mAxisValueFormatter.getFormattedValue(mXAxis.mEntries[i / 2]), x, pos, anchor);
            }
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor) {
        float textHeight = mAxisLabelPaint.getTextSize();
        c.drawText(formattedLabel, x, y + textHeight * (1f - anchor.y), mAxisLabelPaint);
    }
}
