/*
 * Shows a list of CowStock rows in a RecyclerView and reports taps on a row to an optional
 * listener. onCreateViewHolder inflates item_stock_cow, binds its views through ButterKnife and
 * makes the adapter itself the click listener of that row. onBindViewHolder writes one stock's
 * fields into the row and tags the row view with its position. onClick reads that tag back and
 * passes the view and position to the listener given to setOnItemClickListener, doing nothing if
 * none was set.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.CowStock;

import java.util.List;

public class CowAdapter extends RecyclerView.Adapter<CowAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Kept by plain assignment, so row count and contents follow whatever the caller's list holds.
     */
    private List<CowStock> cowStockList;
    private Context mContext;

    public CowAdapter(List<CowStock> cowStockList,Context context) {
        this.cowStockList = cowStockList;
        this.mContext=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stock_cow, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance listens on every row; rows are told apart by the tag set in
        // onBindViewHolder, not by the listener.
        view.setOnClickListener(this);//设置对象的监听
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i){
        CowStock cowStock=cowStockList.get(i);
        holder.tvStockNo.setText(cowStock.getSharesNo());
        holder.tvStockName.setText(cowStock.getSharesNm());
        holder.tvStockRemark.setText(cowStock.getRemark());
        // Numbers are shown with String.valueOf plus a unit, e.g. a turnover rate of 3.5 shows as
        // "3.5%" and a market value of 120 as "120亿".
        holder.tvPriceCommend.setText(String.valueOf(cowStock.getRecommandPrice()));
        holder.tvTurnoverRate.setText(String.valueOf(cowStock.getTurnoverRate())+"%");
        holder.tvMarkValue.setText(String.valueOf(cowStock.getMarketValue())+"亿");
        holder.tvPriceNow.setText(cowStock.getNowPrice());
        holder.tvPricePercent.setText(cowStock.getPricePre());
        // An alpha of 15 out of 255 leaves these backgrounds only faintly visible.
        holder.llBlack.getBackground().setAlpha(15);
        holder.tvStockType.getBackground().setAlpha(15);
        // Only six-character codes get a market label. "000001" and "300750" start with 00 or 30
        // and read 深股. Any other six-character code, such as "600000", reads 沪股. A code of any
        // other length leaves the label text unchanged.
        if (cowStock.getSharesNo().length()==6){

            if(cowStock.getSharesNo().substring(0,2).equals("00")||cowStock.getSharesNo().substring(0,2).equals("30")){
                holder.tvStockType.setText("深股");
            }else {
                holder.tvStockType.setText("沪股");
            }

        }

        // Stored as a boxed Integer and read back by onClick. It is the position as of this bind.
        holder.itemView.setTag(i); //用i对itemView进行标记
    }





    @Override
    public int getItemCount() {
        return cowStockList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_stock_name)
        TextView tvStockName;
        @BindView(R.id.tv_stock_no)
        TextView tvStockNo;
        @BindView(R.id.tv_stock_type)
        TextView tvStockType;
        @BindView(R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_percent)
        TextView tvPricePercent;
        @BindView(R.id.tv_stock_remark)
        TextView tvStockRemark;
        @BindView(R.id.tv_price_commend)
        TextView tvPriceCommend;
        @BindView(R.id.tv_turnover_rate)
        TextView tvTurnoverRate;
        @BindView(R.id.tv_mark_value)
        TextView tvMarkValue;
        @BindView(R.id.ll_black)
        LinearLayout llBlack;

        /**
         * ButterKnife.bind finds the matching ViewHolder_ViewBinding and fills the annotated
         * fields from itemView; a missing id throws here.
         */
        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 对OnItemClickListener进行设置的方法
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Passing null turns click reporting off, since onClick checks for null.
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 定义一个OnItemClickListener接口
     */
    public interface OnItemClickListener { //创建点击事件接口
        void onItemClick(View view, int position);//点击的方法
    }


    /**
     * Stays null until setOnItemClickListener is called.
     */
    private OnItemClickListener mOnItemClickListener = null; //点击事件的空对象


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) { //注意这里使用getTag方法获取数据
            // Unboxes the tag set in onBindViewHolder, so the position reported is the one from
            // the row's last bind.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }
}
