/*
 * One keyed float value with an optional colour string, filled by Gson; setColour returns this and
 * is the only setter, used to store a colour generated for the entry.
 */
package com.zenrerio.adverts.api.responses.graphs;

import com.google.gson.annotations.Expose;

public class DataEntry {

    @Expose
    private String mKey;
    @Expose
    private Float mValue;
    @Expose
    private String mColour;

    public DataEntry setColour(String colour) {
        mColour = colour;
        return this;
    }

    public Float getValue() {
        return mValue;
    }

    public String getKey() {
        return mKey;
    }

    public String getColour() {
        return mColour;
    }
}
