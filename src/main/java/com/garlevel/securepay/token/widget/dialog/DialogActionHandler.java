/*
 * Reacts to card-selection events for the sign dialog: choosing no card cancels the owner's
 * pending task and opens the pay-sign screen, while choosing a different card shows it and cancels
 * loading.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Intent;

import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.model.BankCard;

class DialogActionHandler implements CardSelectListener {

    final BankCardSignDialog owner;
    
    DialogActionHandler(BankCardSignDialog owner){
        this.owner = owner;
    }

    @Override
    public void onNoCardSelected() {
        this.owner.cancelPendingTask();
        Intent intent = new Intent(
                this.owner.context,PaySignActivity.class);
        this.owner.context.startActivity(intent);
    }

    @Override
    public void onCardSelected(BankCard item) {
        // Reference comparison: picking the card already selected does nothing.
        if(this.owner.selectedCard != item){
            this.owner.showCard(item);
            this.owner.cancelLoading();
        }
    }

}
