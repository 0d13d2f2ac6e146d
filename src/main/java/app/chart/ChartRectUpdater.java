/*
 * Runnable that shrinks a LineChart's content area to fixed insets, then rebuilds both axis offset
 * matrices and the value-to-pixel matrix so later drawing maps values into the new area.
 */
package app.chart;

import com.github.mikephil.charting.charts.LineChart;

import com.github.mikephil.charting.utils.ViewPortHandler;

public final class ChartRectUpdater implements Runnable {
    public final LineChart chart;
    public final float left;
    public final float top;
    public final float xOffset;
    public final float yOffset;

    public ChartRectUpdater(LineChart lineChart, float f) {
        this.chart = lineChart;
        this.left = 0.0F;
        this.top = 50.0F;
        this.xOffset = f;
        this.yOffset = 100.0F;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewPortHandler viewPort = this.chart.mViewPortHandler;
        // With a 1080 by 600 chart and xOffset 40, the area becomes left 0, top 50, right 1040,
        // bottom 500.
        viewPort.mContentRect.set(this.left, this.top, viewPort.getChartWidth() - this.xOffset, viewPort.getChartHeight() - this.yOffset);
        this.chart.mRightAxisTransformer.prepareMatrixOffset(false);
        this.chart.mLeftAxisTransformer.prepareMatrixOffset(false);
        this.chart.prepareValuePxMatrix();
    }
}
