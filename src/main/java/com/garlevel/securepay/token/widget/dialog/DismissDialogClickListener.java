/*
 * Cancel button of SignDialog's error dialog: closes the tip dialog through
 * ResourceUtil.dismissSafely and leaves SignDialog itself open.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class DismissDialogClickListener implements View.OnClickListener {
    final SignDialog owner;

    DismissDialogClickListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ResourceUtil.dismissSafely(this.owner.tipDialog);
    }
}
