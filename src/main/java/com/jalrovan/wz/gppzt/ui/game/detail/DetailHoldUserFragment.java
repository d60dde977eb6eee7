/*
 * Shows one user's open positions in a game as either stock or futures rows, chosen by the "type"
 * argument, and refreshes each row's profit or loss figure every second. onResume calls refresh,
 * which creates a new single-thread scheduled executor and then sends an asynchronous game API
 * request. The response callback clears the Content container, inflates one row per position and
 * schedules a quote poller for that row on the executor. Each poller fetches a quote on the
 * executor thread, computes a profit or loss, and posts the text update to the UI thread only
 * while the fragment is still attached. onStop shuts the executor down, so polling runs only
 * between onResume and onStop.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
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

public class DetailHoldUserFragment extends Fragment {

    /**
     * Holds the row most recently inflated; each loop pass overwrites it, so listeners and pollers
     * capture their own local views instead of reading this field.
     */
    private View mView;

    /**
     * Taken from the host activity in onCreateView and used to inflate every row, so rows can only
     * be built after onCreateView.
     */
    private LayoutInflater mInflater;

    /**
     * Receives one inflated row per position and is emptied at the start of each successful
     * response, so repeated refreshes do not stack rows.
     */
    @BindView(R.id.Content)
    LinearLayout Content;
    /**
     * llList and tvNone are always toggled in opposite directions: the list shows when the
     * response holds positions, and the no-data layout shows when it is empty.
     */
    @BindView(R.id.llList)
    LinearLayout llList;
    @BindView(R.id.layout_nodata)
    LinearLayout tvNone;
    /**
     * Written by stock pollers as (latest price - buy price) × shares; every stock row writes the
     * same field, so it holds the figure from whichever poller ran last.
     */
    private float price;
    private String userId;
    Unbinder unbinder;
    /**
     * A value of "1" selects the stock request and rows; any other value selects futures.
     */
    private String type;
    private Timer timer = new Timer();
    /**
     * Both lists are created in onCreateView and reused across refreshes by clearing and refilling
     * them.
     */
    private List<StrategyA> stockList;
    private List<StrategyFutures> futuresList;

    /**
     * Lint is silenced because Android recreates fragments through the no-argument constructor;
     * after such a recreation viewPagerForScrollView is null, and the try block in onCreateView
     * absorbs the failure.
     */
    @SuppressLint("ValidFragment")
    public DetailHoldUserFragment(CustomViewpager viewPager) {
        viewPagerForScrollView = viewPager;
    }

    /**
     * Required so the system can re-instantiate the fragment; the pager is not set on this path.
     */
    public DetailHoldUserFragment() {
    }

    private String stockNo;
    /**
     * Latest stock price parsed by any stock poller; it is shared by all stock rows, so a row's UI
     * step can read a value written by another row's poller.
     */
    private Float priceNow;
    /**
     * Replaced on every refresh and shut down by stopTimer; all row pollers share its single
     * thread, so they run one at a time.
     */
    private ScheduledExecutorService mExecutor;
    private CustomViewpager viewPagerForScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.game_hold_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            // Registers this page's view at position 0 with the pager, letting it size itself to
            // this content; the try keeps view creation going when the pager is null.
            viewPagerForScrollView.setObjectForPosition(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInflater = getActivity().getLayoutInflater();
        // The arguments must carry "userId" and "type" before the view is created, or these
        // lookups fail.
        userId = getArguments().getString("userId");
        type = getArguments().getString("type");
        stockList = new ArrayList<>();
        futuresList = new ArrayList<>();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume because onStop shut down the previous executor, so positions and
        // pollers must be rebuilt.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * shutdownNow interrupts the running poller and drops the pending ones; the isShutdown check
     * makes a second call do nothing.
     */
    public void stopTimer() {

        if (mExecutor != null && !mExecutor.isShutdown()) {
            mExecutor.shutdownNow();
        }
    }


    private void refresh() {
        // A new executor is needed because a shut-down one rejects new tasks, and it has to exist
        // before the response arrives so the row builders can schedule on it.
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        if (type.equals("1")) {
            initStockData();
        } else {
            initFuturesData();
        }
    }

    private void initStockData() {
        // Asks for this user's records in the current stock game, with the status filter passed as
        // the text "<7" and the newest id first.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerId", userId);
        map.put("statusId", "<7");
        map.put("matchInfoId", SplashActivity.getStringValue("stockGameId"));
        map.put("schId", "");
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("order", "id desc");
        RetrofitHelper.getInstance().getGameApi().getStockHoldCus(map).enqueue(new Callback<List<StrategyA>>() {
            @Override
            public void onResponse(Call<List<StrategyA>> call, Response<List<StrategyA>> response) {
                // A non-success response leaves whatever rows were shown before.
                if (response.isSuccessful()) {
                    try {
                        // Clearing both the list and the views before adding keeps a second
                        // response from duplicating rows; a null body makes addAll throw, and the
                        // catch below absorbs it.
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
                // A failure is only logged, and the current rows stay on screen.
                LogUtil.d("获取股票当前持仓失败:" + t.getMessage());
            }
        });
    }

    /**
     * For each position this inflates a row, fills in the fixed fields, wires the follow button,
     * picks a stripe colour and then schedules a one-second price poller that updates the row's
     * profit or loss text.
     */
    private void initStockView(List<StrategyA> stockList) {
        for (int i = 0; i < stockList.size(); i++) {
            final StrategyA game = stockList.get(i);
            LogUtil.d("当前持仓game：" + game.toString());
            mView = mInflater.inflate(R.layout.item_game_detail_hold_list, null);
            final TextView tvSharesNm = (TextView) mView.findViewById(R.id.tv_stock_name);
            TextView tvSharesNo = (TextView) mView.findViewById(R.id.tv_stock_no);
            TextView tvOrderHigh = (TextView) mView.findViewById(R.id.tvHigh);
            TextView tvOrderLow = (TextView) mView.findViewById(R.id.tvLow);
            TextView tvBuy = (TextView) mView.findViewById(R.id.tvBuy);
            TextView tvVol = (TextView) mView.findViewById(R.id.tvSize);
            TextView tvStartTime = (TextView) mView.findViewById(R.id.tvStartTime);
            final TextView tvWinLoss = (TextView) mView.findViewById(R.id.tv_win_loss);
            Button btnFollow = (Button) mView.findViewById(R.id.btnFollow);

            tvSharesNm.setText(game.getSharesNm());
            tvSharesNo.setText(game.getSharesNo());
            tvBuy.setText(String.valueOf(game.getSharesNow()));
            tvVol.setText(String.valueOf(game.getSharesNum()));
            tvOrderHigh.setText(String.valueOf(game.getOdrSp1()));
            tvOrderLow.setText(String.valueOf(game.getOdrSp2()));
            // The start time's "T" separator is replaced with a space for display.
            tvStartTime.setText(game.getStartTime().replace("T", " "));
            btnFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no stored user the login screen opens; otherwise a confirmation dialog
                    // appears, and its button opens the stock strategy screen for this code and
                    // sets Constant.TradeType to "1".
                    if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        DialogUtil.getDialog(getActivity(), "您当前跟买的订单为实盘交易", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String stockNo = game.getSharesNo();
                                startActivity(new Intent(getActivity(), StrategyAActivity.class)
                                        .putExtra("choiceStock", stockNo));
                                Constant.TradeType = "1";
                            }
                        });
                    }
                }
            });

            LinearLayout layout = (LinearLayout) mView.findViewById(R.id.layout_item_parent);
            // Rows alternate background colours: indexes 0, 2, 4 get colorWrite and 1, 3, 5 get
            // listWrite.
            if (stockList.indexOf(game) % 2 == 0) {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
            } else {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.listWrite));
            }
            String stockNo;
            // A code starting with "6" gets the "sh" prefix and any other gets "sz", so 600000
            // becomes sh600000 and 000001 becomes sz000001. An empty code makes substring throw,
            // which ends the loop inside the callback's catch and leaves the remaining rows
            // unbuilt.
            if (game.getSharesNo().substring(0, 1).equals("6")) {
                stockNo = "sh" + game.getSharesNo();
            } else {
                stockNo = "sz" + game.getSharesNo();
            }
            // Effectively final copy so the anonymous Runnable can capture it.
            String stockNo1 = stockNo;

            // Runs on the executor thread, so it may block on the network call but must hand every
            // view change to the UI thread.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        // execute is synchronous, which is acceptable here because this code
                        // already runs off the main thread.
                        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getAPrice("https://hq.sinajs.cn/list=" + stockNo1);
                        Response<ResponseBody> response = call.execute();
                        if (response.isSuccessful()) {
                            try {
                                // Stops before parsing once the fragment is detached, since
                                // nothing could display the result.
                                if (!isAdded()) {
                                    return;
                                }

                                // The quote body is split on commas and the fourth field is read
                                // as the current price; a fourth field of "10.50" sets priceNow to
                                // 10.5.
                                String[] priceDate = response.body().string().split(",");
                                priceNow = Float.valueOf(priceDate[3]);
                                // Example: buying at 10.0 with 200 shares and a price of 10.5
                                // gives (10.5 - 10.0) × 200 = 100.
                                price = (priceNow - game.getBuyPrice()) * game.getSharesNum();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Each failure path returns instead of throwing, because a task
                                // that throws under scheduleAtFixedRate is never run again; this
                                // way only the current tick is skipped.
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    // Attachment is checked again because the fragment may have detached during
                    // the fetch; the empty catch below keeps any error from ending the schedule.
                    try {
                        if (getActivity() != null && isAdded()) {
                            final float finalPriceNow = priceNow;
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (this) {
                                        // Only rows with status 3 and a positive price get a live
                                        // figure. With a buy price of 10.0, 100 shares and a price
                                        // of 9.8 the result is -20, which is shown in green;
                                        // positive values are shown in newRed, and every other
                                        // case shows "0.0".
                                        if (game.getStatusId() == 3 && priceNow > 0) {
                                            Float winLoss = (finalPriceNow - game.getBuyPrice()) * game.getSharesNum();
                                            if (winLoss > 0) {
                                                tvWinLoss.setTextColor(getResources().getColor(R.color.newRed));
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
                        }
                    } catch (Exception e) {
                    }
                }
            };
            // The first run comes one second after scheduling and then repeats every second until
            // stopTimer shuts the executor down.
            mExecutor.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);
            Content.addView(mView);
        }
    }

    /**
     * Mirrors the stock request but reads the game id from SplashActivity.futuresGameId, adds an
     * empty ctTypeId, and calls getHistoryCus.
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
        RetrofitHelper.getInstance().getGameApi().getHistoryCus(map).enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                if (response.isSuccessful()) {
                    try {
                        // A null body throws here, before anything is cleared, and the catch below
                        // absorbs it.
                        LogUtil.d(response.body().toString());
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

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A failure is ignored, leaving the previous rows as they were.
            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }

    /**
     * Builds one futures row per position, resolving its name and status label, wiring the two
     * follow buttons and scheduling a per-row quote poller that computes the floating profit or
     * loss.
     */
    private void initFuturesView(List<StrategyFutures> futuresList) {
        for (int i = 0; i < futuresList.size(); i++) {
            final StrategyFutures futures = futuresList.get(i);
            mView = mInflater.inflate(R.layout.item_game_detail_hold_furures_list, null);
            final TextView tvStockName = (TextView) mView.findViewById(R.id.tv_stock_name);
            TextView tvStatus = (TextView) mView.findViewById(R.id.tv_status);
            TextView tvStockNo = (TextView) mView.findViewById(R.id.tv_stock_no);
            TextView tvPriceBuy = (TextView) mView.findViewById(R.id.tv_price_buy);
            TextView tvPriceSell = (TextView) mView.findViewById(R.id.tv_price_sell);
            TextView tvNum = (TextView) mView.findViewById(R.id.tv_num);
            TextView tvUpDown = (TextView) mView.findViewById(R.id.tv_up_down);
            TextView tvStartTime = (TextView) mView.findViewById(R.id.tvStartTime);
            Button btnFollowNow = (Button) mView.findViewById(R.id.btn_follow_now);
            Button btnFollowBack = (Button) mView.findViewById(R.id.btn_follow_back);
            final TextView tvWinLoss = (TextView) mView.findViewById(R.id.tv_profit_all);

            try {
                String comType = String.valueOf(futures.getComType());
                // Finds the local AllStock record by comType and uses the first match for the
                // name; with no match, get(0) throws and the catch skips both the name and the
                // status label.
                AllStock stock = DataSupport.where("comTypeId = ?", comType).find(AllStock.class).get(0);
                tvStockName.setText(stock.getChineseNm());
                // The status table covers ids 0 through 7, and the loop sets the label whose id
                // string equals statusId; an id outside the table leaves the layout's default
                // text.
                JSONArray futuresStatus = new JSONArray("[{ 'id':'0','nm':'预约中'},{ 'id':'1','nm':'待匹配'},{ 'id':'2','nm':'买入中'},{ 'id':'3','nm':'持仓中'},{ 'id':'4','nm':'待平仓'},{ 'id':'5','nm':'平仓中'},{ 'id':'6','nm':'待结算'},{ 'id':'7','nm':'已结算'}]");
                for (int j = 0; j < futuresStatus.length(); j++) {
                    JSONObject jsonObject = futuresStatus.getJSONObject(j);
                    if (jsonObject.getString("id").equals(String.valueOf(futures.getStatusId()))) {
                        tvStatus.setText(jsonObject.getString("nm"));
                    }
                }
            } catch (Exception e) {

            }

            tvStockNo.setText(futures.getContractNo());
            tvPriceBuy.setText(String.valueOf(futures.getBuyPrice()));
            tvPriceSell.setText(String.valueOf(futures.getSellPrice()));
            tvNum.setText(String.valueOf(futures.getLots()) + "手");
            // upOrDown 0 shows the first direction label in newRed, and any other value shows the
            // second label in Green.
            if (futures.getUpOrDown() == 0) {
                tvUpDown.setText("涨");
                tvUpDown.setTextColor(getResources().getColor(R.color.newRed));
            } else {
                tvUpDown.setText("跌");
                tvUpDown.setTextColor(getResources().getColor(R.color.Green));
            }
            tvStartTime.setText(futures.getBuyTime().replace("T", " "));
            // Follow-now copies the position's direction: upOrDown 0 sets Constant.buyType to "up"
            // and anything else sets "down".
            btnFollowNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        DialogUtil.getDialog(getActivity(), "您当前跟买的订单为实盘交易", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (futures.getUpOrDown() == 0) {
                                    Constant.buyType = "up";
                                } else {
                                    Constant.buyType = "down";
                                }
                                // The name comes from the row's text, so when the AllStock lookup
                                // failed the intent carries the layout's default text.
                                String name = tvStockName.getText().toString();
                                int comType = futures.getComType();
                                String s = String.valueOf(comType);
                                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                                intent.putExtra("childName", name);
                                intent.putExtra("childId", s);
                                intent.putExtra("groupName", "期货");
                                startActivity(intent);
                                Constant.TradeType = "1";
                            }
                        });

                    }
                }
            });
            // Follow-back takes the opposite direction: upOrDown 0 sets "down" and anything else
            // sets "up".
            btnFollowBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    } else {
                        DialogUtil.getDialog(getActivity(), "您当前跟买的订单为实盘交易", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (futures.getUpOrDown() == 0) {
                                    Constant.buyType = "down";
                                } else {
                                    Constant.buyType = "up";
                                }
                                String name = tvStockName.getText().toString();
                                int comType = futures.getComType();
                                String s = String.valueOf(comType);
                                Intent intent = new Intent(getActivity(), StrategyFuturesActivity.class);
                                intent.putExtra("childName", name);
                                intent.putExtra("childId", s);
                                intent.putExtra("groupName", "期货");
                                startActivity(intent);
                                Constant.TradeType = "1";
                            }
                        });

                    }
                }
            });
            LinearLayout layout = (LinearLayout) mView.findViewById(R.id.layout_item_parent);
            if (futuresList.indexOf(futures) % 2 == 0) {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.colorWrite));
            } else {
                layout.setBackgroundColor(getActivity().getResources().getColor(R.color.listWrite));
            }

            Runnable runnable = new Runnable() {
                // Resolved once, while the Runnable is built on the main thread, from the matching
                // AllStock record's profit value; with no record, get(0) throws during
                // construction, which ends the row loop inside the callback's catch.
                private String profit = String.valueOf(DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class).get(0).getProfit());

                @Override
                public void run() {
                    // The quote request is built from the contract's comType on every tick.
                    final Call<FutureNow> futuresPrice = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://quotes.example/ticker/" + futures.getComType() + ".txt");
                    try {
                        Call<FutureNow> call = futuresPrice;
                        Response<FutureNow> response = call.execute();
                        if (response.isSuccessful()) {
                            FutureNow futureNow = response.body();
                            final float forign;
                            // For upOrDown 0 the exit price is bid1 when it is positive and the
                            // latest price otherwise, placed first in MathUtil.struct; for other
                            // directions ask1 or the latest price goes second. Either result is
                            // combined with the profit value and the lot count through
                            // MathUtil.ads.
                            if (futures.getUpOrDown() == 0) {
                                if (futureNow.getBidPrice1() > 0) {
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()),
                                            Float.valueOf(profit), futures.getLots());
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getPriceNew(), futures.getBuyPrice()),
                                            Float.valueOf(profit), futures.getLots());
                                }
                            } else {
                                if (futureNow.getAskPrice1() > 0) {
                                    forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1()),
                                            Float.parseFloat(profit), futures.getLots());
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew()),
                                            Float.parseFloat(profit), futures.getLots());
                                }
                            }

                            // Updates are posted only while attached, because getActivity is null
                            // once the fragment detaches.
                            if (getActivity() != null && isAdded()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        synchronized (this) {
                                            tvWinLoss.setText(MathUtil.getTwoDecimals(forign));
                                            // Positive results use colorTheme, and zero or
                                            // negative results use Green.
                                            if (forign > 0) {
                                                tvWinLoss.setTextColor(getResources().getColor(R.color.colorTheme));
                                            } else {
                                                tvWinLoss.setTextColor(getResources().getColor(R.color.Green));
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        // Catching here keeps the fixed-rate schedule alive; a null body or a
                        // network error skips only this tick.
                        e.printStackTrace();
                    }
                }
            };
            // Each row gets its own one-second schedule on the shared single-thread executor, so
            // every poller waits its turn.
            mExecutor.scheduleAtFixedRate(runnable, 1, 1, TimeUnit.SECONDS);
            Content.addView(mView);
        }
    }
}
