/*
 * Mutable data holder for one futures strategy record, with private int, float, String and Object
 * fields, a public getter and setter for each, and a toString. Setters store values as given with
 * no checks, and a new instance reads 0, 0.0 or null until set. Four fields (nxtDay, sharesNxt,
 * nxtDays, lgnTkn) are declared near the end, after most accessors. Java allows this because field
 * order does not limit their use in methods. toString covers most fields but leaves out comMarket,
 * matchInfoId and schId.
 */
package com.jalrovan.wz.gppzt.bean;

public class StrategyFutures {

    private int id;
    /**
     * Unlike in StrategyA, customerId here is an int, so values copied from a StrategyA need a
     * cast: (int) 1001.0f gives 1001.
     */
    private int customerId;
    private int comType;
    private String contractNo;
    /**
     * upOrDown is a plain int with no range check, and any value is stored.
     */
    private int upOrDown;
    /**
     * lots is an int count. Multiplied by the float buyPrice, the result is a float: 2 * 3500.5f
     * gives 7001.0.
     */
    private int lots;
    private String buyTime;
    /**
     * Prices, fees and profit here are floats with about seven significant digits. This includes
     * profit, which StrategyA holds as a double.
     */
    private float buyPrice;
    private float comCtn;
    private float fee;
    private String sellTime;
    private float sellPrice;
    /**
     * Held as a float, so 1234567.89 is stored as 1234567.875 and toString prints it as 1234567.9.
     */
    private float profit;
    private float userCtn;
    private float userMy;
    private int statusId;
    private String sellRsn;
    private float profitCom;
    private int buyNo;
    private int sellNo;
    private int comMarket;
    private float odrSp1;
    private float odrSp2;
    private int matchInfoId;
    private int serverId;
    /**
     * askBuyTime and askSellTime, like buyTime and sellTime, are plain strings with no format
     * check.
     */
    private String askBuyTime;
    private String askSellTime;
    private float feeCommission;
    private float feeFav;
    /**
     * isNxt is an int, not a boolean, so it can hold any number, and the setter does not restrict
     * it.
     */
    private int isNxt;
    private int schId;

    @Override
    public String toString() {
        // Strings appear in single quotes, so an unset contractNo prints as contractNo='null'.
        // nxtDay and lgnTkn print bare through their own toString. Records that differ only in
        // comMarket, matchInfoId or schId yield the same string.
        return "StrategyFutures{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", comType=" + comType +
                ", contractNo='" + contractNo + '\'' +
                ", upOrDown=" + upOrDown +
                ", lots=" + lots +
                ", buyTime='" + buyTime + '\'' +
                ", buyPrice=" + buyPrice +
                ", comCtn=" + comCtn +
                ", fee=" + fee +
                ", sellTime='" + sellTime + '\'' +
                ", sellPrice=" + sellPrice +
                ", profit=" + profit +
                ", userCtn=" + userCtn +
                ", userMy=" + userMy +
                ", statusId=" + statusId +
                ", sellRsn='" + sellRsn + '\'' +
                ", buyNo=" + buyNo +
                ", sellNo=" + sellNo +
                ", profitCom=" + profitCom +
                ", odrSp1=" + odrSp1 +
                ", odrSp2=" + odrSp2 +
                ", askBuyTime='" + askBuyTime + '\'' +
                ", askSellTime='" + askSellTime + '\'' +
                ", feeCommission=" + feeCommission +
                ", feeFav=" + feeFav +
                ", serverId=" + serverId +
                ", isNxt=" + isNxt +
                ", nxtDay=" + nxtDay +
                ", sharesNxt=" + sharesNxt +
                ", nxtDays=" + nxtDays +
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

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public int getLots() {
        return lots;
    }

    public void setLots(int lots) {
        this.lots = lots;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public float getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(float buyPrice) {
        this.buyPrice = buyPrice;
    }

    public float getComCtn() {
        return comCtn;
    }

    public void setComCtn(float comCtn) {
        this.comCtn = comCtn;
    }

    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public float getProfit() {
        return profit;
    }

    public void setProfit(float profit) {
        this.profit = profit;
    }

    public float getUserCtn() {
        return userCtn;
    }

    public void setUserCtn(float userCtn) {
        this.userCtn = userCtn;
    }

    public float getUserMy() {
        return userMy;
    }

    public void setUserMy(float userMy) {
        this.userMy = userMy;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getSellRsn() {
        return sellRsn;
    }

    public void setSellRsn(String sellRsn) {
        this.sellRsn = sellRsn;
    }

    public int getBuyNo() {
        return buyNo;
    }

    public void setBuyNo(int buyNo) {
        this.buyNo = buyNo;
    }

    public int getSellNo() {
        return sellNo;
    }

    public void setSellNo(int sellNo) {
        this.sellNo = sellNo;
    }

    public float getProfitCom() {
        return profitCom;
    }

    public void setProfitCom(float profitCom) {
        this.profitCom = profitCom;
    }

    public float getOdrSp1() {
        return odrSp1;
    }

    public void setOdrSp1(float odrSp1) {
        this.odrSp1 = odrSp1;
    }

    public float getOdrSp2() {
        return odrSp2;
    }

    public void setOdrSp2(float odrSp2) {
        this.odrSp2 = odrSp2;
    }

    public String getAskBuyTime() {
        return askBuyTime;
    }

    public void setAskBuyTime(String askBuyTime) {
        this.askBuyTime = askBuyTime;
    }

    public String getAskSellTime() {
        return askSellTime;
    }

    public void setAskSellTime(String askSellTime) {
        this.askSellTime = askSellTime;
    }

    public float getFeeCommission() {
        return feeCommission;
    }

    public void setFeeCommission(float feeCommission) {
        this.feeCommission = feeCommission;
    }

    public float getFeeFav() {
        return feeFav;
    }

    public void setFeeFav(float feeFav) {
        this.feeFav = feeFav;
    }

    public int getServerId() {
        return serverId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public int getIsNxt() {
        return isNxt;
    }

    public void setIsNxt(int isNxt) {
        this.isNxt = isNxt;
    }

    /**
     * nxtDay is typed Object, so the getter returns whatever was set, and callers must cast it
     * themselves.
     */
    public Object getNxtDay() {
        return nxtDay;
    }

    public void setNxtDay(Object nxtDay) {
        this.nxtDay = nxtDay;
    }

    public float getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(float sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    public int getNxtDays() {
        return nxtDays;
    }

    public void setNxtDays(int nxtDays) {
        this.nxtDays = nxtDays;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }

    /**
     * These fields are declared after the accessors above that use them. They have no
     * initializers, so moving these lines changes nothing at runtime.
     */
    private Object nxtDay;
    private float sharesNxt;
    private int nxtDays;
    /**
     * Typed Object, so any value fits, and toString prints it through that value's own toString.
     */
    private Object lgnTkn;

    /**
     * matchInfoId, comMarket and schId have accessors like the rest but no place in toString, so
     * their values show only through these getters.
     */
    public int getMatchInfoId() {
        return matchInfoId;
    }

    public void setMatchInfoId(int matchInfoId) {
        this.matchInfoId = matchInfoId;
    }

    public int getComMarket() {
        return comMarket;
    }

    public void setComMarket(int comMarket) {
        this.comMarket = comMarket;
    }

    /**
     * schId is an int with no range check, and any value is stored as given.
     */
    public int getSchId() {
        return schId;
    }

    public void setSchId(int schId) {
        this.schId = schId;
    }
}
