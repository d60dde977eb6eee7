/*
 * Card signing screen that confirms the session's card details, sends an SMS code request and then
 * submits the code to complete the binding. onCreate builds the form, wires the buttons, fills the
 * read-only card fields from PaySession and creates the countdown controller. The next button
 * validates the phone, CVV2 and expiry fields, then requests a code and starts the countdown. The
 * submit button checks that a code was requested and the agreement accepted before sending the
 * verify_code request. The agreement link opens the session's bank option list.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.ProtocolOpener;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.util.Validator;
import com.garlevel.securepay.token.view.TokenFormView;
import com.garlevel.securepay.token.widget.CountdownController;
import com.garlevel.securepay.token.widget.CountdownListener;
import com.garlevel.securepay.token.widget.DialogLinkTextView;
import com.garlevel.securepay.token.widget.ExpiryDateView;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.PhoneInputEditText;
import com.garlevel.securepay.token.widget.dialog.CustomDialog;
import com.garlevel.securepay.token.widget.dialog.SimpleDialogFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the next, submit and agreement views; onClick dispatches by
 * view identity.
 */
public class SignCardActivity extends BaseActivity implements View.OnClickListener {

    private TextView bankNameView;
    private TextView ownerNameView;
    private TextView idNumberView;
    private TextView mobileView;
    private TextView cardTypeView;

    private PhoneInputEditText phoneInput;
    private InputEditText cardNoInput;
    private InputEditText cvv2Input;
    private ExpiryDateView expiryView;
    private DialogLinkTextView smsCodeView;
    private TextView agreementView;
    private LinearLayout expiryLayout;
    private LinearLayout cvv2Layout;
    private LinearLayout bankCardLayout;
    private Button submitButton;
    Button nextButton;
    private LLCheckBox agreeCheckBox;
    /**
     * Holds whichever dialog showSmsDialog last opened; that dialog is dismissed before being
     * replaced.
     */
    CustomDialog loadingDialog;

    /**
     * Created in onCreate and null before that, which submitSignRequest checks for.
     */
    private CountdownController countdownTimer = null;

    /**
     * smsSent and agreed are only read in this class. Both start false and are package-private, so
     * classes in this package can set them.
     */
    boolean smsSent = false;
    boolean agreed = false;

    /**
     * Built with this during construction and set on the timer again before every start.
     */
    CountdownListener countdownCallback = new SignCardCountdownListener(this);

    // Digit 7 of the flag enables the expiry date field, digit 6 the CVV2 field.
    private boolean updateFieldVisibility(String flag) {
        boolean expiryVisible = false;
        // Indexes are zero-based: for flag "0000011", charAt(5) and charAt(6) are both '1', so
        // both fields show. A six-character flag can enable CVV2 but never the expiry field, and
        // null hides both.
        if (flag != null && flag.length() >= 7 && flag.charAt(6) == '1') {
            expiryVisible = true;
            expiryLayout.setVisibility(View.VISIBLE);
        } else {
            expiryLayout.setVisibility(View.GONE);
        }
        if (flag != null && flag.length() >= 6 && flag.charAt(5) == '1') {
            cvv2Layout.setVisibility(View.VISIBLE);
        } else {
            cvv2Layout.setVisibility(View.GONE);
        }
        // Only the expiry decision is returned; CVV2 visibility has to be read from cvv2Layout.
        return expiryVisible;
    }

    final void showSmsDialog(String message) {
        // Closing the previous dialog first keeps only one dialog open and referenced by
        // loadingDialog.
        ResourceUtil.dismissSafely(loadingDialog);
        // The dialog has two buttons: confirm goes to SignCardClickListener, and change mobile
        // goes to SignCardChangeMobListener.
        loadingDialog = SimpleDialogFactory.showDialogWithButtons(this, message,
            new SignCardClickListener(this), TextConstants.textConfirm,
            new SignCardChangeMobListener(this), TextConstants.textChangeMobile);
        loadingDialog.setTitle(TextConstants.textSignTitle);
    }

    private void openMoreActivity() {

        setTitle(ResourceUtil.getLocalizedString(this, "ll_title_sign"));

        bankCardLayout = (LinearLayout) findViewById(ControlIds.idError);

        bankNameView = (TextView) findViewById(ControlIds.successText);
        ownerNameView = (TextView) findViewById(ControlIds.successButton);
        idNumberView = (TextView) findViewById(ControlIds.successMessage);
        mobileView = (TextView) findViewById(ControlIds.nameInput);
        cardTypeView = (TextView) findViewById(ControlIds.nameHint);

        phoneInput = (PhoneInputEditText) findViewById(ControlIds.agreementCheck);

        // verifySmsCode reads the SMS code from this input.
        cardNoInput = (InputEditText) findViewById(ControlIds.itemIcon);
        // Any SMS code mode other than "disable" allows a numeric code of at most 6 digits;
        // "disable" allows up to 10 characters of text. These limits match the length checks in
        // verifySmsCode.
        boolean isNumber = !PaySession.getSmsCodeMode()
            .equals("disable");
        if (isNumber) {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(6);
            cardNoInput.setFilters(FilterArray);
            cardNoInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            InputFilter[] FilterArray = new InputFilter[1];
            FilterArray[0] = new InputFilter.LengthFilter(10);
            cardNoInput.setFilters(FilterArray);
            cardNoInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        nextButton = (Button)findViewById(ControlIds.signNextButton);

        submitButton = (Button) findViewById(ControlIds.signSubmitButton);


        // Both layouts must be found before updateFieldVisibility, which sets their visibility
        // immediately.
        expiryLayout = (LinearLayout) findViewById(ControlIds.errorText);
        cvv2Layout = (LinearLayout) findViewById(ControlIds.emptyView);

        updateFieldVisibility(PaySession.getInputFlags());

        cvv2Input = (InputEditText) findViewById(ControlIds.listView);
        expiryView = (ExpiryDateView) findViewById(ControlIds.progressBar);

        expiryView.showDate(2017, 11);

        agreementView = (TextView) findViewById(ControlIds.agreementLink);
        agreementView.setOnClickListener(this);

        agreeCheckBox = (LLCheckBox) findViewById(ControlIds.agreementText);
        // Starts unchecked, matching the initial false value of agreed.
        agreeCheckBox.setChecked(false);
        agreeCheckBox.setOnCheckedChangeListener(new SignCardCheckedListener(this));

        smsCodeView = (DialogLinkTextView) findViewById(ControlIds.idHint);
    }

    private void fillCardInfo() {
        bankNameView.setText(PaySession.getBankName());
        ownerNameView.setText(PaySession.getOwnerName());
        idNumberView.setText(PaySession.getIdNumber());
        mobileView.setText(PaySession.getMobile());
        // Card type "0" is shown as a debit card and any other value as a credit card. The label
        // starts with two spaces to separate it from the card name.
        String cardTypeName = PaySession.getCardType().equals(
            "0") ? "  借记卡"
            : "  信用卡";
        cardTypeView.setText(PaySession.getCardName() + cardTypeName);
        SpannableString sString = new SpannableString(TextConstants.agreementLinkText);
        // Characters from index 2 to the end are colored blue, so the first two characters keep
        // the default text color.
        sString.setSpan(
            new ForegroundColorSpan(ResourceUtil.getColorResource(this,
                "ll_stand_blue_color")),
            2, sString.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementView.setText(sString);
    }

    private void setupListeners() {
        setupBackButton();
        setupRightButton();
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    private boolean validateInput() {
        // A GONE phone field returns true at once, so the CVV2 and expiry checks below run only
        // when the phone field is not GONE.
        if (View.GONE == phoneInput.getVisibility()) {
            return true;
        }
        if (phoneInput.getVisibility() == View.VISIBLE) {
            String mobile = phoneInput.getText().toString();
            mobile = mobile.replace(" ", "");
            if (!Validator.isMobileNumber(mobile)) {
                ToastUtil.showToast(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (cvv2Layout.getVisibility() == View.VISIBLE) {
            String cvv2 = cvv2Input.getText().toString();
            cvv2 = cvv2.replace(" ", "");
            // CVV2 must be exactly 3 characters after spaces are removed: "12 3" passes as "123",
            // while "12" fails.
            if (TextUtils.isEmpty(cvv2) || cvv2.length() != 3) {
                ToastUtil
                    .showToast(this, "请输入正确的CVV2", Toast.LENGTH_SHORT);
                return false;
            }
        }

        if (expiryLayout.getVisibility() == View.VISIBLE) {
            String date = expiryView.getDigits();
            // An empty string counts as a missing date, and so does anything
            // ResourceUtil.isEmptyString treats as empty.
            if (TextUtils.isEmpty(date) || ResourceUtil.isEmptyString(date)) {
                ToastUtil
                    .showToast(this, "有效期错误", Toast.LENGTH_SHORT);
                return false;
            }
        }
        return true;
    }


    final void cancelCountdown() {
        // Stops only a running timer and leaves a null or idle timer alone, so onDestroy can call
        // it whether or not a countdown ran.
        if (countdownTimer != null && !countdownTimer.isIdle()) {
            countdownTimer.stop();
        }
    }

    private void showBankList() {
        List<BankOption> options = PaySession.getItems();
        // A null or empty option list shows the busy toast instead of opening the protocol view.
        if (options == null || options.size() == 0) {
            ToastUtil.showToast(this, "系统繁忙，请稍候重试", Toast.LENGTH_SHORT);
        } else {
            new ProtocolOpener(this, options).showProtocol();
        }
    }

    private void submitSignRequest() {
        if (validateInput()) {

            JSONObject json = new JSONObject();
            // getTokenInfo() must not return null here, because only JSONException is caught
            // around the field puts.
            Token tokenInfo = PaySession.getTokenInfo();

            //补全字段
            try {
                json.put("oid_partner", PaySession.getOidPartner());
                json.put("api_version", "1.0");
                json.put("user_id", PaySession.getUserId());
                json.put("token", tokenInfo.getToken());
                json.put("no_order", PaySession.getOrderNo());
                // Spaces are stripped from the typed phone number before it is sent as bind_mob.
                json.put("bind_mob", phoneInput.getText().toString().replace(" ", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This method does not wait for the request; SignCardSmsCallback handles its result.
            new SignCardSmsCallback(this, this)
                    .execute(json);

            // The countdown starts as soon as the request is sent, without waiting for a response,
            // and the listener is set again before each start.
            if (countdownTimer != null) {
                countdownTimer.setListener(countdownCallback);
                countdownTimer.start();
            }
        }
    }

    final BankCard buildBankCard() {
        // Each session value goes to the setter shown, for example the owner name to setCity and
        // the mobile to setProvince. The typed phone is used only when the phone field is visible,
        // and valid-until is fixed at "0".
        BankCard card = new BankCard();
        card.setBranch(PaySession.getCardName());
        card.setPhone(PaySession.getPhone());
        card.setId(PaySession.getCardType());
        card.setCity(PaySession.getOwnerName());
        card.setProvince(PaySession.getMobile());
        if (phoneInput.getVisibility() == View.VISIBLE) {
            card.setType(phoneInput.getText().toString().replace(" ", ""));
        }
        card.setValidUntil("0");
        card.setStatus(PaySession.getIdNumber());
        return card;
    }

    private void verifySmsCode() {
        // The checks run in order: a code must have been requested, then the agreement accepted,
        // then the code length checked. The first failure shows a toast and stops.
        if (!smsSent) {
            ToastUtil.showToast(this, "请先获取短信验证码", Toast.LENGTH_SHORT);
            return;
        }
        if (!agreed) {
            ToastUtil.showToast(this, "请点击确认相关协议", Toast.LENGTH_SHORT);
            return;
        }
        String code = cardNoInput.getText().toString();
        code = code.replace(" ", "");
        // Numeric codes have exactly 6 digits, other codes 4 to 10 characters.
        boolean isNumber = !PaySession.getSmsCodeMode()
            .equals("disable");
        if (TextUtils.isEmpty(code)) {
            ToastUtil
                .showToast(this, "请输入正确的短信验证码", Toast.LENGTH_SHORT);
        } else {
            // For example, numeric mode rejects "12345". In text mode, "abc" fails the 4-character
            // minimum while "abcd" passes.
            if (isNumber) {
                if (code.length() != 6) {
                    ToastUtil.showToast(this, "请输入正确的短信验证码",
                        Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                if (code.length() < 4
                    || code.length() > 10) {
                    ToastUtil.showToast(this, "请输入正确的短信验证码",
                        Toast.LENGTH_SHORT);
                    return;
                }
            }
            JSONObject json = new JSONObject();
            Token tokenInfo = PaySession.getTokenInfo();
            try {
                json.put("oid_partner", PaySession.getOidPartner());
                json.put("api_version", "1.0");
                json.put("user_id", PaySession.getUserId());
                json.put("token", tokenInfo.getToken());
                json.put("no_order", PaySession.getOrderNo());
                // This request matches the SMS request, except that verify_code replaces bind_mob.
                json.put("verify_code", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // SignCardBindRequest handles the result, and this method returns right after starting
            // it.
            new SignCardBindRequest(this, this,
                    TextConstants.signProgressText).execute(json);
        }
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity, so any view not listed here is ignored.
        if (v == nextButton) {
            submitSignRequest();
        } else if (v == submitButton) {
            verifySmsCode();
        } else if (v == agreementView) {
            showBankList();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenFormView tokenFormView = new TokenFormView(this);
        setContentView(tokenFormView);
        // Order matters: the views must be looked up before listeners are attached and before
        // fillCardInfo writes into them.
        openMoreActivity();
        setupListeners();
        fillCardInfo();

        // The countdown controller is created last and given the callback here; submitSignRequest
        // sets the callback again before each start.
        countdownTimer = new CountdownController();
        countdownTimer.setListener(countdownCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown after the base class tears down, so no further ticks reach the
        // destroyed screen.
        cancelCountdown();
    }
}
