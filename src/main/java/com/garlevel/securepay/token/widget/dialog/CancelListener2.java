package com.garlevel.securepay.token.widget.dialog;

import android.content.DialogInterface;

class CancelListener2 implements DialogInterface.OnCancelListener {

    final BankCardSignDialog owner;
    
    CancelListener2(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        
        this.owner.returnToMerchant();
      
    }

}
