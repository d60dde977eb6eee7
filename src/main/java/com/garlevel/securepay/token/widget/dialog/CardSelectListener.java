/*
 * Receives the outcome of a card selection: either a chosen card or no card.
 */
package com.garlevel.securepay.token.widget.dialog;

import com.garlevel.securepay.token.model.BankCard;

public interface CardSelectListener {
    void onCardSelected(BankCard card);

    void onNoCardSelected();
}
