/*
 * Shows a user's futures statistics over a recent period. A segmented tab bar swaps a chart child
 * fragment into flContent, while a Retrofit request fills the summary text views. onCreateView
 * reads the "userId" argument before init and the request, since both pass it on. The response
 * callback totals each entry, then derives averages and a win rate.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalrovan.wz.gppzt.bean.game.GameChart;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.TimeUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 期货总览：收益统计与图表切换
 */
public class FuturesGeneralFragment extends Fragment {

    @BindView(R.id.trade_type)
    SegmentTabLayout tabLayout;
    @BindView(R.id.flContent)
    FrameLayout flContent;
    /**
     * Tab labels; the selected index (0 to 2) is what setFragment hands to the chart fragment.
     */
    private String mTitle[] = {"总收益率", "交易品种分布", "交易品种次数"};
    private CustomViewpager viewPagerForScrollView;
    Unbinder unbinder;
    @BindView(R.id.tvAllTime)
    TextView tvAllTime;
    @BindView(R.id.tv_win_rate)
    TextView tvWinRate;
    @BindView(R.id.tv_win_all)
    TextView tvWinAll;
    @BindView(R.id.tv_win_day)
    TextView tvWinDay;
    @BindView(R.id.tv_vol)
    TextView tvVol;
    @BindView(R.id.tv_trade_num)
    TextView tvTradeNum;
    @BindView(R.id.tv_win_avg)
    TextView tvWinAvg;
    private String userId, type;

    public FuturesGeneralFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public FuturesGeneralFragment(CustomViewpager viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_detail_general, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            // Registers this page's root view at pager position 1; with the no-argument
            // constructor the pager field is null, and the exception is caught so the view still
            // builds.
            viewPagerForScrollView.setObjectForPosition(view, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A Bundle holding these keys must be set before the fragment is attached; without one
        // this line throws.
        userId = getArguments().getString("userId");
        type = getArguments().getString("type");
        init();
        getFuturesChatInfo();
        return view;
    }

    private void init() {
        setFragment(0);
        tabLayout.setTabData(mTitle);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void getFuturesChatInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", userId);//用户id
        map.put("matchDay1", TimeUtils.getLastThirdMonths());//开始时间
        map.put("matchDay2", "");//结束时间
        map.put("profit", "");//收益
        map.put("profitShares", "");//收益率
        map.put("profitSharesA", "");//收益率
        map.put("profitSharesU", "");//收益率
        map.put("profitSharesH", "");//收益率
        // Keys with empty strings are still sent as parameters.
        map.put("profitCom", "<>0");//组合收益
        Call<List<GameChart>> call = RetrofitHelper.getInstance().getGameApi().getChartData(map);
        call.enqueue(new Callback<List<GameChart>>() {
            @Override
            public void onResponse(Call<List<GameChart>> call, Response<List<GameChart>> response) {
                // A non-2xx reply and onFailure both leave the summary views unchanged.
                if (response.isSuccessful()) {
                    // Any exception here is caught and ignored, including one from a reply that
                    // arrives after onDestroyView has nulled the bound views; the views then keep
                    // their old text.
                    try {
                        if (response.body() != null) {
                            List<GameChart> chartList = response.body();
                            // Each list entry counts as one day, so three entries show "3天".
                            tvAllTime.setText(String.valueOf(chartList.size()) + "天");
                            //总收益,总成交量,总成交笔数,盈利笔数
                            Integer win_all = 0, vol_all = 0, num_all = 0, win_num_all = 0;
                            // Example: profitCom 100, -20, 40 gives win_all 120; comQty 4, 3, 3
                            // and comQtyEarn 3, 1, 2 give num_all 10 and win_num_all 6.
                            for (int i = 0; i < chartList.size(); i++) {
                                win_all = win_all + chartList.get(i).getProfitCom();
                                vol_all = vol_all + chartList.get(i).getComMarket();
                                num_all = num_all + chartList.get(i).getComQty();
                                win_num_all = win_num_all + chartList.get(i).getComQtyEarn();
                            }
                            tvWinAll.setText(win_all + "元");
                            tvVol.setText(vol_all + "万");
                            tvTradeNum.setText(num_all + "笔");
                            // Continuing the example, 120 / 3 days gives 40 per day and 120 / 10
                            // trades gives 12 per trade, both formatted by
                            // MathUtil.getTwoDecimals.
                            tvWinDay.setText(MathUtil.getTwoDecimals(Float.valueOf(win_all) / chartList.size()) + "元");
                            tvWinAvg.setText(MathUtil.getTwoDecimals(Float.valueOf(win_all) / Float.valueOf(num_all)) + "元");
                            // Winning trades over all trades times 100: 6 / 10 * 100 = 60.
                            tvWinRate.setText(MathUtil.getTwoDecimals(Float.valueOf(win_num_all) / Float.valueOf(num_all) * 100) + "%");
                        }
                    } catch (Exception e) {
                    }
                }

            }

            @Override
            public void onFailure(Call<List<GameChart>> call, Throwable t) {
            }
        });
    }


    private void setFragment(int position) {
        // Each call builds a new FuturesChartFragment and replaces whatever is in flContent,
        // passing the tab index as a string plus userId.
        getChildFragmentManager().beginTransaction().replace(R.id.flContent, FuturesChartFragment.newInstance(String.valueOf(position), userId)).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second call throws.
        unbinder.unbind();
    }

}
