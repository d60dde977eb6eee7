/*
 * Holds one stock entry as a LitePal model through DataSupport. Its fields sit behind plain
 * getters and setters, and toString prints every field for logging.
 */
package com.jalrovan.wz.gppzt.sql;

import org.litepal.crud.DataSupport;

//股票数据
public class StockInfo extends DataSupport {
    private int typeId;
    private int stockId;//股票代码ID
    private String stockName;//股票名称
    private String stockDescribe;//股票描述
    private String StockImgUrl;//股票图片地址
    /**
     * sortId holds an ordering value; nothing in this class sorts by it.
     */
    private int sortId;//排序
    /**
     * profit is a float here, unlike the int profit in AllStock.
     */
    private float profit;
    private float minChange;//最小浮动
    private String symbol;//代码

    @Override
    public String toString() {
        // Text fields are quoted and numbers are not, so a null stockName prints as
        // stockName='null'. stockId comes first and typeId follows sortId, unlike the declaration
        // order.
        return "StockInfo{" +
                "stockId=" + stockId +
                ", stockName='" + stockName + '\'' +
                ", stockDescribe='" + stockDescribe + '\'' +
                ", StockImgUrl='" + StockImgUrl + '\'' +
                ", sortId=" + sortId +
                ", typeId=" + typeId +
                ", profit=" + profit +
                ", minChange=" + minChange +
                ", symbol='" + symbol + '\'' +
                '}';
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getStockId() {
        return stockId;
    }

    public void setStockId(int stockId) {
        this.stockId = stockId;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockDescribe() {
        return stockDescribe;
    }

    public void setStockDescribe(String stockDescribe) {
        this.stockDescribe = stockDescribe;
    }

    public String getStockImgUrl() {
        return StockImgUrl;
    }

    /**
     * The field name starts with a capital letter, so the lowercase parameter does not shadow it,
     * and the assignment needs no this prefix.
     */
    public void setStockImgUrl(String stockImgUrl) {
        StockImgUrl = stockImgUrl;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public float getProfit() {
        return profit;
    }

    public void setProfit(float profit) {
        this.profit = profit;
    }

    public float getMinChange() {
        return minChange;
    }

    public void setMinChange(float minChange) {
        this.minChange = minChange;
    }

}
