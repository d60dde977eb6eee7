/*
 * Keeps SignCardActivity's agreed flag in step with a checkbox, so the flag always matches the
 * box's latest checked state.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

class SignCardCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SignCardActivity activity;

    SignCardCheckedListener(SignCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreed = isChecked;
    }
}
