package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerOwnerPresenterImp;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerPresenterImp;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorOwnerPresenterImp;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorPresenterImp;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterImp;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterOwnerImp;
import com.zenrerio.adverts.ads.place.PhotoSelectionPresenterImp;
import com.zenrerio.adverts.conversations.ConversationPresenterImp;
import com.zenrerio.adverts.fragments.settings.permission.PermissionPresenterImpl;
import com.zenrerio.adverts.messages.MessagePresenterImp;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.presenters.ad.AdTypePaymentPresenterImp;
import com.zenrerio.adverts.presenters.ad.RelistAdTypePaymentPresenterImp;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPresenter;
import com.zenrerio.adverts.presenters.ad.placement.AdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.CarAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.MerchantAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.blacklist.BlacklistPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdShopPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdSuccessPresenterImp;
import com.zenrerio.adverts.presenters.profile.MerchantPrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.PrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.PublicProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.ServiceDashboardPresenterImp;
import com.zenrerio.adverts.presenters.profile.ServicePublicProfilePresenterImp;
import com.zenrerio.adverts.presenters.search.RefineCategoryPresenterImp;
import com.zenrerio.adverts.presenters.search.RefinePricePresenterImpl;
import com.zenrerio.adverts.presenters.search.viewed.ViewedAdsPresenterImp;
import com.zenrerio.adverts.verification.VerifySmsCodePaymentPresenter;
import com.zenrerio.adverts.verification.VerifySmsCodeSignUpPresenter;
import com.zenrerio.adverts.verification.VerifySmsNumberPaymentPresenter;
import com.zenrerio.adverts.verification.VerifySmsNumberSignUpPresenter;

/**
 * Graph for the fragment presenters, built per presenter on top of its fragment's FragmentComponent
 * (see FragmentPresenterComponent.Initializer).
 */
public interface BaseFragmentPresenterComponent {

    void inject(VerifySmsNumberSignUpPresenter verifySmsNumberSignUpPresenter);
    void inject(VerifySmsNumberPaymentPresenter verifySmsNumberPaymentPresenter);
    void inject(VerifySmsCodePaymentPresenter verifySmsCodePaymentPresenter);
    void inject(VerifySmsCodeSignUpPresenter verifySmsCodeSignUpPresenter);
    void inject(RefinePricePresenterImpl refinePricePresenterImpl);
    void inject(RelistAdTypePaymentPresenterImp relistAdTypePaymentPresenterImp);
    void inject(BumpAdPresenterImp bumpAdPresenterImp);
    void inject(BumpAdShopPresenterImp bumpAdShopPresenterImp);
    void inject(BumpAdSuccessPresenterImp bumpAdSuccessPresenterImp);
    void inject(PermissionPresenterImpl permissionPresenterImpl);
    void inject(AdTypePaymentPresenterImp adTypePaymentPresenterImp);
    void inject(AdPlacementDetailsPresenterImp adPlacementDetailsPresenterImp);
    void inject(CarAdPlacementDetailsPresenterImp carAdPlacementDetailsPresenterImp);
    void inject(MerchantAdPlacementDetailsPresenterImp merchantAdPlacementDetailsPresenterImp);
    void inject(ViewedAdsPresenterImp viewedAdsPresenterImp);
    void inject(ServicePublicProfilePresenterImp servicePublicProfilePresenterImp);
    void inject(ServiceDashboardPresenterImp serviceDashboardPresenterImp);
    void inject(BlacklistPresenterImp blacklistPresenterImp);
    void inject(AdDetailPresenter adDetailPresenter);
    void inject(PhotoSelectionPresenterImp photoSelectionPresenterImp);
    void inject(ConversationPresenterImp conversationPresenterImp);
    void inject(MessagePresenterImp messagePresenterImp);
    void inject(AdDetailDealerPresenterImp adDetailDealerPresenterImp);
    void inject(AdDetailDealerOwnerPresenterImp adDetailDealerOwnerPresenterImp);
    void inject(AdDetailMotorPresenterImp adDetailMotorPresenterImp);
    void inject(AdDetailMotorOwnerPresenterImp adDetailMotorOwnerPresenterImp);
    void inject(AdDetailServicePresenterImp adDetailServicePresenterImp);
    void inject(AdDetailServicePresenterOwnerImp adDetailServicePresenterOwnerImp);
    void inject(PublicProfilePresenterImp publicProfilePresenterImp);
    void inject(RefineCategoryPresenterImp refineCategoryPresenterImp);
    void inject(PrivateProfilePresenterImp privateProfilePresenterImp);
    void inject(MerchantPrivateProfilePresenterImp merchantPrivateProfilePresenterImp);

    ProfileManager profileManager();
}
