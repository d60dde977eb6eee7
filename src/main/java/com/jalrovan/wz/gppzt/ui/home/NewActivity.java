/*
 * Beginner-guide screen with two tabs, NewStockFragment and NewFutureFragment, shown in a
 * ViewPager. onCreate binds the views and picks the tab text colours from the stored theme state.
 * It then calls initFragmentView, which fills mFragments and connects the adapter and the
 * TabLayout. StrategyPageAdapter reads mFragments and mTitles by the same position, so both must
 * keep the same length and order.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;

import java.util.ArrayList;

public class NewActivity extends TitleActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vp_strategy)
    ViewPager vpStrategy;
    private StrategyPageAdapter strategyPageAdapter;
    private final String[] mTitles = new String[]{"A股交易", "国际期货"};
    /**
     * Created with the activity and filled only in initFragmentView. Calling that method a second
     * time would append duplicate pages.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);
        ButterKnife.bind(this);

        setTitle("新手引导");

        // The second colour, the selected-tab text, is always colorTheme. Only the unselected
        // colour depends on the theme: state 1 gives colorWrite, and any other value gives
        // colorBlack.
        if (SharedThemeUtil.getThemeState(this).intValue() == 1) {
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
        } else {
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
        }
        initFragmentView();
    }

    private void initFragmentView() {
        mFragments.add(new NewStockFragment());
        mFragments.add(new NewFutureFragment());
        strategyPageAdapter = new StrategyPageAdapter(getSupportFragmentManager());
        vpStrategy.setAdapter(strategyPageAdapter);
        // Called after setAdapter so the TabLayout creates one tab per adapter page, titled by
        // getPageTitle.
        tabLayout.setupWithViewPager(vpStrategy);
    }

    /**
     * getCount follows mFragments.size(), while titles come from the fixed two-entry mTitles
     * array. A third fragment without a third title would make getPageTitle throw.
     */
    private class StrategyPageAdapter
            extends FragmentPagerAdapter {
        public StrategyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
