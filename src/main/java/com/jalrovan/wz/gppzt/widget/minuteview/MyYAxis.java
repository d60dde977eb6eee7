package com.jalrovan.wz.gppzt.widget.minuteview;

import com.github.mikephil.charting.components.YAxis;

/**
 * 分时图的y轴(左: 价格/成交量, 右: 涨跌幅)
 */
public class MyYAxis extends YAxis {

    public MyYAxis(AxisDependency position) {
        super(position);
    }
}
