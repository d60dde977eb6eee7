/*
 * Handles a row tap in CardSelectDialog. The adapter's card at that index goes to the callback, or
 * onNoCardSelected is called when the adapter returns null for that row.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.garlevel.securepay.token.model.BankCard;

class CardItemClickListener implements AdapterView.OnItemClickListener {
    final CardSelectDialog dialog;

    CardItemClickListener(CardSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View v, int index, long id) {
        BankCard card = this.dialog.adapter.getCard(index);
        if (this.dialog.callback != null) {
            if (card != null) {
                this.dialog.callback.onCardSelected(card);
            } else {
                this.dialog.callback.onNoCardSelected();
            }
        }
        // The dialog is dismissed whether or not a callback is set.
        this.dialog.dismiss();
    }
}
