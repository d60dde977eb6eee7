/*
 * Looks up the three text views of a card row once, so BankCardAdapter can rebind a recycled
 * BankStatusItem from its tag without repeating findViewById.
 */
package com.garlevel.securepay.token.adapter;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

class CardHolder {

    public TextView bankNameView;
    public TextView cardNumberView;
    public TextView dividerView;
    
    final BankCardAdapter owner;
    
    public CardHolder(BankCardAdapter o, View target) {

        this.owner = o;
        
        this.bankNameView = (TextView)target.findViewById(ControlIds.captchaLayout);
        this.cardNumberView = (TextView)target.findViewById(ControlIds.captchaInput);
        this.dividerView = (TextView)target.findViewById(ControlIds.itemTitle);
        
    }
}
