/*
 * Receives countdown progress: onTick with the milliseconds left, and onFinish at the end.
 */
package com.garlevel.securepay.token.widget;

public interface CountdownListener {
    void onFinish();

    void onTick(long millisUntilFinished);
}
