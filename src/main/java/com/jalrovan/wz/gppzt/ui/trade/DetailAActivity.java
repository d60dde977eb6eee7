/*
 * Shows the details of one stock strategy order in a fixed set of text views. onCreate checks the
 * static Constant.TradeType and picks one data source. For "1" it requests the order from the main
 * API. For "3" it requests it from the game API. For "2" it uses a StrategyA object passed in the
 * intent. Each path writes the same money, volume, time and buy-type fields into views that
 * ButterKnife binds first. Only the main-API path also turns a numeric status id into a status
 * name.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailAActivity extends TitleActivity {
    /**
     * These view fields are null until ButterKnife.bind(this) runs in onCreate. Each then holds
     * the TextView with the matching layout id.
     */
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
    @BindView(R.id.tv_price_cost)
    TextView tvPriceCost;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_buy_type)
    TextView tvBuyType;
    @BindView(R.id.tv_price_all)
    TextView tvPriceAll;
    @BindView(R.id.tv_userMy)
    TextView tvUserMy;
    @BindView(R.id.tv_ctn_loss)
    TextView tvCtnLoss;
    @BindView(R.id.tv_ctn_user)
    TextView tvCtnUser;
    @BindView(R.id.tv_nxt_day)
    TextView tvNxtDay;
    @BindView(R.id.tv_nxt_shares)
    TextView tvNxtShares;
    @BindView(R.id.tv_order_status)
    TextView orderStatus;
    @BindView(R.id.tv_remark)
    TextView remark;

    /**
     * Taken from the intent extra "id" and sent as the "id" request parameter by both network
     * paths. The free path never reads it.
     */
    private String stockId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail_a);
        // Binding must come after setContentView, because the views are looked up inside the
        // content view set here.
        ButterKnife.bind(this);
        setTitle("策略详情");
        stockId = getIntent().getStringExtra("id");
        // Read for every trade type but only used by the "2" branch. If the extra is missing, the
        // value is null, and initFreeData's first getter throws into its catch.
        StrategyA strategyA = (StrategyA) getIntent().getSerializableExtra("aStock");
        // Any TradeType other than "1", "2" or "3" fills nothing, so the screen keeps the layout's
        // own text.
        if (Constant.TradeType.equals("1")){
            initData();
        }else if (Constant.TradeType.equals("3")){
            initGameData();
        }else if (Constant.TradeType.equals("2")){
            initFreeData(strategyA);
        }
    }

    /**
     * Fills the views at once from the object the caller passed, with no request. All the steps
     * share one try, so the first exception stops every later view from being set.
     */
    private void initFreeData(StrategyA strategyA) {
        try {
            tvSharesNm.setText(strategyA.getSharesNm());
            // replace swaps every "T" for a space, so a timestamp with a T between date and time
            // shows with a space instead.
            tvBuyTime.setText(strategyA.getBuyTime().replace("T", " "));
            tvSellTime.setText(strategyA.getSellTime().replace("T", " "));
            tvWin.setText(String.valueOf(strategyA.getProfit()) + "元");
            tvVol.setText(String.valueOf(strategyA.getSharesNum()) + "股");
            tvPriceBuy.setText(String.valueOf(strategyA.getBuyPrice()) + "元");
            tvPriceSell.setText(String.valueOf(strategyA.getSellPrice()) + "元");
            // The total view shows the result of getFee() + getSharesNxt(), not either value
            // alone.
            tvPriceAll.setText(String.valueOf(strategyA.getFee() + strategyA.getSharesNxt()) + "元");
            tvPriceCost.setText(String.valueOf(strategyA.getSharesNow()) + "元");
            tvUserMy.setText(String.valueOf(strategyA.getUserMy()) + "元");
            // The loss is getSharesCtn() minus getUserCtn(). For example, 1000 and 600 show as 400
            // followed by 元.
            tvCtnLoss.setText(String.valueOf(strategyA.getSharesCtn() - strategyA.getUserCtn()) + "元");
            tvDeposit.setText(String.valueOf(strategyA.getSharesCtn()) + "元");
            tvCtnUser.setText(String.valueOf(strategyA.getUserCtn()) + "元");
            tvNxtDay.setText(String.valueOf(strategyA.getNxtDays()));
            tvNxtShares.setText(String.valueOf(strategyA.getSharesNxt()) + "元");
            // getOdrBp returns a Float that is unboxed here, so a null value throws into the
            // catch. A value equal to zero means "即时买入", a negative one such as -0.5 means "预约低买",
            // and any positive one means "预约高卖".
            Float buyType = strategyA.getOdrBp();
            if (buyType == 0.00) {
                tvBuyType.setText("即时买入");
            } else if (buyType < 0) {
                tvBuyType.setText("预约低买");
            } else {
                tvBuyType.setText("预约高卖");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the order id and the stored login token to getStrategyDetail. It then fills the views
     * when the reply arrives.
     */
    private void initData() {
        HashMap<String, String> map=new HashMap<>();
        map.put("id",stockId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<StrategyA> call = RetrofitHelper.getInstance().getApi().getStrategyDetail(map);
        // enqueue runs the request off the calling thread and returns at once. Retrofit on Android
        // delivers the callback on the main thread, so views can be set there directly.
        call.enqueue(new Callback<StrategyA>() {
            @Override
            public void onResponse(Call<StrategyA> call, Response<StrategyA> response) {
                // A reply with a non-success HTTP code is ignored and leaves the views unchanged.
                if (response.isSuccessful()){
                    try {
                        // A null body makes the toString call below throw into the catch, so no
                        // view is filled.
                        StrategyA strategyA=response.body();
                        LogUtil.d("策略单详情："+strategyA.toString());
                        tvSharesNm.setText(strategyA.getSharesNm());
                        tvBuyTime.setText(strategyA.getBuyTime().replace("T"," "));
                        tvSellTime.setText(strategyA.getSellTime().replace("T", " "));
                        tvWin.setText(String.valueOf(strategyA.getProfit())+"元");
                        tvVol.setText(String.valueOf(strategyA.getSharesNum())+"股");
                        tvPriceBuy.setText(String.valueOf(strategyA.getBuyPrice())+"元");
                        tvPriceSell.setText(String.valueOf(strategyA.getSellPrice())+"元");
                        tvPriceAll.setText(String.valueOf(strategyA.getFee() + strategyA.getSharesNxt())+"元");
                        tvPriceCost.setText(String.valueOf(strategyA.getSharesNow())+"元");
                        tvUserMy.setText(String.valueOf(strategyA.getUserMy())+"元");
                        tvCtnLoss.setText(String.valueOf(strategyA.getSharesCtn()-strategyA.getUserCtn())+"元");
                        tvDeposit.setText(String.valueOf(strategyA.getSharesCtn())+"元");
                        tvCtnUser.setText(String.valueOf(strategyA.getUserCtn())+"元");
                        tvNxtDay.setText(String.valueOf(strategyA.getNxtDays()));
                        tvNxtShares.setText(String.valueOf(strategyA.getSharesNxt())+"元");
                        // This table maps the numeric status id to a display name, ids 0 through
                        // 7, and is parsed from JSON on each reply.
                        String str="[{ 'id':'0','nm':'预约中'}," +
                                "{ 'id':'1','nm':'待匹配'}," +
                                "{ 'id':'2','nm':'买入中'}," +
                                "{ 'id':'3','nm':'持仓中'}," +
                                "{ 'id':'4','nm':'待平仓'}," +
                                "{ 'id':'5','nm':'平仓中'}," +
                                "{ 'id':'6','nm':'待结算'}," +
                                "{ 'id':'7','nm':'已结算'}]";
                        JSONArray jsonArray=new JSONArray(str);
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject jsonObject=jsonArray.getJSONObject(i);
                            // Ids are compared as strings, so getStatusId() is turned into text
                            // first. For example, status 3 matches the entry named "持仓中". An id
                            // outside 0 to 7 matches nothing and the status view keeps its layout
                            // text.
                            if (jsonObject.getString("id").equals(String.valueOf(strategyA.getStatusId()))){
                                String statusName=jsonObject.getString("nm");
                                if (!statusName.equals("")){
                                    orderStatus.setText(statusName);
                                }
                            }
                        }
                        Float buyType = strategyA.getOdrBp();
                        if (buyType == 0.00) {
                            tvBuyType.setText("即时买入");
                        } else if (buyType < 0) {
                            tvBuyType.setText("预约低买");
                        } else {
                            tvBuyType.setText("预约高卖");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StrategyA> call, Throwable t) {

            }
        });
    }
    /**
     * Does the same as initData but against the game API's getGameADetail. It sets no order status
     * and writes no log line.
     */
    private void initGameData(){
        HashMap<String, String> map=new HashMap<>();
        map.put("id",stockId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<StrategyA> call = RetrofitHelper.getInstance().getGameApi().getGameADetail(map);
        call.enqueue(new Callback<StrategyA>() {
            @Override
            public void onResponse(Call<StrategyA> call, Response<StrategyA> response) {
                if (response.isSuccessful()){
                    try {
                        StrategyA strategyA=response.body();
                        tvSharesNm.setText(strategyA.getSharesNm());
                        tvBuyTime.setText(strategyA.getBuyTime().replace("T"," "));
                        tvSellTime.setText(strategyA.getSellTime().replace("T", " "));
                        tvWin.setText(String.valueOf(strategyA.getProfit())+"元");
                        tvVol.setText(String.valueOf(strategyA.getSharesNum())+"股");
                        tvPriceBuy.setText(String.valueOf(strategyA.getBuyPrice())+"元");
                        tvPriceSell.setText(String.valueOf(strategyA.getSellPrice())+"元");
                        tvPriceAll.setText(String.valueOf(strategyA.getFee() + strategyA.getSharesNxt())+"元");
                        tvPriceCost.setText(String.valueOf(strategyA.getSharesNow())+"元");
                        tvUserMy.setText(String.valueOf(strategyA.getUserMy())+"元");
                        tvCtnLoss.setText(String.valueOf(strategyA.getSharesCtn()-strategyA.getUserCtn())+"元");
                        tvDeposit.setText(String.valueOf(strategyA.getSharesCtn())+"元");
                        tvCtnUser.setText(String.valueOf(strategyA.getUserCtn())+"元");
                        tvNxtDay.setText(String.valueOf(strategyA.getNxtDays()));
                        tvNxtShares.setText(String.valueOf(strategyA.getSharesNxt())+"元");
                        Float buyType = strategyA.getOdrBp();
                        if (buyType == 0.00) {
                            tvBuyType.setText("即时买入");
                        } else if (buyType < 0) {
                            tvBuyType.setText("预约低买");
                        } else {
                            tvBuyType.setText("预约高卖");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StrategyA> call, Throwable t) {

            }
        });
    }
}
