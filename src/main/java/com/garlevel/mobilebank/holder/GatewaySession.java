package com.garlevel.mobilebank.holder;

/**
 * 手机银行支付会话：交易url、token 及初始化(payinit)返回的订单信息
 */
public class GatewaySession {

	private static String gatewayUrl;
	private static StringHolder tokenHolder = new StringHolder();
	private static String oidPartner;
	private static String userId;
	private static String noOrder;
	private static String moneyOrder;
	private static String oidPaybill;
	private static String nameGoods;
	private static String bankCode;

	public static void reset() {
		gatewayUrl = null;
		tokenHolder = new StringHolder();
		oidPartner = null;
		userId = null;
		noOrder = null;
		moneyOrder = null;
		oidPaybill = null;
		nameGoods = null;
		bankCode = null;
	}

	/**
	 * 保存交易url，并取出其中的 token
	 */
	public static void saveGatewayUrl(String url) {
		gatewayUrl = url;
		tokenHolder.setValue(url.substring(url.indexOf("?token=") + "?token=".length()));
	}

	public static StringHolder getTokenHolder() {
		return tokenHolder;
	}

	public static String getOidPartner() {
		return oidPartner;
	}

	public static void setCode(String value) {
		oidPartner = value;
	}

	public static String getUserId() {
		return userId;
	}

	public static void setSessionId(String value) {
		userId = value;
	}

	public static String getNoOrder() {
		return noOrder;
	}

	public static void setOrderNo(String value) {
		noOrder = value;
	}

	public static String getMoneyOrder() {
		return moneyOrder;
	}

	public static void setMoneyOrder(String value) {
		moneyOrder = value;
	}

	public static void setOid(String value) {
		oidPaybill = value;
	}

	public static void setGoodsName(String value) {
		nameGoods = value;
	}

	public static String getBankCode() {
		return bankCode;
	}

	public static void setBankCode(String value) {
		bankCode = value;
	}

}
