/*
 * Holds one guess record: an id, an actId and customerId linking it to other records, a float
 * guessed price, a guess time string and an lgnTkn of type Object. Every field is set and read
 * through plain accessors with no checks.
 */
package com.jalrovan.wz.gppzt.bean.tao;

public class GuessPrice {

    private int id;
    private int actId;
    private int customerId;
    /**
     * As a float, a guess such as 10.1 is stored as the nearest float, so comparing it with ==
     * against the double 10.1 gives false.
     */
    private float guessPrice;
    private String guessTime;
    private Object lgnTkn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActId() {
        return actId;
    }

    public void setActId(int actId) {
        this.actId = actId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public float getGuessPrice() {
        return guessPrice;
    }

    public void setGuessPrice(float guessPrice) {
        this.guessPrice = guessPrice;
    }

    public String getGuessTime() {
        return guessTime;
    }

    public void setGuessTime(String guessTime) {
        this.guessTime = guessTime;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
