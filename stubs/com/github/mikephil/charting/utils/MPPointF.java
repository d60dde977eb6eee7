// Stand-in for MPAndroidChart's MPPointF (com.github.PhilJay:MPAndroidChart), not served by any registry here:
// a point in pixels; the real one is pooled, here getInstance makes a new one and recycleInstance lets it go.
package com.github.mikephil.charting.utils;

public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance() {
        return new MPPointF();
    }

    public static void recycleInstance(MPPointF instance) {
    }
}
