package com.jalrovan.wz.gppzt.ui.my;

import static com.jalrovan.wz.gppzt.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.jalrovan.wz.gppzt.AppTestSupport;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.event.UIRefreashEvent;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

    /** Screens, timers and EventBus subscribers of one test don't live on into the next. */
    @org.junit.After
    public void closeScreens() {
        com.jalrovan.wz.gppzt.AppTestSupport.closeAll();
    }

    @Before
    public void server() throws Exception {
        AppTestSupport.awaitServer();
    }

    /** A phone number of its own (139 and the clock's microseconds): the stand-in keeps its users across test classes. */
    static String newPhone() {
        return String.format("139%08d", System.nanoTime() / 1000 % 100000000);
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

    /** A user's tap. ButterKnife takes one click per looper turn, its flag set again by a post a test may drop: set it. */
    static void click(Activity a, int id) throws Exception {
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        a.findViewById(id).performClick();
    }

    static void toast(String expected) throws InterruptedException {
        waitFor("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The clock second of the last captcha picture asked for: the picture's address changes once a second. */
    static long lastPicture;

    /** Asks for an SMS code on a register / password page: the phone, then the captcha dialog (null: the one shown). */
    static void askCode(Activity page, String phone, String captcha) throws Exception {
        type(page, R.id.edt_register_phone, phone);
        while (new java.util.Date().getTime() / 1000 <= lastPicture) {
            Thread.sleep(50);   // a user takes longer than a second between two pictures: Glide's cache would show the old one
        }
        click(page, R.id.btn_get_Code);
        lastPicture = new java.util.Date().getTime() / 1000;
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView picture = (ImageView) dialog.findViewById(R.id.img_code);
        AppTestSupport.until("the captcha picture", () -> picture.getDrawable() != null);
        ((EditText) dialog.findViewById(R.id.edt_code)).setText(captcha != null ? captcha : inbox(phone, "captcha"));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(!dialog.isShowing());
    }

    /** Gets the SMS code the way a user does and types it into the page. */
    static void smsCode(Activity page, String phone) throws Exception {
        askCode(page, phone, null);
        toast("短信验证码发送成功");
        type(page, R.id.edt_register_code, inbox(phone, "sms"));
    }

    /** Types the phone and password into LoginActivity and taps log in. */
    static Activity logIn(String phone, String pwd) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_login_phone, phone);
        type(login, R.id.edt_login_pd, pwd);
        click(login, R.id.btn_login);
        return login;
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

    /** Counts the UIRefreashEvent LoginActivity posts. */
    public static class Refreshes {
        int count;

        @Subscribe
        public void on(UIRefreashEvent e) {
            count++;
        }
    }

    @Test
    public void registerLogInRenameAndLogOut() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        AppTestSupport.login(phone, "secret1");
        EventBus.getDefault().unregister(refreshes);
        toast("登录成功");
        assertEquals(1, refreshes.count);   // the tabs rebuild for the logged-in user
        assertEquals(CommonActivity.class.getName(), next().getComponent().getClassName());

        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        waitFor("my info", () -> text(info, R.id.tv_user_phone).equals(phone));
        assertTrue(info.findViewById(R.id.layout_bank).isClickable());   // no card yet: the row leads to binding one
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

    @Test
    public void forgottenAndChangedPasswordsLogIn() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.txt_forgetPd);
        Activity forget = Robolectric.buildActivity(ForgetPdActivity.class, next()).setup().get();
        smsCode(forget, phone);
        type(forget, R.id.edt_register_pws, "forgot2");
        click(forget, R.id.btn_register_confirm);
        toast("密码修改成功");
        assertTrue(forget.isFinishing());

        logIn(phone, "secret1");
        toast("登录失败，请重试！");   // the old password: the server answers no user
        logIn(phone, "forgot2");
        toast("登录成功");

        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        click(info, R.id.layout_setting);
        Activity modify = Robolectric.buildActivity(ModifyPdActivity.class, next()).setup().get();
        assertEquals(phone, text(modify, R.id.edt_register_phone));
        smsCode(modify, phone);
        type(modify, R.id.edt_register_pws, "changed3");
        click(modify, R.id.btn_register_confirm);
        toast("密码修改成功");
        logIn(phone, "changed3");
        toast("登录成功");
    }

    @Test
    public void mistakesGetTheirMessages() throws Exception {
        Activity login = logIn("", "");
        toast("用户名或密码不能为空");
        click(login, R.id.txt_register);
        Activity reg = Robolectric.buildActivity(RegisterActivity.class, next()).setup().get();
        click(reg, R.id.tv_agreement);
        assertEquals(AgreementActivity.class.getName(), next().getComponent().getClassName());
        click(reg, R.id.btn_get_Code);
        toast("请输入手机号码");
        String phone = newPhone();
        askCode(reg, phone, "x");
        toast("验证码错误");
        askCode(reg, "13800000001", null);
        toast("该账号已注册");
        smsCode(reg, phone);
        type(reg, R.id.edt_register_pws, "12345");
        click(reg, R.id.btn_register_confirm);
        toast("密码不能小于6位");
        type(reg, R.id.edt_register_pws, "123456");
        type(reg, R.id.edt_register_code, "wrong");
        click(reg, R.id.btn_register_confirm);
        toast("验证码错误");

        Activity forget = Robolectric.buildActivity(ForgetPdActivity.class).setup().get();
        type(forget, R.id.edt_register_phone, "13800000001");
        click(forget, R.id.btn_register_confirm);
        toast("验证码不能为空");
        type(forget, R.id.edt_register_code, "wrong");
        type(forget, R.id.edt_register_pws, "new1");
        click(forget, R.id.btn_register_confirm);
        toast("密码不能小于6位");
        type(forget, R.id.edt_register_pws, "newpass");
        click(forget, R.id.btn_register_confirm);
        toast("验证码错误");

        Activity nick = Robolectric.buildActivity(ModifyNickActivity.class).setup().get();
        type(nick, R.id.edt_nick, "一个很长的昵称");
        click(nick, R.id.btn_save);
        toast("昵称长度太长");
    }
}
