package com.zenrerio.adverts.dfp;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 2}, d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\b\u0010,\u001a\u00020-H\u0016R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001e\u0010\t\u001a\u00020\n8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0007X\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u001b8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001c\u0010\u001d\"\u0004\b\u001e\u0010\u001fR\u001e\u0010 \u001a\u00020!8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\"\u0010#\"\u0004\b$\u0010%R\u001e\u0010&\u001a\u00020\'8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b(\u0010)\"\u0004\b*\u0010+\u00a8\u0006."}, d2 = {"Lcom/zenrerio/adverts/dfp/SearchDfpAdPresenter;", "Lcom/zenrerio/adverts/dfp/DfpAdPresenter;", "adView", "Lcom/zenrerio/adverts/dfp/SearchDfpAdViewModule;", "fragmentComponent", "Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;", "targetInfo", "Lcom/zenrerio/adverts/models/DfpTargetInfo;", "(Lcom/zenrerio/adverts/dfp/SearchDfpAdViewModule;Lcom/zenrerio/adverts/modules/di/component/FragmentComponent;Lcom/zenrerio/adverts/models/DfpTargetInfo;)V", "advertisingIdentifierHelper", "Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "getAdvertisingIdentifierHelper", "()Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "setAdvertisingIdentifierHelper", "(Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;)V", "dfpTargetInfo", "getDfpTargetInfo", "()Lcom/zenrerio/adverts/models/DfpTargetInfo;", "setDfpTargetInfo", "(Lcom/zenrerio/adverts/models/DfpTargetInfo;)V", "dfpUtils", "Lcom/zenrerio/adverts/utils/DfpUtils;", "getDfpUtils", "()Lcom/zenrerio/adverts/utils/DfpUtils;", "setDfpUtils", "(Lcom/zenrerio/adverts/utils/DfpUtils;)V", "sharedPrefsHelper", "Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "getSharedPrefsHelper", "()Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "setSharedPrefsHelper", "(Lcom/zenrerio/adverts/modules/SharedPrefsHelper;)V", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "timber", "Ltimber/log/Timber$Tree;", "getTimber", "()Ltimber/log/Timber$Tree;", "setTimber", "(Ltimber/log/Timber$Tree;)V", "loadAd", "", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class SearchDfpAdPresenter implements DfpAdPresenter {
    @javax.inject.Inject()
    public timber.log.Timber.Tree timber;
    @javax.inject.Inject()
    public com.zenrerio.adverts.modules.SharedPrefsHelper sharedPrefsHelper;
    @javax.inject.Inject()
    public com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions;
    @javax.inject.Inject()
    public com.zenrerio.adverts.utils.DfpUtils dfpUtils;
    @javax.inject.Inject()
    public com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper advertisingIdentifierHelper;
    private com.zenrerio.adverts.models.DfpTargetInfo dfpTargetInfo;
    private final com.zenrerio.adverts.dfp.SearchDfpAdViewModule adView;
    
    @java.lang.Override()
    public void addCustomTagging(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        DfpAdPresenter.DefaultImpls.addCustomTagging(this, builder);
    }
    
    @java.lang.Override()
    public void addTestDevices(@org.jetbrains.annotations.NotNull()
    com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        DfpAdPresenter.DefaultImpls.addTestDevices(this, builder);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.models.DfpTargetInfo buildAdDetailTargetInfo(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.api.responses.ads.Advert advert) {
        Intrinsics.checkParameterIsNotNull(advert, "advert");
        return DfpAdPresenter.DefaultImpls.buildAdDetailTargetInfo(this, advert);
    }
    
    @java.lang.Override()
    public void startLoadAdRequest() {
        DfpAdPresenter.DefaultImpls.startLoadAdRequest(this);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public timber.log.Timber.Tree getTimber() {
        timber.log.Timber.Tree tree = this.timber;
        if (tree == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timber");
        }
        return tree;
    }
    
    @java.lang.Override()
    public void setTimber(@org.jetbrains.annotations.NotNull()
    timber.log.Timber.Tree timber) {
        Intrinsics.checkParameterIsNotNull(timber, "<set-?>");
        this.timber = timber;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.modules.SharedPrefsHelper getSharedPrefsHelper() {
        com.zenrerio.adverts.modules.SharedPrefsHelper sharedPrefsHelper = this.sharedPrefsHelper;
        if (sharedPrefsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsHelper");
        }
        return sharedPrefsHelper;
    }
    
    @java.lang.Override()
    public void setSharedPrefsHelper(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.SharedPrefsHelper sharedPrefsHelper) {
        Intrinsics.checkParameterIsNotNull(sharedPrefsHelper, "<set-?>");
        this.sharedPrefsHelper = sharedPrefsHelper;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory getSubscriptions() {
        com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions = this.subscriptions;
        if (subscriptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }
        return subscriptions;
    }
    
    @java.lang.Override()
    public void setSubscriptions(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory subscriptions) {
        Intrinsics.checkParameterIsNotNull(subscriptions, "<set-?>");
        this.subscriptions = subscriptions;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.utils.DfpUtils getDfpUtils() {
        com.zenrerio.adverts.utils.DfpUtils dfpUtils = this.dfpUtils;
        if (dfpUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dfpUtils");
        }
        return dfpUtils;
    }
    
    @java.lang.Override()
    public void setDfpUtils(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.utils.DfpUtils dfpUtils) {
        Intrinsics.checkParameterIsNotNull(dfpUtils, "<set-?>");
        this.dfpUtils = dfpUtils;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper getAdvertisingIdentifierHelper() {
        com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper advertisingIdentifierHelper = this.advertisingIdentifierHelper;
        if (advertisingIdentifierHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertisingIdentifierHelper");
        }
        return advertisingIdentifierHelper;
    }
    
    @java.lang.Override()
    public void setAdvertisingIdentifierHelper(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper advertisingIdentifierHelper) {
        Intrinsics.checkParameterIsNotNull(advertisingIdentifierHelper, "<set-?>");
        this.advertisingIdentifierHelper = advertisingIdentifierHelper;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public com.zenrerio.adverts.models.DfpTargetInfo getDfpTargetInfo() {
        return dfpTargetInfo;
    }
    
    @java.lang.Override()
    public void setDfpTargetInfo(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.models.DfpTargetInfo dfpTargetInfo) {
        Intrinsics.checkParameterIsNotNull(dfpTargetInfo, "<set-?>");
        this.dfpTargetInfo = dfpTargetInfo;
    }
    
    @java.lang.Override()
    public void loadAd() {
        com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder builder = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder();
        addCustomTagging(builder);
        addTestDevices(builder);
        // Show the ad slot only once an ad was actually loaded
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @java.lang.Override()
            public void onAdLoaded() {
                SearchDfpAdPresenter.this.adView.showAd(true);
                SearchDfpAdPresenter.this.adView.onAdLoaded();
            }
            
            @java.lang.Override()
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                SearchDfpAdPresenter.this.adView.showAd(false);
                SearchDfpAdPresenter.this.adView.onAdFailedToLoad();
            }
        });
        adView.loadAd(builder.build());
    }
    
    public SearchDfpAdPresenter(@org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.dfp.SearchDfpAdViewModule adView, @org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.modules.di.component.FragmentComponent fragmentComponent, @org.jetbrains.annotations.NotNull()
    com.zenrerio.adverts.models.DfpTargetInfo targetInfo) {
        super();
        Intrinsics.checkParameterIsNotNull(adView, "adView");
        Intrinsics.checkParameterIsNotNull(fragmentComponent, "fragmentComponent");
        Intrinsics.checkParameterIsNotNull(targetInfo, "targetInfo");
        this.adView = adView;
        this.dfpTargetInfo = targetInfo;
        fragmentComponent.inject(this);
    }
}
