// Stand-in for MPAndroidChart's XAxis: keeps the label position the app sets.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public int mLabelRotatedHeight = 1;
    public XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }
}
