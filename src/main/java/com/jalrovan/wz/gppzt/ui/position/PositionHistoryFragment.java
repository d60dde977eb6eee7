/*
 * Shows a tab bar over a two-page pager holding the current trade futures positions and the
 * settled history, with tab titles taken from mTitles. Like PositionFragment, it caches its root
 * view across onCreateView calls. On reuse it binds again and reapplies the tab colours, while the
 * pages and the adapter are created only on the first inflation. When its view is destroyed it
 * unbinds and tells the trade futures page to stop its timer.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.jalrovan.wz.gppzt.ui.trade.HistoryFuturesFragment;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;

import java.util.ArrayList;

public class PositionHistoryFragment extends android.support.v4.app.Fragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;
    private View view;
    HistoryFuturesFragment historyFuturesFragment;
    private MyPositionTradeFuturesFragment myPositionTradeFuturesFragment;
    private ArrayList<Fragment> fragments;

    /**
     * Titles are indexed by page, so their order must match the order in which initFragment adds
     * the pages.
     */
    private String[] mTitles = {"持仓中", "已结算"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (this.view != null) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            // Binding again on reuse is needed because onDestroyView unbinds, which sets the bound
            // fields to null.
            unbinder = ButterKnife.bind(this, view);
            // Theme state 1 gives unselected tab text colorWrite and any other value colorBlack;
            // selected tab text always uses colorTheme.
            if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
            } else {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
            }
            if (parent != null) {
                parent.removeView(this.view);
            }
        } else {
            this.view = inflater.inflate(R.layout.layout_position_stock, container, false);
            unbinder = ButterKnife.bind(this, view);
            if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
            } else {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
            }
            // Posting defers the indicator adjustment until the tab layout has been laid out and
            // its tabs have sizes.
            tabLayout.post(new Runnable() {
                @Override
                public void run() {
                    UIUtils.setIndicator(tabLayout, 40, 40);
                }
            });
            initFragment();
        }

        return this.view;
    }

    private void initFragment() {
        myPositionTradeFuturesFragment = new MyPositionTradeFuturesFragment();
        historyFuturesFragment = new HistoryFuturesFragment();
        fragments = Lists.newArrayList();
        fragments.add(myPositionTradeFuturesFragment);
        fragments.add(historyFuturesFragment);

        // FragmentPagerAdapter keeps the page fragments it creates in the child fragment manager
        // and calls getItem only for pages it does not already hold.
        viewPager.setAdapter(new TradeAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from unbind is swallowed, including the IllegalStateException for bindings
        // that were already cleared.
        try {
            unbinder.unbind();
        } catch (Exception e) {

        }
        // myPositionTradeFuturesFragment is assigned in initFragment, which runs on the first
        // onCreateView, before any view can be destroyed.
        myPositionTradeFuturesFragment.stopTimer();
    }

    /**
     * Serves pages straight from the fragments list, so the page count and positions follow that
     * list.
     */
    private class TradeAdapter extends FragmentPagerAdapter {

        TradeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
