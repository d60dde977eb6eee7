/*
 * Holds one record of int ids, an int prize and status, two time strings and an lgnTkn string,
 * with a toString that prints every field. Fields start at 0 or null, and no setter checks its
 * argument, so empty, null or out-of-range values pass through unchanged.
 */
package com.jalrovan.wz.gppzt.bean.find;

public class RedList {

    private int id;
    private int customerId;
    private int typeId;
    private int prize;
    private int statusId;
    /**
     * Both times are kept as raw strings; nothing here parses them or checks that one comes before
     * the other.
     */
    private String giveTime;
    private String takeTime;
    private String lgnTkn;

    @Override
    public String toString() {
        return "RedList{" +
                "id=" + id +
                ", customerId=" + customerId +
                ", typeId=" + typeId +
                ", prize=" + prize +
                ", statusId=" + statusId +
                ", giveTime='" + giveTime + '\'' +
                ", takeTime='" + takeTime + '\'' +
                ", lgnTkn='" + lgnTkn + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getGiveTime() {
        return giveTime;
    }

    public void setGiveTime(String giveTime) {
        this.giveTime = giveTime;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getLgnTkn() {
        return lgnTkn;
    }

    public void setLgnTkn(String lgnTkn) {
        this.lgnTkn = lgnTkn;
    }
}
