/*
 * Holds the descriptive settings of one futures contract as a mutable bean: float fee and profit
 * values, several ints, many String fields and three untyped Object fields. Every accessor stores
 * or returns its field unchanged with no validation, so the class keeps no invariants of its own.
 * toString prints all fields on one line.
 */
package com.jalrovan.wz.gppzt.bean;

/**
 * 期货详情
 *
 */
public class FuturesDetail {

    /**
     * id and typeId are independent ints; nothing here links typeId to any other record.
     */
    private int id;
    private int typeId;
    /**
     * fee and profit are float, so amounts beyond about seven significant digits are rounded when
     * stored.
     */
    private float fee;
    private float profit;
    private int comFeeType;
    /**
     * stopLoss is kept as text, not a number, so any numeric use needs parsing by the caller.
     */
    private String stopLoss;
    private String ctc;
    private String symbol;
    private String noPre;
    private String exchange;
    private String tradeTime;
    private String clearTime;
    /**
     * festivalTime and ctcPre are Object fields, and their getters return the same reference that
     * was set.
     */
    private Object festivalTime;
    private Object ctcPre;
    private String chineseNm;
    private String localSymbol;
    /**
     * tradeTimeWe, multipleLots and isOff are ints; isOff is not a boolean, so any int value, not
     * just 0 or 1, can be stored.
     */
    private int tradeTimeWe;
    /**
     * lots is a String while multipleLots is an int; no code here converts one to the other.
     */
    private String lots;
    private int multipleLots;
    private int isOff;
    private Object lgnTkn;

    /**
     * Wraps stopLoss, symbol, noPre, exchange, tradeTime, clearTime, chineseNm and lots in single
     * quotes, so a null there prints as 'null'; ctc, localSymbol and the Object fields print bare.
     */
    @Override
    public String toString() {
        return "FuturesDetail{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", fee=" + fee +
                ", profit=" + profit +
                ", comFeeType=" + comFeeType +
                ", stopLoss='" + stopLoss + '\'' +
                ", ctc=" + ctc +
                ", symbol='" + symbol + '\'' +
                ", noPre='" + noPre + '\'' +
                ", exchange='" + exchange + '\'' +
                ", tradeTime='" + tradeTime + '\'' +
                ", clearTime='" + clearTime + '\'' +
                ", festivalTime=" + festivalTime +
                ", ctcPre=" + ctcPre +
                ", chineseNm='" + chineseNm + '\'' +
                ", localSymbol=" + localSymbol +
                ", tradeTimeWe=" + tradeTimeWe +
                ", lots='" + lots + '\'' +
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

    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public float getProfit() {
        return profit;
    }

    public void setProfit(float profit) {
        this.profit = profit;
    }

    public int getComFeeType() {
        return comFeeType;
    }

    public void setComFeeType(int comFeeType) {
        this.comFeeType = comFeeType;
    }

    public String getStopLoss() {
        return stopLoss;
    }

    public void setStopLoss(String stopLoss) {
        this.stopLoss = stopLoss;
    }

    public String getCtc() {
        return ctc;
    }

    public void setCtc(String ctc) {
        this.ctc = ctc;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getNoPre() {
        return noPre;
    }

    public void setNoPre(String noPre) {
        this.noPre = noPre;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getClearTime() {
        return clearTime;
    }

    public void setClearTime(String clearTime) {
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

    public String getChineseNm() {
        return chineseNm;
    }

    public void setChineseNm(String chineseNm) {
        this.chineseNm = chineseNm;
    }

    public String getLocalSymbol() {
        return localSymbol;
    }

    public void setLocalSymbol(String localSymbol) {
        this.localSymbol = localSymbol;
    }

    public int getTradeTimeWe() {
        return tradeTimeWe;
    }

    public void setTradeTimeWe(int tradeTimeWe) {
        this.tradeTimeWe = tradeTimeWe;
    }

    public String getLots() {
        return lots;
    }

    public void setLots(String lots) {
        this.lots = lots;
    }

    public int getMultipleLots() {
        return multipleLots;
    }

    public void setMultipleLots(int multipleLots) {
        this.multipleLots = multipleLots;
    }

    /**
     * Returns the stored int as is; a fresh instance yields 0.
     */
    public int getIsOff() {
        return isOff;
    }

    public void setIsOff(int isOff) {
        this.isOff = isOff;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    /**
     * Any object or null is accepted and stored by reference.
     */
    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
