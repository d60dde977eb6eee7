/*
 * Holds the string keys used in request and result JSON: channel and notify settings, device and
 * risk fields, app identity, the nested basic-setting entry, and the return code and message pair.
 * In the code shown, only BASIC_SETTINT_DOMAIN is read by the signing code. RET_CODE and RET_MSG
 * match the key names inside the ReturnInfo JSON strings.
 */
package com.garlevel.base.model;

public class RequestItem {

    public static final String BUSI_ENCRYPTION_AREA = "busi_encryption_area";
    public static final String PAY_NOTIFY = "pay_notify";
    public static final String SIGN_NOTIFY = "sign_notify";
    public static final String ALGORITHM = "algorithm"; // 算法
    public static final String FLAG_CHNL = "flag_chnl";

    public static final String MAC = "mac_request";  // mac地址
    public static final String IMEI = "imei_request"; // imei
    public static final String IMSI = "imsi_request"; // imsi
    public static final String MACHINE_ID = "machine_id"; // 手机唯一码
    public static final String LATITUDE = "latitude"; // 纬度
    public static final String LONGITUDE = "longitude"; // 经度
    public static final String STATION_INFO = "station_info"; // 基站信息
    public static final String VER_APP = "ver_app"; // app版本号
    public static final String VER_SDK = "ver_sdk"; // sdk版本号
    public static final String VER_PUB_KEY = "ver_pub_key"; // 公钥版本号
    public static final String NET_WORK = "net_work"; // 上网环境
    public static final String NET_TYPE = "net_type"; // 网络类型
    public static final String OS_SDK = "os_sdk"; // 操作系统SDK
    public static final String OS_RELEASE = "os_release"; // 操作系统版本号
    public static final String OS_MODEL = "os_model"; // 手机型号
    public static final String MANUFACTURER = "manufacturer"; // 手机厂商编号
    public static final String SCREEN = "screen"; // 屏幕分辨率

    public static final String APP_NAME = "app_name"; // 应用名称
    public static final String APP_ID = "app_id"; // 应用唯一标识
    /**
     * Unlike the snake_case keys around it, this key is camelCase. SignUtils.sign parses its value
     * as a JSON object and re-sorts it before building the signature string.
     */
    public static final String BASIC_SETTINT_DOMAIN = "basicSettingDomain";


    public static final String ERROR_SHOW_MODE = "error_show_mode";

    public static final String RET_MSG = "ret_msg";
    public static final String RET_CODE = "ret_code";
}
