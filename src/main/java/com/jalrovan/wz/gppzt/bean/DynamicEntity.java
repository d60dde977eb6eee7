package com.jalrovan.wz.gppzt.bean;

//交易动态(Com.SharesMatch/GetJydt, Com.commodityMatch/GetJydt)
public class DynamicEntity {

    private String customerInfo;//用户
    private String adminNm;//前两个字为类型, 其余为来源
    private String sharesNo;//股票代码
    private String lgnTkn;//动态时间 yyyy-MM-dd HH:mm:ss

    public String getCustomerInfo() {
        return customerInfo;
    }

    public String getAdminNm() {
        return adminNm;
    }

    public String getSharesNo() {
        return sharesNo;
    }

    public String getLgnTkn() {
        return lgnTkn;
    }
}
