/*
 * Makes BankCardSignDialog's code input focusable and focuses it, then calls submitModification,
 * with the same steps as the phone and pin listeners.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class CardFocusClickListener implements View.OnClickListener {
    final BankCardSignDialog owner;

    CardFocusClickListener(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.authCodeInput.setFocusable(true);
        this.owner.authCodeInput.requestFocus();
        this.owner.submitModification();
    }
}
