/*
 * Backs the list of RedList entries shown in RedDialogActivity. Each row inflates item_text and
 * fills its one tv_Red TextView with a label picked by the entry's typeId, followed by the prize
 * and a claimed or unclaimed marker taken from statusId.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.find.RedList;
import com.jalrovan.wz.gppzt.ui.home.RedDialogActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;

import java.util.List;

public class RedListAdapter extends BaseAdapter {
    /**
     * Held by reference as passed in, so edits the caller makes to the list show after
     * notifyDataSetChanged.
     */
    private final List<RedList> lists;
    private final RedDialogActivity context;
    /**
     * Reassigned on every getView call to the row being bound, so it only refers to the current
     * row within that call.
     */
    private TextView red;

    public RedListAdapter(RedDialogActivity context, List<RedList> red) {
        this.context = context;
        this.lists = red;
    }

    @Override
    public int getCount() {
        // Both branches yield lists.size(), so an empty list gives 0.
        return lists.size() == 0 ? 0 : lists.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows skip inflation, but the TextView is looked up again on each call because
        // no holder is kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_text, null);
        }
        red = convertView.findViewById(R.id.tv_Red);
        RedList list = lists.get(position);
        LogUtil.d("红包：" + list.toString());
        // 1 现金；2 a股模拟金 ; 3 A股抵用券；4 期货抵用券
        int typeId = list.getTypeId();
        // Each branch picks a type label, and any statusId other than 0 is shown as claimed. For
        // example, typeId 3 with statusId 2 and prize 50 shows the A-share voucher label, then 50,
        // then the claimed marker.
        if (typeId == 1) {
            int statusId = list.getStatusId();    // 0 未领取 ；1 已领取
            if (statusId == 0) {
                red.setText("现金：" + list.getPrize() + "(" + "未领取" + ")");
            } else {
                red.setText("现金：" + list.getPrize() + "(" + "已领取" + ")");
            }
        } else if (typeId == 2) {
            if (list.getStatusId() == 0) {
                red.setText("A股模拟金:" + list.getPrize() + "(" + "未领取" + ")");
            } else {
                red.setText("A股模拟金:" + list.getPrize() + "(" + "已领取" + ")");
            }

        } else if (typeId == 3) {
            if (list.getStatusId() == 0) {
                red.setText("A股抵用券:" + list.getPrize() + "(" + "未领取" + ")");
            } else {
                red.setText("A股抵用券:" + list.getPrize() + "(" + "已领取" + ")");
            }

        } else if (typeId == 4) {
            if (list.getStatusId() == 0) {
                red.setText("期货抵用券:" + list.getPrize() + "(" + "未领取" + ")");
            } else {
                red.setText("期货抵用券:" + list.getPrize() + "(" + "已领取" + ")");
            }
        }
        return convertView;
    }
}
