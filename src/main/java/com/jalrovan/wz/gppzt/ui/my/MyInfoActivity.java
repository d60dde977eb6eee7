/*
 * Shows the logged-in user's profile and sends taps to editing screens or settings. onCreate sets
 * the theme switch from the stored theme state. onResume calls initData every time the screen
 * comes back to the front, so changes made on other screens show up. Taps open the nickname, bank,
 * Alipay and password screens, clear the "userInfo" preferences and open login, switch the app
 * skin, or send the privacy choice to the server. The nickname and Alipay screens receive nickName
 * and payNo from the most recent profile load.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.UserInfoTest;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import skin.support.SkinCompatManager;

public class MyInfoActivity extends TitleActivity {
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.layout_nick)
    RelativeLayout layoutNick;
    @BindView(R.id.tv_user_nick)
    TextView tvUserNick;
    @BindView(R.id.tv_user_bank)
    TextView tvUserBank;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_invite_id)
    TextView tvUserInviteId;
    @BindView(R.id.sb_theme)
    SwitchButton sbTheme;
    @BindView(R.id.sb_privacy)
    SwitchButton sbPrivacy;

    /**
     * Filled only by initData's response. If the user taps before the first load finishes, the
     * extra passed on is null.
     */
    private String nickName;
    private String payNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info);
        ButterKnife.bind(this);
        setTitle("个人信息");
        // A stored state of 0 leaves the switch unchecked and any other value checks it. This
        // matches the click handler, which stores 1 when checked and 0 when unchecked.
        if (SharedThemeUtil.getThemeState(this) == 0) {
            sbTheme.setChecked(false);
        } else {
            sbTheme.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.layout_nick, R.id.layout_bank, R.id.layout_alipay, R.id.layout_setting, R.id.sb_theme, R.id.sb_privacy,R.id.layout_loginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_nick:
                startActivity(new Intent(this, ModifyNickActivity.class).putExtra("nickName",nickName));
                break;
            case R.id.layout_loginOut:
                // Clears every entry in the "userInfo" preferences file; mode 0 is MODE_PRIVATE.
                // This screen stays open underneath the login screen.
                SharedPreferences settings = getSharedPreferences("userInfo", 0);
                SharedPreferences.Editor editor = settings.edit();
                editor.clear();
                editor.apply();
                Intent intent = new Intent(this,LoginActivity.class);
                intent.putExtra("tag", "home");
                startActivity(intent);
                break;
            case R.id.layout_bank:
                startActivity(new Intent(this, ModifyBankActivity.class));
                break;
            case R.id.layout_alipay:
                startActivity(new Intent(this, ModifyAlipayActivity.class).putExtra("payNo", payNo));
                break;
            case R.id.layout_setting:
                startActivity(new Intent(this, ModifyPdActivity.class));
                break;
            case R.id.sb_theme:
                // By the time the click arrives, the switch has already toggled, so isChecked
                // gives the new state. Checked restores the default skin; unchecked loads the skin
                // named "day".
                if (sbTheme.isChecked()) {
                    SharedThemeUtil.setThemeState(this, 1);
                    //恢复应用默认皮肤
                    SkinCompatManager.getInstance().restoreDefaultTheme();
                } else {
                    SharedThemeUtil.setThemeState(this, 0);
                    SkinCompatManager.getInstance().loadSkin("day", null, 1);
                }
                break;
            case R.id.sb_privacy:
                // Checked sends "-1" and unchecked sends "0". initData reads "0" as unchecked and
                // any other value as checked.
                if (sbPrivacy.isChecked()) {
                    setPrivacy("-1");
                } else {
                    setPrivacy("0");
                }
                break;
        }
    }

    /**
     * privacyValue is final so the callback can use it to pick which success toast to show.
     */
    private void setPrivacy(final String privacyValue) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        map.put("comRv", privacyValue);
        Call<String> call = RetrofitHelper.getInstance().getApi().setPrivacy(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx response or an empty body returns silently, with no toast.
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                if ("0".equals(response.body())) {
                    switch (privacyValue) {
                        case "0":
                            ToastUtil.shortToast(MyInfoActivity.this, "取消隐私保护");
                            break;
                        case "-1":
                            ToastUtil.shortToast(MyInfoActivity.this, "设置隐私保护成功");
                            break;
                    }
                } else {
                    ToastUtil.shortToast(MyInfoActivity.this, ErrorCodeUtil.getMsg(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Called from onResume, so it runs on every return to this screen and overwrites the views and
     * the cached nickName and payNo.
     */
    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<UserInfoTest> call = RetrofitHelper.getInstance().getApi().getUserInfoTest(map);
        call.enqueue(new Callback<UserInfoTest>() {
            @Override
            public void onResponse(Call<UserInfoTest> call, Response<UserInfoTest> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                // Any exception here, such as from a null body or a null comRv, is only printed.
                // Views set before the throw keep their new values.
                try {
                    UserInfoTest info = response.body();
                    tvNick.setText(info.getNickNm());
                    tvUserNick.setText(info.getNickNm());
                    tvUserBank.setText(info.getBankNo());
                    tvUserPhone.setText(info.getPhoneNo());
                    // Appending "" turns the id into a String, so setText shows it as text.
                    tvUserInviteId.setText(info.getId() + "");
                    nickName = info.getNickNm();
                    payNo = info.getAlipayNo();

                    // Once a bank number exists, the arrow is hidden and the row stops taking
                    // clicks, so the bank screen can be reached only while no number is set.
                    if (info.getBankNo() != null) {
                        imgBank.setVisibility(View.INVISIBLE);
                        layoutBank.setClickable(false);
                    } else {
                        imgBank.setVisibility(View.VISIBLE);
                        layoutBank.setClickable(true);
                    }
                    if (info.getComRv().equals("0")) {
                        sbPrivacy.setChecked(false);
                    } else {
                        sbPrivacy.setChecked(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<UserInfoTest> call, Throwable t) {
            }
        });
    }
}
