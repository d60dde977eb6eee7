/*
 * Handles phone-number sign-up in two server steps: requesting an SMS code, then submitting the
 * account. To get a code, the user first solves an image code in a dialog. The typed answer is
 * sent with the phone number, and a success reply starts a 60-second countdown that keeps the
 * get-code button disabled. Registration sends the phone, password, SMS code and optional inviter
 * ID, and a positive user ID in the reply leads to the login screen. Back navigation, from the
 * title bar or the hardware key, goes through one method that checks which activity sits at the
 * base of the task.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.bean.UserInfo;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.GuideActivity;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.PreferenceUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.MyCodeDialog;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends TitleActivity {

    @BindView(R.id.btn_get_Code)
    TextView btnGetCode;
    @BindView(R.id.btn_register_confirm)
    Button btnRegisterConfirm;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_code)
    EditText edtRegisterCode;
    @BindView(R.id.edt_register_pws)
    EditText edtRegisterPws;
    @BindView(R.id.edt_register_invite_id)
    EditText edtRegisterInviteId;
    @BindView(R.id.register_aggrement)
    View register_aggrement;

    /**
     * Countdown for the get-code button. It is created on the first successful SMS request and
     * restarted, not recreated, on later ones.
     */
    private MyCount mc;

    String imgCodeUrl;
    private String phoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "first" flag is false only until this branch runs once, because the branch sets it
        // to true. So only the very first visit shows the title-less first-run layout, whose own
        // back button opens CommonActivity.
        if (!PreferenceUtil.getPreBoolean("first", false)) {
            PreferenceUtil.setPreBoolean("first", true);
            layoutTitle.setVisibility(View.GONE);
            setContentView(R.layout.activity_register_first);
            findViewById(R.id.register_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(RegisterActivity.this, CommonActivity.class));
                    finish();
                }
            });
        } else {
            setContentView(R.layout.activity_register);
            setTitle("注册");
        }
        // Binding must follow setContentView, since the bound views come from whichever of the two
        // layouts was just set. Both layouts therefore need every bound view ID.
        ButterKnife.bind(this);
        // Theme state 1 switches the three input fields to black text; any other state keeps the
        // layout's colors.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            edtRegisterCode.setTextColor(getResources().getColor(R.color.colorBlack));
            edtRegisterPhone.setTextColor(getResources().getColor(R.color.colorBlack));
            edtRegisterPws.setTextColor(getResources().getColor(R.color.colorBlack));
        }
        // The agreement view is hidden when the ISCHECKHIDE flag is set and shown otherwise.
        if (SharedUtil.getIsHide(this, SharedUtil.ISCHECKHIDE)) {
            register_aggrement.setVisibility(View.GONE);
        } else {
            register_aggrement.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_get_Code, R.id.btn_register_confirm, R.id.tv_login, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_Code:
                phoneNo = edtRegisterPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNo)) {
                    // The current Date is appended so that each opening of the dialog requests a
                    // distinct URL for the same phone number.
                    imgCodeUrl = "https://api.register-host.example/api/Com.Code/GetPic?phoneNo=" + phoneNo + "&v=" + new Date();
                    showMyDialog(imgCodeUrl);
                } else {
                    ToastUtil.shortToast(this, "请输入手机号码");
                }
                break;
            case R.id.btn_register_confirm:
                // Length is taken from the untrimmed field, so surrounding spaces count toward the
                // six-character minimum.
                int length = edtRegisterPws.length();
                LogUtil.d("长度：" + length);
                if (length >= 6) {
                    register();
                } else {
                    ToastUtil.shortToast(this, "密码不能小于6位");
                }
                break;
            case R.id.tv_login:
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
        }
    }

    /**
     * 注册时的图形验证码弹框
     *
     * @param url 生成图形验证码时的url
     */
    private void showMyDialog(String url) {
        // The dialog is dismissed whether or not it was confirmed; only a confirm passes the typed
        // image code on to request the SMS code.
        new MyCodeDialog(this, R.style.dialog, url, new MyCodeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    //点击确定按钮
                    EditText edtCode = (EditText) dialog.findViewById(R.id.edt_code);
                    String imgCode = edtCode.getText().toString().trim();
                    getMessageCode(imgCode);
                }
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * 接口：获取手机验证码
     *
     * @param imgCode :图形验证码
     */
    private void getMessageCode(String imgCode) {
        // Request for the SMS code: action "1" and agentId "1005" are fixed values sent with every
        // call, alongside the phone number and the image-code answer.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", edtRegisterPhone.getText().toString().trim());
        map.put("code", imgCode);
        map.put("action", "1");
        map.put("agentId", "1005");
        Call<String> call = RetrofitHelper.getInstance().getApi().getMsgCode(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtil.d("验证码返回结果：" + response.body());
                // The reply body is a plain string. Exactly "0" means the SMS was sent; any other
                // value is treated as an error code and turned into a message by ErrorCodeUtil.
                if ("0".equals(response.body())) {
                    ToastUtil.shortToast(RegisterActivity.this, "短信验证码发送成功");
                    // Ticks every 1000 ms over 60000 ms, and calling start on the existing timer
                    // runs it again from a full minute.
                    if (mc == null) {
                        mc = new MyCount(60 * 1000, 1000);
                    }
                    mc.start();
                } else {
                    ToastUtil.shortToast(RegisterActivity.this, ErrorCodeUtil.getMsg(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 注册接口
     */
    private void register() {
        // Registration request: an empty inviter field is sent as "0" and the nickname is always
        // empty. The password and SMS code are trimmed, while the inviter ID is sent as typed.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", edtRegisterPhone.getText().toString().trim());
        map.put("nickNm", "");
        map.put("pwd", edtRegisterPws.getText().toString().trim());
        map.put("inviterId", TextUtils.isEmpty(edtRegisterInviteId.getText().toString()) ? "0" : edtRegisterInviteId.getText().toString());
        map.put("regFrom", "1");
        map.put("code", edtRegisterCode.getText().toString().trim());
        map.put("regAppVer", "0");
        map.put("agentId", "0");
        Call<UserInfo> call = RetrofitHelper.getInstance().getApi().userRegister(map);
        call.enqueue(new Callback<UserInfo>() {
            @Override
            public void onResponse(Call<UserInfo> call, Response<UserInfo> response) {
                if (response.isSuccessful()) {
                    UserInfo userInfo = response.body();
                    // A positive ID means the account was created. Zero or a negative ID is passed
                    // as text to ErrorCodeUtil to pick the message, and a non-2xx response shows
                    // nothing.
                    if (userInfo.getId() > 0) {
                        ToastUtil.shortToast(RegisterActivity.this, "注册成功");
                        startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        ToastUtil.shortToast(RegisterActivity.this, ErrorCodeUtil.getMsg(String.valueOf(userInfo.getId())));
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfo> call, Throwable t) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                backToPre();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is fully handled here and returns false without calling super, so the default back
        // behavior does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToPre();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 根据任务栈底的activity，决定返回键该跳到哪个页面
     */
    private void backToPre() {
        // Looks only at the most recent task, the one this activity runs in, and reads which
        // activity sits at its base.
        @SuppressWarnings("WrongConstant") ActivityManager.RunningTaskInfo task = ((ActivityManager) (getSystemService("activity"))).getRunningTasks(1).get(0);
        // When the task was started from this screen or GuideActivity, CommonActivity is started
        // before finishing. Otherwise, finishing alone returns to whatever lies below in the task.
        if (task.baseActivity.getClassName().equals(RegisterActivity.class.getName()) ||
                task.baseActivity.getClassName().equals(GuideActivity.class.getName())) {
            startActivity(new Intent(this, CommonActivity.class));
            finish();
        } else {
            finish();
        }
    }

    //验证码倒计时
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Runs when the minute ends: the button becomes usable again and its label is reset.
         */
        @Override
        public void onFinish() {
            //完成
            btnGetCode.setEnabled(true);
            btnGetCode.setText("获取验证码");
        }

        /**
         * Keeps the button disabled while counting and shows whole seconds left by integer
         * division, e.g. 45800 ms shows 45.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //正在倒计时
            btnGetCode.setEnabled(false);
            btnGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")秒");
        }
    }
}
