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
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 充值: 显示余额, 网银充值(充值页面, type 1)或转到支付宝充值
 * extra "money": 调用页已显示的余额
 */
public class RechargeActivity extends TitleActivity {

    private TextView tvBalance;
    private EditText etMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        setTitle("充值");
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        etMoney = (EditText) findViewById(R.id.et_money);
        findViewById(R.id.btn_recharge).setOnClickListener(this);
        findViewById(R.id.btn_alipay).setOnClickListener(this);
        String money = getIntent().getStringExtra("money");
        if (money != null) {
            tvBalance.setText("账户余额：" + money);
        }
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
                    tvBalance.setText("账户余额：¥" + response.body().getBalance() + "元");
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_alipay) {
            startActivity(new Intent(this, RechangeAlipayActivity.class));
        } else if (v.getId() == R.id.btn_recharge) {
            recharge();
        } else {
            super.onClick(v);
        }
    }

    private void recharge() {
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.shortToast(this, "充值金额不能为空");
        } else if (parseMoney(money) < 50) {
            ToastUtil.shortToast(this, "最低50起充");
        } else {
            startActivity(new Intent(this, RechargeWebViewActivity.class).putExtra("customId", SharedUtil.getUserId(this))
                    .putExtra("money", money).putExtra("type", "1"));
        }
    }

    private static float parseMoney(String money) {
        try {
            return Float.parseFloat(money);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
