/*
 * Holds an old API location list read from JSON. getLocations creates and stores an empty list
 * when none was sent, so it never returns null.
 */
package com.zenrerio.adverts.api.responses.location;

import com.google.gson.annotations.Expose;
import java.util.ArrayList;
import java.util.List;

/**
 * Old API list of counties or areas: status 1 means success.
 */
public class LocationResponse {

    @Expose private int mStatus;
    @Expose private List<Location> mLocations;

    public int getStatus() {
        return mStatus;
    }

    public List<Location> getLocations() {
        if (mLocations == null) {
            mLocations = new ArrayList<>();
        }
        return mLocations;
    }
}
