package com.jalrovan.wz.gppzt.http;

import android.os.Handler;
import android.os.Looper;

import com.jalrovan.wz.gppzt.api.BaseApi;
import com.jalrovan.wz.gppzt.api.ChoiceApi;
import com.jalrovan.wz.gppzt.api.DateApi;
import com.jalrovan.wz.gppzt.api.FindApi;
import com.jalrovan.wz.gppzt.api.GameApi;
import com.jalrovan.wz.gppzt.api.StockApi;
import com.jalrovan.wz.gppzt.api.StockStringApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络请求: 一个OkHttp/Retrofit客户端, 接口地址相对于后台地址, 行情等用完整地址(@Url)
 * String 结果按原文返回, 其余按json解析; 回调在主线程(如同 Retrofit 在手机上)
 */
public class RetrofitHelper {

    private static final String BASE_URL = "https://api.service.example/api/";

    private static RetrofitHelper instance;
    private final DateApi dateApi;
    private final BaseApi baseApi;
    private final ChoiceApi choiceApi;
    private final FindApi findApi;
    private final GameApi gameApi;
    private final StockApi stockApi;
    private final StockStringApi stockStringApi;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        dateApi = retrofit.create(DateApi.class);
        baseApi = retrofit.create(BaseApi.class);
        choiceApi = retrofit.create(ChoiceApi.class);
        findApi = retrofit.create(FindApi.class);
        gameApi = retrofit.create(GameApi.class);
        stockApi = retrofit.create(StockApi.class);
        stockStringApi = retrofit.create(StockStringApi.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public DateApi getApi() {
        return dateApi;
    }

    public BaseApi getBaseApi() {
        return baseApi;
    }

    public ChoiceApi getChoiceApi() {
        return choiceApi;
    }

    public FindApi getFindApi() {
        return findApi;
    }

    public GameApi getGameApi() {
        return gameApi;
    }

    public StockApi getStockApi() {
        return stockApi;
    }

    public StockStringApi getStockStringApi() {
        return stockStringApi;
    }
}
