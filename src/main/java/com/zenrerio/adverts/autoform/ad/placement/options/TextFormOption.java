/*
 * A form option holding one text value that can be written to and rebuilt from an Android Parcel,
 * with the value marked @Expose for Gson.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

public class TextFormOption extends AdPlacementFormOption {

    @Expose private String mValue;

    @Override
    public String getValue() {
        return mValue;
    }

    /**
     * This must read in the same order that writeToParcel writes: the superclass fields first,
     * then the text value.
     */
    public TextFormOption(Parcel in) {
        super(in);
        mValue = in.readString();
    }

    public TextFormOption() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mValue);
    }

    public static final Parcelable.Creator<TextFormOption> CREATOR = new Parcelable.Creator<TextFormOption>() {
        public TextFormOption createFromParcel(Parcel in) {
            return new TextFormOption(in);
        }

        public TextFormOption[] newArray(int size) {
            return new TextFormOption[size];
        }
    };
}
