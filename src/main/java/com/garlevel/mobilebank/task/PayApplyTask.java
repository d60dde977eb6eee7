/*
 * Sends a pay-apply request built from the caller's JSON and returns the response from request,
 * and onSuccess does nothing with it. doInBackground hands the task arguments to requestPayApply,
 * which reads only the first one.
 */
package com.garlevel.mobilebank.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.Constants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayApplyTask extends BaseTask {

    public PayApplyTask(Context context, int mode) {
        super(context, mode);
    }

    protected JSONObject requestPayApply(JSONObject... param) {
        JSONObject param1 = param[0];
        JSONObject json = new JSONObject();
        try {
            Iterator it = param1.keys();
            while (it.hasNext()) {
                String key = (String) it.next();
                json.put(key, param1.getString(key));
            }
            getBaseItem(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // URL_TYPE is a shared static, so it is set to 9 only around this call and set back to 0
        // afterwards.
        Constants.URL_TYPE = 9;
        JSONObject obj = request(json, "payapply");
        Constants.URL_TYPE = 0;
        return obj;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... param) {
        return requestPayApply((JSONObject[]) param);
    }

    @Override
    public void onSuccess(JSONObject returnInfo) {

    }

}
