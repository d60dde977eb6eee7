/*
 * Holds two child fragments in a ViewPager under a two-title bar. TradeItemFragment is page 0 and
 * ForSuperiorFragment is page 1. The selected title is shown at size 18 in nightWrite and the
 * other at 16 in meWrite. Page 1 requires a stored user: without one, swiping back to page 0 or
 * tapping the right title opens LoginActivity instead. Pause and hide/show changes post HomeEvent
 * "tradeStop" or "tradeRefresh" on the default EventBus.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.google.common.collect.Lists;
import com.jalrovan.wz.gppzt.base.BaseFragment;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.search.SearchActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.MyFragmentPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SecurityHomeFragment extends BaseFragment {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_right_search)
    ImageView rightSearch;
    private View view;
    /**
     * Set to true when onHiddenChanged reports the fragment shown and false when hidden. onResume
     * posts a refresh only while it is true, so the first resume, before any show/hide change,
     * posts nothing.
     */
    private boolean isHidden;
    /**
     * The list order fixes the page index: position 0 is TradeItemFragment and position 1 is
     * ForSuperiorFragment.
     */
    private ArrayList<Fragment> fragments;
    Unbinder unbinder;

    @Override
    protected int setLayoutResouceId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home_security, container, false);
        unbinder = ButterKnife.bind(this, view);
        UIUtils.setBarHight(getActivity(), rlTitle, 50);
        //设置预加载
        viewPager.setOffscreenPageLimit(2);
        //设置viewpager显示那个页面
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only positions 0 and 1 are handled, which matches the two fragments added in
                // initFragment.
                switch (position) {
                    case 0:

                        viewPager.setCurrentItem(0, true);
                        tvTitleLeft.setTextColor(getActivity().getResources().getColor(R.color.nightWrite));
                        tvTitleRight.setTextColor(getActivity().getResources().getColor(R.color.meWrite));
                        tvTitleLeft.setTextSize(18);
                        tvTitleRight.setTextSize(16);
                        break;
                    case 1:
                        // Without a stored user, the pager snaps back to page 0 before
                        // LoginActivity opens, so page 1 does not stay visible when no user is
                        // stored.
                        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                            viewPager.setCurrentItem(0);
                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        } else {

                            viewPager.setCurrentItem(1, true);
                            tvTitleRight.setTextColor(getActivity().getResources().getColor(R.color.nightWrite));
                            tvTitleLeft.setTextColor(getActivity().getResources().getColor(R.color.meWrite));
                            tvTitleRight.setTextSize(18);
                            tvTitleLeft.setTextSize(16);
                        }
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is attached here, after the page listener is registered, so page changes
        // from this point are routed through that listener.
        initFragment();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posted on every pause, whether or not the fragment is hidden, so subscribers stop on any
        // pause.
        HomeEvent homeEvent = new HomeEvent();
        homeEvent.setMsg("tradeStop");
        EventBus.getDefault().post(homeEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isHidden){
            HomeEvent homeEvent = new HomeEvent();
            homeEvent.setMsg("tradeRefresh");
            EventBus.getDefault().post(homeEvent);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding posts "tradeStop" and clears isHidden. Showing sets isHidden and posts
        // "tradeRefresh", so a later onResume also refreshes.
        if (hidden) {
            isHidden = false;
            HomeEvent homeEvent = new HomeEvent();
            homeEvent.setMsg("tradeStop");
            EventBus.getDefault().post(homeEvent);
        }else {
            isHidden = true;
            HomeEvent homeEvent = new HomeEvent();
            homeEvent.setMsg("tradeRefresh");
            EventBus.getDefault().post(homeEvent);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this as the touch listener means BaseFragment implements View.OnTouchListener.
        // Touches on the root view go to that handler.
        view.setOnTouchListener(this);
    }

    private void initFragment() {
        fragments = Lists.newArrayList();
        fragments.add(new TradeItemFragment());
        fragments.add(new ForSuperiorFragment());
        // getChildFragmentManager makes the pages children of this fragment, so they follow this
        // fragment's lifecycle.
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from unbind is printed instead of propagating out of onDestroyView.
        try{
                unbinder.unbind();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Tapping a title applies the same paging and styling as onPageSelected, so tapping and
     * swiping look the same.
     */
    @OnClick({R.id.tv_title_left, R.id.tv_title_right, R.id.iv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                viewPager.setCurrentItem(0, true);
                tvTitleLeft.setTextColor(getActivity().getResources().getColor(R.color.nightWrite));
                tvTitleRight.setTextColor(getActivity().getResources().getColor(R.color.meWrite));
                tvTitleLeft.setTextSize(18);
                tvTitleRight.setTextSize(16);
                break;
            case R.id.tv_title_right:
                // Unlike a swipe, tapping without a stored user leaves the pager where it is and
                // only opens LoginActivity.
                if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));

                } else {

                    viewPager.setCurrentItem(1, true);
                    tvTitleRight.setTextColor(getActivity().getResources().getColor(R.color.nightWrite));
                    tvTitleLeft.setTextColor(getActivity().getResources().getColor(R.color.meWrite));
                    tvTitleRight.setTextSize(18);
                    tvTitleLeft.setTextSize(16);

                }
                break;
            case R.id.iv_right_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;

        }
    }
}
