package com.jalrovan.wz.gppzt.bean;

//资质评分(Com.CustomerCredit/GetMySelf)
public class Aptitude {

    private int statusId1;//风险测评 0未完成 2已完成
    private int statusId2;//模拟交易
    private int statusId3;//风控说明
    private int statusId4;
    private int statusId5;
    private int creditPoint;//资质评分
    private int comAmount;//每日最大手续费购买次数(0不限)
    private int comToday;//当日已购次数

    public int getStatusId1() {
        return statusId1;
    }

    public int getStatusId2() {
        return statusId2;
    }

    public int getStatusId3() {
        return statusId3;
    }

    public int getStatusId4() {
        return statusId4;
    }

    public int getStatusId5() {
        return statusId5;
    }

    public int getCreditPoint() {
        return creditPoint;
    }

    public int getComAmount() {
        return comAmount;
    }

    public int getComToday() {
        return comToday;
    }
}
