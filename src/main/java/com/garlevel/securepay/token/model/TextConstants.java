/*
 * Keeps the payment screens' Chinese display texts in one place as static strings, some fixed
 * labels and some java.util.Formatter patterns with %1$s-style positional slots. The numbered and
 * named entries are plain mutable statics, so reassigning one at run time changes what later
 * readers of that field see. The static final names at the bottom are aliases. Each copies the
 * value its source held when the class was initialized and does not follow later reassignments.
 * Several sources carry identical text but remain separate fields, so editing one leaves its twins
 * unchanged.
 */
package com.garlevel.securepay.token.model;

/**
 * 文字常量表
 */
public final class TextConstants {


    //	服务协议
    public static String text001 = "同意《服务协议》";
    //	支付服务协议
    public static String text002 = "同意《支付服务协议》";
    //	服务协议
    public static String text003 = "服务协议";
    //	支付服务协议
    public static String text004 = "支付服务协议";
    //	验证码
    public static String text005 = "验证码";
    //	请输入6位短信验证码
    public static String text006 = "请输入6位短信验证码";
    //	%1$s秒
    public static String text007 = "%1$s秒";
    //	请输入短信验证码
    public static String text008 = "请输入短信验证码";
    //	请输入%1$s%2$s尾号%3$s所登记的身份证后%4$s位。
    public static String text009 = "请输入%1$s%2$s尾号%3$s所登记的身份证后%4$s位。";
    //	校验中...
    public static String text010 = "校验中...";
    //	返回商户
    public static String text011 = "返回商户";
    //	信用卡
    public static String text012 = "信用卡";
    //	借记卡
    public static String text013 = "借记卡";
    //	身份证
    public static String text014 = "身份证";
    //	请输入持卡人证件号码
    public static String text015 = "请输入持卡人证件号码";
    //	证件有效期
    public static String text016 = "证件有效期";
    //	格式20990101
    public static String text017 = "格式20990101";
    //	长期
    public static String text018 = "长期";
    //	%1$s%2$s (尾号%3$s)
    public static String text019 = "%1$s%2$s (尾号%3$s)";
    //	姓名
    public static String text020 = "姓名";
    //	请输入持卡人姓名
    public static String text021 = "请输入持卡人姓名";
    //	卡号
    public static String text022 = "卡号";
    //	请输入银行卡号
    public static String text023 = "请输入银行卡号";
    //	选择银行卡
    public static String text024 = "选择银行卡";
    //	选择其他银行卡
    public static String text025 = "选择其他银行卡";
    //	维护中
    public static String text026 = "维护中";

    public static String expired = "已过期";
    /**
     * Holds the same text as text026, but as a separate field.
     */
    public static String maintenance = "维护中";
    /**
     * Formatter pattern with one slot, so String.format(lastDigits, "8888") gives 尾号8888;
     * cardNumberFormat below aliases it.
     */
    public static String lastDigits = "尾号%1$s";
    /**
     * Backs sendCodeText, getCodeText and SEND_SMS_CODE, which snapshot this value at class
     * initialization.
     */
    public static String getCode = "获取验证码";
    public static String get = "获取";
    /**
     * Backs three resend aliases below; reassigning resend later does not reach them.
     */
    public static String resend = "重新发送";
    public static String callHotline = "拨打客服热线";
    /**
     * Backs four cancel aliases: textFirstButton, firstButtonText, textAltButton and cancelText.
     */
    public static String cancel = "取消";
    public static String selectCardType = "请选择银行卡类型";
    public static String confirm = "确认";
    public static String cvv2 = "CVV2";
    public static String cvvHint = "请输入卡背面三位";
    public static String validity = "有效期";
    /**
     * Takes two ordered arguments, month then year: ("05", "28") yields 05月/28年.
     */
    public static String monthYear = "%1$s月/%2$s年";
    /**
     * Uses a plain %s, which takes the next argument; with one argument, 7 gives 7月.
     */
    public static String monthFormat = "%s月";
    public static String selectDate = "请选择日期";
    /**
     * Backs textDialogTitle, tipTitle and verifyTitle.
     */
    public static String tip = "提示";
    /**
     * Contains two newlines, and its single slot sits on the last line; String.format with no
     * argument throws MissingFormatArgumentException.
     */
    public static String safetyNotice = "为了您的账户资金安全，只能绑定持卡人本人的银行卡。\n获取更多帮助，可致电客服\n%1$s";
    public static String invalidCardNo = "请输入正确的银行卡号";
    public static String invalidCvv = "请输入正确的卡背面三位";
    public static String invalidId = "请输入正确的身份证号";
    /**
     * Aliased below as textInvalidMobile.
     */
    public static String invalidPhone = "请输入正确的手机号码";
    /**
     * Reused by textInvalidInput and invalidCodeTip.
     */
    public static String invalidSms = "请输入正确的短信验证码";
    public static String invalidName = "请输入正确的姓名";
    public static String payingCancelPrompt = "正在支付,是否中止支付?";
    /**
     * Holds the same text as text027 but is a separate field; textAmountFormat reads text027, not
     * this one.
     */
    public static String amountLabel = "支付金额: %1$s";

    public static String text027 = "支付金额: %1$s";
    public static String text028 = "请输入身份证后四位";
    public static String text029 = "下一步";
    public static String text030 = "确认支付";
    public static String text031 = "确认绑卡";
    public static String text032 = "确定";
    public static String text033 = "关于";
    public static String text034 = "请输入手势密码";
    public static String text035 = "请再次绘制解锁图案";
    public static String text036 = "与上次输入不一致,请重新输入!";
    public static String text037 = "忘记手势密码？";
    public static String text038 = "绘制解锁图案";
    public static String text039 = "密码太短,最少四位，请重新输入";
    /**
     * Its one slot sits mid-sentence, between the pre-authorization phrase and the prompt.
     */
    public static String text040 = "同意预授权%1$s请输入短信校验码";
    public static String text041 = "重新输入";
    public static String text042 = "更换手机号";
    /**
     * Takes two arguments, a name before the bar and digits after 尾号: ("A", "6789") gives A |
     * 尾号6789.
     */
    public static String text043 = "%1$s | 尾号%2$s";
    public static String text044 = "分期详情";
    public static String text045 = "详情";
    /**
     * Takes the per-period amount, then the period count: ("100.00", "12") gives 每期100.00元×12期.
     */
    public static String text046 = "每期%1$s元×%2$s期";
    /**
     * Takes the count first, then the first-period amount: ("6", "50.00") gives 分6期，首期50.00元.
     */
    public static String text047 = "分%1$s期，首期%2$s元";
    /**
     * Literal quotes and a newline surround the text; its single slot, the hotline, comes last.
     */
    public static String text048 = "请输入身份证有效期截止时间，格式为：20990101；若有效期为“长期”，请勾选“长期”。\n获取更多帮助，可致电客服%1$s";
    public static String text049 = "身份证有效期说明";
    public static String text050 = "请输入正确的身份证有效期";
    /**
     * Four numbered lines joined by \n, with the hotline slot at the end of the fourth.
     */
    public static String text051 = "1.请确认当前手机是否为银行预留手机号码\n2.请检查短信是否被手机安全软件拦截\n3.请确认当前手机是否存在欠费停机，关机，无法接通情况\n4.获取更多帮助，可致电客服%1$s";
    public static String text052 = "设置手势密码";
    public static String text053 = "重新支付";
    public static String text054 = "支付失败！";
    public static String text055 = "预授权失败！";
    public static String text056 = "交易处理中...";
    public static String text057 = "支付初始化...";
    public static String text058 = "支付中...";
    public static String text059 = "本次交易需要短信确认，验证码已发送至您手机%1$s";
    public static String text060 = "验证码已发送至您手机%1$s";
    public static String text061 = "手机号";
    public static String text062 = "请输入银行预留手机号";
    public static String text063 = "￥";
    public static String text064 = "元";
    public static String text065 = "设置中...";
    public static String text066 = "设置手势码成功！";
    public static String text067 = "设置";
    public static String text068 = "为了您的支付安全，请设置手势码！";
    /**
     * Holds the same text as text060 in a separate field; smsHintFormat and textPhoneHintFormat
     * read text060, while textSmsSentHint reads this one.
     */
    public static String text069 = "验证码已发送至您手机%1$s";
    public static String text070 = "连连支付";
    public static String text071 = "用户支付服务协议";
    public static String text072 = "我的银行卡";
    public static String text073 = "更多";
    public static String text074 = "持卡人说明";
    public static String text075 = "付款确认";
    public static String text076 = "预授权";
    public static String text077 = "解绑";
    public static String text078 = "解绑中...";
    public static String text079 = "确认解绑此卡?";
    public static String text080 = "银行卡支付";
    public static String text081 = "银行卡绑定";
    public static String text082 = "认证支付";
    public static String text083 = "新认证支付(全渠道)";
    public static String text084 = "快捷支付";
    public static String text085 = "分期付";
    public static String text086 = "基金支付";
    public static String text087 = "银行卡预授权";
    public static String text088 = "随心付";
    /**
     * Holds the same text as text010; textVerifyProgress reads this field, while signProgressText
     * reads text010.
     */
    public static String text089 = "校验中...";
    public static String text090 = "选择付款方式";
    /**
     * Uses %s rather than %1$s, so 12 gives 支持银行12家>>.
     */
    public static String text091 = "支持银行%s家>>";
    public static String text092 = "支持银行";
    public static String text093 = "商户名称：";
    public static String text094 = "商品名称：";
    public static String text095 = "身份信息";
    public static String text096 = "银行卡信息";
    public static String text097 = "持卡人姓名";
    public static String text098 = "证件类型";
    public static String text099 = "证件号码";
    public static String text100 = "卡信息";
    public static String text101 = "分期信息：";
    public static String text102 = "签约初始化...";
    public static String text103 = "加载中...";
    public static String text104 = "请完善%1$s信息";
    public static String text105 = "查看帮助 >>";
    public static String text106 = "收不到验证码?";
    public static String text107 = "正在绑卡,是否中止绑卡?";
    public static String text108 = "该卡暂不支持";
    /**
     * Repeats text098's text in its own field.
     */
    public static String text109 = "证件类型";
    public static String text110 = "有效期说明";
    public static String text111 = "CVV2说明";
    /**
     * Its slot follows a second newline, so the hotline prints on its own line.
     */
    public static String text112 = "有效期是打印在信用卡正面卡号下方，形如MM/YY的一串数字。\n获取更多帮助，可致电客服\n%1$s";
    public static String text113 = "CVV2是打印在信用卡背面一串数字的后三位。\n获取更多帮助，可致电客服\n%1$s";
    /**
     * Its slot is the newly entered phone number.
     */
    public static String text114 = "手机号%1$s与原预留手机号不一致;若您的预留手机号已变更,请更换手机号";
    public static String text115 = "您在银行预留手机号已变更,请更换手机号码后继续支付";
    public static String text116 = "请选择对此银行卡的操作";
    public static String text117 = "更换手机号成功，输入支付短信验证码完成支付";

    // Names the pages read, joined to the texts above
    public static final String textPayInit = text057;
    /**
     * The sources are not final, so these are not compile-time constants. Each copies its source
     * once during class initialization, in declaration order.
     */
    public static final String textSignInit = text102;
    public static final String textVerifyProgress = text089;
    public static final String signProgressText = text010;
    public static final String textAmountFormat = text027;
    public static final String textCardInfoFormat = text019;
    /**
     * Every alias must stay below its source, because reading a static by simple name before its
     * declaration is an illegal forward reference.
     */
    public static final String cardNumberFormat = lastDigits;
    /**
     * Shares text060 with textPhoneHintFormat, so both need one phone argument.
     */
    public static final String smsHintFormat = text060;
    public static final String textPhoneHintFormat = text060;
    public static final String textSmsSentHint = text069;
    /**
     * Aliases safetyNotice, so it still needs the hotline argument when formatted.
     */
    public static final String limitMessage = safetyNotice;
    public static final String modifyMobileSuccessText = text117;
    public static final String textDialogTitle = tip;
    public static final String tipTitle = tip;
    public static final String verifyTitle = tip;
    public static final String textSignTitle = text081;
    public static final String textDatePickerTitle = selectDate;
    public static final String bottomSheetTitle = text024;
    public static final String agreementTitle = text003;
    public static final String agreementLinkText = text001;
    public static final String textMonthFormat = monthFormat;
    public static final String expiryDateFormat = monthYear;
    /**
     * Takes one argument, so 60 gives 60秒; textCountdown reads the same field.
     */
    public static final String countdownFormat = text007;
    public static final String textCountdown = text007;
    public static final String sendCodeText = getCode;
    public static final String getCodeText = getCode;
    public static final String resendText = resend;
    public static final String textResend = resend;
    public static final String textResendCode = resend;
    public static final String codeInputHint = text008;
    public static final String payText = text030;
    /**
     * Holds text031, the bind-confirm label.
     */
    public static final String disabledText = text031;
    public static final String confirmText = text032;
    public static final String textSecondButton = text032;
    public static final String textConfirm = confirm;
    /**
     * Maps to cancel, while textSecondButton above maps to text032.
     */
    public static final String textFirstButton = cancel;
    public static final String firstButtonText = cancel;
    public static final String textAltButton = cancel;
    public static final String cancelText = cancel;
    public static final String textChangeMobile = text042;
    public static final String textChangeMobileButton = text042;
    public static final String changeMobileText = text042;
    /**
     * Uses the SMS-code message invalidSms, not a general input message.
     */
    public static final String textInvalidInput = invalidSms;
    public static final String invalidCodeTip = invalidSms;
    public static final String textInvalidMobile = invalidPhone;
    /**
     * Holds text077, the unbind label.
     */
    public static final String actionButtonText = text077;
    // card signing form (TokenFormView)
    public static final String HEADER_LABEL = "开户银行：";
    public static final String HOLDER_INFO_TITLE = text095;
    public static final String NAME_LABEL = text020;
    /**
     * Holds text014, the ID-card text.
     */
    public static final String CARD_LABEL = text014;
    public static final String CARD_DEFAULT_VALUE = "未填写";
    public static final String PHONE_DISPLAY_LABEL = text061;
    public static final String CARD_INFO_TITLE = text096;
    public static final String BOLD_ROW_LABEL = text100;
    public static final String CVV_LABEL = cvv2;
    public static final String CVV_HINT = cvvHint;
    public static final String EXPIRY_LABEL = validity;
    /**
     * Shares text061 with PHONE_DISPLAY_LABEL.
     */
    public static final String PHONE_INPUT_LABEL = text061;
    public static final String PHONE_INPUT_HINT = text062;
    public static final String SMS_CODE_LABEL = text005;
    public static final String SMS_CODE_HINT = text008;
    public static final String SEND_SMS_CODE = getCode;
    /**
     * Takes text106, the missing-code prompt, whereas agreementLinkText above takes text001.
     */
    public static final String AGREEMENT_LINK_TEXT = text106;
    /**
     * Holds text029; reassigning text029 later leaves it unchanged.
     */
    public static final String NEXT_STEP = text029;
}
