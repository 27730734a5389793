/*
 * Takes the advert from the cache at construction and delegates the default setUpScreen to the
 * shared detail set-up. It also gives subclasses a request for the seller's feedback, plus the
 * tips toggle. tipsExpanded is the only view state kept here: each toggle flips it and drives both
 * animations from the new value. setAdvert replaces the advert, and setScreen narrows any
 * BaseAdDetailScreen to the service screen.
 */
package com.zenrerio.adverts.ads.detail.service;

import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.zenrerio.adverts.ads.BaseAdDetailScreen;
import com.zenrerio.adverts.ads.detail.BaseAdDetailPresenter;
import com.zenrerio.adverts.api.responses.ads.AdResponse;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.api.responses.feedback.Feedback;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.presenter.BaseFragmentPresenter;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

/**
 * The service ad detail presenter shared by the buyer's and the owner's view: the advert read
 * from the cache for the given ad id, the common screen set-up, the seller's latest feedback and
 * the tips section, closed at first.
 */
public abstract class AdDetailBaseServicePresenterImp extends BaseFragmentPresenter<AdDetailServiceScreen>
        implements AdDetailBaseServicePresenter {

    @Inject BehaviorSubject<Intent> activityLifecycle;
    @Inject Timber.Tree timber;
    @Inject AdvertsCache advertsCache;
    @Inject ProfileManager profileManager;
    @Inject AnalyticsManager analyticsManager;
    @Inject AdvertApi advertApi;
    @Inject OldApi oldApi;
    @Inject EventBus eventBus;
    @Inject CompositeSubscriptionFactory subscriptions;
    @Inject Scheduler ioThread;
    @Inject Resources resources;

    private final long adId;
    private Advert advert;
    private boolean tipsExpanded;

    public AdDetailBaseServicePresenterImp(@NonNull AdDetailServiceScreen screen, long adId) {
        super(screen);
        this.adId = adId;
        AdResponse adResponse = advertsCache.getAdFromCache(adId);
        // A cache miss leaves advert null. Unlike the dealer presenter, this one accepts any
        // advert type.
        if (adResponse != null) {
            advert = adResponse.getAdvert();
        }
    }

    @Override
    public void setUpScreen() {
        // Runs only the shared part; the feedback request is a separate protected step.
        BaseAdDetailPresenter.DefaultImpls.setUpScreen(this);
    }

    /**
     * Shows the newest positive feedback the seller received for this ad; the feedback section
     * stays hidden when there is none or the request fails.
     */
    protected void startFetchFeedbackRequest() {
        // Asks only for positive feedback. The request runs on the io scheduler, delivers on the
        // main thread and is held in subscriptions.
        subscriptions.add(advertApi.getAdFeedback(adId, "positive")
                .compose(mScreen.bindUntilDestroy())
                .subscribeOn(ioThread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, a null list and an empty list all hide the section and stop
                    // here.
                    List<Feedback> feedback = response != null ? response.getFeedback() : null;
                    if (feedback == null || feedback.isEmpty()) {
                        mScreen.showFeedback(false);
                        return;
                    }
                    // Only the first entry of the list is shown.
                    Feedback latest = feedback.get(0);
                    // When there is no giver, the name view is left untouched and keeps any
                    // earlier text; the comment is still shown.
                    if (latest.getFromUser() != null) {
                        mScreen.displayFeedbackGiverName(latest.getFromUser().getUsername());
                    }
                    mScreen.displayFeedback(latest.getComment());
                    mScreen.showFeedback(true);
                }, error -> {
                    // Failures are logged and hide the section, just as an empty result does.
                    timber.e(error, "Ad feedback");
                    mScreen.showFeedback(false);
                }));
    }

    @Override
    public boolean getTipsExpanded() {
        return tipsExpanded;
    }

    @Override
    public void toggleTipsSection() {
        // The state flips first so both animations receive the new value: from closed, one call
        // passes true to each.
        tipsExpanded = !tipsExpanded;
        mScreen.animateTipsIcon(tipsExpanded);
        mScreen.animateTipsSection(tipsExpanded);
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
    public AdDetailServiceScreen getScreen() {
        return mScreen;
    }

    @Override
    public void setScreen(BaseAdDetailScreen screen) {
        // A screen that is not an AdDetailServiceScreen makes this cast throw ClassCastException.
        mScreen = (AdDetailServiceScreen) screen;
    }

    public Resources getResources() {
        return resources;
    }
}
