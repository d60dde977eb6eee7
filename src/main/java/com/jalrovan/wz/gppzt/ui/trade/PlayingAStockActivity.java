package com.jalrovan.wz.gppzt.ui.trade;

import android.os.Bundle;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

/**
 * A股操盘中: 当前A股持仓(MyTradeStockFragment, 按 Constant.TradeType 取实盘/模拟/比赛的持仓)
 * extra "type": 1 实盘按天计息, 2 实盘按周计息, 3 模拟/比赛
 */
public class PlayingAStockActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_a_stock);
        String type = getIntent().getStringExtra("type");
        setTitle("1".equals(type) ? "按天计息持仓" : "2".equals(type) ? "按周计息持仓" : "模拟持仓");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContent, new MyTradeStockFragment()).commit();
        }
    }
}
