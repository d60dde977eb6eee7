/*
 * Shows a search screen whose pager always holds one fragment, plus two more unless
 * SharedUtil.getIsHide reports the ISMGSHARE flag, with a radio group that picks the page.
 * initView builds the pages and uses the "groupName" intent extra to choose the starting tab. It
 * keeps one HomeEvent, sets its property to "Ac", "Hc" or "Mc", and posts it on EventBus with
 * message "downloadData" at start and again on each checked change. The selected tab is styled
 * with colour nightWrite at size 18 and the others with meWrite at size 16. A highlight guide over
 * the radio group is shown to logged-in users while the stored guide step is 1.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.event.HomeEvent;
import com.jalrovan.wz.gppzt.utils.SharedGuideUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;
import com.jalrovan.wz.gppzt.widget.MyFragmentPagerAdapter;
import com.jalrovan.wz.gppzt.widget.highLight.OnBottomPosCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import zhy.com.highlight.HighLight;
import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

/**
 * 搜索界面选股
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.position_radiobotton_a)
    RadioButton buttonA;
    @BindView(R.id.position_radiobotton_hong)
    RadioButton buttonHong;
    @BindView(R.id.position_radiobotton_m)
    RadioButton buttonM;
    @BindView(R.id.search_viewPager)
    CustomViewPager1 viewPager;
    @BindView(R.id.position_radiogroup)
    RadioGroup radioGroup;
    @BindView(R.id.rl_search_title)
    RelativeLayout rlTitle;
    /**
     * One event instance is reused for every post, and each tab change overwrites its property and
     * message before it is posted again.
     */
    private HomeEvent event;
    private SearchAFragment searchAFragment;
    private MyFragmentPagerAdapter myFragmentPagerAdapter;
    /**
     * Pages are kept in pager order: index 0 is searchAFragment, and indexes 1 and 2 exist only
     * when the extra tabs are shown.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Only built when the guide is due, so it stays null otherwise; it is read back inside its own
     * layout callback.
     */
    private HighLight mHighLight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_view);
        // Binding has to follow setContentView because the @BindView fields are looked up in the
        // inflated layout, and initView dereferences them straight away.
        ButterKnife.bind(this);
        UIUtils.setBarHight(this,rlTitle,50);
        initView();
        initGuideView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        back.setOnClickListener(this);
        fragments = new ArrayList<>();
        // May be null when the extra is absent; in that case the else branch below selects the
        // first page.
        String groupName = this.getIntent().getStringExtra("groupName");
        searchAFragment = new SearchAFragment();
        fragments.add(searchAFragment);
        // When the flag is hidden only one page exists, so the radio buttons for the second and
        // third pages are set to GONE.
        if (!SharedUtil.getIsHide(this, SharedUtil.ISMGSHARE)) {
            fragments.add(new HTradeItemFragment());
            fragments.add(new MTradeItemFragment());
        } else {
            this.buttonHong.setVisibility(View.GONE);
            this.buttonM.setVisibility(View.GONE);
        }
        myFragmentPagerAdapter = new MyFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
        viewPager.setAdapter(myFragmentPagerAdapter);
        event = new HomeEvent();
        // A non-null name that matches none of the three strings sets neither the page, the tab
        // styles nor the event property, but the event is still posted below.
        if (groupName!=null) {
            if (groupName.equals("A股")){
                event.setProperty("Ac");
                this.viewPager.setCurrentItem(0);
                buttonA.setTextColor(getResources().getColor(R.color.nightWrite));
                buttonHong.setTextColor(getResources().getColor(R.color.meWrite));
                buttonM.setTextColor(getResources().getColor(R.color.meWrite));
                buttonA.setTextSize(18);
                buttonHong.setTextSize(16);
                buttonM.setTextSize(16);
            }else if (groupName.equals("港股")){
                viewPager.setCurrentItem(1);
                event.setProperty("Hc");
                buttonA.setTextColor(getResources().getColor(R.color.meWrite));
                buttonHong.setTextColor(getResources().getColor(R.color.nightWrite));
                buttonM.setTextColor(getResources().getColor(R.color.meWrite));
                buttonA.setTextSize(16);
                buttonHong.setTextSize(18);
                buttonM.setTextSize(16);
            }else if (groupName.equals("美股")){
                viewPager.setCurrentItem(2);
                event.setProperty("Mc");
                buttonA.setTextColor(getResources().getColor(R.color.meWrite));
                buttonHong.setTextColor(getResources().getColor(R.color.meWrite));
                buttonM.setTextColor(getResources().getColor(R.color.nightWrite));
                buttonA.setTextSize(16);
                buttonHong.setTextSize(16);
                buttonM.setTextSize(18);
            }
        }else {
            event.setProperty("Ac");
            this.viewPager.setCurrentItem(0);
            buttonA.setTextColor(getResources().getColor(R.color.nightWrite));
            buttonHong.setTextColor(getResources().getColor(R.color.meWrite));
            buttonM.setTextColor(getResources().getColor(R.color.meWrite));
            buttonA.setTextSize(18);
            buttonHong.setTextSize(16);
            buttonM.setTextSize(16);
        }

        // Posted once at start with the initial property, before any tab has been tapped.
        event.setMsg("downloadData");
        EventBus.getDefault().post(event);
        // With at most three pages, a limit of 3 keeps every page retained once it has been
        // created.
        viewPager.setOffscreenPageLimit(3);
        // Each checked change moves the pager with smooth scrolling, restyles all three buttons
        // and reposts the shared event with the new property.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.position_radiobotton_a:
                        viewPager.setCurrentItem(0,true);
                        event.setProperty("Ac");
                        buttonA.setTextColor(getResources().getColor(R.color.nightWrite));
                        buttonHong.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonM.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonA.setTextSize(18);
                        buttonHong.setTextSize(16);
                        buttonM.setTextSize(16);
                        break;
                    case R.id.position_radiobotton_hong:
                        event.setProperty("Hc");
                        viewPager.setCurrentItem(1,true);
                        buttonA.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonHong.setTextColor(getResources().getColor(R.color.nightWrite));
                        buttonM.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonA.setTextSize(16);
                        buttonHong.setTextSize(18);
                        buttonM.setTextSize(16);
                        break;
                    case R.id.position_radiobotton_m:
                        event.setProperty("Mc");
                        viewPager.setCurrentItem(2,true);
                        buttonA.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonHong.setTextColor(getResources().getColor(R.color.meWrite));
                        buttonM.setTextColor(getResources().getColor(R.color.nightWrite));
                        buttonA.setTextSize(16);
                        buttonHong.setTextSize(16);
                        buttonM.setTextSize(18);
                        break;
                    // An unknown id changes nothing, yet the event is still reposted with its
                    // previous property.
                    default:
                        break;
                }
                event.setMsg("downloadData");
                EventBus.getDefault().post(event);
            }
        });
        viewPager.setScanScroll(false);
    }

    private void initGuideView() {
        // The guide is shown only to a logged-in user (non-empty stored user) whose stored guide
        // step equals 1; any other step skips it.
        if (!TextUtils.isEmpty(SharedUtil.getUser(this))) {
            int wholeGuide = SharedGuideUtil.getWholeGuide(this);
            if (wholeGuide == 1) {
                mHighLight = new HighLight(this)
                        .setOnLayoutCallback(new HighLightInterface.OnLayoutCallback() {
                            @Override
                            public void onLayouted() {
                                // The highlight is added and shown from onLayouted, so it waits
                                // until HighLight reports layout is done rather than running
                                // immediately.
                                mHighLight.addHighLight(R.id.position_radiogroup, R.layout.guide_whole_9, new OnBottomPosCallback(50.f), new RectLightShape())
                                        .setOnRemoveCallback(new HighLightInterface.OnRemoveCallback() {//设置移除回调
                                            @Override
                                            public void onRemove() {
                                                // Storing step 2 on removal makes the check against
                                                // 1 fail on later visits, so the guide appears only
                                                // once.
                                                SharedGuideUtil.setWholeGuide(SearchActivity.this, 2);
                                            }
                                        }).show();
                            }
                        });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, and it closes the screen.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
