package com.jalrovan.wz.gppzt.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.jalrovan.wz.gppzt.bean.DynamicEntity;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.ui.trade.StrategyFuturesActivity;

import java.util.List;

import org.litepal.crud.DataSupport;

import retrofit2.Call;

/**
 * 交易动态-期货: 比赛用户最新的期货交易, "买入"进入该品种的期货操盘
 */
public class FragmentTrendsFutures extends FragmentTrendsStock {

    @SuppressLint("ValidFragment")
    public FragmentTrendsFutures(ViewPager viewPager, int position) {
    }

    public FragmentTrendsFutures() {
    }

    @Override
    protected Call<List<DynamicEntity>> getTrends() {
        return RetrofitHelper.getInstance().getBaseApi().getJydt();
    }

    @Override
    protected void buy(DynamicEntity entity) {
        Constant.TradeType = "1";
        String childName = entity.getSharesNo();
        List<AllStock> stocks = DataSupport.where("comTypeId = ?", entity.getSharesNo()).find(AllStock.class);
        if (!stocks.isEmpty()) {
            childName = stocks.get(0).getChineseNm();
        }
        startActivity(new Intent(getActivity(), StrategyFuturesActivity.class).putExtra("childId", entity.getSharesNo())
                .putExtra("childName", childName).putExtra("groupName", "期货"));
    }
}
