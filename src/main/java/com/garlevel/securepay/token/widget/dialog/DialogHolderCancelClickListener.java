/*
 * Closes the dialog stored in its DialogHolder when the button is clicked.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class DialogHolderCancelClickListener implements View.OnClickListener {
    final DialogHolder holder;

    DialogHolderCancelClickListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(holder.dialog);
    }
}
