package com.zenrerio.adverts.modules.di.component;

import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.MainActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity;
import com.zenrerio.adverts.activities.ad.AdDetailsActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity;
import com.zenrerio.adverts.activities.ad.AdvertsRelistAdActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementAdType_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementCameraActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPayments_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementPhotoBrowser_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementSuccessActivity_MembersInjector;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity;
import com.zenrerio.adverts.activities.ad.placement.AdTypePaymentActivity_MembersInjector;
import com.zenrerio.adverts.activities.bump.BumpAdActivity;
import com.zenrerio.adverts.activities.bump.BumpAdActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity;
import com.zenrerio.adverts.activities.buy.credits.AdvertsBuyCreditsActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity;
import com.zenrerio.adverts.activities.buy.now.AdvertsBuyNowActivity_MembersInjector;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity_MembersInjector;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity;
import com.zenrerio.adverts.activities.conversations.AdvertsUserCommentsActivity_MembersInjector;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity_MembersInjector;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsBrowseFeedbackActivity_MembersInjector;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity;
import com.zenrerio.adverts.activities.feedback.AdvertsLeaveFeedbackActivity_MembersInjector;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity;
import com.zenrerio.adverts.activities.history.AdvertsAccountHistoryActivity_MembersInjector;
import com.zenrerio.adverts.activities.images.GalleryPage;
import com.zenrerio.adverts.activities.images.GalleryPage_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsEditProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPublicProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity;
import com.zenrerio.adverts.activities.search.AdvertsCategoryActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity;
import com.zenrerio.adverts.activities.search.AdvertsSearchResultActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity;
import com.zenrerio.adverts.activities.search.refine.NearbyRefineActivity_MembersInjector;
import com.zenrerio.adverts.activities.search.refine.RefineActivity_MembersInjector;
import com.zenrerio.adverts.activities.settings.DebugModeActivity;
import com.zenrerio.adverts.activities.settings.DebugModeActivity_MembersInjector;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity_MembersInjector;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsFollowedUsersActivity_MembersInjector;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity;
import com.zenrerio.adverts.activities.watchlist.AdvertsWatchListActivity_MembersInjector;
import com.zenrerio.adverts.activities.web.WebViewActivity_MembersInjector;
import com.zenrerio.adverts.ads.MyAdsActivity;
import com.zenrerio.adverts.ads.MyAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.UserAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity;
import com.zenrerio.adverts.ads.draft.AdvertsDraftAdsActivity_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.PhotoSelectActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.conversations.ConversationsActivity;
import com.zenrerio.adverts.conversations.ConversationsActivity_MembersInjector;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideActivityLifecycleFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideWootricManagerFactory;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.SkupeNetModule_ProvideSkupeNetManagerFactory;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.PayPalApi;
import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideButtonHelperFactory;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideLocationApiClientFactory;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvidePermissionHelperFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideIOThreadSchedulerFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.search.AdvertsSearchActivity;
import com.zenrerio.adverts.search.AdvertsSearchActivity_MembersInjector;
import com.zenrerio.adverts.settings.AboutActivity;
import com.zenrerio.adverts.settings.AboutActivity_MembersInjector;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CategoryUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.FileUtils;
import com.zenrerio.adverts.utils.MathUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.verification.VerifySmsActivity_MembersInjector;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import logging.core.Logger;

import javax.inject.Provider;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Activity-level component. Android creates activities itself, so they can't take constructor
 * arguments. Each activity is instead filled in after creation by a MembersInjector held here.
 * Objects owned by the app come in through AppComponent. Objects scoped to this component come
 * from the activity, helper, rx and analytics modules on the Builder.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Each injector is built once in initialize and reused for every call that injects that activity
   * type. It holds providers, not values, so each injection asks the providers again.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Providers backed by AppComponent don't cache anything themselves. Whether two activities share
   * one instance depends only on how AppComponent supplies it.
   */
  private Provider<AdvertsCache> advertsCacheProvider;

  private Provider<AnalyticsManager> analyticsManagerProvider;

  private Provider<CrashUtils> activityCrashUtilsProvider;

  private Provider<LoginEventsManager> loginEventsManagerProvider;

  private Provider<NotificationEventsHelper> notificationEventsHelperProvider;

  private Provider<CameraUtils> cameraUtilsProvider;

  private Provider<EmailUtils> emailUtilsProvider;

  private Provider<AmplitudeManager> amplitudeManagerProvider;

  private Provider<EventBus> eventBusProvider;

  private MembersInjector<AdvertsBrowseFeedbackActivity>
  advertsBrowseFeedbackActivityMembersInjector;

  private MembersInjector<NearbyRefineActivity> nearbyRefineActivityMembersInjector;

  private MembersInjector<MyAdsActivity> myAdsActivityMembersInjector;

  private MembersInjector<AdvertsDraftAdsActivity> advertsDraftAdsActivityMembersInjector;

  private MembersInjector<AdPlacementAdType> adPlacementAdTypeMembersInjector;

  private MembersInjector<AdvertsLeaveFeedbackActivity>
  advertsLeaveFeedbackActivityMembersInjector;

  private MembersInjector<AdvertsWatchListActivity> advertsWatchListActivityMembersInjector;

  private MembersInjector<AdvertsRelistAdActivity> advertsRelistAdActivityMembersInjector;

  private MembersInjector<AdPlacementPayments> adPlacementPaymentsMembersInjector;

  private MembersInjector<AdvertsPublicProfileActivity> advertsPublicProfileActivityMembersInjector;

  private MembersInjector<AdPlacementCameraActivity> adPlacementCameraActivityMembersInjector;

  private MembersInjector<AdPlacementPhotoBrowser> adPlacementPhotoBrowserMembersInjector;

  private Provider<AnimationUtils> animationUtilsProvider;

  private Provider<FileUtils> fileUtilsProvider;

  private Provider<FirebaseConfigManager> firebaseConfigManagerProvider;

  private Provider<MediaApiHelper> mediaApiHelperProvider;

  private Provider<DraftAdsManager> draftAdsManagerProvider;

  private Provider<DraftAdsHelper> draftAdsHelperProvider;

  private Provider<CategoryUtils> categoryUtilsProvider;

  private MembersInjector<AdPlacementScreen> adPlacementScreenMembersInjector;

  private Provider<AccountApiHelper> accountApiHelperProvider;

  private MembersInjector<AdPlacementSuccessActivity> adPlacementSuccessActivityMembersInjector;

  private MembersInjector<AdTypePaymentActivity> adTypePaymentActivityMembersInjector;

  private MembersInjector<AdvertsEmailVerificationActivity>
  advertsEmailVerificationActivityMembersInjector;

  private MembersInjector<AdvertsCategoryActivity> advertsCategoryActivityMembersInjector;

  private Provider<BuyApi> buyApiProvider;

  private MembersInjector<AdvertsBuyNowActivity> advertsBuyNowActivityMembersInjector;

  private MembersInjector<AdvertsUserCommentsActivity> advertsUserCommentsActivityMembersInjector;

  private MembersInjector<ConversationsActivity> conversationsActivityMembersInjector;

  private MembersInjector<AdDetailsActivity> adDetailsActivityMembersInjector;

  private MembersInjector<AdvertsBuyCreditsActivity> advertsBuyCreditsActivityMembersInjector;

  private Provider<MathUtils> mathUtilsProvider;

  private MembersInjector<AdvertsSearchResultActivity> advertsSearchResultActivityMembersInjector;

  private MembersInjector<BumpAdActivity> bumpAdActivityMembersInjector;

  private MembersInjector<AdvertsSearchActivity> advertsSearchActivityMembersInjector;

  private Provider<AdvertApi> advertApiProvider;

  private Provider<CommentApi> commentApiProvider;

  private MembersInjector<DebugModeActivity> debugModeActivityMembersInjector;

  private MembersInjector<AdvertsAccountHistoryActivity> advertsAccountHistoryActivityMembersInjector;

  private MembersInjector<AdvertsEditProfileActivity> advertsEditProfileActivityMembersInjector;

  private Provider<AdvertApiHelper> advertApiHelperProvider;

  private Provider<ConversationApi> conversationApiProvider;

  private Provider<AccountApi> accountApiProvider;

  private Provider<AppUtils> appUtilsProvider;

  private Provider<AdViewHelper> adViewHelperProvider;

  private MembersInjector<GalleryPage> galleryPageMembersInjector;

  private Provider<AmplitudeUtils> amplitudeUtilsProvider;

  private Provider<ColorUtil> colorUtilProvider;

  private MembersInjector<AdvertsFollowedUsersActivity> advertsFollowedUsersActivityMembersInjector;

  // Wires the providers and members injectors from the app component and the activity modules.
  private void initialize(final Builder builder) {
    // This bridge reads appComponent once, when the anonymous Factory is built here. Replacing
    // builder.appComponent later has no effect on this provider.
    this.advertsCacheProvider = new Factory<AdvertsCache>() {
      // If the Builder held a null appComponent, nothing fails here. The NullPointerException
      // appears at the first get(), during an activity's injection.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AdvertsCache get() {
        // A null from the app component is turned into a NullPointerException with this message.
        // It is never passed on to an injected field. Every bridge below repeats this rule.
        return Preconditions.checkNotNull(
            appComponent.advertsCache(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must be assigned before the permission helper provider, which takes it as a dependency.
    this.sharedPrefsHelperProvider = new Factory<SharedPrefsHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharedPrefsHelper get() {
        return Preconditions.checkNotNull(
            appComponent.sharedPrefsHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The provider of Logger.LogTree is also a dependency of the DoubleCheck-wrapped provider
    // built from skupeNetModule. It has to exist before that provider is built.
    this.treeProvider = new Factory<Logger.LogTree>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Logger.LogTree get() {
        return Preconditions.checkNotNull(
            appComponent.tree(), "Cannot return null from a non-@Nullable component method");
      }
    };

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

    // Needed before the provider built from ActivityModule_ProvideWootricManagerFactory. That
    // provider takes this one along with timeUtilsProvider.
    this.profileManagerProvider = new Factory<ProfileManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ProfileManager get() {
        return Preconditions.checkNotNull(
            appComponent.profileManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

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

    this.activityCrashUtilsProvider = new Factory<CrashUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public CrashUtils get() {
        return Preconditions.checkNotNull(
            appComponent.activityCrashUtils(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck memoizes the first value. Every injector and helper provider in this instance of
    // the component shares one lifecycle object. Several helper providers below are built on top
    // of it, so it is assigned early.
    this.provideActivityLifecycleProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityLifecycleFactory.create(builder.activityModule));

    // Not wrapped in DoubleCheck, so the rx module is asked again on every get(). Each injected
    // activity gets its own value, not one shared across this component.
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

    // Memoized per instance of this component, like the lifecycle provider. Every activity
    // injected through this instance receives the same button helper.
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

    // Built from the lifecycle and shared-preferences providers, both assigned above. It is
    // memoized, so all activities injected by this instance share one permission helper, tied to
    // the lifecycle object that DoubleCheck holds.
    this.providePermissionHelperProvider = DoubleCheck.provider(
        ActivityHelperModule_ProvidePermissionHelperFactory.create(builder.activityHelperModule,
            provideActivityLifecycleProvider, sharedPrefsHelperProvider));

    // Depends on the memoized lifecycle provider. As a DoubleCheck provider it creates at most one
    // location client per instance of this component.
    this.provideLocationApiClientProvider = DoubleCheck.provider(
        ActivityHelperModule_ProvideLocationApiClientFactory.create(builder.activityHelperModule,
            provideActivityLifecycleProvider));

    // Same generic type as oldErrorResponseConverterProvider. Swapping the two in any create call
    // still compiles, but the activity would get the wrong error converter.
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

    // Paired with oldApiProvider where an activity talks to the old API, as in the leave-feedback
    // injector. Keep the pairing if either changes.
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

    // Only the ad details and leave-feedback injectors take this provider.
    this.oldApiProvider = new Factory<OldApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public OldApi get() {
        return Preconditions.checkNotNull(
            appComponent.oldApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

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

    this.skupeNetApiProvider = new Factory<SkupeNetApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SkupeNetApi get() {
        return Preconditions.checkNotNull(
            appComponent.skupeNetApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Memoized per instance of this component. The tree and API providers it closes over must both
    // be assigned before this line.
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

    // Assigned before the provider at the ActivityModule_ProvideWootricManagerFactory call, which
    // takes it as an argument.
    this.timeUtilsProvider = new Factory<TimeUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public TimeUtils get() {
        return Preconditions.checkNotNull(
            appComponent.timeUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The first eighteen arguments are the same set, in the same order, in every injector in this
    // method. The extras follow after them. Arguments are matched by position to the parameters of
    // create, not by name. Two providers of the same type, such as the two error converters, can
    // be swapped without a compile error.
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

    // Takes only the shared eighteen providers. Nothing beyond that set is injected into the
    // drafts activity by this component.
    this.advertsDraftAdsActivityMembersInjector =
        AdvertsDraftAdsActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Has to come after timeUtilsProvider and profileManagerProvider and before the my-ads
    // injector that consumes it. Memoized, so one instance per component.
    this.provideWootricManagerProvider =
        DoubleCheck.provider(ActivityModule_ProvideWootricManagerFactory.create(builder.activityModule,
            timeUtilsProvider, profileManagerProvider));

    // The only injector that takes the provider built at the
    // ActivityModule_ProvideWootricManagerFactory call, placed last in its argument list.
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

    // Uses the new-API error converter together with advertApiProvider. It also takes
    // eventBusProvider after them, at the end rather than after the shared set.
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

    // Not memoized. Each get() asks the rx module again. This is one of three scheduler providers
    // whose types may match, so keep each in the slot create expects.
    this.provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideNewThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);

    // Bridges the app's upload event manager. The camera, photo browser and photo select injectors
    // all read the same app-level source.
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

    // The new-thread scheduler sits directly after the shared set and before the upload, event
    // bus, animation, file and screen providers. Keep this order, because it is what create
    // expects.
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

    // Besides the shared set, the payments placement screen gets only the event bus from this
    // component.
    this.adPlacementPaymentsMembersInjector =
        AdPlacementPayments_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, eventBusProvider);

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

    // The injector with the most extras after the shared set. The permission helper here is the
    // same memoized instance the other activities in this component receive.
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

    // A provider of plain String. Any other String provider passed in its slot would still
    // compile, so check the slot position when editing the injectors that take it. A null URL is
    // rejected by the check below, but any non-null value passes.
    this.touchBaseUrlProvider = new Factory<String>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public String get() {
        return Preconditions.checkNotNull(
            appComponent.touchBaseUrl(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The touch base URL comes last, after the event bus. The buy-now and web view injectors also
    // place it late.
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

    // Shared by the ad type payment, bump and buy credits injectors. Each get() goes back to the
    // app component.
    this.payPalApiProvider = new Factory<PayPalApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PayPalApi get() {
        return Preconditions.checkNotNull(
            appComponent.payPalApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Only the payment API and event bus are added to the shared set for this activity.
    this.adTypePaymentActivityMembersInjector =
        AdTypePaymentActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, payPalApiProvider, eventBusProvider);

    // Takes the new-API error converter, the payment and ad API helpers, and the amplitude utils,
    // but not the event bus.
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

    // The account API helper comes after the payment API and before the event bus in this list.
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

    // Used by the buy-now and shipping address injectors only.
    this.buyApiProvider = new Factory<BuyApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public BuyApi get() {
        return Preconditions.checkNotNull(
            appComponent.buyApi(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Carries both the conversation API and the buy API. The touch base URL comes last.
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

    // Uses the common trio of event bus, permission helper and location client after the shared
    // set. The search result, saved search, category, watch list, main and browse-feedback
    // injectors use the same trio.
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

    this.advertsUserCommentsActivityMembersInjector =
        AdvertsUserCommentsActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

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

    // The public profile injector is the only one here that takes phone utils.
    this.phoneUtilsProvider = new Factory<PhoneUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public PhoneUtils get() {
        return Preconditions.checkNotNull(
            appComponent.phoneUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The public profile injector receives both the conversation API and the user API together
    // with the new-API error converter.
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

    // Not memoized. The rx module is consulted again for each activity that takes it.
    this.provideIOThreadSchedulerProvider =
        RxModule_ProvideIOThreadSchedulerFactory.create(builder.rxModule);

    // The field and accessor are named for search suggestions, but the provided type is
    // SearchHistoryHelper. Search by type when tracing its uses.
    this.searchSuggestionHelperProvider = new Factory<SearchHistoryHelper>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SearchHistoryHelper get() {
        return Preconditions.checkNotNull(
            appComponent.searchSuggestionHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The about screen takes the IO scheduler, the ad view helper and the search history helper.
    // This suggests it works with stored data off the main thread. The scheduler must be the IO
    // one assigned above.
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

    // Pairs the old-API error converter with the old API, unlike most injectors, which take the
    // new converter.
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

    this.advertsAccountHistoryActivityMembersInjector =
        AdvertsAccountHistoryActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Like the other rx-module providers, this is not memoized.
    this.provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider =
        RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
            builder.rxModule);

    // Takes the upload event manager and then the main-thread scheduler. The scheduler slot must
    // receive the main-thread provider, not the IO or new-thread one.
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

    // Only the gallery page takes the image loader. It comes from the app component, so every
    // gallery page uses whatever instance the app supplies.
    this.picassoProvider = new Factory<Picasso>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Picasso get() {
        return Preconditions.checkNotNull(
            appComponent.picasso(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The gallery page's only extra beyond the shared set is the image loader provider.
    this.galleryPageMembersInjector =
        GalleryPage_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider, provideButtonHelperProvider,
            cameraUtilsProvider, notificationsUtilsProvider, widgetUtilsProvider, emailUtilsProvider,
            amplitudeManagerProvider, picassoProvider);

    // Gets the memoized permission helper and file utils. It does not take the event bus or the
    // location client.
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

    // Two scheduler providers follow the search history helper, main-thread first and IO second.
    // Reversing them may still compile, but it would swap which thread the activity uses for each
    // role.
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

    // Only the nearby refine injector takes math utils.
    this.mathUtilsProvider = new Factory<MathUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public MathUtils get() {
        return Preconditions.checkNotNull(
            appComponent.mathUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.nearbyRefineActivityMembersInjector =
        NearbyRefineActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, mathUtilsProvider);

    this.refineActivityMembersInjector =
        RefineActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    this.debugModeActivityMembersInjector =
        DebugModeActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider);

    // Takes just the event bus beyond the shared set, as does the SMS verification injector below.
    this.advertsEmailVerificationActivityMembersInjector =
        AdvertsEmailVerificationActivity_MembersInjector.create(advertsCacheProvider,
            sharedPrefsHelperProvider, treeProvider, analyticsManagerProvider, xitiManagerProvider,
            profileManagerProvider, pushNotificationRegistrationManagerProvider,
            activityCrashUtilsProvider, provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider);

    this.verifySmsActivityMembersInjector =
        VerifySmsActivity_MembersInjector.create(advertsCacheProvider, sharedPrefsHelperProvider,
            treeProvider, analyticsManagerProvider, xitiManagerProvider, profileManagerProvider,
            pushNotificationRegistrationManagerProvider, activityCrashUtilsProvider,
            provideActivityLifecycleProvider,
            provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
            loginEventsManagerProvider, notificationEventsHelperProvider,
            provideButtonHelperProvider, cameraUtilsProvider, notificationsUtilsProvider,
            widgetUtilsProvider, emailUtilsProvider, amplitudeManagerProvider, eventBusProvider);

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

    // Used only by the web view injector, which places it after the touch base URL.
    this.urlUtilsProvider = new Factory<UrlUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public UrlUtils get() {
        return Preconditions.checkNotNull(
            appComponent.urlUtils(), "Cannot return null from a non-@Nullable component method");
      }
    };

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

    // The main activity gets the same common trio as the search screens. Its permission helper and
    // location client are the memoized instances of this component.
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

    // The relist injector takes both advertApiProvider and advertApiHelperProvider, in that order,
    // with the account API between them.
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

    // Assigned last. No other provider depends on it, so it could move anywhere after the shared
    // providers are set.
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
}
