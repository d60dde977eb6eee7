/*
 * Wraps Android SharedPreferences lookups for several private preference files: userInfo holds
 * login and account fields, appInfo holds the stock and futures search-history strings, and path,
 * path2, ClientIdInfo and countInfo each hold a single value. Each method opens its file by name
 * on every call, so this class keeps no state beyond the public key-name fields. A read falls back
 * to an empty string, 0 or false when its key is absent. Writes go through Editor.apply, which
 * updates the in-memory values at once and saves to disk in the background.
 */
package com.jalrovan.wz.gppzt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedUtil {

    /**
     * Key names that a caller can pass to getIsHide or getSharedPreferencesString, which look them
     * up in userInfo.
     */
    public static String ISCHECKHIDE="checkHide";
    public static String ISRECHARGEBUTTON="rechargebutton";
    public static String ISFUTURES = "futures";
    public static String ISMGSHARE = "mgshare";
    public static String PAYMENT_URL = "payment_url";
    public static String ALIPAY_TRANSFER_URL = "alipay_transfer_url";
    public static String IS_RECHARGE_FUNCTION = "recharge_function";


    /**
     * A null context and a missing key both give an empty string, so callers can test the result
     * with isEmpty.
     */
    public static String getLgnTkn(Context context) {

        String lgnTkn = "";
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
            lgnTkn = sharedPreferences.getString("lgnTkn", "");
        }
        return lgnTkn;
    }

    public static String getUser(Context context) {
        String user = "";
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
            user = sharedPreferences.getString("user", "");
        }
        return user;
    }

    /**
     * Stores the given string under key path in its own path file, replacing any earlier value;
     * getImagePath reads it back and gives an empty string before the first call.
     */
    public static void setImagePath(Context context, String stockId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("path", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("path", stockId);
        editor.apply();
    }

    public static String getImagePath(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("path", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("path", "");
        return sharesHis;
    }

    /**
     * Same as setImagePath but uses the separate path2 file and key, so the two stored values
     * never overwrite each other.
     */
    public static void setImagePath2(Context context, String stockId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("path2", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("path2", stockId);
        editor.apply();
    }

    public static String getImagePath2(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("path2", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("path2", "");
        return sharesHis;
    }

    /**
     * Reads a float from userInfo with a default of 0 and boxes it to Float; if sharesHis was
     * stored with another type, getFloat throws ClassCastException.
     */
    public static Float getSharesHis(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        float sharesHis = sharedPreferences.getFloat("sharesHis", 0);
        return sharesHis;
    }

    /**
     * Like the single-key getters after it, reads a string from userInfo and returns an empty
     * string when the key is missing; the local sharesHis just holds the value of whichever key is
     * named in the call.
     */
    public static String getUserId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("userId", "");
        return sharesHis;
    }

    public static String getNickName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("nickName", "");
        return sharesHis;
    }

    public static String getBalance(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        // The value comes from key sharesBalance, so whatever writes it must use that exact key.
        String sharesHis = sharedPreferences.getString("sharesBalance", "");
        return sharesHis;
    }

    public static String getSharesCommission(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("sharesCommission", "");
        return sharesHis;
    }

    public static String getComCommission(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("comCommission", "");
        return sharesHis;
    }

    public static String getStockSign(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("stockSign", "");
        return sharesHis;
    }

    public static String getFuturesSign(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("futuresSign", "");
        return sharesHis;
    }

    /**
     * The key read here is totalDeposit.
     */
    public static String getDesposit(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("totalDeposit", "");
        return sharesHis;
    }

    /**
     * Reads from ClientIdInfo rather than userInfo, so changes made to the userInfo file leave the
     * client id in place.
     */
    public static String getClientid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ClientIdInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("clientId", "");
        return sharesHis;
    }

    /**
     * Returns the stored firstSearch string itself, not a boolean; an empty string means the key
     * was never written.
     */
    public static String isSearch(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String firstSearch = sharedPreferences.getString("firstSearch", "");
        return firstSearch;
    }

    public static String getSharesTdEndLeft(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        String sharesHis = sharedPreferences.getString("sharesTdEndLeft", "");
        return sharesHis;
    }

    /**
     * The count is kept as a string in countInfo, so callers must parse it and handle the empty
     * default.
     */
    public static String getCount(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("countInfo", Activity.MODE_PRIVATE);
        String count = sharedPreferences.getString("count", "");
        return count;
    }

    /**
     * Writes int 1 under a key built from the id: stockId 600000 gives key stockNo600000 in
     * userInfo, and a null stockId gives key stockNonull.
     */
    public static void setStockFirstState(Context context, String stockId) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("stockNo" + stockId, 1);
        editor.apply();
    }

    /**
     * The whole history is one string that replaces any earlier value; joining or splitting
     * entries is up to the caller.
     */
    public static void setStockSearchHistory(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("searchHistory", value);
        editor.apply();
    }

    public static String getStockSearchHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        String hideStock = sharedPreferences.getString("searchHistory", "");
        return hideStock;
    }

    /**
     * Removes the key, so a later getStockSearchHistory returns an empty string.
     */
    public static void deleteStockSearchHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("searchHistory");
        editor.apply();
    }

    /**
     * Futures history lives in the same appInfo file under its own key, so stock and futures
     * histories are set and deleted independently.
     */
    public static void setFutureSearchHistory(Context context, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("searchFutureHistory", value);
        editor.apply();
    }

    public static String getFutureSearchHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        String hideStock = sharedPreferences.getString("searchFutureHistory", "");
        return hideStock;
    }

    public static void deleteFutureSearchHistory(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appInfo", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("searchFutureHistory");
        editor.apply();
    }

    /**
     * Reads any boolean key from userInfo, giving false when it is missing; hideName is the key
     * itself, for example the value checkHide held in ISCHECKHIDE.
     */
    public static boolean getIsHide(Context context, String hideName){
        SharedPreferences sharedPreferences = context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
        return sharedPreferences.getBoolean(hideName, false);
    }

    /**
     * Generic string read from userInfo with an empty-string default, for keys that have no
     * dedicated getter.
     */
    public static String getSharedPreferencesString(Context context, String name){
        return context.getSharedPreferences("userInfo", Activity.MODE_PRIVATE).getString(name, "");
    }
}
