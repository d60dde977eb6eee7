/*
 * Shows the user's open stock positions in a list and keeps each row's current price and
 * profit/loss live. refresh() loads the positions from the real or the simulated endpoint
 * depending on Constant.TradeType, and a successful load with at least one position restarts a
 * one-second price timer. Each tick fetches quotes for every distinct stock code in one batch
 * request, sums profit over all positions into tvAll, stores that total under ALLFLOATVALUE and
 * patches only the rows on screen. Refreshes come from onCreateView, onResume and two EventBus
 * events; the price timer is stopped on pause, on view destruction, on a non-start price event, or
 * when a tick falls outside the trading window. Sell and cancel taps in rows ask for confirmation,
 * post to the server and reload when the reply is "0".
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.content.DialogInterface;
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
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.adapter.AMyAdapter;
import com.jalrovan.wz.gppzt.bean.MinuteAEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.bean.base.QutationBean;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.event.RefreashPriceEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPositonFuturesAFragment extends Fragment {

    @BindView(R.id.Content)
    ListView Content;
    @BindView(R.id.layout_priceAll)
    LinearLayout layoutPriceAll;
    @BindView(R.id.layout_nodata)
    RelativeLayout tvNone;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;
    @BindView(R.id.tv_stock_name)
    TextView stockName;
    @BindView(R.id.minuteChart_view)
    MinuteView minuteChartView;
    @BindView(R.id.img_chart_close)
    ImageView imgChartClose;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it, and each
     * reuse of the cached view creates a new one.
     */
    Unbinder unbinder;
    /**
     * The inflated root is kept across view destruction so that onCreateView can hand the same
     * view back instead of inflating it again.
     */
    private View view;
    private LayoutInflater mInflater;
    private AMyAdapter aMyAdapter;
    /**
     * The same list instance is given to the adapter, so loaders must change its contents in place
     * (clear and addAll) rather than replace it, or the adapter would keep showing the old list.
     */
    private List<StrategyA> aStockList;
    /**
     * timer drives initAllPrice and timerPrice drives updatePriceAll; a cancelled Timer cannot be
     * scheduled again, so each start creates a new one.
     */
    private Timer timer,timerPrice;
    private List<MinuteLineEntity> minuteData;
    private Date startTime, endTime,firstEndTime,secondStartTime;
    private List<String> listCount;
    private String stockNo,normalStockNo;
    private volatile int count=0;
    /**
     * yesClose and lastPrice are filled by initAllPrice from fields 2 and 3 of a quote record and
     * read by initMinuteData when the minute chart is drawn.
     */
    private float yesClose, last=0,lastPrice;
    private ArrayList<Float> sums;
    /**
     * Running profit/loss total; it is reset to zero before each summing pass in
     * queryAllStockPrice, and the posted UI runnable reads it to fill tvAll.
     */
    private volatile float all=0f;
    private KProgressHUD loadPro;
    /**
     * Price of the position being processed in the current pass of queryAllStockPrice.
     */
    private float priceNow;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from its old container
        // before it is returned. onDestroyView unbinds and unregisters, so both are redone here;
        // the lists and adapter survive, and no reload is started on this path.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            return view;
        }
        // First creation: the lists are built before initView because the adapter is constructed
        // around aStockList.
        view = inflater.inflate(R.layout.fragment_strategy_my_future_a, container, false);
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mInflater = getActivity().getLayoutInflater();
        listCount = new ArrayList<>();
        sums = new ArrayList<>();
        aStockList = new ArrayList<>();
        Collections.synchronizedList(sums);
        initView();
        refresh();
        return view;
    }

    /**
     * Reloads on a "refresh" HomeEvent only while the fragment is marked visible to the user, so
     * hidden pages do not fetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessag(HomeEvent messageEvent) {
        if (messageEvent.getMsg().equals("refresh") && getUserVisibleHint()) {
            refresh();
        }
    }

    /**
     * "startRefreash" reloads while visible, which restarts the price timer if positions come
     * back; any other message stops the price timer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessag(RefreashPriceEvent event) {
        if (event.getMsg().equals("startRefreash")) {
            if (getUserVisibleHint()) {
                refresh();
            }
        } else {
            stopTaskPrice();
        }
    }

    /**
     * When hosted in CommonActivity, the reload runs only if tab index 2 is selected; in any other
     * host, or with no activity, a visible fragment always reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (getActivity() != null) {
                if (getActivity().getClass() == CommonActivity.class) {
                    CommonActivity commonActivity = (CommonActivity) getActivity();
                    if (commonActivity.getCurrentSelectedIndex() == 2) {
                        refresh();
                    }
                } else {
                    refresh();
                }
            } else {
                refresh();
            }
        }
    }


    /**
     * TradeType "1" loads real positions and "2" loads simulated ones; any other value leaves the
     * list as it is. Exceptions are swallowed, for example when textView is no longer bound.
     */
    public void refresh() {
        try {
            if (Constant.TradeType.equals("1")){
                initData();
                textView.setText("当前持仓");
            }else if(Constant.TradeType.equals("2")){
                initVirtualData();
                textView.setText("当前持仓(模拟)");
            }
        } catch (Exception e) {

        }

    }

    /**
     * Connects the row sell and cancel callbacks to confirmation dialogs; the index the adapter
     * passes in is used directly into aStockList.
     */
    private void initView() {
        aMyAdapter = new AMyAdapter(aStockList, getActivity());
        aMyAdapter.setOnSellAClickLisener(new AMyAdapter.OnSellAClickLisener() {
            @Override
            public void onSellClick(int i) {
                StrategyA strategyA = aStockList.get(i);
                // The sell dialog appears only for positions with statusId 3 and isToday 0; taps
                // on other positions do nothing.
                if (strategyA.getStatusId() == 3 && strategyA.getIsToday() == 0f){
                    DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (Constant.TradeType.equals("1")){
                                sellTrade(String.valueOf(strategyA.getId()));
                            }else if(Constant.TradeType.equals("2")){
                                sellTradeVirtual(String.valueOf(strategyA.getId()));
                            }

                        }
                    });
                }

            }
        });
        // After confirmation, TradeType "1" cancels through the main API and "3" through the game
        // API; other values send nothing.
        aMyAdapter.setOnCencleClickLisener(new AMyAdapter.OnCencleClickLisener() {
            @Override
            public void onCencleClick(int i) {
                StrategyA strategyA = aStockList.get(i);
                DialogUtil.getDialog(getActivity(), "确定撤销？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (Constant.TradeType.equals("1")){
                            cancelTrade(String.valueOf(strategyA.getId()));
                        }else if(Constant.TradeType.equals("3")){
                            cancelGameTrade(String.valueOf(strategyA.getId()));
                        }

                    }
                });
            }
        });
        Content.setAdapter(aMyAdapter);
    }

    /**
     * The minute of the day is cut from the formatted string, whose trailing space shifts the
     * offsets: for "… 10:15:30 ", length-9..length-7 gives "10" and length-6..length-4 gives "15",
     * so nowTime is 615. The windows 570–690 and 780–900 are 09:30–11:30 and 13:00–15:00; inside
     * them the quote timer stops, outside them it starts.
     */
    private void getTimeStock() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        Date curDate = new Date(System.currentTimeMillis());
        String times = formatter.format(curDate);
        Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
        Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
        Integer nowTime = nowHour * 60 + nowSec;
        if ((nowTime >= 570 && nowTime <= 690) || (nowTime >= 780 && nowTime <= 900)) {
            stopTask();
        } else {
            setTimerTask();
        }
    }

    /**
     * Runs initAllPrice at once and then every 1000 ms on the Timer's own thread.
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
     * Cancels the quote timer; a cancelled Timer cannot be reused, so setTimerTask always creates
     * a new one.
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
     * Cancels the position price timer; callers use it both to stop updates and to make sure only
     * one timer is running before setTimerTaskPrice starts another.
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
     * Resets the chart's point list and picks the chart colours: theme state 1 uses the dark
     * palette and any other value uses the light one.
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
     * An eight-character code keeps its six digits and swaps the two-letter market prefix for one
     * digit: "sh600000" becomes "0600000", and any other prefix, such as "sz000001", becomes
     * "1000001". Null or other lengths come back unchanged.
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
     * Six-digit codes starting "00" or "30" get "sz", for example "000001" becomes "sz000001";
     * every other six-digit code gets "sh", for example "600000" becomes "sh600000". Null or other
     * lengths are returned unchanged.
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

    /**
     * The reply is split on commas, and fields 2 and 3 become yesClose and lastPrice. On any
     * failure or parse error the previous values are kept.
     */
    private void initAllPrice() {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + normalStockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String[] priceDate = response.body().string().split(",");
                        yesClose = Float.valueOf(priceDate[2]);
                        lastPrice = Float.parseFloat(priceDate[3]);
                        stockNo = EightToSeven(normalStockNo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Each data row is [time, price] with time as "HHmm", so "0930" becomes "09:30" before
     * parsing. Rows priced "0.0" are skipped, and the last kept point is overwritten with
     * lastPrice from initAllPrice.
     */
    private void initMinuteData(String stockNo) {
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
                        try {
                            // If no rows were kept, get(0) throws here, so the session times are
                            // not set on this pass and the exception is only logged.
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
                        // The chart can only be touched on the UI thread; the first kept point's
                        // price is passed in along with yesClose and lastPrice.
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
     * Unused filters are sent as empty strings; statusId "<7" asks for positions with a status
     * below 7, newest first, and pageRows/pageIdx of 0 request a single page.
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
                if (response.isSuccessful()) {
                    try {
                        List<StrategyA> list = response.body();
                        // The list is replaced in place and sums emptied before the new rows are
                        // added, so positions from an earlier load are not kept.
                        aStockList.clear();
                        sums.clear();
                        aStockList.addAll(list);
                        if (!aStockList.isEmpty()) {
                            tvNone.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            aMyAdapter.notifyDataSetChanged();
                            // Stopping first leaves only one price timer running even when loads
                            // repeat.
                            stopTaskPrice();
                            setTimerTaskPrice();
                        } else {
                            // With no positions the empty view is shown and the total is shown and
                            // stored as 0.00, so other screens reading ALLFLOATVALUE do not keep
                            // an old figure.
                            tvNone.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.GONE);
                            tvAll.setText("0.00");
                            SplashActivity.saveStringValue("ALLFLOATVALUE", MathUtil.getTwoDecimals(0.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                }
            }

            @Override
            public void onFailure(Call<List<StrategyA>> call, Throwable t) {

            }
        });
    }

    /**
     * The simulated list asks only for statusId "3"; the reply is handled the same way as in
     * initData.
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
                    try {
                        List<StrategyA> list = response.body();
                        aStockList.clear();
                        sums.clear();
                        aStockList.addAll(list);
                        if (aStockList.size() > 0) {
                            tvNone.setVisibility(View.GONE);
                            textView.setVisibility(View.VISIBLE);
                            aMyAdapter.notifyDataSetChanged();
                            stopTaskPrice();
                            setTimerTaskPrice();
                        } else {
                            tvNone.setVisibility(View.VISIBLE);
                            textView.setVisibility(View.GONE);
                            tvAll.setText("0.00");
                            SplashActivity.saveStringValue("ALLFLOATVALUE", MathUtil.getTwoDecimals(0.0));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                }
            }

            @Override
            public void onFailure(Call<List<StrategyA>> call, Throwable t) {

            }
        });
    }

    //每秒刷新一次列表
    private void setTimerTaskPrice() {
        // Runs updatePriceAll at once and then every 1000 ms on the Timer thread, which keeps the
        // rows and the total current while the screen is shown.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                updatePriceAll();
            }
        };
        timerPrice = new Timer();
        timerPrice.schedule(timerTask, 0, 1000);
    }

    /**
     * Returns true only on a weekday inside a trading window. DAY_OF_WEEK is 1 on Sunday and 7 on
     * Saturday: for Sunday weekStart equals now and for Saturday weekStop equals now, so the
     * strict comparisons fail and the result is false; for Monday to Friday both comparisons hold.
     * The day comes from a GMT+8 calendar, while the hour and minute come from the formatter in
     * the device's default zone.
     */
    private boolean getTime() {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());
            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            int mWay = c.get(Calendar.DAY_OF_WEEK);
            long currentTime = System.currentTimeMillis();
            // 86400000 * 6 is still within int range, so the multiplication does not overflow
            // before it is widened to long.
            long weekStart = currentTime - 86400000 * (mWay - 1);
            long weekStop = currentTime + 86400000 * (7 - mWay);
            formatter.format(weekStart);
            formatter.format(weekStop);
            String times = formatter.format(curDate);
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            Integer nowTime = nowHour * 60 + nowSec;
            // Inside the week, the same 09:30–11:30 and 13:00–15:00 minute windows used in
            // getTimeStock decide the result.
            boolean flag = currentTime < weekStop & currentTime > weekStart;
            if (flag) {
                if ((nowTime >= 570 && nowTime <= 690) || (nowTime >= 780 && nowTime <= 900)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Does nothing while the list is empty. Outside trading time it still runs one last quote
     * query so the rows show the latest price, then stops both timers, so ticks stop until a
     * reload starts the price timer again.
     */
    private void updatePriceAll() {
        if (!aStockList.isEmpty()) {
            if (getTime()){
                sums.clear();
                queryAllStockPrice();
            }else{
                LogUtil.d("不在时间范围内");
                sums.clear();
                queryAllStockPrice();
                stopTask();
                stopTaskPrice();
            }


        }
    }

    /**
     * Codes starting with "6" get "sh" and all others "sz"; duplicates are dropped and the rest
     * joined with commas, so positions 600000, 000001 and 600000 give "sh600000,sz000001" and one
     * request.
     */
    private void queryAllStockPrice() {
        List<String> stockNos = new ArrayList<>();
        for (StrategyA strategyA : aStockList) {
            String stockNoo = strategyA.getSharesNo();
            String stockNop;
            if (stockNoo.substring(0, 1).equals("6")) {
                stockNop = "sh" + stockNoo;
            } else {
                stockNop = "sz" + stockNoo;
            }
            if (!stockNos.contains(stockNop)) {
                stockNos.add(stockNop);
            }
        }
        StringBuilder allStockQueryParamsBuilder = new StringBuilder();
        for (int i = 0; i < stockNos.size(); i++) {
            String stockNoo = stockNos.get(i);
            allStockQueryParamsBuilder.append(stockNoo);
            if (i != stockNos.size() - 1) {
                allStockQueryParamsBuilder.append(",");
            }
        }
        String params = allStockQueryParamsBuilder.toString();
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + params);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Newlines are removed and records split on ";", one per stock. In each
                        // record the first comma field has the "var hq_str_" prefix stripped, and
                        // chars 2–8 of what remains are the six-digit code used as the map key.
                        String allStockPriceData = response.body().string().replace("\n", "");
                        String[] allStockPriceDataArr = allStockPriceData.split(";");
                        List<String> allStockPriceDataList = Arrays.asList(allStockPriceDataArr);
                        HashMap<String, QutationBean> stockPriceData = new HashMap<>();
                        for (String s : allStockPriceDataList
                                ) {
                            String[] priceDate = s.split(",");
                            String stockNo = priceDate[0].replace("var hq_str_", "").substring(2, 8);
                            // Field 3 is used as the price; when it is 0, field 2 is used instead.
                            float newPrice = Float.valueOf(priceDate[3]);
                            if (newPrice == 0f) {
                                newPrice = Float.valueOf(priceDate[2]);
                            }
                            QutationBean qutationBean = new QutationBean();
                            qutationBean.setStockNo(stockNo);
                            qutationBean.setNewPrice(newPrice);
                            stockPriceData.put(stockNo, qutationBean);
                        }
                        // Reset before summing, because the field may still hold a total from an
                        // earlier pass.
                        all = 0;
                        for (StrategyA strategyA : aStockList) {
                            // Lookup uses the raw sharesNo, so a position is updated only when its
                            // code equals the six-digit key parsed above; positions without a
                            // quote are left out of the total.
                            QutationBean qutationBean = stockPriceData.get(strategyA.getSharesNo());
                            if (qutationBean != null) {
                                priceNow = qutationBean.getNewPrice();
                                float winloss;//盈亏
                                if (strategyA.getBuyPrice() != 0 && priceNow !=0) {
                                    // Profit is (current price − buy price) × shares, for example
                                    // (10.50 − 10.00) × 200 = 100. A zero buy price or zero
                                    // current price counts as 0 rather than as a large loss.
                                    winloss = (priceNow - strategyA.getBuyPrice()) * strategyA.getSharesNum();
                                } else {
                                    winloss = 0f;
                                }
                                all = all + winloss;
                                // indexOf returns the first matching element; that index is the
                                // list position updateItem uses to find the row on screen.
                                int index = aStockList.indexOf(strategyA);
                                updateItem(index, priceNow, strategyA);

                            }
                        }

                        // Positive totals are shown red, negative ones green and zero in the
                        // neutral colour.
                        if (all > 0) {
                            tvAll.setTextColor(getResources().getColor(R.color.colorRed));
                        } else if (all < 0) {
                            tvAll.setTextColor(getResources().getColor(R.color.Green));
                        } else {
                            tvAll.setTextColor(getResources().getColor(R.color.nightWrite));
                        }

                        // The stored value and tvAll text are set on the UI thread, both formatted
                        // to two decimals by MathUtil.getTwoDecimals.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SplashActivity.saveStringValue("ALLFLOATVALUE", MathUtil.getTwoDecimals(all));
                                tvAll.setText(MathUtil.getTwoDecimals(all));
                            }
                        });
                        all = 0;
                    } catch (Exception e) {
                        // Any malformed record aborts the whole pass, so neither rows nor total
                        // change on that tick.
                        e.printStackTrace();
                    }
                } else {

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }


    /**
     * Patches a single row without rebinding the whole list. Posting to Content means the work
     * runs on the UI thread after any pending layout, so the visible range it reads is current.
     */
    private void updateItem(final int position, final float priceNow,StrategyA strategyA) {
        Content.post(new Runnable() {
            @Override
            public void run() {
                int firstVisiblePosition = Content.getFirstVisiblePosition();
                int lastVisiblePosition = Content.getLastVisiblePosition();
                LogUtil.d("firstVisiblePosition："+firstVisiblePosition+"，lastVisiblePosition："+lastVisiblePosition);
                // Only on-screen rows have child views, and a child's index is relative to the
                // first visible row: with first visible 3 and position 5, child 2 is used. Rows
                // off screen are skipped.
                if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
                    try {
                        View childAt = Content.getChildAt(position - firstVisiblePosition);
                        final TextView tvPriceNow = (TextView) childAt.findViewById(R.id.tv_price_now);
                        final TextView tvWinLoss = (TextView) childAt.findViewById(R.id.tv_win_loss);

                        final float price;
                        if (priceNow !=0 && strategyA.getBuyPrice() != 0) {
                            // The same profit formula as in queryAllStockPrice, with zero when
                            // either price is missing.
                            price = (priceNow - strategyA.getBuyPrice()) * strategyA.getSharesNum();
                        } else {
                            price = 0f;
                        }

                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        LogUtil.d("更新"+ position+"-"+priceNow);
                                        tvPriceNow.setText(String.format("%.2f", priceNow));
                                        tvWinLoss.setText(String.format("%.2f", price));
                                        // Red for profit, green for loss, black for zero, the same
                                        // sign colours used for the total.
                                        if (price > 0) {
                                            tvWinLoss.setTextColor(getResources().getColor(R.color.colorRed));
                                        } else if (price < 0) {
                                            tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                        } else {
                                            tvWinLoss.setTextColor(getResources().getColor(R.color.colorBlack));
                                        }
                                    }
                                });
                                if (strategyA.getStatusId()==3 &&strategyA.getIsToday() == 0f&& (strategyA.getOdrSp1()<priceNow ||strategyA.getOdrSp2()>priceNow) && strategyA.getBuyPrice() != 0){
                                    new Handler().postDelayed(new Runnable() {
                                        public void run() {
                                        }
                                    }, 5000);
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
     * The server replies "0" on success; any other body is a code that ErrorCodeUtil turns into a
     * message. Success reloads the list so the cancelled position disappears.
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
     * Sends a fixed sell reason with the request; success shows a toast and reloads, and any other
     * reply code is shown through ErrorCodeUtil.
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
     * Simulated sell: same request without a sell reason, sent to the virtual endpoint, with the
     * same "0" success handling and reload.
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
     * Cancels through the game API, with the same "0" success handling and reload.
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
     * Game-API sell carrying the same fixed sell reason as sellTrade; success reloads the list.
     */
    private void sellGameTrade(String id, int pos) {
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
     * Unbinding and unregistering mirror onCreateView and are redone when the cached view is
     * reused; exceptions from either call are ignored. The price timer stops so no tick tries to
     * update views that are no longer bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        stopTaskPrice();
    }

    /**
     * Stops live price updates while the fragment is not in front; onResume's refresh reloads the
     * list and starts the timer again.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTaskPrice();
    }

    /**
     * Nothing beyond the default; timers were already stopped in onPause.
     */
    @Override
    public void onStop() {
        super.onStop();
    }
}
