/*
 * Shows an invite page built from a link held in the layout's URL text view. onCreateView binds
 * the views, finds the host CustomViewpager, reads the link and has initView turn it into a 500 by
 * 500 QR bitmap with the icon_strategy drawable as logo. The click handler then copies the link,
 * opens QRCodeActivity, or shares that bitmap through a UMeng share panel. The link and the bitmap
 * are kept in fields, so clicks reuse what onCreateView produced.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.home.QRCodeActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class TuiDetailFragment extends Fragment {
    private static final String ARG_PARAM = "pos";
    private String mParam;
    /**
     * Set either through the constructor or, when that left it null, from the container in
     * onCreateView.
     */
    private CustomViewpager vp;
    private Unbinder bind;
    @BindView(R.id.tv_tui_detail_copy)
    TextView tvCopy;
    @BindView(R.id.tv_tui_detail_invite)
    TextView tvInvite;
    @BindView(R.id.iv_tui_detail_invite)
    ImageView ivInvite;
    @BindView(R.id.tv_tui_detail_url)
    TextView tvUrl;
    private View view;
    private String url;
    private Bitmap image;

    @SuppressLint("ValidFragment")
    public TuiDetailFragment(CustomViewpager viewPager) {
        vp = viewPager;
    }

    public TuiDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tui_detail, container, false);
        bind = ButterKnife.bind(this, view);
        // Only a container that is itself a CustomViewpager is used; in any other container vp
        // stays null and no registration happens.
        if (vp == null && container instanceof CustomViewpager) {
            vp = (CustomViewpager) container;
        }
        if (vp != null) {
            // The position passed is always 0, whatever page this fragment sits on.
            vp.setObjectForPosition(view, 0);
        }
        // Read after bind and before initView, which encodes this string; trim drops surrounding
        // whitespace from the layout text.
        url = tvUrl.getText().toString().trim();

        initView();


        return view;

    }

    private void initView() {

        // Keeps the bitmap in image, which the invite click later shares; the logo is decoded from
        // icon_strategy each time the view is created.
        image = CodeUtils.createImage(url, 500, 500, BitmapFactory.decodeResource(getResources(), R.drawable.icon_strategy));
        ivInvite.setImageBitmap(image);

    }

    @OnClick({R.id.tv_tui_detail_invite, R.id.tv_tui_detail_copy, R.id.tv_tui_detail_qrcode})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tui_detail_copy:

                // Copies the trimmed url read in onCreateView, not the current text of tvUrl.
                CopyToClipboard(getActivity(), url);
                break;
            case R.id.tv_tui_detail_qrcode:
                startActivity(new Intent(getActivity(), QRCodeActivity.class));
                break;
            case R.id.tv_tui_detail_invite:
                // Only a finished share gives the user feedback, as a toast; start, error and
                // cancel are only logged.
                UMShareListener umShareListener = new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        LogUtil.d("分享start");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                        ToastUtil.shortToast(getActivity(), "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        LogUtil.d("分享onError" + throwable.getMessage());

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        LogUtil.d("分享Cancel");

                    }
                };


                // Shares the bitmap made in initView, with the icon_strategy drawable as its
                // thumbnail.
                UMImage umImage = new UMImage(getActivity(), image);//二维码图片
                umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

                UMImage img = new UMImage(getActivity(), R.drawable.icon_strategy);
                umImage.setThumb(img);

                new ShareAction(getActivity())
                        .withText("识别二维码可下载app")
                        .withMedia(umImage)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setCallback(umShareListener)
                        .open();


                break;
        }

    }

    /**
     * 复制内容到剪切板
     */
    public static void CopyToClipboard(Context context, String copyStr) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clip.setText(copyStr);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so that none outlive the view.
        bind.unbind();
    }
}
