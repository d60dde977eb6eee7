/*
 * Cancel callback for the sign dialog: when the dialog is cancelled, it hands control back to the
 * merchant through its owning dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.DialogInterface;

class BankCardSignCancelListener implements DialogInterface.OnCancelListener {

    final BankCardSignDialog owner;
    
    BankCardSignCancelListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onCancel(DialogInterface dialog) {
        
        this.owner.returnToMerchant();
      
    }

}
