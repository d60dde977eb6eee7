package com.garlevel;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The tests' side of the pay-gateway stand-in (stubs/server/PayGateway.java): its test-only admin paths (register
 * an order with the user's signed cards, read the SMS inbox, set an order paid, read an order's state), and
 * waiting for the SDK's background requests while idling the main looper.
 */
public final class GatewayStandIn {

    private static final String ADMIN = "https://payserver.example/admin/";
    private static final AtomicInteger RUNNING = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    /** Registers an order (kind pay, sign or bank, its fields, the user's cards) and returns its token. */
    public static String order(JSONObject order) throws Exception {
        return new JSONObject(call("order", order.toString())).getString("token");
    }

    /** The SMS code the gateway sent to the mobile (read once the SDK's requests are answered). */
    public static String sms(String mobile) throws Exception {
        settle();
        return new JSONObject(call("sms?mob=" + mobile, null)).getString("code");
    }

    /** The bank confirms the payment: the gateway answers the order paid from now on. */
    public static void markPaid(String token) throws Exception {
        call("paid?token=" + token, "");
    }

    /** The order's status (paid / unpaid) and the user's signed cards. */
    public static JSONObject state(String token) throws Exception {
        return new JSONObject(call("state?token=" + token, null));
    }

    /**
     * Before each test: runs the SDK's AsyncTasks on background threads that are counted, so {@link #settle()} can
     * wait for them (Robolectric resets the executor between tests), and waits for the stand-in server to listen.
     */
    public static void prepare() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            RUNNING.incrementAndGet();
            POOL.execute(() -> {
                try {
                    task.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        });
        page("https://wap.paycenter.example/more.html");
    }

    /** Waits until every request the SDK started is answered and its result handled on the main looper. */
    public static void settle() {
        await(() -> RUNNING.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Idles the main looper until the condition holds (the SDK's requests run on background threads). */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for the gateway stand-in");
    }

    /** The next activity the activity started, once the SDK's requests are answered. */
    public static Intent started(Activity activity) {
        settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            fail("no activity started");
        }
        return next;
    }

    /** Clicks the view showing the text under root (the SDK's dialog buttons have no ids). */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            fail("no view shows " + text);
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A page as the stand-in serves it to a WebView. */
    public static String page(String url) throws Exception {
        return fetch(url, null);
    }

    private static String call(String path, String body) throws Exception {
        return fetch(ADMIN + path, body);
    }

    private static String fetch(String url, String body) throws Exception {
        for (int i = 0; ; i++) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                if (body != null) {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (c.getResponseCode() != 200) {
                    throw new IllegalStateException(url + ": HTTP " + c.getResponseCode());
                }
                try (InputStream in = c.getInputStream()) {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    in.transferTo(buffer);
                    return buffer.toString("UTF-8");
                }
            } catch (ConnectException e) {   // the stand-in server may still be starting (mvn starts it just before)
                if (i == 50) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }
}
