// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// the x axis settings of a chart, kept as given; extendable (the app's MyXAxis).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    protected XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxis() {
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
