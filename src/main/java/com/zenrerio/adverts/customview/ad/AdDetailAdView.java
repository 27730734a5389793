/*
 * The constructor creates a PublisherAdView limited to the medium-rectangle size, sets the ad unit
 * from a string resource, and centers it horizontally. init injects the dependencies from a
 * FragmentComponent and must run before anything that reads them. The padding uses screenUtils,
 * and loadAd reads dfpUtils. setAdvert stores targeting built from the advert. The tagging,
 * test-device, targeting and load-start methods call DfpAdPresenter's default implementations with
 * this view as the presenter, which reaches the view's state through the accessors. onResume,
 * onPause and onDestroy pass the host's lifecycle on to the ad view.
 */
package com.zenrerio.adverts.customview.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.dfp.DfpAdPresenter;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.models.DfpTargetInfo;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The medium-rectangle DFP ad of an advert's detail screen. The host calls init, setAdListener,
 * setAdvert (which builds the targeting) and startLoadAdRequest, and passes its lifecycle on.
 */
public class AdDetailAdView extends FrameLayout implements DfpAdPresenter {
    /**
     * In dp. init converts it to pixels and applies it above and below the ad.
     */
    private static final int TOP_BOTTOM_PADDING = 33;

    /**
     * The injected fields are public so the injector can set them. They stay null until init runs.
     */
    @Inject
    public Timber.Tree timber;
    @Inject
    public SharedPrefsHelper sharedPrefsHelper;
    @Inject
    public CompositeSubscriptionFactory subscriptions;
    @Inject
    public DfpUtils dfpUtils;
    @Inject
    public AdvertisingIdentifierHelper advertisingIdentifierHelper;
    @Inject
    public ScreenUtils screenUtils;

    private DfpTargetInfo dfpTargetInfo;
    private PublisherAdView adView;

    public AdDetailAdView(Context context) {
        this(context, null);
    }

    public AdDetailAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ad view exists from construction, so setAdListener and the lifecycle calls work even
        // before init.
        adView = new PublisherAdView(context);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        adView.setAdUnitId(context.getResources().getString(R.string.dfp_ad_details));
        addView(adView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    public void init(FragmentComponent component) {
        component.inject(this);
        // Depends on screenUtils, which the inject call above has just set.
        int padding = (int) screenUtils.dip2pixel(TOP_BOTTOM_PADDING);
        setPadding(0, padding, 0, padding);
    }

    public void setAdListener(AdListener adListener) {
        adView.setAdListener(adListener);
    }

    public void setAdvert(Advert advert) {
        // Each call replaces the stored targeting. The presenter code can read it through
        // getDfpTargetInfo.
        setDfpTargetInfo(buildAdDetailTargetInfo(advert));
    }

    @Override
    public void loadAd() {
        // Devices flagged as crashy never request an ad.
        if (dfpUtils.isCrashyDevice()) {
            return;
        }
        // A fresh request is built on each call. Custom tagging is added first, then test devices,
        // before build.
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        addCustomTagging(builder);
        addTestDevices(builder);
        adView.loadAd(builder.build());
    }

    public void onResume() {
        adView.resume();
    }

    public void onPause() {
        adView.pause();
    }

    public void onDestroy() {
        // The null check lets onDestroy run even if init never injected the subscriptions.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        // Subscriptions are ended first, then the ad view is destroyed. The ad view is not to be
        // used after this.
        adView.destroy();
    }

    @Override
    public void addCustomTagging(PublisherAdRequest.Builder builder) {
        // DfpAdPresenter's default behavior lives in its DefaultImpls class, which receives this
        // view as the presenter.
        DfpAdPresenter.DefaultImpls.addCustomTagging(this, builder);
    }

    @Override
    public void addTestDevices(PublisherAdRequest.Builder builder) {
        DfpAdPresenter.DefaultImpls.addTestDevices(this, builder);
    }

    @Override
    public DfpTargetInfo buildAdDetailTargetInfo(Advert advert) {
        return DfpAdPresenter.DefaultImpls.buildAdDetailTargetInfo(this, advert);
    }

    @Override
    public void startLoadAdRequest() {
        // Delegates to the presenter default with this view. This is the call the host makes to
        // start a load.
        DfpAdPresenter.DefaultImpls.startLoadAdRequest(this);
    }

    /**
     * The accessors below back the presenter's properties, so the default implementations can read
     * and replace the injected values and the targeting.
     */
    @Override
    public Timber.Tree getTimber() {
        return timber;
    }

    @Override
    public void setTimber(Timber.Tree timber) {
        this.timber = timber;
    }

    @Override
    public SharedPrefsHelper getSharedPrefsHelper() {
        return sharedPrefsHelper;
    }

    @Override
    public void setSharedPrefsHelper(SharedPrefsHelper sharedPrefsHelper) {
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    @Override
    public CompositeSubscriptionFactory getSubscriptions() {
        return subscriptions;
    }

    @Override
    public void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
        this.subscriptions = subscriptions;
    }

    @Override
    public DfpUtils getDfpUtils() {
        return dfpUtils;
    }

    @Override
    public void setDfpUtils(DfpUtils dfpUtils) {
        this.dfpUtils = dfpUtils;
    }

    @Override
    public AdvertisingIdentifierHelper getAdvertisingIdentifierHelper() {
        return advertisingIdentifierHelper;
    }

    @Override
    public void setAdvertisingIdentifierHelper(AdvertisingIdentifierHelper advertisingIdentifierHelper) {
        this.advertisingIdentifierHelper = advertisingIdentifierHelper;
    }

    @Override
    public DfpTargetInfo getDfpTargetInfo() {
        return dfpTargetInfo;
    }

    @Override
    public void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo) {
        this.dfpTargetInfo = dfpTargetInfo;
    }
}
