package com.jalrovan.wz.gppzt.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.api.DateApi;
import com.jalrovan.wz.gppzt.bean.UserInfo;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A round trip through the app's own RetrofitHelper to the stand-in backend (stubs/server), as the account screens
 * make it: captcha, SMS code, register, a refused and a good log-in, then the user info with the token.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitHelperStandInTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void awaitServer() throws Exception {
        AppTestSupport.awaitServer();
    }

    /** Enqueues the call as the screens do, then idles the main looper until its callback has run. */
    @SuppressWarnings("unchecked")
    static <T> Response<T> answer(Call<T> call) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                result.set(r);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                result.set(t);
            }
        });
        for (long end = System.currentTimeMillis() + 20000; result.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (result.get() instanceof Throwable) throw new AssertionError("request failed", (Throwable) result.get());
        assertNotNull("no answer in time", result.get());
        Response<T> r = (Response<T>) result.get();
        assertTrue(r.isSuccessful());
        return r;
    }

    static HashMap<String, String> map(String... kv) {
        HashMap<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** What the user sees: the captcha picture's digits and the SMS the stand-in sent (its /stub/inbox). */
    static JsonObject inbox(String phone) throws Exception {
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder()
                .url("https://api.service.example/stub/inbox?phoneNo=" + phone).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void registerLogInAndReadUserInfo() throws Exception {
        DateApi api = RetrofitHelper.getInstance().getApi();
        String phone = String.format("137%08d", System.currentTimeMillis() % 100000000);

        try (okhttp3.Response pic = HTTP.newCall(new Request.Builder()
                .url("https://api.register-host.example/api/Com.Code/GetPic?phoneNo=" + phone).build()).execute()) {
            assertEquals("image/png", pic.header("Content-Type"));
        }
        assertEquals("-13", answer(api.getMsgCode(map("phoneNo", phone, "code", "x", "action", "1", "agentId", "1005"))).body());
        String captcha = inbox(phone).get("captcha").getAsString();
        assertEquals("0", answer(api.getMsgCode(map("phoneNo", phone, "code", captcha, "action", "1", "agentId", "1005"))).body());
        String sms = inbox(phone).get("sms").getAsString();

        UserInfo registered = answer(api.userRegister(map("phoneNo", phone, "nickNm", "", "pwd", "secret1", "inviterId", "0",
                "regFrom", "1", "code", sms, "regAppVer", "0", "agentId", "0"))).body();
        assertTrue(registered.getId() > 0);
        assertEquals(-2, answer(api.userRegister(map("phoneNo", phone, "pwd", "secret1", "code", sms))).body().getId());

        assertNull(answer(api.userLoginTest(map("phoneNo", phone, "pwd", "wrong12"))).body());
        assertNull(api.userLoginTest(map("phoneNo", phone, "pwd", "secret1")).request().url().query());   // the password goes in the body
        UserInfoTest login = answer(api.userLoginTest(map("phoneNo", phone, "pwd", "secret1"))).body();
        assertEquals(registered.getId(), login.getId());
        String token = login.getLgnTkn();
        assertTrue(token.length() > 8);

        UserInfoTest info = answer(api.getUserInfoTest(map("lgnTkn", token))).body();
        assertEquals(phone, info.getPhoneNo());
        assertEquals(registered.getId(), info.getId());
        assertEquals(0f, info.getBalance(), 0f);
        assertEquals("0", info.getComRv());
        assertTrue(info.getSharesSimBalance() > 0);
        assertNull(answer(api.getUserInfoTest(map("lgnTkn", "not-a-token"))).body());
    }
}
