// Stand-in for MPAndroidChart's YAxis: keeps its side and the settings the app sets.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean mDrawTopYLabelEntry = true;
    public final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        this.mAxisDependency = position;
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }
}
