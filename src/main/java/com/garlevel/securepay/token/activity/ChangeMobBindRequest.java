/*
 * Verification request for a mobile-number change on ChangeMobBindActivity. On failure it swaps
 * the loading dialog for a confirm dialog carrying the server message. On success it updates the
 * card and the session's card list with the new number, returns that number to the caller as the
 * bind_mob extra with RESULT_OK, and closes the activity.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.task.ModifyPhoneVerifyTask;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.dialog.SimpleDialogFactory;

import java.util.List;

import org.json.JSONObject;

class ChangeMobBindRequest extends ModifyPhoneVerifyTask {
    final ChangeMobBindActivity activity;

    ChangeMobBindRequest(ChangeMobBindActivity activity, Context context, String url) {
        super(context, url);
        this.activity = activity;
    }

    @Override
    public void onFail(JSONObject response) {
        ResourceUtil.dismissSafely(activity.loadingDialog);
        String msg = response.optString("ret_msg");
        // The new confirm dialog is kept in activity.loadingDialog so
        // ChangeMobBindErrorRetryListener can dismiss it later; a missing ret_msg shows an empty
        // message.
        activity.loadingDialog = SimpleDialogFactory.showConfirm(activity, msg, null, new ChangeMobBindErrorRetryListener(this));
        activity.loadingDialog.setButtonText(TextConstants.confirmText);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Spaces added by the input formatter are removed, so the stored and returned number holds
        // only the typed characters without spaces.
        String mobile = activity.mobileInput.getText().toString().replace(" ", "");
        ResourceUtil.showToast(activity, TextConstants.modifyMobileSuccessText, Toast.LENGTH_LONG);
        // The bank card is updated before updateCardMobile runs, so the session list is updated
        // from the card that already holds the new number.
        activity.bankCard.setType(mobile);
        List<BankCard> bankCards = PaySession.getBankCards();
        activity.updateCardMobile(bankCards, activity.bankCard);
        Intent intent = new Intent();
        intent.putExtra("bind_mob", mobile);
        // The result is set before finish so the calling activity receives it in onActivityResult.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
