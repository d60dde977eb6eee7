/*
 * Caches a header row's title view, kept as the view's tag, so BankCardAdapter can rebind a
 * recycled SectionTitleView.
 */
package com.garlevel.securepay.token.adapter;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

class TitleHolder {

    public TextView titleView;
    final BankCardAdapter owner;
    
    public TitleHolder(BankCardAdapter o, View target) {
        
        this.owner = o;
        this.titleView = (TextView)target.findViewById(ControlIds.itemSubtitle);
        
    }
}
