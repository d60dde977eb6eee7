package com.jalrovan.wz.gppzt.base;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.utils.StockUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity基类:
 * 运行时权限的检查与申请(拨打客服电话的页面以请求码1申请 CALL_PHONE, 允许后回调 doCallPhone());
 * hiddenDisplay 取后台的显示开关
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 本应用在后台的产品号, 注册来源, 版本
     */
    private static final String ZPM = "2001056";
    private static final String REG_FROM = "1";
    private static final String REG_APP_VER = "0";

    /**
     * 显示开关取完后的回调: 后台有应答为true, 网络不通为false
     */
    public interface IDisplayInterface {
        void callBack(boolean success);
    }

    /**
     * 隐藏/显示操盘等功能: 取该用户(lgnTkn, 未登录为空)的显示开关, 应答是一个json对象, 各项按原名存入用户信息
     * (true/false 的项为开关, 由 SharedUtil.getIsHide 读取, 如 checkHide、rechargebutton、mgshare、futures;
     * 其余存为文字, 如 payment_url), 然后回调 displayInterface
     */
    public void hiddenDisplay(final IDisplayInterface displayInterface, String lgnTkn) {
        String url = StockUtils.interfaceStockHiding(REG_FROM, REG_APP_VER, ZPM, lgnTkn == null ? "" : lgnTkn);
        Call<String> call = RetrofitHelper.getInstance().getApi().getBtnVisible(url);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        JSONObject json = new JSONObject(response.body());
                        SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
                        Iterator<String> keys = json.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = json.get(key);
                            if (value instanceof Boolean) {
                                editor.putBoolean(key, (Boolean) value);
                            } else {
                                editor.putString(key, String.valueOf(value));
                            }
                        }
                        editor.apply();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                displayInterface.callBack(true);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                displayInterface.callBack(false);
            }
        });
    }

    /**
     * 是否已获得全部权限
     */
    public boolean haspermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(int code, String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (requestCode == 1) {
            doCallPhone();
        }
    }

    /**
     * 拨打电话, 需要拨号的页面重写
     */
    public void doCallPhone() {
    }
}
