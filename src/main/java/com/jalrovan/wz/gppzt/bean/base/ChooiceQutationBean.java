/*
 * Carries one stock number with two prices as plain strings; no getter or setter parses, validates
 * or compares them.
 */
package com.jalrovan.wz.gppzt.bean.base;

public class ChooiceQutationBean {
    private String stockNo ;
    /**
     * Any numeric use of the two prices needs parsing first, and null is accepted.
     */
    private String newPrice ;
    private String prePrice ;

    public String getStockNo() {
        return stockNo;
    }

    public void setStockNo(String stockNo) {
        this.stockNo = stockNo;
    }

    public String getNewPrice() {
        return newPrice;
    }

    public void setNewPrice(String newPrice) {
        this.newPrice = newPrice;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public void setPrePrice(String prePrice) {
        this.prePrice = prePrice;
    }
}
