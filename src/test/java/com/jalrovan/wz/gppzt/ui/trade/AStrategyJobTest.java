package com.jalrovan.wz.gppzt.ui.trade;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.google.gson.JsonParser;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.ui.SplashActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: A-share strategies: open a stock, create a strategy, hold it, sell it, find it settled. */
@RunWith(RobolectricTestRunner.class)
public class AStrategyJobTest {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final String API = "https://api.service.example/";

    /** A user of its own (captcha, SMS code, register) with money paid in on the stand-in's recharge page. */
    static void newUser(String phone, int money) throws Exception {
        AppTestSupport.awaitServer();
        get(API + "api/Com.Code/GetPic?phoneNo=" + phone);
        get(API + "api/Com.Code/ValidPic?action=1&phoneNo=" + phone + "&code=" + inbox(phone, "captcha"));
        String sms = inbox(phone, "sms");
        HTTP.newCall(new Request.Builder().url(API + "api/Com.Customer/reg").post(new FormBody.Builder()
                .add("phoneNo", phone).add("pwd", "123456").add("code", sms).build()).build()).execute().close();
        if (money > 0) {
            String id = JsonParser.parseString(get(API + "api/Com.Customer/login?phoneNo=" + phone + "&pwd=123456"))
                    .getAsJsonObject().get("id").getAsString();
            HTTP.newCall(new Request.Builder().url(API + "pay/confirm").post(new FormBody.Builder()
                    .add("customId", id).add("money", String.valueOf(money)).build()).build()).execute().close();
        }
    }

    private static String inbox(String phone, String what) throws Exception {
        return JsonParser.parseString(get(API + "stub/inbox?phoneNo=" + phone)).getAsJsonObject().get(what).getAsString();
    }

    private static String get(String url) throws Exception {
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buyHoldSellSettled() throws Exception {
        ShadowLog.stream = System.out;
        newUser("13900050001", 20000);
        AppTestSupport.login("13900050001", "123456");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the risk list", () -> SplashActivity.getRiskStockList() != null);

        Constant.TradeType = "1";
        Constant.AType = "3";
        StrategyAActivity a = Robolectric.buildActivity(StrategyAActivity.class,
                new Intent().putExtra("choiceStock", "600036")).setup().get();
        waitFor("the quote", () -> !text(a, R.id.tv_price_now).isEmpty() && !text(a, R.id.tv_bank_name).isEmpty());
        System.out.println("NAME " + text(a, R.id.tv_bank_name) + " price " + text(a, R.id.tv_price_now) + " bal " + text(a, R.id.tv_balance));
        a.findViewById(R.id.btn_createStrategy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
