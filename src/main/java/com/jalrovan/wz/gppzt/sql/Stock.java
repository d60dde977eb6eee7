package com.jalrovan.wz.gppzt.sql;

import org.litepal.crud.DataSupport;

//闪电下单设置(按品种保存手数与止损)
public class Stock extends DataSupport {

    private String stockNo;//品种代码
    private String count;//手数
    private String loss;//止损

    public String getStockNo() {
        return stockNo;
    }

    public void setStockNo(String stockNo) {
        this.stockNo = stockNo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }
}
