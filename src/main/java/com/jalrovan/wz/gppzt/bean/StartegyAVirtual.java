/*
 * Mutable data holder for one virtual strategy record: private fields, one public getter and
 * setter per field, and a toString that lists every field by name. Nothing is checked or derived.
 * Each setter stores its argument as given and each getter returns the stored value. A fresh
 * instance from the implicit no-argument constructor reads 0 or 0.0 for numbers and null for the
 * strings and lgnTkn until they are set.
 */
package com.jalrovan.wz.gppzt.bean;

public class StartegyAVirtual {

    private int id; //策略ID
    private int customerId; //客户ID
    private String sharesNo; //股票号
    private String sharesNm; //股票名称
    private double sharesNow; //股价
    private int sharesNum; //股票数量
    /**
     * The buy and sell days and times are plain strings with no format check, so any parsing or
     * comparing is up to the caller.
     */
    private String buyDay; //买入日期
    private String sellDay; //卖出日期
    private double buyPrice; //买入价格
    /**
     * Prices and profit are doubles while sharesNum is an int, so multiplying them gives a double:
     * 100 * 10.5 gives 1050.0.
     */
    private double sellPrice;
    private int statusId; //状态
    private double profit; //已实现收益
    private String buyTime; //买入时间
    private String sellTime;
    /**
     * Held as an int here, whereas StrategyA keeps its isToday as a float.
     */
    private int isToday; //当天买入判断
    /**
     * Typed as Object, so any value fits. toString prints it through that value's own toString, or
     * as null when it is unset.
     */
    private Object lgnTkn;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not. An unset sharesNo
        // therefore shows as sharesNo='null', which looks the same as the text null.
        return "StartegyAVirtual{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", sharesNo='" + sharesNo + '\'' +
                ", sharesNm='" + sharesNm + '\'' +
                ", sharesNow=" + sharesNow +
                ", sharesNum=" + sharesNum +
                ", buyDay='" + buyDay + '\'' +
                ", sellDay='" + sellDay + '\'' +
                ", buyPrice=" + buyPrice +
                ", sellPrice=" + sellPrice +
                ", statusId=" + statusId +
                ", profit=" + profit +
                ", buyTime='" + buyTime + '\'' +
                ", sellTime='" + sellTime + '\'' +
                ", isToday=" + isToday +
                ", lgnTkn=" + lgnTkn +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getSharesNo() {
        return sharesNo;
    }

    public void setSharesNo(String sharesNo) {
        this.sharesNo = sharesNo;
    }

    public String getSharesNm() {
        return sharesNm;
    }

    public void setSharesNm(String sharesNm) {
        this.sharesNm = sharesNm;
    }

    public double getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(double sharesNow) {
        this.sharesNow = sharesNow;
    }

    public int getSharesNum() {
        return sharesNum;
    }

    public void setSharesNum(int sharesNum) {
        this.sharesNum = sharesNum;
    }

    public String getBuyDay() {
        return buyDay;
    }

    public void setBuyDay(String buyDay) {
        this.buyDay = buyDay;
    }

    public String getSellDay() {
        return sellDay;
    }

    public void setSellDay(String sellDay) {
        this.sellDay = sellDay;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
