/*
 * Links the code input's events to SignDialog: a full code triggers verifyAndSubmit, any input
 * enables the submit button, and clearing disables it.
 */
package com.garlevel.securepay.token.widget.dialog;

import com.garlevel.securepay.token.widget.AuthCodeListener;

class ConfirmCallback implements AuthCodeListener {
  final SignDialog owner;

  ConfirmCallback(SignDialog owner) {
    this.owner = owner;
  }

  @Override public void onFull() {
    this.owner.verifyAndSubmit();
  }

  @Override public void onInput() {
    this.owner.submitButton.setEnabled(true);
  }

  @Override public void onCleared() {
    this.owner.submitButton.setEnabled(false);
  }
}
