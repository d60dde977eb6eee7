/*
 * Holds a two-column row's summary and secondary text views, looked up once and kept as the row's
 * tag; bindCardRow hides the secondary view on every bind.
 */
package com.garlevel.securepay.token.adapter;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

class CardListHolder {

    TextView summaryView;
    TextView hiddenView;
    final CardListAdapter owner;
    
    public CardListHolder(CardListAdapter o, View target) {
        
        this.owner = o;
        this.summaryView = (TextView)target.findViewById(ControlIds.priceText);
        this.hiddenView = (TextView)target.findViewById(ControlIds.goodsText);
    }
}
