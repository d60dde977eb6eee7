/*
 * Shows a bank-card signing form for a payment and collects the card, holder, ID, phone, CVV2,
 * expiry and SMS code before sending requests through background tasks. onCreate builds the
 * layout, looks up the views, fills in the amount and hints, binds listeners and, for session16
 * values "2" or "3", shows the detail rows at once. Otherwise a changed card number picks a
 * BankItem by the number's length, and updateFieldVisibility turns that bank's 8-character
 * fieldMask into visible rows. The confirm button validates the rows and requests an SMS code,
 * then starts the countdown. The apply button checks the code and the agreement flag and submits,
 * with most steps sharing fieldMask, selectedBank, smsCodeSent and the cached holderName and
 * idNumber.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnLayoutChangeListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.view.PayLayout;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankItem;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.task.CardPreCheckTask;
import com.garlevel.securepay.token.util.CardInfoHelper;
import com.garlevel.securepay.token.util.CardNumberFormatter;
import com.garlevel.securepay.token.util.IdCardValidator;
import com.garlevel.securepay.token.util.ProtocolOpener;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.util.Validator;
import com.garlevel.securepay.token.widget.CountdownController;
import com.garlevel.securepay.token.widget.DialogLinkTextView;
import com.garlevel.securepay.token.widget.ExpiryDateView;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.dialog.CustomDialog;
import com.garlevel.securepay.token.widget.dialog.DialogHolder;
import com.garlevel.securepay.token.widget.dialog.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaySignActivity extends BaseActivity implements OnClickListener, OnLayoutChangeListener {

	private View rootView;
	private TextView amountText;
	private TextView amountYuanText;
	private TextView cardTypeText;
	EditText cardNumberInput;
	View bankBlock;
	TextView bankNameText;
	private TextView supportBankLink;
	private View infoPanel;
	private View nameRow;
	EditText holderNameInput;
	private View idRow;
	EditText idNumberInput;
	private View validDateRow;
	private ImageView validityToggleIcon;
	private TextView validDateView;
	private View cvv2Row;
	private EditText cvv2Input;
	private View phoneRow;
	private EditText phoneInput;
	Button confirmButton;
	private Button applyButton;
	private TextView agreementText;
	private TextView bankInfoView;
	private View paymentPanel;
	private ImageView bankHelpIcon;
	private ImageView bankTipIcon;
	private ImageView creditTimeHelpIcon;
	private ImageView cvv2HelpIcon;
	private EditText verifyCodeInput;

	private int screenHeight = 0; // 屏幕高度
	private int keyboardThreshold = 0; // 虚拟键盘最小高度

	boolean keyboardVisible = false; // 软键盘是否弹起

	boolean smsCodeSent = false; // 是否发送短信验证码

	/**
	 * Bank matched for the current card number, or null when none matched or the number has not
	 * been looked up; updateFieldVisibility, showAgreements and buildBankCard all branch on it.
	 */
	private BankItem selectedBank;
	/**
	 * Card number with spaces removed, as last handled by onCardNumberChanged; it lets repeated
	 * calls with the same number do nothing.
	 */
	private String lastCardNumber = "";
	/**
	 * Cached name and ID values; isInputValid refreshes them only while their input has focus, and
	 * requestSmsCode and buildBankCard read these fields rather than the inputs.
	 */
	String holderName = "";
	String idNumber = "";
	/**
	 * Eight-character string of '0' and '1' flags: index 1 shows the name row, 3 the ID row, 4 the
	 * phone row, 5 the CVV2 row and 6 the expiry row. It is null until updateFieldVisibility runs,
	 * and isInputValid and requestSmsCode read it without a null check.
	 */
	private String fieldMask;
	private int expireYear;
	private int expireMonth;
	private ImageView serviceHelpIcon;
	private View certificateLayout;
	private LLCheckBox agreeCheckBox;
	LLCheckBox longTermCheckBox;
	/**
	 * Read by submitVerifyCode; it must be true before the verify code is sent.
	 */
	boolean agreementAccepted = false;
	/**
	 * Chooses whether updateFieldVisibility shows the validity toggle icon or the bank tip icon;
	 * queryCard resets it to false before each new lookup.
	 */
	boolean validityExpanded = false;

	TextView.OnEditorActionListener editorActionListener = new PaySignEditorActionListener(this);

	private CountdownController keyboard;

	OnFocusChangeListener focusChangeListener = new PaySignFocusListener(
			this);

	private TextWatcher cardNumberWatcher = new PaySignPhoneWatcher(this);

	/**
	 * queryCard skips a lookup when the number equals this; resetState clears it so the same
	 * number can be queried again.
	 */
	String lastQueriedCard = ""; // 上次查询过的卡号

	/**
	 * Spaces are removed first so that "6222 0000 1111 2222" and "6222000011112222" count as the
	 * same number. On a real change, the SMS state, phone and code are reset and the countdown is
	 * stopped. A bank is then chosen by length: a 16-digit number picks the first item whose
	 * trimmed category is "16".
	 */
	final void onCardNumberChanged(String s) {
		String cardNumber = s.replace(" ", "");
		if (!lastCardNumber.equals(cardNumber)) {
			lastCardNumber = cardNumber;
			smsCodeSent = false;
			phoneInput.setText("");
			verifyCodeInput.setText("");
			// Stops the running countdown, because a code sent for the old card no longer applies.
			hideKeyboard();
			// 判断是否支持银行
			if (this.bankItems != null && this.bankItems.size() > 0) {
				this.selectedBank = null;
				for (int i = 0; i < this.bankItems.size(); i++) {
					BankItem item = this.bankItems.get(i);
					String length_list_item = String.valueOf(cardNumber
							.length());
					if (length_list_item.equals(item.getCategory().trim())) {
						this.selectedBank = item;
						break;
					}
				}
				if (this.selectedBank == null) {
					ToastUtil.showToast(this,
							"请输入有效的银行卡号", Toast.LENGTH_SHORT);
				} else {
					// Runs only when a bank matched, so the row layout always follows the new
					// bank's mask.
					updateFieldVisibility();
				}
			} else {
				ToastUtil.showToast(this, "系统繁忙，请稍候重试",
						Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * Binds every view field and configures the verify-code input; it must run before initData and
	 * bindListeners, which use these fields without null checks.
	 */
	private void openMoreActivity() {
		rootView = (View) findViewById(ControlIds.backButton);
		// Lets the root view take focus so that it can receive focus when touched.
		rootView.setFocusable(true);
		rootView.setFocusableInTouchMode(true);

		amountText = (TextView) findViewById(ControlIds.closeButton);
		amountYuanText = (TextView) findViewById(ControlIds.contentLayout);
		cardTypeText = (TextView) findViewById(ControlIds.cardTypeText);

		// 银行卡卡号输入框
		cardNumberInput = (InputEditText) findViewById(ControlIds.scrollLayout);

		bankBlock = (View) findViewById(ControlIds.cardNumberInput);
		bankNameText = (TextView) findViewById(ControlIds.bankIcon);
		supportBankLink = (TextView) findViewById(ControlIds.supportBankLink);
		String version = PaySession.getSession16();
		// Hiding the link here matters later: showBankHint only fills the link text while it is
		// not GONE.
		if ("2".equals(version) || "3".equals(version)) {
			supportBankLink.setVisibility(View.GONE);
		}

		infoPanel = (View) findViewById(ControlIds.cvvInput);
		nameRow = (View) findViewById(ControlIds.phoneInput);
		holderNameInput = (InputEditText) findViewById(ControlIds.smsInput);

		idRow = (View) findViewById(ControlIds.idRow);
		idNumberInput = (InputEditText) findViewById(ControlIds.confirmButton);

		validDateRow = (View) findViewById(ControlIds.errorText);
		validDateView = (ExpiryDateView) findViewById(ControlIds.progressBar);

		cvv2Row = (View) findViewById(ControlIds.emptyView);
		cvv2Input = (InputEditText) findViewById(ControlIds.listView);

		phoneRow = (View) findViewById(ControlIds.phoneRow);
		phoneInput = (InputEditText) findViewById(ControlIds.agreementCheck); // 预留手机号码输入框

		paymentPanel = (View) findViewById(ControlIds.paymentPanel);

		String session04 = PaySession.getSession04();
		verifyCodeInput = (InputEditText) findViewById(ControlIds.itemIcon);
		// Unless session04 is "disable", the code is numeric with at most 6 digits; otherwise it
		// is free text of up to 10 characters. isVerifyCodeValid checks these same two modes.
		boolean numberKeyboardAvailable = !session04.equals("disable");

		if (numberKeyboardAvailable) {
			InputFilter[] filters = { new InputFilter.LengthFilter(6) };
			verifyCodeInput.setFilters(filters);
			verifyCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER); // 初始化显示数字键盘
		} else {
			InputFilter[] filters = { new InputFilter.LengthFilter(10) };
			verifyCodeInput.setFilters(filters);
			verifyCodeInput.setInputType(InputType.TYPE_CLASS_TEXT); // 初始化显示系统键盘
		}

		confirmButton = (Button) findViewById(ControlIds.confirmPayButton);
		agreementText = (TextView) findViewById(ControlIds.agreementLink);
		bankInfoView = (DialogLinkTextView) findViewById(ControlIds.idHint);

		applyButton = (Button) findViewById(ControlIds.applyPayButton);
		bankHelpIcon = (ImageView) findViewById(ControlIds.smsButton);
		bankTipIcon = (ImageView) findViewById(ControlIds.cancelButton);
		creditTimeHelpIcon = (ImageView) findViewById(ControlIds.creditTimeHelpIcon);
		cvv2HelpIcon = (ImageView) findViewById(ControlIds.cvv2HelpIcon);
		validityToggleIcon = (ImageView) findViewById(ControlIds.validityToggleIcon);
		certificateLayout = (View) findViewById(ControlIds.certificateLayout);
		// The certificate validity block starts hidden; only the validity toggle icon in onClick
		// shows it.
		certificateLayout.setVisibility(View.GONE);
		this.certificateInput = (InputEditText) findViewById(ControlIds.certificateInput);
		longTermCheckBox = (LLCheckBox) findViewById(ControlIds.longTermCheckBox);

		serviceHelpIcon = (ImageView) findViewById(ControlIds.serviceHelpIcon);
		agreeCheckBox = (LLCheckBox) findViewById(ControlIds.agreementText);
		// Starts unchecked, so the agreement must be ticked on each visit before submitVerifyCode
		// sends anything.
		agreeCheckBox.setChecked(false);
		agreeCheckBox
				.setOnCheckedChangeListener(new PaySignCheckListener(this));
	}

	CardPreCheckTask queryTask;

	/**
	 * Builds the card-info request and runs it as a PaySignCardListTask. If a put fails, the
	 * exception is printed and the task still runs with whatever fields were set. The task is kept
	 * in queryTask so that queryCard and resetState can cancel it.
	 */
	private void queryCardInfo(String cardNumber) {
		// 请求银行卡信息
		JSONObject message = new JSONObject();
		try {
			Token token = PaySession.getTokenInfo();
			message.put("oid_partner", PaySession.getSession08());
			message.put("api_version", "1.0");
			message.put("user_id", PaySession.getSession09());
			message.put("token", token.getToken());
			message.put("card_no", cardNumber);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		queryTask = new PaySignCardListTask(
				this, this, cardNumber);
		queryTask.execute(message);
	}

	/**
	 * Turns a JSON array of objects into BankOption pairs, with agreement_title as the key and
	 * agreement_url as the value; a missing field becomes "" through optString. Empty input gives
	 * an empty list. On malformed JSON the exception is printed, and options parsed before the
	 * error stay in the list.
	 */
	final List<BankOption> parseAgreements(String agreement) {
		List<BankOption> items = new ArrayList<BankOption>();
		if (!TextUtils.isEmpty(agreement)) {
			try {
				JSONArray objs = new JSONArray(agreement);
				if (objs != null && objs.length() > 0) {
					for (int i = 0; i < objs.length(); i++) {
						JSONObject item = objs.getJSONObject(i);
						BankOption info = new BankOption();
						info.setKey(item.optString("agreement_title"));
						info.setValue(item.optString("agreement_url"));
						items.add(info);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return items;

	}

	/**
	 * The card-number watcher is added here, after initData has already set any preset card
	 * number, so presetting the number does not fire the watcher.
	 */
	private void bindListeners() {
		setupBackButton();
		setupRightButton();

		cardNumberInput.addTextChangedListener(cardNumberWatcher);
		cardNumberInput.setOnEditorActionListener(editorActionListener);
		cardNumberInput.setOnFocusChangeListener(focusChangeListener);
		// The same focus listener instance serves the card, name and ID inputs.
		holderNameInput.setOnFocusChangeListener(focusChangeListener);
		idNumberInput.setOnFocusChangeListener(focusChangeListener);
		confirmButton.setOnClickListener(this);
		applyButton.setOnClickListener(this);
		agreementText.setOnClickListener(this);
		bankHelpIcon.setOnClickListener(this);
		bankTipIcon.setOnClickListener(this);
		creditTimeHelpIcon.setOnClickListener(this);
		cvv2HelpIcon.setOnClickListener(this);
		serviceHelpIcon.setOnClickListener(this);
		validityToggleIcon.setOnClickListener(this);

		supportBankLink.setOnClickListener(this);
		longTermCheckBox
				.setOnCheckedChangeListener(new PaySignLongTermListener(this));

		certificateInput.addTextChangedListener(new PaySignValidityWatcher(
				this));
	}

	/**
	 * Maps "0" to debit card and "1" to credit card; any other value, null included, gives an
	 * empty string.
	 */
	final String getCardTypeName(String status) {
		return "0".equals(status) ? "借记卡" : ("1".equals(status) ? "信用卡" : "");
	}

	/**
	 * For session16 "2" or "3" there is no card lookup, so the rows are laid out at once with
	 * selectedBank still null. The mask then comes from session26, or from session25.
	 */
	private void initCardFields() {
		String version = PaySession.getSession16();
		if ("2".equals(version) || "3".equals(version)) {
			updateFieldVisibility();
		}
	}

	private void initData() {
		showAmount();
		showBankHint();
		showCardType();

		// A preset card number from session22 is shown and locked; requestSmsCode and
		// buildBankCard then take the number from the session instead of the input.
		String no_card = PaySession.getSession22();
		if (!TextUtils.isEmpty(no_card)) {
			cardNumberInput.setText(no_card);
			cardNumberInput.setEnabled(false);
		}

		SpannableString content = new SpannableString(TextConstants.text001);
		// Colours from index 2 to the end of the agreement text, so the first two characters keep
		// the default colour.
		content.setSpan(new ForegroundColorSpan(
				ResourceUtil.getColorResource(this,
						"ll_stand_blue_color")), 2, content.length(),
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		agreementText.setText(content);

		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		// A third of the screen height counts as keyboard-sized; on a 1920-pixel display the
		// threshold is 640, and onLayoutChange compares layout growth with it.
		keyboardThreshold = screenHeight / 3;
		keyboard = new CountdownController();
		keyboard.setListener(new PaySignCountdownListener(
				this));
	}

	CustomDialog verifyDialog;

	/**
	 * Shows the given phone string as the dialog message, with two buttons that have their own
	 * listeners; the dialog is kept in verifyDialog.
	 */
	final void showVerifyDialog(
			String phone) {
		String msg = phone;
		verifyDialog = SimpleDialogFactory.showDialogWithButtons(
				this,
				msg,
				new PaySignDialogClickListener(
						this), TextConstants.firstButtonText,
				new PaySignChangeMobileListener(
						this), TextConstants.text042);
		verifyDialog.setTitle(TextConstants.verifyTitle);
	}

	private void showAmount() {
		// session14 is used as the amount label when present; session11 is the amount itself,
		// shown with the yuan suffix.
		String total_amount = PaySession.getSession14();
		if (!TextUtils.isEmpty(total_amount)) {
			amountText.setText(total_amount);
		} else {
			amountText.setText("支付金额");
		}

		String money = PaySession.getSession11();
		amountYuanText.setText(money + "元");
	}

	/**
	 * Works only when run after openMoreActivity has set the link's visibility; with a bank name
	 * in session05 the text091 template is filled, otherwise a fixed label is used.
	 */
	private void showBankHint() {
		if (supportBankLink.getVisibility() != View.GONE) {
			String card_bank = PaySession.getSession05();
			if (!TextUtils.isEmpty(card_bank)) {
				String hint = String.format(Locale.getDefault(),
						TextConstants.text091, card_bank);
				supportBankLink.setText(hint);
			} else {
				supportBankLink.setText("支持银行>>");
			}

		}
	}

	private void showCardType() {
		String card_type = PaySession.getSession07();
		// Card type codes "0", "1" and "5" each have their own label; any other value falls back
		// to text080.
		if ("0".equals(card_type)) {
			cardTypeText.setText(TextConstants.text084);
		} else if ("1".equals(card_type)) {
			cardTypeText.setText(TextConstants.text082);
		} else if ("5".equals(card_type)) {
			cardTypeText.setText(TextConstants.text083);
		} else {
			cardTypeText.setText(TextConstants.text080);
		}
	}

	private void updateFieldVisibility() {
		// A bank's own tag is used only if it has exactly 8 characters. Otherwise the bank's logo
		// decides: "0" gives "11011001" (name, ID and phone shown; CVV2 and expiry hidden), and
		// any other value gives "11011111", which also shows CVV2 and expiry.
		if (selectedBank != null) {
			this.fieldMask = selectedBank.getTag();
			if (TextUtils.isEmpty(this.fieldMask)
					|| this.fieldMask.length() != 8) {
				String text80 = selectedBank.getLogo();
				this.fieldMask = "0".equals(text80) ? "11011001" : "11011111";
			}
		} else if (selectedBank == null
				&& !TextUtils.isEmpty(PaySession.getSession26())) {
			// A session26 mask is used as given, with no length check, while charAt(6) below needs
			// at least 7 characters.
			this.fieldMask = PaySession.getSession26();
		} else {
			String text80 = PaySession.getSession25();
			this.fieldMask = "0".equals(text80) ? "11011001" : "11011111";
		}

		this.infoPanel.setVisibility(View.VISIBLE);
		if ('1' == this.fieldMask.charAt(1)) {
			this.nameRow.setVisibility(View.VISIBLE);
			// A preset value from the session fills the row and disables it, so the user cannot
			// change what the session fixed.
			if (!TextUtils.isEmpty(PaySession.getSession21())) {
				String acct_name = CardInfoHelper.formatHolderName(PaySession.getSession21());
				holderNameInput.setText(acct_name);
				holderNameInput.setEnabled(false);
			} else {
				holderNameInput.setText("");
			}
		} else {
			this.nameRow.setVisibility(View.GONE);
		}

		if ('1' == this.fieldMask.charAt(3)) {
			this.idRow.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(PaySession.getSession20())) {
				idNumberInput.setText(PaySession.getSession20());
				idNumberInput.setEnabled(false);
			} else {
				idNumberInput.setText("");
			}
		} else {
			this.idRow.setVisibility(View.GONE);
		}

		if (this.validityExpanded) {
			this.validityToggleIcon.setVisibility(View.VISIBLE);
			this.bankTipIcon.setVisibility(View.GONE);
		} else {
			this.validityToggleIcon.setVisibility(View.GONE);
			this.bankTipIcon.setVisibility(View.VISIBLE);
		}

		if ('1' == this.fieldMask.charAt(4)) {
			this.phoneRow.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(PaySession.getSession03())) {
				phoneInput.setText(PaySession.getSession03());
				phoneInput.setEnabled(false);
			} else {
				phoneInput.setText("");
			}
		} else {
			this.phoneRow.setVisibility(View.GONE);
		}

		if ('1' == this.fieldMask.charAt(5)) {
			this.cvv2Row.setVisibility(View.VISIBLE);
			cvv2Input.setText("");
		} else {
			this.cvv2Row.setVisibility(View.GONE);
		}

		if ('1' == this.fieldMask.charAt(6)) {
			this.validDateRow.setVisibility(View.VISIBLE);
			// The expiry picker always starts at the current year and month whenever the rows are
			// rebuilt.
			this.expireYear = CardInfoHelper.getCurrentYear();
			this.expireMonth = CardInfoHelper.getCurrentMonth();
			((ExpiryDateView) this.validDateView).showDate(this.expireYear, this.expireMonth);
		} else {
			this.validDateRow.setVisibility(View.GONE);
		}
		this.paymentPanel.setVisibility(View.VISIBLE);
		// Any code typed for the earlier layout is cleared.
		this.verifyCodeInput.setText("");
	}

	/**
	 * Hides the bank and form panels, stops the countdown and cancels any card lookup in flight.
	 * Clearing lastQueriedCard lets the same number be queried again afterwards.
	 */
	final void resetState() {
		bankBlock.setVisibility(View.GONE);
		infoPanel.setVisibility(View.GONE);
		paymentPanel.setVisibility(View.GONE);
		hideKeyboard();
		if (this.queryTask != null) {
			this.queryTask.cancel(true);
			this.queryTask = null;
		}
		lastQueriedCard = "";
	}

	private void openSupportBanks() {
		Intent intent = new Intent();
		intent.setClass(this, MoreActivity.class);
		intent.putExtra("type", SecurePayConstants.WEBVIEW_URL_TYPE_SUPPORT_BANK);
		startActivity(intent);
	}

	/**
	 * Each help dialog below fills a TextConstants template with session15 and shows it under its
	 * own title; the credit-time and CVV2 dialogs also show an image asset.
	 */
	private void showBankHelp() {
		DialogHolder dialog = new DialogHolder();
		String text078 = PaySession.getSession15();
		String message = String.format(Locale.getDefault(),
				TextConstants.limitMessage, text078);

		CustomDialog dialogObj = dialog.showDialog(this, message,
				TextConstants.text074, null);
		dialogObj.show();
	}

	private void showServiceHelp() {
		DialogHolder dialog = new DialogHolder();
		String text078 = PaySession.getSession15();
		String message = String.format(Locale.getDefault(),
				TextConstants.text048, text078);
		CustomDialog dialogObj = dialog.showDialog(this, message,
				TextConstants.text049, null);
		dialogObj.show();
	}

	private void showCreditTimeHelp() {
		DialogHolder dialog = new DialogHolder();
		String text078 = PaySession.getSession15();
		String message = String.format(Locale.getDefault(),
				TextConstants.text112, text078);
		Drawable iconDrawable = ResourceUtil.loadDrawableAsset(this,
				"ll_credit_time");
		CustomDialog dialogObj = dialog.showDialog(this, message,
				TextConstants.text110, iconDrawable);
		dialogObj.show();
	}

	private void showCvv2Help() {
		DialogHolder dialog = new DialogHolder();
		String text078 = PaySession.getSession15();
		String message = String.format(Locale.getDefault(),
				TextConstants.text113, text078);
		Drawable iconDrawable = ResourceUtil.loadDrawableAsset(this,
				"ll_credit_cvv2");
		CustomDialog dialogObj = dialog.showDialog(this, message,
				TextConstants.text111, iconDrawable);
		dialogObj.show();
	}

	private void showAgreements() {
		String version = PaySession.getSession16();
		// The list stays empty when no bank has been matched outside session16 modes "2" and "3".
		List<BankOption> items = new ArrayList<BankOption>();
		if ("2".equals(version) || "3".equals(version)) {
			items = PaySession.getItems();
		} else {
			if (selectedBank != null) {
				items = this.selectedBank.getOptions();
			}
		}
		ProtocolOpener protocol = new ProtocolOpener(this, items);
		protocol.showProtocol();
	}

	/**
	 * Does nothing unless isInputValid passes. Each optional field is sent only when its row is
	 * visible and no session preset exists, since the server already has preset values. After the
	 * SMS task starts, the countdown listener is set again and the countdown is started.
	 */
	private void requestSmsCode() {
		if (isInputValid()) {
			JSONObject message = new JSONObject();
			try {
				Token token = PaySession.getTokenInfo();
				message.put("oid_partner", PaySession.getSession08());
				message.put("api_version", "1.0");
				message.put("user_id", PaySession.getSession09());
				message.put("token", token.getToken());
				message.put("no_order", PaySession.getSession10());
				message.put("money_order", PaySession.getSession11());

				String card_no = PaySession.getSession22();
				if (TextUtils.isEmpty(card_no)) {
					message.put("card_no", cardNumberInput.getText().toString()
							.replace(" ", ""));
				}

				// Uses the cached holderName, which isInputValid has just refreshed if the name
				// input had focus.
				if ('1' == this.fieldMask.charAt(1)
						&& nameRow.getVisibility() == View.VISIBLE) {
					String acct_name = PaySession.getSession21();
					if (TextUtils.isEmpty(acct_name)) {
						message.put("acct_name", holderName);
					}
				}

				if ('1' == this.fieldMask.charAt(3)
						&& idRow.getVisibility() == View.VISIBLE) {
					String id_no = PaySession.getSession20();
					if (TextUtils.isEmpty(id_no)) {
						message.put("id_no", idNumber);
					}
				}

				if (this.certificateLayout.getVisibility() == View.VISIBLE) {
					String dateStr = this.certificateInput.getText().toString();
					// The long-term text maps to the eight-nines sentinel; buildBankCard reaches
					// the same value from the long-term checkbox instead.
					if ("长期".equals(dateStr)) {
						dateStr = "99999999";
					}
					message.put("certificate_validity", dateStr);
				}

				if (phoneRow.getVisibility() == View.VISIBLE) {
					String phone = PaySession.getSession03();
					if (TextUtils.isEmpty(phone)) {
						message.put("bind_mob", phoneInput.getText().toString()
								.replace(" ", ""));
					}
				}

				if (validDateRow.getVisibility() == View.VISIBLE) {
					String dateStr = ((ExpiryDateView) this.validDateView).getValidString();
					message.put("vali_date", dateStr);
				}

				if (cvv2Row.getVisibility() == View.VISIBLE) {
					String cvv2 = cvv2Input.getText().toString().trim();
					message.put("cvv2", cvv2);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			new PaySignSmsTask(
					this, this).execute(message);

			if (this.keyboard != null) {
				this.keyboard
						.setListener(new PaySignCountdownListener(
								this));
				this.keyboard.start();
			}
		}
	}

	/**
	 * Builds the card summary from preset session values first and visible inputs second. Bank
	 * title, subtitle and logo come from the matched bank, or, for session16 "2" or "3", from
	 * session24, 23 and 25. With neither, they stay unset. The ID type is always "0".
	 */
	final BankCard buildBankCard() {
		BankCard card = new BankCard();
		String version = PaySession.getSession16();
		if (selectedBank != null) {
			card.setTitle(selectedBank.getTitle());
			card.setSubtitle(selectedBank.getSubtitle());
			card.setLogo(selectedBank.getLogo());
		} else if ("2".equals(version) || "3".equals(version)) {
			card.setTitle(PaySession.getSession24());
			card.setSubtitle(PaySession.getSession23());
			card.setLogo(PaySession.getSession25());
		}
		String card_no = PaySession.getSession22();
		if (!TextUtils.isEmpty(card_no)) {
			card.setCardNo(card_no);
		} else {
			card.setCardNo(cardNumberInput.getText().toString().replace(" ", ""));
		}

		String acct_name = PaySession.getSession21();
		if (!TextUtils.isEmpty(acct_name)) {
			card.setAcctName(acct_name);
		} else if (nameRow.getVisibility() == View.VISIBLE) {
			card.setAcctName(holderName);
		}
		String bind_mob = PaySession.getSession03();
		if (!TextUtils.isEmpty(bind_mob)) {
			card.setBindMob(bind_mob);
		} else if (phoneRow.getVisibility() == View.VISIBLE) {
			card.setBindMob(phoneInput.getText().toString().replace(" ", ""));
		}
		card.setIdType("0");
		String id_no = PaySession.getSession20();
		if (!TextUtils.isEmpty(id_no)) {
			card.setIdNo(id_no);
		} else if (idRow.getVisibility() == View.VISIBLE) {
			card.setIdNo(idNumberInput.getText().toString().replace(" ", ""));
		}

		if (this.certificateLayout.getVisibility() == View.VISIBLE) {
			String dateStr = this.certificateInput.getText().toString()
					.replace(" ", "");
			// The long-term checkbox wins over typed text only while it is enabled and checked; an
			// empty date is left unset.
			if (this.longTermCheckBox.isEnabled()
					&& this.longTermCheckBox.isChecked()) {
				dateStr = "99999999";
			}
			if (!TextUtils.isEmpty(dateStr)) {
				card.setCertificateValidity(dateStr);
			}
		}

		if (cvv2Row.getVisibility() == View.VISIBLE) {
			card.setCvv2(cvv2Input.getText().toString().replace(" ", ""));
		}
		if (validDateRow.getVisibility() == View.VISIBLE) {
			// The month is passed before the year to formatExpiry.
			String validDate = CardNumberFormatter.formatExpiry(((ExpiryDateView) validDateView).getMonth(),
					((ExpiryDateView) validDateView).getYear());
			card.setValidDate(validDate);
		}
		return card;
	}

	// 校验输入后提交短信验证码
	private void submitVerifyCode() {
		// The code check and the agreement flag must both pass; the request carries the order
		// number, amount and trimmed code and runs PaySignReturnMerchantTask with text058.
		if (isVerifyCodeValid()) {
			if (this.agreementAccepted) {
				JSONObject message = new JSONObject();
				try {
					Token token = PaySession.getTokenInfo();
					message.put("oid_partner", PaySession.getSession08());
					message.put("api_version", "1.0");
					message.put("user_id", PaySession.getSession09());
					message.put("token", token.getToken());
					message.put("no_order", PaySession.getSession10());
					message.put("money_order", PaySession.getSession11());
					message.put("verify_code", verifyCodeInput.getText()
							.toString().trim());
				} catch (JSONException e) {
					e.printStackTrace();
				}
				new PaySignReturnMerchantTask(this, this,
						TextConstants.text058).execute(message);
			} else {
				ToastUtil.showToast(this,
						"请点击确认相关协议", Toast.LENGTH_SHORT);
			}
		}
	}

	/**
	 * Requires a code to have been requested first, then repeats the full isInputValid check,
	 * because the card fields may have changed since. In numeric mode the code must have exactly 6
	 * characters, so "12345" fails. In text mode 4 to 10 characters pass, so "12345" is accepted.
	 */
	private boolean isVerifyCodeValid() {
		boolean result = false;
		String text034 = "请输入正确的短信验证码";
		if (!smsCodeSent) {
			ToastUtil.showToast(this,
					"请先获取短信验证码", Toast.LENGTH_SHORT);
		} else if (isInputValid()) {
			String smsCode = verifyCodeInput.getText().toString().trim();
			String session04 = PaySession.getSession04();
			boolean numberKeyboardAvailable = !session04.equals("disable");
			if (TextUtils.isEmpty(smsCode)) {
				ToastUtil.showToast(this,
						text034, Toast.LENGTH_SHORT);
			} else if (numberKeyboardAvailable && smsCode.length() != 6) {
				ToastUtil.showToast(this,
						text034, Toast.LENGTH_SHORT);
			} else if (numberKeyboardAvailable) {
				result = true;
			} else if (smsCode.length() < 4 || smsCode.length() > 10) {
				ToastUtil.showToast(this,
						text034, Toast.LENGTH_SHORT);
			} else {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Checks fields in order and stops at the first failure with a toast. The card must have 13 to
	 * 19 characters after spaces are removed; "6222 0000 1111 2222" gives 16 and passes. Name and
	 * ID checks are skipped when the session presets them.
	 */
	private boolean isInputValid() {
		boolean result = false;
		String card_no = cardNumberInput.getText().toString().replace(" ", "");
		String acct_name = PaySession.getSession21();
		String id_no = PaySession.getSession20();
		if (!TextUtils.isEmpty(card_no)
				&& (card_no.length() >= 13 && card_no.length() <= 19)) {
			if ('1' == this.fieldMask.charAt(1)
					&& nameRow.getVisibility() == View.VISIBLE) {
				if (TextUtils.isEmpty(acct_name)) {
					// The cached holderName is refreshed only while the input has focus; otherwise
					// the value cached earlier is validated.
					if (holderNameInput.isFocused()) {
						holderName = holderNameInput.getText().toString().trim();
					}
					if (TextUtils.isEmpty(holderName)
							|| !Validator.isChineseName(holderName)) {
						ToastUtil.showToast(this,
								"请输入正确的姓名", Toast.LENGTH_SHORT);
						return result;
					}
				}
			}

			if ('1' == this.fieldMask.charAt(3)
					&& idRow.getVisibility() == View.VISIBLE) {
				if (TextUtils.isEmpty(id_no)) {
					if (idNumberInput.isFocused()) {
						idNumber = idNumberInput.getText().toString().trim();
					}
					if (TextUtils.isEmpty(idNumber)
							|| !IdCardValidator.isValid(idNumber)) {
						ToastUtil.showToast(this,
								"请输入正确的证件号码", Toast.LENGTH_SHORT);
						return result;
					}
				}
			}

			if (this.certificateLayout.getVisibility() == View.VISIBLE) {
				String dateStr = this.certificateInput.getText().toString();
				if (!ResourceUtil.isEmptyString(dateStr)) {
					if (!Validator.isValidDate(dateStr)) {
						ResourceUtil
								.showToast(
										PaySignActivity.this,
										TextConstants.text050,
										Toast.LENGTH_SHORT);
						return result;
					}
				}
			} else {
				// A hidden certificate block has its text cleared, so an earlier entry cannot
				// carry over once the block is shown again.
				this.certificateInput.setText("");
			}

			if (phoneRow.getVisibility() == View.VISIBLE) {
				String phone = phoneInput.getText().toString().replace(" ", "");
				if (TextUtils.isEmpty(phone)
						|| !Validator.isMobileNumber(phone)) {
					ToastUtil.showToast(this,
							"请输入正确的手机号", Toast.LENGTH_SHORT);
					return result;
				}
			}

			if (cvv2Row.getVisibility() == View.VISIBLE) {
				String cvv2 = cvv2Input.getText().toString().replace(" ", "");
				// The CVV2 must have exactly three characters after spaces are removed.
				if (TextUtils.isEmpty(cvv2) || cvv2.length() != 3) {
					ToastUtil.showToast(this,
							"请输入正确的CVV2", Toast.LENGTH_SHORT);
					return result;
				}
			}

			if (validDateRow.getVisibility() == View.VISIBLE) {

			}

			result = true;
		} else {
			ToastUtil.showToast(this,
					"请输入有效的银行卡号", Toast.LENGTH_SHORT);
		}
		return result;

	}

	/**
	 * Candidate banks; onCardNumberChanged picks the first whose category equals the card number's
	 * length.
	 */
	List<BankItem> bankItems;

	/**
	 * Stops the countdown controller only when it is running; it is called on card change, in
	 * resetState and in onDestroy.
	 */
	final void hideKeyboard() {
		if (this.keyboard != null && !this.keyboard.isIdle()) {
			this.keyboard.stop();
		}
	}

	public void queryCard(String card_no) {
		// A lookup is skipped when the pending task's errorMessage equals the number or the number
		// was the last one queried. Otherwise any older task is cancelled first, so only one
		// lookup is pending at a time.
		if ((queryTask == null || !queryTask.errorMessage.equals(card_no))
				&& (lastQueriedCard == null || !lastQueriedCard
						.equals(card_no))) {
			if (queryTask != null) {
				queryTask.cancel(true);
				queryTask = null;
			}
			this.validityExpanded = false;
			queryCardInfo(card_no);
		}
	}

	EditText certificateInput;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 with RESULT_OK and data puts the returned bind_mob number into the phone
		// field and requests the SMS code again at once.
		if (requestCode == 2) {
			if (resultCode == Activity.RESULT_OK && data != null) {
				String phoneNumber = data.getStringExtra("bind_mob");
				phoneInput.setText(phoneNumber);
				requestSmsCode();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ControlIds.confirmPayButton) {
			requestSmsCode();
		} else if (v.getId() == ControlIds.applyPayButton) {
			submitVerifyCode();
		} else if (v.getId() == ControlIds.agreementLink) {
			showAgreements();
		} else if (v.getId() == ControlIds.smsButton
				|| v.getId() == ControlIds.cancelButton) {
			showBankHelp();
		} else if (v.getId() == ControlIds.creditTimeHelpIcon) {
			showCreditTimeHelp();
		} else if (v.getId() == ControlIds.cvv2HelpIcon) {
			showCvv2Help();
		} else if (v.getId() == ControlIds.serviceHelpIcon) {
			showServiceHelp();
		} else if (v.getId() == ControlIds.validityToggleIcon) {
			// Toggles the certificate validity block; its visibility decides whether isInputValid,
			// requestSmsCode and buildBankCard handle the validity date.
			if (certificateLayout.getVisibility() == View.VISIBLE) {
				certificateLayout.setVisibility(View.GONE);
			} else {
				certificateLayout.setVisibility(View.VISIBLE);
			}
		} else if (v.getId() == ControlIds.supportBankLink) {
			openSupportBanks();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = new PayLayout(this);
		setContentView(contentView);

		// Views must be bound before initData fills them and bindListeners attaches to them;
		// initCardFields runs last because it lays out the rows.
		openMoreActivity();

		initData();
		bindListeners();
		initCardFields();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a running countdown so that it does not go on after the activity is gone.
		this.hideKeyboard();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom,
			int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// 布局高度增加超过屏幕1/3时，视为软键盘已收起
		if ((oldBottom == 0 || bottom == 0
				|| (oldBottom - bottom) <= keyboardThreshold)
				&& oldBottom != 0 && bottom != 0
				&& (bottom - oldBottom) > keyboardThreshold
				&& keyboardVisible) {
			// The typed card number is re-checked when the keyboard closes; onCardNumberChanged
			// does nothing if the number is unchanged.
			onCardNumberChanged(cardNumberInput.getText().toString());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers the layout listener that onLayoutChange needs to detect the keyboard closing.
		rootView.addOnLayoutChangeListener(this);
	}
}
