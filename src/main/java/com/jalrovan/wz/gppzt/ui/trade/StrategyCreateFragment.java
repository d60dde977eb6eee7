/*
 * Shows a live quote and order-setup screen for one instrument identified by childId, combining an
 * HTTP snapshot, socket-pushed JSON updates, minute and K-line charts, an index ticker and tiered
 * amount and deposit pickers that feed a purchase dialog. onCreateView reads the arguments and a
 * local database row first, because childId and groupName drive every request, URL and socket
 * command that follows. The snapshot (getData) and each socket frame (initAllPrice) both overwrite
 * the shared yesClose, lastPrice and shortable fields and then call initMinuteFutureData. That
 * method redraws the minute chart from a cached point list, which a one-minute executor empties to
 * force a refetch. getFuturesDetail fills the count and loss arrays and only then installs the
 * radio listeners that read them, with the selected positions kept in checkCount and multiple. A
 * second executor polls the selected index quote every second, and onDestroyView shuts both
 * executors and unregisters from EventBus.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.tifezh.kchartlib.chart.BaseKChartView;
import com.github.tifezh.kchartlib.chart.KChartView;
import com.github.tifezh.kchartlib.chart.MinuteChartView;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.github.tifezh.kchartlib.utils.DateUtil;
import com.google.gson.Gson;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.adapter.KLineAdapter;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.FuturesDetail;
import com.jalrovan.wz.gppzt.bean.KFuture;
import com.jalrovan.wz.gppzt.bean.KLineEntity;
import com.jalrovan.wz.gppzt.bean.MinuteFutureEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.position.VirtualPositionActivity;
import com.jalrovan.wz.gppzt.ui.search.SearchActivity;
import com.jalrovan.wz.gppzt.utils.KLineHelper;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.BuyFutureDialog;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.minuteview.DataParse;
import com.jalrovan.wz.gppzt.widget.minuteview.MyBarChart;
import com.jalrovan.wz.gppzt.widget.minuteview.MyXAxis;
import com.jalrovan.wz.gppzt.widget.minuteview.MyYAxis;
import com.michael.easydialog.EasyDialog;
import com.virtue.socketlibrary.manager.Socketer;
import com.virtue.socketlibrary.type.ParseMode;
import com.virtue.socketlibrary.utils.OnReceiveListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StrategyCreateFragment extends Fragment {

    @BindView(R.id.chart_minute)
    TextView chartMinute;
    @BindView(R.id.chart_kLine)
    TextView chartKLine;
    @BindView(R.id.view_line_k)
    View lineK;
    @BindView(R.id.view_line_c)
    View lineC;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_price_percent)
    TextView tvPricePercent;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_sell_vol)
    TextView tvSellVol;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_buy_vol)
    TextView tvBuyVol;
    @BindView(R.id.tv_price_yes)
    TextView tvPriceYes;
    @BindView(R.id.tv_price_open)
    TextView tvPriceOpen;
    @BindView(R.id.tv_price_high)
    TextView tvPriceHigh;
    @BindView(R.id.tv_price_low)
    TextView tvPriceLow;
    @BindView(R.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R.id.tv_amplitude)
    TextView tvAmplitude;
    @BindView(R.id.tv_all_vol)
    TextView tvAllVol;
    @BindView(R.id.tv_add_choice)
    TextView tvAddChoice;
    @BindView(R.id.trading_view)
    View mTradingView;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_buy_deposit)
    TextView tvBuyDeposit;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.btn_count_1)
    RadioButton btnBuy1;
    @BindView(R.id.btn_count_2)
    RadioButton btnBuy2;
    @BindView(R.id.btn_count_3)
    RadioButton btnBuy3;
    @BindView(R.id.btn_count_4)
    RadioButton btnBuy4;
    @BindView(R.id.btn_count_5)
    RadioButton btnBuy5;
    @BindView(R.id.btn_deposit_1)
    RadioButton btnDeposit1;
    @BindView(R.id.btn_deposit_2)
    RadioButton btnDeposit2;
    @BindView(R.id.btn_deposit_3)
    RadioButton btnDeposit3;
    @BindView(R.id.btn_deposit_4)
    RadioButton btnDeposit4;
    @BindView(R.id.tv_price_close)
    TextView priceClose;
    @BindView(R.id.tv_sell_price_1)
    TextView tvSellPrice1;
    @BindView(R.id.tv_sell_vol_1)
    TextView tvSellVol1;
    @BindView(R.id.tv_buy_price_1)
    TextView tvBuyPrice1;
    @BindView(R.id.tv_buy_vol_1)
    TextView tvBuyVol1;
    @BindView(R.id.btn_buy_now)
    RadioButton btnBuyUp;
    @BindView(R.id.btn_buy_low)
    RadioButton btnBuyLow;
    @BindView(R.id.btn_buy_high)
    RadioButton btnBuyHigh;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.layout_kLine)
    RelativeLayout layoutKLine;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;
    @BindView(R.id.minuteLine_chart)
    MinuteChartView minuteChartView;
    @BindView(R.id.minuteBar_chart)
    MyBarChart minuteBarChart;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.tv_percent_name)
    TextView tvPercentName;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_percent_botton)
    TextView tvPercentBotton;
    @BindView(R.id.btn_createStrategy)
    Button btnCreateStrategy;
    @BindView(R.id.rl_shangzheng)
    LinearLayout rlShangZheng;
    @BindView(R.id.iv_isnext)
    ImageView ivIsNext;
    @BindView(R.id.rl_isnext)
    RelativeLayout rlIsNext;
    @BindView(R.id.tv_add_alert)
    TextView tvAddAlert;
    @BindView(R.id.group_deposit)
    RadioGroup groupDeposit;
    @BindView(R.id.buy_holdback)
    TextView holdBack;
    @BindView(R.id.kchart_view)
    KChartView mKChartView;
    @BindView(R.id.layout_handicap)
    RelativeLayout layoutHandicap;
    @BindView(R.id.layout_count)
    RelativeLayout layoutCount;
    @BindView(R.id.layout_multiple)
    RelativeLayout layoutMultiple;
    @BindView(R.id.group_count)
    MyRadioGroup groupCount;
    @BindView(R.id.layout_count_select)
    LinearLayout layoutCountSelect;
    @BindView(R.id.layout_deposit_select)
    LinearLayout layoutDepositSelect;
    /**
     * Both are set only inside the getOpenTime callback: the raw response body and its first three
     * characters.
     */
    private String tvOpenTime, openClose;

    /**
     * Both start at 0 and are overwritten by every snapshot or socket frame. initMinuteFutureData
     * treats "both still 0" as "no quote yet" and seeds them from the first minute point. The
     * count-tier listeners skip the share calculation while lastPrice is 0, which also avoids
     * dividing by zero.
     */
    private float yesClose = 0, lastPrice = 0;
    private MyXAxis xAxisBar, xAxisLine;
    private MyYAxis axisLeftBar, axisLeftLine, axisRightBar, axisRightLine;
    private SparseArray<String> stringSparseArray;
    /**
     * Comma-split lists from the futures detail response. count is indexed 0..4 by the five amount
     * buttons and loss 0..3 by the four deposit buttons through multiple. Both stay null until
     * that response arrives, which is why the listeners that read them are installed only
     * afterwards.
     */
    private String[] count, loss;
    /**
     * symbol is restored from saved state or the arguments and is forwarded unchanged to the alert
     * screen.
     */
    private String buyMsg, symbol;
    private LineDataSet d1, d2;
    private BarDataSet barDataSet;
    private AllStock mAllStock;
    private DataParse dataParse;
    private String groupName;
    private String childName;
    private String fee;
    private String flashCount, flashLoss;
    private String responseDate;
    private String startT, endT;
    private Date startTime, endTime, firstEndTime, secondStartTime;

    /**
     * Comes from the local AllStock row. A value of 1 or 2 selects the 手 unit label, and any other
     * value selects 元.
     */
    private Integer typeId;
    /**
     * mService runs task1 once per second and mService4 runs task4 once per minute. Each start
     * method replaces the field with a new executor, so the matching stop method must run first to
     * avoid leaving an older executor running.
     */
    private ScheduledExecutorService mService, mService4;
    private boolean send = true;
    /**
     * checkCount records which amount tier (0..4) is selected. multipleLots is the unit that share
     * counts are rounded down to when the utilisation text is built.
     */
    private int checkCount = 0, multipleLots;
    /**
     * Index into loss (0..3) matching the checked deposit button. It starts at 0, so the first
     * detail response shows the first stop-loss tier.
     */
    private int multiple = 0;
    /**
     * Tracks which arrow image the index header shows; every tap on the header and every choice in
     * its popup flips it.
     */
    private boolean down = false;
    /**
     * fee1 keeps the fee the server returned for the base amount tier. fee holds the fee for the
     * currently selected tier, derived by scaling fee1 with the tier ratio, and it is passed to
     * the purchase dialog.
     */
    private String fee1 = "0";
    /**
     * Either "buy" or "sell", set by the direction radio group and passed to the purchase dialog.
     */
    private String type = "buy";
    private Timer timer;

    /**
     * Toggled by the iv_isnext switch and passed to the purchase dialog. Turning it on also locks
     * the deposit choice to the fourth tier.
     */
    private boolean isNext = false;
    private int dataSize = 400;
    private List<KLineEntity> datas;
    private KLineAdapter mAdapter;
    /**
     * Updated from each quote. The sell direction is refused unless it is above 2.5.
     */
    private double shortable = 0.0;

    Unbinder unbinder;


    /**
     * Returns a bare instance. The caller is expected to attach arguments holding groupName,
     * childId, childName and symbol, because onCreateView looks up childId in the database before
     * any view work.
     */
    public static StrategyCreateFragment getInstance() {
        StrategyCreateFragment strategyCreateFragment = new StrategyCreateFragment();
        return strategyCreateFragment;
    }

    /**
     * Persists the four identifying strings so that onCreate can restore them after process death.
     * When arguments are present, onCreateView overwrites them again with the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("groupName", groupName);
        outState.putString("childId", childId);
        outState.putString("childName", childName);
        outState.putString("symbol", symbol);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation. Then the fields remain null until onCreateView
        // reads the arguments.
        if (savedInstanceState != null) {
            groupName = savedInstanceState.getString("groupName");
            childId = savedInstanceState.getString("childId");
            childName = savedInstanceState.getString("childName");
            symbol = savedInstanceState.getString("symbol");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so hiddenView can safely reach the bound
        // fields. The flag comes from shared preferences under the ISCHECKHIDE key.
        boolean isCheckHide = SharedUtil.getIsHide(getContext(), SharedUtil.ISCHECKHIDE);
        if (isCheckHide) {
            hiddenView();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife must bind before any @BindView field is touched; every later step in this
        // method uses them.
        View view = inflater.inflate(R.layout.fragment_strategy_create, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration is paired with the unregister in onDestroyView. Registering once per view
        // creation keeps ReciveData from being subscribed twice.
        EventBus.getDefault().register(this);
        // Arguments take priority over restored state whenever they exist, because they are read
        // after onCreate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            groupName = bundle.getString("groupName");
            childId = bundle.getString("childId");
            childName = bundle.getString("childName");
            symbol = bundle.getString("symbol");
        }

        // Reads only typeId and multipleLots for the row whose comTypeId equals childId. At least
        // one row must exist, since get(0) on an empty result throws and view creation fails.
        List<AllStock> allStocks = DataSupport.select("typeId", "multipleLots").where("comTypeId = ?", childId).find(AllStock.class);
        AllStock allStock = allStocks.get(0);
        typeId = allStock.getTypeId();
        // For 美股 and 港股 the lot size comes from the row, and a stored 0 falls back to 100. Every
        // other group uses 100. For example, 10000 of capital at price 25 gives 10000 / 25 = 400,
        // then 400 / 100 = 4, floored and multiplied back to 400 shares.
        if ((groupName != null) && (groupName.equals("美股") || groupName.equals("港股"))) {
            multipleLots = allStock.getMultipleLots();
            if (multipleLots == 0) {
                multipleLots = 100;
            }
        } else {
            multipleLots = 100;
        }


        // The unit word is stored in buyMsg; no shown code reads it after this.
        if ((typeId == 1) || (typeId == 2)) {
            buyMsg = "手";
        } else {
            buyMsg = "元";
        }

        // TradeType "2" hides the next-step switch row. Elsewhere "1" and "2" also pick the real
        // or virtual dialogs and screens.
        if (Constant.TradeType.equals("2")) {
            rlIsNext.setVisibility(View.GONE);
        } else {
            rlIsNext.setVisibility(View.VISIBLE);
        }

        // Opens search in "refresh" mode for the same group, so search can offer instruments from
        // this group.
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", "refresh");
                intent.putExtra("groupName", groupName);
                startActivity(intent);
            }
        });

        // Sets the default index label. task1 trims this text and matches it against six names, so
        // the leading spaces do not stop 恒生 from being polled.
        if ("港股".equals(groupName)) {
            tvPercentName.setText("    恒生");
        } else {
            tvPercentName.setText("道琼斯");
        }
        // The third direction button stays in the layout but is never visible, so only buy and
        // sell can be chosen.
        btnBuyHigh.setVisibility(View.INVISIBLE);

        // Order matters. initView creates the datas and minuteData lists that the snapshot
        // callback later fills through initMinuteFutureData, and the two executors start
        // immediately with zero delay. manuallyParseListener runs last, so socket frames only
        // start updating the views once everything above is wired.
        initView();
        getOpenTime();
        getData();
        getFuturesDetail();
        startService1();
        startService4();
        manuallyParseListener();
        return view;
    }


    /**
     * Removes the strategy button, the add-choice link and the trading panel when the stored hide
     * flag is set.
     */
    private void hiddenView() {
        btnCreateStrategy.setVisibility(View.GONE);
        tvAddChoice.setVisibility(View.GONE);
        mTradingView.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skips the socket commands when no instrument id is known, because the second command
        // embeds childId.
        if ((childId != null) && !childId.equals("")) {
            // Sends two CRLF-terminated text commands in this fixed order, first with -1 and then
            // with childId. Matching frames arrive through the listener installed by
            // manuallyParseListener, and the return value of the second send is only logged.
            Socketer.getInstance(getActivity()).sendStrData("0 -1\r\n");
            boolean b = Socketer.getInstance(getActivity()).sendStrData("0 " + childId + "\r\n");
            LogUtil.d("美港股详情发送成功：" + b);
        }
    }

    /**
     * Runs on the main thread. Only the strategyFutureRefresh message is handled; it resends the
     * same two socket commands as onResume, and every other HomeEvent is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ReciveData(HomeEvent homeEvent) {
        if (homeEvent.getMsg().equals("strategyFutureRefresh")) {
            if (childId != null && !childId.equals("")) {
                Socketer.getInstance(getActivity()).sendStrData("0 -1\r\n");
                Socketer.getInstance(getActivity()).sendStrData("0 " + childId + "\r\n");
            }
        }
    }


    /**
     * Puts the shared socket singleton into manual parsing and registers this fragment's listener.
     * As a result, raw strings reach onResponse and are parsed here by initAllPrice rather than by
     * the socket library.
     */
    private void manuallyParseListener() {
        //将模式设置为手动解析
        Socketer.getInstance(getActivity()).setParseMode(ParseMode.MANUALLY_PARSE);
        // onConnected only logs. onDisconnected immediately asks the singleton, obtained through
        // the application context, to reconnect to a fixed host and port.
        Socketer.getInstance(getActivity()).setOnReceiveListener(new OnReceiveListener() {
            @Override
            public void onConnected(Socketer socketer) {
                LogUtil.d("服务器连接成功！");
            }

            @Override
            public void onDisconnected(Socketer socketer) {
                Socketer.getInstance(MyApplication.getInstance()).reConnectSever("market.example", 20188);
                LogUtil.d("服务器断开连接");
            }

            @Override
            public void onResponse(String data) {
                // Frames can arrive after the fragment is detached; getActivity then returns null
                // and the frame is dropped.
                if (getActivity() == null)
                    return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("美股港股详情：" + data);
                        // Filters out null, empty and literal "0" payloads, plus anything that
                        // does not both start with "{" and end with "}". Only text shaped like one
                        // complete JSON object reaches Gson.
                        if ((data == null) || data.equals("") || data.equals("0")) {
                            return;
                        }

                        if (!data.startsWith("{")) {
                            return;
                        }

                        if (!data.endsWith("}")) {
                            return;
                        }


                        // initAllPrice also drops objects whose comType differs from childId.
                        initAllPrice(data);

                    }
                });
            }
        });
    }

    /**
     * Fetches one snapshot over HTTP so that prices show before any socket frame arrives. It fills
     * the same fields and views as initAllPrice, and any failure leaves the views unchanged.
     */
    private void getData() {
        try {
            Call<FutureNow> call = RetrofitHelper.getInstance()
                    .getStockApi().getFuturesPrice("https://chart.example/ticker/" + childId + ".txt");
            call.enqueue(new Callback<FutureNow>() {
                @Override
                public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                    // A non-successful response skips everything. A successful one with a null
                    // body throws inside the try and is only printed.
                    boolean successful = response.isSuccessful();

                    try {
                        if (successful) {
                            FutureNow futureNow = response.body();
                            // These assignments feed the sell check in the direction listener, the
                            // minute chart seeding and the colour rules below.
                            shortable = futureNow.getShortable();
                            yesClose = futureNow.getPriceClose();
                            lastPrice = futureNow.getPriceNew();
                            //获取昨收、最新价、昨收百分比
                            String differPrice;
                            // For the 外汇 group the change keeps five decimals and then loses
                            // trailing zeros. For example, 1.08512 - 1.08500 formats as "0.00012",
                            // and a change of 0.0001 becomes "0.00010" and then "0.0001". Every
                            // other group shows exactly two decimals.
                            if (groupName.equals("外汇")) {
                                String differPrice1 = String.format("%.5f", (lastPrice - yesClose));
                                differPrice = subZeroAndDot(differPrice1);
                            } else {
                                differPrice = String.format("%.2f", (lastPrice - yesClose));
                            }

                            // Percentage change against yesClose. For example, lastPrice 105 and
                            // yesClose 100 give "5.00". When yesClose is 0 the division yields
                            // Infinity or NaN text instead of throwing.
                            String percentPrice = String.format("%.2f", ((lastPrice - yesClose) / yesClose) * 100);

                            try {
                                // tvBuyCount shows the tier as a number followed by 万, so the part
                                // before 万 times 10000 is the amount. Before the detail response
                                // fills the view the text does not parse, and the catch only logs.
                                String[] counts = tvBuyCount.getText().toString().split("万");
                                Integer intCount = new Integer(counts[0]);
                                int checkCount = intCount * 10000;
                                // Shares are rounded down to whole multiples of multipleLots. For
                                // example, amount 10000 at price 33 gives 303.03, then 3.03 lots,
                                // floored to 3, so 300 shares.
                                double num = Math.floor((checkCount / lastPrice) / multipleLots) * multipleLots;
                                // Utilisation is the share cost over the amount. Continuing the
                                // example, 33 × 300 / 10000 × 100 = 99, which is shown as "99.00".
                                double percent = ((lastPrice * num) / checkCount) * 100;
                                tvPercent.setText("(" + MathUtil.cutZero(num) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(percent)))
                                        + "%)");
                            } catch (Exception e) {
                                LogUtil.d("操纵资金计算异常：" + e.getMessage().toString());
                            }


                            // Called after lastPrice and yesClose are set, so the minute chart's
                            // last point can be replaced with the fresh price.
                            initMinuteFutureData();

                            // The runnable touches many views and resources, so the null check
                            // keeps a detached fragment from posting it. Any exception inside is
                            // swallowed and leaves the remaining views unchanged.
                            if (getActivity() != null)
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            //最新价文字颜色
                            if (lastPrice >= yesClose) {
                                // Red marks a price at or above yesClose and green one below it,
                                // and the same colour is applied to the four change-related views.
                                tvPriceNow.setTextColor(getResources().getColor(R.color.colorRed));
                                priceClose.setTextColor(getResources().getColor(R.color.colorRed));
                                tvPricePercent.setTextColor(getResources().getColor(R.color.colorRed));
                                tvUpDown.setTextColor(getResources().getColor(R.color.colorRed));
                            } else if (lastPrice < yesClose) {
                                tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                                priceClose.setTextColor(getResources().getColor(R.color.Green));
                                tvPricePercent.setTextColor(getResources().getColor(R.color.Green));
                                tvUpDown.setTextColor(getResources().getColor(R.color.Green));
                            }
                            priceClose.setText(differPrice);
                            if (futureNow.getPriceOpen() > yesClose)
                                tvPriceOpen.setTextColor(getResources().getColor(R.color.colorRed));
                            else
                                tvPriceOpen.setTextColor(getResources().getColor(R.color.Green));

                                            //卖1
                                            tvSellPrice1.setText(String.valueOf(futureNow.getAskPrice1()));
                                            // When the ask price is a whole number the ".0" is
                                            // dropped; for example, 12.0 shows as "12" while 12.5
                                            // stays "12.5". The bid and last price below follow
                                            // the same rule.
                                            int rAskPrice1 = Math.round(futureNow.getAskPrice1());
                                            if (futureNow.getAskPrice1() == rAskPrice1) {
                                                tvSellPrice1.setText(rAskPrice1 + "");
                                            }
                                            tvSellVol1.setText(String.valueOf(futureNow.getAskQty1()));

                            //买1
                            tvBuyPrice1.setText(String.valueOf(futureNow.getBidPrice1()));
                            int rBidPrice1 = Math.round(futureNow.getBidPrice1());
                            if (futureNow.getBidPrice1() == rBidPrice1) {
                                tvBuyPrice1.setText(rBidPrice1 + "");
                            }
                            tvBuyVol1.setText(String.valueOf(futureNow.getBidQty1()));


                            //最新价
                            tvPriceNow.setText(String.valueOf(lastPrice));
                            // Math.round of a float returns an int, so equality holds only for
                            // whole prices. Those are then printed without a decimal part.
                            int i = Math.round(lastPrice);
                            if (i == lastPrice) {
                                tvPriceNow.setText(i + "");
                            }

                            tvPricePercent.setText(percentPrice + "%");

                            //卖1
                            tvSellPrice.setText(String.valueOf(futureNow.getAskPrice1()));
                            // This second ask/bid pair shows the raw String.valueOf text without
                            // the whole-number trimming used above.
                            tvSellVol.setText(String.valueOf(futureNow.getAskQty1()));





                                            tvBuyPrice.setText(String.valueOf(futureNow.getBidPrice1()));
                                            tvBuyVol.setText(String.valueOf(futureNow.getBidQty1()));



                                            // The previous-close view shows getPricePreClose,
                                            // while all change and colour calculations use
                                            // getPriceClose stored in yesClose.
                                            tvPriceYes.setText(String.valueOf(futureNow.getPricePreClose()));
                                            tvPriceHigh.setText(String.valueOf(futureNow.getPriceHigh()));
                                            tvPriceLow.setText(String.valueOf(futureNow.getPriceLow()));
                                            tvPriceOpen.setText(String.valueOf(futureNow.getPriceOpen()));
                                            tvUpDown.setText(differPrice);
                                            // Amplitude is (high - low) / yesClose × 100. For
                                            // example, high 110, low 100 and yesClose 100 give
                                            // "10.00%".
                                            tvAmplitude.setText(getTwoDecimals(Float.valueOf(((futureNow.getPriceHigh() - futureNow.getPriceLow()) / yesClose) * 100)) + "%");
                                            // The total shown is the sum of the first-level ask
                                            // and bid quantities.
                                            tvAllVol.setText(String.valueOf(futureNow.getAskQty1() + futureNow.getBidQty1()));
                                            int rAskPrice = Math.round(futureNow.getAskPrice1());
                                            if (rAskPrice == futureNow.getAskPrice1()) {
                                            }
                                            int rBidPrice = Math.round(futureNow.getBidPrice1());
                                            if (rBidPrice == futureNow.getBidPrice1()) {
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                });

                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }

                @Override
                public void onFailure(Call<FutureNow> call, Throwable t) {

                }
            });
        } catch (Exception e) {
        }

    }


    /**
     * Dispatches taps for the chart tabs, the strategy button, the position and alert links, the
     * index header and the next-step switch.
     */
    @OnClick({R.id.chart_minute, R.id.chart_kLine, R.id.btn_createStrategy, R.id.tv_add_choice, R.id.tv_add_alert, R.id.rl_shangzheng, R.id.iv_isnext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switching back to the minute tab only changes visibility; the minute chart keeps
            // whatever data it last drew.
            case R.id.chart_minute:
                // The empty string marks that no K-line period is active.
                minK = "";
                lineC.setVisibility(View.VISIBLE);
                lineK.setVisibility(View.GONE);
                layoutMinute.setVisibility(View.VISIBLE);
                layoutKLine.setVisibility(View.GONE);
                break;

            case R.id.chart_kLine:
                // initKLineData starts the request first and initView then replaces datas and
                // mAdapter. Because the callback reads the fields when the response arrives, the
                // bars land in the new list and adapter, which are the ones set on the chart.
                initKLineData("day");
                // initView also recreates minuteData and re-registers the direction listener each
                // time the K-line tab is tapped.
                initView();
                lineK.setVisibility(View.VISIBLE);
                lineC.setVisibility(View.GONE);
                layoutKLine.setVisibility(View.VISIBLE);
                layoutMinute.setVisibility(View.GONE);
                break;

            // A missing stored user redirects to login and opens no dialog.
            case R.id.btn_createStrategy:
                if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                } else {
                    // Two values are parsed out of displayed text, so the text formats set
                    // elsewhere must be kept.
                    String holdBackText = holdBack.getText().toString().trim();
                    // For example, "5万" splits to "5", so the dialog receives the amount in units
                    // of 万.
                    String count = tvBuyCount.getText().toString().split("万")[0];
                    // holdBack text has the form "(触发止损：-400元)". Splitting on "-" and then on "元"
                    // yields "400". If the text lacks a "-", index 1 throws and the tap fails.
                    String holdBack = holdBackText.split("-")[1].split("元")[0];
                    LogUtil.d("止损：" + holdBack);
                    // TradeType "1" passes the fee fetched for the selected tier, and TradeType
                    // "2" passes "0". Any other value opens nothing.
                    if (Constant.TradeType.equals("1")) {
                        BuyFutureDialog dialog = new BuyFutureDialog(getActivity(), holdBack, childId, type, fee, childName, count, isNext);
                        dialog.show(getActivity().getSupportFragmentManager());
                    } else if (Constant.TradeType.equals("2")) {
                        BuyFutureDialog dialog = new BuyFutureDialog(getActivity(), holdBack, childId, type, "0", childName, count, isNext);
                        dialog.show(getActivity().getSupportFragmentManager());
                    }
                }
                break;

            // After the login check, opens either the shared position screen or the virtual one,
            // both with flag "position", depending on TradeType.
            case R.id.tv_add_choice:
                if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                if (Constant.TradeType.equals("1")) {
                    Intent intent = new Intent(getActivity(), CommonActivity.class);
                    intent.putExtra("flag", "position");
                    startActivity(intent);
                } else if (Constant.TradeType.equals("2")) {
                    Intent intent = new Intent(getActivity(), VirtualPositionActivity.class);
                    intent.putExtra("flag", "position");
                    startActivity(intent);
                }

                break;

            // Opens the alert screen with the instrument id, name and symbol, and with type fixed
            // to "future".
            case R.id.tv_add_alert:
                if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getActivity(), AlertActivity.class);
                intent.putExtra("stockNo", childId);
                intent.putExtra("stockName", childName);
                intent.putExtra("symbol", symbol);
                intent.putExtra("type", "future");
                startActivity(intent);
                break;

            // Flips the arrow and shows a popup anchored under the header with three index choices
            // that depend on groupName. Each choice flips the arrow back and dismisses the popup.
            case R.id.rl_shangzheng:
                if (!down) {
                    ivUp.setImageResource(R.drawable.a_down_black);
                    down = true;
                } else {
                    ivUp.setImageResource(R.drawable.a_up_black);
                    down = false;
                }

                // The popup layout is inflated fresh on each tap, so the click listeners below are
                // attached to new views every time.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tip_text, null);
                TextView tv1 = (TextView) view1.findViewById(R.id.tv_dialog_1);
                TextView tv2 = (TextView) view1.findViewById(R.id.tv_dialog_2);
                TextView tv3 = (TextView) view1.findViewById(R.id.tv_dialog_3);

                // 港股 offers 恒生, 国企 and 红筹, and every other group offers 道琼斯, 纳斯达克 and 标普. These
                // must match the names task1 compares against after trimming.
                if (groupName.equals("港股")) {
                    tv1.setText("恒生");
                    tv2.setText("国企");
                    tv3.setText("红筹");
                } else {
                    tv1.setText("道琼斯");
                    tv2.setText("纳斯达克");
                    tv3.setText("标普");
                }

                // Dismisses on an outside touch with a 600 ms fade. An outside dismissal skips the
                // arrow flip that the three choices perform.
                final EasyDialog show = new EasyDialog(getActivity())
                        .setLayout(view1)
                        .setBackgroundColor(getActivity().getResources().getColor(R.color.minute_line_grid))
                        .setLocationByAttachedView(rlShangZheng)
                        .setGravity(0)
                        .setAnimationAlphaShow(600, 0.0f, 1.0f)
                        .setAnimationAlphaDismiss(600, 1.0f, 0.0f)
                        .setTouchOutsideDismiss(true)
                        .setMatchParent(false)
                        .setMarginLeftAndRight(24, 24)
                        .setOutsideColor(getActivity().getResources().getColor(R.color.outside_color_trans))
                        .show();
                // Sets the label, fetches the quote once immediately and restarts the poller.
                // task1 then keeps polling the new label, because it reads the label text on every
                // run.
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupName.equals("港股")) {
                            tvPercentName.setText("    恒生");
                            getRecommendHongInfo("rt_hkHSI", tvNowPrice, tvPercentBotton);
                        } else {
                            tvPercentName.setText(" 道琼斯");
                            getRecommendAmerInfo("gb_$dji", tvNowPrice, tvPercentBotton);
                        }
                        // Stopping before starting matters: startService1 always creates a new
                        // executor, and without the stop the old one would keep polling as well.
                        stopService();
                        startService1();
                        if (!down) {
                            ivUp.setImageResource(R.drawable.a_down_black);
                            down = true;
                        } else {
                            ivUp.setImageResource(R.drawable.a_up_black);
                            down = false;
                        }
                        show.dismiss();

                    }
                });

                // Same steps as the first choice. The 纳斯达克 label also shrinks to 13sp, and that
                // size stays for later labels because nothing here restores it.
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupName.equals("港股")) {
                            tvPercentName.setText("    国企");
                            getRecommendHongInfo("rt_hkHSCEI", tvNowPrice, tvPercentBotton);
                        } else {
                            tvPercentName.setText("纳斯达克");
                            tvPercentName.setTextSize(13);
                            getRecommendAmerInfo("gb_ixic", tvNowPrice, tvPercentBotton);
                        }
                        stopService();
                        startService1();
                        if (!down) {
                            ivUp.setImageResource(R.drawable.a_down_black);
                            down = true;
                        } else {
                            ivUp.setImageResource(R.drawable.a_up_black);
                            down = false;
                        }
                        show.dismiss();
                    }
                });
                // Same steps as the first choice, with the third index of each group.
                tv3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (groupName.equals("港股")) {
                            tvPercentName.setText("    红筹");
                            getRecommendHongInfo("rt_hkHSCCI", tvNowPrice, tvPercentBotton);
                        } else {
                            tvPercentName.setText("    标普");
                            getRecommendAmerInfo("gb_$inx", tvNowPrice, tvPercentBotton);
                        }
                        stopService();
                        startService1();
                        if (!down) {
                            ivUp.setImageResource(R.drawable.a_down_black);
                            down = true;
                        } else {
                            ivUp.setImageResource(R.drawable.a_up_black);
                            down = false;
                        }
                        show.dismiss();
                    }
                });

                break;

            // Toggles the next-step mode that is passed to the purchase dialog.
            case R.id.iv_isnext:
                // Turning the mode off makes the deposit row clickable again, but the fourth tier
                // stays checked until the user picks another.
                if (isNext) {
                    isNext = false;
                    ivIsNext.setImageResource(R.drawable.switch_unselect);
                    layoutMultiple.setClickable(true);
                } else {
                    isNext = true;
                    // Checking the fourth deposit button also fires the deposit listener, which
                    // performs the same text updates; the lines below then repeat them.
                    groupDeposit.check(R.id.btn_deposit_4);
                    ivIsNext.setImageResource(R.drawable.switch_select_yellow);
                    // Index 3 is the fourth and last loss tier, matching btn_deposit_4.
                    multiple = 3;
                    float v = Float.parseFloat(btnDeposit4.getText().toString());
                    String holdBacks = subZeroAndDot(String.valueOf(v));
                    // The stop-loss is 0.8 of the deposit on the button, the inverse of the 1.25
                    // used to build the button labels. For example, a deposit of 500 gives a
                    // stop-loss of 400.
                    String loss = subZeroAndDot(String.valueOf(v * 0.8));
                    tvBuyDeposit.setText("¥" + holdBacks);
                    holdBack.setText("(触发止损：-" + loss + "元)");
                    // Blocks the deposit dropdown while the mode is on, so the deposit tier cannot
                    // be changed.
                    layoutMultiple.setClickable(false);
                }

                break;
        }
    }

    /**
     * Public so that it can be restarted from the popup choices. Each call creates a new
     * single-thread scheduler and overwrites mService.
     */
    public void startService1() {
        mService = Executors.newSingleThreadScheduledExecutor();
        if (mService != null) {
            // The zero initial delay runs task1 at once, then every 1000 ms, on the executor's
            // thread rather than the UI thread.
            mService.scheduleAtFixedRate(task1, 0, 1 * 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The label text selects which quote to poll; a label matching none of the six names does
     * nothing. The same instance is rescheduled on every new executor.
     */
    private TimerTask task1 = new TimerTask() {
        @Override
        public void run() {
            // Trimming removes the leading spaces the popup adds, such as "    恒生", so those
            // labels still match.
            String HName = tvPercentName.getText().toString().trim();
            if (HName.equals("恒生")) {
                getRecommendHongInfo("rt_hkHSI", tvNowPrice, tvPercentBotton);
            } else if (HName.equals("国企")) {
                getRecommendHongInfo("rt_hkHSCEI", tvNowPrice, tvPercentBotton);
            } else if (HName.equals("红筹")) {
                getRecommendHongInfo("rt_hkHSCCI", tvNowPrice, tvPercentBotton);
            } else if (HName.equals("道琼斯")) {
                getRecommendAmerInfo("gb_$dji", tvNowPrice, tvPercentBotton);
            } else if (HName.equals("纳斯达克")) {
                getRecommendAmerInfo("gb_ixic", tvNowPrice, tvPercentBotton);
            } else if (HName.equals("标普")) {
                getRecommendAmerInfo("gb_$inx", tvNowPrice, tvPercentBotton);
            }
        }
    };

    /**
     * Loads one comma-separated quote line for the given code and writes the price and percentage
     * change into the two views passed in. Callers pass tvNowPrice and tvPercentBotton.
     */
    private void getRecommendAmerInfo(String stockNo, TextView tvPriceNow, TextView tvPricePre) {
        // The code is appended directly to the query, so it must already be in the form the quote
        // service expects, for example "gb_ixic".
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        // Field 1 is used as the current value and the second-to-last field as the
                        // base of the change.
                        String[] responseData = response.body().string().split(",");
                        String priceNow = getTwoDecimals(Float.valueOf(responseData[1]));
                        // For example, a current value of 101 and a base of 100 give "1.00%". A
                        // base of 0 gives Infinity or NaN text.
                        String pricePre = getTwoDecimals(((Float.valueOf(responseData[1]) - Float.valueOf(responseData[responseData.length - 2])) / Float.valueOf(responseData[responseData.length - 2])) * 100) + "%";
                        float priceRate = Float.valueOf(responseData[1]) - Float.valueOf(responseData[responseData.length - 2]);
                        // getResources on a detached fragment would throw, so the result is
                        // dropped once the fragment is gone.
                        if ((getActivity() == null) || !(isAdded()))
                            return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tvPriceNow.setText(priceNow);
                                    tvPricePre.setText(pricePre);
                                    // Zero or rising change is red and falling change is green,
                                    // matching the instrument price colours.
                                    if (priceRate >= 0) {
                                        tvPriceNow.setTextColor(getResources().getColor(R.color.themeRed));
                                        tvPricePre.setTextColor(getResources().getColor(R.color.themeRed));
                                    } else {
                                        tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                                        tvPricePre.setTextColor(getResources().getColor(R.color.Green));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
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
     * Same flow as getRecommendAmerInfo, but for 港股 codes the current value is field 6 and the
     * base is field 3.
     */
    private void getRecommendHongInfo(String stockNo, TextView tvPriceNow, TextView tvPricePre) {
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        String[] responseData = response.body().string().split(",");
                        // A shorter line throws ArrayIndexOutOfBoundsException, which is caught
                        // and logged, so the views keep their previous text.
                        String priceNow = getTwoDecimals(Float.valueOf(responseData[6]));
                        String pricePre = getTwoDecimals(((Float.valueOf(responseData[6]) - Float.valueOf(responseData[3])) / Float.valueOf(responseData[3])) * 100) + "%";
                        float priceRate = Float.valueOf(responseData[6]) - Float.valueOf(responseData[3]);
                        if ((getActivity() == null) || !(isAdded()))
                            return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Unlike the other quote method, this runnable has no try, so the
                                // colour and text updates run unguarded.
                                if (priceRate >= 0) {
                                    tvPriceNow.setTextColor(getResources().getColor(R.color.themeRed));
                                    tvPricePre.setTextColor(getResources().getColor(R.color.themeRed));
                                } else {
                                    tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                                    tvPricePre.setTextColor(getResources().getColor(R.color.Green));
                                }


                                tvPriceNow.setText(priceNow);
                                tvPricePre.setText(pricePre);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("错误日志：" + e.getMessage().toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    /**
     * Creates fresh lists and a fresh adapter, styles both charts and installs the selection and
     * direction listeners. It is called from onCreateView and again on each K-line tab tap.
     */
    private void initView() {

        // Replacing these lists rather than clearing them gives each K-line load and the minute
        // chart new list objects.
        datas = new ArrayList<>();
        minuteData = new ArrayList<>();

        // The adapter is recreated and set on the chart, so any bars from earlier loads disappear.
        mAdapter = new KLineAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        mKChartView.setBackgroundColor(getResources().getColor(R.color.colorWrite));
        mKChartView.setGridLineColor(getResources().getColor(R.color.colorLine));
        mKChartView.setMa5Color(getResources().getColor(R.color.colorBlack));
        mKChartView.setCandleGreenColor(getResources().getColor(R.color.Green));

        minuteChartView.setPriceLineColor(getResources().getColor(R.color.grayRadio));
        minuteChartView.setGridLineColor(getResources().getColor(R.color.expandLine));
        minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));

        // Selection on the K-line chart is only logged, as index and close price.
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                KLineEntity data = (KLineEntity) point;
                Log.i("onSelectedChanged", "index:" + index + " closePrice:" + data.getClosePrice());
            }
        });

        // Keeps type in step with the checked direction button.
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.btn_buy_now:
                        type = "buy";
                        break;

                    case R.id.btn_buy_low:
                        // Selling requires shortable above 2.5. A value of 2.5 or less shows a
                        // toast and re-checks buy, which fires this listener again and sets type
                        // to "buy".
                        if (shortable <= 2.5) {
                            ToastUtil.shortToast(getActivity(), "卖空可借券额度不够，请稍后再试");
                            groupType.check(R.id.btn_buy_now);
                            return;
                        } else {
                            type = "sell";
                        }

                        break;
                }
            }
        });
    }

    /**
     * Requests the opening-time string for childId and stores it. A failed request only logs and
     * leaves the fields null.
     */
    private void getOpenTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        Call<String> call = RetrofitHelper.getInstance().getApi().getFuturesOpenTime(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        tvOpenTime = response.body();
                        // substring(0, 3) throws on a body shorter than three characters; the
                        // catch logs this and tvOpenTime keeps the body.
                        openClose = tvOpenTime.substring(0, 3);
                        LogUtil.d("获取当前股票开盘时间：" + tvOpenTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("获取当前股票的开盘时间失败：" + e.toString());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d("获取当前股票的开盘时间失败：" + t.getMessage());
            }
        });
    }

    /**
     * Parses one socket frame and updates prices, the share estimate, the minute chart and the
     * quote views. Any parse or matching failure ends with a printed stack trace.
     */
    private void initAllPrice(String value) {
        try {
            FutureNow futureNow = new Gson().fromJson(value, FutureNow.class);
            // childId must be a decimal integer string; otherwise the constructor throws and the
            // frame is discarded by the outer catch.
            Integer child = new Integer(childId);
            // Frames for other instruments can arrive on the shared socket, so they are skipped
            // before any field changes.
            if (futureNow.getComType() != child) {
                return;
            }

            // These fields are shared with getData, so whichever update arrives last wins.
            shortable = futureNow.getShortable();
            yesClose = futureNow.getPriceClose();
            lastPrice = futureNow.getPriceNew();
            String comType = String.valueOf(futureNow.getComType());

            //获取昨收、最新价、昨收百分比
            String differPrice;
            if (groupName.equals("外汇")) {
                String differPrice1 = String.format("%.5f", (lastPrice - yesClose));
                differPrice = subZeroAndDot(differPrice1);
            } else {
                differPrice = String.format("%.2f", (lastPrice - yesClose));
            }

            try {
                String[] counts = tvBuyCount.getText().toString().split("万");
                Integer intCount = new Integer(counts[0]);
                int checkCount = intCount * 10000;
                double num = Math.floor((checkCount / lastPrice) / multipleLots) * multipleLots;
                double percent = ((lastPrice * num) / checkCount) * 100;
                tvPercent.setText("(" + MathUtil.cutZero(num) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(percent)))
                        + "%)");
            } catch (Exception e) {
                LogUtil.d("操纵资金计算异常：" + e.getMessage().toString());
            }

            String percentPrice = String.format("%.2f", ((lastPrice - yesClose) / yesClose) * 100);

            // Runs after the new prices are stored so the minute chart ends at the live price,
            // reusing the cached points unless task4 has just cleared them.
            initMinuteFutureData();

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //最新价文字颜色
                        if (lastPrice >= yesClose) {
                            // Unlike the snapshot path, this uses a plain else, so colouring is
                            // the same but stated as an either-or.
                            tvPriceNow.setTextColor(getResources().getColor(R.color.colorRed));
                            tvPricePercent.setTextColor(getResources().getColor(R.color.colorRed));
                            tvUpDown.setTextColor(getResources().getColor(R.color.colorRed));
                            priceClose.setTextColor(getResources().getColor(R.color.colorRed));
                        } else {
                            tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                            tvPricePercent.setTextColor(getResources().getColor(R.color.Green));
                            tvUpDown.setTextColor(getResources().getColor(R.color.Green));
                            priceClose.setTextColor(getResources().getColor(R.color.Green));
                        }
                        priceClose.setText(differPrice);

                        if (futureNow.getPriceOpen() > yesClose)
                            tvPriceOpen.setTextColor(getResources().getColor(R.color.colorRed));
                        else
                            tvPriceOpen.setTextColor(getResources().getColor(R.color.Green));


                        //卖1
                        tvSellPrice1.setText(String.valueOf(futureNow.getAskPrice1()));
                        int rAskPrice1 = Math.round(futureNow.getAskPrice1());
                        if (futureNow.getAskPrice1() == rAskPrice1) {
                            tvSellPrice1.setText(rAskPrice1 + "");
                        }
                        tvSellVol1.setText(String.valueOf(futureNow.getAskQty1()));

                        //买1
                        tvBuyPrice1.setText(String.valueOf(futureNow.getBidPrice1()));
                        int rBidPrice1 = Math.round(futureNow.getBidPrice1());
                        if (futureNow.getBidPrice1() == rBidPrice1) {
                            tvBuyPrice1.setText(rBidPrice1 + "");
                        }
                        tvBuyVol1.setText(String.valueOf(futureNow.getBidQty1()));


                        //最新价
                        tvPriceNow.setText(String.valueOf(lastPrice));
                        int i = Math.round(lastPrice);
                        if (i == lastPrice) {
                            tvPriceNow.setText(i + "");
                        }

                        tvPricePercent.setText(percentPrice + "%");

                        //卖1
                        tvSellPrice.setText(String.valueOf(futureNow.getAskPrice1()));
                        tvSellVol.setText(String.valueOf(futureNow.getAskQty1()));

                        //买一盘口
                        tvBuyPrice.setText(String.valueOf(futureNow.getBidPrice1()));
                        tvBuyVol.setText(String.valueOf(futureNow.getBidQty1()));

                        tvPriceYes.setText(String.valueOf(futureNow.getPricePreClose()));
                        tvPriceHigh.setText(String.valueOf(futureNow.getPriceHigh()));
                        tvPriceLow.setText(String.valueOf(futureNow.getPriceLow()));
                        tvPriceOpen.setText(String.valueOf(futureNow.getPriceOpen()));
                        tvUpDown.setText(differPrice);
                        tvAmplitude.setText(getTwoDecimals(Float.valueOf(((futureNow.getPriceHigh() - futureNow.getPriceLow()) / yesClose) * 100)) + "%");
                        tvAllVol.setText(String.valueOf(futureNow.getAskQty1() + futureNow.getBidQty1()));
                    } catch (Exception e) {
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new scheduler for task4, with zero initial delay and then every 60 000
     * ms.
     */
    public void startService4() {
        mService4 = Executors.newSingleThreadScheduledExecutor();
        if (mService4 != null) {
            mService4.scheduleAtFixedRate(task4, 0, 60 * 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Emptying the cache makes the next initMinuteFutureData call refetch all minute points.
     * Between clears, each quote redraws from the cached points.
     */
    private TimerTask task4 = new TimerTask() {
        @Override
        public void run() {
            minuteFutureEntities.clear();
        }
    };

    /**
     * Raw minute points in the order produced by the reversal in initMinuteFutureData, shared with
     * task4, which clears it on another thread.
     */
    private List<MinuteFutureEntity> minuteFutureEntities = new ArrayList<>();
    /**
     * Converted chart points, rebuilt on every call and cleared after each hand-off to the chart.
     */
    private List<MinuteLineEntity> minuteData;


    /**
     * Redraws the minute chart. With an empty cache it fetches, reverses and stores the points
     * first; otherwise it converts the cached points directly, with both paths sharing the same
     * conversion.
     */
    private void initMinuteFutureData() {
        // minuteData must already exist, so initView has to have run before any quote arrives.
        minuteData.clear();
        // An empty cache means either the first call or a clear by task4, so the points are
        // fetched again.
        if (minuteFutureEntities.isEmpty()) {
            LogUtil.d("childId:" + childId);
            try {
                Call<List<MinuteFutureEntity>> call = RetrofitHelper.getInstance()
                        .getStockApi().getMinuteData("https://chart.example/fst/" + childId + ".txt");
                call.enqueue(new Callback<List<MinuteFutureEntity>>() {
                    @Override
                    public void onResponse(Call<List<MinuteFutureEntity>> call, Response<List<MinuteFutureEntity>> response) {
                        if (response.isSuccessful()) {
                            LogUtil.d("期货分时图请求接口");
                            try {
                                // Clearing before adding keeps two overlapping responses from
                                // appending the same points twice.
                                minuteFutureEntities.clear();
                                List<MinuteFutureEntity> body = response.body();
                                // Reversing puts the list in the order the rest of this method
                                // relies on: index 0 supplies startTime and the last entry
                                // supplies endTime.
                                Collections.reverse(body);
                                for (int i = 0; i < body.size(); i++) {
                                    minuteFutureEntities.add(body.get(i));
                                }
                                for (MinuteFutureEntity minuteFutureEntity : minuteFutureEntities) {
                                    MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                                    // hisTime is read as at least twelve digits in the pattern
                                    // YYYYMMDDhhmm and rebuilt as "YYYY-MM-DD hh:mm" for
                                    // DateUtil.longTimeFormat. Characters 10 to 12 become the part
                                    // after the colon.
                                    String time = minuteFutureEntity.getHisTime();
                                    String year = time.substring(0, 4);
                                    String mon = time.substring(4, 6);
                                    String day = time.substring(6, 8);
                                    String hour = time.substring(8, 10);
                                    String second = time.substring(10, 12);
                                    String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                                    try {
                                        // Points whose price text is exactly "0.0" are skipped. A
                                        // point that fails to parse is skipped silently by the
                                        // inner catch.
                                        if (!minuteFutureEntity.getPriceNew().equals("0.0")) {
                                            minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                                            minuteLineEntity.price = Float.parseFloat(minuteFutureEntity.getPriceNew());
                                            // The average line uses the midpoint of the minute's
                                            // high and low; for example, high 10.4 and low 10.0
                                            // give 10.2.
                                            minuteLineEntity.avg = (minuteFutureEntity.getPriceHigh() + minuteFutureEntity.getPriceLow()) / 2;
                                            // The volume plotted for a point is its ask quantity.
                                            minuteLineEntity.vol = minuteFutureEntity.getAskQty();
                                            minuteLineEntity.lastPrice = minuteFutureEntity.getPriceClose();
                                            minuteData.add(minuteLineEntity);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                try {

                                    // startTime comes from the first kept point, but endTime comes
                                    // from the last raw entry even if that entry was skipped. If
                                    // every point was skipped, get(0) throws and both times keep
                                    // their earlier values.
                                    startTime = minuteData.get(0).time;
                                    String end = minuteFutureEntities.get(minuteFutureEntities.size() - 1).getHisTime();
                                    String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + " " + end.substring(8, 10) + ":" + end.substring(10, 12);
                                    endTime = DateUtil.longTimeFormat.parse(endT);

                                    // When no quote has arrived yet, both prices are seeded from
                                    // the first point. Otherwise the last point's price is
                                    // replaced with lastPrice, so the line ends at the live quote.
                                    if ((lastPrice == 0) && (yesClose == 0)) {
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
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {

                                            // Passes the points, the time bounds, the first
                                            // point's price, yesClose and lastPrice to the chart,
                                            // then clears the list for the next rebuild.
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
            } catch (Exception e) {
            }


        } else {

            // Same conversion as the fetch path, applied to the cached points, so no network call
            // happens until task4 empties the cache.
            for (MinuteFutureEntity minuteFutureEntity : minuteFutureEntities) {
                MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                String time = minuteFutureEntity.getHisTime();
                String year = time.substring(0, 4);
                String mon = time.substring(4, 6);
                String day = time.substring(6, 8);
                String hour = time.substring(8, 10);
                String second = time.substring(10, 12);
                String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                try {
                    if (!minuteFutureEntity.getPriceNew().equals("0.0")) {
                        minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                        minuteLineEntity.price = Float.parseFloat(minuteFutureEntity.getPriceNew());
                        minuteLineEntity.avg = (minuteFutureEntity.getPriceHigh() + minuteFutureEntity.getPriceLow()) / 2;
                        minuteLineEntity.vol = minuteFutureEntity.getAskQty();
                        minuteLineEntity.lastPrice = minuteFutureEntity.getPriceClose();
                        minuteData.add(minuteLineEntity);
                    }
                } catch (Exception e) {
                }
            }
            try {

                // Same bound and seeding rules as the fetch path above.
                startTime = minuteData.get(0).time;
                String end = minuteFutureEntities.get(minuteFutureEntities.size() - 1).getHisTime();
                String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8) + " " + end.substring(8, 10) + ":" + end.substring(10, 12);
                endTime = DateUtil.longTimeFormat.parse(endT);

                if ((lastPrice == 0) && (yesClose == 0)) {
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

    /**
     * Instrument id used in the database query, every URL, every request map and the socket
     * commands.
     */
    private String childId;
    /**
     * Current K-line period text. The minute tab resets it to "".
     */
    private String minK = "";

    /**
     * Loads candles for one period, converts them for the chart and refreshes the view. For
     * example, the K-line tab passes "day", so the file requested ends in childId_day.
     */
    private void initKLineData(String min) {
        minK = "";
        minK = min;
        // The loading indicator shows until the callback calls refreshEnd, which only happens on
        // the success path.
        mKChartView.showLoading();
        // Clearing first stops bars from an earlier period from mixing with the new ones in the
        // same list.
        datas.clear();

        Call<List<KFuture>> call = RetrofitHelper.getInstance().getStockApi().
                getKData("https://chart.example/kxt/" + childId + "_" + min + ".txt");
        call.enqueue(new Callback<List<KFuture>>() {
            @Override
            public void onResponse(Call<List<KFuture>> call, Response<List<KFuture>> response) {
                try {
                    // A non-successful response has a null body; iterating it throws and falls
                    // into the catch, which shows the unsupported-variety toast.
                    List<KFuture> data = response.body();
                    for (KFuture kLineStock : data) {
                        KLineEntity kLineEntity = new KLineEntity();
                        kLineEntity.setClose(kLineStock.getPriceClose());
                        String s = kLineStock.getHisTime().substring(0, 2) + kLineStock.getHisTime().substring(3, 5);
                        // The full hisTime string becomes the candle date without reformatting.
                        kLineEntity.setDate(kLineStock.getHisTime());
                        kLineEntity.setHigh(kLineStock.getPriceHigh());
                        kLineEntity.setLow(kLineStock.getPriceLow());
                        kLineEntity.setVolume(String.valueOf(kLineStock.getVolume()));
                        kLineEntity.setOpen(kLineStock.getPriceOpen());
                        datas.add(kLineEntity);
                    }
                    // Runs over the whole list before it is shown, so the adapter receives entries
                    // already processed by KLineHelper.calculate.
                    KLineHelper.calculate(datas);
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Adds the whole list, then animates and notifies the chart.
                                mAdapter.addFooterData(datas);
                                mKChartView.startAnimation();
                                mKChartView.refreshEnd();
                                mKChartView.notifyChanged();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception in conversion or display ends here. The toast needs the
                    // activity, so it is skipped once the fragment is detached.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "该品种不支持分K!", Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<KFuture>> call, Throwable t) {

                // onFailure separates a missing network from other failures and picks the toast
                // text accordingly. The toasts use the application context.
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "请求K线图数据失败！");
                } else {
                    ToastUtil.shortToast(MyApplication.getInstance(), "网络已断开，请检查网络后重试！");
                }
            }
        });
    }


    /**
     * Fetches the amount tiers and stop-loss tiers for childId and sets the default amount,
     * deposit and stop-loss texts from tier 0. It then installs the pickers and requests the
     * base-tier fee.
     */
    private void getFuturesDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        Call<FuturesDetail> call = RetrofitHelper.getInstance().getApi().getFuturesDetail(map);
        call.enqueue(new Callback<FuturesDetail>() {
            @Override
            public void onResponse(Call<FuturesDetail> call, Response<FuturesDetail> response) {
                if (response.isSuccessful()) {
                    try {
                        FuturesDetail futuresDetail = response.body();
                        // lots needs at least five entries and stopLoss at least four. With fewer
                        // entries an index throws, the catch prints it, and the pickers and fee
                        // are never set up.
                        count = futuresDetail.getLots().split(",");
                        loss = futuresDetail.getStopLoss().split(",");
                        //默认的张数
                        tvBuyCount.setText(count[0].substring(0, count[0].length() - 4) + "万");
                        //默认的止损
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * 1.25)));
                        // The deposit shown is loss × 1.25 and the stop-loss is loss itself. For
                        // example, a loss of "400" shows a deposit of ¥500 and a stop-loss of
                        // -400. The display drops the last four characters of the tier amount, so
                        // "50000" appears as "5万".
                        holdBack.setText("(触发止损：-" + subZeroAndDot(loss[multiple]) + "元)");

                        // Each ratio compares a tier's amount with the first tier. For example,
                        // amounts 10000 and 20000 give percent1 = 2, which later scales the
                        // deposits, stop-losses and fee.
                        percent1 = Float.valueOf(count[1]) / Float.valueOf(count[0]);
                        percent2 = Float.valueOf(count[2]) / Float.valueOf(count[0]);
                        percent3 = Float.valueOf(count[3]) / Float.valueOf(count[0]);
                        percent4 = Float.valueOf(count[4]) / Float.valueOf(count[0]);

                        // The deposit button labels are the loss tiers × 1.25 at the base amount.
                        // The deposit listener reads these labels back and multiplies by 0.8.
                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * 1.25)));

                        // Listeners are attached only now, because they index count and loss,
                        // which were null until this response.
                        initRadioView();
                        // The fee is requested only for the base tier; the other tiers derive it
                        // from fee1 with the ratios above.
                        getFee(count[0]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<FuturesDetail> call, Throwable t) {

            }
        });
    }


    /**
     * Requests the fee for one amount tier for the logged-in customer id. A successful non-null
     * body replaces both fee1 and fee, and failures leave both unchanged.
     */
    private void getFee(String lots) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comType", childId);
        map.put("lots", lots);
        // customerId comes from shared preferences, so the fee can differ per stored user.
        map.put("customerId", SharedUtil.getUserId(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getApi().getFee(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        fee1 = response.body();
                        fee = fee1;
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Installs the radio-group listeners and the two row taps that toggle the amount and deposit
     * dropdowns.
     */
    private void initRadioView() {
        initGroupListener();

        layoutCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutCountSelect.getVisibility() == View.GONE) {
                    layoutCountSelect.setVisibility(View.VISIBLE);
                    // The five amount labels are rebuilt each time the dropdown opens, using the
                    // same last-four-characters trimming as the default text.
                    btnBuy1.setText(count[0].substring(0, count[0].length() - 4) + "万");
                    btnBuy2.setText(count[1].substring(0, count[1].length() - 4) + "万");
                    btnBuy3.setText(count[2].substring(0, count[2].length() - 4) + "万");
                    btnBuy4.setText(count[3].substring(0, count[3].length() - 4) + "万");
                    btnBuy5.setText(count[4].substring(0, count[4].length() - 4) + "万");
                } else {
                    layoutCountSelect.setVisibility(View.GONE);
                }
            }
        });

        layoutMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only toggles visibility; while next-step mode is on, setClickable(false) on this
                // row keeps the dropdown closed.
                if (layoutDepositSelect.getVisibility() == View.GONE) {
                    layoutDepositSelect.setVisibility(View.VISIBLE);
                } else {
                    layoutDepositSelect.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Ratios of amount tiers 1 to 4 to tier 0, set by the detail response.
     */
    private float percent1, percent2, percent3, percent4;

    /**
     * Wires the amount and deposit radio groups. An amount change rescales every deposit and
     * stop-loss value and the fee, and a deposit change updates the shown deposit and stop-loss
     * from the button label.
     */
    private void initGroupListener() {
        groupCount.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.btn_count_1:
                        // checkCount records the tier index, and the base tier uses the unscaled
                        // loss values and the base fee.
                        checkCount = 0;
                        tvBuyCount.setText(count[0].substring(0, count[0].length() - 4) + "万");
                        // Uses loss[multiple], so the current deposit tier is kept while the
                        // amount tier changes.
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * 1.25)));
                        holdBack.setText("(触发止损：-" + subZeroAndDot(loss[multiple]) + "元)");

                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * 1.25)));
                        // The lastPrice check skips the share estimate until a quote has arrived,
                        // which also avoids dividing by zero.
                        if (lastPrice != 0) {
                            // Here the raw count string is the full amount, for example "10000".
                            // At price 33 that gives 303.03, 3.03 lots, floored to 300 shares, and
                            // 99 percent utilisation.
                            double num = Math.floor((new Integer(count[0]).intValue() / lastPrice) / multipleLots) * multipleLots;
                            double percent = ((lastPrice * num) / new Integer(count[0]).intValue()) * 100;
                            tvPercent.setText("(" + MathUtil.cutZero(num) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(percent)))
                                    + "%)");
                        }
                        // Restores the unscaled fee returned for the base tier.
                        fee = fee1;
                        break;

                    case R.id.btn_count_2:
                        checkCount = 1;
                        tvBuyCount.setText(count[1].substring(0, count[1].length() - 4) + "万");
                        // Scales by the tier ratio. For example, loss "400" with percent1 = 2
                        // gives a deposit of ¥1000 and a stop-loss of -800.
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent1 * 1.25)));
                        holdBack.setText("(触发止损：-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent1)) + "元)");

                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent1 * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent1 * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent1 * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent1 * 1.25)));

                        // The fee is formatted to two decimals; for example, fee1 "30" with ratio
                        // 2 gives "60.00". A non-numeric fee1 throws here and stops the rest of
                        // this case.
                        fee = getTwoDecimals(Float.valueOf(fee1) * percent1);

                        if (lastPrice != 0) {
                            // Same share and utilisation rule as the first tier, using this tier's
                            // raw amount.
                            double num2 = Math.floor((new Integer(count[1]).intValue() / lastPrice) / multipleLots) * multipleLots;
                            double utilization2 = ((lastPrice * num2) / new Integer(count[1]).intValue()) * 100;
                            tvPercent.setText("(" + MathUtil.cutZero(num2) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(utilization2)))
                                    + "%)");
                        }
                        break;

                    case R.id.btn_count_3:
                        checkCount = 2;
                        tvBuyCount.setText(count[2].substring(0, count[2].length() - 4) + "万");
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent2 * 1.25)));
                        holdBack.setText("(触发止损：-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent2)) + "元)");

                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent2 * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent2 * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent2 * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent2 * 1.25)));


                        fee = getTwoDecimals(Float.valueOf(fee1) * percent2);
                        if (lastPrice != 0) {
                            double num3 = Math.floor((new Integer(count[2]).intValue() / lastPrice) / multipleLots) * multipleLots;
                            double utilization3 = ((lastPrice * num3) / new Integer(count[2]).intValue()) * 100;
                            tvPercent.setText("(" + MathUtil.cutZero(num3) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(utilization3)))
                                    + "%)");
                        }
                        break;

                    case R.id.btn_count_4:
                        checkCount = 3;
                        tvBuyCount.setText(count[3].substring(0, count[3].length() - 4) + "万");
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent3 * 1.25)));
                        holdBack.setText("(触发止损：-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent3)) + "元)");

                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent3 * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent3 * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent3 * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent3 * 1.25)));


                        fee = getTwoDecimals(Float.valueOf(fee1) * percent3);
                        if (lastPrice != 0) {
                            double num4 = Math.floor((new Integer(count[3]).intValue() / lastPrice) / multipleLots) * multipleLots;
                            double utilization4 = ((lastPrice * num4) / new Integer(count[3]).intValue()) * 100;
                            tvPercent.setText("(" + MathUtil.cutZero(num4) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(utilization4)))
                                    + "%)");
                        }
                        break;

                    case R.id.btn_count_5:
                        checkCount = 4;
                        tvBuyCount.setText(count[4].substring(0, count[4].length() - 4) + "万");
                        tvBuyDeposit.setText("¥" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent4 * 1.25)));
                        holdBack.setText("(触发止损：-" + subZeroAndDot(String.valueOf(Float.valueOf(loss[multiple]) * percent4)) + "元)");

                        btnDeposit1.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[0]) * percent4 * 1.25)));
                        btnDeposit2.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[1]) * percent4 * 1.25)));
                        btnDeposit3.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[2]) * percent4 * 1.25)));
                        btnDeposit4.setText(subZeroAndDot(String.valueOf(Float.valueOf(loss[3]) * percent4 * 1.25)));


                        fee = getTwoDecimals(Float.valueOf(fee1) * percent4);
                        if (lastPrice != 0) {
                            double num5 = Math.floor((new Integer(count[4]).intValue() / lastPrice) / multipleLots) * multipleLots;
                            double utilization5 = ((lastPrice * num5) / new Integer(count[4]).intValue()) * 100;
                            tvPercent.setText("(" + MathUtil.cutZero(num5) + "股，利用率" + getTwoDecimals(Float.valueOf(String.valueOf(utilization5)))
                                    + "%)");
                        }
                        break;
                }
                // Every choice, including unmatched ids, closes the dropdown.
                layoutCountSelect.setVisibility(View.GONE);
            }
        });

        groupDeposit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Drops the final character (the 万) and scales by 10000; for example, "5万" gives
                // 50000. The parse runs before the switch, so a non-numeric amount text throws
                // before any tier is applied.
                String s = tvBuyCount.getText().toString().substring(0, tvBuyCount.getText().toString().length() - 1);
                int i = Integer.valueOf(s) * 10000;
                switch (checkedId) {
                    case R.id.btn_deposit_1:
                        multiple = 0;
                        // The button label already holds loss × 1.25 scaled by the amount tier.
                        // Reading it back keeps the deposit in line with the selected amount.
                        float v = Float.parseFloat(btnDeposit1.getText().toString());
                        String holdBacks = subZeroAndDot(String.valueOf(v));
                        // The stop-loss is 0.8 of the deposit; for example, a 1000 label gives
                        // -800. The three cases below follow the same rule.
                        String loss = subZeroAndDot(String.valueOf(v * 0.8));
                        tvBuyDeposit.setText("¥" + holdBacks);
                        holdBack.setText("(触发止损：-" + loss + "元)");

                        break;

                    case R.id.btn_deposit_2:
                        multiple = 1;
                        float v1 = Float.parseFloat(btnDeposit2.getText().toString());
                        String holdBacks1 = subZeroAndDot(String.valueOf(v1));
                        String loss1 = subZeroAndDot(String.valueOf(v1 * 0.8));
                        tvBuyDeposit.setText("¥" + holdBacks1);
                        holdBack.setText("(触发止损：-" + loss1 + "元)");
                        break;

                    case R.id.btn_deposit_3:
                        multiple = 2;
                        float v2 = Float.parseFloat(btnDeposit3.getText().toString());
                        String holdBacks2 = subZeroAndDot(String.valueOf(v2));
                        String loss2 = subZeroAndDot(String.valueOf(v2 * 0.8));
                        tvBuyDeposit.setText("¥" + holdBacks2);
                        holdBack.setText("(触发止损：-" + loss2 + "元)");
                        break;

                    case R.id.btn_deposit_4:
                        multiple = 3;
                        float v3 = Float.parseFloat(btnDeposit4.getText().toString());
                        String holdBacks3 = subZeroAndDot(String.valueOf(v3));
                        String loss3 = subZeroAndDot(String.valueOf(v3 * 0.8));
                        tvBuyDeposit.setText("¥" + holdBacks3);
                        holdBack.setText("(触发止损：-" + loss3 + "元)");
                        break;
                }
                // Closing the dropdown after any choice matches the amount group's behaviour.
                layoutDepositSelect.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Returns values above 10000 rounded to a whole number and leaves the rest as they are. For
     * example, 12345.6 becomes 12346.0, while 9999.5 stays 9999.5.
     */
    private float parseFloat(Float f) {
        float format;
        if (f > 10000) {
            int i = Math.round(f);
            format = i;
        } else {
            format = f;
        }
        return format;
    }

    //保留两位小数
    private String getTwoDecimals(Float f) {
        // String.format uses the default locale, so the decimal separator follows the device
        // setting. Example: 3.14159 gives "3.14".
        String format = String.format("%.2f", f);
        return format;
    }


    /**
     * Strips trailing zeros and then a trailing dot, but only when a dot appears after the first
     * character. For example, "12.50" gives "12.5", "12.0" gives "12", and "1200" stays "1200"
     * because it has no dot.
     */
    public static String subZeroAndDot(String s) {
        // Without a dot, the zeros in a whole number are significant, so they are kept.
        if (s.indexOf(".") > 0) {
            // The reluctant quantifier is anchored at the end, so every trailing zero is removed;
            // "0.00010" becomes "0.0001".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Releases the bindings, stops both executors and unregisters from EventBus, undoing the setup
     * done in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // After this the one-second poll stops; quote callbacks already in flight still check
        // isAdded before touching views.
        stopService();
        stopService4();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 停止定时器
     */
    public void stopTask() {
        // Cancels timer when one has been set; a null timer is skipped.
        try {
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public so that the popup choices can stop polling before restarting it. The null check
     * covers calls before startService1 ever ran.
     */
    public void stopService() {
        if (mService != null) {
            if (!mService.isShutdown()) {
                // shutdownNow drops the pending periodic run and interrupts a running one. The
                // isShutdown check skips a second shutdown call.
                mService.shutdownNow();
            }
        }
    }

    /**
     * Same shutdown rule for the minute-cache clearing executor.
     */
    private void stopService4() {
        if (mService4 != null) {
            if (!mService4.isShutdown()) {
                mService4.shutdownNow();
            }
        }
    }
}
