/*
 * Hosts trade-trend pages in a ViewPager: a stock page and a futures page with tabs, or only the
 * stock page with the tabs hidden when SplashActivity.isHideAll is set. initFragment fills the
 * page list, attaches TrendsAdapter, links the TabLayout to the pager and colors the tab text
 * according to the saved theme. Selecting a tab posts a HomeEvent with the message "refresh" on
 * the default EventBus.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TradeTrendsActivity extends TitleActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the pages in tab order. TrendsAdapter reads both its count and its items from this
     * list, so it has to be filled before setAdapter.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Titles are matched to pages by position. With isHideAll the adapter count is 1, so only
     * index 0 is used.
     */
    private String[] mTitles = new String[]{"股票动态", "期货动态"};
    private FragmentTrendsStock fragmentTrendsStock;
    private FragmentTrendsFutures fragmentTrendsFutures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_trends);
        ButterKnife.bind(this);
        setTitle("交易动态");

        initFragment();
    }

    private void initFragment() {
        fragments = Lists.newArrayList();
        fragments = new ArrayList<>();

        // Both positions post the same refresh event, so a subscriber cannot tell from the event
        // which tab was chosen.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        HomeEvent homeEvent0 = new HomeEvent();
                        homeEvent0.setMsg("refresh");
                        EventBus.getDefault().post(homeEvent0);
                        break;
                    case 1:
                        HomeEvent homeEvent1 = new HomeEvent();
                        homeEvent1.setMsg("refresh");
                        EventBus.getDefault().post(homeEvent1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        fragmentTrendsStock = new FragmentTrendsStock(viewPager, 0);
        fragmentTrendsFutures = new FragmentTrendsFutures(viewPager, 1);

        if (SplashActivity.isHideAll){
            tabLayout.setVisibility(View.GONE);
            fragments.add(fragmentTrendsStock);
        }else {
            tabLayout.setVisibility(View.VISIBLE);
            fragments.add(fragmentTrendsStock);
            fragments.add(fragmentTrendsFutures);
        }
        viewPager.setAdapter(new TrendsAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);

        // Theme state 0 shows unselected tab text in colorBlack, and any other value uses
        // colorWrite. Selected tab text is colorTheme in both cases.
        if (SharedThemeUtil.getThemeState(this) == 0) {
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
        } else {
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
        }
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Serves pages from fragments and titles from mTitles by position. FragmentPagerAdapter calls
     * getItem only when the FragmentManager has no fragment for that position yet, so each list
     * entry is used when its page is first created.
     */
    private class TrendsAdapter extends FragmentPagerAdapter {

        TrendsAdapter(FragmentManager fm) {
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
