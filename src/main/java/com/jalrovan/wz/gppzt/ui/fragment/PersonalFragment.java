/*
 * Shows the user's account screen. It inflates the personal layout, hides some entries based on
 * two stored flags, and on every resume requests user info with the stored login token. A
 * successful reply fills the level, balance and voucher texts and saves three strings to the
 * private "userInfo" SharedPreferences. An empty reply while a user is stored shows a toast and
 * opens LoginActivity. Each clickable entry opens one activity, except the stock entry, which only
 * shows a toast.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseFragment;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.home.GeneralizeActivity;
import com.jalrovan.wz.gppzt.ui.home.NewTaskActivity;
import com.jalrovan.wz.gppzt.ui.my.AgreementActivity;
import com.jalrovan.wz.gppzt.ui.my.AptitudeActivity;
import com.jalrovan.wz.gppzt.ui.my.DetailMoneyActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.my.MyInfoActivity;
import com.jalrovan.wz.gppzt.ui.my.MyVipActivity;
import com.jalrovan.wz.gppzt.ui.my.RechargeActivity;
import com.jalrovan.wz.gppzt.ui.my.TakeCashActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    /**
     * Filled by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;

    @Override
    protected int setLayoutResouceId() {
        // Returns 0 because onCreateView inflates fragment_personal directly and does not use this
        // resource id.
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        // Binding has to happen before the flag checks below, because the bound TextView fields
        // stay null until this call.
        unbinder = ButterKnife.bind(this, view);
        // When the ISMGSHARE flag is set, the name is made INVISIBLE, so it keeps its space in the
        // layout. Promotion and protocol are made GONE, so they collapse and can no longer be
        // clicked.
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISMGSHARE)){
            //判断三个button是否隐藏
            tvName.setVisibility(View.INVISIBLE);
            tvPromotion.setVisibility(View.GONE);
            tvProtocol.setVisibility(View.GONE);
        }
        // A separate flag hides both the recharge and the withdraw entries together.
        if (SharedUtil.getIsHide(getActivity(), SharedUtil.ISRECHARGEBUTTON)){
            //判断是否隐藏原始button
            tvRecharge.setVisibility(View.GONE);
            tvWithdraw.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the figures are fetched again each time the user returns from
        // any activity this screen opens.
        getUserInfo();

    }

    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, so the views can be touched directly.
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                // Non-2xx replies fall through here, and onFailure is empty, so on any error the
                // previously shown values simply stay on screen.
                if (response.isSuccessful()) {
                    // Any exception while reading the body or updating views is printed, and the
                    // screen is left as it was.
                    try {
                        if (response.body() == null) {
                            // getActivity() can be null if the fragment was detached before the
                            // reply arrived; in that case nothing is shown.
                            if (getActivity() != null) {
                                //响应体为空且已登录时，提示账户异常并重新登录
                                if (!TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                                    ToastUtil.shortToast(getActivity(), "账户状态异常，请重新登录！");
                                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                                }
                            }
                        } else {
                            UserInfoTest userInfoTest = response.body();
                            LogUtil.d(userInfoTest.getBalance() + SharedUtil.getLgnTkn(getActivity()));
                            // sharesHis is divided as a float by 1,000,000 and rounded. For
                            // example, 2,500,000 gives 2.5, which Math.round turns into 3, and
                            // 400,000 gives 0.4, which rounds to 0.
                            tvName.setText("A股等级:" + Math.round((((float) userInfoTest.getSharesHis()) / 1000000)) + "级");
                            tvBalance.setText("¥" + userInfoTest.getBalance());
                            // The voucher text shows the same sharesCommission value that is saved
                            // below.
                            tvTicket.setText("抵用卷：" + userInfoTest.getSharesCommission() + "（限A股）");
                            String sharesCommission = userInfoTest.getSharesCommission(); //a股佣金
                            String comCommission = userInfoTest.getComCommission();  //综合佣金
                            String totalDeposit = userInfoTest.getTotalDeposit(); //充值总额
                            // Only reached with a non-null body, so the stored values always come
                            // from a real reply. They are stored as the raw strings.
                            saveUser(sharesCommission,comCommission,totalDeposit);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }

    /**
     * 存储账户信息
     */
    private void saveUser(String sharesCommission, String comCommission, String totalDeposit) {
        // The three values go into the activity's private "userInfo" file. apply() updates the
        // in-memory copy at once and writes to disk in the background.
        SharedPreferences user = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.putString("sharesCommission", sharesCommission);
        edit.putString("comCommission", comCommission);
        edit.putString("totalDeposit", totalDeposit);
        edit.apply();

    }

    /**
     * A single handler covers all eleven ids. Both iv_setup and tv_info open MyInfoActivity.
     */
    @OnClick({R.id.iv_setup, R.id.tv_recharge, R.id.tv_withdraw, R.id.tv_info, R.id.tv_funds, R.id.tv_promotion, R.id.tv_envelope, R.id.tv_stock, R.id.tv_protocol, R.id.tv_aptitude, R.id.tv_vip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_setup:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case R.id.tv_withdraw:
                startActivity(new Intent(getActivity(),TakeCashActivity.class));
                break;
            case R.id.tv_info:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.tv_funds:
                startActivity(new Intent(getActivity(), DetailMoneyActivity.class));
                break;
            case R.id.tv_promotion:
                // GeneralizeActivity receives the extra "me" with the value "1".
                startActivity(new Intent(getActivity(), GeneralizeActivity.class).putExtra("me", "1"));

                break;
            case R.id.tv_envelope:
                startActivity(new Intent(getActivity(), NewTaskActivity.class));
                break;
            case R.id.tv_stock:
                // The stock entry does not navigate anywhere; it only shows a short toast.
                ToastUtil.shortToast(getActivity(), "功能开发中");

                break;
            case R.id.tv_protocol:
                startActivity(new Intent(getActivity(), AgreementActivity.class));
                break;
            case R.id.tv_aptitude:
                startActivity(new Intent(getActivity(), AptitudeActivity.class));
                break;
            case R.id.tv_vip:
                startActivity(new Intent(getActivity(), MyVipActivity.class));
                break;

        }
    }
}
