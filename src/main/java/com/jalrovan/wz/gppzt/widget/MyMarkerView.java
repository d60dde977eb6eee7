package com.jalrovan.wz.gppzt.widget;

import android.content.Context;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;
import java.util.Locale;

/**
 * 收益曲线的标记: 选中点上方显示它的日期(xList里第x个)和收益
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final List<String> xList;

    public MyMarkerView(Context context, int layoutResource, List<String> xList) {
        super(context, layoutResource);
        this.xList = xList;
        tvContent = (TextView) findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = Math.round(e.getX());
        String date = xList != null && index >= 0 && index < xList.size() ? xList.get(index) : "";
        tvContent.setText(date + "\n" + String.format(Locale.CHINA, "%.2f", e.getY()));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
