/*
 * Lists closed futures positions and opens DetailFuturesHistoryActivity when one is tapped, adding
 * a Chinese product name looked up in the local LitePal AllStock table. Constant.TradeType picks
 * one of three requests. Each fetch method first assigns a new futuresList, and initAllData then
 * calls initView, which builds the adapter over that new list before any response arrives.
 * Response callbacks refill the list in place, notify the adapter and switch between the ListView
 * and the empty-state layout. Reloads run on creation, on becoming visible and on a "refresh"
 * HomeEvent, with EventBus registration tied to the view's lifetime.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.StrategyHistoryAdapter;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryFuturesFragment extends Fragment {
    @BindView(R.id.lv_strategy_history)
    ListView lvStrategyHistory;
    @BindView(R.id.layout_nodata)
    LinearLayout tvNone;
    Unbinder unbinder;

    private StrategyHistoryAdapter strategyHistoryAdapter;
    /**
     * Replaced by every fetch method and null until the first initAllData. The click handler and
     * the callbacks read the field when they run, so they always see the newest list.
     */
    private List<StrategyFutures> futuresList;
    /**
     * Kept as a field, so a failed lookup on a later tap leaves the name from an earlier tap in
     * place.
     */
    String stockName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strategy_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Runs before the click listener is set, so futuresList already exists when a row can be
        // tapped.
        initAllData();
        lvStrategyHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StrategyFutures strategyFutures = futuresList.get(position);
                try {
                    // Selects AllStock rows whose comTypeId equals the item's comType and takes
                    // the first row's Chinese name. With no match, get(0) throws; the exception is
                    // caught and stockName keeps its earlier value, or null on the first tap.
                    List<AllStock> stocks = DataSupport.where("comTypeId = ?",
                            String.valueOf(strategyFutures.getComType())).find(AllStock.class);
                    stockName = stocks.get(0).getChineseNm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent(getActivity(), DetailFuturesHistoryActivity.class);
                intent.putExtra("stockId", String.valueOf(strategyFutures.getId()));
                intent.putExtra("stockNo", String.valueOf(strategyFutures.getContractNo()));
                intent.putExtra("stockName", stockName);
                // Only for TradeType "2" are lots, times, prices and profit copied from the list
                // item. Other types pass only the id, contract number and name.
                if (Constant.TradeType.equals("2")) {
                    intent.putExtra("los", String.valueOf(strategyFutures.getLots()));
                    intent.putExtra("buyTime", String.valueOf(strategyFutures.getBuyTime()));
                    intent.putExtra("sellTime", String.valueOf(strategyFutures.getSellTime()));
                    intent.putExtra("buyPrice", String.valueOf(strategyFutures.getBuyPrice()));
                    intent.putExtra("sellPrice", String.valueOf(strategyFutures.getSellPrice()));
                    intent.putExtra("profit", String.valueOf(strategyFutures.getProfit()));
                    intent.putExtra("profitCom", String.valueOf(strategyFutures.getProfit()));
                }
                getActivity().startActivity(intent);
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent event) {
        if (event.getMsg().equals("refresh")) {
            initAllData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks lvStrategyHistory rather than getView(). The field is null before binding and is
        // nulled again by unbind, so visibility changes outside the view's lifetime start no
        // fetch.
        if (isVisibleToUser && getActivity() != null && lvStrategyHistory != null) {
            initAllData();
        }
    }

    /**
     * "1" selects initData, "2" selects initVirtualData, and any other value selects initGameData.
     * initView must run after the fetch method has assigned the new list, or the adapter would
     * wrap the old list while the callback fills the new one.
     */
    private void initAllData() {
        if (Constant.TradeType.equals("1")) {
            initData();
        } else if (Constant.TradeType.equals("2")) {
            initVirtualData();
        } else {
            initGameData();
        }
        initView();
    }

    private void initView() {
        strategyHistoryAdapter = new StrategyHistoryAdapter(futuresList, getActivity());
        lvStrategyHistory.setAdapter(strategyHistoryAdapter);
    }

    private void initData() {
        // A new list on every fetch. Because callbacks read the field when they fire, a late
        // response from an earlier request also lands in this newest list.
        futuresList = new ArrayList<>();
        futuresList.clear();
        HashMap<String, String> map = new HashMap<>();
        // statusId "7" with a page of 100 rows, page 1, authenticated by the stored login token.
        map.put("statusId", "7");
        map.put("pageRows", "100");
        map.put("pageIdx", "1");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getApi().getHistoryFutures(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                // Unsuccessful responses leave the list and view visibility unchanged.
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        // Clearing before adding replaces the rows rather than appending to them.
                        futuresList.clear();
                        futuresList.addAll(list);
                        strategyHistoryAdapter.notifyDataSetChanged();
                        // An empty result hides the ListView and shows the empty-state layout
                        // instead.
                        if (futuresList.size() > 0) {
                            lvStrategyHistory.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                        } else {
                            lvStrategyHistory.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }

    private void initVirtualData() {
        futuresList = new ArrayList<>();
        futuresList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "7");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        // The virtual request sends only statusId and the login token, with no paging keys.
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getApi().getHistoryFuturesVirtual(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        futuresList.clear();
                        futuresList.addAll(list);
                        strategyHistoryAdapter.notifyDataSetChanged();
                        if (futuresList.size() > 0) {
                            lvStrategyHistory.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                        } else {
                            lvStrategyHistory.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }

    private void initGameData() {
        futuresList = new ArrayList<>();
        futuresList.clear();
        HashMap<String, String> map = new HashMap<>();
        // Uses the game API with the user id, SplashActivity.futuresGameId as matchInfoId, and 100
        // rows (page 1) sorted by sellTime descending; no login token is sent.
        map.put("customerId", SharedUtil.getUserId(getActivity()));
        map.put("statusId", "7");
        map.put("matchInfoId", SplashActivity.futuresGameId);
        map.put("schId", "");
        map.put("pageRows", "100");
        map.put("pageIdx", "1");
        map.put("ctTypeId", "");
        map.put("order", "sellTime desc");
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getGameApi().getHistoryCus(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        futuresList.clear();
                        futuresList.addAll(list);
                        strategyHistoryAdapter.notifyDataSetChanged();
                        if (futuresList.size() > 0) {
                            lvStrategyHistory.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                        } else {
                            lvStrategyHistory.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets lvStrategyHistory to null, which makes the guard in setUserVisibleHint skip
        // later fetches.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
