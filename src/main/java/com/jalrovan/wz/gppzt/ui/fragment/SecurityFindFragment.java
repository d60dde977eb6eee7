package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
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
import com.jalrovan.wz.gppzt.bean.Notice;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.find.InfoFragment;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.home.LearnClassActivity;
import com.jalrovan.wz.gppzt.ui.home.NewTaskActivity;
import com.jalrovan.wz.gppzt.ui.search.SearchActivity;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import skin.support.SkinCompatManager;

//安全的发现界面
public class SecurityFindFragment extends BaseFragment {
    @BindView(R.id.tv_notice_content)
    TextView tvNoticeContent;
    @BindView(R.id.layout_notice_content)
    RelativeLayout layoutNoticeContent;
    @BindView(R.id.title_left)
    RelativeLayout titleLeft;
    @BindView(R.id.img_theme)
    ImageView theme;
    @BindView(R.id.title_right)
    RelativeLayout rlRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.iv_banner_home)
    ImageView bannerHome;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.viewPager)
    CustomViewpager cusViewPager;
    @BindView(R.id.rl_activity)
    RelativeLayout rlActivity;
    @BindView(R.id.tv_home_search)
    TextView layoutsearch;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_banner_first)
    ImageView ivBannerFirst;
    @BindView(R.id.iv_banner_secount)
    ImageView ivbannerSe;
    Unbinder unbinder;

    private String[] mTitles = {"快讯", "趋势", "独家", "日历", "策略"};
    private ArrayList<Fragment> fragments;

    @Override
    protected int setLayoutResouceId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_security, container, false);
        unbinder = ButterKnife.bind(this, view);
        UIUtils.setBarHight(getActivity(), rlTitle, 50);
        theme.setSelected(SharedThemeUtil.getThemeState(getActivity()) == 1);
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISMGSHARE)) {
            rlActivity.setVisibility(View.GONE);
        }
        fragments = Lists.newArrayList();
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(InfoFragment.newInstance("" + i));
        }
        cusViewPager.setAdapter(new NewsAdapter(getChildFragmentManager()));
        tabLayout.setupWithViewPager(cusViewPager);
        getNotice();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
    }

    //最新公告
    private void getNotice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "0");
        map.put("pageRows", "10");
        map.put("pageIdx", "1");
        map.put("agentId", "1015");
        Call<List<Notice>> call = RetrofitHelper.getInstance().getApi().getNotice(map);
        call.enqueue(new Callback<List<Notice>>() {
            @Override
            public void onResponse(Call<List<Notice>> call, Response<List<Notice>> response) {
                if (tvNoticeContent == null) return;
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    tvNoticeContent.setText(response.body().get(0).getTitle());
                    layoutNoticeContent.setVisibility(View.VISIBLE);
                } else {
                    layoutNoticeContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<Notice>> call, Throwable t) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.iv_banner_home, R.id.iv_banner_first, R.id.iv_banner_secount, R.id.layout_search_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                startActivity(new Intent(getActivity(), CallActivity.class));
                break;
            case R.id.title_right://切换日间/夜间主题
                if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                    SharedThemeUtil.setThemeState(getActivity(), 1);
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    SharedThemeUtil.setThemeState(getActivity(), 0);
                    SkinCompatManager.getInstance().loadSkin("day", null, 1);
                }
                theme.setSelected(SharedThemeUtil.getThemeState(getActivity()) == 1);
                break;
            case R.id.iv_banner_home:
                startActivity(new Intent(getActivity(), LearnClassActivity.class));
                break;
            case R.id.iv_banner_first:
                ToastUtil.shortToast(getActivity(), "功能开发中");
                break;
            case R.id.iv_banner_secount:
                startActivity(new Intent(getActivity(), NewTaskActivity.class));
                break;
            case R.id.layout_search_title:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
        }
    }

    private class NewsAdapter extends FragmentPagerAdapter {

        NewsAdapter(FragmentManager fm) {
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
