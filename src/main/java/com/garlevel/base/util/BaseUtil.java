/*
 * Gathers device details into the shared RiskItem, hands results back to the merchant callback and
 * closes the SDK screens. It also offers small helpers for a permission check, random strings and
 * JSON parsing. initRiskItem reads every value from the DeviceInfo singleton, so the first Context
 * ever passed to DeviceInfo decides which system services are used. returnMerchant ends a flow in
 * a fixed order: call the listener, close the activities, then clear GlobalInfo.
 */
package com.garlevel.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.model.RiskItem;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUtil {

    private static final String TAG = "BaseUtil";

    /**
     * 判断是否获得手机权限
     *
     * @param context 上下文
     * @return 是否可以获得手机权限
     */
    public static boolean accessPermission(Context context) {
        // 判断是否有了该权限
        int permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE);
        // Checks only READ_PHONE_STATE, which the IMEI and IMSI reads in DeviceInfo need. Location
        // permission is checked separately inside DeviceInfo.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * 生成指定长度的随机字符串
     *
     * @param len 字符串长度
     * @return 随机字符串
     */
    public static String getRandomString(int len) {
        // Draws each character uniformly from the 62 letters and digits. A len of 0 or less gives
        // an empty string, and len 4 gives something like aZ3k.
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        final String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < len; i++) {
            buffer.append(str.charAt(random.nextInt(str.length())));
        }
        return buffer.toString();
    }

    /**
     * 初始化风控参数
     *
     * @param context 上下文
     */
    public static void initRiskItem(Context context) {
        RiskItem riskItem = new RiskItem();
        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);

        String mac = deviceInfo.getMacAddress();
        // Every value below is normalized so that null and empty both become an empty string. The
        // exceptions are imei, machineId and packageName, which get fixed placeholder words
        // instead.
        mac = TextUtils.isEmpty(mac) ? "" : mac;
        riskItem.setMac(mac);

        String imei = deviceInfo.getDeviceId();
        imei = TextUtils.isEmpty(imei) ? "imeiunknown" : imei;
        riskItem.setImei(imei);

        String imsi = deviceInfo.getSubscriberId();
        imsi = TextUtils.isEmpty(imsi) ? "" : imsi;
        riskItem.setImsi(imsi);

        String machineId = deviceInfo.getMachineId();
        // Dashes are stripped before the empty check, so a value made only of dashes also falls
        // back to the placeholder.
        machineId = machineId.replaceAll("-", "");
        machineId = TextUtils.isEmpty(machineId) ? "machineidunknown" : machineId;
        riskItem.setMachineId(machineId);

        String ip = deviceInfo.getIpAddress();
        // getIpAddress may return an IPv6 address with a scope suffix. Everything from the first %
        // onward is dropped, so fe80::1%wlan0 becomes fe80::1.
        if (ip.contains("%")) {
            ip = ip.substring(0, ip.indexOf("%"));
        }
        ip = TextUtils.isEmpty(ip) ? "" : ip;
        riskItem.setIp(ip);

        String latitude = deviceInfo.getLatitude();
        latitude = TextUtils.isEmpty(latitude) ? "" : latitude;
        riskItem.setLatitude(latitude);

        String longitude = deviceInfo.getLongitude();
        longitude = TextUtils.isEmpty(longitude) ? "" : longitude;
        riskItem.setLongitude(longitude);

        String stationInfo = deviceInfo.getStationInfo();
        stationInfo = TextUtils.isEmpty(stationInfo) ? "" : stationInfo;
        riskItem.setStationInfo(stationInfo);

        String softwareVersion = deviceInfo.getSoftwareVersion();
        softwareVersion = TextUtils.isEmpty(softwareVersion) ? "" : softwareVersion;
        riskItem.setSoftwareVersion(softwareVersion);

        String operator = deviceInfo.getCarrier();
        operator = TextUtils.isEmpty(operator) ? "" : operator;
        riskItem.setOperator(operator);

        riskItem.setNetworkType(deviceInfo.getNetworkType());

        String appName = deviceInfo.getAppName();
        appName = TextUtils.isEmpty(appName) ? "" : appName;
        riskItem.setAppName(appName);

        String packageName = deviceInfo.getPackageName();
        packageName = TextUtils.isEmpty(packageName) ? "packageunknown" : packageName;
        riskItem.setPackageName(packageName);

        String osModel = deviceInfo.getModel();
        osModel = TextUtils.isEmpty(osModel) ? "" : osModel;
        riskItem.setOsModel(osModel);

        riskItem.setSdkVersion(deviceInfo.getSdkInt());

        String manufacturer = deviceInfo.getManufacturer();
        manufacturer = TextUtils.isEmpty(manufacturer) ? "" : manufacturer;
        riskItem.setManufacturer(manufacturer);

        String screenResolution = deviceInfo.getScreenResolution();
        screenResolution = TextUtils.isEmpty(screenResolution) ? "" : screenResolution;
        riskItem.setScreen(screenResolution);

        // The app version comes from the static helper using the caller's context, not the
        // singleton's stored context.
        String appVersion = DeviceInfo.getAppVersionName(context);
        appVersion = TextUtils.isEmpty(appVersion) ? "" : appVersion;
        riskItem.setAppVersion(appVersion);

        // The new snapshot replaces the old one only after every field has been filled.
        RiskItem.setInstance(riskItem);
    }

    /**
     * 将信息返回给商户
     *
     * @param jsonObject 交易信息
     */
    public static void returnMerchant(JSONObject jsonObject) {

        // The listener is read and called before GlobalInfo.clear() runs at the end. If there is
        // no listener, the callback is skipped, but the activities are still finished and the
        // state is still cleared.
        OnResultListener listener = GlobalInfo.getListener();
        if (listener != null) {
            listener.onResult(jsonObject);
        }

        SDKActivityManager.getInstance().finishAllActivity();

        GlobalInfo.clear();
    }

    public static JSONObject strToJSON(String target) {
        // Returns null for null, empty or unparseable input. Parse errors go to LogUtil.loge,
        // which logs nothing while its flag is false.
        if (TextUtils.isEmpty(target)) {
            return null;
        }
        try {
            return new JSONObject(target);
        } catch (JSONException e) {
            LogUtil.loge(TAG, "strToJSON" + e.getMessage());
        }

        return null;
    }
}
