package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.ads.place.search.CategorySearchSuggestionViewHolder;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.customview.BottomMessageBar;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.login.SignUpFacebookConnectView;
import com.zenrerio.adverts.customview.login.SignUpFacebookDetailsView;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.app.AppConfigManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp;
import com.zenrerio.adverts.search.SearchHistoryViewHolder;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.search.nearby.NearbyPermissionView;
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
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.verification.VerifySmsClient;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import d.i.a_2;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;
import com.squareup.leakcanary.RefWatcher;

import retrofit2.Converter;
import retrofit2.Retrofit;

// Generated Dagger component that supplies activity-scoped dependencies.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each accessor below calls get() on its Provider every time it runs. Whether repeated calls
   * return one shared instance or a fresh one depends on how that provider is scoped, not on this
   * class.
   */
  private Provider<Context> contextProvider;

  private Provider<RefWatcher> refWatcherProvider;

  private Provider<Timber.Tree> treeProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * oldOkHttpClientProvider and newOkHttpClientProvider have the same type, as do the two Retrofit
   * and the two error-converter providers below. Swapping the two fields of a pair still compiles,
   * so check the wiring by name.
   */
  private Provider<OkHttpClient> oldOkHttpClientProvider;

  private Provider<OkHttpClient> newOkHttpClientProvider;

  /**
   * These two converters both read a ResponseBody into an AdvertsBaseError. There is one for the
   * old stack and one for the new, matching the paired clients and Retrofit instances.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>>
      oldErrorResponseConverterProvider;

  private Provider<Converter<ResponseBody, AdvertsBaseError>>
      newErrorResponseConverterProvider;

  /**
   * This is bound as a bare String, so only this provider and touchBaseUrl() identify it as the
   * base URL.
   */
  private Provider<String> touchBaseUrlProvider;

  private Provider<Retrofit> oldRetrofitProvider;

  private Provider<Retrofit> newRetrofitProvider;

  private Provider<OldApi> oldApiProvider;

  private Provider<AdvertApi> advertApiProvider;

  private Provider<ConversationApi> conversationApiProvider;

  private Provider<DiscoverApi> discoverApiProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<SavedSearchApi> savedSearchApiProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<CategoryApi> categoryApiProvider;

  private Provider<FeedbackApi> feedbackApiProvider;

  private Provider<CommentApi> commentApiProvider;

  private Provider<PaymentApi> paymentApiProvider;

  private Provider<PayPalApi> payPalApiProvider;

  private Provider<ReportApi> reportApiProvider;

  private Provider<SearchApi> searchApiProvider;

  private Provider<NotificationApi> notificationApiProvider;

  private Provider<SkupeNetApi> skupeNetApiProvider;

  private Provider<BlacklistApi> blacklistApiProvider;

  private Provider<DetachedNetworkApiHelper> detachedNetworkManagerProvider;

  private Provider<ProfileManager> profileManagerProvider;

  private Provider<PushNotificationRegistrationManager>
      pushNotificationRegistrationManagerProvider;

  private Provider<AdvertApiHelper> advertApiHelperProvider;

  private Provider<MediaApiHelper> mediaApiHelperProvider;

  private Provider<NotificationApiHelper> notificationApiHelperProvider;

  private Provider<OldApiHelper> oldApiHelperProvider;

  private Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

  private Provider<AdvertsCache> advertsCacheProvider;

  private Provider<PersistentMessageCache> persistentResponseCacheProvider;

  private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<DraftAdsHelper> draftAdsHelperProvider;

  private Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

  private Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

  private Provider<SearchHistoryHelper> searchSuggestionHelperProvider;

  private Provider<PreviewAdHelper> previewAdHelperProvider;

  private Provider<AdViewHelper> adViewHelperProvider;

  private Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private Provider<a_2<Intent>> provideActivityLifecycleProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<AmplitudeManager> amplitudeManagerProvider;

  /**
   * This is the activity-level Context and is separate from contextProvider. Objects that need the
   * application Context should not be handed this one.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AppCompatActivity> provideActivityProvider;

  private Provider<BaseSkupeNetManager> provideSkupeNetManagerProvider;

  private Provider<StripeManager> stripeManagerProvider;

  private Provider<IntercomManager> intercomManagerProvider;

  private Provider<XitiManager> xitiManagerProvider;

  private MembersInjector<AdDetailCommentCellViewHolder>
      adDetailCommentCellViewHolderMembersInjector;

  private MembersInjector<BottomMessageBar> bottomMessageBarMembersInjector;

  private MembersInjector<CategorySearchSuggestionViewHolder>
      categorySearchSuggestionViewHolderMembersInjector;

  private MembersInjector<DiscoverPresenterImp> discoverPresenterImpMembersInjector;

  private MembersInjector<SearchHistoryViewHolder> searchHistoryViewHolderMembersInjector;

  private MembersInjector<UserCommentCellPresenter>
      userCommentCellPresenterMembersInjector;

  private MembersInjector<UserCommentsPresenterImp>
      userCommentsPresenterImpMembersInjector;

  private MembersInjector<LoginInputView> loginInputViewMembersInjector;

  private MembersInjector<NearbyPermissionView> nearbyPermissionViewMembersInjector;

  private MembersInjector<SignUpFacebookConnectView>
      signUpFacebookConnectViewMembersInjector;

  private MembersInjector<SignUpFacebookDetailsView>
      signUpFacebookDetailsViewMembersInjector;

  /**
   * Java chooses an inject overload by the static type of the argument. A subclass passed through
   * a variable typed as one of these classes gets only that class's members injected.
   */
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

  @Override
  public final void inject(NearbyPermissionView nearbyPermissionView) {
    nearbyPermissionViewMembersInjector.injectMembers(nearbyPermissionView);
  }

  @Override
  public final Context activityContext() {
    return provideContextProvider.get();
  }

  /**
   * This is backed by contextProvider, not provideContextProvider, even though both provide a
   * Context.
   */
  @Override
  public final Context appContext() {
    return contextProvider.get();
  }

  @Override
  public final a_2<Intent> activityLifecycle() {
    return provideActivityLifecycleProvider.get();
  }

  @Override
  public final Resources resources() {
    return resourcesProvider.get();
  }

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
   * The activity is provided as AppCompatActivity, so callers get that type without casting.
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
   * This and newOkHttpClient() return two separate OkHttpClient bindings. Callers choose between
   * them only by the method they call.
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
   * newRetrofit() and oldRetrofit() are separate Retrofit bindings of the same type. An API built
   * from the wrong one still compiles.
   */
  @Override
  public final Retrofit newRetrofit() {
    return newRetrofitProvider.get();
  }

  @Override
  public final Retrofit oldRetrofit() {
    return oldRetrofitProvider.get();
  }

  /**
   * Each error converter is exposed separately so a caller can decode an error body with the
   * converter of the stack that produced the response.
   */
  @Override
  public final Converter<ResponseBody, AdvertsBaseError> newErrorResponseConverter() {
    return newErrorResponseConverterProvider.get();
  }

  @Override
  public final Converter<ResponseBody, AdvertsBaseError> oldErrorResponseConverter() {
    return oldErrorResponseConverterProvider.get();
  }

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
   * The method name is kept exactly as ActivityComponent declares it, because this class
   * implements that interface. The provider field uses a different spelling.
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

  @Override
  public final VerifySmsClient smsVerificationClient() {
    return provideSmsVerificationClientProvider.get();
  }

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

  /**
   * The accessor is named activityCrashUtils but returns the CrashUtils type. Callers go by the
   * method name declared in ActivityComponent.
   */
  @Override
  public final CrashUtils activityCrashUtils() {
    return activityCrashUtilsProvider.get();
  }

  @Override
  public final AppUtils appUtils() {
    return appUtilsProvider.get();
  }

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
}
