package com.jalrovan.wz.gppzt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.type.ReceiveType;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stand-in market feed (stubs/server, port 20188) reaching Socketer's listener, with MySocketService's settings:
 * a subscription ("0 <id>\r\n") brings FutureNow quotes whose prices follow the stand-in's rule.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketFeedTest {

    static void await(BooleanSupplier done, String what) throws Exception {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    static boolean listening() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", 20188), 200);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    /** The rule of stubs/server/Market: a triangle of period 40 between -10 and 10 steps around the pre-close. */
    static int wave(int n) {
        int m = n % 40;
        return m <= 10 ? m : m <= 30 ? 20 - m : m - 40;
    }

    @Test
    public void quotesReachTheListener() throws Exception {
        await(MarketFeedTest::listening, "the stand-in feed listens");
        List<String> messages = new CopyOnWriteArrayList<>();
        boolean[] connected = new boolean[1];
        Socketer socketer = Socketer.getInstance(RuntimeEnvironment.getApplication());
        socketer.setParseMode(ParseMode.MANUALLY_PARSE).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer s) {
                connected[0] = true;
            }

            @Override
            public void onDisconnected(Socketer s) {
                connected[0] = false;
            }

            @Override
            public void onResponse(String data) {
                messages.add(data);
            }
        });
        socketer.bindServerConnect("market.server.example", 20188).setTimeout(10).setEncode("UTF_8")
                .setReceiveType(ReceiveType.FIXED_LENGTH).setEndCharSequence("\r\n").setMsgLength(55000).start();
        try {
            await(() -> connected[0], "connected");
            assertTrue(socketer.sendStrData("0 3\r\n"));   // 3: 美黄金 (GC), pre-close 2030.5, step 0.1
            await(() -> messages.size() >= 2, "two feed messages");
            FutureNow first = new Gson().fromJson(messages.get(0), FutureNow.class);
            FutureNow second = new Gson().fromJson(messages.get(1), FutureNow.class);
            for (FutureNow q : new FutureNow[]{first, second}) {
                assertEquals(3, q.getComType());
                assertEquals(2030.5 + 0.1 * wave(q.getId()), q.getPriceNew(), 0.001);
            }
            assertTrue(second.getId() > first.getId());
        } finally {
            socketer.closeSocketer();
        }
    }
}
