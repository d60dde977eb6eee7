// Stand-in for MPAndroidChart's Legend (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// keeps the legend settings it is given.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE,
        CIRCLE,
        LINE
    }

    public enum LegendPosition {
        BELOW_CHART_LEFT,
        BELOW_CHART_CENTER,
        BELOW_CHART_RIGHT
    }

    protected LegendForm mShape = LegendForm.SQUARE;
    protected LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;
    protected float mXEntrySpace = 6f;
    protected float mYEntrySpace;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }
}
