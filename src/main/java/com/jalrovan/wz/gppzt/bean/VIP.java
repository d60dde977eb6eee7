/*
 * Holds a flat set of values, each in a private field read and written only through its own public
 * getter and setter. No method does anything beyond a single return or a single assignment, so no
 * setter changes a second field and no getter computes a value. Calls can come in any order. A
 * field that is never set keeps the Java default: 0 for int, 0.0 for double, and null for String
 * and Object. The class declares no constructor, equals, hashCode or toString, so it gets the
 * implicit no-argument constructor and the identity-based behaviour inherited from Object.
 */
package com.jalrovan.wz.gppzt.bean;

/**
 * Instances are mutable and have no synchronization. If one object is written on one thread and
 * read on another, the caller has to coordinate access; the class itself gives no visibility
 * guarantee between threads.
 */
public class VIP {

    /**
     * Starts at 0 on a new instance, so a caller cannot tell an id that was never set from one
     * explicitly set to 0.
     */
    private int id;
    private int typeId;
    /**
     * Stored as text, with no format or length check in the setter. A null passed in is kept, and
     * the getter returns null.
     */
    private String phoneNo;
    private String nickNm;
    /**
     * The setter stores the text exactly as passed and the getter returns that same String.
     * Neither accessor transforms or checks the value.
     */
    private String pwd;
    private String trueNm;
    private String bankNm;
    private String bankNo;
    /**
     * Kept as a binary double, so decimal amounts may not be exact. For example, storing 0.1 + 0.2
     * holds 0.30000000000000004, not 0.3. Callers that compare or display the value must round it
     * themselves.
     */
    private double balance;
    /**
     * Defaults to 0 when never set. No check ties this value to any other record or to id.
     */
    private int inviterId;
    /**
     * Kept as a plain String, so any text, including an empty string or null, is accepted. Sorting
     * or comparing two such values works on characters, not on any parsed date.
     */
    private String regDt;
    private int statusId;
    private int salesId;
    private int netOperId;
    /**
     * The setter applies no range check. Negative numbers are stored as given, and the getter
     * returns them unchanged.
     */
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
    /**
     * A double, unlike the int fields next to it. Mixing it with those in arithmetic promotes the
     * int side to double, for example comQty 3 times comProfit 1.5 gives 4.5.
     */
    private double comProfit;
    private int comCommission;
    private int comSimQty;
    private int comInviteFee;
    private int regFrom;
    private int econnoisseur;
    /**
     * Typed as Object, so the setter accepts a value of any type. A reader must cast the result of
     * getAlipayNo; casting to the wrong type throws ClassCastException at the call site, not here.
     */
    private Object alipayNo;
    /**
     * A double even though most nearby counters are int, so fractional values such as 2.5 are kept
     * without truncation.
     */
    private double redPacket;
    private String idCard;
    private int sharesTdNow;
    private int sharesTdBalance;
    /**
     * Declared as Object, unlike its int neighbours in the sharesTd group. Whatever object is
     * passed in is returned by reference from the getter, with no copy or conversion.
     */
    private Object sharesTdEnday;
    private int sharesTdNxt;
    private int sharesTdFee;
    /**
     * The only double in the sharesTd group, so 0.75 stays 0.75 here, while any other sharesTd
     * field would need an int.
     */
    private double sharesTdCom;
    private int sharesTdNxtDay;
    private int sharesTdDaysOrg;
    private int sharesTdEndLeft;
    private int sharesTdMarket;
    private int agentId;
    private int regAppVer;
    /**
     * These two double totals are independent fields. Nothing updates them from balance or from
     * each other, so any relation between them holds only if the calling code keeps it.
     */
    private double totalDeposit;
    private double totalWithdraw;
    /**
     * An int counter with no increment method. Only a full replacement through setLoginNumber
     * changes it, so read-modify-write from two threads can lose an update.
     */
    private int loginNumber;
    private String loginIp;
    private String loginTime;
    private String contactRemark;
    /**
     * Declared as Object, like the fields from level to code that follow. Each getter in this run
     * returns the stored reference itself, so if a mutable object is stored, changes made through
     * the returned reference are visible to every later reader.
     */
    private Object lgnTkn;
    private Object level;
    private Object inviterInfo;
    private Object salesInfo;
    private Object netOperInfo;
    /**
     * Held as an Object, separate from pwd. Setting one leaves the other as it was.
     */
    private Object pwdOri;
    private Object code;
    private int comRv;
    /**
     * The match group mixes doubles and ints. For example, matchSharesProfit is double while
     * matchSharesProfitU and matchSharesProfitH are int. A caller holding a double must cast to
     * int before calling an int setter, and the cast truncates toward zero: (int) 2.9 stores 2,
     * and (int) -2.9 stores -2.
     */
    private double matchSharesBalance;
    private double matchSharesProfit;
    /**
     * The A, U and H variants of a base field are separate storage. Setting matchSharesProfitA,
     * for example, leaves matchSharesProfit and the U and H variants unchanged, and no sum across
     * them is kept.
     */
    private double matchSharesProfitA;
    private int matchSharesProfitU;
    private int matchSharesProfitH;
    private int matchSharesQty;
    private int matchSharesQtyA;
    private int matchSharesQtyU;
    private int matchSharesQtyH;
    /**
     * Each rank field is a plain int defaulting to 0, so an unset rank reads as 0. No ordering or
     * uniqueness among ranks is enforced here.
     */
    private int matchSharesRank;
    private int matchSharesRankA;
    private int matchSharesRankU;
    private int matchSharesRankH;
    /**
     * The RankLast fields are filled only through their own setters. No code in the class copies
     * the current rank into them.
     */
    private int matchSharesRankLast;
    private int matchSharesRankLastA;
    private int matchSharesRankLastU;
    private int matchSharesRankLastH;
    private int matchSharesQtyEarn;
    private int matchSharesQtyEarnA;
    private int matchSharesQtyEarnU;
    private int matchSharesQtyEarnH;
    private int matchSharesMarket;
    private int matchSharesMarketA;
    private int matchSharesMarketU;
    private int matchSharesMarketH;
    /**
     * The His fields are stored apart from their current counterparts, with no code here moving
     * values between them. For example, setting matchSharesProfit to 10.0 leaves
     * matchSharesProfitHis at whatever was last set, or 0.0.
     */
    private double matchSharesProfitHis;
    private double matchSharesProfitAHis;
    /**
     * An int, while the two profit His fields above are double. A fractional value passed through
     * a cast is truncated before storage.
     */
    private int matchSharesProfitUHis;
    private int matchSharesProfitHHis;
    private int matchSharesQtyHis;
    private int matchSharesQtyAHis;
    private int matchSharesQtyUHis;
    private int matchSharesQtyHHis;
    private int matchSharesQtyEarnHis;
    private int matchSharesQtyEarnAHis;
    private int matchSharesQtyEarnUHis;
    private int matchSharesQtyEarnHHis;
    /**
     * The matchCom fields parallel the matchShares fields but are independent of them. Updating
     * one group never touches the other.
     */
    private double matchComBalance;
    private double matchComProfit;
    private int matchComQty;
    private int matchComRank;
    private int matchComRankLast;
    private int matchComQtyEarn;
    private int matchComMarket;
    private double matchComProfitHis;
    private int matchComQtyHis;
    private int matchComQtyEarnHis;
    /**
     * matchComProfitEarn and matchComProfitLoss are separate doubles. No field holds their sum or
     * difference, so a caller that needs one must compute it.
     */
    private double matchComProfitEarn;
    private double matchComProfitLoss;
    /**
     * Seven separate numbered ints rather than an array. Code that processes all of them must call
     * each getter by name, and adding another would need a new field and accessor pair.
     */
    private int matchComQty1;
    private int matchComQty2;
    private int matchComQty3;
    private int matchComQty4;
    private int matchComQty5;
    private int matchComQty6;
    private int matchComQty7;
    /**
     * Status values are stored as raw ints. No set of allowed values is checked, so any int,
     * including negatives, is accepted.
     */
    private int matchSharesStatusId;
    private int matchComStatusId;
    /**
     * The fields ending in 2 are independent of the same-named fields without the suffix. Setting
     * matchSharesRank2 does not change matchSharesRank.
     */
    private int matchSharesRank2;
    private int matchSharesRankA2;
    private int matchSharesRankU2;
    private int matchSharesRankH2;
    private int matchSharesRankLast2;
    private int matchSharesRankLastA2;
    private int matchSharesRankLastU2;
    private int matchSharesRankLastH2;
    private int matchComRank2;
    private int matchComRankLast2;
    /**
     * Counters kept as plain ints. With no increment method, a change is a full replacement via
     * the setter.
     */
    private int followNumShares;
    private int followNumCom;
    private int matchSharesPMarket;
    private int matchSharesPMarketA;
    private int matchSharesPMarketU;
    private int matchSharesPMarketH;
    private int matchComPMarket;
    /**
     * Like the other His fields, these are set independently of the matching PMarket fields above.
     */
    private int matchSharesPMarketHis;
    private int matchSharesPMarketAHis;
    private int matchSharesPMarketUHis;
    private int matchSharesPMarketHHis;
    private int matchComPMarketHis;
    /**
     * The prize fields are ints with the same independence rule: matchSharesPrize and
     * matchSharesPrize2 never affect each other.
     */
    private int matchSharesPrize;
    private int matchComPrize;
    private int matchSharesPrize2;
    private int matchComPrize2;
    /**
     * The numbered profit His fields differ in type. The ones numbered 5 and 7 are int, while 1,
     * 2, 4 and 6 are double, so a value like 3.5 survives only in the double ones.
     */
    private double matchComProfitHis1;
    private double matchComProfitHis2;
    private double matchComProfitHis4;
    private int matchComProfitHis5;
    private double matchComProfitHis6;
    private int matchComProfitHis7;
    /**
     * Both are ints, so any fractional value must be rounded or truncated by the caller before
     * setActComPanBalance.
     */
    private int actComPanBalance;
    private int actComPanRank;
    /**
     * Kept as raw text like the other date-looking strings below. No parsing happens, so malformed
     * or empty text is stored and returned as is.
     */
    private String birthday;
    private String sharesStart;
    private String sharesLast;
    private String comStart;
    private String comLast;
    /**
     * These four week fields are independent ints. The Last variants are not filled from the
     * current ones by any code here.
     */
    private int sharesNowWeek;
    private int sharesNowWeekLv;
    private int sharesNowWeekLast;
    private int sharesNowWeekLvLast;

    /**
     * Returns the stored int directly. On a new instance this is 0.
     */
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

    /**
     * Returns the same String reference that was last set, or null if none was set.
     */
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
     * Returns the stored double. If setBalance was called with an int argument such as 5, Java
     * widens it and this returns 5.0.
     */
    public double getBalance() {
        return balance;
    }

    /**
     * Accepts an int argument too, since Java widens int to double automatically. For example,
     * setBalance(5) stores 5.0.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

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

    public int getNetOperId() {
        return netOperId;
    }

    public void setNetOperId(int netOperId) {
        this.netOperId = netOperId;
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

    public double getComProfit() {
        return comProfit;
    }

    public void setComProfit(double comProfit) {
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

    /**
     * Returns Object, so the caller must know the concrete type placed by setAlipayNo and cast to
     * it.
     */
    public Object getAlipayNo() {
        return alipayNo;
    }

    /**
     * Any object, or null, replaces the previous value. No type check is done, so a later cast by
     * a reader is the first point where a wrong type shows up.
     */
    public void setAlipayNo(Object alipayNo) {
        this.alipayNo = alipayNo;
    }

    public double getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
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

    public double getSharesTdCom() {
        return sharesTdCom;
    }

    public void setSharesTdCom(double sharesTdCom) {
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

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public double getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(double totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public int getLoginNumber() {
        return loginNumber;
    }

    public void setLoginNumber(int loginNumber) {
        this.loginNumber = loginNumber;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    /**
     * Returns the stored object reference without copying. Mutable objects stored here can be
     * changed by whoever holds the returned reference.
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

    public Object getNetOperInfo() {
        return netOperInfo;
    }

    public void setNetOperInfo(Object netOperInfo) {
        this.netOperInfo = netOperInfo;
    }

    public Object getPwdOri() {
        return pwdOri;
    }

    public void setPwdOri(Object pwdOri) {
        this.pwdOri = pwdOri;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public int getComRv() {
        return comRv;
    }

    public void setComRv(int comRv) {
        this.comRv = comRv;
    }

    public double getMatchSharesBalance() {
        return matchSharesBalance;
    }

    public void setMatchSharesBalance(double matchSharesBalance) {
        this.matchSharesBalance = matchSharesBalance;
    }

    public double getMatchSharesProfit() {
        return matchSharesProfit;
    }

    public void setMatchSharesProfit(double matchSharesProfit) {
        this.matchSharesProfit = matchSharesProfit;
    }

    public double getMatchSharesProfitA() {
        return matchSharesProfitA;
    }

    public void setMatchSharesProfitA(double matchSharesProfitA) {
        this.matchSharesProfitA = matchSharesProfitA;
    }

    public int getMatchSharesProfitU() {
        return matchSharesProfitU;
    }

    /**
     * Takes an int, unlike setMatchSharesProfit, which takes a double. Passing a computed double
     * needs an explicit cast, and the cast truncates.
     */
    public void setMatchSharesProfitU(int matchSharesProfitU) {
        this.matchSharesProfitU = matchSharesProfitU;
    }

    public int getMatchSharesProfitH() {
        return matchSharesProfitH;
    }

    public void setMatchSharesProfitH(int matchSharesProfitH) {
        this.matchSharesProfitH = matchSharesProfitH;
    }

    public int getMatchSharesQty() {
        return matchSharesQty;
    }

    public void setMatchSharesQty(int matchSharesQty) {
        this.matchSharesQty = matchSharesQty;
    }

    public int getMatchSharesQtyA() {
        return matchSharesQtyA;
    }

    public void setMatchSharesQtyA(int matchSharesQtyA) {
        this.matchSharesQtyA = matchSharesQtyA;
    }

    public int getMatchSharesQtyU() {
        return matchSharesQtyU;
    }

    public void setMatchSharesQtyU(int matchSharesQtyU) {
        this.matchSharesQtyU = matchSharesQtyU;
    }

    public int getMatchSharesQtyH() {
        return matchSharesQtyH;
    }

    public void setMatchSharesQtyH(int matchSharesQtyH) {
        this.matchSharesQtyH = matchSharesQtyH;
    }

    public int getMatchSharesRank() {
        return matchSharesRank;
    }

    public void setMatchSharesRank(int matchSharesRank) {
        this.matchSharesRank = matchSharesRank;
    }

    public int getMatchSharesRankA() {
        return matchSharesRankA;
    }

    public void setMatchSharesRankA(int matchSharesRankA) {
        this.matchSharesRankA = matchSharesRankA;
    }

    public int getMatchSharesRankU() {
        return matchSharesRankU;
    }

    public void setMatchSharesRankU(int matchSharesRankU) {
        this.matchSharesRankU = matchSharesRankU;
    }

    public int getMatchSharesRankH() {
        return matchSharesRankH;
    }

    public void setMatchSharesRankH(int matchSharesRankH) {
        this.matchSharesRankH = matchSharesRankH;
    }

    public int getMatchSharesRankLast() {
        return matchSharesRankLast;
    }

    public void setMatchSharesRankLast(int matchSharesRankLast) {
        this.matchSharesRankLast = matchSharesRankLast;
    }

    public int getMatchSharesRankLastA() {
        return matchSharesRankLastA;
    }

    public void setMatchSharesRankLastA(int matchSharesRankLastA) {
        this.matchSharesRankLastA = matchSharesRankLastA;
    }

    public int getMatchSharesRankLastU() {
        return matchSharesRankLastU;
    }

    public void setMatchSharesRankLastU(int matchSharesRankLastU) {
        this.matchSharesRankLastU = matchSharesRankLastU;
    }

    public int getMatchSharesRankLastH() {
        return matchSharesRankLastH;
    }

    public void setMatchSharesRankLastH(int matchSharesRankLastH) {
        this.matchSharesRankLastH = matchSharesRankLastH;
    }

    public int getMatchSharesQtyEarn() {
        return matchSharesQtyEarn;
    }

    public void setMatchSharesQtyEarn(int matchSharesQtyEarn) {
        this.matchSharesQtyEarn = matchSharesQtyEarn;
    }

    public int getMatchSharesQtyEarnA() {
        return matchSharesQtyEarnA;
    }

    public void setMatchSharesQtyEarnA(int matchSharesQtyEarnA) {
        this.matchSharesQtyEarnA = matchSharesQtyEarnA;
    }

    public int getMatchSharesQtyEarnU() {
        return matchSharesQtyEarnU;
    }

    public void setMatchSharesQtyEarnU(int matchSharesQtyEarnU) {
        this.matchSharesQtyEarnU = matchSharesQtyEarnU;
    }

    public int getMatchSharesQtyEarnH() {
        return matchSharesQtyEarnH;
    }

    public void setMatchSharesQtyEarnH(int matchSharesQtyEarnH) {
        this.matchSharesQtyEarnH = matchSharesQtyEarnH;
    }

    public int getMatchSharesMarket() {
        return matchSharesMarket;
    }

    public void setMatchSharesMarket(int matchSharesMarket) {
        this.matchSharesMarket = matchSharesMarket;
    }

    public int getMatchSharesMarketA() {
        return matchSharesMarketA;
    }

    public void setMatchSharesMarketA(int matchSharesMarketA) {
        this.matchSharesMarketA = matchSharesMarketA;
    }

    public int getMatchSharesMarketU() {
        return matchSharesMarketU;
    }

    public void setMatchSharesMarketU(int matchSharesMarketU) {
        this.matchSharesMarketU = matchSharesMarketU;
    }

    public int getMatchSharesMarketH() {
        return matchSharesMarketH;
    }

    public void setMatchSharesMarketH(int matchSharesMarketH) {
        this.matchSharesMarketH = matchSharesMarketH;
    }

    public double getMatchSharesProfitHis() {
        return matchSharesProfitHis;
    }

    public void setMatchSharesProfitHis(double matchSharesProfitHis) {
        this.matchSharesProfitHis = matchSharesProfitHis;
    }

    public double getMatchSharesProfitAHis() {
        return matchSharesProfitAHis;
    }

    public void setMatchSharesProfitAHis(double matchSharesProfitAHis) {
        this.matchSharesProfitAHis = matchSharesProfitAHis;
    }

    public int getMatchSharesProfitUHis() {
        return matchSharesProfitUHis;
    }

    public void setMatchSharesProfitUHis(int matchSharesProfitUHis) {
        this.matchSharesProfitUHis = matchSharesProfitUHis;
    }

    public int getMatchSharesProfitHHis() {
        return matchSharesProfitHHis;
    }

    public void setMatchSharesProfitHHis(int matchSharesProfitHHis) {
        this.matchSharesProfitHHis = matchSharesProfitHHis;
    }

    public int getMatchSharesQtyHis() {
        return matchSharesQtyHis;
    }

    public void setMatchSharesQtyHis(int matchSharesQtyHis) {
        this.matchSharesQtyHis = matchSharesQtyHis;
    }

    public int getMatchSharesQtyAHis() {
        return matchSharesQtyAHis;
    }

    public void setMatchSharesQtyAHis(int matchSharesQtyAHis) {
        this.matchSharesQtyAHis = matchSharesQtyAHis;
    }

    public int getMatchSharesQtyUHis() {
        return matchSharesQtyUHis;
    }

    public void setMatchSharesQtyUHis(int matchSharesQtyUHis) {
        this.matchSharesQtyUHis = matchSharesQtyUHis;
    }

    public int getMatchSharesQtyHHis() {
        return matchSharesQtyHHis;
    }

    public void setMatchSharesQtyHHis(int matchSharesQtyHHis) {
        this.matchSharesQtyHHis = matchSharesQtyHHis;
    }

    public int getMatchSharesQtyEarnHis() {
        return matchSharesQtyEarnHis;
    }

    public void setMatchSharesQtyEarnHis(int matchSharesQtyEarnHis) {
        this.matchSharesQtyEarnHis = matchSharesQtyEarnHis;
    }

    public int getMatchSharesQtyEarnAHis() {
        return matchSharesQtyEarnAHis;
    }

    public void setMatchSharesQtyEarnAHis(int matchSharesQtyEarnAHis) {
        this.matchSharesQtyEarnAHis = matchSharesQtyEarnAHis;
    }

    public int getMatchSharesQtyEarnUHis() {
        return matchSharesQtyEarnUHis;
    }

    public void setMatchSharesQtyEarnUHis(int matchSharesQtyEarnUHis) {
        this.matchSharesQtyEarnUHis = matchSharesQtyEarnUHis;
    }

    public int getMatchSharesQtyEarnHHis() {
        return matchSharesQtyEarnHHis;
    }

    public void setMatchSharesQtyEarnHHis(int matchSharesQtyEarnHHis) {
        this.matchSharesQtyEarnHHis = matchSharesQtyEarnHHis;
    }

    public double getMatchComBalance() {
        return matchComBalance;
    }

    public void setMatchComBalance(double matchComBalance) {
        this.matchComBalance = matchComBalance;
    }

    public double getMatchComProfit() {
        return matchComProfit;
    }

    public void setMatchComProfit(double matchComProfit) {
        this.matchComProfit = matchComProfit;
    }

    public int getMatchComQty() {
        return matchComQty;
    }

    public void setMatchComQty(int matchComQty) {
        this.matchComQty = matchComQty;
    }

    public int getMatchComRank() {
        return matchComRank;
    }

    public void setMatchComRank(int matchComRank) {
        this.matchComRank = matchComRank;
    }

    public int getMatchComRankLast() {
        return matchComRankLast;
    }

    public void setMatchComRankLast(int matchComRankLast) {
        this.matchComRankLast = matchComRankLast;
    }

    public int getMatchComQtyEarn() {
        return matchComQtyEarn;
    }

    public void setMatchComQtyEarn(int matchComQtyEarn) {
        this.matchComQtyEarn = matchComQtyEarn;
    }

    public int getMatchComMarket() {
        return matchComMarket;
    }

    public void setMatchComMarket(int matchComMarket) {
        this.matchComMarket = matchComMarket;
    }

    public double getMatchComProfitHis() {
        return matchComProfitHis;
    }

    public void setMatchComProfitHis(double matchComProfitHis) {
        this.matchComProfitHis = matchComProfitHis;
    }

    public int getMatchComQtyHis() {
        return matchComQtyHis;
    }

    public void setMatchComQtyHis(int matchComQtyHis) {
        this.matchComQtyHis = matchComQtyHis;
    }

    public int getMatchComQtyEarnHis() {
        return matchComQtyEarnHis;
    }

    public void setMatchComQtyEarnHis(int matchComQtyEarnHis) {
        this.matchComQtyEarnHis = matchComQtyEarnHis;
    }

    public double getMatchComProfitEarn() {
        return matchComProfitEarn;
    }

    public void setMatchComProfitEarn(double matchComProfitEarn) {
        this.matchComProfitEarn = matchComProfitEarn;
    }

    public double getMatchComProfitLoss() {
        return matchComProfitLoss;
    }

    public void setMatchComProfitLoss(double matchComProfitLoss) {
        this.matchComProfitLoss = matchComProfitLoss;
    }

    /**
     * Returns only the first of the numbered counters. The others each have their own getter.
     */
    public int getMatchComQty1() {
        return matchComQty1;
    }

    public void setMatchComQty1(int matchComQty1) {
        this.matchComQty1 = matchComQty1;
    }

    public int getMatchComQty2() {
        return matchComQty2;
    }

    public void setMatchComQty2(int matchComQty2) {
        this.matchComQty2 = matchComQty2;
    }

    public int getMatchComQty3() {
        return matchComQty3;
    }

    public void setMatchComQty3(int matchComQty3) {
        this.matchComQty3 = matchComQty3;
    }

    public int getMatchComQty4() {
        return matchComQty4;
    }

    public void setMatchComQty4(int matchComQty4) {
        this.matchComQty4 = matchComQty4;
    }

    public int getMatchComQty5() {
        return matchComQty5;
    }

    public void setMatchComQty5(int matchComQty5) {
        this.matchComQty5 = matchComQty5;
    }

    public int getMatchComQty6() {
        return matchComQty6;
    }

    public void setMatchComQty6(int matchComQty6) {
        this.matchComQty6 = matchComQty6;
    }

    public int getMatchComQty7() {
        return matchComQty7;
    }

    public void setMatchComQty7(int matchComQty7) {
        this.matchComQty7 = matchComQty7;
    }

    public int getMatchSharesStatusId() {
        return matchSharesStatusId;
    }

    public void setMatchSharesStatusId(int matchSharesStatusId) {
        this.matchSharesStatusId = matchSharesStatusId;
    }

    public int getMatchComStatusId() {
        return matchComStatusId;
    }

    public void setMatchComStatusId(int matchComStatusId) {
        this.matchComStatusId = matchComStatusId;
    }

    public int getMatchSharesRank2() {
        return matchSharesRank2;
    }

    public void setMatchSharesRank2(int matchSharesRank2) {
        this.matchSharesRank2 = matchSharesRank2;
    }

    public int getMatchSharesRankA2() {
        return matchSharesRankA2;
    }

    public void setMatchSharesRankA2(int matchSharesRankA2) {
        this.matchSharesRankA2 = matchSharesRankA2;
    }

    public int getMatchSharesRankU2() {
        return matchSharesRankU2;
    }

    public void setMatchSharesRankU2(int matchSharesRankU2) {
        this.matchSharesRankU2 = matchSharesRankU2;
    }

    public int getMatchSharesRankH2() {
        return matchSharesRankH2;
    }

    public void setMatchSharesRankH2(int matchSharesRankH2) {
        this.matchSharesRankH2 = matchSharesRankH2;
    }

    public int getMatchSharesRankLast2() {
        return matchSharesRankLast2;
    }

    public void setMatchSharesRankLast2(int matchSharesRankLast2) {
        this.matchSharesRankLast2 = matchSharesRankLast2;
    }

    public int getMatchSharesRankLastA2() {
        return matchSharesRankLastA2;
    }

    public void setMatchSharesRankLastA2(int matchSharesRankLastA2) {
        this.matchSharesRankLastA2 = matchSharesRankLastA2;
    }

    public int getMatchSharesRankLastU2() {
        return matchSharesRankLastU2;
    }

    public void setMatchSharesRankLastU2(int matchSharesRankLastU2) {
        this.matchSharesRankLastU2 = matchSharesRankLastU2;
    }

    public int getMatchSharesRankLastH2() {
        return matchSharesRankLastH2;
    }

    public void setMatchSharesRankLastH2(int matchSharesRankLastH2) {
        this.matchSharesRankLastH2 = matchSharesRankLastH2;
    }

    public int getMatchComRank2() {
        return matchComRank2;
    }

    public void setMatchComRank2(int matchComRank2) {
        this.matchComRank2 = matchComRank2;
    }

    public int getMatchComRankLast2() {
        return matchComRankLast2;
    }

    public void setMatchComRankLast2(int matchComRankLast2) {
        this.matchComRankLast2 = matchComRankLast2;
    }

    public int getFollowNumShares() {
        return followNumShares;
    }

    public void setFollowNumShares(int followNumShares) {
        this.followNumShares = followNumShares;
    }

    public int getFollowNumCom() {
        return followNumCom;
    }

    public void setFollowNumCom(int followNumCom) {
        this.followNumCom = followNumCom;
    }

    public int getMatchSharesPMarket() {
        return matchSharesPMarket;
    }

    public void setMatchSharesPMarket(int matchSharesPMarket) {
        this.matchSharesPMarket = matchSharesPMarket;
    }

    public int getMatchSharesPMarketA() {
        return matchSharesPMarketA;
    }

    public void setMatchSharesPMarketA(int matchSharesPMarketA) {
        this.matchSharesPMarketA = matchSharesPMarketA;
    }

    public int getMatchSharesPMarketU() {
        return matchSharesPMarketU;
    }

    public void setMatchSharesPMarketU(int matchSharesPMarketU) {
        this.matchSharesPMarketU = matchSharesPMarketU;
    }

    public int getMatchSharesPMarketH() {
        return matchSharesPMarketH;
    }

    public void setMatchSharesPMarketH(int matchSharesPMarketH) {
        this.matchSharesPMarketH = matchSharesPMarketH;
    }

    public int getMatchComPMarket() {
        return matchComPMarket;
    }

    public void setMatchComPMarket(int matchComPMarket) {
        this.matchComPMarket = matchComPMarket;
    }

    public int getMatchSharesPMarketHis() {
        return matchSharesPMarketHis;
    }

    public void setMatchSharesPMarketHis(int matchSharesPMarketHis) {
        this.matchSharesPMarketHis = matchSharesPMarketHis;
    }

    public int getMatchSharesPMarketAHis() {
        return matchSharesPMarketAHis;
    }

    public void setMatchSharesPMarketAHis(int matchSharesPMarketAHis) {
        this.matchSharesPMarketAHis = matchSharesPMarketAHis;
    }

    public int getMatchSharesPMarketUHis() {
        return matchSharesPMarketUHis;
    }

    public void setMatchSharesPMarketUHis(int matchSharesPMarketUHis) {
        this.matchSharesPMarketUHis = matchSharesPMarketUHis;
    }

    public int getMatchSharesPMarketHHis() {
        return matchSharesPMarketHHis;
    }

    public void setMatchSharesPMarketHHis(int matchSharesPMarketHHis) {
        this.matchSharesPMarketHHis = matchSharesPMarketHHis;
    }

    public int getMatchComPMarketHis() {
        return matchComPMarketHis;
    }

    public void setMatchComPMarketHis(int matchComPMarketHis) {
        this.matchComPMarketHis = matchComPMarketHis;
    }

    public int getMatchSharesPrize() {
        return matchSharesPrize;
    }

    public void setMatchSharesPrize(int matchSharesPrize) {
        this.matchSharesPrize = matchSharesPrize;
    }

    public int getMatchComPrize() {
        return matchComPrize;
    }

    public void setMatchComPrize(int matchComPrize) {
        this.matchComPrize = matchComPrize;
    }

    public int getMatchSharesPrize2() {
        return matchSharesPrize2;
    }

    public void setMatchSharesPrize2(int matchSharesPrize2) {
        this.matchSharesPrize2 = matchSharesPrize2;
    }

    public int getMatchComPrize2() {
        return matchComPrize2;
    }

    public void setMatchComPrize2(int matchComPrize2) {
        this.matchComPrize2 = matchComPrize2;
    }

    public double getMatchComProfitHis1() {
        return matchComProfitHis1;
    }

    public void setMatchComProfitHis1(double matchComProfitHis1) {
        this.matchComProfitHis1 = matchComProfitHis1;
    }

    public double getMatchComProfitHis2() {
        return matchComProfitHis2;
    }

    public void setMatchComProfitHis2(double matchComProfitHis2) {
        this.matchComProfitHis2 = matchComProfitHis2;
    }

    public double getMatchComProfitHis4() {
        return matchComProfitHis4;
    }

    public void setMatchComProfitHis4(double matchComProfitHis4) {
        this.matchComProfitHis4 = matchComProfitHis4;
    }

    /**
     * Returns an int, unlike getMatchComProfitHis4 and getMatchComProfitHis6, which return double.
     * Callers summing them get double arithmetic once a double is involved.
     */
    public int getMatchComProfitHis5() {
        return matchComProfitHis5;
    }

    public void setMatchComProfitHis5(int matchComProfitHis5) {
        this.matchComProfitHis5 = matchComProfitHis5;
    }

    public double getMatchComProfitHis6() {
        return matchComProfitHis6;
    }

    public void setMatchComProfitHis6(double matchComProfitHis6) {
        this.matchComProfitHis6 = matchComProfitHis6;
    }

    public int getMatchComProfitHis7() {
        return matchComProfitHis7;
    }

    public void setMatchComProfitHis7(int matchComProfitHis7) {
        this.matchComProfitHis7 = matchComProfitHis7;
    }

    public int getActComPanBalance() {
        return actComPanBalance;
    }

    public void setActComPanBalance(int actComPanBalance) {
        this.actComPanBalance = actComPanBalance;
    }

    public int getActComPanRank() {
        return actComPanRank;
    }

    public void setActComPanRank(int actComPanRank) {
        this.actComPanRank = actComPanRank;
    }

    /**
     * Returns the stored text unchanged. Any date interpretation is left to the caller.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSharesStart() {
        return sharesStart;
    }

    public void setSharesStart(String sharesStart) {
        this.sharesStart = sharesStart;
    }

    public String getSharesLast() {
        return sharesLast;
    }

    public void setSharesLast(String sharesLast) {
        this.sharesLast = sharesLast;
    }

    public String getComStart() {
        return comStart;
    }

    public void setComStart(String comStart) {
        this.comStart = comStart;
    }

    public String getComLast() {
        return comLast;
    }

    public void setComLast(String comLast) {
        this.comLast = comLast;
    }

    public int getSharesNowWeek() {
        return sharesNowWeek;
    }

    public void setSharesNowWeek(int sharesNowWeek) {
        this.sharesNowWeek = sharesNowWeek;
    }

    public int getSharesNowWeekLv() {
        return sharesNowWeekLv;
    }

    public void setSharesNowWeekLv(int sharesNowWeekLv) {
        this.sharesNowWeekLv = sharesNowWeekLv;
    }

    public int getSharesNowWeekLast() {
        return sharesNowWeekLast;
    }

    public void setSharesNowWeekLast(int sharesNowWeekLast) {
        this.sharesNowWeekLast = sharesNowWeekLast;
    }

    public int getSharesNowWeekLvLast() {
        return sharesNowWeekLvLast;
    }

    /**
     * Assigns only this field. sharesNowWeekLv and sharesNowWeekLast keep their own values.
     */
    public void setSharesNowWeekLvLast(int sharesNowWeekLvLast) {
        this.sharesNowWeekLvLast = sharesNowWeekLvLast;
    }
}
