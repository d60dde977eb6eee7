/*
 * Scores how many of four items the user, identified by the stored login token, has completed, and
 * sends each item's row to the screen that fills it in. Every onStart resets the score and
 * requests five status codes. The response handler stores the codes in fields, then on the UI
 * thread adds points, sets each row's icon and text colour, and writes the earned and remaining
 * totals. Clicks read the same fields, so before the first response arrives every status is still
 * 0 and each row opens its screen in that mode.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.Aptitude;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AptitudeActivity extends TitleActivity {

    /**
     * Running total, reset in onStart and raised by the response handler; the rows can add at most
     * 10 + 10 + 10 + 40 = 70.
     */
    private int score = 0;
    /**
     * Status codes from the last response, shared between the response handler and the click
     * handler; they keep their previous values if a later request fails.
     */
    private int statusId1, statusId2, statusId3, statusId4, statusId5;
    /**
     * Handle from ButterKnife.bind, released in onDestroy.
     */
    private Unbinder bind;

    @BindView(R.id.tv_aptitu_residue)
    TextView residue;
    @BindView(R.id.tv_aptitu_have)
    TextView have;

    @BindView(R.id.tv_aptitu_1)
    TextView tv1;
    @BindView(R.id.tv_aptitu_2)
    TextView tv2;
    @BindView(R.id.tv_aptitu_3)
    TextView tv3;
    @BindView(R.id.tv_aptitu_4)
    TextView tv4;

    @BindView(R.id.ll_aptitu_1)
    LinearLayout ll1;
    @BindView(R.id.ll_aptitu_2)
    LinearLayout ll2;
    @BindView(R.id.ll_aptitu_3)
    LinearLayout ll3;
    @BindView(R.id.ll_aptitu_4)
    LinearLayout ll4;

    @BindView(R.id.iv_aptitu_1)
    ImageView iv1;
    @BindView(R.id.iv_aptitu_2)
    ImageView iv2;
    @BindView(R.id.iv_aptitu_3)
    ImageView iv3;
    @BindView(R.id.iv_aptitu_4)
    ImageView iv4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aptitude);
        setTitle("资质评分");
        // Binding runs after setContentView because the bound views are looked up in that layout.
        bind = ButterKnife.bind(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The response handler only adds to score, so without this reset a second visit to the
        // screen (onStart runs again) would add the new points on top of the old total.
        score = 0;
        getAptitude();
    }

    private void getAptitude() {
        HashMap<String, String> map = new HashMap<>();
        // The only request parameter is the login token saved by SharedUtil.
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<Aptitude> mySelf = RetrofitHelper.getInstance().getApi().getMySelf(map);
        mySelf.enqueue(new Callback<Aptitude>() {
            @Override
            public void onResponse(Call<Aptitude> call, final Response<Aptitude> response) {
                // Any exception thrown while reading the body is printed, and the rows keep what
                // they showed before.
                try {
                    if (response.isSuccessful()) {
                        Aptitude body = response.body();
                        statusId1 = body.getStatusId1();
                        statusId2 = body.getStatusId2();
                        statusId3 = body.getStatusId3();
                        statusId4 = body.getStatusId4();
                        statusId5 = body.getStatusId5();
                        // View updates are posted to the UI thread; the status fields are already
                        // set when the runnable reads them.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Status 2 counts as done: 10 points, the finished icon, and a
                                // text colour chosen by the saved theme state (colorWrite for
                                // state 1, colorBlack1 otherwise); any other status shows the
                                // unfinished icon in red.
                                if (statusId1 == 2) {
                                    score = score + 10;
                                    iv1.setImageResource(R.drawable.aptitude_finish);
                                    if (SharedThemeUtil.getThemeState(AptitudeActivity.this).intValue() == 1) {
                                        tv1.setTextColor(getResources().getColor(R.color.colorWrite));

                                    } else {
                                        tv1.setTextColor(getResources().getColor(R.color.colorBlack1));

                                    }
                                } else {
                                    iv1.setImageResource(R.drawable.aptitude_unfinish);
                                    tv1.setTextColor(getResources().getColor(R.color.colorRed));

                                }
                                if (statusId2 == 2) {
                                    score = score + 10;
                                    iv2.setImageResource(R.drawable.aptitude_finish);
                                    if (SharedThemeUtil.getThemeState(AptitudeActivity.this).intValue() == 1) {
                                        tv2.setTextColor(getResources().getColor(R.color.colorWrite));

                                    } else {
                                        tv2.setTextColor(getResources().getColor(R.color.colorBlack1));

                                    }
                                } else {
                                    iv2.setImageResource(R.drawable.aptitude_unfinish);
                                    tv2.setTextColor(getResources().getColor(R.color.colorRed));

                                }
                                if (statusId3 == 2) {
                                    score = score + 10;
                                    iv3.setImageResource(R.drawable.aptitude_finish);
                                    if (SharedThemeUtil.getThemeState(AptitudeActivity.this).intValue() == 1) {
                                        tv3.setTextColor(getResources().getColor(R.color.colorWrite));

                                    } else {
                                        tv3.setTextColor(getResources().getColor(R.color.colorBlack1));

                                    }
                                } else {
                                    iv3.setImageResource(R.drawable.aptitude_unfinish);
                                    tv3.setTextColor(getResources().getColor(R.color.colorRed));

                                }
                                // The fourth row needs both statusId4 and statusId5 to be 2 and is
                                // worth 40 points, more than the other three rows together.
                                if (statusId4 == 2 && statusId5 == 2) {
                                    score = score + 40;
                                    iv4.setImageResource(R.drawable.aptitude_finish);
                                    if (SharedThemeUtil.getThemeState(AptitudeActivity.this).intValue() == 1) {
                                        tv4.setTextColor(getResources().getColor(R.color.colorWrite));

                                    } else {
                                        tv4.setTextColor(getResources().getColor(R.color.colorBlack1));

                                    }
                                } else {
                                    // Both codes at 1 show the audit icon; mixed or other codes,
                                    // such as 2 and 1, fall through to the unfinished icon.
                                    if (statusId4 == 1 && statusId5 == 1) {
                                        iv4.setImageResource(R.drawable.audit);
                                        tv4.setTextColor(getResources().getColor(R.color.colorRed));

                                    } else {
                                        iv4.setImageResource(R.drawable.aptitude_unfinish);
                                        tv4.setTextColor(getResources().getColor(R.color.colorRed));

                                    }
                                }
                                // Example: statuses 2, 0, 2 and a fourth row of 2 and 1 give score
                                // 20, so the texts show 20 earned and 50 left to collect.
                                int re = 70 - score;
                                have.setText("您已获得" + score + "评分");
                                residue.setText("还有" + re + "分待领取");
                            }
                        });
                    } else {
                        // A response with a non-success HTTP code gets a toast asking the user to
                        // leave and reload the page.
                        ToastUtil.shortToast(AptitudeActivity.this, "获取资质评分失败，请退出本业重新加载");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<Aptitude> call, Throwable t) {
                // Failures while the network is up are dropped without any message.
                if (!NetworkUtil.isNetworkAvailable(AptitudeActivity.this)) {
                    ToastUtil.shortToast(AptitudeActivity.this, "网络连接失败，请检查网络");
                }
            }
        });
    }

    @OnClick({R.id.ll_aptitu_1, R.id.ll_aptitu_2, R.id.ll_aptitu_3, R.id.ll_aptitu_4})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ll_aptitu_1:
                // Only codes 0 and 2 navigate; for the first three rows any other value, such as
                // 1, makes the tap do nothing.
                if (statusId1 == 0) {
                    Intent intent = new Intent(AptitudeActivity.this, RiskTestActivity.class);
                    intent.putExtra("statuId1", 0);
                    startActivity(intent);
                } else if (statusId1 == 2) {
                    Intent intent = new Intent(AptitudeActivity.this, RiskTestActivity.class);
                    intent.putExtra("statuId1", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_aptitu_2:
                if (statusId2 == 0) {
                    Intent intent = new Intent(AptitudeActivity.this, AttemptActivity.class);
                    intent.putExtra("statuId2", 0);
                    startActivity(intent);
                } else if (statusId2 == 2) {
                    Intent intent = new Intent(AptitudeActivity.this, AttemptActivity.class);
                    intent.putExtra("statuId2", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_aptitu_3:
                if (statusId3 == 0) {
                    Intent intent = new Intent(AptitudeActivity.this, RiskControlActivity.class);
                    intent.putExtra("statuId3", 0);
                    startActivity(intent);
                } else if (statusId3 == 2) {
                    Intent intent = new Intent(AptitudeActivity.this, RiskControlActivity.class);
                    intent.putExtra("statuId3", 2);
                    startActivity(intent);
                }
                break;
            case R.id.ll_aptitu_4:
                // A 0 in either code opens upload with extra 0; otherwise a statusId4 of 1 reopens
                // upload with extra 1, and any other combination, for example 2 and 1, only shows
                // the already-uploaded toast.
                if (statusId4 == 0 || statusId5 == 0) {
                    Intent intent = new Intent(AptitudeActivity.this, UploadPicture1Activity.class);
                    intent.putExtra("statuId4", 0);
                    startActivity(intent);
                } else {
                    if (statusId4 == 1) {
                        Intent intent = new Intent(AptitudeActivity.this, UploadPicture1Activity.class);
                        intent.putExtra("statuId4", 1);
                        startActivity(intent);
                    } else {
                        ToastUtil.shortToast(this, "图片已上传");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views; calling unbind a second time would throw.
        bind.unbind();
    }
}
