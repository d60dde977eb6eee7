package com.garlevel.securepay.token.widget;

import android.content.Context;

/**
 * SMS verification code input of the change-mobile page. Reading the code out of the incoming
 * SMS would need the RECEIVE_SMS permission, which the app does not ask for: the code is typed.
 */
public class SmsAutoFillEditText extends InputEditText {
    public SmsAutoFillEditText(Context context) {
        super(context);
    }
}
