/*
 * Shows the user's open game positions as a list of rows, either stock strategies or futures
 * contracts depending on the "type" argument. Every resume calls refresh, which creates a new
 * single-thread scheduler and then asks the game API for positions. Each returned item gets an
 * inflated row whose buttons cancel, sell or adjust it, plus a task that runs every second to
 * fetch a live quote and write the current price and profit on the UI thread. onStop and each
 * successful trade action shut the scheduler down, so all row tasks stop together before the next
 * refresh replaces them. The futures sell flow keeps its mode in two fragment fields that are set
 * when the user confirms and read when the server replies.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.trade.AdjustAStockActivity;
import com.jalrovan.wz.gppzt.ui.trade.AdjustFutureActivity;
import com.jalrovan.wz.gppzt.ui.trade.BuyUpActivity;
import com.jalrovan.wz.gppzt.ui.trade.DetailAActivity;
import com.jalrovan.wz.gppzt.ui.trade.DetailFuturesActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 游戏当前持仓
 */

public class DetailHoldMyFragment extends Fragment {

    /**
     * Read from shared preferences in onCreateView and sent as the customerId of both position
     * queries.
     */
    private String userId;
    /**
     * type "1" selects the stock list; any other value selects the futures list.
     */
    private String type, stockNo;
    /**
     * Given only by the one-argument constructor; stays null when the no-argument constructor is
     * used.
     */
    private CustomViewpager customViewpager;
    /**
     * Refilled on every stock response; a row's index here is also its child index in Content,
     * because rows are added in list order.
     */
    private List<StrategyA> stockList;
    /**
     * Same role as stockList for futures rows; removeViewAt and the row striping both rely on that
     * index match.
     */
    private List<StrategyFutures> futuresList;
    /**
     * Holds one inflated row per position and is emptied before each refill, so repeated refreshes
     * do not stack duplicate rows.
     */
    @BindView(R.id.Content)
    LinearLayout Content;
    private LayoutInflater mInflater;
    /**
     * Reassigned for every row in the build loops; the click handlers capture their own final
     * locals instead of this field.
     */
    private View mView;
    Unbinder unbinder;

    /**
     * Replaced by refresh and shut down by stopTimer; every row's polling task is scheduled here,
     * so one shutdown stops them all.
     */
    private ScheduledExecutorService mExecutor;
    /**
     * Shown instead of llList when a query returns no positions.
     */
    @BindView(R.id.layout_nodata)
    LinearLayout tvNone;
    @BindView(R.id.llList)
    LinearLayout llList;

    /**
     * Profit of a stock row, (current price − buy price) × shares; each stock polling task
     * overwrites it.
     */
    private float price;//盈亏
    private Timer timer = new Timer();
    /**
     * true only after the sell-and-reverse button is confirmed; sellFutures then opens the buy
     * screen.
     */
    private boolean isSellNow = false;
    /**
     * "1" for a plain futures sell, which refreshes the list on success; "2" for sell-and-reverse.
     */
    private String sellAndBuy;

    /**
     * Written by every stock polling task on the scheduler thread.
     */
    private Float priceNow;

    /**
     * Public no-argument constructor that the framework uses when it recreates the fragment;
     * customViewpager is left null here.
     */
    public DetailHoldMyFragment() {

    }

    /**
     * Lint warns about non-default fragment constructors; this one is needed to hand the pager in
     * directly.
     */
    @SuppressLint("ValidFragment")
    public DetailHoldMyFragment(CustomViewpager customViewpager) {
        this.customViewpager = customViewpager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_hold_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers this page's view with the pager at position 0; a NullPointerException from a
        // null pager is caught, so the view is still returned.
        try {
            customViewpager.setObjectForPosition(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The activity's inflater is kept so the row builders can inflate rows without the
        // callback's parameters.
        mInflater = getActivity().getLayoutInflater();
        userId = SharedUtil.getUserId(getActivity());

        // The arguments bundle must exist and carry "type", or this line throws; refresh later
        // branches on this value.
        type = getArguments().getString("type");
        // The lists are created here, which is before onResume, so the response callbacks always
        // find them.
        stockList = new ArrayList<>();
        futuresList = new ArrayList<>();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list and restarts quote polling each time the page becomes active again,
        // for example after returning from a trade screen.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops all quote polling while the page is not visible.
        stopTimer();
    }

    /**
     * Does nothing if no scheduler was created or it is already shut down; shutdownNow drops
     * pending runs and interrupts one in progress.
     */
    public void stopTimer() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            return;
        }
        mExecutor.shutdownNow();
    }

    private void refresh() {
        // A shut-down executor cannot take new tasks, so a fresh one is needed, and it must exist
        // before the row builders schedule on it.
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        if (type.equals("1")) {
            initStockData();
        } else {
            initFuturesData();
        }
    }

    private void initStockData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", userId);
        // Requests statuses below 7, so settled positions (status 7 in the switch below) are left
        // out.
        map.put("statusId", "<7");
        map.put("matchInfoId", SplashActivity.getStringValue("stockGameId"));
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        // Newest positions first, which also fixes the row order on screen.
        map.put("order", "id desc");
        Call<List<StrategyA>> call = RetrofitHelper.getInstance().getGameApi().getStockHoldCus(map);
        // Retrofit on Android delivers this callback on the main thread, so views are changed
        // directly here.
        call.enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, final Response<List<StrategyA>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Data and views are both cleared before adding; a null body makes addAll
                        // throw into the catch, which leaves the list empty.
                        stockList.clear();
                        Content.removeAllViews();
                        stockList.addAll(response.body());
                        if (stockList.size() > 0) {
                            llList.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            initStockView(stockList);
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
                LogUtil.d("获取股票当前持仓失败:" + t.getMessage().toString());
            }
        });
    }

    /**
     * Builds one row per strategy: static fields, a status-dependent action button, the
     * forced-close condition text, click handlers, and a once-per-second quote task.
     */
    private void initStockView(final List<StrategyA> stockList) {
        for (int i = 0; i < stockList.size(); i++) {
            final StrategyA myStrategy = stockList.get(i);
            LogUtil.d("当前持仓：" + myStrategy.toString());
            mView = mInflater.inflate(R.layout.listview_strategy_my_a_game, null);
            final TextView tvSharesNm = (TextView) mView.findViewById(R.id.tv_sharesNm);
            TextView tvSharesNo = (TextView) mView.findViewById(R.id.tv_sharesNo);
            final TextView tvOrderHigh = (TextView) mView.findViewById(R.id.tv_order_high);
            final TextView tvOrderLow = (TextView) mView.findViewById(R.id.tv_order_low);
            final TextView tvAdjust = (TextView) mView.findViewById(R.id.tv_adjust);
            final TextView tvPriceCost = (TextView) mView.findViewById(R.id.tv_price_cost);
            final TextView tvPriceNow = (TextView) mView.findViewById(R.id.tv_price_now);
            final TextView tvVol = (TextView) mView.findViewById(R.id.tv_vol);
            final TextView tvStartTime = (TextView) mView.findViewById(R.id.tv_start_time);
            final LinearLayout tvDetail = (LinearLayout) mView.findViewById(R.id.tv_detail);
            final TextView tvBuyType1 = (TextView) mView.findViewById(R.id.tv_buy_type1);
            final TextView tvBuyType2 = (TextView) mView.findViewById(R.id.tv_buy_type2);
            final LinearLayout layoutDel = (LinearLayout) mView.findViewById(R.id.layout_del);
            final TextView tvWinLoss = (TextView) mView.findViewById(R.id.tv_win_loss);
            final TextView tvCondition = (TextView) mView.findViewById(R.id.tv_condition);


            tvSharesNm.setText(myStrategy.getSharesNm());
            tvSharesNo.setText(String.valueOf(myStrategy.getSharesNo()));
            tvOrderHigh.setText(String.valueOf(myStrategy.getOdrSp1()));
            tvOrderLow.setText(String.valueOf(myStrategy.getOdrSp2()));
            tvPriceCost.setText(String.valueOf(myStrategy.getBuyPrice()));
            tvVol.setText(String.valueOf(myStrategy.getSharesNum()));
            if (myStrategy.getStartTime() != null) {
                // The start time arrives with a "T" between date and time; the "T" is swapped for
                // a space for display.
                tvStartTime.setText(myStrategy.getStartTime().replace("T", " "));
            }

            //预约状态判断
            switch (myStrategy.getStatusId()) {
                case 0://预约中
                    tvBuyType1.setText("撤销");
                    tvBuyType2.setText("预约");
                    layoutDel.setEnabled(true);
                    layoutDel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.getDialog(getActivity(), "确定撤销？", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // indexOf is evaluated at click time and gives the row's child
                                    // index, which cancelTrade removes on success.
                                    cancelTrade(String.valueOf(myStrategy.getId()), stockList.indexOf(myStrategy));
                                }
                            });
                        }
                    });
                    break;
                case 1://待匹配
                    tvBuyType1.setText("待匹");
                    tvBuyType2.setText("配");
                    layoutDel.setEnabled(false);
                    break;
                case 2://买入中
                    tvBuyType1.setText("买入");
                    tvBuyType2.setText("中");
                    layoutDel.setEnabled(false);
                    break;
                case 3://持仓中
                    tvBuyType1.setText("持仓");
                    tvBuyType2.setText("中");
                    layoutDel.setEnabled(false);
                    break;
                case 4://待平仓
                    tvBuyType1.setText("待平");
                    tvBuyType2.setText("仓");
                    layoutDel.setEnabled(false);
                    break;
                case 5://平仓中
                    tvBuyType1.setText("平仓");
                    tvBuyType2.setText("中");
                    layoutDel.setEnabled(false);
                    break;
                case 6://待结算
                    tvBuyType1.setText("待结");
                    tvBuyType2.setText("算");
                    layoutDel.setEnabled(false);
                    break;
                case 7://已结算
                    tvBuyType1.setText("已结");
                    tvBuyType2.setText("算");
                    layoutDel.setEnabled(false);
                    break;
                default:
                    break;
            }
            // A held position (status 3) not opened today replaces the "holding" label with "sell
            // now" and makes the action sell instead.
            if (myStrategy.getStatusId() == 3 && myStrategy.getIsToday()== 0) {
                tvBuyType1.setText("立即");
                tvBuyType2.setText("卖出");
                layoutDel.setEnabled(true);
                layoutDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sellTrade(String.valueOf(myStrategy.getId()), stockList.indexOf(myStrategy));
                            }
                        });
                    }
                });
            }

            // Adjusting the contract is offered only for statuses 3 and 4.
            if (myStrategy.getStatusId() == 3 || myStrategy.getStatusId() == 4) {
                tvAdjust.setVisibility(View.VISIBLE);
            } else {
                tvAdjust.setVisibility(View.GONE);
            }

            //交易状态
            try {
                // A fixed status table parsed for every row; org.json accepts the single-quoted
                // keys and values.
                JSONArray jsonArray = new JSONArray("[{ 'id':'0','nm':'预约中'}," +
                        "{ 'id':'1','nm':'待匹配'}," +
                        "{ 'id':'2','nm':'买入中'}," +
                        "{ 'id':'3','nm':'持仓中'}," +
                        "{ 'id':'4','nm':'待平仓'}," +
                        "{ 'id':'5','nm':'平仓中'}," +
                        "{ 'id':'6','nm':'待结算'}," +
                        "{ 'id':'7','nm':'已结算'}]");

                for (int j = 0; j < jsonArray.length(); j++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(j);
                    if (jsonObject.getString("id").equals(String.valueOf(myStrategy.getStatusId()))) {
                        String statusName = jsonObject.getString("nm");
                        if (statusName.equals("")) {
                            tvBuyType1.setText(statusName);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //条件
            String dytj = "下个交易日开始递延";
            // For positions not opened today and past the buying stage, the ratio
            // sharesNow/sharesCtn picks a band. Example: 6000/1000 = 6 falls in the ≤7 band, so
            // 0.65 × 1000 = 650, shown as −650.
            if (myStrategy.getIsToday()!=1 && myStrategy.getStatusId() > 2) {

                double profitp = myStrategy.getSharesNow() / myStrategy.getSharesCtn();
                if (profitp <= 5) {
                    profitp = 0.75 * myStrategy.getSharesCtn();
                } else if (profitp <= 7) {
                    profitp = 0.65 * myStrategy.getSharesCtn();
                } else {
                    profitp = 0.55 * myStrategy.getSharesCtn();
                }
                // The HTML font tag colours the threshold; Html.fromHtml below turns it into
                // styled text.
                dytj = "浮盈若低于<font color = '#16b13c'>-" + Math.round(profitp) + "</font>则将在14:40强制平仓";

            }

            tvCondition.setText(Html.fromHtml(dytj));
            //调整合约
            tvAdjust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AdjustAStockActivity.class);
                    intent.putExtra("stockName", String.valueOf(myStrategy.getSharesNm()));
                    intent.putExtra("buyPrice", String.valueOf(myStrategy.getBuyPrice()));
                    intent.putExtra("shareCtn", String.valueOf(myStrategy.getSharesCtn()));
                    intent.putExtra("odrSp1", String.valueOf(myStrategy.getOdrSp1()));
                    // odrSp2 is always passed as its magnitude, so −300 and 300 both become "300".
                    if (myStrategy.getOdrSp2() > 0) {
                        intent.putExtra("odrSp2", String.valueOf(myStrategy.getOdrSp2()));
                    } else {
                        intent.putExtra("odrSp2", String.valueOf(-myStrategy.getOdrSp2()));
                    }
                    intent.putExtra("stockNum", String.valueOf(myStrategy.getSharesNum()));
                    intent.putExtra("stockId", String.valueOf(myStrategy.getId()));
                    getActivity().startActivity(intent);
                }
            });
            //查看详情
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DetailAActivity.class);
                    intent.putExtra("id", String.valueOf(myStrategy.getId()));
                    getActivity().startActivity(intent);
                }
            });
            LinearLayout layout = (LinearLayout) mView.findViewById(R.id.layout_item_parent);
            // Even list positions use colorWrite and odd positions use listWrite, giving
            // alternating row backgrounds.
            if (stockList.indexOf(myStrategy) % 2 == 0) {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
            } else {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.listWrite));
            }

            String stockNo;
            // Codes starting with "6" get the "sh" prefix and all others "sz", so "600000" becomes
            // "sh600000". An empty or null code throws here, and the catch in onResponse then
            // stops building the remaining rows.
            if ((myStrategy.getSharesNo().substring(0, 1)).equals("6")) {
                stockNo = "sh" + myStrategy.getSharesNo();
            } else {
                stockNo = "sz" + myStrategy.getSharesNo();
            }
            final String s = stockNo;
            // Runs on the scheduler thread and blocks on execute; the reply is split on commas and
            // the fourth field is taken as the current price.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Response<ResponseBody> response = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + s).execute();
                        if (response.isSuccessful()) {
                            try {
                                String[] priceDate = response.body().string().split(",");
                                priceNow = Float.valueOf(priceDate[3]);
                                // Example: price 10.5, buy price 10 and 200 shares give 0.5 × 200
                                // = 100.
                                price = (priceNow - myStrategy.getBuyPrice()) * myStrategy.getSharesNum();
                                // Once the fragment is detached, the task skips the UI update but
                                // keeps running until the scheduler is shut down.
                                if (getActivity() == null || !isAdded()) return;
                                final float finalPriceNow = priceNow;
                                // Views may only be changed on the main thread.
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        synchronized (this) {
                                            tvPriceNow.setText(MathUtil.getTwoDecimals(finalPriceNow));
                                            // Profit is shown only for held positions with a
                                            // positive price; it is red when above zero and green
                                            // at zero or below, and other rows show "0.0".
                                            if (myStrategy.getStatusId() == 3 && priceNow > 0f) {
                                                Float winLoss = (finalPriceNow - myStrategy.getBuyPrice()) * myStrategy.getSharesNum();
                                                if (winLoss > 0) {
                                                    tvWinLoss.setTextColor(getResources().getColor(R.color.colorRed));
                                                } else {
                                                    tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                                }
                                                tvWinLoss.setText(MathUtil.getTwoDecimals(winLoss));
                                            } else {
                                                tvWinLoss.setText("0.0");
                                            }
                                        }
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            // First run after one second, then once a second. The inner try/catch matters, because
            // a scheduled task that throws is never run again.
            mExecutor.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);

            // Rows are appended in list order, which keeps child index equal to list index.
            Content.addView(mView);
        }
    }

    /**
     * Same query pattern as initStockData, for the futures game; statuses below 7, newest first,
     * with an empty contract-type filter.
     */
    private void initFuturesData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", userId);
        map.put("statusId", "<7");
        map.put("matchInfoId", SplashActivity.futuresGameId);
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("ctTypeId", "");
        map.put("order", "id desc");
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getGameApi().getHistoryCus(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, final Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        // Logs the user id, game id and body, then clears data and views before
                        // refilling, as in the stock path.
                        LogUtil.d(userId + SplashActivity.futuresGameId + " " + response.body().toString());
                        futuresList.clear();
                        Content.removeAllViews();
                        futuresList.addAll(response.body());
                        if (futuresList.size() > 0) {
                            llList.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            initFuturesView(futuresList);
                        } else {
                            llList.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        }
                        LogUtil.d(futuresList.toString());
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
     * Builds one futures row per contract: direction labels, the name from the local database,
     * sell and adjust handlers, and a once-per-second quote task.
     */
    private void initFuturesView(final List<StrategyFutures> futuresList) {
        for (int i = 0; i < futuresList.size(); i++) {
            final StrategyFutures futures = futuresList.get(i);
            mView = mInflater.inflate(R.layout.listview_strategy_my_game, null);
            final TextView tvStockName = (TextView) mView.findViewById(R.id.tv_stock_name);
            TextView tvStockNo = (TextView) mView.findViewById(R.id.tv_stock_no);
            final TextView tvAdjust = (TextView) mView.findViewById(R.id.tv_adjust);
            final TextView tvLots = (TextView) mView.findViewById(R.id.tv_lots);
            final TextView tvPriceBuy = (TextView) mView.findViewById(R.id.tv_price_buy);
            final TextView tvPriceNow = (TextView) mView.findViewById(R.id.tv_price_now);
            final Button btnSellNow = (Button) mView.findViewById(R.id.btn_sell_now);
            final Button btnSell = (Button) mView.findViewById(R.id.btn_sell);
            final TextView tvWinLoss = (TextView) mView.findViewById(R.id.tv_win_loss);
            final ImageView imgFuturesDetail = (ImageView) mView.findViewById(R.id.tv_futures_detail);
            final TextView tvOdrSp1 = (TextView) mView.findViewById(R.id.tv_odrSp1);
            final TextView tvOdrSp2 = (TextView) mView.findViewById(R.id.tv_odrSp2);

            // The contract number is shown with a leading "-" to follow the name.
            tvStockNo.setText("-" + futures.getContractNo());
            tvOdrSp1.setText(String.valueOf(futures.getOdrSp1()));
            // odrSp2 is displayed negated.
            tvOdrSp2.setText(String.valueOf(-futures.getOdrSp2()));
            tvPriceBuy.setText(String.valueOf(futures.getBuyPrice()));
            // upOrDown 0 is labelled "bullish" and any other value "bearish"; up to 10 the count
            // is shown in lots, so 5 gives "看涨5手", and above 10 in shares, so 20 gives "看涨20股".
            if (futures.getUpOrDown() == 0) {
                if (futures.getLots() <= 10) {
                    tvLots.setText("看涨" + futures.getLots() + "手");
                } else {
                    tvLots.setText("看涨" + futures.getLots() + "股");
                }
                btnSell.setText("卖出，市价买跌");
            } else {
                if (futures.getLots() <= 10) {
                    tvLots.setText("看跌" + futures.getLots() + "手");
                } else {
                    tvLots.setText("看跌" + futures.getLots() + "股");
                }
                btnSell.setText("卖出，市价买涨");
            }
            // Looks up the contract type in the local LitePal table; the first match gives the
            // display name and the profit value used by the quote task. An empty result throws,
            // and the catch in onResponse then ends the row loop.
            List<AllStock> allFuturesId = DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class);
            tvStockName.setText(allFuturesId.get(0).getChineseNm());

            //调整合约
            tvAdjust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AdjustFutureActivity.class);
                    intent.putExtra("stockName", String.valueOf(tvStockName.getText().toString()));
                    // buyPrice, comType and num are put as their own types, not strings, so the
                    // receiver must read them with matching getters.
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
            });

            //卖出
            btnSellNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Plain sell: the list is refreshed after a successful reply.
                            sellAndBuy = "1";
                            isSellNow = false;
                            sellFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));
                        }
                    });
                }
            });
            //卖出并买入
            btnSell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtil.getDialog(getActivity(), "确定卖出？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sell-and-reverse: the flags make sellFutures open the buy screen.
                            // Constant.buyType is set to the opposite direction, "down" for a long
                            // and "up" for a short, before the reply arrives.
                            sellAndBuy = "2";
                            isSellNow = true;
                            sellFutures(String.valueOf(futures.getId()), futuresList.indexOf(futures), String.valueOf(futures.getComType()));

                            if (futures.getUpOrDown() == 0) {
                                Constant.buyType = "down";
                            } else {
                                Constant.buyType = "up";
                            }
                        }
                    });
                }
            });

            imgFuturesDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), DetailFuturesActivity.class);
                    intent.putExtra("stockId", String.valueOf(futures.getId()));
                    // The detail screen is told to show this position as sold.
                    intent.putExtra("type", "已卖出");
                    getActivity().startActivity(intent);
                }
            });

            Runnable runnable = new Runnable() {
                // The profit value is read once, when the task is created, and reused on every
                // run.
                private String profit = String.valueOf(allFuturesId.get(0).getProfit());
                private Call<FutureNow> futuresPrice;

                public void run() {
                    // A new Call is built on every run because a Retrofit Call can be executed
                    // only once.
                    futuresPrice = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://qchart.oss-cn-hangzhou.aliyuncs.com/ticker/" + futures.getComType() + ".txt");
                    try {
                        Response<FutureNow> response = futuresPrice.execute();
                        if (response.isSuccessful()) {
                            FutureNow futureNow = response.body();
                            final float forign;
                            final float priceNow;
                            // Longs use the best bid when it is positive and shorts use the best
                            // ask, each falling back to the latest price. The arguments to
                            // MathUtil.struct are swapped for shorts.
                            if (futures.getUpOrDown() == 0) {
                                if (futureNow.getBidPrice1() > 0) {//有1档买价时按买价计算
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(profit), futures.getLots());
                                    priceNow = futureNow.getBidPrice1();
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getPriceNew(), futures.getBuyPrice()), Float.valueOf(profit), futures.getLots());
                                    priceNow = futureNow.getPriceNew();
                                }
                            } else {
                                if (futureNow.getAskPrice1() > 0) {
                                    forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(profit), futures.getLots());
                                    priceNow = futureNow.getAskPrice1();
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(profit), futures.getLots());
                                    priceNow = futureNow.getPriceNew();
                                }

                            }

                            // Skips the UI update when the fragment is no longer attached.
                            if (getActivity() == null || !isAdded()) return;
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    synchronized (this) {
                                        // Red for a positive result, green for zero or a loss.
                                        if (forign > 0) {
                                            tvWinLoss.setTextColor(getResources().getColor(R.color.colorRed));
                                        } else {
                                            tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                        }
                                        tvPriceNow.setText(String.valueOf(priceNow));
                                        tvWinLoss.setText(MathUtil.getTwoDecimals(forign));
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            LinearLayout layout = (LinearLayout) mView.findViewById(R.id.layout_item_parent);
            if (futuresList.indexOf(futures) % 2 == 0) {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
            } else {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.listWrite));
            }
            // Same once-a-second schedule as the stock rows; exceptions are caught inside the task
            // so the schedule keeps running.
            mExecutor.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);

            Content.addView(mView);
        }
    }

    //撤销预约
    private void cancelTrade(String id, final int pos) {
        // Cancels a reservation using the login token. A "0" reply removes row pos, stops polling
        // and rebuilds the list; any other reply is shown through ErrorCodeUtil, and network
        // failures are ignored.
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
                            // removeViewAt gives immediate feedback; refresh then clears and
                            // rebuilds every row anyway.
                            Content.removeViewAt(pos);
                            stopTimer();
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

    //卖出
    private void sellTrade(String id, final int pos) {
        // Sells a held stock position, sending "申请卖出" ("apply to sell") as the reason; success and
        // error handling match cancelTrade.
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
                            Content.removeViewAt(pos);
                            stopTimer();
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

    //卖出期货
    private void sellFutures(String id, final int pos, final String stockId) {
        // Closes a futures position. On a "0" reply the row is removed, then sellAndBuy and
        // isSellNow decide between a plain refresh and opening the buy screen. Both flags are
        // fragment fields, so a second confirmation before this reply changes how the reply is
        // handled.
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
                        Content.removeViewAt(pos);
                        //只卖出，刷新列表
                        if (sellAndBuy.equals("1")) {
                            stopTimer();
                            refresh();
                        }
                        //手动卖出并买入
                        if (isSellNow) {
                            Intent intent = new Intent(getActivity(), BuyUpActivity.class);
                            intent.putExtra("childId", stockId);
                            intent.putExtra("position", "1");
                            startActivity(intent);
                            stopTimer();
                        }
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
}
