/*
 * Counts down 60000 ms with a tick every 500 ms. Ticks and the finish go to the owning
 * controller's listener when one is set, and the finish also marks the controller idle.
 */
package com.garlevel.securepay.token.widget;

import android.os.CountDownTimer;

class SmsCountDownTimer extends CountDownTimer {
    final CountdownController owner;

    SmsCountDownTimer(CountdownController owner) {
        super(60000, 500);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.idle = true;
        if (owner.listener != null) {
            owner.listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (owner.listener != null) {
            owner.listener.onTick(millisUntilFinished);
        }
    }
}
