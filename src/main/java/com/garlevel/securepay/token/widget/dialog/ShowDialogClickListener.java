/*
 * Opens a fresh CardSelectDialog for BankCardSignDialog, first dismissing the previous one if it
 * is showing, so only one is up and the card list is read again. Taps outside the new dialog
 * cancel it.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final BankCardSignDialog owner;

    ShowDialogClickListener(BankCardSignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.dialogHolder != null && this.owner.dialogHolder.isShowing()) {
            this.owner.dialogHolder.dismiss();
        }
        this.owner.dialogHolder = new CardSelectDialog(this.owner.context, this.owner.dialogCallback);
        this.owner.dialogHolder.show();
        this.owner.dialogHolder.setCanceledOnTouchOutside(true);
    }
}
