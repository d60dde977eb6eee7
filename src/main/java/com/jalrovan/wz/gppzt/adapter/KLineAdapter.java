/*
 * Feeds K-line chart entries to the chart library's adapter from one in-memory list. It can
 * append, prepend or replace entries, and each change is followed by a data-changed notification.
 */
package com.jalrovan.wz.gppzt.adapter;

import com.github.tifezh.kchartlib.chart.BaseKChartAdapter;
import com.jalrovan.wz.gppzt.bean.KLineEntity;

import java.util.ArrayList;
import java.util.List;

public class KLineAdapter extends BaseKChartAdapter {


    /**
     * Backing list in chart order; it starts empty and is never reassigned.
     */
    private List<KLineEntity> kLineEntityList = new ArrayList<>();

    @Override
    public int getCount() {
        return kLineEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return kLineEntityList.get(position);
    }

    @Override
    public String getDate(int position) {
        // An out-of-range position is caught and logged, so this returns null instead of throwing,
        // unlike getItem.
        String data = null;
        try {
            data = kLineEntityList.get(position).Date;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 更新数据
     */
    public void addHeaderData(List<KLineEntity> data) {
        // Appends the batch at the end of the list; null or empty input changes nothing and
        // triggers no refresh.
        if (data != null && !data.isEmpty()) {
            kLineEntityList.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 在列表开头插入数据
     */
    public void addFooterData(List<KLineEntity> data) {
        if (data != null && !data.isEmpty()) {
            // Inserts the whole batch at index 0 and keeps its order, so [c,d] added to [a,b]
            // gives [c,d,a,b]; null or empty input is ignored.
            kLineEntityList.addAll(0, data);
            notifyDataSetChanged();
        }
    }

    /**
     * 改变数据
     */
    public void changeItem(int position, KLineEntity data) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        kLineEntityList.set(position, data);
        notifyDataSetChanged();
    }
}
