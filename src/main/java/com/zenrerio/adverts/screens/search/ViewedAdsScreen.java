/*
 * Defines the view for a list of viewed ads: a swipe-refresh indicator, an error display taking a
 * nullable message, a no-content view, and a display call that receives non-null AdvertSR items
 * together with their Pagination.
 */
package com.zenrerio.adverts.screens.search;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.search.Pagination;
import com.zenrerio.adverts.screens.base.FragmentScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;

import java.util.List;

public interface ViewedAdsScreen extends NetworkScreen, FragmentScreen {

    void showSwipeRefreshing(boolean show);

    void displayFetchViewedAdsError(@Nullable String errorMessage);

    void displayViewedAds(@NonNull List<AdvertSR> adverts, @NonNull Pagination pagination);

    void showNoContentView();
}
