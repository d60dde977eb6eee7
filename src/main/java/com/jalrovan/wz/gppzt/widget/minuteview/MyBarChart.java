package com.jalrovan.wz.gppzt.widget.minuteview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;

/**
 * 分时成交量柱状图, 坐标轴为分时图的 MyXAxis / MyYAxis
 */
public class MyBarChart extends BarChart {

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new MyXAxis();
        mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);
    }
}
