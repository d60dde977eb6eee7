package com.garlevel.base;

/**
 * 接口地址与密钥配置：接口地址由交易 url（如 llebankpay://payserver.example/v1?token=...）得出
 */
public class ConfigConstants {

    // 商户私钥（解密返回报文用），接入时替换
    public static final String RSA_PRIVATE_KEY = "YOUR_RSA_PRIVATE_KEY";
    public static final String RSA_PRIVATE_KEY_TEST = "YOUR_RSA_PRIVATE_KEY_TEST";

    private static final String SERVER_URL = "https://payserver.example/v1/";
    private static final String SERVER_URL_TEST = "https://test.payserver.example/fourelementapi/v1/";

    private static String gatewayUrl;

    /**
     * 根据交易url设置接口地址：去掉 scheme 与 ?token= 参数，以 https 访问
     */
    public static void setGatewayUrl(String url) {
        String address = url.substring(url.indexOf("://") + "://".length());
        if (address.contains("?")) {
            address = address.substring(0, address.indexOf("?"));
        }
        if (!address.endsWith("/")) {
            address = address + "/";
        }
        gatewayUrl = "https://" + address;
    }

    public static String getRequestUrl(String subUrl) {
        if (Constants.URL_TYPE == 9 && gatewayUrl != null) {
            return gatewayUrl + subUrl;
        }
        return (GlobalInfo.getType() == 1 ? SERVER_URL : SERVER_URL_TEST) + subUrl;
    }
}
