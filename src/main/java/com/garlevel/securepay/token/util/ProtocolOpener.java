/*
 * Shows agreement text for a list of BankOption entries. The context and list are kept from the
 * constructor, and showProtocol picks how to show them from the list size.
 */
package com.garlevel.securepay.token.util;

import android.content.Context;
import android.content.Intent;

import com.garlevel.securepay.token.activity.ProtocolActivity;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.widget.dialog.AgreementDialog;

import java.util.List;

public class ProtocolOpener {

    private Context context;
    private List<BankOption> agreements;

    public ProtocolOpener(Context aContext, List<BankOption> aAgreements) {
        this.context = aContext;
        this.agreements = aAgreements;
    }

    /**
     * More than one agreement opens AgreementDialog with the whole list. Exactly one starts
     * ProtocolActivity with that entry's key as "agreement_title" and its value as
     * "agreement_url". A null or empty list starts ProtocolActivity with no extras.
     */
    public void showProtocol() {
        if (agreements != null && agreements.size() > 1) {
            AgreementDialog dialog = new AgreementDialog(context, agreements);
            dialog.show();
        } else if (agreements != null && agreements.size() == 1) {
            Intent i = new Intent();
            i.setClass(context, ProtocolActivity.class);
            i.putExtra("agreement_title", agreements.get(0).getKey());
            i.putExtra("agreement_url", agreements.get(0).getValue());
            context.startActivity(i);
        } else {
            Intent i = new Intent();
            i.setClass(context, ProtocolActivity.class);
            context.startActivity(i);
        }
    }

}
