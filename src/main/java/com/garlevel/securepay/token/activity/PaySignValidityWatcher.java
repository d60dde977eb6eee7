/*
 * Unchecks the long-term box whenever the validity field holds anything other than the exact
 * long-term marker, including an empty field, so typing a date cancels long-term.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

class PaySignValidityWatcher extends SimpleTextWatcher {
    final PaySignActivity activity;

    PaySignValidityWatcher(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String date = s.toString();
        if (!"长期".equals(date)) {
            activity.longTermCheckBox.setChecked(false);
        }
    }
}
