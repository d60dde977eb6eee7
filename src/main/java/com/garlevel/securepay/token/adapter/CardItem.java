/*
 * One row of BankCardAdapter: a header when title is non-empty and card is null, a card row when
 * title is empty.
 */
package com.garlevel.securepay.token.adapter;

import com.garlevel.securepay.token.model.BankCard;

public class CardItem {

    public String title = "";
    public BankCard card = null;
    final BankCardAdapter owner;
    
    public CardItem(BankCardAdapter o, String t, BankCard c) {
        
        this.owner = o;
        this.title = t;
        this.card = c;
        
    }

}
