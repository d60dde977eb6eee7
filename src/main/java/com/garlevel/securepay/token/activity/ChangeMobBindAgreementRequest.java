/*
 * Request that asks for a mobile-number change and reports the result to ChangeMobBindActivity. On
 * failure it stops the code countdown and replaces the loading dialog with a confirm dialog
 * showing the server's message. On success it stores the returned no_agree value on the activity.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.task.ModifyPhoneApplyTask;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.dialog.SimpleDialogFactory;

import org.json.JSONObject;

class ChangeMobBindAgreementRequest extends ModifyPhoneApplyTask {
    final ChangeMobBindActivity activity;

    ChangeMobBindAgreementRequest(ChangeMobBindActivity activity, Context context, String url) {
        super(context, url);
        this.activity = activity;
    }

    @Override
    public void onFail(JSONObject response) {
        activity.stopCountdown();
        ResourceUtil.dismissSafely(activity.loadingDialog);
        String msg = response.optString("ret_msg");
        // The confirm dialog is stored back into activity.loadingDialog so that
        // AgreementErrorRetryListener can later dismiss it through the same field; a missing
        // ret_msg becomes an empty message.
        activity.loadingDialog = SimpleDialogFactory.showConfirm(activity, msg, null, new AgreementErrorRetryListener(this));
        activity.loadingDialog.setButtonText(TextConstants.confirmText);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // A missing no_agree key stores an empty string rather than null.
        activity.noAgreeOverride = response.optString("no_agree", "");
    }
}
