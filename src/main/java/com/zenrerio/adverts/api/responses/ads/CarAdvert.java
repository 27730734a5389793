/*
 * Holds the car-specific details of an advert on top of the fields inherited from Advert, with
 * every field marked @Expose for Gson and the whole object carried between Android components as a
 * Parcelable. The display getters turn null strings into "" and getExtras turns a null list into
 * an empty one, but writeToParcel writes the raw fields, including nulls. getPhone chooses among
 * the dealer, contact and inherited first phone numbers, and getPhoneDialogMessage builds its
 * prompt from that choice. writeToParcel and the Parcel constructor must list the fields in the
 * same order, superclass first.
 */
package com.zenrerio.adverts.api.responses.ads;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CarAdvert extends Advert implements Parcelable{

	/**
	 * Source of the lowest-priority phone number in getPhone; may be null, which getPhone checks
	 * before use.
	 */
	@Expose private Dealer mDealer;
	@Expose private String mDoors;
	@Expose private boolean mNct;
	@Expose private String mTransmissionType;
	@Expose private boolean mTax;
	@Expose private String mMake;
	@Expose private String mBodyTypeName;
	@Expose private String mFuelTypeName;
	@Expose private String mModelName;
	@Expose private String mCarYear;
	@Expose private String mMakeName;
	@Expose private String mEngineSize;
	@Expose private String mColour;
	@Expose private boolean mWarranty;
	@Expose private String mEngineSizeDesc;
	@Expose private String mMileageMiles;
	@Expose private String mMileageKms;
	@Expose private String mTaxDisplay;
	@Expose private String mNctDisplay;
	@Expose private String mTrackingPixel;
	@Expose private float mRoadtax;
	@Expose private boolean mHasFullServiceHistory;
	/**
	 * May be null after Gson, setExtras or unparcelling; getExtras replaces null with an empty
	 * list.
	 */
	@Expose private List<String> mCarExtras;

	public CarAdvert() {
	}
	public Dealer getDealer() {
		return mDealer;
	}

	public void setDealer(Dealer dealer) {
		mDealer = dealer;
	}

	public String getDoors() {
		return mDoors;
	}

	public void setDoors(String doors) {
		mDoors = doors;
	}

	public boolean isNct() {
		return mNct;
	}

	public void setNct(boolean nct) {
		mNct = nct;
	}

	public String getTransmissionType() {
		return mTransmissionType;
	}

	public void setTransmissionType(String transmissionType) {
		mTransmissionType = transmissionType;
	}

	public boolean isTax() {
		return mTax;
	}

	public void setTax(boolean tax) {
		mTax = tax;
	}

	public String getMake() {
		return mMake;
	}

	public void setMake(String make) {
		mMake = make;
	}

	public String getBodyTypeName() {
		return mBodyTypeName;
	}

	public void setBodyTypeName(String bodyTypeName) {
		mBodyTypeName = bodyTypeName;
	}

	public String getFuelTypeName() {
		return mFuelTypeName;
	}

	public void setFuelTypeName(String fuelTypeName) {
		mFuelTypeName = fuelTypeName;
	}

	public String getModelName() {
		return mModelName;
	}

	public void setModelName(String modelName) {
		mModelName = modelName;
	}

	public String getCarYear() {
		return mCarYear;
	}

	public void setCarYear(String carYear) {
		mCarYear = carYear;
	}

	public String getMakeName() {
		return mMakeName;
	}

	public void setMakeName(String makeName) {
		mMakeName = makeName;
	}

	public String getEngineSize() {
		return mEngineSize;
	}

	public void setEngineSize(String engineSize) {
		mEngineSize = engineSize;
	}

	public String getColour() {
		return mColour;
	}

	public void setColour(String colour) {
		mColour = colour;
	}

	public boolean hasWarranty() {
		return mWarranty;
	}

	public void setWarranty(boolean warranty) {
		mWarranty = warranty;
	}

	public String getEngineSizeDesc() {
		return mEngineSizeDesc;
	}

	public void setEngineSizeDesc(String engineSizeDesc) {
		mEngineSizeDesc = engineSizeDesc;
	}

	public String getMileageMiles() {
		return mMileageMiles;
	}

	public void setMileageMiles(String mileageMiles) {
		mMileageMiles = mileageMiles;
	}

	public String getMileageKms() {
		return mMileageKms;
	}

	public void setMileageKms(String mileageKms) {
		mMileageKms = mileageKms;
	}

	/**
	 * Returns this so calls can be chained, unlike most setters in this class.
	 */
	public CarAdvert setTaxDisplay(String taxDisplay) {
		mTaxDisplay = taxDisplay;
		return this;
	}

	/**
	 * Never returns null: a missing value reads as "", while the field itself stays null and is
	 * parcelled as null.
	 */
	public String getTaxDisplay() {
		return (mTaxDisplay != null) ? mTaxDisplay : "";
	}

	public CarAdvert setNctDisplay(String nctDisplay) {
		mNctDisplay = nctDisplay;
		return this;
	}

    public String getNctDisplay() {
        return (mNctDisplay != null) ? mNctDisplay : "";
    }

	@NonNull
	public String getTrackingPixel() {
		return (mTrackingPixel != null) ? mTrackingPixel : "";
	}

	public void setTrackingPixel(@Nullable String trackingPixel) {
		mTrackingPixel = trackingPixel;
	}

	public float getRoadTax() {
		return mRoadtax;
	}

	public void setRoadTax(float roadtax) {
		mRoadtax = roadtax;
	}

	public boolean hasFullServiceHistory() {
		return mHasFullServiceHistory;
	}

	public void setHasFullServiceHistory(boolean hasFullServiceHistory) {
		mHasFullServiceHistory = hasFullServiceHistory;
	}

	@NonNull
	public List<String> getExtras() {
		// Stores the new empty list in the field, so items a caller adds to the returned list stay
		// in this advert and get parcelled.
		if (mCarExtras == null) mCarExtras = new ArrayList<>(0);
		return mCarExtras;
	}

	public void setExtras(@Nullable List<String> carExtras) {
		mCarExtras = carExtras;
	}

	/**
	 * Later rules override earlier ones: the dealer phone, then the contact phone if it passes
	 * StringUtils.isNotNull, and only if neither passes, whatever mPhone1 holds, unchecked. For
	 * example, dealer "111" with contact "222" gives "222", and dealer "111" with no contact gives
	 * "111".
	 */
	@Override
	public String getPhone() {
		String result = "";

		if (mDealer != null && StringUtils.isNotNull(mDealer.getDealerPhone()))
			result = mDealer.getDealerPhone();

		if (StringUtils.isNotNull(mContactPhone))
			result = mContactPhone;

		if (!StringUtils.isNotNull(result))
			result = mPhone1;

		return result;
	}

	@Override
	public String getPhoneDialogMessage() {
		// Calls getPhone twice; a phone of "222" yields "Call 222 ?", and a phone failing the
		// check yields "".
		if (StringUtils.isNotNull(getPhone()))
			return "Call " + getPhone() + " ?";

		return "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Superclass fields are written first so that super(in) in the Parcel constructor reads
		// them back before the car fields.
		super.writeToParcel(dest, flags);
		// A null dealer is written as null and comes back null, which getPhone tolerates.
		dest.writeParcelable(this.mDealer, 0);
		dest.writeString(this.mDoors);
		// Booleans travel as a byte of 1 or 0 and are read back with a > 0 test.
		dest.writeByte((byte) (this.mNct ? 1 : 0));
		dest.writeString(this.mTransmissionType);
		dest.writeByte((byte) (this.mTax ? 1 : 0));
		dest.writeString(this.mMake);
		dest.writeString(this.mBodyTypeName);
		dest.writeString(this.mFuelTypeName);
		dest.writeString(this.mModelName);
		dest.writeString(this.mCarYear);
		dest.writeString(this.mMakeName);
		dest.writeString(this.mEngineSize);
		dest.writeString(this.mColour);
		dest.writeByte((byte) (this.mWarranty ? 1 : 0));
		dest.writeString(this.mEngineSizeDesc);
		dest.writeString(this.mMileageMiles);
		dest.writeString(this.mMileageKms);
		dest.writeString(this.mTaxDisplay);
		dest.writeString(this.mNctDisplay);
		dest.writeString(this.mTrackingPixel);
		dest.writeFloat(this.mRoadtax);
		dest.writeByte((byte) (this.mHasFullServiceHistory ? 1 : 0));
		// A null list is written as null and createStringArrayList returns null for it.
		dest.writeStringList(this.mCarExtras);
	}

	public CarAdvert(Parcel in) {
		// Must read in exactly the order writeToParcel writes; a single mismatch shifts every
		// later field.
		super(in);
		this.mDealer = in.readParcelable(Dealer.class.getClassLoader());
		this.mDoors = in.readString();
		this.mNct = in.readByte() > 0;
		this.mTransmissionType = in.readString();
		this.mTax = in.readByte() > 0;
		this.mMake = in.readString();
		this.mBodyTypeName = in.readString();
		this.mFuelTypeName = in.readString();
		this.mModelName = in.readString();
		this.mCarYear = in.readString();
		this.mMakeName = in.readString();
		this.mEngineSize = in.readString();
		this.mColour = in.readString();
		this.mWarranty = in.readByte() > 0;
		this.mEngineSizeDesc = in.readString();
		this.mMileageMiles = in.readString();
		this.mMileageKms = in.readString();
		this.mTaxDisplay = in.readString();
		this.mNctDisplay = in.readString();
		this.mTrackingPixel = in.readString();
		this.mRoadtax = in.readFloat();
		this.mHasFullServiceHistory = in.readByte() > 0;
		this.mCarExtras = in.createStringArrayList();
	}

	/**
	 * Used by Android to rebuild CarAdvert instances and arrays from a Parcel.
	 */
	public static final Creator<CarAdvert> CREATOR = new Creator<CarAdvert>() {
		@Override
		public CarAdvert createFromParcel(Parcel source) {
			return new CarAdvert(source);
		}

		@Override
		public CarAdvert[] newArray(int size) {
			return new CarAdvert[size];
		}
	};
}
