/*
 * Click handler that closes the owner's tip dialog and opens the mobile-number rebinding screen
 * for the currently selected card, asking for a result with request code 2.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.activity.ChangeMobBindActivity;
import com.garlevel.securepay.token.util.ResourceUtil;

class BankCardSignChangeMobileClickListener implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    BankCardSignChangeMobileClickListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(this.owner.tipDialog);
        Intent intent = new Intent(this.owner.context,ChangeMobBindActivity.class);
        intent.putExtra("bankcard", this.owner.selectedCard);
        ((Activity)this.owner.context).startActivityForResult(intent, 2);
    }

}
