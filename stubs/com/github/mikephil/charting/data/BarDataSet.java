// Stand-in for MPAndroidChart's BarDataSet (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// the bars of one series and their settings, kept as given.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int mBarShadowColor = Color.rgb(215, 215, 215);

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setBarShadowColor(int color) {
        mBarShadowColor = color;
    }
}
