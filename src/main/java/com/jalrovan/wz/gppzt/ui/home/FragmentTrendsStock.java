package com.jalrovan.wz.gppzt.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.DynamicEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 交易动态-股票: 比赛用户最新的股票交易, "买入"进入该股的A股操盘; 切换页签(HomeEvent "refresh")时刷新
 */
public class FragmentTrendsStock extends Fragment {

    private final List<DynamicEntity> dynamicList = new ArrayList<>();
    private CommonAdapter<DynamicEntity> adapter;

    @SuppressLint("ValidFragment")
    public FragmentTrendsStock(ViewPager viewPager, int position) {
    }

    public FragmentTrendsStock() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_trends, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<DynamicEntity>(getActivity(), R.layout.item_game_futures_dynamic, dynamicList) {
            @Override
            protected void convert(ViewHolder holder, final DynamicEntity entity, int position) {
                holder.setText(R.id.tvName, entity.getCustomerInfo());
                String adminNm = entity.getAdminNm();
                if (!TextUtils.isEmpty(adminNm) && adminNm.length() >= 2) {
                    holder.setText(R.id.tv_type, adminNm.substring(0, 2));
                    holder.setText(R.id.tv_source, adminNm.substring(2));
                }
                holder.setText(R.id.tv_detail, entity.getLgnTkn());
                holder.setText(R.id.tvBuy, "买入");
                holder.setVisible(R.id.tvBuy, !SharedUtil.getIsHide(getActivity(), SharedUtil.ISCHECKHIDE));
                holder.setOnClickListener(R.id.tvBuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else if (entity.getSharesNo() != null) {
                            buy(entity);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        EventBus.getDefault().register(this);
        getData();
        return recyclerView;
    }

    protected Call<List<DynamicEntity>> getTrends() {
        return RetrofitHelper.getInstance().getBaseApi().getStockJydt();
    }

    protected void buy(DynamicEntity entity) {
        Constant.TradeType = "1";
        startActivity(new Intent(getActivity(), StrategyAActivity.class).putExtra("choiceStock", entity.getSharesNo()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(HomeEvent event) {
        if ("refresh".equals(event.getMsg())) {
            getData();
        }
    }

    private void getData() {
        getTrends().enqueue(new Callback<List<DynamicEntity>>() {
            @Override
            public void onResponse(Call<List<DynamicEntity>> call, Response<List<DynamicEntity>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    dynamicList.clear();
                    dynamicList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<DynamicEntity>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
