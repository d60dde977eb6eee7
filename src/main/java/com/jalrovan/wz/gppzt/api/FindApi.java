/*
 * Declares Retrofit endpoints for the news section: an economic calendar, the latest flash news
 * and a flash-news list, each taking its query parameters from a map.
 */
package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.news.CalendarNews;
import com.jalrovan.wz.gppzt.bean.news.QuickNews;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The latest-news path starts with a slash, so Retrofit resolves it from the host root and drops
 * any path of the base URL.
 */
public interface FindApi {

    /**
     * 经济日历
     */

    @GET("Calendar/GetList")
    Call<CalendarNews> getCalendarNews(@QueryMap HashMap<String, String> param);

    /**
     * 最新快讯
     */

    @GET("/News/GetCurrent")
    Call<QuickNews> getCurrentNews(@QueryMap HashMap<String, String> param);

    /**
     * 快讯数据
     */

    @GET("News/GetList")
    Call<QuickNews> getQuickNews(@QueryMap HashMap<String, String> param);
}
