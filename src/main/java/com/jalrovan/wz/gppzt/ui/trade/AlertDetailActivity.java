/*
 * Shows the user's price alerts in a ListView, one row per Remind, titled "All market alerts".
 * onCreate binds the views and reads the stockNo and type extras. It then requests the first page
 * of 10 rows through Retrofit and only afterwards creates the adapter. Retrofit runs the callback
 * later on the main thread, by which time initView has set attentionAdapter. The response either
 * shows the list and appends the items to the shared attentionList, or shows the empty-state
 * layout. AttentionAdapter renders each Remind by showing only the condition rows whose thresholds
 * are positive.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.trade.Remind;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertDetailActivity extends TitleActivity {
    /**
     * Backing list shared by the response callback, which appends to it, and the adapter, which
     * reads count and rows from it.
     */
    private ArrayList<Remind> attentionList;
    private AttentionAdapter attentionAdapter;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Empty-state layout; its visibility is always the opposite of listView's after a successful
     * response.
     */
    @BindView(R.id.layout_nodata)
    LinearLayout tvNone;
    private String stockNo;
    private  String type;
    /**
     * Page number sent to the server as pageIdx, starting at 1.
     */
    private int pageIdx=1;
    /**
     * Rows requested per page, sent as pageRows.
     */
    private final int page=10;
    private TextView foot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_alert_detail);
        ButterKnife.bind(this);
        attentionList = new ArrayList<>();
        Intent intent=getIntent();
        setTitle("所有行情预警");
        stockNo=intent.getStringExtra("stockNo");
        type=intent.getStringExtra("type");
        init(page,pageIdx);

        initView();
    }
    /**
     * Builds a form map of strings and enqueues getRemindList. For example, init(10, 1) sends
     * pageRows "10", pageIdx "1", an empty comTypeId and the stored login token. The parameters
     * shadow the fields of the same names.
     */
    private void init(int page,int pageIdx) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "");
        map.put("pageRows", ""+page);
        map.put("pageIdx", ""+pageIdx);
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<List<Remind>> call = RetrofitHelper.getInstance().getBaseApi().getRemindList(map);
        call.enqueue(new Callback<List<Remind>>() {
            @Override
            public void onResponse(Call<List<Remind>> call, Response<List<Remind>> response) {
                try {
                    // A response that is not successful changes neither the list nor the
                    // visibility of the two views.
                    if (response.isSuccessful()) {
                        List<Remind> remindList = response.body();
                        // An empty list shows the "no data" layout instead of the list
                        if(response.body().toString().equals("[]")){
                            listView.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        }else{
                            listView.setVisibility(View.VISIBLE);
                            tvNone.setVisibility(View.GONE);
                            List<Remind> attentionInfo = remindList;
                            // Appends instead of replacing, so a later page would add its rows
                            // after those already shown; notifyDataSetChanged then redraws the
                            // ListView from attentionList.
                            attentionList.addAll(attentionInfo);
                            attentionAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the body is printed and swallowed,
                    // leaving the views as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<Remind>> call, Throwable t) {

            }
        });
    }
    /**
     * Must run before the first response arrives, because the callback calls notifyDataSetChanged
     * on attentionAdapter.
     */
    private void initView() {
        attentionAdapter = new AttentionAdapter();
        listView.setAdapter(attentionAdapter);
    }
    class AttentionAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows attentionList directly, so it changes as soon as items are
            // appended.
            return attentionList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Reuses convertView when one is given and keeps its ViewHolder in the view's tag, so
         * bindings happen once per inflated row.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(AlertDetailActivity.this).inflate(R.layout.item_list_alert, null);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            Remind remind = attentionList.get(i);
            LogUtil.d("预警信息："+remind.toString());
            int highPrice = remind.getHighPrice();
            int lowPrice = remind.getLowPrice();
            int incRate = remind.getIncRate();
            int decRate = remind.getDecRate();
            String comNm = remind.getComNm();
            viewHolder.tvName4.setText(comNm);
            // Frequency labels: 1 is "only once", 2 is "once a day", 3 is "remind every time". Any
            // other value sets no text.
            int remindType=remind.getRemindType();
            if(remindType==1){
                viewHolder.tvFrequency.setText("仅一次");
            } else if (remindType==2){
                viewHolder.tvFrequency.setText("每天一次");
            } else if(remindType==3){
                viewHolder.tvFrequency.setText("每次都提醒");
            }
            // All four condition rows are hidden first because a recycled view keeps the
            // visibility of the item it showed before. Each positive threshold then shows its own
            // row. For example, highPrice 12 with the other three at 0 leaves only layout1
            // visible, reading "price rises to 12 yuan". layout5 is not touched here.
            viewHolder.layout1.setVisibility(View.GONE);
            viewHolder.layout2.setVisibility(View.GONE);
            viewHolder.layout3.setVisibility(View.GONE);
            viewHolder.layout4.setVisibility(View.GONE);
            // A value of 0 or below counts as an unset condition.
            if (highPrice>0) {
                viewHolder.tvName.setText(comNm);
                viewHolder.tvHighPrice.setText("价格涨到"+highPrice+"元");
                viewHolder.layout1.setVisibility(View.VISIBLE);
            }
            if (lowPrice>0) {
                viewHolder.tvName1.setText(comNm);
                viewHolder.tvLowPrice.setText("价格跌到"+lowPrice+"元");
                viewHolder.layout2.setVisibility(View.VISIBLE);
            }
            if (incRate>0) {
                viewHolder.tvIncRate.setText("日涨幅超过"+incRate+"%");
                viewHolder.tvName2.setText(comNm);
                viewHolder.layout3.setVisibility(View.VISIBLE);
            }
            if (decRate>0) {
                viewHolder.tvDecRate.setText("日跌幅超过"+decRate+"%");
                viewHolder.tvName3.setText(comNm);
                viewHolder.layout4.setVisibility(View.VISIBLE);
            }
           return  view;
        }

        /**
         * Holds the views of one row. The constructor's ButterKnife.bind call fills these fields
         * through the AlertDetailActivity$AttentionAdapter$ViewHolder_ViewBinding class.
         */
        class ViewHolder {
            @BindView(R.id.layout_item1)
            LinearLayout layout1;
            @BindView(R.id.layout_item2)
            LinearLayout layout2;
            @BindView(R.id.layout_item3)
            LinearLayout layout3;
            @BindView(R.id.layout_item4)
            LinearLayout layout4;
            @BindView(R.id.layout_item5)
            LinearLayout layout5;
            @BindView(R.id.tv_item_name)
            TextView tvName;
            @BindView(R.id.tv_item_name1)
            TextView tvName1;
            @BindView(R.id.tv_item_name2)
            TextView tvName2;
            @BindView(R.id.tv_item_name3)
            TextView tvName3;
            @BindView(R.id.tv_item_name4)
            TextView tvName4;
            @BindView(R.id.tv_item_highPrice)
            TextView tvHighPrice;
            @BindView(R.id.tv_item_lowPrice)
            TextView tvLowPrice;
            @BindView(R.id.tv_item_incRate)
            TextView tvIncRate;
            @BindView(R.id.tv_item_decRate)
            TextView tvDecRate;
            @BindView(R.id.tv_item_frequency)
            TextView tvFrequency;
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

}
