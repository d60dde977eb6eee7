/*
 * Shows futures positions in a RecyclerView, one row per StrategyFutures, and refreshes each row's
 * live price and profit from a socket quote map keyed by commodity type. The caller supplies the
 * list, the quote map and an action callback through setters, and none of them notify the adapter,
 * so the caller must trigger a refresh afterwards. onBindViewHolder fills the static text, looks
 * up the commodity name in the local LitePal AllStock table, and wires one click listener. Then,
 * if quotes are present, it runs the holder's price update; updatePrice(holder, position) reruns
 * only that last step. Clicks are forwarded to IMyPositionTradeFuturesAction.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

public class MyPositionTradeFuturesAdapter extends RecyclerView.Adapter<MyPositionTradeFuturesAdapter.FutureItemHolder> {

    /**
     * Receiver for row clicks; it may stay null, and then clicks do nothing.
     */
    private IMyPositionTradeFuturesAction mIMyPositionTradeFuturesAction;
    /**
     * Rows in display order; null until set, which getItemCount reports as zero rows.
     */
    private List<StrategyFutures> mStrategyFuturesList;
    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Latest quote per commodity type, looked up with each row's getComType(); while it is null,
     * binding skips the price update.
     */
    private HashMap<Integer, FutureNow> socketData;

    public MyPositionTradeFuturesAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setIMyPositionTradeFuturesAction(IMyPositionTradeFuturesAction iMyPositionTradeFuturesAction) {
        mIMyPositionTradeFuturesAction = iMyPositionTradeFuturesAction;
    }

    /**
     * Keeps the list reference as given and reads it on every bind, so later changes to that list
     * show up after the next refresh.
     */
    public void setStrategyFuturesList(List<StrategyFutures> strategyFuturesList) {
        mStrategyFuturesList = strategyFuturesList;
    }

    /**
     * Keeps the map reference; updates to it are picked up the next time a row is bound or
     * updatePrice runs.
     */
    public void setSocketData(HashMap<Integer, FutureNow> rece) {
        socketData = rece;
    }

    @Override
    public int getItemCount() {
        return mStrategyFuturesList == null ? 0 : mStrategyFuturesList.size();
    }

    @Override
    public FutureItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Every row uses the same layout, so viewType is ignored.
        v = mLayoutInflater.inflate(R.layout.listview_strategy_my, parent, false);
        return new FutureItemHolder(v);
    }

    @Override
    public void onBindViewHolder(FutureItemHolder holder, int position) {
        StrategyFutures futures = mStrategyFuturesList.get(position);
        //按交易类型切换调整、止盈止损与时间的显示
        if (Constant.TradeType.equals("2")) {
            holder.tvAdjust.setVisibility(View.GONE);
            holder.layoutOdrsp1.setVisibility(View.GONE);
            holder.layoutOdrsp2.setVisibility(View.GONE);
            holder.tvOdrspTime.setVisibility(View.VISIBLE);
            // Turns a timestamp of the form yyyy-MM-ddTHH:mm:ss into yyyy-MM-dd HH:mm:ss for
            // display.
            String time = futures.getBuyTime().replace("T", " ");
            holder.tvOdrspTime.setText(time);
        } else {
            holder.tvAdjust.setVisibility(View.VISIBLE);
            holder.layoutOdrsp1.setVisibility(View.VISIBLE);
            holder.layoutOdrsp2.setVisibility(View.VISIBLE);
            holder.tvOdrspTime.setVisibility(View.GONE);
        }

        // The contract number is shown with a leading dash, and the quotation click later joins
        // this text to the name.
        holder.tvStockNo.setText("-" + futures.getContractNo());
        holder.tvOdrSp1.setText(String.valueOf(futures.getOdrSp1()));
        // The second stop value is displayed negated, so a stored 5 appears as -5.0.
        holder.tvOdrSp2.setText(String.valueOf(0.0F - futures.getOdrSp2()));
        holder.tvPriceBuy.setText(String.valueOf(futures.getBuyPrice()));

        if (futures.getUpOrDown() == 0) {//看多
            // Counts up to 10 carry the 手 unit and larger counts the 股 unit, e.g. 3 lots show 手
            // while 100 shows 股.
            if (futures.getLots() <= 10) {
                holder.tvLots.setText("看多" + futures.getLots() + "手");
            } else {
                holder.tvLots.setText("看多" + futures.getLots() + "股");
            }
            // Long rows are red and their button offers closing at market into a short; short rows
            // below are green and offer the opposite.
            holder.tvLots.setTextColor(mContext.getResources().getColor(R.color.themeRed));
            holder.btnSell.setText("卖出，市价看空");
        } else {
            if (futures.getLots() <= 10) {
                holder.tvLots.setText("看空" + futures.getLots() + "手");

            } else {
                holder.tvLots.setText("看空" + futures.getLots() + "股");
            }
            holder.tvLots.setTextColor(mContext.getResources().getColor(R.color.Green));
            holder.btnSell.setText("卖出，市价看多");

        }

        try {
            // Takes the first AllStock row whose comTypeId equals this row's commodity type. If
            // none matches, get(0) throws, the catch swallows it, and the name view keeps its
            // earlier text.
            holder.tvStockName.setText(DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class).get(0).getChineseNm());

        } catch (Exception e) {

        }
        // A fresh listener is attached on every bind so it captures this row's futures and
        // position rather than those of a recycled row.
        initListener(holder, futures, position);
        // The price update runs last, after the name query, and only when a quote map has been
        // set. A missing entry for this commodity passes null, which the holder ignores.
        if (socketData != null) {
            FutureNow futureNow = socketData.get(futures.getComType());
            holder.updatePrice(futures, futureNow, mContext);
        }

    }

    /**
     * Refreshes only the price and profit views of a row that is already bound, e.g. when a new
     * quote arrives, without redoing the text, name and listener setup. position must be valid in
     * the current list.
     */
    public void updatePrice(FutureItemHolder holder, int position) {
        StrategyFutures futures = mStrategyFuturesList.get(position);

        if (socketData != null) {

            FutureNow futureNow = socketData.get(futures.getComType());
            holder.updatePrice(futures, futureNow, mContext);
        }
    }

    /**
     * Row views for one position; the fields are filled by ButterKnife.bind in the constructor,
     * and the returned unbinder is not kept.
     */
    public static class FutureItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_stock_no)
        TextView tvStockNo;
        @BindView(R.id.tv_adjust)
        TextView tvAdjust;
        @BindView(R.id.tv_lots)
        TextView tvLots;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_new)
        TextView tvPriceNew;
        @BindView(R.id.btn_sell_now)
        LinearLayout btnSellNow;
        @BindView(R.id.btn_sell)
        Button btnSell;
        @BindView(R.id.tv_win_loss)
        TextView tvWinLoss;
        @BindView(R.id.tv_futures_detail)
        TextView futuresMarket;
        @BindView(R.id.tv_isnext)
        TextView isNext;
        @BindView(R.id.tv_odrSp1)
        TextView tvOdrSp1;
        @BindView(R.id.tv_odrSp2)
        TextView tvOdrSp2;
        @BindView(R.id.layout_item_parent)
        LinearLayout layoutItemParent;
        @BindView(R.id.layout_odrsp2)
        LinearLayout layoutOdrsp2;
        @BindView(R.id.layout_odrsp1)
        LinearLayout layoutOdrsp1;
        @BindView(R.id.tv_odrsp_time)
        TextView tvOdrspTime;

        public FutureItemHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);

        }

        /**
         * 交易持仓数据更新
         */
        private void updatePrice(StrategyFutures futures, FutureNow futureNow, Context mContext) {
            if (futureNow != null) {
                // Queries AllStock again on every update. The row's fee type selects a rate from
                // MyApplication.rateList, and getProfit supplies the value fed into the profit
                // maths.
                List<AllStock> allStocks = DataSupport.where("comTypeId = ?", String.valueOf(futures.getComType())).find(AllStock.class);
                if (!allStocks.isEmpty()) {
                    AllStock allStock = allStocks.get(0);
                    int comFeeType = allStock.getComFeeType();
                    Double rateDouble = MyApplication.rateList.get(comFeeType);
                    double fee = allStock.getProfit();
                    BigDecimal decimal;
                    // The update is skipped when the quote belongs to another commodity or no rate
                    // exists for the fee type, leaving the views unchanged.
                    if (futureNow.getComType() == futures.getComType() && rateDouble != null) {
                        String profit = String.valueOf(fee);
                        String rate = String.valueOf(rateDouble);
                        float prices;
                        float winLoss;
                        BigDecimal pricecent;
                        // Long positions (0) are valued at the first bid and short ones at the
                        // first ask, falling back to the latest price when that quote is not
                        // positive. The MathUtil.struct/structLong arguments are current-then-buy
                        // for longs and buy-then-current for shorts.
                        if (futures.getUpOrDown() == 0) {
                            if (futureNow.getBidPrice1() > 0) {
                                //卖、涨跌 ====相当于买价
                                prices = (MathUtil.struct(futureNow.getBidPrice1(), futures.getBuyPrice()));
                                winLoss = MathUtil.ads(prices, Float.valueOf(profit), futures.getLots());
                                pricecent = MathUtil.adsLong(MathUtil.structLong(futureNow.getBidPrice1(), futures.getBuyPrice()), Float.valueOf(profit), Float.parseFloat(rate), futures.getLots());
                                // After the maths, prices is reused to hold the quote itself,
                                // which is what the price views display.
                                prices = futureNow.getBidPrice1();
                            } else {

                                prices = MathUtil.struct(futureNow.getPriceNew(), futures.getBuyPrice());
                                winLoss = MathUtil.ads(prices, Float.valueOf(profit), futures.getLots());
                                // This path builds the BigDecimal directly from the float
                                // difference priceNew minus buyPrice rather than calling
                                // structLong.
                                pricecent = MathUtil.adsLong(new BigDecimal(futureNow.getPriceNew() - futures.getBuyPrice()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                prices = futureNow.getPriceNew();
                            }


                        } else {//买== 相当于卖价
                            if (futureNow.getAskPrice1() > 0) {
                                prices = MathUtil.struct(futures.getBuyPrice(), futureNow.getAskPrice1());

                                winLoss = MathUtil.ads(prices, Float.parseFloat(profit), futures.getLots());
                                pricecent = MathUtil.adsLong(MathUtil.structLong(futures.getBuyPrice(), futureNow.getAskPrice1()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                prices = futureNow.getAskPrice1();
                            } else {
                                prices = MathUtil.struct(futures.getBuyPrice(), futureNow.getPriceNew());
                                winLoss = MathUtil.ads(prices, Float.parseFloat(profit), futures.getLots());
                                pricecent = MathUtil.adsLong(MathUtil.structLong(futures.getBuyPrice(), futureNow.getPriceNew()), Float.parseFloat(profit), Float.parseFloat(rate), futures.getLots());
                                prices = futureNow.getPriceNew();
                            }
                        }
                        // Nothing is shown if the chosen quote or the buy price is zero, or if the
                        // money amount could not be computed.
                        if (0 == prices || futures.getBuyPrice() == 0 || pricecent == null) {
                            return;
                        }
                        // Rounds the money amount half-up to two decimals, e.g. 3.125 becomes
                        // 3.13.
                        decimal = pricecent.setScale(2, BigDecimal.ROUND_HALF_UP);

                        LogUtil.d("持仓更新---------");

                        tvPriceNew.setText("(" + String.valueOf(prices) + ")");

                        // The colour follows the sign of winLoss: positive is red, negative green,
                        // and zero the neutral colour. The same rule is applied to the profit text
                        // below.
                        if (winLoss > 0) {
                            tvPriceNow.setTextColor(mContext.getResources().getColor(R.color.colorRed));
                        } else if (winLoss < 0) {
                            tvPriceNow.setTextColor(mContext.getResources().getColor(R.color.Green));
                        } else {
                            tvPriceNow.setTextColor(mContext.getResources().getColor(R.color.nightWrite));
                        }
                        tvPriceNow.setText(String.valueOf(prices));
                        //设置盈利颜色

                        if (winLoss > 0) {
                            tvWinLoss.setTextColor(mContext.getResources().getColor(R.color.colorRed));

                        } else if (winLoss < 0) {
                            tvWinLoss.setTextColor(mContext.getResources().getColor(R.color.Green));

                        } else {
                            tvWinLoss.setTextColor(mContext.getResources().getColor(R.color.nightWrite));
                        }
                        // Shows the ¥ sign and the rounded amount, followed in brackets by winLoss
                        // passed through MathUtil.getTwoDecimalsRound.
                        tvWinLoss.setText("\u00a5" + decimal + "(" + MathUtil.getTwoDecimalsRound(winLoss) + ")");
                    }
                }
            }
        }


    }

    /**
     * Builds one listener for all clickable views of a row and dispatches on the clicked view's
     * id. The callback is checked at click time, so setting it after binding still works.
     */
    private void initListener(final FutureItemHolder holder, final StrategyFutures futures, final int position) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mIMyPositionTradeFuturesAction != null) {
                    switch (v.getId()) {
                        //点击调整仓位触发
                        case R.id.tv_adjust:
                            mIMyPositionTradeFuturesAction.turnToAdjustFuture(futures, holder.tvStockName.getText().toString());
                            break;
                        //打开期货行情
                        case R.id.tv_futures_detail:
                            // The quotation action gets the displayed name and number joined, e.g.
                            // name text Name and number text -C1 give Name-C1.
                            String name = holder.tvStockName.getText().toString() + holder.tvStockNo.getText().toString();
                            mIMyPositionTradeFuturesAction.turnFutureQutationInfo(futures, position, name);
                            break;

                        case R.id.layout_item_parent:
                            mIMyPositionTradeFuturesAction.turnFutureDetailInfo(futures, position);
                            break;
                        //显示T+0提示
                        case R.id.tv_isnext:

                            mIMyPositionTradeFuturesAction.show_T_0_FutureTips();
                            break;
                        // btn_sell goes to the reverse-buy action, and btn_sell_now to the plain
                        // sell action.
                        case R.id.btn_sell:

                            mIMyPositionTradeFuturesAction.sellFutureReverseBuy(futures);

                            break;
                        case R.id.btn_sell_now:
                            mIMyPositionTradeFuturesAction.sellFuture(futures);
                            break;
                    }
                }
            }
        };

        // tv_isnext is not in this group; it gets the listener further down, and only when it is
        // shown.
        holder.tvAdjust.setOnClickListener(onClickListener);
        holder.btnSellNow.setOnClickListener(onClickListener);
        holder.btnSell.setOnClickListener(onClickListener);
        holder.futuresMarket.setOnClickListener(onClickListener);
        holder.layoutItemParent.setOnClickListener(onClickListener);

        // The tip view is visible and clickable only when getIsNxt() is 0; otherwise it is hidden.
        if (futures.getIsNxt() == 0) {
            holder.isNext.setVisibility(View.VISIBLE);
            holder.isNext.setOnClickListener(onClickListener);
        } else {
            holder.isNext.setVisibility(View.GONE);
        }

    }

    /**
     * Actions the hosting screen performs for row clicks. Each one receives the row's
     * StrategyFutures, and some also receive its position.
     */
    public interface IMyPositionTradeFuturesAction {
        //跳转至调整仓位
        void turnToAdjustFuture(StrategyFutures futures, String stockName);
        //跳转至行情
        void turnFutureQutationInfo(StrategyFutures futures, int position, String name);

        /**
         * Called for a tap on the row's parent layout.
         */
        void turnFutureDetailInfo(StrategyFutures futures, int position);

        /**
         * Called when the visible tv_isnext marker is tapped.
         */
        void show_T_0_FutureTips();

        /**
         * Called from btn_sell_now.
         */
        void sellFuture(StrategyFutures futures);
        //反手买入
        void sellFutureReverseBuy(StrategyFutures futures);

    }


}
