/*
 * Click handler tied to one bank card in BankcardManageActivity2: it starts the unbind request for
 * that card and then closes the delete dialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardManage2ItemClickListener implements View.OnClickListener {
    final BankcardManageActivity2 activity;
    final BankCard card;

    /**
     * The card is fixed at construction, so each card that can be deleted needs its own listener
     * instance.
     */
    BankcardManage2ItemClickListener(BankcardManageActivity2 activity, BankCard card) {
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        activity.requestUnbind(card);
        ResourceUtil.dismissSafely(activity.deleteDialog);
    }
}
