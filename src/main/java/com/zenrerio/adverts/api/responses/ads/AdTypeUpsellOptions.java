/*
 * Groups three AdTypeUpsellOption values and a subtype string, and carries them between components
 * as a Parcelable. The parcel layout is fixed: basic, priority and premium, each through
 * writeParcelable, then the subtype. The Parcel constructor reads them back in that order.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad types on offer for a new ad, filled by AdTypeUpsellOptionsDeserializer from the "types"
 * object ("free" is the basic type), with the ad's subtype from "additional_data".
 */
public class AdTypeUpsellOptions implements Parcelable {

    /**
     * Any of the three may be null. writeParcelable and readParcelable carry a null through the
     * parcel, so callers of the getters must check for it.
     */
    private AdTypeUpsellOption mBasic;
    private AdTypeUpsellOption mPriority;
    private AdTypeUpsellOption mPremium;
    private String mSubtype;

    public AdTypeUpsellOptions() {
    }

    protected AdTypeUpsellOptions(Parcel in) {
        // Passing AdTypeUpsellOption's class loader lets readParcelable find that class and its
        // CREATOR.
        mBasic = in.readParcelable(AdTypeUpsellOption.class.getClassLoader());
        mPriority = in.readParcelable(AdTypeUpsellOption.class.getClassLoader());
        mPremium = in.readParcelable(AdTypeUpsellOption.class.getClassLoader());
        mSubtype = in.readString();
    }

    public AdTypeUpsellOption getBasic() {
        return mBasic;
    }

    public void setBasic(AdTypeUpsellOption basic) {
        mBasic = basic;
    }

    public AdTypeUpsellOption getPriority() {
        return mPriority;
    }

    public void setPriority(AdTypeUpsellOption priority) {
        mPriority = priority;
    }

    public AdTypeUpsellOption getPremium() {
        return mPremium;
    }

    public void setPremium(AdTypeUpsellOption premium) {
        mPremium = premium;
    }

    public String getSubtype() {
        return mSubtype;
    }

    public void setSubtype(String subtype) {
        mSubtype = subtype;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor. Swapping two lines here would, for
        // example, hand priority's cost to basic after the round trip.
        dest.writeParcelable(mBasic, flags);
        dest.writeParcelable(mPriority, flags);
        dest.writeParcelable(mPremium, flags);
        dest.writeString(mSubtype);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdTypeUpsellOptions> CREATOR = new Creator<AdTypeUpsellOptions>() {
        @Override
        public AdTypeUpsellOptions createFromParcel(Parcel in) {
            return new AdTypeUpsellOptions(in);
        }

        @Override
        public AdTypeUpsellOptions[] newArray(int size) {
            return new AdTypeUpsellOptions[size];
        }
    };
}
