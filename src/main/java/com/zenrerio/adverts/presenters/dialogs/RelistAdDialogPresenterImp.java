/*
 * Drives the dialog that relists an ad: it fills the screen's title and button, sends the relist
 * request with the stored ad id and a JSON body, and turns the result into cache, profile and
 * screen updates. Call order matters. The constructor needs only the screen, setUpPresenter must
 * run before startRelistAdRequest because it injects dependencies and only then builds the failure
 * handler, and supplyData must store the ad id before the request. Two flags are shared between
 * the request and its callbacks.
 */
package com.zenrerio.adverts.presenters.dialogs;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.BasicAdvert;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.di.component.DialogComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.map.LevelTwoSite;
import com.zenrerio.adverts.modules.xiti.map.PageType;
import com.zenrerio.adverts.screens.dialogs.RelistAdDialogScreen;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Converter;

public class RelistAdDialogPresenterImp implements RelistAdDialogPresenter
{
  @Inject
  Resources mResources;
  @Inject
  @Named("ACTIVITY")
  Context mContext;
  @Inject
  ProfileManager mProfileManager;
  @Inject
  AdvertsCache mAdvertsCache;
  @Inject
  AnalyticsManager mAnalyticsManager;
  @Inject
  XitiManager mXitiManager;
  @Inject
  @Named("new")
  Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;
  @Inject
  AdvertApiHelper mAdvertApiHelper;
  @Inject
  CompositeSubscriptionFactory mSubscriptions;
  @Inject
  EventBus mEventBus;

  /**
   * Set true when a request starts and reset to false by every callback below, whether the relist
   * succeeded, was rejected or failed.
   */
  private boolean mRelistingAd;
  private boolean mAdRelisted;
  private long mAdId;

  private RelistAdDialogScreen mScreen;

  public RelistAdDialogPresenterImp(@NonNull RelistAdDialogScreen screen)
  {
    mScreen = screen;
    // Set dialog image
    mScreen.setDialogImage(R.drawable.icon_relist_ad);
  }

  @Override
  public void setUpPresenter(@NonNull DialogComponent component)
  {
    // Injection must come first, because the failure action built next captures the injected
    // converter and context; swapping these lines would build it with nulls.
    component.inject(this);
    setUpFailureActions();
  }

  @Override
  public void trackScreen()
  {
    // The same page title is used for the tracking tag and the analytics screen name, so changing
    // this string resource renames both.
    String pageTitle = mResources.getString(R.string.page_view_relist_ad);
    mXitiManager.tagPage(mXitiManager
      .getXitiTagBuilder(pageTitle)
      .levelTwoSite(LevelTwoSite.AD_MANAGEMENT)
      .pageType(PageType.RELIST_AD));
    mAnalyticsManager.trackScreen(pageTitle);
  }

  @Override
  public void supplyData(long adId)
  {
    mAdId = adId;
    // Set title text
    mScreen.displayTitleText(mResources.getString(R.string.title_relist_your_ad));
    // Display footer buttons below
    mScreen.displayFooterButtons(-1, null, -1, mResources.getString(R.string.button_relist_your_ad));
  }

  @Override
  public void startRelistAdRequest(@NonNull JSONObject adBody)
  {
    // The request is added to the shared subscription set, tied to the screen through
    // bindUntilDestroy and subscribed on the IO scheduler; mRelistAdFailureAction is non-null only
    // after setUpPresenter.
    mRelistingAd = true;
    // Show loading screen
    mScreen.getLoadingScreen().showProgress(mResources.getString(R.string.loading_relisting_ad), false);
    // Start relisting the ad
    mSubscriptions.add(
        mAdvertApiHelper.relistAd(mAdId, adBody)
          .compose(mScreen.bindUntilDestroy())
          .subscribeOn(Schedulers.io())
          .subscribe(mRelistAdSuccessAction, mRelistAdFailureAction));
  }

  @Override
  public long getAdId()
  {
    return mAdId;
  }

  @Override
  public void setAdRelisted(boolean relisted)
  {
    mAdRelisted = relisted;
  }

  @Override
  public boolean wasAdRelisted()
  {
    return mAdRelisted;
  }

  @Override
  public boolean isAdRelisting()
  {
    return mRelistingAd;
  }

  @Override
  public void onDestroy()
  {

  }

  /**
   * Built when the presenter is constructed, unlike the failure action, so it exists even before
   * injection; it only dereferences injected fields when a response arrives.
   */
  private AdvertsSuccessAction<BasicAdvert> mRelistAdSuccessAction = new AdvertsSuccessAction<BasicAdvert>() {
    @Override
    protected void onValidData(BasicAdvert response)
    {
      // Set ad relisted
      RelistAdDialogPresenterImp.this.mAdRelisted = true;
      RelistAdDialogPresenterImp.this.mRelistingAd = false;
      // Update cached ad
      AdResponse ad = mAdvertsCache.getAdFromCache(mAdId);
      // An ad missing from the cache skips the status and count updates, but the screen is still
      // reset, the toast shown and the dialog dismissed.
      if (ad != null) {
        Advert advert = ad.getAdvert();
        // Matching ignores case, so "SOLD" also counts. For example, a sold ad becomes active, the
        // profile's sold count drops by one and its active count rises by one, then a relist event
        // is posted. Any other status, such as one already active, changes nothing and posts no
        // event.
        if ("sold".equalsIgnoreCase(advert.getAdStatus())) {
          advert.setAdStatus("active");
          // Update private profile
          mProfileManager
            .getPrivateProfile()
              .decreaseSoldAdCount()
              .increaseActiveAdCount();
          // Notify listener
          mEventBus.post(new AdActionEvent("relist"));
        } else if ("withdrawn".equalsIgnoreCase(advert.getAdStatus())) {
          advert.setAdStatus("active");
          // Update private profile
          mProfileManager
            .getPrivateProfile()
              .decreaseWithdrawnAdCount()
              .increaseActiveAdCount();
          // Notify listener
          mEventBus.post(new AdActionEvent("relist"));
        }
      }
      // Reset the screen state
      mScreen.resetMessageCache();
      mScreen.resetInputs();
      // Notify user
      mScreen.enableInputs(true);
      mScreen.getLoadingScreen().dismissProgress();
      mScreen.getToastScreen().showToast(mResources.getString(R.string.success_ad_relisted));
      // Dismiss dialog
      mScreen.dismissDialog();
    }

    @Override
    protected void onInvalidData()
    {
      // Rejected data leaves the dialog open with inputs enabled so the user can try again; the
      // cache and profile stay unchanged.
      RelistAdDialogPresenterImp.this.mRelistingAd = false;
      mScreen.enableInputs(true);
      mScreen.getLoadingScreen().dismissProgress();
      mScreen.getToastScreen().showToast(mResources.getString(R.string.error_relist_ad_failed));
    }
  };

  /**
   * Stays null until setUpPresenter calls setUpFailureActions, since building it needs the
   * injected error converter and context.
   */
  private AdvertsFailureAction<Throwable, AdvertsBaseError> mRelistAdFailureAction;

  private void setUpFailureActions()
  {
    mRelistAdFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, mContext) {

      @Override
      protected void onNetworkError()
      {
        mRelistingAd = false;
        mScreen.enableInputs(true);
        mScreen.getLoadingScreen().dismissProgress();
        // Network failures go to the screen's network handler instead of a toast.
        mScreen.getNetworkScreen().onNetworkError();
      }

      @Override
      protected void onErrorMessage(@Nullable String message)
      {
        mRelistingAd = false;
        mScreen.enableInputs(true);
        mScreen.getLoadingScreen().dismissProgress();
        // A message from the error response is shown as is; without one, the generic relist
        // failure text is used.
        if (message != null) {
          mScreen.getToastScreen().showToast(message);
        } else {
          mScreen.getToastScreen().showToast(mResources.getString(R.string.error_relist_ad_failed));
        }
      }

    };
  }
}
