/*
 * Referral screen: shows the user's invite count and invite fee, and below them a two-tab pager
 * with a TuiDetailFragment and a RegularFragment. initView starts the user-info request and builds
 * the fragment list before handing it to StockAdapter. StockAdapter reads the outer fragments and
 * mTitles by the same position, so the two must stay the same length and order. Selecting a tab
 * calls resetHeight on the CustomViewpager before switching pages. Activity results are forwarded
 * to the Umeng share SDK.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.ui.fragment.TuiDetailFragment;
import com.jalrovan.wz.gppzt.ui.game.stock.RegularFragment;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeneralizeActivity
        extends TitleActivity {


    @BindView(R.id.tv_tui_count)
    TextView tvCount;
    @BindView(R.id.tv_tui_money)
    TextView tvMoney;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;
    @BindView(R.id.scroll_gener)
    ScrollView scrollView;
    /**
     * Indexed by page position alongside fragments: index 0 titles the TuiDetailFragment page and
     * index 1 the RegularFragment page.
     */
    private String[] mTitles = {"邀请链接", "我的用户"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generalize);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitle("推广赚钱");
        // Asynchronous: the two TextViews are filled later in the callback, after the pager below
        // has been set up.
        getUserInfo();
        fragments = new ArrayList<>();
        // Both fragments receive the pager instance. The list must be filled before setAdapter,
        // because the adapter reads it directly for getCount and getItem.
        fragments.add(new TuiDetailFragment(viewPager));
        fragments.add(new RegularFragment(viewPager, 2));
        viewPager.setAdapter(new StockAdapter(getSupportFragmentManager()));
        viewPager.resetHeight(0);
        tabLayout.setupWithViewPager(viewPager);

        // On each selection the tab's position first goes to resetHeight, then setCurrentItem
        // shows that page. For example, tapping the second tab passes 1 to both calls.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.resetHeight(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        UIUtils.setIndicator(tabLayout);
        scrollView.smoothScrollTo(0, 20);
        scrollView.setFocusable(true);
    }

    /**
     * Inner class, so it shares the activity's fragments and mTitles. getCount comes from
     * fragments.size(), so adding a fragment without a matching title makes getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    private class StockAdapter
            extends FragmentPagerAdapter {

        StockAdapter(FragmentManager fm) {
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

    /**
     * Passes every result on to UMShareAPI, which needs it to finish share or login flows that
     * return to this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends only the stored login token. On a 2xx reply with a body, the invite count and fee are
     * written as text through String.valueOf.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        UserInfoTest info = response.body();
                        // A 2xx reply with no body is reported as a login timeout. Any exception
                        // while filling the views is only printed, and the screen keeps its
                        // previous text.
                        if (info != null) {
                            tvCount.setText(String.valueOf(info.getInviterNum()));
                            tvMoney.setText(String.valueOf(info.getInviteFee()));
                        } else {
                            ToastUtil.shortToast(GeneralizeActivity.this, "登录超时，请重新登录！！！");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
                if (GeneralizeActivity.this != null) {
                    ToastUtil.shortToast(GeneralizeActivity.this, "登录超时，请重新登录！！！");
                }
            }
        });
    }

}
