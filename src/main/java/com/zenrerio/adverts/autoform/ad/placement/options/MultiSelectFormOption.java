/*
 * A form field that lets several options be picked, holding its value as an org.json JSONObject, a
 * list of default selected keys, the Option choices and a maximum selection count. It is built
 * either from a Gson JsonObject, which copies each attribute by hand, or from a Parcel. The parcel
 * carries the value as JSON text, then the max, then the options; default selections are not part
 * of it, so a restored copy starts with an empty default list.
 */
package com.zenrerio.adverts.autoform.ad.placement.options;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiSelectFormOption extends AdPlacementFormOption  {

	@Expose private JSONObject mValue;
	@Expose private List<String> mDefault;
	@Expose private List<Option> mOptions;
	@Expose private int mMax = 0;

	public MultiSelectFormOption(Parcel in) {
		super(in);
		mOptions = new ArrayList<>();
		mDefault = new ArrayList<>();
		// The readString call must run here even when its text fails to parse, because max and the
		// options follow it in the parcel and are read by position.
		try {
			mValue = new JSONObject(in.readString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		mMax = in.readInt();
		mOptions = in.createTypedArrayList(Option.CREATOR);
	}

	@Override
	public JSONObject getValue() {
		return mValue;
	}

	public List<Option> getOptions() {
		return mOptions;
	}

	/**
	 * Falls back to an immutable empty list when mDefault is null, so callers can iterate without
	 * a null check but must not add to the result.
	 */
	public List<String> getDefaultSelectedItems() {
		return mDefault != null ? mDefault : Collections.<String>emptyList();
	}

	public int getMaxSelectedItems() {
		return mMax;
	}

	public MultiSelectFormOption(JsonObject json) {
		mOptions = new ArrayList<>();
		mDefault = new ArrayList<>();

		// type, field_name, label, group, order and placeholder must be present as JSON
		// primitives; get returns null for a missing name, and the chained call then throws.
		mType = json.get("type").getAsString();
		mKey = json.get("field_name").getAsString();
		mLabel = json.get("label").getAsString();
		mGroup = json.get("group").getAsInt();
		mOrder = json.get("order").getAsInt();
		if (json.has("optional"))
			mOptional = json.get("optional").getAsBoolean();
		mPlaceholder = json.get("placeholder").getAsString();
		mValue = new JSONObject();
		// The Gson instance uses the app's naming strategy and the Expose filter; with the raw
		// HashMap target below it turns each nested value into a plain Java type before
		// JsonUtils.put copies it into mValue.
		Gson gson = new GsonBuilder().setFieldNamingStrategy(new AdvertsFieldNamingStrategy()).excludeFieldsWithoutExposeAnnotation().create();
		if (json.has("value")) {
			final JsonObject jsonValue = json.get("value").getAsJsonObject();
			HashMap<String, Object> jsonElements = gson.fromJson(jsonValue, HashMap.class);
			for (Map.Entry< String, Object> entry : jsonElements.entrySet()) {
				JsonUtils.put(mValue, entry.getKey(), entry.getValue());
			}
		}
		if (json.has("max")) {
			mMax = json.get("max").getAsInt();
		}
		if (json.has("options")) {
			final JsonArray jsonOptions = json.get("options").getAsJsonArray();
			// Each option object needs label and key strings; an empty array leaves mOptions as
			// the empty list created at the top.
			if (jsonOptions != null && jsonOptions.size() > 0) {
				for (int i = 0; i < jsonOptions.size(); i++) {
					JsonObject optionJson = jsonOptions.get(i).getAsJsonObject();
					String label = optionJson.get("label").getAsString();
					String key = optionJson.get("key").getAsString();
					Option option = new Option(label, key);
					mOptions.add(option);
				}
			}
		}
		if (json.has("default")) {
			final JsonArray jsonDefault = json.get("default").getAsJsonArray();
			if (jsonDefault != null && jsonDefault.size() > 0) {
				// A non-empty default array replaces the empty list; for example, ["a","b"] gives
				// a two-item list in that order.
				mDefault = new ArrayList<>(jsonDefault.size());
				for (int i = 0; i < jsonDefault.size(); i++) {
					String defaultValue = jsonDefault.get(i).getAsString();
					mDefault.add(defaultValue);
				}
			}
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(mValue.toString());
		dest.writeInt(mMax);
		dest.writeTypedList(mOptions);
	}

	@SuppressWarnings("unused")
	public static final Parcelable.Creator<MultiSelectFormOption> CREATOR = new Parcelable.Creator<MultiSelectFormOption>() {
		@Override
		public MultiSelectFormOption createFromParcel(Parcel in) {
			return new MultiSelectFormOption(in);
		}

		@Override
		public MultiSelectFormOption[] newArray(int size) {
			return new MultiSelectFormOption[size];
		}
	};
}
