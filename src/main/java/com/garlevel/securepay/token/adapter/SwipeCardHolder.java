/*
 * Caches the views of a swipeable card row: the scroll view, the front panel that getView widens,
 * the bound text views, and the rear panel with its delete button. getView and SwipeTouchListener
 * take it from the row's tag.
 */
package com.garlevel.securepay.token.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

class SwipeCardHolder {
    
    TextView bankNameView;
    TextView cardNumberView;
    TextView dividerView;
    HorizontalScrollView scrollView;
    Button deleteButton;
    View frontView;
    View rearView;
    
    final SwipeCardAdapter owner;
    
    public SwipeCardHolder(SwipeCardAdapter o, View target) {

        owner = o;
        
        scrollView = (HorizontalScrollView)target.findViewById(ControlIds.tipCancel);
        frontView = (View)target.findViewById(ControlIds.tipIcon);
        
        
        bankNameView = (TextView)target.findViewById(ControlIds.captchaLayout);
        cardNumberView = (TextView)target.findViewById(ControlIds.captchaInput);
        dividerView = (TextView)target.findViewById(ControlIds.itemTitle);
        // Its width is the scroll offset that counts as fully open.
        rearView = (View)target.findViewById(ControlIds.tipCloseButton);
        deleteButton = (Button)target.findViewById(ControlIds.tipConfirm);
        
    }
    
}
