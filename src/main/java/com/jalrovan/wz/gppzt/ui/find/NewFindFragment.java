/*
 * Builds the discovery page. It fetches two lists through the Retrofit API: notices (type 0) and
 * activities (type 3). Each list is shown in its own RecyclerView, and the existing FindFragment
 * is embedded below in the layout_find container. Responses arrive asynchronously and fill the
 * shared lists, after which the matching adapter is notified. When the ISMGSHARE flag is hidden,
 * the activity section is hidden, but its data is still requested.
 */
package com.jalrovan.wz.gppzt.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.MultiItemTypeAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.Notice;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.home.ActivityDetailActivity;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.home.LearnClassActivity;
import com.jalrovan.wz.gppzt.ui.home.NewTaskActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新的发现页面
 */
public class NewFindFragment extends Fragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    private CommonAdapter<Notice> noticeAdapter;
    private CommonAdapter<Notice> activityAdapter;
    /**
     * Backing lists for the two adapters. They are filled only by the getData callbacks, and the
     * adapters read them directly.
     */
    private List<Notice> noticeList = new ArrayList<>();
    private List<Notice> activityList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_find, container, false);
        ButterKnife.bind(this, view);
        // Both requests start before init creates the adapters. This works only because Retrofit
        // delivers responses asynchronously, after this method has returned.
        getData(0);
        getData(3);
        init();
        getChildFragmentManager().beginTransaction().replace(R.id.layout_find, new FindFragment()).commit();
        return view;
    }

    private void init() {
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISMGSHARE)) {
            tvActivity.setVisibility(View.GONE);
            rvActivity.setVisibility(View.GONE);
        }
        tvTitle.setText("发现");
        rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new CommonAdapter<Notice>(getActivity(), R.layout.item_notice, noticeList) {

            @Override
            protected void convert(ViewHolder holder, Notice notice, int position) {
                holder.setText(R.id.tv_title, notice.getTitle());
                holder.setText(R.id.tv_article, notice.getArticle());
                // Expects pubTime to look like "yyyy-MM-ddTHH:mm:ss". Cutting from after the first
                // '-' up to the 'T' leaves "MM-dd".
                holder.setText(R.id.tv_date, notice.getPubTime().substring(notice.getPubTime().indexOf("-") + 1, notice.getPubTime().indexOf("T")));
            }
        };
        rvNotice.setAdapter(noticeAdapter);
        rvActivity.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new CommonAdapter<Notice>(getActivity(), R.layout.item_activity, activityList) {
            @Override
            protected void convert(ViewHolder holder, Notice notice, int position) {
                holder.setText(R.id.tv_title, notice.getTitle());
                // Once 'T' becomes a space, cutting from after the first '-' to the last ':' turns
                // "yyyy-MM-dd HH:mm:ss" into "MM-dd HH:mm".
                String time = notice.getPubTime().replace("T", " ");
                holder.setText(R.id.tv_time, time.substring(time.indexOf("-") + 1, time.lastIndexOf(":")));
            }
        };
        activityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), ActivityDetailActivity.class);
                // The activity's article field is passed on as the page URL for the detail screen.
                intent.putExtra("activityUrl", activityList.get(position).getArticle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        rvActivity.setAdapter(activityAdapter);

    }

    /**
     * Requests the first page of up to 10 items for the given type id. Only type 0 also sends an
     * agentId.
     */
    private void getData(int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "" + type);
        map.put("pageRows", "10");
        map.put("pageIdx", "1");
        if (type == 0) {
            map.put("agentId", "1015");
        }

        Call<List<Notice>> call = RetrofitHelper.getInstance().getApi().getNotice(map);
        call.enqueue(new Callback<List<Notice>>() {

            @Override
            public void onResponse(Call<List<Notice>> call, Response<List<Notice>> response) {
                try {
                    // An empty JSON array is detected by comparing the list's string form with
                    // "[]". Empty, unsuccessful or null responses leave the current list
                    // untouched.
                    if (response.isSuccessful() && response.body() != null && !response.body().toString().equals("[]")) {
                        switch (type) {
                            case 0:
                                // The notice section shows only the first returned item, while the
                                // activity branch below keeps every item.
                                noticeList.clear();
                                noticeList.add(response.body().get(0));
                                noticeAdapter.notifyDataSetChanged();
                                break;

                            case 3:
                                activityList.clear();
                                activityList.addAll(response.body());
                                activityAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored; both lists just stay as they were.
            @Override
            public void onFailure(Call<List<Notice>> call, Throwable t) {

            }
        });
    }

    @OnClick({R.id.title_left, R.id.title_right, R.id.iv_banner_first, R.id.iv_banner_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                startActivity(new Intent(getActivity(), CallActivity.class));
                break;
            case R.id.title_right:
                startActivity(new Intent(getActivity(), LearnClassActivity.class));
                break;
            // The first banner only shows a "功能开发中" toast, while the second opens the new-task
            // screen.
            case R.id.iv_banner_first:
                ToastUtil.shortToast(getActivity(), "功能开发中");
                break;
            case R.id.iv_banner_second:
                startActivity(new Intent(getActivity(), NewTaskActivity.class));
                break;


        }
    }
}
