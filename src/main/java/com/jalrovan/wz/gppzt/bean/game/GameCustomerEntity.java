/*
 * Holds one customer record as a mutable bean of private fields, each read and written through a
 * public getter and setter pair with no logic between them. No constructor is declared, so
 * instances come from the implicit no-argument constructor and start with every int at 0, both
 * doubles at 0.0 and every String or Object field at null until a setter runs. Setters store
 * exactly what they receive, with no validation, range check or cross-field rule, so any
 * consistency between related fields, such as the numbered series or the His twins, must be kept
 * by the code that fills the bean. The class declares no equals, hashCode or toString, so two
 * instances holding identical values compare unequal unless they are the same object.
 */
package com.jalrovan.wz.gppzt.bean.game;

/**
 * No superclass or interface is declared and no field is final, so every value can be replaced at
 * any time after construction; fields are not volatile and no method synchronizes, so an instance
 * written on one thread and read on another needs outside coordination for the reader to see the
 * writes.
 */
public class GameCustomerEntity {

    /**
     * JavaBeans introspection derives property names from the accessor names rather than the field
     * names, so renaming a field without renaming its getter and setter leaves the exposed
     * property name unchanged, and renaming an accessor alone changes it.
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
     * balance is a double, and apart from redPacket every other numeric field here is an int, so
     * it can carry fractions and binary rounding, and comparing it with the int totals or fees
     * widens the int side to double first.
     */
    private double balance;
    private int inviterId;
    /**
     * regDt is kept as raw text; nothing here parses or checks its format, so ordering or date
     * arithmetic on it has to parse the string first, and null means the setter was never called.
     */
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
    /**
     * redPacket is the second double field, so the same rounding behaviour as balance applies when
     * callers add to it and write it back.
     */
    private double redPacket;
    private String idCard;
    private int sharesTdNow;
    private int sharesTdBalance;
    /**
     * sharesTdEnday is typed Object, unlike its int neighbours in the sharesTd group, so it can
     * hold any reference or null and callers must check or cast its runtime type before using it.
     */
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
    /**
     * loginTime, like regDt, is unparsed text, so comparing two login times as strings only orders
     * them correctly if every writer uses the same fixed-width format.
     */
    private String loginTime;
    /**
     * The seven fields from contactRemark to code are typed Object, so they accept any reference,
     * including null, with no compile-time check; their getters hand back the very reference that
     * was set, so mutating a mutable object read from one of them changes what this bean holds.
     */
    private Object contactRemark;
    private Object lgnTkn;
    private Object level;
    private Object inviterInfo;
    private Object salesInfo;
    private Object pwdOri;
    private Object code;
    /**
     * comQty, comLots and comProfit repeat with suffixes 1 through 7, giving seven parallel
     * triples beside the unsuffixed trio; no array or loop ties them, so code that walks the
     * series must call each numbered getter by name, and an eighth set would need a new field plus
     * accessors.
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
     * comRv stands alone after the numbered series and has no suffixed siblings.
     */
    private int comRv;
    /**
     * The matchShares fields come in groups of four sharing a stem, one plain and one each ending
     * in A, U and H, for Profit, Qty, Rank, RankLast, QtyEarn and Market; Balance is the only stem
     * here with no suffixed siblings.
     */
    private int matchSharesBalance;
    private int matchSharesProfit;
    private int matchSharesProfitA;
    private int matchSharesProfitU;
    private int matchSharesProfitH;
    private int matchSharesQty;
    private int matchSharesQtyA;
    private int matchSharesQtyU;
    private int matchSharesQtyH;
    private int matchSharesRank;
    private int matchSharesRankA;
    private int matchSharesRankU;
    private int matchSharesRankH;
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
     * Each His field below repeats a stem above with an extra His ending, for Profit, Qty and
     * QtyEarn in the plain, A, U and H forms; the two copies are independent ints and nothing in
     * this class copies one into the other.
     */
    private int matchSharesProfitHis;
    private int matchSharesProfitAHis;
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
     * The matchCom block mirrors the plain matchShares stems without A, U or H variants and adds
     * ProfitEarn and ProfitLoss, which are stored separately rather than derived from
     * matchComProfit.
     */
    private int matchComBalance;
    private int matchComProfit;
    private int matchComQty;
    private int matchComRank;
    private int matchComRankLast;
    private int matchComQtyEarn;
    private int matchComMarket;
    private int matchComProfitHis;
    private int matchComQtyHis;
    private int matchComQtyEarnHis;
    private int matchComProfitEarn;
    private int matchComProfitLoss;
    /**
     * matchComQty1 to matchComQty7 sit beside matchComQty with no sum computed here, so
     * matchComQty is not kept equal to their total unless the writer does that.
     */
    private int matchComQty1;
    private int matchComQty2;
    private int matchComQty3;
    private int matchComQty4;
    private int matchComQty5;
    private int matchComQty6;
    private int matchComQty7;
    /**
     * Both status ids are plain ints with no enumeration or range limiting them; any int,
     * including negatives, is stored as given.
     */
    private int matchSharesStatusId;
    private int matchComStatusId;
    /**
     * The fields ending in 2 duplicate the Rank and RankLast stems of both blocks as separate
     * storage, so setting matchSharesRank leaves matchSharesRank2 untouched and the reverse.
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
     * The two follow counts are independent ints; nothing here increments them, so a caller must
     * read, add and set back, and those three steps are not atomic.
     */
    private int followNumShares;
    private int followNumCom;
    /**
     * PMarket follows the same plain, A, U and H pattern as the other matchShares stems, plus a
     * single matchComPMarket, and each has a His twin further down.
     */
    private int matchSharesPMarket;
    private int matchSharesPMarketA;
    private int matchSharesPMarketU;
    private int matchSharesPMarketH;
    private int matchComPMarket;
    private int matchSharesPMarketHis;
    private int matchSharesPMarketAHis;
    private int matchSharesPMarketUHis;
    private int matchSharesPMarketHHis;
    private int matchComPMarketHis;
    /**
     * Prize and Prize2 exist for both the shares and com blocks as four unrelated ints; none is
     * computed from ranks or profits in this class.
     */
    private int matchSharesPrize;
    private int matchComPrize;
    private int matchSharesPrize2;
    private int matchComPrize2;
    /**
     * matchComProfitHis1 to matchComProfitHis7 extend matchComProfitHis into a numbered series
     * with no link between its members or to the unsuffixed field.
     */
    private int matchComProfitHis1;
    private int matchComProfitHis2;
    private int matchComProfitHis3;
    private int matchComProfitHis4;
    private int matchComProfitHis5;
    private int matchComProfitHis6;
    private int matchComProfitHis7;

    /**
     * Returns 0 for a bean whose id was never set, which cannot be told apart here from an id
     * explicitly set to 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Overwrites the id with no uniqueness or sign check, so 0 or a negative value is accepted.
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
     * Returns the stored String exactly as set; no hashing, masking or trimming happens in this
     * class.
     */
    public String getPwd() {
        return pwd;
    }

    /**
     * Stores the argument as given, including null or an empty string; pwdOri is a separate Object
     * field and is not updated here.
     */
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

    /**
     * Returns the stored text unchanged, so any spaces or separators a writer included are still
     * present.
     */
    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * Returns 0.0 until setBalance is called.
     */
    public double getBalance() {
        return balance;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities; for example setBalance(0.1 +
     * 0.2) stores 0.30000000000000004, not 0.3, so exact comparison after arithmetic can fail.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * Returns 0 when no inviter id was set, the same value an explicit setInviterId(0) would
     * leave.
     */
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

    public int getInviteFee() {
        return inviteFee;
    }

    /**
     * The fee is an int, so a caller that accumulates before calling can wrap: 2147483647 + 1
     * becomes -2147483648 and is stored as that negative value.
     */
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

    public double getRedPacket() {
        return redPacket;
    }

    /**
     * Same rules as setBalance: any double is stored, with no rounding to a fixed number of
     * decimals.
     */
    public void setRedPacket(double redPacket) {
        this.redPacket = redPacket;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Stores the text unchanged; no length or checksum test is applied.
     */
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

    /**
     * Any object, or null, is stored; the getter returns the same reference with its runtime type
     * unchanged.
     */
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
     * Returns an int, so a sum of deposits above 2147483647 cannot be held here without wrapping
     * negative.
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

    /**
     * There is no increment method; callers must get, add one and set back, and two threads doing
     * that at once can lose an update.
     */
    public void setLoginNumber(int loginNumber) {
        this.loginNumber = loginNumber;
    }

    public String getLoginIp() {
        return loginIp;
    }

    /**
     * Stores the address text as given, with no format check for either IPv4 or IPv6 notation.
     */
    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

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
     * Returns the stored Object reference as set, or null if never set.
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

    /**
     * Returns the reference held in pwdOri, which is independent of the String returned by getPwd.
     */
    public Object getPwdOri() {
        return pwdOri;
    }

    public void setPwdOri(Object pwdOri) {
        this.pwdOri = pwdOri;
    }

    public Object getCode() {
        return code;
    }

    /**
     * code accepts any Object, so a caller may store a String in one place and a number in
     * another; readers must check the type.
     */
    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * First of the numbered comQty getters; each suffix has its own field, so reading comQty1 says
     * nothing about comQty.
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
     * Returns comRv as last set, 0 by default.
     */
    public int getComRv() {
        return comRv;
    }

    public void setComRv(int comRv) {
        this.comRv = comRv;
    }

    /**
     * matchSharesBalance is an int, while balance is a double, so copying balance into it through
     * a cast drops the fraction, for example 12.9 becomes 12.
     */
    public int getMatchSharesBalance() {
        return matchSharesBalance;
    }

    public void setMatchSharesBalance(int matchSharesBalance) {
        this.matchSharesBalance = matchSharesBalance;
    }

    public int getMatchSharesProfit() {
        return matchSharesProfit;
    }

    public void setMatchSharesProfit(int matchSharesProfit) {
        this.matchSharesProfit = matchSharesProfit;
    }

    public int getMatchSharesProfitA() {
        return matchSharesProfitA;
    }

    public void setMatchSharesProfitA(int matchSharesProfitA) {
        this.matchSharesProfitA = matchSharesProfitA;
    }

    public int getMatchSharesProfitU() {
        return matchSharesProfitU;
    }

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

    /**
     * Returns 0 until set, so a reader cannot distinguish an unset rank from a stored rank of 0.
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

    /**
     * Returns the His copy of the profit, which changes only through its own setter.
     */
    public int getMatchSharesProfitHis() {
        return matchSharesProfitHis;
    }

    public void setMatchSharesProfitHis(int matchSharesProfitHis) {
        this.matchSharesProfitHis = matchSharesProfitHis;
    }

    public int getMatchSharesProfitAHis() {
        return matchSharesProfitAHis;
    }

    public void setMatchSharesProfitAHis(int matchSharesProfitAHis) {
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

    public int getMatchComBalance() {
        return matchComBalance;
    }

    public void setMatchComBalance(int matchComBalance) {
        this.matchComBalance = matchComBalance;
    }

    public int getMatchComProfit() {
        return matchComProfit;
    }

    public void setMatchComProfit(int matchComProfit) {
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

    public int getMatchComProfitHis() {
        return matchComProfitHis;
    }

    public void setMatchComProfitHis(int matchComProfitHis) {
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
     * Returns the stored value directly; it is not recomputed from matchComProfit or
     * matchComProfitLoss.
     */
    public int getMatchComProfitEarn() {
        return matchComProfitEarn;
    }

    public void setMatchComProfitEarn(int matchComProfitEarn) {
        this.matchComProfitEarn = matchComProfitEarn;
    }

    public int getMatchComProfitLoss() {
        return matchComProfitLoss;
    }

    public void setMatchComProfitLoss(int matchComProfitLoss) {
        this.matchComProfitLoss = matchComProfitLoss;
    }

    /**
     * First of the numbered matchComQty getters, each backed by its own field.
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

    /**
     * Returns the status id as stored, 0 when never set.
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
     * Returns the second rank field, which is independent of matchSharesRank.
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

    /**
     * Returns the stored PMarket value as last set.
     */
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

    /**
     * Returns the stored prize value, 0 by default.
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

    public int getMatchComProfitHis1() {
        return matchComProfitHis1;
    }

    public void setMatchComProfitHis1(int matchComProfitHis1) {
        this.matchComProfitHis1 = matchComProfitHis1;
    }

    public int getMatchComProfitHis2() {
        return matchComProfitHis2;
    }

    public void setMatchComProfitHis2(int matchComProfitHis2) {
        this.matchComProfitHis2 = matchComProfitHis2;
    }

    public int getMatchComProfitHis3() {
        return matchComProfitHis3;
    }

    public void setMatchComProfitHis3(int matchComProfitHis3) {
        this.matchComProfitHis3 = matchComProfitHis3;
    }

    public int getMatchComProfitHis4() {
        return matchComProfitHis4;
    }

    public void setMatchComProfitHis4(int matchComProfitHis4) {
        this.matchComProfitHis4 = matchComProfitHis4;
    }

    public int getMatchComProfitHis5() {
        return matchComProfitHis5;
    }

    public void setMatchComProfitHis5(int matchComProfitHis5) {
        this.matchComProfitHis5 = matchComProfitHis5;
    }

    public int getMatchComProfitHis6() {
        return matchComProfitHis6;
    }

    public void setMatchComProfitHis6(int matchComProfitHis6) {
        this.matchComProfitHis6 = matchComProfitHis6;
    }

    /**
     * Last member of the numbered matchComProfitHis series; no field follows with suffix 8.
     */
    public int getMatchComProfitHis7() {
        return matchComProfitHis7;
    }

    /**
     * Stores the value with no link to matchComProfitHis or the other numbered fields.
     */
    public void setMatchComProfitHis7(int matchComProfitHis7) {
        this.matchComProfitHis7 = matchComProfitHis7;
    }
}
