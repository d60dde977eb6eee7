package com.garlevel.securepay.token.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a customer's bank card information.
 */

public class BankCard implements Parcelable {

    public static final Parcelable.Creator<BankCard> CREATOR = new BankCardCreator();
    /** account id */
    String id;
    /** account name */
    String name;
    /** account type */
    String type;
    /** card expiry date */
    String expiry;
    /** bank name */
    String bankName;
    /** account mobile phone number */
    String phone;
    /** card number */
    String cardNo;
    /** branch bank name */
    String branch;
    /** province */
    String province;
    /** city */
    String city;
    /** valid-until date */
    String validUntil;
    /** status */
    String status;
    /** account status remarks */
    String remark;
    /** spare info */
    String extra;
    /** account token, not written to the parcel */
    private String token;
    /** card CVV2 and id certificate validity (yyyyMMdd), not written to the parcel */
    private String cvv2;
    private String certificateValidity;

    public BankCard() {
        id = "";
        name = "";
        type = "";
        expiry = "";
        bankName = "";
        phone = "";
        cardNo = "";
        branch = "";
        province = "";
        city = "";
        validUntil = "";
        status = "";
        remark = "";
        token = "";
        extra = "";
    }


    public String getBankName() {
        return bankName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getBranch() {
        return branch;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvince() {
        return province;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public String getType() {
        return type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    // The sign pages' names for the fields above: branch holds the bank name, phone the bank code,
    // id the card type, city the holder name, type the bound mobile, validUntil the id type, status the id number.
    public void setTitle(String title) { this.branch = title; }
    public void setSubtitle(String subtitle) { this.phone = subtitle; }
    public void setLogo(String logo) { this.id = logo; }
    public void setAcctName(String acctName) { this.city = acctName; }
    public void setBindMob(String bindMob) { this.type = bindMob; }
    public void setBindMobile(String bindMobile) { this.type = bindMobile; }
    public String getBindMobile() { return type; }
    public void setIdType(String idType) { this.validUntil = idType; }
    public void setIdNo(String idNo) { this.status = idNo; }
    public void setValidDate(String validDate) { this.expiry = validDate; }
    public void setCvv2(String cvv2) { this.cvv2 = cvv2; }
    public void setCertificateValidity(String certificateValidity) { this.certificateValidity = certificateValidity; }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(expiry);
        dest.writeString(bankName);
        dest.writeString(phone);
        dest.writeString(cardNo);
        dest.writeString(branch);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(validUntil);
        dest.writeString(status);
        dest.writeString(remark);
        dest.writeString(extra);
    }
}
