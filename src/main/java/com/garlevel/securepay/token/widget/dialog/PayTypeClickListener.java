/*
 * Submit handler that reads the authentication type from PaySession, stores it on the dialog, and
 * routes to modification or auth-code submission.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

import com.garlevel.securepay.token.model.PaySession;

class PayTypeClickListener implements View.OnClickListener {

    final BankCardSignDialog owner;
    
    PayTypeClickListener(BankCardSignDialog owner){
        this.owner = owner;
    }
    
    @Override
    public void onClick(View v) {
        
        
      //获取鉴权方式
        this.owner.authType  = PaySession.getAuthType();
        
        // Case-insensitive; any value other than "1" goes to submitAuthCode.
        if(this.owner.authType.equalsIgnoreCase("1")){
          
            this.owner.submitModification();
        }else{
    
            this.owner.submitAuthCode();
        }
    }

}
