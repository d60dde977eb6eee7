package com.garlevel.base;

import org.json.JSONObject;

/**
 * 商户结果回调：支付 / 签约流程结束时收到 ret_code、ret_msg 等结果
 */
public interface OnResultListener {

    void onResult(JSONObject result);
}
