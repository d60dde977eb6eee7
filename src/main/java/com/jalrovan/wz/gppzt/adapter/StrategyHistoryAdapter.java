/*
 * Renders StrategyFutures records as rows of listview_strategy_history, with a ButterKnife-bound
 * ViewHolder cached in each row's tag. A row shows the contract number, order id, profit and
 * buy/sell prices coloured red or green, the sell reason split in two, the direction with lots,
 * and either times or take-profit/stop-loss values. Which of the last two appears depends on the
 * global Constant.TradeType. The stock name comes from the local LitePal AllStock table, queried
 * by comTypeId on each bind.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.sql.AllStock;

import java.util.List;

import org.litepal.crud.DataSupport;

public class StrategyHistoryAdapter extends BaseAdapter {
    private List<StrategyFutures> myStrategyList;
    private Context context;

    public StrategyHistoryAdapter(List<StrategyFutures> myStrategyList, Context context) {
        this.myStrategyList = myStrategyList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return myStrategyList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the StrategyFutures record.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        ViewHolder viewHolder;
        // New rows are inflated and bound once; recycled rows reuse the holder stored in their
        // tag.
        if (convertView == null) {
            mView = LayoutInflater.from(context).inflate(R.layout.listview_strategy_history, null);
            viewHolder = new ViewHolder(mView);
            mView.setTag(viewHolder);
        } else {
            mView = convertView;
            viewHolder = (ViewHolder) mView.getTag();
        }
//        数据的绑定
        StrategyFutures strategyFutures = myStrategyList.get(position);
        viewHolder.tvStockNo.setText(strategyFutures.getContractNo());
        viewHolder.tvStockId.setText("策略单号 " + String.valueOf(strategyFutures.getId()));
        // Replaces the 'T' between the date and time parts with a space for display.
        String buyTime = strategyFutures.getBuyTime().replace("T", " ");
        String sellTime = strategyFutures.getSellTime().replace("T", " ");
        // TradeType "2" shows the buy and sell times. Any other value shows take-profit and the
        // negated stop-loss, so an odrSp2 of 300 is shown as -300.
        if (Constant.TradeType.equals("2")) {
            viewHolder.tvTimeBuy.setText(buyTime);
            viewHolder.tvTimeSell.setText(sellTime);
        } else {
            viewHolder.tvTimeBuy.setText("止盈:" + strategyFutures.getOdrSp1());
            viewHolder.tvTimeSell.setText("止损：" + (0 - strategyFutures.getOdrSp2()));
        }
        viewHolder.tvProfit.setText("¥" + String.valueOf(strategyFutures.getProfit()));
        // A profit of exactly 0 is coloured green.
        if (strategyFutures.getProfit() > 0) {
            viewHolder.tvProfit.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            viewHolder.tvProfit.setTextColor(context.getResources().getColor(R.color.Green));
        }
        viewHolder.tvPriceBuy.setText(String.valueOf(strategyFutures.getBuyPrice()));
        viewHolder.tvPriceSell.setText(String.valueOf(strategyFutures.getSellPrice()));
        // A sell price equal to the buy price is also coloured green.
        if (strategyFutures.getSellPrice() > strategyFutures.getBuyPrice()) {
            viewHolder.tvPriceSell.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            viewHolder.tvPriceSell.setTextColor(context.getResources().getColor(R.color.Green));
        }
        String sellRsn = strategyFutures.getSellRsn();
        // Splits the reason after its first two characters, so "abcd" shows "ab" and "cd". A null
        // reason or one shorter than two characters throws, the exception is swallowed, and both
        // reason fields keep their earlier text.
        try {
            viewHolder.tvRsn1.setText(sellRsn.substring(0, 2));
            viewHolder.tvRsn2.setText(sellRsn.substring(2, sellRsn.length()));
        } catch (Exception e) {

        }
        // An upOrDown of 0 shows 看多 in themeRed and any other value shows 看空 in green. Lots up to
        // 10 get the 手 unit and larger counts get 股, so 5 gives 5手 and 100 gives 100股.
        if (strategyFutures.getUpOrDown() == 0) {
            if (strategyFutures.getLots() <= 10) {
                viewHolder.tvLots.setText("看多" + strategyFutures.getLots() + "手");
            } else
                viewHolder.tvLots.setText("看多" + strategyFutures.getLots() + "股");
            viewHolder.tvLots.setTextColor(context.getResources().getColor(R.color.themeRed));
        } else {
            if (strategyFutures.getLots() <= 10) {
                viewHolder.tvLots.setText("看空" + strategyFutures.getLots() + "手");
            } else
                viewHolder.tvLots.setText("看空" + strategyFutures.getLots() + "股");
            viewHolder.tvLots.setTextColor(context.getResources().getColor(R.color.Green));
        }
        try {
            // Looks up AllStock rows by comTypeId. An empty result makes get(0) throw; the
            // exception is caught and printed, and the name field keeps its previous text.
            List<AllStock> allStock = DataSupport.where("comTypeId = ?", String.valueOf(strategyFutures.getComType())).find(AllStock.class);
            viewHolder.tvStockName.setText(allStock.get(0).getChineseNm());
        } catch (Exception e) {
            e.printStackTrace();
        }
        final LinearLayout mLayout = mView.findViewById(R.id.layout_item_parent);
        return mView;
    }

    /**
     * Fields are filled through ButterKnife.bind in the constructor, which uses the generated
     * StrategyHistoryAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_stock_no)
        TextView tvStockNo;
        @BindView(R.id.tv_lots)
        TextView tvLots;
        @BindView(R.id.tv_price_buy)
        TextView tvPriceBuy;
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_price_sell)
        TextView tvPriceSell;
        @BindView(R.id.tv_stock_id)
        TextView tvStockId;
        @BindView(R.id.tv_time_buy)
        TextView tvTimeBuy;
        @BindView(R.id.tv_time_sell)
        TextView tvTimeSell;
        @BindView(R.id.tv_rsn_1)
        TextView tvRsn1;
        @BindView(R.id.tv_rsn_2)
        TextView tvRsn2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
