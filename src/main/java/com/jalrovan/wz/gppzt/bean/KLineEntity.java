package com.jalrovan.wz.gppzt.bean;

//K线图的一根K线, 指标由KLineHelper.calculate算出
public class KLineEntity {

    public String Date;
    public float Open;
    public float High;
    public float Low;
    public float Close;
    public String Volume;

    public float MA5Price;
    public float MA10Price;
    public float MA20Price;
    public float MA5Volume;
    public float MA10Volume;

    public float dif;
    public float dea;
    public float macd;

    public float k;
    public float d;
    public float j;

    public float rsi1;
    public float rsi2;
    public float rsi3;

    public float up;
    public float mb;
    public float dn;

    public float getClosePrice() {
        return Close;
    }

    public float getVolumeValue() {
        try {
            return Float.parseFloat(Volume);
        } catch (Exception e) {
            return 0f;
        }
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setOpen(float open) {
        Open = open;
    }

    public void setHigh(float high) {
        High = high;
    }

    public void setLow(float low) {
        Low = low;
    }

    public void setClose(float close) {
        Close = close;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }
}
