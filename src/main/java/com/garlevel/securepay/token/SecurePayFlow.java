/*
 * Drives a token payment from entry to result. startSecurePay resets the shared GlobalInfo and
 * PaySession state, stores the merchant listener, and checks input and permission before sending
 * the token to the init task. PayCallback feeds the init response into routeByProduct and then
 * routeByJoinMode. That step opens the bank list or the sign page, or goes through routeByPwdMode
 * to submitPay and its notify task. The error paths build a ret_code/ret_msg object and hand it to
 * BaseUtil.returnMerchant.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.LlsdkTokenUrlUtil;
import com.garlevel.securepay.token.util.StringUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付逻辑分发器
 *
 */
public class SecurePayFlow {

    /**
     * 根据支付产品分发流程
     *
     * @param context 上下文
     * @param json    初始化返回值
     */
    void routeByProduct(Context context, JSONObject json) {
        // All four known product codes take the same join-mode route. Any other value, including
        // the "" that optString gives for a missing field, opens no screen and returns no result.
        String prod = json.optString("flag_pay_product");
        if (SecurePayConstants.PAY_PRODUCT_QUICK.equals(prod)) {
            routeByJoinMode(context, json);
        } else if (SecurePayConstants.PAY_PRODUCT_AUTH.equals(prod)) {
            routeByJoinMode(context, json);
        } else if (SecurePayConstants.PAY_PRODUCT_REPAY.equals(prod)) {
            //信用卡还款
            routeByJoinMode(context, json);
        } else if (SecurePayConstants.FLAG_PAY_PRODUCT_NEW_AUTH.equals(prod)) {
            //新版认证支付
            routeByJoinMode(context, json);
        }
    }

    /**
     * 开始支付
     *
     * @param token    交易令牌
     * @param context  上下文
     * @param isDebug  是否调试模式
     */
    private void startTokenPay(String token, Context context, boolean isDebug) {
        // A token not accepted as a token URL is reported with CODE1004, and nothing is sent.
        if (!LlsdkTokenUrlUtil.isLlsdkTokenUrl(token)) {
            String error = ReturnInfo.CODE1004.retMsg;
            returnResult(ReturnInfo.CODE1004.retCode, error);
        } else {
            // 根据交易url修改配置接口api
            ConfigConstants.setGatewayUrl(token);
            PaySession.setTokenFromUrl(token);
            String tokenValue = token.substring(token.indexOf("?token=") + "?token=".length());
            JSONObject json = new JSONObject();
            try {
                json.put("token", tokenValue);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The task reads only the first array element. The same context serves as both task
            // context and loading context, and the response arrives in PayCallback.
            new PayCallback(this, context, TextConstants.textPayInit, context).execute(new JSONObject[]{json});
        }
    }

    private void returnResult(String code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", code);
            json.put("ret_msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the result object cannot be built, the merchant is not notified at all.
            return;
        }
        BaseUtil.returnMerchant(json);
    }

    /**
     * 检测读取手机信息和读取电话状态是否允许
     */
    private boolean checkPermission(Context context) {
        if (!BaseUtil.accessPermission(context)) {
            String error = ReturnInfo.CODE2102.retMsg + "(READ_PHONE_STATE)";
            returnResult(ReturnInfo.CODE2102.retCode, error);
            return false;
        }
        return true;
    }

    /**
     * 打开银行卡列表或者签约界面
     *
     * @param context 上下文
     */
    private void openBankList(Context context) {
        List<BankCard> list = PaySession.getBankCards();
        // With no saved cards, whether the list is null or empty, the user must sign a card first.
        if (list == null || list.size() == 0) {
            //跳转到签约页
            Intent intent = new Intent(context, PaySignActivity.class);
            context.startActivity(intent);
        } else {
            //到卡列表
            Intent intent = new Intent(context, PayBankListActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * @param context    上下文
     * @param initResult 初始化返回值
     */
    private void routeByJoinMode(Context context, JSONObject initResult) {
        // optString gives "" when join_mode is missing. That falls to the last branch, which
        // returns CODE9999 to the merchant.
        String join_mode = initResult.optString("join_mode");

        if (SecurePayConstants.JOIN_MODE_STANDARD.equals(join_mode)) {
            //一般商户流程
            openBankList(context);
        } else if (SecurePayConstants.JOIN_MODE_NOAGREE_PRE.equals(join_mode) || SecurePayConstants.JOIN_MODE_FOUR_ELEMENT_PRE.equals(join_mode)) {
            // 按密码模式处理
            routeByPwdMode(context);
        } else if (SecurePayConstants.JOIN_MODE_CARDNO_PRE.equals(join_mode) || SecurePayConstants.JOIN_MODE_CARDNO_IDCARD_PRE.equals(join_mode)) {
            // 跳转到签约页
            Intent intent = new Intent(context, PaySignActivity.class);
            context.startActivity(intent);
        } else {
            JSONObject json = new JSONObject();
            try {
                json.put("ret_code", ReturnInfo.CODE9999.retCode);
                json.put("ret_msg", ReturnInfo.CODE9999.retMsg);
                BaseUtil.returnMerchant(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据密码模式判断流程
     *
     * @param context 上下文
     */
    private void routeByPwdMode(Context context) {
        // The password mode comes from whatever PaySession holds, not from the init response
        // passed to routeByJoinMode.
        String mod_pwd = PaySession.getModPasswd();
        if (SecurePayConstants.MOD_PWD_NO_PWD.equals(mod_pwd) || SecurePayConstants.MOD_PWD_NOPWD_AND_SMS.equals(mod_pwd)
                || SecurePayConstants.MOD_PWD_SMS.equals(mod_pwd)) {
            // 这些模式不用验证密码，直接提交支付
            submitPay(context);
        } else {
            returnResult(ReturnInfo.CODE9999.retCode, ReturnInfo.CODE9999.retMsg);
        }
    }

    /**
     * 提交支付,通知支付结果
     */
    private void submitPay(Context context) {
        JSONObject json = new JSONObject();
        // The token is read before the try block, so getTokenInfo must return a non-null object
        // here.
        Token info = PaySession.getTokenInfo();
        try {
            json.put("oid_partner", PaySession.getOidPartner());
            json.put("api_version", SecurePayConstants.API_VERSION);
            json.put("user_id", PaySession.getUserId());
            json.put("token", info.getToken());
            json.put("no_order", PaySession.getNoOrder());
            json.put("money_order", PaySession.getMoneyOrder());
            // Modes "A" and "4" also skip the password, but only "1" is sent as mod_passwd.
            if (SecurePayConstants.MOD_PWD_NO_PWD.equals(PaySession.getModPasswd())) {
                json.put("mod_passwd", PaySession.getModPasswd());
            }
            String bindState = PaySession.getBindState();
            // Bind state "1" sends the agreement number, and "4" sends the full card and identity
            // details. Any other state sends neither.
            if ("1".equals(bindState)) {
                // 传签约号
                json.put("no_agree", PaySession.getNoAgree());
            } else if ("4".equals(bindState)) {
                // 传绑定卡信息
                json.put("card_no", PaySession.getCardNo());// 用户输入的银行卡卡号
                json.put("acct_name", PaySession.getAcctName());// 账户姓名
                json.put("bind_mob", PaySession.getBindMob());// 手机号
                json.put("id_type", PaySession.getIdType());// 证件类型
                json.put("id_no", PaySession.getIdNo());// 证件号码
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The callbacks of the notify task return the outcome to the merchant or open the card
        // list.
        new PayNotifyCallback(this, context, "处理中...", context).execute(new JSONObject[]{json});
    }

    /**
     * 开始支付
     *
     * @param context  上下文
     * @param token    token
     * @param type     服务类型
     * @param listener 结果回调
     * @param isDebug  是否调试模式
     */
    public void startSecurePay(Context context, String token, int type, OnResultListener listener, boolean isDebug) {
        // With a null listener the call does nothing, because there is nowhere to deliver a
        // result.
        if (listener != null) {
            // Both shared holders are cleared first so values from an earlier payment cannot carry
            // into this one.
            GlobalInfo.clear();
            PaySession.clear();
            GlobalInfo.setListener(listener);
            GlobalInfo.setType(type);

            String error = "";
            // A null context is checked before the token, so when both are bad the message names
            // "context".
            if (context == null) {
                error = "context";
            } else if (StringUtil.isEmpty(token)) {
                error = "params";
            }
            if (!TextUtils.isEmpty(error)) {
                // The detail goes inside full-width parentheses, for example the CODE1004 message
                // followed by "（params）" for an empty token.
                error = ReturnInfo.CODE1004.retMsg + "（" + error + "）";
                returnResult(ReturnInfo.CODE1004.retCode, error);
            } else {
                // initRiskItem runs only after the permission check passes, and before the token
                // is used.
                if (checkPermission(context)) {
                    BaseUtil.initRiskItem(context);
                    startTokenPay(token, context, isDebug);
                }
            }
        }
    }

}
