/*
 * Base type for one field of an ad placement form, with Gson-mapped attributes (type, key, label,
 * optional flag, group, order and placeholder) shared by every field kind, and a concrete value
 * supplied by each subclass through getValue. getFormType maps the type string to an
 * AutoFormOption constant. isAutoform returns false when the key is in a fixed exclusion list.
 * Parceling writes the shared fields in a fixed order; each subclass calls the Parcel constructor
 * and writeToParcel through super first, then appends its own fields, so both sides must keep the
 * same sequence.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.zenrerio.adverts.utils.constants.AutoFormConstants;
import com.zenrerio.adverts.utils.defs.AdPlacementKeys;
import com.zenrerio.adverts.utils.defs.AutoFormOption;

public abstract class AdPlacementFormOption implements Parcelable {

	/**
	 * Keys whose options report isAutoform() false; the array is scanned linearly, so adding a key
	 * here is enough to change that result for every subclass.
	 */
	private static final String[] mExcludedFormKeys = {
			AdPlacementKeys.REGION,
			AdPlacementKeys.AREA,
			AdPlacementKeys.COUNTY,
			AdPlacementKeys.PAYMENT_OPTIONS,
			AdPlacementKeys.SHIPPING_OPTIONS,
			AdPlacementKeys.COMMISSION_ONLY,
			AdPlacementKeys.SALARY_PERIOD,
			AdPlacementKeys.SALARY,
			AdPlacementKeys.CAR_REGISTATION_NUMBER
	};

	@Expose
	protected String mType;

	/**
	 * The JSON name field_name overrides the name Gson would otherwise give this field.
	 */
	@Expose
	@SerializedName("field_name")
	protected String mKey;

	@Expose
	protected String mLabel;

	@Expose
	protected boolean mOptional;

	/**
	 * Group and order stay 0 when the JSON does not set them.
	 */
	@Expose
	protected int mGroup = 0;

	@Expose
	protected int mOrder = 0;

	@Expose
	protected String mPlaceholder;

	/**
	 * Not exposed to Gson, so it is filled only by setJSONString or from a parcel; it still
	 * travels last among the base fields when parceling.
	 */
	private String mJSONString;

	protected AdPlacementFormOption() {}

	/**
	 * Reads in exactly the order writeToParcel writes; the optional flag travels as an int where 1
	 * means true.
	 */
	public AdPlacementFormOption(Parcel in) {
		mType = in.readString();
		mKey = in.readString();
		mLabel = in.readString();
		mOptional = in.readInt() == 1;
		mGroup = in.readInt();
		mOrder = in.readInt();
		mPlaceholder = in.readString();
		mJSONString = in.readString();
	}

	/**
	 * Case-insensitive linear scan; key must not be null, since equalsIgnoreCase is called on it.
	 */
	private boolean isExcludedFormOption(final String key) {
		for (String keyToExclude : mExcludedFormKeys) {
			if (key.equalsIgnoreCase(keyToExclude)) return true;
		}
		return false;
	}

	/**
	 * True when mKey matches none of the excluded keys; for example, a key equal to
	 * AdPlacementKeys.SALARY in any letter case gives false.
	 */
	public boolean isAutoform() {
		return !isExcludedFormOption(mKey);
	}

	public int getGroup() {
		return mGroup;
	}

	public int getOrder() {
		return mOrder;
	}

	public String key() {
		return mKey;
	}

	public void setKey(final String key) {
		this.mKey = key;
	}

	public String label() {
		return mLabel;
	}

	public boolean isOptional() {
		return mOptional;
	}

	public abstract Object getValue();

	/**
	 * Any unknown type falls through to the "select" case and maps to SELECT. A null type throws
	 * NullPointerException from the string switch.
	 */
	public static int getFormType(final String type) {
		int formType;
		switch (type) {
			case AutoFormConstants.FORM_TYPE_BUY_NOW_SHIPPING:
				formType = AutoFormOption.BUY_NOW_SHIPPING;
				break;
			case AutoFormConstants.FORM_TYPE_CHECKBOX:
				formType = AutoFormOption.CHECKBOX;
				break;
			case AutoFormConstants.FORM_TYPE_CURRENCY:
				formType = AutoFormOption.CURRENCY;
				break;
			case AutoFormConstants.FORM_TYPE_DATE:
				formType = AutoFormOption.DATE;
				break;
			case AutoFormConstants.FORM_TYPE_DATE_TIME:
				formType = AutoFormOption.DATE_TIME;
				break;
			case AutoFormConstants.FORM_TYPE_MULTI_SELECT:
				formType = AutoFormOption.MULTI_SELECT;
				break;
			case AutoFormConstants.FORM_TYPE_NUMERIC:
				formType = AutoFormOption.NUMERIC;
				break;
			case AutoFormConstants.FORM_TYPE_PHONE_NUMBER:
				formType = AutoFormOption.PHONE_NUMBER;
				break;
			case AutoFormConstants.FORM_TYPE_RADIO:
				formType = AutoFormOption.RADIO_BUTTON;
				break;
			case AutoFormConstants.FORM_TYPE_TEXT:
				formType = AutoFormOption.TEXT;
				break;
			case AutoFormConstants.FORM_TYPE_TEXT_AREA:
				formType = AutoFormOption.TEXT_AREA;
				break;
			default:
			case "select":
				formType = AutoFormOption.SELECT;
				break;
		}
		return formType;
	}

	public int getFormType() {
		return getFormType(mType);
	}

	public String getType() {
		return mType;
	}

	public void setType(String type) {
		mType = type;
	}

	@Nullable
	public String placeholder() {
		return mPlaceholder;
	}

	public void setOptional(final boolean optional) {
		this.mOptional = optional;
	}

	public String getJSONString() {
		return mJSONString;
	}

	/**
	 * Stores the object's serialized text rather than the object, so it can be parceled as a plain
	 * string; jsonObj must not be null.
	 */
	public void setJSONString(final JsonObject jsonObj) {
		this.mJSONString = jsonObj.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mType);
		dest.writeString(mKey);
		dest.writeString(mLabel);
		dest.writeInt(mOptional ? 1 : 0);
		dest.writeInt(mGroup);
		dest.writeInt(mOrder);
		dest.writeString(mPlaceholder);
		dest.writeString(mJSONString);
	}
}
