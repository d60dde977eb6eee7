package com.jalrovan.wz.gppzt.event;

public class HistoryEvent {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
