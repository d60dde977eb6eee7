/*
 * Shows a list of closed StrategyA records, fetched from one of three endpoints chosen by
 * Constant.TradeType, and opens DetailAActivity when a row is tapped. onCreateView binds the
 * views, registers with EventBus and calls initAllData, which starts an asynchronous request and
 * then at once installs a new adapter over the shared myStrategylist. Each response callback
 * refills that same list in place, notifies the adapter and switches between the list and the
 * empty-state layout. Reloads also run when the fragment becomes visible and when a HomeEvent with
 * message "refresh" arrives, and onDestroyView undoes both the binding and the EventBus
 * registration.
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
import com.jalrovan.wz.gppzt.adapter.AHistoryAdapter;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryAFragment extends Fragment {
    @BindView(R.id.lv_strategy_history)
    ListView lvStrategyHistory;
    /**
     * Empty-state layout, shown in place of the list when a response returns no rows.
     */
    @BindView(R.id.layout_nodata)
    LinearLayout tvNone;
    /**
     * Kept so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder;

    private AHistoryAdapter aHistoryAdapter;
    /**
     * Created once per view in onCreateView and never reassigned, because the adapter, the click
     * handler and all three callbacks share it; it must be changed in place with clear and addAll.
     */
    private List<StrategyA> myStrategylist;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strategy_history_a, container, false);
        // Binding has to happen before initAllData, because initView and the response callbacks
        // use lvStrategyHistory and tvNone.
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView. EventBus rejects a second registration of
        // the same subscriber, so this runs once per created view.
        EventBus.getDefault().register(this);
        // The list must exist before initAllData, because initView passes it to the adapter.
        myStrategylist = new ArrayList<>();
        initAllData();
        lvStrategyHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes myStrategylist directly, which matches the rows shown because
                // the adapter was built over this same list.
                StrategyA myStrategy = myStrategylist.get(position);
                Intent intent = new Intent(getActivity(), DetailAActivity.class);
                intent.putExtra("id", String.valueOf(myStrategy.getId()));
                Bundle bundle = new Bundle();
                // The cast only works if StrategyA implements Serializable; otherwise the tap
                // fails with ClassCastException.
                bundle.putSerializable("aStock", (Serializable) myStrategylist.get(position));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                if (Constant.TradeType.equals("1")) {

                } else if (Constant.TradeType.equals("3")) {

                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume-----");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager can call this before onCreateView or after the view is destroyed; the getView
        // check stops initAllData from reaching unbound views.
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            initAllData();
        }
    }

    /**
     * Delivered on the main thread, so the handler may update the ListView directly; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent event) {
        if (event.getMsg().equals("refresh")) {
            initAllData();
        }
    }

    /**
     * "1" selects initData, "2" selects initVirtualData, and any other value selects initGameData.
     * initView then runs synchronously before any response can arrive, so when a callback fires,
     * aHistoryAdapter already refers to the new adapter.
     */
    private void initAllData() {
        if (Constant.TradeType.equals("1")) {
            initData();
        } else if (Constant.TradeType.equals("2")){
            initVirtualData();
        } else {
            initGameData();
        }
        initView();
    }

    private void initView() {
        // A new adapter is made on every load. Because the list keeps its old rows until a
        // response clears it, the previous data stays visible while the request is in flight.
        aHistoryAdapter = new AHistoryAdapter(myStrategylist, getActivity());
        lvStrategyHistory.setAdapter(aHistoryAdapter);
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("sharesNo", "");
        map.put("buyDay1", "");
        map.put("buyDay2", "");
        map.put("sellDay1", "");
        map.put("sellDay2", "");
        // statusId "7" is sent by all three requests in this fragment.
        map.put("statusId", "7");
        map.put("operId", "");
        map.put("exdId", "");
        map.put("salesId", "");
        map.put("sharesTdCom", "");
        map.put("order", "sellDt desc");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        // The login token comes from SharedUtil and is sent with this request and the virtual one,
        // but not with the game request.
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyA>> call = RetrofitHelper.getInstance().getApi().getHistoryStrategyA(map);
        // enqueue returns immediately, and Retrofit on Android delivers the callback on the main
        // thread.
        call.enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                // Unsuccessful responses leave the list and view visibility as they were.
                if (response.isSuccessful()) {
                    try {
                        // Clearing first makes a refresh replace the rows rather than append to
                        // them: 3 old rows plus 5 returned gives 5, not 8.
                        myStrategylist.clear();
                        List<StrategyA> list = response.body();
                        myStrategylist.addAll(list);
                        aHistoryAdapter.notifyDataSetChanged();
                        // An empty result hides the ListView and shows tvNone instead.
                        if (myStrategylist.size() > 0) {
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
            public void onFailure(Call<List<StrategyA>> call, Throwable t) {

            }
        });
    }

    private void initVirtualData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "7");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyA>> call = RetrofitHelper.getInstance().getApi().getHistoryStrategyAVirtual(map);
        call.enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                if (response.isSuccessful()) {
                    try {
                        myStrategylist.clear();
                        List<StrategyA> list = response.body();
                        myStrategylist.addAll(list);
                        aHistoryAdapter.notifyDataSetChanged();
                        if (myStrategylist.size() > 0) {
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
            public void onFailure(Call<List<StrategyA>> call, Throwable t) {

            }
        });
    }

    /**
     * Uses the game API with the user id, the stored stockGameId as matchInfoId, and a page of 100
     * rows (page 1) sorted by sellDt descending.
     */
    private void initGameData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", SharedUtil.getUserId(getActivity()));
        map.put("statusId", "7");
        map.put("matchInfoId", SplashActivity.getStringValue("stockGameId"));
        map.put("schId", "");
        map.put("pageRows", "100");
        map.put("pageIdx", "1");
        map.put("order", "sellDt desc");
        RetrofitHelper.getInstance().getGameApi().getStockHoldCus(map).enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                if (response.isSuccessful()) {
                    try {
                        myStrategylist.clear();
                        List<StrategyA> list = response.body();
                        myStrategylist.addAll(list);
                        aHistoryAdapter.notifyDataSetChanged();
                        if (myStrategylist.size() > 0) {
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
            public void onFailure(Call<List<StrategyA>> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null; unregistering stops refresh events from
        // reaching a fragment that has no views.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
