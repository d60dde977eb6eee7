/*
 * Lets a user change their password after phone verification. onCreate fills the phone field from
 * SharedUtil. The code button opens an image-code dialog, and the typed image code is sent to
 * request an SMS code. The confirm button checks that all three fields are filled, then submits
 * phone, new password, SMS code and login token. Both server calls count as success only when the
 * response body is exactly "0"; any other body is shown through ErrorCodeUtil. A successful SMS
 * request starts a 60-second countdown that keeps the code button disabled until it ends.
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
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.MyCodeDialog;

import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyPdActivity extends TitleActivity {
    @BindView(R.id.edt_register_phone)
    EditText edtModifyPhone;
    @BindView(R.id.edt_register_code)
    EditText edtModifyCode;
    @BindView(R.id.btn_get_Code)
    Button btnGetCode;
    @BindView(R.id.edt_register_pws)
    EditText edtModifyPws;
    @BindView(R.id.btn_register_confirm)
    Button btnModifyConfirm;
    /**
     * Created on the first successful SMS request and reused after that; calling start again
     * begins the countdown from the full 60 seconds.
     */
    private MyCount countTimer;
    /**
     * Set only when the code button is pressed. getMessageCode reads the phone field again instead
     * of this value.
     */
    private String phoneNo;
    String imgCodeUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pd);
        setTitle("修改密码");

        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout. Before it runs, every @BindView field is null and the prefill below would throw.
        ButterKnife.bind(this);

        // The stored user is read twice. The field is filled only when that value is non-empty.
        if (!TextUtils.isEmpty(SharedUtil.getUser(this))) {
            edtModifyPhone.setText(SharedUtil.getUser(this));
        }
    }

    /**
     * Each confirm check breaks at the first empty trimmed field, so only one toast appears and
     * modifyPd runs only when phone, code and password all have text.
     */
    @OnClick({R.id.btn_get_Code, R.id.btn_register_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_Code:
                phoneNo = edtModifyPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phoneNo)) {
                    // Appending the current Date gives each press a different URL, so the dialog
                    // loads a new image each time.
                    imgCodeUrl = "https://api.service.example/api/Com.Code/GetPic?phoneNo=" + phoneNo + "&v=" + new Date();
                    showMyDialog(imgCodeUrl);
                } else
                    ToastUtil.shortToast(this,"请输入手机号码");
                break;
            case R.id.btn_register_confirm:
                if("".equals(edtModifyPhone.getText().toString().trim())){
                    ToastUtil.shortToast(this,"手机号不能为空");
                    break;
                }
                if("".equals(edtModifyCode.getText().toString().trim())){
                    ToastUtil.shortToast(this,"验证码不能为空");
                    break;
                }
                if("".equals(edtModifyPws.getText().toString().trim())){
                    ToastUtil.shortToast(this,"密码不能为空");
                    break;
                }
                modifyPd();
                break;
        }
    }

    /**
     * The dialog is dismissed on either button. Only a confirm reads the edt_code field inside the
     * dialog and sends its trimmed text on as the image code.
     */
    private void showMyDialog(String url) {
        new MyCodeDialog(ModifyPdActivity.this, R.style.dialog, url, new MyCodeDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    EditText edtCode = (EditText) dialog.findViewById(R.id.edt_code);
                    String imgCode = edtCode.getText().toString().trim();
                    getMessageCode(imgCode);
                }
                dialog.dismiss();
            }
        }).show();
    }

    //获取短信验证码
    private void getMessageCode(String imgCode) {
        // Phone and image code come from the user; "action" and "agentId" are sent as fixed
        // values.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", edtModifyPhone.getText().toString().trim());
        map.put("code", imgCode);//图片验证码
        map.put("action", "2");
        map.put("agentId", "0");
        Call<String> call = RetrofitHelper.getInstance().getApi().getMsgCode(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Calling equals on the literal means a null body does not throw; it falls to the
                // error branch.
                if ("0".equals(response.body())){
                    ToastUtil.shortToast(ModifyPdActivity.this, "短信验证码发送成功");
                    // 开始计时
                    if (countTimer == null) {
                        countTimer = new MyCount(60000, 1000);
                    }
                    // The countdown starts only after the server has accepted the request.
                    countTimer.start();

                }else{
                    ToastUtil.shortToast(ModifyPdActivity.this, ErrorCodeUtil.getMsg(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    private void modifyPd(){
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo",edtModifyPhone.getText().toString().trim());
        map.put("pwd",edtModifyPws.getText().toString().trim());
        map.put("code",edtModifyCode.getText().toString().trim());
        // The login token is sent together with the SMS code.
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().modifyPd(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if ("0".equals(response.body())){
                    ToastUtil.shortToast(ModifyPdActivity.this, "密码修改成功");
                    // Closing the screen on success returns the user to the screen that opened it.
                    finish();
                }else{
                    ToastUtil.shortToast(ModifyPdActivity.this, ErrorCodeUtil.getMsg(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 发送验证码的计时器任务
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnGetCode.setEnabled(false);
            btnGetCode.setText("重新获取(" + millisUntilFinished / 1000 + ")秒");
        }

        @Override
        public void onFinish() {
            // Runs once the 60 seconds are over, making the button usable again and restoring its
            // label.
            btnGetCode.setEnabled(true);
            btnGetCode.setText("获取验证码");
        }
    }
}
