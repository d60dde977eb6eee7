/*
 * Runs one JSON request off the main thread with an optional progress dialog, then routes the
 * reply on the main thread by its ret_code. Subclasses supply doInBackground, which can call
 * request to send data through RequestHelper, and onSuccess; onSendSms and onFail can be
 * overridden. getBaseItem adds device, network and app details from the RiskItem singleton to an
 * outgoing request. The order is onPreExecute showing the dialog, then doInBackground, then
 * onPostExecute closing it and dispatching; mReturnMerchant records which failure path onFail
 * took.
 */
package com.garlevel.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.garlevel.base.http.RequestHelper;
import com.garlevel.base.model.RiskItem;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.LogUtil;
import com.garlevel.base.util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类介绍:子类只需实现成功时的方法，请求失败时的默认处理如下（ret_code 为 "1144" 时不处理）：
 * 如果返回字符串型error_show_mode为"1"，根据pay_notify或sign_notify（pay_notify优先）参数回调给商户
 * 否则以 Toast 显示错误信息。
 */
public abstract class BaseTask extends AsyncTask<JSONObject, Void, JSONObject> {

    private static final String TAG = "BaseTask";
    /**
     * Created only when mMsg is non-empty and stays null otherwise, so onPostExecute checks it
     * before dismissing.
     */
    private Dialog dialog;
    /**
     * Progress text; an empty value means no dialog is shown at all.
     */
    private String mMsg = "";
    private String mSubUrl = "";
    /**
     * Set to true after onFail hands the reply back to the merchant and to false after it shows a
     * toast; success replies and code "1144" leave it unchanged.
     */
    protected boolean mReturnMerchant = false;
    protected Context mContext;

    private static final int TYPE_REQUEST_NORMAL = 1;

    private static final int TYPE_IDENTIFY_PHOTO = 2;

    /**
     * No message, so this task shows no progress dialog.
     */
    public BaseTask(Context context) {
        mContext = context;
        mMsg = "";
    }

    // 以资源中的文字作为进度提示
    public BaseTask(Context context, int resId) {
        mContext = context;
        // Resolved once at construction; a resId that is not a string resource throws
        // Resources.NotFoundException here.
        mMsg = mContext.getResources().getString(resId);
    }

    public BaseTask(Context context, String msg) {
        mContext = context;
        mMsg = msg;
    }

    // 补充基本信息
    // imei ,imsi, mac,ver_app, ver_sdk
    // latitude, longitude, station_info
    // os_release,  os_model, os_sdk
    // net_work, net_type
    // app_name, app_id
    // screen
    // manufacturer （制造商）
    public void getBaseItem(JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Flat object of device fields, all as strings; most are added only when non-empty, so for
        // example a missing MAC leaves out mac_request.
        JSONObject basicBean = new JSONObject();
        String imsi;
        String mac;
        String appVersion;
        String longitude;
        String latitude;
        String stationInfo;
        String packageName;
        String appName;
        String screen;
        String osModel;
        String osRelease;
        String manufacturer;
        String netWork;
        int osSdk;
        int netType;
        try {

            // imei, ver_sdk, os_sdk, net_type and machine_id are put without an emptiness check.
            RiskItem item = RiskItem.getInstance();
            // imei
            basicBean.put("imei_request", item.getImei());
            // imsi
            imsi = item.getImsi();
            if (!TextUtils.isEmpty(imsi)) {
                basicBean.put("imsi_request", imsi);
            }
            // mac
            mac = item.getMac();
            if (!TextUtils.isEmpty(mac)) {
                basicBean.put("mac_request", mac);
            }
            // ver_app
            appVersion = item.getAppVersion();
            if (!TextUtils.isEmpty(appVersion)) {
                basicBean.put("ver_app", appVersion);
            }
            // ver_sdk
            basicBean.put("ver_sdk", "4.0.0");
            // latitude
            latitude = item.getLatitude();
            if (!TextUtils.isEmpty(latitude)) {
                basicBean.put("latitude", latitude);
            }
            // longitude
            longitude = item.getLongitude();
            if (!TextUtils.isEmpty(longitude)) {
                basicBean.put("longitude", longitude);
            }
            // station_info
            stationInfo = item.getStationInfo();
            if (!TextUtils.isEmpty(stationInfo)) {
                basicBean.put("station_info", stationInfo);
            }
            // app_id
            packageName = item.getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                basicBean.put("app_id", packageName);
            }
            // app_name
            appName = item.getAppName();
            if (!TextUtils.isEmpty(appName)) {
                basicBean.put("app_name", appName);
            }
            // screen
            screen = item.getScreen();
            if (!TextUtils.isEmpty(screen)) {
                basicBean.put("screen", screen);
            }
            // manufacturer
            manufacturer = item.getManufacturer();
            if (!TextUtils.isEmpty(manufacturer)) {
                basicBean.put("manufacturer", manufacturer);
            }
            // os_model
            osModel = item.getOsModel();
            if (!TextUtils.isEmpty(osModel)) {
                basicBean.put("os_model", osModel);
            }
            // os_sdk
            osSdk = item.getSdkVersion();
            // Numbers are sent as text, so SDK level 28 becomes "28"; net_type below follows the
            // same rule.
            basicBean.put("os_sdk", String.valueOf(osSdk));
            // os_release
            osRelease = item.getSoftwareVersion();
            if (!TextUtils.isEmpty(osRelease)) {
                basicBean.put("os_release", osRelease);
            }
            // net_work
            netWork = item.getOperator();
            if (!TextUtils.isEmpty(netWork)) {
                basicBean.put("net_work", netWork);
            }
            // net_type
            netType = item.getNetworkType();
            basicBean.put("net_type", String.valueOf(netType));
            // machine_id
            basicBean.put("machine_id", item.getMachineId());

            // Debug output covers every collected value, including those left out of the payload.
            LogUtil.logd(TAG, "imei: " + item.getImei());
            LogUtil.logd(TAG, "machineID: " + item.getMachineId());
            LogUtil.logd(TAG, "imsi: " + imsi);
            LogUtil.logd(TAG, "mac: " + mac);
            LogUtil.logd(TAG, "latitude: " + latitude);
            LogUtil.logd(TAG, "longitude: " + longitude);
            LogUtil.logd(TAG, "stationInfo: " + stationInfo);
            LogUtil.logd(TAG, "osRelease: " + osRelease);
            LogUtil.logd(TAG, "netWork: " + netWork);
            LogUtil.logd(TAG, "netType: " + netType);
            LogUtil.logd(TAG, "appName: " + appName);
            LogUtil.logd(TAG, "packageName: " + packageName);
            LogUtil.logd(TAG, "osModel: " + osModel);
            LogUtil.logd(TAG, "osSDK: " + osSdk);
            LogUtil.logd(TAG, "manufacture: " + manufacturer);
            LogUtil.logd(TAG, "screenPx: " + screen);

            // flag_chnl
            jsonObject.put("flag_chnl", "0");
            // The device fields travel as one serialized JSON string rather than a nested object,
            // so the receiver has to parse it again.
            jsonObject.put("basicSettingDomain", basicBean.toString());

        } catch (JSONException e) {
            // A JSONException is only printed; fields put before it stay in the objects.
            e.printStackTrace();
        }

    }

    /**
     * Handles every ret_code other than "0000" and "8888". Code "1144" does nothing at all, while
     * error_show_mode "1" sends the reply to the merchant and any other value, including a missing
     * one, shows ret_msg as a toast.
     */
    public void onFail(JSONObject response) {
        String retCode = response.optString("ret_code");
        String errorShowMode = response.optString("error_show_mode");
        if (!"1144".equals(retCode)) {
            if ("1".equals(errorShowMode)) // 是否需要弹出错误提示控件，默认为弹
            {
                mReturnMerchant = true;
                returnMerchantPayNotify(response);
            } else {
                mReturnMerchant = false;
                toastMsg(response);
            }
        }
    }

    /**
     * Runs on the main thread and closes the dialog before dispatching, so no callback sees it
     * still open. A null response only closes the dialog and calls no callback.
     */
    @Override
    protected void onPostExecute(JSONObject response) {
        super.onPostExecute(response);
        if (dialog != null) {
            dialog.dismiss();
        }
        if (response != null) {
            // A missing ret_code reads as "" and therefore falls through to onFail.
            String code = response.optString("ret_code", "");
            if (code.equals("0000")) {
                this.onSuccess(response);
            } else if (code.equals("8888")) {
                onSendSms(response);
            } else {
                this.onFail(response);
            }
        }
    }

    public abstract void onSuccess(JSONObject response);

    /**
     * By default "8888" replies are ignored; override to act on them.
     */
    public void onSendSms(JSONObject json) {

    }

    /**
     * Runs on the main thread before doInBackground; TextUtils.isEmpty also treats a null message
     * as empty, so no dialog is created then.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!TextUtils.isEmpty(mMsg)) {
            dialog = ProgressDialog.show(mContext, "", mMsg);
        }
    }

    /**
     * Passes ConfigConstants.RSA_PRIVATE_KEY when GlobalInfo.getType() is 1 and
     * RSA_PRIVATE_KEY_TEST for any other type, with false as the last argument, and returns
     * RequestHelper's reply as is.
     */
    protected JSONObject request(JSONObject data, String subUrl) {
        mSubUrl = subUrl;

        return RequestHelper.request(data, subUrl,
                GlobalInfo.getType() == 1 ? ConfigConstants.RSA_PRIVATE_KEY : ConfigConstants.RSA_PRIVATE_KEY_TEST,
                false);

    }

    /**
     * pay_notify wins over sign_notify when both are set. If neither is set, or the chosen string
     * is not valid JSON, the whole response is returned instead, with error_show_mode removed
     * first.
     */
    public void returnMerchantPayNotify(JSONObject response) {
        String payNotify = response.optString("pay_notify");
        String signNotify = response.optString("sign_notify");
        if (!TextUtils.isEmpty(payNotify) || !TextUtils.isEmpty(signNotify)) {
            try {
                String notifyStr;
                if (!TextUtils.isEmpty(payNotify)) {
                    notifyStr = payNotify;
                } else {
                    notifyStr = signNotify;
                }
                // For example, a pay_notify of {"a":1} passes that parsed object, while a
                // pay_notify of abc throws and reaches the fallback below.
                BaseUtil.returnMerchant(new JSONObject(notifyStr));
            } catch (JSONException e) {
                if (response.has("error_show_mode")) { // 是否需要弹出错误提示控件，默认为弹
                    response.remove("error_show_mode");
                }
                BaseUtil.returnMerchant(response);
            }
        } else {
            if (response.has("error_show_mode")) { // 是否需要弹出错误提示控件，默认为弹
                response.remove("error_show_mode");
            }
            BaseUtil.returnMerchant(response);
        }
    }

    public void toastMsg(JSONObject response) {
        // A missing ret_msg gives an empty toast text rather than an error.
        String retMsg = response.optString("ret_msg");
        ToastUtil.showToast(mContext, retMsg, Toast.LENGTH_SHORT);
    }
}
