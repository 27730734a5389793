/*
 * Contract between the viewed ads screen and its presenter: reloading the list, fetching the next
 * page, and reading the collected ads and their paging state.
 */
package com.zenrerio.adverts.presenters.search.viewed;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.api.responses.ads.AdvertSR;
import com.zenrerio.adverts.api.responses.search.Pagination;

import java.util.List;

/**
 * Presenter methods for the viewed ads screen
 */
public interface ViewedAdsPresenter {
  void refreshScreen();

  void fetchViewedAds();

  @NonNull
  List<AdvertSR> getViewedAds();

  @NonNull
  Pagination getPagination();
}
