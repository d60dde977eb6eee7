/*
 * Holds one rate record of 21 fields, each with a plain getter and setter and all printed by
 * toString. Eight are primitives (six ints and two doubles) and thirteen are typed as Object.
 * Primitives default to 0, so an unset number reads the same as a real zero. Object fields default
 * to null and take any value, so callers must cast them and check for null.
 */
package com.jalrovan.wz.gppzt.bean;

public class Rate {

    private int id;
    private int typeId;
    /**
     * fee and profit are doubles, so decimal amounts carry binary rounding; 0.1 + 0.2 sums to
     * 0.30000000000000004.
     */
    private double fee;
    private double profit;
    private int comFeeType;
    /**
     * Object-typed fields such as this one accept any type. Calling setStopLoss with a String and
     * later with a number are both allowed, and toString prints whichever was set last.
     */
    private Object stopLoss;
    private Object ctc;
    private Object symbol;
    private Object noPre;
    private Object exchange;
    private Object tradeTime;
    private Object clearTime;
    private Object festivalTime;
    private Object ctcPre;
    private Object chineseNm;
    private Object localSymbol;
    /**
     * tradeTimeWe is an int while tradeTime is an Object, and each is stored separately.
     */
    private int tradeTimeWe;
    private Object lots;
    /**
     * multipleLots is an int and lots an Object; nothing here relates one to the other.
     */
    private int multipleLots;
    /**
     * isOff is an int, not a boolean, so any int value is accepted and stored as given.
     */
    private int isOff;
    private Object lgnTkn;


    @Override
    public String toString() {
        // Concatenates all 21 fields in declaration order. Null Object fields print as null, and
        // each non-null one prints through its own toString.
        return "Rate{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", fee=" + fee +
                ", profit=" + profit +
                ", comFeeType=" + comFeeType +
                ", stopLoss=" + stopLoss +
                ", ctc=" + ctc +
                ", symbol=" + symbol +
                ", noPre=" + noPre +
                ", exchange=" + exchange +
                ", tradeTime=" + tradeTime +
                ", clearTime=" + clearTime +
                ", festivalTime=" + festivalTime +
                ", ctcPre=" + ctcPre +
                ", chineseNm=" + chineseNm +
                ", localSymbol=" + localSymbol +
                ", tradeTimeWe=" + tradeTimeWe +
                ", lots=" + lots +
                ", multipleLots=" + multipleLots +
                ", isOff=" + isOff +
                ", lgnTkn=" + lgnTkn +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }

    public int getComFeeType() {
        return comFeeType;
    }

    public void setComFeeType(int comFeeType) {
        this.comFeeType = comFeeType;
    }

    public Object getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(Object stopLoss) {
        this.stopLoss = stopLoss;
    }

    public Object getCtc() {
        return ctc;
    }

    public void setCtc(Object ctc) {
        this.ctc = ctc;
    }

    public Object getSymbol() {
        return symbol;
    }

    public void setSymbol(Object symbol) {
        this.symbol = symbol;
    }

    public Object getNoPre() {
        return noPre;
    }

    public void setNoPre(Object noPre) {
        this.noPre = noPre;
    }

    public Object getExchange() {
        return exchange;
    }

    public void setExchange(Object exchange) {
        this.exchange = exchange;
    }

    public Object getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(Object tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Object getClearTime() {
        return clearTime;
    }

    public void setClearTime(Object clearTime) {
        this.clearTime = clearTime;
    }

    public Object getFestivalTime() {
        return festivalTime;
    }

    public void setFestivalTime(Object festivalTime) {
        this.festivalTime = festivalTime;
    }

    public Object getCtcPre() {
        return ctcPre;
    }

    public void setCtcPre(Object ctcPre) {
        this.ctcPre = ctcPre;
    }

    public Object getChineseNm() {
        return chineseNm;
    }

    public void setChineseNm(Object chineseNm) {
        this.chineseNm = chineseNm;
    }

    public Object getLocalSymbol() {
        return localSymbol;
    }

    public void setLocalSymbol(Object localSymbol) {
        this.localSymbol = localSymbol;
    }

    public int getTradeTimeWe() {
        return tradeTimeWe;
    }

    public void setTradeTimeWe(int tradeTimeWe) {
        this.tradeTimeWe = tradeTimeWe;
    }

    public Object getLots() {
        return lots;
    }

    public void setLots(Object lots) {
        this.lots = lots;
    }

    public int getMultipleLots() {
        return multipleLots;
    }

    public void setMultipleLots(int multipleLots) {
        this.multipleLots = multipleLots;
    }

    public int getIsOff() {
        return isOff;
    }

    /**
     * No range check is made, as with every setter in this class.
     */
    public void setIsOff(int isOff) {
        this.isOff = isOff;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
