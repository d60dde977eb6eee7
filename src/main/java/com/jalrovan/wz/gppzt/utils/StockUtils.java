/*
 * Builds request URLs by substituting placeholder tokens in fixed URL templates, and maps prefixed
 * stock codes to a code with a trailing market digit. The K-line methods all fill one shared
 * template through setStockUrl. They differ only in the code, the type token and the adjustment
 * token.
 */
package com.jalrovan.wz.gppzt.utils;

import android.text.TextUtils;

public class StockUtils {
    private static String stockUrl = " https://pdfm.eastmoney.com/EM_UBG_PDTI_Fast/api/js?rtntype=rtntype1&token=token1&cb=cb1&id=id1&type=type1&authorityType=authorityType1";

    //股票代码类型
    public static String StockType(String stock) {
        // Strips sh and appends 1, or strips sz and appends 2, so sh600000 becomes 6000001 and
        // sz000001 becomes 0000012; a null, empty or unprefixed code comes back as given.
        if (!TextUtils.isEmpty(stock)) {
            if (stock.contains("sh")) {
                stock = stock.replace("sh", "") + "1";
            } else if (stock.contains("sz")) {
                stock = stock.replace("sz", "") + "2";
            }
        }
        return stock;
    }


    /**
     * 不复权K线
     */
    public static String unresolvedKline(String stockCode) {
        return setStockUrl("5", "", "", stockCode, "k", "");
    }


    /**
     * 前复权
     */
    public static String KLineBeforeReinstatement(String stockCode) {
        return setStockUrl("5", "", "", stockCode, "k", "fa");
    }

    /**
     * 后复权
     */
    public static String KLineAfterReinstatement(String stockCode) {
        return setStockUrl("5", "", "", stockCode, "k", "ba");
    }

    /**
     * 周K
     */
    public static String weekK(String stockCode) {
        return setStockUrl("5", "", "", stockCode, "wk", "");
    }

    /**
     * 月K
     */
    public static String monthK(String stockCode) {
        return setStockUrl("5", "", "", stockCode, "mk", "");
    }


    /**
     * The type token is built from time, so time 5 gives type m5k.
     */
    public static String MonthK(String time, String stockCode) {
        return setStockUrl("5", "", "", stockCode, "m" + time + "k", "");
    }

    /**
     * rtntype1 must be replaced before type1, because type1 is also a substring of rtntype1 and
     * would otherwise break that placeholder; authorityType1 is unaffected since its capital T
     * does not match. Empty arguments just remove their placeholder, leaving for example token=
     * with no value.
     */
    private static String setStockUrl(String rtntype1, String token1, String cb1, String id1, String type1, String authorityType1) {
        return stockUrl.replace("rtntype1", rtntype1)
                .replace("token1", token1)
                .replace("cb1", cb1)
                .replace("id1", id1)
                .replace("type1", type1)
                .replace("authorityType1", authorityType1);
    }


    /**
     * 拼接隐藏配置接口地址，regAppVer 未使用
     */
    public static String interfaceStockHiding(String regFrom, String regAppVer, String zpm, String lgnTkn) {
        // Each placeholder appears once, so each argument fills exactly one query parameter.
        String stockUrl = "https://api.stockapp.example/api/Com.Broadcast/ZpmInfo?zpm=zpm1&regFrom=regFrom1&lgnTkn=lgnTkn1";
        stockUrl = stockUrl
                .replace("regFrom1", regFrom)
                .replace("zpm1", zpm)
                .replace("lgnTkn1", lgnTkn)
        ;
        return stockUrl;
    }
}
