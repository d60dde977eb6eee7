/*
 * SMS verification dialog for signing a card payment. show creates the countdown, builds the
 * views, binds the listeners and requests the first SMS, in that order. The code typed into
 * CellCodeView is checked by verifyAndSubmit and sent by VerifyCodeTask. The countdown, its tick
 * listener and the buttons are shared with the package's listener classes.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.FeatureFlags;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.CardPayLayout;
import com.garlevel.securepay.token.widget.CellCodeView;
import com.garlevel.securepay.token.widget.CountdownController;
import com.garlevel.securepay.token.widget.CountdownListener;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SignDialog extends CustomDialog {

    CellCodeView authCodeInput;
    private View cardSection;
    TextView phoneHint;
    Button submitButton;//确认按钮
    Button sendCodeButton;//重新发送按钮
    private View smsSection;
    Button resendButton;//重新发送按钮

    /**
     * Created once per dialog and re-attached on each start, because CountdownController.stop
     * clears the listener.
     */
    CountdownListener tickListener = new CountdownTickListener(this);
    private CountdownController countdown;
    /**
     * The current error dialog. showErrorDialog dismisses it before replacing it, and its buttons
     * close it.
     */
    CustomDialog tipDialog;


    public SignDialog(Context context) {
        super(context);
    }

    private void initViews() {
        View contentView = new CardPayLayout(context);
        cardSection = contentView.findViewById(ControlIds.cardSection);
        authCodeInput = (CellCodeView) contentView.findViewById(ControlIds.authCodeInput);
        // The same feature flag decides whether the code is filled in automatically and which
        // buttons refreshView shows.
        authCodeInput.setIsAutoGetAuthCode(FeatureFlags.isEnabled());
        sendCodeButton = (Button) contentView.findViewById(ControlIds.sendCodeButton);//再次申请验证码
        smsSection = contentView.findViewById(ControlIds.footerButton);
        submitButton = (Button) contentView.findViewById(ControlIds.footerText);//确认按钮
        resendButton = (Button) contentView.findViewById(ControlIds.footerIcon);//重新发送按钮
        phoneHint = (TextView) contentView.findViewById(ControlIds.tipLayout);

        setTitle(ResourceUtil.getLocalizedString(context, "ll_title_sign_dialog"));
        setTitleIcon(0);
        // The help button acts as a close button: it dismisses the dialog and reports a
        // cancellation.
        setHelpButton(ResourceUtil.createStateDrawable(context, 300118),
            new CancelClickListener(this));
        addContent(contentView);
        refreshView();
    }

    private void refreshView() {
        cardSection.setVisibility(View.VISIBLE);
        phoneHint.setVisibility(View.VISIBLE);
        phoneHint.setText(
                String.format(Locale.getDefault(), TextConstants.smsHintFormat, PaySession.getMobile()));
        String cellMode = PaySession.getCellMode();
        authCodeInput.setCellMode(cellMode);
        // Without auto-fill, only cell mode "disable" shows the SMS section, and any other or
        // empty mode shows the single send-code button instead. With auto-fill, the SMS section is
        // shown.
        if (!FeatureFlags.isEnabled()) {
            if (TextUtils.isEmpty(cellMode) || !("disable".equals(cellMode))) {
                smsSection.setVisibility(View.GONE);
                sendCodeButton.setVisibility(View.VISIBLE);
            } else {
                smsSection.setVisibility(View.VISIBLE);
                sendCodeButton.setVisibility(View.GONE);
            }
        } else {//支持自动认证验证码
            smsSection.setVisibility(View.VISIBLE);
            sendCodeButton.setVisibility(View.GONE);
        }
        // Relies on show having created the countdown first; before that, this call does nothing.
        startCountdown();
    }

    private void submitVerifyCode(String pin) {
        JSONObject json = new JSONObject();
        Token token = PaySession.getTokenInfo();
        try {
            json.put("oid_partner", PaySession.getOidPartner());
            json.put("api_version", "1.0");
            json.put("user_id", PaySession.getUserId());
            json.put("token", token.getToken());
            json.put("no_order", PaySession.getNoOrder());
            json.put("verify_code", pin);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        new VerifyCodeTask(this, context, "处理中...").execute(json);
    }

    private void bindListeners() {
        authCodeInput.setAuthCodeListener(new ConfirmCallback(this));
        sendCodeButton.setOnClickListener(new ResendFocusClickListener(this));
        resendButton.setOnClickListener(new SmsFocusClickListener(this));
        submitButton.setOnClickListener(new ConfirmClickListener(this));
        setOnCancelListener(new CancelListener(this));
    }

    /**
     * Dismisses any earlier tip dialog before showing a new one, so at most one is open. The new
     * dialog offers cancel and change-mobile buttons.
     */
    final void showErrorDialog(String str) {
        ResourceUtil.dismissSafely(this.tipDialog);
        tipDialog = SimpleDialogFactory
            .showDialogWithButtons(context, str, new DismissDialogClickListener(this),
                TextConstants.cancelText, new ChangeMobileClickListener(this), TextConstants.changeMobileText);
        tipDialog.setTitle(TextConstants.tipTitle);
    }

    private void startSmsRequest() {
        requestSms();
    }

    /**
     * Reports CODE1006 and its message to the merchant through BaseUtil.returnMerchant. It is
     * called from the help button and from the cancel listener.
     */
    final void returnCancelled() {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", ReturnInfo.CODE1006.retCode);
            json.put("ret_msg", ReturnInfo.CODE1006.retMsg);
            BaseUtil.returnMerchant(json);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    final void verifyAndSubmit() {
        String pin = authCodeInput.getText().toString().trim();
        // a six-digit code is required unless the cell mode is "disable"
        boolean fixedLength = !PaySession.getCellMode().equals("disable");
        // In mode "disable" the code may be 4 to 10 characters long. Example: "12345" is rejected
        // in other modes, since its length is 5 and not 6, but is accepted under "disable".
        if (!TextUtils.isEmpty(pin) && (!fixedLength || pin.length() == 6)
            && (fixedLength || pin.length() >= 4 && pin.length() <= 10)) {
            submitVerifyCode(pin);
        } else {
            ResourceUtil.showToast(context, TextConstants.invalidCodeTip, Toast.LENGTH_SHORT);
        }
    }

    final void requestSms() {
        JSONObject json = new JSONObject();
        Token token = PaySession.getTokenInfo();
        try {
            json.put("oid_partner", PaySession.getOidPartner());
            json.put("api_version", "1.0");
            json.put("user_id", PaySession.getUserId());
            json.put("token", token.getToken());
            json.put("no_order", PaySession.getNoOrder());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        new ResendSmsTask(this, context, "处理中...")
            .execute(json);
        // The countdown starts as soon as the request is queued, before any reply, and
        // ResendSmsTask.onFail stops it on failure.
        startCountdown();
    }

    /**
     * A snapshot of session fields, passed to ChangeMobBindActivity as the "bankcard" extra, with
     * validity fixed to "0".
     */
    final BankCard buildBankCard() {
        BankCard card = new BankCard();
        card.setBranch(PaySession.getBranch());
        card.setPhone(PaySession.getPhone());
        card.setId(PaySession.getCardId());
        card.setCity(PaySession.getCity());
        card.setProvince(PaySession.getProvince());
        card.setType(PaySession.getMobile());
        card.setValidUntil("0");
        card.setStatus(PaySession.getCardStatus());
        return card;
    }

    private void startCountdown() {
        if (countdown != null) {
            countdown.setListener(tickListener);
            countdown.start();
        }
    }

    final void stopCountdown() {
        // Only a running countdown is stopped. stop fires the finish path, so the button gets its
        // resend text back.
        if (countdown != null && !countdown.isIdle()) {
            countdown.stop();
        }
    }

    /**
     * Also hides the phone hint, which ResendSmsTask.onSendSms shows again once the new SMS is
     * sent.
     */
    private void cancelCountdown() {
        if (countdown != null && !countdown.isIdle()) {
            countdown.stop();
            phoneHint.setVisibility(View.GONE);
        }
    }

    /**
     * Only "modifyPhone" is handled: the running countdown is cancelled, a new SMS is requested
     * and the typed code is cleared.
     */
    public void onAction(String s) {
        if ("modifyPhone".equals(s)) {
            cancelCountdown();
            requestSms();
            authCodeInput.setText("");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the countdown so that it no longer updates the buttons after the dialog closes.
        stopCountdown();
    }

    @Override
    public void show() {
        // A new controller is made on each show. It must exist before initViews, because
        // refreshView starts the countdown.
        countdown = new CountdownController();
        countdown.setListener(tickListener);
        initViews();
        bindListeners();
        startSmsRequest();
        super.show();
    }

}
