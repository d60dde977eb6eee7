/*
 * A full-screen translucent dialog that lists the session's bank cards on a BottomSheetView. Its
 * views are built in the constructor and attached in onCreate. Row taps go through
 * CardItemClickListener to the callback, and a tap on the root layout cancels the dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.garlevel.securepay.token.adapter.CardListAdapter;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.view.BottomSheetView;

public class CardSelectDialog extends Dialog {

    /**
     * Package-private so that CardItemClickListener can read the tapped card and the callback.
     */
    CardListAdapter adapter;
    CardSelectListener callback;
    public View panel;
    private Context context;
    private View rootLayout;
    private ListView listView;

    public CardSelectDialog(Context context, CardSelectListener callback) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // 0.47 is on the window's 0 to 1 scale for dimming what lies behind the dialog.
        p.dimAmount = 0.47f; // tune the dim amount
        this.context = context;
        this.callback = callback;
        initViews();
    }

    private void initViews() {
        rootLayout = new BottomSheetView(context);

        panel = rootLayout.findViewById(ControlIds.dividerView);
        listView = (ListView) rootLayout.findViewById(ControlIds.tipText);

        rootLayout.setOnClickListener(new CancelDialogClickListener(this));

        adapter = new CardListAdapter(context);
        // The card list is read from PaySession once, when the dialog is built, so a new dialog is
        // needed to see later changes.
        adapter.setCards(PaySession.getBankCards());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CardItemClickListener(this));
    }

    private void onAttached() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttached();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Match-parent on both axes makes the root layout fill the whole window.
        setContentView(rootLayout, layoutParams);
    }

}
