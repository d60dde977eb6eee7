/*
 * Holds the string codes that the pay and sign flows compare against flag_pay_product, join_mode
 * and the session password mode, plus input length limits and request codes.
 */
package com.garlevel.securepay.token;

import com.garlevel.base.Constants;

public class SecurePayConstants extends Constants {
    public static final String API_VERSION = "1.0";//api版本--交易
    /**
     * The FLAG_PAY_PRODUCT_ and PAY_PRODUCT_ constants share values for quick, auth and repay, so
     * either set matches the same code. Only the FLAG_ set has the new-auth "5".
     */
    public static final String FLAG_PAY_PRODUCT_QUICK = "0";	//快捷支付
    public static final String FLAG_PAY_PRODUCT_AUTH = "1"; //认证支付
    public static final String FLAG_PAY_PRODUCT_REPAY = "8";    //信用卡还款
    public static final String FLAG_PAY_PRODUCT_NEW_AUTH = "5"; //新版认证支付

    public static final String PAY_PRODUCT_QUICK = "0"; // 快捷支付
    public static final String PAY_PRODUCT_AUTH = "1"; //认证支付
    public static final String PAY_PRODUCT_REPAY = "8"; // 信用卡还款

    public static final String BANKCARDBIN_API_VERSION = "1.0";
    public static final String BANKCARDOPENAUTH_API_VERSION = "1.0";//api版本--交易
    public static final String BANKCARDPREPAY_API_VERSION = "1.1";
    public static final String BANKCARDQRPREPAY_API_VERSION = "1.1";
    public static final String CASHOUTAPPLY_API_VERSION = "1.2";

    public static final String JOIN_MODE_STANDARD = "0";//标准商户
    /**
     * In SecurePayFlow, modes "1" and "4" go to the password-mode check, "2" and "3" open the sign
     * page, and "0" opens the bank list. In SecureSignFlow, only "4" picks the four-element sign
     * page.
     */
    public static final String JOIN_MODE_FOUR_ELEMENT_PRE = "4";    //四元素预绑定
    public static final String JOIN_MODE_CARDNO_IDCARD_PRE = "3";   // 卡号身份证预绑定模式
    public static final String JOIN_MODE_CARDNO_PRE = "2";   // 预绑定模式
    public static final String JOIN_MODE_NOAGREE_PRE = "1";   // 非协议预绑定

    /**
     * Each of these three codes makes SecurePayFlow submit payment with no password step; only "1"
     * is also sent as mod_passwd.
     */
    public static final String MOD_PWD_NO_PWD = "1";//不使用支付密码
    public static final String MOD_PWD_NOPWD_AND_SMS = "A";//不使用支付密码，需短信
    public static final String MOD_PWD_SMS = "4";// 需要发送短信

    public static final int CARDNO_LENGTH_MAX = 19;//银行卡号最大长度
    public static final int CARDNO_LENGTH_MIN = 13;//银行卡号有效最小长度

    public static final String CARDTYPE_DEBIT = "0";//借记卡
    public static final String CARDTYPE_CREDIT = "1";//信用卡

    //CVV2 长度
    public static final int CVV2_LENGTH = 3;
    public static final int SMS_LENGTH = 6;//短信验证码长度
    public static final int SMS_LENGTH_MAX = 10;//短信验证码最长位数
    public static final int SMS_LENGTH_MIN = 4;//短信验证码最短位数

    public static byte WEBVIEW_URL_TYPE_SUPPORT_BANK=1;   // 支持银行列表
    public static byte WEBVIEW_URL_TYPE_MORE=0;   // 更多webView

    // 管理银行卡
    public static final int REQUEST_CODE_BANK_CARD_MANAGE = 1;
    // 修改绑定手机
    public static final int REQUEST_CODE_MODIFY_BIND_MOB = 2;
}
