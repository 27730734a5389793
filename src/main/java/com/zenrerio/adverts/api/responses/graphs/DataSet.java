/*
 * Holds the entry list; getEntries returns the field itself, which is null when the JSON has no
 * entries.
 */
package com.zenrerio.adverts.api.responses.graphs;

import com.google.gson.annotations.Expose;

import java.util.List;

public class DataSet {

    @Expose
    private List<DataEntry> mEntries;

    public List<DataEntry> getEntries() {
        return mEntries;
    }
}
