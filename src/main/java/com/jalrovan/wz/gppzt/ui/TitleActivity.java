package com.jalrovan.wz.gppzt.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;

/**
 * 带标题栏的Activity: 子类 setContentView 的布局放在标题栏下, setTitle 设置标题文字,
 * 不要标题栏的页面隐藏 layoutTitle。标题栏左边的返回(title_left)点击交给 onClick, 默认关闭页面,
 * 子类重写 onClick 改变返回去向
 */
public class TitleActivity extends BaseActivity implements View.OnClickListener {

    protected RelativeLayout layoutTitle;
    private TextView tvTitle;
    private LinearLayout layoutBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.widget_title);
        layoutTitle = (RelativeLayout) super.findViewById(R.id.layout_title);
        tvTitle = (TextView) super.findViewById(R.id.widget_title_text);
        layoutBody = (LinearLayout) super.findViewById(R.id.widget_title_body);
        super.findViewById(R.id.title_left).setOnClickListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        layoutBody.removeAllViews();
        getLayoutInflater().inflate(layoutResID, layoutBody, true);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_left) {
            finish();
        }
    }
}
