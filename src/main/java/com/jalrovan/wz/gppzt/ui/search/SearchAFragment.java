/*
 * Runs a stock search screen: typing into the search box with a custom on-screen keyboard asks a
 * remote suggestion service for matching stocks and lists them, and the last six picked stocks are
 * shown as history rows. Picking a suggestion or a history row adds it to the stored history if
 * its code is new, saves the code under "firstSearch" in the "userInfo" preferences and opens
 * StrategyAActivity. Each history row also has a watchlist icon whose state comes from a server
 * check and which adds or removes the stock through server calls. initView creates the list and
 * the keyboards, onResume rebuilds the history rows, and the text watcher drives the suggestion
 * requests.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.adapter.SearchAdapter;
import com.jalrovan.wz.gppzt.base.MyApplication;
import com.jalrovan.wz.gppzt.constant.Constant;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.SplashActivity;
import com.jalrovan.wz.gppzt.ui.my.LoginActivity;
import com.jalrovan.wz.gppzt.ui.trade.StrategyAActivity;
import com.jalrovan.wz.gppzt.utils.ErrorCodeUtil;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.MathUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.jalrovan.wz.gppzt.widget.keyboard.CustomBaseKeyboard;
import com.jalrovan.wz.gppzt.widget.keyboard.CustomKeyboardManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchAFragment extends Fragment {


    @BindView(R.id.et_fragment_search_a)
    EditText mSearchView;
    @BindView(R.id.lv_search_fragment)
    ListView mListView;
    @BindView(R.id.layout_search_history)
    LinearLayout layoutSearch;
    @BindView(R.id.btn_clear_search)
    TextView btnSearchClear;
    /**
     * Replaced by a new adapter on every suggestion response; the item click reads the chosen
     * entry from its list.
     */
    private SearchAdapter adapter;
    /**
     * Holds at most six history entries, newest first; it is refilled on each onResume and passed
     * to initData.
     */
    private ArrayList<String> searchList;
    private CustomKeyboardManager customKeyboardManager;
    private CustomBaseKeyboard numKeyboard;
    /**
     * Written when an entry is picked: normalStockNo gets the code part of a "name code" entry and
     * bankName gets the name part.
     */
    private String normalStockNo, bankName;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_a, container, false);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    /**
     * 页面不可见时隐藏键盘
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the page stops being visible, the search box loses focus and the custom keyboard is
        // hidden. The null check covers calls made before onCreateView has built the keyboard
        // manager.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            LogUtil.d("jianpan", "setUserVisibleHint--不可见");
        } else {
            LogUtil.d("jianpan", "setUserVisibleHint--可见");
            if (customKeyboardManager != null) {
                mSearchView.clearFocus();
                customKeyboardManager.hideSoftKeyboard(mSearchView); //隐藏键盘
                LogUtil.d("jianpan", "setUserVisibleHint--可见隐藏");
            }
        }
    }

    /**
     * 该fragment隐藏时调用
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("jianpan", "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored history is a string of "name code;" entries, with each new entry appended at
        // the end.
        String stockHistory = SharedUtil.getStockSearchHistory(getActivity());

        if (!TextUtils.isEmpty(stockHistory)) {
            btnSearchClear.setVisibility(View.VISIBLE);

            String[] split = stockHistory.split(";");

            int index;
            // Keeps only the last six entries. With 8 entries, index is 2 and the loop reads
            // split[7] down to split[2], which is six items with the newest first. With 3 entries,
            // index is 0 and all three are read.
            if (split.length < 6) {
                index = 0;
            } else {
                index = split.length - 6;
            }

            // Cleared before refilling so that repeated resumes don't stack up duplicates.
            searchList.clear();
            for (int i = split.length - 1; i >= index; i--) {
                searchList.add(split[i]);
            }

        } else {
            btnSearchClear.setVisibility(View.GONE);
            searchList.clear();
        }

        // History rows are rebuilt only when there is history. The clear button removes the
        // existing rows itself.
        if (!searchList.isEmpty()) {
            initData(searchList);
        }

        LogUtil.d("jianpan", "onResume");
    }

    private void initView() {
        // Created here in onCreateView, so it already exists when onResume fills it.
        searchList = new ArrayList<>();

        btnSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the stored history and the row views. searchList is refilled from
                // storage on the next onResume.
                SharedUtil.deleteStockSearchHistory(getActivity());
                layoutSearch.removeAllViews();
                btnSearchClear.setVisibility(View.GONE);
            }
        });

        customKeyboardManager = new CustomKeyboardManager(getActivity());
        // Numeric keyboard whose handleSpecialKey returns true for keys it consumes here and false
        // for all others. Prefix keys insert their three digits at the cursor.
        numKeyboard = new CustomBaseKeyboard(getActivity(), R.xml.stock_trade_num_keyboard) {
            @Override
            public boolean handleSpecialKey(EditText etCurrent, int primaryCode) {
                boolean handle = true;
                Editable editable = etCurrent.getText();
                // The selection end is used as the insert point, so typed prefixes go in at the
                // cursor rather than at the end of the text.
                int start = etCurrent.getSelectionEnd();
                if (primaryCode == getKeyCode(R.integer.keycode_stocknum_000)) {
                    //点击了"000"键
                    editable.insert(start, "000");
                } else if (primaryCode == getKeyCode(R.integer.keycode_stocknum_half)) {
                    //点击了"601"键
                    editable.insert(start, "601");
                } else if (primaryCode == getKeyCode(R.integer.keycode_stocknum_all)) {
                    //点击了"600"键
                    editable.insert(start, "600");
                } else if (primaryCode == getKeyCode(R.integer.keycode_stocknum_1_3)) {
                    //点击了"300"键
                    editable.insert(start, "300");
                } else if (primaryCode == getKeyCode(R.integer.keycode_stocknum_1_4)) {
                    //点击了"002"键
                    editable.insert(start, "002");
                } else if (primaryCode == getKeyCode(R.integer.keycode_stock_sell)) {
                    //收起键盘
                    hideKeyboard();
                } else if (primaryCode == getKeyCode(R.integer.keycode_abc)) {
                    //点击了"ABC"键
                    customKeyboardManager.hideSoftKeyboard(mSearchView);
                    // Each press of the letter key builds a new letter keyboard and attaches it in
                    // place of the numeric one. That keyboard's "123" key hides it, reattaches
                    // numKeyboard and shows it again.
                    CustomBaseKeyboard abcKeyboard = new CustomBaseKeyboard(getActivity(), R.xml.letter) {
                        @Override
                        public boolean handleSpecialKey(EditText etCurrent, int primaryCode) {
                            boolean handle2 = false;
                            if (primaryCode == getKeyCode(R.integer.keycode_123)) {
                                //点击了"123"键
                                if (primaryCode == getKeyCode(R.integer.keycode_stock_sell)) {
                                    //收起键盘
                                    hideKeyboard();
                                }
                                customKeyboardManager.hideSoftKeyboard(mSearchView);
                                customKeyboardManager.attachTo(mSearchView, numKeyboard);
                                customKeyboardManager.showSoftKeyboard(mSearchView);
                                handle2 = true;
                            }
                            return handle2;
                        }
                    };
                    //将键盘绑定到相应的输入框上
                    customKeyboardManager.attachTo(mSearchView, abcKeyboard);
                    //显示字母键盘
                    customKeyboardManager.showSoftKeyboard(mSearchView);
                    // Returns false even though the switch to the letter keyboard was done here.
                    handle = false;
                } else {
                    handle = false;
                }
                return handle;
            }
        };
        // The numeric keyboard is the one attached at first.
        customKeyboardManager.attachTo(mSearchView, numKeyboard);


        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty change sends a new suggestion request. Empty text hides the
                // suggestion list instead.
                String str = s.toString();
                if (!TextUtils.isEmpty(str)) {
                    getSearchStock(str);
                } else {
                    mListView.setVisibility(View.GONE);
                    mListView.clearTextFilter();

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private String stockName;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Entries are "name code" strings built in getSearchStock. Splitting on a space
                // gives the name at index 0 and the code at index 1.
                stockName = (String) adapter.getList().get(position);
                String[] split = stockName.split(" ");
                normalStockNo = split[1];
                bankName = split[0];

                String str = SharedUtil.getStockSearchHistory(getActivity());
                // An entry is added only if its code does not already appear anywhere in the
                // history string, which keeps out repeat picks of the same stock.
                if (!str.contains(split[1])) {
                    SharedUtil.setStockSearchHistory(getActivity(), str + split[0] + " " + split[1] + ";");
                }


                // The chosen code is saved under "firstSearch" before StrategyAActivity starts.
                // Unlike a history row click, no "choiceStock" extra is passed.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("firstSearch", normalStockNo);
                edit.apply();

                startActivity(new Intent(getActivity(), StrategyAActivity.class));

            }
        });


    }

    private void initData(ArrayList<String> list) {
        // Old rows are removed first so that each rebuild shows only the current list.
        layoutSearch.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View ConvertView = getActivity().getLayoutInflater().inflate(R.layout.item_list_search2, null);
            TextView search = (TextView) ConvertView.findViewById(R.id.tv_search_text);
            ImageView imgChoice = (ImageView) ConvertView.findViewById(R.id.iv_search_delete);
            TextView searchWarning = (TextView) ConvertView.findViewById(R.id.tv_delete_search_warning);

            // When Constant.TradeType is "2" the watchlist icon is hidden, but its state request
            // below is still sent.
            if (Constant.TradeType.equals("2")) {
                imgChoice.setVisibility(View.GONE);
            }

            final String stockName = list.get(i);
            if (stockName != null && !stockName.equals("")) {
                search.setText(stockName);

                String[] split = stockName.split(" ");
                final String normalStockNo = split[1];
                // Sends an asynchronous request that sets the icon's selected state and image once
                // the server answers.
                isStockChoice(imgChoice, normalStockNo);
                final String name = split[0];

                // The warning is shown only once the risk list is loaded and the code has 8
                // characters. The row is flagged if the entry starts with "*", "st", "sst" or
                // "s*st" (ignoring case), or if characters 2 to 7 of the code are in the risk
                // list.
                if (SplashActivity.getRiskStockList() != null) {
                    if (normalStockNo.length() == 8) {
                        if (MathUtil.startWithIngoreCase("*", stockName) || MathUtil.startWithIngoreCase("st", stockName) || MathUtil.startWithIngoreCase("sst", stockName) || MathUtil.startWithIngoreCase("s*st", stockName) ||
                                SplashActivity.getRiskStockList().contains(normalStockNo.substring(2, 8))) {
                            searchWarning.setVisibility(View.VISIBLE);
                        } else {
                            searchWarning.setVisibility(View.GONE);
                        }
                    }
                }

                imgChoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a stored user, the tap opens LoginActivity with tag "home"
                        // instead of changing the watchlist.
                        if (TextUtils.isEmpty(SharedUtil.getUser(getActivity()))) {
                            startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("tag", "home"));
                        } else {
                            // The selected state marks the stock as being in the watchlist;
                            // isStockChoice, addChoice and delChoice keep it in step.
                            if (imgChoice.isSelected()) {
                                //取消自选
                                isChoice(normalStockNo, imgChoice);
                            } else {
                                //添加自选
                                addChoice(name, normalStockNo, imgChoice);
                            }
                        }


                    }
                });

                ConvertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] split = stockName.split(" ");
                        // The class name is needed to reach the field, because a local final
                        // variable with the same name is in scope; the intent extra below uses
                        // that local.
                        SearchAFragment.this.normalStockNo = split[1];
                        bankName = split[0];

                        String str = SharedUtil.getStockSearchHistory(getActivity());
                        if (!str.contains(split[1])) {
                            SharedUtil.setStockSearchHistory(getActivity(), str + split[0] + " " + split[1] + ";");
                        }

                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("firstSearch", normalStockNo);
                        edit.apply();

                        Intent intent = new Intent(getActivity(), StrategyAActivity.class);
                        intent.putExtra("choiceStock", normalStockNo);
                        startActivity(intent);

                    }
                });


            }
            layoutSearch.addView(ConvertView);
        }
    }

    /**
     * Adds a stock to the watchlist. The request sends type "0", the six characters after the
     * first two of the code, the name and the login token. A body of "0" means success and marks
     * the icon as selected; any other body is shown as the message from ErrorCodeUtil. Network
     * failures are ignored.
     */
    private void addChoice(String name, String stock, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        String stockNumId = stock.substring(2, 8);
        map.put("comTypeId", "0");
        map.put("comNo", stockNumId);
        map.put("comNm", name);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));

        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().addChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "添加自选成功");
                            img.setSelected(true);
                            img.setImageResource(R.drawable.stock_cancel);
                        } else {
                            ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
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
     * Removing a stock takes two calls: isAddChoice returns the watchlist entry id, and delChoice
     * then deletes by that id.
     */
    private void isChoice(String id, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        String ChoiceListId = id.substring(2, 8);
        map.put("comTypeId", "0");
        map.put("comNo", ChoiceListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String choiceListId = response.body();
                        delChoice(choiceListId, img);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Deletes a watchlist entry by id. A body of "0" clears the icon's selected state and switches
     * its image back to the add image.
     */
    private void delChoice(String choListId, final ImageView img) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", choListId);
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().delChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().equals("0")) {
                            ToastUtil.shortToast(getActivity(), "取消自选成功");
                            img.setSelected(false);
                            img.setImageResource(R.drawable.stock_add);
                        } else {
                            ToastUtil.shortToast(getActivity(), ErrorCodeUtil.getMsg(response.body()));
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
     * Reads whether the stock is in the watchlist. The body is parsed as an integer, and a value
     * above 0 means it is. The getActivity check skips the update when the fragment has no
     * activity, and the UI changes are posted with runOnUiThread.
     */
    private void isStockChoice(final ImageView imgChoice, String normalStockNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("comTypeId", "0");

        map.put("comNo", normalStockNo.substring(2, 8));
        map.put("lgnTkn", SharedUtil.getLgnTkn(getActivity()));
        Call<String> call = RetrofitHelper.getInstance().getChoiceApi().isAddChoice(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String choiceListId = response.body();
                        if (getActivity() != null) {
                            if (Integer.valueOf(choiceListId) > 0) {

                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imgChoice.setSelected(true);
                                        imgChoice.setImageResource(R.drawable.stock_cancel);
                                    }
                                });
                            } else {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        imgChoice.setSelected(false);
                                        imgChoice.setImageResource(R.drawable.stock_add);
                                    }
                                });

                            }
                        }


                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getSearchStock(String key) {
        // The search text goes into the query string as the key.
        String url = "https://suggest3.sinajs.cn/suggest/type=111&key=" + key + "&name=suggestdata";
        Call<ResponseBody> call = RetrofitHelper.getInstance().getStockApi().getSearchStock(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    List<String> stockNameList = new ArrayList<>();
                    try {
                        String string = response.body().string();
                        // The body holds semicolon-separated records with comma-separated fields.
                        // For example, a record "a,b,c,d,e" becomes the entry "e d", since field 4
                        // is used as the name and field 3 as the code.
                        String[] split = string.split(";");
                        for (int i = 0; i < split.length; i++) {
                            String[] split1 = split[i].split(",");
                            String stockName = split1[4];
                            String stockCode = split1[3];

                            stockNameList.add(stockName + " " + stockCode);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mListView.setVisibility(View.VISIBLE);
                    LogUtil.d("A股搜索：" + stockNameList.size());

                    // A fresh adapter is built for each response, so the list shows only the
                    // results of the latest reply to arrive.
                    adapter = new SearchAdapter(getActivity(), stockNameList);
                    mListView.setAdapter(adapter);

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure toast is shown only when the network is up, so nothing is shown
                // while offline.
                if (NetworkUtil.isNetworkAvailable(MyApplication.getInstance())) {
                    ToastUtil.shortToast(MyApplication.getInstance(), "搜索股失败，请稍后重试！");
                }

            }
        });
    }
}
