/*
 * Drives the card-signing service through the same steps as the pay flow. It resets shared state,
 * stores the listener, checks context, token and permission, and initializes risk items. Then it
 * sends the token to the sign-init task. SignCallback passes the init response to
 * routeSignActivity, which only picks between two sign screens, and errors go to the merchant
 * through returnResult.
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
import com.garlevel.securepay.token.activity.SignCardActivity;
import com.garlevel.securepay.token.activity.SignCardFourPreActivity;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.LlsdkUrlUtil;
import com.garlevel.securepay.token.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鉴权服务逻辑分发器
 *
 */
public class SecureSignFlow {

    /**
     * 根据接入模式打开签约页
     *
     * @param context    上下文
     * @param initResult 初始化返回值
     */
    void routeSignActivity(Context context, JSONObject initResult) {
        String join_mode = initResult.optString("join_mode");
        // Only join mode "4" gets the four-element screen; every other value, including a missing
        // one, opens the standard sign screen.
        if (SecurePayConstants.JOIN_MODE_FOUR_ELEMENT_PRE.equals(join_mode)) {
            Intent intent = new Intent(context, SignCardFourPreActivity.class);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, SignCardActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 开始鉴权
     *
     * @param token   token
     * @param context 上下文
     * @param isDebug 是否调试模式
     */
    private void startTokenSign(String token, Context context, boolean isDebug) {
        // The URL is checked with LlsdkUrlUtil here, while the pay flow uses LlsdkTokenUrlUtil.
        if (!LlsdkUrlUtil.isLlsdkTokenUrl(token)) {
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
            new SignCallback(this, context, TextConstants.textSignInit, context).execute(new JSONObject[]{json});
        }
    }

    private void returnResult(String code, String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", code);
            json.put("ret_msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
            // If the result object cannot be built, nothing reaches the merchant.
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
     * 开始鉴权
     *
     * @param context  上下文
     * @param token    token
     * @param type     服务类型
     * @param listener 结果回调
     * @param isDebug  是否调试模式
     */
    public void startSecureSign(Context context, String token, int type, OnResultListener listener, boolean isDebug) {
        // A null listener makes the call do nothing.
        if (listener != null) {
            // Clearing PaySession here also wipes data left by an earlier payment, because both
            // flows share it.
            GlobalInfo.clear();
            PaySession.clear();
            GlobalInfo.setListener(listener);
            GlobalInfo.setType(type);

            String error = "";
            // Context is tested before the token, so the message names only one cause, for example
            // "（context）".
            if (context == null) {
                error = "context";
            } else if (StringUtil.isEmpty(token)) {
                error = "params";
            }
            if (!TextUtils.isEmpty(error)) {
                error = ReturnInfo.CODE1004.retMsg + "（" + error + "）";
                returnResult(ReturnInfo.CODE1004.retCode, error);
            } else {
                // checkPermission has already reported a refused permission, so nothing more is
                // done here.
                if (checkPermission(context)) {
                    BaseUtil.initRiskItem(context);
                    startTokenSign(token, context, isDebug);
                }
            }
        }
    }

}
