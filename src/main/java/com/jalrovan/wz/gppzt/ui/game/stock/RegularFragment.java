package com.jalrovan.wz.gppzt.ui.game.stock;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.CommonAdapter;
import com.jalrovan.wz.gppzt.adapter.ViewHolder;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户列表页签, type 2: 推广赚钱的"我的用户"(我邀请注册的用户), 在推广页 CustomViewpager 的第二页
 */
public class RegularFragment extends Fragment {

    private CustomViewpager viewPager;
    private int type;
    private final List<UserInfoTest> userList = new ArrayList<>();
    private CommonAdapter<UserInfoTest> adapter;
    private View view;

    @SuppressLint("ValidFragment")
    public RegularFragment(CustomViewpager viewPager, int type) {
        this.viewPager = viewPager;
        this.type = type;
    }

    public RegularFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_regular, container, false);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CommonAdapter<UserInfoTest>(getActivity(), R.layout.item_regular, userList) {
            @Override
            protected void convert(ViewHolder holder, UserInfoTest user, int position) {
                holder.setText(R.id.tv_name, user.getNickNm());
                holder.setText(R.id.tv_phone, user.getPhoneNo());
                holder.setText(R.id.tv_time, String.valueOf(user.getRegDt()).split("T")[0]);
            }
        };
        recyclerView.setAdapter(adapter);
        if (type == 2) {
            getMyUser();
        }
        return view;
    }

    private void getMyUser() {
        HashMap<String, String> map = new HashMap<>();
        map.put("inviterId", SharedUtil.getUserId(getActivity()));
        map.put("pageRows", "0");
        map.put("pageIdx", "0");
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        RetrofitHelper.getInstance().getApi().getMyUser(map).enqueue(new Callback<List<UserInfoTest>>() {
            @Override
            public void onResponse(Call<List<UserInfoTest>> call, Response<List<UserInfoTest>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    userList.clear();
                    userList.addAll(response.body());
                    adapter.notifyDataSetChanged();
                }
                view.findViewById(R.id.tv_no_data).setVisibility(userList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<List<UserInfoTest>> call, Throwable t) {
            }
        });
    }
}
