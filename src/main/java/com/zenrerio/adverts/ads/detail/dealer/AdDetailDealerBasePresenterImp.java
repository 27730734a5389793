/*
 * Builds on the shared ad detail set-up, adding car-specific content when the cache held a
 * CarAdvert for the id. It then starts a request for similar ads, whose result toggles the
 * similar-cars section. advert starts as the same object as carAdvert, but setAdvert later
 * replaces advert alone, so the two can diverge. Accessors expose the advert, profile manager,
 * screen and rule helper, and setScreen narrows any BaseAdDetailScreen to the dealer screen.
 */
package com.zenrerio.adverts.ads.detail.dealer;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.ads.CarAdvert;
import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.RuleUtils;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The dealer ad detail presenter shared by the buyer's and the owner's view: the car advert read
 * from the cache for the given ad id, the common screen set-up, the dealer's price, features and
 * badges, and the dealer's similar cars.
 */
public abstract class AdDetailDealerBasePresenterImp extends BaseFragmentPresenter<AdDetailDealerScreen>
        implements AdDetailDealerBasePresenter {

    @Inject Context context;
    @Inject BehaviorSubject<Intent> activityLifcycle;
    @Inject Timber.Tree timber;
    @Inject AdvertsCache advertsCache;
    @Inject ProfileManager profileManager;
    @Inject AdvertApi advertApi;
    @Inject Converter<ResponseBody, AdvertsBaseError> newErrorConverter;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Scheduler ioThread;
    @Inject RuleUtils ruleUtils;

    private final long adId;
    private CarAdvert carAdvert;
    private Advert advert;

    public AdDetailDealerBasePresenterImp(@NonNull AdDetailDealerScreen screen, long adId) {
        super(screen);
        this.adId = adId;
        AdResponse adResponse = advertsCache.getAdFromCache(adId);
        // Anything other than a cached CarAdvert leaves carAdvert and advert null. setUpScreen
        // then runs only the shared part and skips the similar-ads request.
        if (adResponse != null && adResponse.getAdvert() instanceof CarAdvert) {
            carAdvert = (CarAdvert) adResponse.getAdvert();
            advert = carAdvert;
        }
    }

    @Override
    public void setUpScreen() {
        // The shared set-up runs first, whatever the advert type; the dealer-only steps below need
        // carAdvert.
        AdDetailDealerBasePresenter.DefaultImpls.setUpScreen(this);
        if (carAdvert == null) {
            return;
        }
        mScreen.displayPrice(carAdvert.getPriceString());
        // Appends " ago" to whatever getRenewedAgo returns.
        mScreen.displayLastEditedText(carAdvert.getRenewedAgo() + " ago");
        mScreen.displayCarFeatures(carAdvert);
        mScreen.showServiceHistoryBadge(carAdvert.hasFullServiceHistory());
        mScreen.showWarrantyBadge(carAdvert.hasWarranty());
        // The badge row is shown when at least one of the two badges is shown.
        mScreen.showFeatureBadges(carAdvert.hasFullServiceHistory() || carAdvert.hasWarranty());
        mScreen.showExtras(!carAdvert.getExtras().isEmpty());
        mScreen.displayExtrasButton(context.getString(R.string.title_extras));
        startFetchSimilarAdsRequest();
    }

    /**
     * Loads the dealer's similar cars; the section stays hidden when there are none or the request
     * fails.
     */
    private void startFetchSimilarAdsRequest() {
        // Runs on the injected io scheduler, delivers on the main thread and is kept in
        // subscriptions. The stream is also composed with the screen's bindUntilDestroy
        // transformer.
        subscriptions.add(advertApi.getSimilarAds(adId)
                .compose(mScreen.bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, a null list and an empty list all count as no ads.
                    boolean hasAds = response != null && response.getAds() != null && !response.getAds().isEmpty();
                    if (hasAds) {
                        mScreen.displaySimilarAds(response);
                    }
                    // The list and its heading always get the same flag, so neither shows without
                    // the other.
                    mScreen.showSimilarAds(hasAds);
                    mScreen.showSimilarCarsText(hasAds);
                }, error -> {
                    timber.e(error, "Similar ads");
                    // A failed request is logged and hides the section, just as an empty result
                    // does.
                    mScreen.showSimilarAds(false);
                    mScreen.showSimilarCarsText(false);
                }));
    }

    @Override
    public CarAdvert getCarAdvert() {
        return carAdvert;
    }

    @Override
    public Advert getAdvert() {
        return advert;
    }

    @Override
    public void setAdvert(Advert advert) {
        this.advert = advert;
    }

    @Override
    public ProfileManager getProfileManager() {
        return profileManager;
    }

    @Override
    public void setProfileManager(ProfileManager profileManager) {
        this.profileManager = profileManager;
    }

    @Override
    public AdDetailDealerScreen getScreen() {
        return mScreen;
    }

    @Override
    public void setScreen(BaseAdDetailScreen screen) {
        // A screen that is not an AdDetailDealerScreen makes this cast throw ClassCastException.
        mScreen = (AdDetailDealerScreen) screen;
    }

    public RuleUtils getRuleUtils() {
        return ruleUtils;
    }
}
