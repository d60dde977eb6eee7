package com.garlevel.securepay.token.model;

import android.support.annotation.IdRes;

/**
 * Represents control IDs.
 */

public final class ControlIds {
    public static @IdRes int rootLayout = 100000;
    public static @IdRes int toolbar = 100001;
    public static @IdRes int toolbarTitle = 100002;
    public static @IdRes int backButton = 100100;
    public static @IdRes int closeButton = 100101;
    public static @IdRes int contentLayout = 100102;
    public static @IdRes int scrollLayout = 100103;

    public static @IdRes int bankIcon = 100104;
    public static @IdRes int bankNameText = 100105;
    public static @IdRes int cardNumberInput = 100106;
    public static @IdRes int cardNumberHint = 100107;
    public static @IdRes int expiryInput = 100108;
    public static @IdRes int cvvInput = 100109;
    public static @IdRes int phoneInput = 100110;
    public static @IdRes int smsInput = 100111;
    public static @IdRes int smsButton = 100112;
    public static @IdRes int nextButton = 100113;
    public static @IdRes int confirmButton = 100114;
    public static @IdRes int cancelButton = 100115;
    public static @IdRes int agreementText = 100222;
    public static @IdRes int agreementCheck = 100116;
    public static @IdRes int errorText = 100117;

    public static @IdRes int progressBar = 100118;
    public static @IdRes int emptyView = 100119;
    public static @IdRes int listView = 100120;
    public static @IdRes int itemIcon = 100121;
    public static @IdRes int extraView1 = 100122;
    public static @IdRes int extraView2 = 100123;
    public static @IdRes int extraView3 = 100124;
    public static @IdRes int extraView4 = 100125;
    public static @IdRes int extraView5 = 100126;
    public static @IdRes int extraView6 = 100127;
    public static @IdRes int extraView7 = 100128;
    public static @IdRes int extraView8 = 100129;
    public static @IdRes int extraView9 = 100130;
    public static @IdRes int extraView10 = 100131;
    public static @IdRes int extraView11 = 100132;
    public static @IdRes int extraView12 = 100133;
    public static @IdRes int extraView13 = 100134;
    public static @IdRes int extraView14 = 100135;
    public static @IdRes int extraView15 = 100136;

    public static @IdRes int dialogExtra1 = 1001037;
    public static @IdRes int dialogExtra2 = 1001038;
    public static @IdRes int dialogExtra3 = 1001039;
    public static @IdRes int dialogExtra4 = 1001040;

    // keyboard
    public static @IdRes int keyboardLayout = 100141;
    public static @IdRes int keyboardKey1 = 100142;
    public static @IdRes int keyboardKey2 = 100143;
    public static @IdRes int keyboardKey3 = 100144;
    public static @IdRes int keyboardKey4 = 100145;
    public static @IdRes int keyboardKey5 = 100146;
    public static @IdRes int keyboardKey6 = 100147;
    public static @IdRes int keyboardKey7 = 100148;
    public static @IdRes int keyboardKey8 = 100149;
    public static @IdRes int keyboardKey9 = 100150;
    public static @IdRes int keyboardKey0 = 100151;

    public static @IdRes int cardListLayout = 100200;
    public static @IdRes int bankSelectList = 100300;
    public static @IdRes int bankSelectItem = 100301;
    public static @IdRes int bankSelectHeader = 100302;
    public static @IdRes int bankSelectArrow = 100303;
    public static @IdRes int bankSelectDivider = 100304;
    public static @IdRes int bankSelectFooter = 100305;

    public static @IdRes int tipLayout = 100400;
    public static @IdRes int tipText = 100501;
    public static @IdRes int tipIcon = 100502;
    public static @IdRes int tipCloseButton = 100503;
    public static @IdRes int tipConfirm = 100504;
    public static @IdRes int tipCancel = 100505;
    public static @IdRes int tipMessage = 100506;

    public static @IdRes int payAgainLayout = 100601;
    public static @IdRes int payAgainText = 100602;
    public static @IdRes int payBackLayout = 100603;
    public static @IdRes int payBackText = 100604;

    public static @IdRes int payInfoLayout = 100701;
    public static @IdRes int payInfoText = 100702;


    public static @IdRes int captchaLayout = 100800;
    public static @IdRes int captchaInput = 100801;


    public static @IdRes int itemTitle = 100802;
    public static @IdRes int itemSubtitle = 100803;
    public static @IdRes int itemArrow = 100900;
    public static @IdRes int dividerView = 101000;

    public static @IdRes int footerLayout = 101001;
    public static @IdRes int headerImage = 101002;
    public static @IdRes int priceText = 101003;
    public static @IdRes int goodsText = 101004;
    public static @IdRes int payButton = 101100;
    public static @IdRes int dialogContent = 101101;
    public static @IdRes int dialogConfirm = 101102;
    public static @IdRes int dialogCancel = 101103;

    public static @IdRes int dialogHeading = 101200;
    public static @IdRes int dialogMessage = 101201;
    public static @IdRes int dialogIcon = 101202;
    public static @IdRes int dialogButtons = 101203;

    public static @IdRes int extraView16 = 101204;
    public static @IdRes int extraView17 = 101205;

    public static @IdRes int extraView18 = 101300;

    public static @IdRes int extraView19 = 101400;
    public static @IdRes int extraView20 = 101401;
    public static @IdRes int extraView21 = 101402;
    public static @IdRes int extraView22 = 101403;
    public static @IdRes int extraView23 = 101404;
    public static @IdRes int extraView24 = 101500;
    public static @IdRes int extraView25 = 101501;

    public static @IdRes int successText = 101600;
    public static @IdRes int successButton = 101601;
    public static @IdRes int successCode = 101602;
    public static @IdRes int successMessage = 101603;

    public static @IdRes int nameInput = 101604;
    public static @IdRes int nameHint = 101605;
    public static @IdRes int idInput = 101606;
    public static @IdRes int idInputAlt = 101606;
    public static @IdRes int idHint = 101607;
    public static @IdRes int idHelp = 101608;
    public static @IdRes int idError = 101609;

    public static @IdRes int resultLayout = 101700;
    public static @IdRes int resultText = 101701;

    public static @IdRes int hintLayout = 101800;
    public static @IdRes int hintText = 101801;
    public static @IdRes int hintButton = 101802;

    public static @IdRes int footerText = 101900;
    public static @IdRes int footerIcon = 101901;
    public static @IdRes int footerButton = 101902;

    // pay / sign pages, dialog frame, date picker, change-mobile page
    public static @IdRes int cardTypeText = 102001;
    public static @IdRes int supportBankLink = 102002;
    public static @IdRes int idRow = 102003;
    public static @IdRes int phoneRow = 102004;
    public static @IdRes int paymentPanel = 102005;
    public static @IdRes int confirmPayButton = 102006;
    public static @IdRes int applyPayButton = 102007;
    public static @IdRes int agreementLink = 102008;
    public static @IdRes int creditTimeHelpIcon = 102009;
    public static @IdRes int cvv2HelpIcon = 102010;
    public static @IdRes int validityToggleIcon = 102011;
    public static @IdRes int certificateLayout = 102012;
    public static @IdRes int certificateInput = 102013;
    public static @IdRes int longTermCheckBox = 102014;
    public static @IdRes int serviceHelpIcon = 102015;
    public static @IdRes int signNextButton = 102016;
    public static @IdRes int signSubmitButton = 102017;
    public static @IdRes int leftIcon = 102018;
    public static @IdRes int rightIcon = 102019;
    public static @IdRes int bodyLayout = 102020;
    public static @IdRes int actionRow = 102021;
    public static @IdRes int titleText = 102022;
    public static @IdRes int resendButton = 102023;
    public static @IdRes int yearText = 102024;
    public static @IdRes int previousYearButton = 102025;
    public static @IdRes int sendCodeBtn = 102026;
    public static @IdRes int confirmBtn = 102027;

    // names other views use for the ids above (the same view under another name)
    public static @IdRes int closeIcon = leftIcon;
    public static @IdRes int helpIcon = rightIcon;
    public static @IdRes int contentFrame = bodyLayout;
    public static @IdRes int buttonBar = actionRow;
    public static @IdRes int messageText = titleText;
    public static @IdRes int amountView = titleText;
    public static @IdRes int signButton = resendButton;
    public static @IdRes int cardSection = keyboardKey0;
    public static @IdRes int authCodeInput = itemIcon;
    public static @IdRes int sendCodeButton = confirmPayButton;
    public static @IdRes int bankTabScroll = tipCancel;
    public static @IdRes int bankInfoLayout = tipIcon;
    public static @IdRes int actionLayout = tipCloseButton;
    public static @IdRes int optionNameText = priceText;
    public static @IdRes int optionTipText = goodsText;

    // card signing form (TokenFormView), ids SignCardActivity looks up
    public static @IdRes int HEADER_LAYOUT = idError;
    public static @IdRes int HEADER_VALUE = successText;
    public static @IdRes int NAME_VALUE = successButton;
    public static @IdRes int CARD_VALUE = successMessage;
    public static @IdRes int PHONE_VALUE = nameInput;
    public static @IdRes int BOLD_VALUE = nameHint;
    public static @IdRes int SUPPORTED_CARDS_TIP = 102000;
    public static @IdRes int CVV_LAYOUT = emptyView;
    public static @IdRes int CVV_INPUT = listView;
    public static @IdRes int EXPIRY_LAYOUT = errorText;
    public static @IdRes int EXPIRY_INPUT = progressBar;
    public static @IdRes int PHONE_INPUT = agreementCheck;
    public static @IdRes int SMS_CODE_INPUT = itemIcon;
    public static @IdRes int SMS_CODE_BUTTON = signNextButton;
    public static @IdRes int AGREEMENT_CHECKBOX = agreementText;
    public static @IdRes int AGREEMENT_DESCRIPTION = agreementLink;
    public static @IdRes int AGREEMENT_LINK = idHint;
    public static @IdRes int NEXT_STEP_BUTTON = signSubmitButton;
}
