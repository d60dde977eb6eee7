/*
 * Hosts the position screen: a pager with a hold page and, unless SharedUtil reports the ISMGSHARE
 * flag as hidden, a history page. A two-button radio group switches the pages, and the buttons'
 * backgrounds and text colours follow the saved theme state. The root view is kept in a field and
 * reused across onCreateView calls, so binding and pager setup happen only the first time. The
 * fragment talks to other components through the default EventBus. It posts HomeEvent messages on
 * pause, hide, show and refresh clicks, and RefreashPriceEvent start or stop messages from
 * changeFragmentsTimer. It listens for a HomeEvent "position" to jump to the second page.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseFragment;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.event.RefreashPriceEvent;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;
import com.jalrovan.wz.gppzt.widget.MyFragmentPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PositionFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.iv_position_refresh)
    ImageView refresh;
    @BindView(R.id.position_radiobotton_left)
    RadioButton left;
    @BindView(R.id.position_radiobotton_right)
    RadioButton right;
    @BindView(R.id.position_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.viewPager)
    CustomViewPager1 viewPager;
    @BindView(R.id.rl_position)
    RelativeLayout rlTitle;
    private View view;
    private ArrayList<Fragment> fragments;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    private PositionHoldFragment positionHoldFragment;
    private PositionHistoryFragment positionHistoryFragment;
    private String msg;
    /**
     * The two cases differ only in the message string, and the event goes to whoever is registered
     * on the default bus at the moment of posting.
     */
    public void changeFragmentsTimer( boolean needRunTimer){ // needRunTimer true 开启循环请求   false  停止循环请求
        RefreashPriceEvent refreashPriceEvent= new RefreashPriceEvent();
        if(needRunTimer){
            refreashPriceEvent.setMsg("startRefreash");
        }else {
            refreashPriceEvent.setMsg("stopRefreash");
        }
        EventBus.getDefault().post(refreashPriceEvent);
    }
    /**
     * Minimum gap, in milliseconds, between two refresh clicks that onViewClicked accepts.
     */
    private static final int FAST_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted refresh click; starting at zero lets the first click through at
     * once.
     */
    private long lastClickTime = 0;

    /**
     * Stores msg in the arguments bundle, so it comes back after the fragment is re-created;
     * onCreate copies it into the msg field.
     */
    public static PositionFragment getFragemnt(String msg) {
        PositionFragment positionFragment = new PositionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        positionFragment.setArguments(bundle);
        return positionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was made with the plain constructor, and msg then
        // stays null.
        if (getArguments() != null) {
            msg = getArguments().getString("msg");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeat call the cached view is detached from its old parent, because a view can
        // have only one parent and adding an attached view to the new container would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            // Registers only when not already registered, since registering the same subscriber
            // twice with EventBus throws.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_position, container, false);
            // Binding happens once, on the first inflation, and later calls reuse the same bound
            // fields.
            unbinder = ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            UIUtils.setBarHight(getActivity(),rlTitle,50);
            // Writes a shared static, so the value stays in place for any reader after this view
            // is first built.
            Constant.TradeType="1";
            fragments = new ArrayList<>();
            // When the flag reports hidden, only the hold page is added and the right button is
            // hidden, which leaves the pager with a single page.
            if(!SharedUtil.getIsHide(getContext(),SharedUtil.ISMGSHARE)){
                positionHoldFragment = new PositionHoldFragment();
                positionHistoryFragment = new PositionHistoryFragment();
                fragments.add(positionHoldFragment);
                fragments.add(positionHistoryFragment);
            }else {
                positionHoldFragment = new PositionHoldFragment();
                fragments.add(positionHoldFragment);
                right.setVisibility(View.GONE);
            }
            viewPager.setScanScroll(false);
            // The child fragment manager nests the page fragments inside this fragment's
            // lifecycle.
            myFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(myFragmentPagerAdapter);
            viewPager.setCurrentItem(0);

            // Keeps the radio group in step with the pager: page 0 checks the left button and page
            // 1 the right. A changed check fires the listener set in onStart, which restyles both
            // buttons.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    switch (position) {
                        case 0:
                            radioGroup.check(R.id.position_radiobotton_left);
                            break;
                        case 1:
                            radioGroup.check(R.id.position_radiobotton_right);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Returning true consumes every touch that reaches the root, so touches no child
            // handles stop at this view.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
        return view;
    }


    @Override
    protected int setLayoutResouceId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so this replaces the consuming listener set there
        // with the fragment itself.
        view.setOnTouchListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HomeEvent event = new HomeEvent();
        event.setMsg("positionStop");
        EventBus.getDefault().post(event);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("posiTion------" + hidden);
        if (hidden) {
            HomeEvent event = new HomeEvent();
            event.setMsg("positionStop");
            EventBus.getDefault().post(event);
        } else {
            HomeEvent event = new HomeEvent();
            event.setMsg("positionRefresh");
            EventBus.getDefault().post(event);
        }
    }

    @OnClick({2131755750, 2131755747})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_position_refresh:
                // Throttles the refresh: a click counts only if at least FAST_CLICK_DELAY_TIME ms
                // have passed since the last accepted one. For example, with lastClickTime at
                // 5000, a click at 5600 is ignored, while a click at 6000 posts "refresh" and
                // moves lastClickTime to 6000.
                if (System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME) {
                    lastClickTime = System.currentTimeMillis();
                    HomeEvent event = new HomeEvent();
                    event.setMsg("refresh");
                    EventBus.getDefault().post(event);
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it changes views. On "position" it moves to page 1 and
     * applies the same right-selected styling as the radio listener's right case; any other
     * message is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void takeHistory(HomeEvent event) {
        String msg = event.getMsg();
        LogUtil.d("EventBus持仓" + msg);
        if (msg.equals("position")) {
            viewPager.setCurrentItem(1);
            left.setSelected(false);
            right.setSelected(true);
            // Theme state 0 uses the yellow and black drawables with white text on both buttons.
            // Any other value uses the white drawables and gives the selected button black text.
            if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                left.setBackgroundResource(R.drawable.position_left_yellow);
                right.setBackgroundResource(R.drawable.position_right_black);
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
            } else {
                left.setBackgroundResource(R.drawable.position_left_white_line);
                right.setTextColor(getResources().getColor(R.color.colorBlack));
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setBackgroundResource(R.drawable.position_right_white);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewPager.getCurrentItem() == 0) {
            left.setSelected(true);
            right.setSelected(false);
            // With the history page hidden by the flag, the left button only gets a transparent
            // background and no theme styling.
            if(!SharedUtil.getIsHide(getContext(),SharedUtil.ISMGSHARE)){
                if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                    left.setBackgroundResource(R.drawable.position_left_black);
                    right.setBackgroundResource(R.drawable.position_right_yellow);
                    left.setTextColor(getResources().getColor(R.color.colorWrite));
                    right.setTextColor(getResources().getColor(R.color.colorWrite));
                } else {
                    left.setBackgroundResource(R.drawable.position_left_white);
                    left.setTextColor(getResources().getColor(R.color.colorBlack));
                    right.setTextColor(getResources().getColor(R.color.colorWrite));
                    right.setBackgroundResource(R.drawable.position_right_whire_line);
                }
            }else {
                left.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

        } else {
            left.setSelected(false);
            right.setSelected(true);
            if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                left.setBackgroundResource(R.drawable.position_left_yellow);
                right.setBackgroundResource(R.drawable.position_right_black);
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
            } else {
                left.setBackgroundResource(R.drawable.position_left_white_line);
                right.setTextColor(getResources().getColor(R.color.colorBlack));
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setBackgroundResource(R.drawable.position_right_white);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.position_radiobotton_left:
                        viewPager.setCurrentItem(0, true);
                        left.setSelected(true);
                        right.setSelected(false);
                        if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                            left.setBackgroundResource(R.drawable.position_left_black);
                            right.setBackgroundResource(R.drawable.position_right_yellow);
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setTextColor(getResources().getColor(R.color.colorWrite));
                        } else {
                            left.setBackgroundResource(R.drawable.position_left_white);
                            left.setTextColor(getResources().getColor(R.color.colorBlack));
                            right.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setBackgroundResource(R.drawable.position_right_whire_line);
                        }
                        break;
                    case R.id.position_radiobotton_right:
                        viewPager.setCurrentItem(1, true);
                        left.setSelected(false);
                        right.setSelected(true);
                        if (SharedThemeUtil.getThemeState(getActivity()) == 0) {
                            left.setBackgroundResource(R.drawable.position_left_yellow);
                            right.setBackgroundResource(R.drawable.position_right_black);
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setTextColor(getResources().getColor(R.color.colorWrite));
                        } else {
                            left.setBackgroundResource(R.drawable.position_left_white_line);
                            right.setTextColor(getResources().getColor(R.color.colorBlack));
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setBackgroundResource(R.drawable.position_right_white);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Makes the pager query the adapter again on each start; the fragment list itself is not
        // changed here.
        myFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
