package com.zenrerio.adverts.presenters.ad.detail;

import android.content.res.Resources;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.zenrerio.adverts.R;
import com.zenrerio.adverts.api.responses.ads.Advert;
import com.zenrerio.adverts.modules.di.component.FragmentViewHolderComponent;
import com.zenrerio.adverts.views.AdDetailSellerAdsView;

import javax.inject.Inject;

@Metadata(bv = {1, 0, 2}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007¢\u0006\u0002\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e¨\u0006\u000f"}, d2 = {"Lcom/zenrerio/adverts/presenters/ad/detail/AdDetailSellerAdsPresenter;", "", "component", "Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;", "screen", "Lcom/zenrerio/adverts/views/AdDetailSellerAdsView;", "advert", "Lcom/zenrerio/adverts/api/responses/ads/Advert;", "(Lcom/zenrerio/adverts/modules/di/component/FragmentViewHolderComponent;Lcom/zenrerio/adverts/views/AdDetailSellerAdsView;Lcom/zenrerio/adverts/api/responses/ads/Advert;)V", "resources", "Landroid/content/res/Resources;", "getResources", "()Landroid/content/res/Resources;", "setResources", "(Landroid/content/res/Resources;)V", "Adverts_advertsCarsRelease"}, k = 1, mv = {1, 1, 7})
public final class AdDetailSellerAdsPresenter {
    @Inject
    public Resources resources;

    public final Resources getResources() {
        Resources resources = this.resources;
        if (resources == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resources");
        }
        return resources;
    }

    public final void setResources(Resources resources) {
        Intrinsics.checkParameterIsNotNull(resources, "<set-?>");
        this.resources = resources;
    }

    public AdDetailSellerAdsPresenter(FragmentViewHolderComponent component, AdDetailSellerAdsView screen, Advert advert) {
        String buttonText;
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(screen, "screen");
        Intrinsics.checkParameterIsNotNull(advert, "advert");
        component.inject(this);
        screen.displayNumberOfAds(advert.getActiveAds());
        if (advert.isJob()) {
            Resources resources = this.resources;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resources");
            }
            buttonText = resources.getString(R.string.label_more_from_profile);
        } else {
            Resources resources = this.resources;
            if (resources == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resources");
            }
            buttonText = resources.getString(R.string.label_more_from_seller);
        }
        Intrinsics.checkExpressionValueIsNotNull(buttonText, "buttonText");
        screen.displaySellerAdsButtonText(buttonText);
    }
}
