package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 提现到绑定的银行卡; 未绑卡时先去绑定
 */
public class TakeCashActivity extends TitleActivity {

    private TextView tvBalance;
    private TextView tvBank;
    private EditText etMoney;
    private String bankNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_cash);
        setTitle("提现");
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        etMoney = (EditText) findViewById(R.id.et_money);
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takeCash();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        RetrofitHelper.getInstance().getApi().getUserInfoTest(map).enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful() && response.body() != null) {
                    UserInfoTest info = response.body();
                    bankNo = info.getBankNo();
                    tvBalance.setText("可提现金额：¥" + info.getBalance() + "元");
                    tvBank.setText(TextUtils.isEmpty(bankNo) ? "未绑定银行卡" : info.getBankNm() + " " + bankNo);
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
            }
        });
    }

    private void takeCash() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtil.shortToast(this, "请先绑定银行卡");
            startActivity(new Intent(this, ModifyBankActivity.class));
            return;
        }
        if (TextUtils.isEmpty(money)) {
            ToastUtil.shortToast(this, "提现金额不能为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("money", money);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        RetrofitHelper.getInstance().getApi().takeCash(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(TakeCashActivity.this, "提现申请已提交");
                        finish();
                    } else {
                        ToastUtil.shortToast(TakeCashActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(TakeCashActivity.this, "请求服务器失败，请稍后重试！");
            }
        });
    }
}
