/*
 * Shows the user's membership level. After binding, initView sends the login token to the base
 * API's VIP endpoint. On a successful response with a non-null body, it shows the current weekly
 * level, and a line about which of last week's levels applies this week. Failures leave the text
 * views unchanged.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.VIP;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVipActivity extends TitleActivity {


    @BindView(R.id.tv_vip_lv)
    TextView vipLv;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private Unbinder bind;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("会员中心");
        setContentView(R.layout.activity_vip);
        // Binding has to follow setContentView so the two text views can be found before the
        // response fills them.
        bind = ButterKnife.bind(this);


        initView();
    }

    private void initView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<VIP> vip = RetrofitHelper.getInstance().getBaseApi().getVip(map);
        vip.enqueue(new Callback<VIP>() {
            @Override
            public void onResponse(final Call<VIP> call, Response<VIP> response) {
                if (response.isSuccessful()) {
                    VIP body = response.body();
                    if (body != null) {

                        int sharesNowWeekLv = body.getSharesNowWeekLv();
                        // A level of 3 is shown as "LV.3".
                        vipLv.setText("LV." + sharesNowWeekLv);
                        // The discount line uses last week's level, while the badge above uses
                        // this week's.
                        tvCenter.setText("本周可享受上周LV." + body.getSharesNowWeekLvLast() + "会员优惠");
                        body.getFixedSharesPft();
                    }

                }
            }

            @Override
            public void onFailure(final Call<VIP> call, final Throwable t) {

            }
        });
    }


}
