/*
 * Lets a screen ask the ad detail list to refresh its watch row.
 */
package com.zenrerio.adverts.adapters.recycler.ad;

public interface AdDetailsAdapterModule {
    void updateWatchStatus();
}
