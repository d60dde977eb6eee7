/*
 * Binds an Alipay account. The current number, passed in the "payNo" extra, is shown as the input
 * hint. Saving posts the trimmed input together with the stored login token. A body of exactly "0"
 * shows success and closes the screen, and any other body is turned into a message by
 * ErrorCodeUtil.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;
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

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyAlipayActivity extends TitleActivity {

    @BindView(R.id.edt_alipay)
    EditText edtAlipay;
    @BindView(R.id.btn_save)
    Button btnSave;


    /**
     * Set from the field on each save click and read by modifyAlipay when it builds the request.
     */
    String alipayNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_alipay);
        setTitle("绑定支付宝");
        ButterKnife.bind(this);

        try {
            // If the "payNo" extra is absent the hint becomes null; any exception here is only
            // printed.
            edtAlipay.setHint(getIntent().getStringExtra("payNo"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                alipayNo = edtAlipay.getText().toString().trim();
                modifyAlipay();
                break;
        }
    }

    private void modifyAlipay() {
        HashMap<String, String> map = new HashMap<>();
        map.put("alipayNo", alipayNo);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getApi().modifyAlipay(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Success is the literal string "0"; every other body is treated as an error
                    // code.
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(ModifyAlipayActivity.this, "修改成功");
                        finish();
                    } else {
                        ToastUtil.shortToast(ModifyAlipayActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
