/*
 * Click handler that asks ChangeMobBindActivity to request a verification code to be sent.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

class ChangeMobBindNextClickListener implements View.OnClickListener {
    final ChangeMobBindActivity activity;

    ChangeMobBindNextClickListener(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.requestSendCode();
    }
}
