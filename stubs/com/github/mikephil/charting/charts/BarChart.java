// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// a plain View that keeps its BarData and settings; nothing is drawn. Extendable (the app's MyBarChart).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.MPPointF;

public class BarChart extends BarLineChartBase<BarData> {

    protected boolean mDrawBarShadow;
    protected boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /** The rectangle, in pixels, the bar of the entry takes on the view. */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        if (e == null || mData == null) {
            outputRect.set(Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE, Float.MIN_VALUE);
            return;
        }
        float half = mData.getBarWidth() / 2f;
        MPPointF topLeft = valueToPixel(e.getX() - half, Math.max(e.getY(), 0f), YAxis.AxisDependency.LEFT);
        MPPointF bottomRight = valueToPixel(e.getX() + half, Math.min(e.getY(), 0f), YAxis.AxisDependency.LEFT);
        outputRect.set(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
    }

    @Override
    protected float getXChartMin() {
        return mData.getXMin() - mData.getBarWidth() / 2f;
    }

    @Override
    protected float getXChartMax() {
        return mData.getXMax() + mData.getBarWidth() / 2f;
    }
}
