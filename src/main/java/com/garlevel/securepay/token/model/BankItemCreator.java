package com.garlevel.securepay.token.model;

import android.os.Parcel;
import android.os.Parcelable;

final class BankItemCreator implements Parcelable.Creator {

    public BankItem readFromParcel(Parcel source) {
        BankItem item = new BankItem();
        item.code = source.readString();
        item.title = source.readString();
        item.logo = source.readString();
        item.subtitle = source.readString();
        item.category = source.readString();
        item.hint = source.readString();
        item.tag = source.readString();
        return item;
    }

    public BankItem[] newBankItemArray(int size) {
        return new BankItem[size];
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return readFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return newBankItemArray(size);
    }

}
