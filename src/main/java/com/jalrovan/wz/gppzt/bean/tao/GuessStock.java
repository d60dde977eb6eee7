/*
 * Holds one record with an id, a comTypeId, a symbol and name, end and prize time strings, a
 * statusId and a remark, plus an lgnTkn of type Object. Every field is set and read directly with
 * no validation.
 */
package com.jalrovan.wz.gppzt.bean.tao;

public class GuessStock {

    private int id;
    private int comTypeId;
    private String comSymbol;
    private String comNm;
    /**
     * guessEndTime and prizeTime are raw strings; nothing here parses them or keeps one before the
     * other.
     */
    private String guessEndTime;
    private String prizeTime;
    /**
     * statusId defaults to 0 until it is set, and this class defines no meaning for any of its
     * values.
     */
    private int statusId;
    private String remark;
    /**
     * lgnTkn is an Object here, so callers cast it before use.
     */
    private Object lgnTkn;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getComTypeId() {
        return comTypeId;
    }

    public void setComTypeId(int comTypeId) {
        this.comTypeId = comTypeId;
    }

    public String getComSymbol() {
        return comSymbol;
    }

    public void setComSymbol(String comSymbol) {
        this.comSymbol = comSymbol;
    }

    public String getComNm() {
        return comNm;
    }

    public void setComNm(String comNm) {
        this.comNm = comNm;
    }

    public String getGuessEndTime() {
        return guessEndTime;
    }

    public void setGuessEndTime(String guessEndTime) {
        this.guessEndTime = guessEndTime;
    }

    public String getPrizeTime() {
        return prizeTime;
    }

    public void setPrizeTime(String prizeTime) {
        this.prizeTime = prizeTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Object getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(Object lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
