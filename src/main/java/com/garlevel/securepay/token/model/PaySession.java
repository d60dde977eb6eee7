package com.garlevel.securepay.token.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so the process holds one payment session; each set overwrites the value
 * for all callers until clear runs.
 */
public class PaySession {
	
	/**
	 * Starts as an empty Token, but clear sets it to null, so after clear getTokenInfo returns
	 * null until setTokenFromUrl runs again.
	 */
	private static Token tokenInfo = new Token();
	/**
	 * Starts as an empty list; setBankCards stores the list it is given, and clear leaves null
	 * here.
	 */
	private static List<BankCard> bankCards = new ArrayList<>();
	/**
	 * 银行项列表.
	 */
	private static List<BankOption> items;

	/**
	 * The sessionNN fields start as null, but clear sets them to "", so readers should treat both
	 * null and "" as unset.
	 */
	private static String session07;

	public static void setSession17(String value) {
		session17 = value;
	}

	private static String session17;

	public static void setSession07(String value) {
		session07 = value;
	}

	private static String session06;

	private static String session16;

	private static String session04;

	private static String session13;

	private static String session08;

	private static String session18;

	private static String session09;

	private static String session19;

	private static String session10;

	private static String session14;

	private static String session11;

	private static String session15;

	private static String session12;

	private static String session20;

	private static String session21;

	private static String session25;

	private static String session22;

	private static String session26;

	private static String session23;

	private static String session27;

	private static String session24;

	private static String session28;

	private static String session29;

	private static String session01;

	private static String session02;

	private static String session03;

	private static String session05;

	public static void setSession05(String value) {
		session05 = value;
	}

	/**
	 * items has no initial value, so getItems returns null before the first setItems and again
	 * after clear.
	 */
	public static void setItems(List<BankOption> list) {
		items = list;
	}

	/**
	 * Gets .
	 *
	 * @return the session 05
	 */
	public static String getSession05() {
		return session05;
	}


	/**
	 * Sets .
	 *
	 * @param session04 the session 04
	 */
	public static void setSession04(String session04) {
		PaySession.session04 = session04;
	}

	/**
	 * Sets .
	 *
	 * @param list the list
	 */
	public static void setBankCards(List<BankCard> list) {
		bankCards = list;
	}

	/**
	 * Gets .
	 *
	 * @return the items
	 */
	public static List<BankOption> getItems() {
		return items;
	}


	/**
	 * Sets .
	 *
	 * @param session03 the session 03
	 */
	public  static void setSession03(String session03) {
		PaySession.session03 = session03;
	}

	/**
	 * Gets .
	 *
	 * @return the session 04
	 */
	public  static String getSession04() {
		return session04;
	}
	
	
	/**
	 * Sets .
	 *
	 * @param session11 the session 11
	 */
	public  static void setSession11(String session11) {
		PaySession.session11 = session11;
	}
	/**
	 * Gets .
	 *
	 * @return the session 03
	 */
	public  static String getSession03() {
		return session03;
	}
	
	/**
	 * Sets .
	 *
	 * @param session10 the session 10
	 */
	public  static void setSession10(String session10) {
		PaySession.session10 = session10;
	}
	/**
	 * Gets .
	 *
	 * @return the session 11
	 */
	public  static String getSession11() {
		return session11;
	}
	
	/**
	 * Sets .
	 *
	 * @param session08 the session 08
	 */
	public  static void setSession08(String session08) {
		PaySession.session08 = session08;
	}
	/**
	 * Gets .
	 *
	 * @return the session 10
	 */
	public  static String getSession10() {
		return session10;
	}
	
	/**
	 * Sets .
	 *
	 * @param session09 the session 09
	 */
	public  static void setSession09(String session09) {
		PaySession.session09 = session09;
	}
	/**
	 * Gets .
	 *
	 * @return the session 08
	 */
	public  static String getSession08() {
		return session08;
	}
	
	/**
	 * Sets .
	 *
	 * @param session21 the session 21
	 */
	public  static void setSession21(String session21) {
		PaySession.session21 = session21;
	}
	/**
	 * Gets .
	 *
	 * @return the session 09
	 */
	public  static String getSession09() {
		return session09;
	}
	
	/**
	 * Sets .
	 *
	 * @param session29 the session 29
	 */
	public  static void setSession29(String session29) {
		PaySession.session29 = session29;
	}
	/**
	 * Gets .
	 *
	 * @return the bank cards.
	 */
	public static List<BankCard> getBankCards() {
		return bankCards;
	}

	/**
	 * Gets .
	 *
	 * @return the token info
	 */
	public static Token getTokenInfo() {
		return tokenInfo;
	}

	/**
	 * Sets token from url.
	 *
	 * @param url the url
	 */
	public static void setTokenFromUrl(String url) {
		// A new Token replaces the old one rather than updating it, so a Token reference taken
		// earlier keeps its previous value.
		tokenInfo = new Token();
		// The token is all text after the first "?token=". For "pay?token=abc", indexOf gives 3,
		// plus the marker length 7 gives 10, and substring(10) is "abc".
		int t = url.indexOf("?token=");
		// Text after the token, such as further query parameters, stays part of it; a null url
		// throws NullPointerException.
		String q = url.substring(t+"?token=".length());
		tokenInfo.setToken(q);
	}

	/**
	 * Gets .
	 *
	 * @return the session 21
	 */
	public  static String getSession21() {
		return session21;
	}
	
	/**
	 * Sets .
	 *
	 * @param session28 the session 28
	 */
	public  static void setSession28(String session28) {
		PaySession.session28 = session28;
	}
	/**
	 * Gets .
	 *
	 * @return the session 23
	 */
	public  static String getSession23() {
		return session23;
	}
	
	/**
	 * Sets .
	 *
	 * @param session23 the session 23
	 */
	public  static void setSession23(String session23) {
		PaySession.session23 = session23;
	}
	/**
	 * Gets .
	 *
	 * @return the session 24
	 */
	public  static String getSession24() {
		return session24;
	}
	
	/**
	 * Sets .
	 *
	 * @param session27 the session 27
	 */
	public  static void setSession27(String session27) {
		PaySession.session27 = session27;
	}
	/**
	 * Gets .
	 *
	 * @return the session 26
	 */
	public  static String getSession26() {
		return session26;
	}
	/**
	 * Sets .
	 *
	 * @param session24 the session 24
	 */
	public  static void setSession24(String session24) {
		PaySession.session24 = session24;
	}
	/**
	 * Gets .
	 *
	 * @return the session 22
	 */
	public  static String getSession22() {
		return session22;
	}
	
	/**
	 * Sets .
	 *
	 * @param session26 the session 26
	 */
	public  static void setSession26(String session26) {
		PaySession.session26 = session26;
	}
	/**
	 * Gets .
	 *
	 * @return the session 25
	 */
	public  static String getSession25() {
		return session25;
	}
	
	/**
	 * Sets .
	 *
	 * @param session22 the session 22
	 */
	public  static void setSession22(String session22) {
		PaySession.session22 = session22;
	}
	/**
	 * Gets .
	 *
	 * @return the session 20
	 */
	public  static String getSession20() {
		return session20;
	}
	
	/**
	 * Sets .
	 *
	 * @param session25 the session 25
	 */
	public  static void setSession25(String session25) {
		PaySession.session25 = session25;
	}
	/**
	 * Gets .
	 *
	 * @return the session 19
	 */
	public  static String getSession19() {
		return session19;
	}
	/**
	 * Sets .
	 *
	 * @param session18 the session 18
	 */
	public  static void setSession18(String session18) {
		PaySession.session18 = session18;
	}
	/**
	 * Gets .
	 *
	 * @return the session 16
	 */
	public  static String getSession16() {
		return session16;
	}
	/**
	 * Sets .
	 *
	 * @param session20 the session 20
	 */
	public  static void setSession20(String session20) {
		PaySession.session20 = session20;
	}
	/**
	 * Gets .
	 *
	 * @return the session 14
	 */
	public  static String getSession14() {
		return session14;
	}
	/**
	 * Sets .
	 *
	 * @param session19 the session 19
	 */
	public  static void setSession19(String session19) {
		PaySession.session19 = session19;
	}
	/**
	 * Gets .
	 *
	 * @return the session 12
	 */
	public  static String getSession12() {
		return session12;
	}
	/**
	 * Sets .
	 *
	 * @param session16 the session 16
	 */
	public  static void setSession16(String session16) {
		PaySession.session16 = session16;
	}
	/**
	 * Gets .
	 *
	 * @return the session 02
	 */
	public  static String getSession02() {
		return session02;
	}
	/**
	 * Sets .
	 *
	 * @param session14 the session 14
	 */
	public  static void setSession14(String session14) {
		PaySession.session14 = session14;
	}
	/**
	 * Gets .
	 *
	 * @return the session 15
	 */
	public  static String getSession15() {
		return session15;
	}
	/**
	 * Sets .
	 *
	 * @param session12 the session 12
	 */
	public  static void setSession12(String session12) {
		PaySession.session12 = session12;
	}

	/**
	 * Gets .
	 *
	 * @return the session 07
	 */
	public static String getSession07() {
		return session07;
	}

	/**
	 * Sets .
	 *
	 * @param session02 the session 02
	 */
	public  static void setSession02(String session02) {
		PaySession.session02 = session02;
	}

	/**
	 * Gets .
	 *
	 * @return the session 06
	 */
	public static String getSession06() {
		return session06;
	}

	/**
	 * Sets .
	 *
	 * @param session06 the session 06
	 */
	public  static void setSession06(String session06) {
		PaySession.session06 = session06;
	}

	/**
	 * Sets .
	 *
	 * @param session13 the session 13
	 */
	public  static void setSession13(String session13) {
		PaySession.session13 = session13;
	}

	/**
	 * Sets session 01.
	 *
	 * @param session01 the session 01
	 */
	public  static void setSession01(String session01) {
		PaySession.session01 = session01;
	}
	/**
	 * Sets .
	 *
	 * @param session15 the session 15
	 */
	public  static void setSession15(String session15) {
		PaySession.session15 = session15;
	}

	/**
	 * Clear.
	 */
	public  static void clear() {
		// tokenInfo, bankCards and items become null, not empty, while every string field becomes
		// "", so all three getters can return null afterwards.
		PaySession.tokenInfo = null;
		PaySession.bankCards = null;
		PaySession.session06="";
		PaySession.session04="";
		PaySession.session08="";
		PaySession.session09="";
		PaySession.session10="";
		PaySession.session11="";
		PaySession.session12="";
		PaySession.session13="";
		PaySession.session14="";
		PaySession.session15="";
		PaySession.session16="";
		PaySession.session17="";
		PaySession.session18="";
		PaySession.session19="";
		PaySession.session20="";
		PaySession.session21="";
		PaySession.session22="";
		PaySession.session23="";
		PaySession.session24="";
		PaySession.session25="";
		PaySession.session26="";
		PaySession.session27="";
		PaySession.session28="";
		PaySession.session29="";
		PaySession.session01="";
		PaySession.session02="";
		PaySession.session03="";
		PaySession.session05="";
		PaySession.session07="";
		PaySession.items=null;
	}

	// Named accessors of the payinit / signinit fields above (sessionNN holds the key named beside it).
	// session01: amt_month
	public static void setAmtMonth(String value) { session01 = value; }
	// session02: no_agree
	public static void setNoAgree(String value) { session02 = value; }
	/**
	 * Each named setter below and its matching setSessionNN write the same field, so whichever is
	 * called last wins.
	 */
	public static String getNoAgree() { return session02; }
	// session03: bind_mob
	public static void setBindMob(String value) { session03 = value; }
	/**
	 * getBindMob, getBindMobile and getMobile all read session03 and always return the same value.
	 */
	public static String getBindMob() { return session03; }
	public static String getBindMobile() { return session03; }
	public static String getMobile() { return session03; }
	// session04: grid_input
	public static void setGridInput(String value) { session04 = value; }
	/**
	 * getCellMode and getSmsCodeMode both return session04, which setGridInput writes.
	 */
	public static String getCellMode() { return session04; }
	public static String getSmsCodeMode() { return session04; }
	// session05: support_bank_count
	public static void setSupportBankCount(String value) { session05 = value; }
	// session06: mod_passwd
	public static void setModPasswd(String value) { session06 = value; }
	/**
	 * getAuthType and getModPasswd both return session06.
	 */
	public static String getAuthType() { return session06; }
	public static String getModPasswd() { return session06; }
	// session07: flag_pay_product
	public static void setFlagPayProduct(String value) { session07 = value; }
	public static String getPayProduct() { return session07; }
	// session08: oid_partner
	public static void setOidPartner(String value) { session08 = value; }
	public static String getOidPartner() { return session08; }
	// session09: user_id
	public static void setUserId(String value) { session09 = value; }
	public static String getUserId() { return session09; }
	// session10: no_order
	public static void setNoOrder(String value) { session10 = value; }
	/**
	 * getNoOrder and getOrderNo return the same session10 value.
	 */
	public static String getNoOrder() { return session10; }
	public static String getOrderNo() { return session10; }
	// session11: money_order
	public static void setMoneyOrder(String value) { session11 = value; }
	public static String getMoneyOrder() { return session11; }
	// session12: name_trader
	public static void setNameTrader(String value) { session12 = value; }
	// session13: oid_paybill
	public static void setOidPaybill(String value) { session13 = value; }
	// session14: name_goods
	public static void setNameGoods(String value) { session14 = value; }
	// session15: service_phone
	public static void setServicePhone(String value) { session15 = value; }
	// session16: join_mode
	public static void setJoinMode(String value) { session16 = value; }
	/**
	 * getBindState and getUserType both return session16, which setJoinMode writes.
	 */
	public static String getBindState() { return session16; }
	public static String getUserType() { return session16; }
	// session17: show_verify_input
	public static void setShowVerifyInput(String value) { session17 = value; }
	// session18: error_show_mode
	public static void setErrorShowMode(String value) { session18 = value; }
	// session19: id_type
	public static void setIdType(String value) { session19 = value; }
	public static String getIdType() { return session19; }
	// session20: id_no
	public static void setIdNo(String value) { session20 = value; }
	public static String getCardStatus() { return session20; }
	/**
	 * getIdNo and getIdNumber both return session20.
	 */
	public static String getIdNo() { return session20; }
	public static String getIdNumber() { return session20; }
	// session21: acct_name
	public static void setAcctName(String value) { session21 = value; }
	/**
	 * getAcctName and getOwnerName both return session21.
	 */
	public static String getAcctName() { return session21; }
	public static String getCity() { return session21; }
	public static String getOwnerName() { return session21; }
	// session22: card_no
	public static void setCardNo(String value) { session22 = value; }
	public static String getCardNo() { return session22; }
	public static String getProvince() { return session22; }
	// session23: bank_code
	public static void setBankCode(String value) { session23 = value; }
	public static String getCardPhone() { return session23; }
	public static String getPhone() { return session23; }
	// session24: bank_name
	public static void setBankName(String value) { session24 = value; }
	/**
	 * getBankName and getBranch both return session24.
	 */
	public static String getBankName() { return session24; }
	public static String getBranch() { return session24; }
	public static String getCardBranch() { return session24; }
	public static String getCardName() { return session24; }
	// session25: card_type
	public static void setCardType(String value) { session25 = value; }
	/**
	 * getCardId and getCardType both return session25.
	 */
	public static String getCardId() { return session25; }
	public static String getCardType() { return session25; }
	// session26: card_elements
	public static void setCardElements(String value) { session26 = value; }
	/**
	 * This is the only getter for session26, which setCardElements or setSession26 writes.
	 */
	public static String getInputFlags() { return session26; }
	// session27: bank_memo
	public static void setBankMemo(String value) { session27 = value; }
	// session28: amt_single
	public static void setAmtSingle(String value) { session28 = value; }
	// session29: amt_day
	public static void setAmtDay(String value) { session29 = value; }
}
