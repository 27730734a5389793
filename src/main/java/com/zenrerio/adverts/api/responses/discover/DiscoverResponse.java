package com.zenrerio.adverts.api.responses.discover;

/**
 * A section of the discover screen; its type ("carousel" or "theme") tells how to show it.
 */
public interface DiscoverResponse {
    String getType();

    void setType(String type);

    String getTitle();

    void setTitle(String title);
}
