/*
 * Drives the activity's confirm button from a countdown: the button is disabled and shows the
 * remaining seconds while the countdown runs, then is re-enabled with the resend label when it
 * finishes.
 */
package com.garlevel.securepay.token.activity;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.CountdownListener;

class PaySignCountdownListener implements CountdownListener {
    final PaySignActivity activity;

    PaySignCountdownListener(PaySignActivity owner) {
        activity = owner;
    }


    @Override
    public void onFinish() {
        activity.confirmButton.setEnabled(true);
        activity.confirmButton.setText(TextConstants.textResendCode);
    }

    @Override
    public void onTick(long remaining) {
        activity.confirmButton.setEnabled(false);
        // Integer division truncates, so 5999 ms shows as 5 followed by the seconds suffix.
        long seconds = remaining / 1000L;
        activity.confirmButton.setText(seconds + "秒");
    }
}
