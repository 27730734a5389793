/*
 * Contract for the relist-ad dialog presenter: supplyData stores the ad id that
 * startRelistAdRequest later sends with the JSON body, while the flags report progress and
 * outcome.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

import org.json.JSONObject;

public interface RelistAdDialogPresenter
   extends LifecyclePresenter, BaseDialogPresenter
{
  public long getAdId();

  public boolean isAdRelisting();

  public boolean wasAdRelisted();

  public void setAdRelisted(boolean relisted);

  void supplyData(long adId);

  void startRelistAdRequest(@NonNull JSONObject adBody);
}
