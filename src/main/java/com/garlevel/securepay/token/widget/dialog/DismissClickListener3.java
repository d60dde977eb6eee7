package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class DismissClickListener3 implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    DismissClickListener3(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        
        this.owner.dismiss();
        this.owner.returnToMerchant();
      
    }
}
