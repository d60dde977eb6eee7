package com.jalrovan.wz.gppzt.ui.my;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static com.jalrovan.wz.gppzt.ui.my.AccountJobTest.click;
import static com.jalrovan.wz.gppzt.ui.my.AccountJobTest.next;
import static com.jalrovan.wz.gppzt.ui.my.AccountJobTest.text;
import static com.jalrovan.wz.gppzt.ui.my.AccountJobTest.toast;
import static com.jalrovan.wz.gppzt.ui.my.AccountJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.WheelView;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 3, money: recharge (bank or Alipay page), bank card on the wheel, withdraw, Alipay account, money detail. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    private ActivityController<CommonActivity> home;

    /** A new user, logged in, on the member tab of the home screen. */
    @Before
    public void newUserOnTheMemberPage() throws Exception {
        String phone = AccountJobTest.newPhone();
        AccountJobTest.register(phone, "secret1");
        AppTestSupport.login(phone, "secret1");
        next();
        home = Robolectric.buildActivity(CommonActivity.class).setup();
        ViewGroup tabs = (ViewGroup) home.get().findViewById(R.id.common_tab).findViewById(R.id.tabLayout);
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        waitFor("the balance", () -> text(home.get(), R.id.tv_balance).equals("¥0.0"));
    }

    static ActivityController<? extends Activity> open(Intent intent) {
        return Robolectric.buildActivity(classOf(intent), intent).setup();
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The payment page RechargeWebViewActivity loads waits unpaid; the test's own call then reports it paid. */
    static void payInThePage(Activity webPage) throws Exception {
        WebView web = (WebView) webPage.findViewById(R.id.web_recharge);
        waitFor("the payment page", () -> shadowOf(web).getLastLoadedUrl() != null);
        HttpUrl url = HttpUrl.get(shadowOf(web).getLastLoadedUrl());
        OkHttpClient http = new OkHttpClient();
        String page = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        assertTrue(page, page.contains("等待支付"));
        String done = http.newCall(new Request.Builder().url(url.newBuilder().encodedPath("/stub/paid").build())
                .post(new FormBody.Builder().build()).build()).execute().body().string();
        assertTrue(done, done.contains("支付成功"));
    }

    /** Back on the member page: it reloads the balance. */
    private void backHome(String balance) throws InterruptedException {
        home.pause().resume();
        waitFor("balance " + balance, () -> text(home.get(), R.id.tv_balance).equals(balance));
    }

    @Test
    public void rechargeByBankAndAlipayGrowsTheBalance() throws Exception {
        click(home.get(), R.id.tv_recharge);
        Activity recharge = open(next()).get();
        click(recharge, R.id.btn_recharge);
        toast("充值金额不能为空");
        type(recharge, R.id.et_money, "30");
        click(recharge, R.id.btn_recharge);
        toast("最低50起充");
        type(recharge, R.id.et_money, "100");
        click(recharge, R.id.btn_recharge);
        Intent pay = next();
        assertEquals("1", pay.getStringExtra("type"));
        payInThePage(open(pay).get());
        backHome("¥100.0");

        click(home.get(), R.id.tv_recharge);
        click(open(next()).get(), R.id.btn_alipay);
        Activity alipay = open(next()).get();
        waitFor("the balance on the Alipay page", () -> text(alipay, R.id.tvBalance).equals("¥100.0元"));
        type(alipay, R.id.etMoney, "200");
        click(alipay, R.id.btnSubmit);
        pay = next();
        assertEquals("2", pay.getStringExtra("type"));
        payInThePage(open(pay).get());
        backHome("¥300.0");
    }

    /** The user rolls the bank wheel down by some banks and lets go; the dialog's button closes it. */
    static void rollTheWheel(int banks) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        WheelView wheel = (WheelView) dialog.findViewById(R.id.wv_bankNm);
        ViewGroup items = (ViewGroup) wheel.getChildAt(0);
        waitFor("the wheel laid out", () -> items.getHeight() > 0);
        wheel.scrollTo(0, banks * items.getChildAt(0).getHeight());
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void withdrawToABankCardChosenOnTheWheelAndListTheRecords() throws Exception {
        Activity app = home.get();
        payInThePage(open(new Intent(app, RechargeWebViewActivity.class).putExtra("customId", SharedUtil.getUserId(app))
                .putExtra("money", "500").putExtra("type", "1")).get());
        click(app, R.id.tv_withdraw);
        ActivityController<? extends Activity> cash = open(next());
        waitFor("the withdraw page", () -> text(cash.get(), R.id.tv_bank).equals("未绑定银行卡"));
        click(cash.get(), R.id.btn_submit);
        toast("请先绑定银行卡");

        Activity bank = open(next()).get();
        type(bank, R.id.edt_trueNm, "张三");
        type(bank, R.id.edt_idCard, "110101199001011234");
        type(bank, R.id.edt_bankNo, "6222020000001234");
        type(bank, R.id.edt_bankBranchNm, "北京分行");   // the branch goes with the card
        click(bank, R.id.btn_save);
        toast("上传参数错误");   // no bank chosen yet: the server refuses the card
        click(bank, R.id.btn_select);
        rollTheWheel(2);
        assertEquals("工商银行", text(bank, R.id.btn_select));
        click(bank, R.id.btn_save);
        toast("修改成功");
        assertTrue(bank.isFinishing());

        cash.pause().resume();
        waitFor("the card on the withdraw page", () -> text(cash.get(), R.id.tv_bank).equals("工商银行 6222020000001234"));
        assertEquals("可提现金额：¥500.0元", text(cash.get(), R.id.tv_balance));
        click(cash.get(), R.id.btn_submit);
        toast("提现金额不能为空");
        type(cash.get(), R.id.et_money, "800");
        click(cash.get(), R.id.btn_submit);
        toast("余额不够");
        type(cash.get(), R.id.et_money, "120");
        click(cash.get(), R.id.btn_submit);
        toast("提现申请已提交");
        backHome("¥380.0");

        click(app, R.id.tv_funds);
        Activity detail = open(next()).get();
        waitFor("both records", () -> recordsShown(detail, "+500.0", "-120.0"));
        click(detail, R.id.tvTwo);   // withdrawals only
        waitFor("the withdrawal alone", () -> recordsShown(detail, "-120.0"));
    }

    static boolean recordsShown(Activity detail, String... money) {
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recyclerview);
        if (list == null || list.getChildCount() != money.length) {
            return false;
        }
        for (int i = 0; i < money.length; i++) {
            if (!money[i].equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_money)).getText().toString())) {
                return false;
            }
        }
        return true;
    }

    /** MyInfoActivity's Alipay row opens the account page with the saved account; a saved change shows there next time. */
    @Test
    public void alipayAccountSaved() throws Exception {
        click(home.get(), R.id.tv_info);
        Activity info = open(next()).get();
        waitFor("my info", () -> !text(info, R.id.tv_user_phone).isEmpty());
        click(info, R.id.layout_alipay);
        Activity page = open(next()).get();
        click(page, R.id.btn_save);
        toast("上传参数错误");
        type(page, R.id.edt_alipay, "me@alipay.example");
        click(page, R.id.btn_save);
        toast("修改成功");
        click(home.get(), R.id.tv_info);
        Activity again = open(next()).get();
        waitFor("my info again", () -> !text(again, R.id.tv_user_phone).isEmpty());
        click(again, R.id.layout_alipay);
        assertEquals("me@alipay.example", ((EditText) open(next()).get().findViewById(R.id.edt_alipay)).getHint().toString());
    }
}
