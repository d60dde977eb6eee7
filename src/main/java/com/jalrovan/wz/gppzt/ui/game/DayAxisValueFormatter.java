package com.jalrovan.wz.gppzt.ui.game;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * 期货交易次数柱状图的x轴标签: 第1~8根柱子依次是 恒指、小恒指、美黄金、美原油、A50、德指、白银、其他
 */
public class DayAxisValueFormatter implements IAxisValueFormatter {

    private static final String[] NAMES = {"恒指", "小恒指", "美黄金", "美原油", "A50", "德指", "白银", "其他"};

    /**
     * @param chart 使用这些标签的图表(标签固定, 不随图表缩放变化)
     */
    public DayAxisValueFormatter(BarLineChartBase<?> chart) {
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value) - 1;
        return index >= 0 && index < NAMES.length ? NAMES[index] : "";
    }
}
