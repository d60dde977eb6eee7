/*
 * show builds an AlertDialog whose rows are the agreement keys in list order, so a row index maps
 * straight back to the list in onClick. A null or empty list gives a message and only the cancel
 * button.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.garlevel.securepay.token.activity.ProtocolActivity;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.model.TextConstants;

import java.util.List;

/**
 * Lists the service agreements and opens the chosen one in ProtocolActivity.
 */
public class AgreementDialog implements DialogInterface.OnClickListener {

    private List<BankOption> agreements;
    private Context context;
    /**
     * Set by show and kept so that onClick can close the list after launching the activity.
     */
    private AlertDialog dialog;

    public AgreementDialog(Context context, List<BankOption> agreements) {
        this.context = context;
        this.agreements = agreements;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请选择");
        if (agreements != null && agreements.size() != 0) {
            final String[] items = new String[agreements.size()];
            for (int i = 0; i < agreements.size(); i++) {
                items[i] = agreements.get(i).getKey();
            }
            builder.setItems(items, this);
        } else {
            builder.setMessage("服务协议加载失败");
        }
        builder.setNegativeButton(TextConstants.cancelText, new DismissClickListener(this));
        dialog = builder.create();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onClick(DialogInterface di, int which) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        // Checks that the row index is in range. If the check fails, the activity still starts,
        // but with no extras.
        if (agreements != null && agreements.size() > which) {
            intent.putExtra("agreement_url", agreements.get(which).getValue());
            intent.putExtra("agreement_title",
                agreements.get(which).getKey());
        }
        context.startActivity(intent);
        // Relies on show having run first, since show assigns dialog.
        dialog.dismiss();
    }
}
