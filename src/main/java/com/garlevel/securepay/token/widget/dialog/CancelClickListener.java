/*
 * Help-button action of SignDialog: closes the dialog, then reports the cancellation to the
 * merchant through returnCancelled.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final SignDialog owner;

    CancelClickListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.dismiss();
        this.owner.returnCancelled();
    }
}
