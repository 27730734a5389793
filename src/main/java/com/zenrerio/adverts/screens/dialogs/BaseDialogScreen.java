/*
 * Common dialog contract built on footer buttons. It covers dismissal and the display of a title
 * and an image. It also exposes the hosting activity, separate loading, network and toast screens,
 * and an RxLifecycle transformer that ties a stream to the dialog's destruction.
 */
package com.zenrerio.adverts.screens.dialogs;

import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.screens.base.FooterButtonsScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;

public interface BaseDialogScreen extends FooterButtonsScreen {

  void dismissDialog();

  void displayTitleText(@Nullable String titleText);

  void setDialogImage(@DrawableRes int drawableRes);

  AdvertsBaseActivity getAsActivity();

  /**
   * Loading, network and toast behaviour is reached through these getters rather than by extending
   * those interfaces.
   */
  LoadingScreen getLoadingScreen();

  NetworkScreen getNetworkScreen();

  ToastScreen getToastScreen();

  <T> LifecycleTransformer<T> bindUntilDestroy();
}
