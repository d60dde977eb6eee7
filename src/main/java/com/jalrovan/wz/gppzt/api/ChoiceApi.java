/*
 * Declares Retrofit endpoints for the user's watch list: reading it, adding, deleting, pinning an
 * entry, and asking whether a stock is already watched. Reads send their map as query parameters,
 * and changes post it as the request body.
 */
package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.StockChoice;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ChoiceApi {
    @GET("Com.CustomerWatchList/GetRowsCus")
    Call<List<StockChoice>> getMyChoice(@QueryMap HashMap<String, String> map);

    @POST("Com.CustomerWatchList/Add")
    Call<String> addChoice(@Body HashMap<String, String> map);

    @POST(" Com.CustomerWatchList/Delete")
    Call<String> delChoice(@Body HashMap<String, String> map);

    @POST("Com.CustomerWatchList/SetTop")
    Call<String> setChoiceTop(@Body HashMap<String, String> map);

    @GET("Com.CustomerWatchList/GetWatchId")
    Call<String> isAddChoice(@QueryMap HashMap<String, String> map);

}
