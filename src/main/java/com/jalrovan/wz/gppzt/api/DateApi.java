/*
 * Declares the Retrofit HTTP endpoints the app uses against its backend. They cover instrument
 * lists, fees and open times, customer login and account changes, real and "Sim" share and
 * commodity orders, notices, prizes, credit checks, balance records and device registration.
 * Retrofit builds the implementation, and each method returns an unexecuted Call that the caller
 * must execute or enqueue. Relative paths resolve against the Retrofit instance's base URL, while
 * @Url methods use whatever address the caller passes. GET methods send a map as query parameters,
 * and POST methods send it as a body serialized by the registered converter.
 */
package com.jalrovan.wz.gppzt.api;

import com.jalrovan.wz.gppzt.bean.Aptitude;
import com.jalrovan.wz.gppzt.bean.CowStock;
import com.jalrovan.wz.gppzt.bean.Futures;
import com.jalrovan.wz.gppzt.bean.FuturesDetail;
import com.jalrovan.wz.gppzt.bean.GatewayUrl;
import com.jalrovan.wz.gppzt.bean.Login;
import com.jalrovan.wz.gppzt.bean.MoneyDetailEntity;
import com.jalrovan.wz.gppzt.bean.Notice;
import com.jalrovan.wz.gppzt.bean.OpenTime;
import com.jalrovan.wz.gppzt.bean.PaperAnswer;
import com.jalrovan.wz.gppzt.bean.PositionProfit;
import com.jalrovan.wz.gppzt.bean.Rate;
import com.jalrovan.wz.gppzt.bean.RiskStock;
import com.jalrovan.wz.gppzt.bean.StrategyA;
import com.jalrovan.wz.gppzt.bean.StrategyFutures;
import com.jalrovan.wz.gppzt.bean.UserInfo;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.bean.find.RedList;
import com.jalrovan.wz.gppzt.sql.AllStock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface DateApi {

    /**
     * Fixed-path list of instruments. The overload below returns the same element type from a
     * caller-supplied address instead, so any host or query must already be built into that
     * string.
     */
    @GET("Com.CommodityKernel/getRowsCus")
    Call<List<AllStock>> getAllStockInfo();

    @GET
    Call<List<AllStock>> getAllStockInfo(@Url String url);

    @GET("Com.CommodityHis/getInfoList")
    Call<List<Futures>> getAllPrice();

    /**
     * Each map entry becomes a query parameter. A Call<String> hands back the response body as
     * text, so parsing is left to the caller and relies on a String-capable converter being
     * registered on the Retrofit instance.
     */
    @GET("Com.CommodityKernel/getFee")
    Call<String> getFee(@QueryMap HashMap<String, String> map);

    @GET("Com.CommodityKernel/getInfo")
    Call<FuturesDetail> getFuturesDetail(@QueryMap HashMap<String, String> map);

    @GET("Com.CommodityKernel/getEndTime")
    Call<String> getFuturesOpenTime(@QueryMap HashMap<String, String> map);


    @GET("Com.Shares/GetCusFeeInfos")
    Call<String> getCusFeeInfos(@QueryMap HashMap<String, String> map);

    @GET("Com.CommodityKernel/getOpenTimeList")
    Call<List<OpenTime>> getAllFuturesOpenTime();


    @GET
    Call<String> getWebPayUrl(@Url String url,@QueryMap HashMap<String, String> map);

    @GET("Com.Code/ValidPic")
    Call<String> getMsgCode(@QueryMap Map<String, String> map);

    /**
     * userLogin and userLoginTest post to the same login path. Only the type the response is
     * converted into differs, so the caller chooses which model to read.
     */
    @POST("Com.Customer/login")
    Call<Login> userLogin(@Body Map<String, String> map);

    @POST("Com.Customer/login")
    Call<UserInfoTest> userLoginTest(@Body Map<String, String> map);

    @POST("Com.Customer/reg")
    Call<UserInfo> userRegister(@Body HashMap<String, String> map);

    @POST("Com.Customer/forgetPwd")
    Call<String> forgetPd(@Body HashMap<String, String> map);

    @POST("Com.Customer/modifyBank")
    Call<String> modifyBank(@Body HashMap<String, String> map);

    @POST("Com.Customer/SetComRv")
    Call<String> setPrivacy(@Body HashMap<String, String> map);

    /**
     * Converts into PositionProfit, like getPositionProfit further down. The path GetMyInfo
     * differs from getMyInfo below only in letter case, and it is sent exactly as written.
     */
    @GET("Com.Customer/GetMyInfo")
    Call<PositionProfit> getVip(@QueryMap HashMap<String, String> map);//VIP

    @GET("Com.Customer/getMyInfo")
    Call<UserInfo> getUserInfo(@QueryMap HashMap<String, String> map);

    @GET("Com.Customer/getMyInfo")
    Call<UserInfoTest> getUserInfoTest(@QueryMap HashMap<String, String> map);

    @GET("Com.Shares/getRowsCus")
    Call<List<StrategyA>> getMyStrategyA(@QueryMap HashMap<String, String> map);

    /**
     * This overload has no QueryMap, so the caller must encode every query parameter into url
     * itself.
     */
    @GET
    Call<List<StrategyA>> getMyStrategyATest(@Url String url);

    /**
     * Same path as getMyStrategyA, so current and history listings are told apart only by the
     * entries the caller puts in map. The SharesSim pair further down follows the same pattern.
     */
    @GET("Com.Shares/getRowsCus")
    Call<List<StrategyA>> getHistoryStrategyA(@QueryMap HashMap<String, String> map);

    @GET("Com.Shares/getInfoCus")
    Call<StrategyA> getStrategyDetail(@QueryMap HashMap<String, String> map);

    @GET("Com.commodity/getInfoCus")
    Call<StrategyFutures> getStrategyFuturesDetail(@QueryMap HashMap<String, String> map);

    @GET("Com.commodity/getRowsCus")
    Call<List<StrategyFutures>> getHistoryFutures(@QueryMap HashMap<String, String> map);

    @GET("Com.commoditySim/getRowsCus")
    Call<List<StrategyFutures>> getHistoryFuturesVirtual(@QueryMap HashMap<String, String> map);

    @GET("Com.broadcast/getRowsCus")
    Call<List<Notice>> getNotice(@QueryMap HashMap<String, String> map);

    @POST("Com.SharesTd/addNow")
    Call<String> addTDCount(@Body HashMap<String, String> map);

    @POST("Com.SharesTd/add")
    Call<String> applyTDStock(@Body HashMap<String, String> map);//申购A股
    @POST("Com.SharesTd/buy")
    Call<String> buyTDStock(@Body Map<String, String> map);//购买A股

    @POST("Com.Shares/add")
    Call<String> buyATStock(@Body Map<String, String> map);//购买A股

    @POST("Com.Shares/askSellCus")
    Call<String> sellTrade(@Body HashMap<String, String> map);//卖出A股

    @POST("Com.Shares/delete")
    Call<String> cancelTrade(@Body HashMap<String, String> map);//取消挂单

    @POST("Com.Shares/modifyOdrSpCus")
    Call<String> adjustAStock(@Body HashMap<String, String> map);//调整a股止盈止损

    @GET("Com.SharesRisk/GetRowsCus")
    Call<List<RiskStock>> getRiskStock();   //风险股list


    /**
     * The Sim paths mirror the real share and commodity endpoints and take the same map-based
     * bodies, so a virtual order differs from a real one only by its path.
     */
    @POST("Com.SharesSim/add")
    Call<String> buyATStockVirtual(@Body HashMap<String, String> map);//购买A股虚拟

    @POST("Com.SharesSim/askSell")
    Call<String> sellTradeVirtual(@Body HashMap<String, String> map);//卖出A股虚拟

    @GET("Com.SharesSim/getRowsCus")
    Call<List<StrategyA>> getMyStrategyAVirtual(@QueryMap HashMap<String, String> map);

    @GET("Com.SharesSim/getRowsCus")
    Call<List<StrategyA>> getHistoryStrategyAVirtual(@QueryMap HashMap<String, String> map);

    @GET("Com.commoditySim/getInfoCus")
    Call<StrategyFutures> getVirtualFuturesDetail(@QueryMap HashMap<String, String> map);

    @POST("Com.commoditySim/add")
    Call<String> buyFutureVirtual(@Body HashMap<String, String> map);

    @POST("Com.commoditySim/askSell")
    Call<String> sellFuturesVirtual(@Body HashMap<String, String> map);

    @POST("Com.commodity/add")
    Call<String> buyFuture(@Body HashMap<String, String> map);

    @POST("Com.commodity/askSell")
    Call<String> sellFutures(@Body HashMap<String, String> map);

    @POST("Com.commodity/modify")
    Call<String> adjustFutures(@Body HashMap<String, String> map);

    /**
     * Takes no parameters and returns a list of Rate rows from a fixed path.
     */
    @GET("Com.CommodityKernel/getRmbExchange")
    Call<List<Rate>> getRate();

    @GET("Com.Customer/getRowsCus")
    Call<List<UserInfoTest>> getMyUser(@QueryMap HashMap<String, String> map);

    /**
     * Takes no parameters, so the server path alone decides which strategy rows come back.
     */
    @GET("Com.Commodity/GetRowsForTest")
    Call<List<StrategyFutures>> getHistoryFuturesTest();

    /**
     * Returns raw text from a full address the caller supplies, bypassing the base URL.
     */
    @GET
    Call<String> getBtnVisible(@Url String url);

    @GET("Com.ActRecommandShare/GetRowsCus")
    Call<List<CowStock>> getCowStock(@QueryMap HashMap<String, String> map);

    @GET("Com.ActRecommandShare/GetWinRate")
    Call<String> getRecommendRate();

    @POST ("Com.CustomerPrize/GetPrize")
    Call<String> putRedList(@Body HashMap<String, String> map);//点击打开红包

    @GET("Com.CustomerPrize/GetRowsCus")
    Call<List<RedList>> getRedList(@QueryMap HashMap<String, String> map);


    @GET ("Com.CustomerCredit/GetMySelf")
    Call<Aptitude> getMySelf(@QueryMap HashMap<String, String> map);

    /**
     * sendRiskTest and sendRiskControl build identical POST requests to the same path. Any
     * difference between them lies only in the map contents the caller provides.
     */
    @POST ("Com.CustomerCredit/ModifyStatusCus")
    Call<String> sendRiskTest(@Body HashMap<String, String> map);

    @POST ("Com.CustomerCredit/ModifyStatusCus")
    Call<String> sendRiskControl(@Body HashMap<String, String> map);

    @GET("Com.PaperAnswer/GetPpAs")
    Call<PaperAnswer> getPaperAnswer(@QueryMap HashMap<String, String> map);

    @POST ("Com.PaperAnswer/AddPpAs")
    Call<String> sendRiskTest2(@Body HashMap<String, String> map);

    @POST ("Com.Customer/modifyPwd")
    Call<String> modifyPd(@Body HashMap<String, String> map);

    @POST ("Com.Customer/modifyNickNm")
    Call<String> modifyNick(@Body HashMap<String, String> map);

    @GET("Com.CustomerBalance/getRowsCus")
    Call<List<MoneyDetailEntity>> getDetailMoney(@QueryMap HashMap<String, String> map);

    @POST ("Com.CustomerBalance/drawMoney")
    Call<String> takeCash(@Body HashMap<String, String> map);

    @GET ("Com.Shares/getSharesTop")
    Call<String> getNormalStock();//正常股排行

    @POST (" Com.CustomerPushMsg/SetDeviceId")
    Call<String> getPush(@Body HashMap<String, String> map);

    @POST ("Com.CustomerCredit/UploadGuarantee")
    Call<String> uploadPicture(@Body HashMap<String, String> map);

    @POST ("Com.Customer/modifyAlipay")
    Call<String> modifyAlipay(@Body HashMap<String, String> map);

    @GET ("Com.Customer/GetSharesInfo")
    Call<PositionProfit> getPositionProfit(@QueryMap HashMap<String, String> map);
    /**
     * Converts the response into a GatewayUrl model, fetched from an address the caller supplies
     * whole rather than from the base URL.
     */
    @GET
    Call<GatewayUrl> getGateUrl(@Url String url);

}
