/*
 * Shows nine reward buttons that can be tapped only when SharedUtil holds a stored user, and each
 * tap sends one reward-claim request carrying the stored login token. onCreate sets the background
 * and clickability of all nine buttons once, based on whether SharedUtil.getUser is empty.
 * onViewClicked sends each of the nine ids to the single StockAward method, so the button pressed
 * does not change the request. The plain-string reply is read the same way as on the futures
 * reward screen: "0" means success, and anything else is passed to ErrorCodeUtil for a message.
 */
package com.jalrovan.wz.gppzt.ui.game.stock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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

public class GameAwardStockActivity extends TitleActivity {


    @BindView(R.id.tv_award1)
    TextView tvAward1;
    @BindView(R.id.tv_award2)
    TextView tvAward2;
    @BindView(R.id.tv_award3)
    TextView tvAward3;
    @BindView(R.id.tv_award4)
    TextView tvAward4;
    @BindView(R.id.tv_award5)
    TextView tvAward5;
    @BindView(R.id.tv_award6)
    TextView tvAward6;
    @BindView(R.id.tv_award7)
    TextView tvAward7;
    @BindView(R.id.tv_award8)
    TextView tvAward8;
    @BindView(R.id.tv_award9)
    TextView tvAward9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_stock_award);
        // Binding needs the views from setContentView to exist. It also installs the click
        // listener, which marks the views clickable, so the enable/disable block must run after
        // this line.
        ButterKnife.bind(this);
        setTitle("奖励专区");

        // isEmpty is true for both null and "". This is the only point where the user state is
        // read, so the buttons keep their state until the activity is recreated.
        if (TextUtils.isEmpty(SharedUtil.getUser(this))) {
            tvAward1.setBackgroundResource(R.drawable.award_normal);
            tvAward2.setBackgroundResource(R.drawable.award_normal);
            tvAward3.setBackgroundResource(R.drawable.award_normal);
            tvAward4.setBackgroundResource(R.drawable.award_normal);
            tvAward5.setBackgroundResource(R.drawable.award_normal);
            tvAward6.setBackgroundResource(R.drawable.award_normal);
            tvAward7.setBackgroundResource(R.drawable.award_normal);
            tvAward8.setBackgroundResource(R.drawable.award_normal);
            tvAward9.setBackgroundResource(R.drawable.award_normal);
            // Turning clickable off is what stops taps from reaching onViewClicked. The
            // award_normal drawable only changes the look.
            tvAward1.setClickable(false);
            tvAward2.setClickable(false);
            tvAward3.setClickable(false);
            tvAward4.setClickable(false);
            tvAward5.setClickable(false);
            tvAward6.setClickable(false);
            tvAward7.setClickable(false);
            tvAward8.setClickable(false);
            tvAward9.setClickable(false);
        } else {
            tvAward1.setBackgroundResource(R.drawable.award_btn);
            tvAward2.setBackgroundResource(R.drawable.award_btn);
            tvAward3.setBackgroundResource(R.drawable.award_btn);
            tvAward4.setBackgroundResource(R.drawable.award_btn);
            tvAward5.setBackgroundResource(R.drawable.award_btn);
            tvAward6.setBackgroundResource(R.drawable.award_btn);
            tvAward7.setBackgroundResource(R.drawable.award_btn);
            tvAward8.setBackgroundResource(R.drawable.award_btn);
            tvAward9.setBackgroundResource(R.drawable.award_btn);
            // Both the award_btn background and clickability are set for every button. Adding a
            // tenth button means adding it to the fields, to both branches here, and to the
            // @OnClick list and switch below.
            tvAward1.setClickable(true);
            tvAward2.setClickable(true);
            tvAward3.setClickable(true);
            tvAward4.setClickable(true);
            tvAward5.setClickable(true);
            tvAward6.setClickable(true);
            tvAward7.setClickable(true);
            tvAward8.setClickable(true);
            tvAward9.setClickable(true);
        }
    }

    @OnClick({R.id.tv_award1, R.id.tv_award2, R.id.tv_award3, R.id.tv_award4, R.id.tv_award5, R.id.tv_award6,
            R.id.tv_award7, R.id.tv_award8, R.id.tv_award9})
    public void onViewClicked(View view) {
        // All nine cases call StockAward. A button id that appears in @OnClick but has no case
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_award1:
                StockAward();
                break;
            case R.id.tv_award2:
                StockAward();
                break;
            case R.id.tv_award3:
                StockAward();
                break;
            case R.id.tv_award4:
                StockAward();
                break;
            case R.id.tv_award5:
                StockAward();
                break;
            case R.id.tv_award6:
                StockAward();
                break;
            case R.id.tv_award7:
                StockAward();
                break;
            case R.id.tv_award8:
                StockAward();
                break;
            case R.id.tv_award9:
                StockAward();
                break;
        }
    }

    /**
     * Builds a one-entry map holding only lgnTkn and sends it through the awardFutures method of
     * the game API, the same call the futures reward screen uses. The token is read at tap time.
     */
    private void StockAward() {
        HashMap<String, String> map = new HashMap<>();
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getGameApi().awardFutures(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a 2xx response produces a toast. A null body fails the "0" comparison and
                // is handed to ErrorCodeUtil.getMsg like any other non-"0" reply.
                if (response.isSuccessful()) {
                    if ("0".equals(response.body())) {
                        ToastUtil.shortToast(GameAwardStockActivity.this, "领取成功");
                    } else {
                        ToastUtil.shortToast(GameAwardStockActivity.this, ErrorCodeUtil.getMsg(response.body()));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
