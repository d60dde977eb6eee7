/*
 * Sets no layout of its own and instead shows a BankCardSignDialog when PaySession.getSession06()
 * is "1" or "4". Results under request code 1 either send the user to PaySignActivity when no
 * cards remain or refresh the dialog, and code 2 with RESULT_OK forwards a changed mobile to the
 * dialog.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.widget.dialog.BankCardSignDialog;

import java.util.List;

/**
 * 付款界面的支持银行列表界面
 * 
 */
public class PayBankListActivity extends BaseActivity {

	private BankCardSignDialog bankListDialog = null;

	private void showBankListDialog() {

		String flagPayProduct = PaySession.getSession06();
		if (flagPayProduct.equalsIgnoreCase("1") || flagPayProduct.equalsIgnoreCase("4")) {
			// Any earlier dialog is dismissed before a new one replaces the reference.
			if (bankListDialog != null) {
				bankListDialog.dismiss();
			}
			bankListDialog = new BankCardSignDialog(PayBankListActivity.this);
			bankListDialog.show();

		}
		else if (flagPayProduct.equalsIgnoreCase("A")) {
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1) {
			// 列表中管理银行卡
			List<BankCard> list = PaySession.getBankCards();
			// 管理界面返回时，如果没有卡，就直接进入绑卡界面;否则刷新卡列表
			if (list == null || list.size() == 0) {
				// 直接跳转到绑定卡界面
				Intent intent = new Intent(PayBankListActivity.this, PaySignActivity.class);
				startActivity(intent);
				finish();
			}
			else {
				// 刷新列表
				if (bankListDialog != null && bankListDialog.isShowing()) {
					bankListDialog.handleSimpleAction("bankcardManage");
				}
			}
		}
		else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
			// 修改绑定手机返回
			if (data != null && bankListDialog != null && bankListDialog.isShowing()) {
				String mobile = data.getStringExtra("bind_mob");
				bankListDialog.handleAction("modifyPhone", mobile);
			}
			else if (bankListDialog != null && bankListDialog.isShowing()) {
				bankListDialog.handleSimpleAction("modifyPhone");
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showBankListDialog();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bankListDialog != null) {
			bankListDialog.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without calling super skips the base class's handling of every key,
		// including back.
		return false;
	}
}
