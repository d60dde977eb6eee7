// Stand-in for kchartlib's MinuteChartView (com.github.tifezh:kchartlib), not served by any registry here:
// a plain View that keeps a copy of the minute points, the session times and prices, and the colours it is
// given; nothing is drawn.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.tifezh.kchartlib.chart.EntityImpl.MinuteLineImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class MinuteChartView extends View {

    private final List<MinuteLineImpl> mPoints = new ArrayList<>();
    private Date mStartTime;
    private Date mEndTime;
    private Date mFirstEndTime;
    private Date mSecondStartTime;
    private float mOpenPrice;
    private float mYesClosePrice;
    private float mLastPrice;
    private int mPriceLineColor;
    private int mGridLineColor;
    private int mTagBgColor;

    public MinuteChartView(Context context) {
        super(context);
    }

    public MinuteChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinuteChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the points of the day (copied: callers clear their list afterwards), the session from startTime to
     * endTime with its midday break from firstEndTime to secondStartTime, the first price of the day, the
     * previous close and the latest price.
     */
    public void initData(Collection<? extends MinuteLineImpl> data, Date startTime, Date endTime,
                         Date firstEndTime, Date secondStartTime, float openPrice, float yesClosePrice,
                         float lastPrice) {
        mPoints.clear();
        if (data != null) mPoints.addAll(data);
        mStartTime = startTime;
        mEndTime = endTime;
        mFirstEndTime = firstEndTime;
        mSecondStartTime = secondStartTime;
        mOpenPrice = openPrice;
        mYesClosePrice = yesClosePrice;
        mLastPrice = lastPrice;
        invalidate();
    }

    public void setPriceLineColor(int color) {
        mPriceLineColor = color;
    }

    public void setGridLineColor(int color) {
        mGridLineColor = color;
    }

    /** Background of the tag shown with the long-press indicator line. */
    public void setTagBgColor(int color) {
        mTagBgColor = color;
    }

    public void setBgColor(int color) {
        setBackgroundColor(color);
    }
}
