/*
 * Builds the fragment-level Dagger component. It fills the injected members of fragments, dialogs,
 * overlays, custom views and presenters, and it hands out single dependencies through accessor
 * methods. Builder takes an ActivityComponent, which is required, plus an RxModule and a
 * FragmentHelperModule, which build() creates when they are absent. The constructor runs
 * initialize and then initialize2. Together they wrap each needed ActivityComponent method in a
 * Provider field and pass those fields, in a fixed order, to one MembersInjector per target type.
 * Each inject overload forwards to its injector, and fragmentAdapterComponent() returns an inner
 * component built on the same Provider fields, which in turn hands out a view-holder component.
 */
package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.adapters.CategoryFacetsAdapter;
import com.zenrerio.adverts.adapters.CategoryFacetsAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.GraphAdapter;
import com.zenrerio.adverts.adapters.GraphAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.PaymentAndShippingAdapter;
import com.zenrerio.adverts.adapters.PaymentAndShippingAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.RecentlyViewedAdsAdapter;
import com.zenrerio.adverts.adapters.RecentlyViewedAdsAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.DividerViewViewHolder;
import com.zenrerio.adverts.adapters.recycler.DividerViewViewHolder_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailGalleryViewHolder_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdDetailsAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.category.CategoryAdapter;
import com.zenrerio.adverts.adapters.recycler.category.CategoryAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.feedback.FeedbackAdapter;
import com.zenrerio.adverts.adapters.recycler.feedback.FeedbackAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter;
import com.zenrerio.adverts.adapters.recycler.search.SearchResultsAdapter_MembersInjector;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerFragment;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerFragment_MembersInjector;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorFragment;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorFragment_MembersInjector;
import com.zenrerio.adverts.ads.detail.service.AdDetailServiceFragment;
import com.zenrerio.adverts.ads.detail.service.AdDetailServiceFragment_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsFragment;
import com.zenrerio.adverts.ads.draft.DraftAdsFragment_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.PhotoSelectionAdapter;
import com.zenrerio.adverts.ads.place.PhotoSelectionAdapter_MembersInjector;
import com.zenrerio.adverts.ads.place.PhotoSelectionFragment;
import com.zenrerio.adverts.ads.place.PhotoSelectionFragment_MembersInjector;
import com.zenrerio.adverts.ads.place.PhotoSelectionViewHolder;
import com.zenrerio.adverts.ads.place.PhotoSelectionViewHolder_MembersInjector;
import com.zenrerio.adverts.ads.place.PhotosSelectedAdapter;
import com.zenrerio.adverts.ads.place.PhotosSelectedAdapter_MembersInjector;
import com.zenrerio.adverts.ads.place.PhotosSelectedFragment;
import com.zenrerio.adverts.ads.place.PhotosSelectedFragment_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.conversations.ConversationViewHolder;
import com.zenrerio.adverts.conversations.ConversationViewHolder_MembersInjector;
import com.zenrerio.adverts.conversations.ConversationsFragment;
import com.zenrerio.adverts.conversations.ConversationsFragment_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailAdView;
import com.zenrerio.adverts.customview.ad.AdDetailAdView_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView;
import com.zenrerio.adverts.customview.ad.AdDetailCarFeatureView_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailExtras;
import com.zenrerio.adverts.customview.ad.AdDetailExtras_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailGallery;
import com.zenrerio.adverts.customview.ad.AdDetailGallery_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailWatchShareBox;
import com.zenrerio.adverts.customview.ad.AdDetailWatchShareBox_MembersInjector;
import com.zenrerio.adverts.customview.payment.PaymentOptions;
import com.zenrerio.adverts.customview.payment.PaymentOptions_MembersInjector;
import com.zenrerio.adverts.dfp.AdDetailDfpAdPresenter;
import com.zenrerio.adverts.dfp.AdDetailDfpAdPresenter_MembersInjector;
import com.zenrerio.adverts.dfp.DfpNativeAdTargetingHelper;
import com.zenrerio.adverts.dfp.DfpNativeAdTargetingHelper_MembersInjector;
import com.zenrerio.adverts.dfp.DfpNativeAdViewHolder;
import com.zenrerio.adverts.dfp.DfpNativeAdViewHolder_MembersInjector;
import com.zenrerio.adverts.dfp.PublisherAdViewHolder;
import com.zenrerio.adverts.dfp.PublisherAdViewHolder_MembersInjector;
import com.zenrerio.adverts.dfp.SearchDfpAdPresenter;
import com.zenrerio.adverts.dfp.SearchDfpAdPresenter_MembersInjector;
import com.zenrerio.adverts.dialogs.AdDetailDescriptionDialog;
import com.zenrerio.adverts.dialogs.AdDetailDescriptionDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.overlay.CollectionShippingOverlay;
import com.zenrerio.adverts.dialogs.overlay.CollectionShippingOverlay_MembersInjector;
import com.zenrerio.adverts.dialogs.overlay.QuantityPickerOverlay;
import com.zenrerio.adverts.dialogs.overlay.QuantityPickerOverlay_MembersInjector;
import com.zenrerio.adverts.fragments.RefineSearchFragment;
import com.zenrerio.adverts.fragments.RefineSearchFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.AdDetailFragment;
import com.zenrerio.adverts.fragments.ad.AdDetailFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.AdTypeFragment;
import com.zenrerio.adverts.fragments.ad.AdTypeFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.AdTypePaymentFragment;
import com.zenrerio.adverts.fragments.ad.AdTypePaymentFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.PrivateAdsFragment;
import com.zenrerio.adverts.fragments.ad.PrivateAdsFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.UserAdsFragment;
import com.zenrerio.adverts.fragments.ad.UserAdsFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementCategoriesFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementCategoriesFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDetailsFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDetailsFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDraftMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementDraftMainFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementEditMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementEditMainFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementLocationFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementLocationFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementMainFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementMainFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementPaymentShippingFragment;
import com.zenrerio.adverts.fragments.ad.placement.AdPlacementPaymentShippingFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.AdTypeStandard;
import com.zenrerio.adverts.fragments.ad.placement.AdTypeStandard_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.MerchantAdTypeFragment;
import com.zenrerio.adverts.fragments.ad.placement.MerchantAdTypeFragment_MembersInjector;
import com.zenrerio.adverts.fragments.ad.placement.PetWarningFragment;
import com.zenrerio.adverts.fragments.ad.placement.PetWarningFragment_MembersInjector;
import com.zenrerio.adverts.fragments.blacklist.BlacklistFragment;
import com.zenrerio.adverts.fragments.blacklist.BlacklistFragment_MembersInjector;
import com.zenrerio.adverts.fragments.bump.BumpAdFragment;
import com.zenrerio.adverts.fragments.bump.BumpAdFragment_MembersInjector;
import com.zenrerio.adverts.fragments.bump.BumpAdSuccessFragment;
import com.zenrerio.adverts.fragments.bump.BumpAdSuccessFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditFragment;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditSuccessFragment;
import com.zenrerio.adverts.fragments.buy.credits.BuyCreditSuccessFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.now.AddShippingAddressFragment;
import com.zenrerio.adverts.fragments.buy.now.AddShippingAddressFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.now.BuyNowMainFragment;
import com.zenrerio.adverts.fragments.buy.now.BuyNowMainFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.now.BuyNowSuccessFragment;
import com.zenrerio.adverts.fragments.buy.now.BuyNowSuccessFragment_MembersInjector;
import com.zenrerio.adverts.fragments.buy.now.ShippingAddressFragment;
import com.zenrerio.adverts.fragments.buy.now.ShippingAddressFragment_MembersInjector;
import com.zenrerio.adverts.fragments.categories.CategoryFragment;
import com.zenrerio.adverts.fragments.categories.CategoryFragment_MembersInjector;
import com.zenrerio.adverts.fragments.categories.SearchCategoryFragment;
import com.zenrerio.adverts.fragments.categories.SearchCategoryFragment_MembersInjector;
import com.zenrerio.adverts.fragments.feedback.BrowseFeedbackFragment;
import com.zenrerio.adverts.fragments.feedback.BrowseFeedbackFragment_MembersInjector;
import com.zenrerio.adverts.fragments.feedback.LeaveFeedbackFragment;
import com.zenrerio.adverts.fragments.feedback.LeaveFeedbackFragment_MembersInjector;
import com.zenrerio.adverts.fragments.history.AccountHistoryFragment;
import com.zenrerio.adverts.fragments.history.AccountHistoryFragment_MembersInjector;
import com.zenrerio.adverts.fragments.location.LocationAreaSelectionFragment;
import com.zenrerio.adverts.fragments.location.LocationAreaSelectionFragment_MembersInjector;
import com.zenrerio.adverts.fragments.location.LocationPickerFragment;
import com.zenrerio.adverts.fragments.location.LocationPickerFragment_MembersInjector;
import com.zenrerio.adverts.fragments.location.MultiLocationPickerFragment;
import com.zenrerio.adverts.fragments.location.MultiLocationPickerFragment_MembersInjector;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment;
import com.zenrerio.adverts.fragments.payment.AdvertsStripeFragment_MembersInjector;
import com.zenrerio.adverts.fragments.payment.AndroidPayFragment;
import com.zenrerio.adverts.fragments.payment.AndroidPayFragment_MembersInjector;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideCategoryFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideCategoryFragment_MembersInjector;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideGraphFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideGraphFragment_MembersInjector;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideIntroFragment;
import com.zenrerio.adverts.fragments.priceguide.PriceGuideIntroFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.AvatarPickerFragment;
import com.zenrerio.adverts.fragments.profile.AvatarPickerFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.EditProfileFragment;
import com.zenrerio.adverts.fragments.profile.EditProfileFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.PrivateProfileFragment;
import com.zenrerio.adverts.fragments.profile.PrivateProfileFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.PublicProfileFragment;
import com.zenrerio.adverts.fragments.profile.PublicProfileFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment;
import com.zenrerio.adverts.fragments.profile.ServiceDashboardFragment_MembersInjector;
import com.zenrerio.adverts.fragments.profile.ServicePublicProfileFragment;
import com.zenrerio.adverts.fragments.profile.ServicePublicProfileFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.SearchAlertNotificationFragment;
import com.zenrerio.adverts.fragments.search.SearchAlertNotificationFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment;
import com.zenrerio.adverts.fragments.search.SearchResultsFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.ViewedAdsFragment;
import com.zenrerio.adverts.fragments.search.ViewedAdsFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.refine.AutoFormSelectionFragment;
import com.zenrerio.adverts.fragments.search.refine.AutoFormSelectionFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.refine.RefineCategoryFragment;
import com.zenrerio.adverts.fragments.search.refine.RefineCategoryFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.refine.price.RefinePriceFragment;
import com.zenrerio.adverts.fragments.search.refine.price.RefinePriceFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchFragment;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchFragment_MembersInjector;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchResultFragment;
import com.zenrerio.adverts.fragments.search.saved.SavedSearchResultFragment_MembersInjector;
import com.zenrerio.adverts.fragments.settings.permission.PermissionFragment;
import com.zenrerio.adverts.fragments.settings.permission.PermissionFragment_MembersInjector;
import com.zenrerio.adverts.fragments.utility.ErrorDialogFragment;
import com.zenrerio.adverts.fragments.utility.ErrorDialogFragment_MembersInjector;
import com.zenrerio.adverts.fragments.verification.ChangeVerificationEmailFragment;
import com.zenrerio.adverts.fragments.verification.ChangeVerificationEmailFragment_MembersInjector;
import com.zenrerio.adverts.fragments.verification.EmailVerificationCodeSentFragment;
import com.zenrerio.adverts.fragments.verification.EmailVerificationCodeSentFragment_MembersInjector;
import com.zenrerio.adverts.fragments.verification.SendEmailVerificationCodeFragment;
import com.zenrerio.adverts.fragments.verification.SendEmailVerificationCodeFragment_MembersInjector;
import com.zenrerio.adverts.fragments.watchlist.FollowedUsersFragment;
import com.zenrerio.adverts.fragments.watchlist.FollowedUsersFragment_MembersInjector;
import com.zenrerio.adverts.fragments.watchlist.WatchlistFragment;
import com.zenrerio.adverts.fragments.watchlist.WatchlistFragment_MembersInjector;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.ListViewHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.messages.MessageFragment;
import com.zenrerio.adverts.messages.MessageFragment_MembersInjector;
import com.zenrerio.adverts.messages.MessageViewHolder;
import com.zenrerio.adverts.messages.MessageViewHolder_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.component.FragmentAdapterComponent;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.fragment.FragmentModule;
import com.zenrerio.adverts.modules.helper.FragmentHelperModule;
import com.zenrerio.adverts.modules.helper.FragmentHelperModule_ProvideButtonHelperFactory;
import com.zenrerio.adverts.modules.helper.FragmentHelperModule_ProvideListViewHelperFactory;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.rx.RxModule;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideIOThreadSchedulerFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.navdrawer.NavDrawerAccountViewHolder;
import com.zenrerio.adverts.navdrawer.NavDrawerAccountViewHolder_MembersInjector;
import com.zenrerio.adverts.navdrawer.NavDrawerAdapter;
import com.zenrerio.adverts.navdrawer.NavDrawerAdapter_MembersInjector;
import com.zenrerio.adverts.navdrawer.NavDrawerFragment;
import com.zenrerio.adverts.navdrawer.NavDrawerFragment_MembersInjector;
import com.zenrerio.adverts.navdrawer.NavDrawerItemViewHolder;
import com.zenrerio.adverts.navdrawer.NavDrawerItemViewHolder_MembersInjector;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailSellerAdsPresenter;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailSellerAdsPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailCommentCellPresenter;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailCommentCellPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailServiceCommentCellPresenter;
import com.zenrerio.adverts.presenters.ad.detail.comment.AdDetailServiceCommentCellPresenter_MembersInjector;
import com.zenrerio.adverts.search.SearchResult;
import com.zenrerio.adverts.search.SearchResult_MembersInjector;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment;
import com.zenrerio.adverts.search.nearby.NearbySearchResultsFragment_MembersInjector;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.NavDrawerUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.verification.AutoVerifySmsProgressView;
import com.zenrerio.adverts.verification.AutoVerifySmsProgressView_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsAvatar;
import com.zenrerio.adverts.verification.VerifySmsAvatar_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsClient;
import com.zenrerio.adverts.verification.VerifySmsCodeFragment;
import com.zenrerio.adverts.verification.VerifySmsCodeFragment_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsNumberFragment;
import com.zenrerio.adverts.verification.VerifySmsNumberFragment_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailButtonHeaderViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailButtonHeaderViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailDescriptionViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailDescriptionViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailPlaceSimilarAdViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPlaceSimilarAdViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailPriceViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailPriceViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailSellerAdsViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailSellerAdsViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.AdDetailShareWatchViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailShareWatchViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.category.ViewedAdViewHolder;
import com.zenrerio.adverts.viewholder.category.ViewedAdViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder;
import com.zenrerio.adverts.viewholder.category.ViewedAdsViewHolder_MembersInjector;
import com.squareup.picasso.Picasso;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Holds only Provider and MembersInjector fields. All of them are assigned during construction and
 * never reassigned, so an instance is fully wired once Builder.build() returns it. Every method
 * after the constructor just reads these fields.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * There is one MembersInjector field per inject overload. Each is assigned once in initialize or
   * initialize2, and its own inject method is the only reader.
   */
  private MembersInjector<AdTypeStandard> adTypeStandardMembersInjector;

  private MembersInjector<MerchantAdTypeFragment> merchantAdTypeFragmentMembersInjector;

  private MembersInjector<BuyNowMainFragment> buyNowMainFragmentMembersInjector;

  private MembersInjector<QuantityPickerOverlay> quantityPickerOverlayMembersInjector;

  private MembersInjector<CollectionShippingOverlay> collectionShippingOverlayMembersInjector;

  private MembersInjector<BuyNowSuccessFragment> buyNowSuccessFragmentMembersInjector;

  private MembersInjector<ConversationsFragment> conversationsFragmentMembersInjector;

  private MembersInjector<SavedSearchFragment> savedSearchFragmentMembersInjector;

  private MembersInjector<LeaveFeedbackFragment> leaveFeedbackFragmentMembersInjector;

  private MembersInjector<PhotoSelectionFragment> photoSelectionFragmentMembersInjector;

  private MembersInjector<PhotosSelectedFragment> photosSelectedFragmentMembersInjector;

  private MembersInjector<AutoFormSelectionFragment> autoFormSelectionFragmentMembersInjector;

  private MembersInjector<RefineCategoryFragment> refineCategoryFragmentMembersInjector;

  private MembersInjector<RefinePriceFragment> refinePriceFragmentMembersInjector;

  private MembersInjector<LocationAreaSelectionFragment> locationAreaSelectionFragmentMembersInjector;

  private MembersInjector<SearchResultsFragment> searchResultsFragmentMembersInjector;

  private MembersInjector<AdDetailDescriptionDialog> adDetailDescriptionDialogMembersInjector;

  private MembersInjector<DraftAdsFragment> draftAdsFragmentMembersInjector;

  /**
   * Read by AdPlacementCategoriesFragment, RefineSearchFragment and the three PriceGuide
   * fragments. Unlike AdvertApi, AccountApi and several other API providers, it has no accessor
   * method on this component.
   */
  private Provider<CategoryApi> categoryApiProvider;

  /**
   * One of three Provider<Scheduler> fields, together with the new-thread and main-thread ones. They
   * share a type and are told apart only by field name. A mix-up between them in a create call
   * still compiles.
   */
  private Provider<Scheduler> provideIOThreadSchedulerProvider;

  private MembersInjector<AdPlacementCategoriesFragment>
      adPlacementCategoriesFragmentMembersInjector;

  private MembersInjector<AdPlacementDetailsFragment> adPlacementDetailsFragmentMembersInjector;

  private MembersInjector<AdPlacementLocationFragment> adPlacementLocationFragmentMembersInjector;

  /**
   * Typed Resources and wrapping ActivityComponent.resources(). Many custom views, both nested
   * components and the resources() accessor read it. Each get() calls ActivityComponent again,
   * because this field is a plain Factory with no caching.
   */
  private Provider<Resources> resourcesProvider;

  private MembersInjector<AdPlacementPaymentShippingFragment>
      adPlacementPaymentShippingFragmentMembersInjector;

  private MembersInjector<AddShippingAddressFragment> addShippingAddressFragmentMembersInjector;

  private MembersInjector<ShippingAddressFragment> shippingAddressFragmentMembersInjector;

  private Provider<UrlUtils> urlUtilsProvider;

  private Provider<FeedbackApi> feedbackApiProvider;

  private Provider<RuleUtils> ruleUtilsProvider;

  private Provider<TimeUtils> timeUtilsProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<Scheduler> provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider;

  private Provider<EmailUtils> emailUtilsProvider;

  private MembersInjector<SendEmailVerificationCodeFragment>
      sendEmailVerificationCodeFragmentMembersInjector;

  /**
   * One of two Provider<Context> fields. This one wraps ActivityComponent.appContext() and feeds
   * only RefineSearchFragment, while activityContextProvider wraps activityContext(). Because the
   * types match, passing one where the other belongs still compiles.
   */
  private Provider<Context> appContextProvider;

  private Provider<LoginEventsManager> loginEventsManagerProvider;

  /**
   * A Provider<String> read only by AdDetailFragment's injector. The value comes from
   * ActivityComponent.touchBaseUrl() on each get(), and a null there fails the not-null check in
   * the Factory.
   */
  private Provider<String> touchBaseUrlProvider;

  private Provider<AppUtils> appUtilsProvider;

  private MembersInjector<AdDetailFragment> adDetailFragmentMembersInjector;

  /**
   * Typed SearchHistoryHelper while wrapping ActivityComponent.searchSuggestionHelper(). It is the
   * last argument of the twenty-provider search-results list and of the lists that extend it.
   */
  private Provider<SearchHistoryHelper> searchSuggestionHelperProvider;

  private Provider<LocationApiClient> locationApiClientProvider;

  private Provider<NavDrawerUtils> navDrawerUtilsProvider;

  /**
   * The fifth of the six leading fragment providers. Its type is written out in full because
   * RefWatcher is not imported.
   */
  private Provider<com.squareup.leakcanary.RefWatcher> refWatcherProvider;

  /**
   * Read only by the three AdPlacement main-fragment injectors (new, draft and edit), in the same
   * position in each list.
   */
  private Provider<CameraUtils> camertaUtilsProvider;

  private Provider<FileUtils> fileUtilsProvider;

  /**
   * One of two Provider<Converter<ResponseBody, AdvertsBaseError>> fields.
   * oldErrorResponseConverterProvider has the identical type. Injectors that take both, such as
   * AdPlacementEditMainFragment, BrowseFeedbackFragment, AdDetailFragment and the search-results
   * group, would still compile with the two swapped, so their positions must be checked against
   * each create signature by hand.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorResponseConverterProvider;

  private Provider<AdvertApi> advertApiProvider;

  private Provider<AdvertApiHelper> advertApiHelperProvider;

  private Provider<DraftAdsManager> draftAdsManagerProvider;

  /**
   * Memoized per component instance. Every injector and caller of this DaggerFragmentComponent
   * that asks for a ButtonHelper gets the same object, while a second component built from another
   * Builder call gets its own.
   */
  private Provider<ButtonHelper> provideButtonHelperProvider;

  private Provider<AmplitudeUtils> amplitudeUtilsProvider;

  /**
   * The second Provider<Context>. It wraps activityContext() and is read by SearchResultsAdapter
   * in the nested adapter component and by the activityContext() accessor.
   */
  private Provider<Context> activityContextProvider;

  private Provider<CrashUtils> activityCrashUtilsProvider;

  private Provider<AdvertsCache> advertsCacheProvider;

  private MembersInjector<AdvertsStripeFragment> advertsStripeFragmentMembersInjector;

  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<PersistentMessageCache> persistentResponseCacheProvider;

  private Provider<UploadImageEventManager> uploadImageEventManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  private Provider<Timber.Tree> treeProvider;

  /**
   * The fourth of the six leading providers. It is a plain RxModule factory, so each get() asks
   * RxModule for a CompositeSubscriptionFactory again. Whether that object is shared depends on
   * RxModule, not on this class.
   */
  private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;

  private Provider<StripeManager> stripeManagerProvider;

  private MembersInjector<AdPlacementMainFragment> adPlacementMainFragmentMembersInjector;

  private MembersInjector<AdPlacementDraftMainFragment> adPlacementDraftMainFragmentMembersInjector;

  /**
   * One of two Provider<OkHttpClient> fields, old and new. Neither feeds an injector here; they
   * back the oldOkHttpClient() and newOkHttpClient() accessors, which share a return type.
   */
  private Provider<OkHttpClient> oldOkHttpClientProvider;

  private Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorResponseConverterProvider;

  private Provider<OldApi> oldApiProvider;

  private MembersInjector<AdPlacementEditMainFragment> adPlacementEditMainFragmentMembersInjector;

  private Provider<OkHttpClient> newOkHttpClientProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<DraftAdsHelper> draftAdsHelperProvider;

  private MembersInjector<AdTypePaymentFragment> adTypePaymentFragmentMembersInjector;

  private Provider<AmplitudeManager> amplitudeManagerProvider;

  private MembersInjector<BumpAdFragment> bumpAdFragmentMembersInjector;

  private Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

  private Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  private Provider<WidgetUtils> widgetUtilsProvider;

  /**
   * Memoized through DoubleCheck like the ButtonHelper field. listViewHelper() and every injector
   * that takes this provider therefore share one ListViewHelper per component instance.
   */
  private Provider<ListViewHelper> provideListViewHelperProvider;

  private Provider<VerifySmsClient> smsVerificationClientProvider;

  private Provider<InputUtils> inputUtilsProvider;

  private MembersInjector<ChangeVerificationEmailFragment>
      changeVerificationEmailFragmentMembersInjector;

  private MembersInjector<EmailVerificationCodeSentFragment>
      emailVerificationCodeSentFragmentMembersInjector;

  private MembersInjector<ErrorDialogFragment> errorDialogFragmentMembersInjector;

  private Provider<MediaApiHelper> mediaApiHelperProvider;

  private MembersInjector<AvatarPickerFragment> avatarPickerFragmentMembersInjector;

  /**
   * Not memoized. It is read by both photo fragments, by AvatarPickerFragment and by
   * NavDrawerAccountViewHolder in the view-holder component.
   */
  private Provider<Scheduler> provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider;

  private MembersInjector<EditProfileFragment> editProfileFragmentMembersInjector;

  private Provider<WootricManager> wootricManagerProvider;

  private Provider<MessageEventsManager> messageEventsManagerProvider;

  private MembersInjector<VerifySmsNumberFragment> verifySmsNumberFragmentMembersInjector;

  private MembersInjector<VerifySmsCodeFragment> verifySmsCodeFragmentMembersInjector;

  private MembersInjector<RefineSearchFragment> refineSearchFragmentMembersInjector;

  private MembersInjector<AdDetailExtras> adDetailExtrasMembersInjector;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<ProfileEventsManager> profileEventsManagerProvider;

  private MembersInjector<NavDrawerFragment> navDrawerFragmentMembersInjector;

  private MembersInjector<VerifySmsAvatar> verifySmsAvatarMembersInjector;

  private Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

  private MembersInjector<AutoVerifySmsProgressView> autoVerifySmsProgressViewMembersInjector;

  private MembersInjector<AdDetailGallery> adDetailGalleryMembersInjector;

  private MembersInjector<AdDetailCarFeatureView> adDetailCarFeatureViewMembersInjector;

  private MembersInjector<AdDetailWatchShareBox> adDetailWatchShareBoxMembersInjector;

  private Provider<AnimationUtils> animationUtilsProvider;

  private Provider<PhoneUtils> phoneUtilsProvider;

  private Provider<NotificationsUtils> notificationsUtilsProvider;

  private MembersInjector<PaymentOptions> paymentOptionsMembersInjector;

  private Provider<DfpUtils> dfpUtilsProvider;

  private MembersInjector<AdDetailAdView> adDetailAdViewMembersInjector;

  private MembersInjector<SearchDfpAdPresenter> searchDfpAdPresenterMembersInjector;

  private MembersInjector<AdDetailDfpAdPresenter> adDetailDfpAdPresenterMembersInjector;

  /**
   * Typed AppCompatActivity. It is read by MessageViewHolder and AdDetailSellerAdsViewHolder in
   * the view-holder component and by the activity() accessor.
   */
  private Provider<AppCompatActivity> activityProvider;

  private Provider<ConversationApi> conversationApiProvider;

  private Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private MembersInjector<PriceGuideIntroFragment> priceGuideIntroFragmentMembersInjector;

  private MembersInjector<PriceGuideGraphFragment> priceGuideGraphFragmentMembersInjector;

  private MembersInjector<PriceGuideCategoryFragment> priceGuideCategoryFragmentMembersInjector;

  private MembersInjector<AccountHistoryFragment> accountHistoryFragmentMembersInjector;

  private MembersInjector<AdDetailDealerFragment> adDetailDealerFragmentMembersInjector;

  private MembersInjector<AdDetailMotorFragment> adDetailMotorFragmentMembersInjector;

  private MembersInjector<AdDetailServiceFragment> adDetailServiceFragmentMembersInjector;

  private MembersInjector<AdTypeFragment> adTypeFragmentMembersInjector;

  private Provider<AdViewHelper> adViewHelperProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private MembersInjector<AndroidPayFragment> androidPayFragmentMembersInjector;

  private Provider<AndroidPayUtils> androidPayUtilsProvider;

  private Provider<BaseSkupeNetManager> baseSkupeNetManagerProvider;

  private Provider<BlacklistApi> blacklistApiProvider;

  private MembersInjector<BlacklistFragment> blacklistFragmentMembersInjector;

  private MembersInjector<BrowseFeedbackFragment> browseFeedbackFragmentMembersInjector;

  private MembersInjector<BumpAdSuccessFragment> bumpAdSuccessFragmentMembersInjector;

  private MembersInjector<BuyCreditFragment> buyCreditFragmentMembersInjector;

  private MembersInjector<BuyCreditSuccessFragment> buyCreditSuccessFragmentMembersInjector;

  private Provider<CardUtils> cardUtilsProvider;

  private MembersInjector<CategoryFragment> categoryFragmentMembersInjector;

  private Provider<ColorUtil> colorUtilProvider;

  private Provider<DetachedNetworkApiHelper> detachedNetworkManagerProvider;

  private MembersInjector<FollowedUsersFragment> followedUsersFragmentMembersInjector;

  private Provider<ImageManipUtils> imageManipUtilsProvider;

  private Provider<IntercomManager> intercomManagerProvider;

  private MembersInjector<LocationPickerFragment> locationPickerFragmentMembersInjector;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MembersInjector<MultiLocationPickerFragment> multiLocationPickerFragmentMembersInjector;

  private MembersInjector<NearbySearchResultsFragment> nearbySearchResultsFragmentMembersInjector;

  private Provider<OldApiHelper> oldApiHelperProvider;

  private MembersInjector<PermissionFragment> permissionFragmentMembersInjector;

  private MembersInjector<PetWarningFragment> petWarningFragmentMembersInjector;

  private Provider<PreviewAdHelper> previewAdHelperProvider;

  private MembersInjector<PrivateAdsFragment> privateAdsFragmentMembersInjector;

  private MembersInjector<PrivateProfileFragment> privateProfileFragmentMembersInjector;

  private MembersInjector<PublicProfileFragment> publicProfileFragmentMembersInjector;

  private Provider<ReportApi> reportApiProvider;

  private Provider<SavedSearchApi> savedSearchApiProvider;

  private MembersInjector<SavedSearchResultFragment> savedSearchResultFragmentMembersInjector;

  private Provider<ScreenUtils> screenUtilsProvider;

  private MembersInjector<SearchAlertNotificationFragment>
      searchAlertNotificationFragmentMembersInjector;

  private Provider<SearchApi> searchApiProvider;

  private MembersInjector<SearchCategoryFragment> searchCategoryFragmentMembersInjector;

  private MembersInjector<ServiceDashboardFragment> serviceDashboardFragmentMembersInjector;

  private MembersInjector<ServicePublicProfileFragment>
      servicePublicProfileFragmentMembersInjector;

  private MembersInjector<UserAdsFragment> userAdsFragmentMembersInjector;

  private Provider<UserApi> userApiProvider;

  private MembersInjector<ViewedAdsFragment> viewedAdsFragmentMembersInjector;

  private MembersInjector<WatchlistFragment> watchlistFragmentMembersInjector;

  /**
   * Assigned first in initialize, because it opens almost every fragment injector's argument list.
   * It is the first of the six shared leading providers.
   */
  private Provider<XitiManager> xitiManagerProvider;

  /**
   * Private, so instances come only from Builder.build(). By the time this runs, build() has
   * filled in the default modules and rejected a missing ActivityComponent.
   */
  private DaggerFragmentComponent(Builder builder) {
    // Runs only when Java assertions are enabled. On the build() path the argument is the builder
    // itself, so it is never null there.
    assert builder != null;
    // initialize must run before initialize2. initialize2's first injectors read the six leading
    // providers and emailUtilsProvider, all assigned in initialize. Reversing these calls would
    // pass null references into those create calls.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to start building, since the Builder constructor is private. Set at least
   * activityComponent before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider and MembersInjector assignments are interleaved so that each provider is set just
   * before the first injector that needs it. A create call receives the current value of each
   * field. Moving an injector above a provider it takes therefore hands it null instead of the
   * later-assigned provider. The Factories themselves only copy builder.activityComponent and call
   * it later, so their own order among each other does not matter.
   */
  private void initialize(final Builder builder) {
    // Each anonymous Factory of this shape works the same way. When the field is assigned, it
    // copies builder.activityComponent into its own final field. On every get() it calls the
    // matching ActivityComponent method and passes the result through Preconditions.checkNotNull,
    // so a null return throws NullPointerException with that message instead of being injected.
    // Nothing is cached, so two get() calls make two ActivityComponent calls.
    this.xitiManagerProvider =
        new Factory<XitiManager>() {
          // The copy is taken when this Factory is created. A later call to the Builder's
          // activityComponent setter does not change what this Factory calls.
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public XitiManager get() {
            // The message speaks of a component method, but the check guards the value
            // ActivityComponent returns. A null there surfaces at injection or accessor time, not
            // at build().
            return Preconditions.checkNotNull(
                activityComponent.xitiManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The second leading provider. AdDetailWatchShareBox, PaymentOptions and several view holders
    // in the nested component also read it on its own, as does the analyticsManager() accessor.
    this.analyticsManagerProvider =
        new Factory<AnalyticsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AnalyticsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.analyticsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Supplies Timber.Tree. It is the third of the six leading providers for fragments. It is the
    // first argument for the overlays, the dialogs and several views.
    this.treeProvider =
        new Factory<Timber.Tree>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Timber.Tree get() {
            return Preconditions.checkNotNull(
                activityComponent.tree(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Reads builder.rxModule, which build() has made non-null. The factory keeps that module and
    // asks it again on each get(). The three Scheduler providers assigned later read the same
    // module instance.
    this.provideCompositeSubscription$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);
    // The fifth leading provider. The overlays, AdDetailDescriptionDialog, ErrorDialogFragment and
    // PermissionFragment also take it, in second position after treeProvider.
    this.refWatcherProvider =
        new Factory<com.squareup.leakcanary.RefWatcher>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public com.squareup.leakcanary.RefWatcher get() {
            return Preconditions.checkNotNull(
                activityComponent.refWatcher(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Closes the shared six-provider prefix of the fragment lists. The arguments that follow it in
    // each create call are the ones specific to that fragment.
    this.activityCrashUtilsProvider =
        new Factory<CrashUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CrashUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.activityCrashUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read only by AdvertsStripeFragment's injector, and exposed by no accessor.
    this.stripeManagerProvider =
        new Factory<StripeManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public StripeManager get() {
            return Preconditions.checkNotNull(
                activityComponent.stripeManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by AdvertsStripeFragment, LeaveFeedbackFragment, RefinePriceFragment,
    // AdPlacementDetailsFragment and EditProfileFragment. No accessor exposes it.
    this.inputUtilsProvider =
        new Factory<InputUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public InputUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.inputUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The first injector built. It takes the six leading providers, then stripeManagerProvider and
    // inputUtilsProvider, all assigned just above. The compiler rejects a wrong type here, but it
    // would not notice two swapped arguments of the same type, so the order must follow the create
    // signature.
    this.advertsStripeFragmentMembersInjector =
        AdvertsStripeFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            stripeManagerProvider, inputUtilsProvider);
    // Begins the run of providers AdPlacementMainFragment needs. sharedPrefs, profileManager,
    // advertsCache, uploadImageEventManager, eventBus, camertaUtils, fileUtils, advertApi and
    // newErrorResponseConverter are all set before that injector.
    this.sharedPrefsHelperProvider =
        new Factory<SharedPrefsHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SharedPrefsHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.sharedPrefsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.profileManagerProvider =
        new Factory<ProfileManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProfileManager get() {
            return Preconditions.checkNotNull(
                activityComponent.profileManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.advertsCacheProvider =
        new Factory<AdvertsCache>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AdvertsCache get() {
            return Preconditions.checkNotNull(
                activityComponent.advertsCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by the three AdPlacement main fragments, both photo fragments, both photo adapters in
    // the nested component, and the uploadImageEventManager() accessor.
    this.uploadImageEventManagerProvider =
        new Factory<UploadImageEventManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UploadImageEventManager get() {
            return Preconditions.checkNotNull(
                activityComponent.uploadImageEventManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Yields whatever EventBus ActivityComponent returns on each get(). Many fragment injectors
    // here and two view-holder injectors in the nested component take it.
    this.eventBusProvider =
        new Factory<EventBus>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                activityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.camertaUtilsProvider =
        new Factory<CameraUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CameraUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.camertaUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fileUtilsProvider =
        new Factory<FileUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public FileUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.fileUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.advertApiProvider =
        new Factory<AdvertApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AdvertApi get() {
            return Preconditions.checkNotNull(
                activityComponent.advertApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The new-style error converter, set before AdPlacementMainFragment, its first user here. The
    // newErrorResponseConverter() accessor also reads it.
    this.newErrorResponseConverterProvider =
        new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Converter<ResponseBody, AdvertsBaseError> get() {
            return Preconditions.checkNotNull(
                activityComponent.newErrorResponseConverter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Fifteen providers: the six leading ones, then sharedPrefs, profileManager, advertsCache,
    // uploadImageEventManager, eventBus, camertaUtils and fileUtils, which the draft and edit
    // injectors below repeat in the same order. This list ends with advertApi and then the new
    // converter.
    this.adPlacementMainFragmentMembersInjector =
        AdPlacementMainFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, profileManagerProvider, advertsCacheProvider,
            uploadImageEventManagerProvider, eventBusProvider, camertaUtilsProvider,
            fileUtilsProvider, advertApiProvider, newErrorResponseConverterProvider);
    // Read by the draft main fragment, by DraftAdsFragment and by the draftAdsHelper() accessor.
    this.draftAdsHelperProvider =
        new Factory<DraftAdsHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DraftAdsHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.draftAdsHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shares the thirteen-provider prefix with the injector above and ends with
    // draftAdsHelperProvider alone.
    this.adPlacementDraftMainFragmentMembersInjector =
        AdPlacementDraftMainFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, profileManagerProvider, advertsCacheProvider,
            uploadImageEventManagerProvider, eventBusProvider, camertaUtilsProvider,
            fileUtilsProvider, draftAdsHelperProvider);
    // Same type as newErrorResponseConverterProvider, but it wraps
    // ActivityComponent.oldErrorResponseConverter(). It is assigned here because the edit-main
    // injector below is its first user.
    this.oldErrorResponseConverterProvider =
        new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Converter<ResponseBody, AdvertsBaseError> get() {
            return Preconditions.checkNotNull(
                activityComponent.oldErrorResponseConverter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.oldApiProvider =
        new Factory<OldApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OldApi get() {
            return Preconditions.checkNotNull(
                activityComponent.oldApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // After the shared prefix, it takes the new converter, the old converter, oldApi and then
    // advertApi. The two converters share a type, so swapping them would compile and inject each
    // into the other's field.
    this.adPlacementEditMainFragmentMembersInjector =
        AdPlacementEditMainFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, profileManagerProvider, advertsCacheProvider,
            uploadImageEventManagerProvider, eventBusProvider, camertaUtilsProvider,
            fileUtilsProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, oldApiProvider, advertApiProvider);
    this.accountApiProvider =
        new Factory<AccountApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AccountApi get() {
            return Preconditions.checkNotNull(
                activityComponent.accountApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.advertApiHelperProvider =
        new Factory<AdvertApiHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AdvertApiHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.advertApiHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.draftAdsManagerProvider =
        new Factory<DraftAdsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DraftAdsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.draftAdsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck.provider wraps the module factory. The first get() builds a ButtonHelper through
    // FragmentHelperModule, later calls return that object, and concurrent first calls are handled
    // with double-checked locking. builder.fragmentHelperModule is non-null because build()
    // creates one when none was supplied.
    this.provideButtonHelperProvider =
        DoubleCheck.provider(
            FragmentHelperModule_ProvideButtonHelperFactory.create(builder.fragmentHelperModule));
    this.amplitudeManagerProvider =
        new Factory<AmplitudeManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AmplitudeManager get() {
            return Preconditions.checkNotNull(
                activityComponent.amplitudeManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by AdTypeStandard, MerchantAdTypeFragment, AdTypePaymentFragment and the
    // amplitudeUtils() accessor.
    this.amplitudeUtilsProvider =
        new Factory<AmplitudeUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AmplitudeUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.amplitudeUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // AdTypeStandard and MerchantAdTypeFragment below take the identical sixteen providers in the
    // same order, including the memoized ButtonHelper. Keeping both lists identical holds only
    // while the two create signatures match.
    this.adTypeStandardMembersInjector =
        AdTypeStandard_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, newErrorResponseConverterProvider, accountApiProvider,
            advertApiProvider, advertApiHelperProvider, profileManagerProvider,
            draftAdsManagerProvider, provideButtonHelperProvider, amplitudeManagerProvider,
            amplitudeUtilsProvider);
    this.merchantAdTypeFragmentMembersInjector =
        MerchantAdTypeFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, newErrorResponseConverterProvider, accountApiProvider,
            advertApiProvider, advertApiHelperProvider, profileManagerProvider,
            draftAdsManagerProvider, provideButtonHelperProvider, amplitudeManagerProvider,
            amplitudeUtilsProvider);
    // Takes only the six leading providers, the shortest fragment list here.
    // BuyCreditSuccessFragment, RefineCategoryFragment, LocationAreaSelectionFragment and
    // BumpAdSuccessFragment do the same.
    this.petWarningFragmentMembersInjector =
        PetWarningFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider);
    // Read by BumpAdFragment, BuyNowMainFragment, AdTypePaymentFragment, AndroidPayFragment and
    // the PaymentOptions view. It has no accessor.
    this.androidPayUtilsProvider =
        new Factory<AndroidPayUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AndroidPayUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.androidPayUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by BumpAdFragment, BuyCreditFragment, BuyNowMainFragment and the PaymentOptions view.
    // It has no accessor.
    this.cardUtilsProvider =
        new Factory<CardUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CardUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.cardUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.bumpAdFragmentMembersInjector =
        BumpAdFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            androidPayUtilsProvider, cardUtilsProvider);
    // After the six, it takes accountApi, the new converter, cardUtils and eventBus.
    // cardUtilsProvider must already be set, which is why it is assigned before BumpAdFragment
    // above.
    this.buyCreditFragmentMembersInjector =
        BuyCreditFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            accountApiProvider, newErrorResponseConverterProvider, cardUtilsProvider,
            eventBusProvider);
    this.buyCreditSuccessFragmentMembersInjector =
        BuyCreditSuccessFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider);
    // Picasso comes from ActivityComponent on each get(). Fragments here, several views and most
    // image-showing view holders in both nested components take this one provider.
    this.picassoProvider =
        new Factory<Picasso>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                activityComponent.picasso(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.imageManipUtilsProvider =
        new Factory<ImageManipUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ImageManipUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.imageManipUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Thirteen providers. picasso, cardUtils, imageManipUtils and androidPayUtils must all be set
    // by this point, which is why imageManipUtils is assigned just above.
    this.buyNowMainFragmentMembersInjector =
        BuyNowMainFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, profileManagerProvider, picassoProvider,
            cardUtilsProvider, imageManipUtilsProvider, androidPayUtilsProvider,
            eventBusProvider);
    // Overlays use a different order from fragments: tree, refWatcher and crashUtils, then xiti
    // last, with neither analytics nor the composite-subscription provider. All four types differ,
    // so a swap here fails to compile.
    this.quantityPickerOverlayMembersInjector =
        QuantityPickerOverlay_MembersInjector.create(
            treeProvider, refWatcherProvider, activityCrashUtilsProvider, xitiManagerProvider);
    // The same four providers, in the same order, as QuantityPickerOverlay.
    this.collectionShippingOverlayMembersInjector =
        CollectionShippingOverlay_MembersInjector.create(
            treeProvider, refWatcherProvider, activityCrashUtilsProvider, xitiManagerProvider);
    this.buyNowSuccessFragmentMembersInjector =
        BuyNowSuccessFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            picassoProvider, eventBusProvider, imageManipUtilsProvider);
    // After the six leading providers it takes only amplitudeManagerProvider.
    this.conversationsFragmentMembersInjector =
        ConversationsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            amplitudeManagerProvider);
    // Read by SavedSearchFragment and the search-results group. It has no accessor.
    this.savedSearchApiProvider =
        new Factory<SavedSearchApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SavedSearchApi get() {
            return Preconditions.checkNotNull(
                activityComponent.savedSearchApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The second memoized provider. Like ButtonHelper it reads builder.fragmentHelperModule, so
    // both helpers come from the same module instance.
    this.provideListViewHelperProvider =
        DoubleCheck.provider(
            FragmentHelperModule_ProvideListViewHelperFactory.create(builder.fragmentHelperModule));
    // After the six it takes eventBus, the new converter, savedSearchApi and the memoized
    // ListViewHelper, all of which must be set above.
    this.savedSearchFragmentMembersInjector =
        SavedSearchFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            eventBusProvider, newErrorResponseConverterProvider, savedSearchApiProvider,
            provideListViewHelperProvider);
    this.leaveFeedbackFragmentMembersInjector =
        LeaveFeedbackFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            inputUtilsProvider);
    // Reads the same builder.rxModule as the composite-subscription provider. A custom RxModule
    // passed to Builder.rxModule therefore supplies this scheduler as well.
    this.provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);
    // PhotoSelectionFragment and PhotosSelectedFragment take the same eight providers. Both end
    // with the upload-image event manager and the main-thread Scheduler provider.
    this.photoSelectionFragmentMembersInjector =
        PhotoSelectionFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            uploadImageEventManagerProvider,
            provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);
    this.photosSelectedFragmentMembersInjector =
        PhotosSelectedFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            uploadImageEventManagerProvider,
            provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);
    this.autoFormSelectionFragmentMembersInjector =
        AutoFormSelectionFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            provideListViewHelperProvider);
    this.refineCategoryFragmentMembersInjector =
        RefineCategoryFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider);
    // Adds the memoized ListViewHelper and inputUtils to the six leading providers.
    this.refinePriceFragmentMembersInjector =
        RefinePriceFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            provideListViewHelperProvider, inputUtilsProvider);
    this.locationAreaSelectionFragmentMembersInjector =
        LocationAreaSelectionFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider);
    // Starts the run of providers for the search-results list: oldApiHelper, adViewHelper,
    // baseSkupeNetManager, colorUtil, screenUtils, wootricManager and searchSuggestionHelper are
    // all assigned before that injector.
    this.oldApiHelperProvider =
        new Factory<OldApiHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OldApiHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.oldApiHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.adViewHelperProvider =
        new Factory<AdViewHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AdViewHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.adViewHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by the search-results group, SearchResultsAdapter and RecentlyViewedAdsAdapter in the
    // nested component, and the baseSkupeNetManager() accessor.
    this.baseSkupeNetManagerProvider =
        new Factory<BaseSkupeNetManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BaseSkupeNetManager get() {
            return Preconditions.checkNotNull(
                activityComponent.baseSkupeNetManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by the search-results group, the AdDetail fragments and GraphAdapter. There is no
    // colorUtil accessor.
    this.colorUtilProvider =
        new Factory<ColorUtil>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ColorUtil get() {
            return Preconditions.checkNotNull(
                activityComponent.colorUtil(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.screenUtilsProvider =
        new Factory<ScreenUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ScreenUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.screenUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.wootricManagerProvider =
        new Factory<WootricManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WootricManager get() {
            return Preconditions.checkNotNull(
                activityComponent.wootricManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.searchSuggestionHelperProvider =
        new Factory<SearchHistoryHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SearchHistoryHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.searchSuggestionHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Twenty providers: the six leading ones plus fourteen in a fixed order. UserAdsFragment,
    // SearchAlertNotificationFragment and SavedSearchResultFragment in initialize2 repeat this
    // list exactly, and NearbySearchResultsFragment and WatchlistFragment each append one
    // provider. A change to the fourteen usually has to be made in all six places.
    this.searchResultsFragmentMembersInjector =
        SearchResultsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider);
    // Dialogs take just tree, refWatcher and crashUtils. ErrorDialogFragment and
    // PermissionFragment use the same three in the same order.
    this.adDetailDescriptionDialogMembersInjector =
        AdDetailDescriptionDialog_MembersInjector.create(
            treeProvider, refWatcherProvider, activityCrashUtilsProvider);
    // Twelve providers, ending with draftAdsHelper, draftAdsManager, the memoized ListViewHelper
    // and screenUtils. screenUtilsProvider is already set because the search-results run above
    // assigned it.
    this.draftAdsFragmentMembersInjector =
        DraftAdsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            eventBusProvider, amplitudeManagerProvider, draftAdsHelperProvider,
            draftAdsManagerProvider, provideListViewHelperProvider, screenUtilsProvider);
    this.categoryApiProvider =
        new Factory<CategoryApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public CategoryApi get() {
            return Preconditions.checkNotNull(
                activityComponent.categoryApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The IO-thread Scheduler provider, assigned right before AdPlacementCategoriesFragment, its first
    // user. AccountHistoryFragment also takes it. Like the other RxModule providers, it is not
    // memoized here.
    this.provideIOThreadSchedulerProvider =
        RxModule_ProvideIOThreadSchedulerFactory.create(builder.rxModule);
    // After the six leading providers it takes advertsCache and then profileManager. That pair
    // also opens the AdPlacementDetails, Location and PaymentShipping lists below.
    this.adPlacementCategoriesFragmentMembersInjector =
        AdPlacementCategoriesFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, advertApiProvider,
            categoryApiProvider, newErrorResponseConverterProvider,
            provideIOThreadSchedulerProvider);
    // Adds only inputUtils to the advertsCache and profileManager pair.
    this.adPlacementDetailsFragmentMembersInjector =
        AdPlacementDetailsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, inputUtilsProvider);
    // Ends with the old converter and oldApi, the pair that the two location-picker fragments also
    // use.
    this.adPlacementLocationFragmentMembersInjector =
        AdPlacementLocationFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, oldErrorResponseConverterProvider,
            oldApiProvider);
    // Assigned here because AdPlacementPaymentShippingFragment is its first user.
    // AvatarPickerFragment, RefineSearchFragment, several views and both nested components read it
    // later.
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                activityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Ten providers. resourcesProvider goes last, after eventBus.
    this.adPlacementPaymentShippingFragmentMembersInjector =
        AdPlacementPaymentShippingFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, eventBusProvider, resourcesProvider);
    this.addShippingAddressFragmentMembersInjector =
        AddShippingAddressFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, accountApiProvider);
    // Extends AddShippingAddressFragment's list with the memoized ListViewHelper and screenUtils.
    this.shippingAddressFragmentMembersInjector =
        ShippingAddressFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, accountApiProvider,
            provideListViewHelperProvider, screenUtilsProvider);
    // Read by CategoryFragment, SearchCategoryFragment, NavDrawerItemViewHolder in the nested
    // component, and the firebaseConfigManager() accessor.
    this.firebaseConfigManagerProvider =
        new Factory<FirebaseConfigManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public FirebaseConfigManager get() {
            return Preconditions.checkNotNull(
                activityComponent.firebaseConfigManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Twelve providers. SearchCategoryFragment below repeats them in the same order and appends
    // profileManagerProvider.
    this.categoryFragmentMembersInjector =
        CategoryFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            firebaseConfigManagerProvider, eventBusProvider, oldErrorResponseConverterProvider,
            adViewHelperProvider, oldApiHelperProvider, provideListViewHelperProvider);
    this.searchCategoryFragmentMembersInjector =
        SearchCategoryFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            firebaseConfigManagerProvider, eventBusProvider, oldErrorResponseConverterProvider,
            adViewHelperProvider, oldApiHelperProvider, provideListViewHelperProvider,
            profileManagerProvider);
    this.urlUtilsProvider =
        new Factory<UrlUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UrlUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.urlUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Typed DetachedNetworkApiHelper while wrapping detachedNetworkManager().
    // FollowedUsersFragment's injector and the detachedNetworkManager() accessor read it.
    this.detachedNetworkManagerProvider =
        new Factory<DetachedNetworkApiHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DetachedNetworkApiHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.detachedNetworkManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Eleven providers, ending with urlUtils and detachedNetworkManager, both assigned just above.
    this.followedUsersFragmentMembersInjector =
        FollowedUsersFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, accountApiProvider, eventBusProvider,
            urlUtilsProvider, detachedNetworkManagerProvider);
    // Providers for userApi, feedbackApi, ruleUtils and timeUtils are set in a row here because
    // BrowseFeedbackFragment below is the first to need them all.
    this.userApiProvider =
        new Factory<UserApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                activityComponent.userApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.feedbackApiProvider =
        new Factory<FeedbackApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public FeedbackApi get() {
            return Preconditions.checkNotNull(
                activityComponent.feedbackApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.ruleUtilsProvider =
        new Factory<RuleUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public RuleUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.ruleUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.timeUtilsProvider =
        new Factory<TimeUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public TimeUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.timeUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Fifteen providers. The new converter comes before the old one, then userApi, oldApi and
    // feedbackApi, and the list ends with profileManager, ruleUtils, timeUtils and urlUtils.
    this.browseFeedbackFragmentMembersInjector =
        BrowseFeedbackFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, oldErrorResponseConverterProvider,
            userApiProvider, oldApiProvider, feedbackApiProvider, profileManagerProvider,
            ruleUtilsProvider, timeUtilsProvider, urlUtilsProvider);
    // Read only by AccountHistoryFragment's injector, and exposed by no accessor.
    this.paymentApiProvider =
        new Factory<PaymentApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PaymentApi get() {
            return Preconditions.checkNotNull(
                activityComponent.paymentApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes the IO-thread Scheduler provider at the end. In initialize, only
    // AdPlacementCategoriesFragment also does.
    this.accountHistoryFragmentMembersInjector =
        AccountHistoryFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            paymentApiProvider, newErrorResponseConverterProvider,
            provideListViewHelperProvider, urlUtilsProvider, eventBusProvider,
            provideIOThreadSchedulerProvider);
    // LocationPickerFragment and MultiLocationPickerFragment take the identical nine providers:
    // the six leading ones, the old converter, oldApi and the memoized ListViewHelper.
    this.locationPickerFragmentMembersInjector =
        LocationPickerFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            oldErrorResponseConverterProvider, oldApiProvider, provideListViewHelperProvider);
    this.multiLocationPickerFragmentMembersInjector =
        MultiLocationPickerFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            oldErrorResponseConverterProvider, oldApiProvider, provideListViewHelperProvider);
    // Read only by AvatarPickerFragment's injector.
    this.mediaApiHelperProvider =
        new Factory<MediaApiHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public MediaApiHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.mediaApiHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The new-thread Scheduler provider, assigned right before AvatarPickerFragment, which is its only
    // injector user. Each get() calls RxModule again.
    this.provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);
    // The last two arguments are both Provider<Scheduler>: the new-thread one first and the main-thread
    // one second. Swapping them compiles, so the order must be kept by name.
    this.avatarPickerFragmentMembersInjector =
        AvatarPickerFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            mediaApiHelperProvider, profileManagerProvider, resourcesProvider,
            picassoProvider, fileUtilsProvider,
            provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider,
            provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);
    // Read by EditProfileFragment, PrivateProfileFragment, ServiceDashboardFragment and
    // NavDrawerAccountViewHolder in the nested component.
    this.profileEventsManagerProvider =
        new Factory<ProfileEventsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ProfileEventsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.profileEventsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Thirteen providers. profileEventsManagerProvider must be set above before this call.
    this.editProfileFragmentMembersInjector =
        EditProfileFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, accountApiProvider, eventBusProvider,
            profileManagerProvider, profileEventsManagerProvider, picassoProvider,
            inputUtilsProvider);
    // The same three providers as AdDetailDescriptionDialog and PermissionFragment.
    this.errorDialogFragmentMembersInjector =
        ErrorDialogFragment_MembersInjector.create(
            treeProvider, refWatcherProvider, activityCrashUtilsProvider);
    this.changeVerificationEmailFragmentMembersInjector =
        ChangeVerificationEmailFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            profileManagerProvider, newErrorResponseConverterProvider, accountApiProvider);
    // Only profileManager and eventBus follow the six leading providers.
    this.emailVerificationCodeSentFragmentMembersInjector =
        EmailVerificationCodeSentFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            profileManagerProvider, eventBusProvider);
    // Same extra providers as ChangeVerificationEmailFragment plus eventBus, in a different order:
    // the new converter and accountApi come before profileManager here.
    this.sendEmailVerificationCodeFragmentMembersInjector =
        SendEmailVerificationCodeFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, accountApiProvider, profileManagerProvider,
            eventBusProvider);
    // The last assignment in initialize. Its only injector user, VerifySmsNumberFragment, is built
    // first in initialize2, which is one reason initialize2 must run second.
    this.emailUtilsProvider =
        new Factory<EmailUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public EmailUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.emailUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Continues the wiring and assumes every field set by initialize is already in place. Splitting
   * the work across two methods changes nothing at run time, because the constructor calls both
   * once in a fixed order.
   */
  private void initialize2(final Builder builder) {
    // Adds the memoized ButtonHelper and emailUtilsProvider, the last field set in initialize, to
    // the six leading providers.
    this.verifySmsNumberFragmentMembersInjector =
        VerifySmsNumberFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            provideButtonHelperProvider, emailUtilsProvider);
    // Takes the memoized ButtonHelper after the six leading providers, like
    // VerifySmsNumberFragment but without emailUtils.
    this.verifySmsCodeFragmentMembersInjector =
        VerifySmsCodeFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            provideButtonHelperProvider);
    this.appContextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.appContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Takes appContextProvider and then resourcesProvider. Swapping the app context for
    // activityContextProvider would still compile, since both are Provider<Context>.
    this.refineSearchFragmentMembersInjector =
        RefineSearchFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, categoryApiProvider, appContextProvider,
            resourcesProvider, provideListViewHelperProvider, screenUtilsProvider);
    // Read by AdDetailFragment, AdDetailServiceFragment, AdDetailDealerFragment,
    // AdDetailMotorFragment, PrivateProfileFragment, ServiceDashboardFragment and
    // NavDrawerFragment.
    this.loginEventsManagerProvider =
        new Factory<LoginEventsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LoginEventsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.loginEventsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.touchBaseUrlProvider =
        new Factory<String>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public String get() {
            return Preconditions.checkNotNull(
                activityComponent.touchBaseUrl(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by the four AdDetail fragment injectors and, in the nested components, AdDetailsAdapter
    // and AdDetailPriceViewHolder.
    this.appUtilsProvider =
        new Factory<AppUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AppUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.appUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Twenty-one providers, tied for the longest list here. The old converter comes before the new
    // one, the reverse of BrowseFeedbackFragment and the search-results group. Both have the same
    // type, so only the create signature decides which position is right.
    this.adDetailFragmentMembersInjector =
        AdDetailFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, sharedPrefsHelperProvider, loginEventsManagerProvider,
            oldErrorResponseConverterProvider, newErrorResponseConverterProvider,
            oldApiProvider, accountApiProvider, profileManagerProvider,
            advertApiHelperProvider, oldApiHelperProvider, eventBusProvider,
            touchBaseUrlProvider, appUtilsProvider, colorUtilProvider, ruleUtilsProvider);
    // Fourteen providers. Unlike AdDetailFragment it takes picasso and no converter or API
    // provider.
    this.adDetailServiceFragmentMembersInjector =
        AdDetailServiceFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, loginEventsManagerProvider,
            picassoProvider, eventBusProvider, appUtilsProvider, colorUtilProvider,
            ruleUtilsProvider);
    // Eleven providers. The six leading ones are followed by accountApi, eventBus, sharedPrefs,
    // urlUtils and amplitudeManager.
    this.privateAdsFragmentMembersInjector =
        PrivateAdsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            accountApiProvider, eventBusProvider, sharedPrefsHelperProvider,
            urlUtilsProvider, amplitudeManagerProvider);
    // The same twenty providers as SearchResultsFragment, in the same order.
    this.userAdsFragmentMembersInjector =
        UserAdsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider);
    // Read only by NearbySearchResultsFragment's injector.
    this.locationApiClientProvider =
        new Factory<LocationApiClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public LocationApiClient get() {
            return Preconditions.checkNotNull(
                activityComponent.locationApiClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The twenty-provider search list plus locationApiClientProvider at the end, twenty-one in
    // all.
    this.nearbySearchResultsFragmentMembersInjector =
        NearbySearchResultsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider,
            locationApiClientProvider);
    // Identical list to SearchResultsFragment's.
    this.searchAlertNotificationFragmentMembersInjector =
        SearchAlertNotificationFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider);
    // Identical list to SearchResultsFragment's.
    this.savedSearchResultFragmentMembersInjector =
        SavedSearchResultFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider);
    // The twenty-provider search list with oldApiProvider appended as the twenty-first.
    this.watchlistFragmentMembersInjector =
        WatchlistFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, savedSearchApiProvider, oldApiHelperProvider,
            adViewHelperProvider, baseSkupeNetManagerProvider, eventBusProvider,
            colorUtilProvider, screenUtilsProvider, wootricManagerProvider,
            profileManagerProvider, amplitudeManagerProvider, searchSuggestionHelperProvider,
            oldApiProvider);
    // Twelve providers, combining the memoized ButtonHelper with androidPayUtils, amplitudeManager
    // and amplitudeUtils.
    this.adTypePaymentFragmentMembersInjector =
        AdTypePaymentFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, eventBusProvider, provideButtonHelperProvider,
            androidPayUtilsProvider, amplitudeManagerProvider, amplitudeUtilsProvider);
    this.bumpAdSuccessFragmentMembersInjector =
        BumpAdSuccessFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider);
    this.adTypeFragmentMembersInjector =
        AdTypeFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider);
    // A fragment whose injector takes only tree, refWatcher and crashUtils, the same list as the
    // two dialogs, not the six leading providers.
    this.permissionFragmentMembersInjector =
        PermissionFragment_MembersInjector.create(
            treeProvider, refWatcherProvider, activityCrashUtilsProvider);
    this.privateProfileFragmentMembersInjector =
        PrivateProfileFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            profileManagerProvider, picassoProvider, eventBusProvider,
            loginEventsManagerProvider, profileEventsManagerProvider);
    // Eleven providers. PrivateProfileFragment above shares profileManager, picasso and eventBus
    // at the start of its extras, but the two lists diverge after that.
    this.publicProfileFragmentMembersInjector =
        PublicProfileFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            profileManagerProvider, picassoProvider, eventBusProvider, advertsCacheProvider,
            ruleUtilsProvider);
    this.servicePublicProfileFragmentMembersInjector =
        ServicePublicProfileFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, picassoProvider, eventBusProvider, ruleUtilsProvider);
    // Read only by ServiceDashboardFragment's injector.
    this.previewAdHelperProvider =
        new Factory<PreviewAdHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PreviewAdHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.previewAdHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Thirteen providers, ending with timeUtils. previewAdHelper must be assigned just above.
    this.serviceDashboardFragmentMembersInjector =
        ServiceDashboardFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            profileManagerProvider, previewAdHelperProvider, picassoProvider,
            loginEventsManagerProvider, profileEventsManagerProvider, eventBusProvider,
            timeUtilsProvider);
    this.adDetailDealerFragmentMembersInjector =
        AdDetailDealerFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, loginEventsManagerProvider,
            eventBusProvider, appUtilsProvider, colorUtilProvider);
    // Fourteen providers. Unlike AdDetailDealerFragment it takes oldApi and picasso.
    this.adDetailMotorFragmentMembersInjector =
        AdDetailMotorFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            advertsCacheProvider, profileManagerProvider, loginEventsManagerProvider,
            oldApiProvider, eventBusProvider, picassoProvider, appUtilsProvider,
            colorUtilProvider);
    // Adds only sharedPrefsHelper to the six leading providers.
    this.viewedAdsFragmentMembersInjector =
        ViewedAdsFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            sharedPrefsHelperProvider);
    this.androidPayFragmentMembersInjector =
        AndroidPayFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            androidPayUtilsProvider);
    // Read by BlacklistFragment's injector and the blacklistApi() accessor.
    this.blacklistApiProvider =
        new Factory<BlacklistApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BlacklistApi get() {
            return Preconditions.checkNotNull(
                activityComponent.blacklistApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.blacklistFragmentMembersInjector =
        BlacklistFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            blacklistApiProvider);
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            picassoProvider, provideButtonHelperProvider);
    // Adds loginEventsManager and eventBus to the six leading providers.
    this.navDrawerFragmentMembersInjector =
        NavDrawerFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            loginEventsManagerProvider, eventBusProvider);
    // A view injector taking just profileManager and picasso, with none of the leading fragment
    // providers.
    this.verifySmsAvatarMembersInjector =
        VerifySmsAvatar_MembersInjector.create(profileManagerProvider, picassoProvider);
    // Supplies BehaviorSubject<Intent> from the ActivityComponent. It is assigned just before
    // AutoVerifySmsProgressView, its first user. SearchResultsAdapter and
    // NavDrawerAccountViewHolder in the nested components also read it, and so does the
    // activityLifecycle() accessor.
    this.activityLifecycleProvider =
        new Factory<BehaviorSubject<Intent>>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public BehaviorSubject<Intent> get() {
            return Preconditions.checkNotNull(
                activityComponent.activityLifecycle(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Starts with the BehaviorSubject<Intent> provider assigned just above, then the composite-subscription
    // provider and the memoized ButtonHelper.
    this.autoVerifySmsProgressViewMembersInjector =
        AutoVerifySmsProgressView_MembersInjector.create(
            activityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            provideButtonHelperProvider);
    // Takes treeProvider and resourcesProvider, both assigned in initialize.
    this.adDetailGalleryMembersInjector =
        AdDetailGallery_MembersInjector.create(treeProvider, resourcesProvider);
    this.adDetailCarFeatureViewMembersInjector =
        AdDetailCarFeatureView_MembersInjector.create(sharedPrefsHelperProvider);
    this.adDetailWatchShareBoxMembersInjector =
        AdDetailWatchShareBox_MembersInjector.create(resourcesProvider, analyticsManagerProvider);
    // Read by AdDetailExtras here and by ViewedAdsViewHolder and ViewedAdViewHolder in the
    // view-holder component.
    this.animationUtilsProvider =
        new Factory<AnimationUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AnimationUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.animationUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.adDetailExtrasMembersInjector =
        AdDetailExtras_MembersInjector.create(animationUtilsProvider, screenUtilsProvider);
    // Nine providers, in an order unlike any fragment's. analytics comes first and the
    // composite-subscription provider sixth, and there is no xiti, tree or refWatcher.
    this.paymentOptionsMembersInjector =
        PaymentOptions_MembersInjector.create(
            analyticsManagerProvider,
            resourcesProvider,
            accountApiProvider,
            profileManagerProvider,
            newErrorResponseConverterProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            eventBusProvider,
            androidPayUtilsProvider,
            cardUtilsProvider);
    // Read by AdDetailAdView, both Dfp presenters, SearchResultsAdapter, PublisherAdViewHolder,
    // DfpNativeAdTargetingHelper and the dfpUtils() accessor.
    this.dfpUtilsProvider =
        new Factory<DfpUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DfpUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.dfpUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.advertisingIdentifierHelperProvider =
        new Factory<AdvertisingIdentifierHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AdvertisingIdentifierHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.advertisingIdentifierHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // tree, sharedPrefs, composite subscription, dfpUtils and advertisingIdentifierHelper open
    // this list and both presenter lists below, and DfpNativeAdTargetingHelper in the view-holder
    // component takes exactly those five. This one adds screenUtils.
    this.adDetailAdViewMembersInjector =
        AdDetailAdView_MembersInjector.create(
            treeProvider,
            sharedPrefsHelperProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            dfpUtilsProvider,
            advertisingIdentifierHelperProvider,
            screenUtilsProvider);
    // Exactly the five shared providers, with nothing appended.
    this.searchDfpAdPresenterMembersInjector =
        SearchDfpAdPresenter_MembersInjector.create(
            treeProvider,
            sharedPrefsHelperProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            dfpUtilsProvider,
            advertisingIdentifierHelperProvider);
    // The five shared providers plus resourcesProvider.
    this.adDetailDfpAdPresenterMembersInjector =
        AdDetailDfpAdPresenter_MembersInjector.create(
            treeProvider,
            sharedPrefsHelperProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            dfpUtilsProvider,
            advertisingIdentifierHelperProvider,
            resourcesProvider);
    // From here to widgetUtilsProvider, none of these providers feed an injector in the two
    // initialize methods. They serve accessor methods and the nested components, so they can sit
    // after the outer injectors without breaking the assign-before-use order. This one is typed
    // PersistentMessageCache and wraps persistentResponseCache().
    this.persistentResponseCacheProvider =
        new Factory<PersistentMessageCache>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PersistentMessageCache get() {
            return Preconditions.checkNotNull(
                activityComponent.persistentResponseCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.activityContextProvider =
        new Factory<Context>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                activityComponent.activityContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Calls ActivityComponent.activity() on each get(). Whether that returns the same activity
    // every time depends on ActivityComponent.
    this.activityProvider =
        new Factory<AppCompatActivity>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public AppCompatActivity get() {
            return Preconditions.checkNotNull(
                activityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.oldOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.oldOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shares its type with oldOkHttpClientProvider but wraps newOkHttpClient(). Only the matching
    // accessor reads it.
    this.newOkHttpClientProvider =
        new Factory<OkHttpClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public OkHttpClient get() {
            return Preconditions.checkNotNull(
                activityComponent.newOkHttpClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.draftAdsReminderHelperProvider =
        new Factory<DraftAdsReminderHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public DraftAdsReminderHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.draftAdsReminderHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.unreadNotificationHelperProvider =
        new Factory<UnreadNotificationHelper>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public UnreadNotificationHelper get() {
            return Preconditions.checkNotNull(
                activityComponent.unreadNotificationHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.conversationApiProvider =
        new Factory<ConversationApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ConversationApi get() {
            return Preconditions.checkNotNull(
                activityComponent.conversationApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.reportApiProvider =
        new Factory<ReportApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public ReportApi get() {
            return Preconditions.checkNotNull(
                activityComponent.reportApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.searchApiProvider =
        new Factory<SearchApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public SearchApi get() {
            return Preconditions.checkNotNull(
                activityComponent.searchApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationApiProvider =
        new Factory<NotificationApi>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationApi get() {
            return Preconditions.checkNotNull(
                activityComponent.notificationApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read by ViewedAdViewHolder in the view-holder component and by the intercomManager()
    // accessor.
    this.intercomManagerProvider =
        new Factory<IntercomManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public IntercomManager get() {
            return Preconditions.checkNotNull(
                activityComponent.intercomManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Typed VerifySmsClient and wrapping smsVerificationClient(). Only the accessor of that name
    // reads it.
    this.smsVerificationClientProvider =
        new Factory<VerifySmsClient>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public VerifySmsClient get() {
            return Preconditions.checkNotNull(
                activityComponent.smsVerificationClient(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.messageEventsManagerProvider =
        new Factory<MessageEventsManager>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public MessageEventsManager get() {
            return Preconditions.checkNotNull(
                activityComponent.messageEventsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.notificationsUtilsProvider =
        new Factory<NotificationsUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NotificationsUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.notificationsUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.phoneUtilsProvider =
        new Factory<PhoneUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public PhoneUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.phoneUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.widgetUtilsProvider =
        new Factory<WidgetUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public WidgetUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.widgetUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The three price-guide injectors take identical nine-provider lists. They reuse categoryApi,
    // the new converter and the memoized ListViewHelper, all assigned in earlier steps.
    this.priceGuideIntroFragmentMembersInjector =
        PriceGuideIntroFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, categoryApiProvider,
            provideListViewHelperProvider);
    this.priceGuideGraphFragmentMembersInjector =
        PriceGuideGraphFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, categoryApiProvider,
            provideListViewHelperProvider);
    this.priceGuideCategoryFragmentMembersInjector =
        PriceGuideCategoryFragment_MembersInjector.create(
            xitiManagerProvider, analyticsManagerProvider, treeProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            refWatcherProvider, activityCrashUtilsProvider,
            newErrorResponseConverterProvider, categoryApiProvider,
            provideListViewHelperProvider);
    // The last assignment. Only NavDrawerAdapter in the nested adapter component reads it, and
    // that component is built after construction, so its place at the very end is sufficient.
    this.navDrawerUtilsProvider =
        new Factory<NavDrawerUtils>() {
          private final ActivityComponent activityComponent = builder.activityComponent;

          @Override
          public NavDrawerUtils get() {
            return Preconditions.checkNotNull(
                activityComponent.navDrawerUtils(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
  }

  /**
   * Overloads are chosen by the argument's static type at compile time. A subclass of one of these
   * types without its own overload would go through the parent's injector and get only the
   * parent's members.
   */
  @Override
  public void inject(AdTypeStandard adTypeStandard) {
    adTypeStandardMembersInjector.injectMembers(adTypeStandard);
  }

  @Override
  public void inject(MerchantAdTypeFragment merchantAdTypeFragment) {
    merchantAdTypeFragmentMembersInjector.injectMembers(merchantAdTypeFragment);
  }

  @Override
  public void inject(BuyNowMainFragment buyNowMainFragment) {
    buyNowMainFragmentMembersInjector.injectMembers(buyNowMainFragment);
  }

  @Override
  public void inject(QuantityPickerOverlay quantityPickerOverlay) {
    quantityPickerOverlayMembersInjector.injectMembers(quantityPickerOverlay);
  }

  @Override
  public void inject(CollectionShippingOverlay collectionShippingOverlay) {
    collectionShippingOverlayMembersInjector.injectMembers(collectionShippingOverlay);
  }

  @Override
  public void inject(BuyNowSuccessFragment buyNowSuccessFragment) {
    buyNowSuccessFragmentMembersInjector.injectMembers(buyNowSuccessFragment);
  }

  @Override
  public void inject(ConversationsFragment conversationsFragment) {
    conversationsFragmentMembersInjector.injectMembers(conversationsFragment);
  }

  @Override
  public void inject(SavedSearchFragment savedSearchFragment) {
    savedSearchFragmentMembersInjector.injectMembers(savedSearchFragment);
  }

  @Override
  public void inject(LeaveFeedbackFragment leaveFeedbackFragment) {
    leaveFeedbackFragmentMembersInjector.injectMembers(leaveFeedbackFragment);
  }

  @Override
  public void inject(PhotoSelectionFragment photoSelectionFragment) {
    photoSelectionFragmentMembersInjector.injectMembers(photoSelectionFragment);
  }

  @Override
  public void inject(PhotosSelectedFragment photosSelectedFragment) {
    photosSelectedFragmentMembersInjector.injectMembers(photosSelectedFragment);
  }

  @Override
  public void inject(AutoFormSelectionFragment autoFormSelectionFragment) {
    autoFormSelectionFragmentMembersInjector.injectMembers(autoFormSelectionFragment);
  }

  @Override
  public void inject(RefineCategoryFragment refineCategoryFragment) {
    refineCategoryFragmentMembersInjector.injectMembers(refineCategoryFragment);
  }

  @Override
  public void inject(RefinePriceFragment refinePriceFragment) {
    refinePriceFragmentMembersInjector.injectMembers(refinePriceFragment);
  }

  @Override
  public void inject(LocationAreaSelectionFragment locationAreaSelectionFragment) {
    locationAreaSelectionFragmentMembersInjector.injectMembers(locationAreaSelectionFragment);
  }

  /**
   * Passes the fragment to the injector built with the twenty-provider search list. The same list
   * backs the UserAds, SearchAlertNotification and SavedSearchResult overloads.
   */
  @Override
  public void inject(SearchResultsFragment searchResultsFragment) {
    searchResultsFragmentMembersInjector.injectMembers(searchResultsFragment);
  }

  @Override
  public void inject(AdDetailDescriptionDialog adDetailDescriptionDialog) {
    adDetailDescriptionDialogMembersInjector.injectMembers(adDetailDescriptionDialog);
  }

  @Override
  public void inject(DraftAdsFragment draftAdsFragment) {
    draftAdsFragmentMembersInjector.injectMembers(draftAdsFragment);
  }

  @Override
  public void inject(AdPlacementCategoriesFragment adPlacementCategoriesFragment) {
    adPlacementCategoriesFragmentMembersInjector.injectMembers(adPlacementCategoriesFragment);
  }

  @Override
  public void inject(AdPlacementDetailsFragment adPlacementDetailsFragment) {
    adPlacementDetailsFragmentMembersInjector.injectMembers(adPlacementDetailsFragment);
  }

  @Override
  public void inject(AdPlacementLocationFragment adPlacementLocationFragment) {
    adPlacementLocationFragmentMembersInjector.injectMembers(adPlacementLocationFragment);
  }

  @Override
  public void inject(AdPlacementPaymentShippingFragment adPlacementPaymentShippingFragment) {
    adPlacementPaymentShippingFragmentMembersInjector.injectMembers(
        adPlacementPaymentShippingFragment);
  }

  @Override
  public void inject(AddShippingAddressFragment addShippingAddressFragment) {
    addShippingAddressFragmentMembersInjector.injectMembers(addShippingAddressFragment);
  }

  @Override
  public void inject(ShippingAddressFragment shippingAddressFragment) {
    shippingAddressFragmentMembersInjector.injectMembers(shippingAddressFragment);
  }

  @Override
  public void inject(SendEmailVerificationCodeFragment sendEmailVerificationCodeFragment) {
    sendEmailVerificationCodeFragmentMembersInjector.injectMembers(
        sendEmailVerificationCodeFragment);
  }

  /**
   * The injector receives Provider objects rather than values, so when it reads them, each
   * Factory-backed one calls ActivityComponent again.
   */
  @Override
  public void inject(AdDetailFragment adDetailFragment) {
    adDetailFragmentMembersInjector.injectMembers(adDetailFragment);
  }

  @Override
  public void inject(AdPlacementEditMainFragment adPlacementEditMainFragment) {
    adPlacementEditMainFragmentMembersInjector.injectMembers(adPlacementEditMainFragment);
  }

  @Override
  public void inject(AdTypePaymentFragment adTypePaymentFragment) {
    adTypePaymentFragmentMembersInjector.injectMembers(adTypePaymentFragment);
  }

  @Override
  public void inject(BumpAdFragment bumpAdFragment) {
    bumpAdFragmentMembersInjector.injectMembers(bumpAdFragment);
  }

  @Override
  public void inject(ChangeVerificationEmailFragment changeVerificationEmailFragment) {
    changeVerificationEmailFragmentMembersInjector.injectMembers(changeVerificationEmailFragment);
  }

  @Override
  public void inject(EmailVerificationCodeSentFragment emailVerificationCodeSentFragment) {
    emailVerificationCodeSentFragmentMembersInjector.injectMembers(
        emailVerificationCodeSentFragment);
  }

  @Override
  public void inject(ErrorDialogFragment errorDialogFragment) {
    errorDialogFragmentMembersInjector.injectMembers(errorDialogFragment);
  }

  @Override
  public void inject(AvatarPickerFragment avatarPickerFragment) {
    avatarPickerFragmentMembersInjector.injectMembers(avatarPickerFragment);
  }

  @Override
  public void inject(EditProfileFragment editProfileFragment) {
    editProfileFragmentMembersInjector.injectMembers(editProfileFragment);
  }

  @Override
  public void inject(VerifySmsNumberFragment verifySmsNumberFragment) {
    verifySmsNumberFragmentMembersInjector.injectMembers(verifySmsNumberFragment);
  }

  @Override
  public void inject(VerifySmsCodeFragment verifySmsCodeFragment) {
    verifySmsCodeFragmentMembersInjector.injectMembers(verifySmsCodeFragment);
  }

  @Override
  public void inject(RefineSearchFragment refineSearchFragment) {
    refineSearchFragmentMembersInjector.injectMembers(refineSearchFragment);
  }

  @Override
  public void inject(AdvertsStripeFragment advertsStripeFragment) {
    advertsStripeFragmentMembersInjector.injectMembers(advertsStripeFragment);
  }

  @Override
  public void inject(NavDrawerFragment navDrawerFragment) {
    navDrawerFragmentMembersInjector.injectMembers(navDrawerFragment);
  }

  @Override
  public void inject(VerifySmsAvatar verifySmsAvatar) {
    verifySmsAvatarMembersInjector.injectMembers(verifySmsAvatar);
  }

  @Override
  public void inject(AutoVerifySmsProgressView autoVerifySmsProgressView) {
    // The injector behind this overload is the one built with the activity lifecycle,
    // composite-subscription and ButtonHelper providers.
    autoVerifySmsProgressViewMembersInjector.injectMembers(autoVerifySmsProgressView);
  }

  @Override
  public void inject(AdDetailGallery adDetailGallery) {
    adDetailGalleryMembersInjector.injectMembers(adDetailGallery);
  }

  @Override
  public void inject(AdDetailCarFeatureView adDetailCarFeatureView) {
    adDetailCarFeatureViewMembersInjector.injectMembers(adDetailCarFeatureView);
  }

  @Override
  public void inject(AdDetailWatchShareBox adDetailWatchShareBox) {
    adDetailWatchShareBoxMembersInjector.injectMembers(adDetailWatchShareBox);
  }

  @Override
  public void inject(AdDetailExtras adDetailExtras) {
    adDetailExtrasMembersInjector.injectMembers(adDetailExtras);
  }

  @Override
  public void inject(PaymentOptions paymentOptions) {
    paymentOptionsMembersInjector.injectMembers(paymentOptions);
  }

  @Override
  public void inject(AdDetailAdView adDetailAdView) {
    adDetailAdViewMembersInjector.injectMembers(adDetailAdView);
  }

  @Override
  public void inject(SearchDfpAdPresenter searchDfpAdPresenter) {
    searchDfpAdPresenterMembersInjector.injectMembers(searchDfpAdPresenter);
  }

  @Override
  public void inject(AdDetailDfpAdPresenter adDetailDfpAdPresenter) {
    adDetailDfpAdPresenterMembersInjector.injectMembers(adDetailDfpAdPresenter);
  }

  @Override
  public void inject(AdPlacementMainFragment adPlacementMainFragment) {
    adPlacementMainFragmentMembersInjector.injectMembers(adPlacementMainFragment);
  }

  @Override
  public void inject(AdPlacementDraftMainFragment adPlacementDraftMainFragment) {
    adPlacementDraftMainFragmentMembersInjector.injectMembers(adPlacementDraftMainFragment);
  }

  @Override
  public void inject(PetWarningFragment petWarningFragment) {
    petWarningFragmentMembersInjector.injectMembers(petWarningFragment);
  }

  @Override
  public void inject(BuyCreditFragment buyCreditFragment) {
    buyCreditFragmentMembersInjector.injectMembers(buyCreditFragment);
  }

  @Override
  public void inject(BuyCreditSuccessFragment buyCreditSuccessFragment) {
    buyCreditSuccessFragmentMembersInjector.injectMembers(buyCreditSuccessFragment);
  }

  @Override
  public void inject(CategoryFragment categoryFragment) {
    categoryFragmentMembersInjector.injectMembers(categoryFragment);
  }

  @Override
  public void inject(SearchCategoryFragment searchCategoryFragment) {
    searchCategoryFragmentMembersInjector.injectMembers(searchCategoryFragment);
  }

  @Override
  public void inject(FollowedUsersFragment followedUsersFragment) {
    followedUsersFragmentMembersInjector.injectMembers(followedUsersFragment);
  }

  @Override
  public void inject(BrowseFeedbackFragment browseFeedbackFragment) {
    browseFeedbackFragmentMembersInjector.injectMembers(browseFeedbackFragment);
  }

  @Override
  public void inject(AccountHistoryFragment accountHistoryFragment) {
    accountHistoryFragmentMembersInjector.injectMembers(accountHistoryFragment);
  }

  @Override
  public void inject(LocationPickerFragment locationPickerFragment) {
    locationPickerFragmentMembersInjector.injectMembers(locationPickerFragment);
  }

  @Override
  public void inject(MultiLocationPickerFragment multiLocationPickerFragment) {
    multiLocationPickerFragmentMembersInjector.injectMembers(multiLocationPickerFragment);
  }

  @Override
  public void inject(AdDetailServiceFragment adDetailServiceFragment) {
    adDetailServiceFragmentMembersInjector.injectMembers(adDetailServiceFragment);
  }

  @Override
  public void inject(PrivateAdsFragment privateAdsFragment) {
    privateAdsFragmentMembersInjector.injectMembers(privateAdsFragment);
  }

  @Override
  public void inject(UserAdsFragment userAdsFragment) {
    userAdsFragmentMembersInjector.injectMembers(userAdsFragment);
  }

  @Override
  public void inject(NearbySearchResultsFragment nearbySearchResultsFragment) {
    nearbySearchResultsFragmentMembersInjector.injectMembers(nearbySearchResultsFragment);
  }

  @Override
  public void inject(SearchAlertNotificationFragment searchAlertNotificationFragment) {
    searchAlertNotificationFragmentMembersInjector.injectMembers(searchAlertNotificationFragment);
  }

  @Override
  public void inject(SavedSearchResultFragment savedSearchResultFragment) {
    savedSearchResultFragmentMembersInjector.injectMembers(savedSearchResultFragment);
  }

  @Override
  public void inject(WatchlistFragment watchlistFragment) {
    watchlistFragmentMembersInjector.injectMembers(watchlistFragment);
  }

  @Override
  public void inject(BumpAdSuccessFragment bumpAdSuccessFragment) {
    bumpAdSuccessFragmentMembersInjector.injectMembers(bumpAdSuccessFragment);
  }

  @Override
  public void inject(AdTypeFragment adTypeFragment) {
    adTypeFragmentMembersInjector.injectMembers(adTypeFragment);
  }

  @Override
  public void inject(PermissionFragment permissionFragment) {
    permissionFragmentMembersInjector.injectMembers(permissionFragment);
  }

  @Override
  public void inject(PrivateProfileFragment privateProfileFragment) {
    privateProfileFragmentMembersInjector.injectMembers(privateProfileFragment);
  }

  @Override
  public void inject(PublicProfileFragment publicProfileFragment) {
    publicProfileFragmentMembersInjector.injectMembers(publicProfileFragment);
  }

  @Override
  public void inject(ServicePublicProfileFragment servicePublicProfileFragment) {
    servicePublicProfileFragmentMembersInjector.injectMembers(servicePublicProfileFragment);
  }

  @Override
  public void inject(ServiceDashboardFragment serviceDashboardFragment) {
    serviceDashboardFragmentMembersInjector.injectMembers(serviceDashboardFragment);
  }

  @Override
  public void inject(AdDetailDealerFragment adDetailDealerFragment) {
    adDetailDealerFragmentMembersInjector.injectMembers(adDetailDealerFragment);
  }

  @Override
  public void inject(AdDetailMotorFragment adDetailMotorFragment) {
    adDetailMotorFragmentMembersInjector.injectMembers(adDetailMotorFragment);
  }

  @Override
  public void inject(ViewedAdsFragment viewedAdsFragment) {
    viewedAdsFragmentMembersInjector.injectMembers(viewedAdsFragment);
  }

  @Override
  public void inject(AndroidPayFragment androidPayFragment) {
    androidPayFragmentMembersInjector.injectMembers(androidPayFragment);
  }

  @Override
  public void inject(BlacklistFragment blacklistFragment) {
    blacklistFragmentMembersInjector.injectMembers(blacklistFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  /**
   * This accessor and those after it return provider.get() directly, so each call reaches
   * ActivityComponent again. listViewHelper() is the exception, because its provider is memoized.
   * No accessor here caches a value of its own.
   */
  @Override
  public BehaviorSubject<Intent> activityLifecycle() {
    return activityLifecycleProvider.get();
  }

  @Override
  public AdvertsCache advertsCache() {
    return advertsCacheProvider.get();
  }

  @Override
  public PersistentMessageCache persistentResponseCache() {
    return persistentResponseCacheProvider.get();
  }

  @Override
  public SharedPrefsHelper sharedPrefsHelper() {
    return sharedPrefsHelperProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public Context activityContext() {
    return activityContextProvider.get();
  }

  @Override
  public Timber.Tree tree() {
    return treeProvider.get();
  }

  @Override
  public FirebaseConfigManager firebaseConfigManager() {
    return firebaseConfigManagerProvider.get();
  }

  @Override
  public AppCompatActivity activity() {
    return activityProvider.get();
  }

  @Override
  public void inject(PriceGuideIntroFragment priceGuideIntroFragment) {
    priceGuideIntroFragmentMembersInjector.injectMembers(priceGuideIntroFragment);
  }

  @Override
  public void inject(PriceGuideGraphFragment priceGuideGraphFragment) {
    priceGuideGraphFragmentMembersInjector.injectMembers(priceGuideGraphFragment);
  }

  @Override
  public void inject(PriceGuideCategoryFragment priceGuideCategoryFragment) {
    priceGuideCategoryFragmentMembersInjector.injectMembers(priceGuideCategoryFragment);
  }

  @Override
  public OkHttpClient oldOkHttpClient() {
    return oldOkHttpClientProvider.get();
  }

  /**
   * Returns the DoubleCheck-memoized ListViewHelper. It is the same instance the fragment
   * injectors receive, not a new one per call.
   */
  @Override
  public ListViewHelper listViewHelper() {
    return provideListViewHelperProvider.get();
  }

  @Override
  public OkHttpClient newOkHttpClient() {
    return newOkHttpClientProvider.get();
  }

  /**
   * Returns the new-style converter. oldErrorResponseConverter() below has the same return type
   * but reads the other field.
   */
  @Override
  public Converter<ResponseBody, AdvertsBaseError> newErrorResponseConverter() {
    return newErrorResponseConverterProvider.get();
  }

  @Override
  public Converter<ResponseBody, AdvertsBaseError> oldErrorResponseConverter() {
    return oldErrorResponseConverterProvider.get();
  }

  @Override
  public AdViewHelper adViewHelper() {
    return adViewHelperProvider.get();
  }

  @Override
  public DraftAdsHelper draftAdsHelper() {
    return draftAdsHelperProvider.get();
  }

  @Override
  public DraftAdsReminderHelper draftAdsReminderHelper() {
    return draftAdsReminderHelperProvider.get();
  }

  @Override
  public UnreadNotificationHelper unreadNotificationHelper() {
    return unreadNotificationHelperProvider.get();
  }

  @Override
  public AdvertApi advertApi() {
    return advertApiProvider.get();
  }

  @Override
  public AccountApi accountApi() {
    return accountApiProvider.get();
  }

  @Override
  public ConversationApi conversationApi() {
    return conversationApiProvider.get();
  }

  @Override
  public ReportApi reportApi() {
    return reportApiProvider.get();
  }

  @Override
  public SearchApi searchApi() {
    return searchApiProvider.get();
  }

  @Override
  public UserApi userApi() {
    return userApiProvider.get();
  }

  @Override
  public OldApi oldApi() {
    return oldApiProvider.get();
  }

  @Override
  public BlacklistApi blacklistApi() {
    return blacklistApiProvider.get();
  }

  @Override
  public NotificationApi notificationApi() {
    return notificationApiProvider.get();
  }

  @Override
  public AdvertApiHelper advertApiHelper() {
    return advertApiHelperProvider.get();
  }

  @Override
  public OldApiHelper oldApiHelper() {
    return oldApiHelperProvider.get();
  }

  @Override
  public DetachedNetworkApiHelper detachedNetworkManager() {
    return detachedNetworkManagerProvider.get();
  }

  @Override
  public AdvertisingIdentifierHelper advertisingIdentifierHelper() {
    return advertisingIdentifierHelperProvider.get();
  }

  @Override
  public XitiManager xitiManager() {
    return xitiManagerProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return analyticsManagerProvider.get();
  }

  @Override
  public AmplitudeManager amplitudeManager() {
    return amplitudeManagerProvider.get();
  }

  @Override
  public IntercomManager intercomManager() {
    return intercomManagerProvider.get();
  }

  @Override
  public BaseSkupeNetManager baseSkupeNetManager() {
    return baseSkupeNetManagerProvider.get();
  }

  @Override
  public ProfileManager profileManager() {
    return profileManagerProvider.get();
  }

  @Override
  public DraftAdsManager draftAdsManager() {
    return draftAdsManagerProvider.get();
  }

  @Override
  public VerifySmsClient smsVerificationClient() {
    return smsVerificationClientProvider.get();
  }

  @Override
  public Picasso picasso() {
    return picassoProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public MessageEventsManager messageEventsManager() {
    return messageEventsManagerProvider.get();
  }

  @Override
  public UploadImageEventManager uploadImageEventManager() {
    return uploadImageEventManagerProvider.get();
  }

  @Override
  public DfpUtils dfpUtils() {
    return dfpUtilsProvider.get();
  }

  @Override
  public NotificationsUtils notificationsUtils() {
    return notificationsUtilsProvider.get();
  }

  @Override
  public PhoneUtils phoneUtils() {
    return phoneUtilsProvider.get();
  }

  @Override
  public RuleUtils ruleUtils() {
    return ruleUtilsProvider.get();
  }

  @Override
  public TimeUtils timeUtils() {
    return timeUtilsProvider.get();
  }

  @Override
  public UrlUtils urlUtils() {
    return urlUtilsProvider.get();
  }

  @Override
  public WidgetUtils widgetUtils() {
    return widgetUtilsProvider.get();
  }

  @Override
  public WootricManager wootricManager() {
    return wootricManagerProvider.get();
  }

  @Override
  public AmplitudeUtils amplitudeUtils() {
    return amplitudeUtilsProvider.get();
  }

  /**
   * Builds a fresh FragmentAdapterComponentImpl, with all thirteen of its injectors, on every
   * call. A caller that wants one shared instance must keep the returned object.
   */
  @Override
  public FragmentAdapterComponent fragmentAdapterComponent() {
    return new FragmentAdapterComponentImpl();
  }

  /**
   * A non-static inner class with no Provider fields of its own. Its injectors are built from the
   * enclosing component's fields, so it shares that component's ActivityComponent and memoized
   * helpers.
   */
  private final class FragmentAdapterComponentImpl implements FragmentAdapterComponent {
    private MembersInjector<AdDetailsAdapter> adDetailsAdapterMembersInjector;

    private MembersInjector<CategoryAdapter> categoryAdapterMembersInjector;

    private MembersInjector<CategoryFacetsAdapter> categoryFacetsAdapterMembersInjector;

    private MembersInjector<PaymentAndShippingAdapter> paymentAndShippingAdapterMembersInjector;

    private MembersInjector<SearchResultsAdapter> searchResultsAdapterMembersInjector;

    private MembersInjector<NavDrawerAdapter> navDrawerAdapterMembersInjector;

    private MembersInjector<PrivateAdsRecyclerAdapter> privateAdsRecyclerAdapterMembersInjector;

    private MembersInjector<RecentlyViewedAdsAdapter> recentlyViewedAdsAdapterMembersInjector;

    private MembersInjector<FeedbackAdapter> feedbackAdapterMembersInjector;

    private MembersInjector<PhotoSelectionAdapter> photoSelectionAdapterMembersInjector;

    private MembersInjector<PhotosSelectedAdapter> photosSelectedAdapterMembersInjector;

    private MembersInjector<GraphAdapter> graphAdapterMembersInjector;

    private MembersInjector<AdDetailGalleryViewHolder> adDetailGalleryViewHolderMembersInjector;

    /**
     * Wires all injectors at once. They are ready as soon as the fragmentAdapterComponent() call
     * returns.
     */
    private FragmentAdapterComponentImpl() {
      initialize();
    }

    /**
     * Assigns injectors only. Every provider it reads was set during the outer constructor, so the
     * order of these lines does not matter.
     */
    private void initialize() {
      this.adDetailsAdapterMembersInjector =
          AdDetailsAdapter_MembersInjector.create(appUtilsProvider);
      this.categoryAdapterMembersInjector =
          CategoryAdapter_MembersInjector.create(resourcesProvider);
      this.categoryFacetsAdapterMembersInjector =
          CategoryFacetsAdapter_MembersInjector.create(resourcesProvider);
      this.paymentAndShippingAdapterMembersInjector =
          PaymentAndShippingAdapter_MembersInjector.create(treeProvider, screenUtilsProvider);
      // Six providers, including activityContextProvider rather than appContextProvider and the
      // BehaviorSubject<Intent> lifecycle provider.
      this.searchResultsAdapterMembersInjector =
          SearchResultsAdapter_MembersInjector.create(
              activityContextProvider,
              resourcesProvider,
              sharedPrefsHelperProvider,
              activityLifecycleProvider,
              baseSkupeNetManagerProvider,
              dfpUtilsProvider);
      this.navDrawerAdapterMembersInjector =
          NavDrawerAdapter_MembersInjector.create(navDrawerUtilsProvider);
      this.privateAdsRecyclerAdapterMembersInjector =
          PrivateAdsRecyclerAdapter_MembersInjector.create(sharedPrefsHelperProvider);
      this.recentlyViewedAdsAdapterMembersInjector =
          RecentlyViewedAdsAdapter_MembersInjector.create(
              sharedPrefsHelperProvider, baseSkupeNetManagerProvider);
      this.feedbackAdapterMembersInjector =
          FeedbackAdapter_MembersInjector.create(resourcesProvider);
      // PhotoSelectionAdapter and PhotosSelectedAdapter below get the same two providers in the
      // same order.
      this.photoSelectionAdapterMembersInjector =
          PhotoSelectionAdapter_MembersInjector.create(
              advertsCacheProvider, uploadImageEventManagerProvider);
      this.photosSelectedAdapterMembersInjector =
          PhotosSelectedAdapter_MembersInjector.create(
              advertsCacheProvider, uploadImageEventManagerProvider);
      this.graphAdapterMembersInjector =
          GraphAdapter_MembersInjector.create(colorUtilProvider);
      this.adDetailGalleryViewHolderMembersInjector =
          AdDetailGalleryViewHolder_MembersInjector.create(picassoProvider);
    }

    @Override
    public void inject(AdDetailsAdapter adDetailsAdapter) {
      adDetailsAdapterMembersInjector.injectMembers(adDetailsAdapter);
    }

    @Override
    public void inject(CategoryAdapter categoryAdapter) {
      categoryAdapterMembersInjector.injectMembers(categoryAdapter);
    }

    @Override
    public void inject(CategoryFacetsAdapter categoryFacetsAdapter) {
      categoryFacetsAdapterMembersInjector.injectMembers(categoryFacetsAdapter);
    }

    @Override
    public void inject(PaymentAndShippingAdapter paymentAndShippingAdapter) {
      paymentAndShippingAdapterMembersInjector.injectMembers(paymentAndShippingAdapter);
    }

    @Override
    public void inject(SearchResultsAdapter searchResultsAdapter) {
      searchResultsAdapterMembersInjector.injectMembers(searchResultsAdapter);
    }

    @Override
    public void inject(NavDrawerAdapter navDrawerAdapter) {
      navDrawerAdapterMembersInjector.injectMembers(navDrawerAdapter);
    }

    @Override
    public void inject(PrivateAdsRecyclerAdapter privateAdsRecyclerAdapter) {
      privateAdsRecyclerAdapterMembersInjector.injectMembers(privateAdsRecyclerAdapter);
    }

    @Override
    public void inject(RecentlyViewedAdsAdapter recentlyViewedAdsAdapter) {
      recentlyViewedAdsAdapterMembersInjector.injectMembers(recentlyViewedAdsAdapter);
    }

    @Override
    public void inject(FeedbackAdapter feedbackAdapter) {
      feedbackAdapterMembersInjector.injectMembers(feedbackAdapter);
    }

    @Override
    public void inject(PhotoSelectionAdapter photoSelectionAdapter) {
      photoSelectionAdapterMembersInjector.injectMembers(photoSelectionAdapter);
    }

    @Override
    public void inject(PhotosSelectedAdapter photosSelectedAdapter) {
      photosSelectedAdapterMembersInjector.injectMembers(photosSelectedAdapter);
    }

    @Override
    public void inject(GraphAdapter graphAdapter) {
      graphAdapterMembersInjector.injectMembers(graphAdapter);
    }

    @Override
    public void inject(AdDetailGalleryViewHolder adDetailGalleryViewHolder) {
      adDetailGalleryViewHolderMembersInjector.injectMembers(adDetailGalleryViewHolder);
    }

    /**
     * Returns a new FragmentViewHolderComponentImpl on each call, rebuilding its twenty-two
     * injectors. It is nested in the adapter component but uses only the outer
     * DaggerFragmentComponent's providers.
     */
    @Override
    public FragmentViewHolderComponent fragmentViewHolderComponent() {
      return new FragmentViewHolderComponentImpl();
    }

    /**
     * Reaches the outer component's Provider fields through two levels of inner-class nesting. It
     * has no state besides its injector fields.
     */
    private final class FragmentViewHolderComponentImpl implements FragmentViewHolderComponent {
      private MembersInjector<AdDetailButtonHeaderViewHolder>
          adDetailButtonHeaderViewHolderMembersInjector;

      private MembersInjector<AdDetailCommentCellViewHolder>
          adDetailCommentCellViewHolderMembersInjector;

      private MembersInjector<AdDetailDescriptionViewHolder>
          adDetailDescriptionViewHolderMembersInjector;

      private MembersInjector<AdDetailPriceViewHolder> adDetailPriceViewHolderMembersInjector;

      private MembersInjector<AdDetailShareWatchViewHolder>
          adDetailShareWatchViewHolderMembersInjector;

      private MembersInjector<AdDetailPlaceSimilarAdViewHolder>
          adDetailPlaceSimilarAdViewHolderMembersInjector;

      private MembersInjector<DividerViewViewHolder> dividerViewViewHolderMembersInjector;

      private MembersInjector<PublisherAdViewHolder> publisherAdViewHolderMembersInjector;

      private MembersInjector<ViewedAdsViewHolder> viewedAdsViewHolderMembersInjector;

      private MembersInjector<ViewedAdViewHolder> viewedAdViewHolderMembersInjector;

      private MembersInjector<SearchResult> searchResultMembersInjector;

      private MembersInjector<PhotoSelectionViewHolder> photoSelectionViewHolderMembersInjector;

      private MembersInjector<ConversationViewHolder> conversationViewHolderMembersInjector;

      private MembersInjector<MessageViewHolder> messageViewHolderMembersInjector;

      private MembersInjector<AdDetailCommentCellPresenter>
          adDetailCommentCellPresenterMembersInjector;

      private MembersInjector<AdDetailServiceCommentCellPresenter>
          adDetailServiceCommentCellPresenterMembersInjector;

      private MembersInjector<AdDetailSellerAdsViewHolder> adDetailSellerAdsViewHolderMembersInjector;

      private MembersInjector<AdDetailSellerAdsPresenter> adDetailSellerAdsPresenterMembersInjector;

      private MembersInjector<NavDrawerAccountViewHolder> navDrawerAccountViewHolderMembersInjector;

      private MembersInjector<NavDrawerItemViewHolder> navDrawerItemViewHolderMembersInjector;

      private MembersInjector<DfpNativeAdViewHolder> dfpNativeAdViewHolderMembersInjector;

      private MembersInjector<DfpNativeAdTargetingHelper> dfpNativeAdTargetingHelperMembersInjector;

      private FragmentViewHolderComponentImpl() {
        initialize();
      }

      /**
       * All providers used here are outer fields set during construction. The
       * composite-subscription and main-thread Scheduler providers are not memoized. Each injection that
       * uses them gets whatever RxModule returns at that moment.
       */
      private void initialize() {
        this.adDetailButtonHeaderViewHolderMembersInjector =
            AdDetailButtonHeaderViewHolder_MembersInjector.create(
                profileManagerProvider, screenUtilsProvider);
        this.adDetailCommentCellViewHolderMembersInjector =
            AdDetailCommentCellViewHolder_MembersInjector.create(
                profileManagerProvider,
                picassoProvider,
                screenUtilsProvider,
                timeUtilsProvider);
        this.adDetailDescriptionViewHolderMembersInjector =
            AdDetailDescriptionViewHolder_MembersInjector.create(
                resourcesProvider, screenUtilsProvider);
        this.adDetailPriceViewHolderMembersInjector =
            AdDetailPriceViewHolder_MembersInjector.create(
                profileManagerProvider,
                advertApiProvider,
                appUtilsProvider,
                ruleUtilsProvider);
        this.adDetailShareWatchViewHolderMembersInjector =
            AdDetailShareWatchViewHolder_MembersInjector.create(profileManagerProvider);
        this.adDetailPlaceSimilarAdViewHolderMembersInjector =
            AdDetailPlaceSimilarAdViewHolder_MembersInjector.create(analyticsManagerProvider);
        this.dividerViewViewHolderMembersInjector =
            DividerViewViewHolder_MembersInjector.create(screenUtilsProvider, resourcesProvider);
        this.publisherAdViewHolderMembersInjector =
            PublisherAdViewHolder_MembersInjector.create(dfpUtilsProvider);
        // Eight providers, including adViewHelper and animationUtils. ViewedAdViewHolder below
        // takes a similar set, but it swaps profileManager and adViewHelper for intercomManager
        // and picasso.
        this.viewedAdsViewHolderMembersInjector =
            ViewedAdsViewHolder_MembersInjector.create(
                treeProvider,
                sharedPrefsHelperProvider,
                profileManagerProvider,
                analyticsManagerProvider,
                eventBusProvider,
                adViewHelperProvider,
                resourcesProvider,
                animationUtilsProvider);
        this.viewedAdViewHolderMembersInjector =
            ViewedAdViewHolder_MembersInjector.create(
                treeProvider,
                sharedPrefsHelperProvider,
                analyticsManagerProvider,
                intercomManagerProvider,
                eventBusProvider,
                picassoProvider,
                animationUtilsProvider);
        this.searchResultMembersInjector =
            SearchResult_MembersInjector.create(picassoProvider);
        this.photoSelectionViewHolderMembersInjector =
            PhotoSelectionViewHolder_MembersInjector.create(picassoProvider);
        this.conversationViewHolderMembersInjector =
            ConversationViewHolder_MembersInjector.create(resourcesProvider, picassoProvider);
        // Takes activityProvider, typed AppCompatActivity, first. Only this and
        // AdDetailSellerAdsViewHolder in this component read that provider.
        this.messageViewHolderMembersInjector =
            MessageViewHolder_MembersInjector.create(
                activityProvider,
                profileManagerProvider,
                picassoProvider);
        this.adDetailCommentCellPresenterMembersInjector =
            AdDetailCommentCellPresenter_MembersInjector.create(
                timeUtilsProvider,
                resourcesProvider,
                profileManagerProvider);
        this.adDetailServiceCommentCellPresenterMembersInjector =
            AdDetailServiceCommentCellPresenter_MembersInjector.create(timeUtilsProvider);
        this.adDetailSellerAdsViewHolderMembersInjector =
            AdDetailSellerAdsViewHolder_MembersInjector.create(
                activityProvider, amplitudeManagerProvider);
        this.adDetailSellerAdsPresenterMembersInjector =
            AdDetailSellerAdsPresenter_MembersInjector.create(resourcesProvider);
        // Takes seven providers, including the activity lifecycle BehaviorSubject<Intent> provider and the
        // main-thread Scheduler provider. Besides DfpNativeAdTargetingHelper, this is the only entry in
        // this component that takes the composite-subscription provider.
        this.navDrawerAccountViewHolderMembersInjector =
            NavDrawerAccountViewHolder_MembersInjector.create(
                activityLifecycleProvider,
                profileManagerProvider,
                provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                picassoProvider,
                eventBusProvider,
                profileEventsManagerProvider);
        this.navDrawerItemViewHolderMembersInjector =
            NavDrawerItemViewHolder_MembersInjector.create(firebaseConfigManagerProvider);
        this.dfpNativeAdViewHolderMembersInjector =
            DfpNativeAdViewHolder_MembersInjector.create(resourcesProvider, picassoProvider);
        // The same five providers, in the same order, as SearchDfpAdPresenter's injector in the
        // outer component.
        this.dfpNativeAdTargetingHelperMembersInjector =
            DfpNativeAdTargetingHelper_MembersInjector.create(
                treeProvider,
                sharedPrefsHelperProvider,
                provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                dfpUtilsProvider,
                advertisingIdentifierHelperProvider);
      }

      @Override
      public void inject(AdDetailButtonHeaderViewHolder adDetailButtonHeaderViewHolder) {
        adDetailButtonHeaderViewHolderMembersInjector.injectMembers(adDetailButtonHeaderViewHolder);
      }

      @Override
      public void inject(AdDetailCommentCellViewHolder adDetailCommentCellViewHolder) {
        adDetailCommentCellViewHolderMembersInjector.injectMembers(adDetailCommentCellViewHolder);
      }

      @Override
      public void inject(AdDetailDescriptionViewHolder adDetailDescriptionViewHolder) {
        adDetailDescriptionViewHolderMembersInjector.injectMembers(adDetailDescriptionViewHolder);
      }

      @Override
      public void inject(AdDetailPriceViewHolder adDetailPriceViewHolder) {
        adDetailPriceViewHolderMembersInjector.injectMembers(adDetailPriceViewHolder);
      }

      @Override
      public void inject(AdDetailShareWatchViewHolder adDetailShareWatchViewHolder) {
        adDetailShareWatchViewHolderMembersInjector.injectMembers(adDetailShareWatchViewHolder);
      }

      @Override
      public void inject(AdDetailPlaceSimilarAdViewHolder adDetailPlaceSimilarAdViewHolder) {
        adDetailPlaceSimilarAdViewHolderMembersInjector.injectMembers(
            adDetailPlaceSimilarAdViewHolder);
      }

      @Override
      public void inject(DividerViewViewHolder dividerViewViewHolder) {
        dividerViewViewHolderMembersInjector.injectMembers(dividerViewViewHolder);
      }

      @Override
      public void inject(PublisherAdViewHolder publisherAdViewHolder) {
        publisherAdViewHolderMembersInjector.injectMembers(publisherAdViewHolder);
      }

      @Override
      public void inject(ViewedAdsViewHolder viewedAdsViewHolder) {
        viewedAdsViewHolderMembersInjector.injectMembers(viewedAdsViewHolder);
      }

      @Override
      public void inject(ViewedAdViewHolder viewedAdViewHolder) {
        viewedAdViewHolderMembersInjector.injectMembers(viewedAdViewHolder);
      }

      @Override
      public void inject(SearchResult searchResult) {
        searchResultMembersInjector.injectMembers(searchResult);
      }

      @Override
      public void inject(PhotoSelectionViewHolder photoSelectionViewHolder) {
        photoSelectionViewHolderMembersInjector.injectMembers(photoSelectionViewHolder);
      }

      @Override
      public void inject(ConversationViewHolder conversationViewHolder) {
        conversationViewHolderMembersInjector.injectMembers(conversationViewHolder);
      }

      @Override
      public void inject(MessageViewHolder messageViewHolder) {
        messageViewHolderMembersInjector.injectMembers(messageViewHolder);
      }

      @Override
      public void inject(AdDetailCommentCellPresenter adDetailCommentCellPresenter) {
        adDetailCommentCellPresenterMembersInjector.injectMembers(adDetailCommentCellPresenter);
      }

      @Override
      public void inject(AdDetailServiceCommentCellPresenter adDetailServiceCommentCellPresenter) {
        adDetailServiceCommentCellPresenterMembersInjector.injectMembers(
            adDetailServiceCommentCellPresenter);
      }

      @Override
      public void inject(AdDetailSellerAdsViewHolder adDetailSellerAdsViewHolder) {
        adDetailSellerAdsViewHolderMembersInjector.injectMembers(adDetailSellerAdsViewHolder);
      }

      @Override
      public void inject(AdDetailSellerAdsPresenter adDetailSellerAdsPresenter) {
        adDetailSellerAdsPresenterMembersInjector.injectMembers(adDetailSellerAdsPresenter);
      }

      @Override
      public void inject(NavDrawerAccountViewHolder navDrawerAccountViewHolder) {
        navDrawerAccountViewHolderMembersInjector.injectMembers(navDrawerAccountViewHolder);
      }

      @Override
      public void inject(NavDrawerItemViewHolder navDrawerItemViewHolder) {
        navDrawerItemViewHolderMembersInjector.injectMembers(navDrawerItemViewHolder);
      }

      @Override
      public void inject(DfpNativeAdViewHolder dfpNativeAdViewHolder) {
        dfpNativeAdViewHolderMembersInjector.injectMembers(dfpNativeAdViewHolder);
      }

      @Override
      public void inject(DfpNativeAdTargetingHelper dfpNativeAdTargetingHelper) {
        dfpNativeAdTargetingHelperMembersInjector.injectMembers(dfpNativeAdTargetingHelper);
      }
    }
  }

  /**
   * Collects the three module and component inputs. Setters may be called in any order and
   * repeated; the last value set is the one build() uses.
   */
  public static final class Builder {
    private RxModule rxModule;

    private ActivityComponent activityComponent;

    private FragmentHelperModule fragmentHelperModule;

    /**
     * Private, so instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Fills in the default modules, then requires activityComponent. The defaults are stored on
     * the builder, so a second build() reuses the same RxModule and FragmentHelperModule. Each
     * resulting DaggerFragmentComponent still wraps them in its own DoubleCheck providers.
     */
    public FragmentComponent build() {
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (fragmentHelperModule == null) {
        this.fragmentHelperModule = new FragmentHelperModule();
      }
      // Checked after the defaults are created. A missing ActivityComponent throws
      // IllegalStateException naming its canonical class name, and the defaults stay assigned on
      // the builder.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    @Deprecated
    public Builder fragmentModule(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Replaces the default RxModule. The composite-subscription provider and all three Scheduler
     * providers read whichever module is set at build() time. Null is rejected with
     * NullPointerException.
     */
    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    /**
     * Supplies both memoized helpers, ButtonHelper and ListViewHelper. Null is rejected with
     * NullPointerException, and leaving it unset makes build() create a default.
     */
    public Builder fragmentHelperModule(FragmentHelperModule fragmentHelperModule) {
      this.fragmentHelperModule = Preconditions.checkNotNull(fragmentHelperModule);
      return this;
    }

    /**
     * Required. Every Factory-backed provider delegates to this object. Null is rejected here with
     * NullPointerException, and never calling this makes build() throw IllegalStateException.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
