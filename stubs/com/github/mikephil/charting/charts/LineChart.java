// Stand-in for MPAndroidChart's LineChart (MPAndroidChart is not served by any registry here). It keeps
// the data, axis settings and renderers it is given and draws a plain placeholder: each data set as a
// polyline in its colour over the content rectangle, then the renderers' values and x labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {
    public final Matrix mFitScreenMatrixBuffer = new Matrix();
    public final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    public final ChartAnimator mAnimator = new ChartAnimator();
    public final XAxis mXAxis = new XAxis();
    public final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    public final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    public final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    public final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler, mXAxis, mAxisRight);
    public final ComponentBase mDescription = new ComponentBase() { };
    public final ComponentBase mLegend = new ComponentBase() { };
    public final TouchListener mChartTouchListener = new TouchListener();
    public LineData mData;
    public Object[] mIndicesToHighlight;
    public boolean mOffsetsCalculated = false;
    public boolean mCustomViewPortEnabled = false;
    public LineChartRenderer mRenderer;
    public XAxisRenderer mXAxisRenderer;
    public float mVisibleXRangeMaximum = Float.MAX_VALUE;
    public boolean mDoubleTapToZoomEnabled = true;
    public boolean mDrawGridBackground = false;
    public boolean mPinchZoomEnabled = false;
    public boolean mDrawBorders = false;
    public boolean mScaleEnabled = true;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!mCustomViewPortEnabled) mViewPortHandler.setChartDimens(w, h);
        else {
            mViewPortHandler.mChartWidth = w;
            mViewPortHandler.mChartHeight = h;
        }
    }

    public LineData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mOffsetsCalculated = false;
        calcMinMax();
        invalidate();
    }

    /** The axis ranges from the data (or the custom minimum/maximum), and the x label entries. */
    private void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (ILineDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    xMin = Math.min(xMin, e.getX());
                    xMax = Math.max(xMax, e.getX());
                    yMin = Math.min(yMin, e.getY());
                    yMax = Math.max(yMax, e.getY());
                }
            }
        }
        if (xMin > xMax) { xMin = 0f; xMax = 0f; yMin = 0f; yMax = 0f; }
        if (!mXAxis.mCustomAxisMin) mXAxis.mAxisMinimum = xMin - mXAxis.mSpaceMin;
        if (!mXAxis.mCustomAxisMax) mXAxis.mAxisMaximum = xMax + mXAxis.mSpaceMax;
        // Neither axis widens a zero range here; MPAndroidChart adds 1 on each side and also pads
        // the y axis by its space percentages.
        mXAxis.mAxisRange = Math.abs(mXAxis.mAxisMaximum - mXAxis.mAxisMinimum);
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.mCustomAxisMin) axis.mAxisMinimum = yMin;
            if (!axis.mCustomAxisMax) axis.mAxisMaximum = yMax;
            axis.mAxisRange = Math.abs(axis.mAxisMaximum - axis.mAxisMinimum);
        }
        // Label positions are the first set's x values, not the evenly spaced values
        // MPAndroidChart derives from the label count.
        if (mData != null && !mData.getDataSets().isEmpty()) {
            ILineDataSet first = mData.getDataSets().get(0);
            mXAxis.mEntryCount = first.getEntryCount();
            mXAxis.mEntries = new float[mXAxis.mEntryCount];
            for (int i = 0; i < mXAxis.mEntryCount; i++) mXAxis.mEntries[i] = first.getEntryForIndex(i).getX();
        } else {
            mXAxis.mEntryCount = 0;
            mXAxis.mEntries = new float[]{};
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, where MPAndroidChart draws its no-data text.
        if (mData == null) return;
        calcMinMax();
        mLinePaint.setStyle(Paint.Style.STROKE);
        // Straight segments only: the mode, circles, grid and axis lines are not drawn, and the
        // animator phases are not used.
        for (ILineDataSet set : mData.getDataSets()) {
            float[] pts = getTransformer(set.getAxisDependency()).generateTransformedValuesLine(set, 1f, 1f, 0, set.getEntryCount() - 1);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i + 3 < pts.length; i += 2) {
                canvas.drawLine(pts[i], pts[i + 1], pts[i + 2], pts[i + 3], mLinePaint);
            }
        }
        if (mRenderer != null) mRenderer.drawValues(canvas);
        if (mXAxisRenderer != null) mXAxisRenderer.renderAxisLabels(canvas);
    }

    /**
     * Only sets the flag; MPAndroidChart computes the offsets and content rectangle here.
     */
    public void calculateOffsets() {
        mOffsetsCalculated = true;
    }

    /**
     * Recomputes the ranges only; MPAndroidChart sets the transformers' value-to-pixel matrices
     * here.
     */
    public void prepareValuePxMatrix() {
        calcMinMax();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setRenderer(LineChartRenderer renderer) {
        mRenderer = renderer;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /** The touch state: only the last highlighted value, which the app clears. */
    public static class TouchListener {
        public Object mLastHighlighted;
    }
}
