package com.jalrovan.wz.gppzt.bean.game;

//关注的用户(Com.CustomerFollow/GetInfoCus), 未关注时为空
public class Follow {

    private int id;
    private int customerId;//被关注用户id
    private int followType;
    private int pushMsg;//1推送提醒

    public int getId() {
        return id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getFollowType() {
        return followType;
    }

    public int getPushMsg() {
        return pushMsg;
    }
}
