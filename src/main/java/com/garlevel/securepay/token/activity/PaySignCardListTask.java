/*
 * Card pre-check request for the pay-and-sign screen that turns the server's card list into
 * BankItem entries on the owning PaySignActivity. On success it records which card prefix was
 * queried and rebuilds activity.bankItems from the cardList JSON. When exactly one card matches,
 * it shows that card's bank and card type. On failure it resets the activity unless the base task
 * is returning to the merchant. When the task finishes, the activity's queryTask reference is
 * cleared.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.model.BankItem;
import com.garlevel.securepay.token.task.CardPreCheckTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PaySignCardListTask extends CardPreCheckTask {
    final PaySignActivity activity;
    /**
     * The card number prefix this query was started for; it is copied into lastQueriedCard on
     * success.
     */
    final String token;

    PaySignCardListTask(PaySignActivity owner, Context context, String queriedCard) {
        super(context);
        activity = owner;
        token = queriedCard;
    }

    @Override
    public void onFail(JSONObject json) {
        super.onFail(json);
        // mReturnMerchant comes from the base task; when it is set, the screen is left as it is.
        if (!mReturnMerchant) {
            activity.resetState();
        }
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);
        activity.queryTask = null;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // Results of a cancelled task are dropped entirely, so lastQueriedCard and bankItems stay
        // untouched.
        if (!isCancelled()) {
            activity.lastQueriedCard = token;

            if ("1".equals(result
                            .optString("flag_cert_vali"))) {

                // This flag is only ever switched on here; a response without the flag keeps the
                // previous value.
                activity.validityExpanded = true;
            }
            activity.bankItems = new ArrayList<>();
            JSONArray array = null;
            try {
                // cardList arrives as a JSON string, not a nested array. A missing key gives an
                // empty string, which JSONArray rejects with a JSONException, so bankItems stays
                // empty and no toast appears.
                array = new JSONArray(
                        result.optString("cardList"));

                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject json = array.getJSONObject(i);
                        BankItem item = new BankItem();
                        item.setCode(json
                                .optString("cardno"));
                        item.setTitle(json
                                .optString("bankname"));
                        // The card type code is stored as the logo, and getCardTypeName later
                        // turns it into a display name.
                        item.setLogo(json
                                .optString("cardtype"));
                        item.setSubtitle(json
                                .optString("bankcode"));
                        item.setCategory(json
                                .optString("cardlength"));
                        item.setHint(json
                                .optString("cardname"));
                        item.setTag(json
                                .optString("fill_element_flag"));
                        String agreements = json
                                .optString("agreementList");
                        item.setOptions(activity
                                .parseAgreements(agreements));
                        activity.bankItems.add(item);
                    }

                    // With several matches nothing is shown yet; with one, the bank block appears
                    // with the bank title, four spaces and the type name.
                    if (activity.bankItems.size() == 1) {
                        BankItem item = activity.bankItems.get(0);
                        activity.bankBlock.setVisibility(View.VISIBLE);
                        String type = activity.getCardTypeName(item
                                .getLogo());
                        activity.bankNameText.setText(item.getTitle()
                                + "    " + type);
                    }
                } else {
                    ToastUtil.showToast(activity,
                            "系统繁忙，请稍候重试",
                            Toast.LENGTH_SHORT);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
