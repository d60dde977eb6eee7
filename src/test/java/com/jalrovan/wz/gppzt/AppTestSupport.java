package com.jalrovan.wz.gppzt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the trading app's job tests share: the stand-in server's start, waiting for answers, logging in. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** mvn test starts the stand-in server just before the tests: wait until it listens. */
    public static void awaitServer() throws Exception {
        for (int i = 0; i < 300; i++) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", 443), 200);
                return;
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
    }

    /** Runs the main looper (where Retrofit hands its answers) until the condition holds, at most 20 s. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Logs in through LoginActivity as a user would, and waits for the token it stores. */
    public static String login(String phone, String password) throws Exception {
        awaitServer();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_pd)).setText(password);
        click(login, R.id.btn_login);
        waitFor("the login token", () -> !SharedUtil.getLgnTkn(login).isEmpty() && phone.equals(SharedUtil.getUser(login)));
        return SharedUtil.getLgnTkn(login);
    }

    /** Like waitFor, but lets the main looper's clock run too (delayed posts, layout passes). */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** A click as a user makes it: then the main looper runs. */
    public static void click(Object in, int id) {
        allowClick();
        (in instanceof Activity ? ((Activity) in).findViewById(id) : ((android.view.View) in).findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch of the finger at the middle of the view, handed to the screen as a device does: it reaches what lies on top there. */
    public static void tap(Activity screen, android.view.View v) {
        allowClick();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife takes one click per looper turn, its flag set again by a post that a test before may have dropped: set it first. */
    private static void allowClick() {
        try {
            java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the app started last of this kind (other starts, as the splash's delayed one, are passed over). */
    public static android.content.Intent started(Class<?> screen) {
        for (android.content.Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** The text of a TextView found under the activity or view. */
    public static String text(Object in, int id) {
        android.view.View v = in instanceof Activity ? ((Activity) in).findViewById(id) : ((android.view.View) in).findViewById(id);
        return v == null ? "" : ((android.widget.TextView) v).getText().toString();
    }

    /** Presses the positive button of the dialog shown last (DialogUtil's confirmations). */
    public static void confirmDialog() throws InterruptedException {
        until("a dialog", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();   // the dialog hands the click to its listener by a message
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** A screen started by its intent and kept, so that closeAll() can end it. */
    public static <T extends Activity> T open(Class<T> screen, android.content.Intent intent) {
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPEN.add(c);
        return c.get();
    }

    /**
     * Ends the screens open() and host() started, and every other screen a test left open: their timers and quote
     * pollers stop with them. First the answers in flight land, while their screens are still there to take them;
     * one asked for while closing is left undelivered, as Robolectric clears the main looper after each test.
     */
    public static void closeAll() {
        okhttp3.Dispatcher calls = appCalls();
        try {
            waitFor("the answers in flight", () -> calls.runningCallsCount() == 0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that can't close cleanly in the host still stopped its pollers in onStop
            }
        }
        OPEN.clear();
        // every other screen a test left open: stopped and destroyed as on leaving the app, its timers and pollers with it
        android.app.Instrumentation ins = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        androidx.test.runner.lifecycle.ActivityLifecycleMonitor monitor =
                androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry.getInstance();
        for (androidx.test.runner.lifecycle.Stage stage : androidx.test.runner.lifecycle.Stage.values()) {
            for (Activity a : monitor.getActivitiesInStage(stage)) {
                try {
                    if (stage == androidx.test.runner.lifecycle.Stage.RESUMED) ins.callActivityOnPause(a);
                    if (stage == androidx.test.runner.lifecycle.Stage.STARTED || stage == androidx.test.runner.lifecycle.Stage.RESUMED
                            || stage == androidx.test.runner.lifecycle.Stage.PAUSED) ins.callActivityOnStop(a);
                    if (stage != androidx.test.runner.lifecycle.Stage.PRE_ON_CREATE
                            && stage != androidx.test.runner.lifecycle.Stage.DESTROYED) ins.callActivityOnDestroy(a);
                } catch (RuntimeException e) {
                    // as above
                }
            }
        }
        // and what stays registered on the EventBus (screens the app never destroys, a test's own subscribers)
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            for (Object subscriber : new java.util.ArrayList<>(((java.util.Map<?, ?>) f.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        try {
            for (long end = System.currentTimeMillis() + 20000; calls.runningCallsCount() > 0 && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The dispatcher of RetrofitHelper's one OkHttp client (held by the Retrofit behind its API proxies). */
    private static okhttp3.Dispatcher appCalls() {
        Object handler = java.lang.reflect.Proxy.getInvocationHandler(com.jalrovan.wz.gppzt.http.RetrofitHelper.getInstance().getApi());
        for (java.lang.reflect.Field f : handler.getClass().getDeclaredFields()) {
            if (f.getType() == retrofit2.Retrofit.class) {
                try {
                    f.setAccessible(true);
                    return ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) f.get(handler)).callFactory()).dispatcher();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        throw new AssertionError("no Retrofit behind the API");
    }

    /** A tab of the main screen (CommonActivity's bottom bar) tapped. */
    public static Activity tab(Activity home, int position) {
        ((android.view.ViewGroup) home.findViewById(R.id.common_tab).findViewById(R.id.tabLayout)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** 高手榜 as a user reaches it on the main screen: the 自选 tab (logged in), then its second title tab. */
    public static Activity contestPage(Activity home) {
        click(tab(home, 2), R.id.tv_title_right);
        return home;
    }

    /** A fragment that no screen of the tree hosts, in a plain activity. */
    public static android.support.v4.app.FragmentActivity host(android.support.v4.app.Fragment fragment) {
        android.support.v4.app.FragmentActivity a = open(android.support.v4.app.FragmentActivity.class, new android.content.Intent());
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return a;
    }

    /** The app as started: SplashActivity has stored the catalog and read the contests, the application the rates. */
    public static void boot() throws Exception {
        awaitServer();
        Robolectric.buildActivity(com.jalrovan.wz.gppzt.ui.SplashActivity.class).setup();
        until("the catalog", () -> !org.litepal.crud.DataSupport.where("typeId = ?", "1")
                .find(com.jalrovan.wz.gppzt.sql.StockInfo.class).isEmpty()
                && !com.jalrovan.wz.gppzt.base.MyApplication.rateList.isEmpty()
                && com.jalrovan.wz.gppzt.ui.SplashActivity.futuresGameId != null);
    }

    /**
     * The app as started (boot), then a user of its own with money on the
     * stand-in (registered by captcha and SMS, recharged through the pay page), logged in. Returns the user id.
     */
    public static String loggedInWithMoney(String phonePrefix, int money) throws Exception {
        boot();
        String phone = String.format("%s%08d", phonePrefix, System.currentTimeMillis() % 100000000);
        com.jalrovan.wz.gppzt.api.DateApi api = com.jalrovan.wz.gppzt.http.RetrofitHelper.getInstance().getApi();
        java.util.HashMap<String, String> m = new java.util.HashMap<>();
        m.put("phoneNo", phone);
        http("https://api.register-host.example/api/Com.Code/GetPic?phoneNo=" + phone, null);
        m.put("code", inbox(phone, "captcha"));
        m.put("action", "1");
        assertTrue("captcha", "0".equals(api.getMsgCode(m).execute().body()));
        m.put("code", inbox(phone, "sms"));
        m.put("pwd", "123456");
        String id = String.valueOf(api.userRegister(m).execute().body().getId());
        http("https://api.service.example/stub/paid", new okhttp3.FormBody.Builder().add("customId", id)
                .add("money", String.valueOf(money)).add("type", "1").build());
        login(phone, "123456");
        return id;
    }

    private static String inbox(String phone, String what) throws Exception {
        return com.google.gson.JsonParser.parseString(http("https://api.service.example/stub/inbox?phoneNo=" + phone, null))
                .getAsJsonObject().get(what).getAsString();
    }

    private static String http(String url, okhttp3.RequestBody post) throws Exception {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(post == null ? b.build() : b.post(post).build()).execute()) {
            return r.body().string();
        }
    }
}
