/*
 * Shows the signed-in user's account page: balance, nickname, commission, position profit figures
 * and weekly VIP level. Each group is filled from its own asynchronous Retrofit call that sends
 * the stored lgnTkn. onResume fires all three requests plus changeTotalValue, and onHiddenChanged
 * repeats the requests when the fragment is shown again. The label myProfit is written by both
 * getStrategy and changeTotalValue, and getStrategy ends by calling changeTotalValue, so a stored
 * ALLFLOATVALUE overrides the server profit once that response arrives. The "userInfo" preferences
 * written by saveUser are the same ones cleared on logout.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseFragment;
import com.jalrovan.wz.gppzt.bean.PositionProfit;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.VIP;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.home.CallActivity;
import com.jalrovan.wz.gppzt.ui.home.GeneralizeActivity;
import com.jalrovan.wz.gppzt.ui.my.DetailMoneyActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.my.ModifyPdActivity;
import com.jalrovan.wz.gppzt.ui.my.MyInfoActivity;
import com.jalrovan.wz.gppzt.ui.my.MyVipActivity;
import com.jalrovan.wz.gppzt.ui.my.RechargeActivity;
import com.jalrovan.wz.gppzt.ui.my.TakeCashActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//安全的Me界面
public class SecurityMeFragment extends BaseFragment {


    @BindView(R.id.tv_user_balance)
    TextView tvUserBalance;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_use_ticket)
    TextView tvUseTicket;
    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_me_title)
    RelativeLayout rlTitle;

    private int score = 0;
    /**
     * Gates the redirect to LoginActivity when a profit or VIP response comes back without a body;
     * in the code shown it stays false.
     */
    private boolean visible = false;

    @BindView(R.id.tv_my_profit)
    TextView myProfit;
    @BindView(R.id.tv_my_buy_all)
    TextView buyAll;
    @BindView(R.id.tv_my_buy_today)
    TextView buyToday;
    @BindView(R.id.tv_my_cash_deposit)
    TextView myCashDeposit;
    @BindView(R.id.tv_my_defer)
    TextView myDefer;
    @BindView(R.id.tv_my_approve)
    TextView myApprove;
    @BindView(R.id.tv_my_more)
    TextView myMore;
    @BindView(R.id.layout_setting)
    LinearLayout setting;
    @BindView(R.id.layout_loginOut)
    LinearLayout layoutLoginOut;
    @BindView(R.id.layout_generalize)
    LinearLayout layoutGeneralize;
    @BindView(R.id.tv_grade_a)
    TextView tvGradeA;
    @BindView(R.id.layout_my_info)
    LinearLayout layoutMyInfo;
    @BindView(R.id.layout_my_vip)
    LinearLayout layoutVip;
    @BindView(R.id.layout_capital_detail)
    View layout_capital_detail;
    @BindView(R.id.money_view)
    View moneyView;
    @BindView(R.id.strategy_view)
    View strategyView;


    public SecurityMeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false so that the container attaches it itself.
        View view = inflater.inflate(R.layout.fragment_me_security, container, false);
        unbinder = ButterKnife.bind(this, view);
        UIUtils.setBarHight(getActivity(), rlTitle, 50);


        //隐藏充值入口
        if (SharedUtil.getIsHide(getContext(), SharedUtil.ISRECHARGEBUTTON)) {
            moneyView.setVisibility(View.GONE);
        }

        //隐藏策略、资金明细和会员入口
        if (SharedUtil.getIsHide(getContext(), SharedUtil.ISCHECKHIDE)) {
            strategyView.setVisibility(View.GONE);
            layout_capital_detail.setVisibility(View.GONE);
            layoutVip.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three requests run in parallel and may complete in any order; changeTotalValue runs
        // synchronously first, so the stored total shows before any response.
        getUserInfo();
        changeTotalValue();
        getStrategy();
        getVip();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This runs only when the fragment becomes visible; changeTotalValue is not called
        // directly here but still runs at the end of getStrategy's response.
        if (!hidden) {
            getUserInfo();
            getStrategy();
            getVip();
        }
    }


    @Override
    protected int setLayoutResouceId() {
        return 0;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing this requires the class hierarchy to implement View.OnTouchListener.
        view.setOnTouchListener(this);
    }


    /**
     * Fetches VIP data and writes the weekly level, so a value of 3 becomes "本周会员等级LV.3".
     */
    private void getVip() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<VIP> vip = RetrofitHelper.getInstance().getBaseApi().getVip(map);
        vip.enqueue(new Callback<VIP>() {
            @Override
            public void onResponse(Call<VIP> call, Response<VIP> response) {
                // The callback can arrive after onDestroyView, and returning when getView() is
                // null avoids touching unbound views.
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        VIP profit = response.body();
                        tvGradeA.setText("本周会员等级LV." + profit.getSharesNowWeekLvLast());
                    } else {
                        if (visible) {
                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<VIP> call, Throwable t) {
                // A failure only surfaces as a toast when the activity is still attached and the
                // device has no network; other failures, such as timeouts while online, stay
                // silent.
                if (getActivity() != null && !NetworkUtil.isNetworkAvailable(getActivity())) {
                    LogUtil.d("error", t.getMessage());
                    ToastUtil.shortToast(getActivity(), "网络已断开");
                }

            }
        });
    }

    /**
     * Reads the total saved under ALLFLOATVALUE via SplashActivity. An empty string leaves
     * myProfit unchanged; otherwise the value must parse as a double. Zero and positive values are
     * red and negatives green, so "-12.345" turns the label green and reads "-12.35".
     */
    public void changeTotalValue() {

        if (!SplashActivity.getStringValue("ALLFLOATVALUE").isEmpty()) {
            String value = SplashActivity.getStringValue("ALLFLOATVALUE");

            if (Double.valueOf(value) >= 0) {
                myProfit.setTextColor(getResources().getColor(R.color.themeRed));
            } else {
                myProfit.setTextColor(getResources().getColor(R.color.Green));
            }
            myProfit.setText(String.format("%.2f", Double.valueOf(value)));
        }
    }

    /**
     * Fills five profit fields from PositionProfit, each formatted to two decimals; BigDecimal
     * values work directly with %.2f.
     */
    private void getStrategy() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<PositionProfit> call = RetrofitHelper.getInstance().getApi().getPositionProfit(map);
        call.enqueue(new Callback<PositionProfit>() {
            @Override
            public void onResponse(Call<PositionProfit> call, Response<PositionProfit> response) {
                if (getView() == null) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        PositionProfit profit = response.body();
                        BigDecimal matchSharesProfit = profit.getMatchSharesProfit();
                        // floatValue is used only for the sign test, so 0 counts as non-negative
                        // and shows red.
                        if (matchSharesProfit.floatValue() >= 0) {
                            myProfit.setTextColor(getResources().getColor(R.color.themeRed));
                        } else {
                            myProfit.setTextColor(getResources().getColor(R.color.Green));
                        }
                        myProfit.setText(String.format("%.2f", profit.getMatchSharesProfit()));
                        buyAll.setText(String.format("%.2f", profit.getSharesNow()));
                        buyToday.setText(String.format("%.2f", profit.getMatchSharesBalance()));
                        myCashDeposit.setText(String.format("%.2f", profit.getSharesCtn()));
                        myDefer.setText(String.format("%.2f", profit.getSharesNxt()));

                    } else {
                        if (visible) {
                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        }
                    }
                }
                // This runs for any response while the view exists, including unsuccessful ones,
                // so a non-empty stored total replaces the server profit set just above.
                changeTotalValue();
            }

            @Override
            public void onFailure(Call<PositionProfit> call, Throwable t) {
                if (getActivity() != null && !NetworkUtil.isNetworkAvailable(getActivity())) {
                    ToastUtil.shortToast(getActivity(), "网络已断开");
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending callbacks do not use the unbinder; they check getView() before touching views.
        unbinder.unbind();
    }

    @OnClick({2131755704, 2131755687, 2131755706, 2131755697, 2131755698, 2131755467, 2131755715, 2131755719,
            2131755729, 2131755486, 2131755714, 2131755492})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                startActivity(new Intent(getActivity(), CallActivity.class));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(getActivity(), ModifyPdActivity.class));
                break;
            case R.id.layout_loginOut:
                // Clears every key in the "userInfo" preferences (mode 0 is private), including
                // those written by saveUser, then opens login with tag "home"; apply writes to
                // disk in the background while the in-memory clear is immediate.
                SharedPreferences settings = getActivity().getSharedPreferences("userInfo", 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("tag", "home");
                startActivity(intent);
                break;
            case R.id.layout_generalize:
                startActivity(new Intent(getActivity(), GeneralizeActivity.class).putExtra("me", "1"));
                break;
            case R.id.tv_take_cash:
                startActivity(new Intent(getActivity(), TakeCashActivity.class));
                break;
            case R.id.tvRecharge:
                // Passes the balance label text exactly as shown, including the "¥" prefix, for
                // example "¥100.5".
                startActivity(new Intent(getActivity(), RechargeActivity.class)
                        .putExtra("money", tvUserBalance.getText().toString()));
                break;
            case R.id.layout_my_info:
                startActivity(new Intent(getActivity(), MyInfoActivity.class));
                break;
            case R.id.layout_capital_detail:
                startActivity(new Intent(getActivity(), DetailMoneyActivity.class));
                break;
            case R.id.tv_name:
                // Tapping the name opens login only while it shows the not-logged-in text; a real
                // nickname does nothing.
                if (tvName.getText().toString().equals("未登录")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                }
                break;
            case R.id.layout_my_vip:
                startActivity(new Intent(getActivity(), MyVipActivity.class));
                break;
        }

    }

    /**
     * Loads balance, commission and nickname, then stores commission and deposit fields through
     * saveUser.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            UserInfoTest userInfoTest = response.body();
                            LogUtil.d("balance: " + userInfoTest.getBalance());
                            // The balance is concatenated rather than formatted, so 100.5 shows as
                            // "¥100.5".
                            tvUserBalance.setText(String.valueOf("¥" + userInfoTest.getBalance()));
                            tvUseTicket.setText(userInfoTest.getSharesCommission());
                            tvName.setText(userInfoTest.getNickNm());
                            String sharesCommission = userInfoTest.getSharesCommission();
                            String comCommission = userInfoTest.getComCommission();
                            String totalDeposit = userInfoTest.getTotalDeposit();
                            saveUser(sharesCommission, comCommission, totalDeposit);

                        } else {
                            // A successful response with no body is treated as an invalid session,
                            // but the user is sent to login only if a user is stored locally, so
                            // someone never logged in sees nothing.
                            if (getActivity() != null && !TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                                ToastUtil.shortToast(getActivity(), "账户状态异常，请重新登录！");
                                startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                            }
                        }

                    } catch (Exception e) {
                        // Any exception thrown while filling the views is only printed, and the
                        // rest of that update is skipped.
                        e.printStackTrace();
                    }
                }
            }

            // Network failures are ignored, so the previously displayed values remain.
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }

    /**
     * Writes into the same "userInfo" file that logout clears; apply commits in the background,
     * and the fragment must still be attached so that getActivity is non-null.
     */
    private void saveUser(String sharesCommission, String comCommission, String totalDeposit) {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userInfo", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sharesCommission", sharesCommission);
        editor.putString("comCommission", comCommission);
        editor.putString("totalDeposit", totalDeposit);
        editor.apply();
    }

}
