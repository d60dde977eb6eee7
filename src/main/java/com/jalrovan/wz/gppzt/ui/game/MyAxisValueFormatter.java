package com.jalrovan.wz.gppzt.ui.game;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.jalrovan.wz.gppzt.utils.MathUtil;

import java.text.DecimalFormat;

/**
 * Axis formatter that labels values as counts: values of zero or at least one are
 * rounded to whole numbers, other values are shown with one decimal.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyAxisValueFormatter() {
        mFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String vol;
        // Zero also takes the whole-number branch, so it shows as "0"; fractions below one and
        // negatives get one decimal.
        if (value >= 1 || value == 0)
            vol = String.valueOf(Math.round(value));
        else
            vol = MathUtil.getOneDecimals(value);
        return vol + " 次";

    }


}
