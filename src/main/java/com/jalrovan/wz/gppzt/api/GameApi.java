package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.DynamicEntity;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.game.Follow;
import com.jalrovan.wz.gppzt.bean.game.GameChart;
import com.jalrovan.wz.gppzt.bean.game.GameInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

//大赛(模拟比赛)接口
public interface GameApi {

    @GET("Com.MatchInfo/GetCurrentInfo")
    Call<GameInfoEntity> getCurrentInfo(@QueryMap HashMap<String, String> map);//当前比赛 typeId 1股票 2期货

    @GET("Com.CustomerMatchDay/GetRows")
    Call<List<GameChart>> getChartData(@QueryMap HashMap<String, String> map);//每日收益

    @GET("Com.Customer/GetMatcherInfo")
    Call<UserInfoTest> getOtherInfo(@QueryMap HashMap<String, String> map);

    @POST("Com.MatchPrize/GetPrize")
    Call<String> awardFutures(@Body HashMap<String, String> map);//领取比赛奖励

    //股票比赛
    @GET("Com.SharesMatch/GetJydt")
    Call<List<DynamicEntity>> getStockTrends();

    @GET("Com.SharesMatch/getRowsCus")
    Call<List<StrategyA>> getStockHoldCus(@QueryMap HashMap<String, String> map);

    @GET("Com.SharesMatch/getInfoCus")
    Call<StrategyA> getGameADetail(@QueryMap HashMap<String, String> map);

    @POST("Com.SharesMatch/add")
    Call<String> buyGameATStock(@Body Map<String, String> map);

    @POST("Com.SharesMatch/askSellCus")
    Call<String> sellGameTrade(@Body HashMap<String, String> map);

    @POST("Com.SharesMatch/delete")
    Call<String> cancelGameTrade(@Body HashMap<String, String> map);//取消挂单

    @POST("Com.SharesMatch/modifyOdrSpCus")
    Call<String> adjustGameAStock(@Body HashMap<String, String> map);//调整止盈止损

    @POST("Com.SharesMatch/ResetBalance")
    Call<String> resetSrockBanlance(@Body HashMap<String, String> map);//重置比赛资金

    //期货比赛
    @GET("Com.commodityMatch/getRowsCus")
    Call<List<StrategyFutures>> getHistoryCus(@QueryMap HashMap<String, String> map);

    @GET("Com.commodityMatch/getInfoCus")
    Call<StrategyFutures> getGamFuturesDetail(@QueryMap HashMap<String, String> map);

    @POST("Com.commodityMatch/add")
    Call<String> buyGameFuture(@Body HashMap<String, String> map);

    @POST("Com.commodityMatch/askSell")
    Call<String> sellGameFutures(@Body HashMap<String, String> map);

    //关注
    @GET("Com.CustomerFollow/GetInfoCus")
    Call<Follow> checkFollow(@QueryMap HashMap<String, String> map);//未关注时返回 null

    @POST("Com.CustomerFollow/Add")
    Call<String> addFollow(@Body HashMap<String, String> map);

    @POST("Com.CustomerFollow/Delete")
    Call<String> delFollow(@Body HashMap<String, String> map);

    @POST("Com.CustomerFollow/SetPushMsg")
    Call<String> setRemind(@Body HashMap<String, String> map);
}
