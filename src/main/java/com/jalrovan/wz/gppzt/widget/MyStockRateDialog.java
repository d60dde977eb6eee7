package com.jalrovan.wz.gppzt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 精选策略的选股胜率弹框: 说明文字, 取到后台的胜率后显示在下面; 点"我知道了"回调 OnCloseListener(弹框, true)
 */
public class MyStockRateDialog extends Dialog implements View.OnClickListener {

    private static final String DESCRIPTION = "精选策略由系统根据换手率、涨跌幅等行情数据每个交易日筛选，仅供参考，不构成投资建议。";

    private final OnCloseListener listener;

    public MyStockRateDialog(@NonNull Context context, @StyleRes int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_tip);
        ((TextView) findViewById(R.id.widget_dialog_title)).setText("选股胜率");
        final TextView content = (TextView) findViewById(R.id.widget_dialog_content);
        content.setText(DESCRIPTION);
        findViewById(R.id.widget_dialog_button).setOnClickListener(this);

        Call<String> call = RetrofitHelper.getInstance().getApi().getRecommendRate();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                    content.setText(DESCRIPTION + "\n\n近期胜率：" + rateText(response.body().trim()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * 小数(0.65)或百分数(65)都显示为 65.00%
     */
    private static String rateText(String rate) {
        try {
            double value = Double.parseDouble(rate);
            return String.format(Locale.CHINA, "%.2f%%", value <= 1 ? value * 100 : value);
        } catch (NumberFormatException e) {
            return rate;
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onClick(this, true);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
