/*
 * Holds one record with a share number and name, float prices and amounts, buy and sell days and
 * times as strings, int ids and counts, and an Object-typed lgnTkn. The fields are independent: no
 * setter checks its argument or updates another field, so setting sellPrice, for example, leaves
 * profit as it was. toString prints all 36 fields in declaration order, which makes its output
 * long but complete.
 */
package com.jalrovan.wz.gppzt.bean.game;

public class GameFutures {

    /**
     * Ids and counts are int and default to 0 until their setters run.
     */
    private int id;
    private int customerId;
    private String sharesNo;
    private String sharesNm;
    /**
     * Prices, amounts, fee and profit are float, with about seven significant digits, and toString
     * prints them with a decimal point, so a whole value 12 shows as 12.0.
     */
    private float sharesNow;
    private float sharesCtn;
    private int sharesNum;
    /**
     * buyDay, sellDay and the later Dt and Time strings are stored as given; nothing here parses
     * them or keeps them consistent with one another.
     */
    private String buyDay;
    private String sellDay;
    private float buyPrice;
    private float sellPrice;
    private float sharesNxt;
    /**
     * fee is a separate float; no code here subtracts it from profit or from any price.
     */
    private float fee;
    private float odrBp;
    private float odrSp1;
    private float odrSp2;
    /**
     * statusId is a plain int, so any value is accepted; there is no enum or range check here.
     */
    private int statusId;
    /**
     * Float here, whereas GameChart keeps profit as an int, so converting this value to
     * GameChart's type drops the fraction, e.g. (int) 3.75f is 3.
     */
    private float profit;
    private float userCtn;
    private float userMy;
    /**
     * exdId, exdNum and the three exd float fields match odrBp, odrSp1 and odrSp2 in type only; no
     * code here links their values.
     */
    private int exdId;
    private int exdNum;
    private float exdBp;
    private float exdOdrSp1;
    private float exdOdrSp2;
    /**
     * sellRsn is free text and stays null until set.
     */
    private String sellRsn;
    private int matchInfoId;
    private int schId;
    /**
     * nxtDays is an int with no lower bound, so negative values are stored as given.
     */
    private int nxtDays;
    private String startTime;
    private String buyDt;
    private String sellDt;
    private String buyTime;
    private String sellTime;
    /**
     * Object rather than String, as in GameChart; toString prints it through its own toString
     * without quotes, and a null prints as null.
     */
    private Object lgnTkn;
    /**
     * isToday is an int, not a boolean, so any int is stored; nothing here restricts it to 0 or 1.
     */
    private int isToday;

    @Override
    public String toString() {
        return "GameFutures{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", sharesNo='" + sharesNo + '\'' +
                ", sharesNm='" + sharesNm + '\'' +
                ", sharesNow=" + sharesNow +
                ", sharesCtn=" + sharesCtn +
                ", sharesNum=" + sharesNum +
                ", buyDay='" + buyDay + '\'' +
                ", sellDay='" + sellDay + '\'' +
                ", buyPrice=" + buyPrice +
                ", sellPrice=" + sellPrice +
                ", sharesNxt=" + sharesNxt +
                ", fee=" + fee +
                ", odrBp=" + odrBp +
                ", odrSp1=" + odrSp1 +
                ", odrSp2=" + odrSp2 +
                ", statusId=" + statusId +
                ", profit=" + profit +
                ", userCtn=" + userCtn +
                ", userMy=" + userMy +
                ", exdId=" + exdId +
                ", exdNum=" + exdNum +
                ", exdBp=" + exdBp +
                ", exdOdrSp1=" + exdOdrSp1 +
                ", exdOdrSp2=" + exdOdrSp2 +
                ", sellRsn='" + sellRsn + '\'' +
                ", matchInfoId=" + matchInfoId +
                ", schId=" + schId +
                ", nxtDays=" + nxtDays +
                ", startTime='" + startTime + '\'' +
                ", buyDt='" + buyDt + '\'' +
                ", sellDt='" + sellDt + '\'' +
                ", buyTime='" + buyTime + '\'' +
                ", sellTime='" + sellTime + '\'' +
                ", lgnTkn=" + lgnTkn +
                ", isToday=" + isToday +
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

    /**
     * Returns the float as stored; no rounding is applied on the way in or out.
     */
    public float getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(float sharesNow) {
        this.sharesNow = sharesNow;
    }

    public float getSharesCtn() {
        return sharesCtn;
    }

    public void setSharesCtn(float sharesCtn) {
        this.sharesCtn = sharesCtn;
    }

    public int getSharesNum() {
        return sharesNum;
    }

    public void setSharesNum(int sharesNum) {
        this.sharesNum = sharesNum;
    }

    public String getBuyDay() {
        return buyDay;
    }

    public void setBuyDay(String buyDay) {
        this.buyDay = buyDay;
    }

    public String getSellDay() {
        return sellDay;
    }

    public void setSellDay(String sellDay) {
        this.sellDay = sellDay;
    }

    public float getBuyPrice() {
        return buyPrice;
    }

    /**
     * Stores the price as given; float cannot represent most decimal fractions exactly, so 10.1f
     * is held as the nearest binary value.
     */
    public void setBuyPrice(float buyPrice) {
        this.buyPrice = buyPrice;
    }

    public float getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(float sellPrice) {
        this.sellPrice = sellPrice;
    }

    public float getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(float sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public float getOdrBp() {
        return odrBp;
    }

    public void setOdrBp(float odrBp) {
        this.odrBp = odrBp;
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

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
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

    public int getExdId() {
        return exdId;
    }

    public void setExdId(int exdId) {
        this.exdId = exdId;
    }

    public int getExdNum() {
        return exdNum;
    }

    public void setExdNum(int exdNum) {
        this.exdNum = exdNum;
    }

    public float getExdBp() {
        return exdBp;
    }

    public void setExdBp(float exdBp) {
        this.exdBp = exdBp;
    }

    public float getExdOdrSp1() {
        return exdOdrSp1;
    }

    public void setExdOdrSp1(float exdOdrSp1) {
        this.exdOdrSp1 = exdOdrSp1;
    }

    public float getExdOdrSp2() {
        return exdOdrSp2;
    }

    public void setExdOdrSp2(float exdOdrSp2) {
        this.exdOdrSp2 = exdOdrSp2;
    }

    public String getSellRsn() {
        return sellRsn;
    }

    public void setSellRsn(String sellRsn) {
        this.sellRsn = sellRsn;
    }

    public int getMatchInfoId() {
        return matchInfoId;
    }

    public void setMatchInfoId(int matchInfoId) {
        this.matchInfoId = matchInfoId;
    }

    public int getSchId() {
        return schId;
    }

    public void setSchId(int schId) {
        this.schId = schId;
    }

    public int getNxtDays() {
        return nxtDays;
    }

    public void setNxtDays(int nxtDays) {
        this.nxtDays = nxtDays;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getBuyDt() {
        return buyDt;
    }

    public void setBuyDt(String buyDt) {
        this.buyDt = buyDt;
    }

    public String getSellDt() {
        return sellDt;
    }

    public void setSellDt(String sellDt) {
        this.sellDt = sellDt;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getSellTime() {
        return sellTime;
    }

    public void setSellTime(String sellTime) {
        this.sellTime = sellTime;
    }

    /**
     * Returns the same reference that was passed to setLgnTkn, typed Object, so code reading it
     * must cast it.
     */
    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }

    public int getIsToday() {
        return isToday;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }
}
