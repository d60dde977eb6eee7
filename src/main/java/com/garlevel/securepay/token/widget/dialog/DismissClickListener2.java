package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final CustomDialog dialog;

    DismissClickListener2(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
