/*
 * Click handler that opens the bank card management screen from the sign dialog, asking for a
 * result with request code 1.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.activity.BankcardManageActivity;
import com.garlevel.securepay.token.activity.BaseActivity;

class BankcardManageClickListener implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    BankcardManageClickListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.context,
                BankcardManageActivity.class);
        ((BaseActivity)this.owner.context).startActivityForResult(intent, 1);
    }

}
