package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class CancelClickListener2 implements View.OnClickListener {
    final DialogHolder holder;

    CancelClickListener2(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(holder.dialog);
    }
}
