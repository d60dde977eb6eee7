/*
 * Shows a dialog-style list of RedList entries and lets the user claim all of them with one tap.
 * On creation it requests page 1, with pageRows 10 and statusId "0", for the stored login token.
 * If the response is non-empty, it displays the entries through RedListAdapter. The claim text
 * works only after that list has arrived: it sends one claim per entry, sets shared trade
 * constants and moves on to StrategyAActivity. The close image finishes the activity.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.RedListAdapter;
import com.jalrovan.wz.gppzt.bean.find.RedList;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RedDialogActivity extends Activity {

    @BindView(R.id.rl_center)
    RelativeLayout rl;
    @BindView(R.id.iv_redlist)
    ImageView iv;
    @BindView(R.id.lv_Redlist)
    ListView lv;
    @BindView(R.id.tv_red)
    TextView tvRed;
    /**
     * Holds the entries from the last successful response, or null until one arrives.
     * RedListAdapter and getWeal both read it.
     */
    private List<RedList> red;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_dialog);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Requests the list asynchronously, so the ListView stays empty until onResponse gives it an
     * adapter.
     */
    private void initView() {
        HashMap<String, String> map = new HashMap<>();
        //参数
        map.put("typeId", "");
        map.put("statusId", "0");
        map.put("remark", "");
        map.put("pageRows", "10");
        map.put("pageIdx", "1");
        map.put("lgnTkn", SharedUtil.getLgnTkn(RedDialogActivity.this));
        Call<List<RedList>> call;
        call = RetrofitHelper.getInstance().getApi().getRedList(map);
        call.enqueue(new Callback<List<RedList>>() {
            @Override
            public void onResponse(Call<List<RedList>> call, Response<List<RedList>> response) {
                if (response.isSuccessful()) {
                    red = response.body();
                    LogUtil.d("红包列表"+red.size());
                    // When the list is empty, the ListView gets no adapter and red holds an empty
                    // list, which the claim click also treats as nothing to claim.
                    if (!red.isEmpty()){//红包列表不为空
                        RedListAdapter adapter = new RedListAdapter(RedDialogActivity.this, red);
                                lv.setAdapter(adapter);

                    }
                }
            }

            @Override
            public void onFailure(Call<List<RedList>> call, Throwable t) {
                // A toast appears only when NetworkUtil reports no connection; otherwise the error
                // is only logged. In both cases red stays null, so the claim click does nothing.
                if (RedDialogActivity.this!=null){
                    if (NetworkUtil.isNetworkAvailable(RedDialogActivity.this)) {
                        LogUtil.d("请求失败：" + t.getMessage().toString());
                    } else {
                        ToastUtil.shortToast(RedDialogActivity.this,"网络已断开");
                    }

                }
            }
        });
    }

    @OnClick({R.id.iv_redlist, R.id.tv_red, R.id.rl_center})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_redlist://关闭
                finish();
                break;
            case R.id.tv_red://领取
                // Tapping claim before a non-empty list has arrived does nothing.
                if (red!=null&&!red.isEmpty()) {
                    getWeal();
                }
                break;
            // The center panel is bound only so its click is handled with no action.
            case R.id.rl_center:
                break;
        }
    }

    /**
     * Queues one claim request per entry, carrying its id and the login token. The callbacks are
     * empty and nothing waits for them. Right after queuing, the activity sets Constant.AType "3"
     * and TradeType "2", opens StrategyAActivity and finishes, whatever each claim's result turns
     * out to be.
     */
    private void getWeal() {
        for (int i = 0; i < red.size(); i++) {
            RedList redList = red.get(i);
            HashMap<String, String> map = new HashMap<>();
            //参数
            map.put("id", redList.getId() + "");
            map.put("lgnTkn", SharedUtil.getLgnTkn(RedDialogActivity.this));
            Call<String> call;
            call = RetrofitHelper.getInstance().getApi().putRedList(map);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
        Constant.AType = "3";
        Constant.TradeType = "2";
        startActivity(new Intent(RedDialogActivity.this, StrategyAActivity.class));
        finish();
    }
}
