package com.jalrovan.wz.gppzt.base;

import com.jalrovan.wz.gppzt.bean.Rate;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.widget.theme.SkinMaterialViewInflater;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.litepal.LitePalApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import skin.support.SkinCompatManager;

/**
 * Application: LitePal数据库(LitePalApplication)、换肤, 启动时取各结算币种兑人民币的汇率
 */
public class MyApplication extends LitePalApplication {

    private static MyApplication instance;

    /**
     * 结算币种(comFeeType) -> 兑人民币汇率
     */
    public static Map<Integer, Double> rateList = new ConcurrentHashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SkinCompatManager.withoutActivity(this)
                .addInflater(new SkinMaterialViewInflater())
                .loadSkin();
        getRate();
    }

    private void getRate() {
        Call<List<Rate>> call = RetrofitHelper.getInstance().getApi().getRate();
        call.enqueue(new Callback<List<Rate>>() {
            @Override
            public void onResponse(Call<List<Rate>> call, Response<List<Rate>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    for (Rate rate : response.body()) {
                        rateList.put(rate.getComFeeType(), rate.getProfit());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<Rate>> call, Throwable t) {
            }
        });
    }
}
