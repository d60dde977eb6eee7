/*
 * Click handler that asks the BaseActivity it was built with to open the more screen through
 * startMoreActivity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

class BaseActionClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseActionClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startMoreActivity();
    }
}
