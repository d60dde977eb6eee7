/*
 * Help-click handler that only closes the owner's tip dialog through ResourceUtil, leaving the
 * sign dialog itself open.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class HelpClickListener implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    HelpClickListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(this.owner.tipDialog);
    }

}
