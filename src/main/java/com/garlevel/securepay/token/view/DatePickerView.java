package com.garlevel.securepay.token.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorValues;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

/**
 * Month and year of a card's expiry date, each between a "-" and a "+" button
 * (DatePickerHelper fills the values and handles the buttons by their ids).
 */
public class DatePickerView extends LinearLayout {
    public DatePickerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ResourceUtil.dpToPx(context, 16);
        setPadding(padding, padding, padding, padding);
        addView(buildRow(context, ControlIds.dialogIcon, ControlIds.dialogMessage, ControlIds.dialogHeading));
        addView(buildRow(context, ControlIds.previousYearButton, ControlIds.yearText, ControlIds.dialogButtons));
    }

    private static LinearLayout buildRow(Context context, int minusId, int valueId, int plusId) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int size = ResourceUtil.dpToPx(context, 44);
        row.addView(step(context, minusId, "-"), new LayoutParams(size, size));
        TextView value = PayLayout.text(context, valueId, ColorValues.colorDarkText);
        value.setGravity(Gravity.CENTER);
        row.addView(value, new LayoutParams(ResourceUtil.dpToPx(context, 100), size));
        row.addView(step(context, plusId, "+"), new LayoutParams(size, size));
        return row;
    }

    private static Button step(Context context, int id, String sign) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(sign);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300112));
        return button;
    }
}
