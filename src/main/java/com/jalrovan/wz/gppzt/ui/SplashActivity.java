/*
 * Runs the launch screen. onCreate fires a batch of asynchronous Retrofit requests for the game
 * periods, the futures game id, the full instrument list, the futures visibility flag, the risk
 * stocks, the user info, the voucher list and the push registration. Each result goes into public
 * static fields and also into the "SaveInfo" SharedPreferences file through the static save
 * helpers. Navigation runs separately through callBack, the IDisplayInterface method: after a
 * network check it posts a delayed jump to the register, guide or main screen. The requests are
 * never awaited, so a response can land after the splash has moved on, and a failed request leaves
 * earlier stored values untouched.
 */
package com.jalrovan.wz.gppzt.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.celjy.cgcjt.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrovan.wz.gppzt.CommonActivity;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.bean.RiskStock;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.find.RedList;
import com.jalrovan.wz.gppzt.bean.game.GameInfoEntity;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.sql.StockInfo;
import com.jalrovan.wz.gppzt.ui.my.RegisterActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedGuideUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity implements BaseActivity.IDisplayInterface {

    private static final String TAG = "tag";
    /**
     * Posts the delayed navigation runnables in pushtoNextView; each runnable ends with finish(),
     * so the splash does not stay on the back stack.
     */
    Handler handler = new Handler();
    /**
     * Holds the token used only to build the hideAllFutures query; it is empty when no user is
     * saved.
     */
    private String lgnTkn;

    /**
     * Starts as true and keeps that value until a hideAllFutures response arrives; after that it
     * is true only when the body is exactly "2".
     */
    public static Boolean isHideAll = true;

    public static Boolean getHide = false;
    /**
     * Set by getUserInfo: true when the user's sharesHis value is above zero.
     */
    public static Boolean buyA = false;

    /**
     * Id of the current game returned for typeId "2"; null until that response is parsed.
     */
    public static String futuresGameId;

    /**
     * Id of the current game returned for typeId "1", written together with stockResetMoney.
     */
    public static String stockGameId;

    /**
     * A boxed Boolean, so it is null until getStockGameTime classifies the current time; it is
     * true while now falls inside the regular window.
     */
    public static Boolean stockRegular;

    /**
     * True while now falls inside the post/select window; it is also null before the first
     * response.
     */
    public static Boolean stockSelect;

    public static String stockResetMoney;

    /**
     * Holds only the share numbers of the risk stocks, while the full objects are persisted as
     * JSON and read back through getRiskStockList.
     */
    public static List<String> riskStockList;

    //初始为false,依据条件决定是否为true
    public static Boolean redList = false;






    public static boolean needHiddenAllTradingView = true;


    @Override
    protected void onCreate(Bundle savedInstance) {

        super.onCreate(savedInstance);

        // Resets the stored value to an empty string on every launch; getStringValue returns ""
        // for both missing and cleared keys, so readers cannot tell the two apart.
        saveStringValue("ALLFLOATVALUE","");

        setContentView(R.layout.layout_splash);

        //获取建仓游戏id，获取游戏时间规则，判断是否限制仓位模型
        getStockGameTime();

        //获取期货游戏id
        getFuturesGameTime();

        //获取所有股票
        getAllStockInfo();

        //控制期货显隐
        hideAllFutures();

        //获取风险股
        getRiskStock();

        //获取个人信息
        getUserInfo();

        //隐藏显示操盘详情
        hiddenDisplay(this, SharedUtil.getLgnTkn(this));

        //获取用户是否拥有经验券
        getRedList();

        //推送消息
        if (SharedUtil.getLgnTkn(this) == null || SharedUtil.getLgnTkn(this).equals("")) {

        } else {
            // Push registration runs only when a login token is stored; a null token and an empty
            // token both skip it.
            sendPushMsg();
        }
    }

    /**
     * Asks for the first page of 10 rows with statusId "0". Only emptiness matters: any returned
     * element sets redList to true, and an empty list sets it to false.
     */
    private void getRedList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "");
        map.put("statusId", "0");
        map.put("remark", "");
        map.put("pageRows", "10");
        map.put("pageIdx", "1");
        map.put("lgnTkn", SharedUtil.getLgnTkn(SplashActivity.this));
        Call<List<RedList>> call = RetrofitHelper.getInstance().getApi().getRedList(map);
        call.enqueue(new Callback<List<RedList>>() {
            @Override
            public void onResponse(Call<List<RedList>> call, Response<List<RedList>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isEmpty()) {
                            redList = false;
                        } else {
                            redList = true;
                        }
                        // Stored as the JSON text "true" or "false" through the string helper, so
                        // it must be read with getStringValue, not getBooleanValue. An
                        // unsuccessful or null response leaves both the field and the stored text
                        // as they were.
                        saveStringValue("redList", new Gson().toJson(redList));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RedList>> call, Throwable t) {

            }
        });
    }

    /**
     * Derives buyA from the user's sharesHis: for example, 0.0 gives false and 12.5 gives true.
     * The try block catches any exception raised while reading the body, leaving buyA and its
     * stored value unchanged.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (response.isSuccessful()) {
                    try {
                        UserInfoTest userInfoTest = response.body();
                        if (userInfoTest.getSharesHis() > (float) 0) {
                            buyA = true;
                        } else {
                            buyA = false;
                        }
                        saveBooleanValue("buyA", buyA);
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
     * Fetches the current stock game (typeId "1") and sorts the current moment into the regular
     * window, the select window or neither. The results are stored as the flags stockRegular and
     * stockSelect.
     */
    private void getStockGameTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "1");
        Call<GameInfoEntity> call = RetrofitHelper.getInstance().getGameApi().getCurrentInfo(map);
        call.enqueue(new Callback<GameInfoEntity>() {
            @Override
            public void onResponse(Call<GameInfoEntity> call, Response<GameInfoEntity> response) {
                Log.d(TAG, "onResponse: 测试" + response.toString());
                if (response.isSuccessful()) {
                    // SimpleDateFormat parses in the device's default time zone, so the server's
                    // times are compared as local wall-clock times.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    try {
                        Date curDate = new Date(System.currentTimeMillis());//获取当前时间

                        // The server's timestamps carry a 'T' between the date and the time;
                        // replacing it with a space makes "yyyy-MM-ddTHH:mm:ss" match the pattern.
                        // A null or malformed field throws, and the catch skips the rest of the
                        // handler.
                        Date regularStart = format.parse(response.body().getRegular_start().replace("T", " "));
                        Date regularEnd = format.parse(response.body().getRegular_end().replace("T", " "));
                        Date selectStart = format.parse(response.body().getPost_start().replace("T", " "));
                        Date selectEnd = format.parse(response.body().getPost_end().replace("T", " "));

                        // The id and the reset money are saved only after all four dates have
                        // parsed, so a parse failure skips the ids and the flags together.
                        stockGameId = String.valueOf(response.body().getId());
                        stockResetMoney = String.valueOf(response.body().getRegular_money_reset());

                        saveStringValue("stockGameId",stockGameId);
                        saveStringValue("stockResetMoney",stockResetMoney);

                        // Both bounds are inclusive. If the two windows overlap and now lies in
                        // both, the second block runs last and wins, leaving stockSelect true and
                        // stockRegular false.
                        if (curDate.getTime() >= regularStart.getTime() && curDate.getTime() <= regularEnd.getTime()) {
                            stockRegular = true;
                            stockSelect = false;
                            saveBooleanValue("stockRegular",stockRegular);
                            saveBooleanValue("stockSelect",stockSelect);
                        }

                        if (curDate.getTime() >= selectStart.getTime() && curDate.getTime() <= selectEnd.getTime()) {
                            stockSelect = true;
                            stockRegular = false;
                            saveBooleanValue("stockRegular",stockRegular);
                            saveBooleanValue("stockSelect",stockSelect);
                        }

                        // Covers the remaining case: when now lies outside both windows, both
                        // flags become false, so every successful parse writes a definite value
                        // for each flag.
                        if (!(curDate.getTime() >= regularStart.getTime() && curDate.getTime() <= regularEnd.getTime())
                                && !(curDate.getTime() >= selectStart.getTime() && curDate.getTime() <= selectEnd.getTime())) {
                            stockRegular = false;
                            stockSelect = false;
                            saveBooleanValue("stockRegular",stockRegular);
                            saveBooleanValue("stockSelect",stockSelect);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GameInfoEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Only the id of the current futures game (typeId "2") is kept; no time windows are evaluated
     * for futures.
     */
    private void getFuturesGameTime() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "2");
        Call<GameInfoEntity> call = RetrofitHelper.getInstance().getGameApi().getCurrentInfo(map);
        call.enqueue(new Callback<GameInfoEntity>() {
            @Override
            public void onResponse(Call<GameInfoEntity> call, Response<GameInfoEntity> response) {
                if (response.isSuccessful()) {
                    try {
                        futuresGameId = String.valueOf(response.body().getId());
                        saveStringValue("futuresGameId",futuresGameId);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GameInfoEntity> call, Throwable t) {

            }
        });
    }

    /**
     * Downloads the full instrument list and replaces both local LitePal tables. deleteAll runs
     * before saveAll, so each table holds only the latest download, with no merge of old rows.
     */
    private void getAllStockInfo() {
        Call<List<AllStock>> call = RetrofitHelper.getInstance().getApi().getAllStockInfo("https://stock-data.example/infos/coms.txt");
        call.enqueue(new Callback<List<AllStock>>() {
            @Override
            public void onResponse(Call<List<AllStock>> call, Response<List<AllStock>> response) {
                if (response.isSuccessful()) {
                    List<AllStock> allStockList = response.body();
                    LogUtil.d("数据总长度:" + allStockList.size());
                    DataSupport.deleteAll(AllStock.class);
                    DataSupport.saveAll(allStockList);
                    //行情列表(StockInfo)按品种类别取自同一份品种表
                    List<StockInfo> stockInfoList = new ArrayList<>();
                    // Builds one StockInfo per AllStock, copying the fields one to one; a download
                    // of 500 instruments yields 500 StockInfo rows.
                    for (AllStock stock : allStockList) {
                        StockInfo info = new StockInfo();
                        info.setTypeId(stock.getTypeId());
                        info.setStockId(stock.getComTypeId());
                        info.setStockName(stock.getChineseNm());
                        info.setStockDescribe(stock.getDescriptCont());
                        info.setStockImgUrl(stock.getImgUri());
                        info.setSortId(stock.getSortNum());
                        info.setProfit(stock.getProfit());
                        info.setMinChange(stock.getMinChange());
                        info.setSymbol(stock.getSymbol());
                        stockInfoList.add(info);
                    }
                    // StockInfo is cleared only after AllStock has been rewritten, so both tables
                    // come from the same response.
                    DataSupport.deleteAll(StockInfo.class);
                    DataSupport.saveAll(stockInfoList);
                }
            }

            @Override
            public void onFailure(Call<List<AllStock>> call, Throwable t) {

            }
        });
    }

    /**
     * Registers the device for push by sending the login token and the client id prefixed with
     * "adr_". The response body is not used.
     */
    private void sendPushMsg() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        map.put("deviceId", "adr_" + SharedUtil.getClientid(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().getPush(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The token is sent only when SharedUtil holds a saved user; otherwise the query carries an
     * empty lgnTkn. Any non-null body other than "2" shows the futures.
     */
    private void hideAllFutures() {
        //返回2 隐藏，其他 不隐藏
        if (TextUtils.isEmpty(SharedUtil.getUser(SplashActivity.this))){
            lgnTkn = "";
        }else {
            lgnTkn = SharedUtil.getLgnTkn(SplashActivity.this);
        }
        Call<String> call = RetrofitHelper.getInstance().getStockStringApi().hideAllFutures(
                "https://config.example/api/Com.Broadcast/GetZpelm?zpm=2001056&lgnTkn="+lgnTkn);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    if (response.body() != null){
                        if (response.body().equals("2")){
                            isHideAll = true;
                        }else {
                            isHideAll = false;
                        }
                        saveBooleanValue("isHideAll",isHideAll);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Returns null, not an empty list, when nothing has been stored yet, because the empty-string
     * default fails the check. The TypeToken keeps the element type, which erasure would otherwise
     * lose during Gson deserialization.
     */
    public static List<RiskStock> getRiskStockList(){
        String listJsonString = getStringValue("riskStockList");
        List<RiskStock> list;
        if(listJsonString == null || listJsonString.isEmpty()){
            list = null;
        }else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<RiskStock>>() {}.getType();
            list = gson.fromJson(listJsonString, type);
        }
        return list;
    }

    /**
     * The static list is replaced with an empty one at once, so it reads as empty until the
     * response arrives; a failed request leaves it empty for the rest of the session.
     */
    private void getRiskStock() {
        riskStockList = new ArrayList<>();
        Call<List<RiskStock>> call = RetrofitHelper.getInstance().getApi().getRiskStock();
        call.enqueue(new Callback<List<RiskStock>>() {
            @Override
            public void onResponse(Call<List<RiskStock>> call, Response<List<RiskStock>> response) {
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null) {
                            List<RiskStock> list = response.body();
                            for (int i = 0; i < list.size(); i++) {
                                riskStockList.add(list.get(i).getSharesNo());
                            }
                            // The whole RiskStock list is persisted, not just the share numbers,
                            // so getRiskStockList can rebuild the full objects later.
                            saveStringValue("riskStockList", new Gson().toJson(list));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(Call<List<RiskStock>> call, Throwable t) {

            }
        });
    }

    /**
     * The application context is used so the helper can be called statically from any callback.
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    public static void saveBooleanValue(String name, boolean key_Value) {
        SharedPreferences pref = MyApplication.getInstance().getSharedPreferences("SaveInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(name, key_Value);
        editor.apply();
    }



    public static void saveStringValue(String name, String key_Value) {
        SharedPreferences pref = MyApplication.getInstance().getSharedPreferences("SaveInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(name, key_Value);
        editor.apply();
    }

    /**
     * Absent keys read as true. For example, "buyA" or "stockSelect" read before any response has
     * been saved both return true, not false.
     */
    public static boolean getBooleanValue(String name) {
        SharedPreferences pref = MyApplication.getInstance().getSharedPreferences("SaveInfo", MODE_PRIVATE);
        return pref.getBoolean(name,true);
    }


    /**
     * Missing keys read as an empty string, which getRiskStockList treats as "nothing stored".
     */
    public static String getStringValue(String name) {
        SharedPreferences pref = MyApplication.getInstance().getSharedPreferences("SaveInfo", MODE_PRIVATE);
        return pref.getString(name, "");
    }

    /**
     * Without a network, the activity shows a toast, finishes, and then terminates the whole
     * process with System.exit(0) rather than waiting.
     */
    @Override
    public void callBack(boolean hasNet) {
        if (hasNet) {
            pushtoNextView();
        } else {
            ToastUtil.shortToast(this, "您当前网络已断开，请稍后再试！");
            this.finish();
            System.exit(0);
        }
    }

    /**
     * Rechecks network availability itself before choosing a destination. With the hide flag set,
     * a first launch (guide state 0) goes to registration after 1 second, and later launches go to
     * CommonActivity after 3 seconds. Without the flag, a first launch goes to GuideActivity after
     * 1 second, and later launches go to CommonActivity after 3 seconds.
     */
    private void pushtoNextView() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (SharedUtil.getIsHide(this, SharedUtil.ISCHECKHIDE)) {
                //隐藏,首次引导页引导登陆
                if (SharedGuideUtil.getGuideState(this) == 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The guide state is set to 2 before registration opens, so the next
                            // launch takes the 3-second path to CommonActivity.
                            SharedGuideUtil.setGuideState(SplashActivity.this, 2);
                            startActivity(new Intent(SplashActivity.this, RegisterActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    //非首次引导页
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, CommonActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            } else {
                //不隐藏，首次引导页引导开户
                if (SharedGuideUtil.getGuideState(this) == 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This branch does not change the guide state, so it stays 0 here and
                            // the guide is chosen again on the next launch, unless it is updated
                            // elsewhere.
                            startActivity(new Intent(SplashActivity.this, GuideActivity.class));
                            finish();
                        }
                    }, 1000);
                } else {
                    //非首次
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(SplashActivity.this, CommonActivity.class));
                            finish();
                        }
                    }, 3000);
                }
            }

        } else {
            // Same exit as in callBack, covering a connection lost between that callback and this
            // check.
            ToastUtil.shortToast(this, "您当前网络已断开，请稍后再试！");
            this.finish();
            System.exit(0);
        }
    }
}
