package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 期货/外盘操盘: 交易页(StrategyCreateFragment)与持仓页(MyTradeFuturesFragment), 标题栏可开启闪电下单,
 * 底栏买涨/买跌(Constant.buyType)进入买入委托(BuyUpActivity)
 * extras: groupName(期货/外汇/美股/港股), childId(品种), childName, symbol;
 * 不带品种打开时(登录后 tag "0", 买入成功 tag "1")沿用上次的品种, tag "1" 打开持仓页
 */
public class StrategyFuturesActivity extends BaseActivity implements View.OnClickListener {

    private static Bundle product;
    private Bundle current;
    private String openTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_futures);
        if (getIntent().getStringExtra("childId") != null) {
            product = getIntent().getExtras();
        } else if (product == null) {
            product = new Bundle();
            product.putString("groupName", "期货");
            product.putString("childId", "4");
            product.putString("childName", "美原油");
        }
        current = product;
        ((TextView) findViewById(R.id.tv_title)).setText(product.getString("childName"));
        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.tv_flash).setOnClickListener(this);
        findViewById(R.id.tv_buy_up).setOnClickListener(this);
        findViewById(R.id.tv_buy_down).setOnClickListener(this);
        getOpenTime();
        List<AllStock> stocks = DataSupport.where("comTypeId = ?", product.getString("childId")).find(AllStock.class);
        if (!stocks.isEmpty() && stocks.get(0).getTypeId() <= 2) {
            //按手交易的期货/外汇由底栏买入; 交易页的下单按钮只算按万元买的股票
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                    if (f instanceof StrategyCreateFragment) {
                        v.findViewById(R.id.btn_createStrategy).setVisibility(View.GONE);
                    }
                }
            }, false);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        boolean hold = "1".equals(getIntent().getStringExtra("tag"));
        tabLayout.addTab(tabLayout.newTab().setText("交易"), !hold);
        tabLayout.addTab(tabLayout.newTab().setText("持仓"), hold);
    }

    @Override
    protected void onResume() {
        super.onResume();
        product = current;
    }

    private void setFragment(int position) {
        Fragment fragment;
        if (position == 0) {
            fragment = StrategyCreateFragment.getInstance();
            fragment.setArguments(new Bundle(product));
        } else {
            fragment = new MyTradeFuturesFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commit();
    }

    private void getOpenTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", product.getString("childId"));
        RetrofitHelper.getInstance().getApi().getFuturesOpenTime(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    openTime = response.body();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_flash) {
            startActivity(new Intent(this, OpenFlashActivity.class).putExtras(product).putExtra("openTime", openTime));
        } else if (v.getId() == R.id.tv_buy_up || v.getId() == R.id.tv_buy_down) {
            if (TextUtils.isEmpty(SharedUtil.getUser(this))) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            Constant.buyType = v.getId() == R.id.tv_buy_up ? "up" : "down";
            startActivity(new Intent(this, BuyUpActivity.class).putExtra("childId", product.getString("childId"))
                    .putExtra("groupName", product.getString("groupName")));
        } else {
            finish();
        }
    }
}
