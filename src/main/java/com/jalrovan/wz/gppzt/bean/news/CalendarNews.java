package com.jalrovan.wz.gppzt.bean.news;

import java.util.List;

//经济日历(Calendar/GetList)
public class CalendarNews {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String datetime;
        private String title;
        private String p_value;//预期
        private String b_value;//前值
        private String BG_info;//公布状态, 未公布时为空

        public String getDatetime() {
            return datetime;
        }

        public String getTitle() {
            return title;
        }

        public String getP_value() {
            return p_value;
        }

        public String getB_value() {
            return b_value;
        }

        public String getBG_info() {
            return BG_info;
        }
    }
}
