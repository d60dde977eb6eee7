/*
 * Shows one user's detail screen with three pager tabs and a header of that user's nickname, rank
 * and trade figures. onCreate reads the user id and a type from the launching Intent and picks the
 * first tab by whether that id is the signed-in user's. It then starts two independent Retrofit
 * calls, one for the follow state and one for the header data. The follow icon and the reminder
 * switch send asynchronous requests, and their callbacks keep the icon's selected state, isFollow
 * and the switch in step. Type "1" selects StockGeneraFragment and follow type "1"; any other type
 * sends "2".
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.game.Follow;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class GameDetailActivity extends BaseActivity {
    @BindView(R.id.ibBack)
    LinearLayout ibBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.img_follow)
    ImageView imgFollow;
    @BindView(R.id.sb_remind)
    SwitchButton sbRemind;
    @BindView(R.id.viewPager)
    CustomViewpager viewPager;
    @BindView(R.id.tv_trade_num)
    TextView tvTradeNum;
    @BindView(R.id.tv_winRate)
    TextView tvWinRate;
    @BindView(R.id.tv_trade_vol)
    TextView tvTradeVol;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.tv_user_rank)
    TextView tvUserRank;
    @BindView(R.id.tv_win_avg)
    TextView tvWinAvg;

    /**
     * Pages shown by the pager in tab order; StockAdapter reads straight from this list, so it
     * must be filled before the adapter is set.
     */
    private ArrayList<Fragment> stockFragments;
    /**
     * Titles for the three tabs, indexed by page position; they line up with the three fragments
     * added per type in init and initMy.
     */
    private String[] mStockTitle = {"当前持仓", "交易概况", "交易历史"};
    private DetailHoldUserFragment detailHoldFragment;
    private DetailHoldMyFragment detailHoldMyFragment;
    private StockGeneraFragment stockGeneraFragment;
    private FuturesGeneralFragment futuresGeneralFragment;
    private DetailHistoryFragment detailHistoryFragment;
    /**
     * Arguments shared by every fragment built in init: the same instance carries userId and type
     * to all four.
     */
    private Bundle bundle;
    /**
     * Raw "type" Intent extra; "1" and "2" are the only values that produce tabs, and every
     * request maps anything other than "1" to "2".
     */
    private String type;
    private String userId;
    /**
     * Mirror of the follow state, written by checkFollow, addFollow and cancelFollow and read when
     * the reminder switch is tapped.
     */
    private boolean isFollow;
    private String gameInto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        ButterKnife.bind(this);

        // Both extras are dereferenced below without a check, so the caller must supply "type" and
        // "userId".
        type = getIntent().getStringExtra("type");
        userId = getIntent().getStringExtra("userId");

        try {
            gameInto = getIntent().getStringExtra("gameInto");
        }catch (Exception e){
            e.printStackTrace();
        }

        stockFragments = new ArrayList<Fragment>();
        // Viewing one's own profile swaps the first tab to DetailHoldMyFragment; the other two
        // tabs are the same in both paths.
        if (userId.equals(SharedUtil.getUserId(this))){
            initMy();
        }else {
            init();
        }

        // Follow type sent to the server: "1" for type "1", "2" for anything else.
        if (type.equals("1")){
            checkFollow("1");
        }else {
            checkFollow("2");
        }

        // Runs in parallel with checkFollow; neither callback depends on the other.
        getUserInfo();

    }

    /**
     * Builds the tabs for another user's profile, adding the holdings, summary and history
     * fragments in that order so they match mStockTitle.
     */
    private void init() {
        bundle = new Bundle();
        bundle.putString("userId",userId);
        bundle.putString("type",type);
        // Each fragment receives the pager itself, which is the same CustomViewpager whose
        // resetHeight is called below.
        detailHoldFragment = new DetailHoldUserFragment(viewPager);
        stockGeneraFragment = new StockGeneraFragment(viewPager);
        futuresGeneralFragment = new FuturesGeneralFragment(viewPager);
        detailHistoryFragment = new DetailHistoryFragment(viewPager);
        detailHoldFragment.setArguments(bundle);
        stockGeneraFragment.setArguments(bundle);
        detailHistoryFragment.setArguments(bundle);
        futuresGeneralFragment.setArguments(bundle);
        // An unknown type matches no case, leaving the list empty and the pager with zero pages.
        switch (type){
            case "1":
                stockFragments.add(detailHoldFragment);
                stockFragments.add(stockGeneraFragment);
                stockFragments.add(detailHistoryFragment);
                break;
            case "2":
                stockFragments.add(detailHoldFragment);
                stockFragments.add(futuresGeneralFragment);
                stockFragments.add(detailHistoryFragment);
                break;
        }
        viewPager.setAdapter(new StockAdapter(getSupportFragmentManager()));
        // On every page change the pager's resetHeight is called with the new index.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager does not report onPageSelected for the page it starts on, so page 0 gets its
        // resetHeight call here.
        viewPager.resetHeight(0);
        // TabLayout takes its tab labels from StockAdapter.getPageTitle, so the adapter must
        // already be set.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        UIUtils.setIndicator(tabLayout);
    }

    /**
     * Same as init but for the signed-in user's own profile; it uses a local Bundle instead of the
     * field, and attaches the TabLayout before adding the page listener.
     */
    private void initMy() {
        Bundle bundle = new Bundle();
        bundle.putString("userId",userId);
        bundle.putString("type",type);
        detailHoldMyFragment = new DetailHoldMyFragment(viewPager);
        stockGeneraFragment = new StockGeneraFragment(viewPager);
        futuresGeneralFragment = new FuturesGeneralFragment(viewPager);
        detailHistoryFragment = new DetailHistoryFragment(viewPager);
        detailHoldMyFragment.setArguments(bundle);
        stockGeneraFragment.setArguments(bundle);
        detailHistoryFragment.setArguments(bundle);
        futuresGeneralFragment.setArguments(bundle);
        switch (type){
            case "1":
                stockFragments.add(detailHoldMyFragment);
                stockFragments.add(stockGeneraFragment);
                stockFragments.add(detailHistoryFragment);
                break;
            case "2":
                stockFragments.add(detailHoldMyFragment);
                stockFragments.add(futuresGeneralFragment);
                stockFragments.add(detailHistoryFragment);
                break;
        }
        viewPager.setAdapter(new StockAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.resetHeight(0);
        viewPager.setCurrentItem(0);
        UIUtils.setIndicator(tabLayout);
    }

    /**
     * One handler for the back button, the follow icon and the reminder switch, dispatched by view
     * id.
     */
    @OnClick({R.id.ibBack, R.id.img_follow, R.id.sb_remind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.img_follow:
                // An empty stored user means nobody is signed in, so the tap opens LoginActivity
                // instead of sending a request.
                if (TextUtils.isEmpty(SharedUtil.getUser(this))){
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    // Following one's own profile is refused with a toast before any request is
                    // made.
                    if (userId.equals(SharedUtil.getUserId(this))){
                        ToastUtil.shortToast(this,"不可以关注自己");
                    }else {
                        // The icon's selected state stands for "already followed", so a tap on a
                        // selected icon unfollows and a tap on an unselected one follows.
                        if (imgFollow.isSelected()){
                            if (type.equals("1")){
                                cancelFollow("1");
                            }else {
                                cancelFollow("2");
                            }
                        }else {
                            if (type.equals("1")){
                                addFollow("1");
                            }else {
                                addFollow("2");
                            }
                        }
                    }
                }
                break;
            case R.id.sb_remind:
                LogUtil.d(String.valueOf(isFollow));
                // Reminders apply only to a followed user; the switch's current checked state is
                // sent as pushMsg "1" (checked) or "0" (unchecked).
                if (isFollow){
                    sbRemind.setClickable(true);
                    if (sbRemind.isChecked()){
                        if (type.equals("1")){
                            addRemind("1","1");
                        }else {
                            addRemind("1","2");
                        }
                    }else {
                        if (type.equals("1")){
                            addRemind("0","1");
                        }else {
                            addRemind("0","2");
                        }
                    }
                }else {
                    // When not following, the switch is forced back off and made unclickable until
                    // a successful addFollow makes it clickable again.
                    sbRemind.setChecked(false);
                    sbRemind.setClickable(false);
                    ToastUtil.shortToast(this,"关注后才可以设置提醒");
                }

                break;
        }
    }

    /**
     * Asks the server to follow userId with pushMsg "1"; the type parameter hides the field and is
     * the follow type "1" or "2".
     */
    private void addFollow(String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("customerId",userId);
        map.put("followType",type);
        map.put("pushMsg","1");
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getGameApi().addFollow(map);

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    // A body of "0" means success; any other body is turned into a message by
                    // ErrorCodeUtil.getMsg and the UI state is left unchanged.
                    if (response.body().equals("0")){
                        ToastUtil.shortToast(GameDetailActivity.this,"添加关注成功");
                        imgFollow.setSelected(true);
                        isFollow = true;
                        // Re-enables the switch that an earlier tap may have made unclickable
                        // while the user was not followed.
                        sbRemind.setClickable(true);
                    }else {
                        ToastUtil.shortToast(GameDetailActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d(t.getMessage());
            }
        });
    }

    /**
     * Asks the server to remove the follow of userId for the given follow type, sending a fixed id
     * of "0".
     */
    private void cancelFollow(String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id","0");
        map.put("customerId",userId);
        map.put("followType",type);
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getGameApi().delFollow(map);

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx response is dropped silently; only a "0" body flips the icon, isFollow
                // and the switch to the unfollowed state.
                if (response.isSuccessful()){
                    if (response.body().equals("0")){
                        ToastUtil.shortToast(GameDetailActivity.this,"取消关注成功");
                        imgFollow.setSelected(false);
                        isFollow = false;
                        sbRemind.setChecked(false);
                    }else {
                        ToastUtil.shortToast(GameDetailActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d(t.getMessage());
            }
        });
    }

    /**
     * Loads the initial follow state: any non-null body counts as followed, and its pushMsg of 1
     * checks the reminder switch, any other value unchecks it.
     */
    private void checkFollow(String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("customerId",userId);
        map.put("followType",type);
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));

        Call<Follow> call = RetrofitHelper.getInstance().getGameApi().checkFollow(map);

        call.enqueue(new retrofit2.Callback<Follow>() {
            @Override
            public void onResponse(Call<Follow> call, Response<Follow> response) {
                // A failed call or a non-2xx response leaves the icon unselected and isFollow at
                // its default false.
                if (response.isSuccessful()){
                    if (response.body()==null){
                        imgFollow.setSelected(false);
                        isFollow = false;
                    }else {
                        imgFollow.setSelected(true);
                        isFollow = true;
                        Follow follow = response.body();
                        if (follow.getPushMsg() == 1){
                            sbRemind.setChecked(true);
                        }else {
                            sbRemind.setChecked(false);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Follow> call, Throwable t) {

            }
        });
    }

    /**
     * Sends the reminder setting; push is "1" to turn reminders on and "0" to turn them off, and
     * it also chooses which success toast is shown.
     */
    private void addRemind(String push, final String type) {

        HashMap<String, String> map = new HashMap<>();
        map.put("customerId",userId);
        map.put("followType",type);
        map.put("pushMsg",push);
        map.put("lgnTkn",SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getGameApi().setRemind(map);

        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    if (response.body().equals("0")){
                        if (push.equals("1")){
                            ToastUtil.shortToast(GameDetailActivity.this,"设置提醒成功");
                        }else {
                            ToastUtil.shortToast(GameDetailActivity.this,"已取消提醒");
                        }
                    }else {
                        ToastUtil.shortToast(GameDetailActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtil.d(t.getMessage());
            }
        });
    }

    /**
     * Fetches the profile for userId and fills the header; any exception while filling it is
     * caught and printed, so the remaining views keep their layout text.
     */
    private void getUserInfo(){

        HashMap<String, String> map = new HashMap<>();
        map.put("id",userId);

        Call<UserInfoTest> call = RetrofitHelper.getInstance().getGameApi().getOtherInfo(map);
        call.enqueue(new retrofit2.Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                try {
                    if (response.isSuccessful()){
                        UserInfoTest userInfo = response.body();
                        tvUserNick.setText(userInfo.getNickNm());

                        if (type.equals("1")){
                            // A positive Rank2 value is shown in preference to Rank; otherwise
                            // Rank is used as is.
                            if (userInfo.getMatchSharesRank2()>0 ){
                                tvUserRank.setText("当前排名是" + userInfo.getMatchSharesRank2()+"名");
                            }else {
                                tvUserRank.setText("当前排名是" + userInfo.getMatchSharesRank()+"名");
                            }

                            String stockVol = String.valueOf(userInfo.getMatchSharesPMarket());
                            // The volume is cut by dropping its last six characters and suffixed
                            // with 万; for example a string form of "1234567890" becomes "1234" and
                            // then "1234万".
                            tvTradeVol.setText(stockVol.substring(0,stockVol.length()-6)+"万");

                            // Win rate is the count of earning trades divided by the total trade
                            // count, times 100, passed through MathUtil.getTwoDecimals with a
                            // percent sign appended.
                            tvWinRate.setText(MathUtil.getTwoDecimals(userInfo.getMatchSharesQtyEarn() /userInfo.getMatchSharesQty() *100.0F)+"%");
                            tvTradeNum.setText(String.valueOf(userInfo.getMatchSharesQty())+"笔");
                            // Average profit divides ProfitA by the integer parsed from the same
                            // truncated volume text shown in tvTradeVol.
                            tvWinAvg.setText(MathUtil.getTwoDecimals(Float.valueOf(userInfo.getMatchSharesProfitA()) / Integer.valueOf(stockVol.substring(0,stockVol.length()-6))));
                        }else {
                            if (userInfo.getMatchComRank2()>0 ){
                                tvUserRank.setText("当前排名是" + userInfo.getMatchComRank2()+"名");
                            }else {
                                tvUserRank.setText("当前排名是" + userInfo.getMatchComRank()+"名");
                            }

                            // For the other type the volume is shown whole with a 手 suffix, and
                            // the average profit divides MatchComProfit by that untruncated value.
                            String vol = String.valueOf(userInfo.getMatchComPMarket());
                            tvTradeVol.setText(vol+"手");

                            tvWinRate.setText(MathUtil.getTwoDecimals(userInfo.getMatchComQtyEarn() /userInfo.getMatchComQty() *100.0F)+"%");
                            tvTradeNum.setText(String.valueOf(userInfo.getMatchComQty())+"笔");
                            tvWinAvg.setText(MathUtil.getTwoDecimals(Float.valueOf(userInfo.getMatchComProfit()) / userInfo.getMatchComPMarket()));
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments in stockFragments; FragmentPagerAdapter keeps the fragments it
     * has created, so getItem is asked for each position only when the FragmentManager does not
     * already hold it.
     */
    private class StockAdapter extends FragmentPagerAdapter {
        StockAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return stockFragments.get(position);
        }

        @Override
        public int getCount() {
            // Page count follows the list, so it is three for type "1" or "2" and zero otherwise.
            return stockFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // Position indexes mStockTitle directly, which works because the list never holds more
            // than its three entries.
            return mStockTitle[position];
        }
    }
}
