package com.garlevel.securepay.token.model;

public class BankOption {
    /** key */
    private String key;
    /** value */
    private String value;

    public BankOption() {
        key = "";
        value = "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
