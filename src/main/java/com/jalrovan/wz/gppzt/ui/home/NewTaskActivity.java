/*
 * Shows a task screen that fetches the user's progress counts, fills the progress labels and
 * marker images with them, and opens a matching screen for each tapped task row. onCreate binds
 * the views before it starts the asynchronous getUserInfo request, whose callback writes into
 * those views. initTask shows the register marker from locally stored data alone. The virtual,
 * real and VIP rows write the static Constant.TradeType just before they start the futures
 * strategy screen.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.ui.my.RechargeActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class NewTaskActivity extends TitleActivity {

    /**
     * The row, label and image fields below stay null until ButterKnife.bind runs in onCreate, and
     * they are set back to null when the binding is unbound.
     */
    @BindView(R.id.layout_register)
    LinearLayout layoutRegister;
    @BindView(R.id.layout_invite)
    LinearLayout layoutInvite;
    @BindView(R.id.tv_virtual_num)
    TextView tvVirtualNum;
    @BindView(R.id.layout_virtual)
    LinearLayout layoutVirtual;
    @BindView(R.id.layout_recharge)
    LinearLayout layoutRecharge;
    @BindView(R.id.tv_real_num)
    TextView tvRealNum;
    @BindView(R.id.layout_real)
    LinearLayout layoutReal;
    @BindView(R.id.layout_vip)
    LinearLayout layoutVip;
    @BindView(R.id.img_register)
    ImageView imgRegister;
    @BindView(R.id.img_invite)
    ImageView imgInvite;
    @BindView(R.id.img_virtual)
    ImageView imgVirtual;
    @BindView(R.id.img_recharge)
    ImageView imgRecharge;
    @BindView(R.id.img_real)
    ImageView imgReal;
    @BindView(R.id.vip_rate)
    TextView vipRate;
    @BindView(R.id.tv_vip)
    TextView tvVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task);
        // Binding has to happen before getUserInfo, because its callback writes to tvVirtualNum,
        // tvRealNum, vipRate, tvVip and the image views.
        ButterKnife.bind(this);
        setTitle("新手任务");
        getUserInfo();
        initTask();
    }

    /**
     * ButterKnife sends clicks from all seven rows to this one handler, and the view id chooses
     * the action. The register case has an empty body, so tapping that row does nothing.
     */
    @OnClick({R.id.layout_register, R.id.layout_invite, R.id.layout_virtual, R.id.layout_recharge, R.id.layout_real, R.id.layout_vip, R.id.layout_guide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_register:
                break;
            case R.id.layout_invite:
                startActivity(new Intent(NewTaskActivity.this, GeneralizeActivity.class).putExtra("me", "1"));
                break;
            case R.id.layout_virtual:
                // This row stores trade type "2" before it launches. The real and VIP rows store
                // "1" and otherwise start the same screen with the same three extras.
                Constant.TradeType = "2";
                Intent intentVirtual = new Intent(NewTaskActivity.this, StrategyFuturesActivity.class);
                intentVirtual.putExtra("childName", "美原油");
                intentVirtual.putExtra("childId", "4");
                intentVirtual.putExtra("groupName", "期货");
                startActivity(intentVirtual);
                break;
            case R.id.layout_recharge:
                startActivity(new Intent(NewTaskActivity.this, RechargeActivity.class));
                break;
            case R.id.layout_real:
                Constant.TradeType = "1";
                Intent intent = new Intent(NewTaskActivity.this, StrategyFuturesActivity.class);
                intent.putExtra("childName", "美原油");
                intent.putExtra("childId", "4");
                intent.putExtra("groupName", "期货");
                startActivity(intent);
                break;
            case R.id.layout_vip:
                Constant.TradeType = "1";
                Intent intentVIP = new Intent(NewTaskActivity.this, StrategyFuturesActivity.class);
                intentVIP.putExtra("childName", "美原油");
                intentVIP.putExtra("childId", "4");
                intentVIP.putExtra("groupName", "期货");
                startActivity(intentVIP);
                break;
            case R.id.layout_guide:
                startActivity(new Intent(NewTaskActivity.this, NewActivity.class));
                break;
        }
    }


    /**
     * Sends the stored login token to the user-info endpoint and draws progress only when the HTTP
     * response is successful. onFailure is empty, so after a network error the labels keep their
     * layout text and no marker appears.
     */
    private void getUserInfo() {
        HashMap<String, String> map;
        map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(NewTaskActivity.this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new retrofit2.Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        UserInfoTest userInfoTest = response.body();
                        // Html.fromHtml turns the font tag into a red span around the count. For
                        // example, comSimQty 2 shows as 模拟练习（2/3） with the 2 in red.
                        String virtual = "模拟练习（<font color = '#ff0000'>" + userInfoTest.getComSimQty() + "</font>/3）";
                        tvVirtualNum.setText(Html.fromHtml(virtual));
                        String real = "实盘交易（<font color = '#ff0000'>" + userInfoTest.getComQty() + "</font>/5）";
                        tvRealNum.setText(Html.fromHtml(real));
                        // The level is the real-trade count divided by ten as a float, then
                        // rounded to the nearest integer. 27 trades gives 2.7, which is vip3, and
                        // 24 gives 2.4, which is vip2.
                        int vipLever = Math.round(Float.valueOf(userInfoTest.getComQty()) / 10);//VIP等级计算
                        vipRate.setText("vip" + vipLever);
                        String num;
                        // The same rounded level picks the discount text. Below 50 the rate is
                        // level times 3 per mille, capped at 15 from level 5 up, and the level is
                        // shown over 50. For example, level 3 gives 9‰优惠（3/50） and level 7 gives
                        // 15‰优惠（7/50）. From 495 trades the value 49.5 already rounds to 50, so the
                        // text is fixed at 15‰ with 50/50.
                        if (Math.round(Float.valueOf(userInfoTest.getComQty()) / 10) < 50) {
                            if (vipLever >= 5) {
                                num = "15‰优惠（<font color = '#ff0000'>" + String.valueOf(Math.round(Float.valueOf(userInfoTest.getComQty()) / 10)) + "</font>/50）";
                            } else {
                                num = vipLever * 3 + "‰优惠（<font color = '#ff0000'>" + String.valueOf(Math.round(Float.valueOf(userInfoTest.getComQty()) / 10)) + "</font>/50）";
                            }
                        } else {
                            num = "15‰优惠（<font color = '#ff0000'>" + 50 + "</font>/50）";
                        }
                        tvVip.setText(Html.fromHtml(num));
                        // Markers are only ever made visible, never hidden again. Each one needs
                        // its count to be strictly above the target, so 3 simulated trades shows
                        // 3/3 with no marker, and 4 shows the marker.
                        if (Float.valueOf(userInfoTest.getComSimQty()) > 3) {
                            imgVirtual.setVisibility(View.VISIBLE);
                        }
                        if (Float.valueOf(userInfoTest.getComQty()) > 5) {
                            imgReal.setVisibility(View.VISIBLE);
                        }
                        if (Float.valueOf(userInfoTest.getTotalDeposit()) > 0) {
                            imgRecharge.setVisibility(View.VISIBLE);
                        }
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


    /**
     * Shows the register marker whenever SharedUtil returns a stored user, with no network call.
     */
    private void initTask() {
        if (SharedUtil.getUser(NewTaskActivity.this) != null) {
            imgRegister.setVisibility(View.VISIBLE);
        }


    }
}
