/*
 * Fills a list row for each AllStock with its Chinese name, symbol, a market icon picked from the
 * type string, and placeholder prices. Each bind then fetches the full open-time list over
 * Retrofit, finds the entries whose comType matches the stock's comTypeId, and shows or hides the
 * close marker according to getTimeArea, which compares the current clock time with that entry's
 * trading window. updatePrice is a second path: a worker thread fetches the latest and
 * previous-close prices, then the UI thread writes the price and the percentage change, and
 * setTextColor colours both. Both paths reach the views through runOnUiThread.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.bean.FutureNow;
import com.jalrovan.wz.gppzt.bean.OpenTime;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePortionAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied, so getCount and getView see whatever the caller's list holds
     * when a row is bound.
     */
    private final List<AllStock> list;
    private final FragmentActivity context;
    /**
     * Compared in getView with two fixed market strings to pick the row icon; any other value
     * leaves the icon as it is.
     */
    private final String type;
    /**
     * Scratch result of getTimeArea, overwritten on every call and returned as the string "true"
     * or "false"; all rows share it, and each write happens inside a runOnUiThread block.
     */
    private String isOpen;

    public UpdatePortionAdapter(FragmentActivity context,List<AllStock> amerPreciaInfoList, String type) {
        this.context = context;
        this.list = amerPreciaInfoList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are looked up only when a new row is inflated; a recycled row reuses the
        // ViewHolder stored in its tag, so anything not set below keeps the value from the stock
        // that row showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_trade_content, null);
            viewHolder = new ViewHolder();
            //初始化viewHolder
            viewHolder.tvName = convertView.findViewById(R.id.trade_child_name);
            viewHolder.tvDesc = convertView.findViewById(R.id.trade_child_describe);
            viewHolder.tvPriceNow = convertView.findViewById(R.id.tv_priceNew);
            viewHolder.tvPricePre = convertView.findViewById(R.id.tv_price_pre);
            viewHolder.ivtradeicon = convertView.findViewById(R.id.trade_child_img);
            viewHolder.ivClose = convertView.findViewById(R.id.img_close);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        AllStock allStock = list.get(position);


        // Only these two type values change the icon; for any other type a recycled row keeps its
        // previous stock's icon.
        if (type.equals("美股")) {
            viewHolder.ivtradeicon.setImageResource(R.drawable.stock_m);

        } else if(type.equals("港股")) {

            viewHolder.ivtradeicon.setImageResource(R.drawable.stock_h);

        }

        viewHolder.tvName.setText(allStock.getChineseNm());
        viewHolder.tvDesc.setText(allStock.getSymbol());
        // Placeholder text stays in both price views until a price is written into them.
        viewHolder.tvPriceNow.setText("----");
        viewHolder.tvPricePre.setText("----");
        // Starts one network request per bind, so each time a row is shown a new open-time request
        // is sent.
        initOpenDataAmer( viewHolder, list.get(position));

        return convertView;
    }

    private void updatePrice(ViewHolder viewHolder, AllStock allStock) {

        // The request runs on its own thread because execute() blocks; the views are changed only
        // after switching back with runOnUiThread.
        Thread thread=new Thread(new Runnable() {
            @Override
            public void run() {
                // The quote URL is built from the stock's comTypeId, so each commodity type reads
                // its own ticker file.
                Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().
                        getFuturesPrice("https://ticker.example/ticker/" + allStock.getComTypeId() + ".txt");
                try {
                    Response<FutureNow> response = call.execute();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            FutureNow futureNow = response.body();
                            final float priceNow = futureNow.getPriceNew();
                            final float pricePre = futureNow.getPricePreClose();
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    synchronized (this) {
                                        viewHolder.tvPriceNow.setText(String.valueOf(priceNow));
                                        // A previous close at or below zero would divide by zero
                                        // or flip the sign, so 0.00% is shown instead; otherwise,
                                        // for example, now 10.5 and previous 10.0 give (0.5 /
                                        // 10.0) * 100 = "5.00%".
                                        if (pricePre <= 0) {
                                            viewHolder.tvPricePre.setText("0.00%");
                                        } else {
                                            viewHolder.tvPricePre.setText(String.format("%.2f", (((priceNow - pricePre) / pricePre) * 100)) + "%");
                                        }

                                        // Must come after the percent text is set, because
                                        // setTextColor reads that text back to choose the colour.
                                        setTextColor(viewHolder.tvPriceNow, viewHolder.tvPricePre);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    /**
     * 根据数字大小设置颜色
     */
    private void setTextColor(TextView text1, TextView text2) {
        try {
            // Drops the last character (the percent sign) and parses the rest: "5.00%" gives 5.00
            // and turns both views colorRed, "-1.20%" turns them Green, and "0.00%" falls through
            // to the neutral colour; text that does not parse, such as "----", throws and is
            // caught, so the colours stay unchanged.
            if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) > 0.0f) {
                text2.setTextColor(context.getResources().getColor(R.color.colorRed));
                text1.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else if (Float.valueOf(text2.getText().toString().substring(0, text2.getText().toString().length() - 1)) < 0.0f) {
                text2.setTextColor(context.getResources().getColor(R.color.Green));
                text1.setTextColor(context.getResources().getColor(R.color.Green));
            } else {
                //无涨跌
                if (SharedThemeUtil.getThemeState(context) == 1) {
                    // The neutral colour follows the saved theme: state 1 gets colorWrite, and any
                    // other value gets black0d.
                    text2.setTextColor(context.getResources().getColor(R.color.colorWrite));
                    text1.setTextColor(context.getResources().getColor(R.color.colorWrite));

                } else {
                    text2.setTextColor(context.getResources().getColor(R.color.black0d));
                    text1.setTextColor(context.getResources().getColor(R.color.black0d));

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initOpenDataAmer(ViewHolder viewHolder, AllStock allStock) {
        Call<List<OpenTime>> openCall = RetrofitHelper.getInstance().getStockApi()
                .getAllFuturesOpenTime("https://ticker.example/ticker/openTime.txt");
        // The list is read inside runOnUiThread so the visibility change happens on the UI thread;
        // a failed request leaves the close marker as it was.
        openCall.enqueue(new Callback<List<OpenTime>>() {
            @Override
            public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                if (response.isSuccessful()) {
                    try {
                        final List<OpenTime> openTime = response.body();
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Scans the whole list, so if several entries share the
                                    // stock's comType the last match decides the marker; a null
                                    // body makes size() throw into the catch below.
                                    for (int i = 0; i < openTime.size(); i++) {
                                        OpenTime openTime1 = openTime.get(i);
                                        if (openTime1.getComType() == allStock.getComTypeId()) {

                                            // The marker is hidden while the market is open and
                                            // shown while it is closed.
                                            String isopent = getTimeArea(openTime.get(i).getHisTime());
                                            if (isopent.equals("true")) {
                                                viewHolder.ivClose.setVisibility(View.INVISIBLE);
                                            } else {
                                                viewHolder.ivClose.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<List<OpenTime>> call, Throwable t) {
            }
        });


    }

    /**
     * Needs more than 10 characters, with two-digit fields at fixed offsets 0, 3, 6 and 9; for
     * example "09:30-16:00" gives open 9*60+30 = 570 and close 16*60+0 = 960 minutes after
     * midnight. Shorter strings count as closed, and non-digits at those offsets make
     * Integer.valueOf throw.
     */
    private String getTimeArea(String time) {
        if (time.length() > 10) {

            Integer openTimeHour = Integer.valueOf(time.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(time.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(time.substring(6, 8));
            Integer closetTimeSec = Integer.valueOf(time.substring(9, 11));
            Integer openTime = openTimeHour * 60 + openTimeSec;
            Integer closeTime = closeTimeHour * 60 + closetTimeSec;
            // The pattern ends in a space, so the formatted text is 20 characters long; counting
            // back 9..7 selects HH at offsets 11–12, and 6..4 selects mm at offsets 14–15.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
            String times = formatter.format(curDate);
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));
            //判断时间范围
            Integer nowTime = nowHour * 60 + nowSec;
            // Same-day window with inclusive ends: with open 570 and close 960, now 600 or exactly
            // 960 counts as open and 961 as closed.
            if (openTime < closeTime) {
                if (nowTime >= openTime && nowTime <= closeTime) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }

            } else {
                // A window that wraps past midnight, for example open 21:00 = 1260 and close 02:30
                // = 150, is open from midnight to close or from open to the end of the day, so now
                // 60 or 1300 is open and 600 is closed. Equal open and close values also land here
                // and count as open at every minute.
                if ((nowTime >= 0 && nowTime <= closeTime) || (nowTime >= openTime && nowTime <= 60 * 24)) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            }
        } else {
            isOpen = "false";
        }
        return isOpen;
    }

    /**
     * Caches the child views so a recycled row skips findViewById; it is kept as the row view's
     * tag.
     */
    public class ViewHolder {
        TextView tvName;
        TextView tvDesc;
        TextView tvPriceNow;
        TextView tvPricePre;
        ImageView ivtradeicon;
        TextView ivClose;
    }
}
