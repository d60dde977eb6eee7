/*
 * Shows the user's current stock positions in a list, refreshes each visible row's current price
 * and profit-or-loss from a quote service once a second, and totals the profit-or-loss into a
 * summary line. refresh picks one of three loaders by Constant.TradeType. Each loader refills
 * aStockList, builds a fresh AMyAdapter, wires the sell and cancel buttons through initList and
 * restarts the price timer, whose ticks run updatePrice on the main thread. updatePrice sends one
 * quote request per position, and the callbacks share sums and all to tell when every answer is
 * in. A second timer feeds an intraday minute chart through initAllPrice and initMinuteData;
 * onResume starts the work and onPause cancels both timers.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.jalrovan.wz.gppzt.adapter.AMyAdapter;
import com.jalrovan.wz.gppzt.bean.MinuteAEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HistoryEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTradeStockFragment extends Fragment {

    @BindView(R.id.tv_stock_name)
    TextView stockName;
    @BindView(R.id.img_chart_close)
    ImageView imgChartClose;
    @BindView(R.id.minuteChart_view)
    MinuteView minuteChartView;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;

    @BindView(R.id.Content)
    ListView Content;
    @BindView(R.id.layout_nodata)
    RelativeLayout tvNone;
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.layout_priceAll)
    LinearLayout layoutPriceAll;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.tvAll)
    TextView tvAll;
    /**
     * Positions currently shown. The list is handed to each new AMyAdapter and quote callbacks
     * index into it by position, and the loaders clear and refill it rather than assigning a new
     * list.
     */
    private List<StrategyA> aStockList;
    /**
     * Timer whose ticks run updatePrice. A cancelled Timer cannot be scheduled again, so
     * setTimerTaskPrice makes a new one each time.
     */
    private Timer timerPrice;
    private AMyAdapter aMyAdapter;
    private List<MinuteLineEntity> minuteData;
    /**
     * Timer that drives the minute chart through initAllPrice. It is managed only by setTimerTask
     * and stopTask.
     */
    private Timer timer;
    private ScheduledExecutorService mExecutor;
    private volatile int count = 0;
    /**
     * Current price parsed from the quote in initAllPrice. It also overwrites the last minute
     * point, so the chart ends on the newest quote.
     */
    private float lastPrice;
    private float last = 0;
    /**
     * Previous close, read from field 2 of the same quote and passed to the chart with the other
     * prices.
     */
    private float yesClose;
    /**
     * Session bounds for the chart: the start is the time of the first minute point returned, and
     * the others are fixed at 11:30, 15:00 and 13:00.
     */
    private Date startTime, endTime, firstEndTime, secondStartTime;
    /**
     * Total profit-or-loss of all positions. It is built only once sums holds one entry per
     * position, and reset to 0 after it is shown.
     */
    private volatile float all = 0;
    /**
     * Per-position profit-or-loss values for the current round, added in the order quote responses
     * arrive. When its size reaches aStockList.size(), the round is treated as complete.
     */
    private ArrayList<Float> sums;
    private LayoutInflater mInflater;
    private View mView;
    private boolean isEventbus = true;
    /**
     * Seven-character code made from normalStockNo by EightToSeven, used for the minute-data
     * request.
     */
    private String stockNo;
    Unbinder unbinder;
    /**
     * Prefixed code used for the quote request behind the chart and converted by EightToSeven for
     * the minute data.
     */
    private String normalStockNo;
    /**
     * Last parsed quote, shared by every updatePrice callback; each callback sets it and then
     * reads it straight away for its own row.
     */
    private float priceNow;
    float price;



    /**
     * Inflates the layout, binds the views and registers with EventBus. The registration must stay
     * paired with the unregister in onDestroyView, because greenrobot EventBus throws when the
     * same subscriber registers twice. initMinuteView must run here, since it creates minuteData
     * before any chart request can clear it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_strategy_my_future_a1, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mInflater = getActivity().getLayoutInflater();
        sums = new ArrayList<>();
        aStockList = new ArrayList<>();
        Collections.synchronizedList(sums);
        initMinuteView();
        return view;
    }

    /**
     * Runs on the main thread for each posted HistoryEvent and reloads the positions when the
     * message is "hold". Other messages are ignored, and a null message would throw on equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HistoryEvent event) {
        if (event.getMsg().equals("hold")) {
            refresh();
        }
    }

    /**
     * Closing the chart hides it and stops the chart timer, then shows the summary row through a
     * posted Runnable. The refresh button reloads the list.
     */
    @OnClick({R.id.img_chart_close, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chart_close:
                layoutMinute.setVisibility(View.GONE);
                stopTask();
                // The Handler is created on the main thread, so the Runnable runs on the main
                // looper after the current click message has finished.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        layoutPriceAll.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.tv_refresh:
                refresh();
                break;
        }
    }

    /**
     * Each time the fragment comes to the front, the clock decides whether the chart timer runs,
     * and the positions are reloaded, which in turn restarts the price timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTimeStock();
        refresh();
    }

    /**
     * "1" goes to initData, "2" to initVirtualData, and any other value to initGameData. Each
     * loader works asynchronously and repaints the list only when its response arrives.
     */
    private void refresh() {
        if (Constant.TradeType.equals("1")) {
            initData();
        } else if (Constant.TradeType.equals("2")) {
            initVirtualData();
        } else {
            initGameData();
        }
    }

    /**
     * Called after each new adapter is created, so the listeners below are attached to the adapter
     * currently on screen.
     */
    private void initList() {
        for (int i = 0; i < aStockList.size(); i++) {
            StrategyA strategyA = aStockList.get(i);
            int statusId = strategyA.getStatusId();
            // The first position with status 1 or 2 schedules one reload a second later, and the
            // break keeps it to one per pass. The reload calls initList again, so polling goes on
            // every second until no position has either status.
            if (statusId == 1 || statusId == 2) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("刚买入状态变化中");
                        refresh();
                    }
                }, 1000);
                break;
            }
        }
        // Sell asks for confirmation only for positions with status 3 and isToday 0; a tap on any
        // other row does nothing. After confirmation, the same TradeType split as refresh picks
        // the sell request.
        aMyAdapter.setOnSellAClickLisener(new AMyAdapter.OnSellAClickLisener() {
            @Override
            public void onSellClick(int i) {
                final StrategyA strategyA = aStockList.get(i);
                if (strategyA.getStatusId() == 3 && strategyA.getIsToday() == 0) {
                    DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Constant.TradeType.equals("1")) {
                                sellTrade(String.valueOf(strategyA.getId()));
                            } else if (Constant.TradeType.equals("2")) {
                                sellTradeVirtual(String.valueOf(strategyA.getId()));
                            } else {
                                sellGameTrade(String.valueOf(strategyA.getId()));
                            }
                        }
                    });
                }
            }
        });
        // Cancel always shows the confirmation, but only TradeType "1" and "3" send a request
        // after it; for "2" the dialog closes with no call.
        aMyAdapter.setOnCencleClickLisener(new AMyAdapter.OnCencleClickLisener() {
            @Override
            public void onCencleClick(int i) {
                final StrategyA strategyA = aStockList.get(i);
                DialogUtil.getDialog(getActivity(), "确定撤销？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Constant.TradeType.equals("1")) {
                            cancelTrade(String.valueOf(strategyA.getId()));
                        } else if (Constant.TradeType.equals("3")) {
                            cancelGameTrade(String.valueOf(strategyA.getId()));
                        }

                    }
                });
            }
        });
    }


    /**
     * Decides whether the chart timer runs. Inside the 9:30–11:30 or 13:00–15:00 windows of local
     * time it is stopped, and outside them it is started.
     */
    private void getTimeStock() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        java.util.Date curDate = new java.util.Date(System.currentTimeMillis());        //获取当前时间
        String times = formatter.format(curDate);
        // The formatted text ends with a space and is 20 characters long. Length-9 to length-7
        // therefore picks the hour digits, and length-6 to length-4 picks the minute digits.
        Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
        Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
        Integer nowTime = (nowHour * 60 + nowSec);
        // Worked example: at 10:05, nowTime is 10*60+5 = 605, inside 570..690. Both ends of each
        // window are inclusive, so 11:30 (690) and 15:00 (900) count as inside.
        if ((nowTime >= (9 * 60 + 30) && nowTime <= (11 * 60 + 30)) || (nowTime >= (13 * 60) && nowTime <= (15 * 60))) {
            //交易时间
            stopTask();
        } else {
            setTimerTask();
        }
    }

    /**
     * Stops any earlier chart timer before making a new one, so only one is ticking. The first
     * tick runs at once and then every 1000 ms on the Timer's own thread.
     */
    private void setTimerTask() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                initAllPrice();
            }
        };
        stopTask();
        timer = new Timer();
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Repeated calls are harmless. The field still points to the cancelled Timer afterwards, which
     * is why setTimerTask creates a new Timer instead of reusing it.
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
     * Theme state 1 selects one colour set for the line, grid, tag and background, and any other
     * state selects the other. minuteData is created here, and initMinuteData later clears and
     * refills that same list.
     */
    private void initMinuteView() {
        minuteData = new ArrayList<>();
        if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.colorBlack));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.colorWrite));
            minuteChartView.setBgColor(getResources().getColor(R.color.themeBlack));
        } else {
            minuteChartView.setPriceLineColor(getResources().getColor(R.color.grayRadio));
            minuteChartView.setGridLineColor(getResources().getColor(R.color.colorLine));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));
            minuteChartView.setBgColor(getResources().getColor(R.color.colorWrite));
        }
    }

    /**
     * Turns an eight-character prefixed code into seven characters: "sh" becomes "0" and any other
     * prefix becomes "1". So "sh600000" gives "0600000" and "sz000001" gives "1000001"; null or
     * any other length is returned unchanged.
     */
    public static String EightToSeven(String stockNo) {
        if (stockNo != null && stockNo.length() == 8) {
            if (stockNo.substring(0, 2).equals("sh")) {
                stockNo = "0" + stockNo.substring(2, 8);
            } else {
                stockNo = "1" + stockNo.substring(2, 8);
            }
        }
        return stockNo;
    }

    /**
     * Prefixes a six-digit code: codes starting with "00" or "30" get "sz", and every other code
     * gets "sh". So "300001" gives "sz300001" and "600000" gives "sh600000"; null or other lengths
     * pass through.
     */
    public static String sixToEight(String stockNo) {
        if (stockNo != null && stockNo.length() == 6) {
            if (stockNo.substring(0, 2).equals("00") || stockNo.substring(0, 2).equals("30")) {
                stockNo = "sz" + stockNo;
            } else {
                stockNo = "sh" + stockNo;
            }
        }
        return stockNo;
    }

    //获取当前价格收盘价
    private void initAllPrice() {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + normalStockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is split on commas, and field 2 is stored as the previous close
                        // and field 3 as the current price. A body with fewer fields throws into
                        // the catch below.
                        String priceDate[] = response.body().string().split(",");
                        yesClose = Float.valueOf(priceDate[2]);//通过日线获得昨日收盘价
                        lastPrice = Float.parseFloat(priceDate[3]);//通过日线得到当前价
                        stockNo = EightToSeven(normalStockNo);
                        initMinuteData(stockNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the day's minute points for the seven-character code into minuteData and hands them to
     * the chart on the UI thread.
     */
    private void initMinuteData(String stockNo) {
        // Clearing first keeps points from a previous tick out of this series.
        minuteData.clear();
        Call<MinuteAEntity> call = RetrofitHelper.getInstance().getStockApi().getAMinute("https://img1.money.126.net/data/hs/time/today/" + stockNo + ".json");
        call.enqueue(new Callback<MinuteAEntity>() {
            @Override
            public void onResponse(Call<MinuteAEntity> call, Response<MinuteAEntity> response) {
                if (response.isSuccessful()) {
                    try {
                        MinuteAEntity entity = response.body();
                        List<List<String>> data = response.body().getData();
                        for (List<String> list : data) {
                            MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                            // The first entry of each row is a time such as "0930", cut into
                            // "09:30" before parsing. Rows whose price text is exactly "0.0" are
                            // left out of the chart.
                            String time = list.get(0);
                            String hour = time.substring(0, 2);
                            String second = time.substring(2, 4);
                            String hisTime = hour + ":" + second;
                            if (!list.get(1).equals("0.0")) {
                                minuteLineEntity.time = DateUtil.shortTimeFormat.parse(hisTime);
                                minuteLineEntity.price = Float.parseFloat(list.get(1));
                                minuteData.add(minuteLineEntity);
                            }
                        }
                        // With no points, get(0) throws here, the catch leaves the previous bounds
                        // in place, and the last-price overwrite is skipped. Otherwise the last
                        // point's price is replaced by lastPrice, so the line ends on the quote
                        // from initAllPrice.
                        try {
                            startTime = minuteData.get(0).time;
                            endTime = DateUtil.shortTimeFormat.parse("15:00");
                            firstEndTime = DateUtil.shortTimeFormat.parse("11:30");
                            secondStartTime = DateUtil.shortTimeFormat.parse("13:00");
                            minuteData.get(minuteData.size() - 1).price = lastPrice;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        // initData is posted to the UI thread because the chart is a view. The
                        // first point's price is passed along with the previous close and the
                        // current price.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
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
            public void onFailure(Call<MinuteAEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Loads positions for TradeType "1". The request sends the whole filter map, mostly empty
     * strings, plus status "<7", order "id desc", page 0 of size 0 and the login token. A
     * non-empty reply gets a new adapter, listeners and a restarted price timer; an empty reply
     * shows the no-data layout.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "");
        map.put("sharesNo", "");
        map.put("buyDay1", "");
        map.put("buyDay2", "");
        map.put("sellDay1", "");
        map.put("sellDay2", "");
        map.put("statusId", "<7");
        map.put("operId", "");
        map.put("exdId", "");
        map.put("salesId", "");
        map.put("sharesTdCom", "");
        map.put("order", "id desc");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyA>> call = RetrofitHelper.getInstance().getApi().getMyStrategyA(map);
        call.enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                // A response that is not successful, and also onFailure, leave the current list,
                // views and timers as they were.
                if (response.isSuccessful()) {
                    try {
                        List<StrategyA> list = response.body();
                        // sums is cleared along with the list, so the count toward the next total
                        // starts from zero for the new positions.
                        aStockList.clear();
                        sums.clear();
                        aStockList.addAll(list);
                        if (!aStockList.isEmpty()) {
                            llList.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            // A new adapter is built on every successful load, and initList must
                            // follow it because the click listeners are set on that adapter.
                            aMyAdapter = new AMyAdapter(aStockList, getActivity());
                            Content.setAdapter(aMyAdapter);
                            initList();
                            // The old price timer is cancelled first, because setTimerTaskPrice
                            // only creates and schedules. Without this, two timers would call
                            // updatePrice each second and the first would no longer be reachable.
                            stopTaskPrice();
                            setTimerTaskPrice();

                        } else {
                            llList.setVisibility(View.GONE);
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
     * Loads positions for TradeType "2" with only status "3" and the login token, logs the body,
     * then follows the same steps as initData.
     */
    private void initVirtualData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "3");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyA>> call = RetrofitHelper.getInstance().getApi().getHistoryStrategyAVirtual(map);
        call.enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                if (response.isSuccessful()) {
                    LogUtil.d("我的:" + String.valueOf(response.body()));
                    try {
                        List<StrategyA> list = response.body();
                        aStockList.clear();
                        sums.clear();
                        aStockList.addAll(list);
                        if (aStockList.size() > 0) {
                            llList.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            aMyAdapter = new AMyAdapter(aStockList, getActivity());
                            Content.setAdapter(aMyAdapter);
                            initList();
                            stopTaskPrice();
                            setTimerTaskPrice();

                        } else {
                            llList.setVisibility(View.GONE);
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
     * Loads positions for the remaining TradeType values. The filter uses the user id, the value
     * SplashActivity holds under "stockGameId", status "<7", order "id desc" and page 0 of size 0;
     * this map carries no login token.
     */
    private void initGameData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", SharedUtil.getUserId(getActivity()));
        map.put("statusId", "<7");
        map.put("matchInfoId", SplashActivity.getStringValue("stockGameId"));
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("order", "id desc");

        RetrofitHelper.getInstance().getGameApi().getStockHoldCus(map).enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                if (response.isSuccessful()) {
                    try {
                        aStockList.clear();
                        // A null body makes addAll throw after the clear, so the list is left
                        // empty while the layouts keep their previous visibility.
                        aStockList.addAll(response.body());
                        if (aStockList.size() > 0) {
                            llList.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            aMyAdapter = new AMyAdapter(aStockList, getActivity());
                            Content.setAdapter(aMyAdapter);
                            initList();
                            stopTaskPrice();
                            setTimerTaskPrice();

                        } else {
                            llList.setVisibility(View.GONE);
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
     * Each tick posts updatePrice to the main looper, so the list and the total are only touched
     * on the main thread. The first tick is immediate and the rest follow every 1000 ms until
     * stopTaskPrice cancels the Timer; callers must stop the old timer before calling this.
     */
    private void setTimerTaskPrice() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        updatePrice();
                    }
                });
            }
        };
        timerPrice = new Timer();
        timerPrice.schedule(timerTask, 0, 1000);
    }


    /**
     * Returns true only from Monday to Friday inside 9:30–11:30 or 13:00–15:00, with both window
     * ends inclusive; any exception also gives false.
     */
    private boolean getTime() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            java.util.Date curDate = new java.util.Date(System.currentTimeMillis());        //获取当前时间
            Calendar c = Calendar.getInstance();
            // The day of the week is read in GMT+8, while the hour and minute below come from the
            // formatter's default time zone.
            c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));   //这两控制周几，以周日为开始
            int mWay = c.get(Calendar.DAY_OF_WEEK);
            long currentTime = System.currentTimeMillis();
            // weekStart moves back (mWay-1) days and weekStop moves forward (7-mWay) days; at most
            // 6 days, 518,400,000 ms, so the int product does not overflow. On Sunday (mWay 1)
            // weekStart equals now, and on Saturday (mWay 7) weekStop equals now.
            long weekStart = currentTime - (mWay - 1) * 1000 * 60 * 60 * 24;
            long weekStop = currentTime + (7 - mWay) * 1000 * 60 * 60 * 24;
            formatter.format(weekStart);
            formatter.format(weekStop);
            String times = formatter.format(curDate);
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            Integer nowTime = (nowHour * 60 + nowSec);
            // Because the comparisons are strict, the check fails on Sunday and Saturday and
            // passes on the other five days. The non-short-circuit & gives the same result as &&
            // here.
            if (((currentTime < weekStop) & (currentTime > weekStart))) {
                if ((nowTime >= (9 * 60 + 30) && nowTime <= (11 * 60 + 30)) || (nowTime >= (13 * 60)
                        && nowTime <= (15 * 60))) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each tick with a non-empty list sends one quote request per position. Responses fill sums,
     * update visible rows and, once one value per position has arrived, show the total. Outside
     * trading time it then stops both timers, so only one round runs; inside trading time the
     * timer repeats it every second.
     */
    private void updatePrice() {
        if (!aStockList.isEmpty()) {
            if (!getTime()) {
                LogUtil.d("不在时间范围内");
                // Starting a round drops any values left over from an unfinished earlier round.
                sums.clear();
                for (int i = 0; i < aStockList.size(); i++) {
                    String stockNoo = aStockList.get(i).getSharesNo();
                    String stockNop;
                    // Codes starting with "6" get "sh" and all others get "sz", so "600000"
                    // requests "sh600000" and "000001" requests "sz000001".
                    if (stockNoo.substring(0, 1).equals("6")) {
                        stockNop = "sh" + stockNoo;
                    } else {
                        stockNop = "sz" + stockNoo;
                    }
                    Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNop);
                    final int finalI = i;
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    String priceDate[] = response.body().string().split(",");
                                    priceNow = 0;
                                    // Field 3 is read as the current price. When it parses to 0,
                                    // field 2 is used instead, so the row is not left computing
                                    // against zero.
                                    priceNow = Float.valueOf(priceDate[3]);
                                    if (priceNow == 0) {
                                        priceNow = Float.valueOf(priceDate[2]);
                                    }
                                    // The position is looked up again when the response arrives;
                                    // if the list was reloaded in the meantime with fewer items,
                                    // get throws into the catch.
                                    StrategyA strategyA = aStockList.get(finalI);
                                    float winLoss;
                                    if (strategyA.getBuyPrice() != 0 && priceNow != 0) {
                                        // Profit-or-loss is (price - buy price) * shares, and 0
                                        // when either price is 0. A buy at 10.00 quoted at 10.50
                                        // with 200 shares gives 0.50 * 200 = 100.
                                        winLoss = (priceNow - strategyA.getBuyPrice()) * strategyA.getSharesNum();
                                    } else {
                                        winLoss = 0;
                                    }
                                    sums.add(winLoss);
                                    // finalI ties each response to its row, because responses can
                                    // arrive in any order.
                                    updateItem(finalI, priceNow, aStockList.get(finalI));
                                    synchronized (this) {
                                        // Completion is judged by count alone. A failed or
                                        // unparsable response adds nothing, so that round never
                                        // reaches the count and the total only changes when a
                                        // later round completes.
                                        if (sums.size() == aStockList.size()) {
                                            for (float sum : sums) {
                                                all += sum;
                                            }
                                            // A positive total is shown in red, a negative one in
                                            // green, and zero in nightWrite.
                                            if (all > 0.0f) {
                                                tvAll.setTextColor(getResources().getColor(R.color.colorRed));
                                            } else if (all < 0.0f) {
                                                tvAll.setTextColor(getResources().getColor(R.color.Green));
                                            } else {
                                                tvAll.setTextColor(getResources().getColor(R.color.nightWrite));
                                            }
                                            // Here the text is set and then sums and all are
                                            // reset, both inside the posted Runnable.
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    tvAll.setText(MathUtil.getTwoDecimals(all));
                                                    sums.clear();
                                                    all = 0;
                                                }
                                            });
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                }
                stopTask();
                stopTaskPrice();

            } else {
                // Trading-time branch: the same per-position round as above, but each request is
                // built inside its own try, so a bad code on one position does not stop the
                // others. The timers are left running.
                sums.clear();
                for (int i = 0; i < aStockList.size(); i++) {
                    try {

                        String stockNoo = aStockList.get(i).getSharesNo();
                        String stockNop;
                        if (stockNoo.substring(0, 1).equals("6")) {
                            stockNop = "sh" + stockNoo;
                        } else {
                            stockNop = "sz" + stockNoo;
                        }
                        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNop);
                        final int finalI = i;
                        call.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    try {
                                        String priceDate[] = response.body().string().split(",");
                                        priceNow = 0;
                                        priceNow = Float.valueOf(priceDate[3]);
                                        if (priceNow == 0) {
                                            priceNow = Float.valueOf(priceDate[2]);
                                        }
                                        StrategyA strategyA = aStockList.get(finalI);
                                        float winLoss;
                                        if (strategyA.getBuyPrice() != 0 && priceNow != 0) {
                                           winLoss = (priceNow - strategyA.getBuyPrice()) * strategyA.getSharesNum();
                                        } else {
                                           winLoss = 0;
                                        }
                                        sums.add(winLoss);
                                        updateItem(finalI, priceNow, aStockList.get(finalI));
                                        synchronized (this) {
                                            if (sums.size() == aStockList.size()) {
                                                for (float sum : sums) {
                                                    all += sum;
                                                }
                                                if (all > 0.0f) {
                                                    tvAll.setTextColor(getResources().getColor(R.color.colorRed));
                                                } else if (all < 0.0f) {
                                                    tvAll.setTextColor(getResources().getColor(R.color.Green));
                                                } else {
                                                    tvAll.setTextColor(getResources().getColor(R.color.nightWrite));
                                                }
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tvAll.setText(MathUtil.getTwoDecimals(all));
                                                    }
                                                });
                                                sums.clear();
                                                all = 0;
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Updates one row in place without notifying the adapter. Positions that are off screen are
     * skipped, and a position maps to a child by subtracting the first visible position: with rows
     * 4–9 visible, position 6 is child 2.
     */
    private void updateItem(final int position, final float priceNow, final StrategyA strategyA) {
        Content.post(new Runnable() {
            @Override
            public void run() {
                int firstVisiblePosition = Content.getFirstVisiblePosition();
                int lastVisiblePosition = Content.getLastVisiblePosition();
                if (position < firstVisiblePosition || position > lastVisiblePosition) {
                } else {
                    try {
                        View childAt = Content.getChildAt(position - firstVisiblePosition);
                        final TextView tvPriceNow = (TextView) childAt.findViewById(R.id.tv_price_now);
                        final TextView tvWinLoss = (TextView) childAt.findViewById(R.id.tv_win_loss);
                        final float winLoss;
                        // The same profit-or-loss rule as in updatePrice is applied again here for
                        // the row, and both values are shown with two decimals.
                        if (priceNow != 0 && strategyA.getBuyPrice() != 0) {
                            winLoss = (priceNow - strategyA.getBuyPrice()) * strategyA.getSharesNum();
                        } else {
                            winLoss = 0;
                        }
                        // getActivity() returns null once the fragment is detached; in that case
                        // neither the row text nor the delayed reload below is done.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtil.d("更新"+position+"-"+priceNow);
                                    tvPriceNow.setText(String.format("%.2f", priceNow));
                                    tvWinLoss.setText(String.format("%.2f", winLoss));
                                    // Positive values are red, negative values green, and zero
                                    // uses colorBlack.
                                    if (winLoss > 0) {
                                        tvWinLoss.setTextColor(getResources().getColor(R.color.colorRed));
                                    } else if (winLoss < 0) {
                                        tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                    } else {
                                        tvWinLoss.setTextColor(getResources().getColor(R.color.colorBlack));
                                    }
                                }
                            });
                            // For a status-3 position with isToday 0 and a non-zero buy price, a
                            // quote above getOdrSp1 or below getOdrSp2 schedules a reload five
                            // seconds later. Every tick that still sees such a quote schedules
                            // another one.
                            if (strategyA.getStatusId() == 3 && strategyA.getIsToday() == 0&&(strategyA.getOdrSp1()<priceNow||strategyA.getOdrSp2()>priceNow)) {
                                if(strategyA.getBuyPrice()!=0) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            refresh();
                                        }
                                    }, 5000);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Cancels one order for TradeType "1". A reply of "0" shows a success toast and reloads the
     * list, and any other reply is shown through ErrorCodeUtil's message; a network failure shows
     * nothing.
     */
    private void cancelTrade(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().cancelTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body throws on equals into the catch, so no toast appears.
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "操作成功");
                            refresh();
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
     * Sells one position for TradeType "1" with a fixed sell reason. The reply is handled the same
     * way as in cancelTrade.
     */
    private void sellTrade(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sellRsn", "申请卖出");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "操作成功");
                            refresh();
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
     * Sells one position for TradeType "2" through the main API, without a sell reason. The reply
     * is handled the same way as in cancelTrade.
     */
    private void sellTradeVirtual(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellTradeVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "操作成功");
                            refresh();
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
     * Cancels through the game API, reached when TradeType is "3". The reply is handled the same
     * way as in cancelTrade.
     */
    private void cancelGameTrade(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().cancelGameTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "操作成功");
                            refresh();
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
     * Sells through the game API with the fixed sell reason, reached for TradeType values other
     * than "1" and "2".
     */
    private void sellGameTrade(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("sellRsn", "申请卖出");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().sellGameTrade(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "操作成功");
                            refresh();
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
     * Cancels the price timer if one exists, and repeated calls are harmless. Prices restart only
     * when setTimerTaskPrice creates a new Timer.
     */
    public void stopTaskPrice() {
        try {
            if (timerPrice != null) {
                timerPrice.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases the view bindings and the EventBus registration made in onCreateView, and stops the
     * price timer so no further ticks are scheduled against the unbound views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        stopTaskPrice();
    }

    /**
     * Both timers stop whenever the fragment leaves the foreground; onResume starts them again
     * through getTimeStock and refresh.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTaskPrice();
        stopTask();
    }
}
