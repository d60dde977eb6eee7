/*
 * Holds one user record as a mutable set of fields. Each field has a paired getter and setter that
 * store and return the value unchanged, and toString renders every field in declaration order.
 * Apart from toString, no method touches more than one field, so no call order is needed and no
 * value is computed from another. Until set, fields hold Java defaults: 0 for the int fields, 0.0
 * for the two double fields and null for the String and Object fields. Because equals and hashCode
 * are not overridden, two instances with identical field values compare unequal unless they are
 * the same object.
 */
package com.jalrovan.wz.gppzt.bean;

/**
 * Declares no constructor, so only the implicit public no-argument constructor exists and every
 * value has to arrive through a setter. No field is final and no setter checks its argument, so
 * any int including negatives, any double including NaN, and null for any reference field are all
 * stored as given.
 */
public class UserInfo {
    /**
     * Plain int with no initializer, so an unset id reads as 0, which cannot be told apart from an
     * id explicitly set to 0.
     */
    private int id;
    private int typeId;
    private String phoneNo;
    private String nickNm;
    private String pwd;
    private String trueNm;
    private String bankNm;
    private String bankNo;
    /**
     * One of only two double fields, together with redPacket; every other numeric field here is
     * int and keeps no fractional part, while these two print with a decimal point in toString,
     * for example balance=0.0 when never set.
     */
    private double balance;
    private int inviterId;
    private String regDt;
    private int statusId;
    private int salesId;
    private int inviteFee;
    private int sharesQty;
    private int sharesHis;
    private int sharesNow;
    private int sharesCtn;
    private int sharesNxt;
    private int inviterEarn;
    private int inviterNum;
    private int fixedSharesFee;
    private int fixedSharesNxt;
    private int fixedSharesPft;
    private int sharesSimBalance;
    private int sharesCommission;
    private int comQty;
    private int comLots;
    private int comProfit;
    private int comCommission;
    private int comSimQty;
    private int comInviteFee;
    private int regFrom;
    private int econnoisseur;
    private String alipayNo;
    private double redPacket;
    /**
     * Typed Object, as are sharesTdEnday and the seven fields from contactRemark through code,
     * nine in all; they accept any value, and whoever reads them must cast the getter's result to
     * the type actually stored.
     */
    private Object idCard;
    private int sharesTdNow;
    private int sharesTdBalance;
    private Object sharesTdEnday;
    private int sharesTdNxt;
    private int sharesTdFee;
    private int sharesTdCom;
    private int sharesTdNxtDay;
    private int sharesTdDaysOrg;
    private int sharesTdEndLeft;
    private int sharesTdMarket;
    private int agentId;
    private int regAppVer;
    private int totalDeposit;
    private int totalWithdraw;
    private int loginNumber;
    private String loginIp;
    private String loginTime;
    private Object contactRemark;
    private Object lgnTkn;
    private Object level;
    private Object inviterInfo;
    private Object salesInfo;
    private Object pwdOri;
    private Object code;
    /**
     * Begins seven numbered groups, suffixes 1 to 7, each made of three int fields following the
     * comQty, comLots, comProfit pattern; no method relates a numbered group to the unnumbered
     * fields or to the other groups.
     */
    private int comQty1;
    private int comLots1;
    private int comProfit1;
    private int comQty2;
    private int comLots2;
    private int comProfit2;
    private int comQty3;
    private int comLots3;
    private int comProfit3;
    private int comQty4;
    private int comLots4;
    private int comProfit4;
    private int comQty5;
    private int comLots5;
    private int comProfit5;
    private int comQty6;
    private int comLots6;
    private int comProfit6;
    private int comQty7;
    private int comLots7;
    private int comProfit7;
    /**
     * Final field; it is also the last entry toString prints before the closing brace.
     */
    private int comRv;

    /**
     * Builds the text by plain string concatenation in field declaration order, so a field added
     * to the class appears in the output only if it is also added to this chain.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null String
        // prints as 'null' while a null Object field prints as bare null, and a non-null Object
        // prints through its own toString. Example: a fresh instance after setId(5) and
        // setNickNm("abc") yields text beginning UserInfo{id=5, typeId=0, phoneNo='null',
        // nickNm='abc', pwd='null', and later contains balance=0.0 and idCard=null; after
        // setBalance(12.5) it shows balance=12.5 instead.
        return "UserInfo{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", phoneNo='" + phoneNo + '\'' +
                ", nickNm='" + nickNm + '\'' +
                ", pwd='" + pwd + '\'' +
                ", trueNm='" + trueNm + '\'' +
                ", bankNm='" + bankNm + '\'' +
                ", bankNo='" + bankNo + '\'' +
                ", balance=" + balance +
                ", inviterId=" + inviterId +
                ", regDt='" + regDt + '\'' +
                ", statusId=" + statusId +
                ", salesId=" + salesId +
                ", inviteFee=" + inviteFee +
                ", sharesQty=" + sharesQty +
                ", sharesHis=" + sharesHis +
                ", sharesNow=" + sharesNow +
                ", sharesCtn=" + sharesCtn +
                ", sharesNxt=" + sharesNxt +
                ", inviterEarn=" + inviterEarn +
                ", inviterNum=" + inviterNum +
                ", fixedSharesFee=" + fixedSharesFee +
                ", fixedSharesNxt=" + fixedSharesNxt +
                ", fixedSharesPft=" + fixedSharesPft +
                ", sharesSimBalance=" + sharesSimBalance +
                ", sharesCommission=" + sharesCommission +
                ", comQty=" + comQty +
                ", comLots=" + comLots +
                ", comProfit=" + comProfit +
                ", comCommission=" + comCommission +
                ", comSimQty=" + comSimQty +
                ", comInviteFee=" + comInviteFee +
                ", regFrom=" + regFrom +
                ", econnoisseur=" + econnoisseur +
                ", alipayNo='" + alipayNo + '\'' +
                ", redPacket=" + redPacket +
                ", idCard=" + idCard +
                ", sharesTdNow=" + sharesTdNow +
                ", sharesTdBalance=" + sharesTdBalance +
                ", sharesTdEnday=" + sharesTdEnday +
                ", sharesTdNxt=" + sharesTdNxt +
                ", sharesTdFee=" + sharesTdFee +
                ", sharesTdCom=" + sharesTdCom +
                ", sharesTdNxtDay=" + sharesTdNxtDay +
                ", sharesTdDaysOrg=" + sharesTdDaysOrg +
                ", sharesTdEndLeft=" + sharesTdEndLeft +
                ", sharesTdMarket=" + sharesTdMarket +
                ", agentId=" + agentId +
                ", regAppVer=" + regAppVer +
                ", totalDeposit=" + totalDeposit +
                ", totalWithdraw=" + totalWithdraw +
                ", loginNumber=" + loginNumber +
                ", loginIp='" + loginIp + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", contactRemark=" + contactRemark +
                ", lgnTkn=" + lgnTkn +
                ", level=" + level +
                ", inviterInfo=" + inviterInfo +
                ", salesInfo=" + salesInfo +
                ", pwdOri=" + pwdOri +
                ", code=" + code +
                ", comQty1=" + comQty1 +
                ", comLots1=" + comLots1 +
                ", comProfit1=" + comProfit1 +
                ", comQty2=" + comQty2 +
                ", comLots2=" + comLots2 +
                ", comProfit2=" + comProfit2 +
                ", comQty3=" + comQty3 +
                ", comLots3=" + comLots3 +
                ", comProfit3=" + comProfit3 +
                ", comQty4=" + comQty4 +
                ", comLots4=" + comLots4 +
                ", comProfit4=" + comProfit4 +
                ", comQty5=" + comQty5 +
                ", comLots5=" + comLots5 +
                ", comProfit5=" + comProfit5 +
                ", comQty6=" + comQty6 +
                ", comLots6=" + comLots6 +
                ", comProfit6=" + comProfit6 +
                ", comQty7=" + comQty7 +
                ", comLots7=" + comLots7 +
                ", comProfit7=" + comProfit7 +
                ", comRv=" + comRv +
                '}';
    }

    /**
     * Each getter and setter from here to the end touches one field only: the getter returns what
     * is stored and the setter overwrites it without validation, so repeating a set is harmless
     * and the last call wins.
     */
    public int getId() {
        return id;
    }

    /**
     * Overwrites the id with any int, including 0 and negatives; no other field changes as a
     * result.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getNickNm() {
        return nickNm;
    }

    public void setNickNm(String nickNm) {
        this.nickNm = nickNm;
    }

    /**
     * Returns the String given to setPwd exactly as stored; nothing in this class transforms it,
     * and the same value is included in toString output.
     */
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getTrueNm() {
        return trueNm;
    }

    public void setTrueNm(String trueNm) {
        this.trueNm = trueNm;
    }

    public String getBankNm() {
        return bankNm;
    }

    public void setBankNm(String bankNm) {
        this.bankNm = bankNm;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Returns the stored double as is; setBalance accepts negative values, NaN and the infinities,
     * which toString renders as NaN, Infinity or -Infinity.
     */
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    /**
     * The date is kept as a String, so no parsing happens here and comparing two values compares
     * text, not time.
     */
    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public int getInviteFee() {
        return inviteFee;
    }

    public void setInviteFee(int inviteFee) {
        this.inviteFee = inviteFee;
    }

    public int getSharesQty() {
        return sharesQty;
    }

    public void setSharesQty(int sharesQty) {
        this.sharesQty = sharesQty;
    }

    public int getSharesHis() {
        return sharesHis;
    }

    public void setSharesHis(int sharesHis) {
        this.sharesHis = sharesHis;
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

    public int getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(int sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    public int getInviterEarn() {
        return inviterEarn;
    }

    public void setInviterEarn(int inviterEarn) {
        this.inviterEarn = inviterEarn;
    }

    public int getInviterNum() {
        return inviterNum;
    }

    public void setInviterNum(int inviterNum) {
        this.inviterNum = inviterNum;
    }

    public int getFixedSharesFee() {
        return fixedSharesFee;
    }

    public void setFixedSharesFee(int fixedSharesFee) {
        this.fixedSharesFee = fixedSharesFee;
    }

    public int getFixedSharesNxt() {
        return fixedSharesNxt;
    }

    public void setFixedSharesNxt(int fixedSharesNxt) {
        this.fixedSharesNxt = fixedSharesNxt;
    }

    public int getFixedSharesPft() {
        return fixedSharesPft;
    }

    public void setFixedSharesPft(int fixedSharesPft) {
        this.fixedSharesPft = fixedSharesPft;
    }

    public int getSharesSimBalance() {
        return sharesSimBalance;
    }

    public void setSharesSimBalance(int sharesSimBalance) {
        this.sharesSimBalance = sharesSimBalance;
    }

    public int getSharesCommission() {
        return sharesCommission;
    }

    public void setSharesCommission(int sharesCommission) {
        this.sharesCommission = sharesCommission;
    }

    /**
     * Like the other int accessors, this getter yields 0 for a record whose setter was never
     * called, the same as after an explicit setComQty(0).
     */
    public int getComQty() {
        return comQty;
    }

    public void setComQty(int comQty) {
        this.comQty = comQty;
    }

    public int getComLots() {
        return comLots;
    }

    public void setComLots(int comLots) {
        this.comLots = comLots;
    }

    public int getComProfit() {
        return comProfit;
    }

    public void setComProfit(int comProfit) {
        this.comProfit = comProfit;
    }

    public int getComCommission() {
        return comCommission;
    }

    public void setComCommission(int comCommission) {
        this.comCommission = comCommission;
    }

    public int getComSimQty() {
        return comSimQty;
    }

    public void setComSimQty(int comSimQty) {
        this.comSimQty = comSimQty;
    }

    public int getComInviteFee() {
        return comInviteFee;
    }

    public void setComInviteFee(int comInviteFee) {
        this.comInviteFee = comInviteFee;
    }

    public int getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }

    public int getEconnoisseur() {
        return econnoisseur;
    }

    public void setEconnoisseur(int econnoisseur) {
        this.econnoisseur = econnoisseur;
    }

    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    /**
     * Second double accessor; it behaves like getBalance, and an unset value prints as
     * redPacket=0.0.
     */
    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    /**
     * Returns the very reference passed to setIdCard, not a copy, so a mutable object stored here
     * can be changed through either reference.
     */
    public Object getIdCard() {
        return idCard;
    }

    public void setIdCard(Object idCard) {
        this.idCard = idCard;
    }

    public int getSharesTdNow() {
        return sharesTdNow;
    }

    public void setSharesTdNow(int sharesTdNow) {
        this.sharesTdNow = sharesTdNow;
    }

    public int getSharesTdBalance() {
        return sharesTdBalance;
    }

    public void setSharesTdBalance(int sharesTdBalance) {
        this.sharesTdBalance = sharesTdBalance;
    }

    /**
     * Unlike its int neighbours in the sharesTd group, this pair works with Object, so the getter
     * returns null when unset while the int getters around it return 0.
     */
    public Object getSharesTdEnday() {
        return sharesTdEnday;
    }

    public void setSharesTdEnday(Object sharesTdEnday) {
        this.sharesTdEnday = sharesTdEnday;
    }

    public int getSharesTdNxt() {
        return sharesTdNxt;
    }

    public void setSharesTdNxt(int sharesTdNxt) {
        this.sharesTdNxt = sharesTdNxt;
    }

    public int getSharesTdFee() {
        return sharesTdFee;
    }

    public void setSharesTdFee(int sharesTdFee) {
        this.sharesTdFee = sharesTdFee;
    }

    public int getSharesTdCom() {
        return sharesTdCom;
    }

    public void setSharesTdCom(int sharesTdCom) {
        this.sharesTdCom = sharesTdCom;
    }

    public int getSharesTdNxtDay() {
        return sharesTdNxtDay;
    }

    public void setSharesTdNxtDay(int sharesTdNxtDay) {
        this.sharesTdNxtDay = sharesTdNxtDay;
    }

    public int getSharesTdDaysOrg() {
        return sharesTdDaysOrg;
    }

    public void setSharesTdDaysOrg(int sharesTdDaysOrg) {
        this.sharesTdDaysOrg = sharesTdDaysOrg;
    }

    public int getSharesTdEndLeft() {
        return sharesTdEndLeft;
    }

    public void setSharesTdEndLeft(int sharesTdEndLeft) {
        this.sharesTdEndLeft = sharesTdEndLeft;
    }

    public int getSharesTdMarket() {
        return sharesTdMarket;
    }

    public void setSharesTdMarket(int sharesTdMarket) {
        this.sharesTdMarket = sharesTdMarket;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public int getRegAppVer() {
        return regAppVer;
    }

    public void setRegAppVer(int regAppVer) {
        this.regAppVer = regAppVer;
    }

    /**
     * Range is that of int, -2147483648 to 2147483647; a value held in a long or double must be
     * narrowed by the caller before setTotalDeposit can accept it, and the same holds for
     * setTotalWithdraw.
     */
    public int getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(int totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public int getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(int totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public int getLoginNumber() {
        return loginNumber;
    }

    public void setLoginNumber(int loginNumber) {
        this.loginNumber = loginNumber;
    }

    /**
     * Stored as an arbitrary String; no address format is checked, so any text, empty or null, is
     * returned unchanged.
     */
    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    /**
     * Kept as a String like regDt, so ordering or comparing login times here works only on the
     * text.
     */
    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public Object getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(Object contactRemark) {
        this.contactRemark = contactRemark;
    }

    /**
     * Object-typed like the fields around it; the getter returns whatever the setter last
     * received, with no conversion.
     */
    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public Object getInviterInfo() {
        return inviterInfo;
    }

    public void setInviterInfo(Object inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    public Object getSalesInfo() {
        return salesInfo;
    }

    public void setSalesInfo(Object salesInfo) {
        this.salesInfo = salesInfo;
    }

    public Object getPwdOri() {
        return pwdOri;
    }

    public void setPwdOri(Object pwdOri) {
        this.pwdOri = pwdOri;
    }

    /**
     * Last of the Object-typed accessors; a null stored here prints as code=null in toString.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * The numbered accessors from here through getComProfit7 mirror the numbered fields one to
     * one; setting comQty3, for instance, leaves comQty, comQty1 and every other field unchanged.
     */
    public int getComQty1() {
        return comQty1;
    }

    public void setComQty1(int comQty1) {
        this.comQty1 = comQty1;
    }

    public int getComLots1() {
        return comLots1;
    }

    public void setComLots1(int comLots1) {
        this.comLots1 = comLots1;
    }

    public int getComProfit1() {
        return comProfit1;
    }

    public void setComProfit1(int comProfit1) {
        this.comProfit1 = comProfit1;
    }

    public int getComQty2() {
        return comQty2;
    }

    public void setComQty2(int comQty2) {
        this.comQty2 = comQty2;
    }

    public int getComLots2() {
        return comLots2;
    }

    public void setComLots2(int comLots2) {
        this.comLots2 = comLots2;
    }

    public int getComProfit2() {
        return comProfit2;
    }

    public void setComProfit2(int comProfit2) {
        this.comProfit2 = comProfit2;
    }

    public int getComQty3() {
        return comQty3;
    }

    public void setComQty3(int comQty3) {
        this.comQty3 = comQty3;
    }

    public int getComLots3() {
        return comLots3;
    }

    public void setComLots3(int comLots3) {
        this.comLots3 = comLots3;
    }

    public int getComProfit3() {
        return comProfit3;
    }

    public void setComProfit3(int comProfit3) {
        this.comProfit3 = comProfit3;
    }

    public int getComQty4() {
        return comQty4;
    }

    public void setComQty4(int comQty4) {
        this.comQty4 = comQty4;
    }

    public int getComLots4() {
        return comLots4;
    }

    public void setComLots4(int comLots4) {
        this.comLots4 = comLots4;
    }

    public int getComProfit4() {
        return comProfit4;
    }

    public void setComProfit4(int comProfit4) {
        this.comProfit4 = comProfit4;
    }

    public int getComQty5() {
        return comQty5;
    }

    public void setComQty5(int comQty5) {
        this.comQty5 = comQty5;
    }

    public int getComLots5() {
        return comLots5;
    }

    public void setComLots5(int comLots5) {
        this.comLots5 = comLots5;
    }

    public int getComProfit5() {
        return comProfit5;
    }

    public void setComProfit5(int comProfit5) {
        this.comProfit5 = comProfit5;
    }

    public int getComQty6() {
        return comQty6;
    }

    public void setComQty6(int comQty6) {
        this.comQty6 = comQty6;
    }

    public int getComLots6() {
        return comLots6;
    }

    public void setComLots6(int comLots6) {
        this.comLots6 = comLots6;
    }

    public int getComProfit6() {
        return comProfit6;
    }

    public void setComProfit6(int comProfit6) {
        this.comProfit6 = comProfit6;
    }

    public int getComQty7() {
        return comQty7;
    }

    public void setComQty7(int comQty7) {
        this.comQty7 = comQty7;
    }

    public int getComLots7() {
        return comLots7;
    }

    public void setComLots7(int comLots7) {
        this.comLots7 = comLots7;
    }

    public int getComProfit7() {
        return comProfit7;
    }

    public void setComProfit7(int comProfit7) {
        this.comProfit7 = comProfit7;
    }

    /**
     * Final accessor pair; like every other int getter it returns 0 until setComRv is called.
     */
    public int getComRv() {
        return comRv;
    }

    public void setComRv(int comRv) {
        this.comRv = comRv;
    }
}
