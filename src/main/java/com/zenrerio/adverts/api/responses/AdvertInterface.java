/*
 * Read-only view of an advert listing. It exposes the id, display strings such as title, price,
 * location and vehicle details, a watcher count, and boolean flags for the ad's type and state. It
 * declares no setters.
 */
package com.zenrerio.adverts.api.responses;

public interface AdvertInterface {

    long getAdId();

    String getTitle();

    String getEmployersName();

    String getImageUrl();

    String getPriceString();

    String getFuelType();

    String getEngineSize();

    String getNctExpiry();

    String getLocation();

    String getRenewedDate();

    boolean isSimi();

    boolean isPremium();

    boolean isSwap();

    boolean isWanted();

    boolean isJob();

    boolean isService();

    boolean isDealer();

    boolean isMerchant();

    boolean isSold();

    boolean isWithdrawn();

    boolean isPetAdoption();

    boolean isPetFound();

    boolean isPetLost();

    int getWatcherCount();

    boolean isWatched();

    boolean isTopSeller();

}
