/*
 * Fills a ListView with one row per StockChoice entry. Each row shows a name, a code, an icon, a
 * price, a change percentage and a closed marker. Entries with comType 0 get their code prefixed,
 * a trading-hours check against the device clock, and a background price fetch that is posted back
 * to the UI thread and coloured by setTextColor. Other entries get their symbol and icon from the
 * local AllStock table, placeholder prices, and an open-hours check that fetches a remote schedule
 * and evaluates it with getTimeArea. Clicks on the top icon pass the row position to the listener
 * set through setSellClickLisener.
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
import com.jalrovan.wz.gppzt.bean.StockChoice;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.sql.AllStock;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.SharedThemeUtil;
import com.jalrovan.wz.gppzt.utils.StockTransferUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoiceLayoutAdapter extends BaseAdapter {
    private final FragmentActivity context;
    private final List<StockChoice> list;
    /**
     * Last result written by getTimeArea, either "true" or "false". Every open-hours check in the
     * adapter shares and overwrites it.
     */
    private String isOpen;

    /**
     * Receives the row position of a tap on the top icon. The caller looks the entry up in its own
     * list.
     */
    public interface OnSellClickLisener {
        void onSellClick(int position);//通过下标定位数据
    }

    private OnSellClickLisener onSellClickLisener;

    /**
     * Keeps the caller's list by reference, so getCount and getView see any later changes to it
     * once the adapter is refreshed.
     */
    public ChoiceLayoutAdapter(FragmentActivity context, List<StockChoice> childrenItems) {
        this.context = context;
        this.list = childrenItems;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns no item object and always returns id 0, so rows can only be identified by position.
     */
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
        final ViewHolder viewHolder;
        // A new view is inflated only when no recycled row is supplied. Its child views are looked
        // up once and cached in a ViewHolder stored as the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_trade_content_choice, null);
            viewHolder = new ViewHolder();
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.trade_child_name);
            viewHolder.tvDesc = (TextView) convertView.findViewById(R.id.trade_child_describe);
            viewHolder.tvPriceNow = (TextView) convertView.findViewById(R.id.tv_priceNew);
            viewHolder.tvPricePre = (TextView) convertView.findViewById(R.id.tv_price_pre);
            viewHolder.ivtradeicon = (ImageView) convertView.findViewById(R.id.trade_child_img);
            viewHolder.ivClose = (TextView) convertView.findViewById(R.id.img_close);
            viewHolder.ivTop = (ImageView) convertView.findViewById(R.id.img_top);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final StockChoice choiceInfo = list.get(position);

        viewHolder.tvName.setText(choiceInfo.getComNm());
        // Tags the price view with the entry it now shows. A price fetched in the background is
        // applied only if this tag still matches, which drops results for a row that has since
        // been recycled.
        viewHolder.tvPriceNow.setTag(choiceInfo);

        // The first row gets a different top-icon drawable than all the other rows.
        if (position == 0) {
            viewHolder.ivTop.setImageResource(R.drawable.choice_top_black_shallow);
        } else {
            viewHolder.ivTop.setImageResource(R.drawable.choice_top);
        }

        if (choiceInfo.getComType() == 0) {
            String tvDsc = choiceInfo.getComNo();

            // True when the code is non-null and starts with neither "sz" nor "sh", meaning it
            // still needs a prefix.
            boolean isSH = tvDsc != null && (!tvDsc.substring(0, 2).equals("sz") & !tvDsc.substring(0, 2).equals("sh"));

            if (isSH) {
                // Codes starting with "6" are given "sh", all others "sz". For example, "600001"
                // becomes "sh600001" and "000002" becomes "sz000002".
                if (tvDsc.substring(0, 1).equals("6")) {
                    tvDsc = "sh" + tvDsc;
                } else {
                    tvDsc = "sz" + tvDsc;
                }
            }
            viewHolder.tvDesc.setText("" + tvDsc);
            viewHolder.ivtradeicon.setImageResource(R.drawable.stock_a);
            // Decides whether the closed marker is shown, using only the device clock. No network
            // call is made here.
            getTimeStock(viewHolder.ivClose);
            updatePrice(list.get(position), viewHolder);
        } else {
            try {
                // Looks up the entry by its Chinese name in the local LitePal table and uses only
                // the first match. Any exception is logged with the row position, and the row is
                // still rendered.
                List<AllStock> stockInfos = DataSupport.where("chineseNm = ?", choiceInfo.getComNm()).find(AllStock.class);

                if (!stockInfos.isEmpty()) {
                    AllStock info = stockInfos.get(0);
                    viewHolder.tvDesc.setText(info.getSymbol());
                    // typeId 4 and typeId 3 each have their own icon. Any other type gets the
                    // empty icon.
                    if (info.getTypeId() == 4) {
                        viewHolder.ivtradeicon.setImageResource(R.drawable.stock_h);
                    } else if (info.getTypeId() == 3) {
                        viewHolder.ivtradeicon.setImageResource(R.drawable.stock_m);
                    } else {
                        viewHolder.ivtradeicon.setImageResource(R.drawable.stock_icon_empty);
                    }
                }
            } catch (Exception e) {
                LogUtil.d("显示错误：" + e.getMessage().toString() + position);
            }
            // Fetches the open-hours schedule asynchronously. The closed marker changes only after
            // that request answers.
            getTimeFuture(list.get(position).getComTypeId(), viewHolder);

            // These rows always show dashes for both prices. setTextColor cannot parse the dashes
            // and leaves the colours as they were.
            viewHolder.tvPriceNow.setText("----");
            viewHolder.tvPricePre.setText("----");

        }

        // A new listener is attached on every bind, so the position it captures is always the
        // current one. The listener must be set before the first click.
        viewHolder.ivTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSellClickLisener.onSellClick(position);
            }
        });


        return convertView;
    }


    /**
     * Caches one row's child views. ivClose is the closed marker, shown or hidden by the time
     * checks.
     */
    public class ViewHolder {
        TextView tvName;
        TextView tvDesc;
        TextView tvPriceNow;
        TextView tvPricePre;
        ImageView ivtradeicon;
        ImageView ivTop;
        TextView ivClose;
    }

    /**
     * Runs the price request on a new thread and posts the text updates to the UI thread through
     * the activity. Failures are printed and leave the row unchanged.
     */
    private void updatePrice(final StockChoice choiceInfo, final ViewHolder viewHolder) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (choiceInfo.getComType() == 0) {
                    String stockNo;
                    // Six-character codes are converted by StockTransferUtil.sixToEight before the
                    // request. Any other length is used as is.
                    if (choiceInfo.getComNo().length() == 6) {
                        stockNo = StockTransferUtil.sixToEight(choiceInfo.getComNo());
                    } else {
                        stockNo = choiceInfo.getComNo();
                    }

                    try {
                        // execute() blocks, which is why this branch runs on the background thread
                        // rather than in getView.
                        Response<ResponseBody> response = RetrofitHelper.getInstance()
                                .getStockApi().getAPrice("https://hq.sinajs.cn/list=s_" + stockNo).execute();
                        if (response.isSuccessful()) {
                            try {
                                // The body is split on commas. Field 1 is parsed as a float and
                                // shown with two decimals, and field 3 is shown with "%" appended.
                                // A short or non-numeric body throws here and is caught below.
                                String[] responseData = response.body().string().split(",");
                                final String aPriceNow = String.format("%.2f", Float.valueOf(responseData[1]));
                                final String aPricePre = responseData[3] + "%";
                                // Views may only be touched on the UI thread, so the text is
                                // applied inside a runnable posted to the activity.
                                context.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            if (viewHolder.tvPriceNow.getTag() != choiceInfo) {
                                                return;
                                            }
                                            synchronized (this) {
                                                viewHolder.tvPriceNow.setText(aPriceNow);
                                                viewHolder.tvPricePre.setText(aPricePre);
                                                setTextColor(viewHolder.tvPriceNow, viewHolder.tvPricePre);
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
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    // This branch uses enqueue, so the request and its callback run independently
                    // of the thread started above.
                    Call<FutureNow> call = RetrofitHelper.getInstance().getStockApi().getFuturesPrice("https://charts.example/ticker/" + choiceInfo.getComTypeId() + ".txt");
                    try {
                        call.enqueue(new Callback<FutureNow>() {
                            @Override
                            public void onResponse(Call<FutureNow> call, Response<FutureNow> response) {
                                if (response.isSuccessful() && response.body() != null) {
                                    FutureNow futureNow = response.body();
                                    final float priceNow = futureNow.getPriceNew();
                                    final float pricePre = futureNow.getPricePreClose();

                                    context.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            synchronized (this) {
                                                viewHolder.tvPriceNow.setText(String.valueOf(priceNow));
                                                // The change is relative to the previous close. For
                                                // example, a price of 105 against a close of 100
                                                // gives "5.00%". A close of 0 or below shows "0.00%"
                                                // and avoids dividing by it.
                                                if (pricePre > 0) {
                                                    viewHolder.tvPricePre.setText(String.format("%.2f", ((priceNow - pricePre) / pricePre) * 100) + "%");
                                                } else {
                                                    viewHolder.tvPricePre.setText("0.00" + "%");
                                                }
                                                setTextColor(viewHolder.tvPriceNow, viewHolder.tvPricePre);
                                            }
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(Call<FutureNow> call, Throwable t) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

    }

    /**
     * Colours both views from the sign of the percentage text. Positive is red, negative is
     * Green1, and zero uses colorWrite for theme state 1 or black0d for any other state.
     */
    private void setTextColor(TextView textView, TextView pricePre) {
        try {
            // The last character, the "%", is dropped before parsing. For example, "-1.25%" parses
            // to -1.25 and turns both views green. Text such as "----" becomes "---", which throws
            // and is caught, so the colours are left unchanged.
            if (Float.valueOf(pricePre.getText().toString().substring(0, pricePre.getText().toString().length() - 1)) > 0) {
                pricePre.setTextColor(context.getResources().getColor(R.color.colorRed));
                textView.setTextColor(context.getResources().getColor(R.color.colorRed));
            } else if (Float.valueOf(pricePre.getText().toString().substring(0, pricePre.getText().toString().length() - 1)) < 0) {
                pricePre.setTextColor(context.getResources().getColor(R.color.Green1));
                textView.setTextColor(context.getResources().getColor(R.color.Green1));
            } else if (SharedThemeUtil.getThemeState(context) == 1) {
                pricePre.setTextColor(context.getResources().getColor(R.color.colorWrite));
                textView.setTextColor(context.getResources().getColor(R.color.colorWrite));
            } else {
                pricePre.setTextColor(context.getResources().getColor(R.color.black0d));
                textView.setTextColor(context.getResources().getColor(R.color.black0d));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSellClickLisener(OnSellClickLisener mOnSellClick) {
        this.onSellClickLisener = mOnSellClick;
    }

    /**
     * Starts a thread that only enqueues the schedule request. The response is matched against the
     * entry's comTypeId, and a failed request leaves the marker as it was.
     */
    private void getTimeFuture(final int stockId, final ViewHolder viewHolder) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Call<List<OpenTime>> openCall;
                openCall = RetrofitHelper.getInstance().getStockApi().getAllFuturesOpenTime("https://charts.example/ticker/openTime.txt");
                openCall.enqueue(new Callback<List<OpenTime>>() {
                    @Override
                    public void onResponse(Call<List<OpenTime>> call, Response<List<OpenTime>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                List<OpenTime> openTime = response.body();
                                // The loop does not stop at the first match, so if several entries
                                // share the same comType, the last one decides the marker.
                                for (int i = 0; i < openTime.size(); i++) {
                                    OpenTime time = openTime.get(i);
                                    if (time.getComType() == stockId) {
                                        // A time area that is open hides the marker, and a closed
                                        // one shows it. Parse errors from getTimeArea are
                                        // swallowed by the catch below.
                                        if (getTimeArea(time.getHisTime()).equals("true")) {
                                            viewHolder.ivClose.setVisibility(View.INVISIBLE);
                                        } else {
                                            viewHolder.ivClose.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OpenTime>> call, Throwable t) {

                    }
                });
            }
        }).start();
    }

    // timeArea is "HH:mm-HH:mm"; a window whose open is after its close spans midnight
    private String getTimeArea(String timeArea) {
        // Strings of 10 characters or fewer, such as an empty schedule, are treated as closed.
        // Longer ones are read at fixed offsets 0-2, 3-5, 6-8 and 9-11.
        if (timeArea.length() > 10) {
            Integer openTimeHour = Integer.valueOf(timeArea.substring(0, 2));
            Integer openTimeSec = Integer.valueOf(timeArea.substring(3, 5));
            Integer closeTimeHour = Integer.valueOf(timeArea.substring(6, 8));
            Integer closetTimeSec = Integer.valueOf(timeArea.substring(9, 11));

            // Both ends are converted to minutes since midnight. For example, "21:00-02:30" gives
            // an open of 1260 and a close of 150.
            Integer openTime = openTimeHour * 60 + openTimeSec;
            Integer closeTime = closeTimeHour * 60 + closetTimeSec;

            Integer nowTime;

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());
            String times = formatter.format(curDate);

            // The format ends in "HH:mm:ss " with a trailing space, so counting back 9 and 6
            // characters picks out the hour and minute. For example, "14:05:33 " gives 14*60+5 =
            // 845.
            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));

            nowTime = nowHour * 60 + nowSec;

            // An open earlier than the close is a same-day window, with both ends inclusive.
            if (openTime < closeTime) {
                if (nowTime >= openTime && nowTime <= closeTime) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            } else {
                // In the example above, 1260 to 150, the market counts as open when now is at most
                // 150 or at least 1260. If open equals close, the window is open all day.
                if ((nowTime >= 0 && nowTime <= closeTime)
                        || (nowTime >= openTime && nowTime <= 1440)) {
                    isOpen = "true";
                } else {
                    isOpen = "false";
                }
            }
        } else {
            // Written to the shared field as well as returned.
            isOpen = "false";
        }
        return isOpen;
    }

    // Hides the closed marker on weekdays during 9:30-11:30 and 13:00-15:00
    private void getTimeStock(final TextView viewHolder) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
            Date curDate = new Date(System.currentTimeMillis());

            // The day of week comes from a calendar in GMT+8. The hour and minute below come from
            // the formatter, which uses the device's default zone.
            Calendar c = Calendar.getInstance();
            c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            int mWay = c.get(Calendar.DAY_OF_WEEK);
            long currentTime = System.currentTimeMillis();
            // These bounds make the check below false only at the ends of the week. On Sunday
            // (mWay 1) weekStart equals now, and on Saturday (mWay 7) weekStop equals now, so the
            // strict comparisons are true only Monday to Friday.
            long weekStart = currentTime - (mWay - 1) * 24 * 60 * 60 * 1000;
            long weekStop = currentTime + (7 - mWay) * 24 * 60 * 60 * 1000;


            formatter.format(weekStart);

            formatter.format(weekStop);

            String times = formatter.format(curDate);

            Integer nowHour = Integer.valueOf(times.substring(times.length() - 9, times.length() - 7));
            Integer nowSec = Integer.valueOf(times.substring(times.length() - 6, times.length() - 4));

            Integer nowTime = nowHour * 60 + nowSec;

            if (currentTime < weekStop & currentTime > weekStart) {
                // The limits are in minutes since midnight: 570 = 9*60+30, 690 = 11*60+30, 780 =
                // 13*60 and 900 = 15*60, with both ends inclusive.
                if ((nowTime >= 570 && nowTime <= 690) || (nowTime >= 780 && nowTime <= 900)) {
                    viewHolder.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.setVisibility(View.VISIBLE);
                }
            } else {
                viewHolder.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }

    }
}
