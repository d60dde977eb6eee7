package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.celjy.cgcjt.R;

/**
 * 问号图标的说明弹框: 标题 + 说明文字, "我知道了"关闭
 */
public class QuestionDialog extends Dialog {

    private final String title;
    private final String content;

    public QuestionDialog(@NonNull Context context, @StyleRes int themeResId, String title, String content) {
        super(context, themeResId);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_tip);
        ((TextView) findViewById(R.id.widget_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.widget_dialog_content)).setText(content);
        findViewById(R.id.widget_dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
