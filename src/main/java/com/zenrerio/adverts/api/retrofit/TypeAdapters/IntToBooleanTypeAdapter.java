package com.zenrerio.adverts.api.retrofit.TypeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Allows us to deserialize a JSON value that represents a boolean
 * and is sent as a 0 or a 1 flag into a java Boolean value (set to true/false appropriately)
 */
public class IntToBooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override public void write(JsonWriter out, Boolean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
                // A NUMBER token is true for any non-zero value, so -1 gives true; a fractional
                // value such as 1.5 makes nextInt throw.
                return in.nextInt() != 0;
            case STRING:
                String boolStr = in.nextString();
                try {
                    // A numeric string is true only when it is greater than zero, so "-1" gives
                    // false. Any other string falls back to Boolean.parseBoolean, so only "true"
                    // in any case gives true.
                    int result = Integer.parseInt(boolStr);
                    return result > 0;
                } catch (NumberFormatException e) {
                    // Ignore and let default boolean parser handle it
                    return Boolean.parseBoolean(boolStr);
                }
            default:
                throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
        }
    }
}
