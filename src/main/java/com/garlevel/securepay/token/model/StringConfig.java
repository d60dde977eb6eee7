package com.garlevel.securepay.token.model;

import java.util.HashMap;

public final class StringConfig {

    public HashMap<String, String> texts;

    private StringConfig() {
        texts = null;
    }

    private static StringConfig instance = null;

    public synchronized static StringConfig getInstance() {
        if(instance==null) {
            instance = new StringConfig();
            instance.texts = new HashMap<String, String>();
            instance.texts.put("ll_title", "示例收银台");
            instance.texts.put("ll_pay_back_text", "返回商户");
            instance.texts.put("ll_googds_info", "支付金额: %1$s");
            instance.texts.put("ll_googds_info_prepay", "同意预授权%1$s的%2$s请输入短信校验码");
        }
        return instance;
    }

}
