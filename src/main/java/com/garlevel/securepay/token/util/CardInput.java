package com.garlevel.securepay.token.util;

/**
 * Text of an input with its cursor, as {@link CardNumberFormatter} regroups it.
 */
public class CardInput {
    public String text;
    public int cursor;

    public CardInput(String text, int cursor) {
        this.text = text;
        this.cursor = cursor;
    }
}
