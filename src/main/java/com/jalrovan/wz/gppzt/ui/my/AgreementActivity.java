package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

/**
 * 用户协议列表, 点击进入协议详情
 */
public class AgreementActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        setTitle("用户协议");
        findViewById(R.id.tv_agreement_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AgreementActivity.this, AgreementDetailActivity.class));
            }
        });
    }
}
