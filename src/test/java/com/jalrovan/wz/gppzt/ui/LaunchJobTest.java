package com.jalrovan.wz.gppzt.ui;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static com.jalrovan.wz.gppzt.StartApp.nextScreen;
import static com.jalrovan.wz.gppzt.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.service.MySocketService;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.my.RegisterActivity;
import com.jalrovan.wz.gppzt.utils.SharedGuideUtil;
import com.virtue.socketlibrary.manager.Socketer;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Job 1, launch and the main tabs: SplashActivity to the screen the stored state asks for, the five tabs, the feed service, exit. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        AppTestSupport.awaitServer();
        Socketer.getInstance(app).closeSocketer();   // a fresh start: no feed client left by an earlier test's app
    }

    private Activity launch() throws Exception {
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(SplashActivity.class, launcher.getClass());
        return start(nextScreen());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    /** Sets the backend's display switch "checkHide" (true hides trading) as its operator does; returns the old value. */
    private static boolean checkHide(boolean hide) throws Exception {
        boolean old = display("").contains("\"checkHide\":true");
        display("?checkHide=" + hide);
        return old;
    }

    private static String display(String query) throws Exception {
        Request get = new Request.Builder().url("https://api.service.example/stub/display" + query).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(get).execute()) {
            return r.body().string();
        }
    }

    private static Fragment shown(Activity tabs) {
        for (Fragment f : ((FragmentActivity) tabs).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static ViewGroup tabBar(Activity tabs) {
        return (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.common_tab)).getChildAt(0);
    }

    /** Job 1: first run -> guide -> "先去看看" -> the five tabs (the feed service started; a tab behind login asks to log in); the next launch goes straight to the tabs. */
    @Test
    public void firstRunGuideThenTabs() throws Exception {
        Activity guide = launch();
        assertEquals(GuideActivity.class, guide.getClass());
        assertTrue(texts(guide).containsAll(Arrays.asList("立即开户", "先去看看")));
        guide.findViewById(R.id.btn_skip).performClick();
        Activity tabs = start(shadowOf(app).getNextStartedActivity());
        assertEquals(CommonActivity.class, tabs.getClass());
        List<String> shown = texts(tabs);
        assertEquals(Arrays.asList("首页", "持仓", "自选", "发现", "我的"), shown.subList(shown.size() - 5, shown.size()));
        assertTrue(shown.contains("创建策略"));
        assertEquals(MySocketService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        tabBar(tabs).getChildAt(1).performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("home", login.getStringExtra("tag"));
        assertEquals("CreateStrategyFragment", shown(tabs).getClass().getSimpleName());
        assertEquals(CommonActivity.class, launch().getClass());
    }

    /** With trading hidden by the backend's switch: first run -> RegisterActivity; later launches -> the tabs without "持仓". */
    @Test
    public void hiddenTradingRegistersFirstAndHidesPositionTab() throws Exception {
        boolean before = checkHide(true);
        try {
            assertEquals(RegisterActivity.class, launch().getClass());
            assertEquals(2, (int) SharedGuideUtil.getGuideState(app));
            Activity tabs = launch();
            assertEquals(CommonActivity.class, tabs.getClass());
            List<String> shown = texts(tabs);
            assertEquals(Arrays.asList("首页", "自选", "发现", "我的"), shown.subList(shown.size() - 4, shown.size()));
        } finally {
            checkHide(before);
        }
    }

    /** Logged in, each tab (last to first) shows its own fragment with its content. */
    @Test
    public void tabsSwitchToTheirFragments() throws Exception {
        AppTestSupport.login("13800000003", "123456");
        Activity tabs = Robolectric.buildActivity(CommonActivity.class).setup().get();
        String[][] expected = {{"CreateStrategyFragment", "沪深"}, {"PositionFragment", "当前持仓"}, {"SecurityHomeFragment", "上证指数"},
                {"NewFindFragment", "发现"}, {"PersonalFragment", "抵用卷："}};
        for (int i = expected.length - 1; i >= 0; i--) {
            String[] tab = expected[i];
            tabBar(tabs).getChildAt(i).performClick();
            waitFor(tab[0] + " with " + tab[1], () -> texts(tabs).stream().anyMatch(t -> t.startsWith(tab[1])));
            assertEquals(tab[0], shown(tabs).getClass().getSimpleName());
        }
    }

    /** MySocketService, started by CommonActivity, connects to the feed; the quotes asked for reach the receiver it registered. */
    @Test
    public void feedServiceReceivesQuotes() throws Exception {
        Robolectric.buildActivity(CommonActivity.class).create();   // started, before its quote lists take the feed over
        ServiceController<MySocketService> service = Robolectric.buildService(MySocketService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        try {
            Socketer feed = Socketer.getInstance(app);
            waitFor("the feed connection", () -> feed.isConnected);
            assertTrue(feed.sendStrData("0 3\r\n"));
            waitFor("a quote in the service", () -> ShadowLog.getLogsForTag("gppzt").stream()
                    .anyMatch(l -> l.msg.startsWith("socket服务获取数据：{") && l.msg.contains("\"comType\":3")));
        } finally {
            service.destroy();
        }
    }

    /** Back once: "再按一次退出"; back again within 2 s: the feed service stopped and the app's process ended. */
    @Test
    public void backTwiceExits() throws Exception {
        Activity tabs = Robolectric.buildActivity(CommonActivity.class).setup().get();
        tabs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        tabs.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(tabs.isFinishing());
        assertEquals(MySocketService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
