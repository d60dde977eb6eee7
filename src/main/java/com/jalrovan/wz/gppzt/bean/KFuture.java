package com.jalrovan.wz.gppzt.bean;

//期货K线(kxt/{品种}_{周期}.txt)
public class KFuture {

    private String hisTime;
    private float priceOpen;
    private float priceHigh;
    private float priceLow;
    private float priceClose;
    private float volume;

    public String getHisTime() {
        return hisTime;
    }

    public float getPriceOpen() {
        return priceOpen;
    }

    public float getPriceHigh() {
        return priceHigh;
    }

    public float getPriceLow() {
        return priceLow;
    }

    public float getPriceClose() {
        return priceClose;
    }

    public float getVolume() {
        return volume;
    }
}
