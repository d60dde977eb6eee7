/*
 * Click handler tied to one bank card: it starts the unbind request for that card through
 * BankcardManageActivity and then closes the activity's delete dialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardItemClickListener implements View.OnClickListener {
    final BankcardManageActivity activity;
    final BankCard card;

    /**
     * The card is fixed at construction, so each card that can be deleted needs its own listener
     * instance.
     */
    BankcardItemClickListener(BankcardManageActivity activity, BankCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        activity.requestUnbind(card);
        ResourceUtil.dismissSafely(activity.deleteDialog);
    }
}
