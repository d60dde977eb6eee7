/*
 * Displays a QR code image for the current user: onCreate binds the image view, builds a request
 * address holding the stored user id, loads it with Glide and logs it.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.Date;

public class QRCodeActivity extends Activity {
    @BindView(R.id.img_qrCode)
    ImageView imgQrCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcode);
        ButterKnife.bind(this);

        // Appending new Date() as text makes the address different each time the screen opens, so
        // Glide cannot reuse a cached image for it.
        String QRUrl = "https://api.sample-site.example/api/Com.Code/GetQRCode?url=https://news.sample-site.example/linkapp/register.html?iv=" + SharedUtil.getUserId(this) + "&version=" + new Date();
        Glide.with(this).load(QRUrl).into(imgQrCode);
        LogUtil.d(QRUrl);
    }
}
