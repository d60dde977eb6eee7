// Stand-in for MPAndroidChart's YAxis (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// a left or right y axis and its settings, kept as given; extendable (the app's MyYAxis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    protected final AxisDependency mAxisDependency;
    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mSpacePercentTop = 10f;
    protected float mSpacePercentBottom = 10f;

    public YAxis() {
        this(AxisDependency.LEFT);
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }
}
