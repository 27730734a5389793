/*
 * Assembles the per-activity object graph. The Builder collects an AppComponent and four modules,
 * and build() rejects a missing ActivityModule, ActivityHelperModule or AppComponent while
 * creating defaults for the other two. The constructor then runs initialize followed by
 * initialize2, which fill every Provider and MembersInjector field. Most providers are thin
 * wrappers that call the matching AppComponent method on every get(), while bindings from the
 * activity, helper and SkupeNet modules are wrapped in DoubleCheck so each resolves once per
 * component and is shared by every injector that took it. The inject methods hand an existing
 * object to its stored injector, the accessors return a provider's get(), and dialogComponent()
 * builds an inner DialogComponentImpl that reuses the outer provider fields. Each create call
 * captures provider fields as they stand at that moment, so a field must be assigned before any
 * line that passes it on.
 */
package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.PriceCheckerActivity;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity;
import com.zenrerio.adverts.activities.bump.BumpAdActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.images.GalleryPage;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity;
import com.zenrerio.adverts.activities.settings.DebugModeActivity;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.adapters.CameraPagerAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailViewHolder;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity;
import com.zenrerio.adverts.ads.place.search.CategorySearchFooterViewHolder;
import com.zenrerio.adverts.ads.place.search.CategorySearchPresenterImp;
import com.zenrerio.adverts.ads.place.search.CategorySearchSuggestionViewHolder;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.customview.BottomMessageBar;
import com.zenrerio.adverts.customview.NotificationIcon;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection;
import com.zenrerio.adverts.customview.login.LoginDetailsView;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.login.LoginSignUpChooserView;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.AdvertsLoginManager;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.app.AppConfigManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.notifications.NotificationPresenterImp;
import com.zenrerio.adverts.notifications.NotificationViewHolder;
import com.zenrerio.adverts.notifications.NotificationsActivity;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp;
import com.zenrerio.adverts.search.AdvertsSearchActivity;
import com.zenrerio.adverts.search.nearby.NearbyPermissionView;
import com.zenrerio.adverts.settings.AboutActivity;
import com.zenrerio.adverts.settings.LicensingActivity;
import com.zenrerio.adverts.settings.NotificationSettingsActivity;
import com.zenrerio.adverts.settings.NotificationSettingsAdapter;
import com.zenrerio.adverts.settings.NotificationSettingsPresenterImp;
import com.zenrerio.adverts.utils.AndroidPayUtils;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CardUtils;
import com.zenrerio.adverts.utils.CategoryUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.DfpUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.ImageManipUtils;
import com.zenrerio.adverts.utils.InputUtils;
import com.zenrerio.adverts.utils.MathUtils;
import com.zenrerio.adverts.utils.NavDrawerUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import rx.subjects.BehaviorSubject;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;

import android.content.res.Resources;
import com.squareup.leakcanary.RefWatcher;
import com.zenrerio.adverts.MainActivity_MembersInjector;
import com.zenrerio.adverts.PriceCheckerActivity_MembersInjector;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity_MembersInjector;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity_MembersInjector;
import com.zenrerio.adverts.activities.bump.BumpAdActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity_MembersInjector;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity_MembersInjector;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity_MembersInjector;
import com.zenrerio.adverts.activities.features.DiscoverActivity_MembersInjector;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity_MembersInjector;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity_MembersInjector;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity_MembersInjector;
import com.zenrerio.adverts.activities.images.GalleryPage_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp_MembersInjector;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.refine.RefineActivity;
import com.zenrerio.adverts.activities.search.refine.RefineActivity_MembersInjector;
import com.zenrerio.adverts.activities.settings.DebugModeActivity_MembersInjector;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity_MembersInjector;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity_MembersInjector;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity_MembersInjector;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity_MembersInjector;
import com.zenrerio.adverts.adapters.CameraPagerAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailViewHolder_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter_MembersInjector;
import com.zenrerio.adverts.ads.MyAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.ads.UserAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailAdapter;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailViewHolder;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailViewHolder_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchFooterViewHolder_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchSuggestionViewHolder_MembersInjector;
import com.zenrerio.adverts.conversations.ConversationsActivity_MembersInjector;
import com.zenrerio.adverts.customview.BottomMessageBar_MembersInjector;
import com.zenrerio.adverts.customview.NotificationIcon_MembersInjector;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection_MembersInjector;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginInputView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginSignUpChooserView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpChooseAvatarView;
import com.zenrerio.adverts.customview.login.SignUpChooseAvatarView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpDetailsView;
import com.zenrerio.adverts.customview.login.SignUpDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpFacebookConnectView;
import com.zenrerio.adverts.customview.login.SignUpFacebookConnectView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpFacebookDetailsView;
import com.zenrerio.adverts.customview.login.SignUpFacebookDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpSuccessView;
import com.zenrerio.adverts.customview.login.SignUpSuccessView_MembersInjector;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar_MembersInjector;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar_MembersInjector;
import com.zenrerio.adverts.dialogs.ReportDialog;
import com.zenrerio.adverts.dialogs.ReportDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.SendPmDialog;
import com.zenrerio.adverts.dialogs.SendPmDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog;
import com.zenrerio.adverts.dialogs.ad.CloseAdDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog;
import com.zenrerio.adverts.dialogs.ad.RelistAdDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.SoldAdSuccessDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog;
import com.zenrerio.adverts.dialogs.ad.WithdrawAdSuccessDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog;
import com.zenrerio.adverts.dialogs.comment.AcceptOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog;
import com.zenrerio.adverts.dialogs.comment.CancelOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog;
import com.zenrerio.adverts.dialogs.comment.PlaceOfferDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog;
import com.zenrerio.adverts.dialogs.comment.PostCommentDialog_MembersInjector;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog;
import com.zenrerio.adverts.dialogs.comment.RequestItemDialog_MembersInjector;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.activity.ActivityModule;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideActivityFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideActivityLifecycleFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideAdvertsLoginManagerFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideContextFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideFacebookLoginManagerFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideWootricManagerFactory;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.analytics.SkupeNetModule;
import com.zenrerio.adverts.modules.analytics.SkupeNetModule_ProvideSkupeNetManagerFactory;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideButtonHelperFactory;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideLocationApiClientFactory;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvidePermissionHelperFactory;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideSmsVerificationClientFactory;
import com.zenrerio.adverts.modules.rx.RxModule;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideIOThreadSchedulerFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationPresenterImp_MembersInjector;
import com.zenrerio.adverts.notifications.NotificationViewHolder_MembersInjector;
import com.zenrerio.adverts.notifications.NotificationsActivity_MembersInjector;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.AcceptOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CancelOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.CloseAdDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PlaceOfferDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.PostCommentDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RelistAdDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.ReportDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.RequestItemDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SendPmDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.SoldAdSuccessDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp;
import com.zenrerio.adverts.presenters.dialogs.WithdrawAdSuccessDialogPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.search.AdvertsSearchActivity_MembersInjector;
import com.zenrerio.adverts.search.SearchActionBar;
import com.zenrerio.adverts.search.SearchActionBar_MembersInjector;
import com.zenrerio.adverts.search.SearchHistoryViewHolder;
import com.zenrerio.adverts.search.SearchHistoryViewHolder_MembersInjector;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.search.nearby.NearbyPermissionView_MembersInjector;
import com.zenrerio.adverts.settings.AboutActivity_MembersInjector;
import com.zenrerio.adverts.settings.LicensingActivity_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsActivity_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsAdapter_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsPresenterImp_MembersInjector;
import com.zenrerio.adverts.toolbar.SearchToolbar;
import com.zenrerio.adverts.toolbar.SearchToolbar_MembersInjector;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.zenrerio.adverts.verification.VerifySmsActivity_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsClient;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import rx.Scheduler;
import timber.log.Timber;

/**
 * Holds one Provider per dependency type and one MembersInjector per class that gets injected. It
 * is the concrete ActivityComponent, so any type that takes field injection needs both an entry
 * here and a matching method on ActivityComponent.
 *
 * Holds one Provider or MembersInjector per dependency that activity-scoped code asks for. A
 * Provider hands out instances on demand. A MembersInjector fills the injected fields of an object
 * that already exists, such as the activities, views and view holders listed here.
 *
 * Activity-level component. Android creates activities itself, so they can't take constructor
 * arguments. Each activity is instead filled in after creation by a MembersInjector held here.
 * Objects owned by the app come in through AppComponent. Objects scoped to this component come
 * from the activity, helper, rx and analytics modules on the Builder.
 *
 * Generated activity component that wires the member injectors and providers for the activity screens.
 *
 * Generated Dagger component that supplies activity-scoped dependencies.
 *
 * Dagger-generated activity component. Wires the providers and members injectors,
 * exposes the utility accessors and creates the dialog subcomponent.
 *
 * ActivityComponent built from one AppComponent plus the activity-level modules. Instances come
 * only from Builder, whose constructor is private to this class.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Both Context providers hand out android.content.Context. Which one a class receives depends
   * only on the field it was wired to, not on the type.
   *
   * This is the activity-level Context and is separate from contextProvider. Objects that need the
   * application Context should not be handed this one.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Bridges AppComponent.activityCrashUtils(). It is the eighth argument of the shared base list
   * that most activity injectors start with, between the push-registration provider and the
   * lifecycle provider, and activityCrashUtils() also returns it.
   */
  private Provider<CrashUtils> activityCrashUtilsProvider;

  /**
   * Unscoped bridge to AppComponent.picasso(), assigned in initialize just before
   * galleryPageMembersInjector, its first consumer. Because each get() asks the app component
   * again, whether the gallery page, view holders, camera pager, sign-up views and close-ad dialog
   * share one Picasso depends only on how the app component binds it.
   */
  private Provider<Picasso> picassoProvider;

  /**
   * Bridge to AppComponent.eventBus(). Many activity injectors, several views and the close-ad and
   * relist dialog presenters take it. Posters and subscribers only reach each other when they are
   * registered on the same bus, so that rests on the app component returning one EventBus.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * Second Provider of Context, next to provideContextProvider. Both have the same type, so wire
   * each consumer to its intended field by name: the compiler accepts either one in any slot.
   *
   * Two Provider<Context> fields share this type. This one delegates to appComponent.context()
   * on each get(). provideContextProvider comes from the activity module and is memoized.
   * Because the types match, passing one where the other belongs still compiles, so check the
   * choice in each create call by name.
   *
   * Each accessor below calls get() on its Provider every time it runs. Whether repeated calls
   * return one shared instance or a fresh one depends on how that provider is scoped, not on this
   * class.
   */
  private Provider<Context> contextProvider;

  /**
   * Bridge to AppComponent.newOkHttpClient(). Within this class only newOkHttpClient() reads it,
   * and no injector takes it.
   */
  private Provider<OkHttpClient> newOkHttpClientProvider;

  /**
   * Maps an error ResponseBody to AdvertsBaseError for the "new" Retrofit stack. It is kept apart
   * from oldErrorResponseConverterProvider.
   *
   * Converts an error ResponseBody into an AdvertsBaseError. It is shared by the close-ad, relist,
   * send-PM and report presenters.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorResponseConverterProvider;

  /**
   * First entry of the shared base list. Activity injectors, several login and sign-up views and
   * the close-ad and relist dialog presenters all reach the cache through this field. It is
   * unscoped here, so each get() calls AppComponent.advertsCache() again.
   */
  private Provider<AdvertsCache> advertsCacheProvider;

  /**
   * Read only by gson(), and each of those calls goes through to AppComponent.gson().
   */
  private Provider<Gson> gsonProvider;

  /**
   * Read only by newRetrofit(). No injector built in this class takes a Retrofit directly.
   */
  private Provider<Retrofit> newRetrofitProvider;

  /**
   * Assigned late in initialize2, but read only by the dialog injectors in DialogComponentImpl and
   * by persistentResponseCache(). A DialogComponentImpl can only be created through
   * dialogComponent() after the constructor has returned, so those injectors always capture an
   * assigned field.
   */
  private Provider<PersistentMessageCache> persistentResponseCacheProvider;

  /**
   * The type is DetachedNetworkApiHelper, while the field and the accessor
   * detachedNetworkManager() carry the name of the AppComponent method they mirror. Search by both
   * names when tracing this binding.
   */
  private Provider<DetachedNetworkApiHelper> detachedNetworkManagerProvider;

  /**
   * Used by the ad placement success and buy-credits activities and by three sign-up views. It is
   * assigned in initialize just before adPlacementSuccessActivityMembersInjector, the first of
   * those to capture it, and all the sign-up views are built later in initialize2.
   */
  private Provider<AccountApiHelper> accountApiHelperProvider;

  /**
   * Feeds the ad-details, relist and private-profile activities, the sign-up and Facebook-connect
   * views, and both login-manager providers built in initialize2. The login managers are memoized,
   * so each captures whatever this factory returns on its first get().
   */
  private Provider<AccountApi> accountApiProvider;

  /**
   * Taken by the ad-details, ad-placement, bump and relist activity injectors and by the close-ad
   * and relist dialog presenters. All of them are created after this field is assigned in
   * initialize.
   */
  private Provider<AdvertApiHelper> advertApiHelperProvider;

  /**
   * Taken by the ad-details, ad-type, relist and category-search activity injectors. In
   * CategorySearchActivity it comes before the error converter, while in AdPlacementAdType it
   * comes after, because each create method has its own parameter order.
   */
  private Provider<AdvertApi> advertApiProvider;

  /**
   * Assigned in initialize2 directly above discoverPresenterImpMembersInjector, which is its only
   * injector consumer.
   */
  private Provider<DiscoverApi> discoverApiProvider;

  /**
   * Only CategorySearchPresenterImp and categoryApi() read it. It is assigned in initialize2 just
   * before that presenter's injector.
   */
  private Provider<CategoryApi> categoryApiProvider;

  /**
   * Only the ad-details activity injector and commentApi() read it.
   */
  private Provider<CommentApi> commentApiProvider;

  /**
   * Used by the ad-details, buy-now, public and private profile and web-view activities, and by
   * the send-PM dialog presenter. Each pairs it with newErrorResponseConverterProvider for error
   * bodies.
   */
  private Provider<ConversationApi> conversationApiProvider;

  /**
   * Read only by httpLoggingInterceptor(). Each call goes through to the app component.
   */
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Taken by the ad-placement screen and the two sign-up views that pick an avatar or photo. All
   * three also take the new error converter.
   */
  private Provider<MediaApiHelper> mediaApiHelperProvider;

  /**
   * Taken by the ad-details activity and by the report dialog presenter. The report presenter
   * pairs it with reportApiProvider and the new error converter.
   */
  private Provider<OldApiHelper> oldApiHelperProvider;

  /**
   * Consumers: the ad-details and leave-feedback activities and UserCommentsPresenterImp. The last
   * two pair it with oldErrorResponseConverterProvider, so API and converter come from the same
   * set.
   */
  private Provider<OldApi> oldApiProvider;

  /**
   * Second OkHttpClient, paired with newOkHttpClientProvider. The "old" set (client, error
   * converter, Retrofit, OldApi, OldApiHelper) and the "new" set are kept as parallel stacks.
   * Mixing a client or converter from one set into the other type-checks but joins two separate
   * HTTP stacks.
   *
   * oldOkHttpClientProvider and newOkHttpClientProvider have the same type, as do the two Retrofit
   * and the two error-converter providers below. Swapping the two fields of a pair still compiles,
   * so check the wiring by name.
   */
  private Provider<OkHttpClient> oldOkHttpClientProvider;

  /**
   * Like newErrorResponseConverterProvider, this turns a raw ResponseBody into an
   * AdvertsBaseError. Each converter should stay with the Retrofit of its own set, because a
   * Retrofit converter only reads error bodies made by the instance it belongs to.
   *
   * These two converters both read a ResponseBody into an AdvertsBaseError. There is one for the
   * old stack and one for the new, matching the paired clients and Retrofit instances.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorResponseConverterProvider;

  /**
   * Read only by oldRetrofit(). No injector here takes it.
   */
  private Provider<Retrofit> oldRetrofitProvider;

  /**
   * Read only by paymentApi(). No injector here takes it.
   */
  private Provider<PaymentApi> paymentApiProvider;

  /**
   * Taken by the ad-type payment, bump and buy-credits activity injectors, each of which is
   * created after this assignment.
   */
  private Provider<PayPalApi> payPalApiProvider;

  /**
   * Taken by the buy-now and shipping-address activities. It is assigned in initialize directly
   * before the first of them.
   */
  private Provider<BuyApi> buyApiProvider;

  /**
   * Read only by blacklistApi(). The blacklist activity injector takes just the shared base list.
   */
  private Provider<BlacklistApi> blacklistApiProvider;

  /**
   * Its only injector consumer is NotificationSettingsPresenterImp, which also takes
   * notificationApiProvider, plus the notificationApiHelper() accessor.
   */
  private Provider<NotificationApiHelper> notificationApiHelperProvider;

  /**
   * Shared by the notifications activity, NotificationPresenterImp and
   * NotificationSettingsPresenterImp. All three are built in initialize2 after this assignment.
   */
  private Provider<NotificationApi> notificationApiProvider;

  /**
   * Read only by feedbackApi(). Neither feedback activity injector takes it.
   */
  private Provider<FeedbackApi> feedbackApiProvider;

  /**
   * Twelfth entry of the shared base list. NotificationIcon also takes it, together with the
   * subscription and lifecycle providers.
   */
  private Provider<NotificationEventsHelper> notificationEventsHelperProvider;

  /**
   * Consumers: the camera activity, the dealer profile screen, both toolbars, the camera pager and
   * both thumbnail view holders. It is assigned in initialize before the camera activity injector.
   */
  private Provider<AnimationUtils> animationUtilsProvider;

  /**
   * Read only by advertisingIdentifierHelper(). Each call delegates to the app component.
   */
  private Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  /**
   * DoubleCheck over the ActivityModule factory, so one AdvertsLoginManager exists per component.
   * LoginSignUpScreensManager, LoginInputView, SignUpDetailsView and SignUpFacebookDetailsView
   * therefore receive that same instance. No accessor exposes it.
   */
  private Provider<AdvertsLoginManager> provideAdvertsLoginManagerProvider;

  /**
   * Memoized with DoubleCheck, so every activity, view, view holder and dialog injected through
   * one component gets the same ButtonHelper. A second component has its own.
   */
  private Provider<ButtonHelper> provideButtonHelperProvider;

  /**
   * Taken by the ad-details activity, the dealer profile screen and AdDetailToolbar, and returned
   * by colorUtil().
   */
  private Provider<ColorUtil> colorUtilProvider;

  /**
   * Not memoized: each get() calls the RxModule method again, and this class never caches the
   * result. Whether two injected objects share a subscription container depends on that module
   * method alone.
   */
  private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;

  /**
   * Read only by dfpUtils(). No injector takes it.
   */
  private Provider<DfpUtils> dfpUtilsProvider;

  /**
   * The ad-placement screen is its only injector consumer, together with draftAdsManagerProvider.
   * draftAdsHelper() also returns it.
   */
  private Provider<DraftAdsHelper> draftAdsHelperProvider;

  /**
   * Read only by profileEventsManager(). Each call delegates to the app component.
   */
  private Provider<ProfileEventsManager> profileEventsManagerProvider;

  /**
   * Taken by the ad-details, user-ads, public and private profile activities, AdDetailToolbar and
   * NearbyPermissionView.
   */
  private Provider<AppUtils> appUtilsProvider;

  /**
   * Taken by the ad-details, ad-placement and bump activities and by the place-offer and
   * request-item dialog presenters, which also take amplitudeManagerProvider.
   */
  private Provider<AmplitudeUtils> amplitudeUtilsProvider;

  /**
   * Eleventh entry of the shared base list. Both login-manager providers and
   * LoginSignUpScreensManager also capture it.
   */
  private Provider<LoginEventsManager> loginEventsManagerProvider;

  /**
   * Read only by messageEventsManager(). No injector takes it.
   */
  private Provider<MessageEventsManager> messageEventsManagerProvider;

  /**
   * Last entry of the shared base list. Screen-specific arguments always start after it, so a new
   * injector's extra providers go after this one in the create call.
   */
  private Provider<AmplitudeManager> amplitudeManagerProvider;

  /**
   * Only the ad-placement screen takes it, directly after the base list. firebaseConfigManager()
   * also returns it.
   */
  private Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  /**
   * Read only by intercomManager(). No injector here takes it.
   */
  private Provider<IntercomManager> intercomManagerProvider;

  /**
   * Fourth entry of the shared base list. It is also passed to most presenters, views and dialog
   * injectors, always as its own argument.
   */
  private Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Assigned in initialize2 before the sign-up details and login input views that capture it. It
   * is also the third argument of every dialog injector in DialogComponentImpl, which is built
   * only after the constructor returns.
   */
  private Provider<InputUtils> inputUtilsProvider;

  /**
   * NearbyRefineActivity is its only injector consumer. It is appended after the base list.
   */
  private Provider<MathUtils> mathUtilsProvider;

  /**
   * DoubleCheck over the ActivityModule factory, so activity() and every consumer see one
   * AppCompatActivity per component. It is assigned only at the end of initialize2, so
   * DiscoverThemeSection, the login manager, SearchHistoryViewHolder and NearbyPermissionView must
   * stay below that assignment.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  /**
   * Read only by androidPayUtils(). No injector takes it.
   */
  private Provider<AndroidPayUtils> androidPayUtilsProvider;

  /**
   * Its only injector consumer is SoldAdSuccessDialog. cardUtils() also returns it.
   */
  private Provider<CardUtils> cardUtilsProvider;

  /**
   * Seventeenth entry of the shared base list. emailUtils() also returns it.
   */
  private Provider<EmailUtils> emailUtilsProvider;

  /**
   * The ad-placement screen is its only injector consumer, as the second-to-last argument.
   */
  private Provider<CategoryUtils> categoryUtilsProvider;

  /**
   * Fourteenth entry of the shared base list, and also taken by SignUpFacebookDetailsView. The
   * accessor that returns it is spelled camertaUtils().
   */
  private Provider<CameraUtils> cameraUtilsProvider;

  /**
   * Read only by appConfigManager(). Each call delegates to the app component.
   */
  private Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * Sixth entry of the shared base list. It is also the single argument of the profile deep-link
   * injector, and provideWootricManagerProvider captures it.
   */
  private Provider<ProfileManager> profileManagerProvider;

  /**
   * Only the public-profile activity takes it, as its last argument. phoneUtils() also returns it.
   */
  private Provider<PhoneUtils> phoneUtilsProvider;

  /**
   * Taken by the camera, photo browser, ad-placement and edit-profile activities and by the two
   * sign-up views that handle images.
   */
  private Provider<FileUtils> fileUtilsProvider;

  /**
   * Read only by imageManipUtils(). No injector takes it.
   */
  private Provider<ImageManipUtils> imageManipUtilsProvider;

  /**
   * Fifteenth entry of the shared base list. notificationsUtils() also returns it.
   */
  private Provider<NotificationsUtils> notificationsUtilsProvider;

  /**
   * The ad-placement screen is its only injector consumer. draftAdsManager() also returns it.
   */
  private Provider<DraftAdsManager> draftAdsManagerProvider;

  /**
   * Taken by the ad-details and about activities and by DiscoverPresenterImp, as that presenter's
   * last argument.
   */
  private Provider<AdViewHelper> adViewHelperProvider;

  /**
   * Read only by navDrawerUtils(). No injector takes it.
   */
  private Provider<NavDrawerUtils> navDrawerUtilsProvider;

  /**
   * Read only by draftAdsReminderHelper(). No injector takes it.
   */
  private Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

  /**
   * Read only by previewAdHelper(). No injector takes it.
   */
  private Provider<PreviewAdHelper> previewAdHelperProvider;

  /**
   * Memoized, so all consumers in one component share a single BehaviorSubject: the ninth
   * base-list entry and the permission helper, location client, SMS client and Facebook login
   * manager factories. A BehaviorSubject replays its latest item to each new subscriber, so an
   * object that subscribes late still receives the last Intent pushed into it, if any.
   */
  private Provider<BehaviorSubject<Intent>> provideActivityLifecycleProvider;
  /**
   * Built from the base list plus event bus, permission helper and location client.
   * ConversationsActivity, SavedSearchActivity and several others use the same argument shape.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Built from the base list only, near the end of initialize2. It is applied by
   * inject(PriceCheckerActivity).
   */
  private MembersInjector<PriceCheckerActivity> priceCheckerActivityMembersInjector;

  /**
   * Base list plus event bus, permission helper and location client, assigned last in initialize2.
   */
  private MembersInjector<PriceCheckerDrawerActivity> priceCheckerDrawerActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Base list plus mathUtilsProvider.
   */
  private MembersInjector<NearbyRefineActivity> nearbyRefineActivityMembersInjector;

  private MembersInjector<LicensingActivity> licensingActivityMembersInjector;

  /**
   * Base list only, with nothing screen-specific.
   */
  private MembersInjector<DebugModeActivity> debugModeActivityMembersInjector;

  /**
   * Base list plus unread-notification helper, notification API, new error converter, IO
   * scheduler, event bus and URL utils, 24 arguments in total.
   */
  private MembersInjector<NotificationsActivity> notificationsActivityMembersInjector;

  /**
   * Takes the subscription provider before the lifecycle provider, the reverse of their order in
   * the base list. The order follows this type's create() signature.
   */
  private MembersInjector<NotificationIcon> notificationIconMembersInjector;

  private MembersInjector<MyAdsActivity> myAdsActivityMembersInjector;

  private MembersInjector<AdvertsUserCommentsActivity> advertsUserCommentsActivityMembersInjector;

  private MembersInjector<AdvertsEmailVerificationActivity> advertsEmailVerificationActivityMembersInjector;

  private MembersInjector<AdvertsBuyCreditsActivity> advertsBuyCreditsActivityMembersInjector;

  private MembersInjector<AdvertsDraftAdsActivity> advertsDraftAdsActivityMembersInjector;

  private MembersInjector<AdvertsWatchListActivity> advertsWatchListActivityMembersInjector;

  private MembersInjector<AdvertsFollowedUsersActivity> advertsFollowedUsersActivityMembersInjector;

  private MembersInjector<DiscoverActivity> discoverActivityMembersInjector;

  private MembersInjector<AdvertsAccountHistoryActivity> advertsAccountHistoryActivityMembersInjector;

  private MembersInjector<AdvertsSearchResultActivity> advertsSearchResultActivityMembersInjector;

  private MembersInjector<AdvertsBrowseFeedbackActivity> advertsBrowseFeedbackActivityMembersInjector;

  private MembersInjector<AdvertsLeaveFeedbackActivity> advertsLeaveFeedbackActivityMembersInjector;

  private MembersInjector<AdvertsEditProfileActivity> advertsEditProfileActivityMembersInjector;

  /**
   * Unlike the other activity injectors, this one takes only profileManagerProvider. An injected
   * ProfileDeepLinkActivity gets none of the base-list fields from this component.
   */
  private MembersInjector<ProfileDeepLinkActivity> profileDeepLinkActivityMembersInjector;

  private MembersInjector<AdvertsPrivateProfileActivity> advertsPrivateProfileActivityMembersInjector;

  private MembersInjector<AdvertsPublicProfileActivity> advertsPublicProfileActivityMembersInjector;

  private MembersInjector<AdvertsCategoryActivity> advertsCategoryActivityMembersInjector;

  private MembersInjector<AdvertsSearchActivity> advertsSearchActivityMembersInjector;

  private MembersInjector<BumpAdActivity> bumpAdActivityMembersInjector;

  private MembersInjector<AdvertsBuyNowActivity> advertsBuyNowActivityMembersInjector;

  /**
   * Takes the lifecycle, notification API, new error converter, subscription and IO scheduler
   * providers. It has no main-thread scheduler.
   */
  private MembersInjector<NotificationPresenterImp> notificationPresenterImpMembersInjector;

  private MembersInjector<NotificationViewHolder> notificationViewHolderMembersInjector;

  private MembersInjector<AdvertsBlacklistActivity> advertsBlacklistActivityMembersInjector;

  private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;

  private MembersInjector<NotificationSettingsAdapter> notificationSettingsAdapterMembersInjector;

  private MembersInjector<NotificationSettingsPresenterImp> notificationSettingsPresenterImpMembersInjector;

  /**
   * Receives the activity Context from provideContextProvider, not the application Context.
   */
  private MembersInjector<DealerPublicProfilePresenterImp> dealerPublicProfilePresenterImpMembersInjector;

  private MembersInjector<DealerPublicProfileScreenImp> dealerPublicProfileScreenImpMembersInjector;

  private MembersInjector<AdPlacementPhotoBrowser> adPlacementPhotoBrowserMembersInjector;

  private MembersInjector<AdPlacementCameraActivity> adPlacementCameraActivityMembersInjector;

  private MembersInjector<PhotoSelectActivity> photoSelectActivityMembersInjector;

  private MembersInjector<AdPlacementAdType> adPlacementAdTypeMembersInjector;

  private MembersInjector<AdPlacementScreen> adPlacementScreenMembersInjector;

  private MembersInjector<AdPlacementSuccessActivity> adPlacementSuccessActivityMembersInjector;

  private MembersInjector<AdPlacementPayments> adPlacementPaymentsMembersInjector;

  private MembersInjector<AdPlacementImageThumbnailAdapter> adPlacementImageThumbnailAdapterMembersInjector;

  private MembersInjector<AdPlacementImageThumbnailViewHolder> adPlacementImageThumbnailViewHolderMembersInjector;

  private MembersInjector<CameraPagerAdapter> cameraPagerAdapterMembersInjector;

  private MembersInjector<PrivateAdsRecyclerAdapter> privateAdsRecyclerAdapterMembersInjector;

  /**
   * Receives provideContextProvider as its first argument, so the presenter holds the activity
   * Context, not the application one.
   */
  private MembersInjector<CategorySearchPresenterImp> categorySearchPresenterImpMembersInjector;

  private MembersInjector<CategorySearchActivity> categorySearchActivityMembersInjector;

  private MembersInjector<CategorySearchFooterViewHolder> categorySearchFooterViewHolderMembersInjector;

  private MembersInjector<CategorySearchSuggestionViewHolder> categorySearchSuggestionViewHolderMembersInjector;

  private MembersInjector<AdTypePaymentActivity> adTypePaymentActivityMembersInjector;

  /**
   * Takes both the memoized activity and lifecycle, plus the location client and permission
   * helper, all memoized per component.
   */
  private MembersInjector<NearbyPermissionView> nearbyPermissionViewMembersInjector;

  /**
   * Takes the memoized AdvertsLoginManager, so a login input view and the sign-up screens in the
   * same component drive one login manager.
   */
  private MembersInjector<LoginInputView> loginInputViewMembersInjector;

  private MembersInjector<LoginDetailsView> loginDetailsViewMembersInjector;

  private MembersInjector<LoginSignUpChooserView> loginSignUpChooserViewMembersInjector;

  private MembersInjector<LoginSignUpScreensManager> loginSignUpScreensManagerMembersInjector;

  private MembersInjector<AdDetailCommentCellViewHolder> adDetailCommentCellViewHolderMembersInjector;

  private MembersInjector<AdDetailToolbar> adDetailToolbarMembersInjector;

  private MembersInjector<BottomMessageBar> bottomMessageBarMembersInjector;

  private MembersInjector<DiscoverPresenterImp> discoverPresenterImpMembersInjector;

  private MembersInjector<DiscoverAdViewHolder> discoverAdViewHolderMembersInjector;

  private MembersInjector<DiscoverAdSection> discoverAdSectionMembersInjector;

  private MembersInjector<DiscoverThemeSection> discoverThemeSectionMembersInjector;

  private MembersInjector<AdvertsRelistAdActivity> advertsRelistAdActivityMembersInjector;

  private MembersInjector<AdDetailsActivity> adDetailsActivityMembersInjector;

  private MembersInjector<GalleryPage> galleryPageMembersInjector;

  /**
   * Base list plus event bus, permission helper and location client.
   */
  private MembersInjector<ConversationsActivity> conversationsActivityMembersInjector;
    private Provider<Timber.Tree> treeProvider;

    /**
     * Read only by stripeManager(). No injector here takes it.
     */
    private Provider<StripeManager> stripeManagerProvider;

    /**
     * Assigned in initialize2. Its consumers are the presenters, toolbar and adapter built after
     * it there and the dialog injectors, so none of them captures it unassigned.
     */
    private Provider<Resources> resourcesProvider;

    /**
     * Memoized with DoubleCheck and not exposed by any accessor. Its only consumers,
     * LoginSignUpScreensManager and LoginSignUpChooserView, share one instance per component.
     */
    private Provider<FacebookLoginManager> provideFacebookLoginManagerProvider;

    /**
     * Memoized per component and built from the lifecycle subject. Activities,
     * NearbyPermissionView and locationApiClient() all see the same client.
     */
    private Provider<LocationApiClient> provideLocationApiClientProvider;

    /**
     * Memoized per component. MyAdsActivity is its only injector consumer, and wootricManager()
     * returns the same instance.
     */
    private Provider<WootricManager> provideWootricManagerProvider;

    /**
     * Memoized per component and built from the lifecycle subject and SharedPrefsHelper.
     * Activities, the edit-profile screen, NearbyPermissionView and the two avatar sign-up views
     * share it.
     */
    private Provider<PermissionHelper> providePermissionHelperProvider;

    /**
     * The type is a bare String, so the type alone does not tell this binding apart from any other
     * string. Only this field ties it to its source.
     *
     * This is bound as a bare String, so only this provider and touchBaseUrl() identify it as the
     * base URL.
     */
    private Provider<String> touchBaseUrlProvider;

    /**
     * Seventh entry of the shared base list. pushNotificationRegistrationManager() also returns
     * it.
     */
    private Provider<PushNotificationRegistrationManager>
            pushNotificationRegistrationManagerProvider;

    /**
     * Fifth entry of the shared base list. It also appears in nearly every presenter and dialog
     * injector.
     */
    private Provider<XitiManager> xitiManagerProvider;

    /**
     * Taken by the ad-details activity, the dealer profile presenter and the sold-ad dialog and
     * presenter.
     */
    private Provider<RuleUtils> ruleUtilsProvider;

    /**
     * Taken by the camera activity, the thumbnail adapter and the ad-detail comment view holder.
     */
    private Provider<ScreenUtils> screenUtilsProvider;

    /**
     * Second entry of the shared base list. It is assigned early in initialize because
     * providePermissionHelperProvider captures it further down.
     */
    private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

    /**
     * Last argument of the ad-details injector. provideWootricManagerProvider captures it, and it
     * is assigned in initialize before that provider.
     */
    private Provider<TimeUtils> timeUtilsProvider;

    /**
     * Read only by refWatcher(). Each call goes through to the app component.
     */
    private Provider<RefWatcher> refWatcherProvider;

    /**
     * Built from the base list plus event bus. It does not take
     * provideSmsVerificationClientProvider.
     */
    private MembersInjector<VerifySmsActivity> verifySmsActivityMembersInjector;

    /**
     * Read only by savedSearchApi(). The saved-search activity injector does not take it.
     */
    private Provider<SavedSearchApi> savedSearchApiProvider;

    /**
     * Takes the lifecycle, subscription, main-thread scheduler and button-helper providers, in
     * that order.
     */
    private MembersInjector<SearchToolbar> searchToolbarMembersInjector;

    private MembersInjector<SearchResultsToolbar> searchResultsToolbarMembersInjector;

    /**
     * Unscoped RxModule binding assigned partway through initialize. The photo-select injector
     * directly after that assignment is its first consumer, so the assignment cannot move below
     * it.
     */
    private Provider<Scheduler> provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider;

    /**
     * Assigned in initialize before the about activity injector, its first consumer. Like the
     * other schedulers it is not memoized here.
     */
    private Provider<Scheduler> provideIOThreadSchedulerProvider;

    /**
     * Taken by the ad-details and both profile activities, the dealer profile presenter and
     * SignUpDetailsView.
     */
    private Provider<UserApi> userApiProvider;

    /**
     * Base list plus new error converter, conversation API, event bus, base URL and URL utils.
     */
    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    /**
     * Read only by searchApi(). No injector takes it.
     */
    private Provider<SearchApi> searchApiProvider;

    /**
     * ReportDialogPresenterImp is its only injector consumer.
     */
    private Provider<ReportApi> reportApiProvider;

    private MembersInjector<SavedSearchActivity> savedSearchActivityMembersInjector;

    /**
     * Takes only timeUtilsProvider.
     */
    private MembersInjector<UserCommentCellPresenter> userCommentCellPresenterMembersInjector;

    /**
     * Takes only the memoized activity provider, so it has to be created after
     * provideActivityProvider is assigned.
     */
    private MembersInjector<SearchHistoryViewHolder> searchHistoryViewHolderMembersInjector;

    private MembersInjector<UploadImageThumbnailViewHolder>
            uploadImageThumbnailViewHolderMembersInjector;

    /**
     * DoubleCheck over the SkupeNet module factory. The ad-details activity and
     * baseSkupeNetManager() therefore share one manager per component.
     */
    private Provider<BaseSkupeNetManager> provideSkupeNetManagerProvider;

    /**
     * Captured by provideSkupeNetManagerProvider, so it must be assigned in initialize before that
     * provider is built. The accessor is spelled skupNetApi().
     */
    private Provider<SkupeNetApi> skupeNetApiProvider;

    private MembersInjector<SignUpDetailsView> signUpDetailsViewMembersInjector;

    private MembersInjector<SignUpChooseAvatarView> signUpChooseAvatarViewMembersInjector;

    private MembersInjector<UserCommentsPresenterImp> userCommentsPresenterImpMembersInjector;

    /**
     * Taken by the camera, photo browser and photo-select activities. In each it follows the base
     * list or the scheduler it sits next to.
     */
    private Provider<UploadImageEventManager> uploadImageEventManagerProvider;

    /**
     * Taken by the web-view activity and the notifications activity, as the last argument of each.
     */
    private Provider<UrlUtils> urlUtilsProvider;

    private MembersInjector<SearchActionBar> searchActionBarMembersInjector;

    private MembersInjector<SignUpFacebookDetailsView> signUpFacebookDetailsViewMembersInjector;

    private MembersInjector<SignUpSuccessView> signUpSuccessViewMembersInjector;

    /**
     * The type is SearchHistoryHelper, while the field and accessor take the name of
     * AppComponent.searchSuggestionHelper(). The about and search activities take it.
     */
    private Provider<SearchHistoryHelper> searchSuggestionHelperProvider;

    private MembersInjector<UserAdsActivity> userAdsActivityMembersInjector;

    private MembersInjector<SignUpFacebookConnectView> signUpFacebookConnectViewMembersInjector;

    private MembersInjector<RefineActivity> refineActivityMembersInjector;

    /**
     * NotificationsActivity is its only injector consumer. unreadNotificationHelper() also returns
     * it.
     */
    private Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

    /**
     * Unscoped scheduler from RxModule, taken by the camera activity and
     * SignUpFacebookDetailsView.
     */
    private Provider<Scheduler> provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider;

    /**
     * Memoized per component and built from the lifecycle subject. No injector here takes it; only
     * smsVerificationClient() returns it.
     */
    private Provider<VerifySmsClient> provideSmsVerificationClientProvider;

    /**
     * Base list plus new error converter, buy API and event bus.
     */
    private MembersInjector<ShippingAddressActivity> shippingAddressActivityMembersInjector;

    /**
     * Sixteenth entry of the shared base list. widgetUtils() also returns it.
     */
    private Provider<WidgetUtils> widgetUtilsProvider;


    /**
     * Reached only from Builder.build(), after the required modules have been checked.
     */
    private DaggerActivityComponent(Builder builder) {
        // Only checked when the JVM runs with assertions enabled. build() always passes its own
        // Builder, so this never trips in practice.
        assert builder != null;
        // Must run first: initialize2 passes many providers assigned here, such as
        // advertsCacheProvider and the schedulers, into its create calls. Reversing the two calls
        // would hand those injectors null providers.
        initialize(builder);
        // Finishes the wiring. Once it returns, every field, including those that
        // DialogComponentImpl reads, is assigned.
        initialize2(builder);
    }

    /**
     * Each call returns a new Builder with every module unset, so components never share a Builder
     * unless the caller reuses one.
     */
    public static Builder builder() {
        return new Builder();
    }

  // Wires the providers and members injectors from the app component and the activity modules.
  private void initialize(final Builder builder) {
    // The anonymous Factory copies builder.appComponent into its own final field when it is
    // constructed, so later Builder changes do not reach it. Its get() calls the AppComponent
    // method on every request. Preconditions.checkNotNull turns a null result into a
    // NullPointerException with the given message. The other app-component bridges below follow
    // the same pattern.
    this.advertsCacheProvider = new Factory<AdvertsCache>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdvertsCache get() {
        return Preconditions.checkNotNull(
            appComponent.advertsCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned second because providePermissionHelperProvider, further down in initialize,
    // captures this field when it is built.
    this.sharedPrefsHelperProvider = new Factory<SharedPrefsHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharedPrefsHelper get() {
        return Preconditions.checkNotNull(
            appComponent.sharedPrefsHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The provider of Timber.Tree is also a dependency of the DoubleCheck-wrapped provider
    // built from skupeNetModule. It has to exist before that provider is built.
    this.treeProvider = new Factory<Timber.Tree>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Timber.Tree get() {
        return Preconditions.checkNotNull(
            appComponent.tree(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Bridge for the analytics manager. It comes before the first injector in initialize, like
    // every base-list provider.
    this.analyticsManagerProvider = new Factory<AnalyticsManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNull(
            appComponent.analyticsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.xitiManagerProvider = new Factory<XitiManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public XitiManager get() {
        return Preconditions.checkNotNull(
            appComponent.xitiManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.profileManagerProvider = new Factory<ProfileManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProfileManager get() {
        return Preconditions.checkNotNull(
            appComponent.profileManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The only bridge here whose declared type spans two lines. It behaves like the others,
    // calling the app component on each get().
    this.pushNotificationRegistrationManagerProvider =
        new Factory<PushNotificationRegistrationManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public PushNotificationRegistrationManager get() {
            return Preconditions.checkNotNull(
                appComponent.pushNotificationRegistrationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Eighth base-list provider. It is assigned in initialize before the first activity injector
    // captures it.
    this.activityCrashUtilsProvider = new Factory<CrashUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CrashUtils get() {
        return Preconditions.checkNotNull(
            appComponent.activityCrashUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The first get() calls the ActivityModule factory and caches the subject, and every later
    // get() on this component returns it. It must be assigned before the permission helper,
    // location client and every injector below, all of which capture the field as it stands.
    this.provideActivityLifecycleProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityLifecycleFactory.create(builder.activityModule));

    // Not wrapped in DoubleCheck, so each get() calls the RxModule method again. builder.rxModule
    // is never null here because build() supplies a default RxModule.
    this.provideCompositeSubscription$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);

    this.loginEventsManagerProvider = new Factory<LoginEventsManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public LoginEventsManager get() {
        return Preconditions.checkNotNull(
            appComponent.loginEventsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.notificationEventsHelperProvider = new Factory<NotificationEventsHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public NotificationEventsHelper get() {
        return Preconditions.checkNotNull(
            appComponent.notificationEventsHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // builder.activityHelperModule is guaranteed non-null by build(). DoubleCheck makes one
    // ButtonHelper per component.
    this.provideButtonHelperProvider = DoubleCheck.provider(
        ActivityHelperModule_ProvideButtonHelperFactory.create(builder.activityHelperModule));

    this.cameraUtilsProvider = new Factory<CameraUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CameraUtils get() {
        return Preconditions.checkNotNull(
            appComponent.cameraUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.notificationsUtilsProvider = new Factory<NotificationsUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public NotificationsUtils get() {
        return Preconditions.checkNotNull(
            appComponent.notificationsUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.widgetUtilsProvider = new Factory<WidgetUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public WidgetUtils get() {
        return Preconditions.checkNotNull(
            appComponent.widgetUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.emailUtilsProvider = new Factory<EmailUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EmailUtils get() {
        return Preconditions.checkNotNull(
            appComponent.emailUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.amplitudeManagerProvider = new Factory<AmplitudeManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AmplitudeManager get() {
        return Preconditions.checkNotNull(
            appComponent.amplitudeManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.eventBusProvider = new Factory<EventBus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public EventBus get() {
        return Preconditions.checkNotNull(
            appComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Captures the lifecycle and shared-prefs providers assigned above, so it must stay below
    // both. DoubleCheck means the module method runs at most once per component.
    this.providePermissionHelperProvider = DoubleCheck.provider(
        ActivityHelperModule_ProvidePermissionHelperFactory.create(builder.activityHelperModule,
            provideActivityLifecycleProvider, sharedPrefsHelperProvider));

    // Captures only the lifecycle provider. It is memoized like the permission helper above it.
    this.provideLocationApiClientProvider = DoubleCheck.provider(
        ActivityHelperModule_ProvideLocationApiClientFactory.create(builder.activityHelperModule,
            provideActivityLifecycleProvider));

    // Assigned before adDetailsActivityMembersInjector, the first injector that takes it. Each
    // get() calls the app component.
    this.newErrorResponseConverterProvider =
        new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Converter<ResponseBody, AdvertsBaseError> get() {
            return Preconditions.checkNotNull(
                appComponent.newErrorResponseConverter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned in initialize although only the ad-details, leave-feedback and user-comments
    // presenter injectors take it.
    this.oldErrorResponseConverterProvider =
        new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Converter<ResponseBody, AdvertsBaseError> get() {
            return Preconditions.checkNotNull(
                appComponent.oldErrorResponseConverter(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.advertApiProvider = new Factory<AdvertApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdvertApi get() {
        return Preconditions.checkNotNull(
            appComponent.advertApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.commentApiProvider = new Factory<CommentApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CommentApi get() {
        return Preconditions.checkNotNull(
            appComponent.commentApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Bridge for OldApi. Its consumers pair it with the old error converter, except the ad-details
    // activity, which takes both converters.
    this.oldApiProvider = new Factory<OldApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OldApi get() {
        return Preconditions.checkNotNull(
            appComponent.oldApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned before the ad-details injector, which is its first consumer.
    this.adViewHelperProvider = new Factory<AdViewHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdViewHelper get() {
        return Preconditions.checkNotNull(
            appComponent.adViewHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.advertApiHelperProvider = new Factory<AdvertApiHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdvertApiHelper get() {
        return Preconditions.checkNotNull(
            appComponent.advertApiHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.conversationApiProvider = new Factory<ConversationApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ConversationApi get() {
        return Preconditions.checkNotNull(
            appComponent.conversationApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountApiProvider = new Factory<AccountApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AccountApi get() {
        return Preconditions.checkNotNull(
            appComponent.accountApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.userApiProvider = new Factory<UserApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UserApi get() {
        return Preconditions.checkNotNull(
            appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.oldApiHelperProvider = new Factory<OldApiHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OldApiHelper get() {
        return Preconditions.checkNotNull(
            appComponent.oldApiHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must be assigned before provideSkupeNetManagerProvider below, which captures this field.
    this.skupeNetApiProvider = new Factory<SkupeNetApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SkupeNetApi get() {
        return Preconditions.checkNotNull(
            appComponent.skupeNetApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // builder.skupeNetModule is never null here because build() creates a SkupeNetModule when none
    // was set. The manager is built once per component.
    this.provideSkupeNetManagerProvider =
        DoubleCheck.provider(SkupeNetModule_ProvideSkupeNetManagerFactory.create(builder.skupeNetModule,
            treeProvider, skupeNetApiProvider));

    this.amplitudeUtilsProvider = new Factory<AmplitudeUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AmplitudeUtils get() {
        return Preconditions.checkNotNull(
            appComponent.amplitudeUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.appUtilsProvider = new Factory<AppUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AppUtils get() {
        return Preconditions.checkNotNull(
            appComponent.appUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.colorUtilProvider = new Factory<ColorUtil>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ColorUtil get() {
        return Preconditions.checkNotNull(
            appComponent.colorUtil(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.ruleUtilsProvider = new Factory<RuleUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public RuleUtils get() {
        return Preconditions.checkNotNull(
            appComponent.ruleUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Assigned before provideWootricManagerProvider and the ad-details injector, which both
    // capture it.
    this.timeUtilsProvider = new Factory<TimeUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TimeUtils get() {
        return Preconditions.checkNotNull(
            appComponent.timeUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The arguments are positional and must follow the create() parameter order: the 18 shared
    // base-list providers, then 20 screen-specific ones, 38 in total. Several arguments share a
    // type, so a swap still compiles. This is the only injector here that receives both error
    // converters, the new one before the old.
    this.adDetailsActivityMembersInjector =
        AdDetailsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider, providePermissionHelperProvider,
            provideLocationApiClientProvider, newErrorResponseConverterProvider,
            oldErrorResponseConverterProvider, advertApiProvider, commentApiProvider, oldApiProvider,
            adViewHelperProvider, advertApiHelperProvider, conversationApiProvider, accountApiProvider,
            userApiProvider, oldApiHelperProvider, provideSkupeNetManagerProvider, amplitudeUtilsProvider,
            appUtilsProvider, colorUtilProvider, ruleUtilsProvider, timeUtilsProvider);

    // Base list only. Every provider it needs is already assigned above this point.
    this.advertsDraftAdsActivityMembersInjector =
        AdvertsDraftAdsActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Captures timeUtilsProvider and profileManagerProvider, both assigned above. MyAdsActivity
    // directly below is its only injector consumer.
    this.provideWootricManagerProvider =
        DoubleCheck.provider(ActivityModule_ProvideWootricManagerFactory.create(builder.activityModule,
            timeUtilsProvider, profileManagerProvider));

    // Base list plus event bus, permission helper, location client and the memoized Wootric
    // manager, 22 arguments.
    this.myAdsActivityMembersInjector =
        MyAdsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider, providePermissionHelperProvider,
            provideLocationApiClientProvider, provideWootricManagerProvider);

    // Base list plus event bus, permission helper, location client and app utils.
    this.userAdsActivityMembersInjector =
        UserAdsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider, providePermissionHelperProvider,
            provideLocationApiClientProvider, appUtilsProvider);

    // Base list plus new error converter, advert API and event bus. Here the converter precedes
    // the API, matching this create() signature.
    this.adPlacementAdTypeMembersInjector =
        AdPlacementAdType_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, newErrorResponseConverterProvider, advertApiProvider,
            eventBusProvider);

    // Assigned directly before the camera activity injector, its first consumer. Like the other
    // RxModule schedulers, it is not memoized.
    this.provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);

    // Assigned before the camera, photo browser and photo-select injectors that take it.
    this.uploadImageEventManagerProvider = new Factory<UploadImageEventManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UploadImageEventManager get() {
        return Preconditions.checkNotNull(
            appComponent.uploadImageEventManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.animationUtilsProvider = new Factory<AnimationUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnimationUtils get() {
        return Preconditions.checkNotNull(
            appComponent.animationUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fileUtilsProvider = new Factory<FileUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FileUtils get() {
        return Preconditions.checkNotNull(
            appComponent.fileUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.screenUtilsProvider = new Factory<ScreenUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ScreenUtils get() {
        return Preconditions.checkNotNull(
            appComponent.screenUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus new-thread scheduler, upload event manager, event bus, animation, file and
    // screen utils, 24 arguments.
    this.adPlacementCameraActivityMembersInjector =
        AdPlacementCameraActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider,
            uploadImageEventManagerProvider, eventBusProvider, animationUtilsProvider, fileUtilsProvider,
            screenUtilsProvider);

    // Base list plus event bus. It takes no payment-specific provider.
    this.adPlacementPaymentsMembersInjector =
        AdPlacementPayments_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider);

    // Base list plus upload event manager, event bus and file utils.
    this.adPlacementPhotoBrowserMembersInjector =
        AdPlacementPhotoBrowser_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            uploadImageEventManagerProvider, eventBusProvider, fileUtilsProvider);

    // Assigned just before the ad-placement screen, its only injector consumer.
    this.firebaseConfigManagerProvider = new Factory<FirebaseConfigManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public FirebaseConfigManager get() {
        return Preconditions.checkNotNull(
            appComponent.firebaseConfigManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.mediaApiHelperProvider = new Factory<MediaApiHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MediaApiHelper get() {
        return Preconditions.checkNotNull(
            appComponent.mediaApiHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.draftAdsManagerProvider = new Factory<DraftAdsManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DraftAdsManager get() {
        return Preconditions.checkNotNull(
            appComponent.draftAdsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.draftAdsHelperProvider = new Factory<DraftAdsHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public DraftAdsHelper get() {
        return Preconditions.checkNotNull(
            appComponent.draftAdsHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.categoryUtilsProvider = new Factory<CategoryUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CategoryUtils get() {
        return Preconditions.checkNotNull(
            appComponent.categoryUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus eleven screen-specific providers, 29 arguments. It mixes memoized providers
    // (permission helper) with app-component bridges (media helper, draft managers) and takes only
    // the new error converter.
    this.adPlacementScreenMembersInjector =
        AdPlacementScreen_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, firebaseConfigManagerProvider, newErrorResponseConverterProvider,
            mediaApiHelperProvider, advertApiHelperProvider, draftAdsManagerProvider,
            draftAdsHelperProvider, providePermissionHelperProvider, eventBusProvider,
            amplitudeUtilsProvider, categoryUtilsProvider, fileUtilsProvider);

    this.accountApiHelperProvider = new Factory<AccountApiHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AccountApiHelper get() {
        return Preconditions.checkNotNull(
            appComponent.accountApiHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Consumers: the ad-placement success, buy-now and web-view activities and LoginDetailsView.
    // Each gets whatever string the app component returns at get() time.
    this.touchBaseUrlProvider = new Factory<String>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            appComponent.touchBaseUrl(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus new error converter, account API helper, event bus and base URL.
    this.adPlacementSuccessActivityMembersInjector =
        AdPlacementSuccessActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            newErrorResponseConverterProvider, accountApiHelperProvider, eventBusProvider,
            touchBaseUrlProvider);

    // Assigned before the three payment-related injectors below that capture it.
    this.payPalApiProvider = new Factory<PayPalApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PayPalApi get() {
        return Preconditions.checkNotNull(
            appComponent.payPalApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus payment API and event bus.
    this.adTypePaymentActivityMembersInjector =
        AdTypePaymentActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, payPalApiProvider, eventBusProvider);

    // Base list plus new error converter, payment API, advert helper and amplitude utils. Unlike
    // most injectors around it, it takes no event bus.
    this.bumpAdActivityMembersInjector =
        BumpAdActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, newErrorResponseConverterProvider, payPalApiProvider,
            advertApiHelperProvider, amplitudeUtilsProvider);

    // Base list plus new error converter, payment API, account API helper and event bus.
    this.advertsBuyCreditsActivityMembersInjector =
        AdvertsBuyCreditsActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            newErrorResponseConverterProvider, payPalApiProvider, accountApiHelperProvider,
            eventBusProvider);

    this.buyApiProvider = new Factory<BuyApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public BuyApi get() {
        return Preconditions.checkNotNull(
            appComponent.buyApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus new error converter, conversation API, buy API, event bus and base URL.
    this.advertsBuyNowActivityMembersInjector =
        AdvertsBuyNowActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, newErrorResponseConverterProvider, conversationApiProvider,
            buyApiProvider, eventBusProvider, touchBaseUrlProvider);

    // Base list plus new error converter, buy API and event bus.
    this.shippingAddressActivityMembersInjector =
        ShippingAddressActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            newErrorResponseConverterProvider, buyApiProvider, eventBusProvider);

    // Base list plus event bus, permission helper and location client.
    this.conversationsActivityMembersInjector =
        ConversationsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider, providePermissionHelperProvider,
            provideLocationApiClientProvider);

    // Base list only.
    this.advertsUserCommentsActivityMembersInjector =
        AdvertsUserCommentsActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Same 21-argument shape as ConversationsActivity above.
    this.advertsSearchResultActivityMembersInjector =
        AdvertsSearchResultActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider);

    // Assigned just before the public-profile injector, its only consumer.
    this.phoneUtilsProvider = new Factory<PhoneUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PhoneUtils get() {
        return Preconditions.checkNotNull(
            appComponent.phoneUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus event bus, permission helper, location client, new error converter,
    // conversation and user APIs, app utils and phone utils, 26 arguments.
    this.advertsPublicProfileActivityMembersInjector =
        AdvertsPublicProfileActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider,
            newErrorResponseConverterProvider, conversationApiProvider, userApiProvider,
            appUtilsProvider, phoneUtilsProvider);

    // Base list plus event bus, permission helper and location client.
    this.savedSearchActivityMembersInjector =
        SavedSearchActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider, providePermissionHelperProvider,
            provideLocationApiClientProvider);

    // Assigned before the about activity injector, which is the first to take the IO scheduler.
    this.provideIOThreadSchedulerProvider =
        RxModule_ProvideIOThreadSchedulerFactory.create(builder.rxModule);

    this.searchSuggestionHelperProvider = new Factory<SearchHistoryHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchHistoryHelper get() {
        return Preconditions.checkNotNull(
            appComponent.searchSuggestionHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus IO scheduler, ad-view helper, search history helper and event bus.
    this.aboutActivityMembersInjector =
        AboutActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, provideIOThreadSchedulerProvider, adViewHelperProvider,
            searchSuggestionHelperProvider, eventBusProvider);

    // Base list plus event bus, permission helper and location client.
    this.advertsBrowseFeedbackActivityMembersInjector =
        AdvertsBrowseFeedbackActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider);

    // Base list plus old error converter and OldApi, so this screen's requests and error parsing
    // both use the old set.
    this.advertsLeaveFeedbackActivityMembersInjector =
        AdvertsLeaveFeedbackActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            oldErrorResponseConverterProvider, oldApiProvider);

    // Base list only.
    this.advertsAccountHistoryActivityMembersInjector =
        AdvertsAccountHistoryActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Assigned here, after many injectors are already built, but before photo-select below and the
    // search and category-search injectors that capture it. Moving it below any of those would
    // hand them a null provider.
    this.provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);

    // Base list plus upload event manager, main-thread scheduler and event bus.
    this.photoSelectActivityMembersInjector =
        PhotoSelectActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            uploadImageEventManagerProvider, provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
            eventBusProvider);

    // Assigned just before galleryPageMembersInjector. Later consumers include view holders, views
    // and the close-ad dialog.
    this.picassoProvider = new Factory<Picasso>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Picasso get() {
        return Preconditions.checkNotNull(
            appComponent.picasso(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus Picasso.
    this.galleryPageMembersInjector =
        GalleryPage_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, picassoProvider);

    // Base list plus permission helper and file utils. It takes no event bus.
    this.advertsEditProfileActivityMembersInjector =
        AdvertsEditProfileActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            providePermissionHelperProvider, fileUtilsProvider);

    // Base list plus event bus, permission helper and location client.
    this.advertsCategoryActivityMembersInjector =
        AdvertsCategoryActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider);

    // Base list plus search history helper, then the main-thread scheduler before the IO
    // scheduler. The create() signature fixes that order.
    this.advertsSearchActivityMembersInjector =
        AdvertsSearchActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            searchSuggestionHelperProvider, provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
            provideIOThreadSchedulerProvider);

    this.mathUtilsProvider = new Factory<MathUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MathUtils get() {
        return Preconditions.checkNotNull(
            appComponent.mathUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus math utils.
    this.nearbyRefineActivityMembersInjector =
        NearbyRefineActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, mathUtilsProvider);

    // Base list only.
    this.refineActivityMembersInjector =
        RefineActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Base list only.
    this.debugModeActivityMembersInjector =
        DebugModeActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Base list plus event bus.
    this.advertsEmailVerificationActivityMembersInjector =
        AdvertsEmailVerificationActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider);

    // Base list plus event bus. The SMS client, if needed, comes from smsVerificationClient()
    // rather than field injection.
    this.verifySmsActivityMembersInjector =
        VerifySmsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider);

    // Base list plus event bus, permission helper and location client.
    this.advertsWatchListActivityMembersInjector =
        AdvertsWatchListActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider);

    // Assigned before webViewActivityMembersInjector. notificationsActivityMembersInjector in
    // initialize2 also takes it.
    this.urlUtilsProvider = new Factory<UrlUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UrlUtils get() {
        return Preconditions.checkNotNull(
            appComponent.urlUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Base list plus new error converter, conversation API, event bus, base URL and URL utils.
    this.webViewActivityMembersInjector =
        WebViewActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            newErrorResponseConverterProvider, conversationApiProvider, eventBusProvider,
            touchBaseUrlProvider, urlUtilsProvider);

    // Built from the same 21 providers as the conversations and saved-search injectors.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider,
            providePermissionHelperProvider, provideLocationApiClientProvider);

    // Base list plus new error converter, advert API, account API, advert helper and event bus.
    this.advertsRelistAdActivityMembersInjector =
        AdvertsRelistAdActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider,
            newErrorResponseConverterProvider, advertApiProvider, accountApiProvider,
            advertApiHelperProvider, eventBusProvider);

    // Base list only. It is the last assignment in initialize.
    this.advertsFollowedUsersActivityMembersInjector =
        AdvertsFollowedUsersActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);
  }

    // Bridges app-component bindings and builds the member injectors for the activity screens.
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // First assignment in initialize2. It relies on providers from initialize, such as
        // conversationApiProvider and userApiProvider, already being set.
        this.advertsPrivateProfileActivityMembersInjector =
                AdvertsPrivateProfileActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider,
                        eventBusProvider,
                        providePermissionHelperProvider,
                        provideLocationApiClientProvider,
                        newErrorResponseConverterProvider,
                        conversationApiProvider,
                        accountApiProvider,
                        userApiProvider,
                        appUtilsProvider);

        // The single argument means injection fills only the profile manager field of the
        // deep-link activity.
        this.profileDeepLinkActivityMembersInjector =
                ProfileDeepLinkActivity_MembersInjector.create(profileManagerProvider);

        // Base list only. blacklistApiProvider is not passed.
        this.advertsBlacklistActivityMembersInjector =
                AdvertsBlacklistActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider);

        // Base list plus event bus, permission helper and location client.
        this.discoverActivityMembersInjector =
                DiscoverActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider,
                        eventBusProvider,
                        providePermissionHelperProvider,
                        provideLocationApiClientProvider);

        // Base list plus advert API, new error converter, main-thread and IO schedulers. Here the
        // API comes before the converter, unlike the ad-type injector.
        this.categorySearchActivityMembersInjector =
                CategorySearchActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider,
                        advertApiProvider,
                        newErrorResponseConverterProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider);

        // Assigned at the start of the presenter section in initialize2. Every injector that takes
        // the activity Context, including the dialog presenters, is built after this line.
        this.provideContextProvider =
                DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

        // Bridge to AppComponent.resources(). Its first consumer is the category search presenter
        // two assignments below.
        this.resourcesProvider =
                new Factory<Resources>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Resources get() {
                        return Preconditions.checkNotNull(
                                appComponent.resources(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Assigned just before CategorySearchPresenterImp, its only injector consumer.
        this.categoryApiProvider =
                new Factory<CategoryApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CategoryApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.categoryApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Takes the activity Context, analytics, resources, category API, new error converter,
        // subscription and IO scheduler. It has no main-thread scheduler.
        this.categorySearchPresenterImpMembersInjector =
                CategorySearchPresenterImp_MembersInjector.create(
                        provideContextProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        resourcesProvider,
                        categoryApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider);

        // Lifecycle, subscription and button helper, the same trio that
        // CategorySearchSuggestionViewHolder takes.
        this.categorySearchFooterViewHolderMembersInjector =
                CategorySearchFooterViewHolder_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        // Base list only.
        this.licensingActivityMembersInjector =
                LicensingActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider);

        // Assigned just before the notifications activity, its only injector consumer.
        this.unreadNotificationHelperProvider =
                new Factory<UnreadNotificationHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public UnreadNotificationHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.unreadNotificationHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Assigned before the notifications activity and both notification presenters, which
        // capture it.
        this.notificationApiProvider =
                new Factory<NotificationApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public NotificationApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.notificationApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Base list plus six notification-related providers, 24 arguments. The IO scheduler is
        // passed, but not the main-thread scheduler.
        this.notificationsActivityMembersInjector =
                NotificationsActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider,
                        unreadNotificationHelperProvider,
                        notificationApiProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        eventBusProvider,
                        urlUtilsProvider);

        // Lifecycle first, then notification API, new error converter, subscription and IO
        // scheduler.
        this.notificationPresenterImpMembersInjector =
                NotificationPresenterImp_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        notificationApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider);

        // Takes only Picasso and time utils, both bridges to the app component.
        this.notificationViewHolderMembersInjector =
                NotificationViewHolder_MembersInjector.create(picassoProvider, timeUtilsProvider);

        // Base list only.
        this.notificationSettingsActivityMembersInjector =
                NotificationSettingsActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider);

        // Assigned just before the settings presenter, which is its only consumer.
        this.notificationApiHelperProvider =
                new Factory<NotificationApiHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public NotificationApiHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.notificationApiHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Takes both schedulers, IO before main-thread, along with the activity Context and both
        // notification providers.
        this.notificationSettingsPresenterImpMembersInjector =
                NotificationSettingsPresenterImp_MembersInjector.create(
                        provideContextProvider,
                        resourcesProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        notificationApiProvider,
                        notificationApiHelperProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);

        // Takes analytics, animation and color utils, resources and event bus. It gets no Context.
        this.dealerPublicProfileScreenImpMembersInjector =
                DealerPublicProfileScreenImp_MembersInjector.create(
                        analyticsManagerProvider,
                        animationUtilsProvider,
                        colorUtilProvider,
                        resourcesProvider,
                        eventBusProvider);

        // Takes the activity Context, resources, user API, new error converter, subscription, rule
        // utils and three analytics-style managers.
        this.dealerPublicProfilePresenterImpMembersInjector =
                DealerPublicProfilePresenterImp_MembersInjector.create(
                        provideContextProvider,
                        resourcesProvider,
                        userApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        ruleUtilsProvider,
                        amplitudeManagerProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider);

        // Four app-component bridges in the order animation, app, color, resources.
        this.adDetailToolbarMembersInjector =
                AdDetailToolbar_MembersInjector.create(
                        animationUtilsProvider, appUtilsProvider, colorUtilProvider, resourcesProvider);

        // The main-thread scheduler comes third, between the subscription and the button helper.
        this.searchToolbarMembersInjector =
                SearchToolbar_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        // Takes animation utils only.
        this.searchResultsToolbarMembersInjector =
                SearchResultsToolbar_MembersInjector.create(animationUtilsProvider);

        // Takes shared prefs and the memoized button helper.
        this.searchActionBarMembersInjector =
                SearchActionBar_MembersInjector.create(sharedPrefsHelperProvider, provideButtonHelperProvider);

        // Takes shared prefs only.
        this.privateAdsRecyclerAdapterMembersInjector =
                PrivateAdsRecyclerAdapter_MembersInjector.create(sharedPrefsHelperProvider);

        // Takes the subscription before the lifecycle, the reverse of the footer view holder
        // above. Swapping the two would not compile because their types differ.
        this.notificationIconMembersInjector =
                NotificationIcon_MembersInjector.create(
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideActivityLifecycleProvider,
                        notificationEventsHelperProvider);

        // Takes resources and shared prefs.
        this.notificationSettingsAdapterMembersInjector =
                NotificationSettingsAdapter_MembersInjector.create(
                        resourcesProvider, sharedPrefsHelperProvider);

        // Takes the memoized lifecycle subject plus event bus, Picasso and animation utils.
        this.cameraPagerAdapterMembersInjector =
                CameraPagerAdapter_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        eventBusProvider,
                        picassoProvider,
                        animationUtilsProvider);

        // Takes screen utils only.
        this.adPlacementImageThumbnailAdapterMembersInjector =
                AdPlacementImageThumbnailAdapter_MembersInjector.create(screenUtilsProvider);

        // Same two providers as UploadImageThumbnailViewHolder below: Picasso, then animation
        // utils.
        this.adPlacementImageThumbnailViewHolderMembersInjector =
                AdPlacementImageThumbnailViewHolder_MembersInjector.create(
                        picassoProvider, animationUtilsProvider);

        this.uploadImageThumbnailViewHolderMembersInjector =
                UploadImageThumbnailViewHolder_MembersInjector.create(
                        picassoProvider, animationUtilsProvider);

        // Takes analytics, Picasso and event bus.
        this.discoverAdViewHolderMembersInjector =
                DiscoverAdViewHolder_MembersInjector.create(
                        analyticsManagerProvider, picassoProvider, eventBusProvider);

        // Assigned late in initialize2. Every consumer of the activity, from DiscoverThemeSection
        // on, must be created below this line or it would capture null.
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        // First consumer of provideActivityProvider. It also takes analytics and Picasso.
        this.discoverThemeSectionMembersInjector =
                DiscoverThemeSection_MembersInjector.create(
                        provideActivityProvider, analyticsManagerProvider, picassoProvider);

        // Takes analytics only.
        this.discoverAdSectionMembersInjector =
                DiscoverAdSection_MembersInjector.create(analyticsManagerProvider);

        // Captures the activity provider assigned above plus six others. DoubleCheck means the
        // module method runs once per component, and every view that takes this provider shares
        // the resulting manager.
        this.provideAdvertsLoginManagerProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideAdvertsLoginManagerFactory.create(
                                builder.activityModule,
                                provideActivityProvider,
                                sharedPrefsHelperProvider,
                                profileManagerProvider,
                                accountApiProvider,
                                loginEventsManagerProvider,
                                newErrorResponseConverterProvider,
                                provideCompositeSubscription$Adverts_advertsCarsReleaseProvider));

        // Built from the lifecycle subject rather than the activity. Its remaining arguments
        // overlap the login manager's but come in a different order.
        this.provideFacebookLoginManagerProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideFacebookLoginManagerFactory.create(
                                builder.activityModule,
                                provideActivityLifecycleProvider,
                                accountApiProvider,
                                profileManagerProvider,
                                newErrorResponseConverterProvider,
                                provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                                loginEventsManagerProvider,
                                sharedPrefsHelperProvider));

        // Receives both memoized login managers, so it drives the same instances that
        // LoginInputView, SignUpDetailsView and LoginSignUpChooserView get from this component.
        this.loginSignUpScreensManagerMembersInjector =
                LoginSignUpScreensManager_MembersInjector.create(
                        advertsCacheProvider,
                        provideActivityLifecycleProvider,
                        provideAdvertsLoginManagerProvider,
                        provideFacebookLoginManagerProvider,
                        loginEventsManagerProvider);

        // Takes the memoized Facebook login manager and button helper, plus logging, analytics and
        // subscription providers.
        this.loginSignUpChooserViewMembersInjector =
                LoginSignUpChooserView_MembersInjector.create(
                        treeProvider,
                        provideFacebookLoginManagerProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider,
                        amplitudeManagerProvider);

        // Takes the base URL string and two analytics providers.
        this.loginDetailsViewMembersInjector =
                LoginDetailsView_MembersInjector.create(
                        touchBaseUrlProvider, analyticsManagerProvider, xitiManagerProvider);

        // Must precede the sign-up details and login input injectors below. DialogComponentImpl
        // also captures it when created.
        this.inputUtilsProvider =
                new Factory<InputUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public InputUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.inputUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Takes the memoized login manager, both account and user APIs, the new error converter
        // and input utils.
        this.signUpDetailsViewMembersInjector =
                SignUpDetailsView_MembersInjector.create(
                        advertsCacheProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        provideAdvertsLoginManagerProvider,
                        accountApiProvider,
                        userApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        inputUtilsProvider);

        // Thirteen providers, including the memoized permission helper and lifecycle subject, plus
        // Picasso and file utils for the chosen image.
        this.signUpChooseAvatarViewMembersInjector =
                SignUpChooseAvatarView_MembersInjector.create(
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        provideActivityLifecycleProvider,
                        profileManagerProvider,
                        accountApiHelperProvider,
                        mediaApiHelperProvider,
                        providePermissionHelperProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        picassoProvider,
                        eventBusProvider,
                        fileUtilsProvider);

        // Takes analytics and the tracking manager only.
        this.signUpSuccessViewMembersInjector =
                SignUpSuccessView_MembersInjector.create(analyticsManagerProvider, xitiManagerProvider);

        // Takes the account API and its helper, with the new error converter and subscription.
        this.signUpFacebookConnectViewMembersInjector =
                SignUpFacebookConnectView_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        accountApiProvider,
                        accountApiHelperProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider);

        // The largest view injector here: it combines the login manager, permission helper and
        // lifecycle subject with the new-thread scheduler, Picasso, camera and file utils.
        this.signUpFacebookDetailsViewMembersInjector =
                SignUpFacebookDetailsView_MembersInjector.create(
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        provideAdvertsLoginManagerProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        provideActivityLifecycleProvider,
                        accountApiProvider,
                        accountApiHelperProvider,
                        mediaApiHelperProvider,
                        providePermissionHelperProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        eventBusProvider,
                        picassoProvider,
                        cameraUtilsProvider,
                        fileUtilsProvider);

        // Takes the cache, the memoized login manager, the subscription and input utils.
        this.loginInputViewMembersInjector =
                LoginInputView_MembersInjector.create(
                        advertsCacheProvider,
                        provideAdvertsLoginManagerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        inputUtilsProvider);

        // Same lifecycle, subscription and button-helper trio as the footer view holder.
        this.categorySearchSuggestionViewHolderMembersInjector =
                CategorySearchSuggestionViewHolder_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        // Captures provideActivityProvider, which is assigned above, so this line must stay below
        // it.
        this.searchHistoryViewHolderMembersInjector =
                SearchHistoryViewHolder_MembersInjector.create(provideActivityProvider);

        // Takes the lifecycle subject and button helper, both memoized per component.
        this.bottomMessageBarMembersInjector =
                BottomMessageBar_MembersInjector.create(
                        provideActivityLifecycleProvider, provideButtonHelperProvider);

        this.discoverApiProvider =
                new Factory<DiscoverApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DiscoverApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.discoverApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Eleven providers. IO comes before the main-thread scheduler, and adViewHelperProvider
        // comes last.
        this.discoverPresenterImpMembersInjector =
                DiscoverPresenterImp_MembersInjector.create(
                        provideContextProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        resourcesProvider,
                        xitiManagerProvider,
                        amplitudeManagerProvider,
                        profileManagerProvider,
                        discoverApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        adViewHelperProvider);

        // Pairs OldApi with the old error converter and uses the IO scheduler.
        this.userCommentsPresenterImpMembersInjector =
                UserCommentsPresenterImp_MembersInjector.create(
                        provideContextProvider,
                        resourcesProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        oldApiProvider,
                        oldErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

        // Takes time utils only.
        this.userCommentCellPresenterMembersInjector =
                UserCommentCellPresenter_MembersInjector.create(timeUtilsProvider);

        // Takes the profile manager, Picasso, screen and time utils.
        this.adDetailCommentCellViewHolderMembersInjector =
                AdDetailCommentCellViewHolder_MembersInjector.create(
                        profileManagerProvider, picassoProvider, screenUtilsProvider, timeUtilsProvider);

        // Takes the memoized activity, lifecycle subject, location client, button helper and
        // permission helper, plus subscription and app utils.
        this.nearbyPermissionViewMembersInjector =
                NearbyPermissionView_MembersInjector.create(
                        provideActivityProvider,
                        provideActivityLifecycleProvider,
                        provideLocationApiClientProvider,
                        provideButtonHelperProvider,
                        providePermissionHelperProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        appUtilsProvider);

        // No injector takes this provider. Only appContext() reads it.
        this.contextProvider =
                new Factory<Context>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.context(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by refWatcher(). It is assigned after every injector because none needs it.
        this.refWatcherProvider =
                new Factory<RefWatcher>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RefWatcher get() {
                        return Preconditions.checkNotNull(
                                appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Captured later by most dialog injectors in DialogComponentImpl, none of which exists
        // until the constructor has finished.
        this.persistentResponseCacheProvider =
                new Factory<PersistentMessageCache>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PersistentMessageCache get() {
                        return Preconditions.checkNotNull(
                                appComponent.persistentResponseCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by appConfigManager().
        this.appConfigManagerProvider =
                new Factory<AppConfigManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppConfigManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.appConfigManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by intercomManager().
        this.intercomManagerProvider =
                new Factory<IntercomManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public IntercomManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.intercomManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by stripeManager().
        this.stripeManagerProvider =
                new Factory<StripeManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public StripeManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.stripeManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by draftAdsReminderHelper().
        this.draftAdsReminderHelperProvider =
                new Factory<DraftAdsReminderHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DraftAdsReminderHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.draftAdsReminderHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by previewAdHelper().
        this.previewAdHelperProvider =
                new Factory<PreviewAdHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PreviewAdHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.previewAdHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by httpLoggingInterceptor(). The interceptor is exposed but not injected
        // anywhere in this class.
        this.httpLoggingInterceptorProvider =
                new Factory<HttpLoggingInterceptor>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public HttpLoggingInterceptor get() {
                        return Preconditions.checkNotNull(
                                appComponent.httpLoggingInterceptor(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Neither this nor the three client and Retrofit bridges that follow feed any injector.
        // Only the matching accessors read them.
        this.oldOkHttpClientProvider =
                new Factory<OkHttpClient>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OkHttpClient get() {
                        return Preconditions.checkNotNull(
                                appComponent.oldOkHttpClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.newOkHttpClientProvider =
                new Factory<OkHttpClient>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public OkHttpClient get() {
                        return Preconditions.checkNotNull(
                                appComponent.newOkHttpClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.newRetrofitProvider =
                new Factory<Retrofit>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.newRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.oldRetrofitProvider =
                new Factory<Retrofit>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Retrofit get() {
                        return Preconditions.checkNotNull(
                                appComponent.oldRetrofit(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by savedSearchApi().
        this.savedSearchApiProvider =
                new Factory<SavedSearchApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SavedSearchApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.savedSearchApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by feedbackApi().
        this.feedbackApiProvider =
                new Factory<FeedbackApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public FeedbackApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.feedbackApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by paymentApi().
        this.paymentApiProvider =
                new Factory<PaymentApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PaymentApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.paymentApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Captured only by ReportDialogPresenterImp's injector in DialogComponentImpl and read by
        // reportApi().
        this.reportApiProvider =
                new Factory<ReportApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ReportApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.reportApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by searchApi().
        this.searchApiProvider =
                new Factory<SearchApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SearchApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.searchApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by blacklistApi().
        this.blacklistApiProvider =
                new Factory<BlacklistApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public BlacklistApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.blacklistApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by detachedNetworkManager().
        this.detachedNetworkManagerProvider =
                new Factory<DetachedNetworkApiHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DetachedNetworkApiHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.detachedNetworkManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by gson().
        this.gsonProvider =
                new Factory<Gson>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by advertisingIdentifierHelper().
        this.advertisingIdentifierHelperProvider =
                new Factory<AdvertisingIdentifierHelper>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AdvertisingIdentifierHelper get() {
                        return Preconditions.checkNotNull(
                                appComponent.advertisingIdentifierHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by profileEventsManager().
        this.profileEventsManagerProvider =
                new Factory<ProfileEventsManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ProfileEventsManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.profileEventsManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by messageEventsManager().
        this.messageEventsManagerProvider =
                new Factory<MessageEventsManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public MessageEventsManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.messageEventsManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Memoized and built from the lifecycle subject. Its only reader is
        // smsVerificationClient().
        this.provideSmsVerificationClientProvider =
                DoubleCheck.provider(
                        ActivityHelperModule_ProvideSmsVerificationClientFactory.create(
                                builder.activityHelperModule, provideActivityLifecycleProvider));

        // Read only by androidPayUtils().
        this.androidPayUtilsProvider =
                new Factory<AndroidPayUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AndroidPayUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.androidPayUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Captured by SoldAdSuccessDialog's injector and read by cardUtils().
        this.cardUtilsProvider =
                new Factory<CardUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CardUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.cardUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by dfpUtils().
        this.dfpUtilsProvider =
                new Factory<DfpUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DfpUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.dfpUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by imageManipUtils().
        this.imageManipUtilsProvider =
                new Factory<ImageManipUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ImageManipUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.imageManipUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Read only by navDrawerUtils().
        this.navDrawerUtilsProvider =
                new Factory<NavDrawerUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public NavDrawerUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.navDrawerUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Base list only. It is one of the two activity injectors assigned in initialize2 after
        // all the bridges.
        this.priceCheckerActivityMembersInjector =
                PriceCheckerActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider);

        // Last assignment of the constructor. Base list plus event bus, permission helper and
        // location client.
        this.priceCheckerDrawerActivityMembersInjector =
                PriceCheckerDrawerActivity_MembersInjector.create(
                        advertsCacheProvider,
                        sharedPrefsHelperProvider,
                        treeProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        profileManagerProvider,
                        pushNotificationRegistrationManagerProvider,
                        activityCrashUtilsProvider,
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        loginEventsManagerProvider,
                        notificationEventsHelperProvider,
                        provideButtonHelperProvider,
                        cameraUtilsProvider,
                        notificationsUtilsProvider,
                        widgetUtilsProvider,
                        emailUtilsProvider,
                        amplitudeManagerProvider,
                        eventBusProvider,
                        providePermissionHelperProvider,
                        provideLocationApiClientProvider);
    }

  /**
   * Call this before the activity reads any injected field. Each call reassigns the fields from
   * fresh get() calls, so unscoped bindings are fetched from the app component again, while
   * memoized ones return the cached instance.
   */
  @Override
  public final void inject(AdDetailsActivity adDetailsActivity) {
    adDetailsActivityMembersInjector.injectMembers(adDetailsActivity);
  }

  /**
   * Fills only the 18 base-list fields of the draft-ads activity.
   */
  @Override
  public final void inject(AdvertsDraftAdsActivity advertsDraftAdsActivity) {
    advertsDraftAdsActivityMembersInjector.injectMembers(advertsDraftAdsActivity);
  }

  /**
   * Also fills the Wootric manager field, whose value is cached per component, so every call here
   * and wootricManager() yield the same object.
   */
  @Override
  public final void inject(MyAdsActivity myAdsActivity) {
    myAdsActivityMembersInjector.injectMembers(myAdsActivity);
  }

  @Override
  public final void inject(UserAdsActivity userAdsActivity) {
    userAdsActivityMembersInjector.injectMembers(userAdsActivity);
  }

  @Override
  public final void inject(AdPlacementAdType adPlacementAdType) {
    adPlacementAdTypeMembersInjector.injectMembers(adPlacementAdType);
  }

  /**
   * Fills the scheduler, upload and image fields on top of the base list. The new-thread scheduler
   * is fetched fresh from RxModule on each call.
   */
  @Override
  public final void inject(AdPlacementCameraActivity adPlacementCameraActivity) {
    adPlacementCameraActivityMembersInjector.injectMembers(adPlacementCameraActivity);
  }

  @Override
  public final void inject(AdPlacementPayments adPlacementPayments) {
    adPlacementPaymentsMembersInjector.injectMembers(adPlacementPayments);
  }

  @Override
  public final void inject(AdPlacementPhotoBrowser adPlacementPhotoBrowser) {
    adPlacementPhotoBrowserMembersInjector.injectMembers(adPlacementPhotoBrowser);
  }

  /**
   * Fills 29 fields, the most of any screen apart from the ad-details activity.
   */
  @Override
  public final void inject(AdPlacementScreen adPlacementScreen) {
    adPlacementScreenMembersInjector.injectMembers(adPlacementScreen);
  }

  @Override
  public final void inject(AdPlacementSuccessActivity adPlacementSuccessActivity) {
    adPlacementSuccessActivityMembersInjector.injectMembers(adPlacementSuccessActivity);
  }

  @Override
  public final void inject(AdTypePaymentActivity adTypePaymentActivity) {
    adTypePaymentActivityMembersInjector.injectMembers(adTypePaymentActivity);
  }

  @Override
  public final void inject(BumpAdActivity bumpAdActivity) {
    bumpAdActivityMembersInjector.injectMembers(bumpAdActivity);
  }

  @Override
  public final void inject(AdvertsBuyCreditsActivity advertsBuyCreditsActivity) {
    advertsBuyCreditsActivityMembersInjector.injectMembers(advertsBuyCreditsActivity);
  }

  @Override
  public final void inject(AdvertsBuyNowActivity advertsBuyNowActivity) {
    advertsBuyNowActivityMembersInjector.injectMembers(advertsBuyNowActivity);
  }

  @Override
  public final void inject(ShippingAddressActivity shippingAddressActivity) {
    shippingAddressActivityMembersInjector.injectMembers(shippingAddressActivity);
  }

  @Override
  public final void inject(ConversationsActivity conversationsActivity) {
    conversationsActivityMembersInjector.injectMembers(conversationsActivity);
  }

  @Override
  public final void inject(AdvertsUserCommentsActivity advertsUserCommentsActivity) {
    advertsUserCommentsActivityMembersInjector.injectMembers(
        advertsUserCommentsActivity);
  }

  @Override
  public final void inject(AdvertsSearchResultActivity advertsSearchResultActivity) {
    advertsSearchResultActivityMembersInjector.injectMembers(
        advertsSearchResultActivity);
  }

  @Override
  public final void inject(AdvertsPublicProfileActivity advertsPublicProfileActivity) {
    advertsPublicProfileActivityMembersInjector.injectMembers(
        advertsPublicProfileActivity);
  }

  @Override
  public final void inject(SavedSearchActivity savedSearchActivity) {
    savedSearchActivityMembersInjector.injectMembers(savedSearchActivity);
  }

  @Override
  public final void inject(AboutActivity aboutActivity) {
    aboutActivityMembersInjector.injectMembers(aboutActivity);
  }

  @Override
  public final void inject(AdvertsBrowseFeedbackActivity advertsBrowseFeedbackActivity) {
    advertsBrowseFeedbackActivityMembersInjector.injectMembers(
        advertsBrowseFeedbackActivity);
  }

  @Override
  public final void inject(AdvertsLeaveFeedbackActivity advertsLeaveFeedbackActivity) {
    advertsLeaveFeedbackActivityMembersInjector.injectMembers(
        advertsLeaveFeedbackActivity);
  }

  @Override
  public final void inject(AdvertsAccountHistoryActivity advertsAccountHistoryActivity) {
    advertsAccountHistoryActivityMembersInjector.injectMembers(
        advertsAccountHistoryActivity);
  }

  @Override
  public final void inject(PhotoSelectActivity photoSelectActivity) {
    photoSelectActivityMembersInjector.injectMembers(photoSelectActivity);
  }

  @Override
  public final void inject(GalleryPage galleryPage) {
    galleryPageMembersInjector.injectMembers(galleryPage);
  }

  @Override
  public final void inject(AdvertsEditProfileActivity advertsEditProfileActivity) {
    advertsEditProfileActivityMembersInjector.injectMembers(advertsEditProfileActivity);
  }

  @Override
  public final void inject(AdvertsCategoryActivity advertsCategoryActivity) {
    advertsCategoryActivityMembersInjector.injectMembers(advertsCategoryActivity);
  }

  @Override
  public final void inject(AdvertsSearchActivity advertsSearchActivity) {
    advertsSearchActivityMembersInjector.injectMembers(advertsSearchActivity);
  }

  @Override
  public final void inject(NearbyRefineActivity nearbyRefineActivity) {
    nearbyRefineActivityMembersInjector.injectMembers(nearbyRefineActivity);
  }

  @Override
  public final void inject(RefineActivity refineActivity) {
    refineActivityMembersInjector.injectMembers(refineActivity);
  }

  @Override
  public final void inject(DebugModeActivity debugModeActivity) {
    debugModeActivityMembersInjector.injectMembers(debugModeActivity);
  }

  @Override
  public final void inject(AdvertsEmailVerificationActivity advertsEmailVerificationActivity) {
    advertsEmailVerificationActivityMembersInjector.injectMembers(
        advertsEmailVerificationActivity);
  }

  @Override
  public final void inject(VerifySmsActivity verifySmsActivity) {
    verifySmsActivityMembersInjector.injectMembers(verifySmsActivity);
  }

  @Override
  public final void inject(AdvertsWatchListActivity advertsWatchListActivity) {
    advertsWatchListActivityMembersInjector.injectMembers(advertsWatchListActivity);
  }

  @Override
  public final void inject(WebViewActivity webViewActivity) {
    webViewActivityMembersInjector.injectMembers(webViewActivity);
  }

  @Override
  public final void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public final void inject(AdvertsRelistAdActivity advertsRelistAdActivity) {
    advertsRelistAdActivityMembersInjector.injectMembers(advertsRelistAdActivity);
  }

  @Override
  public final void inject(AdvertsFollowedUsersActivity advertsFollowedUsersActivity) {
    advertsFollowedUsersActivityMembersInjector.injectMembers(
        advertsFollowedUsersActivity);
  }

  @Override
  public final void inject(AdvertsPrivateProfileActivity advertsPrivateProfileActivity) {
    advertsPrivateProfileActivityMembersInjector.injectMembers(
        advertsPrivateProfileActivity);
  }

  /**
   * Only the profile manager field is filled, so the other base-list fields of the deep-link
   * activity stay as they were.
   */
  @Override
  public final void inject(ProfileDeepLinkActivity profileDeepLinkActivity) {
    profileDeepLinkActivityMembersInjector.injectMembers(profileDeepLinkActivity);
  }

  @Override
  public final void inject(AdvertsBlacklistActivity advertsBlacklistActivity) {
    advertsBlacklistActivityMembersInjector.injectMembers(advertsBlacklistActivity);
  }

  @Override
  public final void inject(DiscoverActivity discoverActivity) {
    discoverActivityMembersInjector.injectMembers(discoverActivity);
  }

  @Override
  public final void inject(CategorySearchActivity categorySearchActivity) {
    categorySearchActivityMembersInjector.injectMembers(categorySearchActivity);
  }

  @Override
  public final void inject(CategorySearchPresenterImp categorySearchPresenterImp) {
    categorySearchPresenterImpMembersInjector.injectMembers(categorySearchPresenterImp);
  }

  @Override
  public final void inject(CategorySearchFooterViewHolder categorySearchFooterViewHolder) {
    categorySearchFooterViewHolderMembersInjector.injectMembers(
        categorySearchFooterViewHolder);
  }

  @Override
  public final void inject(LicensingActivity licensingActivity) {
    licensingActivityMembersInjector.injectMembers(licensingActivity);
  }

  @Override
  public final void inject(NotificationsActivity notificationsActivity) {
    notificationsActivityMembersInjector.injectMembers(notificationsActivity);
  }

  @Override
  public final void inject(NotificationPresenterImp notificationPresenterImp) {
    notificationPresenterImpMembersInjector.injectMembers(notificationPresenterImp);
  }

  @Override
  public final void inject(NotificationViewHolder notificationViewHolder) {
    notificationViewHolderMembersInjector.injectMembers(notificationViewHolder);
  }

  @Override
  public final void inject(NotificationSettingsActivity notificationSettingsActivity) {
    notificationSettingsActivityMembersInjector.injectMembers(
        notificationSettingsActivity);
  }

  @Override
  public final void inject(NotificationSettingsPresenterImp notificationSettingsPresenterImp) {
    notificationSettingsPresenterImpMembersInjector.injectMembers(
        notificationSettingsPresenterImp);
  }

  @Override
  public final void inject(DealerPublicProfileScreenImp dealerPublicProfileScreenImp) {
    dealerPublicProfileScreenImpMembersInjector.injectMembers(
        dealerPublicProfileScreenImp);
  }

  @Override
  public final void inject(DealerPublicProfilePresenterImp dealerPublicProfilePresenterImp) {
    dealerPublicProfilePresenterImpMembersInjector.injectMembers(
        dealerPublicProfilePresenterImp);
  }

  @Override
  public final void inject(AdDetailToolbar adDetailToolbar) {
    adDetailToolbarMembersInjector.injectMembers(adDetailToolbar);
  }

  @Override
  public final void inject(SearchToolbar searchToolbar) {
    searchToolbarMembersInjector.injectMembers(searchToolbar);
  }

  @Override
  public final void inject(SearchResultsToolbar searchResultsToolbar) {
    searchResultsToolbarMembersInjector.injectMembers(searchResultsToolbar);
  }

  @Override
  public final void inject(SearchActionBar searchActionBar) {
    searchActionBarMembersInjector.injectMembers(searchActionBar);
  }

  @Override
  public final void inject(PrivateAdsRecyclerAdapter privateAdsRecyclerAdapter) {
    privateAdsRecyclerAdapterMembersInjector.injectMembers(privateAdsRecyclerAdapter);
  }

  @Override
  public final void inject(NotificationIcon notificationIcon) {
    notificationIconMembersInjector.injectMembers(notificationIcon);
  }

  @Override
  public final void inject(NotificationSettingsAdapter notificationSettingsAdapter) {
    notificationSettingsAdapterMembersInjector.injectMembers(notificationSettingsAdapter);
  }

  @Override
  public final void inject(CameraPagerAdapter cameraPagerAdapter) {
    cameraPagerAdapterMembersInjector.injectMembers(cameraPagerAdapter);
  }

  @Override
  public final void inject(AdPlacementImageThumbnailAdapter adPlacementImageThumbnailAdapter) {
    adPlacementImageThumbnailAdapterMembersInjector.injectMembers(
        adPlacementImageThumbnailAdapter);
  }

  @Override
  public final void inject(AdPlacementImageThumbnailViewHolder adPlacementImageThumbnailViewHolder) {
    adPlacementImageThumbnailViewHolderMembersInjector.injectMembers(
        adPlacementImageThumbnailViewHolder);
  }

  /**
   * Unlike the other inject methods, this one has no backing field. It fetches
   * MembersInjectors.noOp() on every call, and that injector leaves the adapter untouched.
   */
  @Override
  public final void inject(UploadImageThumbnailAdapter uploadImageThumbnailAdapter) {
    // Nothing to inject into this adapter.
    MembersInjectors.<UploadImageThumbnailAdapter>noOp().injectMembers(uploadImageThumbnailAdapter);
  }

  @Override
  public final void inject(UploadImageThumbnailViewHolder uploadImageThumbnailViewHolder) {
    uploadImageThumbnailViewHolderMembersInjector.injectMembers(
        uploadImageThumbnailViewHolder);
  }

  @Override
  public final void inject(DiscoverAdViewHolder discoverAdViewHolder) {
    discoverAdViewHolderMembersInjector.injectMembers(discoverAdViewHolder);
  }

  @Override
  public final void inject(DiscoverThemeSection discoverThemeSection) {
    discoverThemeSectionMembersInjector.injectMembers(discoverThemeSection);
  }

  @Override
  public final void inject(DiscoverAdSection discoverAdSection) {
    discoverAdSectionMembersInjector.injectMembers(discoverAdSection);
  }

  /**
   * The login managers written into the screens manager are the per-component instances, so
   * injecting a second manager in the same component shares them.
   */
  @Override
  public final void inject(LoginSignUpScreensManager loginSignUpScreensManager) {
    loginSignUpScreensManagerMembersInjector.injectMembers(loginSignUpScreensManager);
  }

  @Override
  public final void inject(LoginSignUpChooserView loginSignUpChooserView) {
    loginSignUpChooserViewMembersInjector.injectMembers(loginSignUpChooserView);
  }

  @Override
  public final void inject(LoginDetailsView loginDetailsView) {
    loginDetailsViewMembersInjector.injectMembers(loginDetailsView);
  }

  @Override
  public final void inject(SignUpDetailsView signUpDetailsView) {
    signUpDetailsViewMembersInjector.injectMembers(signUpDetailsView);
  }

  @Override
  public final void inject(SignUpChooseAvatarView signUpChooseAvatarView) {
    signUpChooseAvatarViewMembersInjector.injectMembers(signUpChooseAvatarView);
  }

  @Override
  public final void inject(SignUpSuccessView signUpSuccessView) {
    signUpSuccessViewMembersInjector.injectMembers(signUpSuccessView);
  }

  @Override
  public final void inject(SignUpFacebookConnectView signUpFacebookConnectView) {
    signUpFacebookConnectViewMembersInjector.injectMembers(signUpFacebookConnectView);
  }

  @Override
  public final void inject(SignUpFacebookDetailsView signUpFacebookDetailsView) {
    signUpFacebookDetailsViewMembersInjector.injectMembers(signUpFacebookDetailsView);
  }

  @Override
  public final void inject(LoginInputView loginInputView) {
    loginInputViewMembersInjector.injectMembers(loginInputView);
  }

  @Override
  public final void inject(CategorySearchSuggestionViewHolder categorySearchSuggestionViewHolder) {
    categorySearchSuggestionViewHolderMembersInjector
        .injectMembers(categorySearchSuggestionViewHolder);
  }

  @Override
  public final void inject(SearchHistoryViewHolder searchHistoryViewHolder) {
    searchHistoryViewHolderMembersInjector.injectMembers(searchHistoryViewHolder);
  }

  @Override
  public final void inject(BottomMessageBar bottomMessageBar) {
    bottomMessageBarMembersInjector.injectMembers(bottomMessageBar);
  }

  @Override
  public final void inject(DiscoverPresenterImp discoverPresenterImp) {
    discoverPresenterImpMembersInjector.injectMembers(discoverPresenterImp);
  }

  @Override
  public final void inject(UserCommentsPresenterImp userCommentsPresenterImp) {
    userCommentsPresenterImpMembersInjector.injectMembers(userCommentsPresenterImp);
  }

  @Override
  public final void inject(UserCommentCellPresenter userCommentCellPresenter) {
    userCommentCellPresenterMembersInjector.injectMembers(userCommentCellPresenter);
  }

  @Override
  public final void inject(AdDetailCommentCellViewHolder adDetailCommentCellViewHolder) {
    adDetailCommentCellViewHolderMembersInjector.injectMembers(adDetailCommentCellViewHolder);
  }

  /**
   * All the memoized fields this view receives are the same instances other objects in the
   * component already hold.
   */
  @Override
  public final void inject(NearbyPermissionView nearbyPermissionView) {
    nearbyPermissionViewMembersInjector.injectMembers(nearbyPermissionView);
  }

  /**
   * Returns the memoized ActivityModule Context, the same object the presenters receive. Code that
   * must not hold on to an activity should call appContext() instead.
   */
  @Override
  public final Context activityContext() {
    return provideContextProvider.get();
  }

  /**
   * Goes to the app component on every call. This class keeps no copy.
   */
  @Override
  public final Context appContext() {
    return contextProvider.get();
  }

  /**
   * Returns the same BehaviorSubject on every call within one component, the one already captured
   * by the permission helper, location client and SMS client.
   */
  @Override
  public final BehaviorSubject<Intent> activityLifecycle() {
    return provideActivityLifecycleProvider.get();
  }

  @Override
  public final Resources resources() {
    return resourcesProvider.get();
  }

  /**
   * Not memoized here: each call asks the app component for its Timber.Tree.
   */
  @Override
  public final Timber.Tree tree() {
    return treeProvider.get();
  }

  @Override
  public final RefWatcher refWatcher() {
    return refWatcherProvider.get();
  }

  @Override
  public final AdvertsCache advertsCache() {
    return advertsCacheProvider.get();
  }

  @Override
  public final PersistentMessageCache persistentResponseCache() {
    return persistentResponseCacheProvider.get();
  }

  @Override
  public final SharedPrefsHelper sharedPrefsHelper() {
    return sharedPrefsHelperProvider.get();
  }

  @Override
  public final AppConfigManager appConfigManager() {
    return appConfigManagerProvider.get();
  }

  @Override
  public final FirebaseConfigManager firebaseConfigManager() {
    return firebaseConfigManagerProvider.get();
  }

  /**
   * Returns the memoized activity, the same one captured by the login manager and the views built
   * after provideActivityProvider.
   */
  @Override
  public final AppCompatActivity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public final XitiManager xitiManager() {
    return xitiManagerProvider.get();
  }

  @Override
  public final AnalyticsManager analyticsManager() {
    return analyticsManagerProvider.get();
  }

  @Override
  public final IntercomManager intercomManager() {
    return intercomManagerProvider.get();
  }

  /**
   * Returns the memoized SkupeNet manager, the same instance injected into AdDetailsActivity.
   */
  @Override
  public final BaseSkupeNetManager baseSkupeNetManager() {
    return provideSkupeNetManagerProvider.get();
  }

  @Override
  public final StripeManager stripeManager() {
    return stripeManagerProvider.get();
  }

  @Override
  public final AmplitudeManager amplitudeManager() {
    return amplitudeManagerProvider.get();
  }

  @Override
  public final DraftAdsHelper draftAdsHelper() {
    return draftAdsHelperProvider.get();
  }

  @Override
  public final DraftAdsReminderHelper draftAdsReminderHelper() {
    return draftAdsReminderHelperProvider.get();
  }

  @Override
  public final UnreadNotificationHelper unreadNotificationHelper() {
    return unreadNotificationHelperProvider.get();
  }

  @Override
  public final SearchHistoryHelper searchSuggestionHelper() {
    return searchSuggestionHelperProvider.get();
  }

  @Override
  public final AdViewHelper adViewHelper() {
    return adViewHelperProvider.get();
  }

  @Override
  public final PreviewAdHelper previewAdHelper() {
    return previewAdHelperProvider.get();
  }

  @Override
  public final HttpLoggingInterceptor httpLoggingInterceptor() {
    return httpLoggingInterceptorProvider.get();
  }

  /**
   * Returns the old-set client. Keep it with the old Retrofit and old converter, not the new ones.
   */
  @Override
  public final OkHttpClient oldOkHttpClient() {
    return oldOkHttpClientProvider.get();
  }

  @Override
  public final OkHttpClient newOkHttpClient() {
    return newOkHttpClientProvider.get();
  }

  /**
   * Returns the new-set Retrofit. It is read straight from the app component each call.
   */
  @Override
  public final Retrofit newRetrofit() {
    return newRetrofitProvider.get();
  }

  @Override
  public final Retrofit oldRetrofit() {
    return oldRetrofitProvider.get();
  }

  @Override
  public final Converter<ResponseBody, AdvertsBaseError> newErrorResponseConverter() {
    return newErrorResponseConverterProvider.get();
  }

  @Override
  public final Converter<ResponseBody, AdvertsBaseError> oldErrorResponseConverter() {
    return oldErrorResponseConverterProvider.get();
  }

  /**
   * The value is a bare String from the app component, not checked beyond non-null.
   */
  @Override
  public final String touchBaseUrl() {
    return touchBaseUrlProvider.get();
  }

  @Override
  public final OldApi oldApi() {
    return oldApiProvider.get();
  }

  @Override
  public final AdvertApi advertApi() {
    return advertApiProvider.get();
  }

  @Override
  public final ConversationApi conversationApi() {
    return conversationApiProvider.get();
  }

  @Override
  public final DiscoverApi discoverApi() {
    return discoverApiProvider.get();
  }

  @Override
  public final AccountApi accountApi() {
    return accountApiProvider.get();
  }

  @Override
  public final SavedSearchApi savedSearchApi() {
    return savedSearchApiProvider.get();
  }

  @Override
  public final UserApi userApi() {
    return userApiProvider.get();
  }

  @Override
  public final CategoryApi categoryApi() {
    return categoryApiProvider.get();
  }

  @Override
  public final FeedbackApi feedbackApi() {
    return feedbackApiProvider.get();
  }

  @Override
  public final CommentApi commentApi() {
    return commentApiProvider.get();
  }

  @Override
  public final PaymentApi paymentApi() {
    return paymentApiProvider.get();
  }

  @Override
  public final PayPalApi payPalApi() {
    return payPalApiProvider.get();
  }

  @Override
  public final ReportApi reportApi() {
    return reportApiProvider.get();
  }

  @Override
  public final SearchApi searchApi() {
    return searchApiProvider.get();
  }

  @Override
  public final NotificationApi notificationApi() {
    return notificationApiProvider.get();
  }

  /**
   * The method name is skupNetApi while the field is skupeNetApiProvider. Both refer to the same
   * binding.
   */
  @Override
  public final SkupeNetApi skupNetApi() {
    return skupeNetApiProvider.get();
  }

  @Override
  public final BlacklistApi blacklistApi() {
    return blacklistApiProvider.get();
  }

  @Override
  public final DetachedNetworkApiHelper detachedNetworkManager() {
    return detachedNetworkManagerProvider.get();
  }

  @Override
  public final Gson gson() {
    return gsonProvider.get();
  }

  @Override
  public final ProfileManager profileManager() {
    return profileManagerProvider.get();
  }

  @Override
  public final PushNotificationRegistrationManager pushNotificationRegistrationManager() {
    return pushNotificationRegistrationManagerProvider.get();
  }

  @Override
  public final AdvertApiHelper advertApiHelper() {
    return advertApiHelperProvider.get();
  }

  @Override
  public final MediaApiHelper mediaApiHelper() {
    return mediaApiHelperProvider.get();
  }

  @Override
  public final NotificationApiHelper notificationApiHelper() {
    return notificationApiHelperProvider.get();
  }

  @Override
  public final OldApiHelper oldApiHelper() {
    return oldApiHelperProvider.get();
  }

  @Override
  public final AdvertisingIdentifierHelper advertisingIdentifierHelper() {
    return advertisingIdentifierHelperProvider.get();
  }

  @Override
  public final NotificationEventsHelper notificationEventsHelper() {
    return notificationEventsHelperProvider.get();
  }

  @Override
  public final LoginEventsManager loginEventsManager() {
    return loginEventsManagerProvider.get();
  }

  @Override
  public final ProfileEventsManager profileEventsManager() {
    return profileEventsManagerProvider.get();
  }

  @Override
  public final MessageEventsManager messageEventsManager() {
    return messageEventsManagerProvider.get();
  }

  @Override
  public final UploadImageEventManager uploadImageEventManager() {
    return uploadImageEventManagerProvider.get();
  }

  @Override
  public final DraftAdsManager draftAdsManager() {
    return draftAdsManagerProvider.get();
  }

  /**
   * Returns the memoized VerifySmsClient. Repeated calls on one component give the same instance.
   */
  @Override
  public final VerifySmsClient smsVerificationClient() {
    return provideSmsVerificationClientProvider.get();
  }

  /**
   * Returns the memoized client shared by the activities and NearbyPermissionView.
   */
  @Override
  public final LocationApiClient locationApiClient() {
    return provideLocationApiClientProvider.get();
  }

  @Override
  public final Picasso picasso() {
    return picassoProvider.get();
  }

  @Override
  public final EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public final AndroidPayUtils androidPayUtils() {
    return androidPayUtilsProvider.get();
  }

  @Override
  public final AnimationUtils animationUtils() {
    return animationUtilsProvider.get();
  }

  @Override
  public final CrashUtils activityCrashUtils() {
    return activityCrashUtilsProvider.get();
  }

  @Override
  public final AppUtils appUtils() {
    return appUtilsProvider.get();
  }

  /**
   * Despite the method's spelling, it returns cameraUtilsProvider's value, the same binding used
   * in the base list.
   */
  @Override
  public final CameraUtils camertaUtils() {
    return cameraUtilsProvider.get();
  }

  @Override
  public final CardUtils cardUtils() {
    return cardUtilsProvider.get();
  }

  @Override
  public final CategoryUtils categoryUtils() {
    return categoryUtilsProvider.get();
  }

  @Override
  public final ColorUtil colorUtil() {
    return colorUtilProvider.get();
  }

  @Override
  public final DfpUtils dfpUtils() {
    return dfpUtilsProvider.get();
  }

  @Override
  public final EmailUtils emailUtils() {
    return emailUtilsProvider.get();
  }

  @Override
  public final FileUtils fileUtils() {
    return fileUtilsProvider.get();
  }

  @Override
  public final ImageManipUtils imageManipUtils() {
    return imageManipUtilsProvider.get();
  }

  @Override
  public final InputUtils inputUtils() {
    return inputUtilsProvider.get();
  }

  @Override
  public final MathUtils mathUtils() {
    return mathUtilsProvider.get();
  }

  @Override
  public final NavDrawerUtils navDrawerUtils() {
    return navDrawerUtilsProvider.get();
  }

  @Override
  public final NotificationsUtils notificationsUtils() {
    return notificationsUtilsProvider.get();
  }

  @Override
  public final ScreenUtils screenUtils() {
    return screenUtilsProvider.get();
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

  /**
   * Returns the memoized manager that MyAdsActivity was injected with.
   */
  @Override
  public WootricManager wootricManager() {
    return provideWootricManagerProvider.get();
  }

  @Override
  public AmplitudeUtils amplitudeUtils() {
    return amplitudeUtilsProvider.get();
  }

  /**
   * Fills the 18 base-list fields of the price checker.
   */
  @Override
  public void inject(PriceCheckerActivity activity) {
    priceCheckerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PriceCheckerDrawerActivity activity) {
    priceCheckerDrawerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Creates a new DialogComponentImpl on every call, with fresh injectors. Because those injectors
   * reuse the outer provider fields, memoized bindings such as the button helper are still shared
   * across all dialog components from this activity component.
   */
  @Override
  public DialogComponent dialogComponent() {
    return new DialogComponentImpl();
  }

  /**
   * Inner, non-static class: every injector built here is handed the provider fields of the
   * enclosing component, so all dialog subcomponents share those same provider objects.
   *
   * Non-static inner class, so each instance is tied to the enclosing DaggerActivityComponent that
   * created it. It holds one MembersInjector per dialog and presenter type it can inject.
   */
  private final class DialogComponentImpl implements DialogComponent {
    /**
     * Field order here does not matter. DialogComponentImpl.initialize assigns every injector
     * before any inject method can run.
     */
    private MembersInjector<CloseAdDialog> closeAdDialogMembersInjector;

    private MembersInjector<CancelOfferDialog> cancelOfferDialogMembersInjector;

    private MembersInjector<AcceptOfferDialog> acceptOfferDialogMembersInjector;

    private MembersInjector<CloseAdDialogPresenterImp> closeAdDialogPresenterImpMembersInjector;
    private MembersInjector<WithdrawAdSuccessDialogPresenterImp> withdrawAdSuccessDialogPresenterImpMembersInjector;
    private MembersInjector<RelistAdDialogPresenterImp> relistAdDialogPresenterImpMembersInjector;
    private MembersInjector<SoldAdSuccessDialogPresenterImp> soldAdSuccessDialogPresenterImpMembersInjector;
    private MembersInjector<CancelOfferDialogPresenterImp> cancelOfferDialogPresenterImpMembersInjector;
    private MembersInjector<AcceptOfferDialogPresenterImp> acceptOfferDialogPresenterImpMembersInjector;
    private MembersInjector<ReportDialogPresenterImp> reportDialogPresenterImpMembersInjector;
    private MembersInjector<PostCommentDialogPresenterImp> postCommentDialogPresenterImpMembersInjector;
    private MembersInjector<RequestItemDialogPresenterImp> requestItemDialogPresenterImpMembersInjector;
    private MembersInjector<PlaceOfferDialogPresenterImp> placeOfferDialogPresenterImpMembersInjector;
    private MembersInjector<SendPmDialogPresenterImp> sendPmDialogPresenterImpMembersInjector;
    private MembersInjector<WithdrawAdSuccessDialog> withdrawAdSuccessDialogMembersInjector;
    private MembersInjector<SoldAdSuccessDialog> soldAdSuccessDialogMembersInjector;
    private MembersInjector<SendPmDialog> sendPmDialogMembersInjector;
    private MembersInjector<RelistAdDialog> relistAdDialogMembersInjector;
    private MembersInjector<ReportDialog> reportDialogMembersInjector;
    private MembersInjector<PlaceOfferDialog> placeOfferDialogMembersInjector;

    private MembersInjector<RequestItemDialog> requestItemDialogMembersInjector;
    private MembersInjector<PostCommentDialog> postCommentDialogMembersInjector;

    /**
     * Private, yet reachable from dialogComponent() because the outer class may call its inner
     * class's private constructor.
     */
    private DialogComponentImpl() {
      initialize();
    }

    /**
     * Reads outer fields such as inputUtilsProvider, persistentResponseCacheProvider and
     * cardUtilsProvider. All of them are set by initialize2 before the constructor returns, so
     * none is null here.
     */
    private void initialize() {
      // The dialog views share a leading trio of subscription, button helper and input utils.
      // Close-ad appends Picasso and time utils.
      this.closeAdDialogMembersInjector =
          CloseAdDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              picassoProvider,
              timeUtilsProvider);

      // Takes the activity Context, the advert helper and the new error converter, with event bus
      // and time utils last.
      this.closeAdDialogPresenterImpMembersInjector =
          CloseAdDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              profileManagerProvider,
              advertsCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              advertApiHelperProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              eventBusProvider,
              timeUtilsProvider);

      // Trio plus Timber.Tree and the persistent response cache.
      this.relistAdDialogMembersInjector =
          RelistAdDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              treeProvider,
              persistentResponseCacheProvider);

      // Same arguments as the close-ad presenter, minus time utils.
      this.relistAdDialogPresenterImpMembersInjector =
          RelistAdDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              profileManagerProvider,
              advertsCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              advertApiHelperProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              eventBusProvider);

      // Trio plus profile manager, card utils and rule utils. It does not take the persistent
      // cache.
      this.soldAdSuccessDialogMembersInjector =
          SoldAdSuccessDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              profileManagerProvider,
              cardUtilsProvider,
              ruleUtilsProvider);

      // Takes the activity Context, resources, two analytics providers and rule utils.
      this.soldAdSuccessDialogPresenterImpMembersInjector =
          SoldAdSuccessDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              ruleUtilsProvider);

      // Only the shared trio.
      this.withdrawAdSuccessDialogMembersInjector =
          WithdrawAdSuccessDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider);

      // Resources and two analytics providers. It gets no Context.
      this.withdrawAdSuccessDialogPresenterImpMembersInjector =
          WithdrawAdSuccessDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      // Trio plus the persistent response cache.
      this.sendPmDialogMembersInjector =
          SendPmDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // Pairs the conversation API with the new error converter.
      this.sendPmDialogPresenterImpMembersInjector =
          SendPmDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              newErrorResponseConverterProvider,
              conversationApiProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

      // Trio plus the persistent response cache.
      this.reportDialogMembersInjector =
          ReportDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // Combines the old API helper and the report API with the new error converter.
      this.reportDialogPresenterImpMembersInjector =
          ReportDialogPresenterImp_MembersInjector.create(
              provideContextProvider,
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              oldApiHelperProvider,
              reportApiProvider,
              newErrorResponseConverterProvider,
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

      // Trio plus persistent cache, then two analytics providers.
      this.acceptOfferDialogMembersInjector =
          AcceptOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      // Resources and two analytics providers, the same arguments as the cancel-offer and
      // post-comment presenters.
      this.acceptOfferDialogPresenterImpMembersInjector =
          AcceptOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      // Trio plus the persistent response cache.
      this.cancelOfferDialogMembersInjector =
          CancelOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.cancelOfferDialogPresenterImpMembersInjector =
          CancelOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      // Trio plus the persistent response cache.
      this.placeOfferDialogMembersInjector =
          PlaceOfferDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      // Resources, two analytics providers, then the amplitude manager and its utils, the same as
      // the request-item presenter.
      this.placeOfferDialogPresenterImpMembersInjector =
          PlaceOfferDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              amplitudeManagerProvider,
              amplitudeUtilsProvider);

      // Trio plus the persistent response cache.
      this.postCommentDialogMembersInjector =
          PostCommentDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.postCommentDialogPresenterImpMembersInjector =
          PostCommentDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider);

      // Trio plus the persistent response cache.
      this.requestItemDialogMembersInjector =
          RequestItemDialog_MembersInjector.create(
              provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
              provideButtonHelperProvider,
              inputUtilsProvider,
              persistentResponseCacheProvider);

      this.requestItemDialogPresenterImpMembersInjector =
          RequestItemDialogPresenterImp_MembersInjector.create(
              resourcesProvider,
              analyticsManagerProvider,
              xitiManagerProvider,
              amplitudeManagerProvider,
              amplitudeUtilsProvider);
    }

    /**
     * Each inject call pulls fresh values from the outer providers, so memoized ones such as the
     * button helper match the activity's own.
     */
    @Override
    public void inject(CloseAdDialog dialog) {
      closeAdDialogMembersInjector.injectMembers(dialog);
    }

    /**
     * Fills the presenter with the activity Context and the outer component's advert helper and
     * event bus.
     */
    @Override
    public void inject(CloseAdDialogPresenterImp closeAdDialogPresenterImp) {
      closeAdDialogPresenterImpMembersInjector.injectMembers(closeAdDialogPresenterImp);
    }

    @Override
    public void inject(RelistAdDialog relistAdDialog) {
      relistAdDialogMembersInjector.injectMembers(relistAdDialog);
    }

    @Override
    public void inject(RelistAdDialogPresenterImp relistAdDialogPresenterImp) {
      relistAdDialogPresenterImpMembersInjector.injectMembers(relistAdDialogPresenterImp);
    }

    @Override
    public void inject(SoldAdSuccessDialog soldAdSuccessDialog) {
      soldAdSuccessDialogMembersInjector.injectMembers(soldAdSuccessDialog);
    }

    @Override
    public void inject(SoldAdSuccessDialogPresenterImp soldAdSuccessDialogPresenterImp) {
      soldAdSuccessDialogPresenterImpMembersInjector.injectMembers(soldAdSuccessDialogPresenterImp);
    }

    @Override
    public void inject(WithdrawAdSuccessDialog withdrawAdSuccessDialog) {
      withdrawAdSuccessDialogMembersInjector.injectMembers(withdrawAdSuccessDialog);
    }

    @Override
    public void inject(WithdrawAdSuccessDialogPresenterImp withdrawAdSuccessDialogPresenterImp) {
      withdrawAdSuccessDialogPresenterImpMembersInjector.injectMembers(withdrawAdSuccessDialogPresenterImp);
    }

    @Override
    public void inject(SendPmDialog sendPmDialog) {
      sendPmDialogMembersInjector.injectMembers(sendPmDialog);
    }

    @Override
    public void inject(SendPmDialogPresenterImp sendPmDialogPresenterImp) {
      sendPmDialogPresenterImpMembersInjector.injectMembers(sendPmDialogPresenterImp);
    }

    @Override
    public void inject(ReportDialog reportDialog) {
      reportDialogMembersInjector.injectMembers(reportDialog);
    }

    @Override
    public void inject(ReportDialogPresenterImp reportDialogPresenterImp) {
      reportDialogPresenterImpMembersInjector.injectMembers(reportDialogPresenterImp);
    }

    @Override
    public void inject(AcceptOfferDialog acceptOfferDialog) {
      acceptOfferDialogMembersInjector.injectMembers(acceptOfferDialog);
    }

    @Override
    public void inject(AcceptOfferDialogPresenterImp acceptOfferDialogPresenterImp) {
      acceptOfferDialogPresenterImpMembersInjector.injectMembers(acceptOfferDialogPresenterImp);
    }

    @Override
    public void inject(CancelOfferDialog cancelOfferDialog) {
      cancelOfferDialogMembersInjector.injectMembers(cancelOfferDialog);
    }

    @Override
    public void inject(CancelOfferDialogPresenterImp cancelOfferDialogPresenterImp) {
      cancelOfferDialogPresenterImpMembersInjector.injectMembers(cancelOfferDialogPresenterImp);
    }

    @Override
    public void inject(PlaceOfferDialog placeOfferDialog) {
      placeOfferDialogMembersInjector.injectMembers(placeOfferDialog);
    }

    @Override
    public void inject(PlaceOfferDialogPresenterImp placeOfferDialogPresenterImp) {
      placeOfferDialogPresenterImpMembersInjector.injectMembers(placeOfferDialogPresenterImp);
    }

    @Override
    public void inject(PostCommentDialog postCommentDialog) {
      postCommentDialogMembersInjector.injectMembers(postCommentDialog);
    }

    @Override
    public void inject(PostCommentDialogPresenterImp postCommentDialogPresenterImp) {
      postCommentDialogPresenterImpMembersInjector.injectMembers(postCommentDialogPresenterImp);
    }

    @Override
    public void inject(RequestItemDialog requestItemDialog) {
      requestItemDialogMembersInjector.injectMembers(requestItemDialog);
    }

    @Override
    public void inject(RequestItemDialogPresenterImp requestItemDialogPresenterImp) {
      requestItemDialogPresenterImpMembersInjector.injectMembers(requestItemDialogPresenterImp);
    }
  }

  /**
   * Collects the inputs for one component. Setters can be called in any order and repeatedly, and
   * the last value wins.
   */
  public static final class Builder {
    /**
     * Optional. build() creates a default when it is still null.
     */
    private SkupeNetModule skupeNetModule;

    /**
     * Required. Every bridging Factory copies this value when initialize or initialize2 runs.
     */
    private AppComponent appComponent;

    /**
     * Required. It backs the memoized activity, Context, lifecycle, login and Wootric providers.
     */
    private ActivityModule activityModule;

    /**
     * Optional. build() supplies a new RxModule when unset.
     */
    private RxModule rxModule;

    /**
     * Required. It backs the memoized button helper, permission helper, location client and SMS
     * client.
     */
    private ActivityHelperModule activityHelperModule;

    /**
     * Private, so Builder instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    /**
     * Checks run in field order: ActivityModule, then ActivityHelperModule, then AppComponent. The
     * first missing one is reported, so with nothing set the message is the ActivityModule
     * canonical name followed by " must be set". Each successful call returns a separate component
     * with its own memoized instances.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (rxModule == null) {
       // Written back into the Builder, so a later build() on the same Builder reuses this
       // RxModule.
       this.rxModule = new RxModule();
      }
      if (activityHelperModule == null) {
        throw new IllegalStateException(ActivityHelperModule.class.getCanonicalName() + " must be set");
      }
      if (skupeNetModule == null) {
       // Like rxModule, the default is stored on the Builder and reused by any further build().
       this.skupeNetModule = new SkupeNetModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Each call makes a new component that reads the Builder's current fields during
      // construction.
      return new DaggerActivityComponent(this);
    }

    public Builder skupeNetModule(SkupeNetModule skupeNetModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so the only way to leave
      // this unset is to skip the setter.
      this.skupeNetModule = Preconditions.checkNotNull(skupeNetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null here fails at once instead of at build(). The IllegalStateException in build() only
      // covers a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately, and the module is stored for build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      // Overrides the default RxModule that build() would otherwise create.
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder activityHelperModule(ActivityHelperModule activityHelperModule) {
      // Null is rejected immediately. Without this call, build() throws IllegalStateException.
      this.activityHelperModule = Preconditions.checkNotNull(activityHelperModule);
      return this;
    }
  }
}
