/*
 * Mutable holder for one record's values: ids, a type code, a contract number, a direction code, a
 * lot count, buy and sell times and prices, a profit, a status id, and the fields sellRsn, odrSp2
 * and lgnTkn. Callers fill it through the setters and read it back through the matching getters.
 * No method checks or derives any value, and toString renders every field as one string.
 */
package com.jalrovan.wz.gppzt.bean.tao;

public class TaoHold {
    /**
     * Numeric fields are 0 and string fields are null until their setter is called.
     */
    private int id;
    private int customerId;
    private int comType;
    private String contractNo;
    private int upOrDown;
    private int lots;
    /**
     * Times are kept as raw strings and never parsed, so their format and how they order against
     * sellTime are left to callers.
     */
    private String buyTime;
    /**
     * Prices and profit are floats, so a decimal price such as 0.1 is held only approximately.
     */
    private float buyPrice;
    private String sellTime;
    private float sellPrice;
    /**
     * Profit is stored exactly as set and never computed from buyPrice, sellPrice or lots, so
     * changing a price leaves it untouched.
     */
    private float profit;
    private int statusId;
    private String sellRsn;
    private float odrSp2;
    private String lgnTkn;

    /**
     * contractNo, buyTime and sellTime appear in single quotes, while sellRsn and lgnTkn do not;
     * an unset string prints as null.
     */
    @Override
    public String toString() {
        return "TaoHold{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", comType=" + comType +
                ", contractNo='" + contractNo + '\'' +
                ", upOrDown=" + upOrDown +
                ", lots=" + lots +
                ", buyTime='" + buyTime + '\'' +
                ", buyPrice=" + buyPrice +
                ", sellTime='" + sellTime + '\'' +
                ", sellPrice=" + sellPrice +
                ", profit=" + profit +
                ", statusId=" + statusId +
                ", sellRsn=" + sellRsn +
                ", odrSp2=" + odrSp2 +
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

    public int getComType() {
        return comType;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public int getLots() {
        return lots;
    }

    public void setLots(int lots) {
        this.lots = lots;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public float getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(float buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public float getProfit() {
        return profit;
    }

    public void setProfit(float profit) {
        this.profit = profit;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getSellRsn() {
        return sellRsn;
    }

    public void setSellRsn(String sellRsn) {
        this.sellRsn = sellRsn;
    }

    public float getOdrSp2() {
        return odrSp2;
    }

    public void setOdrSp2(float odrSp2) {
        this.odrSp2 = odrSp2;
    }

    public String getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(String lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
