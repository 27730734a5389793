/*
 * Static helpers over org.json that swallow JSONException, so callers get no checked exceptions:
 * put leaves the object unchanged when an entry is rejected, and getArrayList turns a possibly
 * null array into a list of strings.
 */
package com.zenrerio.adverts.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    public static void put(JSONObject json, String name, Object object) {
        try {
            json.put(name, object);
        } catch (JSONException e) {
            // ignored
        }
    }

    @NonNull
    public static ArrayList<String> getArrayList(@Nullable JSONArray jsonArray) {
        ArrayList<String> array;
        // A null array gives an empty list, never null.
        if (jsonArray == null) {
            array = new ArrayList<>(0);
        } else {
            array = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // Because failing entries are skipped, the list can be shorter than the array,
                    // and its indexes then no longer line up with the array's.
                    array.add(jsonArray.getString(i));
                } catch (JSONException e) {
                    // skip entries that cannot be read as a string
                }
            }
        }
        return array;
    }

}
