/*
 * Lists bank cards in two titled sections like BankCardAdapter, but each card row is a horizontal
 * scroll view whose rear panel can be swiped into view. setCards builds SwipeItem headers and
 * cards, and getView binds them and attaches a SwipeTouchListener per row. items, openScrollViews
 * and anyOpen are package-visible because that listener reads and writes them. It records opened
 * rows in their SwipeItem and their scroll views in openScrollViews, and getView restores each
 * row's scroll position from its SwipeItem when the row is rebound.
 */
package com.garlevel.securepay.token.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.BankTabScrollView;
import com.garlevel.securepay.token.view.SectionTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SwipeCardAdapter extends BaseAdapter {  
    
    /**
     * Flattened rows; SwipeTouchListener sets their expanded flags by position.
     */
    List<SwipeItem> items = new ArrayList<SwipeItem>();
    private Context context = null;
    /**
     * Width given to each new row's front panel, so the rear panel starts beyond it.
     */
    private int cardWidth; 
    
    /**
     * Scroll views opened by a swipe; null until the listener first opens a row, and cleared when
     * a touch-down closes them.
     */
    List<HorizontalScrollView> openScrollViews = null;
    /**
     * Set by a touch-down that closed open rows and cleared on the next touch-up; while set, moves
     * and the touch-up are consumed, so that gesture neither drags nor toggles a row.
     */
    boolean anyOpen = false;
    
    public SwipeCardAdapter(Context cxt, int cardW) {
        
        this.context = cxt;
        this.cardWidth = cardW;
        
    }
    
    private String formatCardNumber(BankCard card) {
        
        String bankName = ResourceUtil.lastFourDigits(card.getBankName());
        return String.format(Locale.getDefault(), TextConstants.cardNumberFormat, bankName);
        
    }
    
    private void bindCard(final SwipeCardHolder cardHolder, SwipeItem item) {
        
        BankCard card = item.card;
        
        cardHolder.bankNameView.setText(card.getBranch());
        cardHolder.cardNumberView.setText(formatCardNumber(card));
        cardHolder.dividerView.setVisibility(View.GONE);

    }
    
    public SwipeItem getEntry(int position) {
        // Returns null for a position at or past the end instead of throwing.
        return this.items != null && position < this.items.size() ? this.items.get(position) : null;
    }
    
    /**
     * Same grouping as BankCardAdapter.setCards: id "1" cards under text012 first, the rest under
     * text013, with no header for an empty group. New SwipeItems start closed.
     */
    public void setCards(java.util.List<BankCard> cards) {
        
        items.clear();
        
        java.util.List<SwipeItem> list1 = new ArrayList<SwipeItem>();
        java.util.List<SwipeItem> list2 = new ArrayList<SwipeItem>();
        
        for (int i = 0; i < cards.size(); i++) {
            
            BankCard card = cards.get(i);
            if (card.getId().equals("1")) {
                
                list1.add(new SwipeItem(card));
                
            }
            else {
                list2.add(new SwipeItem(card));
            }
        
        }

        if(list1.size() != 0) {
            items.add(new SwipeItem(TextConstants.text012));
            items.addAll(list1);
        }
        
        if(list2.size() != 0) {
            items.add(new SwipeItem(TextConstants.text013));
            items.addAll(list2);
        }
        
        list1.clear();
        list2.clear();
        
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
        
    }

    @Override
    public Object getItem(int position) {
        return getEntry(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        
        // Type comes from the SwipeItem constructor used: 0 for headers, 1 for cards. A position
        // past the end gives -1, which matches no case in getView, so convertView is returned as
        // given.
        return this.items != null && position < this.items.size() ? this.items.get(position).getItemType(): -1;
    }
    
    @Override
    public boolean isEnabled(int position) {
        
        SwipeItem item = getEntry(position);
        return item.card != null;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        final SwipeItem item = getEntry(position);
        
        switch (getItemViewType(position)) {        
            case 0: { // title text

                SwipeTitleHolder titleHolder = null;
            
                if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof SwipeTitleHolder)) {
                        
                    convertView = new SectionTitleView(context);
                    titleHolder = new SwipeTitleHolder(this, convertView);
                    convertView.setTag(titleHolder);
                } 
                else {
                    titleHolder = (SwipeTitleHolder)convertView.getTag();
                }
                
                titleHolder.titleView.setText(item.getTitle());
            }
            break;
                
            case 1:    // cards;
            {
                
                SwipeCardHolder cardHolder = null;
                
                // A view without a SwipeCardHolder tag, such as a recycled header, is replaced by
                // a new BankTabScrollView.
                if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof SwipeCardHolder)) {
                    
                    convertView = new BankTabScrollView(context);

                    cardHolder = new SwipeCardHolder(this, convertView);
                    
                    cardHolder.frontView.getLayoutParams().width = cardWidth;
                    
                    cardHolder.deleteButton.setTag(position);
                    

                    
                    convertView.setTag(cardHolder); 
                    
                } else {
                    
                    cardHolder = (SwipeCardHolder)convertView.getTag();
                }
                
                // A new listener is set on every bind because a recycled row may now show a
                // different position.
                convertView.setOnTouchListener(new SwipeTouchListener(this, position));
                
                SwipeItem swipeItem = items.get(position);
                // Example: with a 120-pixel rear panel, an expanded item scrolls to x = 120 so the
                // rear shows; otherwise it scrolls to 0 and only the front shows.
                if (swipeItem.isExpanded()) {
                    
                    int newScrollW = cardHolder.rearView.getWidth();
                    
                    cardHolder.scrollView.smoothScrollTo(newScrollW , 0);
                   
                } else {
                    cardHolder.scrollView.smoothScrollTo(0 , 0);
                }
                
                bindCard(cardHolder, item);
                
            }    
            break;
         
        }
        
        return convertView;
    }
}
