/*
 * Holds one record of account, trading and match data as plain mutable fields, each reached only
 * through its own getter and setter pair. No method computes, validates, converts or combines
 * anything: each setter stores its argument as given and each getter returns the field unchanged.
 * A field never set reads as the Java default, which is 0 for int and null for String and Object.
 * Values such as balance and profits are Strings, counts and ranks are ints, and a few fields are
 * typed Object, so callers must parse or cast before doing arithmetic or using a concrete type.
 * Setting one field never changes another, so any relation between related fields, such as the
 * numbered series, must be kept by the code that fills the object.
 */
package com.jalrovan.wz.gppzt.bean.game;

/**
 * Declares no constructor, so Java supplies a public no-argument one that leaves every field at
 * its default, and callers build an instance empty and fill it field by field. Equals and hashCode
 * are inherited from Object, so two instances holding identical values still compare unequal and
 * hash apart, which matters if instances go into sets or serve as map keys. Nothing is
 * synchronized, so an instance written on one thread and read on another needs ordering supplied
 * by the caller.
 */
public class RankInfo {

    /**
     * As with every int here, an unset value reads as 0, and that cannot be told apart from a real
     * zero, so code reading it cannot detect that it was never filled.
     */
    private int followNumShares;
    private int followNumCom;
    /**
     * The prize fields come in two pairs, matchSharesPrize with matchComPrize and the same names
     * suffixed 2; all four are independent, and setting one pair never fills the other.
     */
    private int matchSharesPrize;
    private int matchComPrize;
    private int matchSharesPrize2;
    private int matchComPrize2;
    /**
     * Plain int, so it holds any value from -2147483648 to 2147483647, including zero and
     * negatives; no setter in this class checks range or uniqueness.
     */
    private int id;
    private int typeId;
    /**
     * First of the String fields. Each starts as null, not as an empty string, so readers must
     * handle null until a setter has run, and a setter given null or an empty string stores
     * exactly that.
     */
    private String phoneNo;
    private String nickNm;
    /**
     * Kept as a String and returned by getPwd exactly as stored; the class applies no
     * transformation, so the form the caller passes in is the form every later reader sees.
     */
    private String pwd;
    private String trueNm;
    private String bankNm;
    private String bankNo;
    /**
     * Held as text, not as a number, and getBalance returns the string as set. A caller that needs
     * arithmetic must parse it and handle the failures itself, since nothing here does; for
     * example, Double.parseDouble throws NumberFormatException on "abc" and NullPointerException
     * on null.
     */
    private String balance;
    private int inviterId;
    /**
     * Stored as a String with no format enforced; any date text the caller supplies is kept
     * verbatim, and no parsing or comparison happens here.
     */
    private String regDt;
    private int statusId;
    private int salesId;
    private String inviteFee;
    /**
     * sharesQty sits beside several String fields prefixed shares, but the class ties none of them
     * together, so updating the quantity leaves sharesHis, sharesNow and the rest unchanged.
     */
    private int sharesQty;
    private String sharesHis;
    private String sharesNow;
    private String sharesCtn;
    private String sharesNxt;
    private String inviterEarn;
    private int inviterNum;
    /**
     * The three fixedShares fields are Strings set and read one by one; no method keeps one
     * derived from another.
     */
    private String fixedSharesFee;
    private String fixedSharesNxt;
    private String fixedSharesPft;
    private String sharesSimBalance;
    private String sharesCommission;
    /**
     * comQty and comLots are separate ints and comProfit is a String. This unnumbered trio is
     * distinct from the numbered trios comQty1 to comProfit7 further down, and nothing sums the
     * numbered ones into these.
     */
    private int comQty;
    private int comLots;
    private String comProfit;
    private String comCommission;
    private int comSimQty;
    private String comInviteFee;
    /**
     * regFrom and econnoisseur are ints with no declared set of allowed values, so any int,
     * including 0 from an unset field, is accepted and returned.
     */
    private int regFrom;
    private int econnoisseur;
    /**
     * A free-text field; like bankNo and idCard it is a String with no length or format check, so
     * any validation belongs to whoever calls the setter.
     */
    private String alipayNo;
    private String redPacket;
    private String idCard;
    /**
     * The sharesTd group mixes three types: Strings for most values, ints for sharesTdDaysOrg and
     * sharesTdEndLeft, and Object for sharesTdEnday. Each field is read and written by its own
     * accessor pair.
     */
    private String sharesTdNow;
    private String sharesTdBalance;
    private String sharesTdFee;
    /**
     * Two int counters in the sharesTd group. No code here decrements or relates them, so any
     * relation between their values must be kept by the caller.
     */
    private int sharesTdDaysOrg;
    private int sharesTdEndLeft;
    private String sharesTdNxt;
    private String sharesTdCom;
    private String sharesTdNxtDay;
    private String sharesTdMarket;
    /**
     * Declared as Object, so the setter accepts any reference, whether a String, a number or a
     * nested structure, and the getter returns that same reference. Code that needs a concrete
     * type must check and cast, or a ClassCastException surfaces at the cast site.
     */
    private Object sharesTdEnday;
    private int agentId;
    private int regAppVer;
    /**
     * totalDeposit and totalWithdraw are separate Strings; the class neither computes balance from
     * them nor checks that they agree with it.
     */
    private String totalDeposit;
    private String totalWithdraw;
    /**
     * loginNumber is an int set from outside; nothing here increments it, so every change goes
     * through setLoginNumber.
     */
    private int loginNumber;
    private String loginIp;
    private String loginTime;
    private String contactRemark;
    /**
     * The Object fields from lgnTkn to code all follow the same rule as sharesTdEnday: any
     * reference is stored and returned unchanged, and the value is null until set.
     */
    private Object lgnTkn;
    private Object level;
    private Object inviterInfo;
    private Object salesInfo;
    private Object pwdOri;
    private Object code;
    /**
     * Start of seven numbered trios, each made of comQtyN, comLotsN and comProfitN for N from 1 to
     * 7; for example, index 3 is comQty3, comLots3 and comProfit3. The trios are separate fields
     * with no array or loop, so adding an eighth index means a new field triple plus six
     * accessors.
     */
    private int comQty1;
    private int comLots1;
    private String comProfit1;
    private int comQty2;
    private int comLots2;
    private String comProfit2;
    private int comQty3;
    private int comLots3;
    private String comProfit3;
    private int comQty4;
    private int comLots4;
    private String comProfit4;
    private int comQty5;
    private int comLots5;
    private String comProfit5;
    private int comQty6;
    private int comLots6;
    private String comProfit6;
    private int comQty7;
    private int comLots7;
    private String comProfit7;
    /**
     * comRv is a lone int after the numbered trios and belongs to none of them.
     */
    private int comRv;
    /**
     * The matchShares block begins here. Most of its measures come as a base field plus copies
     * suffixed A, U and H, for example matchSharesProfit, matchSharesProfitA, matchSharesProfitU
     * and matchSharesProfitH. The four are stored independently, and the base value is never
     * computed from the suffixed ones.
     */
    private String matchSharesBalance;
    private String matchSharesProfit;
    private String matchSharesProfitA;
    private String matchSharesProfitU;
    private String matchSharesProfitH;
    /**
     * The Qty series repeats the four-way split as ints, and an unset entry reads as 0.
     */
    private int matchSharesQty;
    private int matchSharesQtyA;
    private int matchSharesQtyU;
    private int matchSharesQtyH;
    /**
     * Ranks come in four variants per suffix: the rank, the rank suffixed 2, the Last rank and the
     * Last rank suffixed 2. Across base, A, U and H that gives the 16 int fields from here through
     * matchSharesRankLastH2.
     */
    private int matchSharesRank;
    private int matchSharesRank2;
    private int matchSharesRankA;
    private int matchSharesRankA2;
    private int matchSharesRankU;
    private int matchSharesRankU2;
    private int matchSharesRankH;
    private int matchSharesRankH2;
    /**
     * Last ranks are written only through their own setters; setting matchSharesRank, for
     * instance, leaves matchSharesRankLast untouched.
     */
    private int matchSharesRankLast;
    private int matchSharesRankLast2;
    private int matchSharesRankLastA;
    private int matchSharesRankLastA2;
    private int matchSharesRankLastU;
    private int matchSharesRankLastU2;
    private int matchSharesRankLastH;
    private int matchSharesRankLastH2;
    /**
     * QtyEarn counts follow the same base, A, U and H split, and no method relates them to the Qty
     * counts above.
     */
    private int matchSharesQtyEarn;
    private int matchSharesQtyEarnA;
    private int matchSharesQtyEarnU;
    private int matchSharesQtyEarnH;
    private String matchSharesMarket;
    private String matchSharesMarketA;
    private String matchSharesMarketU;
    private String matchSharesMarketH;
    /**
     * The His fields repeat the profit, quantity and earn-count sets, again in base, A, U and H
     * forms. The suffix His follows the letter, as in matchSharesProfitAHis, which is also the
     * spelling the accessor names use.
     */
    private String matchSharesProfitHis;
    private String matchSharesProfitAHis;
    private String matchSharesProfitUHis;
    private String matchSharesProfitHHis;
    private int matchSharesQtyHis;
    private int matchSharesQtyAHis;
    private int matchSharesQtyUHis;
    private int matchSharesQtyHHis;
    private int matchSharesQtyEarnHis;
    private int matchSharesQtyEarnAHis;
    private int matchSharesQtyEarnUHis;
    private int matchSharesQtyEarnHHis;
    /**
     * The matchCom block mirrors matchShares without the A, U and H split: one balance, one profit
     * and one quantity, two ranks and two Last ranks, each a single field.
     */
    private String matchComBalance;
    private String matchComProfit;
    private int matchComQty;
    private int matchComRank;
    private int matchComRank2;
    private int matchComRankLast;
    private int matchComRankLast2;
    private int matchComQtyEarn;
    private String matchComMarket;
    /**
     * This matchComProfitHis is unnumbered and separate from matchComProfitHis1 to
     * matchComProfitHis7 below; none of the eight is derived from the others.
     */
    private String matchComProfitHis;
    private int matchComQtyHis;
    private int matchComQtyEarnHis;
    /**
     * matchComProfitEarn and matchComProfitLoss are two independent Strings, and the class does
     * not require them to combine into matchComProfit.
     */
    private String matchComProfitEarn;
    private String matchComProfitLoss;
    /**
     * Seven numbered quantities, matchComQty1 to matchComQty7, stored as separate ints. Their
     * accessors are spread through the class, with the pair for index 7 placed at the very top of
     * the methods rather than beside the others.
     */
    private int matchComQty1;
    private int matchComQty2;
    private int matchComQty3;
    private int matchComQty4;
    private int matchComQty5;
    private int matchComQty6;
    private int matchComQty7;
    /**
     * The two status ids are ints with no listed constants, so 0 from an unset field is
     * indistinguishable from a status actually set to 0.
     */
    private int matchSharesStatusId;
    private int matchComStatusId;
    /**
     * The PMarket fields split into base, A, U and H for shares, plus a single field for com, each
     * set independently.
     */
    private String matchSharesPMarket;
    private int matchSharesPMarketA;
    private String matchSharesPMarketU;
    private String matchSharesPMarketH;
    private String matchComPMarket;
    /**
     * His copies of the PMarket fields, one per shares suffix plus one for com, each set
     * independently of the current values above.
     */
    private String matchSharesPMarketHis;
    private String matchSharesPMarketAHis;
    private String matchSharesPMarketUHis;
    private String matchSharesPMarketHHis;
    private String matchComPMarketHis;
    /**
     * Seven numbered history profits that match matchComQty1 to matchComQty7 by index in name
     * only; no code links index N of one series to index N of the other.
     */
    private String matchComProfitHis1;
    private String matchComProfitHis2;
    private String matchComProfitHis3;
    private String matchComProfitHis4;
    private String matchComProfitHis5;
    private String matchComProfitHis6;
    private String matchComProfitHis7;

    /**
     * The accessors for matchComQty7 come before all others, while the field sits with the other
     * matchComQty fields. The order has no effect on behaviour, since each accessor reads or
     * writes only its own field.
     */
    public int getMatchComQty7() {
        return matchComQty7;
    }

    public void setMatchComQty7(int matchComQty7) {
        this.matchComQty7 = matchComQty7;
    }

    /**
     * Every getter from here on returns its field directly, with no copy or default substitution,
     * so a String or Object getter can return null and an int getter returns 0 until its setter
     * has run.
     */
    public int getFollowNumShares() {
        return followNumShares;
    }

    /**
     * Every setter overwrites its field unconditionally; calling it twice keeps only the second
     * value, and no event or flag records that a change happened.
     */
    public void setFollowNumShares(int followNumShares) {
        this.followNumShares = followNumShares;
    }

    public int getFollowNumCom() {
        return followNumCom;
    }

    public void setFollowNumCom(int followNumCom) {
        this.followNumCom = followNumCom;
    }

    /**
     * The prize accessors are independent: setting matchSharesPrize leaves matchSharesPrize2
     * unchanged, and the reverse holds too.
     */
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

    public int getId() {
        return id;
    }

    /**
     * Accepts zero and negatives without complaint; for example, setId(-1) followed by getId()
     * returns -1.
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

    /**
     * Returns the stored String reference itself. String is immutable, so callers cannot change
     * the held value through it, only replace it with setPhoneNo.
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
     * Returns text, not a number, so two balances compared with equals are compared character by
     * character; "10.0" and "10" are unequal even though they parse to the same number.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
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

    public String getInviteFee() {
        return inviteFee;
    }

    public void setInviteFee(String inviteFee) {
        this.inviteFee = inviteFee;
    }

    /**
     * The int is returned as stored. Arithmetic the caller does before setSharesQty can wrap
     * silently, for example 2147483647 + 1 becomes -2147483648, and the setter stores that result
     * as is.
     */
    public int getSharesQty() {
        return sharesQty;
    }

    public void setSharesQty(int sharesQty) {
        this.sharesQty = sharesQty;
    }

    public String getSharesHis() {
        return sharesHis;
    }

    public void setSharesHis(String sharesHis) {
        this.sharesHis = sharesHis;
    }

    public String getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(String sharesNow) {
        this.sharesNow = sharesNow;
    }

    public String getSharesCtn() {
        return sharesCtn;
    }

    public void setSharesCtn(String sharesCtn) {
        this.sharesCtn = sharesCtn;
    }

    public String getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(String sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    public String getInviterEarn() {
        return inviterEarn;
    }

    public void setInviterEarn(String inviterEarn) {
        this.inviterEarn = inviterEarn;
    }

    public int getInviterNum() {
        return inviterNum;
    }

    public void setInviterNum(int inviterNum) {
        this.inviterNum = inviterNum;
    }

    public String getFixedSharesFee() {
        return fixedSharesFee;
    }

    public void setFixedSharesFee(String fixedSharesFee) {
        this.fixedSharesFee = fixedSharesFee;
    }

    public String getFixedSharesNxt() {
        return fixedSharesNxt;
    }

    public void setFixedSharesNxt(String fixedSharesNxt) {
        this.fixedSharesNxt = fixedSharesNxt;
    }

    public String getFixedSharesPft() {
        return fixedSharesPft;
    }

    public void setFixedSharesPft(String fixedSharesPft) {
        this.fixedSharesPft = fixedSharesPft;
    }

    /**
     * sharesSimBalance and sharesCommission come back exactly as stored Strings, with no rounding
     * or formatting applied.
     */
    public String getSharesSimBalance() {
        return sharesSimBalance;
    }

    public void setSharesSimBalance(String sharesSimBalance) {
        this.sharesSimBalance = sharesSimBalance;
    }

    public String getSharesCommission() {
        return sharesCommission;
    }

    public void setSharesCommission(String sharesCommission) {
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

    public String getComProfit() {
        return comProfit;
    }

    public void setComProfit(String comProfit) {
        this.comProfit = comProfit;
    }

    public String getComCommission() {
        return comCommission;
    }

    public void setComCommission(String comCommission) {
        this.comCommission = comCommission;
    }

    public int getComSimQty() {
        return comSimQty;
    }

    public void setComSimQty(int comSimQty) {
        this.comSimQty = comSimQty;
    }

    public String getComInviteFee() {
        return comInviteFee;
    }

    public void setComInviteFee(String comInviteFee) {
        this.comInviteFee = comInviteFee;
    }

    public int getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }

    /**
     * Returns the raw int given to setEconnoisseur with no mapping to a boolean or enum, so any
     * value passes through unchanged.
     */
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

    public String getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(String redPacket) {
        this.redPacket = redPacket;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSharesTdNow() {
        return sharesTdNow;
    }

    public void setSharesTdNow(String sharesTdNow) {
        this.sharesTdNow = sharesTdNow;
    }

    public String getSharesTdBalance() {
        return sharesTdBalance;
    }

    public void setSharesTdBalance(String sharesTdBalance) {
        this.sharesTdBalance = sharesTdBalance;
    }

    /**
     * The return type is Object, so callers get no compile-time type. A reader typically checks
     * instanceof before casting, and an unset field gives null, for which instanceof is false.
     */
    public Object getSharesTdEnday() {
        return sharesTdEnday;
    }

    /**
     * Accepts any object and keeps that same reference, so if a mutable object is passed in, later
     * changes made to it by the caller are visible through getSharesTdEnday.
     */
    public void setSharesTdEnday(Object sharesTdEnday) {
        this.sharesTdEnday = sharesTdEnday;
    }

    public String getSharesTdNxt() {
        return sharesTdNxt;
    }

    public void setSharesTdNxt(String sharesTdNxt) {
        this.sharesTdNxt = sharesTdNxt;
    }

    public String getSharesTdFee() {
        return sharesTdFee;
    }

    public void setSharesTdFee(String sharesTdFee) {
        this.sharesTdFee = sharesTdFee;
    }

    public String getSharesTdCom() {
        return sharesTdCom;
    }

    public void setSharesTdCom(String sharesTdCom) {
        this.sharesTdCom = sharesTdCom;
    }

    public String getSharesTdNxtDay() {
        return sharesTdNxtDay;
    }

    public void setSharesTdNxtDay(String sharesTdNxtDay) {
        this.sharesTdNxtDay = sharesTdNxtDay;
    }

    /**
     * sharesTdDaysOrg and sharesTdEndLeft are the only int members of the sharesTd group, and
     * their accessors follow the String ones.
     */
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

    public String getSharesTdMarket() {
        return sharesTdMarket;
    }

    public void setSharesTdMarket(String sharesTdMarket) {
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

    public String getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(String totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public String getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(String totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    /**
     * Returns the counter as last set. Incrementing it takes a read-modify-write such as
     * setLoginNumber(getLoginNumber() + 1), which is not atomic if two threads do it at once.
     */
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
     * From here to getCode, six Object-typed accessor pairs share one contract: any reference goes
     * in, the same reference comes out, and the value is null by default.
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

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Accessors for the numbered trios follow index order, a getter then a setter for Qty, Lots
     * and Profit of index 1, then index 2, and so on up to index 7.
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

    /**
     * The Profit member of each trio is a String while Qty and Lots are ints, so comparing or
     * adding profits across indexes needs parsing first.
     */
    public String getComProfit1() {
        return comProfit1;
    }

    public void setComProfit1(String comProfit1) {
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

    public String getComProfit2() {
        return comProfit2;
    }

    public void setComProfit2(String comProfit2) {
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

    public String getComProfit3() {
        return comProfit3;
    }

    public void setComProfit3(String comProfit3) {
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

    public String getComProfit4() {
        return comProfit4;
    }

    public void setComProfit4(String comProfit4) {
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

    public String getComProfit5() {
        return comProfit5;
    }

    public void setComProfit5(String comProfit5) {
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

    public String getComProfit6() {
        return comProfit6;
    }

    public void setComProfit6(String comProfit6) {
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

    public String getComProfit7() {
        return comProfit7;
    }

    public void setComProfit7(String comProfit7) {
        this.comProfit7 = comProfit7;
    }

    /**
     * comRv's getter and setter stand alone between the numbered trios and the match accessors.
     */
    public int getComRv() {
        return comRv;
    }

    public void setComRv(int comRv) {
        this.comRv = comRv;
    }

    /**
     * Accessors for the matchShares block start here and follow field order: Balance, Profit in
     * four forms, Qty in four forms, then the unsuffixed ranks. The rank variants suffixed 2 are
     * placed at the end of the class.
     */
    public String getMatchSharesBalance() {
        return matchSharesBalance;
    }

    public void setMatchSharesBalance(String matchSharesBalance) {
        this.matchSharesBalance = matchSharesBalance;
    }

    public String getMatchSharesProfit() {
        return matchSharesProfit;
    }

    public void setMatchSharesProfit(String matchSharesProfit) {
        this.matchSharesProfit = matchSharesProfit;
    }

    public String getMatchSharesProfitA() {
        return matchSharesProfitA;
    }

    public void setMatchSharesProfitA(String matchSharesProfitA) {
        this.matchSharesProfitA = matchSharesProfitA;
    }

    public String getMatchSharesProfitU() {
        return matchSharesProfitU;
    }

    public void setMatchSharesProfitU(String matchSharesProfitU) {
        this.matchSharesProfitU = matchSharesProfitU;
    }

    public String getMatchSharesProfitH() {
        return matchSharesProfitH;
    }

    public void setMatchSharesProfitH(String matchSharesProfitH) {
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

    /**
     * The four rank getters without suffix 2 are grouped here, while their suffix-2 counterparts
     * are at the bottom, so looking up one rank variant means checking both places.
     */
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

    /**
     * Last-rank accessors for base, A, U and H. Each is independent of the matching rank, so
     * getMatchSharesRankLast returns whatever setMatchSharesRankLast last stored, or 0, no matter
     * what setMatchSharesRank received.
     */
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

    public String getMatchSharesMarket() {
        return matchSharesMarket;
    }

    public void setMatchSharesMarket(String matchSharesMarket) {
        this.matchSharesMarket = matchSharesMarket;
    }

    public String getMatchSharesMarketA() {
        return matchSharesMarketA;
    }

    public void setMatchSharesMarketA(String matchSharesMarketA) {
        this.matchSharesMarketA = matchSharesMarketA;
    }

    public String getMatchSharesMarketU() {
        return matchSharesMarketU;
    }

    public void setMatchSharesMarketU(String matchSharesMarketU) {
        this.matchSharesMarketU = matchSharesMarketU;
    }

    public String getMatchSharesMarketH() {
        return matchSharesMarketH;
    }

    public void setMatchSharesMarketH(String matchSharesMarketH) {
        this.matchSharesMarketH = matchSharesMarketH;
    }

    /**
     * His accessors for profit, quantity and earn count run in the same base, A, U, H order as the
     * current-value accessors above.
     */
    public String getMatchSharesProfitHis() {
        return matchSharesProfitHis;
    }

    public void setMatchSharesProfitHis(String matchSharesProfitHis) {
        this.matchSharesProfitHis = matchSharesProfitHis;
    }

    public String getMatchSharesProfitAHis() {
        return matchSharesProfitAHis;
    }

    public void setMatchSharesProfitAHis(String matchSharesProfitAHis) {
        this.matchSharesProfitAHis = matchSharesProfitAHis;
    }

    public String getMatchSharesProfitUHis() {
        return matchSharesProfitUHis;
    }

    public void setMatchSharesProfitUHis(String matchSharesProfitUHis) {
        this.matchSharesProfitUHis = matchSharesProfitUHis;
    }

    public String getMatchSharesProfitHHis() {
        return matchSharesProfitHHis;
    }

    public void setMatchSharesProfitHHis(String matchSharesProfitHHis) {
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

    /**
     * matchCom accessors begin here. Because this block has no suffix split, its rank 2 and Last 2
     * accessors sit with the rest instead of at the end.
     */
    public String getMatchComBalance() {
        return matchComBalance;
    }

    public void setMatchComBalance(String matchComBalance) {
        this.matchComBalance = matchComBalance;
    }

    public String getMatchComProfit() {
        return matchComProfit;
    }

    public void setMatchComProfit(String matchComProfit) {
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

    public int getMatchComRank2() {
        return matchComRank2;
    }

    public void setMatchComRank2(int matchComRank2) {
        this.matchComRank2 = matchComRank2;
    }

    public int getMatchComRankLast() {
        return matchComRankLast;
    }

    public void setMatchComRankLast(int matchComRankLast) {
        this.matchComRankLast = matchComRankLast;
    }

    public int getMatchComRankLast2() {
        return matchComRankLast2;
    }

    public void setMatchComRankLast2(int matchComRankLast2) {
        this.matchComRankLast2 = matchComRankLast2;
    }

    public int getMatchComQtyEarn() {
        return matchComQtyEarn;
    }

    public void setMatchComQtyEarn(int matchComQtyEarn) {
        this.matchComQtyEarn = matchComQtyEarn;
    }

    public String getMatchComMarket() {
        return matchComMarket;
    }

    public void setMatchComMarket(String matchComMarket) {
        this.matchComMarket = matchComMarket;
    }

    public String getMatchComProfitHis() {
        return matchComProfitHis;
    }

    public void setMatchComProfitHis(String matchComProfitHis) {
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

    /**
     * These two accessors touch independent Strings, so reading one gives no information about the
     * other.
     */
    public String getMatchComProfitEarn() {
        return matchComProfitEarn;
    }

    public void setMatchComProfitEarn(String matchComProfitEarn) {
        this.matchComProfitEarn = matchComProfitEarn;
    }

    public String getMatchComProfitLoss() {
        return matchComProfitLoss;
    }

    public void setMatchComProfitLoss(String matchComProfitLoss) {
        this.matchComProfitLoss = matchComProfitLoss;
    }

    /**
     * Getters and setters for matchComQty1 to matchComQty6; index 7 is handled by the pair at the
     * top of the methods.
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

    /**
     * The two status ids are read and written separately; setting the shares status does not touch
     * the com status.
     */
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

    /**
     * PMarket accessors: base, A, U and H for shares, then the single com value, followed by their
     * His counterparts in the same order.
     */
    public String getMatchSharesPMarket() {
        return matchSharesPMarket;
    }

    public void setMatchSharesPMarket(String matchSharesPMarket) {
        this.matchSharesPMarket = matchSharesPMarket;
    }

    public int getMatchSharesPMarketA() {
        return matchSharesPMarketA;
    }

    public void setMatchSharesPMarketA(int matchSharesPMarketA) {
        this.matchSharesPMarketA = matchSharesPMarketA;
    }

    public String getMatchSharesPMarketU() {
        return matchSharesPMarketU;
    }

    public void setMatchSharesPMarketU(String matchSharesPMarketU) {
        this.matchSharesPMarketU = matchSharesPMarketU;
    }

    public String getMatchSharesPMarketH() {
        return matchSharesPMarketH;
    }

    public void setMatchSharesPMarketH(String matchSharesPMarketH) {
        this.matchSharesPMarketH = matchSharesPMarketH;
    }

    public String getMatchComPMarket() {
        return matchComPMarket;
    }

    public void setMatchComPMarket(String matchComPMarket) {
        this.matchComPMarket = matchComPMarket;
    }

    public String getMatchSharesPMarketHis() {
        return matchSharesPMarketHis;
    }

    public void setMatchSharesPMarketHis(String matchSharesPMarketHis) {
        this.matchSharesPMarketHis = matchSharesPMarketHis;
    }

    public String getMatchSharesPMarketAHis() {
        return matchSharesPMarketAHis;
    }

    public void setMatchSharesPMarketAHis(String matchSharesPMarketAHis) {
        this.matchSharesPMarketAHis = matchSharesPMarketAHis;
    }

    public String getMatchSharesPMarketUHis() {
        return matchSharesPMarketUHis;
    }

    public void setMatchSharesPMarketUHis(String matchSharesPMarketUHis) {
        this.matchSharesPMarketUHis = matchSharesPMarketUHis;
    }

    public String getMatchSharesPMarketHHis() {
        return matchSharesPMarketHHis;
    }

    public void setMatchSharesPMarketHHis(String matchSharesPMarketHHis) {
        this.matchSharesPMarketHHis = matchSharesPMarketHHis;
    }

    public String getMatchComPMarketHis() {
        return matchComPMarketHis;
    }

    public void setMatchComPMarketHis(String matchComPMarketHis) {
        this.matchComPMarketHis = matchComPMarketHis;
    }

    /**
     * Numbered history profit accessors run in order from 1 to 7, and each returns its own String,
     * null until set.
     */
    public String getMatchComProfitHis1() {
        return matchComProfitHis1;
    }

    public void setMatchComProfitHis1(String matchComProfitHis1) {
        this.matchComProfitHis1 = matchComProfitHis1;
    }

    public String getMatchComProfitHis2() {
        return matchComProfitHis2;
    }

    public void setMatchComProfitHis2(String matchComProfitHis2) {
        this.matchComProfitHis2 = matchComProfitHis2;
    }

    public String getMatchComProfitHis3() {
        return matchComProfitHis3;
    }

    public void setMatchComProfitHis3(String matchComProfitHis3) {
        this.matchComProfitHis3 = matchComProfitHis3;
    }

    public String getMatchComProfitHis4() {
        return matchComProfitHis4;
    }

    public void setMatchComProfitHis4(String matchComProfitHis4) {
        this.matchComProfitHis4 = matchComProfitHis4;
    }

    public String getMatchComProfitHis5() {
        return matchComProfitHis5;
    }

    public void setMatchComProfitHis5(String matchComProfitHis5) {
        this.matchComProfitHis5 = matchComProfitHis5;
    }

    public String getMatchComProfitHis6() {
        return matchComProfitHis6;
    }

    public void setMatchComProfitHis6(String matchComProfitHis6) {
        this.matchComProfitHis6 = matchComProfitHis6;
    }

    public String getMatchComProfitHis7() {
        return matchComProfitHis7;
    }

    public void setMatchComProfitHis7(String matchComProfitHis7) {
        this.matchComProfitHis7 = matchComProfitHis7;
    }

    /**
     * The suffix-2 variants of the shares ranks close the class, four ranks then four Last ranks,
     * in base, A, U, H order. They are stored apart from the unsuffixed ranks, so setting
     * matchSharesRank to 5 leaves getMatchSharesRank2 returning whatever it held before.
     */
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

    /**
     * Last-rank suffix-2 accessors; like every other pair, they have no effect beyond their own
     * field.
     */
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

    /**
     * The final setter, like all the others, returns void, so calls cannot be chained and each
     * field must be set in a separate statement.
     */
    public void setMatchSharesRankLastH2(int matchSharesRankLastH2) {
        this.matchSharesRankLastH2 = matchSharesRankLastH2;
    }
}
