package com.jalrovan.wz.gppzt.ui.my;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.MoneyDetailEntity;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 资金明细列表(DetailMoneyActivity 的内容页), type 为明细类型, 空为全部
 */
public class MoneyDetailFragment extends Fragment {

    private final List<MoneyDetailEntity> detailList = new ArrayList<>();
    private CommonAdapter<MoneyDetailEntity> adapter;
    private View view;

    public static MoneyDetailFragment newInstance(String type) {
        MoneyDetailFragment fragment = new MoneyDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_money_detail, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<MoneyDetailEntity>(getActivity(), R.layout.item_money_detail, detailList) {
            @Override
            protected void convert(ViewHolder holder, MoneyDetailEntity detail, int position) {
                holder.setText(R.id.tv_remark, detail.getRemark());
                holder.setText(R.id.tv_money, (detail.getMoney() > 0 ? "+" : "") + detail.getMoney());
                holder.setText(R.id.tv_balance, String.valueOf(detail.getBalance()));
                holder.setText(R.id.tv_time, String.valueOf(detail.getLogTime()).replace("T", " "));
            }
        };
        recyclerView.setAdapter(adapter);
        getData();
        return view;
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", getArguments().getString("type"));
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        RetrofitHelper.getInstance().getApi().getDetailMoney(map).enqueue(new Callback<List<MoneyDetailEntity>>() {
            @Override
            public void onResponse(Call<List<MoneyDetailEntity>> call, Response<List<MoneyDetailEntity>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    detailList.clear();
                    detailList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
                view.findViewById(R.id.tv_no_data).setVisibility(detailList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<MoneyDetailEntity>> call, Throwable t) {
            }
        });
    }
}
