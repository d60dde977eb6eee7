/*
 * Screen with no layout of its own that shows a SignDialog when created and dismisses it when
 * destroyed. When a request with code 2 returns RESULT_OK while the dialog is showing, the dialog
 * receives the "modifyPhone" action.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garlevel.securepay.token.widget.dialog.SignDialog;

public class SignCardFourPreActivity extends BaseActivity  {
    private SignDialog verifyDialog = null;

    private void openMoreActivity() {
        // Any earlier dialog is dismissed before a new one replaces the reference.
        if (verifyDialog != null) {
            verifyDialog.dismiss();
        }
        verifyDialog = new SignDialog(this);
        verifyDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2
                && resultCode == Activity.RESULT_OK
                && verifyDialog != null
                && verifyDialog.isShowing() ) {
                verifyDialog.onAction("modifyPhone");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openMoreActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (verifyDialog != null) {
            verifyDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key event returns false without calling super, so Activity's own key handling does
        // not run for this screen.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
