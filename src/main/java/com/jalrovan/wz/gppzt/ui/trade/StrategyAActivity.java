/*
 * Runs one stock screen: live quotes, a minute chart, a candlestick chart, a five-level order
 * book, a watchlist toggle and an order form with amount and margin choices. On each resume it
 * picks the stock code from the launching intent, the saved search or a server default, and
 * rechargeVisible then starts a one-second quote loop (task → initAllPrice), which also
 * re-requests the minute chart on every successful tick. A second one-second loop (task2 on
 * mService2) polls an index quote for the bottom bar and the index popup, and it is restarted
 * whenever the popup switches index. Network callbacks write the shared fields lastPrice,
 * yesClose, bankName and the session Date fields, which the chart and order code read, so
 * normalStockNo must be set through rechargeVisible before any of that runs. mService is shut down
 * in onStop and mService2 in onDestroy.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.widget.PopupWindowCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.jalrovan.wz.gppzt.adapter.SearchAdapter;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.KLineA;
import com.jalrovan.wz.gppzt.bean.KLineEntity;
import com.jalrovan.wz.gppzt.bean.MinuteAEntity;
import com.jalrovan.wz.gppzt.bean.MinuteLineEntity;
import com.jalrovan.wz.gppzt.bean.RiskStock;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.event.MsgEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.my.RechargeActivity;
import com.jalrovan.wz.gppzt.ui.position.VirtualPositionActivity;
import com.jalrovan.wz.gppzt.ui.search.SearchActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.KLineHelper;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedGuideUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.BuyATDialog;
import com.jalrovan.wz.gppzt.widget.MyListView;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;
import com.jalrovan.wz.gppzt.widget.MyWarningDialog;
import com.jalrovan.wz.gppzt.widget.dialog.BuyDoneDialog;
import com.jalrovan.wz.gppzt.widget.dialog.BuyWarningDialog;
import com.jalrovan.wz.gppzt.widget.highLight.OnBottomPosCallback;
import com.jalrovan.wz.gppzt.widget.highLight.OnTopPosCallback;
import com.jalrovan.wz.gppzt.widget.minuteview.DataParse;
import com.jalrovan.wz.gppzt.widget.minuteview.MyBarChart;
import com.jalrovan.wz.gppzt.widget.minuteview.MyXAxis;
import com.jalrovan.wz.gppzt.widget.minuteview.MyYAxis;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

/**
 * A股操盘
 */
public class StrategyAActivity extends BaseActivity {
    /**
     * Views are injected by ButterKnife.bind in onCreate and stay usable until unbinder.unbind
     * runs in onDestroy. A network callback that arrives after that can find them null, which is
     * why task2's UI step returns early when tvNowPrice is null.
     */
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_usable)
    TextView tvUsable;
    @BindView(R.id.tv_usable_balance)
    TextView tvUsableBalance;
    @BindView(R.id.tv_usable_day)
    TextView tvUsableDay;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_percent_botton)
    TextView tvPercentBotton;
    @BindView(R.id.view_line_c)
    View lineC;
    @BindView(R.id.view_line_k)
    View lineK;
    @BindView(R.id.chart_kLine)
    TextView chartKLine;
    @BindView(R.id.chart_minute)
    TextView chartMinute;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_play)
    RelativeLayout layoutPlay;
    @BindView(R.id.layout_add_day)
    LinearLayout layoutAddDay;
    @BindView(R.id.layout_minute)
    LinearLayout layoutMinute;
    @BindView(R.id.kchart_view)
    KChartView mKChartView;
    @BindView(R.id.layout_kLine)
    RelativeLayout layoutKLine;
    @BindView(R.id.aa_view)
    View view;
    @BindView(R.id.minuteLine_chart)
    MinuteChartView minuteChartView;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_voucher)
    TextView tvVoucher;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.btn_createStrategy)
    Button btnCreateStrategy;
    @BindView(R.id.minuteBar_chart)
    MyBarChart minuteBarChart;
    /**
     * These summary cells are filled by initAllPrice on every quote tick, together with the
     * five-level ladders below, from fields of the "~"-split quote string.
     */
    @BindView(R.id.tv_buy_vol)
    TextView tvBuyVol;
    @BindView(R.id.tv_buy_price)
    TextView tvBuyPrice;
    @BindView(R.id.tv_sell_price)
    TextView tvSellPrice;
    @BindView(R.id.tv_sell_vol)
    TextView tvSellVol;
    /**
     * Buy-side ladder: initAllPrice writes level n's price from field 7+2n and its volume from
     * field 8+2n. For example, level 1 takes price field 9 and volume field 10, and level 5 takes
     * fields 17 and 18. Prices are shown with two decimals and volumes as received.
     */
    @BindView(R.id.tv_buy_vol_1)
    TextView tvBuyVol1;
    @BindView(R.id.tv_buy_price_1)
    TextView tvBuyPrice1;
    @BindView(R.id.tv_buy_vol_2)
    TextView tvBuyVol2;
    @BindView(R.id.tv_buy_price_2)
    TextView tvBuyPrice2;
    @BindView(R.id.tv_buy_vol_3)
    TextView tvBuyVol3;
    @BindView(R.id.tv_buy_price_3)
    TextView tvBuyPrice3;
    @BindView(R.id.tv_buy_vol_4)
    TextView tvBuyVol4;
    @BindView(R.id.tv_buy_price_4)
    TextView tvBuyPrice4;
    @BindView(R.id.tv_buy_vol_5)
    TextView tvBuyVol5;
    @BindView(R.id.tv_buy_price_5)
    TextView tvBuyPrice5;
    /**
     * Sell-side ladder: level n's price comes from field 17+2n and its volume from field 18+2n, so
     * level 1 uses fields 19 and 20 and level 5 uses fields 27 and 28.
     */
    @BindView(R.id.tv_sell_vol_1)
    TextView tvSellVol1;
    @BindView(R.id.tv_sell_price_1)
    TextView tvSellPrice1;
    @BindView(R.id.tv_sell_vol_2)
    TextView tvSellVol2;
    @BindView(R.id.tv_sell_price_2)
    TextView tvSellPrice2;
    @BindView(R.id.tv_sell_vol_3)
    TextView tvSellVol3;
    @BindView(R.id.tv_sell_price_3)
    TextView tvSellPrice3;
    @BindView(R.id.tv_sell_vol_4)
    TextView tvSellVol4;
    @BindView(R.id.tv_sell_price_4)
    TextView tvSellPrice4;
    @BindView(R.id.tv_sell_vol_5)
    TextView tvSellVol5;
    @BindView(R.id.tv_sell_price_5)
    TextView tvSellPrice5;

    @BindView(R.id.left_1)
    TextView left1;
    @BindView(R.id.left_2)
    TextView left2;
    /**
     * Shows the stop-loss line as 0.8 of the margin shown in tvBuyDeposit. For example, a margin
     * of 1250 gives "-1000.0元". It is rewritten whenever the amount or the margin multiple
     * changes.
     */
    @BindView(R.id.buy_holdback)
    TextView holdBack;
    /**
     * initAllPrice fills this cell and totlePrice with quote fields 36 and 37, each rounded to a
     * whole number and given the suffix "万".
     */
    @BindView(R.id.tv_handicap_buy_cound)
    TextView buyCound;
    @BindView(R.id.tv_handicap_totile_price)
    TextView totlePrice;
    @BindView(R.id.rl_bank)
    RelativeLayout rlBank;
    @BindView(R.id.tv_amplitude)
    TextView tvAmplitude;
    @BindView(R.id.tv_up_down)
    TextView tvUpDown;
    @BindView(R.id.tv_price_differ)
    TextView tvPriceDiffer;
    @BindView(R.id.tv_price_percent)
    TextView tvPricePercent;
    @BindView(R.id.tv_price_turnover)
    TextView tvTurnOver;
    @BindView(R.id.tv_price_open)
    TextView tvPriceOpen;
    @BindView(R.id.tv_price_yes)
    TextView tvPriceYes;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_price_high)
    TextView tvPriceHigh;
    @BindView(R.id.tv_price_low)
    TextView tvPriceLow;
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_question)
    ImageView imgQuestion;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.layout_add)
    RelativeLayout layoutAdd;
    @BindView(R.id.iv_add_count)
    ImageView ivAddCount;
    @BindView(R.id.layout_add_count)
    LinearLayout layoutAddCount;
    @BindView(R.id.rl_strategy_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_add_choice)
    TextView tvAddChoice;
    @BindView(R.id.trading_view)
    View mTradingView;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.rl_shangzheng)
    LinearLayout rlShangZheng;
    @BindView(R.id.iv_up)
    ImageView ivUp;
    /**
     * A new PopupWindow is built on each ShowPopupWindows call. task2 writes into its text views
     * only while it is showing, and the null check there covers the time before the first open.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.tv_percent_name)
    TextView percentName;
    @BindView(R.id.layout_multiple)
    RelativeLayout layoutMultiple;
    @BindView(R.id.layout_count)
    RelativeLayout layoutCount;
    @BindView(R.id.layout_count_select)
    LinearLayout layoutCountSelect;
    @BindView(R.id.layout_deposit_select)
    LinearLayout layoutDepositSelect;
    /**
     * Each amount button maps to a fixed checkCount (1万 → 10000 up to 50万 → 500000) in
     * initGroupListener. That value drives the deposit labels and the share estimate.
     */
    @BindView(R.id.btn_count_1)
    RadioButton btnBuy1;
    @BindView(R.id.btn_count_2)
    RadioButton btnBuy2;
    @BindView(R.id.btn_count_3)
    RadioButton btnBuy3;
    @BindView(R.id.btn_count_5)
    RadioButton btnBuy5;
    @BindView(R.id.btn_count_10)
    RadioButton btnBuy10;
    @BindView(R.id.btn_count_20)
    RadioButton btnBuy20;
    @BindView(R.id.btn_count_30)
    RadioButton btnBuy30;
    @BindView(R.id.btn_count_50)
    RadioButton btnBuy50;
    /**
     * Margin buttons for multiples 4, 5, 6 and 8, in that order. updateMult relabels them with the
     * margin that each multiple gives for the current amount.
     */
    @BindView(R.id.btn_deposit_1)
    RadioButton btnDeposit1;
    @BindView(R.id.btn_deposit_2)
    RadioButton btnDeposit2;
    @BindView(R.id.btn_deposit_3)
    RadioButton btnDeposit3;
    @BindView(R.id.btn_deposit_4)
    RadioButton btnDeposit4;
    /**
     * tvBuyCount holds text such as "10万", which is parsed by dropping the last character.
     * tvBuyDeposit holds a bare number, which the order path parses whole.
     */
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_buy_deposit)
    TextView tvBuyDeposit;
    @BindView(R.id.layout_price_input)
    LinearLayout layoutPirceInput;
    @BindView(R.id.btn_buy_low)
    RadioButton btnBUyLow;
    @BindView(R.id.btn_buy_high)
    RadioButton btnBuyHigh;
    @BindView(R.id.group_count)
    MyRadioGroup groupCount;
    @BindView(R.id.group_deposit)
    RadioGroup groupDeposit;
    @BindView(R.id.group_type)
    RadioGroup groupType;
    @BindView(R.id.tv_change_type)
    TextView tvChangeType;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.btn_buy_now)
    RadioButton btnBuyNow;
    @BindView(R.id.layout_buy_choice)
    LinearLayout layoutBuyChoice;
    @BindView(R.id.rl_buy_type)
    RelativeLayout buyType;
    @BindView(R.id.chat_type)
    LinearLayout chatType;
    @BindView(R.id.layout_bank)
    LinearLayout layoutBank;
    @BindView(R.id.text_balance)
    TextView textBalance;
    @BindView(R.id.text_voucher)
    TextView textVoucher;
    @BindView(R.id.layout_strategya_all)
    LinearLayout all;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.layout_handicap)
    RelativeLayout layoutHandicap;
    @BindView(R.id.tv_no_data1)
    TextView noData1;
    @BindView(R.id.layout_top)
    LinearLayout layoutTop;
    @BindView(R.id.ll_layout_11)
    LinearLayout llSearch;
    @BindView(R.id.searchView)
    EditText mSearchView;
    private SearchAdapter adapter;
    @BindView(R.id.listView)
    MyListView mListView;
    @BindView(R.id.tv_search_concel)
    TextView searchConcel;
    @BindView(R.id.tv_add_alert)
    TextView tvAddAlert;
    SparseArray<String> stringSparseArray;
    private static final String TAG = "tag";
    private ArrayAdapter<String> adapter1;
    /**
     * mService runs task (the stock quote) and mService2 runs task2 (the index quote). Each is a
     * separate one-thread scheduler, so the two loops are stopped independently.
     */
    private ScheduledExecutorService mService;
    private ScheduledExecutorService mService2;
    @BindView(R.id.layout_minute_right)
    LinearLayout layoutMinuteRight;
    @BindView(R.id.layout_dialog_buy)
    RelativeLayout layoutDialog;
    /**
     * Static flags that decide whether the low-buy and chase-high warnings are shown. A value of 1
     * shows the dialog. The cancel-listener button sets the flag to 2, and because the field is
     * static the warning then stays off for the rest of the process, across new instances of this
     * screen.
     */
    public static int buyLow = 1;
    public static int buyHigh = 1;
    /**
     * Seven-character code for the minute-chart request: "0" plus six digits for an "sh" code and
     * "1" plus six digits for anything else. For example, "sh600000" becomes "0600000".
     */
    private String stockNo;
    /**
     * Raw code from the "choiceStock" intent extra. onResume gives it an sh/sz prefix when it
     * lacks one.
     */
    private String choiceStock;
    /**
     * Stock name. The first successful quote sets it, and every minute-chart response sets it
     * again. It is used in the risk-name check and sent with virtual buys and alerts.
     */
    private String bankName;//股票名称
    /**
     * Current and previous-close prices, taken from quote fields 3 and 4. While both are still 0,
     * initMinuteData takes them from the first chart point; after that it patches the chart's last
     * point with lastPrice.
     */
    private float lastPrice;
    private float yesClose;
    /**
     * Session boundaries (09:30, 11:30, 13:00, 15:00 on the data's date) shared by both minute
     * charts. They are rewritten by whichever chart response arrived last.
     */
    private Date startTime;
    private Date endTime;
    private Date firstEndTime;
    private Date secondStartTime;
    /**
     * Eight-character code with a market prefix, such as "sh600000". Several paths slice
     * characters 2–8 from it, so a shorter value makes substring throw.
     */
    private String normalStockNo;
    /**
     * Index code polled by task2, such as "sh000001". It is set only when startService2 actually
     * schedules.
     */
    private String firstStockNo;
    private boolean noData = false;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    private String tag;
    private boolean isRecharge = false;
    private String type = "";
    private String buy = "";
    private HighLight mHighLight;
    private HighLight mHighLight1;
    /**
     * Selected order amount. It starts at 10000, matching 1万, and feeds updateMult and the
     * share-count estimate in initAllPrice.
     */
    private int checkCount = 10000;
    /**
     * Open/closed state of the index popup toggle. onViewClicked flips it, and the icon is chosen
     * by theme.
     */
    private boolean down = false;
    /**
     * Set when a HomeEvent "loginA" arrives. On leaving through the back button or the back
     * layout, it is cleared and a "login" HomeEvent is posted.
     */
    private boolean login;
    MyYAxis axisLeftBar;
    MyYAxis axisLeftLine;
    MyYAxis axisRightBar;
    MyYAxis axisRightLine;
    MyXAxis xAxisBar;
    MyXAxis xAxisLine;
    /**
     * EventBus subscriber delivered on the main thread. Only the message "loginA" has an effect
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent event) {
        if (event.getMsg().equals("loginA")) {
            login = true;
        }
    }
    /**
     * The order matters: views are bound before anything reads them, and datas and minuteData are
     * created before any request callback can add to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_strategya_create);
        unbinder = ButterKnife.bind(this);
        tag = getIntent().getStringExtra("gameTag");
        type = getIntent().getStringExtra("type");
        datas = new ArrayList<>();
        minuteData = new ArrayList<>();
        // Trade type "2" hides the buy-type choices. INVISIBLE keeps their space in the layout,
        // where GONE would not.
        if(Constant.TradeType.equals("2")){
            layoutBuyChoice.setVisibility(View.INVISIBLE);
        }else{
            layoutBuyChoice.setVisibility(View.VISIBLE);
        }
        //设置状态栏
        UIUtils.setBarHight(this, rlTitle, 50);
        // The search row opens SearchActivity with group name "A股". The picked code comes back
        // through intent extras or the saved search that onResume reads.
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StrategyAActivity.this, SearchActivity.class);
                intent.putExtra("groupName", "A股");
                startActivity(intent);
            }
        });
        // Index polling starts at once with "sh000001", the same index that the popup's first
        // choice uses.
        startService2("sh000001");
        initRadioView();
        initView();
        // When the stored hide flag is set, the create, add-choice, trading and play views are
        // removed and the guide is skipped. Otherwise the guide may run.
        if (SharedUtil.getIsHide(this, SharedUtil.ISCHECKHIDE)) {
            hiddenView();
        } else {
            initGuideView();
        }
    }
    /**
     * Sets the minute chart's price-line, grid and long-press tag colours from resources.
     */
    private void initView() {
        minuteChartView.setPriceLineColor(getResources().getColor(R.color.grayRadio));
        minuteChartView.setGridLineColor(getResources().getColor(R.color.expandLine));
        //长按指示器线的背景
        minuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));
    }
    private void hiddenView() {
        btnCreateStrategy.setVisibility(View.GONE);
        tvAddChoice.setVisibility(View.GONE);
        mTradingView.setVisibility(View.GONE);
        layoutPlay.setVisibility(View.GONE);
    }
    /**
     * Reads the "choiceStock" extra on every resume, so the stock from the launching intent is
     * reloaded each time. Any exception raised while choosing a stock is only printed, which
     * leaves the screen without a loaded stock.
     */
    @Override
    public void onResume() {
        super.onResume();
        choiceStock = getIntent().getStringExtra("choiceStock");
        if (choiceStock != null) {
            // A value without an "sz"/"sh" prefix gets one from its first digit: "600000" becomes
            // "sh600000" and "000001" becomes "sz000001". A value shorter than two characters
            // makes substring throw.
            if ((!choiceStock.substring(0, 2).equals("sz")) & (!choiceStock.substring(0, 2).equals("sh"))) {
                if (choiceStock.substring(0, 1).equals("6")) {
                    choiceStock = "sh" + choiceStock;
                } else {
                    choiceStock = "sz" + choiceStock;
                }
            }
        }
        // The user info request runs on every resume, so balances and mode labels are refreshed
        // after returning from recharge or purchase screens.
        getUserInfo();
        try {
            // The stock is chosen in this order: intent extra, then the code saved by search, and
            // only when both are missing the server default. The server default calls
            // rechargeVisible later, from its own callback.
            if (choiceStock == null) {
                if (SharedUtil.isSearch(this).equals("")) {
                    getNormalStock();
                } else {
                    normalStockNo = SharedUtil.isSearch(this);
                    rechargeVisible();
                }
            } else {
                this.normalStockNo = choiceStock;
                rechargeVisible();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The guide runs only for a logged-in user whose stored guide step is 0. After it finishes the
     * step is stored as 1, so it appears once.
     */
    private void initGuideView() {
        if (!TextUtils.isEmpty(SharedUtil.getUser(this)) && SharedGuideUtil.getWholeGuide(this) == 0) {
            // With autoRemove(false) a tap does not close the overlay; the click callbacks call
            // next() to move through the steps, and the remove callback fires after the last one.
            mHighLight = new HighLight(this).autoRemove(false).enableNext()
                    .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                        @Override
                        public void onLayouted() {
                            // First guide, in order: search bar, amount row, multiple row, buy
                            // type row and create button. Each gets a rectangle highlight and its
                            // tip placed above or below by the given offset.
                            mHighLight.addHighLight(R.id.layout_search, R.layout.guide_whole_2, new OnBottomPosCallback(60), new RectLightShape())
                                    .addHighLight(R.id.layout_count, R.layout.guide_whole_3, new OnTopPosCallback(120), new RectLightShape())
                                    .addHighLight(R.id.layout_multiple, R.layout.guide_whole_4, new OnTopPosCallback(120), new RectLightShape())
                                    .addHighLight(R.id.rl_buy_type, R.layout.guide_whole_5, new OnTopPosCallback(120), new RectLightShape())
                                    .addHighLight(R.id.btn_createStrategy, R.layout.guide_whole_6, new OnTopPosCallback(50), new RectLightShape())
                                    .setClickCallback(new HighLightInterface.OnClickCallback() {
                                        @Override
                                        public void onClick() {
                                            mHighLight.next();
                                        }
                                    })
                                    .setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {
                                        @Override
                                        public void onRemove() {
                                            // The buy dialog layout is shown before the second
                                            // guide is built, because that guide looks up
                                            // layout_sharesCommission and layout_confirm by id
                                            // when it lays out.
                                            findViewById(R.id.layout_dialog_buy).setVisibility(View.VISIBLE);
                                            // The second guide is created inside the first guide's
                                            // remove callback, so its two steps can only begin
                                            // after all five first steps are done.
                                            mHighLight1 = new HighLight(StrategyAActivity.this).autoRemove(false).enableNext()
                                                    .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                                                        @Override
                                                        public void onLayouted() {
                                                            mHighLight1.addHighLight(findViewById(R.id.layout_sharesCommission), R.layout.guide_whole_7, new OnTopPosCallback(100), new RectLightShape())
                                                                    .addHighLight(findViewById(R.id.layout_confirm), R.layout.guide_whole_8, new OnTopPosCallback(100), new RectLightShape())
                                                                    .setClickCallback(new HighLightInterface.OnClickCallback() {
                                                                        @Override
                                                                        public void onClick() {
                                                                            mHighLight1.next();
                                                                        }
                                                                    })
                                                                    .setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {
                                                                        @Override
                                                                        public void onRemove() {
                                                                            // After the final step a warning dialog is shown and
                                                                            // closes on either button. The guide flag is then
                                                                            // stored as 1 and the buy dialog layout is hidden
                                                                            // again.
                                                                            new MyWarningDialog(StrategyAActivity.this, R.style.DarkDialog, new MyWarningDialog.OnCloseListener() {
                                                                                @Override
                                                                                public void onClick(Dialog dialog, boolean confirm) {
                                                                                    dialog.dismiss();
                                                                                }
                                                                            }).show();
                                                                            SharedGuideUtil.setWholeGuide(StrategyAActivity.this, 1);
                                                                            layoutDialog.setVisibility(View.GONE);
                                                                        }
                                                                    });
                                                            mHighLight1.show();
                                                        }
                                                    });
                                        }
                                    });
                            mHighLight.show();
                        }
                    });
        }
    }
    //跟换股票源获取行情的定时器
    public void startService2(String sh) {
        this.mService2 = Executors.newSingleThreadScheduledExecutor();
        if (this.mService2 != null && NetworkUtil.isNetworkAvailable(this)) {
            firstStockNo = sh;
            this.mService2.scheduleAtFixedRate(this.task2, 0L, 1000L, TimeUnit.MILLISECONDS);
        }
    }
    /**
     * Switches the screen to normalStockNo: derives stockNo, starts the quote loop, sets up and
     * loads the candlestick chart, reveals the chart and price views, and checks whether the stock
     * is in the watchlist.
     */
    private void rechargeVisible() {
        // Example: "sz000001" → "1000001" and "sh600000" → "0600000". Only the prefix is checked,
        // so any non-"sh" code gets "1".
        if (normalStockNo.substring(0, 2).equals("sh")) {
            stockNo = "0" + normalStockNo.substring(2, 8);
        } else {
            stockNo = "1" + normalStockNo.substring(2, 8);
        }
        setTimerTask();
        initKLineView();
        initKData();
        tvNoData.setVisibility(View.GONE);
        minuteChartView.setVisibility(View.VISIBLE);
        mKChartView.setVisibility(View.VISIBLE);
        layoutMinuteRight.setVisibility(View.VISIBLE);
        tvPriceNow.setVisibility(View.VISIBLE);
        layoutPrice.setVisibility(View.VISIBLE);
        tvBankNo.setVisibility(View.VISIBLE);
        noData = false;
        isStockChoice();
    }
    /**
     * 实时行情
     */
    Runnable task = new Runnable() {
        @Override
        public void run() {
            initAllPrice();
        }
    };
    /**
     * 上证，深证，创业实时行情
     */
    private TimerTask task2 = new TimerTask() {
        @Override
        public void run() {
            RetrofitHelper.getInstance()
                    .getStockApi()
                    .getAPrice("https://hq.sinajs.cn/list=s_" + firstStockNo)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    String[] responseData = response.body().string().split(",");
                                    final String aPriceNow = String.format("%.2f", Float.valueOf(responseData[1]));
                                    final String aPricePre = responseData[3] + "%";
                                    final String balance = String.format("%.2f", Float.valueOf(responseData[2]));
                                    StrategyAActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The Activity may already be unbound when a late
                                            // reply arrives. The null check stops the update in
                                            // that case.
                                            if (tvNowPrice == null) {
                                                return;
                                            }
                                            tvNowPrice.setText(aPriceNow);
                                            tvPercentBotton.setText(aPricePre);
                                            // setTextColor reads the sign back from the "%" text,
                                            // so the colour is set after both texts are written.
                                            setTextColor(tvNowPrice, tvPercentBotton);
                                            if (popupWindow != null) {
                                                if (popupWindow.isShowing()) {
                                                    upPriceNow.setText(aPriceNow);
                                                    uppersent.setText(aPricePre);
                                                    upBalance.setText(balance);
                                                    setTextColor1(upPriceNow, uppersent,upBalance);
                                                }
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
                            // The failure toast appears only while a network is reported, so ticks
                            // while offline stay silent.
                            if (StrategyAActivity.this != null && NetworkUtil.isNetworkAvailable(StrategyAActivity.this)) {
                                ToastUtil.shortToast(StrategyAActivity.this, "获取A股价格失败");
                            }
                        }
                    });
        }
    };
    /**
     * Margin divisor for the selected amount: 4, 5, 6 or 8, default 8. For example, 10000 / 8 =
     * 1250 margin.
     */
    private int multiple = 8;
    /**
     * Single handler for the bound click targets; view.getId() selects the action.
     */
    @OnClick({R.id.layout_back, R.id.layout_play, R.id.btn_recharge, R.id.chart_minute, R.id.chart_kLine, R.id.btn_createStrategy, R.id.tv_add_choice,R.id.tv_bank_name,R.id.tv_add_alert,R.id.rl_shangzheng,R.id.iv_add_count,R.id.tv_continue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // The "login" event is posted only once per pending "loginA", because the flag is
                // cleared first. The screen then returns to CommonActivity and finishes.
                if (login) {
                    login = false;
                    HomeEvent msg = new HomeEvent();
                    msg.setMsg("login");
                    EventBus.getDefault().post(msg);
                }
                startActivity(new Intent(StrategyAActivity.this, CommonActivity.class));
                finish();
                break;
            case R.id.layout_play:
                // Opens PlayingAStockActivity with type "1" when trade type is "1" and AType is
                // "3", with "2" for trade type "1" with any other AType, and with "3" for every
                // other trade type.
                if(Constant.TradeType.equals("1")){
                    if(Constant.AType.equals("3")){
                        startActivity(new Intent(StrategyAActivity.this,PlayingAStockActivity.class).putExtra("type","1"));
                    }else{
                        startActivity(new Intent(StrategyAActivity.this,PlayingAStockActivity.class).putExtra("type","2"));
                    }
                }else{
                    startActivity(new Intent(StrategyAActivity.this,PlayingAStockActivity.class).putExtra("type","3"));
                }
                break;
            // Watchlist toggle: without a user it opens login; otherwise a selected name removes
            // the stock and an unselected one adds it. The "changeChoice" event is posted on every
            // click, before the request finishes.
            case R.id.tv_bank_name:
                if(TextUtils.isEmpty(SharedUtil.getUser(this))){
                    startActivity(new Intent(StrategyAActivity.this,LoginActivity.class));
                }else{
                    if (tvBankName.isSelected()) {
                        isChoice();
                    } else {
                        addChoice();
                    }
                }
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.setMsg("changeChoice");
                EventBus.getDefault().post(msgEvent);
                break;
            case R.id.btn_recharge:
                // Trade type "3" turns the button into a reset. It asks for confirmation, quoting
                // the fee stored under "stockResetMoney", and calls resetBalance only on the
                // positive button. Other types open recharge, or login first.
                if (Constant.TradeType.equals("3")) {
                    DialogUtil.getDialog(this, "确定重置？将会向您收取" + SplashActivity.getStringValue("stockResetMoney") + "元真实费用", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            resetBalance();
                        }
                    });
                } else {
                    if(TextUtils.isEmpty(SharedUtil.getUser(this))){
                        startActivity(new Intent(StrategyAActivity.this, LoginActivity.class));
                    }else{
                        startActivity(new Intent(StrategyAActivity.this, RechargeActivity.class));
                    }
                }
                break;
            // Fetches fresh minute data, then shows the minute panel and its tab underline and
            // hides the candlestick panel.
            case R.id.chart_minute:
                initMinuteData();
                lineC.setVisibility(View.VISIBLE);
                lineK.setVisibility(View.GONE);
                layoutMinute.setVisibility(View.VISIBLE);
                layoutKLine.setVisibility(View.GONE);
                break;
            // The candlestick tab is shown even when offline; only the reload is skipped and a
            // toast is shown.
            case R.id.chart_kLine:
                lineK.setVisibility(View.VISIBLE);
                lineC.setVisibility(View.GONE);
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    ToastUtil.shortToast(this, "网络已断开请检查网络后重试！");
                } else {
                    initKData();
                }
                layoutKLine.setVisibility(View.VISIBLE);
                layoutMinute.setVisibility(View.GONE);
                break;
            // The create button needs a logged-in user, a known stock name, a loaded risk list and
            // an eight-character code. When any of these is missing the click does nothing, except
            // when the risk list is null.
            case R.id.btn_createStrategy:
                if (TextUtils.isEmpty(SharedUtil.getUser(this))) {
                    startActivity(new Intent(StrategyAActivity.this, LoginActivity.class));
                } else {
                    if (bankName != null && SplashActivity.getRiskStockList() != null && normalStockNo.length() == 8) {
                        // A stock is refused when its name starts with "*", "st", "sst" or "s*st"
                        // (using MathUtil.startWithIngoreCase), or when its six-digit code is in
                        // the risk list.
                        if (MathUtil.startWithIngoreCase("*", bankName) || MathUtil.startWithIngoreCase("st", bankName) || MathUtil.startWithIngoreCase("sst", bankName) || MathUtil.startWithIngoreCase("s*st", bankName) || SplashActivity.getRiskStockList().contains(normalStockNo.substring(2, 8))) {
                            DialogUtil.getComfirmDialog(this, "风险股票不可买入!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            });
                        } else {
                            // Trade types "1" and "3" open BuyATDialog with amount, margin, name,
                            // code and trigger price. Other types ask to confirm, then place a
                            // virtual buy.
                            if(Constant.TradeType.equals("1") || Constant.TradeType.equals("3")){
                                String type = "即时买入";
                                float checkType = 0;
                                // checkType encodes the trigger: 0 for an instant buy, minus the
                                // price for a low buy and plus the price for a chase-high buy. An
                                // empty price box keeps the type as instant buy whatever radio is
                                // checked, so the value stays 0.
                                if(edtPrice.getText().toString().trim().equals("")){
                                    checkType = 0;
                                }else{
                                    for(int i = 0;i<groupType.getChildCount();i++){
                                        RadioButton typeRadio = (RadioButton) groupType.getChildAt(i);
                                        if(typeRadio.isChecked()){
                                            type = typeRadio.getText().toString();
                                        }
                                    }
                                }
                                // Example: "预约低买" with price "9.80" gives checkType -9.8, and
                                // "预约追高" with "9.80" gives 9.8.
                                switch(type){
                                    case "预约低买":
                                        checkType = -Float.valueOf(edtPrice.getText().toString().trim());
                                        break;
                                    case "预约追高":
                                        checkType = Float.valueOf(edtPrice.getText().toString().trim());
                                        break;
                                    default:
                                        break;
                                }
                                // "10万" → drop the last character → 10, the amount in units of 万.
                                int count = Integer.valueOf(tvBuyCount.getText().toString().substring(0,tvBuyCount.getText().length()-1));
                                // The substring covers the whole text, so "1250" parses to 1250.
                                // Text that is not numeric throws here.
                                int deposit = Integer.valueOf(tvBuyDeposit.getText().toString()
                                        .substring(0,tvBuyDeposit.getText().toString().length()));
                                BuyATDialog dialog = new BuyATDialog(this, count, deposit,bankName,normalStockNo,checkType);
                                dialog.show(getSupportFragmentManager());
                            }else{
                                DialogUtil.getDialog(this, "是否确定买入：" + bankName + "[" + normalStockNo + "]", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        buyAStockVirtual();
                                    }
                                });
                            }
                        }
                    } else if (SplashActivity.getRiskStockList() == null) {
                        getRiskStock();
                        ToastUtil.shortToast(this, "获取风险股信息失败了，请重试！");
                    }
                }
                break;
            case R.id.tv_add_choice:
                if (TextUtils.isEmpty(SharedUtil.getUser(this))) {
                    startActivity(new Intent(StrategyAActivity.this, LoginActivity.class));
                } else {
                    // Trade type "1" opens positions in CommonActivity and type "2" in
                    // VirtualPositionActivity, both with flag "positionA". Other types do nothing
                    // here.
                    if(Constant.TradeType.equals("1")){
                        Intent intent = new Intent(StrategyAActivity.this, CommonActivity.class);
                        intent.putExtra("flag", "positionA");
                        startActivity(intent);
                    }else if(Constant.TradeType.equals("2")){
                        Intent intent = new Intent(StrategyAActivity.this, VirtualPositionActivity.class);
                        intent.putExtra("flag", "positionA");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_add_alert:
                if(TextUtils.isEmpty(SharedUtil.getUser(this))){
                    startActivity(new Intent(StrategyAActivity.this,LoginActivity.class));
                }else{
                    // Opens AlertActivity with the eight-character code, the name and type
                    // "Astock".
                    Intent intent = new Intent(StrategyAActivity.this, AlertActivity.class);
                    intent.putExtra("stockNo",normalStockNo);
                    intent.putExtra("stockName",bankName);
                    intent.putExtra("type", "Astock");
                    startActivity(intent);
                }
                break;
            // The first tap shows the index popup with a down arrow; the next tap dismisses it.
            // Theme state 1 picks the white icons.
            case R.id.rl_shangzheng:
                if(!down){
                    if (SharedThemeUtil.getThemeState(StrategyAActivity.this) == 1) {
                        ivUp.setImageResource(R.drawable.a_down_white);
                    } else {
                        ivUp.setImageResource(R.drawable.a_down_black);
                    }
                    down = true;
                    ShowPopupWindows();
                }else{
                    if (SharedThemeUtil.getThemeState(StrategyAActivity.this) == 1) {
                        ivUp.setImageResource(R.drawable.a_up_white);
                    } else {
                        ivUp.setImageResource(R.drawable.a_up_black);
                    }
                    down = false;
                    popupWindow.dismiss();
                }
                break;
            case R.id.iv_add_count:
                startActivity(new Intent(StrategyAActivity.this, AddCountActivity.class));
                break;
            case R.id.tv_continue:
                startActivity(new Intent(StrategyAActivity.this, ApplyADActivity.class));
                break;
        }
    }

    /**
     * Fetches the risk-stock list and adds each entry's six-digit code to
     * SplashActivity.riskStockList, creating the list when null. The list is then saved as JSON
     * under "riskStockList". Failures are ignored, leaving the list null, so the create button
     * asks again.
     */
    private void getRiskStock() {
        Call<List<RiskStock>> call = RetrofitHelper.getInstance()
                .getApi()
                .getRiskStock();
        call.enqueue(new Callback<List<RiskStock>>() {
            @Override
            public void onResponse(Call<List<RiskStock>> call, Response<List<RiskStock>> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            List<RiskStock> list = response.body();
                            if (SplashActivity.getRiskStockList() == null) {
                                SplashActivity.riskStockList = new ArrayList<>();
                            }
                            for (int i = 0; i < list.size(); i++) {
                                SplashActivity.riskStockList.add(list.get(i).getSharesNo());
                            }
                            SplashActivity.saveStringValue("riskStockList", new Gson().toJson(SplashActivity.riskStockList));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<List<RiskStock>> call, Throwable t) {

            }
        });
    }
    /**
     * The popup's third value text. It is assigned in ShowPopupWindows and written by task2 only
     * while the popup is showing.
     */
    private TextView upBalance;
    /*
     * 各种指数popupWindow
     * */
    private void ShowPopupWindows() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_up_windows, null);
        final TextView stockName = (TextView) popupView.findViewById(R.id.tv_pop_up_stock_name);
        this.upPriceNow = (TextView) popupView.findViewById(R.id.tv_pop_up_price_now);
        this.upBalance = (TextView) popupView.findViewById(R.id.tv_pop_up_balance);
        this.uppersent = (TextView) popupView.findViewById(R.id.tv_pop_up_persent);
        LinearLayout llPop = (LinearLayout) popupView.findViewById(R.id.ll_pop_up);
        TextView upClose = (TextView) popupView.findViewById(R.id.tv_pop_up_close);
        final TextView upShangName = (TextView) popupView.findViewById(R.id.tv_pop_up_shang_name);
        final TextView shenName = (TextView) popupView.findViewById(R.id.tv_pop_up_shen_name);
        final TextView cName = (TextView) popupView.findViewById(R.id.tv_pop_up_c_name);
        upMinuteChartView = (MinuteChartView) popupView.findViewById(R.id.pop_up_minuteLine_chart);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The height comes from the screen: 45 px is added and a third taken, plus 10. For
        // example, 1920 px gives (1920+45)/3+10 = 665 px.
        int screenHeight = dm.heightPixels + 45;
        float screenDentity = dm.density;
        int screenx = (int) (screenHeight / screenDentity);
        this.popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight / 3 + 10);
        this.popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background drawable together with outside-touchable lets a tap outside
        // close the window.
        popupWindow.setOutsideTouchable(true);
        // Theme state 1 uses the dark background with light text; any other value uses the light
        // background with dark text.
        if (SharedThemeUtil.getThemeState(this) == 1) {
            llPop.setBackgroundColor(getResources().getColor(R.color.themeBlack_day));
            upShangName.setTextColor(getResources().getColor(R.color.colorWrite));
            shenName.setTextColor(getResources().getColor(R.color.colorWrite));
            cName.setTextColor(getResources().getColor(R.color.colorWrite));
            stockName.setTextColor(getResources().getColor(R.color.colorWrite));
            upClose.setTextColor(getResources().getColor(R.color.colorWrite));
        } else {
            llPop.setBackgroundColor(getResources().getColor(R.color.colorttbg));
            upShangName.setTextColor(getResources().getColor(R.color.themeBlack_day));
            shenName.setTextColor(getResources().getColor(R.color.themeBlack_day));
            cName.setTextColor(getResources().getColor(R.color.themeBlack_day));
            stockName.setTextColor(getResources().getColor(R.color.themeBlack_day));
            upClose.setTextColor(getResources().getColor(R.color.themeBlack_day));
        }
        // This must run before initMinuteData2, because it creates the minuteData2 list that the
        // request fills.
        initMinuteView2();
        // The current index comes from percentName's text. Polling uses the prefixed code
        // ("sh000001") and the chart uses the seven-character form with "0" for sh and "1" for sz
        // ("0000001"), the same rule as stockNo. When the text matches none of the three, no index
        // is highlighted or loaded.
        if (percentName != null && percentName.getText().toString().equals("上证指数")) {
            upShangName.setBackgroundResource(R.drawable.shape_theme_normal);
            shenName.setBackground(null);
            cName.setBackground(null);
            stockName.setText("上证指数");
            initMinuteData2("0000001");
            stopService();
            startService2("sh000001");
        } else if (percentName != null && percentName.getText().toString().equals("深证指数")) {
            shenName.setBackgroundResource(R.drawable.shape_theme_normal);
            upShangName.setBackground(null);
            cName.setBackground(null);
            stockName.setText("深证指数");
            stopService();
            startService2("sz399001");
            initMinuteData2("1399001");
        } else if (percentName != null && percentName.getText().toString().equals("创业指板")) {
            cName.setBackgroundResource(R.drawable.shape_theme_normal);
            upShangName.setBackground(null);
            shenName.setBackground(null);
            stockName.setText("创业指板");
            stopService();
            startService2("sz399006");
            initMinuteData2("1399006");
        }
        // Closing only dismisses the window; the arrow is reset by theme, and down keeps its
        // current value.
        upClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                if (SharedThemeUtil.getThemeState(StrategyAActivity.this) == 0) {
                    ivUp.setImageResource(R.drawable.a_up_black);
                } else {
                    ivUp.setImageResource(R.drawable.a_up_white);
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (SharedThemeUtil.getThemeState(StrategyAActivity.this) == 0) {
                    ivUp.setImageResource(R.drawable.a_up_black);
                } else {
                    ivUp.setImageResource(R.drawable.a_up_white);
                }
            }
        });
        // Switching index also writes percentName, so the next opening of the popup preselects it.
        // Polling is stopped and restarted so that only one scheduler updates the texts.
        upShangName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                upShangName.setBackgroundResource(R.drawable.shape_theme_normal);
                shenName.setBackground(null);
                cName.setBackground(null);
                stockName.setText("上证指数");
                percentName.setText("上证指数");
                stopService();
                startService2("sh000001");
                initMinuteData2("0000001");

            }
        });
        shenName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shenName.setBackgroundResource(R.drawable.shape_theme_normal);
                upShangName.setBackground(null);
                cName.setBackground(null);
                stockName.setText("深证指数");
                percentName.setText("深证指数");
                stopService();
                startService2("sz399001");
                initMinuteData2("1399001");
            }
        });
        cName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cName.setBackgroundResource(R.drawable.shape_theme_normal);
                upShangName.setBackground(null);
                shenName.setBackground(null);
                stockName.setText("创业指板");
                percentName.setText("创业指板");
                stopService();
                startService2("sz399006");
                initMinuteData2("1399006");
            }
        });
        this.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The content is measured with the window's own width and height so that its measured
        // height is known before it is shown.
        View contentView = this.popupWindow.getContentView();
        contentView.measure(makeDropDownMeasureSpec(this.popupWindow.getWidth()),
                makeDropDownMeasureSpec(this.popupWindow.getHeight()));
        int xOffset = Math.abs(popupWindow.getContentView().getMeasuredWidth() - layoutBottom.getWidth()) / 2;
        // 计算出有偏移值的弹出窗口的高度，
        xOffset = 0;
        // The negative y offset lifts the window by its own height plus the anchor's height. Its
        // bottom edge therefore meets the top of layoutBottom instead of dropping below it.
        int offsetY = -(popupWindow.getContentView().getMeasuredHeight() + layoutBottom.getHeight());
        PopupWindowCompat.showAsDropDown(popupWindow, layoutBottom, xOffset, offsetY, Gravity.START);

    }

    /**
     * Turns a PopupWindow width or height into a MeasureSpec: WRAP_CONTENT gives UNSPECIFIED so
     * the content picks its size, and any other value gives EXACTLY with the size taken from the
     * value.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Styles the popup chart like the main one and creates minuteData2. It is called on each popup
     * build, so every new chart starts with an empty list.
     */
    private void initMinuteView2() {
        upMinuteChartView.setPriceLineColor(getResources().getColor(R.color.grayRadio));
        upMinuteChartView.setGridLineColor(getResources().getColor(R.color.expandLine));
        //长按指示器线的背景
        upMinuteChartView.setTagBgColor(getResources().getColor(R.color.minuteTagBg));
        minuteData2 = new ArrayList<>();
    }

    /**
     * Loads one index's minute series into the popup chart. Parsing is the same as in
     * initMinuteData, but the reference prices always come from the first data point. It also
     * writes the shared bankName and session Date fields, which initMinuteData sets again for the
     * stock on its next tick.
     */
    private void initMinuteData2(String ss) {
        minuteData2.clear();
        Call<MinuteAEntity> call = RetrofitHelper.getInstance()
                .getStockApi()
                .getAMinute("https://img1.money.126.net/data/hs/time/today/" + ss + ".json");
        call.enqueue(new Callback<MinuteAEntity>() {
            private float lastPriceUp;
            private float yesCloseUP;
            @Override
            public void onResponse(Call<MinuteAEntity> call, Response<MinuteAEntity> response) {
                LogUtil.d("A股分时图2数据：" + response.body());
                if (response.isSuccessful()) {
                    try {
                        MinuteAEntity responseDate = response.body();
                        float yestclose = responseDate.getYestclose();
                        String date = responseDate.getDate();
                        // The reply date is expected as eight characters (yyyyMMdd). Appending
                        // HHmm builds the four session boundaries, which are sliced into
                        // "yyyy-MM-dd HH:mm" below.
                        String start = date + "0930";
                        String firstEnd = date + "1130";
                        String secoundStart = date + "1300";
                        String end = date + "1500";
                        List<List<String>> data = responseDate.getData();
                        bankName = responseDate.getName();
                        try {
                            for (List<String> list : data) {
                                MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                                // Each row is [HHmm, price, average, volume]. For example, time
                                // "0931" on the reply date parses to that day at 09:31, and every
                                // point carries the previous close as lastPrice.
                                String time = date + list.get(0);
                                String year = time.substring(0, 4);
                                String mon = time.substring(4, 6);
                                String day = time.substring(6, 8);
                                String hour = time.substring(8, 10);
                                String second = time.substring(10, 12);
                                String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                                minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                                minuteLineEntity.price = Float.parseFloat(list.get(1));
                                minuteLineEntity.avg = Float.parseFloat(list.get(2));
                                minuteLineEntity.vol = Float.parseFloat(list.get(3));
                                minuteLineEntity.lastPrice = yestclose;
                                minuteData2.add(minuteLineEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("循环插入数据失败：" + e.getMessage().toString());
                        }
                        try {
                            String startT = start.substring(0, 4) + "-" + start.substring(4, 6) + "-"
                                    + start.substring(6, 8) + " " + start.substring(8, 10) + ":"
                                    + start.substring(10, 12);
                            String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-"
                                    + end.substring(6, 8) + " " + end.substring(8, 10) + ":"
                                    + end.substring(10, 12);
                            String firstE = firstEnd.substring(0, 4) + "-" + firstEnd.substring(4, 6) + "-"
                                    + firstEnd.substring(6, 8) + " " + firstEnd.substring(8, 10) + ":"
                                    + firstEnd.substring(10, 12);
                            String secoundS = secoundStart.substring(0, 4) + "-" + secoundStart.substring(4, 6) + "-"
                                    + secoundStart.substring(6, 8) + " " + secoundStart.substring(8, 10) + ":"
                                    + secoundStart.substring(10, 12);
                            endTime = DateUtil.longTimeFormat.parse(endT);
                            firstEndTime = DateUtil.longTimeFormat.parse(firstE);
                            secondStartTime = DateUtil.longTimeFormat.parse(secoundS);
                            startTime = DateUtil.longTimeFormat.parse(startT);
                            // Throws when no points were parsed. The catch then leaves these
                            // reference values unchanged, and the chart call below fails inside
                            // its own try.
                            lastPriceUp = minuteData2.get(0).getPrice();
                            yesCloseUP = minuteData2.get(0).getLastPrice();
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("分时图解析时间失败：" + e.getMessage().toString());
                        }
                        try {
                            StrategyAActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The chart receives the list and then the list is
                                        // cleared, so each reply draws from an empty list.
                                        upMinuteChartView.initData(minuteData2, startTime,
                                                endTime, firstEndTime, secondStartTime,
                                                minuteData2.get(0).getPrice(), yesCloseUP
                                                , lastPriceUp);
                                        minuteData2.clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            minuteData2.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("获取A股分时图数据解析失败" + e.getMessage().toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.d("A股分时图错误：" + e.toString());
                    }
                }
            }
            @Override
            public void onFailure(Call<MinuteAEntity> call, Throwable t) {
                if (StrategyAActivity.this != null) {
                    ToastUtil.shortToast(StrategyAActivity.this, "A股分时图数据加载失败，请稍后重试");
                }
            }
        });
    }
    /**
     * 获取分时图数据,设置MinuteChartView的数据
     */
    private void initMinuteData() {
        minuteData.clear();
        Call<MinuteAEntity> call = RetrofitHelper.getInstance()
                .getStockApi()
                .getAMinute("https://img1.money.126.net/data/hs/time/today/" + stockNo + ".json");
        call.enqueue(new Callback<MinuteAEntity>() {
            private String start;
            private String end;
            @Override
            public void onResponse(Call<MinuteAEntity> call, Response<MinuteAEntity> response) {
                if (response.isSuccessful()) {
                    try {
                        MinuteAEntity responseDate = response.body();
                        float yestclose = responseDate.getYestclose();
                        String date = responseDate.getDate();
                        start = date + "0930";
                        String firstEnd = date + "1130";
                        String secoundStart = date + "1300";
                        end = date + "1500";
                        List<List<String>> data = responseDate.getData();
                        bankName = responseDate.getName();
                        try {
                            // Same row format as the index chart: [HHmm, price, average, volume],
                            // each combined with the reply date.
                            for (List<String> list : data) {
                                MinuteLineEntity minuteLineEntity = new MinuteLineEntity();
                                String time = date + list.get(0);
                                String year = time.substring(0, 4);
                                String mon = time.substring(4, 6);
                                String day = time.substring(6, 8);
                                String hour = time.substring(8, 10);
                                String second = time.substring(10, 12);
                                String hisTime = year + "-" + mon + "-" + day + " " + hour + ":" + second;
                                minuteLineEntity.time = DateUtil.longTimeFormat.parse(hisTime);
                                minuteLineEntity.price = Float.parseFloat(list.get(1));
                                minuteLineEntity.avg = Float.parseFloat(list.get(2));
                                minuteLineEntity.vol = Float.parseFloat(list.get(3));
                                minuteLineEntity.lastPrice = yestclose;
                                minuteData.add(minuteLineEntity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("循环插入数据失败：" + e.getMessage().toString());
                        }
                        try {
                            String startT = start.substring(0, 4) + "-" + start.substring(4, 6) + "-"
                                    + start.substring(6, 8) + " " + start.substring(8, 10) + ":"
                                    + start.substring(10, 12);
                            String endT = end.substring(0, 4) + "-" + end.substring(4, 6) + "-"
                                    + end.substring(6, 8) + " " + end.substring(8, 10) + ":"
                                    + end.substring(10, 12);
                            String firstE = firstEnd.substring(0, 4) + "-" + firstEnd.substring(4, 6) + "-"
                                    + firstEnd.substring(6, 8) + " " + firstEnd.substring(8, 10) + ":"
                                    + firstEnd.substring(10, 12);
                            String secoundS = secoundStart.substring(0, 4) + "-" + secoundStart.substring(4, 6) + "-"
                                    + secoundStart.substring(6, 8) + " " + secoundStart.substring(8, 10) + ":"
                                    + secoundStart.substring(10, 12);
                            startTime = DateUtil.longTimeFormat.parse(startT);
                            firstEndTime = DateUtil.longTimeFormat.parse(firstE);
                            secondStartTime = DateUtil.longTimeFormat.parse(secoundS);
                            endTime = DateUtil.longTimeFormat.parse(endT);
                            // While lastPrice and yesClose are both 0, no quote has set them yet,
                            // so the first point's price and previous close are used. Once a quote
                            // has set them, the last point's price is replaced by the live quote
                            // price, so the chart ends at the same value as the price header.
                            if (lastPrice == 0 && yesClose == 0) {
                                lastPrice = minuteData.get(0).getPrice();
                                yesClose = minuteData.get(0).getLastPrice();
                            }else{
                                minuteData.get(minuteData.size()-1).price = lastPrice;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("分时图解析时间失败：" + e.getMessage().toString());
                        }
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The first point's price, the previous close and the
                                        // current price go to the chart with the four session
                                        // boundaries. The list is cleared after the chart takes
                                        // it.
                                        minuteChartView.initData(minuteData, startTime,
                                                endTime, firstEndTime, secondStartTime,
                                                minuteData.get(0).getPrice(), yesClose,lastPrice);
                                        minuteData.clear();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            minuteData.clear();
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtil.d("获取A股分时图数据解析失败" + e.getMessage().toString());
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<MinuteAEntity> call, Throwable t) {

            }
        });
    }


    /**
     * Gives the same label map to the line and bar x axes, so both charts carry matching ticks.
     */
    public void setShowLabels(SparseArray<String> labels) {
        xAxisLine.setXLabels(labels);
        xAxisBar.setXLabels(labels);
    }

    /**
     * 242 slots for one trading day's minute points, indices 0 to 241, matching setXLabels.
     */
    public String[] getMinutesCount() {
        return new String[242];
    }

    /**
     * Tick labels over the 242 slots: 09:30 at 0, a combined midday label at 121 and 15:00 at 241.
     * Blank labels at 60 and 182 keep grid ticks without text.
     */
    private SparseArray<String> setXLabels() {
        SparseArray<String> xLabels = new SparseArray<>();
        xLabels.put(0, "09:30");
        xLabels.put(60, "");
        xLabels.put(121, "11:30/13:00");
        xLabels.put(182, "");
        xLabels.put(241, "15:00");
        return xLabels;
    }
    /**
     * Asks whether the stock's six-digit code (type id 0) is in the user's watchlist. A positive
     * id marks the name selected with the "added" icon; zero or a negative id shows the "not
     * added" icon. A reply that is not a number is ignored.
     */
    private void isStockChoice(){
        HashMap<String,String> map = new HashMap<>();
        map.put("comTypeId",0+"");
        map.put("comNo",normalStockNo.substring(2,8));
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance()
                .getChoiceApi()
                .isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.isSuccessful() && response.body()!=null){
                    try{
                        String choiceListId = response.body();
                        if(Integer.valueOf(choiceListId)>0){
                          runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               tvBankName.setSelected(true);
                               // setCompoundDrawables needs explicit bounds, so the drawable is
                               // sized to its minimum width and height before it is set on the
                               // right side.
                               Drawable drawable = getResources().getDrawable(R.drawable.strategy_add);
                               drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                               tvBankName.setCompoundDrawables(null,null,drawable,null);
                           }
                       });
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvBankName.setSelected(false);
                                    Drawable drawable = getResources().getDrawable(R.drawable.strategy_add_cancel);
                                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                    tvBankName.setCompoundDrawables(null,null,drawable,null);
                                }
                            });
                        }
                    }catch (Exception e){}
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
    /**
     * Starts the one-second quote loop only when a network is available; otherwise no quotes
     * update until the next resume. Each call makes a new pool, which onStop shuts down.
     */
    private void setTimerTask() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mService = Executors.newScheduledThreadPool(1);
            mService.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);
        }
    }
    /**
     * Only the stock quote loop stops here. The index loop keeps running until onDestroy or until
     * the popup switches index.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopTask();
    }

    /**
     * shutdownNow also stops a tick that has not yet run. Exceptions while shutting down are
     * ignored.
     */
    public void stopTask() {
        try {
            if (mService != null && !mService.isShutdown()) {
                mService.shutdownNow();
            }
        } catch (Exception e) {

        }
    }
    /**
     * Back behaves like the back layout: it posts any pending "login" event, returns to
     * CommonActivity and finishes, then still passes the key to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(login){
                login = false;
                HomeEvent msg = new HomeEvent();
                msg.setMsg("login");
                EventBus.getDefault().post(msg);
            }
            startActivity(new Intent(StrategyAActivity.this, CommonActivity.class));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up the candlestick chart: date formatter, a 4×4 grid and theme colours (state 1 dark,
     * otherwise light). The selection listener casts the point to KLineEntity and does nothing
     * further.
     */
    private void initKLineView() {
        mAdapter = new KLineAdapter();
        mKChartView.setAdapter(mAdapter);
        mKChartView.setDateTimeFormatter(new DateFormatter());
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        if (SharedThemeUtil.getThemeState(StrategyAActivity.this) == 1) {
            mKChartView.setBackgroundColor(getResources().getColor(R.color.themeBlack_day));
            mKChartView.setGridLineColor(getResources().getColor(R.color.minuteGrid_day));
            mKChartView.setMa5Color(getResources().getColor(R.color.colorWrite));
            mKChartView.setCandleGreenColor(getResources().getColor(R.color.chart_green));
            mKChartView.setCandleRedColor(getResources().getColor(R.color.chart_red));
        } else {
            mKChartView.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            mKChartView.setGridLineColor(getResources().getColor(R.color.colorLine));
            mKChartView.setMa5Color(getResources().getColor(R.color.colorBlack));
            mKChartView.setCandleGreenColor(getResources().getColor(R.color.Green));
            mKChartView.setCandleRedColor(getResources().getColor(R.color.chart_red));
        }
        mKChartView.setOnSelectedChangedListener(new BaseKChartView.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(BaseKChartView view, Object point, int index) {
                KLineEntity entity = (KLineEntity) point;
            }
        });
    }

    /**
     * Returns true when the whole string consists of ASCII digits, using a full match of [0-9]*.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    /**
     * Marks that the stock name has been read from a quote. It is set before parsing and reset
     * when reading the name fails, so the next tick tries again.
     */
    private boolean first = false;
    /**
     * Requests one quote for normalStockNo and splits it on "~". Field 1 gives the name, 3 the
     * current price, 4 the previous close, 5 the open, 33 and 34 the high and low, 36 to 38 the
     * summary cells and 9 to 28 the ladders.
     */
    private void initAllPrice() {
        Call<ResponseBody> call = RetrofitHelper.getInstance()
                .getStockApi()
                .getAPrice("http://qt.gtimg.cn/q=" + normalStockNo);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    final String[] priceDate = response.body().string().split("~");
                    if(!first){
                        first = true;
                        try{
                            bankName = priceDate[1];
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvBankName.setText(bankName);
                                    tvBankNo.setText("(" + normalStockNo + ")");
                                }
                            });
                        }catch (Exception e){
                            first = false;
                        }
                    }
                    // Fields 36 and 37 are rounded to whole numbers and fill the two summary cells
                    // with a "万" suffix; field 38 is shown as a percentage.
                    Float aFloat = Float.valueOf(priceDate[36]);
                    final int round = Math.round(aFloat);
                    final String turnOver = priceDate[38];
                    Float aFloat1 = Float.valueOf(priceDate[37]);
                    final int round1 = Math.round(aFloat1);
                    // The prices are updated before initMinuteData is called, so that request's
                    // check sees non-zero values and patches the last chart point with this quote.
                    yesClose = Float.valueOf(priceDate[4]);
                    lastPrice = Float.parseFloat(priceDate[3]);
                    initMinuteData();
                    final String differPrice = String.format("%.2f", lastPrice - yesClose);
                    String percentPrice;
                    // A zero current price shows "0.00". Otherwise the change is (last −
                    // prevClose) / prevClose × 100; for example, 10.50 against 10.00 gives "5.00".
                    if (lastPrice == 0) {
                        percentPrice = "0.00";
                    } else {
                        percentPrice = String.format("%.2f", (lastPrice - yesClose) / yesClose * 100);
                    }
                    // Whole lots of 100 shares that the selected amount can buy, with the share of
                    // the amount used. Example: 10000 at 12.34 gives 10000/12.34 = 810.37,
                    // floor(8.10)×100 = 800 shares, and 12.34×800/10000×100 = 98.72%.
                    double num = Math.floor((checkCount / lastPrice) / 100) * 100;
                    final double percent = (lastPrice * num) / checkCount * 100;
                    // A zero price makes the division infinite; the share count is then shown as
                    // 0.
                    if(String.valueOf(num).equals("Infinity")){
                        num = 0;
                    }
                    final double finalNum = num;
                    final String percentText = percentPrice;
                    StrategyAActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                buyCound.setText(round+"万");
                                totlePrice.setText(round1+"万");
                                tvPercent.setText("("+MathUtil.cutZero(finalNum)+"股，利用率"+MathUtil.getTwoDecimals(percent)+"%)");
                                // Up is red and down is green. When price equals the previous
                                // close both branches are skipped and the earlier colours stay.
                                if (lastPrice > yesClose) {
                                    tvPriceDiffer.setTextColor(getResources().getColor(R.color.colorRed));
                                    tvPriceNow.setTextColor(getResources().getColor(R.color.colorRed));
                                    tvPricePercent.setTextColor(getResources().getColor(R.color.colorRed));
                                    tvUpDown.setTextColor(getResources().getColor(R.color.colorRed));
                                } else if (lastPrice < yesClose) {
                                    tvPriceDiffer.setTextColor(getResources().getColor(R.color.Green));
                                    tvPriceNow.setTextColor(getResources().getColor(R.color.Green));
                                    tvUpDown.setTextColor(getResources().getColor(R.color.Green));
                                    tvPricePercent.setTextColor(getResources().getColor(R.color.Green));
                                }
                                // The open price is red only when strictly above the previous
                                // close; equal or lower shows green.
                                if (Float.valueOf(priceDate[5]) > yesClose) {
                                    tvPriceOpen.setTextColor(getResources().getColor(R.color.colorRed));
                                } else {
                                    tvPriceOpen.setTextColor(getResources().getColor(R.color.Green));
                                }
                                tvPriceNow.setText(String.format("%.2f", lastPrice));
                                tvPriceDiffer.setText(differPrice);
                                tvPricePercent.setText(percentText + "%");
                                tvTurnOver.setText(turnOver + "%");
                                tvPriceOpen.setText(String.format("%.2f", Float.valueOf(priceDate[5])));
                                tvPriceYes.setText(String.format("%.2f", Float.valueOf(priceDate[4])));
                                tvPriceHigh.setText(String.format("%.2f", Float.valueOf(priceDate[33])));
                                tvPriceLow.setText(String.format("%.2f", Float.valueOf(priceDate[34])));
                                // Amplitude = (high − low) / previous close × 100. For example,
                                // high 10.50, low 9.90 and close 10.00 give "6.00%".
                                tvAmplitude.setText(String.format("%.2f", (Float.valueOf(priceDate[33]) - Float.valueOf(priceDate[34])) / yesClose * 100) + "%");
                                tvUpDown.setText(differPrice);
                                String s10 = priceDate[10];
                                String s12 = priceDate[12];
                                String s14 = priceDate[14];
                                String s16 = priceDate[16];
                                String s18 = priceDate[18];
                                String s20 = priceDate[20];
                                String s22 = priceDate[22];
                                String s24 = priceDate[24];
                                String s26 = priceDate[26];
                                String s28 = priceDate[28];
                                tvBuyVol.setText(s10);
                                tvBuyPrice.setText(String.format("%.2f", Float.valueOf(priceDate[9])));
                                tvSellVol.setText(s20);
                                tvSellPrice.setText(String.format("%.2f", Float.valueOf(priceDate[21])));
                                tvBuyVol1.setText(s10);
                                tvBuyPrice1.setText(String.format("%.2f", Float.valueOf(priceDate[9])));
                                tvBuyVol2.setText(s12);
                                tvBuyPrice2.setText(String.format("%.2f", Float.valueOf(priceDate[11])));
                                tvBuyVol3.setText(s14);
                                tvBuyPrice3.setText(String.format("%.2f", Float.valueOf(priceDate[13])));
                                tvBuyVol4.setText(s16);
                                tvBuyPrice4.setText(String.format("%.2f", Float.valueOf(priceDate[15])));
                                tvBuyVol5.setText(s18);
                                tvBuyPrice5.setText(String.format("%.2f", Float.valueOf(priceDate[17])));
                                tvSellVol1.setText(s20);
                                tvSellPrice1.setText(String.format("%.2f", Float.valueOf(priceDate[19])));
                                tvSellVol2.setText(s22);
                                tvSellPrice2.setText(String.format("%.2f", Float.valueOf(priceDate[21])));
                                tvSellVol3.setText(s24);
                                tvSellPrice3.setText(String.format("%.2f", Float.valueOf(priceDate[23])));
                                tvSellVol4.setText(s26);
                                tvSellPrice4.setText(String.format("%.2f", Float.valueOf(priceDate[25])));
                                tvSellVol5.setText(s28);
                                tvSellPrice5.setText(String.format("%.2f", Float.valueOf(priceDate[27])));
                            } catch (Exception e) {
                               e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                    LogUtil.d("A股实时行情接口失败:" + e1.toString());
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    //k线图数据
    private KLineAdapter mAdapter;
    /**
     * Candlestick rows for the current stock. They are cleared at the start of each initKData and
     * refilled by its reply.
     */
    private List<KLineEntity> datas;
    private List<MinuteLineEntity> minuteData;
    private List<MinuteLineEntity> minuteData2;
    private DataParse dataParse;
    private LineDataSet d1;
    private LineDataSet d2;
    BarDataSet barDataSet;

    /**
     * Loads the daily candlestick rows. The query id is the six digits plus "1" for "sh" or "2"
     * otherwise, so "sh600000" becomes "6000001". The chart shows its loading state until
     * refreshEnd runs on success or failure.
     */
    private void initKData() {
        mKChartView.showLoading();
        datas.clear();
        final String queryStockNo;
        if (normalStockNo.startsWith("sh")) {
            queryStockNo = normalStockNo.substring(2, 8) + "1";
        } else {
            queryStockNo = normalStockNo.substring(2, 8) + "2";
        }
        String queryUrl = "https://pdfm.eastmoney.com/EM_UBG_PDTI_Fast/api/js?rtntype=5&token=&cb=&id=" + queryStockNo + "&type=k&authorityType=";
        Call<String> call = RetrofitHelper.getInstance()
                .getStockApi()
                .getAKLine(queryUrl);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            String parameters = response.body();
                            if (parameters != null) {
                                // The body is wrapped in one character at each end around the
                                // JSON, so the first and last characters are dropped before
                                // parsing.
                                parameters = parameters.substring(1, parameters.length() - 1);
                            }
                            Gson gson = new Gson();
                            KLineA kLineA = gson.fromJson(parameters, KLineA.class);
                            for (String s : kLineA.getData()) {
                                // Each row is "date,open,close,high,low,volume,...". The date
                                // "yyyy-MM-dd" loses its dashes and keeps characters 4–8, so the
                                // label becomes "MMdd".
                                String[] items = s.split(",");
                                KLineEntity kLineEntity = new KLineEntity();
                                String time1 = items[0].replace("-", "").substring(4, 8);
                                kLineEntity.setDate(time1);
                                kLineEntity.setOpen(Float.parseFloat(items[1]));
                                kLineEntity.setClose(Float.parseFloat(items[2]));
                                kLineEntity.setHigh(Float.parseFloat(items[3]));
                                kLineEntity.setLow(Float.parseFloat(items[4]));
                                kLineEntity.setVolume(items[5]);
                                datas.add(kLineEntity);
                            }
                            // KLineHelper.calculate runs over the full list before it reaches the
                            // adapter, so the chart receives the values it computes along with the
                            // raw rows.
                            KLineHelper.calculate(datas);
                            StrategyAActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (mKChartView != null) {
                                        // A fresh adapter per load means rows from the previous
                                        // stock are not kept alongside the new ones.
                                        mAdapter = new KLineAdapter();
                                        mKChartView.setAdapter(mAdapter);
                                        mAdapter.addFooterData(datas);
                                        mKChartView.startAnimation();
                                        mKChartView.refreshEnd();
                                        mKChartView.notifyChanged();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        StrategyAActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mKChartView != null) {
                                    mKChartView.refreshEnd();
                                }
                            }
                        });
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
                StrategyAActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mKChartView != null) {
                            mKChartView.refreshEnd();
                        }
                    }
                });
            }
        });
    }

    /**
     * Removes the stock from the watchlist in two steps: first it asks for the entry id, then
     * delChoice deletes that id. The code comes from tvBankNo's "(sh600000)" text, where
     * characters 3–9 give "600000". Empty text does nothing.
     */
    private void isChoice() {
        if (tvBankNo.getText().toString().length() > 0) {
            final String choiceStockNo = tvBankNo.getText().toString().substring(3, 9);
            HashMap<String, String> map = new HashMap<>();
            map.put("comTypeId", 0 + "");
            map.put("comNo", choiceStockNo);
            map.put("lgnTkn", SharedUtil.getLgnTkn(this));
            Call<String> call = RetrofitHelper.getInstance()
                    .getChoiceApi()
                    .isAddChoice(map);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String choiceListId = response.body();
                        delChoice(choiceListId);
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        }
    }
    /**
     * Deletes a watchlist entry by id. A reply of "0" means success and switches the icon to "not
     * added"; any other code is shown through ErrorCodeUtil.
     */
    private void delChoice(final String choListId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance()
                .getChoiceApi()
                .delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(StrategyAActivity.this, "取消自选成功");
                      try{
                          runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  tvBankName.setSelected(false);
                                  Drawable drawable = getResources().getDrawable(R.drawable.strategy_add_cancel);
                                  drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                  tvBankName.setCompoundDrawables(null,null,drawable,null);
                              }
                          });
                      }catch (Exception e){
                          e.printStackTrace();
                      }
                    } else {
                        ToastUtil.shortToast(StrategyAActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }


    /**
     * Adds the shown stock (six-digit code and name, type id 0) to the watchlist. Both labels must
     * be non-empty, so nothing is sent before the first quote fills them. A reply of "0" marks the
     * name selected; other codes are shown as messages.
     */
    private void addChoice() {
        if (!tvBankNo.getText().toString().equals("") && !tvBankName.getText().toString().equals("")) {
            final String choiceStockNo = tvBankNo.getText().toString().substring(3, 9);
            final String choiceStockNm = tvBankName.getText().toString();
            HashMap<String, String> map = new HashMap<>();
            map.put("lgnTkn", SharedUtil.getLgnTkn(this));
            map.put("comTypeId", 0 + "");
            map.put("comNo", choiceStockNo);
            map.put("comNm", choiceStockNm);
            LogUtil.d(choiceStockNo + " :" + choiceStockNm);
            Call<String> call = RetrofitHelper.getInstance()
                    .getChoiceApi()
                    .addChoice(map);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.isSuccessful()) {
                        try {
                            if (response.body() != null) {
                                if (response.body().equals("0")) {
                                    ToastUtil.shortToast(StrategyAActivity.this, "添加成功");
                                    try{
                                        StrategyAActivity.this.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                tvBankName.setSelected(true);
                                                Drawable drawable = getResources().getDrawable(R.drawable.strategy_add);
                                                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                                tvBankName.setCompoundDrawables(null,null,drawable,null);
                                            }
                                        });
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtil.shortToast(StrategyAActivity.this, ErrorCodeUtil.getMsg(response.body()));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                        ToastUtil.shortToast(MyApplication.getInstance(), "添加自选股失败，请稍后重试");
                    }
                }
            });
        }
    }
    /**
     * Resets the match balance. A reply of "0" means success and triggers getUserInfo so the new
     * balance and rank appear; any other code is shown through ErrorCodeUtil.
     */
    private void resetBalance() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance()
                .getGameApi()
                .resetSrockBanlance(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(StrategyAActivity.this, "资金重置成功");
                        getUserInfo();
                    } else {
                        ToastUtil.shortToast(StrategyAActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "股票重置资金失败,请稍后重试");
                }
            }
        });
    }
    /**
     * A股模拟购买
     */
    private void buyAStockVirtual() {
        HashMap<String, String> map = new HashMap<>();
        map.put("sharesNo", normalStockNo);
        map.put("sharesNm", bankName);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance()
                .getApi()
                .buyATStockVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        new BuyDoneDialog(StrategyAActivity.this, R.style.DarkDialog, "positionA", new BuyDoneDialog.OnCancleListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                            }
                        }).show();
                    } else {
                        ToastUtil.shortToast(StrategyAActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "模拟A股购买失败,请稍后重试！");
                }
            }
        });
    }

    /*
     * 获取用户信息
     * */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance()
                .getApi()
                .getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                boolean successful = response.isSuccessful();
                try {
                    if (successful) {
                        UserInfoTest userInfoTest = response.body();
                        tvUsableBalance.setText(String.valueOf(userInfoTest.getSharesTdBalance())+"元");
                        LogUtil.d("SharesTdBalance:"+userInfoTest.getSharesTdBalance()+"SharesTdNow:"+userInfoTest.getSharesTdNow());
                        tvUsableDay.setText(String.valueOf(userInfoTest.getSharesTdEndLeft()) + "天");
                        // The add/continue area appears only for trade type "1" with AType "4".
                        // With exactly one day left it offers "continue"; otherwise it offers the
                        // add button.
                        if (Constant.TradeType.equals("1")&&Constant.AType.equals("4")) {
                            if (userInfoTest.getSharesTdEndLeft() == 1) {
                                layoutAdd.setVisibility(View.VISIBLE);
                                ivAddCount.setVisibility(View.GONE);
                                tvContinue.setVisibility(View.VISIBLE);
                            } else {
                                layoutAdd.setVisibility(View.VISIBLE);
                                ivAddCount.setVisibility(View.VISIBLE);
                                tvContinue.setVisibility(View.GONE);
                            }
                        } else {
                            layoutAdd.setVisibility(View.GONE);
                        }
                        // Type "3" shows match balance and rank with a reset button. Type "1"
                        // shows real balance and vouchers with recharge. Any other type shows
                        // simulated funds and the help icon.
                        if (Constant.TradeType.equals("3")) {
                            textBalance.setText("可用资金");
                            textVoucher.setText("排名");
                            btnRecharge.setText("重置");
                            imgVoucher.setImageResource(R.drawable.match_rank);
                            tvBalance.setText("" + userInfoTest.getMatchSharesBalance());
                            tvVoucher.setText(String.valueOf(userInfoTest.getMatchSharesRank()));
                        } else if (Constant.TradeType.equals("1")) {
                            textBalance.setText("可用余额");
                            textVoucher.setText("抵用券");
                            btnRecharge.setText("充值");
                            imgVoucher.setImageResource(R.drawable.voucher);
                            tvBalance.setText("" + String.valueOf(userInfoTest.getBalance()));
                            tvVoucher.setText("" + userInfoTest.getSharesCommission());
                        } else {
                            textBalance.setText("可用模拟金");
                            textVoucher.setText("抵用券");
                            btnRecharge.setText("充值");
                            imgQuestion.setVisibility(View.VISIBLE);
                            imgVoucher.setImageResource(R.drawable.voucher);
                            tvBalance.setText("" + String.valueOf(userInfoTest.getSharesSimBalance()));
                            tvVoucher.setText("" + userInfoTest.getSharesCommission());
                            // With under 2500 in simulated funds the create button shows the
                            // shortfall and stops taking clicks; 2500 or more restores it.
                            if (userInfoTest.getSharesSimBalance() < 2500) {
                                btnCreateStrategy.setText("可用模拟金不足2500");
                                btnCreateStrategy.setClickable(false);
                            } else {
                                btnCreateStrategy.setText("创建策略");
                                btnCreateStrategy.setClickable(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
                if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "获取用户信息失败");
                }
            }
        });
    }

    /**
     * 获取A股的默认行情
     */
    private void getNormalStock() {
        Call<String> call = RetrofitHelper.getInstance()
                .getApi()
                .getNormalStock();
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    try {
                        normalStockNo = response.body();
                        rechargeVisible();
                    } catch (Exception e) {
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "获取默认股票失败,请稍后重试");
                }
            }
        });
    }

    /**
     * Wires the order form: the price box toggle, the buy-type choice, the amount and margin
     * groups, and the rows that open their pickers.
     */
    private void initRadioView() {
        tvChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutPirceInput.getVisibility() == View.VISIBLE) {
                    layoutPirceInput.setVisibility(View.INVISIBLE);
                } else {
                    layoutPirceInput.setVisibility(View.VISIBLE);
                }
            }
        });
        // Instant buy hides the price box. Low buy and chase-high buy show it, first with a
        // warning dialog while their static flag is 1.
        groupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                int number = Integer.valueOf(tvBuyCount.getText().toString().substring(0, tvBuyCount.getText().length() - 1));
                switch (checkedId) {
                    case R.id.btn_buy_now:
                        layoutPirceInput.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.btn_buy_low:
                        // Either dialog button reveals the price box, but only the cancel-listener
                        // button sets the flag to 2 and so stops the warning from appearing again.
                        if (buyLow == 1) {
                            new BuyWarningDialog(StrategyAActivity.this, "低买即现价低于预约价时触发,\n        以市价委托方式买入。", R.style.DarkDialog, new BuyWarningDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    layoutPirceInput.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }, new BuyWarningDialog.OnCancleListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    buyLow = 2;
                                    layoutPirceInput.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            layoutPirceInput.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.btn_buy_high:
                        if (buyHigh == 1) {
                            new BuyWarningDialog(StrategyAActivity.this, "追高即现价高于预约价时触发,\n        以市价委托方式买入。", R.style.DarkDialog, new BuyWarningDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    layoutPirceInput.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }, new BuyWarningDialog.OnCancleListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    buyHigh = 2;
                                    layoutPirceInput.setVisibility(View.VISIBLE);
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            layoutPirceInput.setVisibility(View.VISIBLE);
                        }
                        break;
                }

            }
        });
        // Amount and margin listeners must be attached before the user can open their pickers
        // below.
        initGroupListener();
        layoutCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutCountSelect.getVisibility() == View.GONE) {
                    layoutCountSelect.setVisibility(View.VISIBLE);
                } else {
                    layoutCountSelect.setVisibility(View.GONE);
                }
            }
        });
        // Opening or closing the margin picker relabels its buttons for the current amount through
        // updateMult.
        layoutMultiple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (layoutDepositSelect.getVisibility() == View.GONE) {
                    layoutDepositSelect.setVisibility(View.VISIBLE);
                } else {
                    layoutDepositSelect.setVisibility(View.GONE);
                }
                updateMult();
            }
        });
    }

    /**
     * Picking an amount sets the label, recomputes margin and stop-loss with the current multiple,
     * stores checkCount and relabels the margin buttons. The picker then closes.
     */
    private void initGroupListener() {
        groupCount.setOnCheckedChangeListener(new MyRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(MyRadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Example with multiple 8: 10000/8 = 1250 margin and 1250×0.8 = 1000.0
                    // stop-loss. With multiple 4 the result is 2500 and 2000.0.
                    case R.id.btn_count_1:
                        tvBuyCount.setText("1万");
                        tvBuyDeposit.setText("" + 10000 / multiple);
                        holdBack.setText("(触发止损：-" + 10000 / multiple * 0.8 + "元)");
                        // Multiple 6 does not use the division: fixed values of 15% margin and 12%
                        // stop-loss are written instead, giving 1500 and 1200.0 for 1万.
                        if (multiple == 6) {
                            tvBuyDeposit.setText("1500");
                            holdBack.setText("(触发止损：-1200.0元)");
                        }
                        checkCount = 10000;
                        updateMult();
                        break;
                    case R.id.btn_count_2:
                        tvBuyCount.setText("2万");
                        tvBuyDeposit.setText("" + 20000 / multiple);
                        holdBack.setText("(触发止损：-" + 20000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("3000");
                            holdBack.setText("(触发止损：-2400.0元)");
                        }
                        checkCount = 20000;
                        updateMult();
                        break;
                    case R.id.btn_count_3:
                        tvBuyCount.setText("3万");
                        tvBuyDeposit.setText("" + 30000 / multiple);
                        holdBack.setText("(触发止损：-" + 30000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("4500");
                            holdBack.setText("(触发止损：-3600.0元)");
                        }
                        checkCount = 30000;
                        updateMult();
                        break;
                    case R.id.btn_count_5:
                        tvBuyCount.setText("5万");
                        tvBuyDeposit.setText("" + 50000 / multiple);
                        holdBack.setText("(触发止损：-" + 50000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("7500");
                            holdBack.setText("(触发止损：-6000.0元)");
                        }
                        checkCount = 50000;
                        updateMult();
                        break;
                    case R.id.btn_count_10:
                        tvBuyCount.setText("10万");
                        tvBuyDeposit.setText("" + 100000 / multiple);
                        holdBack.setText("(触发止损：-" + 100000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("15000");
                            holdBack.setText("(触发止损：-12000.0元)");
                        }
                        checkCount = 100000;
                        updateMult();
                        break;
                    case R.id.btn_count_20:
                        tvBuyCount.setText("20万");
                        tvBuyDeposit.setText("" + 200000 / multiple);
                        holdBack.setText("(触发止损：-" + 200000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("30000");
                            holdBack.setText("(触发止损：-24000.0元)");
                        }
                        checkCount = 200000;
                        updateMult();
                        break;
                    case R.id.btn_count_30:
                        tvBuyCount.setText("30万");
                        tvBuyDeposit.setText("" + 300000 / multiple);
                        holdBack.setText("(触发止损：-" + 300000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("45000");
                            holdBack.setText("(触发止损：-36000.0元)");
                        }
                        checkCount = 300000;
                        updateMult();
                        break;
                    case R.id.btn_count_50:
                        tvBuyCount.setText("50万");
                        tvBuyDeposit.setText("" + 500000 / multiple);
                        holdBack.setText("(触发止损：-" + 500000 / multiple * 0.8 + "元)");
                        if (multiple == 6) {
                            tvBuyDeposit.setText("75000");
                            holdBack.setText("(触发止损：-60000.0元)");
                        }
                        checkCount = 500000;
                        updateMult();
                        break;
                }
                layoutCountSelect.setVisibility(View.GONE);
            }
        });
        // Picking a margin sets multiple and recomputes from the amount label, where "3万" becomes
        // 30000. For example, multiple 5 on 30000 gives 6000 margin and 4800.0 stop-loss.
        groupDeposit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                String tvCount = tvBuyCount.getText().toString().substring(0, tvBuyCount.getText().toString().length() - 1);
                int count = Integer.valueOf(tvCount) * 10000;
                switch (checkedId) {
                    case R.id.btn_deposit_1:
                        multiple = 4;
                        tvBuyDeposit.setText("" + count / 4);
                        holdBack.setText("(触发止损：-" + count / 4 * 0.8 + "元)");
                        break;
                    case R.id.btn_deposit_2:
                        multiple = 5;
                        tvBuyDeposit.setText("" + count / 5);
                        holdBack.setText("(触发止损：-" + count / 5 * 0.8 + "元)");
                        break;
                    case R.id.btn_deposit_3:
                        // Multiple 6 reads fixed pairs per amount in 万. An amount outside 1, 2, 3,
                        // 5, 10, 20, 30 or 50 leaves the texts unchanged.
                        multiple = 6;
                        switch (count / 10000) {
                            case 1:
                                tvBuyDeposit.setText("1500");
                                holdBack.setText("(触发止损：-1200.0元)");
                                break;
                            case 2:
                                tvBuyDeposit.setText("3000");
                                holdBack.setText("(触发止损：-2400.0元)");
                                break;
                            case 3:
                                tvBuyDeposit.setText("4500");
                                holdBack.setText("(触发止损：-3600.0元)");
                                break;
                            case 5:
                                tvBuyDeposit.setText("7500");
                                holdBack.setText("(触发止损：-6000.0元)");
                                break;
                            case 10:
                                tvBuyDeposit.setText("15000");
                                holdBack.setText("(触发止损：-12000.0元)");
                                break;
                            case 20:
                                tvBuyDeposit.setText("30000");
                                holdBack.setText("(触发止损：-24000.0元)");
                                break;
                            case 30:
                                tvBuyDeposit.setText("45000");
                                holdBack.setText("(触发止损：-36000.0元)");
                                break;
                            case 50:
                                tvBuyDeposit.setText("75000");
                                holdBack.setText("(触发止损：-60000.0元)");
                                break;
                        }
                        break;
                    case R.id.btn_deposit_4:
                        multiple = 8;
                        tvBuyDeposit.setText("" + count / 8);
                        holdBack.setText("(触发止损：-" + count / 8 * 0.8 + "元)");
                        break;
                }
                layoutDepositSelect.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Labels the four margin buttons for checkCount: amount/4, amount/5, 15% of the amount and
     * amount/8. For example, 30000 gives 7500, 6000, 4500 and 3750. Any other checkCount leaves
     * the labels as they were.
     */
    private void updateMult() {
        switch (checkCount) {
            case 10000:
                btnDeposit1.setText("2500");
                btnDeposit2.setText("2000");
                btnDeposit3.setText("1500");
                btnDeposit4.setText("1250");
                break;
            case 20000:
                btnDeposit1.setText("5000");
                btnDeposit2.setText("4000");
                btnDeposit3.setText("3000");
                btnDeposit4.setText("2500");
                break;
            case 30000:
                btnDeposit1.setText("7500");
                btnDeposit2.setText("6000");
                btnDeposit3.setText("4500");
                btnDeposit4.setText("3750");
                break;
            case 50000:
                btnDeposit1.setText("12500");
                btnDeposit2.setText("10000");
                btnDeposit3.setText("7500");
                btnDeposit4.setText("6250");
                break;
            case 100000:
                btnDeposit1.setText("25000");
                btnDeposit2.setText("20000");
                btnDeposit3.setText("15000");
                btnDeposit4.setText("12500");
                break;
            case 200000:
                btnDeposit1.setText("50000");
                btnDeposit2.setText("40000");
                btnDeposit3.setText("30000");
                btnDeposit4.setText("25000");
                break;
            case 300000:
                btnDeposit1.setText("75000");
                btnDeposit2.setText("60000");
                btnDeposit3.setText("45000");
                btnDeposit4.setText("37500");
                break;
            case 500000:
                btnDeposit1.setText("125000");
                btnDeposit2.setText("100000");
                btnDeposit3.setText("75000");
                btnDeposit4.setText("62500");
                break;
        }
    }

   /**
    * Popup texts created in ShowPopupWindows; task2 writes them only while the popup shows.
    */
   private TextView uppersent;
   private TextView upPriceNow;
    private MinuteChartView upMinuteChartView;
    /**
     * Colours three views by the sign of a "%"-suffixed text: for example "-0.41%" → -0.41 →
     * green, and "0.00%" → red. Text that cannot be parsed keeps the old colours.
     */
    private void setTextColor1(TextView text1, TextView text2,TextView t3) {
        try {
            if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) >= 0) {
                text2.setTextColor(getResources().getColor(R.color.colorRed));
                text1.setTextColor(getResources().getColor(R.color.colorRed));
                t3.setTextColor(getResources().getColor(R.color.colorRed));
            } else {
                text2.setTextColor(getResources().getColor(R.color.Green));
                text1.setTextColor(getResources().getColor(R.color.Green));
                t3.setTextColor(getResources().getColor(R.color.Green));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Two-view form of setTextColor1: the sign of text2 (after dropping its last character)
     * colours text2 and text1, with zero or more red and negative green.
     */
    private void setTextColor(TextView text1, TextView text2) {
        try {
            if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) >= 0) {
                text2.setTextColor(getResources().getColor(R.color.colorRed));
                text1.setTextColor(getResources().getColor(R.color.colorRed));
            } else {
                text2.setTextColor(getResources().getColor(R.color.Green));
                text1.setTextColor(getResources().getColor(R.color.Green));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;

    /**
     * Unbinds the views and stops index polling. The quote loop was already stopped in onStop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        stopService();
    }

    /**
     * Stops index polling. Only the most recent mService2 is reachable here, so startService2 must
     * be preceded by this call whenever a scheduler is already running.
     */
    public void stopService() {
        if (this.mService2 != null && !this.mService2.isShutdown()) {
            this.mService2.shutdownNow();
        }
    }
}
