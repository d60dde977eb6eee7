package com.jalrovan.wz.gppzt.bean;

//资金明细(Com.CustomerBalance/getRowsCus)
public class MoneyDetailEntity {

    private int id;
    private int typeId;//明细类型
    private double money;//变动金额
    private double balance;//变动后余额
    private String remark;
    private String logTime;//yyyy-MM-ddTHH:mm:ss

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public double getMoney() {
        return money;
    }

    public double getBalance() {
        return balance;
    }

    public String getRemark() {
        return remark;
    }

    public String getLogTime() {
        return logTime;
    }
}
