/*
 * Focuses BankCardSignDialog's code input, making it focusable first so that requestFocus can take
 * effect, then calls submitModification.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class PhoneFocusClickListener implements View.OnClickListener {
    final BankCardSignDialog owner;

    PhoneFocusClickListener(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.authCodeInput.setFocusable(true);
        this.owner.authCodeInput.requestFocus();
        this.owner.submitModification();
    }
}
