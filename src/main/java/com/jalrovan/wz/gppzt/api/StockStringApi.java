package com.jalrovan.wz.gppzt.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

//返回纯文本的配置接口(完整地址)
public interface StockStringApi {

    @GET
    Call<String> hideAllFutures(@Url String url);
}
