/*
 * Builds the strategy-creation screen: a title bar over a tab strip and pager holding market
 * fragments. One Shanghai/Shenzhen page always appears; the US and Hong Kong pages are added only
 * when the ISMGSHARE flag is not hidden. The inflated root is cached in a field, so later
 * onCreateView calls reuse it instead of rebuilding the pager. Each page change posts a HomeEvent
 * on the default EventBus asking subscribers to download data for the selected market. The title
 * bar's left and right buttons open the call and learning-class screens.
 */
package com.jalrovan.wz.gppzt.ui.createstrategy;

import android.content.Intent;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.home.LearnClassActivity;
import com.jalrovan.wz.gppzt.ui.mvp.MVPBaseFragment;
import com.jalrovan.wz.gppzt.ui.search.HTradeItemFragment;
import com.jalrovan.wz.gppzt.ui.search.MTradeItemFragment;
import com.jalrovan.wz.gppzt.ui.shanghaiandshenzhen.ShanghaiAndShenzhenFragment;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CreateStrategyFragment extends MVPBaseFragment<CreateStrategyContract.View, CreateStrategyPresenter>
        implements CreateStrategyContract.View {

    Unbinder unbinder;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager1 viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String[] mTitles = {"沪深","美股","港股"};
    private ArrayList<Fragment> fragments;
    private ShanghaiAndShenzhenFragment shanghaiAndShenzhenFragment;
    /**
     * Root view cached across view recreation; once set, onCreateView returns it instead of
     * inflating again.
     */
    private View view;

    /**
     * Returns 0 because this class overrides onCreateView and inflates its own layout there.
     */
    @Override
    protected int setLayoutResouceId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On reuse, the cached root may still be attached to the old container, so it is detached
        // before being returned, since Android refuses to add a view that already has a parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            unbinder = ButterKnife.bind(this, view);
            // Theme state 1 gives white unselected tab text; any other state gives black. Selected
            // tabs always use the theme color.
            if (SharedThemeUtil.getThemeState(getActivity()) == 1) {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorWrite), getResources().getColor(R.color.colorTheme));
            } else {
                tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTheme));
            }
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_createstrategy, container, false);
            ButterKnife.bind(this, view);
            tvTitle.setText("创建策略");
            initializeLayout(view);
        }
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Created with the fragment itself, so these instances exist even when the flag below leaves
     * them out of the pager.
     */
    private MTradeItemFragment mTradeItemFragment = new MTradeItemFragment();
    private HTradeItemFragment hTradeItemFragment = new HTradeItemFragment();

    private void initializeLayout(View view) {

        // mTitles and fragments must have the same length, because TradeAdapter takes its page
        // count from fragments but its titles from mTitles by position.
        fragments = new ArrayList<>();
        shanghaiAndShenzhenFragment = new ShanghaiAndShenzhenFragment();
        fragments.add(shanghaiAndShenzhenFragment);
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISMGSHARE)) {
            mTitles = new String[]{"沪深"};
        } else {
            mTitles = new String[]{"沪深", "美股", "港股"};
            fragments.add(mTradeItemFragment);
            fragments.add(hTradeItemFragment);
        }

        viewPager.setAdapter(new TradeAdapter(getChildFragmentManager()));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
        // With at most three pages, a limit of 3 keeps every page alive while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position maps to a market code: 0 to "Ac", 1 to "Mc", 2 to "Hc". For
                // example, selecting the 美股 tab (position 1) posts property "Mc" with msg
                // "downloadData". Any other position posts the event with no property set.
                HomeEvent homeEvent = new HomeEvent();
                if (position == 0) {
                    homeEvent.setProperty("Ac");
                } else if (position == 1) {
                    homeEvent.setProperty("Mc");
                } else if (position == 2) {
                    homeEvent.setProperty("Hc");
                }
                homeEvent.setMsg("downloadData");
                EventBus.getDefault().post(homeEvent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Only the first page is told to refresh; the US and Hong Kong pages are not called here.
     */
    @Override
    public void refresh() {
        shanghaiAndShenzhenFragment.refresh();
    }

    /**
     * Serves the pages from the fragment's own fragments list and mTitles. These are read on every
     * call, so it reflects whatever initializeLayout last assigned.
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

    @OnClick({R.id.title_left,R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                startActivity(new Intent(getActivity(), CallActivity.class));
                break;
            case R.id.title_right:
                startActivity(new Intent(getActivity(), LearnClassActivity.class));
                break;
        }
    }
}
