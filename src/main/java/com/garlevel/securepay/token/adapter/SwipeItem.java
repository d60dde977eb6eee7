/*
 * One row of SwipeCardAdapter: the String constructor makes a header of type 0, the BankCard
 * constructor a card row of type 1.
 */
package com.garlevel.securepay.token.adapter;

import com.garlevel.securepay.token.model.BankCard;

public class SwipeItem {

    private String title = "";
    public BankCard card = null;
    public String subtitle = "";
    /**
     * Kept across view recycling so getView can restore an opened row; set by SwipeTouchListener.
     */
    private boolean expanded = false;
    
    // 0 for a section title, 1 for a card
    private int itemType;
    
    public SwipeItem(String t) {
        itemType = 0;
        this.title = t;
    }
    
    public SwipeItem(BankCard c) {
        itemType = 1;
        this.card = c;
    }

    public String getTitle() {
    	return title;
    }
    
    public void setExpanded(boolean expanded) {
    	this.expanded = expanded;
    }
    
    public int getItemType() {
        return this.itemType;
    }
    
    public boolean isExpanded() {
    	return this.expanded;
    }
}
