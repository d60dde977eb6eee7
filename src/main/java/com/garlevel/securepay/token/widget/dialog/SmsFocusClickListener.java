/*
 * Resend button of the SMS section: focuses the code input, then requests a new SMS, which
 * restarts the countdown.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class SmsFocusClickListener implements View.OnClickListener {
    final SignDialog owner;

    SmsFocusClickListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.authCodeInput.setFocusable(true);
        this.owner.authCodeInput.requestFocus();
        this.owner.requestSms();
    }
}
