package com.jalrovan.wz.gppzt.bean.base;

//A股行情(股票代码 -> 最新价)
public class QutationBean {
    private String stockNo;
    private float newPrice;

    public String getStockNo() {
        return stockNo;
    }

    public void setStockNo(String stockNo) {
        this.stockNo = stockNo;
    }

    public float getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(float newPrice) {
        this.newPrice = newPrice;
    }
}
