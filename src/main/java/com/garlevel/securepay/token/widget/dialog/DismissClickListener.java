/*
 * Cancel button of AgreementDialog's alert: dismisses the alert it belongs to through the
 * DialogInterface passed in.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AgreementDialog owner;

    DismissClickListener(AgreementDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface di, int i) {
        di.dismiss();
    }
}
