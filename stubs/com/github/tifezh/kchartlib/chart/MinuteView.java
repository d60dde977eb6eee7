// Stand-in for kchartlib's MinuteView (com.github.tifezh:kchartlib), not served by any registry here:
// the minute line of a held position; the same plain keeper as MinuteChartView.
package com.github.tifezh.kchartlib.chart;

import android.content.Context;
import android.util.AttributeSet;

public class MinuteView extends MinuteChartView {

    public MinuteView(Context context) {
        super(context);
    }

    public MinuteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinuteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
