package com.jalrovan.wz.gppzt.bean;

import java.util.List;

//A股分时(data/hs/time/today/{代码}.json): data 每行 [时间HHmm, 价格, 均价, 成交量]
public class MinuteAEntity {

    private String symbol;
    private String name;
    private String date;//yyyyMMdd
    private float yestclose;
    private List<List<String>> data;

    public String getSymbol() {
        return symbol;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public float getYestclose() {
        return yestclose;
    }

    public List<List<String>> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MinuteAEntity{" +
                "symbol='" + symbol + '\'' +
                ", name='" + name + '\'' +
                ", date='" + date + '\'' +
                ", yestclose=" + yestclose +
                ", data=" + data +
                '}';
    }
}
