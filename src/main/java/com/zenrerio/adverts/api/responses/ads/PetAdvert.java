/*
 * Extends Advert with a pet type string, exposed to Gson and parcelled after the superclass
 * fields, and offers case-insensitive checks of that type against three known values.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

public class PetAdvert extends Advert implements Parcelable {

	@Expose private String mPetType;

    /**
     * Values the is-methods compare against, ignoring case; for example, a type of "Lost" makes
     * isPetLost true.
     */
    public static final String LOST_PET = "lost";
    public static final String ADOPTION_PET = "adoption";
    public static final String FOUND_PET = "found";

	public PetAdvert() {
	}

	@NonNull
	public String getPetType() {
		return StringUtils.isNotNull(mPetType) ? mPetType : "";
	}

	public void setPetType(String petType) {
		mPetType = petType;
	}

    /**
     * A null type makes all three checks false, because equalsIgnoreCase returns false for null.
     */
    public boolean isPetLost() {
        return LOST_PET.equalsIgnoreCase(mPetType);
    }

    public boolean isPetFound() {
        return FOUND_PET.equalsIgnoreCase(mPetType);
    }

    public boolean isPetAdoption() {
        return ADOPTION_PET.equalsIgnoreCase(mPetType);
    }


    @Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the type through getPetType, so a null type comes back from a Parcel as ""; the
		// Parcel constructor reads it after super(in).
		super.writeToParcel(dest, flags);
		dest.writeString(this.getPetType());
	}

	public PetAdvert(Parcel in) {
		super(in);
		this.mPetType = in.readString();
	}

	/**
	 * Used by Android to rebuild PetAdvert instances and arrays from a Parcel.
	 */
	public static final Creator<PetAdvert> CREATOR = new Creator<PetAdvert>() {
		@Override
		public PetAdvert createFromParcel(Parcel source) {
			return new PetAdvert(source);
		}

		@Override
		public PetAdvert[] newArray(int size) {
			return new PetAdvert[size];
		}
	};
}
