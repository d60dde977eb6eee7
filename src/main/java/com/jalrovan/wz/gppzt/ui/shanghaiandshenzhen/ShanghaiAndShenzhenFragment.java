/*
 * Shows a list of DynamicEntity rows fetched from getStockTrends and offers buttons that open
 * StrategyAActivity. onCreateView inflates and binds the layout, sets up an adapter over
 * dynamicEntitiesList, then requests the list asynchronously through Retrofit; refresh repeats the
 * request. A non-empty response replaces the list contents and notifies the adapter. The ISMGSHARE
 * and ISCHECKHIDE flags hide the ll_point area and the per-row buy button. Opening a strategy sets
 * the static Constant.TradeType to "1" for a chosen stock or "2" for the free entry.
 */
package com.jalrovan.wz.gppzt.ui.shanghaiandshenzhen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.DynamicEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.mvp.MVPBaseFragment;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShanghaiAndShenzhenFragment extends MVPBaseFragment<ShanghaiAndShenzhenContract.View,ShanghaiAndShenzhenPresenter> implements ShanghaiAndShenzhenContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.ll_point)
    LinearLayout llPoint;

    private CommonAdapter<DynamicEntity> adapter;
    private Unbinder unbinder;
    /**
     * The adapter holds this same list, so fetches change it in place (clear then addAll) instead
     * of replacing the reference.
     */
    private List<DynamicEntity> dynamicEntitiesList = new ArrayList<>();

    @Override
    protected int setLayoutResouceId() {
        // Returns 0 because the layout is inflated directly in onCreateView below.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shanghaiandshenzhen_fragment, container, false);
        // Binding comes before init, which uses llPoint and recyclerview, and the Unbinder is kept
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        init();
        // The adapter must exist before this request starts, because the response callback calls
        // notifyDataSetChanged on it.
        getStockInfo();
        return view;
    }

    private void init() {
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISMGSHARE)){
            llPoint.setVisibility(View.GONE);
        }

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<DynamicEntity>(getActivity(), R.layout.item_game_futures_dynamic, dynamicEntitiesList) {
            @Override
            protected void convert(ViewHolder holder, final DynamicEntity entity, int position) {

                holder.setText(R.id.tvName, entity.getCustomerInfo());

                String adminNm = entity.getAdminNm();
                String type="";
                // The first two characters of adminNm become the type label and the rest becomes
                // the source; for example, a 6-character name gives a 2-character type and a
                // 4-character source. A null or empty name leaves type as "" and does not set
                // tv_source.
                if (!TextUtils.isEmpty(adminNm)){
                    type = adminNm.substring(0, 2);
                    holder.setText(R.id.tv_source,adminNm.substring(2,adminNm.length()));
                }
                holder.setText(R.id.tv_type,type);
                String nowTime = TimeUtils.getNowTime();
                if (!TextUtils.isEmpty(entity.getLgnTkn())){
                    // Dashes in the difference string are turned into spaces before it is
                    // displayed.
                    String time = TimeUtils.getTimeDifference(nowTime, entity.getLgnTkn()).replaceAll("-", " ");
                    // A leading "0" drops the first four characters. For "0小时0分" that leaves "分",
                    // which the equality check below then replaces with "小于1分钟前".
                    if (time.substring(0,1).equals("0")){

                        String substring = time.substring(4,time.length());
                        holder.setText(R.id.tv_detail, substring+"前");
                    } else {
                        holder.setText(R.id.tv_detail, time+"前");
                    }

                    if (time.equals("0小时0分")){
                        holder.setText(R.id.tv_detail, "小于1分钟前");
                    }
                }
                // ISCHECKHIDE hides the buy button on every row. Otherwise each bind sets the
                // listener again, so a recycled row acts on its current entity.
                if (SharedUtil.getIsHide(getActivity(),SharedUtil.ISCHECKHIDE)){
                    holder.setVisible(R.id.tvBuy,false);
                } else {
                    holder.setVisible(R.id.tvBuy,true);
                    holder.setOnClickListener(R.id.tvBuy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Without a stored user the tap opens LoginActivity. With one, it
                            // opens the strategy screen only when the row has a sharesNo.
                            if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                            } else {
                                if (entity.getSharesNo() != null) {
                                    startActivity(new Intent(getActivity(), StrategyAActivity.class)
                                            .putExtra("choiceStock", entity.getSharesNo()));
                                    Constant.TradeType = "1";
                                }
                            }
                        }
                    });
                }
            }
        };
        recyclerview.setAdapter(adapter);
    }


    /**
     * 股市动态
     */

    private void getStockInfo() {
        // Retrofit on Android delivers this callback on the main thread, so the adapter is updated
        // directly inside it.
        Call<List<DynamicEntity>> call = RetrofitHelper.getInstance().getGameApi().getStockTrends();
        call.enqueue(new Callback<List<DynamicEntity>>() {
            @Override
            public void onResponse(Call<List<DynamicEntity>> call, Response<List<DynamicEntity>> response) {
                if (response.isSuccessful()) {

                    try {
                        if (response.body() != null) {
                            List<DynamicEntity> entity = response.body();
                            // A null or empty body, an unsuccessful response or a failure all
                            // leave the current rows unchanged.
                            if (!entity.isEmpty()) {
                                dynamicEntitiesList.clear();
                                dynamicEntitiesList.addAll(entity);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<DynamicEntity>> call, Throwable t) {
            }
        });
    }

    @OnClick({R.id.iv_T1, R.id.iv_free})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_T1:
                // Uses the first row's sharesNo, and does nothing while the list is still empty.
                if (dynamicEntitiesList.size() > 0) {
                    startActivity(new Intent(getActivity(), StrategyAActivity.class).putExtra("choiceStock", dynamicEntitiesList.get(0).getSharesNo()));
                    Constant.TradeType = "1";
                }
                break;
            case R.id.iv_free:
                // The free entry passes no choiceStock extra and marks the trade type as "2".
                Constant.TradeType = "2";
                startActivity(new Intent(getActivity(), StrategyAActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran, so unbind is called only when a binding
        // exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void refresh() {
        // Runs the same request again, and its results replace the list only when they are
        // non-empty.
        getStockInfo();
    }
}
