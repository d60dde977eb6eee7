// Stand-in for kchartlib's CowMinuteView (com.github.tifezh:kchartlib), not served by any registry here:
// the minute line of the "financial cow" stock page; the same plain keeper as MinuteChartView.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class CowMinuteView extends MinuteChartView {

    public CowMinuteView(Context context) {
        super(context);
    }

    public CowMinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CowMinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
