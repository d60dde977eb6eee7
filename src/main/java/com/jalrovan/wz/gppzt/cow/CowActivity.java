package com.jalrovan.wz.gppzt.cow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CowAdapter;
import com.jalrovan.wz.gppzt.bean.CowStock;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 精选策略的历史推荐: 点击进入该股的A股操盘
 */
public class CowActivity extends TitleActivity {

    private final List<CowStock> cowStockList = new ArrayList<>();
    private CowAdapter cowAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cow);
        setTitle("历史推荐");
        RecyclerView rvCow = (RecyclerView) findViewById(R.id.rv_cow);
        rvCow.setLayoutManager(new LinearLayoutManager(this));
        cowAdapter = new CowAdapter(cowStockList, this);
        cowAdapter.setOnItemClickListener(new CowAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Constant.AType = "3";
                startActivity(new Intent(CowActivity.this, StrategyAActivity.class)
                        .putExtra("choiceStock", cowStockList.get(position).getSharesNo()));
            }
        });
        rvCow.setAdapter(cowAdapter);
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sharesNo", "");
        map.put("recDay1", "");
        map.put("recDay2", "");
        map.put("pageIdx", "1");
        map.put("pageRows", "30");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        RetrofitHelper.getInstance().getApi().getCowStock(map).enqueue(new Callback<List<CowStock>>() {
            @Override
            public void onResponse(Call<List<CowStock>> call, Response<List<CowStock>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    cowStockList.clear();
                    cowStockList.addAll(response.body());
                    cowAdapter.notifyDataSetChanged();
                }
                findViewById(R.id.tv_no_data).setVisibility(cowStockList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<CowStock>> call, Throwable t) {
                findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            }
        });
    }
}
