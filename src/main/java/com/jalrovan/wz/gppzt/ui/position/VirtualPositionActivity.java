/*
 * Shows a positions screen as a pager of PositionHoldFragment and PositionHistoryFragment,
 * switched by two radio buttons styled as a left/right segmented control. On creation it sets the
 * shared Constant.TradeType to "2" and opens on the second page when the intent's "flag" extra is
 * "position". Page and buttons are kept in step both ways. A page change checks the matching
 * button, while a button check, handled by the listener registered in onStart, moves the pager and
 * restyles both buttons for the current theme. The back icon and the back key both send a fixed
 * string through Socketer before finishing. The refresh icon posts a HomeEvent carrying "refresh".
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;
import com.jalrovan.wz.gppzt.widget.MyFragmentPagerAdapter;
import com.virtue.socketlibrary.manager.Socketer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VirtualPositionActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    CustomViewPager1 viewPager;
    @BindView(R.id.position_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.position_radiobotton_left)
    RadioButton left;
    @BindView(R.id.position_radiobotton_right)
    RadioButton right;
    @BindView(R.id.iv_position_refresh)
    ImageView refresh;
    @BindView(R.id.iv_position_back)
    ImageView ivPositionBack;

    //-----------fragment----------
    private PositionHoldFragment positionHoldFragment;
    /**
     * Second pager page; it is created here and added at index 1.
     */
    private PositionHistoryFragment positionHistoryFragment;
    /**
     * Pager pages in order; index 0 pairs with the left button and index 1 with the right.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Kept as a field so onStart can call notifyDataSetChanged on it.
     */
    private MyFragmentPagerAdapter myFragmentPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_position);
        ButterKnife.bind(this);
        // The intent must carry "flag", because it is dereferenced further down without a null
        // check.
        String flag = getIntent().getStringExtra("flag");
        // Set before the fragments are created so that PositionHoldFragment.initFragment sees "2"
        // and refreshes its holding page.
        Constant.TradeType = "2";
        ivPositionBack.setVisibility(View.VISIBLE);
        fragments = new ArrayList<>();
        positionHoldFragment = new PositionHoldFragment();
        positionHistoryFragment = new PositionHistoryFragment();
        fragments.add(positionHoldFragment);
        fragments.add(positionHistoryFragment);

        viewPager.setScanScroll(false);
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myFragmentPagerAdapter);
        viewPager.setCurrentItem(0);
        // Checking a button fires the radio listener, which calls setCurrentItem on the page
        // already shown. ViewPager does not re-dispatch onPageSelected for the current item, so
        // the two listeners do not loop.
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
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // At this point the radio listener is not yet registered (that happens in onStart), so
        // checking the right button here restyles nothing. The styling is therefore applied by
        // hand, using the same values as the right-button branch in onStart.
        if (flag.equals("position")){
            viewPager.setCurrentItem(1);
            left.setSelected(false);
            right.setSelected(true);
            // Theme state 0 uses yellow-left/black-right backgrounds with white text on both. Any
            // other value uses the white variants, with black text on the selected right button.
            if ((SharedThemeUtil.getThemeState(this) == 0)) {
                left.setBackgroundResource(R.drawable.position_left_yellow);
                right.setBackgroundResource(R.drawable.position_right_black);
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
            }else{
                left.setBackgroundResource(R.drawable.position_left_white_line);
                right.setTextColor(getResources().getColor(R.color.colorBlack));
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setBackgroundResource(R.drawable.position_right_white);
            }
        }
    }

    /**
     * Does not call super and writes nothing, so no fragment or view state is saved; on recreation
     * onCreate builds new fragments.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The binding class routes clicks of both icons here, filtered through its debouncing
     * listener.
     */
    @OnClick({R.id.iv_position_back, R.id.iv_position_refresh})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_position_back:
                // Sends the fixed socket command before finish; the back key path does the same.
                Socketer.getInstance(getApplicationContext()).sendStrData("0 -1\r\n");
                finish();
                break;

            case R.id.iv_position_refresh:
                // Subscribers to HomeEvent receive the same "refresh" message that
                // PositionHoldFragment posts when its second tab is selected.
                HomeEvent msg = new HomeEvent();
                msg.setMsg("refresh");
                EventBus.getDefault().post(msg);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key sends the command and finishes; super.onKeyDown is still called
        // afterwards for every key, including back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Socketer.getInstance(getApplicationContext()).sendStrData("0 -1\r\n");
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restyles the buttons from the page actually shown and the theme state read now, so both
        // are current whenever the activity resumes.
        if (viewPager.getCurrentItem() == 0) {
            left.setSelected(true);
            right.setSelected(false);

            //左边
            if ((SharedThemeUtil.getThemeState(VirtualPositionActivity.this) == 0)) {
                left.setBackgroundResource(R.drawable.position_left_black);
                right.setBackgroundResource(R.drawable.position_right_yellow);
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
            }else{
                left.setBackgroundResource(R.drawable.position_left_white);
                left.setTextColor(getResources().getColor(R.color.colorBlack));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setBackgroundResource(R.drawable.position_right_whire_line);
            }
        } else {
            left.setSelected(false);
            right.setSelected(true);
            if ((SharedThemeUtil.getThemeState(this) == 0)) {
                left.setBackgroundResource(R.drawable.position_left_yellow);
                right.setBackgroundResource(R.drawable.position_right_black);
                left.setTextColor(getResources().getColor(R.color.colorWrite));
                right.setTextColor(getResources().getColor(R.color.colorWrite));
            }else{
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
        // Registered in every onStart, replacing the previous listener. A left check shows page 0
        // and a right check shows page 1, both with a smooth scroll, and restyles the two buttons
        // for the current theme.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkId) {
                switch (checkId) {
                    case R.id.position_radiobotton_left:
                        viewPager.setCurrentItem(0, true);
                        left.setSelected(true);
                        right.setSelected(false);
                        if ((SharedThemeUtil.getThemeState(VirtualPositionActivity.this) == 0)) {
                            left.setBackgroundResource(R.drawable.position_left_black);
                            right.setBackgroundResource(R.drawable.position_right_yellow);
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setTextColor(getResources().getColor(R.color.colorWrite));
                        }else{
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
                        if ((SharedThemeUtil.getThemeState(VirtualPositionActivity.this) == 0)) {
                            left.setBackgroundResource(R.drawable.position_left_yellow);
                            right.setBackgroundResource(R.drawable.position_right_black);
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setTextColor(getResources().getColor(R.color.colorWrite));
                        }else{
                            left.setBackgroundResource(R.drawable.position_left_white_line);
                            right.setTextColor(getResources().getColor(R.color.colorBlack));
                            left.setTextColor(getResources().getColor(R.color.colorWrite));
                            right.setBackgroundResource(R.drawable.position_right_white);
                        }
                        break;
                }
            }
        });
        // Asks the pager to refresh its pages from the adapter each time the activity starts.
        myFragmentPagerAdapter.notifyDataSetChanged();
    }
}
