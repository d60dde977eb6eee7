package com.garlevel.securepay.token.widget;

/**
 * Callbacks of the SMS code field ({@link CellCodeView}).
 */
public interface AuthCodeListener {
    /** The code has all its digits. */
    void onFull();

    /** Text was typed into the field. */
    void onInput();

    /** The field was emptied. */
    void onCleared();
}
