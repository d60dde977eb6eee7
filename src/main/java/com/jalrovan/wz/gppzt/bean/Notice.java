package com.jalrovan.wz.gppzt.bean;

//公告/活动/指标解读(Com.broadcast/getRowsCus)
public class Notice {

    private int id;
    private int typeId;
    private String title;
    private String article;//正文(html), 活动为链接
    private String pubTime;//yyyy-MM-ddTHH:mm:ss

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getArticle() {
        return article;
    }

    public String getPubTime() {
        return pubTime;
    }
}
