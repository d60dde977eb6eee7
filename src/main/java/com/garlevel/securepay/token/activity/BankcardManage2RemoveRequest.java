/*
 * Unbind request for one card started from BankcardManageActivity2. On success it removes that
 * card from the session's bank card list and redraws the activity's list; failures go straight to
 * UnbindCardTask's own handling.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.task.UnbindCardTask;

import java.util.List;

import org.json.JSONObject;

class BankcardManage2RemoveRequest extends UnbindCardTask {
    final BankcardManageActivity2 activity;
    final BankCard card;

    BankcardManage2RemoveRequest(BankcardManageActivity2 activity, Context context, String url, BankCard card) {
        super(context, url);
        this.activity = activity;
        this.card = card;
    }

    @Override
    public void onFail(JSONObject response) {
        super.onFail(response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        List<BankCard> list = PaySession.getBankCards();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Cards are matched by card number, and each stored card needs a non-null number.
                // Only the first match is removed, and the loop stops right after because removing
                // shifts later indices. If the list is null or has no match, nothing changes and
                // the screen is not refreshed.
                if (list.get(i).getCardNo().equals(card.getCardNo())) {
                    // The index found in list is applied to the list returned by a second
                    // getBankCards call.
                    PaySession.getBankCards().remove(i);
                    activity.refreshCards();
                    break;
                }
            }
        }
    }
}
