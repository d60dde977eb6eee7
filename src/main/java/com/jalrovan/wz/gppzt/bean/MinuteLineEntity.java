/*
 * Stores one point of a minute price line in public fields and exposes it to the kchartlib chart
 * through the MinuteLineImpl getters; vol has no getter here.
 */
package com.jalrovan.wz.gppzt.bean;

import com.github.tifezh.kchartlib.chart.EntityImpl.MinuteLineImpl;

import java.util.Date;

public class MinuteLineEntity implements MinuteLineImpl {

    @Override
    public String toString() {
        return "MinuteLineEntity{" +
                "time=" + time +
                ", price=" + price +
                ", avg=" + avg +
                ", vol=" + vol +
                ", lastPrice=" + lastPrice +
                '}';
    }

    public Date time;
    public float price;
    /**
     * 均价
     */
    public float avg;

    public float vol;

    public float lastPrice;

    @Override
    public float getAvgPrice() {
        return avg;
    }

    @Override
    public float getPrice() {
        return price;
    }

    @Override
    public Date getDate() {
        // Returns the stored Date itself, so changing it also changes this point.
        return time;
    }

    @Override
    public float getLastPrice() {
        return lastPrice;
    }

}
