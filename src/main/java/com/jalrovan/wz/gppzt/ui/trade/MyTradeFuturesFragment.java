/*
 * Shows the user's open futures positions with a live profit figure per row and a running total,
 * plus an optional minute chart for one contract. refresh() picks a real, virtual or game back end
 * from Constant.TradeType and fills futuresList. initView then fetches one ticker per position,
 * which seeds each row's result and fills the per-contract point value and exchange rate that
 * later socket quotes depend on. After that, pushed quotes flow through onResponse into
 * updatePrice, which redraws visible rows and recomputes tvAll from updateMap and sums. Selling a
 * row, a "hold" history event, the refresh button and onResume all reload the list the same way.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrovan.wz.gppzt.adapter.FutureTradeAdapter;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.MinuteFutureEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HistoryEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的交易股指
 */
public class MyTradeFuturesFragment extends Fragment {
    private static final String TAG = "tag";
    /**
     * Positions list; updateItem reaches a row's views through this ListView's visible children,
     * so only rows on screen are redrawn in place.
     */
    @BindView(R.id.Content)
    ListView Content;
    @BindView(R.id.minuteChart_view)
    MinuteView minuteChartView;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;
    @BindView(R.id.img_chart_close)
    ImageView imgChartClose;
    /**
     * Holds the frame animation that runs during the two-second pause after a successful
     * real-account sell.
     */
    @BindView(R.id.img_timer)
    ImageView loadingView;
    /**
     * Empty-state panel, shown instead of the list when a load returns no positions.
     */
    @BindView(R.id.layout_nodata)
    RelativeLayout tvNone;
    /**
     * Total converted profit over all positions, written by both initView and updatePrice and
     * coloured by its sign.
     */
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.tv_stock_name)
    TextView stockName;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    /**
     * Total-profit bar; hidden while the minute chart is open and shown again when the chart is
     * closed.
     */
    @BindView(R.id.layout_priceAll)
    LinearLayout layoutPriceAll;
    Unbinder unbinder;
    private View mView;
    private LayoutInflater mInflater;
    private List<StrategyFutures> futuresList;
    private FutureTradeAdapter adapter;
    /**
     * Accumulator for the total; it is summed from sums and set back to 0 right after each total
     * is written.
     */
    private float all = 0;
    private int count = 0;
    private float last = 0;
    /**
     * comType, as a string, of the contract whose minute chart is open; both chart requests build
     * their path from it.
     */
    private String stockId;
    /**
     * Cleared before every sell; the success handlers open BuyUpActivity only when it is true.
     */
    private boolean isSellNow = false;
    /**
     * Set to "1" when a sell is confirmed; each success handler reloads the list only when it
     * equals "1".
     */
    private String sellAndBuy;
    /**
     * Comma-joined comType list sent to the socket to subscribe to quotes; rebuilt from empty on
     * every initView.
     */
    private String socketHeader = "";
    /**
     * startTime and endTime bound the minute chart and come from the first and last minute
     * records.
     */
    private Date startTime;
    private Date endTime;
    private Date firstEndTime;
    private Date secondStartTime;
    /**
     * Previous close from the ticker, passed to the chart together with lastPrice.
     */
    private float yesClose;
    /**
     * Latest ticker price; it replaces the price of the final chart point so the line ends at the
     * current quote.
     */
    private float lastPrice;
    /**
     * Collects one converted-profit value per position; once it holds as many values as
     * futuresList has entries, they are summed into tvAll and it is emptied.
     */
    private ArrayList<Float> sums;
    /**
     * Row index to last converted profit; updatePrice uses it for rows the current quote does not
     * touch, so the total still counts them.
     */
    private HashMap<Integer, Float> updateMap;
    /**
     * comType of every position in list order, used to build socketHeader.
     */
    private List<Integer> headerList;
    /**
     * comType to exchange rate, taken from MyApplication.rateList by the contract's fee type;
     * filled in initView and read by updatePrice.
     */
    private HashMap<Integer, Double> rateMap;
    /**
     * comType to point value from the local AllStock table; updatePrice computes nothing for a
     * contract until both this and rateMap hold it.
     */
    private HashMap<Integer, Double> profitMap;
    /**
     * Quotes parsed from the socket; each message appends to it and the whole list is passed to
     * updatePrice.
     */
    private List<FutureNow> futureNowList;
    private ArrayList<TimerTask> tasks;
    /**
     * Drives the one-second minute-chart polling; replaced on every setTimerTask and cancelled by
     * stopTask.
     */
    private Timer timer;
    private AnimationDrawable animationDrawable;
    private ScheduledExecutorService mService;

    /**
     * Shuts down the executor made by refresh(); every refresh() call site after onCreateView
     * calls this first, so the old executor is shut before a new one replaces it.
     */
    public void stopTimer() {
        if (mExecutor != null && !mExecutor.isShutdown()) {
            mExecutor.shutdownNow();
        }
    }

    /**
     * Chart points rebuilt on every poll; cleared before each minute request and again after the
     * data goes to the chart.
     */
    private List<MinuteLineEntity> minuteData;
    private ScheduledExecutorService mExecutor;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Binding views and registering with EventBus here pairs with unbind and unregister in
        // onDestroyView; keep both sides if either moves.
        View view = inflater.inflate(R.layout.fragment_strategy_my_future, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // The collections must exist before refresh() and the socket listener run, because their
        // async callbacks write into them straight away.
        tasks = new ArrayList<>();
        mInflater = getActivity().getLayoutInflater();
        sums = new ArrayList<>();
        Collections.synchronizedList(sums);
        futuresList = new ArrayList<>();
        futureNowList = new ArrayList<>();
        profitMap = new HashMap<>();
        rateMap = new HashMap<>();
        updateMap = new HashMap<>();
        headerList = new ArrayList<>();
        // The img_timer image must be an AnimationDrawable or this cast throws and the view is
        // never returned.
        animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        initMinuteView();
        // The load is asynchronous, so the listener set up next may receive quotes while
        // futuresList is still empty; those quotes then add nothing to any row.
        refresh();
        manuallyParseListener();

        return view;
    }

    private void manuallyParseListener() {
        //服务器连接监听
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        // The socket is shared through Socketer.getInstance; manual parse mode hands each received
        // message to onResponse as a raw string.
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                // On disconnect the shared socket is told to reconnect to the market server at
                // once, using the application context.
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("market.example", 20188);
                LogUtil.d("服务器断开连接");
            }

            @Override
            public void onResponse(String data) {
                // Messages can arrive after the fragment has left its activity; with no activity
                // the message is dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d("期货持仓接收数据：" + data);
                            // Null, empty and "0" messages carry no quotes and are ignored.
                            if (data != null && !data.equals("") && !data.equals("0")) {
                                // One message can hold several JSON objects back to back; putting
                                // "&&" between each "}{" and splitting there gives one object per
                                // piece, so "{a}{b}" becomes "{a}" and "{b}". Pieces not wrapped
                                // in braces are skipped, and objects Gson cannot read are dropped
                                // silently.
                                String[] split = data.replace("}{", "}&&{").split("&&");
                                for (int i = 0; i < split.length; i++) {
                                    if (split[i].startsWith("{") && split[i].endsWith("}")) {
                                        try {
                                            FutureNow futureNow = new Gson().fromJson(split[i], FutureNow.class);
                                            futureNowList.add(futureNow);
                                        } catch (JsonSyntaxException e) {

                                        }
                                    }
                                }
                                updatePrice(futureNowList);
                            }

                        }
                    });
                }

            }
        });
    }

    /**
     * Pairs every quote with every position. A matching comType gets a fresh value; any other row
     * reuses its last value from updateMap, or 0. So one quote adds exactly one value per position
     * to sums, completing one total. With three positions and a quote for row 0's contract, row 0
     * is recomputed, rows 1 and 2 are reused, sums reaches 3 and tvAll is written.
     */
    private void updatePrice(List<FutureNow> futureNowList) {
        // Starts the pass with no leftover values, so a partial set from an earlier pass cannot
        // count toward this total.
        sums.clear();
        for (int i = 0; i < futureNowList.size(); i++) {
            FutureNow futureNow = futureNowList.get(i);
            for (int j = 0; j < futuresList.size(); j++) {
                StrategyFutures futures = futuresList.get(j);
                // Both stay null until initView's ticker response for this contract has stored
                // them; until then the row adds 0 to the total.
                Double profitDouble = profitMap.get(futures.getComType());
                Double rateDouble = rateMap.get(futures.getComType());
                // forign is the profit in the contract's own currency, rmbb the converted amount
                // for the total, priceNow the quote shown in the row.
                float forign = 0;
                float rmbb = 0;
                float priceNow = 0;
                synchronized (this) {
                    try {
                        if (profitDouble != null && rateDouble != null) {
                            String rate = String.valueOf(rateDouble);
                            String profit = String.valueOf(profitDouble);
                            if (futureNow.getComType() == futures.getComType()) {
                                //判断是买涨还是卖跌
                                if (futures.getUpOrDown() == 0) {
                                    // A bid of 0 or less counts as no bid, so the last traded
                                    // price is used instead; the other side falls back the same
                                    // way when the ask is missing.
                                    if (futureNow.getBidPrice1() > 0) {
                                        forign = MathUtil.ads(MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(profit), futures.getLots());
                                        BigDecimal rmb = MathUtil.adsLong(MathUtil.structLong(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(profit), Float.parseFloat(rate), futures.getLots());
                                        priceNow = futureNow.getBidPrice1();
                                        if (rmb != null) {
                                            // The converted value is rounded half-up to four
                                            // decimals before it becomes a float, so 1.23456
                                            // becomes 1.2346; a null result counts as 0.
                                            BigDecimal disRmb = rmb.setScale(4, BigDecimal.ROUND_HALF_UP);
                                            rmbb = Float.parseFloat(disRmb.toString());
                                        } else {
                                            rmbb = 0;
                                        }
                                    } else {
                                        forign = MathUtil.ads(MathUtil.struct(futureNow.getPriceNew(), futures.getBuyPrice()), Float.valueOf(profit), futures.getLots());
                                        BigDecimal rmb = MathUtil.adsLong(new BigDecimal(futureNow.getPriceNew() - futures.getBuyPrice()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                        priceNow = futureNow.getPriceNew();
                                        if (rmb != null) {
                                            BigDecimal disRmb = rmb.setScale(4, BigDecimal.ROUND_HALF_UP);
                                            rmbb = Float.parseFloat(disRmb.toString());
                                        } else {
                                            rmbb = 0;
                                        }
                                    }
                                } else {
                                    if (futureNow.getAskPrice1() > 0) {
                                        forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(profit), futures.getLots());
                                        BigDecimal rmb = MathUtil.adsLong(MathUtil.structLong(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                        priceNow = futureNow.getAskPrice1();
                                        if (rmb != null) {
                                            BigDecimal disRmb = rmb.setScale(4, BigDecimal.ROUND_HALF_UP);
                                            rmbb = Float.parseFloat(disRmb.toString());
                                        } else {
                                            rmbb = 0;
                                        }
                                    } else {
                                        forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(profit), futures.getLots());
                                        BigDecimal rmb = MathUtil.adsLong(MathUtil.structLong(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                        priceNow = futureNow.getPriceNew();
                                        if (rmb != null) {
                                            BigDecimal disRmb = rmb.setScale(4, BigDecimal.ROUND_HALF_UP);
                                            rmbb = Float.parseFloat(disRmb.toString());
                                        } else {
                                            rmbb = 0;
                                        }
                                    }
                                }
                                // The visible row is redrawn first, then its value is stored by
                                // row index so later quotes for other contracts can reuse it.
                                updateItem(j, futures, forign, rmbb, priceNow);
                                updateMap.put(j, rmbb);
                            } else {
                                // A row whose contract is not in this quote keeps its last
                                // computed value; a row never computed contributes 0.
                                if (updateMap.get(j) != null) {
                                    rmbb = updateMap.get(j);
                                }
                            }

                        }
                        // The add sits outside the rate check, so a row with no rate yet still
                        // counts toward the position count, contributing 0.
                        sums.add(rmbb);
                        // Only when one value per position has been gathered is the total written;
                        // the tvAll check guards against callbacks that arrive after the views are
                        // unbound.
                        if (sums.size() == futuresList.size()) {
                            for (float h : sums) {
                                all += h;
                            }
                            if (tvAll != null) {
                                // Positive totals are red, negative green and exactly zero uses
                                // the neutral colour.
                                if (all > 0) {
                                    tvAll.setTextColor(getResources().getColor(R.color.colorRed));
                                } else if (all < 0) {
                                    tvAll.setTextColor(getResources().getColor(R.color.Green));
                                } else {
                                    tvAll.setTextColor(getResources().getColor(R.color.nightWrite));
                                }
                                if (futuresList.size() > 0) {
                                    tvAll.setText(MathUtil.getTwoDecimalsRound(all));
                                } else {
                                    tvAll.setText("0.00");
                                }
                                // Clearing both here lets the next quote in the same pass build a
                                // fresh total from zero.
                                sums.clear();
                                all = 0;
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    /**
     * Redraws one row in place only if it is on screen; the child index is relative to the first
     * visible row, so position 7 with row 5 first visible is child 2. Rows outside that range are
     * not touched here.
     */
    private void updateItem(int position, StrategyFutures futures, float forign, float rmbb, float priceNow) {
        int firstVisiblePosition = Content.getFirstVisiblePosition();
        int lastVisiblePosition = Content.getLastVisiblePosition();
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            //得到要更新的item的view
            try {
                View view = Content.getChildAt(position - firstVisiblePosition);
                TextView tvPriceNow = view.findViewById(R.id.tv_price_now);//当前价格
                TextView tvPriceNew = view.findViewById(R.id.tv_price_new);//最新价格
                TextView tvWinLoss = view.findViewById(R.id.tv_win_loss);//盈亏
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Both the profit and the price text take the colour of the sign of
                            // forign: red above 0, green below, neutral at 0.
                            if (forign > 0) {
                                tvWinLoss.setTextColor(getResources().getColor(R.color.colorRed));
                                tvPriceNow.setTextColor(getResources().getColor(R.color.colorRed));
                            } else if (forign < 0) {
                                tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                            } else {
                                tvWinLoss.setTextColor(getResources().getColor(R.color.nightWrite));
                                tvPriceNow.setTextColor(getResources().getColor(R.color.nightWrite));
                            }
                            tvPriceNow.setText(String.valueOf(priceNow));
                            tvPriceNew.setText("(" + String.valueOf(priceNow) + ")");
                            // Prices are always written, but the profit text is left as it was
                            // when either the quote or the entry price is 0.
                            if (priceNow == 0 || futures.getBuyPrice() == 0) {
                                return;
                            }
                            // Shown as the converted amount after a yuan sign with the
                            // own-currency amount in brackets, both at two decimals.
                            tvWinLoss.setText("¥" + MathUtil.getTwoDecimalsRound(rmbb) + "(" + MathUtil.getTwoDecimalsRound(forign) + ")");
                        }
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread; only the "hold" message reloads the positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HistoryEvent event) {
        if (event.getMsg().equals("hold")) {
            stopTimer();
            refresh();
        }
    }

    @OnClick({R.id.img_chart_close,R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chart_close:
                // Closing the chart also stops its one-second polling so no further chart requests
                // go out.
                layoutMinute.setVisibility(View.GONE);
                stopTask();
                // The total bar is restored and the list scrolled to the top in a runnable posted
                // to the main looper, so it runs after this click has been handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        layoutPriceAll.setVisibility(View.VISIBLE);
                        Content.scrollTo(0, 0);
                    }
                });
                break;
            case R.id.tv_refresh:
                stopTimer();
                refresh();
                break;
        }
    }

    /**
     * onResume follows onCreateView, so the first display loads the list twice; each load rebuilds
     * the adapter and re-subscribes the socket.
     */
    @Override
    public void onResume() {
        super.onResume();
        stopTimer();
        refresh();
    }

    /**
     * Makes a fresh executor, then picks the back end: TradeType "1" loads real positions, "2"
     * virtual ones, and any other value the game positions.
     */
    private void refresh() {
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        if (Constant.TradeType.equals("1")) {
            initData();
        } else if (Constant.TradeType.equals("2")) {
            initVirtualData();
        } else {
            initGameData();
        }
    }

    /**
     * Runs initAllPrice at once and then every 1000 ms on the Timer's own thread. A cancelled
     * Timer cannot be reused, so each call builds a new one, and callers run stopTask first so
     * only one poller runs.
     */
    private void setTimerTask() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                initAllPrice();
            }
        };
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancelling stops the chart polling; a null timer means the chart was never opened.
     */
    public void stopTask() {
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Theme state 1 gets the dark chart palette and white close icon; any other state gets the
     * light palette and black icon.
     */
    private void initMinuteView() {
        minuteData = new ArrayList<>();
        if (SharedThemeUtil.getThemeState(getActivity()).intValue() == 1) {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.grayRadio));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setBgColor(getResources().getColor(R.color.themeBlack));
            imgChartClose.setImageResource(R.drawable.delete_white);
        } else {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.grayRadio));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.colorLine));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));
            minuteChartView.setBgColor(getResources().getColor(R.color.colorWrite));
            imgChartClose.setImageResource(R.drawable.delete_black);
        }
    }

    private void initAllPrice() {
        // Fetches the ticker for the open contract to refresh yesClose and lastPrice, then chains
        // the minute request so the chart is drawn with the new baseline.
        Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://chart-data.example/ticker/" + stockId + ".txt");
        call.enqueue(new Callback<FutureNow>() {
            @Override
            public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                if (response.isSuccessful()) {
                    try {
                        FutureNow futureNow = response.body();
                        // A null body throws here and is caught, so the minute request is skipped
                        // for this tick.
                        yesClose = futureNow.getPriceClose();
                        lastPrice = futureNow.getPriceNew();
                        String format = String.format("%.2f", (lastPrice - yesClose));
                        String ap = String.format("%.2f", (lastPrice - yesClose) / yesClose * 100);
                        initMinuteFutureData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<FutureNow> call, Throwable t) {

            }
        });
    }

    /**
     * 分时数据
     */
    private void initMinuteFutureData() {
        minuteData.clear();
        Call<List<MinuteFutureEntity>> call = RetrofitHelper.getInstance().getStockApi().getMinuteData("https://chart-data.example/fst/" + stockId + ".txt");
        call.enqueue(new Callback<List<MinuteFutureEntity>>() {
            @Override
            public void onResponse(Call<List<MinuteFutureEntity>> call, Response<List<MinuteFutureEntity>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<MinuteFutureEntity> datas = response.body();
                        // The records are reversed before points are built; afterwards the first
                        // record gives startTime and the last gives endTime.
                        Collections.reverse(datas);
                        for (MinuteFutureEntity futureEntity : datas) {
                            MinuteLineEntity lineEntity = new MinuteLineEntity();
                            // hisTime is read by position: characters 0-3, 4-5 and 6-7 form the
                            // date and 8-9, 10-11 the time, joined into the "yyyy-MM-dd HH:mm"
                            // form that longTimeFormat parses. A shorter string throws and is
                            // caught by the outer try, which drops the whole batch.
                            String time = futureEntity.getHisTime();
                            String year = time.substring(0, 4);
                            String mon = time.substring(4, 6);
                            String day = time.substring(6, 8);
                            String hour = time.substring(8, 10);
                            String second = time.substring(10, 12);
                            String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                            try {
                                // Records whose price string is "0.0" are left out of the chart; a
                                // record that fails to parse is skipped alone.
                                if (!futureEntity.getPriceNew().equals("0.0")) {
                                    lineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                                    lineEntity.price = Float.parseFloat(futureEntity.getPriceNew());
                                    // The average line is the midpoint of high and low, so a high
                                    // of 102 and a low of 98 give 100.
                                    lineEntity.avg = (futureEntity.getPriceHigh() + futureEntity.getPriceLow()) / 2;
                                    lineEntity.vol = futureEntity.getAskQty();
                                    minuteData.add(lineEntity);
                                }
                            } catch (Exception e) {

                            }

                        }
                        try {
                            //设置时间
                            startTime = minuteData.get(0).time;
                            // endTime comes from the last raw record, even when that record was
                            // left out for a zero price.
                            String end = datas.get(datas.size() - 1).getHisTime();
                            String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + " " + end.substring(8, 10) + ":" + end.substring(10, 12);
                            endTime = DateUtil.longTimeFormat.parse(endT);
                            //修改最后一条数据
                            minuteData.get(minuteData.size() - 1).price = lastPrice;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // With no activity this throws and the chart update is skipped.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The first point's price goes in as the opening price, beside
                                    // yesClose and lastPrice from the ticker.
                                    minuteChartView.initData(minuteData, startTime, endTime, firstEndTime, secondStartTime, minuteData.get(0).getPrice(), yesClose, lastPrice);
                                    minuteData.clear();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        minuteData.clear();
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<List<MinuteFutureEntity>> call, Throwable t) {

            }
        });
    }

    /**
     * Real-account load: statusId "3" with pageRows and pageIdx "0" and the login token. On
     * success the list is replaced. Non-empty results get a new adapter and initView; empty
     * results show the empty panel with a total of "0.00".
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "3");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getApi().getHistoryFutures(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        // futuresList is cleared and refilled rather than replaced, since the
                        // adapter and the socket handlers hold this same list.
                        futuresList.clear();
                        sums.clear();
                        futuresList.addAll(list);
                        if (futuresList.size() > 0) {
                            Content.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            bindAdapter();
                            initView(futuresList);
                        } else {
                            Content.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            tvAll.setText("0.00");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("我的策略解析错误！");
                    }

                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }

    /**
     * 虚拟交易接口
     */
    private void initVirtualData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "3");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getApi().getHistoryFuturesVirtual(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        futuresList.clear();
                        futuresList.addAll(list);
                        if (futuresList.size() > 0) {
                            Content.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            bindAdapter();
                            initView(futuresList);
                        } else {
                            Content.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            tvAll.setText("0.00");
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

    /**
     * 参赛接口
     */
    private void initGameData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", SharedUtil.getUserId(getActivity()));
        map.put("statusId", "<7");
        map.put("matchInfoId", SplashActivity.futuresGameId);
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("ctTypeId", "");
        map.put("order","id desc");
        RetrofitHelper.getInstance().getGameApi().getHistoryCus(map).enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        futuresList.clear();
                        sums.clear();
                        // A null body makes addAll throw, which is caught, so the previous list
                        // stays cleared and nothing is shown.
                        futuresList.addAll(response.body());
                        if (futuresList.size() > 0) {
                            Content.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            bindAdapter();
                            initView(futuresList);
                        } else {
                            Content.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            tvAll.setText("0.00");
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

    /**
     * 持仓列表: 平仓卖出(确认后按交易类型卖出)与品种分时行情
     */
    private void bindAdapter() {
        adapter = new FutureTradeAdapter(futuresList, getActivity());
        adapter.setSellClickLisener(new FutureTradeAdapter.OnSellClickLisener() {
            @Override
            public void onSellClick(int position) {
                // The row is captured when the button is pressed; its index is looked up again
                // with indexOf once the dialog is confirmed.
                final StrategyFutures futures = futuresList.get(position);
                DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sellAndBuy = "1";
                        isSellNow = false;
                        String id = String.valueOf(futures.getId());
                        String comType = String.valueOf(futures.getComType());
                        int pos = futuresList.indexOf(futures);
                        // Picks the sell endpoint using the same TradeType rule as refresh().
                        if (Constant.TradeType.equals("1")) {
                            sellFutures(id, pos, comType);
                        } else if (Constant.TradeType.equals("2")) {
                            sellVirtualFutures(id, pos, comType);
                        } else {
                            sellGameFutures(id, pos, comType);
                        }
                    }
                });
            }
        });
        adapter.setOnItemMarketClicklisener(new FutureTradeAdapter.OnItemMarketClickLisener() {
            @Override
            public void onItemMarketClick(int position) {
                StrategyFutures futures = futuresList.get(position);
                // The row's comType becomes the chart contract; its display name comes from the
                // local AllStock table, or is left blank if the contract is not stored, joined to
                // the contract number by "-".
                stockId = String.valueOf(futures.getComType());
                List<AllStock> stocks = DataSupport.where("comTypeId = ?", stockId).find(AllStock.class);
                stockName.setText((stocks.isEmpty() ? "" : stocks.get(0).getChineseNm()) + "-" + futures.getContractNo());
                layoutMinute.setVisibility(View.VISIBLE);
                layoutPriceAll.setVisibility(View.GONE);
                // Any running poller is cancelled before a new one starts, so switching contracts
                // leaves a single timer.
                stopTask();
                setTimerTask();
            }
        });
        Content.setAdapter(adapter);
    }

    /**
     * Seeds every row with a one-off ticker fetch, then subscribes the socket to all listed
     * contracts. Each response computes the row's value with float math (ads2) instead of the
     * BigDecimal path updatePrice uses. It stores point value and rate for the contract, puts the
     * row's value in updateMap, and writes tvAll once every position has answered.
     */
    private void initView(List<StrategyFutures> futuresList) {
        sums.clear();
        socketHeader = "";
        headerList.clear();
        for (int i = 0; i < futuresList.size(); i++) {
            StrategyFutures futures = futuresList.get(i);
            headerList.add(futures.getComType());
            //第几个item
            int finalI = i;
            // Each position gets its own thread, but that thread only enqueues the call, and the
            // response arrives through Retrofit's callback.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://chart-data.example/ticker/" + futures.getComType() + ".txt");
                    call.enqueue(new Callback<FutureNow>() {
                        @Override
                        public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                            if (response.isSuccessful()) {
                                float forign = 0;
                                float priceNow = 0;
                                float rmbb = 0;
                                FutureNow futureNow = response.body();
                                try {
                                    // Without a local AllStock row for the contract, forign,
                                    // priceNow and rmbb stay 0 and the rate and point-value maps
                                    // are not filled, so socket quotes for it add 0 in
                                    // updatePrice.
                                    List<AllStock> stockList = DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class);
                                    if (!stockList.isEmpty()) {
                                        AllStock stock = stockList.get(0);
                                        double profit = stock.getProfit();
                                        //汇率
                                        int comFeeType = stock.getComFeeType();
                                        // The exchange rate is picked by the contract's fee type
                                        // from the list kept by MyApplication.
                                        Double detalLong = MyApplication.rateList.get(comFeeType);
                                        rateMap.put(futures.getComType(), detalLong);
                                        profitMap.put(futures.getComType(), profit);
                                        String rate = String.valueOf(detalLong);
                                        String pro = String.valueOf(profit);
                                        if (futures.getUpOrDown() == 0) {
                                            if (futureNow.getBidPrice1() > 0) {
                                                forign = MathUtil.ads(MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(pro), futures.getLots());
                                                float rmb = MathUtil.ads2(MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(pro), Float.parseFloat(rate), futures.getLots());
                                                priceNow = futureNow.getBidPrice1();
                                                rmbb = rmb;
                                            } else {
                                                forign = MathUtil.ads(MathUtil.struct(futureNow.getPriceNew(), futures.getBuyPrice()), Float.valueOf(pro), futures.getLots());
                                                float rmb = MathUtil.ads2(futureNow.getPriceNew() - futures.getBuyPrice(), Float.parseFloat(pro), Float.parseFloat(rate), futures.getLots());
                                                priceNow = futureNow.getPriceNew();
                                                rmbb = rmb;
                                            }
                                        } else {
                                            if (futureNow.getAskPrice1() > 0) {
                                                forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(pro), futures.getLots());
                                                float rmb = MathUtil.ads2(MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(pro), Float.parseFloat(rate), futures.getLots());
                                                priceNow = futureNow.getAskPrice1();
                                                rmbb = rmb;
                                            } else {
                                                forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(pro), futures.getLots());
                                                float rmb = MathUtil.ads2(MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(pro), Float.parseFloat(rate), futures.getLots());
                                                priceNow = futureNow.getPriceNew();
                                                rmbb = rmb;
                                            }
                                        }
                                    }
                                    //复制一份给内部类使用
                                    float finalRmb = rmbb;
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Totals are counted on the main thread; each
                                                // response adds one value, so the total appears only
                                                // after every position's ticker has answered.
                                                sums.add(finalRmb);
                                                //此处可能会出现并发，需要加synchronized（this）
                                                synchronized (this) {
                                                    // Seeding updateMap by row index means later socket
                                                    // totals include rows whose contract has not ticked
                                                    // since the load.
                                                    updateMap.put(finalI, finalRmb);
                                                    if (sums.size() == futuresList.size()) {
                                                        for (float i : sums) {
                                                            all += i;
                                                        }
                                                        // Unlike updatePrice, a total of exactly 0 is
                                                        // coloured green here.
                                                        if (all > 0) {
                                                            tvAll.setTextColor(getResources().getColor(R.color.colorRed));
                                                        } else {
                                                            tvAll.setTextColor(getResources().getColor(R.color.Green));
                                                        }
                                                        tvAll.setText(MathUtil.getTwoDecimalsRound(all));
                                                        sums.clear();
                                                        all = 0;
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FutureNow> call, Throwable t) {

                        }
                    });
                }
            }).start();
        }
        try {
            //去除重复的数据
            for (int i = 0; i < headerList.size(); i++) {
                for (int j = i + 1; j < headerList.size(); j++) {
                    if (headerList.get(i).equals(headerList.get(j))) {
                        headerList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Joins the comTypes with commas and no trailing comma, so 12 and 34 become "12,34".
        for (int i = 0; i < headerList.size(); i++) {
            if (i != headerList.size() - 1) {
                socketHeader = socketHeader + String.valueOf(headerList.get(i)) + ",";
            } else {
                socketHeader = socketHeader + String.valueOf(headerList.get(i));
            }
        }
        // Two CRLF-terminated lines go out in this order: "0 -1" first, then "0 " followed by the
        // list. Only the second send's result is kept, and it is only logged.
        Socketer.getInstance(getActivity()).sendStrData("0 -1\r\n");
        boolean b = Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
        LogUtil.d("socket是否发送成功:" + b + socketHeader);
    }

    /**
     * Real-account sell by position id and login token. A body of "0" means success and runs the
     * loading animation for 2000 ms before the toast and the reload. Any other body is shown as
     * text through ErrorCodeUtil.
     */
    private void sellFutures(String id, int pos, String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            loadingView.setVisibility(View.VISIBLE);
                            animationDrawable.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The delayed runnable can fire after the view is destroyed;
                                    // returning here avoids touching views that no longer exist.
                                    if (getView() == null) return;
                                    animationDrawable.stop();
                                    loadingView.setVisibility(View.GONE);
                                    ToastUtil.shortToast(getActivity(), "卖出成功");
                                    //刷新holdFragment
                                    if (sellAndBuy.equals("1")) {
                                        // The executor is shut before refresh() replaces it, the
                                        // same pairing used at every other reload.
                                        stopTimer();
                                        refresh();
                                    }
                                    if (isSellNow) {
                                        Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                                        intent.putExtra("childId", stockId);
                                        startActivity(intent);
                                        stopTimer();
                                    }
                                }
                            }, 2000);
                        } else {
                            ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 虚拟交易卖出
     */
    private void sellVirtualFutures(String id, int pos, String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellFuturesVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "卖出成功");
                            //刷新holdFragment
                            if (sellAndBuy.equals("1")) {
                                stopTimer();
                                refresh();
                            }
                            if (isSellNow) {
                                Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                                intent.putExtra("childId", stockId);
                                startActivity(intent);
                                stopTimer();
                            }
                        } else {
                            ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Game sell through the game API; on the success path a null body throws here, since this
     * handler has no try.
     */
    private void sellGameFutures(String id, int pos, String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().sellGameFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(getActivity(), "卖出成功");
                        //刷新holdFragment
                        if (sellAndBuy.equals("1")) {
                            stopTimer();
                            refresh();
                        }
                        if (isSellNow) {
                            Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                            intent.putExtra("childId", stockId);
                            startActivity(intent);
                            stopTimer();
                        }
                    } else {
                        // The error toast is posted through the activity and skipped when the
                        // fragment is no longer attached.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Releases the view bindings and the EventBus registration made in onCreateView and stops both
     * the executor and the chart timer; later callbacks meet null views, which tvAll and getView
     * checks guard against.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        stopTimer();
        stopTask();
        LogUtil.d("onDestroyView");
    }

}
