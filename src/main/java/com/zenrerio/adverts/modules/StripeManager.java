/*
 * Chooses the publisher key once, from the injected API base URL, and returns it unchanged
 * afterwards.
 */
package com.zenrerio.adverts.modules;

import android.content.res.Resources;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.utils.defs.ApiUrlBase;

import javax.inject.Named;

public class StripeManager {

  private String mPublisherKey;

  public StripeManager(Resources resources, @Named("new") @ApiUrlBase String apiUrl) {
    // Only an exact match selects stripe_publisher_id; any other URL, null included, gets the
    // debug key.
    if ("https://new.api.classifieds.example/".equals(apiUrl)) {
      mPublisherKey = resources.getString(R.string.stripe_publisher_id);
    } else {
      mPublisherKey = resources.getString(R.string.stripe_publisher_id_debug);
    }
  }

  public String getPublisherKey() {
    return mPublisherKey;
  }
}
