/*
 * Alipay top-up screen. onResume fetches user info each time the screen shows and displays the
 * balance between "¥" and "元". On submit, the typed amount must parse to at least 50. If it does,
 * RechargeWebViewActivity opens with the stored user id, the amount exactly as typed, and type
 * "2".
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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

public class RechangeAlipayActivity extends TitleActivity {

    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.etMoney)
    EditText etMoney;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private String alipayNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange_alipay);
        ButterKnife.bind(this);
        setTitle("支付宝充值");
    }

    @Override
    protected void onResume() {
        super.onResume();
        getUserInfo();
    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                // Only a 2xx response with a body updates the balance; otherwise the previous text
                // stays.
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        UserInfoTest userInfo = response.body();
                        tvBalance.setText("¥" + String.valueOf(userInfo.getBalance()) + "元");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        String customId = SharedUtil.getUserId(this);
        String money = etMoney.getText().toString().trim();
        // An empty amount gets its own toast; any non-empty text is checked against the minimum.
        if (!TextUtils.isEmpty(money)) {
            float v;
            try {
                // Text that does not parse counts as 0 and gets the minimum-amount toast. For
                // example, "abc" becomes 0 and is rejected, "49.9" is rejected, and "50" passes.
                v = Float.valueOf(money);
            } catch (NumberFormatException e) {
                v = 0;
            }
            if (v >= 50) {
                // The amount is passed as the trimmed string, not the parsed float, so "50.00"
                // reaches the next screen as "50.00".
                startActivity(new Intent(this, RechargeWebViewActivity.class).putExtra("customId", customId).putExtra("money", money).putExtra("type", "2"));
            } else {
                ToastUtil.shortToast(this, "最低50起充");
            }
        } else {
            ToastUtil.shortToast(this, "充值金额不能为空");
        }
    }
}
