package com.zenrerio.adverts.utils;

import android.os.Parcel;

import java.util.Map;

/**
 * Parcels string maps entry by entry: the size first, then each key and value. Reading puts the
 * entries into the given map in the order they were written.
 */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    public static void writeStringMapToParcel(Parcel parcel, Map<String, String> map) {
        if (map == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public static void readStringMapFromParcel(Parcel parcel, Map<String, String> map) {
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            String key = parcel.readString();
            String value = parcel.readString();
            map.put(key, value);
        }
    }
}
