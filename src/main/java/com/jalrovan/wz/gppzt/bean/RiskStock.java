/*
 * Holds an int id and two strings, sharesNo and sharesNm, through plain getters and setters.
 * Without a toString override it prints the default class name and hash code.
 */
package com.jalrovan.wz.gppzt.bean;

public class RiskStock {

    private int id;
    private String sharesNo;
    private String sharesNm;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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
}
