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
        login.findViewById(R.id.btn_login).performClick();
        waitFor("the login token", () -> !SharedUtil.getLgnTkn(login).isEmpty());
        return SharedUtil.getLgnTkn(login);
    }
}
