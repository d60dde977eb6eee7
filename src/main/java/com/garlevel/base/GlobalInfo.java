package com.garlevel.base;

/**
 * 一次支付 / 签约过程中的全局信息
 */
public class GlobalInfo {

    private static OnResultListener listener;
    // 服务类型：1 为正式环境，其它为测试环境
    private static int type;
    // SDK类型：1 为手机银行
    private static int sdkType;

    public static OnResultListener getListener() {
        return listener;
    }

    public static void setListener(OnResultListener onResultListener) {
        listener = onResultListener;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int serviceType) {
        type = serviceType;
    }

    public static void setSdkType(int type) {
        sdkType = type;
    }

    public static void clear() {
        listener = null;
        type = 0;
        sdkType = 0;
    }
}
