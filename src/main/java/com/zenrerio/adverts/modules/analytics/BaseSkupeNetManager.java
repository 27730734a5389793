/*
 * Holds the state that pixel-tracking managers share: a logger, the SkupeNetApi client and a list
 * of URLs already tracked, which subclasses consult in trackPixel and clearTrackedUrlCache
 * empties.
 */
package com.zenrerio.adverts.modules.analytics;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseSkupeNetManager {

  protected SkupeNetApi mSkupeNetApi;
  protected Timber.Tree mTimber;
  protected List<String> mTrackedUrls;

  protected BaseSkupeNetManager(Timber.Tree timber, SkupeNetApi skupeNetApi) {
    this.mTimber = timber;
    this.mSkupeNetApi = skupeNetApi;
    this.mTrackedUrls = new ArrayList<>();
  }

  /**
   * After this, URLs previously sent with trackOnce can be sent again.
   */
  public void clearTrackedUrlCache() {
    mTrackedUrls.clear();
  }

  public abstract void trackPixel(@NonNull String url, boolean trackOnce);

}
