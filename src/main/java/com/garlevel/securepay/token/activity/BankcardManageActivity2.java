/*
 * Shows the bank cards from PaySession in a list backed by a SwipeCardAdapter sized to the window
 * width, and lets the user act on a tapped card through dialogs. onItemClick stores the entry in
 * selectedItem and opens an action dialog whose listeners depend on PaySession.getSession07().
 * openChangeMobile starts ChangeMobBindActivity under request code 2, and onActivityResult copies
 * the returned bind_mob onto selectedItem's card, while removal passes through showConfirmDialog
 * and requestUnbind. The non-private helpers can be reached by the BankcardManage2 listener and
 * request classes, which are given this activity.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garlevel.securepay.token.adapter.SwipeCardAdapter;
import com.garlevel.securepay.token.adapter.SwipeItem;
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

/**
 * Bank card manage
 */
public class BankcardManageActivity2 extends BaseActivity implements AdapterView.OnItemClickListener {

	private ListView listView;
	private SwipeCardAdapter adapter;

	/**
	 * Each dialog is dismissed before a replacement is shown and again in onDestroy, so no dialog
	 * outlives the activity.
	 */
	CustomDialog deleteDialog = null;
	CustomDialog actionDialog = null;

	// 暂存选中的卡
	SwipeItem selectedItem;

	void showConfirmDialog(final BankCard card) {
		ResourceUtil.dismissSafely(deleteDialog);
		// A new BankcardManage2ItemClickListener is built per call, so it carries the card being
		// confirmed now rather than an earlier one.
		deleteDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text079, null, null, new BankcardManage2ItemClickListener(this, card), TextConstants.text077);
	}

	final void requestUnbind(BankCard card) {
		JSONObject jsonobj = new JSONObject();
		Token tokenBean = PaySession.getTokenInfo();
		try {
			jsonobj.put("oid_partner", PaySession.getSession08());
			jsonobj.put("api_version", "1.0");
			jsonobj.put("user_id", PaySession.getSession09());
			jsonobj.put("token", tokenBean.getToken());
			// The no_agree field is filled from getCardNo(); a JSONException is only printed, and
			// the request is still executed with the fields put so far.
			jsonobj.put("no_agree", card.getCardNo()); // 银行卡
		}
		catch (JSONException e1) {
			e1.printStackTrace();
		}

		new BankcardManage2RemoveRequest(this, this, TextConstants.text078, card).execute(jsonobj);
	}

	private void initViews() {
		setTitleDrawable(0);
		setTitle(TextConstants.text072);

		listView = (ListView) findViewById(ControlIds.tipText);

		// 获得当前窗体大小
		DisplayMetrics dm = new DisplayMetrics();
		// The display width in pixels is read once here and handed to the adapter; this code does
		// not read it again if the window later changes size.
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		adapter = new SwipeCardAdapter(this, dm.widthPixels);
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
		// Constant-first equals means a null flag does not throw; null and any value other than
		// "1" or "8" take the else branch.
		if ("1".equals(flagPayProduct) || "8".equals(flagPayProduct)) {
			actionDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text116,
					new BankcardManage2ClickListener(this), TextConstants.textAltButton,
					new BankcardManage2RefreshListener(this), TextConstants.text042);

		}
		else {
			actionDialog = SimpleDialogFactory.showDialogWithButtons(this, TextConstants.text116,
					new BankcardManage2RemoveListener(this), TextConstants.text077,
					new BankcardManage2AddListener(this), TextConstants.text042);
		}
	}

	final void openChangeMobile() {
		Intent intent = new Intent(this, ChangeMobBindActivity.class);
		intent.putExtra("bankcard", selectedItem.card);
		// Request code 2 pairs with the check in onActivityResult, and selectedItem must have been
		// set by onItemClick before this runs.
		startActivityForResult(intent, 2);
	}

	final void refreshCards() {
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
