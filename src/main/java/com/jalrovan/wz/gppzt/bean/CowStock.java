package com.jalrovan.wz.gppzt.bean;

//牛股推荐(Com.ActRecommandShare/GetRowsCus)
public class CowStock {

    private String sharesNo;//6位股票代码
    private String sharesNm;
    private String remark;
    private double recommandPrice;//推荐价
    private double turnoverRate;//换手率(%)
    private double marketValue;//市值(亿)
    private String recDay;//推荐日 yyyy-MM-ddTHH:mm:ss
    private String nowPrice;//现价(由行情填入)
    private String pricePre;//涨跌幅(由行情填入)

    public String getSharesNo() {
        return sharesNo;
    }

    public String getSharesNm() {
        return sharesNm;
    }

    public String getRemark() {
        return remark;
    }

    public double getRecommandPrice() {
        return recommandPrice;
    }

    public double getTurnoverRate() {
        return turnoverRate;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getRecDay() {
        return recDay;
    }

    public String getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(String nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getPricePre() {
        return pricePre;
    }

    public void setPricePre(String pricePre) {
        this.pricePre = pricePre;
    }
}
