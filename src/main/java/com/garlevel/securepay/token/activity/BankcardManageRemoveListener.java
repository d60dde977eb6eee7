/*
 * Click handler for the remove option in BankcardManageActivity's action dialog: it closes the
 * dialog and, if a card is selected, asks the activity to show its confirmation for that card.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardManageRemoveListener implements View.OnClickListener {
    final BankcardManageActivity activity;

    BankcardManageRemoveListener(BankcardManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(activity.actionDialog);
        // selectedItem itself must be non-null here; only its card may be null, and in that case
        // no confirmation appears.
        if (null != activity.selectedItem.card) {
            activity.showConfirmDialog(activity.selectedItem.card);
        }
    }
}
