/*
 * Holds one snapshot of device and app details for risk checks, filled field by field by
 * BaseUtil.initRiskItem and published through the static instance. Every String field starts as an
 * empty string and both int fields start at 0, so a getter returns null only if a setter was given
 * null. The shared instance is null until initRiskItem runs, and each later run replaces the whole
 * object rather than updating it.
 */
package com.garlevel.base.model;

public class RiskItem {

    // 经度
    private String longitude = "";
    private String ip = "";
    // 纬度
    private String latitude = "";
    // 基站信息
    private String stationInfo = "";
    /**
     * These plain fields are stored exactly as given. initRiskItem has already turned empty values
     * into empty strings, or into placeholders such as imeiunknown, before it calls the setters.
     */
    private String mac = "";
    private String imei = "";
    private String imsi = "";
    private String machineId = "";

    private String softwareVersion = "";
    private String operator = "";
    /**
     * Holds the TelephonyManager network type code exactly as DeviceInfo.getNetworkType returns
     * it, or 0 if never set.
     */
    private int networkType;

    private String appName = "";
    private String packageName = "";
    private String osModel = "";
    /**
     * This is the device's Build.VERSION.SDK_INT value, not a version of this library.
     */
    private int sdkVersion;
    private String manufacturer = "";
    private String screen = "";
    /**
     * This is the host app's versionName taken from its package info.
     */
    private String appVersion = "";

    public String getAppVersion() {
        return appVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getScreen() {
        return screen;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setOsModel(String osModel) {
        this.osModel = osModel;
    }

    public String getOsModel() {
        return osModel;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getOperator() {
        return operator;
    }

    public void setStationInfo(String stationInfo) {
        this.stationInfo = stationInfo;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getStationInfo() {
        return stationInfo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getImei() {
        return imei;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImsi() {
        return imsi;
    }

    public void setMachineId(String machineId) {
        this.machineId = machineId;
    }

    public String getMac() {
        return mac;
    }

    public String getMachineId() {
        return machineId;
    }

    /**
     * This public static field can also be reached directly. setInstance and getInstance only
     * assign and return it, with no copy and no locking.
     */
    public static RiskItem instance;

    public static void setInstance(RiskItem riskItem) {
        instance = riskItem;
    }

    public static RiskItem getInstance() {
        return instance;
    }

}
