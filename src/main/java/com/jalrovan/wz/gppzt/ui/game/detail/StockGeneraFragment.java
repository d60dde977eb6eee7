/*
 * Shows a summary of one user's stock trading and hosts the chart tab. onCreateView binds the
 * views with ButterKnife and reads "userId". init shows StockChartFragment in flContent through
 * the one-tab segment control, and the tab position is passed as the chart's param, so tab 0 gives
 * the "0" line chart. getUserInfo makes the same data request as the chart, totals the rows into
 * day count, profit, volume and trade count, derives per-day and per-trade averages and a win
 * rate, and writes them to the bound TextViews. onDestroyView releases the bindings.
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
 * 炒股的总体
 **/
public class StockGeneraFragment extends Fragment {
    /**
     * These fields are set by StockGeneraFragment_ViewBinding at bind and cleared at unbind; they
     * are only valid between onCreateView and onDestroyView.
     */
    @BindView(R.id.trade_type)
    SegmentTabLayout tabLayout;
    @BindView(R.id.flContent)
    FrameLayout flContent;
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

    private CustomViewpager viewPagerForScrollView;
    /**
     * There is a single title, so the only tab position is 0.
     */
    private String[] mTitle = new String[]{"收益曲线统计",};
    private String userId;

    /**
     * A fragment recreated by the framework uses the no-argument constructor, so the pager is null
     * then and registration is skipped.
     */
    @SuppressLint("ValidFragment")
    public StockGeneraFragment(CustomViewpager viewPagerForScrollView) {
        this.viewPagerForScrollView = viewPagerForScrollView;
    }

    public StockGeneraFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_detail_stock_genaral, container, false);
        unbinder = ButterKnife.bind(this, view);
        //每个页面都需要设置这个
        if (viewPagerForScrollView != null) {
            viewPagerForScrollView.setObjectForPosition(view, 1);
        }
        // The caller must supply arguments containing "userId"; without arguments this line
        // throws.
        userId = getArguments().getString("userId");
        // Runs after bind so the tab layout and TextViews exist; the request below writes to them
        // once its response arrives.
        init();
        getUserInfo();
        return view;
    }

    private void init() {
        // Shows the chart before any tab is tapped; each selection replaces it with a new
        // StockChartFragment.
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

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", userId);
        map.put("matchDay1", TimeUtils.getLastThirdMonths());
        map.put("matchDay2", "");
        map.put("profit", "");
        map.put("profitShares", "<>0");
        map.put("profitSharesA", "");
        map.put("profitSharesU", "");
        map.put("profitSharesH", "");
        map.put("profitCom", "");
        Call<List<GameChart>> call = RetrofitHelper.getInstance().getGameApi().getChartData(map);
        call.enqueue(new Callback<List<GameChart>>() {
            @Override
            public void onResponse(Call<List<GameChart>> call, Response<List<GameChart>> response) {
                if (response.isSuccessful()) {
                    try {
                        // An empty list still shows "0天", and the ternaries below then write 0
                        // instead of dividing by zero.
                        if (response.body() != null) {
                            List<GameChart> chartList = response.body();
                            tvAllTime.setText(String.valueOf(chartList.size()) + "天");
                            // Running totals over all rows; the getters must return int-compatible
                            // values.
                            Integer winAll = 0, volAll = 0, numAll = 0;
                            Integer winNumAll = 0;
                            for (int i = 0; i < chartList.size(); i++) {
                                winAll = winAll + chartList.get(i).getProfitShares();
                                volAll = volAll + chartList.get(i).getSharesMarket();
                                numAll = numAll + chartList.get(i).getSharesQty();
                                winNumAll = winNumAll + chartList.get(i).getSharesQtyEarn();
                            }
                            tvWinAll.setText(winAll + "元");
                            tvVol.setText(String.valueOf(volAll));
                            tvTradeNum.setText(numAll + "笔");
                            // Per-day average is profit divided by row count; 300 over 4 days
                            // gives 75.00. Per-trade average divides by the trade count, and the
                            // win rate is earning trades over all trades times 100, so 3 of 12
                            // gives 25.00.
                            tvWinDay.setText(MathUtil.getTwoDecimals(chartList.size() == 0 ? 0f : (float) winAll / chartList.size()) + "元");
                            tvWinAvg.setText(MathUtil.getTwoDecimals(numAll == 0 ? 0f : (float) winAll / (float) numAll) + "元");
                            tvWinRate.setText(MathUtil.getTwoDecimals(numAll == 0 ? 0f : (float) winNumAll / (float) numAll * 100f) + "%");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GameChart>> call, Throwable t) {
            }
        });
    }

    private void setFragment(int position) {
        // replace keeps a single chart child in flContent; commit runs the transaction later, not
        // at once.
        getChildFragmentManager().beginTransaction().replace(R.id.flContent, StockChartFragment.newInstance(String.valueOf(position), userId)).commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields along with the view hierarchy.
        unbinder.unbind();
    }
}
