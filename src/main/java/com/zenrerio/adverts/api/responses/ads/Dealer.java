/*
 * Carries a dealer's phone number for a car advert, exposed to Gson and parcelable. getDealerPhone
 * returns "" in place of a value failing StringUtils.isNotNull, and writeToParcel writes through
 * that getter, so an unset number comes back from a Parcel as "".
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class Dealer implements Parcelable{

	@Expose private String mDealerPhone;

	public Dealer() {
	}

	@NonNull
	public String getDealerPhone() {
		return StringUtils.isNotNull(mDealerPhone) ? mDealerPhone : "";
	}

	public void setDealerPhone(String dealerPhone) {
		mDealerPhone = dealerPhone;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.getDealerPhone());
	}

	public Dealer(Parcel in) {
		this.mDealerPhone = in.readString();
	}

	public static final Creator<Dealer> CREATOR = new Creator<Dealer>() {
		@Override
		public Dealer createFromParcel(Parcel source) {
			return new Dealer(source);
		}

		@Override
		public Dealer[] newArray(int size) {
			return new Dealer[size];
		}
	};

}
