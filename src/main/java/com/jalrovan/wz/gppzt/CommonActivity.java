/*
 * Hosts the app's main screen: a five-entry bottom tab bar whose tabs show fragments kept in a
 * parallel list, swapped by hiding the current fragment and adding or showing the chosen one. When
 * a stored flag is set, the second entry is dropped from both lists before the bar is filled. Tabs
 * other than the first go through a login check, and the tab chosen decides whether the position
 * fragment's timer runs. Each resume reloads four fee values from the server into static fields,
 * and the activity also reacts to bus events, redirect intents, a double back press and a call
 * button.
 */
package com.jalrovan.wz.gppzt;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.bean.TabEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.event.UIRefreashEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.service.MySocketService;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.createstrategy.CreateStrategyFragment;
import com.jalrovan.wz.gppzt.ui.find.NewFindFragment;
import com.jalrovan.wz.gppzt.ui.fragment.PersonalFragment;
import com.jalrovan.wz.gppzt.ui.fragment.SecurityHomeFragment;
import com.jalrovan.wz.gppzt.ui.home.RedDialogActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.position.PositionFragment;
import com.jalrovan.wz.gppzt.ui.trade.FinancialCowActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.Util;
import com.virtue.socketlibrary.manager.Socketer;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import zhy.com.highlight.HighLight;

public class CommonActivity extends BaseActivity {
    /**
     * Fee values parsed in response order by getCusFeeInfos; as statics they are shared by every
     * instance and stay 0 until a response with content is parsed.
     */
    public static double sharesFeeOne = 0;
    public static double sharesFeeTwo = 0;
    public static double sharesNxt = 0;
    public static double sharesProfit = 0;

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    private ArrayList<Fragment> fragments;

    /**
     * Starts at -1 so the first switchTo(0) from initFragments is not skipped by the same-index
     * check.
     */
    private int currentIndex = -1;
    /**
     * The fragment now visible; switchTo hides it before showing the next one.
     */
    private Fragment currentFragment = null;
    /**
     * Titles and the two icon arrays are parallel and read at the same index to build each tab
     * entry, in the same order as the fragment list.
     */
    private String[] mTitles = {"首页", "持仓", "自选", "发现", "我的"};
    private int[] mIconSelect = {R.drawable.trade_press, R.drawable.hold_press, R.drawable.news_press, R.drawable.find_press, R.drawable.me_press};
    private int[] mIconUnSelect = {R.drawable.trade_normal, R.drawable.hold_normal, R.drawable.news_normal, R.drawable.find_normal, R.drawable.me_normal};
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always falls outside the 2000 ms window.
     */
    private long mExitTimeLong;
    private HighLight mHighLight;

    @BindView(R.id.common_tab)
    RelativeLayout commonTab;
    private String lgnTkn;

    public int getCurrentSelectedIndex() {
        // Before ButterKnife has bound the layout the field is null, so 0 is reported.
        if (tabLayout == null) return 0;
        return tabLayout.getCurrentTab();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        ButterKnife.bind(this);
        // Within this class the socket service is stopped only in the double-back exit path of
        // onKeyDown.
        startService(new Intent(this, MySocketService.class));
        initFragments();
        EventBus.getDefault().register(this);
        // Boolean.parseBoolean yields true only for the text true in any letter case, so a missing
        // or different stored value skips the dialog.
        if (Boolean.parseBoolean(SplashActivity.getStringValue("redList"))) {
            //有未领取的红包
            startActivity(new Intent(this, RedDialogActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessag(UIRefreashEvent uiRefreashEvent) {
        // Any UIRefreashEvent rebuilds the whole activity, which runs onCreate again and so
        // rebuilds the tabs and fragments.
        recreate();
    }
    /**
     * 初始化Fragment,设置监听
     *
     */
    private void initFragments() {

        fragments = new ArrayList<>();

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            CustomTabEntity tabEntity = new TabEntity(mTitles[i], mIconSelect[i], mIconUnSelect[i]);
            tabEntities.add(tabEntity);
        }
        fragments.add(new CreateStrategyFragment());
        fragments.add(new PositionFragment());
        fragments.add(new SecurityHomeFragment());
        fragments.add(new NewFindFragment());
        fragments.add(new PersonalFragment());

        //判断是隐藏持仓的模块
        boolean isHide = SharedUtil.getIsHide(this, SharedUtil.ISCHECKHIDE);
        // Index 1 is removed from both lists together so tab positions and fragment positions stay
        // aligned.
        if (isHide) {
            tabEntities.remove(1);
            fragments.remove(1);
        }
        tabLayout.setTabData(tabEntities);

        // Because currentIndex starts at -1, this first call always runs a transaction and shows
        // the first fragment.
        switchTo(0);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 switches directly and resets the trade type; every other position
                // passes through the login check in switchHoldAndMine.
                switch (position) {
                    case 0:
                        switchTo(0);
                        Constant.TradeType = "1";
                        break;
                    case 1:
                        // This socket command goes out before the login check, so it is sent even
                        // when the user is redirected; after a successful switch switchHoldAndMine
                        // sends it again.
                        Socketer.getInstance(CommonActivity.this).sendStrData("0 -1\r\n");
                        switchHoldAndMine(1);
                        break;
                    case 2:
                        switchHoldAndMine(2);
                        break;
                    case 3:
                        switchHoldAndMine(3);
                        break;
                    case 4:
                        switchHoldAndMine(4);
                        break;
                }
                // The timer toggle runs only while the position tab exists, because otherwise
                // index 1 of the fragment list is not a PositionFragment and the cast in
                // cancleTimerForQutationQuery would fail; any exception here is swallowed so the
                // tab change itself still completes.
                try {
                    boolean isHide = SharedUtil.getIsHide(CommonActivity.this, SharedUtil.ISCHECKHIDE);
                    if (!isHide) {
                        //只有在不是隐藏持仓模块的时候才进行切换table
                        cancleTimerForQutationQuery(position);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 判断持仓和我的两个页面是否登入
     */
    private void switchHoldAndMine(int num) {
        // An empty stored user counts as logged out: the login screen opens with tag home and the
        // visible fragment does not change.
        if (TextUtils.isEmpty(SharedUtil.getUser(CommonActivity.this))) {
            startActivity(new Intent(CommonActivity.this, LoginActivity.class).putExtra("tag", "home"));
        } else {
            switchTo(num);
        // Sends the same socket command as the position tab after each successful switch to
        // positions 1 to 4.
        Socketer.getInstance(CommonActivity.this).sendStrData("0 -1\r\n");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fee values are requested again on every resume, for example after coming back from the
        // login screen.
        getCusFeeInfos();
    }

    /**
     * 获取客户手续费信息
     */
    private void getCusFeeInfos() {
        HashMap<String, String> map = new HashMap<>();
        // The request carries only the stored login token.
        map.put("lgnTkn", SharedUtil.getLgnTkn(CommonActivity.this));
        Call<String> cusFeeInfos = RetrofitHelper.getInstance().getApi().getCusFeeInfos(map);
        cusFeeInfos.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    String tempInfo = response.body();
                    // A successful response without a body is treated as an account problem, so
                    // the user is sent to log in again.
                    if (tempInfo == null) {
                        ToastUtil.shortToast(CommonActivity.this, "账户状态异常，请重新登录！");
                        startActivity(new Intent(CommonActivity.this, LoginActivity.class).putExtra("tag", "home"));
                    } else {
                        if (tempInfo != null && !tempInfo.equals("")) {
                            // The body is read as at least four comma-separated numbers in the
                            // order of the static fields; a body of 0.1,0.2,0.3,0.4 sets
                            // sharesFeeOne to 0.1 and sharesProfit to 0.4, while an empty body
                            // leaves the previous values.
                            String[] splitInfo = tempInfo.split(",");
                            sharesFeeOne = Double.parseDouble(splitInfo[0]);
                            sharesFeeTwo = Double.parseDouble(splitInfo[1]);
                            sharesNxt = Double.parseDouble(splitInfo[2]);
                            sharesProfit = Double.parseDouble(splitInfo[3]);
                        }
                    }
                }
            }

            // Network failures are ignored, so the static fees keep their last values.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Both save overrides skip the superclass call, so nothing, fragment state included, is
     * written to the bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    public void switchTo(int index) {
        // Choosing the index already shown returns here without any transaction.
        if (currentIndex != index) {
            currentIndex = index;

        } else {

            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Hiding instead of removing keeps the previous fragment added, so coming back to it only
        // shows it again with its views kept.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // The fragment manager is asked first for a fragment with the list entry's tag, and the
        // list instance is used if none is found.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragments.get(index).getTag());
        if (fragment == null) {
            fragment = fragments.get(index);
        }
        currentFragment = fragment;
        // A fragment is added to the container the first time it is chosen and only shown on later
        // visits.
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.flContent, fragment, fragment.getTag());
        } else {
            fragmentTransaction.show(fragment);
        }

        fragmentTransaction.commit();
        // Keeps the tab bar in step when switchTo is called from code rather than from a tab tap.
        tabLayout.setCurrentTab(index);
    }

    /**
     * Position 1 starts the position fragment's timer and any other position stops it; index 1
     * must hold a PositionFragment, which holds only while that tab is not hidden.
     */
    private void cancleTimerForQutationQuery(int num) {
        if (num == 1) {
            PositionFragment position = (PositionFragment) fragments.get(1);
            position.changeFragmentsTimer(true);
        } else {
            PositionFragment position = (PositionFragment) fragments.get(1);
            position.changeFragmentsTimer(false);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String int_stu = intent.getStringExtra("flag");
        // The trade type is reset to 1 for every new intent, including one with no flag extra.
        Constant.TradeType = "1";
        if (null != int_stu) {
            switch (int_stu) {
                case "home":
                    switchTo(0);
                    // switchTo returns early when the index is already current, so this explicit
                    // call keeps the bar on the first tab in that case too.
                    tabLayout.setCurrentTab(0);
                    break;
                case "trade":
                    //事件总线发送消息
                    HomeEvent homeEvent = new HomeEvent();
                    homeEvent.setMsg("tradeRefresh");
                    EventBus.getDefault().post(homeEvent);
                    switchTo(1);
                    break;
                case "position":
                    switchTo(1);
                    HomeEvent homeMsg = new HomeEvent();
                    homeMsg.setMsg("aaaaaa");
                    EventBus.getDefault().post(homeMsg);
                    break;
                case "positionA":
                    switchTo(1);
                    tabLayout.setCurrentTab(1);
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        int action = event.getAction();
        // Only the key-down of back is handled: a first press at time T shows the toast and stores
        // T, a second press at T+1500 is within 2000 ms so the service is stopped, the activity
        // finished and Util.exic called, while a press at T+2500 only restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - mExitTimeLong > 2000) {
                ToastUtil.shortToast(this, "再按一次退出");
                mExitTimeLong = System.currentTimeMillis();
            } else {
                stopService(new Intent(this, MySocketService.class));
                finish();
                Util.exic();
            }
            // Returning true consumes the back key, so the default handling in the superclass is
            // never reached for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*蓝筹兑奖*/
    public void enterBlueRank(View view) {
        // Same login gate as switchHoldAndMine: without a stored user the login screen opens,
        // otherwise FinancialCowActivity starts.
        if (TextUtils.isEmpty(SharedUtil.getUser(CommonActivity.this))) {
            startActivity(new Intent(CommonActivity.this, LoginActivity.class).putExtra("tag", "home"));
        } else {
            startActivity(new Intent(this, FinancialCowActivity.class));
        }
    }


    public void callPhone(View view) {
        // Confirming the dialog leads to callToPhone; the number shown is the same one dialled in
        // doCallPhone.
        DialogUtil.getCallDialog(this, "4001234567", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callToPhone();
            }
        });

    }

    private void callToPhone() {
        // haspermission and requestPermission come from BaseActivity; request code 1 is passed
        // when the permission is not yet held.
        boolean permission = haspermission(Manifest.permission.CALL_PHONE);
        if (permission) {
            doCallPhone();
        } else {
            requestPermission(1, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void doCallPhone() {
        String mobile = "4001234567";
        // ACTION_CALL dials without a confirmation screen and raises a SecurityException when the
        // permission is missing, which is why the permission is checked again before starting it.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + mobile);
        intent.setData(data);
        //只有已获得拨打电话权限时才直接拨号
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }

}
