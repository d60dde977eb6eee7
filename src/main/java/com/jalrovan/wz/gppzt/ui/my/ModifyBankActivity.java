/*
 * Lets the user enter a name, ID card number, bank branch and account number, pick a bank from a
 * wheel list, and submit them to the server. initView fills bankNameList from an inline JSON
 * array. The select button opens a wheel dialog that writes the chosen name into bankNm and the
 * button label. The save button copies the trimmed text fields into the String fields, then
 * modifyBank sends them with the login token in an asynchronous Retrofit call. A body of "0"
 * closes the screen, and any other body is shown as an error toast.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.WheelView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyBankActivity extends TitleActivity {

    @BindView(R.id.edt_trueNm)
    EditText edtTrueNm;
    @BindView(R.id.edt_idCard)
    EditText edtIdCard;
    @BindView(R.id.btn_select)
    Button btnSelect;
    @BindView(R.id.edt_bankBranchNm)
    EditText edtBankBranchNm;
    @BindView(R.id.edt_bankNo)
    EditText edtBankNo;
    @BindView(R.id.btn_save)
    Button btnSave;

    private String trueNm;
    /**
     * Set only by the wheel listener, so it stays null and is sent as null if the user saves
     * without picking a bank.
     */
    private String bankNm;
    private String bankNo;
    private String idCard;
    private String bankBranchNm;

    private ArrayList<String> bankNameList;
    private static final String[] BANKNMS = {"中国银行", "农业银行", "工商银行", "建设银行", "招商银行", "光大银行", "浦发银行"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bank);
        // Binding has to come before initView and any click, because the handlers read the bound
        // views.
        ButterKnife.bind(this);
        setTitle("绑定银行卡");

        initView();
    }

    private void initView() {
        //银行名称列表
        bankNameList = new ArrayList<>();
        try {
            // org.json accepts the single-quoted keys here. Every entry has the same id and nm,
            // and only id goes into the list.
            JSONArray jsonArray = new JSONArray("[{ 'id':'中国银行','nm':'中国银行'},{ 'id':'农业银行','nm':'农业银行'},{ 'id':'工商银行','nm':'工商银行'},{ 'id':'建设银行','nm':'建设银行'},{ 'id':'招商银行','nm':'招商银行'},{ 'id':'光大银行','nm':'光大银行'},{ 'id':'浦发银行','nm':'浦发银行'},{ 'id':'兴业银行','nm':'兴业银行'},{ 'id':'邮储银行','nm':'邮储银行'},{ 'id':'平安银行','nm':'平安银行'},{ 'id':'中信银行','nm':'中信银行'},{ 'id':'华夏银行','nm':'华夏银行'},{ 'id':'民生银行','nm':'民生银行'},{ 'id':'广发银行','nm':'广发银行'},{ 'id':'交通银行','nm':'交通银行'},{ 'id':'包商银行','nm':'包商银行'},{ 'id':'东莞银行','nm':'东莞银行'},{ 'id':'江苏银行','nm':'江苏银行'},{ 'id':'北京银行','nm':'北京银行'},{ 'id':'上海银行','nm':'上海银行'},{ 'id':'杭州银行','nm':'杭州银行'},{ 'id':'宁波银行','nm':'宁波银行'},{ 'id':'广州银行','nm':'广州银行'},{ 'id':'珠海华润','nm':'珠海华润'},{ 'id':'广东南粤','nm':'广东南粤'},{ 'id':'浙商银行','nm':'浙商银行'}]");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    bankNameList.add(jsonObject.get("id").toString());
                }
        } catch (JSONException e) {
            // On a parse error the list keeps whatever entries were added before the failure, so
            // the wheel may show fewer banks or none.
            e.printStackTrace();
        }
    }

    @OnClick({R.id.btn_select, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The fields are re-read on every save click and are not checked here, so empty
                // strings are sent as they are.
                trueNm = edtTrueNm.getText().toString().trim();
                idCard = edtIdCard.getText().toString().trim();
                bankBranchNm = edtBankBranchNm.getText().toString().trim();
                bankNo = edtBankNo.getText().toString().trim();
                modifyBank();
                break;
            case R.id.btn_select:
                showSelectDialog();
                break;
        }
    }

    private void showSelectDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_wheelview, null);
        WheelView wv = (WheelView) v.findViewById(R.id.wv_bankNm);
        wv.setOffset(1);
        wv.setItems(bankNameList);
        // The listener runs whenever the wheel selection changes, so bankNm holds the last
        // position the user scrolled to, even before they press the dialog button.
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                super.onSelected(selectedIndex, item);
                LogUtil.d("selectIndex" + selectedIndex + "item:" + item);
                btnSelect.setText(item);
                bankNm = item;
            }
        });

        new AlertDialog.Builder(this)
                .setTitle("请选择")
                .setView(v)
                .setPositiveButton("确定", null)
                .show();
    }

    private void modifyBank() {
        HashMap<String, String> map = new HashMap<>();
        map.put("trueNm", trueNm);
        map.put("bankNm", bankNm);
        map.put("bankNo", bankNo);
        map.put("bankBranchNm", bankBranchNm);
        map.put("idCard", idCard);
        // The login token is read fresh from SharedUtil on every submit.
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));

        Call<String> call = RetrofitHelper.getInstance().getApi().modifyBank(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    // The server answers with a plain string, where "0" means success and anything
                    // else is an error code passed to ErrorCodeUtil. Non-2xx responses show
                    // nothing to the user.
                    if (response.body().equals("0")) {
                        ToastUtil.shortToast(ModifyBankActivity.this, "修改成功");
                        finish();
                    } else {
                        ToastUtil.shortToast(ModifyBankActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
