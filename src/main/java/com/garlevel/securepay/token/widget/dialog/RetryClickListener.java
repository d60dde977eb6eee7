/*
 * Retry action for BankCardSignDialog: submits the auth code again through submitAuthCode.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final BankCardSignDialog owner;

    RetryClickListener(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.submitAuthCode();
    }
}
