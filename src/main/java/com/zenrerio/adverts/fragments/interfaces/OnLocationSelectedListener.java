package com.zenrerio.adverts.fragments.interfaces;

import com.zenrerio.adverts.api.responses.search.SearchResponse;

/**
 * Implemented by the host of MultiLocationPickerFragment. counties tells whether the selection
 * was made at county level rather than area level.
 */
public interface OnLocationSelectedListener {

    void onFinishedSelection(SearchResponse fullSearchResult, boolean counties);
}
