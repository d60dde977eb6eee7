package com.jalrovan.wz.gppzt.bean.news;

import java.util.List;

//快讯/交易策略(News/GetList, News/GetCurrent)
public class QuickNews {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String description;
        private String details;
        private String details_imgs;//图片地址, ";"分隔
        private String pandaWebUrl;
        private String newstime;//yyyy/MM/dd HH:mm:ss

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDetails() {
            return details;
        }

        public String getDetails_imgs() {
            return details_imgs;
        }

        public String getPandaWebUrl() {
            return pandaWebUrl;
        }

        public String getNewstime() {
            return newstime;
        }

        //同一条快讯(时间与标题相同)
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DataBean)) return false;
            DataBean other = (DataBean) o;
            return String.valueOf(newstime).equals(String.valueOf(other.newstime))
                    && String.valueOf(title).equals(String.valueOf(other.title));
        }

        @Override
        public int hashCode() {
            return String.valueOf(newstime).hashCode() * 31 + String.valueOf(title).hashCode();
        }
    }
}
