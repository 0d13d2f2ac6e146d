package app.chart;

import app.chart.b_2;

import com.github.mikephil.charting.charts.LineChart;

import ja.g;

public final class ChartRectUpdater implements Runnable {
    public final b_2 chart;
    public final float left;
    public final float top;
    public final float xOffset;
    public final float yOffset;

    /**
     * Only xOffset comes from the caller; left 0, top 50 and yOffset 100 are fixed.
     */
    public ChartRectUpdater(LineChart lineChart, float f) {
        this.chart = lineChart;
        this.left = 0.0F;
        this.top = 50.0F;
        this.xOffset = f;
        this.yOffset = 100.0F;
    }

    @Override // java.lang.Runnable
    public final void run() {
        g viewPort = this.chart.E;
        // With c 1000, xOffset 20 and d 800, the rect becomes left 0, top 50, right 980, bottom
        // 700.
        viewPort.b.set(this.left, this.top, viewPort.c - this.xOffset, viewPort.d - this.yOffset);
        this.chart.n0.h();
        this.chart.m0.h();
        this.chart.k();
    }
}
