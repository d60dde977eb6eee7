/*
 * Shows a flat list of cards plus one trailing row. getCount reports one more than the card count,
 * getCard returns null for that extra position, and bindCardRow then shows TextConstants.text025
 * instead of a card summary. setCards copies the given cards and refreshes the view; each row is a
 * TwoColumnItemView with its CardListHolder kept as the tag.
 */
package com.garlevel.securepay.token.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.view.TwoColumnItemView;

import java.util.ArrayList;
import java.util.Locale;

public class CardListAdapter extends BaseAdapter {  
    
    /**
     * Null until the first setCards call, which keeps getCount at 0; afterwards it is a copy owned
     * by the adapter.
     */
    private java.util.List<BankCard> cards;
    private Context context = null;
    
    public CardListAdapter(Context context) {
        
        this.context = context;
        
    }
    
    private String formatCardSummary(BankCard card) {
        
        String holderName = card.getName();
        
        String cardNumberString = card.getBankName();
        
        // Values shorter than four characters are kept whole; longer ones keep their last four,
        // e.g. "123456" becomes "3456".
        if (cardNumberString.length() >= 4) {
            cardNumberString = cardNumberString.substring(cardNumberString.length() - 4);
        }
        
        return String.format(Locale.getDefault(), TextConstants.text019, card.getBranch(), holderName, cardNumberString);
    }
    
    private void bindCardRow(final CardListHolder holder, int position, BankCard card) {

        // A null card means the trailing row, or any position getCard rejects.
        if (card != null) {
            
            holder.hiddenView.setVisibility(View.GONE);
            holder.summaryView.setText(formatCardSummary(card));
        }
        else {
            
            holder.hiddenView.setVisibility(View.GONE);
            holder.summaryView.setText(TextConstants.text025);
        }

    }
    
    public BankCard getCard(int position) {
        return this.cards != null && position >= 0 && position < this.cards.size() ? this.cards.get(position) : null;
    }
    
    public void setCards(java.util.List<BankCard> cards) {
        
        // A fresh list decouples the adapter from later changes to the caller's list; a null or
        // empty argument leaves it empty, so getCount becomes 1 and only the text025 row shows.
        this.cards = new ArrayList<BankCard>();
        
        if(cards == null || cards.size() == 0) {
            notifyDataSetChanged();
            return;
        }
        
        for (int i = 0; i < cards.size(); i++) {
            
            BankCard card = cards.get(i);
            this.cards.add(card);    
        }
        
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        // Example: three cards give 4 rows, positions 0 to 2 for cards and 3 for the trailing row.
        return this.cards == null ? 0 : this.cards.size() + 1;
        
    }

    @Override
    public Object getItem(int position) {
        return getCard(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BankCard card = getCard(position);
        CardListHolder holder = null;

        if (convertView == null) {
            
            convertView = new TwoColumnItemView(context);
            holder = new CardListHolder(this, convertView);
            
            convertView.setTag(holder);
            
        } else {
            holder = (CardListHolder)convertView.getTag();
        }
        
        bindCardRow(holder, position, card);
        return convertView;
    }
}
