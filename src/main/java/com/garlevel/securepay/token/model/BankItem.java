package com.garlevel.securepay.token.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries a bank list item and its options.
 */

public class BankItem implements Parcelable {

    public static final Parcelable.Creator<BankItem> CREATOR = new BankItemCreator();
    String code;
    String title;
    String logo;
    String subtitle;
    String category;
    String hint;
    String tag;

    private List<BankOption> options;

    public BankItem() {
        code = "";
        title = "";
        logo = "";
        subtitle = "";
        category = null;
        hint = "";
        tag = "";
        options = new ArrayList<BankOption>();
    }

    public List<BankOption> getOptions() {
        return options;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setOptions(List<BankOption> options) {
        this.options = options;
    }

    public String getTag() {
        return tag;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getCategory() {
        return category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLogo() {
        return logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(title);
        dest.writeString(logo);
        dest.writeString(subtitle);
        dest.writeString(category);
        dest.writeString(hint);
        dest.writeString(tag);
    }
}
