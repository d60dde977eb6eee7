/*
 * Lists search results, each a string holding a name and a code separated by a space, and lets the
 * user add each stock to, or remove it from, their choice list. getView splits the string, sends
 * an isAddChoice query to set the toggle icon, flags risky stocks and wires the toggle. With no
 * stored user the toggle opens LoginActivity. Otherwise a selected toggle runs isChoice, which
 * fetches the entry id and hands it to delChoice, and an unselected toggle runs addChoice. All
 * requests are asynchronous Retrofit calls. Each row's ViewHolder is the shared state: its stockNo
 * lets late replies check that the row still shows the same stock.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAdapter extends BaseAdapter {
    private final List<String> list;
    private final FragmentActivity context;

    public SearchAdapter(FragmentActivity context, List<String> stockNameList) {

        this.context = context;
        this.list = stockNameList;
    }

    /**
     * Returns the same list instance the adapter renders, so callers can change it in place.
     */
    public List<String> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // Both branches yield list.size(), so an empty list gives 0.
        return list.isEmpty() ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row caches its views in a ViewHolder stored as the row's tag, and recycled rows
        // fetch it back. ivChoice's tag is set to the current position on both paths.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search, null);
            holder = new ViewHolder();
            holder.searchText = convertView.findViewById(R.id.tv_search_text);
            holder.searchWarning = convertView.findViewById(R.id.tv_delete_search_warning);
            holder.ivChoice = convertView.findViewById(R.id.iv_search_delete);
            holder.ivChoice.setTag(position);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.ivChoice.setTag(position);
        }
        String stockName = list.get(position);
        // A null or empty entry returns before any text, icon or listener is bound.
        if (stockName == null || stockName.equals("")) {
            return convertView;
        }
        holder.searchText.setText(stockName);

        // The entry must contain a space; split1[0] is the name and split1[1] the code. For
        // example, "ABC sh600000" gives name "ABC" and code "sh600000". The code must have at
        // least 8 characters, because every request takes substring(2, 8).
        String[] split1 = stockName.split(" ");
        final String normalStockNo = split1[1];
        final String name = split1[0];
        // Recording the code before the async query lets its callback tell whether this recycled
        // row has since been bound to another stock.
        holder.stockNo = normalStockNo;
        // Runs on every bind, so each row shown while scrolling sends one isAddChoice request.
        isStockChoice(holder, normalStockNo);
        //风险股票
        List<String> riskStockList = SplashActivity.riskStockList;
        // Warning visibility is only updated when the risk list is loaded and the code is exactly
        // 8 characters; otherwise it keeps its previous state. A row is flagged when
        // MathUtil.startWithIngoreCase matches one of the listed prefixes against the whole
        // display string, or when the six digits after the two-character prefix are in
        // riskStockList.
        if (riskStockList != null && normalStockNo.length() == 8) {
            if (MathUtil.startWithIngoreCase("*", stockName) || MathUtil.startWithIngoreCase("st", stockName) || MathUtil.startWithIngoreCase("sst", stockName) || MathUtil.startWithIngoreCase("s*st", stockName)
                    || riskStockList.contains(normalStockNo.substring(2, 8))) {
                holder.searchWarning.setVisibility(View.VISIBLE);
            } else {
                holder.searchWarning.setVisibility(View.GONE);
            }
        }
        // A new listener replaces the old one on each bind, so the captured name, code and holder
        // always belong to the row's current stock.
        holder.ivChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SharedUtil.getUser(context))) {
                    context.startActivity(new Intent(context, LoginActivity.class).putExtra("tag", "home"));
                } else {
                    // The selected state, set by the query and add/delete callbacks, decides
                    // between removing and adding.
                    if (holder.ivChoice.isSelected()) {
                        //如果已添加自选
                        isChoice(normalStockNo, holder);
                    } else {
                        addChoice(name, normalStockNo, holder);
                    }
                }

            }
        });
        return convertView;
    }

    /**
     * 添加自选
     */
    private void addChoice(String name, String normalStockNo, final ViewHolder vh) {
        // Sends comTypeId "0", the six-digit code (sh600000 becomes 600000), the name and the
        // login token. A body of "0" marks the toggle selected and shows the cancel icon; any
        // other body is shown as the message ErrorCodeUtil maps it to. onFailure and unsuccessful
        // HTTP replies change nothing.
        HashMap<String, String> map = new HashMap<>();
        String no = normalStockNo.substring(2, 8);
        map.put("comTypeId", "0");
        map.put("comNo", no);
        map.put("comNm", name);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String code = response.body();
                        if (code.equals("0")) {
                            ToastUtil.shortToast(context, "添加自选成功");
                            vh.ivChoice.setSelected(true);
                            vh.ivChoice.setImageResource(R.drawable.stock_cancel);
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 查询是否是自选股
     */
    private void isStockChoice(ViewHolder viewHolder, String normalStockNo) {
        // Asks the server for this stock's choice-list id using the same comTypeId, code and token
        // fields as addChoice.
        HashMap<String, String> map = new HashMap<>();
        String no = normalStockNo.substring(2, 8);
        map.put("comTypeId", "0");
        map.put("comNo", no);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String choiceListId = response.body();
                        // A body of "12" selects the toggle and shows the cancel icon, while "0"
                        // or a negative value clears it and shows the add icon.
                        if (Integer.valueOf(choiceListId) > 0) {
                            //选择
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Drops the reply if the holder has been rebound to another
                                    // code in the meantime, so a late answer never changes a
                                    // different stock's icon.
                                    if (!normalStockNo.equals(viewHolder.stockNo)) {
                                        return;
                                    }
                                    viewHolder.ivChoice.setSelected(true);
                                    viewHolder.ivChoice.setImageResource(R.drawable.stock_cancel);

                                }
                            });
                        } else {
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (!normalStockNo.equals(viewHolder.stockNo)) {
                                        return;
                                    }
                                    viewHolder.ivChoice.setSelected(false);
                                    viewHolder.ivChoice.setImageResource(R.drawable.stock_add);
                                }
                            });
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 查询是否是自选股
     */
    private void isChoice(String normalStockNo, final ViewHolder vh) {
        // Sends the same isAddChoice query as isStockChoice, but passes the returned id to
        // delChoice instead of updating the icon. Removing a stock therefore takes two requests in
        // sequence.
        HashMap<String, String> map = new HashMap<>();
        String no = normalStockNo.substring(2, 8);
        map.put("comTypeId", "0");
        map.put("comNo", no);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);

        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (null != response.body()) {
                        String choiceListId = response.body();
                        // Called from this callback, so the delete request starts only once the id
                        // is known.
                        delChoice(choiceListId, vh);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    /**
     * 取消自选
     */
    private void delChoice(String choListId, final ViewHolder vh) {
        // Deletes the entry by id with the login token. A body of "0" unselects the toggle and
        // shows the add icon; other bodies show ErrorCodeUtil's message.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(context));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (null != response.body()) {
                        String code = response.body();
                        if (code.equals("0")) {
                            ToastUtil.shortToast(context, "取消自选成功");
                            vh.ivChoice.setSelected(false);
                            vh.ivChoice.setImageResource(R.drawable.stock_add);
                        } else {
                            ToastUtil.shortToast(context, ErrorCodeUtil.getMsg(response.body()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Per-row view cache kept in the row's tag. stockNo is the code last bound to the row and is
     * compared by the isStockChoice callbacks.
     */
    public class ViewHolder {
        TextView searchText;
        TextView searchWarning;
        ImageView ivChoice;
        String stockNo;
    }
}
