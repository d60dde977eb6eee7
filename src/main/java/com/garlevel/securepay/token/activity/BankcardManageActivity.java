/*
 * Lists the bank cards held in PaySession and lets the user act on one of them through dialogs. A
 * tap stores the tapped entry in selectedItem and opens an action dialog whose two listeners
 * depend on PaySession.getSession07(). From there openChangeMobile can start ChangeMobBindActivity
 * under request code 2, whose result writes the new mobile back into selectedItem's card, or
 * removal can go through showConfirmDialog and then requestUnbind. showConfirmDialog,
 * requestUnbind, openChangeMobile and refreshCards are not private, so the listener and request
 * classes built with this activity can call them.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garlevel.securepay.token.adapter.BankCardAdapter;
import com.garlevel.securepay.token.adapter.CardItem;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.model.Token;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.view.OptionListView;
import com.garlevel.securepay.token.widget.dialog.CustomDialog;
import com.garlevel.securepay.token.widget.dialog.SimpleDialogFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class BankcardManageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private ListView listView;
	private BankCardAdapter adapter;

	/**
	 * Each dialog is dismissed before a replacement is shown and again in onDestroy, so at most
	 * one of each kind is open and none outlives the activity.
	 */
	CustomDialog deleteDialog = null;
	CustomDialog actionDialog = null;

	// 暂存选中的卡
	CardItem selectedItem;

	void showConfirmDialog(final BankCard card) {
		ResourceUtil.dismissSafely(deleteDialog);
		// The first listener and label are passed as null; a new BankcardItemClickListener is
		// built on each call, so it holds the card chosen this time.
		deleteDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text079, null, null, new BankcardItemClickListener(this, card), TextConstants.text077);
	}

	final void requestUnbind(BankCard card) {
		JSONObject jsonobj = new JSONObject();
		Token tokenBean = PaySession.getTokenInfo();
		try {
			jsonobj.put("oid_partner", PaySession.getSession08());
			jsonobj.put("api_version", "1.0");
			jsonobj.put("user_id", PaySession.getSession09());
			jsonobj.put("token", tokenBean.getToken());
			// The no_agree field carries the card's getCardNo() value; a JSONException is only
			// printed, and the request below is still sent with whatever fields were put.
			jsonobj.put("no_agree", card.getCardNo()); // 银行卡
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}

		new BankcardRemoveRequest(this, this, TextConstants.text078, card).execute(jsonobj);
	}

	private void initViews() {
		setTitleDrawable(0);
		setTitle(TextConstants.text072);

		listView = (ListView) findViewById(ControlIds.tipText);
		adapter = new BankCardAdapter(this);
		listView.setAdapter(adapter);

		refreshCards();
	}

	private void initListeners() {
		setupBackButton();
		setupRightButton();
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		selectedItem = adapter.getEntry(position);
		ResourceUtil.dismissSafely(actionDialog);
		showActionDialog();
	}

	private void showActionDialog() {
		String flagPayProduct = PaySession.getSession07();
		// Constant-first equals keeps a null flag from throwing: null, like any value other than
		// "1" or "8", falls to the else branch with the remove and add listeners.
		if ("1".equals(flagPayProduct) || "8".equals(flagPayProduct)) {
			actionDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text116,
					new BankcardManageClickListener(this), TextConstants.textAltButton,
					new BankcardManageRefreshListener(this), TextConstants.text042);

		}
		else {
			actionDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text116,
					new BankcardManageRemoveListener(this), TextConstants.text077,
					new BankcardManageAddListener(this), TextConstants.text042);
		}
	}

	final void openChangeMobile() {
		Intent intent = new Intent(this, ChangeMobBindActivity.class);
		intent.putExtra("bankcard", selectedItem.card);
		// Request code 2 is the one onActivityResult checks; selectedItem must already be set by
		// onItemClick, since its card is read here and again when the result arrives.
		startActivityForResult(intent, 2);
	}

	final void refreshCards() {
		// A null card list leaves the adapter showing whatever it had before.
		if (PaySession.getBankCards() != null) {
			adapter.setCards(PaySession.getBankCards());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				String mobile = data.getStringExtra("bind_mob");
				selectedItem.card.setBindMobile(mobile);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		OptionListView moreactivity = new OptionListView(this);
		setContentView(moreactivity);

		initViews();
		initListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ResourceUtil.dismissSafely(deleteDialog);
		ResourceUtil.dismissSafely(actionDialog);
	}

}
