package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.text.InputType;

/**
 * Mobile number input: keeps the number grouped as 3-4-4 while it is typed.
 */
public class PhoneInputEditText extends InputEditText {
    public PhoneInputEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new CardNumberWatcher(this, this));
    }
}
