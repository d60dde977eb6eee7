/*
 * Holds one row of per-customer figures for a matchDay: an overall profit plus four families of
 * int fields (profitShares, sharesQty, sharesMarket, sharesQtyEarn), each with A, U and H variants
 * and a matching com field (profitCom, comQty, comMarket, comQtyEarn). Every member is a private
 * field with a plain getter and setter, so the class keeps no rule between fields; for example,
 * nothing makes profitSharesA + profitSharesU + profitSharesH equal profitShares. Unlike RedList,
 * it defines no toString, so printing an instance shows Object's class-name-and-hash form.
 */
package com.jalrovan.wz.gppzt.bean.game;

public class GameChart {

    /**
     * Defaults to 0 until set, and nothing here assigns ids, so 0 cannot be told apart from an id
     * that was never set.
     */
    private int id;
    private int customerId;
    /**
     * Kept as a raw string; nothing here parses it, so whatever format is passed to setMatchDay is
     * stored as is.
     */
    private String matchDay;
    /**
     * Every counter is an int, so it holds whole numbers only, from -2147483648 to 2147483647; a
     * fractional amount must be converted to int before it can be passed to setProfit.
     */
    private int profit;
    /**
     * profitShares and its A, U and H variants are independent fields; updating one never touches
     * the others.
     */
    private int profitShares;
    private int profitSharesA;
    private int profitSharesU;
    private int profitSharesH;
    private int profitCom;
    private int sharesQty;
    private int sharesQtyA;
    private int sharesQtyU;
    private int sharesQtyH;
    private int comQty;
    /**
     * sharesMarket and its variants follow the same int rules, and a value left unset reads back
     * as 0, not null.
     */
    private int sharesMarket;
    private int sharesMarketA;
    private int sharesMarketU;
    private int sharesMarketH;
    private int comMarket;
    private int sharesQtyEarn;
    private int sharesQtyEarnA;
    private int sharesQtyEarnU;
    private int sharesQtyEarnH;
    private int comQtyEarn;
    /**
     * Typed Object rather than String as in RedList, so any value can be stored, and code reading
     * getLgnTkn must cast it or call toString itself.
     */
    private Object lgnTkn;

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

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getProfitShares() {
        return profitShares;
    }

    public void setProfitShares(int profitShares) {
        this.profitShares = profitShares;
    }

    public int getProfitSharesA() {
        return profitSharesA;
    }

    public void setProfitSharesA(int profitSharesA) {
        this.profitSharesA = profitSharesA;
    }

    public int getProfitSharesU() {
        return profitSharesU;
    }

    public void setProfitSharesU(int profitSharesU) {
        this.profitSharesU = profitSharesU;
    }

    public int getProfitSharesH() {
        return profitSharesH;
    }

    public void setProfitSharesH(int profitSharesH) {
        this.profitSharesH = profitSharesH;
    }

    public int getProfitCom() {
        return profitCom;
    }

    public void setProfitCom(int profitCom) {
        this.profitCom = profitCom;
    }

    public int getSharesQty() {
        return sharesQty;
    }

    public void setSharesQty(int sharesQty) {
        this.sharesQty = sharesQty;
    }

    public int getSharesQtyA() {
        return sharesQtyA;
    }

    public void setSharesQtyA(int sharesQtyA) {
        this.sharesQtyA = sharesQtyA;
    }

    public int getSharesQtyU() {
        return sharesQtyU;
    }

    public void setSharesQtyU(int sharesQtyU) {
        this.sharesQtyU = sharesQtyU;
    }

    public int getSharesQtyH() {
        return sharesQtyH;
    }

    public void setSharesQtyH(int sharesQtyH) {
        this.sharesQtyH = sharesQtyH;
    }

    public int getComQty() {
        return comQty;
    }

    public void setComQty(int comQty) {
        this.comQty = comQty;
    }

    public int getSharesMarket() {
        return sharesMarket;
    }

    public void setSharesMarket(int sharesMarket) {
        this.sharesMarket = sharesMarket;
    }

    public int getSharesMarketA() {
        return sharesMarketA;
    }

    public void setSharesMarketA(int sharesMarketA) {
        this.sharesMarketA = sharesMarketA;
    }

    public int getSharesMarketU() {
        return sharesMarketU;
    }

    public void setSharesMarketU(int sharesMarketU) {
        this.sharesMarketU = sharesMarketU;
    }

    public int getSharesMarketH() {
        return sharesMarketH;
    }

    public void setSharesMarketH(int sharesMarketH) {
        this.sharesMarketH = sharesMarketH;
    }

    public int getComMarket() {
        return comMarket;
    }

    public void setComMarket(int comMarket) {
        this.comMarket = comMarket;
    }

    public int getSharesQtyEarn() {
        return sharesQtyEarn;
    }

    public void setSharesQtyEarn(int sharesQtyEarn) {
        this.sharesQtyEarn = sharesQtyEarn;
    }

    public int getSharesQtyEarnA() {
        return sharesQtyEarnA;
    }

    public void setSharesQtyEarnA(int sharesQtyEarnA) {
        this.sharesQtyEarnA = sharesQtyEarnA;
    }

    public int getSharesQtyEarnU() {
        return sharesQtyEarnU;
    }

    public void setSharesQtyEarnU(int sharesQtyEarnU) {
        this.sharesQtyEarnU = sharesQtyEarnU;
    }

    public int getSharesQtyEarnH() {
        return sharesQtyEarnH;
    }

    public void setSharesQtyEarnH(int sharesQtyEarnH) {
        this.sharesQtyEarnH = sharesQtyEarnH;
    }

    public int getComQtyEarn() {
        return comQtyEarn;
    }

    public void setComQtyEarn(int comQtyEarn) {
        this.comQtyEarn = comQtyEarn;
    }

    /**
     * Returns the stored reference itself, with no copy or cast.
     */
    public Object getLgnTkn() {
        return lgnTkn;
    }

    /**
     * Accepts any object or null without checks.
     */
    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
