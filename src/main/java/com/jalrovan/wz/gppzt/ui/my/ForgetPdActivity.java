/*
 * Resets a password by phone number using two server requests. The code button requires a phone
 * number, then opens a MyCodeDialog that shows an image code fetched with that number. Confirming
 * the dialog sends the typed image code to getMsgCode, and a "0" body starts a 60-second countdown
 * that keeps the button disabled. The confirm button requires a phone number, an SMS code and a
 * password of at least 6 characters, then calls forgetPd and closes the activity when the body is
 * "0". ErrorCodeUtil turns any other body into the message shown.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.MyCodeDialog;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ForgetPdActivity extends TitleActivity {

    @BindView(R.id.btn_get_Code)
    Button btnGetCode;
    @BindView(R.id.btn_register_confirm)
    Button btnRegisterConfirm;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_code)
    EditText edtRegisterCode;
    @BindView(R.id.edt_register_pws)
    EditText edtRegisterPws;
    /**
     * Set from the trimmed phone field only when the code button is pressed; getMessageCode and
     * modifyPd read the field again rather than using this value.
     */
    private String phoneNo;
    String imgCodeUrl;
    /**
     * Created on the first successful SMS request and reused afterwards, so later requests restart
     * the same timer.
     */
    private MyCount mc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pd);
        setTitle("忘记密码");
        ButterKnife.bind(this);
        // Prefills the phone field with whatever SharedUtil.getCount returns, when that value is
        // not empty.
        if(!TextUtils.isEmpty(SharedUtil.getCount(ForgetPdActivity.this))){
            edtRegisterPhone.setText(SharedUtil.getCount(ForgetPdActivity.this));
        }
    }

    @OnClick({R.id.btn_get_Code, R.id.btn_register_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_Code:
                phoneNo = edtRegisterPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNo)) {
                    // Appending the current Date as v gives each press a distinct URL.
                    imgCodeUrl = "https://api.service.example/api/Com.Code/GetPic?phoneNo=" + phoneNo + "&v=" + new Date();
                    showMyDialog(imgCodeUrl);
                }else{
                   ToastUtil.shortToast(ForgetPdActivity.this,"请输入手机号码");
                }
                break;
            case R.id.btn_register_confirm:
                // length() counts the untrimmed text, while modifyPd sends the trimmed password.
                // For example, " abcd " has length 6 and passes this check, but "abcd" is sent.
                int length = edtRegisterPws.length();
                LogUtil.d("长度：" + length);
                // Checks run in order and return at the first failure, so only one toast appears
                // per press.
                if (edtRegisterPhone.getText().toString().equals("")) {
                    ToastUtil.shortToast(ForgetPdActivity.this, "手机号不能为空");
                    return;
                } else if (edtRegisterCode.getText().toString().equals("")) {
                    ToastUtil.shortToast(ForgetPdActivity.this, "验证码不能为空");
                    return;
                } else if (edtRegisterPws.getText().toString().equals("")) {
                    ToastUtil.shortToast(ForgetPdActivity.this, "密码不能为空");
                    return;
                }else if (length < 6) {
                    ToastUtil.shortToast(this, "密码不能小于6位");
                    return;

                } else {
                    modifyPd();
                }
                break;
        }
    }


    private void showMyDialog(String url) {
        MyCodeDialog mDialog = new MyCodeDialog(this, R.style.dialog, url, new MyCodeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Only a confirmed dialog sends the SMS request; the dialog is dismissed either
                // way.
                if (confirm) {
                    EditText edtCode = (EditText) dialog.findViewById(R.id.edt_code);
                    String imgCode = edtCode.getText().toString().trim();
                    getMessageCode(imgCode);

                }
                dialog.dismiss();
            }
        });
        mDialog.show();
    }

    private void getMessageCode(String imgCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", edtRegisterPhone.getText().toString().trim());
        map.put("code", imgCode);
        // The action and agentId values are fixed for this request and do not depend on user
        // input.
        map.put("action", "2");
        map.put("agentId", "0");
        Call<String> call = RetrofitHelper.getInstance().getApi().getMsgCode(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The body is compared as text: "0" counts as success, and any other body goes
                    // through ErrorCodeUtil. A non-2xx response shows nothing.
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(ForgetPdActivity.this, "短信验证码发送成功");
                        if (mc == null) {
                            // 60000 ms counted in 1000 ms steps, so the label shows the remaining
                            // whole seconds, counting down once per second.
                            mc = new MyCount(60000, 1000);
                        }
                        mc.start();
                    } else {
                        ToastUtil.shortToast(ForgetPdActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            // A failed request shows nothing, and because the countdown never starts, the button
            // stays enabled for another try.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Sends the trimmed phone number, password and SMS code; the activity closes only when the
     * body is "0".
     */
    private void modifyPd() {
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", edtRegisterPhone.getText().toString().trim());
        map.put("pwd", edtRegisterPws.getText().toString().trim());
        map.put("code", edtRegisterCode.getText().toString().trim());
        Call<String> call = RetrofitHelper.getInstance().getApi().forgetPd(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(ForgetPdActivity.this, "密码修改成功");
                        ForgetPdActivity.this.finish();
                    } else {
                        ToastUtil.shortToast(ForgetPdActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * A non-static inner class, so its callbacks can reach btnGetCode. It is started from the
     * Retrofit callback, which runs on the main thread on Android, so the button updates happen
     * there.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button's label and enabled state once the full 60 s has passed.
            btnGetCode.setEnabled(true);
            btnGetCode.setText("获取验证码");

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on every tick keeps the button off for the whole countdown. Integer
            // division truncates the remaining time; for example, 45500 ms left shows 45.
            btnGetCode.setEnabled(false);
            btnGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")秒");
        }
    }
}
