/*
 * Shows the user's open futures positions in a list, keeps each row's profit and the running total
 * up to date from a socket quote stream, and lets the user sell, reverse or adjust a position or
 * open an intraday chart for one contract. Positions come from one of two HTTP endpoints chosen by
 * Constant.TradeType; their distinct comType codes are then sent over the shared Socketer as a
 * subscription line. Each socket message is parsed into FutureNow objects kept in socketData,
 * which updatePrice pushes into the adapter and uses to total the profit. When the chart panel is
 * open, quotes for the charted contract also drive initMinuteFutureData, which fetches or reuses
 * cached minute bars.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalrovan.wz.gppzt.adapter.MyPositionTradeFuturesAdapter;
import com.jalrovan.wz.gppzt.base.BaseFragment;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.MinuteFutureEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.AdjustFutureActivity;
import com.jalrovan.wz.gppzt.ui.trade.BuyUpActivity;
import com.jalrovan.wz.gppzt.ui.trade.DetailFuturesActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's action callback, so taps on a row's buttons land in the turn* and sell*
 * methods below; futuresList is handed to the adapter by reference, so clearing or filling it
 * changes what the adapter shows.
 */
public class MyPositionTradeFuturesFragment extends BaseFragment implements MyPositionTradeFuturesAdapter.IMyPositionTradeFuturesAction {
    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;
    @BindView(R.id.img_chart_close)
    ImageView imgChartClose;
    @BindView(R.id.tv_stock_name)
    TextView stockName;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.layout_priceAll)
    LinearLayout layoutPriceAll;
    @BindView(R.id.minuteChart_view)
    MinuteView minuteChartView;
    @BindView(R.id.layout_nodata)
    RelativeLayout tvNone;
    @BindView(R.id.img_timer)
    ImageView loadingView;

    /**
     * Repeating task that empties the minute-bar cache; it is created in setTimerTask and
     * cancelled in stopTask.
     */
    private Timer timer;
    private List<FutureNow> futureNowList;
    private MyPositionTradeFuturesAdapter mMyPositionTradeFuturesAdapter;
    private LayoutInflater mInflater;
    private float all = 0;
    private int count = 0;
    private float last = 0;
    /**
     * Last computed profit per comType, rounded to two decimals, reused in updatePrice when a
     * quote's comType does not match the position's.
     */
    private HashMap<Integer, Float> updateMap;
    private HashMap<Integer, Double> profitMap;
    private HashMap<Integer, Double> rateMap;
    /**
     * Set by the two sell dialogs before a sell request goes out; when true, a successful sell
     * opens BuyUpActivity for the same contract.
     */
    private boolean isSellNow = false;
    /**
     * "1" for a plain sell, which reloads positions after success, and "2" for sell-and-reverse,
     * which does not reload.
     */
    private String sellAndBuy;
    private KProgressHUD loadPro;
    /**
     * Previous close and latest price of the charted contract, taken from its quotes in
     * initAllPrice; both stay 0 until such a quote arrives, and initMinuteFutureData then falls
     * back to the first bar.
     */
    private float yesClose;
    private float lastPrice;
    /**
     * Cache of minute bars for the charted contract; an empty cache makes initMinuteFutureData
     * fetch over HTTP, and the timer empties it every 30 seconds.
     */
    private List<MinuteFutureEntity> minuteFutureEntities = new ArrayList<>();
    /**
     * Chart points built from the cache on each update and cleared after being handed to the
     * chart.
     */
    private List<MinuteLineEntity> minuteData;
    private Date startTime;
    private Date endTime;
    private Date firstEndTime;
    private Date secondStartTime;
    /**
     * comType of the contract in the chart panel, as a string, so it can be compared with
     * String.valueOf of a quote's comType.
     */
    private String stockId;
    private View view;
    /**
     * Comma-joined comType list last sent as a subscription; empty until positions have loaded,
     * which makes positionRefresh fall back to a full refresh.
     */
    private String socketHeader = "";
    /**
     * Latest quote per comType; a newer message for the same code overwrites the older entry, and
     * the map is shared with the adapter.
     */
    private HashMap<Integer, FutureNow> socketData;
    private ArrayList<TimerTask> tasks;
    Unbinder unbinder;
    private List<StrategyFutures> futuresList;
    /**
     * True while the socket reports a connection; initView also sends the subscription when this
     * is false.
     */
    private boolean hasSendSocketsubscribe = false;
    /**
     * Frame animation of the loading image, started and stopped around the delay after a
     * successful sell.
     */
    private AnimationDrawable animationDrawable;
    private View mView;

    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_strategy_my_future_a1;
    }


    /**
     * Binds the views, subscribes to EventBus, creates the collections and the adapter, styles the
     * chart, then installs the socket listener without chart mode; the collections must exist
     * before initRecycleView hands futuresList to the adapter.
     */
    @Override
    protected void initView() {
        super.initView();
        unbinder = ButterKnife.bind(this, mRootView);
        // Registration is paired with the unregister in onDestroyView; without it getMessag would
        // never receive HomeEvent messages.
        EventBus.getDefault().register(this);
        futureNowList = Lists.newArrayList();
        tasks = new ArrayList<>();
        mInflater = getActivity().getLayoutInflater();
        Collections.synchronizedList(futureNowList);
        futuresList = new ArrayList<>();
        updateMap = new HashMap<>();
        profitMap = new HashMap<>();
        rateMap = new HashMap<>();
        socketData = new HashMap<>();
        // The cast requires the img_timer image in the layout to use an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        animationDrawable = (AnimationDrawable) loadingView.getDrawable();
        initRecycleView();
        initMinuteView();
        // An empty market means incoming quotes only update the list and the total, never the
        // chart.
        manuallyParseListener("");
    }

    private void initRecycleView() {
        mMyPositionTradeFuturesAdapter = new MyPositionTradeFuturesAdapter(getActivity());
        // The adapter gets the same list instance that the load and sell callbacks mutate.
        mMyPositionTradeFuturesAdapter.setStrategyFuturesList(futuresList);
        mMyPositionTradeFuturesAdapter.setIMyPositionTradeFuturesAction(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mMyPositionTradeFuturesAdapter);

    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        v.setOnTouchListener(this);
    }

    /**
     * Handles app-wide refresh requests on the main thread; the listener is reinstalled in
     * chart-off mode first in both cases, so a chart left open stops receiving chart updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessag(HomeEvent messageEvent) {
        String msg = messageEvent.getMsg();
        LogUtil.d("没港股持仓eventBus接收器：" + msg);
        // A full reload needs a logged-in user; with no stored user the login screen opens
        // instead.
        if (msg.equals("refresh")) {
            if (!TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                manuallyParseListener("");
                refresh();
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        } else if (msg.equals("positionRefresh")) {
            manuallyParseListener("");
            if (socketHeader != null && !socketHeader.equals("")) {
                Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
            } else {
                refresh();
            }
        }
    }


    /**
     * Reloads positions each time the fragment resumes, so sells or adjustments made in other
     * screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The visibility hint can arrive before the fragment is attached, when getActivity()
            // is null and the requests in refresh would need a context.
            if (getActivity() != null) {
                refresh();
            }
        }
    }

    /**
     * Closing the chart panel stops the cache timer, puts the listener back in chart-off mode and
     * re-subscribes to every position's code, since opening the chart had subscribed to one
     * contract only.
     */
    @OnClick({R.id.img_chart_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chart_close:
                layoutMinute.setVisibility(View.GONE);
                stopTask();
                manuallyParseListener("");
                Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
                // Posted so the total bar becomes visible and the list scrolls to the top after
                // the panel's GONE change has been handled.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        layoutPriceAll.setVisibility(View.VISIBLE);
                        mRecyclerView.scrollTo(0, 0);
                    }
                });
                break;
        }
    }

    /**
     * Installs the Socketer listener in manual parse mode; market is captured by the listener, so
     * any non-empty value makes every later quote also feed the chart through initAllPrice until
     * the listener is installed again with "".
     */
    private void manuallyParseListener(final String market) {
        //连接socket
        Log.e("6666666", "开始连接socket");
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
                // Records the connection state that initView checks before deciding whether to
                // re-send the subscription.
                hasSendSocketsubscribe = true;
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                // On disconnect a reconnect is requested at once through the application-wide
                // Socketer, and the flag is cleared so the next position load sends the
                // subscription again.
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("quote.example", 20188);
                LogUtil.d("服务器断开连接");
                hasSendSocketsubscribe = false;
            }

            @Override
            public void onResponse(final String data) {
                Log.e("6666666", "开始接收数据");
                if (getActivity() != null) {
                    // Socket data arrives off the UI thread, so parsing and view updates are
                    // posted to it; if the fragment is detached the message is dropped.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.d("期货持仓接收数据：" + data);
                            // Empty data and the bare "0" are skipped, so they neither parse nor
                            // trigger a price update.
                            if (data != null && !data.equals("") && !data.equals("0")) {
                                //一次可能收到多个相连的JSON对象，先拆开
                                String[] split = data.replace("}{", "}&&{").split("&&");
                                for (int i = 0; i < split.length; i++) {
                                    if (split[i].startsWith("{") && split[i].endsWith("}")) {
                                        try {
                                            FutureNow futureNow = new Gson().fromJson(split[i], FutureNow.class);
                                            // Keyed by comType, so the newest quote for a contract
                                            // replaces the previous one.
                                            socketData.put(futureNow.getComType(), futureNow);
                                            if (!TextUtils.isEmpty(market)) {
                                                initAllPrice(futureNow);
                                            }
                                        } catch (JsonSyntaxException e) {
                                        }
                                    }
                                }
                                // Runs once per message, after every object in it has been stored,
                                // so the list and total reflect the whole batch.
                                updatePrice();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Chooses the position source by Constant.TradeType: "1" calls initData and "2" calls
     * initVirtualData, each with its own header text; any other value loads nothing.
     */
    private void refresh() {
        LogUtil.d("Constant.TradeTyp:" + Constant.TradeType);
        try {
            if (Constant.TradeType.equals("1")) {
                initData();
                textView.setText("当前持仓");
            } else if (Constant.TradeType.equals("2")) {
                initVirtualData();
                textView.setText("当前持仓(模拟)");
            }
        } catch (Exception e) {
            LogUtil.d("错误日志：" + e.getMessage().toString());
        }
    }

    /**
     * Schedules the cache-clearing task at once and then every 30 seconds; the clear is posted to
     * the main looper so it runs on the same thread that reads the cache.
     */
    private void setTimerTask() {
        //每30秒清空分时缓存，下次收到行情时重新请求
        TimerTask task = new TimerTask() {

            @Override
            public void run() {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        minuteFutureEntities.clear();
                    }
                });
            }
        };
        timer = new Timer();
        timer.schedule(task, 0, 30 * 1000);
    }

    public void stopTimer() {
    }

    /**
     * Cancelling a Timer discards its remaining runs; turnFutureQutationInfo calls this before
     * scheduling a new timer so only one runs at a time.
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
     * Picks chart colours from the stored theme state: state 1 gets one colour set and every other
     * value gets the second.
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
            minuteChartView.setGridLineColor(getResources().getColor(R.color.colorGray));
            minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));
            minuteChartView.setBgColor(getResources().getColor(R.color.colorWrite));
        }
    }

    /**
     * Only a quote whose comType matches the charted stockId updates the chart's reference prices
     * and redraws the chart; quotes for other positions are ignored here.
     */
    private void initAllPrice(FutureNow futureNow) {
        if (String.valueOf(futureNow.getComType()).equals(stockId)) {
            yesClose = futureNow.getPriceClose();
            lastPrice = futureNow.getPriceNew();
            initMinuteFutureData();
        }
    }

    /**
     * Builds chart points for the charted contract and passes them to the MinuteView; nothing
     * happens while the chart panel is hidden.
     */
    private void initMinuteFutureData() {
        if (layoutMinute.getVisibility() != View.GONE) {
            minuteData.clear();
            // An empty cache, at first open or after the 30-second timer clears it, triggers an
            // HTTP fetch of the minute bars; otherwise the cached bars are rebuilt into points
            // without a request.
            if (minuteFutureEntities.isEmpty()) {
                try {
                    Call<List<MinuteFutureEntity>> call = RetrofitHelper.getInstance().getStockApi().getMinuteData("https://chart-data.example/fst/" + stockId + ".txt");
                    call.enqueue(new Callback<List<MinuteFutureEntity>>() {
                        @Override
                        public void onResponse(Call<List<MinuteFutureEntity>> call, Response<List<MinuteFutureEntity>> response) {
                            if (response.isSuccessful()) {
                                LogUtil.d("期货分时图请求接口");
                                try {
                                    minuteFutureEntities.clear();
                                    List<MinuteFutureEntity> body = response.body();
                                    // The response list is reversed before caching, so the cache
                                    // and the points built from it run in the opposite order to
                                    // the server's.
                                    Collections.reverse(body);
                                    for (int i = 0; i < body.size(); i++) {
                                        minuteFutureEntities.add(body.get(i));
                                    }
                                    for (MinuteFutureEntity fur : minuteFutureEntities) {
                                        MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                                        // hisTime is read as a run of digits: characters 0-4, 4-6,
                                        // 6-8, 8-10 and 10-12 become year, month, day, hour and
                                        // minute, joined into the pattern DateUtil.longTimeFormat
                                        // parses; a shorter string throws and that bar is skipped.
                                        String time = fur.getHisTime();
                                        String year = time.substring(0, 4);
                                        String mon = time.substring(4, 6);
                                        String day = time.substring(6, 8);
                                        String hour = time.substring(8, 10);
                                        String second = time.substring(10, 12);
                                        String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                                        try {
                                            // Bars whose price is the string "0.0" are left out,
                                            // as are bars whose time or price fails to parse.
                                            if (fur.getPriceNew().equals("0.0")) {
                                            } else {
                                                minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                                                minuteLineEntity.price = Float.parseFloat(fur.getPriceNew());
                                                // The average line is the midpoint of high and low,
                                                // so a bar with high 3510 and low 3490 gets avg
                                                // 3500.
                                                minuteLineEntity.avg = (fur.getPriceHigh() + fur.getPriceLow()) / 2;
                                                minuteLineEntity.vol = fur.getAskQty();
                                                minuteLineEntity.lastPrice = fur.getPriceClose();
                                                minuteData.add(minuteLineEntity);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    try {
                                        // The start comes from the first kept point, while the end
                                        // comes from the last cached bar even if that bar was
                                        // dropped; with no kept points get(0) throws and the times
                                        // stay as before.
                                        startTime = minuteData.get(0).time;
                                        String end = minuteFutureEntities.get(minuteFutureEntities.size() - 1).getHisTime();
                                        String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + " " + end.substring(8, 10) + ":" + end.substring(10, 12);
                                        endTime = DateUtil.longTimeFormat.parse(endT);
                                        // When no quote for this contract has set the reference
                                        // prices yet, both are taken from the first point;
                                        // otherwise the last point's price is replaced by the live
                                        // price, so the line ends at the current quote.
                                        if (lastPrice == 0 && yesClose == 0) {
                                            lastPrice = minuteData.get(0).getPrice();
                                            yesClose = minuteData.get(0).getLastPrice();
                                        } else {
                                            minuteData.get(minuteData.size() - 1).price = lastPrice;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                                try {
                                    // The chart's base price is the first point's price, and the
                                    // point list is cleared once the chart has it.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                minuteChartView.initData(
                                                        minuteData, startTime, endTime, firstEndTime, secondStartTime, minuteData.get(0).getPrice(), yesClose, lastPrice);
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
                } catch (Exception e) {
                }
            } else {
                // Same conversion as in the fetch path, run on the cached bars without a network
                // request.
                for (MinuteFutureEntity fur : minuteFutureEntities) {
                    MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                    String time = fur.getHisTime();
                    String year = time.substring(0, 4);
                    String mon = time.substring(4, 6);
                    String day = time.substring(6, 8);
                    String hour = time.substring(8, 10);
                    String second = time.substring(10, 12);
                    String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                    try {
                        if (fur.getPriceNew().equals("0.0")) {
                        } else {
                            minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                            minuteLineEntity.price = Float.parseFloat(fur.getPriceNew());
                            minuteLineEntity.avg = (fur.getPriceHigh() + fur.getPriceLow()) / 2;
                            minuteLineEntity.vol = fur.getAskQty();
                            minuteLineEntity.lastPrice = fur.getPriceClose();
                            minuteData.add(minuteLineEntity);
                        }
                    } catch (Exception e) {
                    }
                }
                try {
                    startTime = minuteData.get(0).time;
                    String end = minuteFutureEntities.get(minuteFutureEntities.size() - 1).getHisTime();
                    String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + " " + end.substring(8, 10) + ":" + end.substring(10, 12);
                    endTime = DateUtil.longTimeFormat.parse(endT);
                    if (lastPrice == 0 && yesClose == 0) {
                        lastPrice = minuteData.get(0).getPrice();
                        yesClose = minuteData.get(0).getLastPrice();
                    } else {
                        minuteData.get(minuteData.size() - 1).price = lastPrice;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                minuteChartView.initData(
                                        minuteData, startTime, endTime, firstEndTime, secondStartTime, minuteData.get(0).getPrice(), yesClose, lastPrice);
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
    }

    /**
     * Loads simulated positions, refills futuresList and then subscribes to their codes through
     * initView(List), or shows the empty state; a null body makes addAll throw, which falls
     * through to the empty state too.
     */
    private void initVirtualData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "3");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyFutures>> future = RetrofitHelper.getInstance().getApi().getHistoryFuturesVirtual(map);
        future.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        futuresList.clear();
                        // The adapter is notified while the list is empty, before the new rows are
                        // added; updateRecycleView notifies it again afterwards.
                        mMyPositionTradeFuturesAdapter.notifyDataSetChanged();
                        futuresList.addAll(list);
                        if (futuresList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            updateRecycleView();
                            initView(futuresList);
                        } else {
                            updateRecycleView();
                            mRecyclerView.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            tvAll.setText("0.00");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mRecyclerView.setVisibility(View.GONE);
                        tvNone.setVisibility(View.VISIBLE);
                        tvAll.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {
                mRecyclerView.setVisibility(View.GONE);
                tvNone.setVisibility(View.VISIBLE);
                tvAll.setText("0.00");
            }
        });
    }

    /**
     * Loads real positions with the same flow as initVirtualData; the empty case shows "0" in a
     * neutral colour rather than "0.00".
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId", "3");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<List<StrategyFutures>> future = RetrofitHelper.getInstance().getApi().getHistoryFutures(map);
        future.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        List<StrategyFutures> list = response.body();
                        futuresList.clear();
                        futuresList.addAll(list);
                        if (futuresList.size() > 0) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            updateRecycleView();
                            initView(futuresList);
                        } else {
                            updateRecycleView();
                            mRecyclerView.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                            tvAll.setText("0");
                            tvAll.setTextColor(getActivity().getResources().getColor(R.color.nightWrite));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mRecyclerView.setVisibility(View.GONE);
                        tvNone.setVisibility(View.VISIBLE);
                        tvAll.setText("0.00");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {
                // The failure callback can arrive after the fragment is detached, so the view
                // updates run only while an activity is present.
                if (getActivity() != null) {
                    try {
                        mRecyclerView.setVisibility(View.GONE);
                        tvNone.setVisibility(View.VISIBLE);
                        tvAll.setText("0.00");
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    /**
     * The list overload of initView builds the socket subscription: comTypes are de-duplicated in
     * list order, so codes 7, 9, 7 give "7,9," and, with the trailing comma cut, the line "0
     * 7,9\r\n" is sent.
     */
    private void initView(List<StrategyFutures> futuresList) {
        updateMap.clear();
        StringBuilder sb = new StringBuilder();
        // The header is reset to empty before the check below, so for any non-empty list the
        // comparison differs and the subscription is sent.
        socketHeader = "";
        Log.d("secondPlace", "请求价格");
        List<String> futuresComType = new ArrayList<>();
        for (StrategyFutures future : futuresList) {
            if (!futuresComType.contains(String.valueOf(future.getComType()))) {
                futuresComType.add(String.valueOf(future.getComType()));
                sb.append(future.getComType());
                sb.append(",");
            }
        }
        String queryParameters = sb.toString();
        if (!queryParameters.equals(socketHeader) || !hasSendSocketsubscribe) {
            // The substring call requires at least one code; callers reach this only when
            // futuresList is non-empty.
            socketHeader = queryParameters.substring(0, queryParameters.length() - 1);
            boolean b = Socketer.getInstance(getActivity()).sendStrData("0 " + socketHeader + "\r\n");
            LogUtil.d("socket是否发送成功:" + b + socketHeader);
        }
    }

    /**
     * Re-sets the same list on the adapter and redraws every row.
     */
    private void updateRecycleView() {
        if (futuresList != null) {
            mMyPositionTradeFuturesAdapter.setStrategyFuturesList(futuresList);
            mMyPositionTradeFuturesAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Refreshes the visible rows in place from socketData, then sums every position's profit into
     * tvAll and reloads the positions when a real position has crossed either of its odrSp limits.
     */
    private void updatePrice() {
        if (mRecyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // The adapter gets the whole quote map first, because rows bound later by scrolling read
        // their prices from it.
        mMyPositionTradeFuturesAdapter.setSocketData(socketData);

        // Only rows currently on screen are updated directly; when nothing is laid out both
        // positions are -1 and the loop body does not run.
        if (lastItemPosition >= firstItemPosition) {
            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(i);
                if (viewHolder != null && viewHolder instanceof MyPositionTradeFuturesAdapter.FutureItemHolder) {
                    MyPositionTradeFuturesAdapter.FutureItemHolder itemHolder = (MyPositionTradeFuturesAdapter.FutureItemHolder) viewHolder;
                    mMyPositionTradeFuturesAdapter.updatePrice(itemHolder, i);
                }
            }
        }

        boolean hasFuturesTraded = false;
        Float allProfitSumValue = 0f;
        // Caches the AllStock database row per comType for this pass, so several positions in one
        // contract cost one query.
        Map<Integer, AllStock> allStockMap = new HashMap<>();
        for (StrategyFutures futures : futuresList) {
            FutureNow futureNow = socketData.get(futures.getComType());
            // A position is left out of the total until a quote for its code has arrived, its code
            // has an AllStock row, and MyApplication.rateList has a rate for the row's comFeeType.
            if (futureNow == null) continue;
            if (allStockMap.get(futures.getComType()) == null) {
                List<AllStock> allStocks = DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class);
                if (allStocks.isEmpty()) {
                    continue;
                }
                AllStock allStock = allStocks.get(0);
                allStockMap.put(futures.getComType(), allStock);
            }

            AllStock allStock = allStockMap.get(futures.getComType());
            double fee = allStock.getProfit();
            int comFeeType = allStock.getComFeeType();
            Double rateDouble = MyApplication.rateList.get(comFeeType);
            String profit = String.valueOf(fee);
            String rate = String.valueOf(rateDouble);
            if (rateDouble == null) {
                continue;
            }
            float rmbb = 0f;
            BigDecimal rmb = null;
            // Since the quote was looked up by the position's comType this branch normally
            // computes afresh; the other branch reuses the stored two-decimal profit.
            if (futureNow.getComType() != futures.getComType()) {
                rmbb = updateMap.get(futures.getComType());
            } else {
                // For upOrDown 0 the bid price (or the latest price when the bid is not above
                // zero) is paired with the buy price; otherwise the buy price is paired with the
                // ask price, falling back the same way. The difference is scaled by the AllStock
                // profit value, the rate and the lot count in MathUtil.adsLong.
                if (futures.getUpOrDown() == 0) {
                    if (futureNow.getBidPrice1() > 0) {
                        rmb = MathUtil.adsLong(MathUtil.structLong(futureNow.getBidPrice1(), futures.getBuyPrice()),
                                Float.valueOf(profit), Float.parseFloat(rate), futures.getLots());
                    } else {
                        rmb = MathUtil.adsLong(
                                new BigDecimal(futureNow.getPriceNew() - futures.getBuyPrice()), Float.parseFloat(profit),
                                Float.parseFloat(rate), futures.getLots());
                    }
                } else {
                    if (futureNow.getAskPrice1() > 0) {
                        rmb = MathUtil.adsLong(
                                MathUtil.structLong(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(profit),
                                Float.parseFloat(rate), futures.getLots());
                    } else {
                        rmb = MathUtil.adsLong(
                                MathUtil.structLong(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(profit),
                                Float.parseFloat(rate), futures.getLots());
                    }
                }
                if (rmb != null) {
                    // Two roundings of the same value: for example 123.45678 is stored for later
                    // as 123.46, while the total and the limit check use 123.4568.
                    BigDecimal decimal = rmb.setScale(2, BigDecimal.ROUND_HALF_UP);
                    updateMap.put(futures.getComType(), decimal.floatValue());
                }
                if (rmb != null) {
                    BigDecimal dec = rmb.setScale(4, BigDecimal.ROUND_HALF_UP);
                    rmbb = Float.parseFloat(dec.toString());
                }
                //虚拟交易不检查止盈止损
                if (!Constant.TradeType.equals("2")) {
                    // With odrSp1 500 and odrSp2 300, a profit of 520 or of -320 sets the flag, as
                    // long as the buy price is non-zero.
                    if ((rmbb > futures.getOdrSp1() || rmbb < -futures.getOdrSp2()) && futures.getBuyPrice() != 0)
                        hasFuturesTraded = true;
                }
            }
            // Positions that reach this line add to the total; the skipped ones contribute
            // nothing.
            allProfitSumValue += rmbb;
        }

        if (tvAll != null) {

            // Positive totals are coloured with colorRed, negative ones with Green, and exactly
            // zero with nightWrite.
            if (allProfitSumValue > 0) {
                tvAll.setTextColor(MyPositionTradeFuturesFragment.this.getResources().getColor(R.color.colorRed));
            } else if (allProfitSumValue < 0) {
                tvAll.setTextColor(MyPositionTradeFuturesFragment.this.getResources().getColor(R.color.Green));
            } else {
                tvAll.setTextColor(MyPositionTradeFuturesFragment.this.getResources().getColor(R.color.nightWrite));
            }
            tvAll.setText(MathUtil.getTwoDecimalsRound(allProfitSumValue));
        }

        // Reloading the list after a crossing lets positions that the limit check flagged drop out
        // of the view.
        if (hasFuturesTraded) {
            refresh();
        }
    }


    //虚拟交易期货卖出
    private void sellVirtualFutures(String id, final int pos, final String stockId) {
        // Closes a simulated position; on the "0" reply the row at pos is removed locally at once,
        // and any other reply is shown through ErrorCodeUtil.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> future = RetrofitHelper.getInstance().getApi().sellFuturesVirtual(map);
        future.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "卖出成功");
                            // pos comes from indexOf when the dialog was confirmed; if the list
                            // was reloaded in between, a different row may be at that index or it
                            // may be out of range, which the catch swallows.
                            futuresList.remove(pos);
                            mMyPositionTradeFuturesAdapter.setStrategyFuturesList(futuresList);
                            mMyPositionTradeFuturesAdapter.notifyDataSetChanged();
                            if (sellAndBuy.equals("1")) {
                                refresh();
                            }
                            // For sell-and-reverse the buy screen opens with the contract code as
                            // childId, so the opposite position can be placed right away.
                            if (isSellNow) {
                                Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                                intent.putExtra("childId", stockId);
                                intent.putExtra("position", "1");
                                startActivity(intent);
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
     * Closes a real position; a "0" reply shows the loading animation for 2000 ms before the
     * toast, the list redraw and the follow-up steps run.
     */
    private void sellFutures(String id, final int pos, final String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> future = RetrofitHelper.getInstance().getApi().sellFutures(map);
        future.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        loadingView.setVisibility(View.VISIBLE);
                        animationDrawable.start();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                loadingView.setVisibility(View.GONE);
                                ToastUtil.shortToast(getActivity(), "卖出成功");
                                // Unlike the simulated path no row is removed here; the row
                                // disappears only if the refresh below reloads the list, which
                                // happens just for a plain sell.
                                mMyPositionTradeFuturesAdapter.setStrategyFuturesList(futuresList);
                                mMyPositionTradeFuturesAdapter.notifyDataSetChanged();
                                if (sellAndBuy.equals("1")) {
                                    refresh();
                                }
                                if (isSellNow) {
                                    Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                                    intent.putExtra("childId", stockId);
                                    intent.putExtra("position", "1");
                                    startActivity(intent);
                                }
                            }
                        }, 2000);
                    } else {
                        ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Opens the adjust screen with the position's values; the "stockId" extra carries the position
     * id, while the contract code goes under "comType".
     */
    @Override
    public void turnToAdjustFuture(StrategyFutures futures, String tvStockName) {
        Intent intent = new Intent(getActivity(), AdjustFutureActivity.class);
        intent.putExtra("stockName", String.valueOf(tvStockName));
        intent.putExtra("buyPrice", futures.getBuyPrice());
        intent.putExtra("shareCtn", String.valueOf(futures.getComCtn()));
        intent.putExtra("odrSp1", String.valueOf(futures.getOdrSp1()));
        intent.putExtra("odrSp2", String.valueOf(futures.getOdrSp2()));
        intent.putExtra("stockId", String.valueOf(futures.getId()));
        intent.putExtra("upDown", String.valueOf(futures.getUpOrDown()));
        intent.putExtra("comType", futures.getComType());
        intent.putExtra("num", futures.getLots());
        getActivity().startActivity(intent);
    }

    /**
     * After confirmation marks the action as a plain sell and routes to the real or simulated sell
     * by Constant.TradeType; other TradeType values send nothing.
     */
    @Override
    public void sellFuture(final StrategyFutures futures) {
        DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sellAndBuy = "1";
                isSellNow = false;
                if (Constant.TradeType.equals("1")) {
                    sellFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));
                } else if (Constant.TradeType.equals("2")) {
                    sellVirtualFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));
                }
            }
        });
    }

    /**
     * After confirmation marks the action as sell-and-reverse, sends the sell, and sets
     * Constant.buyType to the side opposite the closed position: "down" for upOrDown 0, "up"
     * otherwise.
     */
    @Override
    public void sellFutureReverseBuy(final StrategyFutures futures) {
        DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sellAndBuy = "2";
                isSellNow = true;
                if (Constant.TradeType.equals("1")) {
                    sellFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));
                } else if (Constant.TradeType.equals("2")) {
                    sellVirtualFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));
                }
                // This runs right after the request is queued, so buyType is already set when the
                // buy screen opens after the success reply.
                if (futures.getUpOrDown() == 0) {
                    Constant.buyType = "down";
                } else {
                    Constant.buyType = "up";
                }
            }
        });
    }

    /**
     * Opens the chart panel for one contract: the cache timer restarts, the listener switches to
     * chart mode, and only this contract's code is subscribed.
     */
    @Override
    public void turnFutureQutationInfo(StrategyFutures futures, int position, String name) {
        layoutMinute.setVisibility(View.VISIBLE);
        stockId = String.valueOf(futures.getComType());
        stockName.setText(name);
        // Cancels any earlier timer first so only one clears the cache; the cache itself is not
        // cleared here, so bars from a previously charted contract can be reused until the next
        // 30-second clear.
        stopTask();
        setTimerTask();
        manuallyParseListener("market");
        // This replaces the multi-code subscription with the single code; closing the panel sends
        // socketHeader again to restore the full list.
        Socketer.getInstance(getActivity()).sendStrData("0 " + stockId + "\r\n");
        layoutPriceAll.setVisibility(View.GONE);
    }

    /**
     * Opens the detail screen with the position id under "stockId", the contract code under
     * "ComType" and the row index under "position".
     */
    @Override
    public void turnFutureDetailInfo(StrategyFutures futures, int position) {
        Intent intent = new Intent(getActivity(), DetailFuturesActivity.class);
        intent.putExtra("stockId", String.valueOf(futures.getId()));
        intent.putExtra("ComType", String.valueOf(futures.getComType()));
        intent.putExtra("type", "持仓中");
        intent.putExtra("position", position);
        getActivity().startActivity(intent);
    }

    /**
     * Shows a confirm-only dialog saying a T+0 position must be sold the same day; its button does
     * nothing else.
     */
    @Override
    public void show_T_0_FutureTips() {
        DialogUtil.getComfirmDialog(getActivity(), "T+0交易，当日必须卖出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    /**
     * Undoes the two registrations made in initView, so the EventBus no longer delivers to a
     * fragment whose bound views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
