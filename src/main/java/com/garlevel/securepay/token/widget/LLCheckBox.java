package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.CheckBox;

import com.garlevel.securepay.token.model.ColorValues;

/**
 * Check box of the forms (agreement, long-term id validity).
 */
public class LLCheckBox extends CheckBox {
    public LLCheckBox(Context context) {
        super(context);
        setTextColor(Color.parseColor(ColorValues.colorGrayText));
    }
}
