/*
 * Loads ad-type upsell options for the ad being placed and shows them in one of two fragments,
 * chosen by whether the user's private profile is a merchant. onCreate binds views and builds the
 * failure action, then calls handleNewIntent. handleNewIntent reads the place-advert form from the
 * cache and requests options for its category, ad type and price. The same call runs again on a
 * new intent, or when the bottom bar reports action 7, the code the error handlers pass along. A
 * success replaces the content container with the chosen fragment, and an AdActionEvent with
 * action "place" closes the activity.
 */
package com.zenrerio.adverts.activities.ad.placement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrerio.adverts.activities.base.AdvertsBaseActivity;
import com.zenrerio.adverts.api.ad.placement.PlaceAdvertForm;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdTypeUpsellOptions;
import com.zenrerio.adverts.api.rx.AdvertsFailureAction;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.cars.R;
import com.zenrerio.adverts.customview.loading.ScreenLoadingProgress;
import com.zenrerio.adverts.event.bus.ad.AdActionEvent;
import com.zenrerio.adverts.fragments.ad.placement.AdTypeStandard;
import com.zenrerio.adverts.fragments.ad.placement.MerchantAdTypeFragment;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import rx.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Converter;

/**
 * Lets the user pick an ad type; merchants and other users get different option screens.
 */
public class AdPlacementAdType extends AdvertsBaseActivity {

    @Inject
    AdvertApi mAdvertApi;
    @Inject
    EventBus mEventBus;

    @BindView(R.id.loading_screen)
    ScreenLoadingProgress mLoadingScreen;

    @Inject
    @Named("new")
    Converter<ResponseBody, AdvertsBaseError> mNewErrorConverter;

    private PlaceAdvertForm mPlaceAdvertForm;

    @Inject
    CompositeSubscriptionFactory mSubscriptions;

    /**
     * The merchant check reads mProfileManager when the response arrives, not when the request was
     * sent, and setContentLoaded runs before either fragment is shown.
     */
    private AdvertsSuccessAction<AdTypeUpsellOptions> mFetchAdTypeUpsellOptionsSuccessAction = new AdvertsSuccessAction<AdTypeUpsellOptions>() {
        @Override
        protected void onValidData(AdTypeUpsellOptions data) {
            setContentLoaded();
            if (mProfileManager.getPrivateProfile().isMerchant()) {
                showMerchantView(data);
            } else {
                showStandardView(data);
            }
        }

        @Override
        protected void onInvalidData() {

        }
    };

    /**
     * This action is built in setUpFailureActions rather than in a field initializer because it
     * needs mNewErrorConverter. Field initializers run in the constructor, before injection fills
     * that field.
     */
    private AdvertsFailureAction<Throwable, AdvertsBaseError> mFetchAdTypeUpsellOptionsFailureAction;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setUpToolbar();
        // This must come before handleNewIntent below, otherwise the request would subscribe with
        // a null failure action.
        setUpFailureActions();
        setToolbarTitle(getString(com.zenrerio.adverts.R.string.title_select_ad_type));
        handleNewIntent(getIntent());
        mEventBus.register(this);
    }

    @Override
    protected void onDestroy() {
        mEventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    @Override
    protected void handleNewIntent(@NonNull Intent intent) {
        super.handleNewIntent(intent);

        // Each request shows the loading state and hides any earlier error first, so a retry
        // starts from a clean screen.
        mLoadingScreen.showLoading(true);
        mPlaceAdvertForm = mAdvertsCache.getPlaceAdvertForm();
        hideError();
        // The request is bound to the DESTROY lifecycle event and added to mSubscriptions, so it
        // does not outlive the activity. Its work is subscribed on the io scheduler.
        mSubscriptions.add(
                mAdvertApi.getAdTypeUpsellOptions(mPlaceAdvertForm.getCategory(), mPlaceAdvertForm.getAdType(), mPlaceAdvertForm.getPrice())
                        .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                        .subscribeOn(Schedulers.io())
                        .subscribe(mFetchAdTypeUpsellOptionsSuccessAction, mFetchAdTypeUpsellOptionsFailureAction));
    }

    @Override
    protected void inflateLayout() {
        setContentView(com.zenrerio.adverts.R.layout.activity_place_ad_type);
    }

    @Override
    protected boolean showNotificationIcon() {
        return false;
    }

    @Override
    public void bottomBarActionClicked(int type) {
        super.bottomBarActionClicked(type);
        // 7 is the code the failure action passes to onNetworkError and displayError, so this
        // action reruns the fetch with the activity's current intent. Other codes are left to the
        // base class.
        switch (type) {
            case 7:
                handleNewIntent(getIntent());
                break;
        }
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    // Show merchant content
    private void showMerchantView(AdTypeUpsellOptions data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its class name, and replace removes whatever fragment the
        // other branch may have put in the container.
        transaction.replace(com.zenrerio.adverts.R.id.content, MerchantAdTypeFragment.getInstance(data), MerchantAdTypeFragment.class.getName());
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of possibly losing it on restore.
        transaction.commitAllowingStateLoss();
        mLoadingScreen.showLoading(false);
    }

    // Show non-merchant content
    private void showStandardView(AdTypeUpsellOptions data) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.zenrerio.adverts.R.id.content, AdTypeStandard.getInstance(data), AdTypeStandard.class.getName());
        transaction.commitAllowingStateLoss();
        mLoadingScreen.showLoading(false);
    }

    private void setUpFailureActions() {
        mFetchAdTypeUpsellOptionsFailureAction = new AdvertsFailureAction<Throwable, AdvertsBaseError>(mNewErrorConverter, this) {
            @Override
            protected void onNetworkError() {
                mLoadingScreen.showLoading(false);
                // The call is qualified with the activity because the anonymous failure action has
                // its own onNetworkError, and an unqualified call would recurse into itself.
                AdPlacementAdType.this.onNetworkError(7);
            }

            @Override
            protected void onErrorMessage(@Nullable String error) {
                mLoadingScreen.showLoading(false);
                displayError(error, 7);
            }
        };
    }

    // Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AdActionEvent event) {
        // Only the "place" action is handled. Any other action string falls through and is
        // ignored.
        switch (event.getAdAction()) {
            case "place":  // Request to place the ad
                finish();
                break;
        }
    }
}
