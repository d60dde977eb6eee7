/*
 * Groups seven position figures, six as BigDecimal amounts and one int rank, with plain accessors
 * and a toString that prints each field by name. BigDecimal fields stay null until set, and
 * toString prints them as null.
 */
package com.jalrovan.wz.gppzt.bean;

import java.math.BigDecimal;

public class PositionProfit {




    private BigDecimal matchSharesProfit;//浮动盈亏
    private BigDecimal sharesNow;//当前市值
    private BigDecimal matchSharesBalance;
    private BigDecimal sharesCtn;//持仓保证金
    private BigDecimal sharesNxt;
    private BigDecimal sharesNowWeek;//本周累计盈亏
    /**
     * As an int, the rank defaults to 0, so an unset rank cannot be told apart from a rank of 0.
     */
    private int sharesNowWeekLv;//本周累计盈亏仓位排名




    @Override
    public String toString() {
        // BigDecimal values print through their own toString, which can use exponent form; new
        // BigDecimal("1E+3") prints as 1E+3 rather than 1000.
        return "PositionProfit{" +
                "matchSharesProfit=" + matchSharesProfit +
                ", sharesNow=" + sharesNow +
                ", matchSharesBalance=" + matchSharesBalance +
                ", sharesCtn=" + sharesCtn +
                ", sharesNxt=" + sharesNxt +
                ", sharesNowWeek=" + sharesNowWeek +
                ", sharesNowWeekLv=" + sharesNowWeekLv +
                '}';
    }

    public BigDecimal getSharesNowWeek() {
        return sharesNowWeek;
    }

    public void setSharesNowWeek(BigDecimal sharesNowWeek) {
        this.sharesNowWeek = sharesNowWeek;
    }

    public int getSharesNowWeekLv() {
        return sharesNowWeekLv;
    }

    public void setSharesNowWeekLv(int sharesNowWeekLv) {
        this.sharesNowWeekLv = sharesNowWeekLv;
    }

    /**
     * BigDecimal is immutable, so the returned reference cannot be used to change the stored
     * amount; null comes back if it was never set.
     */
    public BigDecimal getMatchSharesProfit() {
        return matchSharesProfit;
    }

    public void setMatchSharesProfit(BigDecimal matchSharesProfit) {
        this.matchSharesProfit = matchSharesProfit;
    }

    public BigDecimal getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(BigDecimal sharesNow) {
        this.sharesNow = sharesNow;
    }

    public BigDecimal getMatchSharesBalance() {
        return matchSharesBalance;
    }

    public void setMatchSharesBalance(BigDecimal matchSharesBalance) {
        this.matchSharesBalance = matchSharesBalance;
    }

    public BigDecimal getSharesCtn() {
        return sharesCtn;
    }

    public void setSharesCtn(BigDecimal sharesCtn) {
        this.sharesCtn = sharesCtn;
    }

    public BigDecimal getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(BigDecimal sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

}
