/*
 * Backs a list of open futures positions: each row shows the contract, stop values, entry price,
 * direction and lots, then starts a background quote fetch that later fills in the live price and
 * result. getView binds each row and tags its result view with the row position. It also wires
 * buttons that open the adjust screen, pass the position to the host's listeners, or confirm a
 * sell. The sell path picks one of three endpoints by Constant.TradeType. The callbacks of all
 * three share the sellAndBuy and isSellNow flags, which decide whether to drop the row and whether
 * to open the buy screen next. stopTask shuts down the scheduler the constructor creates.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.trade.AdjustFutureActivity;
import com.jalrovan.wz.gppzt.ui.trade.BuyUpActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are inflated from listview_strategy_my and reused through ViewHolder; each getView call
 * starts its own thread to refresh that row's price.
 */
public class FutureTradeAdapter extends BaseAdapter {
    /**
     * Positions shown by the list; sell callbacks may remove entries, and click handlers capture
     * the index that was valid when the row was bound.
     */
    private final List<StrategyFutures> myStrategyList;
    private StrategyFutures futures;
    /**
     * Activity used to inflate rows, start screens, show toasts and post quote results back to the
     * UI thread.
     */
    private Activity context;
    private OnSellClickLisener onSellClickLisener;
    private OnItemMarketClickLisener onItemMarketClickLisener;
    private String stockNo;
    private float priceNow;
    private String profit;
    private ScheduledFuture<?> scheduledFuture;
    private int count = 0;
    private ArrayList<TimerTask> tasks;
    private Timer timer;
    private float last = 0;
    /**
     * Set to "2" by the sell confirmation; the sell callbacks remove the sold row only when it
     * equals "1".
     */
    private String sellAndBuy;
    /**
     * Once true, a successful sell opens BuyUpActivity for the same commodity type.
     */
    private boolean isSellNow = false;
    /**
     * Single-thread scheduler created in the constructor and shut down by stopTask.
     */
    private ScheduledExecutorService executorService = null;
    private TextView tvAll;
    private float all = 0;
    private final ArrayList<Integer> posi;


    public FutureTradeAdapter(List<StrategyFutures> myStrategyList, Activity context) {
        this.myStrategyList = myStrategyList;
        this.context = context;
        posi = new ArrayList<>();
        executorService = Executors.newSingleThreadScheduledExecutor();

    }

    /**
     * shutdownNow also interrupts any running task; the isShutdown check makes repeated calls do
     * nothing.
     */
    public void stopTask() {
        if (executorService != null && !executorService.isShutdown()) {
            executorService.shutdownNow();
        }
    }

    @Override
    public int getCount() {
        return myStrategyList.size();
    }

    @Override
    public Object getItem(int position) {
        return myStrategyList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Binds one position and launches its quote fetch, so every call, including rebinding a
     * recycled view while scrolling, issues a new network request.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_strategy_my, null);
            viewHolder = new ViewHolder(convertView);
            // The position tag lets the asynchronous quote result check that this view still shows
            // the same row before writing to it.
            viewHolder.tvWinLoss.setTag(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Recycled views are re-tagged with the new position, so results still arriving for
            // the old position are dropped.
            viewHolder.tvWinLoss.setTag(position);
        }
        futures = myStrategyList.get(position);
        viewHolder.tvStockNo.setText("-" + futures.getContractNo());
        viewHolder.tvOdrSp1.setText(String.valueOf(futures.getOdrSp1()));
        // The second stop value is shown negated, e.g. a stored 5.0 appears as -5.0.
        viewHolder.tvOdrSp2.setText(String.valueOf(0 - futures.getOdrSp2()));
        viewHolder.tvPriceBuy.setText(String.valueOf(futures.getBuyPrice()));

        // Direction 0 is the rising side (看涨); counts up to 10 get the 手 unit and larger counts
        // the 股 unit. The sell button text names the opposite market order.
        if (futures.getUpOrDown() == 0) {
            if (futures.getLots() <= 10) {
                viewHolder.tvLots.setText("看涨" + futures.getLots() + "手");
            } else {
                viewHolder.tvLots.setText("看涨" + futures.getLots() + "股");
            }

            viewHolder.btnSell.setText("卖出，市价买跌");
        } else {
            if (futures.getLots() <= 10) {
                viewHolder.tvLots.setText("看跌" + futures.getLots() + "手");
            } else {
                viewHolder.tvLots.setText("看跌" + futures.getLots() + "股");
            }
            viewHolder.btnSell.setText("卖出，市价买涨");
        }

        try {
            // Looks up the Chinese name in the local LitePal table by commodity type; when no row
            // matches, get(0) throws and the exception message is shown as a toast instead of a
            // name.
            viewHolder.tvStockName.setText(DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType()))
                    .find(AllStock.class).get(0).getChineseNm());
        } catch (Exception e) {
            ToastUtil.shortToast(context, e.getMessage());
        }


        // Practice mode (TradeType "2") hides the adjust link and both stop rows, and shows the
        // buy time instead.
        if (Constant.TradeType.equals("2")) {//练习
            viewHolder.tvAdjust.setVisibility(View.INVISIBLE);
            viewHolder.layoutOrder1.setVisibility(View.GONE);
            viewHolder.layoutOrder2.setVisibility(View.GONE);
            viewHolder.tvTime.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setText(futures.getBuyTime());
        } else {
            viewHolder.tvAdjust.setVisibility(View.VISIBLE);
            viewHolder.layoutOrder1.setVisibility(View.VISIBLE);
            viewHolder.layoutOrder2.setVisibility(View.VISIBLE);
            viewHolder.tvTime.setVisibility(View.GONE);
        }

        // Final copy so the click handler can read the name text currently shown in this row.
        final ViewHolder holder = viewHolder;
        viewHolder.tvAdjust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes entry price, count, stop values, id, direction, type and lots to the
                // adjust screen, read from the list at click time using the captured position.
                Intent intent = new Intent(context, AdjustFutureActivity.class);
                intent.putExtra("stockName", String.valueOf(holder.tvStockName.getText().toString()));
                intent.putExtra("buyPrice", myStrategyList.get(position).getBuyPrice());
                intent.putExtra("shareCtn", String.valueOf(myStrategyList.get(position).getComCtn()));
                intent.putExtra("odrSp1", String.valueOf(myStrategyList.get(position).getOdrSp1()));
                intent.putExtra("odrSp2", String.valueOf(myStrategyList.get(position).getOdrSp2()));
                intent.putExtra("stockId", String.valueOf(myStrategyList.get(position).getId()));
                intent.putExtra("upDown", String.valueOf(myStrategyList.get(position).getUpOrDown()));
                intent.putExtra("comType", myStrategyList.get(position).getComType());
                intent.putExtra("num", myStrategyList.get(position).getLots());
                context.startActivity(intent);
            }
        });

        viewHolder.btnSellNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so setSellClickLisener must run before
                // this control can be tapped.
                onSellClickLisener.onSellClick(position);
            }
        });

        viewHolder.btnSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the user confirms, the request is chosen by TradeType: "1" closes a real
                // position, "2" sells a virtual one, and any other value goes to the game
                // endpoint. The commodity type is passed along as the id for the follow-up buy
                // screen.
                DialogUtil.getDialog(context, "确定卖出？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        StrategyFutures strategyFutures = myStrategyList.get(position);
                        sellAndBuy = "2";
                        isSellNow = true;
                        if (Constant.TradeType.equals("1")) {//平仓卖出
                            sellFutures(String.valueOf(strategyFutures.getId()), position, String.valueOf(strategyFutures.getComType()));
                        } else if (Constant.TradeType.equals("2")) {//虚拟卖出
                            sellVirtualFutures(String.valueOf(strategyFutures.getId()), position, String.valueOf(strategyFutures.getComType()));
                        } else {
                            //对战期货下单
                            sellGameFutures(String.valueOf(strategyFutures.getId()), position, String.valueOf(strategyFutures.getComType()));
                        }

                        // Records the opposite direction for the follow-up purchase: a rising
                        // position (0) sets "down", anything else sets "up". This is assigned in
                        // the same click handler, right after the request is queued.
                        if (strategyFutures.getUpOrDown() == 0) {
                            // 跌
                            Constant.buyType = "down";
                        } else {
                            Constant.buyType = "up";
                        }
                    }
                });
            }
        });
        viewHolder.futuresMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same precondition as the sell listener: setOnItemMarketClicklisener must have
                // been called first.
                onItemMarketClickLisener.onItemMarketClick(position);
            }
        });

        // A local copy shadows the shared field, so the values passed to getNowPrice come straight
        // from this position.
        StrategyFutures futures = myStrategyList.get(position);
        getNowPrice(futures.getComType(), futures.getUpOrDown(), futures.getBuyPrice(), futures.getLots(),
                futures.getOdrSp1(), futures.getOdrSp2(), viewHolder, position);

        return convertView;
    }

    public void setSellClickLisener(OnSellClickLisener mOnSellClick) {
        this.onSellClickLisener = mOnSellClick;
    }

    /**
     * ButterKnife binds each annotated field to the matching view in the inflated row when the
     * holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.tv_futures_detail)
        TextView futuresMarket;
        @BindView(R.id.tv_stock_no)
        TextView tvStockNo;
        @BindView(R.id.tv_win_loss)
        TextView tvWinLoss;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_new)
        TextView tvPriceNew;
        @BindView(R.id.btn_sell)
        TextView btnSell;
        @BindView(R.id.btn_sell_now)
        LinearLayout btnSellNow;
        @BindView(R.id.tv_odrSp1)
        TextView tvOdrSp1;
        @BindView(R.id.tv_odrSp2)
        TextView tvOdrSp2;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_lots)
        TextView tvLots;
        @BindView(R.id.tv_adjust)
        TextView tvAdjust;
        @BindView(R.id.tv_odrsp_time)
        TextView tvTime;
        @BindView(R.id.layout_odrsp1)
        LinearLayout layoutOrder1;
        @BindView(R.id.layout_odrsp2)
        LinearLayout layoutOrder2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fetches the latest quote for comType on a new thread, computes the position's running
     * result, and posts it to the row if the row still holds position. If the local AllStock table
     * has no row for the type, both amounts and the price stay 0 and are still displayed.
     */
    private void getNowPrice(final int comType, final int upOrDown, final float buyPrice, final int lots, final float odrSp1, final float odrSp2, final ViewHolder viewHolder, final int position) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // execute blocks until the response arrives, which is why the whole call runs off
                // the UI thread.
                Call<FutureNow> futuresPrice = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://quotes.example/ticker/" + comType + ".txt");
                try {
                    Response<FutureNow> response = futuresPrice.execute();

                    // Unsuccessful responses leave the row unchanged; network errors and other
                    // exceptions fall to the outer catch, which only logs.
                    if (response.isSuccessful()) {
                        FutureNow futureNow = response.body();
                        float forign = 0;
                        float rmb = 0;
                        float priceNow = 0;
                        List<AllStock> allStocks = DataSupport.where("comTypeId = ?",
                                String.valueOf(comType)).find(AllStock.class);

                        if (!allStocks.isEmpty()) {
                            AllStock allStock = allStocks.get(0);
                            // Per-unit profit value and fee type come from the local stock table,
                            // and the fee type selects the exchange rate in
                            // MyApplication.rateList. A missing rate becomes the string "null",
                            // whose parse throws and ends this refresh in the outer catch.
                            double fee = allStock.getProfit();
                            int comFeeType = allStock.getComFeeType();
                            Double rateDouble = MyApplication.rateList.get(comFeeType);
                            String profit = String.valueOf(fee);
                            String rate = String.valueOf(rateDouble);
                            // A rising position is valued against the best bid and a falling one
                            // against the best ask, with the operands of MathUtil.struct swapped.
                            // When that side's price is 0 or less, the latest trade price is used
                            // instead; for example, a bid of 0 and a latest price of 101 make
                            // priceNow 101. The chosen price is also the one displayed.
                            if (upOrDown == 0) {
                                if (futureNow.getBidPrice1() > 0) {
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getBidPrice1(), buyPrice), Float.valueOf(profit), lots);
                                    rmb = MathUtil.ads2(MathUtil.struct(futureNow.getBidPrice1(), buyPrice), Float.valueOf(profit)
                                            , Float.parseFloat(rate), lots);
                                    priceNow = futureNow.getBidPrice1();
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(futureNow.getPriceNew(), buyPrice), Float.valueOf(profit), lots);
                                    rmb = MathUtil.ads2(futureNow.getPriceNew() - buyPrice, Float.parseFloat(profit)
                                            , Float.parseFloat(rate), lots);
                                    priceNow = futureNow.getPriceNew();
                                }

                            } else {
                                if (futureNow.getAskPrice1() > 0) {
                                    forign = MathUtil.ads(MathUtil.struct(buyPrice, futureNow.getAskPrice1()), Float.parseFloat(profit), lots);
                                    rmb = MathUtil.ads2(MathUtil.struct(buyPrice, futureNow.getAskPrice1()),
                                            Float.parseFloat(profit), Float.parseFloat(rate), lots);
                                    priceNow = futureNow.getAskPrice1();
                                } else {
                                    forign = MathUtil.ads(MathUtil.struct(buyPrice, futureNow.getPriceNew()), Float.parseFloat(profit), lots);
                                    rmb = MathUtil.ads2(MathUtil.struct(buyPrice, futureNow.getPriceNew()), Float.parseFloat(profit), Float.parseFloat(rate), lots);
                                    priceNow = futureNow.getPriceNew();
                                }

                            }
                        }
                        // Copies the results into finals so the UI runnable can read them.
                        if (context != null) {
                            final float finalForign = forign;
                            final float finalPriceNow = priceNow;
                            final float finalRmb = rmb;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        synchronized (this) {
                                            // Skips the update when the view has since been
                                            // rebound to another position.
                                            if (!Integer.valueOf(position).equals(viewHolder.tvWinLoss.getTag())) {
                                                return;
                                            }
                                            // Colour follows the foreign-currency result: red
                                            // above zero, green for zero or below.
                                            if (finalForign > 0) {
                                                viewHolder.tvWinLoss.setTextColor(context.getResources().getColor(R.color.colorRed));
                                                viewHolder.tvPriceNow.setTextColor(context.getResources().getColor(R.color.colorRed));
                                            } else {
                                                viewHolder.tvWinLoss.setTextColor(context.getResources().getColor(R.color.Green));
                                                viewHolder.tvPriceNow.setTextColor(context.getResources().getColor(R.color.Green));
                                            }

                                            viewHolder.tvPriceNow.setText(String.valueOf(finalPriceNow));
                                            viewHolder.tvPriceNew.setText("(" + String.valueOf(finalPriceNow) + ")");
                                            // Shows the converted amount after a ¥ sign, followed
                                            // by the other amount in brackets, each rounded to two
                                            // decimals by MathUtil.
                                            viewHolder.tvWinLoss.setText("¥" + MathUtil.getTwoDecimalsRound(finalRmb) + "(" +
                                                    MathUtil.getTwoDecimalsRound(finalForign) + ")");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        LogUtil.d("adapter111 Error:" + position);
                                    }
                                }
                            });
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.d("adapter Error:" + position);
                }
            }
        }).start();

    }

    /**
     * Implemented by the host to act on the quick-sell control for a row position.
     */
    public static interface OnSellClickLisener {
        public void onSellClick(int position);
    }

    /**
     * Implemented by the host to open market details for a row position.
     */
    public static interface OnItemMarketClickLisener {
        public void onItemMarketClick(int position);
    }

    public void setOnItemMarketClicklisener(OnItemMarketClickLisener mclicklisener) {
        this.onItemMarketClickLisener = mclicklisener;
    }

    /**
     * Closes a real position by id with the saved login token. A body of "0" means success; any
     * other body is mapped to a message through ErrorCodeUtil.
     */
    private void sellFutures(String id, final int pos, final String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        // On success a cancellable spinner shows for 2000 ms before the toast and
                        // follow-up steps run; the Handler is created on the thread delivering
                        // this callback.
                        final KProgressHUD loadPro = KProgressHUD.create(context).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                                .setLabel("正在加载..")
                                .setCancellable(true)
                                .show();
                        (new Handler()).postDelayed(new Runnable() {
                            public void run() {
                                loadPro.dismiss();
                                ToastUtil.shortToast(context, "卖出成功");
                                // The row is removed and the list refreshed only when sellAndBuy
                                // is "1"; the sell button sets "2".
                                if (sellAndBuy.equals("1")) {
                                    myStrategyList.remove(pos);
                                    notifyDataSetChanged();
                                }
                                // Opens the buy screen for the same commodity type with position
                                // "1"; the other sell paths pass no position extra.
                                if (isSellNow) {
                                    Intent intent = new Intent(context, BuyUpActivity.class);
                                    intent.putExtra("childId", stockId);
                                    intent.putExtra("position", "1");
                                    context.startActivity(intent);
                                }
                            }
                        }, 2000);
                    } else {
                        ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network failure only shows a toast; the row and the flags stay as they were.
                ToastUtil.shortToast(context, "卖出失败");
            }
        });
    }

    /**
     * Virtual sell on a separate endpoint, with the same success rules as sellFutures but no delay
     * or spinner.
     */
    private void sellVirtualFutures(String id, final int pos, final String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getApi().sellFuturesVirtual(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // Any exception while reading the body is printed and swallowed, leaving the
                    // row as it is.
                    try {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(context, "卖出成功");
                            if (sellAndBuy.equals("1")) {
                                myStrategyList.remove(pos);
                                notifyDataSetChanged();
                            }
                            if (isSellNow) {
                                Intent intent = new Intent(context, BuyUpActivity.class);
                                intent.putExtra("childId", stockId);
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(context, "卖出失败");
            }
        });
    }

    /**
     * Game-mode sell through the game API, with the same request fields and success rules as the
     * other sell methods.
     */
    private void sellGameFutures(String id, final int pos, final String stockId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().sellGameFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(context, "卖出成功");
                        if (sellAndBuy.equals("1")) {
                            myStrategyList.remove(pos);
                            notifyDataSetChanged();
                        }
                        if (isSellNow) {
                            Intent intent = new Intent(context, BuyUpActivity.class);
                            intent.putExtra("childId", stockId);
                            context.startActivity(intent);
                        }
                    } else {
                        if (context != null) {
                            // The error toast is posted through runOnUiThread, while the success
                            // path shows its toast directly in the callback.
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(context, "卖出失败");
            }
        });
    }

}
