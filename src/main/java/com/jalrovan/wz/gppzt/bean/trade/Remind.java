/*
 * Mutable holder for one reminder record: a customer id, a comTypeId, a symbol and name string,
 * highPrice, lowPrice, incRate and decRate as ints, a setTime string, and a remindType code. It
 * also keeps remindDay and lgnTkn as plain Object. Callers fill it through setters and read it
 * through getters, with no validation or derived values, and toString joins every field into one
 * string.
 */
package com.jalrovan.wz.gppzt.bean.trade;

public class Remind {

    private int id;
    private int customerId;
    private int comTypeId;
    private String comSymbol;
    private String comNm;
    /**
     * Prices and rates are ints, so a value with a fractional part cannot be held exactly, and
     * this class never scales them.
     */
    private int highPrice;
    private int lowPrice;
    private int incRate;
    private int decRate;
    private String setTime;
    /**
     * Typed as Object, so any value, including null, is accepted and handed back as the same
     * reference, and callers must cast it to use it.
     */
    private Object remindDay;
    private int remindType;
    private Object lgnTkn;

    /**
     * comSymbol, comNm and setTime appear in single quotes, while remindDay and lgnTkn go through
     * their own toString or print null when unset.
     */
    @Override
    public String toString() {
        return "Remind{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", comTypeId=" + comTypeId +
                ", comSymbol='" + comSymbol + '\'' +
                ", comNm='" + comNm + '\'' +
                ", highPrice=" + highPrice +
                ", lowPrice=" + lowPrice +
                ", incRate=" + incRate +
                ", decRate=" + decRate +
                ", setTime='" + setTime + '\'' +
                ", remindDay=" + remindDay +
                ", remindType=" + remindType +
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

    public int getComTypeId() {
        return comTypeId;
    }

    public void setComTypeId(int comTypeId) {
        this.comTypeId = comTypeId;
    }

    public String getComSymbol() {
        return comSymbol;
    }

    public void setComSymbol(String comSymbol) {
        this.comSymbol = comSymbol;
    }

    public String getComNm() {
        return comNm;
    }

    public void setComNm(String comNm) {
        this.comNm = comNm;
    }

    public int getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(int highPrice) {
        this.highPrice = highPrice;
    }

    public int getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(int lowPrice) {
        this.lowPrice = lowPrice;
    }

    public int getIncRate() {
        return incRate;
    }

    public void setIncRate(int incRate) {
        this.incRate = incRate;
    }

    public int getDecRate() {
        return decRate;
    }

    public void setDecRate(int decRate) {
        this.decRate = decRate;
    }

    public String getSetTime() {
        return setTime;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }

    public Object getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(Object remindDay) {
        this.remindDay = remindDay;
    }

    public int getRemindType() {
        return remindType;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
