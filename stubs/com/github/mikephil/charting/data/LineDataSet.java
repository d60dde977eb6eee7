// Stand-in for MPAndroidChart's LineDataSet (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// the points of one line and its line, circle and highlight settings, kept as given.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private float mLineWidth = 2.5f;
    private float mCircleRadius = 4f;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private float mCubicIntensity = 0.2f;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float[] mHighlightDash;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public void setCircleSize(float size) {
        mCircleRadius = size;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setCubicIntensity(float intensity) {
        mCubicIntensity = Math.max(0.05f, Math.min(1f, intensity));
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDash = new float[]{lineLength, spaceLength, phase};
    }
}
