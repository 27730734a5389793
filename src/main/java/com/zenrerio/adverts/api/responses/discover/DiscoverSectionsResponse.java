package com.zenrerio.adverts.api.responses.discover;

import java.util.List;

/**
 * The discover screen's sections in server order. An entry of an unknown type is null.
 */
public class DiscoverSectionsResponse {

    private final List<DiscoverResponse> mSections;

    public DiscoverSectionsResponse(List<DiscoverResponse> sections) {
        mSections = sections;
    }

    public List<DiscoverResponse> getSections() {
        return mSections;
    }
}
