/*
 * Makes BankCardSignDialog's code input focusable and moves focus there before calling
 * submitModification, as the card and phone listeners do.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class PinFocusClickListener implements View.OnClickListener {
    final BankCardSignDialog owner;

    PinFocusClickListener(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.authCodeInput.setFocusable(true);
        this.owner.authCodeInput.requestFocus();
        this.owner.submitModification();
    }
}
