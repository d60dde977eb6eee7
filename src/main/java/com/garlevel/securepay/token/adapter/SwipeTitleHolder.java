/*
 * Caches a header row's title view so SwipeCardAdapter can rebind a recycled SectionTitleView.
 */
package com.garlevel.securepay.token.adapter;

import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

class SwipeTitleHolder {

    public TextView titleView;
    final SwipeCardAdapter owner;
    
    public SwipeTitleHolder(SwipeCardAdapter o, View target) {
        
        owner = o;
        titleView = (TextView)target.findViewById(ControlIds.itemSubtitle);
        
    }
}
