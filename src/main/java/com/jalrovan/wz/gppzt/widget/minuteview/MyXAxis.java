package com.jalrovan.wz.gppzt.widget.minuteview;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * 分时图的x轴: 只在指定的分钟下标处显示标签(如 0 -> "09:30")
 */
public class MyXAxis extends XAxis {

    private SparseArray<String> labels;

    public SparseArray<String> getXLabels() {
        return labels;
    }

    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }
}
