package com.garlevel.securepay.token.model;

/**
 * token-支付会话信息.
 */
public class Token {
    /**
     * The token stays null until setToken runs; setTokenFromUrl creates a Token and fills it.
     */
    private String token;

    /**
     * Gets token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * Sets token.
     *
     * @param token the token
     */
    public void setToken(String token) {
        this.token = token;
    }
}
