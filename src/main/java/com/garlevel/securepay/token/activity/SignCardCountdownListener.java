/*
 * Drives SignCardActivity's next button during the SMS resend countdown: each tick disables the
 * button and shows the seconds left, and the end of the countdown enables it again with the
 * send-code label.
 */
package com.garlevel.securepay.token.activity;

import java.util.Locale;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.CountdownListener;

class SignCardCountdownListener implements CountdownListener {
    final SignCardActivity activity;

    SignCardCountdownListener(SignCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.nextButton.setEnabled(true);
        activity.nextButton.setText(TextConstants.sendCodeText);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.nextButton.setEnabled(false);
        // Seconds come from integer division, so 59999 ms remaining shows as 59, and values under
        // 1000 show as 0.
        activity.nextButton.setText(String.format(Locale.getDefault(), TextConstants.countdownFormat, millisUntilFinished / 1000));
    }
}
