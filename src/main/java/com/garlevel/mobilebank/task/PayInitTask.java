/*
 * Sends a pay-init request and, on success, copies seven order fields from the response into the
 * static GatewaySession holder for later steps to read. The request is built like the pay-apply
 * one: fields are copied as strings, passed to getBaseItem, and sent as "payinit" while
 * Constants.URL_TYPE is held at 9.
 */
package com.garlevel.mobilebank.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.Constants;
import com.garlevel.mobilebank.holder.GatewaySession;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInitTask extends BaseTask {

    public PayInitTask(Context context, int mode) {
        super(context, mode);
    }

    protected JSONObject requestPayInit(JSONObject... param) {
        // Needs at least one argument; an empty array throws before any request is made.
        JSONObject param1 = param[0];
        JSONObject json = new JSONObject();
        try {
            Iterator it = param1.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                // getString stores each value in string form, so a numeric 100 is sent as "100". A
                // JSONException stops the copy and skips getBaseItem, but the request is still
                // sent.
                json.put(key, param1.getString(key));
            }
            getBaseItem(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Constants.URL_TYPE = 9;
        JSONObject obj = request(json, "payinit");
        Constants.URL_TYPE = 0;
        return obj;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... param) {
        return requestPayInit((JSONObject[]) param);
    }

    @Override
    public void onSuccess(JSONObject returnInfo) {
        // optString yields an empty string for a missing key, so absent fields are stored as ""
        // rather than null.
        String oid_partner = returnInfo.optString("oid_partner");
        String user_id = returnInfo.optString("user_id");
        String no_order = returnInfo.optString("no_order");
        String money_order = returnInfo.optString("money_order");
        String oid_paybill = returnInfo.optString("oid_paybill");
        String name_goods = returnInfo.optString("name_goods");
        String bankCode = returnInfo.optString("bank_code");
        GatewaySession.setCode(oid_partner);
        GatewaySession.setSessionId(user_id);
        GatewaySession.setOrderNo(no_order);
        GatewaySession.setMoneyOrder(money_order);
        GatewaySession.setOid(oid_paybill);
        GatewaySession.setGoodsName(name_goods);
        GatewaySession.setBankCode(bankCode);
    }

}
