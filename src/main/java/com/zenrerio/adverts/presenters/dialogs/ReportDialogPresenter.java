package com.zenrerio.adverts.presenters.dialogs;

import android.support.annotation.NonNull;

import com.zenrerio.adverts.presenters.base.LifecyclePresenter;

public interface ReportDialogPresenter
    extends LifecyclePresenter, BaseDialogPresenter
{
  boolean isReporting();

  String getReportItemId();

  int getReportType();

  void supplyData(@NonNull String itemId, int reportType);

  /**
   * This overload also takes the reported user's id; the other takes only the item id.
   */
  void supplyData(@NonNull String itemId, @NonNull String userId, int reportType);

  void attemptReport(@NonNull String message, @NonNull String selectedReason, boolean blackListUser);
}
