package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.MultiItemTypeAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.game.GameStockTradeActivity;
import com.jalrovan.wz.gppzt.ui.game.detail.GameDetailActivity;
import com.jalrovan.wz.gppzt.ui.game.stock.GameAwardFururesActivity;
import com.jalrovan.wz.gppzt.ui.game.stock.GameAwardStockActivity;
import com.jalrovan.wz.gppzt.ui.home.TradeTrendsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 高手榜: 炒股大赛收益排行, 点击查看该用户的持仓、概况与历史(GameDetailActivity);
 * 上方入口: 交易场、交易动态与两个大赛的奖励专区
 */
public class ForSuperiorFragment extends Fragment {

    private final List<UserInfoTest> userList = new ArrayList<>();
    private CommonAdapter<UserInfoTest> adapter;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_for_superior, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<UserInfoTest>(getActivity(), R.layout.item_for_superior, userList) {
            @Override
            protected void convert(ViewHolder holder, UserInfoTest user, int position) {
                holder.setText(R.id.tv_rank, String.valueOf(position + 1));
                holder.setText(R.id.tv_name, user.getNickNm());
                holder.setText(R.id.tv_profit, user.getMatchSharesProfit());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(getActivity(), GameDetailActivity.class).putExtra("type", "1")
                        .putExtra("userId", String.valueOf(userList.get(position).getId())));
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        getRank();
        open(R.id.tv_game_trade, GameStockTradeActivity.class);
        open(R.id.tv_game_trends, TradeTrendsActivity.class);
        open(R.id.tv_award_stock, GameAwardStockActivity.class);
        open(R.id.tv_award_futures, GameAwardFururesActivity.class);
        return view;
    }

    private void open(int entry, final Class<?> screen) {
        view.findViewById(entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), screen));
            }
        });
    }

    private void getRank() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "1");
        map.put("pageRows", "20");
        map.put("pageIdx", "1");
        RetrofitHelper.getInstance().getBaseApi().getRank(map).enqueue(new Callback<List<UserInfoTest>>() {
            @Override
            public void onResponse(Call<List<UserInfoTest>> call, Response<List<UserInfoTest>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    userList.clear();
                    userList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
                view.findViewById(R.id.tv_no_data).setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<UserInfoTest>> call, Throwable t) {
            }
        });
    }
}
