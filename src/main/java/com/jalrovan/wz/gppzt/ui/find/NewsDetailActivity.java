/*
 * Shows one news item from Intent extras: a title, a time, a body text and an image. Only the
 * first URL of the ';'-separated imgUrl extra is loaded, through Glide. The webUrl extra is read
 * but not displayed.
 */
package com.jalrovan.wz.gppzt.ui.find;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;

public class NewsDetailActivity  extends TitleActivity{

    @BindView(R.id.tv_news_title)
    TextView tvNewsTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.detail_img)
    ImageView detailImg;
    @BindView(R.id.detail_tv)
    TextView detailTv;
    private String details;
    private String time;
    private String title;
    private String webUrl;
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        setTitle("资讯详情");
        details = getIntent().getStringExtra("detail");
        webUrl = getIntent().getStringExtra("webUrl");
        imgUrl = getIntent().getStringExtra("imgUrl");
        time = getIntent().getStringExtra("newsTime");
        title = getIntent().getStringExtra("title");
        // If imgUrl is missing or yields no first entry, the exception is caught and printed, and
        // the image view stays empty while the text fields are still filled below.
        try {
            String[] img = imgUrl.split(";");
            Glide.with(this).load(img[0]).into(detailImg);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtil.d(time + title);
        tvNewsTitle.setText(title);
        tvTime.setText(time);

        detailTv.setText(details);

    }
}
