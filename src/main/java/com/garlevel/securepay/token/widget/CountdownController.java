/*
 * Drives a 60-second SMS timer and tracks whether it is idle. SmsCountDownTimer updates idle and
 * notifies the listener, and stop fires that same finish path itself before clearing the listener.
 */
package com.garlevel.securepay.token.widget;

public class CountdownController {

    CountdownListener listener = null;
    boolean idle = true;
    private SmsCountDownTimer timer = new SmsCountDownTimer(this);

    public CountdownController() {
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public boolean isIdle() {
        return idle;
    }

    public void start() {
        idle = false;
        timer.start();
    }

    public void stop() {
        timer.onFinish();
        listener = null;
    }
}
