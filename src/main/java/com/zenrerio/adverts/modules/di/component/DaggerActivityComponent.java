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
import lifecycle.activity.ActivityLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds one Provider per dependency type and one MembersInjector per class that gets injected. It
 * is the concrete ActivityComponent, so any type that takes field injection needs both an entry
 * here and a matching method on ActivityComponent.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Both Context providers hand out android.content.Context. Which one a class receives depends
   * only on the field it was wired to, not on the type.
   */
  private Provider<Context> provideContextProvider;

  private Provider<CrashUtils> activityCrashUtilsProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<EventBus> eventBusProvider;

  /**
   * Second Provider of Context, next to provideContextProvider. Both have the same type, so wire
   * each consumer to its intended field by name: the compiler accepts either one in any slot.
   */
  private Provider<Context> contextProvider;

  private Provider<OkHttpClient> newOkHttpClientProvider;

  /**
   * Maps an error ResponseBody to AdvertsBaseError for the "new" Retrofit stack. It is kept apart
   * from oldErrorResponseConverterProvider.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorResponseConverterProvider;

  private Provider<AdvertsCache> advertsCacheProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Retrofit> newRetrofitProvider;

  private Provider<PersistentMessageCache> persistentResponseCacheProvider;

  private Provider<DetachedNetworkApiHelper> detachedNetworkManagerProvider;

  private Provider<AccountApiHelper> accountApiHelperProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<AdvertApiHelper> advertApiHelperProvider;

  private Provider<AdvertApi> advertApiProvider;

  private Provider<DiscoverApi> discoverApiProvider;

  private Provider<CategoryApi> categoryApiProvider;

  private Provider<CommentApi> commentApiProvider;

  private Provider<ConversationApi> conversationApiProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private Provider<MediaApiHelper> mediaApiHelperProvider;

  private Provider<OldApiHelper> oldApiHelperProvider;

  private Provider<OldApi> oldApiProvider;

  /**
   * Second OkHttpClient, paired with newOkHttpClientProvider. The "old" set (client, error
   * converter, Retrofit, OldApi, OldApiHelper) and the "new" set are kept as parallel stacks.
   * Mixing a client or converter from one set into the other type-checks but joins two separate
   * HTTP stacks.
   */
  private Provider<OkHttpClient> oldOkHttpClientProvider;

  /**
   * Like newErrorResponseConverterProvider, this turns a raw ResponseBody into an
   * AdvertsBaseError. Each converter should stay with the Retrofit of its own set, because a
   * Retrofit converter only reads error bodies made by the instance it belongs to.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorResponseConverterProvider;

  /**
   * Retrofit for the "old" set. The two Retrofit providers share one type, so swapping them
   * compiles and builds the APIs on the other stack without any error.
   */
  private Provider<Retrofit> oldRetrofitProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<PayPalApi> payPalApiProvider;

  private Provider<BuyApi> buyApiProvider;

  private Provider<BlacklistApi> blacklistApiProvider;

  private Provider<NotificationApiHelper> notificationApiHelperProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<FeedbackApi> feedbackApiProvider;

  private Provider<NotificationEventsHelper> notificationEventsHelperProvider;

  private Provider<AnimationUtils> animationUtilsProvider;

  private Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  private Provider<AdvertsLoginManager> provideAdvertsLoginManagerProvider;

  private Provider<ButtonHelper> provideButtonHelperProvider;

  private Provider<ColorUtil> colorUtilProvider;

  /**
   * Keep the field name exactly as written, including the dollar sign and suffix. It is referenced
   * only by this exact identifier.
   */
  private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;

  private Provider<DfpUtils> dfpUtilsProvider;

  private Provider<DraftAdsHelper> draftAdsHelperProvider;

  private Provider<ProfileEventsManager> profileEventsManagerProvider;

  private Provider<AppUtils> appUtilsProvider;

  private Provider<AmplitudeUtils> amplitudeUtilsProvider;

  private Provider<LoginEventsManager> loginEventsManagerProvider;

  private Provider<MessageEventsManager> messageEventsManagerProvider;

  private Provider<AmplitudeManager> amplitudeManagerProvider;

  private Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private Provider<IntercomManager> intercomManagerProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<InputUtils> inputUtilsProvider;

  private Provider<MathUtils> mathUtilsProvider;

  /**
   * Gives the AppCompatActivity itself rather than a plain Context. Anything built from this
   * provider holds a reference to that activity, so it must not outlive the component.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<AndroidPayUtils> androidPayUtilsProvider;

  private Provider<CardUtils> cardUtilsProvider;

  private Provider<EmailUtils> emailUtilsProvider;

  private Provider<CategoryUtils> categoryUtilsProvider;

  private Provider<CameraUtils> cameraUtilsProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<PhoneUtils> phoneUtilsProvider;

  private Provider<FileUtils> fileUtilsProvider;

  private Provider<ImageManipUtils> imageManipUtilsProvider;

  private Provider<NotificationsUtils> notificationsUtilsProvider;

  private Provider<DraftAdsManager> draftAdsManagerProvider;

  private Provider<AdViewHelper> adViewHelperProvider;

  private Provider<NavDrawerUtils> navDrawerUtilsProvider;

  private Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

  private Provider<PreviewAdHelper> previewAdHelperProvider;

  /**
   * The lifecycle is typed on Intent, so users of this provider see activity lifecycle events
   * carrying an Intent payload.
   */
  private Provider<ActivityLifecycle<Intent>> provideActivityLifecycleProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PriceCheckerActivity> priceCheckerActivityMembersInjector;

  private MembersInjector<PriceCheckerDrawerActivity> priceCheckerDrawerActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<NearbyRefineActivity> nearbyRefineActivityMembersInjector;

  private MembersInjector<LicensingActivity> licensingActivityMembersInjector;

  private MembersInjector<DebugModeActivity> debugModeActivityMembersInjector;

  private MembersInjector<NotificationsActivity> notificationsActivityMembersInjector;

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

  private MembersInjector<ProfileDeepLinkActivity> profileDeepLinkActivityMembersInjector;

  private MembersInjector<AdvertsPrivateProfileActivity> advertsPrivateProfileActivityMembersInjector;

  private MembersInjector<AdvertsPublicProfileActivity> advertsPublicProfileActivityMembersInjector;

  private MembersInjector<AdvertsCategoryActivity> advertsCategoryActivityMembersInjector;

  private MembersInjector<AdvertsSearchActivity> advertsSearchActivityMembersInjector;

  private MembersInjector<BumpAdActivity> bumpAdActivityMembersInjector;

  private MembersInjector<AdvertsBuyNowActivity> advertsBuyNowActivityMembersInjector;

  /**
   * Presenters, adapters and view holders in this list are created with their own constructors and
   * only then handed to an injector. Adding a constructor argument to one of them does not pass it
   * through this component.
   */
  private MembersInjector<NotificationPresenterImp> notificationPresenterImpMembersInjector;

  /**
   * A view holder injector runs once for each holder instance it is given. Recycled holders are
   * not injected again unless injectMembers is called for them again.
   */
  private MembersInjector<NotificationViewHolder> notificationViewHolderMembersInjector;

  private MembersInjector<AdvertsBlacklistActivity> advertsBlacklistActivityMembersInjector;

  private MembersInjector<NotificationSettingsActivity> notificationSettingsActivityMembersInjector;

  private MembersInjector<NotificationSettingsAdapter> notificationSettingsAdapterMembersInjector;

  private MembersInjector<NotificationSettingsPresenterImp> notificationSettingsPresenterImpMembersInjector;

  private MembersInjector<DealerPublicProfilePresenterImp> dealerPublicProfilePresenterImpMembersInjector;

  private MembersInjector<DealerPublicProfileScreenImp> dealerPublicProfileScreenImpMembersInjector;

  private MembersInjector<AdPlacementPhotoBrowser> adPlacementPhotoBrowserMembersInjector;

  private MembersInjector<AdPlacementCameraActivity> adPlacementCameraActivityMembersInjector;

  private MembersInjector<PhotoSelectActivity> photoSelectActivityMembersInjector;

  private MembersInjector<AdPlacementAdType> adPlacementAdTypeMembersInjector;

  private MembersInjector<AdPlacementScreen> adPlacementScreenMembersInjector;

  private MembersInjector<AdPlacementSuccessActivity> adPlacementSuccessActivityMembersInjector;

  private MembersInjector<AdPlacementPayments> adPlacementPaymentsMembersInjector;

  /**
   * The adapter and its view holders each have their own injector. Injecting the adapter does not
   * inject the holders it creates.
   */
  private MembersInjector<AdPlacementImageThumbnailAdapter> adPlacementImageThumbnailAdapterMembersInjector;

  private MembersInjector<AdPlacementImageThumbnailViewHolder> adPlacementImageThumbnailViewHolderMembersInjector;

  private MembersInjector<CameraPagerAdapter> cameraPagerAdapterMembersInjector;

  private MembersInjector<PrivateAdsRecyclerAdapter> privateAdsRecyclerAdapterMembersInjector;

  private MembersInjector<CategorySearchPresenterImp> categorySearchPresenterImpMembersInjector;

  private MembersInjector<CategorySearchActivity> categorySearchActivityMembersInjector;

  private MembersInjector<CategorySearchFooterViewHolder> categorySearchFooterViewHolderMembersInjector;

  private MembersInjector<CategorySearchSuggestionViewHolder> categorySearchSuggestionViewHolderMembersInjector;

  private MembersInjector<AdTypePaymentActivity> adTypePaymentActivityMembersInjector;

  private MembersInjector<NearbyPermissionView> nearbyPermissionViewMembersInjector;

  private MembersInjector<LoginInputView> loginInputViewMembersInjector;

  private MembersInjector<LoginDetailsView> loginDetailsViewMembersInjector;

  private MembersInjector<LoginSignUpChooserView> loginSignUpChooserViewMembersInjector;

  /**
   * LoginSignUpScreensManager is injected alongside the login views it sits beside. Each one needs
   * its own injectMembers call.
   */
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
   * Every injector field in this list pairs with one target class. A type without an entry here
   * cannot be field-injected through this component.
   */
  private MembersInjector<ConversationsActivity> conversationsActivityMembersInjector;
}
