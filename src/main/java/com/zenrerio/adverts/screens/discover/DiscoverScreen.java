package com.zenrerio.adverts.screens.discover;

import com.zenrerio.adverts.api.responses.discover.DiscoverResponse;
import com.zenrerio.adverts.screens.base.ActivityScreen;
import com.zenrerio.adverts.screens.base.ContentLoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

import java.util.HashSet;
import java.util.List;

/**
 * Discover feed: carousels of ads and themed sections, with the ads the user has already viewed
 * marked.
 */
public interface DiscoverScreen extends ActivityScreen, ContentLoadingScreen, NetworkScreen {

    /**
     * Shows the sections in the order received; viewedAdIds holds the ids of ads already viewed.
     */
    void displaySections(List<DiscoverResponse> sections, HashSet<Long> viewedAdIds);
}
