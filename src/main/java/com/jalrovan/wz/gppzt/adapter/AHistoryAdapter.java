/*
 * Supplies rows for a list of historical A strategies: each row shows the buy date, share count,
 * name, id and two profit values of one StrategyA, with the profit colored by its sign. Rows are
 * recycled through a ViewHolder kept in the view's tag, whose fields ButterKnife binds once per
 * inflated row.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.StrategyA;

import java.util.List;

/**
 * 历史A策略页面
 */
public class AHistoryAdapter extends BaseAdapter {
    private List<StrategyA> myStrategyList;
    private Context context;

    public AHistoryAdapter(List<StrategyA> myStrategyList, Context context) {
        this.myStrategyList = myStrategyList;
        this.context=context;
    }

    @Override
    public int getCount() {
        return myStrategyList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the StrategyA at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
          ViewHolder holder;
        // A new row is inflated and its holder bound only when no recycled view is passed in;
        // otherwise the holder saved in the tag is reused.
        if (view==null){
            view=LayoutInflater.from(context).inflate(R.layout.listview_strategy_history_a,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }
         StrategyA myStrategy=myStrategyList.get(i);
        // Keeps the part before T and swaps dashes for dots, so a value shaped yyyy-MM-ddTHH:mm:ss
        // is shown as yyyy.MM.dd.
        String s = myStrategy.getBuyDay().split("T")[0];
        String sd = s.replaceAll("-", ".");
        holder.tvTime.setText(sd);
        holder.tvCount.setText(myStrategy.getSharesNum()+"股");
        holder.tvSharesNm.setText(myStrategy.getSharesNm());

        holder.tvSharesNo.setText(String.format("%d",myStrategy.getId()));

        holder.tvProfit.setText(String.valueOf(myStrategy.getProfit()));
        holder.tvProfitUser.setText(String.valueOf(myStrategy.getUserMy()));

        // Only a positive profit is red; zero and losses are shown green.
        if (myStrategy.getProfit() > 0) {
            holder.tvProfit.setTextColor(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.tvProfit.setTextColor(context.getResources().getColor(R.color.Green));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_profit)
        TextView tvProfit;
        @BindView(R.id.tv_profit_user)
        TextView tvProfitUser;
        @BindView(R.id.tv_sharesNm)
        TextView tvSharesNm;
        @BindView(R.id.tv_sharesNo)
        TextView tvSharesNo;
        @BindView(R.id.tv_shares_time)
        TextView tvTime;
        @BindView(R.id.tv_shares_count)
        TextView tvCount;

        /**
         * Binding here runs once per inflated row, because recycled rows reuse the holder from the
         * tag.
         */
        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
