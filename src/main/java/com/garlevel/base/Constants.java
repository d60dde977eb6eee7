package com.garlevel.base;

public class Constants {

    /**
     * 请求地址类型：9 为按交易 url（token 地址）得出的网关，0 为默认服务地址
     */
    public static int URL_TYPE = 0;
}
