/*
 * Holds one user's account record as plain mutable fields, each with a getter that returns it and
 * a setter that stores its argument. The fields cover profile and contact data, invite and
 * commission figures, borrowing figures, futures data in slots numbered 1 to 7, and live-account
 * balances, profits, counts and rankings split across A, U and H accounts. No method computes,
 * converts or checks anything, and no field depends on another. Every field starts at its Java
 * default (0, 0.0 or null) until its setter runs. toString joins most of the fields into one line
 * of text. No call order is required.
 */
package com.jalrovan.wz.gppzt.bean;

/**
 * Only the implicit no-argument constructor exists, so an instance starts empty and is filled one
 * setter at a time. No member is synchronized, so two threads writing the same instance have no
 * coordination here.
 */
public class UserInfoTest {

    //用户id
    private int id;
    //--------------------------- 1.用户基础信息 -----------------------------
    //用户类型：1（股票） 2 （期货） 3 （股票期货）
    private int typeId;
    //手机号码
    private String phoneNo;
    //昵称
    private String nickNm;
    //密码
    private String pwd;
    //真实姓名
    private String trueNm;
    //银行名
    private String bankNm;
    //银行卡号
    private String bankNo;
    //用户余额
    private float balance;
    //邀请人ID
    private int inviterId;
    //注册日期（格式：yyyyMMdd）
    private String regDt;
    //用户状态（-1：注册中 0：未充值 1：已充值 3：被删除 4：被清零）
    private int statusId;
    //业务代表ID
    private int salesId;
    //邀请费用
    private float inviteFee;
    //开通好股数量
    private int sharesQty;
    //好股历史累计进入购买列表总资金
    private float sharesHis;
    //好股现有购买资金
    private float sharesNow;
    //好股已有好股购买成功总资金（含历史）
    private float sharesCtn;
    //好股当前待生效资金
    private float sharesNxt;
    //邀请的好友收益
    private float inviterEarn;
    //下级邀请人数
    private int inviterNum;
    //好股收益分成
    private float fixedSharesFee;
    //好股待生效的分成数额
    private float fixedSharesNxt;
    //好股纯利润，不参与返佣（用于计算可提现金额）
    private float fixedSharesPft;
    //好股模拟盘金额
    private float sharesSimBalance;
    //好股佣金比例
    private String sharesCommission;
    //期货绑定的账户
    private String comQty;
    //期货计算中手数
    private int comLots;
    //期货已返佣的利润
    private float comProfit;
    //期货提成比例
    private String comCommission;
    //期货绑定的模拟账户
    private String comSimQty;
    //期货邀请费用
    private float comInviteFee;
    //用户注册来源：1（PC） 2（Android） 3 (iOS)
    private int regFrom;
    //是否鉴赏家，1表示是 0表示否
    private int econnoisseur;
    //支付宝帐号
    private String alipayNo;
    //用户钱包
    private float redPacket;
    //身份证号
    private String idCard;
    //--------------------------- 2.借钱炒股 -----------------------------
    //借钱炒股当前等级，用于区分计息利率
    private int sharesTdNow;
    //借钱炒股入仓总金额（包含计息中以及本金余额）
    private float sharesTdBalance;
    //部分还款还在计息的最后一个借仓到期时间，格式：yyyyMMdd
    private String sharesTdEnday;
    //部分还款还在计息的最后一个借仓所在的级别
    private float sharesTdNxt;
    //借款预计将要产生利息
    private float sharesTdFee;
    //借款佣金
    private float sharesTdCom;
    //可提现金额
    private float sharesTdNxtDay;
    //第一份借款归还所需要的天数
    private int sharesTdDaysOrg;
    //第一份计息到期的天数
    private int sharesTdEndLeft;
    //自由市值（排名总市值）
    private float sharesTdMarket;
    /**
     * Has no field comment of its own. It reads 0 until setAgentId runs, so an unset value and a
     * real 0 look the same.
     */
    private int agentId;
    //注册版本
    private int regAppVer;
    //总充值
    private String totalDeposit;
    //总提现
    private float totalWithdraw;
    //登录次数
    private int loginNumber;
    //登录IP
    private String loginIp;
    //最近登录时间
    private String loginTime;
    //联系人备注
    private Object contactRemark;
    //登录令牌
    private String lgnTkn;
    //用户等级（例：{"id":2,"name":"普通用户","accountLimit":1,"createFriendId":2,"cfLimit":11,"totalLimit":12}）
    private Object level;
    //邀请人信息
    private Object inviterInfo;
    //业务信息
    private Object salesInfo;
    /**
     * Declared as Object, so it can hold a value of any runtime type and starts as null. Readers
     * must check or cast the type before using it. toString prints it through String.valueOf,
     * which gives null or the object's own toString.
     */
    private Object pwdOri;
    /**
     * Typed Object like the field above, so nothing here fixes what kind of value it holds. It
     * stays null until setCode runs.
     */
    private Object code;
    //--------------------------- 3.期货相关 -----------------------------
    private int comQty1;
    /**
     * The numbered futures slots 1 to 7 each form a triple: comQtyN, comLotsN and comProfitN. The
     * unnumbered comQty is a String but comQtyN is an int, so copying between them needs a
     * conversion. No array links the seven slots, so code that covers all of them must name each
     * field.
     */
    private int comLots1;
    /**
     * A float keeps about seven significant digits. A profit of 12345678.9 is stored as
     * 12345679.0, and toString shows it as 1.2345679E7 because Float.toString switches to exponent
     * form from 10^7 upward.
     */
    private float comProfit1;
    private int comQty2;
    private int comLots2;
    private float comProfit2;
    /**
     * Slot 3 follows the same int, int, float layout as slots 1 and 2. Its setters change only
     * this slot's fields.
     */
    private int comQty3;
    private int comLots3;
    private float comProfit3;

    /**
     * Slot 4 has the same layout. It is declared after a blank line, but it belongs to the same
     * run of slots as 1 to 3.
     */
    private int comQty4;
    private int comLots4;
    private float comProfit4;

    /**
     * Slot 5 has the same layout as the other slots. Each of its fields is printed bare by
     * toString.
     */
    private int comQty5;
    private int comLots5;
    private float comProfit5;

    /**
     * Slot 6 has the same layout. Its int fields read 0 and its float reads 0.0 until set.
     */
    private int comQty6;
    private int comLots6;
    private float comProfit6;

    /**
     * Slot 7 is the last numbered futures slot. It is also the last of the seven numbered fields
     * listed by toString before comRv.
     */
    private int comQty7;
    private int comLots7;
    private float comProfit7;

    //账户净值
    private String comRv;
    //-------------------------- 4.实盘相关------------------------------
    //实盘帐户金额
    private String matchSharesBalance;
    //实盘利润（正数表示盈利，负数表示亏损）
    private String matchSharesProfit;
    //实盘利润（A账户）
    private String matchSharesProfitA;
    //实盘利润（U账户）
    private String matchSharesProfitU;
    //实盘利润（H账户）
    private String matchSharesProfitH;
    //常规实盘单数（A+U，包含A账户挂单，不含U账户挂单）
    private float matchSharesQty;
    //A账户单数
    private int matchSharesQtyA;
    //U账户单数（包含挂单）
    private int matchSharesQtyU;
    //H账户单数(包含挂单)
    private int matchSharesQtyH;
    //实盘总金额排名
    private int matchSharesRank;
    //A账户金额排名
    private int matchSharesRankA;
    //U账户排名
    private int matchSharesRankU;
    //H账户排名
    private int matchSharesRankH;
    //实盘总金额排名（昨）
    private int matchSharesRankLast;
    //A账户金额排名（昨）
    private int matchSharesRankLastA;
    //U账户排名（昨）
    private int matchSharesRankLastU;
    //H账户排名（昨）
    private int matchSharesRankLastH;
    //帐单笔数（A+U+H）
    private float matchSharesQtyEarn;
    //A账单单数
    private int matchSharesQtyEarnA;
    //U账单单数
    private int matchSharesQtyEarnU;
    //H账单单数
    private int matchSharesQtyEarnH;
    //预估市值
    private String matchSharesMarket;
    //A账户市值
    private String matchSharesMarketA;
    //U账户市值
    private String matchSharesMarketU;
    //H账户市值
    private String matchSharesMarketH;
    //历史实盘帐号利润
    private String matchSharesProfitHis;
    //A历史利润
    private String matchSharesProfitAHis;
    //U历史利润
    private String matchSharesProfitUHis;
    //H历史利润
    private String matchSharesProfitHHis;
    //历史实盘单数
    private int matchSharesQtyHis;
    //A账户历史单数（含挂单）
    private int matchSharesQtyAHis;
    //U账户历史单数（含挂单）
    private int matchSharesQtyUHis;
    //H账户历史单数（含挂单）
    private int matchSharesQtyHHis;
    //历史帐单笔数(A+U+H)
    private float matchSharesQtyEarnHis;
    //历史A帐单
    private int matchSharesQtyEarnAHis;
    //历史U帐单
    private int matchSharesQtyEarnUHis;
    //历史H帐单
    private int matchSharesQtyEarnHHis;

    //--------------------------- 5.期货实盘------------------------------
    private String matchComBalance;//期货实盘资金
    /**
     * The profit is a String, so its sign and number format are exactly what the setter received.
     * Using it as a number means parsing it, and Float.parseFloat throws NullPointerException on
     * null and NumberFormatException on text that is not a number.
     */
    private String matchComProfit;//期货实盘帐户利润（正数为盈利，负数为亏损）
    /**
     * This count is an int, while the matching bill count matchComQtyEarn is a float. toString
     * therefore prints 4 here but 4.0 there.
     */
    private int matchComQty;//当前持仓单数
    /**
     * Plain int that is stored as given. Nothing here sets it from matchComProfit; any rank value
     * comes from a setter call.
     */
    private int matchComRank;//当前期货实盘利润排名
    private int matchComRankLast;//上次期货实盘利润排名
    /**
     * Declared as float even though it counts bills, so a count of 3 reads back and prints as 3.0.
     */
    private float matchComQtyEarn;//月帐单数
    private String matchComMarket;//预估市值

    /**
     * A String, like the current profit. Nothing here adds it to or compares it with
     * matchComProfit.
     */
    private String matchComProfitHis;//历史期货实盘帐号利润
    private int matchComQtyHis;//历史期货实盘持仓单数
    /**
     * A float like matchComQtyEarn, which keeps the current and historic bill counts in the same
     * numeric type.
     */
    private float matchComQtyEarnHis;//目前帐单数（含历史）

    /**
     * Earnings and losses are separate Strings. No code here keeps them consistent with each other
     * or with matchComProfit.
     */
    private String matchComProfitEarn;//本月利润
    private String matchComProfitLoss;//本月亏损

    /**
     * Seven numbered int counts for the futures live account, printed by toString in order 1 to 7.
     * They default to 0 and are independent of comQty1 to comQty7.
     */
    private int matchComQty1;
    private int matchComQty2;
    private int matchComQty3;
    private int matchComQty4;
    private int matchComQty5;
    private int matchComQty6;
    private int matchComQty7;

    //--------------------------- 6.期货实盘------------------------------
    private int matchSharesStatusId;//好股实盘账户状态：0(未参与) 1(持仓中) 2(已结算)
    /**
     * Stored as a plain int. Any value is accepted, including ones outside the three listed in the
     * field comment, and unset reads as 0.
     */
    private int matchComStatusId;//期货实盘账户状态：0(未参与) 1(持仓中) 2(已结算)

    /**
     * The ranks with the suffix 2 mirror the unsuffixed ranks field for field. Both sets are
     * stored independently, and setting one never changes the other.
     */
    private int matchSharesRank2;
    private int matchSharesRankA2;
    private int matchSharesRankU2;
    private int matchSharesRankH2;
    /**
     * The suffix-2 previous ranks follow the same A, U and H split as the current suffix-2 ranks
     * above them.
     */
    private int matchSharesRankLast2;
    private int matchSharesRankLastA2;
    private int matchSharesRankLastU2;
    private int matchSharesRankLastH2;
    /**
     * The futures ranks with the suffix 2 pair with matchComRank and matchComRankLast in the same
     * way the shares ranks do.
     */
    private int matchComRank2;
    private int matchComRankLast2;

    /**
     * An int counter that is only read and written through its own getter and setter. It starts at
     * 0.
     */
    private int followNumShares;//好股关注度
    private int followNumCom;//期货关注度

    /**
     * The PMarket group mixes types: the total and the U and H values are Strings, A is an int,
     * and the futures value is a float. Code moving values between them must convert each one
     * according to its own type.
     */
    private String matchSharesPMarket;
    /**
     * Unlike its String siblings, this one is an int. A fractional value cannot be stored here
     * without first being truncated or rounded by the caller.
     */
    private int matchSharesPMarketA;
    private String matchSharesPMarketU;
    private String matchSharesPMarketH;
    /**
     * Held as a float, so toString prints it with a decimal point, for example 250.0.
     */
    private float matchComPMarket;

    /**
     * All the historic PMarket values are ints, even where the matching current value is a String.
     */
    private int matchSharesPMarketHis;
    private int matchSharesPMarketAHis;
    private int matchSharesPMarketUHis;
    private int matchSharesPMarketHHis;
    private int matchComPMarketHis;

    /**
     * Four int prize fields, with suffix 2 variants. Each defaults to 0 and is written only by its
     * own setter.
     */
    private int matchSharesPrize;
    private int matchComPrize;
    private int matchSharesPrize2;
    private int matchComPrize2;

    /**
     * Seven numbered historic futures profits as Strings. They are not part of toString, so their
     * values can only be read through the getters.
     */
    private String matchComProfitHis1;
    private String matchComProfitHis2;
    private String matchComProfitHis3;
    private String matchComProfitHis4;
    private String matchComProfitHis5;
    private String matchComProfitHis6;
    private String matchComProfitHis7;

	//期货资产总额
	private float actComPanBalance;
	//期货资产排名
	private int actComPanRank;


    /**
     * Builds one line by concatenating fields in declaration order, from id through
     * matchComPrize2. phoneNo, nickNm, pwd, regDt, sharesTdEnday, loginIp, loginTime and lgnTkn
     * are wrapped in single quotes, and every other field is printed bare. The matchComProfitHis1
     * to matchComProfitHis7 fields, actComPanBalance and actComPanRank do not appear. The output
     * includes pwd and lgnTkn exactly as stored.
     */
    @Override
    public String toString() {
        // Concatenation turns a null reference into the text null. A null phoneNo therefore gives
        // phoneNo='null', while a null trueNm gives trueNm=null. Number formats follow the type:
        // matchSharesQty as float 3 prints 3.0, and matchSharesQtyA as int 3 prints 3.
        return "UserInfoTest{" +
                "id=" + id +
                ", typeId=" + typeId +
                ", phoneNo='" + phoneNo + '\'' +
                ", nickNm='" + nickNm + '\'' +
                ", pwd='" + pwd + '\'' +
                ", trueNm=" + trueNm +
                ", bankNm=" + bankNm +
                ", bankNo=" + bankNo +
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
                ", alipayNo=" + alipayNo +
                ", redPacket=" + redPacket +
                ", idCard=" + idCard +
                ", sharesTdNow=" + sharesTdNow +
                ", sharesTdBalance=" + sharesTdBalance +
                ", sharesTdEnday='" + sharesTdEnday + '\'' +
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
                ", lgnTkn='" + lgnTkn + '\'' +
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
                ", matchSharesBalance=" + matchSharesBalance +
                ", matchSharesProfit=" + matchSharesProfit +
                ", matchSharesProfitA=" + matchSharesProfitA +
                ", matchSharesProfitU=" + matchSharesProfitU +
                ", matchSharesProfitH=" + matchSharesProfitH +
                ", matchSharesQty=" + matchSharesQty +
                ", matchSharesQtyA=" + matchSharesQtyA +
                ", matchSharesQtyU=" + matchSharesQtyU +
                ", matchSharesQtyH=" + matchSharesQtyH +
                ", matchSharesRank=" + matchSharesRank +
                ", matchSharesRankA=" + matchSharesRankA +
                ", matchSharesRankU=" + matchSharesRankU +
                ", matchSharesRankH=" + matchSharesRankH +
                ", matchSharesRankLast=" + matchSharesRankLast +
                ", matchSharesRankLastA=" + matchSharesRankLastA +
                ", matchSharesRankLastU=" + matchSharesRankLastU +
                ", matchSharesRankLastH=" + matchSharesRankLastH +
                ", matchSharesQtyEarn=" + matchSharesQtyEarn +
                ", matchSharesQtyEarnA=" + matchSharesQtyEarnA +
                ", matchSharesQtyEarnU=" + matchSharesQtyEarnU +
                ", matchSharesQtyEarnH=" + matchSharesQtyEarnH +
                ", matchSharesMarket=" + matchSharesMarket +
                ", matchSharesMarketA=" + matchSharesMarketA +
                ", matchSharesMarketU=" + matchSharesMarketU +
                ", matchSharesMarketH=" + matchSharesMarketH +
                ", matchSharesProfitHis=" + matchSharesProfitHis +
                ", matchSharesProfitAHis=" + matchSharesProfitAHis +
                ", matchSharesProfitUHis=" + matchSharesProfitUHis +
                ", matchSharesProfitHHis=" + matchSharesProfitHHis +
                ", matchSharesQtyHis=" + matchSharesQtyHis +
                ", matchSharesQtyAHis=" + matchSharesQtyAHis +
                ", matchSharesQtyUHis=" + matchSharesQtyUHis +
                ", matchSharesQtyHHis=" + matchSharesQtyHHis +
                ", matchSharesQtyEarnHis=" + matchSharesQtyEarnHis +
                ", matchSharesQtyEarnAHis=" + matchSharesQtyEarnAHis +
                ", matchSharesQtyEarnUHis=" + matchSharesQtyEarnUHis +
                ", matchSharesQtyEarnHHis=" + matchSharesQtyEarnHHis +
                ", matchComBalance=" + matchComBalance +
                ", matchComProfit=" + matchComProfit +
                ", matchComQty=" + matchComQty +
                ", matchComRank=" + matchComRank +
                ", matchComRankLast=" + matchComRankLast +
                ", matchComQtyEarn=" + matchComQtyEarn +
                ", matchComMarket=" + matchComMarket +
                ", matchComProfitHis=" + matchComProfitHis +
                ", matchComQtyHis=" + matchComQtyHis +
                ", matchComQtyEarnHis=" + matchComQtyEarnHis +
                ", matchComProfitEarn=" + matchComProfitEarn +
                ", matchComProfitLoss=" + matchComProfitLoss +
                ", matchComQty1=" + matchComQty1 +
                ", matchComQty2=" + matchComQty2 +
                ", matchComQty3=" + matchComQty3 +
                ", matchComQty4=" + matchComQty4 +
                ", matchComQty5=" + matchComQty5 +
                ", matchComQty6=" + matchComQty6 +
                ", matchComQty7=" + matchComQty7 +
                ", matchSharesStatusId=" + matchSharesStatusId +
                ", matchComStatusId=" + matchComStatusId +
                ", matchSharesRank2=" + matchSharesRank2 +
                ", matchSharesRankA2=" + matchSharesRankA2 +
                ", matchSharesRankU2=" + matchSharesRankU2 +
                ", matchSharesRankH2=" + matchSharesRankH2 +
                ", matchSharesRankLast2=" + matchSharesRankLast2 +
                ", matchSharesRankLastA2=" + matchSharesRankLastA2 +
                ", matchSharesRankLastU2=" + matchSharesRankLastU2 +
                ", matchSharesRankLastH2=" + matchSharesRankLastH2 +

                ", matchComRank2=" + matchComRank2 +
                ", matchComRankLast2=" + matchComRankLast2 +
                ", followNumShares=" + followNumShares +
                ", followNumCom=" + followNumCom +
                ", matchSharesPMarket=" + matchSharesPMarket +
                ", matchSharesPMarketA=" + matchSharesPMarketA +
                ", matchSharesPMarketU=" + matchSharesPMarketU +
                ", matchSharesPMarketH=" + matchSharesPMarketH +
                ", matchComPMarket=" + matchComPMarket +
                ", matchSharesPMarketHis=" + matchSharesPMarketHis +
                ", matchSharesPMarketAHis=" + matchSharesPMarketAHis +
                ", matchSharesPMarketUHis=" + matchSharesPMarketUHis +
                ", matchSharesPMarketHHis=" + matchSharesPMarketHHis +
                ", matchComPMarketHis=" + matchComPMarketHis +
                ", matchSharesPrize=" + matchSharesPrize +
                ", matchComPrize=" + matchComPrize +
                ", matchSharesPrize2=" + matchSharesPrize2 +
                ", matchComPrize2=" + matchComPrize2 +
                '}';
    }

    /**
     * Returns 0 on a fresh instance because int fields default to 0. This class gives no way to
     * tell an unset id from a stored 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Stores any int, including negatives and 0, without a check.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns whatever int was last stored. Values outside the set named in the field comment come
     * back unchanged.
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Accepts any int. For example, 4 is stored and returned as is even though the field comment
     * lists only 1 to 3.
     */
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Returns null until setPhoneNo runs.
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * Stores the String with no format or length check, so an empty string or null is kept as
     * given.
     */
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
     * Returns the stored String reference. The same value also appears in toString output.
     */
    public String getPwd() {
        return pwd;
    }

    /**
     * Stores the argument as given. No hashing, trimming or validation happens here.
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

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    /**
     * A float cannot hold every integer above 2^24. Storing 16777217 reads back as 16777216.0, and
     * large amounts lose cents in the same way.
     */
    public float getBalance() {
        return balance;
    }

    /**
     * Accepts any float, including negative values, NaN and infinity.
     */
    public void setBalance(float balance) {
        this.balance = balance;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    /**
     * Returns the stored String without parsing it. The yyyyMMdd format in the field comment is
     * not enforced by the setter.
     */
    public String getRegDt() {
        return regDt;
    }

    public void setRegDt(String regDt) {
        this.regDt = regDt;
    }

    /**
     * Returns the stored status int, which reads 0 on a fresh instance.
     */
    public int getStatusId() {
        return statusId;
    }

    /**
     * Any int is stored. For example, 2 is accepted even though the field comment lists no status
     * 2.
     */
    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getSalesId() {
        return salesId;
    }

    public void setSalesId(int salesId) {
        this.salesId = salesId;
    }

    public float getInviteFee() {
        return inviteFee;
    }

    public void setInviteFee(float inviteFee) {
        this.inviteFee = inviteFee;
    }

    public int getSharesQty() {
        return sharesQty;
    }

    public void setSharesQty(int sharesQty) {
        this.sharesQty = sharesQty;
    }

    /**
     * Each of the shares totals is set separately. Nothing here keeps sharesHis, sharesNow,
     * sharesCtn and sharesNxt in any relation to one another.
     */
    public float getSharesHis() {
        return sharesHis;
    }

    public void setSharesHis(float sharesHis) {
        this.sharesHis = sharesHis;
    }

    /**
     * Returns only its own field. It is not derived from sharesHis or sharesCtn.
     */
    public float getSharesNow() {
        return sharesNow;
    }

    public void setSharesNow(float sharesNow) {
        this.sharesNow = sharesNow;
    }

    /**
     * A float total, with the same precision limit as balance: about seven significant digits.
     */
    public float getSharesCtn() {
        return sharesCtn;
    }

    public void setSharesCtn(float sharesCtn) {
        this.sharesCtn = sharesCtn;
    }

    /**
     * Independent of the other shares totals. Setting it does not move any amount into sharesNow.
     */
    public float getSharesNxt() {
        return sharesNxt;
    }

    public void setSharesNxt(float sharesNxt) {
        this.sharesNxt = sharesNxt;
    }

    public float getInviterEarn() {
        return inviterEarn;
    }

    public void setInviterEarn(float inviterEarn) {
        this.inviterEarn = inviterEarn;
    }

    public int getInviterNum() {
        return inviterNum;
    }

    public void setInviterNum(int inviterNum) {
        this.inviterNum = inviterNum;
    }

    /**
     * The three fixedShares values are separate floats. No method here adds them up or compares
     * them.
     */
    public float getFixedSharesFee() {
        return fixedSharesFee;
    }

    public void setFixedSharesFee(float fixedSharesFee) {
        this.fixedSharesFee = fixedSharesFee;
    }

    public float getFixedSharesNxt() {
        return fixedSharesNxt;
    }

    public void setFixedSharesNxt(float fixedSharesNxt) {
        this.fixedSharesNxt = fixedSharesNxt;
    }

    /**
     * The field comment says this value feeds a withdrawable amount, but no such calculation
     * exists in this class. The getter only returns the stored float.
     */
    public float getFixedSharesPft() {
        return fixedSharesPft;
    }

    public void setFixedSharesPft(float fixedSharesPft) {
        this.fixedSharesPft = fixedSharesPft;
    }

    public float getSharesSimBalance() {
        return sharesSimBalance;
    }

    public void setSharesSimBalance(float sharesSimBalance) {
        this.sharesSimBalance = sharesSimBalance;
    }

    /**
     * The commission ratio is stored as a String, so turning it into a number is up to the caller.
     */
    public String getSharesCommission() {
        return sharesCommission;
    }

    public void setSharesCommission(String sharesCommission) {
        this.sharesCommission = sharesCommission;
    }

    /**
     * Returns a String, unlike the int comQty1 to comQty7, so the two kinds cannot be assigned to
     * each other directly.
     */
    public String getComQty() {
        return comQty;
    }

    public void setComQty(String comQty) {
        this.comQty = comQty;
    }

    /**
     * An int lot count that defaults to 0.
     */
    public int getComLots() {
        return comLots;
    }

    public void setComLots(int comLots) {
        this.comLots = comLots;
    }

    public float getComProfit() {
        return comProfit;
    }

    public void setComProfit(float comProfit) {
        this.comProfit = comProfit;
    }

    public String getComCommission() {
        return comCommission;
    }

    public void setComCommission(String comCommission) {
        this.comCommission = comCommission;
    }

    public String getComSimQty() {
        return comSimQty;
    }

    public void setComSimQty(String comSimQty) {
        this.comSimQty = comSimQty;
    }

    /**
     * A float fee, kept apart from the shares-side inviteFee. Neither value updates the other.
     */
    public float getComInviteFee() {
        return comInviteFee;
    }

    public void setComInviteFee(float comInviteFee) {
        this.comInviteFee = comInviteFee;
    }

    /**
     * Returns the stored int. A value outside the three listed in the field comment is returned
     * unchanged.
     */
    public int getRegFrom() {
        return regFrom;
    }

    public void setRegFrom(int regFrom) {
        this.regFrom = regFrom;
    }

    /**
     * An int flag rather than a boolean, so values other than 0 and 1 can be stored and will come
     * back as given.
     */
    public int getEconnoisseur() {
        return econnoisseur;
    }

    public void setEconnoisseur(int econnoisseur) {
        this.econnoisseur = econnoisseur;
    }

    /**
     * Returns the stored String or null. toString prints it without quotes.
     */
    public String getAlipayNo() {
        return alipayNo;
    }

    public void setAlipayNo(String alipayNo) {
        this.alipayNo = alipayNo;
    }

    /**
     * A float amount with the same precision limits as balance.
     */
    public float getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(float redPacket) {
        this.redPacket = redPacket;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * An int level. No rate lookup happens here.
     */
    public int getSharesTdNow() {
        return sharesTdNow;
    }

    public void setSharesTdNow(int sharesTdNow) {
        this.sharesTdNow = sharesTdNow;
    }

    public float getSharesTdBalance() {
        return sharesTdBalance;
    }

    public void setSharesTdBalance(float sharesTdBalance) {
        this.sharesTdBalance = sharesTdBalance;
    }

    /**
     * Returns the date text as stored. toString wraps it in quotes, so an unset value shows as
     * sharesTdEnday='null'.
     */
    public String getSharesTdEnday() {
        return sharesTdEnday;
    }

    public void setSharesTdEnday(String sharesTdEnday) {
        this.sharesTdEnday = sharesTdEnday;
    }

    /**
     * Declared as float even though the field comment describes a level, so level 2 reads back and
     * prints as 2.0.
     */
    public float getSharesTdNxt() {
        return sharesTdNxt;
    }

    public void setSharesTdNxt(float sharesTdNxt) {
        this.sharesTdNxt = sharesTdNxt;
    }

    public float getSharesTdFee() {
        return sharesTdFee;
    }

    public void setSharesTdFee(float sharesTdFee) {
        this.sharesTdFee = sharesTdFee;
    }

    public float getSharesTdCom() {
        return sharesTdCom;
    }

    public void setSharesTdCom(float sharesTdCom) {
        this.sharesTdCom = sharesTdCom;
    }

    /**
     * A float amount, stored and returned without any link to sharesTdBalance or sharesTdFee.
     */
    public float getSharesTdNxtDay() {
        return sharesTdNxtDay;
    }

    public void setSharesTdNxtDay(float sharesTdNxtDay) {
        this.sharesTdNxtDay = sharesTdNxtDay;
    }

    /**
     * An int day count that reads 0 until set. No date arithmetic is done here.
     */
    public int getSharesTdDaysOrg() {
        return sharesTdDaysOrg;
    }

    public void setSharesTdDaysOrg(int sharesTdDaysOrg) {
        this.sharesTdDaysOrg = sharesTdDaysOrg;
    }

    /**
     * Kept separately from sharesTdEnday. Changing one does not update the other.
     */
    public int getSharesTdEndLeft() {
        return sharesTdEndLeft;
    }

    public void setSharesTdEndLeft(int sharesTdEndLeft) {
        this.sharesTdEndLeft = sharesTdEndLeft;
    }

    /**
     * A float value, printed bare by toString.
     */
    public float getSharesTdMarket() {
        return sharesTdMarket;
    }

    public void setSharesTdMarket(float sharesTdMarket) {
        this.sharesTdMarket = sharesTdMarket;
    }

    public int getAgentId() {
        return agentId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    /**
     * An int that is 0 until set.
     */
    public int getRegAppVer() {
        return regAppVer;
    }

    public void setRegAppVer(int regAppVer) {
        this.regAppVer = regAppVer;
    }

    /**
     * Total deposits are a String while total withdrawals are a float. A net figure therefore
     * needs the deposit text parsed first, for example "500" minus 120.0 giving 380.0.
     */
    public String getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(String totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    /**
     * Returns the stored float total. Nothing here accumulates individual withdrawals.
     */
    public float getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(float totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    /**
     * Returns the stored count. A caller that stores getLoginNumber() + 1 at Integer.MAX_VALUE
     * wraps to -2147483648, by Java int overflow.
     */
    public int getLoginNumber() {
        return loginNumber;
    }

    public void setLoginNumber(int loginNumber) {
        this.loginNumber = loginNumber;
    }

    /**
     * Returns the stored text unchanged. No address parsing or checking happens here.
     */
    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    /**
     * The time is kept as a String, so its format is whatever the setter received.
     */
    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Typed Object, so the caller must check the runtime type before using it as anything
     * specific.
     */
    public Object getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(Object contactRemark) {
        this.contactRemark = contactRemark;
    }

    /**
     * Returns the stored token String. It also appears in quotes in toString output.
     */
    public String getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(String lgnTkn) {
        this.lgnTkn = lgnTkn;
    }

    /**
     * Returns the same reference that was stored, so changing that object through the returned
     * reference changes what this instance holds.
     */
    public Object getLevel() {
        return level;
    }

    /**
     * Stores the reference itself, not a copy. The example shape in the field comment is not
     * checked.
     */
    public void setLevel(Object level) {
        this.level = level;
    }

    /**
     * Typed Object like level. The getter hands back the stored reference.
     */
    public Object getInviterInfo() {
        return inviterInfo;
    }

    public void setInviterInfo(Object inviterInfo) {
        this.inviterInfo = inviterInfo;
    }

    /**
     * Typed Object, starting null. toString prints it through its own toString.
     */
    public Object getSalesInfo() {
        return salesInfo;
    }

    public void setSalesInfo(Object salesInfo) {
        this.salesInfo = salesInfo;
    }

    /**
     * Returns the stored Object reference, or null if it was never set.
     */
    public Object getPwdOri() {
        return pwdOri;
    }

    public void setPwdOri(Object pwdOri) {
        this.pwdOri = pwdOri;
    }

    /**
     * Returns the stored Object reference, or null if it was never set.
     */
    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    /**
     * Slot 1 quantity as an int. It is not kept equal to the String comQty.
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
     * Slot 1 profit as a float. For example, 0.1f prints as 0.1 even though the stored binary
     * value is only close to one tenth.
     */
    public float getComProfit1() {
        return comProfit1;
    }

    public void setComProfit1(float comProfit1) {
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

    public float getComProfit2() {
        return comProfit2;
    }

    public void setComProfit2(float comProfit2) {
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

    public float getComProfit3() {
        return comProfit3;
    }

    public void setComProfit3(float comProfit3) {
        this.comProfit3 = comProfit3;
    }

    /**
     * Slot 4 getters and setters work exactly like slot 1. Each touches only its own field.
     */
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

    public float getComProfit4() {
        return comProfit4;
    }

    public void setComProfit4(float comProfit4) {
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

    public float getComProfit5() {
        return comProfit5;
    }

    public void setComProfit5(float comProfit5) {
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

    public float getComProfit6() {
        return comProfit6;
    }

    public void setComProfit6(float comProfit6) {
        this.comProfit6 = comProfit6;
    }

    /**
     * Slot 7 quantity, the last of the seven numbered futures slots.
     */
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

    public float getComProfit7() {
        return comProfit7;
    }

    public void setComProfit7(float comProfit7) {
        this.comProfit7 = comProfit7;
    }

    /**
     * The account net value is a String, printed bare by toString.
     */
    public String getComRv() {
        return comRv;
    }

    public void setComRv(String comRv) {
        this.comRv = comRv;
    }

    /**
     * The live shares balance is a String, so comparing or summing it needs parsing.
     */
    public String getMatchSharesBalance() {
        return matchSharesBalance;
    }

    public void setMatchSharesBalance(String matchSharesBalance) {
        this.matchSharesBalance = matchSharesBalance;
    }

    /**
     * The sign convention in the field comment lives in the text itself, for example "-12.5" for a
     * loss. Nothing here checks it.
     */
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

    /**
     * The total count is a float while the A, U and H counts are ints. It is not recomputed from
     * them.
     */
    public float getMatchSharesQty() {
        return matchSharesQty;
    }

    public void setMatchSharesQty(float matchSharesQty) {
        this.matchSharesQty = matchSharesQty;
    }

    /**
     * An int count that is stored independently of matchSharesQty.
     */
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
     * Returns the stored rank. Nothing here ranks users.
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
     * The previous rank sits next to the current one, but no method compares them. Rank 5 now
     * against 8 before is a difference of 3 that the caller must compute.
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

    /**
     * A float, not kept equal to the A, U and H bill counts. If a caller stores their sum, 2 + 3 +
     * 4, it reads back as 9.0.
     */
    public float getMatchSharesQtyEarn() {
        return matchSharesQtyEarn;
    }

    public void setMatchSharesQtyEarn(float matchSharesQtyEarn) {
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

    /**
     * The market values for the total and for A, U and H are all Strings. Each is independent of
     * the others.
     */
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
     * Historic profit as a String, separate from the current matchSharesProfit.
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

    /**
     * Historic counts are ints, while the historic bill total matchSharesQtyEarnHis is a float.
     */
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

    /**
     * A float, like its current counterpart matchSharesQtyEarn.
     */
    public float getMatchSharesQtyEarnHis() {
        return matchSharesQtyEarnHis;
    }

    public void setMatchSharesQtyEarnHis(float matchSharesQtyEarnHis) {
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
     * The futures live balance is a String, printed bare by toString.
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

    /**
     * An int position count that defaults to 0.
     */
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

    /**
     * Returns a float count, so a stored 3 comes back as 3.0.
     */
    public float getMatchComQtyEarn() {
        return matchComQtyEarn;
    }

    public void setMatchComQtyEarn(float matchComQtyEarn) {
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

    public float getMatchComQtyEarnHis() {
        return matchComQtyEarnHis;
    }

    public void setMatchComQtyEarnHis(float matchComQtyEarnHis) {
        this.matchComQtyEarnHis = matchComQtyEarnHis;
    }

    /**
     * Returns the stored monthly earnings text, kept apart from the loss text and from
     * matchComProfit.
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
     * The first of the seven numbered live futures counts. Each has its own pair of accessors.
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
     * Returns the stored int, or 0 when never set. Values outside those in the field comment come
     * back unchanged.
     */
    public int getMatchSharesStatusId() {
        return matchSharesStatusId;
    }

    public void setMatchSharesStatusId(int matchSharesStatusId) {
        this.matchSharesStatusId = matchSharesStatusId;
    }

    /**
     * Same rules as the shares status: any int is kept, and unset reads 0.
     */
    public int getMatchComStatusId() {
        return matchComStatusId;
    }

    public void setMatchComStatusId(int matchComStatusId) {
        this.matchComStatusId = matchComStatusId;
    }

    /**
     * The suffix-2 rank is separate from matchSharesRank. Setting one never changes the other.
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

    /**
     * The suffix-2 futures rank, stored independently of matchComRank.
     */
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

    /**
     * An int counter that is 0 until set. Nothing here increments it.
     */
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
     * Returns a String, while the A variant's getter returns an int.
     */
    public String getMatchSharesPMarket() {
        return matchSharesPMarket;
    }

    public void setMatchSharesPMarket(String matchSharesPMarket) {
        this.matchSharesPMarket = matchSharesPMarket;
    }

    /**
     * The one PMarket getter that returns an int among otherwise String current values.
     */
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

    /**
     * Returns a float, so toString shows it with a decimal point.
     */
    public float getMatchComPMarket() {
        return matchComPMarket;
    }

    public void setMatchComPMarket(float matchComPMarket) {
        this.matchComPMarket = matchComPMarket;
    }

    /**
     * Historic PMarket values are ints, even though the current total is a String.
     */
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
     * An int prize value that is 0 until set.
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

    /**
     * The numbered historic futures profits are not in toString, so these getters are the only way
     * to read them.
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

    /**
     * The last of the seven numbered historic futures profits, a String stored as given.
     */
    public String getMatchComProfitHis7() {
        return matchComProfitHis7;
    }

    public void setMatchComProfitHis7(String matchComProfitHis7) {
        this.matchComProfitHis7 = matchComProfitHis7;
    }

	/**
	 * A float total that toString leaves out.
	 */
	public float getActComPanBalance() {
		return actComPanBalance;
	}

	/**
	 * Stores any float, with the usual seven-digit precision limit.
	 */
	public void setActComPanBalance(float actComPanBalance) {
		this.actComPanBalance = actComPanBalance;
	}

	/**
	 * An int rank that toString leaves out, so it can only be read through this getter.
	 */
	public int getActComPanRank() {
		return actComPanRank;
	}

	/**
	 * Stores any int as the rank. No ordering across users happens here.
	 */
	public void setActComPanRank(int actComPanRank) {
		this.actComPanRank = actComPanRank;
	}
}
