package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.Futures;
import com.jalrovan.wz.gppzt.bean.KFuture;
import com.jalrovan.wz.gppzt.bean.MinuteAEntity;
import com.jalrovan.wz.gppzt.bean.MinuteFutureEntity;
import com.jalrovan.wz.gppzt.bean.OpenTime;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

//行情数据源(完整地址)
public interface StockApi {

    @GET
    Call<ResponseBody> getAPrice(@Url String url);//A股实时行情(文本)

    @GET
    Call<MinuteAEntity> getAMinute(@Url String url);//A股分时

    @GET
    Call<String> getAKLine(@Url String url);//A股日K线, 外层带括号的json

    @GET
    Call<ResponseBody> getSearchStock(@Url String url);//股票搜索(文本)

    @GET
    Call<List<Futures>> getAllPrice(@Url String url);//期货全部行情

    @GET
    Call<FutureNow> getFuturesPrice(@Url String url);//期货单品种行情

    @GET
    Call<List<OpenTime>> getAllFuturesOpenTime(@Url String url);

    @GET
    Call<List<MinuteFutureEntity>> getMinuteData(@Url String url);//期货分时

    @GET
    Call<List<KFuture>> getKData(@Url String url);//期货K线
}
