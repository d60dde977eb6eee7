package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.ImageUtils;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 资质评分: 从相册选两张担保资料图片上传审核
 * extra "statuId4": 0 未上传, 1 审核中(可重新上传)
 */
public class UploadPicture1Activity extends TitleActivity {

    private ImageView ivPicture1;
    private ImageView ivPicture2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_picture1);
        setTitle("上传资料");
        ivPicture1 = (ImageView) findViewById(R.id.iv_picture1);
        ivPicture2 = (ImageView) findViewById(R.id.iv_picture2);
        Button btnUpload = (Button) findViewById(R.id.btn_upload);
        ivPicture1.setOnClickListener(this);
        ivPicture2.setOnClickListener(this);
        btnUpload.setOnClickListener(this);
        if (getIntent().getIntExtra("statuId4", 0) == 1) {
            btnUpload.setText("审核中，重新上传");
        }
        showPicture(ivPicture1, SharedUtil.getImagePath(this));
        showPicture(ivPicture2, SharedUtil.getImagePath2(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_picture1:
            case R.id.iv_picture2:
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, v.getId() == R.id.iv_picture1 ? 1 : 2);
                break;
            case R.id.btn_upload:
                upload();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String path = null;
        Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        if (requestCode == 1) {
            SharedUtil.setImagePath(this, path);
            showPicture(ivPicture1, path);
        } else {
            SharedUtil.setImagePath2(this, path);
            showPicture(ivPicture2, path);
        }
    }

    private void showPicture(ImageView imageView, String path) {
        if (!TextUtils.isEmpty(path)) {
            imageView.setImageBitmap(ImageUtils.sizeCompres(path, 400, 400));
        }
    }

    private void upload() {
        Bitmap picture1 = ImageUtils.sizeCompres(SharedUtil.getImagePath(this), 800, 800);
        Bitmap picture2 = ImageUtils.sizeCompres(SharedUtil.getImagePath2(this), 800, 800);
        if (picture1 == null || picture2 == null) {
            ToastUtil.shortToast(this, "请选择两张图片");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("picture1", ImageUtils.Bitmap2StrByBase64(picture1));
        map.put("picture2", ImageUtils.Bitmap2StrByBase64(picture2));
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        RetrofitHelper.getInstance().getApi().uploadPicture(map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(UploadPicture1Activity.this, "上传成功，请等待审核");
                        finish();
                    } else {
                        ToastUtil.shortToast(UploadPicture1Activity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(UploadPicture1Activity.this, "图片上传失败，请稍后重试！");
            }
        });
    }
}
