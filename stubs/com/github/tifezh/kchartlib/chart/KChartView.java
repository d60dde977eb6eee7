// Stand-in for kchartlib's KChartView (com.github.tifezh:kchartlib), not served by any registry here:
// the K-line chart; keeps its candle and MA colours and whether it is loading; nothing is drawn.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class KChartView extends BaseKChartView {

    private int mMa5Color;
    private int mCandleRedColor;
    private int mCandleGreenColor;
    private boolean mLoading;

    public KChartView(Context context) {
        super(context);
    }

    public KChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMa5Color(int color) {
        mMa5Color = color;
    }

    public void setCandleRedColor(int color) {
        mCandleRedColor = color;
    }

    public void setCandleGreenColor(int color) {
        mCandleGreenColor = color;
    }

    /** Marks the chart as loading (the real one shows a progress bar). */
    public void showLoading() {
        mLoading = true;
    }

    /** Loading is over. */
    public void refreshEnd() {
        mLoading = false;
        invalidate();
    }
}
