/*
 * Shows the details of one futures order, reusing the stock strategy layout under other field
 * names. onCreate reads the order id, list position, commodity type and status text from the
 * intent. It then branches on Constant.TradeType. For "1" it requests one order by id. For "2" it
 * requests the list of status-3 virtual orders and takes the entry at the given position. Both
 * replies fill the same views, and the commodity name comes from the local AllStock table, looked
 * up by the commodity type.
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
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailFuturesActivity extends TitleActivity {
    /**
     * Several fields reuse layout ids under other names. tv_price_all holds the fee, tv_buy_type
     * holds the long/short direction, and tv_sharesNm holds the commodity name.
     */
    @BindView(R.id.tv_order_status)TextView tvOrderStatus;
    @BindView(R.id.tv_sharesNm)TextView tvName;
    @BindView(R.id.tv_buy_time)TextView tvBuyTime;
    @BindView(R.id.tv_sell_time)TextView tvSellTime;
    @BindView(R.id.tv_win)TextView tvWin;
    @BindView(R.id.tv_vol)TextView tvVol;
    @BindView(R.id.tv_price_all)TextView tvFee;
    @BindView(R.id.tv_price_buy)TextView tvPriceBuy;
    @BindView(R.id.tv_price_cost)TextView tvPriceCost;
    @BindView(R.id.tv_deposit)TextView tvDeposit;
    @BindView(R.id.tv_buy_type)TextView tvUpDown;
    @BindView(R.id.tv_userMy)TextView tvUserMy;
    @BindView(R.id.tv_ctn_loss)TextView tvCtnLoss;
    @BindView(R.id.tv_ctn_user)TextView tvCtnUser;
    /**
     * stockId is used only by initDetailData. comType keys the AllStock name lookup in both paths,
     * and type is shown as-is in the status view.
     */
    private String stockId;
    private String comType;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail_a);
        ButterKnife.bind(this);
        setTitle("订单详情");
        stockId = getIntent().getStringExtra("stockId");
        // If the extra is missing, the position defaults to 0, so the list path shows the first
        // entry.
        int position=getIntent().getIntExtra("position",0);
        comType=getIntent().getStringExtra("ComType");
        type=getIntent().getStringExtra("type");
        // Any TradeType other than "1" or "2" makes no request, and the views keep the layout's
        // text.
        if (Constant.TradeType.equals("1")){
            initDetailData();
        }else if (Constant.TradeType.equals("2")){
            initmfDetailData(position);
        }

    }

    /**
     * Posts the order id and login token to getStrategyFuturesDetail. It fills the views on a
     * successful reply and ignores non-success codes.
     */
    private void initDetailData() {
        HashMap<String, String> map=new HashMap<>();
        map.put("id",stockId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<StrategyFutures> call = RetrofitHelper.getInstance().getApi().getStrategyFuturesDetail(map);
        call.enqueue(new Callback<StrategyFutures>() {
            @Override
            public void onResponse(Call<StrategyFutures> call, Response<StrategyFutures> response) {
                if (response.isSuccessful()){
                    try {
                        StrategyFutures strategyFutures=response.body();
                        LogUtil.d("期货详情："+strategyFutures.toString());
                        // getUpOrDown of 0 shows "看多". Any other value, such as 1 or -1, shows
                        // "看空".
                        if (strategyFutures.getUpOrDown()==0){
                            tvUpDown.setText("看多");
                        }else {
                            tvUpDown.setText("看空");
                        }
                        tvOrderStatus.setText(type);//订单状态
                        // The name comes from the local LitePal AllStock table, not from the
                        // reply. With no row for comType, get(0) throws into the catch. At this
                        // point only direction and status are set, so every later view keeps its
                        // layout text.
                        List<AllStock> data= DataSupport.where("comTypeId = ?",comType).find(AllStock.class);
                        String name=data.get(0).getChineseNm();
                        tvName.setText(name);
                        // Deposit, loss and cost all show the same getComCtn() value here, with no
                        // unit appended.
                        tvDeposit.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvCtnLoss.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvPriceCost.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvWin.setText(String.valueOf(strategyFutures.getProfit()));
                        tvVol.setText(String.valueOf(strategyFutures.getLots()) +"股");
                        tvFee.setText(String.valueOf(strategyFutures.getFee()));
                        tvPriceBuy.setText(String.valueOf(strategyFutures.getBuyPrice()));
                        // replaceAll takes a regex, but "T" has no special meaning in one, so
                        // every "T" simply becomes a space.
                        String buy=strategyFutures.getBuyTime().replaceAll("T"," ");
                        tvBuyTime.setText(buy);
                        String sell=strategyFutures.getSellTime().replaceAll("T"," ");
                        tvSellTime.setText(sell);
                        // Concatenating with "" turns the value into text. A null object would
                        // show as "null".
                        tvUserMy.setText(""+strategyFutures.getUserMy());
                        tvCtnUser.setText(""+strategyFutures.getUserCtn());

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<StrategyFutures> call, Throwable t) {

            }
        });
    }


    /**
     * Fetches every virtual futures order with statusId "3", then picks the one the caller's list
     * showed at the given position. This relies on the reply keeping the same order as that list.
     * A position past the end makes get throw into the catch.
     */
    private void initmfDetailData(int position) {
        HashMap<String,String> map=new HashMap<>();
        map.put("statusId","3");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<List<StrategyFutures>> call = RetrofitHelper.getInstance().getApi().getHistoryFuturesVirtual(map);
        call.enqueue(new Callback<List<StrategyFutures>>() {
            @Override
            public void onResponse(Call<List<StrategyFutures>> call, Response<List<StrategyFutures>> response) {
                // The body is checked for null here, so an empty reply fills nothing.
                if (response.isSuccessful() && response.body()!=null){
                    try{
                        List<StrategyFutures> list=response.body();
                        StrategyFutures strategyFutures=list.get(position);
                        if (strategyFutures.getUpOrDown()==0){
                            tvUpDown.setText("看多");
                        }else {
                            tvUpDown.setText("看空");
                        }
                        tvOrderStatus.setText(type);//订单状态
                        tvDeposit.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvCtnLoss.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvPriceCost.setText(String.valueOf(strategyFutures.getComCtn()));
                        tvWin.setText(String.valueOf(strategyFutures.getProfit()));
                        tvVol.setText(String.valueOf(strategyFutures.getLots()) +"股");
                        tvFee.setText(String.valueOf(strategyFutures.getFee()));
                        tvPriceBuy.setText(String.valueOf(strategyFutures.getBuyPrice()));
                        String buy=strategyFutures.getBuyTime().replaceAll("T"," ");
                        tvBuyTime.setText(buy);
                        String sell=strategyFutures.getSellTime().replaceAll("T"," ");
                        tvSellTime.setText(sell);
                        // Here the name lookup runs after most views are set. If no AllStock row
                        // matches, only the name and the two user fields stay unset.
                        List<AllStock> data= DataSupport.where("comTypeId = ?",comType).find(AllStock.class);
                        String name=data.get(0).getChineseNm();
                        tvName.setText(name);
                        tvUserMy.setText(""+strategyFutures.getUserMy());
                        tvCtnUser.setText(""+strategyFutures.getUserCtn());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<List<StrategyFutures>> call, Throwable t) {

            }
        });
    }
}
