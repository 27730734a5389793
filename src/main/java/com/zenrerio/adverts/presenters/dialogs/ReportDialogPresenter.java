package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface ReportDialogPresenter
    extends LifecyclePresenter, BaseDialogPresenter
{
  boolean isReporting();

  String getReportItemId();

  int getReportType();

  void supplyData(@NonNull String adId, int type);

  /**
   * User overload takes the username alongside the id; the ad overload takes only the id.
   */
  void supplyData(@NonNull String userId, @NonNull String username, int type);

  void attemptReport(@NonNull String reportReason, @NonNull String reasonDetails, boolean anonymous);
}
