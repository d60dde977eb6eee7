/*
 * Screen that shows nine identical find entries in a three-column vertical staggered grid.
 * onCreate inflates the layout, binds the RecyclerView through ButterKnife, builds the item list,
 * and then attaches the layout manager and FindAdapter to the grid.
 */
package com.jalrovan.wz.gppzt.bean.tao;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.FindAdapter;
import com.jalrovan.wz.gppzt.bean.find.FindItem;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends TitleActivity {

    /**
     * ButterKnife.bind in onCreate injects this field, and it is null before that call.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private FindAdapter findAdapter;
    private List<FindItem> findItemList;

    /**
     * The order is required: bind needs the views that setContentView inflates, and initView hands
     * the list built by initData to the adapter, which would otherwise receive null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * Fills the list with nine entries that all use the same drawable and label.
     */
    private void initData() {
        findItemList = new ArrayList<FindItem>();
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
        findItemList.add(new FindItem(R.drawable.find_tao, "淘一淘"));
    }

    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平排列
        // Three spans stacked vertically spread the nine items across three columns.
        StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recycleView.setLayoutManager(layoutManager1);

        findAdapter = new FindAdapter(findItemList, this);
        recycleView.setAdapter(findAdapter);

    }

    class FindPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return false;
        }
    }
}
