/*
 * Click handler that starts submitting the entered verification code through
 * ChangeMobBindActivity.submitVerifyCode.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

class ChangeMobBindFinishClickListener implements View.OnClickListener {
    final ChangeMobBindActivity activity;

    ChangeMobBindFinishClickListener(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitVerifyCode();
    }
}
