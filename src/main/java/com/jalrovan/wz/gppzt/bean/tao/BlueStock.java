/*
 * Holds one stock position record and has no behaviour beyond getters and setters. It carries ids
 * tying it to a customer, sales, agent and rule, a stock code and name, share and sell counts,
 * day, date and time strings for buying and selling, int prices, float fee and profit, and several
 * int values whose meaning is not expressed in code. Several fields are typed Object, so their
 * content is whatever the filler stores and readers must check and cast. There is no toString, so
 * printing one shows only the default class name and hash.
 */
package com.jalrovan.wz.gppzt.bean.tao;

public class BlueStock {

    /**
     * The ids are ints that default to 0, and nothing here checks that they point at an existing
     * record.
     */
    private int id;
    private int customerId;
    /**
     * The stock code and name are plain strings that are null until set.
     */
    private String sharesNo;
    private String sharesNm;
    /**
     * sharesNow, sharesCtn, sharesNum and sellNum are independent ints. Nothing here keeps sellNum
     * at or below sharesNum, so any such rule lives in the code that sets them.
     */
    private int sharesNow;
    private int sharesCtn;
    private int sharesNum;
    private int sellNum;// 卖出股票数量
    /**
     * buyDay/sellDay, buyDt/sellDt and buyTime/sellTime are three separate string pairs; setting
     * one field does not update the others.
     */
    private String buyDay;
    private String sellDay;
    /**
     * Prices are ints while fee and profit are floats, so arithmetic that mixes them is done in
     * float. For example, 1 + 0.1f gives 1.1f with float rounding.
     */
    private int buyPrice;
    private int sellPrice;
    private int sharesNxt;
    /**
     * A float keeps about seven significant digits, so large values lose their low digits;
     * 16777217 stored as a float reads back as 16777216.
     */
    private float fee;
    private int inviteFee;
    private int odrBp;
    private int odrSp1;
    private int odrSp2;
    private int statusId;
    private int operId;
    /**
     * profit is a float like fee and has the same precision limits. It is not computed from the
     * prices here; whatever the setter receives is kept.
     */
    private float profit;
    private int userCtn;
    private int userMy;
    private int exdId;
    private int exdNum;
    private int exdBp;
    private int exdOdrSp1;
    private int exdOdrSp2;
    /**
     * sellRsn and the later Object fields accept any value, including null. Their getters return
     * Object, so callers cast to the type they expect and get a ClassCastException on a mismatch.
     */
    private Object sellRsn;
    private int salesId;
    private int sharesNxtFav;
    private int feeFav;
    private int feeCommission;
    private int userCommission;
    /**
     * isToday is an int, not a boolean, so any int is accepted. Its getter and setter sit at the
     * end of the class, away from where the field is declared.
     */
    private int isToday;
    private int sharesTdCom;
    private int agentId;
    private int ruleId;
    private int nxtDays;
    /**
     * startTime is an Object while the other time fields are Strings, so it may hold a value of
     * any type.
     */
    private Object startTime;
    private String buyDt;
    private String sellDt;
    private String buyTime;
    private String sellTime;
    /**
     * lgnTkn is typed Object here, unlike the String field of the same name in GameInfoEntity.
     */
    private Object lgnTkn;
    private Object customerInfo;
    private Object phoneNo;
    private Object adminNm;

    /**
     * Every accessor below returns or overwrites a single field with no copy or check.
     */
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

    public int getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(int sharesNow) {
        this.sharesNow = sharesNow;
    }

    public int getSharesCtn() {
        return sharesCtn;
    }

    public void setSharesCtn(int sharesCtn) {
        this.sharesCtn = sharesCtn;
    }

    public int getSharesNum() {
        return sharesNum;
    }

    public void setSharesNum(int sharesNum) {
        this.sharesNum = sharesNum;
    }

    public int getSellNum() {
        return sellNum;
    }

    public void setSellNum(int sellNum) {
        this.sellNum = sellNum;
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

    public int getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(int buyPrice) {
        this.buyPrice = buyPrice;
    }

    public int getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(int sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(int sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    /**
     * The fee is returned as the stored float, with any rounding already applied when it was set.
     */
    public float getFee() {
        return fee;
    }

    public void setFee(float fee) {
        this.fee = fee;
    }

    public int getInviteFee() {
        return inviteFee;
    }

    public void setInviteFee(int inviteFee) {
        this.inviteFee = inviteFee;
    }

    public int getOdrBp() {
        return odrBp;
    }

    public void setOdrBp(int odrBp) {
        this.odrBp = odrBp;
    }

    public int getOdrSp1() {
        return odrSp1;
    }

    public void setOdrSp1(int odrSp1) {
        this.odrSp1 = odrSp1;
    }

    public int getOdrSp2() {
        return odrSp2;
    }

    public void setOdrSp2(int odrSp2) {
        this.odrSp2 = odrSp2;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getOperId() {
        return operId;
    }

    public void setOperId(int operId) {
        this.operId = operId;
    }

    public float getProfit() {
        return profit;
    }

    public void setProfit(float profit) {
        this.profit = profit;
    }

    public int getUserCtn() {
        return userCtn;
    }

    public void setUserCtn(int userCtn) {
        this.userCtn = userCtn;
    }

    public int getUserMy() {
        return userMy;
    }

    public void setUserMy(int userMy) {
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

    public int getExdBp() {
        return exdBp;
    }

    public void setExdBp(int exdBp) {
        this.exdBp = exdBp;
    }

    public int getExdOdrSp1() {
        return exdOdrSp1;
    }

    public void setExdOdrSp1(int exdOdrSp1) {
        this.exdOdrSp1 = exdOdrSp1;
    }

    public int getExdOdrSp2() {
        return exdOdrSp2;
    }

    public void setExdOdrSp2(int exdOdrSp2) {
        this.exdOdrSp2 = exdOdrSp2;
    }

    /**
     * The result is an untyped Object and may be null.
     */
    public Object getSellRsn() {
        return sellRsn;
    }

    public void setSellRsn(Object sellRsn) {
        this.sellRsn = sellRsn;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public int getSharesNxtFav() {
        return sharesNxtFav;
    }

    public void setSharesNxtFav(int sharesNxtFav) {
        this.sharesNxtFav = sharesNxtFav;
    }

    public int getFeeFav() {
        return feeFav;
    }

    public void setFeeFav(int feeFav) {
        this.feeFav = feeFav;
    }

    public int getFeeCommission() {
        return feeCommission;
    }

    public void setFeeCommission(int feeCommission) {
        this.feeCommission = feeCommission;
    }

    public int getUserCommission() {
        return userCommission;
    }

    public void setUserCommission(int userCommission) {
        this.userCommission = userCommission;
    }

    public int getSharesTdCom() {
        return sharesTdCom;
    }

    public void setSharesTdCom(int sharesTdCom) {
        this.sharesTdCom = sharesTdCom;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getNxtDays() {
        return nxtDays;
    }

    public void setNxtDays(int nxtDays) {
        this.nxtDays = nxtDays;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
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

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }

    public Object getCustomerInfo() {
        return customerInfo;
    }

    public void setCustomerInfo(Object customerInfo) {
        this.customerInfo = customerInfo;
    }

    public Object getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(Object phoneNo) {
        this.phoneNo = phoneNo;
    }

    public Object getAdminNm() {
        return adminNm;
    }

    public void setAdminNm(Object adminNm) {
        this.adminNm = adminNm;
    }

    /**
     * These are the isToday accessors, placed last but working the same as the others.
     */
    public int getIsToday() {
        return isToday;
    }

    public void setIsToday(int isToday) {
        this.isToday = isToday;
    }
}
