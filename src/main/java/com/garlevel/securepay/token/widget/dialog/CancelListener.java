/*
 * When SignDialog is cancelled, for example by the back key, the cancellation is reported to the
 * merchant through returnCancelled.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnCancelListener {
    final SignDialog owner;

    CancelListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.owner.returnCancelled();
    }
}
