package com.jalrovan.wz.gppzt.event;

//首页各页面间的消息: msg 为动作(refresh, login, tradeRefresh...), property 为行情分组(Ac, Hc, Mc)
public class HomeEvent {
    private String msg;
    private String property;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }
}
