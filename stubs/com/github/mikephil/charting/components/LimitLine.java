// Stand-in for MPAndroidChart's LimitLine: keeps the line style the app sets (the app builds it without a limit value).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public float mLineWidth = 2f;
    public int mLineColor = 0xFFED5B5B;
    public DashPathEffect mDashPathEffect = null;
}
