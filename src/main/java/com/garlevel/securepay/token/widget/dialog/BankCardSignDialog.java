/*
 * Runs a payment-signing dialog that shows the order amount, a bank card summary and an auth-code
 * entry, choosing which parts appear from the user type and auth type held in PaySession. show()
 * creates the countdown controller, builds and wires the views, then fills in the amount and card
 * before the dialog appears. A submitted code is checked for length and sent as a JSON request
 * through PaySignRequestHandler. A modification request goes through SmsSendHandler and restarts
 * the countdown. Listener classes call back into the package-private methods, and dismiss() closes
 * any child dialogs and stops the countdown.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.FeatureFlags;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.PayTokenView;
import com.garlevel.securepay.token.widget.CellCodeView;
import com.garlevel.securepay.token.widget.CountdownController;
import com.garlevel.securepay.token.widget.CountdownListener;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BankCardSignDialog extends CustomDialog {
    private View cardLayout;
    private TextView cardInfoView;
    private TextView amountView;
    private View bottomLayout;
    View verifyLayout;
    TextView hintView;
    CellCodeView authCodeInput;
    Button confirmButton;
    Button signButton;
    Button modifyButton;
    Button nextButton;
    Button addCardButton;
    /**
     * Card the requests refer to, set by showCard and loadSelectedCard; submitModification reads
     * its card number when the user type is "0", so it must be set by then.
     */
    BankCard selectedCard;
    /**
     * Created fresh in show(); stays null until then, so every use checks for null.
     */
    CountdownController loader;
    String authType;
    CardSelectListener dialogCallback = new DialogActionHandler(this);
    /**
     * Reattached before each start() so the countdown always reports back to this dialog.
     */
    CountdownListener countdownListener = new CountdownButtonListener(this);
    /**
     * Stays null in this class; dismiss() closes it only if something in the package has assigned
     * it.
     */
    CardSelectDialog dialogHolder = null;
    CustomDialog tipDialog;


    public BankCardSignDialog(Context context) {
        super(context);
    }

    /**
     * Makes the card the selection and writes a one-line summary of it into the card row.
     */
    void showCard(BankCard card) {
        selectedCard = card;
        String branch = selectedCard.getName();

        String bankName = selectedCard.getBankName();
        String cardBank;
        // Keeps only the last four characters of getBankName(), so "ABCDEFG" becomes "DEFG"; a
        // value shorter than four, such as "ABC", is used whole.
        if (bankName.length() >= 4) {
            cardBank = bankName.substring(bankName.length() - 4);
        } else {
            cardBank = bankName;
        }
        // Format arguments are, in order, getBranch(), getName() and the trimmed bank name.
        String summary = String.format(Locale.getDefault(), TextConstants.textCardInfoFormat, selectedCard.getBranch(), branch, cardBank);
        cardInfoView.setText(summary);
    }

    /**
     * Shows the card matching the current selection's card number, or the first card when nothing
     * is selected; with a null or empty list it opens PaySignActivity instead.
     */
    private void showCards(List<BankCard> bankCards) {
        if (bankCards != null && bankCards.size() > 0) {
            if (selectedCard != null) {
                for (BankCard card : bankCards) {
                    // There is no break, so if several cards share the number, the last match is
                    // the one shown.
                    if (card != null && card.getCardNo().equals(selectedCard.getCardNo())) {
                        showCard(card);
                    }
                }
            } else {
                showCard(bankCards.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(context, PaySignActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Finds every child view in the inflated PayTokenView, sets the title bar icons, adds the view
     * to the CustomDialog content frame, and then applies the layout state.
     */
    private void initViews() {
        View container = new PayTokenView(context);

        amountView = (TextView) container.findViewById(ControlIds.amountView);
        cardLayout = container.findViewById(ControlIds.cardNumberHint);
        cardInfoView = (TextView) container.findViewById(ControlIds.expiryInput);
        verifyLayout = container.findViewById(ControlIds.keyboardKey0);
        authCodeInput = (CellCodeView) container.findViewById(ControlIds.itemIcon);
        // Auto-fetching of the code follows the same feature flag that updateButtons uses to pick
        // its button set.
        authCodeInput.setIsAutoGetAuthCode(FeatureFlags.isEnabled());
        confirmButton = (Button) container.findViewById(ControlIds.tipMessage);
        signButton = (Button) container.findViewById(ControlIds.signButton);
        bottomLayout = container.findViewById(ControlIds.footerButton);
        modifyButton = (Button) container.findViewById(ControlIds.footerText);
        nextButton = (Button) container.findViewById(ControlIds.footerIcon);
        addCardButton = (Button) container.findViewById(ControlIds.keyboardKey9);
        hintView = (TextView) container.findViewById(ControlIds.tipLayout);

        setTitle(ResourceUtil.getLocalizedString(context, "ll_title"))
                .setTitleIcon(0);
        String userType = PaySession.getUserType();
        // Only user type "0" gets the close button; the help button below is set for every user
        // type.
        if ("0".equals(userType)) {
            setCloseButton(ResourceUtil.createStateDrawable(context, 300104),
                    new BankcardManageClickListener(this));
        }

        setHelpButton(
                ResourceUtil.createStateDrawable(context, 300118),
                new BankCardSignCloseClickListener(this))
                .addContent(container);

        // Must run after all findViewById calls, because the state methods change the visibility
        // of those fields.
        updateLayout();
    }

    /**
     * User type "0" with auth type "1" shows the card row only, and "0" with "4" adds the code
     * entry. User types "1" and "4" show the phone hint; any other combination leaves the layout
     * unchanged.
     */
    private void updateLayout() {
        String userType = PaySession.getUserType();
        authType = PaySession.getAuthType();
        if ("0".equals(userType)) {
            if (authType.equalsIgnoreCase("1")) {
                showCardState();
            } else if (authType.equalsIgnoreCase("4")) {
                showBindState();
            }
        } else if ("1".equals(userType) || "4".equals(userType)) {
            showHintState();
        }
    }

    /**
     * The argument is only used as the new type of the current selection, and only in the else
     * branch.
     */
    private void loadCards(String bankcardManage) {
        List<BankCard> bankCards = PaySession.getBankCards();
        // Reads as (list non-empty) || (no selection). An empty list with no selection therefore
        // reaches showCards and opens PaySignActivity, while an empty list with a selection only
        // retypes that card.
        if (bankCards != null && bankCards.size() != 0 || selectedCard == null) {
            showCards(bankCards);
        } else {
            selectedCard.setType(bankcardManage);
        }
    }

    private void showCardState() {
        cardLayout.setVisibility(View.VISIBLE);
        verifyLayout.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        signButton.setVisibility( 0 == 0 ? View.GONE : View.GONE );
        bottomLayout.setVisibility( 0 == 0 ? View.GONE : View.GONE );
        addCardButton.setVisibility(View.VISIBLE);
    }


    /**
     * Builds the sign request from session values plus the entered code and runs it with a
     * progress text.
     */
    private void verifyCode(String authCode) {
        JSONObject jsonObject = new JSONObject();
        Token tokenInfo = PaySession.getTokenInfo();
        try {
            jsonObject.put("oid_partner", PaySession.getOidPartner());
            jsonObject.put("api_version", "1.0");
            jsonObject.put("user_id", PaySession.getUserId());
            jsonObject.put("token", tokenInfo.getToken());
            jsonObject.put("no_order", PaySession.getNoOrder());
            jsonObject.put("money_order", PaySession.getMoneyOrder());
            jsonObject.put("verify_code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new PaySignRequestHandler(this, context, TextConstants.textVerifyProgress).execute(jsonObject);
    }

    private void showBindState() {
        cardLayout.setVisibility(View.VISIBLE);
        verifyLayout.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.GONE);
        updateButtons();
    }

    /**
     * Closes any earlier tip dialog first, so at most one stays referenced. The phone string
     * becomes the message, and the factory's default title is then replaced.
     */
    final void showModifyDialog(String phone) {
        ResourceUtil.dismissSafely(tipDialog);
        tipDialog = SimpleDialogFactory.showDialogWithButtons(
                context,
                phone,
                new HelpClickListener(this),
                TextConstants.textFirstButton,
                new BankCardSignChangeMobileClickListener(this),
                TextConstants.textChangeMobileButton);
        tipDialog.setTitle(TextConstants.textDialogTitle);
    }

    /**
     * Hides the card row, shows the masked bind mobile in the hint and starts the countdown if the
     * controller exists.
     */
    private void showHintState() {
        cardLayout.setVisibility(View.GONE);
        verifyLayout.setVisibility(View.VISIBLE);
        hintView.setVisibility(View.VISIBLE);
        String phone = ResourceUtil.maskPhone(PaySession.getBindMobile());
        hintView.setText(String.format(Locale.getDefault(), TextConstants.textPhoneHintFormat, phone));
        updateButtons();

        if (loader != null) {
            loader.setListener(countdownListener);
            loader.start();
        }
    }

    /**
     * Cell mode "disable" shows the confirm and add-card buttons whatever the flag is. Otherwise
     * the flag picks between the single sign button (flag off) and the bottom bar with the modify
     * and next buttons (flag on).
     */
    final void updateButtons() {
        String modified = PaySession.getCellMode();
        authCodeInput.setCellMode(modified);
        if (!FeatureFlags.isEnabled()) {
            if (!TextUtils.isEmpty(modified) && "disable".equals(modified)) {
                confirmButton.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
                signButton.setVisibility(View.GONE);
                addCardButton.setVisibility(View.VISIBLE);
            } else {
                confirmButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);
                signButton.setVisibility(View.VISIBLE);
                addCardButton.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(modified) && "disable".equals(modified)) {
                confirmButton.setVisibility(View.VISIBLE);
                bottomLayout.setVisibility(View.GONE);
                signButton.setVisibility(View.GONE);
                addCardButton.setVisibility(View.VISIBLE);
            } else {
                confirmButton.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                signButton.setVisibility(View.GONE);
                addCardButton.setVisibility(View.GONE);
            }
        }
    }

    private void setListeners() {
        cardLayout.setOnClickListener(new ShowDialogClickListener(this));
        authCodeInput.setAuthCodeListener(new CountdownCallback(this));
        confirmButton.setOnClickListener(new PinFocusClickListener(this));
        signButton.setOnClickListener(new CardFocusClickListener(this));
        nextButton.setOnClickListener(new PhoneFocusClickListener(this));
        modifyButton.setOnClickListener(new RetryClickListener(this));
        addCardButton.setOnClickListener(new PayTypeClickListener(this));
        super.setOnCancelListener(new BankCardSignCancelListener(this));
    }

    /**
     * Wraps the session amount in an HTML font tag, so Html.fromHtml colors only the amount inside
     * the localized format.
     */
    private void updateAmount() {
        String text = TextConstants.textAmountFormat;
        String fee = "<font color='#028ad7'>" + PaySession.getMoneyOrder() + "元</font>";
        String amountText = String.format(Locale.getDefault(), text, fee);
        amountView.setText(Html.fromHtml(amountText));

        // The card row is visible only in the user-type "0" states, so the first card is displayed
        // only there.
        if (cardLayout.getVisibility() == View.VISIBLE) {
            selectFirstCard();
        }
        // Runs last and overwrites selectedCard. It uses the first session card, or, when there is
        // none, a card built from session fields, so requests always have a selection.
        loadSelectedCard();
    }

    /**
     * Hands the CODE1006 return code and message back to the merchant through BaseUtil.
     */
    final void returnToMerchant() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ret_code", ReturnInfo.CODE1006.retCode);
            jsonObject.put("ret_msg", ReturnInfo.CODE1006.retMsg);
            BaseUtil.returnMerchant(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void selectFirstCard() {
        List<BankCard> bankCards = PaySession.getBankCards();
        if (bankCards != null && bankCards.size() > 0) {
            showCard(bankCards.get(0));
        }
    }

    /**
     * The synthesized card copies session values into the setters exactly as written, with
     * setValidUntil fixed to "0".
     */
    private void loadSelectedCard() {
        List<BankCard> bankCards = PaySession.getBankCards();
        if (bankCards != null && bankCards.size() > 0) {
            selectedCard = bankCards.get(0);
        } else {
            selectedCard = new BankCard();
            selectedCard.setBranch(PaySession.getCardBranch());
            selectedCard.setPhone(PaySession.getCardPhone());
            selectedCard.setId(PaySession.getCardId());
            selectedCard.setProvince(PaySession.getCardNo());
            selectedCard.setCity(PaySession.getAcctName());
            selectedCard.setType(PaySession.getBindMobile());
            selectedCard.setValidUntil("0");
            selectedCard.setStatus(PaySession.getIdNo());
        }
    }

    /**
     * Rejects empty input. Outside cell mode "disable" the code must be exactly 6 characters; in
     * "disable" mode it must be 4 to 10 characters.
     */
    final void submitAuthCode() {
        String authCode = authCodeInput.getText().toString().trim();
        boolean isAuthCode = !PaySession.getCellMode().equals("disable");
        // Example: "12345" is rejected in normal mode but accepted in "disable" mode; "1234567" is
        // rejected in normal mode.
        if (TextUtils.isEmpty(authCode) || isAuthCode && authCode.length() != 6
                || !isAuthCode && (authCode.length() < 4 || authCode.length() > 10)) {
            ResourceUtil.showToast(context, (CharSequence) TextConstants.textInvalidInput, 0);
        } else {
            verifyCode(authCode);
        }
    }

    /**
     * Sends the common order fields plus the identity fields for the user type. Type "0" uses the
     * selected card's number as no_agree and "1" uses the session's agreement number. Type "4"
     * sends full card and identity details, and other types send only the common fields.
     */
    final void submitModification() {
        JSONObject jsonObject = new JSONObject();
        Token tokenInfo = PaySession.getTokenInfo();
        try {
            jsonObject.put("oid_partner", PaySession.getOidPartner());
            jsonObject.put("api_version", "1.0");
            jsonObject.put("user_id", PaySession.getUserId());
            jsonObject.put("token", tokenInfo.getToken());
            jsonObject.put("no_order", PaySession.getNoOrder());
            jsonObject.put("money_order", PaySession.getMoneyOrder());
            // The value sent for mod_passwd is the auth type itself, so it is always "1" when
            // present.
            if (authType.equals("1")) {
                jsonObject.put("mod_passwd", authType);
            }
            String type = PaySession.getUserType();
            if ("0".equals(type)) {
                jsonObject.put("no_agree", selectedCard.getCardNo());
            } else if ("1".equals(type)) {
                jsonObject.put("no_agree", PaySession.getNoAgree());
            } else if ("4".equals(type)) {
                jsonObject.put("card_no", PaySession.getCardNo());
                jsonObject.put("acct_name", PaySession.getAcctName());
                jsonObject.put("bind_mob", PaySession.getBindMobile());
                jsonObject.put("id_type", PaySession.getIdType());
                jsonObject.put("id_no", PaySession.getIdNo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request runs first, then the countdown starts, so the countdown runs even before the
        // SMS request completes.
        new SmsSendHandler(this, context, "处理中...").execute(jsonObject);
        if (loader != null) {
            loader.setListener(countdownListener);
            loader.start();
        }
    }

    /**
     * Stops the countdown only while it is running; idle or missing controllers are left alone.
     */
    final void cancelPendingTask() {
        if (loader != null && !loader.isIdle()) {
            loader.stop();
        }
    }

    /**
     * Same as cancelPendingTask, but also hides the phone hint, and only when a countdown was
     * actually stopped.
     */
    final void cancelLoading() {
        if (loader != null && !loader.isIdle()) {
            loader.stop();
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * With no selection, any action falls back to loadCards(""). With a selection,
     * "bankcardManage" keeps the current card if it is still in the session list. "modifyPhone"
     * stops the countdown, retypes or reloads the card, resends and clears the code field.
     */
    public void handleAction(String action, String note) {
        if (selectedCard != null) {
            if ("bankcardManage".equals(action)) {
                BankCard newCard = null;
                List<BankCard> cards = PaySession.getBankCards();
                for (int i = 0; cards != null && i < cards.size(); i++) {
                    if (cards.get(i).getCardNo().equals(selectedCard.getCardNo())) {
                        newCard = cards.get(i);
                        break;
                    }
                }

                // Falls back to the first card only when the selected card is gone, other cards
                // remain and the card row is showing.
                if (newCard == null && cards != null && !cards.isEmpty() && cardLayout.getVisibility() == View.VISIBLE) {
                    selectFirstCard();
                }
            } else if ("modifyPhone".equals(action)) {
                cancelLoading();
                loadCards(note);
                submitModification();
                authCodeInput.setText("");
            }
        } else {
            loadCards("");
        }
    }

    public void handleSimpleAction(String action) {
        handleAction(action, "");
    }

    /**
     * The parent dismisses first; child dialogs are then closed and the countdown is stopped so it
     * doesn't keep calling the listener.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        ResourceUtil.dismissSafely(dialogHolder);
        ResourceUtil.dismissSafely(tipDialog);
        cancelPendingTask();
    }

    @Override
    public void show() {
        // The controller must exist before initViews, because updateLayout may reach
        // showHintState, which starts it.
        loader = new CountdownController();
        loader.setListener(countdownListener);

        initViews();
        setListeners();
        // Runs after initViews, since it reads the card row's visibility set by updateLayout.
        updateAmount();

        super.show();
    }
}
