/*
 * Shows the SMS countdown on SignDialog. The send-code button, when it is visible, or otherwise
 * the resend button, is disabled with the seconds left on each tick and re-enabled with the resend
 * text on finish.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;
import android.widget.Button;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.CountdownListener;

import java.util.Locale;

class CountdownTickListener implements CountdownListener {
    final SignDialog owner;

    CountdownTickListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        Button button = this.owner.resendButton;
        if (this.owner.sendCodeButton.getVisibility() == View.VISIBLE) {
            button = this.owner.sendCodeButton;
        }
        button.setEnabled(true);
        button.setText(TextConstants.resendText);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Button button = this.owner.resendButton;
        // 0 is the value of View.VISIBLE, so this matches the check in onFinish.
        if (this.owner.sendCodeButton.getVisibility() == 0) {
            button = this.owner.sendCodeButton;
        }
        button.setEnabled(false);
        // Integer division truncates, so 59500 ms left shows as 59.
        button.setText(String.format(Locale.getDefault(), TextConstants.countdownFormat, millisUntilFinished / 1000L));
    }
}
