/*
 * Drives the resend countdown shown on the sign dialog's buttons: each tick disables the active
 * button and shows the remaining seconds, and finishing re-enables it with resend text. Both
 * callbacks choose the target button with the same rule, so tick and finish always touch the same
 * button while visibility is unchanged.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;
import android.widget.Button;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.CountdownListener;

import java.util.Locale;

class CountdownButtonListener implements CountdownListener {

    final BankCardSignDialog owner;
    
    CountdownButtonListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onFinish() {
        
        // The confirm button wins over the sign button, and the next button is the fallback when
        // neither is visible.
        Button button = this.owner.nextButton;
        if (this.owner.confirmButton.getVisibility() == View.VISIBLE){
            button = this.owner.confirmButton;
        } else if (this.owner.signButton.getVisibility() == View.VISIBLE) {
            button = this.owner.signButton;
        }
        button.setEnabled(true);
        button.setText(TextConstants.textResend);

    }

    @Override
    public void onTick(long millisUntilFinished) {
        
        Button button = this.owner.nextButton;
        if (this.owner.confirmButton.getVisibility() == View.VISIBLE){
            button = this.owner.confirmButton;
        } else if (this.owner.signButton.getVisibility() == View.VISIBLE) {
            button = this.owner.signButton;
        }
        button.setEnabled(false);
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        button.setText(String.format(Locale.getDefault(), TextConstants.textCountdown, millisUntilFinished / 1000));

    }

}
