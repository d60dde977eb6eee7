package com.garlevel.securepay.token.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BankCardCreator implements Parcelable.Creator {

    public BankCard readFromParcel(Parcel source) {
        BankCard card = new BankCard();
        card.id = source.readString();
        card.name = source.readString();
        card.type = source.readString();
        card.expiry = source.readString();
        card.bankName = source.readString();
        card.phone = source.readString();
        card.cardNo = source.readString();
        card.branch = source.readString();
        card.province = source.readString();
        card.city = source.readString();
        card.validUntil = source.readString();
        card.status = source.readString();
        card.remark = source.readString();
        card.extra = source.readString();
        return card;
    }

    public BankCard[] newBankCardArray(int size) {
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newBankCardArray(size);
    }

}
