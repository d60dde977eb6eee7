package com.jalrovan.wz.gppzt.bean;

import java.util.List;

//A股日K线: data 每行 "日期,开,收,高,低,成交量,..."
public class KLineA {

    private String name;
    private String code;
    private List<String> data;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
