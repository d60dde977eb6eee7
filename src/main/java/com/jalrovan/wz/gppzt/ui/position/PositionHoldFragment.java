/*
 * Shows a two-page pager inside a fragment, with MyPositonFuturesAFragment first and
 * HistoryAFragment second, under a TabLayout whose titles come from mTitles. The root view is
 * cached in the view field and reused when the fragment's view is rebuilt. On reuse the cached
 * view is detached from its old parent, rebound and recoloured for the current theme. On first
 * inflation initFragment builds the pages and listeners. Selecting the second tab posts a
 * HomeEvent carrying "refresh" over EventBus. When the shared Constant.TradeType is "2", the first
 * page is refreshed during setup.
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
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.ui.trade.HistoryAFragment;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PositionHoldFragment extends Fragment {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    Unbinder unbinder;

    private MyPositonFuturesAFragment myPositonFuturesAFragment;
    private HistoryAFragment historyAFragment;
    /**
     * Page list in adapter order: index 0 is the holding page and index 1 is the history page,
     * matching the order of mTitles.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Tab titles indexed by page position; it must have at least as many entries as fragments, or
     * getPageTitle throws ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = { "持仓中","已结算"};

    /**
     * Kept across onCreateView calls so the same view tree, and the pager built on it, is returned
     * again instead of inflating a new one.
     */
    private View view;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse path: onDestroyView unbound the fields, so they are bound again before tabLayout
        // is touched. The cached view may still sit in its previous container and is removed from
        // it, since a view that already has a parent cannot be added to the new one.
        if (this.view != null) {
            ViewGroup parent = (ViewGroup) this.view.getParent();
            unbinder=ButterKnife.bind(this,view);
            // Theme state 1 gives white unselected tab text and any other value gives black;
            // selected text is always colorTheme.
            if ((SharedThemeUtil.getThemeState(getActivity()) == 1)) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite),getResources().getColor(R.color.colorTheme));
            }else{
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack),getResources().getColor(R.color.colorTheme));
            }
            if (parent != null) {
                parent.removeView(this.view);
            }
        }else {
            this.view = inflater.inflate(R.layout.layout_position_stock, container, false);
            unbinder= ButterKnife.bind(this,view);
            // initFragment reads tabLayout and viewPager, so it must run after bind has filled
            // them.
            initFragment();

        }

        return this.view;
    }

    private void initFragment() {
        myPositonFuturesAFragment =new MyPositonFuturesAFragment();
        historyAFragment=new HistoryAFragment();
        fragments = Lists.newArrayList();
        fragments.add(myPositonFuturesAFragment);
        fragments.add(historyAFragment);
        // The child fragment manager nests the pages under this fragment's lifecycle rather than
        // the activity's.
        viewPager.setAdapter(new TradeAdapter(getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the text colours
        // are set after it.
        tabLayout.setupWithViewPager(viewPager);
        if ((SharedThemeUtil.getThemeState(getActivity()) == 1)) {
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite),getResources().getColor(R.color.colorTheme));
        }else{
            tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack),getResources().getColor(R.color.colorTheme));
        }
        // Posting defers the indicator change until the TabLayout has been attached and laid out
        // with the tabs just created.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                UIUtils.setIndicator(tabLayout, 40, 40);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Only the second tab (position 1) posts the refresh event; reselecting it goes to
                // onTabReselected, which does nothing.
                if (position==1){
                    HomeEvent homeEvent = new HomeEvent();
                    homeEvent.setMsg("refresh");
                    EventBus.getDefault().post(homeEvent);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Constant.TradeType is static state shared across screens; VirtualPositionActivity sets
        // it to "2" before creating this fragment, so on that path the first page refreshes
        // immediately.
        if (Constant.TradeType.equals("2")) {
            //如果是期货进来
            myPositonFuturesAFragment.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from unbinding is swallowed so the rest of the teardown is not
        // interrupted.
        try {
            unbinder.unbind();
        }catch (Exception e){
        }
    }



    /**
     * Serves the prebuilt instances from fragments; FragmentPagerAdapter keeps created pages in
     * the child manager, so getItem is asked only for positions that have no page yet.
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


    @Override
    public void onStart() {
        super.onStart();
    }
}
