/*
 * Carries the same futures quote fields as FutureNow, each with the same name and type, but
 * without the shortable value. Each private field is set and read through its own plain getter and
 * setter, with no validation and no derived values. Unset primitives stay 0 and unset references
 * stay null, and toString renders the whole state as a single line.
 */
package com.jalrovan.wz.gppzt.bean;

/**
 * 期货行情
 *
 */
public class Futures {

    /**
     * id and comType are plain ints; nothing here restricts their values or checks for duplicates
     * across instances.
     */
    private int id;
    private int comType;
    /**
     * hisTime is an untyped Object; whatever is stored comes back from getHisTime as the same
     * reference.
     */
    private Object hisTime;
    /**
     * The price fields are float, so a price such as 0.1 is held as the nearest float value and
     * prints as 0.1 only because Float.toString picks the shortest matching text.
     */
    private float priceNew;
    private float priceOpen;
    private float pricePreSettle;
    private float priceHigh;
    private float priceLow;
    private float pricePreClose;
    private float priceClose;
    /**
     * bidQty and askQty are stored separately from the numbered quantities; no code here sums
     * bidQty1 to bidQty5 into bidQty, so the values are independent.
     */
    private int bidQty;
    private int askQty;
    /**
     * As a float, turnover keeps about seven significant digits; 123456789 is stored as 123456792.
     */
    private float turnover;
    /**
     * priceTime is kept as raw text; no date parsing or format rule is applied on set or get.
     */
    private String priceTime;
    /**
     * Ten depth fields follow in quantity/price pairs numbered 1 to 5, bids then asks, each with
     * its own accessors.
     */
    private int bidQty1;
    private float bidPrice1;
    private int bidQty2;
    private float bidPrice2;
    private int bidQty3;
    private float bidPrice3;
    private int bidQty4;
    private float bidPrice4;
    private int bidQty5;
    private float bidPrice5;
    private int askQty1;
    private float askPrice1;
    private int askQty2;
    private float askPrice2;
    private int askQty3;
    private float askPrice3;
    private int askQty4;
    private float askPrice4;
    private int askQty5;
    private float askPrice5;
    /**
     * lgnTkn is an Object with no type constraint and no handling beyond storage and printing.
     */
    private Object lgnTkn;

    /**
     * Lists all fields in declaration order; priceTime is the only value wrapped in single quotes,
     * and Object fields print via their own toString or as null.
     */
    @Override
    public String toString() {
        return "Futures{" +
                "id=" + id +
                ", comType=" + comType +
                ", hisTime=" + hisTime +
                ", priceNew=" + priceNew +
                ", priceOpen=" + priceOpen +
                ", pricePreSettle=" + pricePreSettle +
                ", priceHigh=" + priceHigh +
                ", priceLow=" + priceLow +
                ", pricePreClose=" + pricePreClose +
                ", priceClose=" + priceClose +
                ", bidQty=" + bidQty +
                ", askQty=" + askQty +
                ", turnover=" + turnover +
                ", priceTime='" + priceTime + '\'' +
                ", bidQty1=" + bidQty1 +
                ", bidPrice1=" + bidPrice1 +
                ", bidQty2=" + bidQty2 +
                ", bidPrice2=" + bidPrice2 +
                ", bidQty3=" + bidQty3 +
                ", bidPrice3=" + bidPrice3 +
                ", bidQty4=" + bidQty4 +
                ", bidPrice4=" + bidPrice4 +
                ", bidQty5=" + bidQty5 +
                ", bidPrice5=" + bidPrice5 +
                ", askQty1=" + askQty1 +
                ", askPrice1=" + askPrice1 +
                ", askQty2=" + askQty2 +
                ", askPrice2=" + askPrice2 +
                ", askQty3=" + askQty3 +
                ", askPrice3=" + askPrice3 +
                ", askQty4=" + askQty4 +
                ", askPrice4=" + askPrice4 +
                ", askQty5=" + askQty5 +
                ", askPrice5=" + askPrice5 +
                ", lgnTkn=" + lgnTkn +
                '}';
    }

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

    /**
     * Hands back the stored reference itself, so a caller that mutates the returned object changes
     * this bean's state too.
     */
    public Object getHisTime() {
        return hisTime;
    }

    /**
     * Null clears the field; any other object is stored without conversion.
     */
    public void setHisTime(Object hisTime) {
        this.hisTime = hisTime;
    }

    public float getPriceNew() {
        return priceNew;
    }

    public void setPriceNew(float priceNew) {
        this.priceNew = priceNew;
    }

    public float getPriceOpen() {
        return priceOpen;
    }

    public void setPriceOpen(float priceOpen) {
        this.priceOpen = priceOpen;
    }

    public float getPricePreSettle() {
        return pricePreSettle;
    }

    public void setPricePreSettle(float pricePreSettle) {
        this.pricePreSettle = pricePreSettle;
    }

    public float getPriceHigh() {
        return priceHigh;
    }

    public void setPriceHigh(float priceHigh) {
        this.priceHigh = priceHigh;
    }

    public float getPriceLow() {
        return priceLow;
    }

    public void setPriceLow(float priceLow) {
        this.priceLow = priceLow;
    }

    public float getPricePreClose() {
        return pricePreClose;
    }

    public void setPricePreClose(float pricePreClose) {
        this.pricePreClose = pricePreClose;
    }

    public float getPriceClose() {
        return priceClose;
    }

    public void setPriceClose(float priceClose) {
        this.priceClose = priceClose;
    }

    /**
     * Returns the raw int; 0 means either a real zero or that setBidQty was never called.
     */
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

    public float getTurnover() {
        return turnover;
    }

    /**
     * Accepts any float, including negative, infinite or NaN values, without complaint.
     */
    public void setTurnover(float turnover) {
        this.turnover = turnover;
    }

    public String getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(String priceTime) {
        this.priceTime = priceTime;
    }

    /**
     * From here on, each level accessor touches only one field, so updating a level means calling
     * both its Qty and Price setters.
     */
    public int getBidQty1() {
        return bidQty1;
    }

    public void setBidQty1(int bidQty1) {
        this.bidQty1 = bidQty1;
    }

    public float getBidPrice1() {
        return bidPrice1;
    }

    public void setBidPrice1(float bidPrice1) {
        this.bidPrice1 = bidPrice1;
    }

    public int getBidQty2() {
        return bidQty2;
    }

    public void setBidQty2(int bidQty2) {
        this.bidQty2 = bidQty2;
    }

    public float getBidPrice2() {
        return bidPrice2;
    }

    public void setBidPrice2(float bidPrice2) {
        this.bidPrice2 = bidPrice2;
    }

    public int getBidQty3() {
        return bidQty3;
    }

    public void setBidQty3(int bidQty3) {
        this.bidQty3 = bidQty3;
    }

    public float getBidPrice3() {
        return bidPrice3;
    }

    public void setBidPrice3(float bidPrice3) {
        this.bidPrice3 = bidPrice3;
    }

    public int getBidQty4() {
        return bidQty4;
    }

    public void setBidQty4(int bidQty4) {
        this.bidQty4 = bidQty4;
    }

    public float getBidPrice4() {
        return bidPrice4;
    }

    public void setBidPrice4(float bidPrice4) {
        this.bidPrice4 = bidPrice4;
    }

    public int getBidQty5() {
        return bidQty5;
    }

    public void setBidQty5(int bidQty5) {
        this.bidQty5 = bidQty5;
    }

    public float getBidPrice5() {
        return bidPrice5;
    }

    public void setBidPrice5(float bidPrice5) {
        this.bidPrice5 = bidPrice5;
    }

    public int getAskQty1() {
        return askQty1;
    }

    public void setAskQty1(int askQty1) {
        this.askQty1 = askQty1;
    }

    public float getAskPrice1() {
        return askPrice1;
    }

    public void setAskPrice1(float askPrice1) {
        this.askPrice1 = askPrice1;
    }

    public int getAskQty2() {
        return askQty2;
    }

    public void setAskQty2(int askQty2) {
        this.askQty2 = askQty2;
    }

    public float getAskPrice2() {
        return askPrice2;
    }

    public void setAskPrice2(float askPrice2) {
        this.askPrice2 = askPrice2;
    }

    public int getAskQty3() {
        return askQty3;
    }

    public void setAskQty3(int askQty3) {
        this.askQty3 = askQty3;
    }

    public float getAskPrice3() {
        return askPrice3;
    }

    public void setAskPrice3(float askPrice3) {
        this.askPrice3 = askPrice3;
    }

    public int getAskQty4() {
        return askQty4;
    }

    public void setAskQty4(int askQty4) {
        this.askQty4 = askQty4;
    }

    public float getAskPrice4() {
        return askPrice4;
    }

    public void setAskPrice4(float askPrice4) {
        this.askPrice4 = askPrice4;
    }

    public int getAskQty5() {
        return askQty5;
    }

    public void setAskQty5(int askQty5) {
        this.askQty5 = askQty5;
    }

    public float getAskPrice5() {
        return askPrice5;
    }

    public void setAskPrice5(float askPrice5) {
        this.askPrice5 = askPrice5;
    }

    /**
     * Returns whatever setLgnTkn last stored, or null on a fresh instance.
     */
    public Object getLgnTkn() {
        return lgnTkn;
    }

    /**
     * toString prints the stored object, so its own toString output appears in this bean's
     * toString text.
     */
    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
