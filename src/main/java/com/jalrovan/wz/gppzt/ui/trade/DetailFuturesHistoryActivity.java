/*
 * Shows the details of one closed futures strategy, choosing the data source from the shared
 * static Constant.TradeType. "1" fetches the record from the main API and "2" fills the views from
 * intent extras; any other value fetches from the game API. Both network paths send the same id
 * and login-token map and fill the same fifteen-field set of views from a StrategyFutures body.
 * The intent path fills only a subset of views. Views must be bound before the branch runs,
 * because the intent path writes them synchronously inside onCreate.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 期货交易详情
 */

public class DetailFuturesHistoryActivity extends TitleActivity {
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_sharesNm)
    TextView tvSharesNm;
    @BindView(R.id.tv_buy_time)
    TextView tvBuyTime;
    @BindView(R.id.tv_sell_time)
    TextView tvSellTime;
    @BindView(R.id.tv_win)
    TextView tvWin;
    @BindView(R.id.tv_vol)
    TextView tvVol;
    @BindView(R.id.tv_price_buy)
    TextView tvPriceBuy;
    @BindView(R.id.tv_price_sell)
    TextView tvPriceSell;
    @BindView(R.id.tv_sell_reason)
    TextView tvSellReason;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_price_serve)
    TextView tvPriceServe;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.tv_userMy)
    TextView tvUserMy;
    @BindView(R.id.tv_ctn_loss)
    TextView tvCtnLoss;
    @BindView(R.id.tv_ctn_user)
    TextView tvCtnUser;
    /**
     * Read from the intent in every mode. stockId is the request id in the two network modes and
     * the displayed id in mode "2"; name and number are shown joined together.
     */
    private String stockId, stockNo, stockName;
    /**
     * Filled only when TradeType is "2". In the other modes they stay null and are never read.
     */
    private String los, buyTime, sellTime, buyPrice, sellPrice, profit, profitCom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_futures_history);
        // Must follow setContentView and precede the branch below, since intVirtualData sets text
        // on these views immediately.
        ButterKnife.bind(this);
        setTitle("策略详情");
        stockId = getIntent().getStringExtra("stockId");
        stockNo = getIntent().getStringExtra("stockNo");
        stockName = getIntent().getStringExtra("stockName");
        if (Constant.TradeType.equals("2")) {
            los = getIntent().getStringExtra("los");
            buyTime = getIntent().getStringExtra("buyTime");
            sellTime = getIntent().getStringExtra("sellTime");
            buyPrice = getIntent().getStringExtra("buyPrice");
            sellPrice = getIntent().getStringExtra("sellPrice");
            profit = getIntent().getStringExtra("profit");
            profitCom = getIntent().getStringExtra("profitCom");
        }
        if (Constant.TradeType.equals("1")) {
            initData();
        } else if (Constant.TradeType.equals("2")) {
            intVirtualData();
        } else {
            initGameData();
        }
    }

    /**
     * Sends the stored stockId and the saved login token to the main API and enqueues the call.
     * The views are filled later in the callback, which Retrofit delivers on the Android main
     * thread.
     */
    private void initData() {
        LogUtil.d(stockId);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stockId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<StrategyFutures> call = RetrofitHelper.getInstance().getApi().getStrategyFuturesDetail(map);
        call.enqueue(new Callback<StrategyFutures>() {
            @Override
            public void onResponse(Call<StrategyFutures> call, Response<StrategyFutures> response) {
                // A non-2xx response leaves every view as laid out.
                if (response.isSuccessful()) {
                    // Any exception here, such as a null body or a null time string, is only
                    // printed. Views already set before the failing line keep their new text, and
                    // the rest stay unchanged.
                    try {
                        StrategyFutures strategy = response.body();
                        tvId.setText(String.valueOf(strategy.getId()));
                        // Joined with no separator: name "Gold" and number "1001" show as
                        // "Gold1001".
                        tvSharesNm.setText(stockName + stockNo);
                        // The "T" between the date and time parts of the server timestamp is
                        // turned into a space.
                        tvBuyTime.setText(strategy.getBuyTime().replace("T", " "));
                        tvSellTime.setText(strategy.getSellTime().replace("T", " "));
                        tvPriceBuy.setText(String.valueOf(strategy.getBuyPrice()) + "元");
                        tvPriceSell.setText(String.valueOf(strategy.getSellPrice()) + "元");
                        tvWin.setText(String.valueOf(strategy.getProfit()) + "元");
                        tvSellReason.setText(strategy.getSellRsn());
                        tvUserMy.setText(String.valueOf(strategy.getUserMy()) + "元");
                        // The loss is getComCtn minus getUserCtn: 500 and 300 display as 200
                        // followed by the 元 unit, with digits formatted by the numeric type.
                        tvCtnLoss.setText(String.valueOf(strategy.getComCtn() - strategy.getUserCtn()) + "元");
                        tvDeposit.setText(String.valueOf(strategy.getComCtn()) + "元");
                        tvCtnUser.setText(String.valueOf(strategy.getUserCtn()) + "元");
                        tvPriceServe.setText(String.valueOf(strategy.getFee()) + "元");
                        // The unit depends on size: 100 lots show as "100股", while 2 or exactly 10
                        // show with 手.
                        if (strategy.getLots() > 10) {
                            tvVol.setText(String.valueOf(strategy.getLots()) + "股");
                        } else {
                            tvVol.setText(String.valueOf(strategy.getLots()) + "手");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, so the screen keeps its layout defaults with no
            // message.
            @Override
            public void onFailure(Call<StrategyFutures> call, Throwable t) {

            }
        });
    }

    /**
     * Fills the screen from intent extras without any request. The deposit, fee, userMy and two
     * Ctn views are not written, and the sell reason is fixed text.
     */
    private void intVirtualData() {
        tvId.setText(String.valueOf(stockId));
        tvSharesNm.setText(stockName + stockNo);
        tvBuyTime.setText(buyTime);
        tvSellTime.setText(sellTime);
        // A missing extra concatenates as "null元".
        tvPriceBuy.setText(buyPrice + "元");
        tvPriceSell.setText(sellPrice + "元");
        tvWin.setText(profit + "元");
        tvSellReason.setText("申请平仓");
        // los is parsed as a float outside any try block. A missing or non-numeric extra throws
        // and ends onCreate. "12" and "10.5" get 股, while "10" gets 手.
        if (Float.valueOf(los) > 10) {
            tvVol.setText(los + "股");
        } else {
            tvVol.setText(los + "手");
        }
    }

    /**
     * Same flow as initData but through getGameApi().getGamFuturesDetail. It uses the same request
     * map, the same field mapping, and the same silent handling of errors.
     */
    private void initGameData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", stockId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<StrategyFutures> call = RetrofitHelper.getInstance().getGameApi().getGamFuturesDetail(map);
        call.enqueue(new Callback<StrategyFutures>() {
            @Override
            public void onResponse(Call<StrategyFutures> call, Response<StrategyFutures> response) {
                if (response.isSuccessful()) {
                    try {
                        StrategyFutures strategy = response.body();
                        tvId.setText(String.valueOf(strategy.getId()));
                        tvSharesNm.setText(stockName + stockNo);
                        tvBuyTime.setText(strategy.getBuyTime().replace("T", " "));
                        tvSellTime.setText(strategy.getSellTime().replace("T", " "));
                        tvPriceBuy.setText(String.valueOf(strategy.getBuyPrice()) + "元");
                        tvPriceSell.setText(String.valueOf(strategy.getSellPrice()) + "元");
                        tvWin.setText(String.valueOf(strategy.getProfit()) + "元");
                        tvSellReason.setText(strategy.getSellRsn());
                        tvUserMy.setText(String.valueOf(strategy.getUserMy()) + "元");
                        tvCtnLoss.setText(String.valueOf(strategy.getComCtn() - strategy.getUserCtn()) + "元");
                        tvDeposit.setText(String.valueOf(strategy.getComCtn()) + "元");
                        tvCtnUser.setText(String.valueOf(strategy.getUserCtn()) + "元");
                        tvPriceServe.setText(String.valueOf(strategy.getFee()) + "元");
                        // Uses the same threshold as the main-API path, so values above 10 get 股.
                        if (strategy.getLots() > 10) {
                            tvVol.setText(String.valueOf(strategy.getLots()) + "股");
                        } else {
                            tvVol.setText(String.valueOf(strategy.getLots()) + "手");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StrategyFutures> call, Throwable t) {

            }
        });
    }
}
