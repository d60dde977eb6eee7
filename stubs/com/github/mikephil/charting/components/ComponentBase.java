// Stand-in for MPAndroidChart's ComponentBase (com.github.PhilJay:MPAndroidChart), not served by any registry
// here: the shared settings of a chart part (axis, legend, description): shown or not, and its text colour.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
