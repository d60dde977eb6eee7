package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;

import com.garlevel.securepay.token.model.ColorValues;

/**
 * Single-line input of the pay and sign forms.
 */
public class InputEditText extends EditText {
    public InputEditText(Context context) {
        super(context);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        setTextColor(Color.parseColor(ColorValues.colorDarkText));
        setHintTextColor(Color.parseColor(ColorValues.colorHint));
    }
}
