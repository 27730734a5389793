/*
 * Base for ad-placement form fragments: it keeps the host activity as its details listener when
 * the host implements that interface, and init() loads the cached place-advert form and then calls
 * the subclass's setUpContent.
 */
package com.zenrerio.adverts.fragments.ad.placement;

import android.app.Activity;

import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.interfaces.AdPlacementDetailsListener;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;

import javax.inject.Inject;

public abstract class AdPlacementBaseFormFragment extends AdvertsBaseFragment {

  protected AdPlacementDetailsListener mListener;
  protected PlaceAdvertForm mPlaceAdvertForm;
  @Inject protected ProfileManager mProfileManager;
  @Inject AdvertsCache mAdvertsCache;

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    if (activity instanceof AdPlacementDetailsListener) {
      mListener = (AdPlacementDetailsListener) activity;
    }
  }

  protected abstract void setUpContent();

  public abstract void setToolbarTitle();

  protected void init() {
    // When logged out, init does nothing: the form field keeps its prior value and setUpContent
    // isn't called.
    if (mProfileManager.isLoggedIn()) {
      mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
      setUpContent();
    }
  }
}
