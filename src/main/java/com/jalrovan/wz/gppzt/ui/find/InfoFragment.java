/*
 * Shows one of five news screens inside a parent fragment, chosen by the "pos" argument that
 * newInstance stores: quick news, two article lists fetched by type id, a day-by-day economic
 * calendar, and strategy news with images. Each init method inflates nothing itself but wires
 * views from mView, starts a first request, and hooks SmartRefreshLayout so pull-to-refresh
 * reloads page 1 and load-more asks for the next page. Retrofit callbacks clear or extend an
 * ArrayList and then notify the BaseAdapter that reads that same list, switching between the list
 * and the tvNone label when it is empty. EventBus registration in onCreateView and unregistration
 * in onDestroyView bracket the view's life so a MsgEvent can move the calendar slider.
 */
package com.jalrovan.wz.gppzt.ui.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.celjy.cgcjt.R;
import com.google.common.collect.Maps;
import com.jalrovan.wz.gppzt.bean.Notice;
import com.jalrovan.wz.gppzt.bean.news.CalendarNews;
import com.jalrovan.wz.gppzt.bean.news.QuickNews;
import com.jalrovan.wz.gppzt.event.MsgEvent;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.widget.calendar.SliderContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 资讯内部的Fragment
 */
public class InfoFragment extends Fragment {

    /**
     * Bundle key that newInstance writes and onCreate reads back into mParam; its value "0" to "4"
     * picks the screen in onCreateView.
     */
    private static final String ARG_PARAM = "pos";
    /**
     * Tab code from the arguments. onCreateView, onResume and onStop switch on it as a String, and
     * a switch on a null String throws NullPointerException, so the fragment has to be created
     * through newInstance.
     */
    private String mParam;
    /**
     * Root view inflated in onCreateView; every init method looks its children up from it, so it
     * must be assigned before that init method runs.
     */
    private View mView;

    /**
     * Copy of the calendar taken when the calendar screen is built, handed to the slider as its
     * first date.
     */
    private Calendar mInitialTime;

    private TextView tendencyTitle;
    private TextView tendencyContent;
    /**
     * Rows for both the "1" and "2" screens; initTendencyView and initOnlyView each create it
     * before their first request, and TendencyAdapter reads it.
     */
    private ArrayList<Notice> tendencyList;      //指标解读
    /**
     * Rows per request for getTendencyData, kept apart from pageSize, which the quick, strategy
     * and calendar screens use.
     */
    private int tendencyPageSize=15;

    /**
     * Inflater taken from the activity in onCreate; the adapters' getView methods inflate their
     * row layouts with it.
     */
    private LayoutInflater inflater;
    /**
     * Quick-news rows read by QuickNewsAdapter and by the scroll listener that fills the month and
     * day header; getInfo replaces or extends it and getCurrentNews appends to it.
     */
    private ArrayList<QuickNews.DataBean> quickNewses;
    private QuickNewsAdapter infoAdapter;
    private CalendarAdapter calendarAdapter;
    private TendencyAdapter tendencyAdapter;
    private StrategyNewsAdapter strategyNewsAdapter;
    private ArrayList<CalendarNews.DataBean> calendarNewsList;
    private ArrayList<QuickNews.DataBean> strategyNewsesList;
    /**
     * Bound by whichever init method ran; callbacks stop its refresh or load-more animation and
     * hide it when the list is empty so that tvNone shows in its place.
     */
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private TextView tvNone;
    /**
     * Month and day header of the quick-news screen, only found in initQuickView, showing the date
     * of the top visible row.
     */
    private TextView tvMonth;
    private TextView tvDay;
    private Calendar maxTime;
    private Calendar minTime;
    /**
     * Rows per request for quick news, strategy news and calendar items.
     */
    private final int pageSize = 10;
    /**
     * One-based page number for the quick, article and strategy screens. Load-more increments it
     * before asking, so after two load-mores it reaches 3 and the third page is requested; refresh
     * and a radio change put it back to 1.
     */
    private int pageIdx = 1;
    /**
     * Separate page number for the calendar screen, reset to 1 when the slider date changes or the
     * list is refreshed.
     */
    private int pageCalendarIdx = 1;

    /**
     * Date slider of the calendar screen; it stays null on the other screens, which is why
     * onShowMsgEvent checks it.
     */
    private SliderContainer mContainer;
    private ScheduledExecutorService mService;
    /**
     * Category sent as new_type. The radio listeners change it, and the refresh and load-more
     * listeners reuse it so paging stays in the chosen category; initStrategyView starts it at
     * "6".
     */
    private String type = "1";
    /**
     * Set to "2" only for the strategy screen; StrategyNewsAdapter loads a row image only when it
     * holds "2".
     */
    private String newsType="1";
    /**
     * Pattern for the newstime strings; parse throws ParseException on text that does not match,
     * which the callers catch and print.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");

    // 拉取当前快讯的任务
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getCurrentNews();
        }
    };

    /**
     * ThreadMode.MAIN makes EventBus deliver this on the main thread, which the view call below
     * needs. The event carries a one-based month, so 1 is subtracted for Calendar.MONTH: an event
     * month of 3 becomes index 2. Hour and minute keep the current time because only the date
     * fields are set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMsgEvent(MsgEvent event) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,event.getYear());
        calendar.set(Calendar.MONTH,event.getMonth() -1);
        calendar.set(Calendar.DAY_OF_MONTH,event.getDay());

        // Only the calendar screen creates mContainer, so on the other screens the event has no
        // effect.
        if (mContainer != null) {
            mContainer.setTime(calendar);
        }
    }

    /**
     * Puts the tab code in the arguments so onCreate can read it back after the fragment is
     * recreated by the system.
     */
    public static InfoFragment newInstance(String param) {
        InfoFragment fragment = new InfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity, which holds during onCreate.
        inflater = getActivity().getLayoutInflater();
        if (getArguments() != null) {
            mParam = getArguments().getString(ARG_PARAM);
        }
        // Created here rather than in initCalenderView, so the list exists on every screen.
        calendarNewsList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An unknown code inflates nothing and returns a null view, which leaves the fragment
        // without a UI.
        switch (mParam) {
            //快讯
            case "0":
                // Keeps images off for this screen; only the strategy screen sets "2".
                newsType="1";
                mView = inflater.inflate(R.layout.fragment_find_info, container, false);
                initQuickView();
                break;
            //指标解读
            case "1":
                mView = inflater.inflate(R.layout.fragment_find_trend, container, false);
                initTendencyView();
                break;
            //独家观点
            case "2":
                mView = inflater.inflate(R.layout.fragment_find_unique, container, false);
                initOnlyView();
                break;

            //日历
            case "3":
                mView = inflater.inflate(R.layout.fragment_find_date, container, false);
                initCalenderView();
                break;

            //交易策略
            case "4":
                newsType="2";
                mView = inflater.inflate(R.layout.fragment_find_info, container, false);
                initStrategyView();
                break;
            default:
                break;
        }
        // Paired with the unregister in onDestroyView. EventBus throws when an object registers
        // twice, and onCreateView runs again after onDestroyView when the view is recreated, so
        // the pair must stay balanced.
        EventBus.getDefault().register(this);
        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // For the "1" and "2" screens the page counter returns to 1 on every resume, so the next
        // load-more after coming back asks for page 2 whatever had been loaded before.
        switch (mParam){
            //快讯
            case "0":
                break;
            //指标解读
            case "1":
                pageIdx=1;
                break;
            //独家观点
            case "2":
                pageIdx=1;
                break;

            //日历
            case "3":
                break;

            //交易策略
            case "4":
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every case is empty, so stopping changes no state on any screen.
        switch (mParam){
            //快讯
            case "0":
                break;
            //指标解读
            case "1":
                break;
            //独家观点
            case "2":
                break;

            //日历
            case "3":
                break;

            //交易策略
            case "4":
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops MsgEvent delivery once the views this fragment touches are gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化快讯界面
     */
    private void initQuickView() {
        // Binds the quick-news views, sets the theme background, loads page 1 of category "1",
        // then installs the radio, refresh, load-more and scroll handlers before creating the list
        // and adapter.
        listView = (ListView) mView.findViewById(R.id.listView);
        tvMonth = (TextView) mView.findViewById(R.id.tvMonth);
        tvDay = (TextView) mView.findViewById(R.id.tvDay);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        RadioGroup group = (RadioGroup) mView.findViewById(R.id.group);
        tvNone = (TextView) mView.findViewById(R.id.tvNone);
        final RadioButton rb1=(RadioButton) mView.findViewById(R.id.rbOne);
        final RadioButton rb2 = (RadioButton) mView.findViewById(R.id.rbTwo);
        final RadioButton rb3 = (RadioButton) mView.findViewById(R.id.rbThree);
        final RadioButton rb4 = (RadioButton) mView.findViewById(R.id.rbFour);
        final RadioButton rb5 = (RadioButton) mView.findViewById(R.id.rbFive);
        LinearLayout llFind = (LinearLayout) mView.findViewById(R.id.ll_find);

        // Theme state 1 selects the dark title colour for the header strip; any other value
        // selects the light one.
        if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
            llFind.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
        } else {
            llFind.setBackgroundColor(getResources().getColor(R.color.colorWrite));
        }

        // Checked before the listener is attached, so this check does not fire onCheckedChanged
        // and the explicit getInfo call below is what loads the first page.
        group.check(R.id.rbOne);
        getInfo("1", pageSize, pageIdx, true);
        // Each button maps to category "1" to "5" and pairs with highlight index 0 to 4. Type and
        // page are stored before the request so that later refresh and load-more calls stay in the
        // same category.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbOne:
                        type = "1";
                        pageIdx = 1;
                        getInfo("1", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,0);
                        break;
                    case R.id.rbTwo:
                        type = "2";
                        pageIdx = 1;
                        getInfo("2", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,1);
                        break;
                    case R.id.rbThree:
                        type = "3";
                        pageIdx = 1;
                        getInfo("3", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,2);
                        break;
                    case R.id.rbFour:
                        type = "4";
                        pageIdx = 1;
                        getInfo("4", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,3);
                        break;
                    case R.id.rbFive:
                        type = "5";
                        pageIdx = 1;
                        getInfo("5", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,4);
                        break;
                }
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; false tells getInfo to append rather
                // than replace.
                pageIdx++;
                getInfo(type,pageSize,pageIdx,false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to page 1 with true so the callback clears the list before adding the new
                // rows.
                pageIdx=1;
                getInfo(type,pageSize,pageIdx,true);
            }
        });

        // Created after the first getInfo call has been enqueued. That works because Retrofit on
        // Android runs the callback later on the main thread, after this method has returned.
        quickNewses = new ArrayList<>();
        infoAdapter = new QuickNewsAdapter();
        listView.setAdapter(infoAdapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Skips the header update while the list is empty. The date comes from the first
                // visible row; Calendar.MONTH is zero-based, so a month index of 2 is shown as
                // "3月".
                if (quickNewses.size() > 0) {
                    QuickNews.DataBean dataBean = quickNewses.get(firstVisibleItem);
                    try {
                        Date date = dateFormat.parse(dataBean.getNewstime());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        tvMonth.setText(String.valueOf((calendar.get(Calendar.MONTH) + 1)) + "月");
                        tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Greys all five buttons first so only one stays highlighted; pos 0 to 4 turns one of them
     * light, and any other pos leaves all five grey.
     */
    private void setRadioTextColor(RadioButton rb1,RadioButton rb2,RadioButton rb3,RadioButton rb4,RadioButton rb5,int pos){
        rb1.setTextColor(getResources().getColor(R.color.grayRadio));
        rb2.setTextColor(getResources().getColor(R.color.grayRadio));
        rb3.setTextColor(getResources().getColor(R.color.grayRadio));
        rb4.setTextColor(getResources().getColor(R.color.grayRadio));
        rb5.setTextColor(getResources().getColor(R.color.grayRadio));
        switch (pos){
            case 0:
                rb1.setTextColor(getResources().getColor(R.color.colorWrite));
                break;
            case 1:
                rb2.setTextColor(getResources().getColor(R.color.colorWrite));
                break;
            case 2:
                rb3.setTextColor(getResources().getColor(R.color.colorWrite));
                break;
            case 3:
                rb4.setTextColor(getResources().getColor(R.color.colorWrite));
                break;
            case 4:
                rb5.setTextColor(getResources().getColor(R.color.colorWrite));
                break;
        }
    }

    /**
     * 初始化日历界面
     */
    private void initCalenderView() {
        // Binds the calendar screen: slider, theme colours, a date-change listener that reloads
        // the list for that day, and refresh and load-more handlers that reuse the day string in
        // time.
        listView = (ListView) mView.findViewById(R.id.listView);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        tvNone = (TextView) mView.findViewById(R.id.tvNone);

        // mInitialTime becomes a separate Calendar with the same zone and instant, so the slider
        // gets its own object; minTime holds the original instance.
        Calendar initialTime = Calendar.getInstance();
        mInitialTime = Calendar.getInstance(initialTime.getTimeZone());
        mInitialTime.setTimeInMillis(initialTime.getTimeInMillis());
        mContainer = (SliderContainer) mView.findViewById(R.id.dateSliderContainer);
        LinearLayout date = (LinearLayout) mView.findViewById(R.id.ll_find_date);

        if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
            date.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            mContainer.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
        } else {
            mContainer.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            date.setBackgroundColor(getResources().getColor(R.color.colorWrite));
        }
        // On a date change the page returns to 1 and the list is emptied and redrawn before the
        // request, so the old day's rows do not stay on screen while the new day loads.
        mContainer.setOnTimeChangeListener(new SliderContainer.OnTimeChangeListener() {
            @Override
            public void onTimeChange(Calendar calendar) {
                pageCalendarIdx=1;
                calendarNewsList.clear();
                if (calendarAdapter != null) {
                    calendarAdapter.notifyDataSetChanged();
                }
                // Built without zero padding: a month index of 8 and a day of 7 give a string
                // ending in "-9-7". It is stored in the time field so that later load-more and
                // refresh calls query the same day.
                time=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DAY_OF_MONTH);
                getCalendarData(pageCalendarIdx,pageSize,true,time);
                // The month label is written only when the parent is a FindFragment.
                if (getParentFragment() instanceof FindFragment)   // SecurityFindFragment shows no month
                ((FindFragment)getParentFragment()).tvMonth.setText((calendar.get(Calendar.MONTH)+1)+"月");
            }
        });
        mContainer.setMinuteInterval(1);
        mContainer.setTime(mInitialTime);
        minTime = initialTime;

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Asks for the next page of the day held in time and appends it.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageCalendarIdx++;
                getCalendarData(pageCalendarIdx,pageSize,false,time);
            }
        });
        // Clears and redraws the list before the request, so an empty screen shows while page 1 of
        // the same day loads.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageCalendarIdx = 1;
                calendarNewsList.clear();
                calendarAdapter.notifyDataSetChanged();
                getCalendarData(pageCalendarIdx, pageSize, true,time);
            }
        });
        // The adapter is assigned only here, after the slider listener and setTime, so the
        // listener checks calendarAdapter for null in case it runs before this line.
        calendarAdapter = new CalendarAdapter();
        listView.setAdapter(calendarAdapter);
    }

    /**
     * 初始化交易策略界面
     */
    private void initStrategyView(){
        // Set before the first request so that a refresh or load-more before any radio change
        // stays in category "6".
        type="6";
        listView = (ListView) mView.findViewById(R.id.listView);
        LinearLayout layoutCalender = (LinearLayout) mView.findViewById(R.id.layout_calender);
        // Hides the date header that the shared fragment_find_info layout contains.
        layoutCalender.setVisibility(View.GONE);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        RadioGroup group2 = (RadioGroup) mView.findViewById(R.id.group);
        tvNone = (TextView) mView.findViewById(R.id.tvNone);
        final RadioButton rb1=(RadioButton) mView.findViewById(R.id.rbOne);
        final RadioButton rb2=(RadioButton) mView.findViewById(R.id.rbTwo);
        final RadioButton rb3=(RadioButton) mView.findViewById(R.id.rbThree);
        final RadioButton rb4=(RadioButton) mView.findViewById(R.id.rbFour);
        final RadioButton rb5=(RadioButton) mView.findViewById(R.id.rbFive);
        LinearLayout llFind= (LinearLayout) mView.findViewById(R.id.ll_find);

        if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
            llFind.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
        } else {
            llFind.setBackgroundColor(getResources().getColor(R.color.colorWrite));
        }

        // As on the quick screen, the button is checked before the listener exists, so the first
        // page of category "6" is loaded by the call below, using the current pageIdx.
        group2.check(R.id.rbOne);
        getStrategyInfo("6", pageSize, pageIdx, true);
        // Maps the five buttons to categories "6" to "10", resetting the page to 1 and refreshing,
        // with highlight index 0 to 4.
        group2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rbOne:
                        type = "6";
                        pageIdx = 1;
                        getStrategyInfo("6", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,0);
                        break;
                    case R.id.rbTwo:
                        type = "7";
                        pageIdx = 1;
                        getStrategyInfo("7", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,1);
                        break;
                    case R.id.rbThree:
                        type = "8";
                        pageIdx = 1;
                        getStrategyInfo("8", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,2);
                        break;
                    case R.id.rbFour:
                        type = "9";
                        pageIdx = 1;
                        getStrategyInfo("9", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,3);
                        break;
                    case R.id.rbFive:
                        type = "10";
                        pageIdx = 1;
                        getStrategyInfo("10", pageSize, pageIdx, true);
                        setRadioTextColor(rb1,rb2,rb3,rb4,rb5,4);
                        break;
                }
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Appends the next page of the current category, which comes from the type field rather
        // than the button state.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIdx++;
                getStrategyInfo(type,pageSize,pageIdx,false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIdx = 1;
                getStrategyInfo(type, pageSize, pageIdx, true);
            }
        });
        // Created after the first request is enqueued; the callback runs later on the main thread
        // and finds the list ready.
        strategyNewsesList = new ArrayList<>();
        strategyNewsAdapter=new StrategyNewsAdapter();
        listView.setAdapter(strategyNewsAdapter);
        // The list has no header views added here, so the clicked position indexes
        // strategyNewsesList directly. The row's detail text, web URL, image string, title and
        // time go to NewsDetailActivity as extras.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                QuickNews.DataBean dataBean = strategyNewsesList.get(position);
                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                intent.putExtra("detail", dataBean.getDetails());
                intent.putExtra("webUrl", dataBean.getPandaWebUrl());
                intent.putExtra("imgUrl", dataBean.getDetails_imgs());
                intent.putExtra("title", dataBean.getTitle());
                intent.putExtra("newsTime", dataBean.getNewstime());
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化指标解读的view
     */
    private void initTendencyView() {
        // Binds the article screen for type id "1": starts the first request, applies theme
        // colours to the container and divider, then wires refresh and load-more.
        listView = (ListView) mView.findViewById(R.id.listView);
        View view = (View) mView.findViewById(R.id.find_view);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        LinearLayout trend = (LinearLayout) mView.findViewById(R.id.ll_find_trend);

        tvNone = (TextView) mView.findViewById(R.id.tvNone);

        tendencyList = new ArrayList<>();
        // The argument order here is type, page, size, unlike getInfo, which takes size before
        // page.
        getTendencyData("1", pageIdx, tendencyPageSize, true);

        if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
            trend.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            view.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
        } else {
            trend.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            view.setBackgroundColor(getResources().getColor(R.color.colorLine));
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances the shared page counter and appends the next page of type id "1".
                pageIdx++;
                getTendencyData("1", pageIdx, tendencyPageSize, false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIdx = 1;
                getTendencyData("1", pageIdx, tendencyPageSize, true);
            }
        });
        tendencyAdapter = new TendencyAdapter();
        listView.setAdapter(tendencyAdapter);
    }

    /**
     * 初始化独家观点的view
     */
    private void initOnlyView() {
        // Same flow as initTendencyView but with type id "2"; both screens share tendencyList and
        // TendencyAdapter because only one of them is built in a given instance.
        listView = (ListView) mView.findViewById(R.id.listView);
        View view = (View) mView.findViewById(R.id.find_view);
        refreshLayout = (SmartRefreshLayout) mView.findViewById(R.id.refreshLayout);
        LinearLayout unique = (LinearLayout) mView.findViewById(R.id.ll_find_unique);

        tvNone = (TextView) mView.findViewById(R.id.tvNone);

        // A fresh list is created before the request so the callback has something to clear or
        // extend.
        tendencyList = new ArrayList<>();
        getTendencyData("2", pageIdx, tendencyPageSize, true);

        if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
            unique.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
            view.setBackgroundColor(getResources().getColor(R.color.colorBlackTitle));
        } else {
            unique.setBackgroundColor(getResources().getColor(R.color.colorWrite));
            view.setBackgroundColor(getResources().getColor(R.color.colorLine));
        }

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIdx++;
                getTendencyData("2", pageIdx, tendencyPageSize, false);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIdx = 1;
                getTendencyData("2", pageIdx, tendencyPageSize, true);
            }
        });
        tendencyAdapter = new TendencyAdapter();
        listView.setAdapter(tendencyAdapter);
    }

    /**
     * 获取当前快讯
     */
    private void getCurrentNews(){
        // Asks for the latest item of the current category and appends the first returned row when
        // the list does not already contain it by equals. Empty or missing data throws inside the
        // try and is printed. onFailure does nothing.
        HashMap<String,String>map= Maps.newHashMap();
        map.put("key","YOUR_NEWS_API_KEY");
        map.put("new_type",type);
        Call<QuickNews>call= RetrofitHelper.getInstance().getFindApi().getCurrentNews(map);
        call.enqueue(new Callback<QuickNews>() {
            @Override
            public void onResponse(Call<QuickNews> call, Response<QuickNews> response) {
                if(response.isSuccessful()){
                    try {
                        QuickNews.DataBean newItem=response.body().getData().get(0);
                        if(!quickNewses.contains(newItem)){
                            quickNewses.add(response.body().getData().get(0));
                            infoAdapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<QuickNews> call, Throwable t) {

            }
        });
    }

    /**
     * 获取资讯-》快讯数据
     */
    private void getInfo(String type,int pageSize,int infoPage,final boolean isRefresh){
        // The type and pageSize parameters shadow the fields of the same name. The query covers a
        // fixed start date up to today, formatted as year-month-day without zero padding.
        HashMap<String, String> map = Maps.newHashMap();

        Calendar calendar = Calendar.getInstance();
        String time=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DAY_OF_MONTH);

        map.put("key", "YOUR_NEWS_API_KEY");
        map.put("new_type", type);
        map.put("create_time_s", "2017-1-1");
        map.put("create_time_e", time);
        map.put("page_size", String.valueOf(pageSize));
        map.put("page_index", String.valueOf(infoPage));
        RetrofitHelper.getInstance().getFindApi().getQuickNews(map).enqueue(new Callback<QuickNews>() {
            @Override
            public void onResponse(Call<QuickNews> call, Response<QuickNews> response) {
                if (response.isSuccessful()) {

                    // The list is cleared only after a successful response, so a failed refresh
                    // leaves the old rows in place; either way the matching animation is stopped.
                    if (isRefresh) {
                        quickNewses.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }

                    try {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            QuickNews quickNews = response.body();
                            quickNewses.addAll(quickNews.getData());
                            // An empty result shows tvNone, hides the list, and fills the header
                            // from the calendar taken when the request was made.
                            if (quickNewses.size() == 0) {
                                tvNone.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                                tvMonth.setText(String.valueOf((calendar.get(Calendar.MONTH) + 1)+"月"));
                                tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
                            } else {
                                tvNone.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                try {
                                    // Date.getMonth is zero-based, hence the +1; getDate returns
                                    // the day of the month. The newest first row sets the header
                                    // after each load.
                                    tvMonth.setText(String.valueOf(dateFormat.parse(quickNewses.get(0).getNewstime()).getMonth() + 1)+"月");
                                    tvDay.setText(String.valueOf(dateFormat.parse(quickNewses.get(0).getNewstime()).getDate()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            infoAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuickNews> call, Throwable t) {
                // Only the animation is stopped; a load-more failure leaves pageIdx at the value
                // already incremented by the listener.
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取交易策略数据
     */
    private void getStrategyInfo(String type,int pageSize,int infoPage,final boolean isRefresh){
        // Same request as getInfo, with the same date range and paging, but the rows go to
        // strategyNewsesList and no date header is updated.
        HashMap<String, String> map = Maps.newHashMap();

        Calendar calendar = Calendar.getInstance();
        String time=calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DAY_OF_MONTH);

        map.put("key", "YOUR_NEWS_API_KEY");
        map.put("new_type", type);
        map.put("create_time_s", "2017-1-1");
        map.put("create_time_e", time);
        map.put("page_size", String.valueOf(pageSize));
        map.put("page_index", String.valueOf(infoPage));
        RetrofitHelper.getInstance().getFindApi().getQuickNews(map).enqueue(new Callback<QuickNews>() {
            @Override
            public void onResponse(Call<QuickNews> call, Response<QuickNews> response) {
                if (response.isSuccessful()) {

                    // Replaces the rows on refresh and appends them on load-more, after a
                    // successful response only.
                    if (isRefresh) {
                        strategyNewsesList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }

                    try {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            QuickNews quickNews = response.body();
                            strategyNewsesList.addAll(quickNews.getData());
                            if (strategyNewsesList.size() == 0) {
                                tvNone.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);

                            } else {
                                tvNone.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            strategyNewsAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuickNews> call, Throwable t) {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * Day string built by the slider listener and reused by calendar load-more and refresh; it
     * stays null until the listener first runs.
     */
    private String time;
    /**
     * 获取日历数据
     */
    private void getCalendarData(int pageCalendarIdx, int pageSize,final boolean isRefresh,String time) {
        // Start and end are the same day string, so one request covers a single day, paged by
        // pageCalendarIdx.
        HashMap<String, String> map = new HashMap<>();
        map.put("key", "YOUR_NEWS_API_KEY");
        map.put("create_time_s", time);
        map.put("create_time_e", time);
        map.put("page_size", String.valueOf(pageSize));
        map.put("page_index", String.valueOf(pageCalendarIdx));
        RetrofitHelper.getInstance().getFindApi().getCalendarNews(map).enqueue(new Callback<CalendarNews>() {
            @Override
            public void onResponse(Call<CalendarNews> call, Response<CalendarNews> response) {
                // Unlike the other loaders, the list is cleared and the animation stopped before
                // the success check, so a refresh that gets an unsuccessful response leaves
                // calendarNewsList empty.
                System.out.println("refresh---->" + isRefresh);
                if (isRefresh) {
                    calendarNewsList.clear();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (response.isSuccessful()) {
                    try {
                        if (response != null && response.body() != null && response.body().getData() != null) {
                            calendarNewsList.addAll(response.body().getData());
                            // An empty day shows tvNone instead of the list; the adapter is
                            // notified only when rows are present.
                            if (calendarNewsList.size() == 0) {
                                tvNone.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                tvNone.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                                calendarAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<CalendarNews> call, Throwable t) {
                if (isRefresh) {
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    /**
     * 获取资讯信息
     *
     * @param type     资讯类型
     * @param pageIdx  分页页码
     * @param pageSize 分页数量
     */
    private void getTendencyData(String type, int pageIdx, int pageSize, final boolean isRefresh) {
        // Uses getApi rather than getFindApi, with typeId, pageRows and pageIdx parameters, and
        // the body is the list of Notice rows itself. onFailure does nothing, so the refresh or
        // load-more animation is left running when this request fails.
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", type);
        map.put("pageRows", String.valueOf(pageSize));
        map.put("pageIdx", String.valueOf(pageIdx));
        Call<List<Notice>> call = RetrofitHelper.getInstance().getApi().getNotice(map);
        call.enqueue(new Callback<List<Notice>>() {
            @Override
            public void onResponse(Call<List<Notice>> call, Response<List<Notice>> response) {
                if (response.isSuccessful()) {
                    // Refresh replaces the rows and load-more appends them, after a successful
                    // response only.
                    if (isRefresh) {
                        tendencyList.clear();
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                    if (response != null && response.body() != null) {
                        try {
                            List<Notice> noticeList = response.body();
                            tendencyList.addAll(noticeList);
                            if (tendencyList.size() == 0) {
                                tvNone.setVisibility(View.VISIBLE);
                                refreshLayout.setVisibility(View.GONE);
                            } else {
                                tvNone.setVisibility(View.GONE);
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            tendencyAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Notice>> call, Throwable t) {
            }
        });
    }

    /**
     * 交易策略适配器
     */
    class StrategyNewsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return strategyNewsesList.size();
        }

        @Override
        public Object getItem(int position) {
            return strategyNewsesList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses convertView and its tagged ViewHolder when the ListView offers one, and
            // inflates and tags a new row otherwise.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_find_strategy_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Recoloured on every bind because a recycled row may have been drawn under the other
            // theme state.
            if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
                viewHolder.tvDesc.setTextColor(getResources().getColor(R.color.colorWrite));
            } else {
                viewHolder.tvDesc.setTextColor(getResources().getColor(R.color.colorBlack));
            }
            try {
                if (strategyNewsesList.get(position) != null) {
                    QuickNews.DataBean dataBean = strategyNewsesList.get(position);

                    viewHolder.tvDesc.setText(dataBean.getTitle());
                    viewHolder.tvTime.setText(dataBean.getNewstime());
                    // details_imgs holds several URLs joined by ";"; the first one is loaded into
                    // the row image with Glide. A null image string throws inside the try and the
                    // row keeps only its text.
                    String[] imgUrl = dataBean.getDetails_imgs().split(";");
                    if (newsType.equals("2")) {
                        Glide.with(getActivity()).load(imgUrl[0]).into(viewHolder.imgStrategy);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        /**
         * ButterKnife fills these fields from the row view by id in the constructor.
         */
        class ViewHolder {
            @BindView(R.id.tvDesc)
            TextView tvDesc;
            @BindView(R.id.tvTime)
            TextView tvTime;
            @BindView(R.id.img_strategy)
            ImageView imgStrategy;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 快讯提示适配器
     */
    class QuickNewsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return quickNewses.size();
        }

        @Override
        public Object getItem(int position) {
            return quickNewses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_find_info_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            try {
                QuickNews.DataBean dataBean = quickNewses.get(position);

                // Both text views are recoloured for the theme on each bind, so recycled rows
                // match the current setting.
                if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
                    viewHolder.tvDesc.setTextColor(getResources().getColor(R.color.colorWrite));
                    viewHolder.tvTime.setTextColor(getResources().getColor(R.color.colorWrite));
                } else {
                    viewHolder.tvDesc.setTextColor(getResources().getColor(R.color.colorBlack));
                    viewHolder.tvTime.setTextColor(getResources().getColor(R.color.colorBlack));
                }
                // The description is indented by eight leading spaces.
                viewHolder.tvDesc.setText("        " + dataBean.getDescription());
                viewHolder.tvTime.setText(dataBean.getNewstime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tvTime)
            TextView tvTime;
            @BindView(R.id.tvDesc)
            TextView tvDesc;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 日历提示适配器
     */
    class CalendarAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return calendarNewsList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_find_calendar_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // The icon is hidden on every bind, so recycled rows never show it.
            viewHolder.ivIcon.setVisibility(View.GONE);

            if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
                viewHolder.tvContent.setTextColor(getResources().getColor(R.color.colorWrite));
                viewHolder.tvStatus.setTextColor(getResources().getColor(R.color.colorWrite));
            } else {
                viewHolder.tvContent.setTextColor(getResources().getColor(R.color.colorBlack));
                viewHolder.tvStatus.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            try {
                if (calendarNewsList.get(position) != null) {
                    CalendarNews.DataBean dataBean = calendarNewsList.get(position);
                    viewHolder.tvTime.setText(dataBean.getDatetime());
                    viewHolder.tvContent.setText(dataBean.getTitle());
                    // Null values become "0". p_value is shown in tvValueBehind with the "预期："
                    // label and b_value in tvValueFront with "前值：": p null and b "1.2" give
                    // "预期：0%" and "前值：1.2%".
                    String behind;
                    String front;
                    if (dataBean.getB_value() == null) {
                        behind = "0";
                    } else {
                        behind = dataBean.getB_value();
                    }
                    if (dataBean.getP_value() == null) {
                        front = "0";
                    } else {
                        front = dataBean.getP_value();
                    }
                    viewHolder.tvValueBehind.setText("预期：" + front+"%");
                    viewHolder.tvValueFront.setText("前值：" +behind+"%");
                    // A missing BG_info shows "未公布" instead of leaving a recycled row's old
                    // status.
                    if (dataBean.getBG_info() != null){
                        viewHolder.tvStatus.setText(dataBean.getBG_info());
                    }else {
                        viewHolder.tvStatus.setText("未公布");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.tv_value_front)
            TextView tvValueFront;
            @BindView(R.id.tv_value_behind)
            TextView tvValueBehind;
            @BindView(R.id.tvType)
            TextView tvStatus;
            @BindView(R.id.ivIcon)
            ImageView ivIcon;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


    /**
     * 指标解读，独家观点的适配器
     */
    class TendencyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return tendencyList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_tendency_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            if(SharedThemeUtil.getThemeState(getActivity()) == 1) {
                viewHolder.tvTitle.setTextColor(getResources().getColor(R.color.colorWrite));
                viewHolder.tvContent.setTextColor(getResources().getColor(R.color.colorWrite));
            } else {
                viewHolder.tvTitle.setTextColor(getResources().getColor(R.color.colorBlack));
                viewHolder.tvContent.setTextColor(getResources().getColor(R.color.colorBlack));
            }

            // Recycled rows are reset to collapsed on each bind, so a folded-open state does not
            // carry over to another article.
            if (tendencyList.get(position) != null) {
                Notice noticeList=tendencyList.get(position);

                viewHolder.tvTitle.setText(noticeList.getTitle());
                viewHolder.tvContent.setText(Html.fromHtml(noticeList.getArticle()));
                // The "T" between date and time in pubTime is replaced by a space for display.
                viewHolder.tvTime.setText(noticeList.getPubTime().replace("T"," "));
                viewHolder.layoutContent.setVisibility(View.GONE);

                // Final copy so the click listeners can reach this row's views; they are set again
                // on every bind so they act on the row as it is now bound.
                final ViewHolder holder = viewHolder;
                viewHolder.layoutTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the title toggles the body, and the arrow shows only while the
                        // body is hidden.
                        if (holder.layoutContent.getVisibility() == View.GONE) {
                            holder.layoutContent.setVisibility(View.VISIBLE);
                            holder.imgArrow.setVisibility(View.GONE);
                        } else {
                            holder.layoutContent.setVisibility(View.GONE);
                            holder.imgArrow.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // The pack-up control only collapses the body and shows the arrow again.
                viewHolder.tvPackUp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.layoutContent.setVisibility(View.GONE);
                        holder.imgArrow.setVisibility(View.VISIBLE);
                    }
                });
            }
            return convertView;
        }

        /**
         * ButterKnife binds title, time, content, arrow, content container, pack-up control and
         * title bar from the row view by id.
         */
        class ViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.img_arrow)
            ImageView imgArrow;

            @BindView(R.id.layout_content)
            LinearLayout layoutContent;

            @BindView(R.id.tv_packUp)
            LinearLayout tvPackUp;

            @BindView(R.id.layout_title)
            RelativeLayout layoutTitle;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
