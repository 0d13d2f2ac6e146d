package app.charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X-axis renderer that formats the top row's labels with the given formatter. Its last branch draws labels
 * both above and below the chart.
 */
public final class XAxisLabelRenderer extends XAxisRenderer {

    public XAxisLabelRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, ValueFormatter valueFormatter) {
        super(viewPortHandler, xAxis, trans);
        this.valueFormatter = valueFormatter;
    }

    @Override
    public final void renderAxisLabels(Canvas canvas) {
        float position;
        XAxis xAxis = this.mXAxis;
        // Nothing is drawn unless both a and s are set on the axis.
        if (xAxis.mEnabled && xAxis.mDrawLabels) {
            float yOffset = xAxis.mYOffset;
            Paint paint = mAxisLabelPaint;
            paint.setTypeface(xAxis.mTypeface);
            paint.setTextSize(xAxis.mTextSize);
            paint.setColor(xAxis.mTextColor);
            // x = 0.5 is used for every position. y is 1 for rows at the top edge and 0 for rows
            // at the bottom.
            MPPointF point = MPPointF.getInstance(0.0f, 0.0f);
            XAxis.XAxisPosition labelPosition = xAxis.mPosition;
            if (labelPosition == XAxis.XAxisPosition.TOP) {
                point.x = 0.5f;
                point.y = 1.0f;
                position = mViewPortHandler.mContentRect.top - yOffset;
            } else if (labelPosition == XAxis.XAxisPosition.TOP_INSIDE) {
                point.x = 0.5f;
                point.y = 1.0f;
                // Inside positions also shift by mLabelRotatedHeight, the opposite way from the outside ones.
                position = mViewPortHandler.mContentRect.top + yOffset + xAxis.mLabelRotatedHeight;
            } else if (labelPosition == XAxis.XAxisPosition.BOTTOM) {
                point.x = 0.5f;
                point.y = 0.0f;
                position = mViewPortHandler.mContentRect.bottom + yOffset;
            } else if (labelPosition == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                point.x = 0.5f;
                point.y = 0.0f;
                position = (mViewPortHandler.mContentRect.bottom - yOffset) - xAxis.mLabelRotatedHeight;
            } else {
                // labels are drawn both above and below the chart
                point.x = 0.5f;
                point.y = 1.0f;
                float top = mViewPortHandler.mContentRect.top - yOffset;

                // positions interleaves x and y, and only the x slots are filled from mEntries. For
                // example, mEntryCount = 3 gives 6 slots with x at 0, 2 and 4.
                int i = xAxis.mEntryCount * 2;
                float[] positions = new float[i];
                for (int j = 0; j < i; j += 2) {
                    positions[j] = xAxis.mEntries[j / 2];
                }
                mTrans.pointValuesToPixel(positions);
                for (int k = 0; k < i; k += 2) {
                    float x = positions[k];
                    // Labels whose transformed x fails isInBoundsX are skipped.
                    if (!mViewPortHandler.isInBoundsX(x)) continue;
                    drawLabel(canvas, valueFormatter.getFormattedValue(xAxis.mEntries[k / 2]), x, top, point);
                }
                // After the top row, the anchor and position are reset so that drawLabels draws the bottom
                // row.
                point.x = 0.5f;
                point.y = 0.0f;
                position = mViewPortHandler.mContentRect.bottom + yOffset;
            }
            drawLabels(canvas, position, point);
            // Releases point, which was taken with MPPointF.getInstance above.
            MPPointF.recycleInstance(point);
        }
    }

    public final ValueFormatter valueFormatter;
}
