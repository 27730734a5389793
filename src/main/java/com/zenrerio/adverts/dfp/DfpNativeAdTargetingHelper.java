package com.zenrerio.adverts.dfp;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.models.DfpTargetInfo;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.utils.DfpUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import timber.log.Timber;

import javax.inject.Inject;

@Metadata(
        mv = {1, 1, 7},
        bv = {1, 0, 2},
        k = 1,
        d1 = {"\u0000L\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010*\u001a\u00020+J\b\u0010,\u001a\u00020-H\u0016R\u001e\u0010\u0007\u001a\u00020\b8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\r\u001a\u00020\u0005X\u0096\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u001f8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020%8\u0016@\u0016X\u0097.\u00a2\u0006\u000e\n\u0000\u001a\u0004\b&\u0010\'\"\u0004\b(\u0010)\u00a8\u0006."},
        d2 = {"Lcom/zenrerio/adverts/dfp/DfpNativeAdTargetingHelper;", "Lcom/zenrerio/adverts/dfp/DfpAdPresenter;", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "targetInfo", "Lcom/zenrerio/adverts/models/DfpTargetInfo;", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Lcom/zenrerio/adverts/models/DfpTargetInfo;)V", "advertisingIdentifierHelper", "Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "getAdvertisingIdentifierHelper", "()Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;", "setAdvertisingIdentifierHelper", "(Lcom/zenrerio/adverts/helpers/AdvertisingIdentifierHelper;)V", "dfpTargetInfo", "getDfpTargetInfo", "()Lcom/zenrerio/adverts/models/DfpTargetInfo;", "setDfpTargetInfo", "(Lcom/zenrerio/adverts/models/DfpTargetInfo;)V", "dfpUtils", "Lcom/zenrerio/adverts/utils/DfpUtils;", "getDfpUtils", "()Lcom/zenrerio/adverts/utils/DfpUtils;", "setDfpUtils", "(Lcom/zenrerio/adverts/utils/DfpUtils;)V", "sharedPrefsHelper", "Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "getSharedPrefsHelper", "()Lcom/zenrerio/adverts/modules/SharedPrefsHelper;", "setSharedPrefsHelper", "(Lcom/zenrerio/adverts/modules/SharedPrefsHelper;)V", "subscriptions", "Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "getSubscriptions", "()Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;", "setSubscriptions", "(Lcom/zenrerio/adverts/modules/rx/CompositeSubscriptionFactory;)V", "timber", "Ltimber/log/Timber$Tree;", "getTimber", "()Ltimber/log/Timber$Tree;", "setTimber", "(Ltimber/log/Timber$Tree;)V", "buildAdRequest", "Lcom/google/android/gms/ads/doubleclick/PublisherAdRequest;", "loadAd", "", "Adverts_advertsCarsRelease"}
)
public final class DfpNativeAdTargetingHelper implements DfpAdPresenter {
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
    private DfpTargetInfo dfpTargetInfo;

    @Override
    public final void addCustomTagging(PublisherAdRequest.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        DfpAdPresenter.DefaultImpls.addCustomTagging(this, builder);
    }

    @Override
    public final void addTestDevices(PublisherAdRequest.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        DfpAdPresenter.DefaultImpls.addTestDevices(this, builder);
    }

    @Override
    public final DfpTargetInfo buildAdDetailTargetInfo(Advert advert) {
        Intrinsics.checkParameterIsNotNull(advert, "advert");
        return DfpAdPresenter.DefaultImpls.buildAdDetailTargetInfo(this, advert);
    }

    @Override
    public final void startLoadAdRequest() {
        DfpAdPresenter.DefaultImpls.startLoadAdRequest(this);
    }

    @Override
    public final Timber.Tree getTimber() {
        Timber.Tree timber = this.timber;
        if (this.timber == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timber");
        }

        return timber;
    }

    @Override
    public final void setTimber(Timber.Tree timber) {
        Intrinsics.checkParameterIsNotNull(timber, "<set-?>");
        this.timber = timber;
    }

    @Override
    public final SharedPrefsHelper getSharedPrefsHelper() {
        SharedPrefsHelper sharedPrefsHelper = this.sharedPrefsHelper;
        if (this.sharedPrefsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsHelper");
        }

        return sharedPrefsHelper;
    }

    @Override
    public final void setSharedPrefsHelper(SharedPrefsHelper sharedPrefsHelper) {
        Intrinsics.checkParameterIsNotNull(sharedPrefsHelper, "<set-?>");
        this.sharedPrefsHelper = sharedPrefsHelper;
    }

    @Override
    public final CompositeSubscriptionFactory getSubscriptions() {
        CompositeSubscriptionFactory subscriptions = this.subscriptions;
        if (this.subscriptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subscriptions");
        }

        return subscriptions;
    }

    @Override
    public final void setSubscriptions(CompositeSubscriptionFactory subscriptions) {
        Intrinsics.checkParameterIsNotNull(subscriptions, "<set-?>");
        this.subscriptions = subscriptions;
    }

    @Override
    public final DfpUtils getDfpUtils() {
        DfpUtils dfpUtils = this.dfpUtils;
        if (this.dfpUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dfpUtils");
        }

        return dfpUtils;
    }

    @Override
    public final void setDfpUtils(DfpUtils dfpUtils) {
        Intrinsics.checkParameterIsNotNull(dfpUtils, "<set-?>");
        this.dfpUtils = dfpUtils;
    }

    @Override
    public final AdvertisingIdentifierHelper getAdvertisingIdentifierHelper() {
        AdvertisingIdentifierHelper advertisingIdentifierHelper = this.advertisingIdentifierHelper;
        if (this.advertisingIdentifierHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("advertisingIdentifierHelper");
        }

        return advertisingIdentifierHelper;
    }

    @Override
    public final void setAdvertisingIdentifierHelper(AdvertisingIdentifierHelper advertisingIdentifierHelper) {
        Intrinsics.checkParameterIsNotNull(advertisingIdentifierHelper, "<set-?>");
        this.advertisingIdentifierHelper = advertisingIdentifierHelper;
    }

    @Override
    public final DfpTargetInfo getDfpTargetInfo() {
        return this.dfpTargetInfo;
    }

    @Override
    public final void setDfpTargetInfo(DfpTargetInfo dfpTargetInfo) {
        Intrinsics.checkParameterIsNotNull(dfpTargetInfo, "<set-?>");
        this.dfpTargetInfo = dfpTargetInfo;
    }

    @Override
    public final void loadAd() {
    }

    public final PublisherAdRequest buildAdRequest() {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        this.addCustomTagging(builder);
        this.addTestDevices(builder);
        PublisherAdRequest request = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(request, "builder.build()");
        return request;
    }

    public DfpNativeAdTargetingHelper(FragmentViewHolderComponent component, DfpTargetInfo targetInfo) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(targetInfo, "targetInfo");
        this.dfpTargetInfo = targetInfo;
        component.inject(this);
    }
}
