/*
 * Mutable data holder with private fields, one getter and setter per field, and a toString that
 * lists all of them. Setters store values as given with no checks. A new instance reads 0 for
 * numbers and null for the strings and lgnTkn.
 */
package com.jalrovan.wz.gppzt.bean;

public class StockChoice {

    private int id;
    private int customerId;
    /**
     * comType and comTypeId are separate int fields, and neither is checked against the other when
     * set.
     */
    private int comType;
    private int comTypeId;
    private String comNo;
    private String comNm;
    /**
     * Kept as a plain string with no format check.
     */
    private String watchTime;
    private Object lgnTkn;

    @Override
    public String toString() {
        // String fields appear in single quotes, so an unset one prints as 'null'. lgnTkn is
        // printed without quotes through its own toString.
        return "StockChoice{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", comType=" + comType +
                ", comTypeId=" + comTypeId +
                ", comNo='" + comNo + '\'' +
                ", comNm='" + comNm + '\'' +
                ", watchTime='" + watchTime + '\'' +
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

    public int getComTypeId() {
        return comTypeId;
    }

    public void setComTypeId(int comTypeId) {
        this.comTypeId = comTypeId;
    }

    public String getComNo() {
        return comNo;
    }

    public void setComNo(String comNo) {
        this.comNo = comNo;
    }

    public String getComNm() {
        return comNm;
    }

    public void setComNm(String comNm) {
        this.comNm = comNm;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
