/*
 * Close-button handler that dismisses the owning sign dialog first and then calls its
 * return-to-merchant step, in that order.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class BankCardSignCloseClickListener implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    BankCardSignCloseClickListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        
        this.owner.dismiss();
        this.owner.returnToMerchant();
      
    }
}
