/*
 * Changes the user's nickname. The current name, passed in the "nickName" extra, is shown as the
 * input hint. Save trims the input, rejects names longer than five characters, and otherwise posts
 * the name with the stored login token. When the server answers "0", the new name is written under
 * "nickName" in the "userInfo" preferences, the same file and key LoginActivity fills at login,
 * and the screen closes.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyNickActivity extends TitleActivity {

    @BindView(R.id.edt_nick)
    EditText edtNick;
    @BindView(R.id.btn_save)
    Button btnSave;
    /**
     * Set on each save click, then read both by modifyNick for the request and by saveNickName
     * after success.
     */
    String nickNm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_nick);
        setTitle("修改昵称");
        ButterKnife.bind(this);

        try {
            edtNick.setHint(getIntent().getStringExtra("nickName"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                nickNm = edtNick.getText().toString().trim();
                // The limit counts Java chars after trimming: five Chinese characters pass and six
                // are rejected. An empty name passes this check and is sent.
                if (nickNm.length() > 5) {
                    ToastUtil.shortToast(this, "昵称长度太长");
                } else {
                    modifyNick();
                }
                break;
        }
    }

    private void modifyNick() {
        HashMap<String, String> map = new HashMap<>();
        map.put("nickNm", nickNm);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getApi().modifyNick(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(ModifyNickActivity.this, "修改成功");
                        // The local copy changes only after the server has accepted the name, so a
                        // rejected change leaves the stored nickname as it was.
                        saveNickName(nickNm);
                        finish();
                    } else {
                        ToastUtil.shortToast(ModifyNickActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Only the "nickName" key is written; the other entries in "userInfo" keep their values.
     */
    private void saveNickName(String nickName) {
        SharedPreferences sharedPreferences = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nickName", nickName);
        editor.apply();
    }
}
