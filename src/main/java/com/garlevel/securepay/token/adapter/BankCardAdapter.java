/*
 * Feeds a list view with bank cards split into two titled sections. setCards sorts each card into
 * one of two groups by whether its id is "1", then flattens them into items as a header entry
 * followed by that group's cards. Each CardItem is either a header (non-empty title, null card) or
 * a card (empty title, card set). getItemViewType, isEnabled and getView all branch on that
 * difference to pick and recycle SectionTitleView or BankStatusItem rows through TitleHolder and
 * CardHolder tags.
 */
package com.garlevel.securepay.token.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.BankStatusItem;
import com.garlevel.securepay.token.view.SectionTitleView;

import java.util.ArrayList;
import java.util.Locale;

public class BankCardAdapter extends BaseAdapter {  
    
    /**
     * Flattened rows in display order, rebuilt whole on each setCards call, so positions from
     * before a call do not hold after it.
     */
    private java.util.List<CardItem> items = new ArrayList<CardItem>();
    private Context context = null;
    
    public BankCardAdapter(Context context) {
        
        this.context = context;
        
    }
    
    /**
     * Passes the card's getBankName value through ResourceUtil.lastFourDigits and inserts the
     * result into TextConstants.cardNumberFormat, using the default locale.
     */
    private String formatCardNumber(BankCard card) {
        
        String bankName = ResourceUtil.lastFourDigits(card.getBankName());
        return String.format(Locale.getDefault(), TextConstants.cardNumberFormat, bankName);
        
    }
    
    private void bindCardView(final CardHolder holder, CardItem item) {
        
        BankCard card = item.card;
        
        holder.bankNameView.setText(card.getBranch());
        holder.cardNumberView.setText(formatCardNumber(card));
        // The divider is hidden on every bind, so a recycled row never shows it.
        holder.dividerView.setVisibility(View.GONE);
        
    }
    
    private void bindTitleView(final TitleHolder holder, CardItem item) {
        
        holder.titleView.setText(item.title);
        
    }
    
    /**
     * No bounds check: a position outside items throws from List.get.
     */
    public CardItem getEntry(int position) {
        return items.get(position);
    }
    
    /**
     * cards and each card's getId() must be non-null. Example: ids "2", "1", "3" give header
     * text012, card "1", header text013, card "2", card "3"; a group with no cards gets no header.
     */
    public void setCards(java.util.List<BankCard> cards) {
        
        // Clearing first makes each call replace the previous rows instead of appending to them.
        items.clear();
        
        java.util.List<CardItem> list1 = new ArrayList<CardItem>();
        java.util.List<CardItem> list2 = new ArrayList<CardItem>();
        
        for (int i = 0; i < cards.size(); i++) {
            
            BankCard card = cards.get(i);
            if (card.getId().equals("1")) {
                
                list1.add(new CardItem(this, "", card));
                
            }
            else {
                list2.add(new CardItem(this, "", card));
            }
        
        }

        
        if(list1.size() != 0) {
            items.add(new CardItem(this, TextConstants.text012, null));
            items.addAll(list1);

        }
        
        if(list2.size() != 0) {
            items.add(new CardItem(this, TextConstants.text013, null));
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
        
        // Cards are built with an empty title and headers with a TextConstants title, so 1 means a
        // card row and 0 a header row; both values fit getViewTypeCount.
        return TextUtils.isEmpty(getEntry(position).title) ? 1 : 0;
    }
    
    @Override
    public boolean isEnabled(int position) {
        
        CardItem item = getEntry(position);
        // Headers carry a null card, so they are not clickable.
        return item.card != null;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        CardItem item = getEntry(position);
        
        if(TextUtils.isEmpty(item.title)) { // cards;
            
            CardHolder cardHolder = null;
            
            // The instanceof check catches a recycled header view, which carries a TitleHolder;
            // such a view is replaced instead of cast.
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof CardHolder)) {
                
                convertView = new BankStatusItem(context);
                
                cardHolder = new CardHolder(this, convertView);

                
                convertView.setTag(cardHolder); 
                
            } else {
                
                cardHolder = (CardHolder)convertView.getTag();
            }
            
            bindCardView(cardHolder, item);
            
        }
        else { // title text
            
            TitleHolder titleHolder = null;
        
            if (convertView == null || convertView.getTag() == null || !(convertView.getTag() instanceof TitleHolder)) {

                    
                    convertView = new SectionTitleView(context);
                    titleHolder = new TitleHolder(this, convertView);
                    
                    convertView.setTag(titleHolder);
                }
                else {
                    titleHolder =  (TitleHolder)convertView.getTag();
                }
                
                bindTitleView(titleHolder, item);

        }
        
        return convertView;
    }
}
