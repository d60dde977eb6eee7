/*
 * Lets the user change the mobile number bound to one bank card, received as the "bankcard"
 * parcelable extra. The user types a number, requestSendCode checks it, posts it with the card's
 * number as no_agree and starts the countdown that keeps the send button disabled;
 * submitVerifyCode then checks the typed code and posts it. Whether codes are six digits or four
 * to ten characters of text depends on whether PaySession.getSession04() is "disable", read both
 * in initViews and in submitVerifyCode. The text watchers and click listeners are constructed with
 * this activity, and the methods they can reach are package-visible.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.util.Validator;
import com.garlevel.securepay.token.view.ChangeMobBindLayout;
import com.garlevel.securepay.token.widget.CountdownController;
import com.garlevel.securepay.token.widget.CountdownListener;
import com.garlevel.securepay.token.widget.SmsAutoFillEditText;
import com.garlevel.securepay.token.widget.dialog.CustomDialog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改手机绑定
 */
public class ChangeMobBindActivity extends BaseActivity {

	private TextView bankNameView;
	private TextView cardTailView;

	EditText mobileInput;
	SmsAutoFillEditText codeInput;
	Button sendCodeButton;
	private Button confirmButton;

	CustomDialog loadingDialog;

	private ImageView logoView;

	/**
	 * fillBankInfo replaces this empty card with the intent extra, which is null when the extra is
	 * absent; the null checks in submitVerifyCode and requestSendCode cover that case.
	 */
	BankCard bankCard = new BankCard();
	/**
	 * When non-empty, replaces the card number as no_agree in the verify request; the send-code
	 * request still uses bankCard's own number.
	 */
	String noAgreeOverride;

	/**
	 * Assigned only at the end of onCreate, so updateSendButton and requestSendCode, which use it
	 * directly, must run after onCreate finishes.
	 */
	private CountdownController countdownTimer = null;
	CountdownListener timerListener = new ChangeMobBindCountdownListener(this);

	void focusView(final View v) {
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		v.requestFocus();
	}

	// 找到相同的 noagree，更新绑定手机信息
	final void updateCardMobile(List<BankCard> cards, BankCard uiCard) {
		// Every non-null card whose number equals uiCard's gets uiCard's mobile, so duplicates are
		// all updated; a null or empty list or a null uiCard changes nothing. For example, cards
		// numbered A, B, A with uiCard A and mobile M leave both A entries holding M.
		if (cards != null && cards.size() > 0) {
			if (uiCard != null) {
				for (BankCard i : cards) {
					if (i != null && i.getCardNo().equals(uiCard.getCardNo())) {
						// 更新绑定手机
						i.setBindMobile(uiCard.getBindMobile());
					}
				}
			}
		}
	}

	private void initViews() {
		setTitleDrawable(0);
		setTitle(TextConstants.text042);

		bankNameView = (TextView) findViewById(ControlIds.hintText);
		cardTailView = (TextView) findViewById(ControlIds.hintButton);
		mobileInput = (EditText) findViewById(ControlIds.agreementCheck);
		codeInput = (SmsAutoFillEditText) findViewById(ControlIds.itemIcon);
		// A session value of "disable" switches the code field to free text of up to 10
		// characters; any other value limits it to 6 digits.
		boolean usePaysms = !PaySession.getSession04().equals("disable");
		if (usePaysms) {
			InputFilter[] filters = { new InputFilter.LengthFilter(6) };
			codeInput.setFilters(filters);
			codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		else {
			InputFilter[] filters = { new InputFilter.LengthFilter(10) };
			codeInput.setFilters(filters);
			codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
		}
		sendCodeButton = (Button) findViewById(ControlIds.sendCodeBtn);
		confirmButton = (Button) findViewById(ControlIds.confirmBtn);
		logoView = (ImageView) findViewById(ControlIds.toolbarTitle);
		logoView.setVisibility(View.GONE);

	}

	private void fillBankInfo() {
		if (getIntent() != null) {
			bankCard = getIntent().getParcelableExtra("bankcard");
			if (bankCard != null) {
				String bankName = bankCard.getBranch();
				bankNameView.setText(bankName);
				// 银行卡尾号
				String cardName = bankCard.getName();
				// An empty card name falls back to a label from the type: "0" and "1" each get
				// their own label, and any other type leaves the name empty.
				if (TextUtils.isEmpty(cardName)) {
					String type = bankCard.getType();
					if ("0".equals(type)) {
						cardName = "借记卡";
					}
					else if ("1".equals(type)) {
						cardName = "信用卡";
					}
				}

				// The tail digits come from getBankName, or from getProvince when that is empty,
				// as passed through lastFourDigits.
				String lastString = TextUtils.isEmpty(bankCard.getBankName()) ? bankCard.getProvince() : bankCard.getBankName();
				String lastNumber = "尾号" + ResourceUtil.lastFourDigits(lastString);
				cardTailView.setText(cardName + " | " + lastNumber);

				focusView(mobileInput);
			}
		}
	}

	private void bindListeners() {
		setupBackButton();
		mobileInput.addTextChangedListener(new ChangeMobBindTextWatcher(this));
		codeInput.addTextChangedListener(new ChangeMobBindCheckTextWatcher(this));
		sendCodeButton.setOnClickListener(new ChangeMobBindNextClickListener(this));
		confirmButton.setOnClickListener(new ChangeMobBindFinishClickListener(this));
	}

	final void submitVerifyCode() {
		if (bankCard != null) {
			String code = codeInput.getText().toString().replace(" ", "");
			boolean usePaysms = !PaySession.getSession04().equals("disable");
			// Spaces are stripped first, so "123 456" counts as six characters and passes when
			// codes are numeric, while "12345" fails; with "disable" the length must lie between 4
			// and 10.
			if (TextUtils.isEmpty(code) || (usePaysms && code.length() != 6) || (!usePaysms && (code.length() < 4 || code.length() > 10))) {
				ToastUtil.showToast(ChangeMobBindActivity.this, "请输入正确的短信验证码", Toast.LENGTH_SHORT);
				return;
			}
			String cardNo = bankCard.getCardNo();
			if (!TextUtils.isEmpty(noAgreeOverride)) {
				cardNo = noAgreeOverride;
			}

			JSONObject jsonobj = new JSONObject();
			Token tokenBean = PaySession.getTokenInfo();
			try {
				jsonobj.put("oid_partner", PaySession.getSession08());
				jsonobj.put("api_version", "1.0");
				jsonobj.put("user_id", PaySession.getSession09());
				jsonobj.put("token", tokenBean.getToken());
				jsonobj.put("no_agree", cardNo);
				jsonobj.put("verify_code", code);
			}
			catch (JSONException e1) {
				e1.printStackTrace();
			}

			new ChangeMobBindRequest(this, this, "处理中...").execute(jsonobj);
		}
	}

	final void updateSendButton() {
		String mobile = mobileInput.getText().toString().replace(" ", "");

		// While the countdown runs the button stays disabled whatever the mobile field holds; once
		// idle it is enabled for any non-empty number.
		if (!countdownTimer.isIdle()) {
			sendCodeButton.setEnabled(false);
		}
		else {
			if (!ResourceUtil.isEmptyString(mobile)) {
				sendCodeButton.setEnabled(true);
			}
			else {
				sendCodeButton.setEnabled(false);
			}
		}
	}

	final void updateConfirmButton() {
		String code = codeInput.getText().toString().replace(" ", "");
		// validateMobile shows a toast when the number fails, so each call here with a bad number
		// also shows that message.
		boolean canEnable = validateMobile() && !ResourceUtil.isEmptyString(code);
		if (canEnable) {
			confirmButton.setEnabled(true);
		}
		else {
			confirmButton.setEnabled(false);
		}
	}

	private boolean validateMobile() {
		String mobile = mobileInput.getText().toString().replace(" ", "");
		if (!Validator.isMobileNumber(mobile)) {
			// 手机号码非法
			ResourceUtil.showToast(this, TextConstants.textInvalidMobile, Toast.LENGTH_SHORT);
			return false;
		}
		else {
			return true;
		}
	}

	/**
	 * 发送验证码
	 */
	final void requestSendCode() {
		String mobile = mobileInput.getText().toString().replace(" ", "");
		// 检查手机号码
		if (!Validator.isMobileNumber(mobile)) {
			// 手机号码非法
			ResourceUtil.showToast(this, TextConstants.textInvalidMobile, Toast.LENGTH_SHORT);
			return;
		}

		JSONObject jsonobj = new JSONObject();
		Token tokenBean = PaySession.getTokenInfo();
		try {
			jsonobj.put("oid_partner", PaySession.getSession08());
			jsonobj.put("api_version", "1.0");
			jsonobj.put("user_id", PaySession.getSession09());
			jsonobj.put("token", tokenBean.getToken());
			// 银行卡
			if (bankCard != null && !TextUtils.isEmpty(bankCard.getCardNo())) {
				jsonobj.put("no_agree", bankCard.getCardNo());
			}

			// 用户输入的手机号
			jsonobj.put("bind_mob", mobile);
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}

		// The countdown starts right after execute returns, without waiting for the request's
		// reply.
		new ChangeMobBindAgreementRequest(this, this, "处理中...").execute(jsonobj);

		// 开始倒计时
		countdownTimer.start();
	}

	final void stopCountdown() {
		// The null and idle checks make this do nothing when no countdown is running, as can be
		// the case in onDestroy.
		if (countdownTimer != null && !countdownTimer.isIdle()) {
			countdownTimer.stop();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChangeMobBindLayout layout = new ChangeMobBindLayout(this);
		setContentView(layout);
		initViews();
		bindListeners();
		// fillBankInfo runs after initViews because it writes into bankNameView and cardTailView
		// and focuses mobileInput.
		fillBankInfo();

		countdownTimer = new CountdownController();
		countdownTimer.setListener(timerListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ResourceUtil.dismissSafely(loadingDialog);
		stopCountdown();
	}

}
