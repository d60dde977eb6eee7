/*
 * Code input events for BankCardSignDialog. A complete code is submitted through submitAuthCode,
 * typing enables both the modify and add-card buttons, and clearing disables them.
 */
package com.garlevel.securepay.token.widget.dialog;

import com.garlevel.securepay.token.widget.AuthCodeListener;

class CountdownCallback implements AuthCodeListener {
    final BankCardSignDialog owner;

    CountdownCallback(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFull() {
        this.owner.submitAuthCode();
    }

    @Override
    public void onInput() {
        this.owner.modifyButton.setEnabled(true);
        this.owner.addCardButton.setEnabled(true);
    }

    @Override
    public void onCleared() {
        this.owner.modifyButton.setEnabled(false);
        this.owner.addCardButton.setEnabled(false);
    }
}
