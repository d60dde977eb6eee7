package com.jalrovan.wz.gppzt.ui.game.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 大赛用户详情-交易历史: 已结算的股票(type 1)或期货(type 2)订单
 */
public class DetailHistoryFragment extends Fragment {

    private CustomViewpager viewPagerForScrollView;
    private final List<String[]> rows = new ArrayList<>();//名称, 买入价-卖出价, 盈亏, 卖出时间
    private CommonAdapter<String[]> adapter;
    private View view;

    @SuppressLint("ValidFragment")
    public DetailHistoryFragment(CustomViewpager viewPager) {
        viewPagerForScrollView = viewPager;
    }

    public DetailHistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_game_detail_history, container, false);
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, 2);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<String[]>(getActivity(), R.layout.item_game_detail_history, rows) {
            @Override
            protected void convert(ViewHolder holder, String[] row, int position) {
                holder.setText(R.id.tv_stock_name, row[0]);
                holder.setText(R.id.tv_price, row[1]);
                holder.setText(R.id.tv_profit, row[2]);
                holder.setText(R.id.tv_time, row[3]);
            }
        };
        recyclerView.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", getArguments().getString("userId"));
        map.put("statusId", "7");
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        if ("1".equals(getArguments().getString("type"))) {
            map.put("matchInfoId", SplashActivity.getStringValue("stockGameId"));
            map.put("order", "sellDt desc");
            RetrofitHelper.getInstance().getGameApi().getStockHoldCus(map).enqueue(new Callback<List<StrategyA>>() {
                @Override
                public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                    rows.clear();
                    if (response.isSuccessful() && response.body() != null) {
                        for (StrategyA a : response.body()) {
                            rows.add(new String[]{a.getSharesNm(), a.getBuyPrice() + "-" + a.getSellPrice(),
                                    String.valueOf(a.getProfit()), String.valueOf(a.getSellTime()).replace("T", " ")});
                        }
                    }
                    show();
                }

                @Override
                public void onFailure(Call<List<StrategyA>> call, Throwable t) {
                }
            });
        } else {
            map.put("matchInfoId", SplashActivity.futuresGameId);
            map.put("ctTypeId", "");
            map.put("order", "sellTime desc");
            RetrofitHelper.getInstance().getGameApi().getHistoryCus(map).enqueue(new Callback<List<StrategyFutures>>() {
                @Override
                public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                    rows.clear();
                    if (response.isSuccessful() && response.body() != null) {
                        for (StrategyFutures f : response.body()) {
                            List<AllStock> stocks = DataSupport.where("comTypeId = ?", String.valueOf(f.getComType())).find(AllStock.class);
                            rows.add(new String[]{stocks.isEmpty() ? f.getContractNo() : stocks.get(0).getChineseNm(),
                                    f.getBuyPrice() + "-" + f.getSellPrice(), String.valueOf(f.getProfit()),
                                    String.valueOf(f.getSellTime()).replace("T", " ")});
                        }
                    }
                    show();
                }

                @Override
                public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {
                }
            });
        }
        return view;
    }

    private void show() {
        adapter.notifyDataSetChanged();
        view.findViewById(R.id.tv_no_data).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
