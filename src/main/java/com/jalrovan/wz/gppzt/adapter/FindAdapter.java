package com.jalrovan.wz.gppzt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrovan.wz.gppzt.bean.find.FindItem;

import java.util.List;

/**
 * 发现页入口: 图标在上, 名称在下
 */
public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {

    private List<FindItem> findItemList;
    private Context mContext;

    public FindAdapter(List<FindItem> findItemList, Context context) {
        this.findItemList = findItemList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(mContext);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView imageView = new ImageView(mContext);
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        item.addView(imageView);
        item.addView(textView);
        return new ViewHolder(item, imageView, textView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FindItem findItem = findItemList.get(position);
        holder.ivFind.setImageResource(findItem.getFindImg());
        holder.tvFind.setText(findItem.getFindName());
    }

    @Override
    public int getItemCount() {
        return findItemList == null ? 0 : findItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFind;
        TextView tvFind;

        ViewHolder(LinearLayout item, ImageView ivFind, TextView tvFind) {
            super(item);
            this.ivFind = ivFind;
            this.tvFind = tvFind;
        }
    }
}
