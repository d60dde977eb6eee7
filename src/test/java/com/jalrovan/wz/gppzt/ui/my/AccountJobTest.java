package com.jalrovan.wz.gppzt.ui.my;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 2, account: register, log in, forgotten / changed password, my info, nickname, log out, through the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    private static int serial;

    @Before
    public void server() throws Exception {
        AppTestSupport.awaitServer();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    /** A phone number no other test class uses (139 + 4 digits of this run + a serial). */
    static String newPhone() {
        return String.format("139%04d%04d", System.currentTimeMillis() / 1000 % 10000, ++serial);
    }

    /** What the user reads: the captcha picture's digits or the SMS the stand-in sent to the phone. */
    static String inbox(String phone, String what) {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder()
                .url("https://api.service.example/stub/inbox?phoneNo=" + phone).build()).execute()) {
            JsonElement e = JsonParser.parseString(r.body().string()).getAsJsonObject().get(what);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) throws InterruptedException {
        waitFor("the click debouncer", () -> true);   // ButterKnife takes one click per looper turn
        a.findViewById(id).performClick();
    }

    static void toast(String expected) throws InterruptedException {
        waitFor("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Asks for the SMS code on a register / password page: phone, captcha dialog, code field filled. */
    static void smsCode(Activity page, String phone) throws Exception {
        type(page, R.id.edt_register_phone, phone);
        click(page, R.id.btn_get_Code);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor("the captcha picture", () -> inbox(phone, "captcha") != null);
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(inbox(phone, "captcha"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        toast("短信验证码发送成功");
        type(page, R.id.edt_register_code, inbox(phone, "sms"));
    }

    /** Registers through RegisterActivity as a user would; the page then opens the log-in page. */
    static void register(String phone, String pwd) throws Exception {
        Activity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        smsCode(reg, phone);
        type(reg, R.id.edt_register_pws, pwd);
        click(reg, R.id.btn_register_confirm);
        toast("注册成功");
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void registerLogInRenameAndLogOut() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        AppTestSupport.login(phone, "secret1");
        toast("登录成功");
        assertEquals(CommonActivity.class.getName(), next().getComponent().getClassName());

        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitFor("my info", () -> text(info, R.id.tv_user_phone).equals(phone));
        click(info, R.id.layout_nick);
        Activity nick = Robolectric.buildActivity(ModifyNickActivity.class, next()).setup().get();
        type(nick, R.id.edt_nick, "新昵称");
        click(nick, R.id.btn_save);
        toast("修改成功");
        assertTrue(nick.isFinishing());
        MyInfoActivity reloaded = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitFor("the new nickname", () -> text(reloaded, R.id.tv_user_nick).equals("新昵称"));

        click(reloaded, R.id.layout_loginOut);
        assertEquals("", SharedUtil.getLgnTkn(reloaded));
        Intent login = next();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("home", login.getStringExtra("tag"));
    }
}
