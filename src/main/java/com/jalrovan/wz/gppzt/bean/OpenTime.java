/*
 * Holds the same set of quote fields as MinuteFutureEntity, but with int for id, type and
 * quantities and double for every price, including priceNew. Values pass through plain getters and
 * setters with no checks. Ints and doubles start at 0, and Strings and lgnTkn start at null.
 * Moving data between the two classes needs conversions; an int id of 16777217 becomes 16777216 as
 * a float.
 */
package com.jalrovan.wz.gppzt.bean;

public class OpenTime {

    @Override
    public String toString() {
        // Delegates to Object.toString, so the result is the class name, an @ sign and a hex hash
        // code, with none of the field values.
        return super.toString();
    }

    /**
     * id and comType are ints here, so fractional values cannot be stored and the largest value is
     * 2147483647.
     */
    private int id;
    private int comType;
    /**
     * hisTime and priceTime are kept as raw strings; no parsing or format check happens here.
     */
    private String hisTime;
    /**
     * priceNew is a double here, unlike the String field of the same name in MinuteFutureEntity.
     * Text such as "3.50" must be parsed before setPriceNew, and its trailing zero is lost.
     */
    private double priceNew;
    private double priceOpen;
    private double pricePreSettle;
    private double priceHigh;
    private double priceLow;
    private double pricePreClose;
    private double priceClose;
    /**
     * Total quantities are ints, and nothing ties bidQty or askQty to the five numbered level
     * quantities.
     */
    private int bidQty;
    private int askQty;
    /**
     * As a double, turnover holds about 15 to 16 significant digits, so 123456789 is stored
     * exactly, unlike the float turnover in MinuteFutureEntity.
     */
    private double turnover;
    private String priceTime;
    /**
     * Each level pairs an int quantity with a double price, levels 1 to 5 per side. Unset levels
     * read as 0 and 0.0, which looks the same as a real zero.
     */
    private int bidQty1;
    private double bidPrice1;
    private int bidQty2;
    private double bidPrice2;
    private int bidQty3;
    private double bidPrice3;
    private int bidQty4;
    private double bidPrice4;
    private int bidQty5;
    private double bidPrice5;
    private int askQty1;
    private double askPrice1;
    private int askQty2;
    private double askPrice2;
    private int askQty3;
    private double askPrice3;
    private int askQty4;
    private double askPrice4;
    private int askQty5;
    private double askPrice5;
    /**
     * Untyped, so callers must cast what getLgnTkn returns and check it for null first.
     */
    private Object lgnTkn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComType() {
        return comType;
    }

    public void setComType(int comType) {
        this.comType = comType;
    }

    public String getHisTime() {
        return hisTime;
    }

    public void setHisTime(String hisTime) {
        this.hisTime = hisTime;
    }

    public double getPriceNew() {
        return priceNew;
    }

    /**
     * Stores the value without any range check; negative numbers and NaN are accepted.
     */
    public void setPriceNew(double priceNew) {
        this.priceNew = priceNew;
    }

    public double getPriceOpen() {
        return priceOpen;
    }

    public void setPriceOpen(double priceOpen) {
        this.priceOpen = priceOpen;
    }

    public double getPricePreSettle() {
        return pricePreSettle;
    }

    public void setPricePreSettle(double pricePreSettle) {
        this.pricePreSettle = pricePreSettle;
    }

    public double getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(double priceHigh) {
        this.priceHigh = priceHigh;
    }

    public double getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(double priceLow) {
        this.priceLow = priceLow;
    }

    public double getPricePreClose() {
        return pricePreClose;
    }

    public void setPricePreClose(double pricePreClose) {
        this.pricePreClose = pricePreClose;
    }

    public double getPriceClose() {
        return priceClose;
    }

    public void setPriceClose(double priceClose) {
        this.priceClose = priceClose;
    }

    public int getBidQty() {
        return bidQty;
    }

    public void setBidQty(int bidQty) {
        this.bidQty = bidQty;
    }

    public int getAskQty() {
        return askQty;
    }

    public void setAskQty(int askQty) {
        this.askQty = askQty;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    public int getBidQty1() {
        return bidQty1;
    }

    public void setBidQty1(int bidQty1) {
        this.bidQty1 = bidQty1;
    }

    public double getBidPrice1() {
        return bidPrice1;
    }

    public void setBidPrice1(double bidPrice1) {
        this.bidPrice1 = bidPrice1;
    }

    public int getBidQty2() {
        return bidQty2;
    }

    public void setBidQty2(int bidQty2) {
        this.bidQty2 = bidQty2;
    }

    public double getBidPrice2() {
        return bidPrice2;
    }

    public void setBidPrice2(double bidPrice2) {
        this.bidPrice2 = bidPrice2;
    }

    public int getBidQty3() {
        return bidQty3;
    }

    public void setBidQty3(int bidQty3) {
        this.bidQty3 = bidQty3;
    }

    public double getBidPrice3() {
        return bidPrice3;
    }

    public void setBidPrice3(double bidPrice3) {
        this.bidPrice3 = bidPrice3;
    }

    public int getBidQty4() {
        return bidQty4;
    }

    public void setBidQty4(int bidQty4) {
        this.bidQty4 = bidQty4;
    }

    public double getBidPrice4() {
        return bidPrice4;
    }

    public void setBidPrice4(double bidPrice4) {
        this.bidPrice4 = bidPrice4;
    }

    public int getBidQty5() {
        return bidQty5;
    }

    public void setBidQty5(int bidQty5) {
        this.bidQty5 = bidQty5;
    }

    public double getBidPrice5() {
        return bidPrice5;
    }

    public void setBidPrice5(double bidPrice5) {
        this.bidPrice5 = bidPrice5;
    }

    public int getAskQty1() {
        return askQty1;
    }

    public void setAskQty1(int askQty1) {
        this.askQty1 = askQty1;
    }

    public double getAskPrice1() {
        return askPrice1;
    }

    public void setAskPrice1(double askPrice1) {
        this.askPrice1 = askPrice1;
    }

    public int getAskQty2() {
        return askQty2;
    }

    public void setAskQty2(int askQty2) {
        this.askQty2 = askQty2;
    }

    public double getAskPrice2() {
        return askPrice2;
    }

    public void setAskPrice2(double askPrice2) {
        this.askPrice2 = askPrice2;
    }

    public int getAskQty3() {
        return askQty3;
    }

    public void setAskQty3(int askQty3) {
        this.askQty3 = askQty3;
    }

    public double getAskPrice3() {
        return askPrice3;
    }

    public void setAskPrice3(double askPrice3) {
        this.askPrice3 = askPrice3;
    }

    public int getAskQty4() {
        return askQty4;
    }

    public void setAskQty4(int askQty4) {
        this.askQty4 = askQty4;
    }

    public double getAskPrice4() {
        return askPrice4;
    }

    public void setAskPrice4(double askPrice4) {
        this.askPrice4 = askPrice4;
    }

    public int getAskQty5() {
        return askQty5;
    }

    public void setAskQty5(int askQty5) {
        this.askQty5 = askQty5;
    }

    public double getAskPrice5() {
        return askPrice5;
    }

    public void setAskPrice5(double askPrice5) {
        this.askPrice5 = askPrice5;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
