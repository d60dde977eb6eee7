/*
 * A tap on the card selection sheet's root layout cancels the whole dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final CardSelectDialog owner;

    CancelDialogClickListener(CardSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.cancel();
    }
}
