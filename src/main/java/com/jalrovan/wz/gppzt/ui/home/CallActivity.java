/*
 * Contact screen with three tap targets. The contact button opens ServiceActivity, the left title
 * area closes the screen, and the right title area opens a DialogUtil call dialog. That dialog's
 * click action goes through callPhone, which checks CALL_PHONE using BaseActivity's haspermission.
 * If the permission is granted it calls doCallPhone at once; otherwise it asks for the permission
 * with request code 1. doCallPhone overrides a BaseActivity method and starts a direct ACTION_CALL
 * to a fixed number.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.base.BaseActivity;
import com.jalrovan.wz.gppzt.utils.DialogUtil;
import com.jalrovan.wz.gppzt.utils.UIUtils;

public class CallActivity
        extends BaseActivity {

    @BindView(R.id.btn_contact)
    Button btnContact;
    @BindView(R.id.title_right)
    RelativeLayout titleRight;
    @BindView(R.id.rl_call_title)
    RelativeLayout rlTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        ButterKnife.bind(this);

        UIUtils.setBarHight(this, rlTitle, 50);
    }

    @OnClick({R.id.btn_contact, R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_contact:
                startActivity(new Intent(this, ServiceActivity.class));
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.title_right:
                DialogUtil.getCallDialog(this, "4001234567", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        callPhone();
                    }
                });
                break;
        }
    }

    private void callPhone() {
        // If the permission is missing, this path does not place the call itself; it only asks for
        // the permission.
        if (haspermission(Manifest.permission.CALL_PHONE)) {
            doCallPhone();
        } else {
            requestPermission(1, Manifest.permission.CALL_PHONE);
        }
    }

    @Override
    public void doCallPhone() {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:4001234567"));
        // Checked again right before dialing, because ACTION_CALL needs the CALL_PHONE permission.
        // Without it, nothing happens.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        }
    }
}
