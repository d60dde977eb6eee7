package com.jalrovan.wz.gppzt.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.ui.my.RegisterActivity;
import com.jalrovan.wz.gppzt.utils.SharedGuideUtil;

/**
 * 首次启动的引导页(不隐藏交易时): 引导开户(注册), 或先进入首页
 */
public class GuideActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.btn_open).setOnClickListener(this);
        findViewById(R.id.btn_skip).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        SharedGuideUtil.setGuideState(this, 1);
        if (v.getId() == R.id.btn_open) {
            startActivity(new Intent(this, RegisterActivity.class));
        } else {
            startActivity(new Intent(this, CommonActivity.class));
        }
        finish();
    }
}
