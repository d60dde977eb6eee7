/*
 * Drives ChangeMobBindActivity's send-code button during the resend countdown: each tick disables
 * the button and shows the seconds left, and when the countdown finishes the button label returns
 * to the send-code text.
 */
package com.garlevel.securepay.token.activity;

import java.util.Locale;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.CountdownListener;

class ChangeMobBindCountdownListener implements CountdownListener {
    final ChangeMobBindActivity activity;

    ChangeMobBindCountdownListener(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Whether the button is enabled again is left to updateSendButton rather than forced on
        // here.
        activity.updateSendButton();
        activity.sendCodeButton.setText(TextConstants.sendCodeText);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.sendCodeButton.setEnabled(false);
        // Seconds come from integer division, so 59999 ms remaining shows as 59, and values under
        // 1000 show as 0.
        activity.sendCodeButton.setText(String.format(Locale.getDefault(), TextConstants.countdownFormat, millisUntilFinished / 1000));
    }
}
