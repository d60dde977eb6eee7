package com.jalrovan.wz.gppzt.bean;

//支付网关地址
public class GatewayUrl {

    private String url;

    public String getUrl() {
        return url;
    }
}
