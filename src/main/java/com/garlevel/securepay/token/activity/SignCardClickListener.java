/*
 * Click handler that only dismisses SignCardActivity's loading dialog; no other state changes.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class SignCardClickListener implements View.OnClickListener {
    final SignCardActivity activity;

    SignCardClickListener(SignCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(activity.loadingDialog);
    }
}
