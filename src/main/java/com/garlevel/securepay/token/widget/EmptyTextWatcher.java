package com.garlevel.securepay.token.widget;

/**
 * Watcher of the expiry date field with empty callbacks: the field's text is only set by
 * {@link ExpiryDateView#showDate(int, int)}, so there is nothing to react to.
 */
class EmptyTextWatcher extends SimpleTextWatcher {
    final ExpiryDateView view;

    EmptyTextWatcher(ExpiryDateView view) {
        this.view = view;
    }
}
