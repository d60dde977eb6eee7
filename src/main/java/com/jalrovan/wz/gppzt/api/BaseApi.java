/*
 * Declares Retrofit endpoints for the stock catalogue, price reminders, trade activity feeds,
 * member info and rankings; each method returns an unexecuted Call that the caller runs with
 * execute() or enqueue(). Relative paths resolve against the Retrofit instance's base URL. GET
 * methods send their map as query parameters, and POST methods serialize it as the request body.
 */
package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.DynamicEntity;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.VIP;
import com.jalrovan.wz.gppzt.bean.trade.Remind;
import com.jalrovan.wz.gppzt.sql.AllStock;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface BaseApi {


    @GET("Com.CommodityKernel/GetRowsCusApp")
    Call<List<AllStock>> getAllStockInfo(@QueryMap HashMap<String, String> map);

    @GET("Com.CustomerRemind/GetRowsCus")
    Call<List<Remind>> getRemindList(@QueryMap HashMap<String, String> map);

    @POST("Com.CustomerRemindCus/Add")
    Call<String> putReMindCus(@Body HashMap<String, String> map);


    @GET("Com.CustomerRemind/GetInfoCus")
    Call<Remind> isRemind(@QueryMap HashMap<String, String> map);


    @GET("Com.SharesMatch/GetJydt")
    Call<List<DynamicEntity>> getStockJydt();

    //期货交易动态
    @GET("Com.commodityMatch/GetJydt")
    Call<List<DynamicEntity>> getJydt();


    @GET("Com.Customer/GetMyInfo")
    Call<VIP> getVip(@QueryMap HashMap<String, String> map);//VIP


    //排行
    @GET("Com.Customer/GetRowsMatch")
    Call<List<UserInfoTest>> getRank(@QueryMap HashMap<String, String> map);

    @GET("Com.Customer/GetMatcherInfo")
    Call<UserInfoTest> getOtherInfo(@QueryMap HashMap<String, String> map);


    @GET
    Call<String> getCallUrl(@Url String url);


}
