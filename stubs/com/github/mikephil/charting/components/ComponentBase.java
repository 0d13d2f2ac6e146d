// Stand-in for MPAndroidChart's ComponentBase (not served by any registry here): only the style fields the app sets.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean mEnabled = true;
    public float mXOffset = 5f;
    public float mYOffset = 5f;
    public Typeface mTypeface = null;
    public float mTextSize = 10f;
    public int mTextColor = 0xFF000000;
}
