/*
 * Shows a phone-and-password login form, pre-filled with any saved account, and posts the trimmed
 * credentials through Retrofit when the login button is pressed. A successful response is kept in
 * mUserInfoTest and userPhone, and its token is passed to hiddenDisplay. callBack, the
 * IDisplayInterface hook, reads those two fields, so it expects a successful onResponse to have
 * run first. On success it saves the user fields to the "userInfo" preferences and the account to
 * "countInfo". It then registers the device for push, posts UIRefreashEvent, and leaves through
 * back(), which picks the next screen from the "tag" extra.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.event.UIRefreashEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.HttpDiagnoseUtils;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录页面
 * tag 决定登录后返回的页面：
 * "my" / "his"：StrategyAActivity
 * "futures"：StrategyFuturesActivity
 * "home"：CommonActivity（flag = "home"）
 * 无 tag：CommonActivity
 */
public class LoginActivity extends TitleActivity implements BaseActivity.IDisplayInterface {

    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.edt_login_phone)
    EditText edtLoginPhone;
    @BindView(R.id.edt_login_pd)
    EditText edtLoginPd;
    @BindView(R.id.txt_forgetPd)
    TextView txtForgetPd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.txt_register)
    TextView txtRegister;
    @BindView(R.id.title_left)
    RelativeLayout titleLeft;

    /**
     * Hold the trimmed field values taken on each login click.
     */
    private String phoneNo;
    private String pwd;
    private String tag;//登录后返回时使用

    /**
     * The login response and the phone it was sent with, kept from onResponse until callBack,
     * which sets both back to null after saving.
     */
    private UserInfoTest mUserInfoTest;
    private String userPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login1);
        ButterKnife.bind(this);
        setTitle("登录");
        // The extra may be absent; back() then treats the null tag as a return to CommonActivity.
        tag = getIntent().getStringExtra("tag");

        //取出账号，显示账号位置
        if (!TextUtils.isEmpty(SharedUtil.getCount(this))) {
            edtLoginPhone.setText(SharedUtil.getCount(this));
        }

        // With theme state 1, both inputs switch to black text.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            edtLoginPhone.setTextColor(getResources().getColor(R.color.colorBlack));
            edtLoginPd.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    @OnClick({R.id.login_back, R.id.txt_forgetPd, R.id.btn_login, R.id.txt_register, R.id.title_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.login_back:
                back();
                break;
            case R.id.txt_forgetPd:
                startActivity(new Intent(this, ForgetPdActivity.class));
                break;
            case R.id.btn_login:
                phoneNo = edtLoginPhone.getText().toString().trim();
                pwd = edtLoginPd.getText().toString().trim();

                // Trimming comes first, so input made only of spaces counts as empty, shows the
                // toast and sends no request.
                if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(pwd)) {
                    ToastUtil.shortToast(this, "用户名或密码不能为空");
                } else {
                    doLogin(phoneNo, pwd);
                }
                break;
            case R.id.txt_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;

            case R.id.title_left:
                back();
                break;
        }
    }

    /**
     * Sends the form map with keys "phoneNo" and "pwd" asynchronously. Only a successful HTTP
     * status is acted on, and a null body there shows the retry toast.
     */
    private void doLogin(final String phone, final String pd) {
        Map<String, String> map = new HashMap<>();
        map.put("phoneNo", phone);
        map.put("pwd", pd);

        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().userLoginTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoTest> call, @NonNull Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            mUserInfoTest = response.body();
                            // The phone stored is the one sent in this request, not one read again
                            // from the field, which may have changed since.
                            userPhone = phone;
                            hiddenDisplay(LoginActivity.this, mUserInfoTest.getLgnTkn());
                        } else {
                            ToastUtil.shortToast(LoginActivity.this, "登录失败，请重试！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
                // Network failures go to HttpDiagnoseUtils; no login state is touched.
                HttpDiagnoseUtils.HttpDiagnose(LoginActivity.this);
            }
        });
    }

    /**
     * When isRight is false only a toast is shown and the held response stays in place. Numeric
     * fields are turned into strings before saving; for example, an id of 42 is stored as "42".
     */
    @Override
    public void callBack(boolean isRight) {
        if (isRight) {
            String lgnTkn = mUserInfoTest.getLgnTkn();

            String userId = String.valueOf(mUserInfoTest.getId());
            String nikeName = mUserInfoTest.getNickNm();
            String sharesBalance = String.valueOf(mUserInfoTest.getSharesTdNow());
            String sharesCommission = mUserInfoTest.getSharesCommission();
            String comCommission = mUserInfoTest.getComCommission();
            String totalDeposit = mUserInfoTest.getTotalDeposit();
            float sharesHis = mUserInfoTest.getSharesHis();

            //保存登录信息
            saveUser(userPhone, lgnTkn, userId, nikeName, sharesBalance, sharesCommission, comCommission, totalDeposit, sharesHis);

            // sendPushMsg runs after saving because it takes the token from SharedUtil rather than
            // from mUserInfoTest, which is cleared on the next line.
            saveCount(userPhone);
            mUserInfoTest = null;
            userPhone = null;
            ToastUtil.shortToast(this, "登录成功");

            sendPushMsg();//通知服务器此设备登录了
            // The refresh event is posted before back() finishes this screen.
            EventBus.getDefault().post(new UIRefreashEvent());
            back();
        } else {
            ToastUtil.shortToast(this, "登录失败，请重试！");
        }
    }

    /**
     * 保存登录name到sp
     */
    private void saveCount(String count) {
        // Stores the account under "count" in the "countInfo" file. apply() updates the in-memory
        // value at once and writes to disk in the background.
        SharedPreferences sharedPreferences = this.getSharedPreferences("countInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("count", count);

        editor.apply();
    }

    /**
     * All values go into the "userInfo" file through a single editor and one apply().
     * "firstSearch" is reset to an empty string on each login, and sharesHis is the only value
     * kept as a float.
     */
    private void saveUser(String user, String lgnTkn, String userId, String nickName,
                          String sharesBalance, String sharesCommission, String comCommission,
                          String totalDeposit, float sharesHis) {
        SharedPreferences sharedPreferences = this.getSharedPreferences("userInfo",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user", user);
        editor.putString("lgnTkn", lgnTkn);
        editor.putString("userId", userId);
        editor.putString("nickName", nickName);
        editor.putString("sharesBalance", sharesBalance);
        editor.putString("sharesCommission", sharesCommission);
        editor.putString("comCommission", comCommission);
        editor.putString("totalDeposit", totalDeposit);
        editor.putString("firstSearch", "");
        editor.putFloat("sharesHis", sharesHis);
        editor.apply();
    }


    /**
     * The back key is routed through back(). The method returns true for every key code, so it
     * consumes all key events, not only back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return true;
    }

    /**
     * "his" and "my" first post a HomeEvent with "loginA", then open StrategyAActivity with tag
     * "0". "futures" opens StrategyFuturesActivity with tag "0", and "home" opens CommonActivity
     * with flag "home". A tag matching none of these starts nothing and leaves this screen open.
     */
    private void back() {
        if (tag != null) {
            if (tag.equals("his") || tag.equals("my")) {
                HomeEvent msg = new HomeEvent();
                msg.setMsg("loginA");
                EventBus.getDefault().post(msg);

                startActivity(new Intent(this, StrategyAActivity.class).putExtra("tag", "0"));
                finish();
            } else if (tag.equals("futures")) {
                startActivity(new Intent(this, StrategyFuturesActivity.class).putExtra("tag", "0"));
                finish();
            } else if (tag.equals("home")) {

                Intent intent = new Intent(this, CommonActivity.class);
                intent.putExtra("flag", "home");
                startActivity(intent);
                finish();
            }
        } else {
            startActivity(new Intent(this, CommonActivity.class));
            finish();
        }
    }

    /**
     * 设备号发给推送服务器
     */
    private void sendPushMsg() {
        // The device id is the client id with "adr_" in front; for example, a client id "abc" is
        // sent as "adr_abc". A successful reply is only logged.
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        map.put("deviceId", "adr_" + SharedUtil.getClientid(this));

        Call<String> call = RetrofitHelper.getInstance().getApi().getPush(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (response.isSuccessful()) {
                    LogUtil.d(response.body());
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
