package com.jalrovan.wz.gppzt.ui.fragment;

import static com.jalrovan.wz.gppzt.AppTestSupport.click;
import static com.jalrovan.wz.gppzt.AppTestSupport.confirmDialog;
import static com.jalrovan.wz.gppzt.AppTestSupport.host;
import static com.jalrovan.wz.gppzt.AppTestSupport.loggedInWithMoney;
import static com.jalrovan.wz.gppzt.AppTestSupport.login;
import static com.jalrovan.wz.gppzt.AppTestSupport.started;
import static com.jalrovan.wz.gppzt.AppTestSupport.tab;
import static com.jalrovan.wz.gppzt.AppTestSupport.text;
import static com.jalrovan.wz.gppzt.AppTestSupport.until;
import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;

import com.celjy.cgcjt.R;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.tao.TestActivity;
import com.jalrovan.wz.gppzt.cow.CowActivity;
import com.jalrovan.wz.gppzt.event.UIRefreashEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.game.detail.GameDetailActivity;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.home.GeneralizeActivity;
import com.jalrovan.wz.gppzt.ui.home.LearnClassActivity;
import com.jalrovan.wz.gppzt.ui.home.NewActivity;
import com.jalrovan.wz.gppzt.ui.home.NewTaskActivity;
import com.jalrovan.wz.gppzt.ui.home.QRCodeActivity;
import com.jalrovan.wz.gppzt.ui.home.RedDialogActivity;
import com.jalrovan.wz.gppzt.ui.home.ServiceActivity;
import com.jalrovan.wz.gppzt.ui.my.AgreementActivity;
import com.jalrovan.wz.gppzt.ui.my.AgreementDetailActivity;
import com.jalrovan.wz.gppzt.ui.my.AptitudeActivity;
import com.jalrovan.wz.gppzt.ui.my.DetailMoneyActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.my.ModifyPdActivity;
import com.jalrovan.wz.gppzt.ui.my.MyInfoActivity;
import com.jalrovan.wz.gppzt.ui.my.MyVipActivity;
import com.jalrovan.wz.gppzt.ui.my.RechargeActivity;
import com.jalrovan.wz.gppzt.ui.my.RiskControlActivity;
import com.jalrovan.wz.gppzt.ui.my.RiskTestActivity;
import com.jalrovan.wz.gppzt.ui.my.TakeCashActivity;
import com.jalrovan.wz.gppzt.ui.my.UploadPicture1Activity;
import com.jalrovan.wz.gppzt.ui.trade.FinancialCowActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.theme.SkinMaterialTabLayout;
import com.jalrovan.wz.gppzt.wxapi.WXEntryActivity;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 10, member pages: the 我的 tab and the screens its links open, the aptitude papers, referral, red packets. */
@RunWith(RobolectricTestRunner.class)
public class MemberJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void opens(Object in, int link, Class<?> screen) {
        click(in, link);
        Intent next = nextStarted();
        assertEquals("link " + link, screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** A strategy bought through the app's API as BuyATActivity sends it: value, deposit, at the market price. */
    static void buyA(String value, String deposit) throws Exception {
        HashMap<String, String> m = new HashMap<>();
        m.put("sharesNo", "600036");
        m.put("sharesNow", value);
        m.put("sharesCtn", deposit);
        m.put("odrBp", "0");
        m.put("lgnTkn", SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication()));
        assertEquals("0", RetrofitHelper.getInstance().getApi().buyATStock(m).execute().body());
    }

    static String http(String url) throws Exception {
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
            return r.body().string();
        }
    }

    /** What the user sees: the captcha's digits, the SMS code (the stand-in's inbox). */
    static String inbox(String phone, String what) throws Exception {
        return JsonParser.parseString(http("https://api.service.example/stub/inbox?phoneNo=" + phone)).getAsJsonObject().get(what).getAsString();
    }

    /** Someone registering with the user's id as the inviter (RegisterActivity's invite field). */
    static String invitee(String inviterId) throws Exception {
        String phone = String.format("135%08d", System.currentTimeMillis() % 100000000);
        HashMap<String, String> m = new HashMap<>();
        m.put("phoneNo", phone);
        http("https://api.register-host.example/api/Com.Code/GetPic?phoneNo=" + phone);
        m.put("code", inbox(phone, "captcha"));
        m.put("action", "1");
        assertEquals("0", RetrofitHelper.getInstance().getApi().getMsgCode(m).execute().body());
        m.put("code", inbox(phone, "sms"));
        m.put("pwd", "123456");
        m.put("inviterId", inviterId);
        RetrofitHelper.getInstance().getApi().userRegister(m).execute();
        return phone;
    }

    static UserInfoTest info() {
        HashMap<String, String> m = new HashMap<>();
        m.put("lgnTkn", SharedUtil.getLgnTkn(RuntimeEnvironment.getApplication()));
        try {
            return RetrofitHelper.getInstance().getApi().getUserInfoTest(m).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static String decode(Drawable d) throws Exception {
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** The 我的 tab of the main screen (PersonalFragment's page). */
    static View mine() {
        CommonActivity home = (CommonActivity) tab(Robolectric.buildActivity(CommonActivity.class).setup().get(), 4);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) if (f instanceof PersonalFragment) return f.getView();
        throw new AssertionError("no 我的 tab");
    }

    /** The job: the 我的 tab shows the account from the server, each link opens its screen, and so do the new tasks. */
    @Test
    public void memberTabShowsTheAccountAndEachLinkOpensItsScreen() throws Exception {
        loggedInWithMoney("137", 3000);
        View page = mine();
        waitFor("the balance", () -> text(page, R.id.tv_balance).equals("¥3000.0"));
        assertEquals("抵用卷：0（限A股）", text(page, R.id.tv_ticket));
        int[] links = {R.id.iv_setup, R.id.tv_recharge, R.id.tv_withdraw, R.id.tv_info, R.id.tv_funds, R.id.tv_promotion,
                R.id.tv_envelope, R.id.tv_protocol};
        Class<?>[] screens = {MyInfoActivity.class, RechargeActivity.class, TakeCashActivity.class, MyInfoActivity.class,
                DetailMoneyActivity.class, GeneralizeActivity.class, NewTaskActivity.class, AgreementActivity.class};
        for (int i = 0; i < links.length; i++) opens(page, links[i], screens[i]);
        click(page, R.id.tv_stock);
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
        click(page, R.id.tv_vip);
        MyVipActivity vip = Robolectric.buildActivity(MyVipActivity.class, started(MyVipActivity.class)).setup().get();
        waitFor("the level", () -> text(vip, R.id.tv_vip_lv).equals("LV.0"));
        assertEquals("本周可享受上周LV.0会员优惠", text(vip, R.id.tv_center));

        NewTaskActivity tasks = Robolectric.buildActivity(NewTaskActivity.class).setup().get();
        waitFor("the tasks", () -> text(tasks, R.id.tv_real_num).equals("实盘交易（0/5）"));
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.img_recharge).getVisibility());   // recharged: done
        opens(tasks, R.id.layout_invite, GeneralizeActivity.class);
        opens(tasks, R.id.layout_recharge, RechargeActivity.class);
        click(tasks, R.id.layout_real);
        Intent futures = nextStarted();
        assertEquals(StrategyFuturesActivity.class.getName(), futures.getComponent().getClassName());
        assertEquals("4", futures.getStringExtra("childId"));
    }

    /** SecurityMeFragment: balance and strategy figures, the VIP level, each link; log out clears the account. */
    @Test
    public void securityMeShowsTheServersFiguresAndOpensItsLinks() throws Exception {
        loggedInWithMoney("136", 20000);
        buyA("50000", "10000");
        SecurityMeFragment left = new SecurityMeFragment();   // left before its answers come: they find no page to fill
        host(left).getSupportFragmentManager().beginTransaction().remove(left).commitNow();
        SecurityMeFragment me = new SecurityMeFragment();
        host(me);
        View page = me.getView();
        waitFor("the figures", () -> text(page, R.id.tv_user_balance).equals("¥9910.0") && text(page, R.id.tv_my_buy_all).equals("50000.00")
                && text(page, R.id.tv_grade_a).equals("本周会员等级LV.0"));
        assertEquals("50000.00", text(page, R.id.tv_my_buy_today));
        assertEquals("10000.00", text(page, R.id.tv_my_cash_deposit));
        int[] links = {R.id.title_left, R.id.layout_setting, R.id.layout_generalize, R.id.tv_take_cash, R.id.tvRecharge,
                R.id.layout_my_info, R.id.layout_capital_detail, R.id.layout_my_vip, R.id.layout_loginOut};
        Class<?>[] screens = {CallActivity.class, ModifyPdActivity.class, GeneralizeActivity.class, TakeCashActivity.class,
                RechargeActivity.class, MyInfoActivity.class, DetailMoneyActivity.class, MyVipActivity.class, LoginActivity.class};
        for (int i = 0; i < links.length; i++) opens(page, links[i], screens[i]);
        assertEquals("", SharedUtil.getLgnTkn(page.getContext()));   // logged out
    }

    /** The referral page: the users one invited, and QRCodeActivity's code, which reads as the referral link. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void referralListsInvitedUsersAndTheQrCodeIsTheReferralLink() throws Exception {
        String id = loggedInWithMoney("134", 100);
        String friend = invitee(id);
        GeneralizeActivity page = Robolectric.buildActivity(GeneralizeActivity.class).setup().get();
        waitFor("the invited count", () -> text(page, R.id.tv_tui_count).equals("1"));
        assertTrue(page.findViewById(R.id.tabLayout) instanceof SkinMaterialTabLayout);
        ((TabLayout) page.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView users = (RecyclerView) page.findViewById(R.id.recyclerview);
        waitFor("my users", () -> users.getChildCount() == 1);
        assertEquals(friend.substring(0, 3) + "****" + friend.substring(7), text(users.getChildAt(0), R.id.tv_name));

        click(page, R.id.tv_tui_detail_qrcode);   // 二维码 on the 邀请链接 tab
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, started(QRCodeActivity.class)).setup().get();
        ImageView code = (ImageView) qr.findViewById(R.id.img_qrCode);
        until("the QR code", () -> code.getDrawable() != null);
        assertEquals("https://news.sample-site.example/linkapp/register.html?iv=" + id, decode(code.getDrawable()));
    }

    /** 高手榜 (ForSuperiorFragment): the players ranked by contest profit; a player opens his contest page. */
    @Test
    public void superiorsAreRankedByContestProfit() throws Exception {
        ForSuperiorFragment superiors = new ForSuperiorFragment();
        host(superiors);
        RecyclerView rows = (RecyclerView) superiors.getView().findViewById(R.id.recyclerview);
        waitFor("the ranking", () -> rows.getChildCount() >= 3);
        for (int i = 1; i < rows.getChildCount(); i++) {
            assertEquals(String.valueOf(i + 1), text(rows.getChildAt(i), R.id.tv_rank));
            assertTrue(Double.parseDouble(text(rows.getChildAt(i - 1), R.id.tv_profit)) >= Double.parseDouble(text(rows.getChildAt(i), R.id.tv_profit)));
        }
        rows.getChildAt(0).performClick();
        Intent player = nextStarted();
        assertEquals(GameDetailActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("1", player.getStringExtra("type"));
    }

    /** The aptitude score: 10 for the risk paper (incomplete answers refused), 10 for the risk control paper. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void riskPapersAreSavedAndScored() throws Exception {
        loggedInWithMoney("133", 100);
        click(mine(), R.id.tv_aptitude);
        AptitudeActivity aptitude = Robolectric.buildActivity(AptitudeActivity.class, started(AptitudeActivity.class)).setup().get();
        waitFor("the score", () -> text(aptitude, R.id.tv_aptitu_have).equals("您已获得0评分"));
        assertEquals("还有70分待领取", text(aptitude, R.id.tv_aptitu_residue));
        click(aptitude, R.id.ll_aptitu_1);
        RiskTestActivity paper = Robolectric.buildActivity(RiskTestActivity.class, nextStarted()).setup().get();
        WebView web = (WebView) paper.findViewById(R.id.rt_webview);
        assertEquals("file:///android_asset/index2.html", shadowOf(web).getLastLoadedUrl());
        WebViewClient page = shadowOf(web).getWebViewClient();
        page.shouldOverrideUrlLoading(web, "file:///android_asset/survey2.html");
        assertEquals("file:///android_asset/survey2.html", shadowOf(web).getLastLoadedUrl());
        page.shouldOverrideUrlLoading(web, "file:///preference?q1=A&q2=B");
        assertEquals("请填写完整后提交！", ShadowToast.getTextOfLatestToast());
        page.shouldOverrideUrlLoading(web, "file:///preference?q1=A&q2=B&q3=C&q4=D&q5=A&q6=B&q7=C&q8=D&q9=A&q10=B");
        waitFor("back to the score", () -> { Intent i = nextStarted(); return i != null && i.getComponent().getClassName().equals(AptitudeActivity.class.getName()); });

        AptitudeActivity after = Robolectric.buildActivity(AptitudeActivity.class).setup().get();
        waitFor("10 points", () -> text(after, R.id.tv_aptitu_have).equals("您已获得10评分"));
        click(after, R.id.ll_aptitu_1);   // answered: the paper again, with the answers saved
        RiskTestActivity again = Robolectric.buildActivity(RiskTestActivity.class, nextStarted()).setup().get();
        WebView web2 = (WebView) again.findViewById(R.id.rt_webview);
        until("the saved answers", () -> shadowOf(web2).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("javascript:setCurrentAnswer([\"A\",\"B\",\"C\",\"D\",\"A\",\"B\",\"C\",\"D\",\"A\",\"B\"])", shadowOf(web2).getLastLoadedUrl());

        click(after, R.id.ll_aptitu_3);
        RiskControlActivity control = Robolectric.buildActivity(RiskControlActivity.class, nextStarted()).setup().get();
        WebView web3 = (WebView) control.findViewById(R.id.rt_webview);
        shadowOf(web3).getWebViewClient().shouldOverrideUrlLoading(web3, "survey://host/statusId3");
        waitFor("back to the score", () -> nextStarted() != null);
        AptitudeActivity last = Robolectric.buildActivity(AptitudeActivity.class).setup().get();
        waitFor("20 points", () -> text(last, R.id.tv_aptitu_have).equals("您已获得20评分"));
        click(last, R.id.ll_aptitu_4);   // the guarantee pictures, none picked (real decoding: native graphics)
        UploadPicture1Activity upload = Robolectric.buildActivity(UploadPicture1Activity.class, nextStarted()).setup().get();
        click(upload, R.id.btn_upload);
        assertEquals("请选择两张图片", ShadowToast.getTextOfLatestToast());
    }

    /** The app started again: SplashActivity stores whether red packets wait, the main screen shows them if so. */
    static Intent startedAfterSplash(String redList) throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the red packets looked up", () -> redList.equals(SplashActivity.getStringValue("redList")));
        Robolectric.buildActivity(CommonActivity.class).setup();
        for (Intent i; (i = nextStarted()) != null; ) if (i.getComponent().getClassName().equals(RedDialogActivity.class.getName())) return i;
        return null;
    }

    /** The new user's red packet from the server: shown on the main screen, taken with one tap, then the A-share page; not shown again. */
    @Test
    public void redPacketsComeFromTheServerAndAreTaken() throws Exception {
        loggedInWithMoney("132", 100);
        RedDialogActivity red = Robolectric.buildActivity(RedDialogActivity.class, startedAfterSplash("true")).setup().get();
        ListView list = (ListView) red.findViewById(R.id.lv_Redlist);
        waitFor("the red packets", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("现金：88(未领取)", text(list.getAdapter().getView(0, null, list), R.id.tv_Red));
        click(red, R.id.tv_red);
        assertEquals(StrategyAActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(red.isFinishing());
        waitFor("the packet taken on the server", () -> info().getRedPacket() == 88f);
        assertNull(startedAfterSplash("false"));
    }

    /** 精选策略 opens after 50000 of buying: the cards, the win rate, the history, a card's strategy page. */
    @Test
    public void selectedStocksOpenAfter50000OfBuying() throws Exception {
        loggedInWithMoney("131", 20000);
        java.util.ArrayList<View> entry = new java.util.ArrayList<>();
        Robolectric.buildActivity(CommonActivity.class).setup().get().getWindow().getDecorView()
                .findViewsWithText(entry, "精选策略", View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();   // the home tab's entry
        ActivityController<FinancialCowActivity> locked = Robolectric.buildActivity(FinancialCowActivity.class, started(FinancialCowActivity.class)).setup();
        assertEquals(View.VISIBLE, locked.get().findViewById(R.id.layout_cow_no_data).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        locked.pause();   // its price timer stops
        buyA("50000", "10000");
        String phone = info().getPhoneNo();
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", 0).edit().clear().commit();   // logged out
        login(phone, "123456");   // the amount bought is taken at log-in
        ActivityController<FinancialCowActivity> controller = Robolectric.buildActivity(FinancialCowActivity.class).setup();
        FinancialCowActivity cow = controller.get();
        RecyclerView cards = (RecyclerView) cow.findViewById(R.id.scrollView_cow);
        waitFor("three cards", () -> cards.getAdapter().getItemCount() == 3 && cards.getChildCount() > 0);
        assertEquals("600036", text(cards.getChildAt(0), R.id.tv_stock_no));
        click(cow, R.id.title_right);
        Dialog rate = ShadowDialog.getLatestDialog();
        waitFor("the win rate", () -> text(rate.getWindow().getDecorView(), R.id.widget_dialog_content).contains("近期胜率："));
        rate.findViewById(R.id.widget_dialog_button).performClick();
        assertFalse(rate.isShowing());
        opens(cow, R.id.check_history, CowActivity.class);
        controller.pause().stop().destroy();
        CowActivity history = Robolectric.buildActivity(CowActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) history.findViewById(R.id.rv_cow);
        waitFor("the history", () -> rows.getAdapter().getItemCount() == 3);
        rows.getChildAt(1).performClick();
        Intent strategy = nextStarted();
        assertEquals(StrategyAActivity.class.getName(), strategy.getComponent().getClassName());
        assertEquals("000333", strategy.getStringExtra("choiceStock"));
    }

    /** The day / night switch of 个人信息 (from 我的): saved, open screens take the day skin; UIRefreashEvent rebuilds home. */
    @Test
    public void dayNightSwitchReskinsAndRefreashRebuildsHome() throws Exception {
        MyVipActivity open = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        View bar = open.findViewById(R.id.layout_title);
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        click(info, R.id.sb_theme);   // night: the default skin
        assertEquals(1, (int) SharedThemeUtil.getThemeState(open));
        int night = ((ColorDrawable) bar.getBackground()).getColor();
        assertEquals(open.getResources().getColor(R.color.themeBlack), night);
        click(info, R.id.sb_theme);   // day
        assertEquals(0, (int) SharedThemeUtil.getThemeState(open));
        assertEquals(open.getResources().getColor(R.color.themeBlack_day), ((ColorDrawable) bar.getBackground()).getColor());
        assertNotEquals("the title bar changes colour", night, ((ColorDrawable) bar.getBackground()).getColor());

        ActivityController<CommonActivity> home = Robolectric.buildActivity(CommonActivity.class).setup();
        CommonActivity before = home.get();
        EventBus.getDefault().post(new UIRefreashEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(before.isDestroyed());
    }

    /** The service page: calling asks for the phone permission and dials once granted; 在线客服 opens the chat page. */
    @Test
    public void callAsksThePhonePermissionThenDials() throws Exception {
        CallActivity call = Robolectric.buildActivity(CallActivity.class).setup().get();
        click(call, R.id.title_right);
        confirmDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(call).getLastRequestedPermission().requestedPermissions[0]);
        call.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        assertNull(nextStarted());   // refused: nothing dialled
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        call.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        opens(call, R.id.btn_contact, ServiceActivity.class);
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        WebView web = (WebView) service.findViewById(R.id.web_service);
        waitFor("the chat page", () -> "https://api.service.example/service/chat".equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** The guarantee pictures: both picked from the gallery go up and count 40 points (none picked: see riskPapers). */
    @Test
    public void pickedGuaranteePicturesGoUpAndCount() throws Exception {
        loggedInWithMoney("130", 100);
        click(mine(), R.id.tv_aptitude);
        AptitudeActivity aptitude = Robolectric.buildActivity(AptitudeActivity.class, started(AptitudeActivity.class)).setup().get();
        waitFor("the score", () -> text(aptitude, R.id.tv_aptitu_have).equals("您已获得0评分"));
        click(aptitude, R.id.ll_aptitu_4);
        UploadPicture1Activity upload = Robolectric.buildActivity(UploadPicture1Activity.class, nextStarted()).setup().get();
        for (int id : new int[]{R.id.iv_picture1, R.id.iv_picture2}) {
            click(upload, id);
            Intent pick = nextStarted();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            java.io.File file = new java.io.File(upload.getFilesDir(), id + ".jpg");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Uri uri = Uri.parse("content://gallery.example/images/" + id);
            shadowOf(upload.getContentResolver()).setCursor(uri, new BaseCursor() {   // the gallery's row: its file
                @Override
                public boolean moveToFirst() {
                    return true;
                }

                @Override
                public String getString(int column) {
                    return file.getPath();
                }

                @Override
                public void close() {
                }
            });
            shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(Looper.getMainLooper()).idle();
        }
        click(upload, R.id.btn_upload);
        waitFor("uploaded", () -> "上传成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(upload.isFinishing());
        AptitudeActivity after = Robolectric.buildActivity(AptitudeActivity.class).setup().get();
        waitFor("40 points", () -> text(after, R.id.tv_aptitu_have).equals("您已获得40评分"));
    }

    /** The agreement page: shown from the app's assets; 保存 copies the agreement PDF to the Download folder. */
    @Test
    public void agreementIsSavedAsPdf() throws Exception {
        AgreementDetailActivity agreement = Robolectric.buildActivity(AgreementDetailActivity.class).setup().get();
        assertEquals("file:///android_asset/agreement.html", shadowOf((WebView) agreement.findViewById(R.id.rt_webview)).getLastLoadedUrl());
        click(agreement, R.id.tv_right);
        until("saved", () -> "文件已保存到sd卡-Download文件夹中".equals(ShadowToast.getTextOfLatestToast()));
        java.io.File pdf = new java.io.File(Environment.getExternalStorageDirectory(), "Download/aptitude.pdf");
        assertEquals("%PDF", new String(java.nio.file.Files.readAllBytes(pdf.toPath()), 0, 4, "ISO-8859-1"));
    }

    /** The guide pages open with their content: 新手引导's two tabs, the class, the test grid; WeChat's callback closes. */
    @Test
    public void guidePagesOpen() throws Exception {
        click(Robolectric.buildActivity(NewTaskActivity.class).setup().get(), R.id.layout_guide);
        NewActivity guide = Robolectric.buildActivity(NewActivity.class, started(NewActivity.class)).setup().get();
        TabLayout tabs = (TabLayout) guide.findViewById(R.id.tabLayout);
        assertEquals("国际期货", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) guide.findViewById(R.id.vp_strategy)).getCurrentItem());
        assertEquals("一分钟教你玩转A股策略", text(Robolectric.buildActivity(LearnClassActivity.class).setup().get(), R.id.widget_title_text));
        TestActivity grid = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals(9, ((RecyclerView) grid.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
