/*
 * Click handler that only closes the activity's verify dialog, through ResourceUtil.dismissSafely,
 * and changes no other form state.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class PaySignDialogClickListener implements View.OnClickListener {
    final PaySignActivity activity;

    PaySignDialogClickListener(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(activity.verifyDialog);
    }
}
