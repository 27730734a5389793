/*
 * Builds and holds the app's Dagger object graph. Builder collects module instances, the
 * constructor wires one Provider per binding and one MembersInjector per injectable type, and the
 * public methods either fill fields of objects created elsewhere or hand out graph objects. Wiring
 * runs in two steps, initialize then initialize2, and each assignment reads only providers
 * assigned above it, so the order of assignments follows the dependency order. Most providers are
 * wrapped by DoubleCheck: the module method behind them runs on the first get(), and every later
 * caller, accessor or injector, receives that same instance. Nine bindings are left unwrapped and
 * reach their module method on every get().
 */
package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.res.Resources;

import com.crashlytics.android.Crashlytics;
import com.zenrerio.adverts.adapters.recycler.watchlist.UserRowViewHolderImp;
import com.zenrerio.adverts.adapters.recycler.watchlist.UserRowViewHolderImp_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.draft.DraftAdsNotificationReceiver;
import com.zenrerio.adverts.ads.draft.DraftAdsNotificationReceiver_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.api.image.transform.CircleTransform;
import com.zenrerio.adverts.api.image.transform.CircleTransform_MembersInjector;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.api.retrofit.deserializers.AdPlacementOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdTypeUpsellOptionsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertSRDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.AdvertsGraphDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.ConversationUserDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.FeedbackDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.MessageDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.NotificationsResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PlaceAdResourceDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PriceFacetsResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PrivateProfileDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PublicUserDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.PushNotificationsSettingsDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.RefineOptionDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SearchParametersDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SearchResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.deserializers.SubCategoryResponseDeserializer;
import com.zenrerio.adverts.api.retrofit.intercepters.CacheInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.ConnectivityInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.NewApiRequestInterceptor;
import com.zenrerio.adverts.api.retrofit.intercepters.OldApiRequestInterceptor;
import com.zenrerio.adverts.api.retrofit.serializer.SearchParametersSerializer;
import com.zenrerio.adverts.api.rx.FailureActionUtils;
import com.zenrerio.adverts.api.rx.FailureActionUtils_MembersInjector;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.app.App_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.BuyNowShippingAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.BuyNowShippingAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.CheckBoxAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.CheckBoxAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.CurrencyFieldAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.CurrencyFieldAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.DatePickerAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.DatePickerAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.MinimumOfferAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.MinimumOfferAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.MultiSelectionAutoform;
import com.zenrerio.adverts.autoform.ad.placement.MultiSelectionAutoform_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.NumericFieldAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.NumericFieldAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.PublicCommentsAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.PublicCommentsAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.RadioButtonsAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.RadioButtonsAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.SalaryAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.SalaryAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.SelectionAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.SelectionAutoForm_MembersInjector;
import com.zenrerio.adverts.autoform.ad.placement.TextFieldAutoForm;
import com.zenrerio.adverts.autoform.ad.placement.TextFieldAutoForm_MembersInjector;
import com.zenrerio.adverts.config.FirebaseConfigManager;
import com.zenrerio.adverts.customview.AdPlacementCheckableRow;
import com.zenrerio.adverts.customview.AdPlacementCheckableRow_MembersInjector;
import com.zenrerio.adverts.customview.AdPlacementFacebookShare;
import com.zenrerio.adverts.customview.AdPlacementFacebookShare_MembersInjector;
import com.zenrerio.adverts.customview.AdTypeSelection;
import com.zenrerio.adverts.customview.AdTypeSelection_MembersInjector;
import com.zenrerio.adverts.customview.BulletItemView;
import com.zenrerio.adverts.customview.BulletItemView_MembersInjector;
import com.zenrerio.adverts.customview.BuyCreditCell;
import com.zenrerio.adverts.customview.BuyCreditCell_MembersInjector;
import com.zenrerio.adverts.customview.CameraThumbnail;
import com.zenrerio.adverts.customview.CameraThumbnail_MembersInjector;
import com.zenrerio.adverts.customview.CheckableListItem;
import com.zenrerio.adverts.customview.CheckableListItem_MembersInjector;
import com.zenrerio.adverts.customview.FeedbackCell;
import com.zenrerio.adverts.customview.FeedbackCell_MembersInjector;
import com.zenrerio.adverts.customview.OverlapPopupMenu;
import com.zenrerio.adverts.customview.OverlapPopupMenu_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdDetailStickyButtons;
import com.zenrerio.adverts.customview.ad.AdDetailStickyButtons_MembersInjector;
import com.zenrerio.adverts.customview.ad.AdStatsView;
import com.zenrerio.adverts.customview.ad.AdStatsView_MembersInjector;
import com.zenrerio.adverts.customview.draftAd.DraftAdView;
import com.zenrerio.adverts.customview.draftAd.DraftAdView_MembersInjector;
import com.zenrerio.adverts.customview.layout.EnhancedTableLayout;
import com.zenrerio.adverts.customview.layout.EnhancedTableLayout_MembersInjector;
import com.zenrerio.adverts.customview.payment.AdPlacementPaymentOptions;
import com.zenrerio.adverts.customview.payment.AdPlacementPaymentOptions_MembersInjector;
import com.zenrerio.adverts.customview.text.SendEditText;
import com.zenrerio.adverts.customview.text.SendEditText_MembersInjector;
import com.zenrerio.adverts.fcm.AdvertsInstanceIdService;
import com.zenrerio.adverts.fcm.AdvertsInstanceIdService_MembersInjector;
import com.zenrerio.adverts.fcm.AdvertsMessagingService;
import com.zenrerio.adverts.fcm.AdvertsMessagingService_MembersInjector;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationReceiver;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationReceiver_MembersInjector;
import com.zenrerio.adverts.fcm.notifications.CommentOffersNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.DefaultAdvertsNotificationBuilder;
import com.zenrerio.adverts.fcm.notifications.PrivateMessageNotificationBuilder;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.helpers.CameraHelper;
import com.zenrerio.adverts.helpers.CameraHelper_MembersInjector;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper;
import com.zenrerio.adverts.helpers.dialog.DialogPostCommentHelper_MembersInjector;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.UtilsModule;
import com.zenrerio.adverts.modules.UtilsModule_ProvideActivityCrashUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideAmplitudeUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideAndroidPayUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideAnimationUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideAppUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideCameraUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideCardUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideCategoryUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideColorUtilFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideDfpUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideEmailUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideFileUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideImageManipUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideInputUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideMathUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideNavDrawerUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideNotificationsUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvidePhoneUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideRuleUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideScreenUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideTimeUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideUrlUtilsFactory;
import com.zenrerio.adverts.modules.UtilsModule_ProvideWidgetUtilsFactory;
import com.zenrerio.adverts.modules.ad.AdModule;
import com.zenrerio.adverts.modules.ad.AdModule_ProvideDraftAdsManager$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsModule;
import com.zenrerio.adverts.modules.analytics.AnalyticsModule_ProvideAmplitudeManagerFactory;
import com.zenrerio.adverts.modules.analytics.AnalyticsModule_ProvideAnalyticsManagerFactory;
import com.zenrerio.adverts.modules.analytics.AnalyticsModule_ProvideLogLevelFactory;
import com.zenrerio.adverts.modules.analytics.AnalyticsModule_ProvideTrackerFactory;
import com.zenrerio.adverts.modules.analytics.IntercomModule;
import com.zenrerio.adverts.modules.analytics.IntercomModule_ProvideIntercomManagerFactory;
import com.zenrerio.adverts.modules.analytics.IntercomModule_ProvideIntercomPushClientFactory;
import com.zenrerio.adverts.modules.api.ApiModule;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideAccountApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideAdvertApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideAppApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideBlacklistApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideBuyApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideCategoryApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideCommentApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideConversationApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideDiscoverApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideFeedbackApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideMediaApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideNotificationApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideOldApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvidePayPalApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvidePaymentApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideReportApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideSavedSearchApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideSearchApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideSkupeNetApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.ApiModule_ProvideUserApi$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.api.endpoint.BaseUrlModule;
import com.zenrerio.adverts.modules.api.endpoint.BaseUrlModule_ProvideNewApiBaseUrlFactory;
import com.zenrerio.adverts.modules.api.endpoint.BaseUrlModule_ProvideOldApiBaseUrlFactory;
import com.zenrerio.adverts.modules.api.endpoint.BaseUrlModule_ProvideTouchBaseUrlFactory;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideAccountApiHelperFactory;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideAdvertApiHelperFactory;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideDetachedNetworkManagerFactory;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideMediaApiHelperFactory;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideNotificationApiHelperFactory;
import com.zenrerio.adverts.modules.api.helper.ApiHelperModule_ProvideOldApiHelperFactory;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.BuyApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.MediaApi;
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
import com.zenrerio.adverts.modules.app.AppConfigModule;
import com.zenrerio.adverts.modules.app.AppConfigModule_ProvideAppConfigManager$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.app.AppConfigModule_ProvideFirebaseConfigManagerFactory;
import com.zenrerio.adverts.modules.app.AppModule;
import com.zenrerio.adverts.modules.app.AppModule_ProvideApplicationFactory;
import com.zenrerio.adverts.modules.app.AppModule_ProvideContextFactory;
import com.zenrerio.adverts.modules.app.AppModule_ProvideResourcesFactory;
import com.zenrerio.adverts.modules.app.CacheModule;
import com.zenrerio.adverts.modules.app.CacheModule_ProvideAdvertsCacheFactory;
import com.zenrerio.adverts.modules.app.CacheModule_ProvidePersistentResponseCacheFactory;
import com.zenrerio.adverts.modules.app.SharedPrefsModule;
import com.zenrerio.adverts.modules.app.SharedPrefsModule_ProvideSharedPrefsHelperFactory;
import com.zenrerio.adverts.modules.db.AdvertsDatabaseHelper;
import com.zenrerio.adverts.modules.db.DatabaseModule;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideAdViewHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideDatabaseHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideDraftAdsHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideDraftAdsReminderHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvidePreviewAdHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideSearchHistoryHelperFactory;
import com.zenrerio.adverts.modules.db.DatabaseModule_ProvideUnreadNotificationHelperFactory;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.event.EventModule;
import com.zenrerio.adverts.modules.event.EventModule_ProvideEventBusFactory;
import com.zenrerio.adverts.modules.event.EventModule_ProvideLoginEventsManagerFactory;
import com.zenrerio.adverts.modules.event.EventModule_ProvideMessageEventsManagerFactory;
import com.zenrerio.adverts.modules.event.EventModule_ProvideNotificationEventsHelperFactory;
import com.zenrerio.adverts.modules.event.EventModule_ProvideProfileEventsManagerFactory;
import com.zenrerio.adverts.modules.event.EventModule_ProvideUploadImageEventManagerFactory;
import com.zenrerio.adverts.modules.gcm.PushNotificationModule;
import com.zenrerio.adverts.modules.gcm.PushNotificationModule_ProvidePushNotificationRegistrationManagerFactory;
import com.zenrerio.adverts.modules.helper.AdvertisingIdentifierHelperModule;
import com.zenrerio.adverts.modules.helper.AdvertisingIdentifierHelperModule_ProvideAdvertisingIdentifierHelperFactory;
import com.zenrerio.adverts.modules.image.ImageModule;
import com.zenrerio.adverts.modules.image.ImageModule_ProvideAdvertsPicassoFactory;
import com.zenrerio.adverts.modules.json.GsonModule;
import com.zenrerio.adverts.modules.json.GsonModule_ProvideGsonConverterFactoryFactory;
import com.zenrerio.adverts.modules.json.GsonModule_ProvideGsonFactory;
import com.zenrerio.adverts.modules.json.MoshiModule;
import com.zenrerio.adverts.modules.logging.LeakModule;
import com.zenrerio.adverts.modules.logging.LeakModule_ProvideRefWatcherFactory;
import com.zenrerio.adverts.modules.logging.LoggingModule;
import com.zenrerio.adverts.modules.logging.LoggingModule_ProvideCrashlyticsFactory;
import com.zenrerio.adverts.modules.logging.LoggingModule_ProvideFabricFactory;
import com.zenrerio.adverts.modules.logging.LoggingModule_ProvidetimberFactory;
import com.zenrerio.adverts.modules.login.AccountModule;
import com.zenrerio.adverts.modules.login.AccountModule_ProvideProfileManagerFactory;
import com.zenrerio.adverts.modules.network.HttpModule;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideCacheFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideCacheInterceptorFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideConnectivityInterceptorFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideHttpLoggingInterceptorFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideNewHttpClientFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideNewRequestInterceptorFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideOldHttpClientFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvideOldRequestInterceptorFactory;
import com.zenrerio.adverts.modules.network.HttpModule_ProvidePicassoHttpDownloaderFactory;
import com.zenrerio.adverts.modules.network.NetworkModule;
import com.zenrerio.adverts.modules.network.NetworkModule_ProvideNewErrorResponseConverterFactory;
import com.zenrerio.adverts.modules.network.NetworkModule_ProvideNewRetrofitFactory;
import com.zenrerio.adverts.modules.network.NetworkModule_ProvideOldErrorResponseConverterFactory;
import com.zenrerio.adverts.modules.network.NetworkModule_ProvideOldRetrofitFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideAdPlacementOptionsDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideAdTypeUpsellOptionsDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideAdvertDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideAdvertSRDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideAdvertsGraphDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideConversationDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideConversationUserDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideFeedbackDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideMessageDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideNotificationsResponseDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvidePlaceAdResourceDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvidePriceFacetResponseDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvidePrivateProfileDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvidePublicUserDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvidePushNotificationsSettingsDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideRefineOptionDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideSearchParametersDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideSearchParametersSerializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideSearchResponseDeserializerFactory;
import com.zenrerio.adverts.modules.network.TypeAdapterModule_ProvideSubCategoryResponseDeserializerFactory;
import com.zenrerio.adverts.modules.notifications.NotificationBuilderModule;
import com.zenrerio.adverts.modules.notifications.NotificationBuilderModule_ProvideCommentOffersNotificationBuilderFactory;
import com.zenrerio.adverts.modules.notifications.NotificationBuilderModule_ProvideDefaultAdvertsNotificationBuilderFactory;
import com.zenrerio.adverts.modules.notifications.NotificationBuilderModule_ProvidePrivateMessageNotificationBuilderFactory;
import com.zenrerio.adverts.modules.payment.StripeModule;
import com.zenrerio.adverts.modules.payment.StripeModule_ProvideStripeManagerFactory;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.rx.RxModule;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideIOThreadSchedulerFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.support.ZendeskManagerModule;
import com.zenrerio.adverts.modules.support.ZendeskManagerModule_ProvideZendeskManagerFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.modules.xiti.XitiModule;
import com.zenrerio.adverts.modules.xiti.XitiModule_ProvideSiteIdFactory;
import com.zenrerio.adverts.modules.xiti.XitiModule_ProvideSubDomainFactory;
import com.zenrerio.adverts.modules.xiti.XitiModule_ProvideUseSslFactory;
import com.zenrerio.adverts.modules.xiti.XitiModule_ProvideXitiManagerFactory;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailGalleryPresenter;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailGalleryPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailShareWatchPresenter;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailShareWatchPresenter_MembersInjector;
import com.zenrerio.adverts.receivers.AppUpdateReceiver;
import com.zenrerio.adverts.receivers.AppUpdateReceiver_MembersInjector;
import com.zenrerio.adverts.search.SearchResult;
import com.zenrerio.adverts.search.SearchResult_MembersInjector;
import com.zenrerio.adverts.services.NotificationRequestService;
import com.zenrerio.adverts.services.NotificationRequestService_MembersInjector;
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
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.widgets.PmRemoteViewsFactory;
import com.zenrerio.adverts.widgets.PmRemoteViewsFactory_MembersInjector;
import com.zenrerio.adverts.widgets.PmWidgetProvider;
import com.zenrerio.adverts.widgets.PmWidgetProvider_MembersInjector;
import com.zenrerio.adverts.zendesk.ZendeskManager;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import rx.Scheduler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import timber.log.Timber;

import io.fabric.sdk.android.Fabric;
import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One component instance is one graph: the DoubleCheck caches live in this object's fields, so two
 * components built separately each create their own ProfileManager, Gson, clients and so on, and
 * objects from one never reach the other.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fills an App's fields from eighteen providers; it is assigned near the end of initialize
   * because every provider it reads must already be set, and a field still null at that point
   * would be captured as null.
   */
  private MembersInjector<App> appMembersInjector;

  /**
   * SharedPrefsHelper is the most widely read binding: interceptors, ProfileManager,
   * AmplitudeManager, NotificationsUtils, the notification builders and several injectors all take
   * this provider, so it is assigned first in initialize.
   */
  private Provider<SharedPrefsHelper> provideSharedPrefsHelperProvider;

  /**
   * Timber tree built from Fabric, which is built from Crashlytics; holding this provider means
   * the first get() can create all three in that order.
   */
  private Provider<Timber.Tree> providetimberProvider;

  private Provider<PersistentMessageCache> providePersistentResponseCacheProvider;

  /**
   * Cached ProfileManager shared by most account-aware bindings (RuleUtils, ZendeskManager,
   * AmplitudeManager, XitiManager, IntercomManager, NotificationsUtils and more); changing its
   * dependencies affects all of them.
   */
  private Provider<ProfileManager> provideProfileManagerProvider;

  private Provider<LoginEventsManager> provideLoginEventsManagerProvider;

  private Provider<ProfileEventsManager> provideProfileEventsManagerProvider;

  private Provider<FirebaseConfigManager> provideFirebaseConfigManagerProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<AmplitudeManager> provideAmplitudeManagerProvider;

  private Provider<ZendeskManager> provideZendeskManagerProvider;

  private Provider<PushNotificationRegistrationManager> providePushNotificationRegistrationManagerProvider;

  private Provider<AdViewHelper> provideAdViewHelperProvider;

  private Provider<SearchHistoryHelper> provideSearchHistoryHelperProvider;

  /**
   * Client behind the new Retrofit; it shares the connectivity interceptor, cache interceptor and
   * Cache instance with the old client because both factories read the same DoubleCheck providers.
   */
  private Provider<OkHttpClient> provideNewHttpClientProvider;

  /**
   * Client behind the old Retrofit; differs from the new client only in its request interceptor
   * (provideOldRequestInterceptorProvider instead of provideNewRequestInterceptorProvider).
   */
  private Provider<OkHttpClient> provideOldHttpClientProvider;

  private Provider<AppUtils> provideAppUtilsProvider;

  private Provider<CrashUtils> provideActivityCrashUtilsProvider;

  private Provider<WidgetUtils> provideWidgetUtilsProvider;

  private MembersInjector<AdDetailShareWatchPresenter> adDetailShareWatchPresenterMembersInjector;

  private Provider<RuleUtils> provideRuleUtilsProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * Picasso instance built from its own OkHttp3Downloader provider; neither app OkHttpClient
   * provider is passed to its factory here.
   */
  private Provider<Picasso> provideAdvertsPicassoProvider;

  private MembersInjector<AdDetailGalleryPresenter> adDetailGalleryPresenterMembersInjector;

  private Provider<AdvertsCache> provideAdvertsCacheProvider;

  private Provider<AndroidPayUtils> provideAndroidPayUtilsProvider;

  private Provider<AnimationUtils> provideAnimationUtilsProvider;

  private MembersInjector<AdPlacementPaymentOptions> adPlacementPaymentOptionsMembersInjector;

  private MembersInjector<SearchResult> searchResultMembersInjector;

  private MembersInjector<UserRowViewHolderImp> userRowViewHolderImpMembersInjector;

  private MembersInjector<AdTypeSelection> adTypeSelectionMembersInjector;

  private MembersInjector<CameraThumbnail> cameraThumbnailMembersInjector;

  private MembersInjector<DraftAdView> draftAdViewMembersInjector;

  private Provider<ScreenUtils> provideScreenUtilsProvider;

  private MembersInjector<BuyNowShippingAutoForm> buyNowShippingAutoFormMembersInjector;

  private MembersInjector<MinimumOfferAutoForm> minimumOfferAutoFormMembersInjector;

  private MembersInjector<CheckBoxAutoForm> checkBoxAutoFormMembersInjector;

  /**
   * Not wrapped by DoubleCheck, so each get() calls into RxModule again; whether that yields a
   * fresh CompositeSubscriptionFactory per injector is decided by RxModule, not by this component.
   */
  private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;

  private MembersInjector<CurrencyFieldAutoForm> currencyFieldAutoFormMembersInjector;

  private MembersInjector<DatePickerAutoForm> datePickerAutoFormMembersInjector;

  private MembersInjector<MultiSelectionAutoform> multiSelectionAutoformMembersInjector;

  private MembersInjector<NumericFieldAutoForm> numericFieldAutoFormMembersInjector;

  private MembersInjector<RadioButtonsAutoForm> radioButtonsAutoFormMembersInjector;

  private MembersInjector<SalaryAutoForm> salaryAutoFormMembersInjector;

  private MembersInjector<SelectionAutoForm> selectionAutoFormMembersInjector;

  private MembersInjector<TextFieldAutoForm> textFieldAutoFormMembersInjector;

  private MembersInjector<PublicCommentsAutoForm> publicCommentsAutoFormMembersInjector;

  private MembersInjector<BulletItemView> bulletItemViewMembersInjector;

  private MembersInjector<BuyCreditCell> buyCreditCellMembersInjector;

  private MembersInjector<EnhancedTableLayout> enhancedTableLayoutMembersInjector;

  private MembersInjector<FeedbackCell> feedbackCellMembersInjector;

  private MembersInjector<OverlapPopupMenu> overlapPopupMenuMembersInjector;

  private Provider<PreviewAdHelper> providePreviewAdHelperProvider;

  private MembersInjector<AdStatsView> adStatsViewMembersInjector;

  private MembersInjector<AdPlacementCheckableRow> adPlacementCheckableRowMembersInjector;

  private MembersInjector<AdPlacementFacebookShare> adPlacementFacebookShareMembersInjector;

  private MembersInjector<CheckableListItem> checkableListItemMembersInjector;

  private MembersInjector<AdDetailStickyButtons> adDetailStickyButtonsMembersInjector;

  private Provider<InputUtils> provideInputUtilsProvider;

  private MembersInjector<SendEditText> sendEditTextMembersInjector;

  private MembersInjector<PushNotificationRegistrationReceiver> pushNotificationRegistrationReceiverMembersInjector;

  /**
   * Unwrapped like the main-thread scheduler: every get() reaches RxModule, and
   * DraftAdsNotificationReceiver and DetachedNetworkApiHelper each pull from it.
   */
  private Provider<Scheduler> provideIOThreadSchedulerProvider;

  private Provider<DraftAdsReminderHelper> provideDraftAdsReminderHelperProvider;

  private Provider<NotificationApi> provideNotificationApi$Adverts_advertsCarsReleaseProvider;

  private Provider<UnreadNotificationHelper> provideUnreadNotificationHelperProvider;

  private Provider<NotificationsUtils> provideNotificationsUtilsProvider;

  /**
   * Unwrapped provider: defaultAdvertsNotificationBuilder() and each injector that reads it
   * trigger the module method on every get(), with no caching in this component.
   */
  private Provider<DefaultAdvertsNotificationBuilder> provideDefaultAdvertsNotificationBuilderProvider;

  private MembersInjector<DraftAdsNotificationReceiver> draftAdsNotificationReceiverMembersInjector;

  private MembersInjector<AppUpdateReceiver> appUpdateReceiverMembersInjector;

  private Provider<OldApiHelper> provideOldApiHelperProvider;

  private Provider<ConversationApi> provideConversationApi$Adverts_advertsCarsReleaseProvider;

  /**
   * Error converter derived from the new Retrofit; same Java type as the old converter at
   * provideOldErrorResponseConverterProvider, so mixing the two fields up would still compile.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> provideNewErrorResponseConverterProvider;

  private Provider<ImageManipUtils> provideImageManipUtilsProvider;

  /**
   * Unwrapped, and its factory takes nine providers, so every get() hands those nine dependencies
   * to the module method again.
   */
  private Provider<PrivateMessageNotificationBuilder> providePrivateMessageNotificationBuilderProvider;

  private MembersInjector<NotificationRequestService> notificationRequestServiceMembersInjector;

  private MembersInjector<AdvertsInstanceIdService> advertsInstanceIdServiceMembersInjector;

  /**
   * Unwrapped like the other two notification builder providers; AdvertsMessagingService receives
   * all three builder providers.
   */
  private Provider<CommentOffersNotificationBuilder> provideCommentOffersNotificationBuilderProvider;

  private MembersInjector<AdvertsMessagingService> advertsMessagingServiceMembersInjector;

  private MembersInjector<PmWidgetProvider> pmWidgetProviderMembersInjector;

  private MembersInjector<PmRemoteViewsFactory> pmRemoteViewsFactoryMembersInjector;

  private MembersInjector<CircleTransform> circleTransformMembersInjector;

  private Provider<CameraUtils> provideCameraUtilsProvider;

  private MembersInjector<CameraHelper> cameraHelperMembersInjector;

  private Provider<EventBus> provideEventBusProvider;

  private MembersInjector<FailureActionUtils> failureActionUtilsMembersInjector;

  private Provider<CommentApi> provideCommentApi$Adverts_advertsCarsReleaseProvider;

  private MembersInjector<DialogPostCommentHelper> dialogPostCommentHelperMembersInjector;

  private Provider<com.squareup.leakcanary.RefWatcher> provideRefWatcherProvider;

  private Provider<DraftAdsHelper> provideDraftAdsHelperProvider;

  private Provider<XitiManager> provideXitiManagerProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * One of three String bindings (touch, new API, old API base URLs); they differ only by which
   * BaseUrlModule factory fills them, so the compiler cannot catch a swap between these fields.
   */
  private Provider<String> provideTouchBaseUrlProvider;

  private Provider<AdvertApi> provideAdvertApi$Adverts_advertsCarsReleaseProvider;

  private Provider<DiscoverApi> provideDiscoverApi$Adverts_advertsCarsReleaseProvider;

  private Provider<BuyApi> provideBuyApi$Adverts_advertsCarsReleaseProvider;

  private Provider<SavedSearchApi> provideSavedSearchApi$Adverts_advertsCarsReleaseProvider;

  private Provider<CategoryApi> provideCategoryApi$Adverts_advertsCarsReleaseProvider;

  private Provider<FeedbackApi> provideFeedbackApi$Adverts_advertsCarsReleaseProvider;

  private Provider<PaymentApi> providePaymentApi$Adverts_advertsCarsReleaseProvider;

  private Provider<PayPalApi> providePayPalApi$Adverts_advertsCarsReleaseProvider;

  private Provider<ReportApi> provideReportApi$Adverts_advertsCarsReleaseProvider;

  private Provider<SearchApi> provideSearchApi$Adverts_advertsCarsReleaseProvider;

  private Provider<AccountApiHelper> provideAccountApiHelperProvider;

  private Provider<MediaApiHelper> provideMediaApiHelperProvider;

  private Provider<AdvertApiHelper> provideAdvertApiHelperProvider;

  private Provider<NotificationApiHelper> provideNotificationApiHelperProvider;

  private Provider<DetachedNetworkApiHelper> provideDetachedNetworkManagerProvider;

  private Provider<AdvertisingIdentifierHelper> provideAdvertisingIdentifierHelperProvider;

  private Provider<MessageEventsManager> provideMessageEventsManagerProvider;

  private Provider<UploadImageEventManager> provideUploadImageEventManagerProvider;

  private Provider<DraftAdsManager> provideDraftAdsManager$Adverts_advertsCarsReleaseProvider;

  private Provider<CardUtils> provideCardUtilsProvider;

  private Provider<CategoryUtils> provideCategoryUtilsProvider;

  private Provider<ColorUtil> provideColorUtilProvider;

  private Provider<DfpUtils> provideDfpUtilsProvider;

  private Provider<EmailUtils> provideEmailUtilsProvider;

  private Provider<FileUtils> provideFileUtilsProvider;

  private Provider<NavDrawerUtils> provideNavDrawerUtilsProvider;

  private Provider<PhoneUtils> providePhoneUtilsProvider;

  private Provider<UrlUtils> provideUrlUtilsProvider;

  private Provider<AmplitudeUtils> provideAmplitudeUtilsProvider;

  private Provider<Crashlytics> provideCrashlyticsProvider;

  private Provider<Fabric> provideFabricProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ConnectivityInterceptor> provideConnectivityInterceptorProvider;

  private Provider<NewApiRequestInterceptor> provideNewRequestInterceptorProvider;

  private Provider<CacheInterceptor> provideCacheInterceptorProvider;

  private Provider<Cache> provideCacheProvider;

  /**
   * Base URL read by the new Retrofit and also by StripeManager.
   */
  private Provider<String> provideNewApiBaseUrlProvider;

  private Provider<AdPlacementOptionsDeserializer> provideAdPlacementOptionsDeserializerProvider;

  private Provider<AdTypeUpsellOptionsDeserializer> provideAdTypeUpsellOptionsDeserializerProvider;

  private Provider<AdvertDeserializer> provideAdvertDeserializerProvider;

  private Provider<TimeUtils> provideTimeUtilsProvider;

  private Provider<AdvertSRDeserializer> provideAdvertSRDeserializerProvider;

  private Provider<AdvertsGraphDeserializer> provideAdvertsGraphDeserializerProvider;

  private Provider<ConversationDeserializer> provideConversationDeserializerProvider;

  private Provider<ConversationUserDeserializer> provideConversationUserDeserializerProvider;

  private Provider<FeedbackDeserializer> provideFeedbackDeserializerProvider;

  private Provider<MessageDeserializer> provideMessageDeserializerProvider;

  private Provider<NotificationsResponseDeserializer> provideNotificationsResponseDeserializerProvider;

  private Provider<PlaceAdResourceDeserializer> providePlaceAdResourceDeserializerProvider;

  private Provider<PriceFacetsResponseDeserializer> providePriceFacetResponseDeserializerProvider;

  private Provider<PrivateProfileDeserializer> providePrivateProfileDeserializerProvider;

  private Provider<PublicUserDeserializer> providePublicUserDeserializerProvider;

  private Provider<PushNotificationsSettingsDeserializer> providePushNotificationsSettingsDeserializerProvider;

  private Provider<RefineOptionDeserializer> provideRefineOptionDeserializerProvider;

  private Provider<SearchParametersDeserializer> provideSearchParametersDeserializerProvider;

  private Provider<SearchResponseDeserializer> provideSearchResponseDeserializerProvider;

  private Provider<SubCategoryResponseDeserializer> provideSubCategoryResponseDeserializerProvider;

  private Provider<SearchParametersSerializer> provideSearchParametersSerializerProvider;

  /**
   * Single cached Gson carrying twenty type adapters; the converter factory, AdvertsCache,
   * SearchHistoryHelper and NotificationsUtils all receive this same instance.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Unwrapped scheduler provider passed to both Retrofit factories; each get() calls RxModule
   * again.
   */
  private Provider<Scheduler> provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider;

  /**
   * Retrofit behind nineteen API interfaces and the new error converter; only OldApi and the old
   * error converter use the other Retrofit.
   */
  private Provider<Retrofit> provideNewRetrofitProvider;

  private Provider<AccountApi> provideAccountApi$Adverts_advertsCarsReleaseProvider;

  private Provider<NotificationEventsHelper> provideNotificationEventsHelperProvider;

  private Provider<App> provideApplicationProvider;

  /**
   * Log level fed only into the Tracker factory.
   */
  private Provider<Integer> provideLogLevelProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<OldApiRequestInterceptor> provideOldRequestInterceptorProvider;

  /**
   * Old API base URL, read only by the old Retrofit factory.
   */
  private Provider<String> provideOldApiBaseUrlProvider;

  /**
   * Retrofit built from the old client and old base URL but the same GsonConverterFactory and
   * scheduler provider as the new one.
   */
  private Provider<Retrofit> provideOldRetrofitProvider;

  /**
   * Derived from the old Retrofit; read by PushNotificationRegistrationManager,
   * NotificationRequestService and DialogPostCommentHelper.
   */
  private Provider<Converter<ResponseBody, AdvertsBaseError>> provideOldErrorResponseConverterProvider;

  private Provider<OldApi> provideOldApi$Adverts_advertsCarsReleaseProvider;

  private Provider<UserApi> provideUserApi$Adverts_advertsCarsReleaseProvider;

  private Provider<IntercomPushClient> provideIntercomPushClientProvider;

  private Provider<AdvertsDatabaseHelper> provideDatabaseHelperProvider;

  private Provider<AppApi> provideAppApi$Adverts_advertsCarsReleaseProvider;

  private Provider<OkHttp3Downloader> providePicassoHttpDownloaderProvider;

  private Provider<StripeManager> provideStripeManagerProvider;

  private Provider<AppConfigManager> provideAppConfigManager$Adverts_advertsCarsReleaseProvider;

  /**
   * Unwrapped String fed only into the XitiManager factory; since XitiManager itself is cached,
   * the module method behind this runs when XitiManager is first built unless oldApi-style callers
   * read it elsewhere, and no other binding here does.
   */
  private Provider<String> provideSubDomainProvider;

  private Provider<String> provideSiteIdProvider;

  /**
   * Unwrapped Boolean, read only by the XitiManager factory alongside the sub-domain and site id
   * providers.
   */
  private Provider<Boolean> provideUseSslProvider;

  private Provider<IntercomManager> provideIntercomManagerProvider;

  private Provider<SkupeNetApi> provideSkupeNetApi$Adverts_advertsCarsReleaseProvider;

  private Provider<BlacklistApi> provideBlacklistApi$Adverts_advertsCarsReleaseProvider;

  private Provider<MediaApi> provideMediaApi$Adverts_advertsCarsReleaseProvider;

  private Provider<MathUtils> provideMathUtilsProvider;

  /**
   * The assert runs only when the JVM has assertions enabled; otherwise a null builder would fail
   * on the first builder field read inside initialize. initialize must run before initialize2,
   * because initialize2 reads providers such as provideScreenUtilsProvider,
   * provideDatabaseHelperProvider and provideNewRetrofitProvider that only initialize assigns;
   * reversed, those factories would capture null.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The Builder constructor is private, so this is the way to start a component: set the required
   * modules, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the first half of the providers and injectors in dependency order; creating factories
   * and DoubleCheck wrappers only stores references, so nothing is instantiated yet and no module
   * method runs here.
   */
  private void initialize(final Builder builder) {
    // Assigned first because interceptors, helpers and managers below capture this provider;
    // moving it lower would hand them null.
    this.provideSharedPrefsHelperProvider = DoubleCheck.provider(SharedPrefsModule_ProvideSharedPrefsHelperFactory.create(builder.sharedPrefsModule));
    // Crashlytics provider feeds both Fabric here and CrashUtils at
    // provideActivityCrashUtilsProvider, and both receive the same cached instance.
    this.provideCrashlyticsProvider = DoubleCheck.provider(LoggingModule_ProvideCrashlyticsFactory.create(builder.loggingModule));
    this.provideFabricProvider = DoubleCheck.provider(LoggingModule_ProvideFabricFactory.create(builder.loggingModule, provideCrashlyticsProvider));
    // The tree depends on Fabric, so asking for the tree first creates Crashlytics, then Fabric,
    // then the tree.
    this.providetimberProvider = DoubleCheck.provider(LoggingModule_ProvidetimberFactory.create(builder.loggingModule, provideFabricProvider));
    this.provideLoginEventsManagerProvider = DoubleCheck.provider(EventModule_ProvideLoginEventsManagerFactory.create(builder.eventModule));
    // PersistentMessageCache takes the login events manager, which is why that manager is assigned
    // on the line above.
    this.providePersistentResponseCacheProvider = DoubleCheck.provider(CacheModule_ProvidePersistentResponseCacheFactory.create(builder.cacheModule, provideLoginEventsManagerProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));
    // Connectivity interceptor shared by both HTTP clients through this one cached provider.
    this.provideConnectivityInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideConnectivityInterceptorFactory.create(builder.httpModule));
    this.provideNewRequestInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideNewRequestInterceptorFactory.create(builder.httpModule, provideSharedPrefsHelperProvider));
    // Cache interceptor reads SharedPrefsHelper and is shared by both clients, as is the Cache on
    // the next line.
    this.provideCacheInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideCacheInterceptorFactory.create(builder.httpModule, provideSharedPrefsHelperProvider));
    this.provideCacheProvider = DoubleCheck.provider(HttpModule_ProvideCacheFactory.create(builder.httpModule));
    // New client combines four providers: connectivity interceptor, new request interceptor, cache
    // interceptor and Cache; the old client at provideOldHttpClientProvider reuses three of them.
    this.provideNewHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideNewHttpClientFactory.create(builder.httpModule, provideConnectivityInterceptorProvider, provideNewRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));
    this.provideNewApiBaseUrlProvider = DoubleCheck.provider(BaseUrlModule_ProvideNewApiBaseUrlFactory.create(builder.baseUrlModule));
    this.provideAdPlacementOptionsDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideAdPlacementOptionsDeserializerFactory.create(builder.typeAdapterModule));
    this.provideAdTypeUpsellOptionsDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideAdTypeUpsellOptionsDeserializerFactory.create(builder.typeAdapterModule));
    // Resources must be set before the Advert deserializer below, whose factory takes this
    // provider.
    this.provideResourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.appModule));
    this.provideAdvertDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideAdvertDeserializerFactory.create(builder.typeAdapterModule, provideResourcesProvider));
    // TimeUtils depends on the tree and is captured by many deserializers below, so it sits
    // between the tree and them.
    this.provideTimeUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideTimeUtilsFactory.create(builder.utilsModule, providetimberProvider));
    this.provideAdvertSRDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideAdvertSRDeserializerFactory.create(builder.typeAdapterModule, providetimberProvider, provideTimeUtilsProvider));
    this.provideAdvertsGraphDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideAdvertsGraphDeserializerFactory.create(builder.typeAdapterModule));
    this.provideConversationDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideConversationDeserializerFactory.create(builder.typeAdapterModule, providetimberProvider, provideTimeUtilsProvider));
    this.provideConversationUserDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideConversationUserDeserializerFactory.create(builder.typeAdapterModule, providetimberProvider, provideTimeUtilsProvider));
    this.provideFeedbackDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideFeedbackDeserializerFactory.create(builder.typeAdapterModule, provideTimeUtilsProvider));
    this.provideMessageDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideMessageDeserializerFactory.create(builder.typeAdapterModule, providetimberProvider, provideTimeUtilsProvider));
    this.provideNotificationsResponseDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideNotificationsResponseDeserializerFactory.create(builder.typeAdapterModule));
    this.providePlaceAdResourceDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvidePlaceAdResourceDeserializerFactory.create(builder.typeAdapterModule));
    this.providePriceFacetResponseDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvidePriceFacetResponseDeserializerFactory.create(builder.typeAdapterModule));
    this.providePrivateProfileDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvidePrivateProfileDeserializerFactory.create(builder.typeAdapterModule, provideTimeUtilsProvider));
    this.providePublicUserDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvidePublicUserDeserializerFactory.create(builder.typeAdapterModule, provideTimeUtilsProvider));
    this.providePushNotificationsSettingsDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvidePushNotificationsSettingsDeserializerFactory.create(builder.typeAdapterModule, providetimberProvider));
    this.provideRefineOptionDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideRefineOptionDeserializerFactory.create(builder.typeAdapterModule));
    this.provideSearchParametersDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideSearchParametersDeserializerFactory.create(builder.typeAdapterModule));
    // SearchResponseDeserializer receives the same cached SearchParametersDeserializer instance
    // that is also registered with Gson below.
    this.provideSearchResponseDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideSearchResponseDeserializerFactory.create(builder.typeAdapterModule, provideSearchParametersDeserializerProvider));
    this.provideSubCategoryResponseDeserializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideSubCategoryResponseDeserializerFactory.create(builder.typeAdapterModule));
    this.provideSearchParametersSerializerProvider = DoubleCheck.provider(TypeAdapterModule_ProvideSearchParametersSerializerFactory.create(builder.typeAdapterModule));
    // Gson takes twenty type adapters: nineteen deserializers plus the SearchParameters
    // serializer; adding an adapter means adding its provider above this line and to the
    // GsonModule factory call.
    this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(builder.gsonModule, provideAdPlacementOptionsDeserializerProvider, provideAdTypeUpsellOptionsDeserializerProvider, provideAdvertDeserializerProvider, provideAdvertSRDeserializerProvider, provideAdvertsGraphDeserializerProvider, provideConversationDeserializerProvider, provideConversationUserDeserializerProvider, provideFeedbackDeserializerProvider, provideMessageDeserializerProvider, provideNotificationsResponseDeserializerProvider, providePlaceAdResourceDeserializerProvider, providePriceFacetResponseDeserializerProvider, providePrivateProfileDeserializerProvider, providePublicUserDeserializerProvider, providePushNotificationsSettingsDeserializerProvider, provideRefineOptionDeserializerProvider, provideSearchParametersDeserializerProvider, provideSearchResponseDeserializerProvider, provideSubCategoryResponseDeserializerProvider, provideSearchParametersSerializerProvider));
    // Converter factory wraps the single Gson and is shared by both Retrofit instances.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(GsonModule_ProvideGsonConverterFactoryFactory.create(builder.gsonModule, provideGsonProvider));
    // Left unwrapped, so both Retrofit factories read a provider that calls RxModule on each
    // get().
    this.provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider = RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory.create(builder.rxModule);
    // New Retrofit joins the new client, new base URL, converter factory and scheduler; all four
    // providers must be assigned above.
    this.provideNewRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideNewRetrofitFactory.create(builder.networkModule, provideNewHttpClientProvider, provideNewApiBaseUrlProvider, provideGsonConverterFactoryProvider, provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider));
    // First API interface from the new Retrofit, placed here because ProfileManager two lines down
    // needs it.
    this.provideAccountApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideAccountApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideNotificationEventsHelperProvider = DoubleCheck.provider(EventModule_ProvideNotificationEventsHelperFactory.create(builder.eventModule, provideSharedPrefsHelperProvider));
    this.provideProfileEventsManagerProvider = DoubleCheck.provider(EventModule_ProvideProfileEventsManagerFactory.create(builder.eventModule));
    // ProfileManager needs context, prefs, AccountApi, notification events helper, login events
    // and profile events, all assigned above; asking for it first creates the whole new-network
    // chain through AccountApi.
    this.provideProfileManagerProvider = DoubleCheck.provider(AccountModule_ProvideProfileManagerFactory.create(builder.accountModule, provideContextProvider, provideSharedPrefsHelperProvider, provideAccountApi$Adverts_advertsCarsReleaseProvider, provideNotificationEventsHelperProvider, provideLoginEventsManagerProvider, provideProfileEventsManagerProvider));
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
    // AmplitudeManager takes ProfileManager among its seven inputs, so it must follow
    // provideProfileManagerProvider.
    this.provideAmplitudeManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAmplitudeManagerFactory.create(builder.analyticsModule, provideSharedPrefsHelperProvider, provideTimeUtilsProvider, provideApplicationProvider, provideLoginEventsManagerProvider, provideProfileEventsManagerProvider, provideProfileManagerProvider, providetimberProvider));
    // FirebaseConfigManager depends on AmplitudeManager, hence the order of these two lines.
    this.provideFirebaseConfigManagerProvider = DoubleCheck.provider(AppConfigModule_ProvideFirebaseConfigManagerFactory.create(builder.appConfigModule, provideAmplitudeManagerProvider));
    this.provideLogLevelProvider = DoubleCheck.provider(AnalyticsModule_ProvideLogLevelFactory.create(builder.analyticsModule));
    this.provideTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule, provideLogLevelProvider));
    // AnalyticsManager is built from the tracker, which is built from the log level, so asking for
    // it creates log level, tracker, then the manager.
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsManagerFactory.create(builder.analyticsModule, provideTrackerProvider, providetimberProvider));
    this.provideZendeskManagerProvider = DoubleCheck.provider(ZendeskManagerModule_ProvideZendeskManagerFactory.create(builder.zendeskManagerModule, provideProfileManagerProvider, provideLoginEventsManagerProvider));
    this.provideOldRequestInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideOldRequestInterceptorFactory.create(builder.httpModule, provideSharedPrefsHelperProvider));
    // Old client: same connectivity interceptor, cache interceptor and Cache as the new client,
    // with the old request interceptor from the line above.
    this.provideOldHttpClientProvider = DoubleCheck.provider(HttpModule_ProvideOldHttpClientFactory.create(builder.httpModule, provideConnectivityInterceptorProvider, provideOldRequestInterceptorProvider, provideCacheInterceptorProvider, provideCacheProvider));
    this.provideOldApiBaseUrlProvider = DoubleCheck.provider(BaseUrlModule_ProvideOldApiBaseUrlFactory.create(builder.baseUrlModule));
    // Old Retrofit reuses the converter factory and scheduler provider already assigned for the
    // new one.
    this.provideOldRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideOldRetrofitFactory.create(builder.networkModule, provideOldHttpClientProvider, provideOldApiBaseUrlProvider, provideGsonConverterFactoryProvider, provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider));
    // Error converter tied to the old Retrofit, so it decodes error bodies with that Retrofit's
    // converters.
    this.provideOldErrorResponseConverterProvider = DoubleCheck.provider(NetworkModule_ProvideOldErrorResponseConverterFactory.create(builder.networkModule, provideOldRetrofitProvider));
    // The one API interface built on the old Retrofit; every other API provider uses
    // provideNewRetrofitProvider.
    this.provideOldApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideOldApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideOldRetrofitProvider));
    this.provideUserApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideUserApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideIntercomPushClientProvider = DoubleCheck.provider(IntercomModule_ProvideIntercomPushClientFactory.create(builder.intercomModule));
    // PushNotificationRegistrationManager spans both networks: it takes the old error converter
    // and OldApi, and also UserApi from the new Retrofit, plus the Intercom push client and
    // ProfileManager.
    this.providePushNotificationRegistrationManagerProvider = DoubleCheck.provider(PushNotificationModule_ProvidePushNotificationRegistrationManagerFactory.create(builder.pushNotificationModule, provideContextProvider, provideSharedPrefsHelperProvider, providetimberProvider, provideOldErrorResponseConverterProvider, provideOldApi$Adverts_advertsCarsReleaseProvider, provideProfileManagerProvider, provideUserApi$Adverts_advertsCarsReleaseProvider, provideIntercomPushClientProvider, provideLoginEventsManagerProvider));
    // Database helper shared by the six table helpers that follow here and in initialize2.
    this.provideDatabaseHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseHelperFactory.create(builder.databaseModule));
    this.provideAdViewHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideAdViewHelperFactory.create(builder.databaseModule, provideDatabaseHelperProvider));
    // SearchHistoryHelper needs both Gson and the database helper.
    this.provideSearchHistoryHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideSearchHistoryHelperFactory.create(builder.databaseModule, provideGsonProvider, provideDatabaseHelperProvider));
    this.provideAppApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideAppApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    // AppUtils takes AppApi, so AppApi is assigned on the line before.
    this.provideAppUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAppUtilsFactory.create(builder.utilsModule, provideContextProvider, provideAppApi$Adverts_advertsCarsReleaseProvider));
    this.provideActivityCrashUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideActivityCrashUtilsFactory.create(builder.utilsModule, provideCrashlyticsProvider, provideResourcesProvider));
    this.provideWidgetUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideWidgetUtilsFactory.create(builder.utilsModule, provideContextProvider));
    // Assigned after all eighteen of its providers exist; adding a field to App's injection means
    // assigning its provider above this line.
    this.appMembersInjector = App_MembersInjector.create(provideSharedPrefsHelperProvider, providetimberProvider, providePersistentResponseCacheProvider, provideProfileManagerProvider, provideLoginEventsManagerProvider, provideProfileEventsManagerProvider, provideFirebaseConfigManagerProvider, provideAnalyticsManagerProvider, provideAmplitudeManagerProvider, provideZendeskManagerProvider, providePushNotificationRegistrationManagerProvider, provideAdViewHelperProvider, provideSearchHistoryHelperProvider, provideNewHttpClientProvider, provideOldHttpClientProvider, provideAppUtilsProvider, provideActivityCrashUtilsProvider, provideWidgetUtilsProvider);
    // RuleUtils depends only on ProfileManager and is then read by the share/watch presenter
    // injector.
    this.provideRuleUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideRuleUtilsFactory.create(builder.utilsModule, provideProfileManagerProvider));
    this.adDetailShareWatchPresenterMembersInjector = AdDetailShareWatchPresenter_MembersInjector.create(provideResourcesProvider, provideAnalyticsManagerProvider, provideRuleUtilsProvider);
    this.providePicassoHttpDownloaderProvider = DoubleCheck.provider(HttpModule_ProvidePicassoHttpDownloaderFactory.create(builder.httpModule));
    // Picasso uses the HttpModule downloader from the line above, which itself takes no app
    // provider.
    this.provideAdvertsPicassoProvider = DoubleCheck.provider(ImageModule_ProvideAdvertsPicassoFactory.create(builder.imageModule, providePicassoHttpDownloaderProvider));
    this.adDetailGalleryPresenterMembersInjector = AdDetailGalleryPresenter_MembersInjector.create(provideAnalyticsManagerProvider, provideAdvertsPicassoProvider);
    // AdvertsCache holds Gson, and is read by the payment options injector, every AutoForm
    // injector, AdvertApiHelper and DraftAdsManager.
    this.provideAdvertsCacheProvider = DoubleCheck.provider(CacheModule_ProvideAdvertsCacheFactory.create(builder.cacheModule, provideGsonProvider));
    // StripeManager takes Resources and the new API base URL; AndroidPayUtils on the next line
    // depends on it.
    this.provideStripeManagerProvider = DoubleCheck.provider(StripeModule_ProvideStripeManagerFactory.create(builder.stripeModule, provideResourcesProvider, provideNewApiBaseUrlProvider));
    this.provideAndroidPayUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAndroidPayUtilsFactory.create(builder.utilsModule, providetimberProvider, provideStripeManagerProvider));
    this.provideAnimationUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAnimationUtilsFactory.create(builder.utilsModule));
    // Payment options view receives analytics, AdvertsCache, ProfileManager, AndroidPayUtils and
    // AnimationUtils.
    this.adPlacementPaymentOptionsMembersInjector = AdPlacementPaymentOptions_MembersInjector.create(provideAnalyticsManagerProvider, provideAdvertsCacheProvider, provideProfileManagerProvider, provideAndroidPayUtilsProvider, provideAnimationUtilsProvider);
    this.searchResultMembersInjector = SearchResult_MembersInjector.create(provideAdvertsPicassoProvider);
    this.userRowViewHolderImpMembersInjector = UserRowViewHolderImp_MembersInjector.create(provideAdvertsPicassoProvider);
    this.adTypeSelectionMembersInjector = AdTypeSelection_MembersInjector.create(provideAdvertsPicassoProvider, provideAnimationUtilsProvider);
    this.cameraThumbnailMembersInjector = CameraThumbnail_MembersInjector.create(provideAdvertsPicassoProvider);
    this.draftAdViewMembersInjector = DraftAdView_MembersInjector.create(provideAdvertsPicassoProvider, provideAnimationUtilsProvider);
    // ScreenUtils, built from Resources, must come before the AutoForm and view injectors that
    // follow and before ImageManipUtils and DfpUtils in initialize2.
    this.provideScreenUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideScreenUtilsFactory.create(builder.utilsModule, provideResourcesProvider));
    // All AutoForm injectors share the same base trio of AdvertsCache, tree and ScreenUtils; some
    // add AnimationUtils, CompositeSubscriptionFactory or TimeUtils.
    this.buyNowShippingAutoFormMembersInjector = BuyNowShippingAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.minimumOfferAutoFormMembersInjector = MinimumOfferAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider, provideAnimationUtilsProvider);
    this.checkBoxAutoFormMembersInjector = CheckBoxAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider, provideAnimationUtilsProvider);
    // Assigned just before the currency AutoForm, the first injector that needs it.
    this.provideCompositeSubscription$Adverts_advertsCarsReleaseProvider = RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory.create(builder.rxModule);
    this.currencyFieldAutoFormMembersInjector = CurrencyFieldAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider, provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);
    // Date picker form is the one AutoForm that also takes TimeUtils.
    this.datePickerAutoFormMembersInjector = DatePickerAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider, provideTimeUtilsProvider);
    this.multiSelectionAutoformMembersInjector = MultiSelectionAutoform_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.numericFieldAutoFormMembersInjector = NumericFieldAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.radioButtonsAutoFormMembersInjector = RadioButtonsAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.salaryAutoFormMembersInjector = SalaryAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.selectionAutoFormMembersInjector = SelectionAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.textFieldAutoFormMembersInjector = TextFieldAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider);
    this.publicCommentsAutoFormMembersInjector = PublicCommentsAutoForm_MembersInjector.create(provideAdvertsCacheProvider, providetimberProvider, provideScreenUtilsProvider, provideAnimationUtilsProvider);
    // The last four injectors here read only ScreenUtils.
    this.bulletItemViewMembersInjector = BulletItemView_MembersInjector.create(provideScreenUtilsProvider);
    this.buyCreditCellMembersInjector = BuyCreditCell_MembersInjector.create(provideScreenUtilsProvider);
    this.enhancedTableLayoutMembersInjector = EnhancedTableLayout_MembersInjector.create(provideScreenUtilsProvider);
    this.feedbackCellMembersInjector = FeedbackCell_MembersInjector.create(provideScreenUtilsProvider);
  }

  /**
   * Second half of the wiring; it reads providers from initialize (ScreenUtils, database helper,
   * new Retrofit, ProfileManager and others), so it depends on initialize having run first.
   */
  private void initialize2(final Builder builder) {
    this.overlapPopupMenuMembersInjector = OverlapPopupMenu_MembersInjector.create(provideScreenUtilsProvider);
    // Preview helper shares the database helper with the other table helpers.
    this.providePreviewAdHelperProvider = DoubleCheck.provider(DatabaseModule_ProvidePreviewAdHelperFactory.create(builder.databaseModule, provideDatabaseHelperProvider));
    this.adStatsViewMembersInjector = AdStatsView_MembersInjector.create(providePreviewAdHelperProvider);
    this.adPlacementCheckableRowMembersInjector = AdPlacementCheckableRow_MembersInjector.create(provideScreenUtilsProvider);
    this.adPlacementFacebookShareMembersInjector = AdPlacementFacebookShare_MembersInjector.create(provideScreenUtilsProvider);
    this.checkableListItemMembersInjector = CheckableListItem_MembersInjector.create(provideScreenUtilsProvider);
    // Sticky buttons depend only on ProfileManager.
    this.adDetailStickyButtonsMembersInjector = AdDetailStickyButtons_MembersInjector.create(provideProfileManagerProvider);
    this.provideInputUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideInputUtilsFactory.create(builder.utilsModule, provideContextProvider));
    // SendEditText gets InputUtils from the line above and the unwrapped
    // CompositeSubscriptionFactory provider.
    this.sendEditTextMembersInjector = SendEditText_MembersInjector.create(provideInputUtilsProvider, provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);
    this.pushNotificationRegistrationReceiverMembersInjector = PushNotificationRegistrationReceiver_MembersInjector.create(providetimberProvider, providePushNotificationRegistrationManagerProvider);
    // IO scheduler is unwrapped; DraftAdsNotificationReceiver and DetachedNetworkApiHelper capture
    // this provider.
    this.provideIOThreadSchedulerProvider = RxModule_ProvideIOThreadSchedulerFactory.create(builder.rxModule);
    this.provideDraftAdsReminderHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDraftAdsReminderHelperFactory.create(builder.databaseModule, provideDatabaseHelperProvider));
    // Notification API comes from the new Retrofit and is read by NotificationsUtils and
    // NotificationApiHelper.
    this.provideNotificationApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideNotificationApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideUnreadNotificationHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideUnreadNotificationHelperFactory.create(builder.databaseModule, provideDatabaseHelperProvider));
    // NotificationsUtils takes eight providers, including Gson, NotificationApi, ProfileManager,
    // UnreadNotificationHelper and NotificationEventsHelper; it must precede the three
    // notification builders.
    this.provideNotificationsUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideNotificationsUtilsFactory.create(builder.utilsModule, provideContextProvider, providetimberProvider, provideGsonProvider, provideNotificationApi$Adverts_advertsCarsReleaseProvider, provideSharedPrefsHelperProvider, provideProfileManagerProvider, provideUnreadNotificationHelperProvider, provideNotificationEventsHelperProvider));
    // Unwrapped builder: each get() runs the module method with the tree, NotificationsUtils and
    // prefs.
    this.provideDefaultAdvertsNotificationBuilderProvider = NotificationBuilderModule_ProvideDefaultAdvertsNotificationBuilderFactory.create(builder.notificationBuilderModule, providetimberProvider, provideNotificationsUtilsProvider, provideSharedPrefsHelperProvider);
    // Draft reminder receiver takes seven providers, including the IO scheduler and the default
    // notification builder provider assigned just above.
    this.draftAdsNotificationReceiverMembersInjector = DraftAdsNotificationReceiver_MembersInjector.create(provideSharedPrefsHelperProvider, provideProfileManagerProvider, provideAmplitudeManagerProvider, provideFirebaseConfigManagerProvider, provideIOThreadSchedulerProvider, provideDraftAdsReminderHelperProvider, provideDefaultAdvertsNotificationBuilderProvider);
    // Receiver gets both client providers, so it sees the same OkHttpClient instances as App and
    // the two Retrofits.
    this.appUpdateReceiverMembersInjector = AppUpdateReceiver_MembersInjector.create(provideNewHttpClientProvider, provideOldHttpClientProvider);
    // OldApiHelper wraps the OldApi from the old Retrofit.
    this.provideOldApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideOldApiHelperFactory.create(builder.apiHelperModule, provideOldApi$Adverts_advertsCarsReleaseProvider));
    this.provideConversationApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideConversationApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    // New error converter built from the new Retrofit; assigned here rather than in initialize,
    // but only after provideNewRetrofitProvider exists.
    this.provideNewErrorResponseConverterProvider = DoubleCheck.provider(NetworkModule_ProvideNewErrorResponseConverterFactory.create(builder.networkModule, provideNewRetrofitProvider));
    // ImageManipUtils depends on ScreenUtils and is read by the private message builder and
    // CircleTransform.
    this.provideImageManipUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideImageManipUtilsFactory.create(builder.utilsModule, provideScreenUtilsProvider));
    // Unwrapped builder with nine inputs, including Picasso, ImageManipUtils, TimeUtils,
    // ProfileManager and UnreadNotificationHelper.
    this.providePrivateMessageNotificationBuilderProvider = NotificationBuilderModule_ProvidePrivateMessageNotificationBuilderFactory.create(builder.notificationBuilderModule, providetimberProvider, provideNotificationsUtilsProvider, provideSharedPrefsHelperProvider, provideAdvertsPicassoProvider, provideImageManipUtilsProvider, provideTimeUtilsProvider, provideProfileManagerProvider, provideUnreadNotificationHelperProvider);
    // NotificationRequestService takes twelve providers, among them both error converters and the
    // private message builder provider.
    this.notificationRequestServiceMembersInjector = NotificationRequestService_MembersInjector.create(provideAnalyticsManagerProvider, provideProfileManagerProvider, provideOldApiHelperProvider, provideConversationApi$Adverts_advertsCarsReleaseProvider, provideOldErrorResponseConverterProvider, provideNewErrorResponseConverterProvider, provideCompositeSubscription$Adverts_advertsCarsReleaseProvider, providePrivateMessageNotificationBuilderProvider, provideContextProvider, providetimberProvider, provideNotificationsUtilsProvider, provideSharedPrefsHelperProvider);
    this.advertsInstanceIdServiceMembersInjector = AdvertsInstanceIdService_MembersInjector.create(providetimberProvider, providePushNotificationRegistrationManagerProvider);
    this.provideCommentOffersNotificationBuilderProvider = NotificationBuilderModule_ProvideCommentOffersNotificationBuilderFactory.create(builder.notificationBuilderModule, providetimberProvider, provideNotificationsUtilsProvider, provideSharedPrefsHelperProvider, provideUnreadNotificationHelperProvider);
    // Messaging service takes twelve providers, including all three notification builder
    // providers, the Intercom push client and the registration manager.
    this.advertsMessagingServiceMembersInjector = AdvertsMessagingService_MembersInjector.create(provideSharedPrefsHelperProvider, providetimberProvider, provideProfileManagerProvider, provideIntercomPushClientProvider, provideUnreadNotificationHelperProvider, providePushNotificationRegistrationManagerProvider, provideNotificationEventsHelperProvider, provideNotificationsUtilsProvider, provideWidgetUtilsProvider, providePrivateMessageNotificationBuilderProvider, provideCommentOffersNotificationBuilderProvider, provideDefaultAdvertsNotificationBuilderProvider);
    this.pmWidgetProviderMembersInjector = PmWidgetProvider_MembersInjector.create(providetimberProvider, provideProfileManagerProvider, provideAnalyticsManagerProvider, provideWidgetUtilsProvider);
    // Remote views factory reads ConversationApi, TimeUtils, WidgetUtils and the tree.
    this.pmRemoteViewsFactoryMembersInjector = PmRemoteViewsFactory_MembersInjector.create(providetimberProvider, provideConversationApi$Adverts_advertsCarsReleaseProvider, provideTimeUtilsProvider, provideWidgetUtilsProvider);
    this.circleTransformMembersInjector = CircleTransform_MembersInjector.create(provideImageManipUtilsProvider);
    this.provideCameraUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideCameraUtilsFactory.create(builder.utilsModule, provideContextProvider));
    this.cameraHelperMembersInjector = CameraHelper_MembersInjector.create(provideCameraUtilsProvider);
    // EventBus is shared by FailureActionUtils, DialogPostCommentHelper, DetachedNetworkApiHelper
    // and the eventBus() accessor; the cache makes them all post to one bus.
    this.provideEventBusProvider = DoubleCheck.provider(EventModule_ProvideEventBusFactory.create(builder.eventModule));
    this.failureActionUtilsMembersInjector = FailureActionUtils_MembersInjector.create(provideLoginEventsManagerProvider, provideEventBusProvider, providetimberProvider);
    this.provideCommentApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideCommentApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    // Comment dialog helper takes both error converters along with OldApiHelper and CommentApi.
    this.dialogPostCommentHelperMembersInjector = DialogPostCommentHelper_MembersInjector.create(provideProfileManagerProvider, provideOldApiHelperProvider, provideCommentApi$Adverts_advertsCarsReleaseProvider, provideNewErrorResponseConverterProvider, provideOldErrorResponseConverterProvider, provideCompositeSubscription$Adverts_advertsCarsReleaseProvider, provideEventBusProvider);
    this.provideRefWatcherProvider = DoubleCheck.provider(LeakModule_ProvideRefWatcherFactory.create(builder.leakModule));
    // AppConfigManager is reached only through appConfigManager(); no injector in this component
    // reads this provider.
    this.provideAppConfigManager$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(AppConfigModule_ProvideAppConfigManager$Adverts_advertsCarsReleaseFactory.create(builder.appConfigModule, provideSharedPrefsHelperProvider, provideAppApi$Adverts_advertsCarsReleaseProvider, provideCompositeSubscription$Adverts_advertsCarsReleaseProvider, provideLoginEventsManagerProvider));
    // DraftAdsHelper takes the tree and database helper; DraftAdsManager below depends on it.
    this.provideDraftAdsHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideDraftAdsHelperFactory.create(builder.databaseModule, providetimberProvider, provideDatabaseHelperProvider));
    this.provideSubDomainProvider = XitiModule_ProvideSubDomainFactory.create(builder.xitiModule);
    this.provideSiteIdProvider = XitiModule_ProvideSiteIdFactory.create(builder.xitiModule);
    this.provideUseSslProvider = XitiModule_ProvideUseSslFactory.create(builder.xitiModule);
    // XitiManager combines ProfileManager with the three unwrapped Xiti values above; once cached,
    // those values stay fixed for this component.
    this.provideXitiManagerProvider = DoubleCheck.provider(XitiModule_ProvideXitiManagerFactory.create(builder.xitiModule, provideProfileManagerProvider, provideSubDomainProvider, provideSiteIdProvider, provideUseSslProvider));
    // IntercomManager takes prefs, tree, ProfileManager, WidgetUtils and both login and profile
    // event managers.
    this.provideIntercomManagerProvider = DoubleCheck.provider(IntercomModule_ProvideIntercomManagerFactory.create(builder.intercomModule, provideSharedPrefsHelperProvider, providetimberProvider, provideProfileManagerProvider, provideWidgetUtilsProvider, provideLoginEventsManagerProvider, provideProfileEventsManagerProvider));
    // Logging interceptor reads prefs and is reachable through httpLoggingInterceptor(); neither
    // client factory above takes this provider.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(HttpModule_ProvideHttpLoggingInterceptorFactory.create(builder.httpModule, provideSharedPrefsHelperProvider));
    this.provideTouchBaseUrlProvider = DoubleCheck.provider(BaseUrlModule_ProvideTouchBaseUrlFactory.create(builder.baseUrlModule));
    // APIs from here to the SearchApi line all come from the new Retrofit, so changing its base
    // URL or converters changes all of them.
    this.provideAdvertApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideAdvertApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideDiscoverApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideDiscoverApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideBuyApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideBuyApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideSavedSearchApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideSavedSearchApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideCategoryApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideCategoryApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideFeedbackApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideFeedbackApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.providePaymentApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.providePayPalApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvidePayPalApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideReportApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideReportApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideSearchApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideSearchApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideSkupeNetApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideSkupeNetApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideBlacklistApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideBlacklistApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    // AccountApiHelper pairs AccountApi with ProfileManager.
    this.provideAccountApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideAccountApiHelperFactory.create(builder.apiHelperModule, provideAccountApi$Adverts_advertsCarsReleaseProvider, provideProfileManagerProvider));
    this.provideMediaApi$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(ApiModule_ProvideMediaApi$Adverts_advertsCarsReleaseFactory.create(builder.apiModule, provideNewRetrofitProvider));
    this.provideMediaApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideMediaApiHelperFactory.create(builder.apiHelperModule, provideMediaApi$Adverts_advertsCarsReleaseProvider));
    // AdvertApiHelper pairs AdvertsCache with AdvertApi.
    this.provideAdvertApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideAdvertApiHelperFactory.create(builder.apiHelperModule, provideAdvertsCacheProvider, provideAdvertApi$Adverts_advertsCarsReleaseProvider));
    this.provideNotificationApiHelperProvider = DoubleCheck.provider(ApiHelperModule_ProvideNotificationApiHelperFactory.create(builder.apiHelperModule, provideNotificationApi$Adverts_advertsCarsReleaseProvider));
    // Detached network helper uses AccountApi, the new error converter, the unwrapped IO scheduler
    // and EventBus.
    this.provideDetachedNetworkManagerProvider = DoubleCheck.provider(ApiHelperModule_ProvideDetachedNetworkManagerFactory.create(builder.apiHelperModule, provideContextProvider, provideAccountApi$Adverts_advertsCarsReleaseProvider, provideNewErrorResponseConverterProvider, provideIOThreadSchedulerProvider, provideEventBusProvider));
    this.provideAdvertisingIdentifierHelperProvider = DoubleCheck.provider(AdvertisingIdentifierHelperModule_ProvideAdvertisingIdentifierHelperFactory.create(builder.advertisingIdentifierHelperModule, provideContextProvider, providetimberProvider));
    this.provideMessageEventsManagerProvider = DoubleCheck.provider(EventModule_ProvideMessageEventsManagerFactory.create(builder.eventModule));
    this.provideUploadImageEventManagerProvider = DoubleCheck.provider(EventModule_ProvideUploadImageEventManagerFactory.create(builder.eventModule));
    // DraftAdsManager combines context, prefs, AdvertsCache, DraftAdsHelper,
    // DraftAdsReminderHelper and AmplitudeManager.
    this.provideDraftAdsManager$Adverts_advertsCarsReleaseProvider = DoubleCheck.provider(AdModule_ProvideDraftAdsManager$Adverts_advertsCarsReleaseFactory.create(builder.adModule, provideContextProvider, provideSharedPrefsHelperProvider, provideAdvertsCacheProvider, provideDraftAdsHelperProvider, provideDraftAdsReminderHelperProvider, provideAmplitudeManagerProvider));
    this.provideCardUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideCardUtilsFactory.create(builder.utilsModule, provideResourcesProvider));
    this.provideCategoryUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideCategoryUtilsFactory.create(builder.utilsModule));
    // MathUtils must be assigned before ColorUtil on the next line, which captures it.
    this.provideMathUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideMathUtilsFactory.create(builder.utilsModule));
    this.provideColorUtilProvider = DoubleCheck.provider(UtilsModule_ProvideColorUtilFactory.create(builder.utilsModule, provideMathUtilsProvider, provideResourcesProvider));
    this.provideDfpUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideDfpUtilsFactory.create(builder.utilsModule, provideContextProvider, provideScreenUtilsProvider));
    this.provideEmailUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideEmailUtilsFactory.create(builder.utilsModule, provideProfileManagerProvider));
    this.provideFileUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideFileUtilsFactory.create(builder.utilsModule));
    this.provideNavDrawerUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideNavDrawerUtilsFactory.create(builder.utilsModule));
    this.providePhoneUtilsProvider = DoubleCheck.provider(UtilsModule_ProvidePhoneUtilsFactory.create(builder.utilsModule));
    this.provideUrlUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideUrlUtilsFactory.create(builder.utilsModule));
    // AmplitudeUtils takes TimeUtils and ProfileManager; it is reached only through
    // amplitudeUtils().
    this.provideAmplitudeUtilsProvider = DoubleCheck.provider(UtilsModule_ProvideAmplitudeUtilsFactory.create(builder.utilsModule, provideTimeUtilsProvider, provideProfileManagerProvider));
  }

  /**
   * Injecting an App sets its fields from the eighteen providers in appMembersInjector; cached
   * providers give it the same instances later accessors return.
   */
  @Override
  public void inject(App app) {
    appMembersInjector.injectMembers(app);
  }

  /**
   * Resolves to a no-op injector, so calling it leaves the notification object unchanged.
   */
  @Override
  public void inject(AdvertsNotification advertsNotification) {
    MembersInjectors.<AdvertsNotification>noOp().injectMembers(advertsNotification);
  }

  /**
   * No-op: the object passed in is left unchanged; the cached manager handed out by
   * pushNotificationRegistrationManager() is a separate path.
   */
  @Override
  public void inject(PushNotificationRegistrationManager pushNotificationRegistrationManager) {
    MembersInjectors.<PushNotificationRegistrationManager>noOp().injectMembers(pushNotificationRegistrationManager);
  }

  /**
   * Fills Resources, AnalyticsManager and RuleUtils into the presenter.
   */
  @Override
  public void inject(AdDetailShareWatchPresenter adDetailShareWatchPresenter) {
    adDetailShareWatchPresenterMembersInjector.injectMembers(adDetailShareWatchPresenter);
  }

  @Override
  public void inject(AdDetailGalleryPresenter adDetailGalleryPresenter) {
    adDetailGalleryPresenterMembersInjector.injectMembers(adDetailGalleryPresenter);
  }

  /**
   * Calling this more than once on the same view sets its fields again with the same cached
   * instances.
   */
  @Override
  public void inject(AdPlacementPaymentOptions adPlacementPaymentOptions) {
    adPlacementPaymentOptionsMembersInjector.injectMembers(adPlacementPaymentOptions);
  }

  @Override
  public void inject(SearchResult searchResult) {
    searchResultMembersInjector.injectMembers(searchResult);
  }

  @Override
  public void inject(UserRowViewHolderImp userRowViewHolderImp) {
    userRowViewHolderImpMembersInjector.injectMembers(userRowViewHolderImp);
  }

  @Override
  public void inject(AdTypeSelection adTypeSelection) {
    adTypeSelectionMembersInjector.injectMembers(adTypeSelection);
  }

  @Override
  public void inject(CameraThumbnail cameraThumbnail) {
    cameraThumbnailMembersInjector.injectMembers(cameraThumbnail);
  }

  /**
   * No-op injector for the ad object; nothing is set on it.
   */
  @Override
  public void inject(NativeAd nativeAdNode) {
    MembersInjectors.<NativeAd>noOp().injectMembers(nativeAdNode);
  }

  /**
   * Fills Picasso and AnimationUtils into the draft ad view.
   */
  @Override
  public void inject(DraftAdView draftAdsView) {
    draftAdViewMembersInjector.injectMembers(draftAdsView);
  }

  @Override
  public void inject(BuyNowShippingAutoForm buyNowShippingAutoForm) {
    buyNowShippingAutoFormMembersInjector.injectMembers(buyNowShippingAutoForm);
  }

  @Override
  public void inject(MinimumOfferAutoForm minimumOfferAutoForm) {
    minimumOfferAutoFormMembersInjector.injectMembers(minimumOfferAutoForm);
  }

  @Override
  public void inject(CheckBoxAutoForm checkBoxAutoForm) {
    checkBoxAutoFormMembersInjector.injectMembers(checkBoxAutoForm);
  }

  /**
   * The CompositeSubscriptionFactory this form receives comes from the unwrapped provider, so it
   * is not cached by this component.
   */
  @Override
  public void inject(CurrencyFieldAutoForm currencyFieldAutoForm) {
    currencyFieldAutoFormMembersInjector.injectMembers(currencyFieldAutoForm);
  }

  @Override
  public void inject(DatePickerAutoForm datePickerAutoForm) {
    datePickerAutoFormMembersInjector.injectMembers(datePickerAutoForm);
  }

  @Override
  public void inject(MultiSelectionAutoform multiSelectionAutoform) {
    multiSelectionAutoformMembersInjector.injectMembers(multiSelectionAutoform);
  }

  @Override
  public void inject(NumericFieldAutoForm numericFieldAutoForm) {
    numericFieldAutoFormMembersInjector.injectMembers(numericFieldAutoForm);
  }

  @Override
  public void inject(RadioButtonsAutoForm radioButtonsAutoForm) {
    radioButtonsAutoFormMembersInjector.injectMembers(radioButtonsAutoForm);
  }

  @Override
  public void inject(SalaryAutoForm salaryAutoForm) {
    salaryAutoFormMembersInjector.injectMembers(salaryAutoForm);
  }

  @Override
  public void inject(SelectionAutoForm selectionAutoForm) {
    selectionAutoFormMembersInjector.injectMembers(selectionAutoForm);
  }

  @Override
  public void inject(TextFieldAutoForm textFieldAutoForm) {
    textFieldAutoFormMembersInjector.injectMembers(textFieldAutoForm);
  }

  @Override
  public void inject(PublicCommentsAutoForm publicCommentsAutoForm) {
    publicCommentsAutoFormMembersInjector.injectMembers(publicCommentsAutoForm);
  }

  @Override
  public void inject(BulletItemView bulletItemView) {
    bulletItemViewMembersInjector.injectMembers(bulletItemView);
  }

  @Override
  public void inject(BuyCreditCell buyCreditCell) {
    buyCreditCellMembersInjector.injectMembers(buyCreditCell);
  }

  @Override
  public void inject(EnhancedTableLayout enhancedTableLayout) {
    enhancedTableLayoutMembersInjector.injectMembers(enhancedTableLayout);
  }

  @Override
  public void inject(FeedbackCell feedbackCell) {
    feedbackCellMembersInjector.injectMembers(feedbackCell);
  }

  @Override
  public void inject(OverlapPopupMenu overlapPopupMenu) {
    overlapPopupMenuMembersInjector.injectMembers(overlapPopupMenu);
  }

  /**
   * AdStatsView receives only PreviewAdHelper.
   */
  @Override
  public void inject(AdStatsView adStatsView) {
    adStatsViewMembersInjector.injectMembers(adStatsView);
  }

  @Override
  public void inject(AdPlacementCheckableRow adPlacementCheckableRow) {
    adPlacementCheckableRowMembersInjector.injectMembers(adPlacementCheckableRow);
  }

  @Override
  public void inject(AdPlacementFacebookShare adPlacementFacebookShare) {
    adPlacementFacebookShareMembersInjector.injectMembers(adPlacementFacebookShare);
  }

  @Override
  public void inject(CheckableListItem checkableListItem) {
    checkableListItemMembersInjector.injectMembers(checkableListItem);
  }

  @Override
  public void inject(AdDetailStickyButtons adDetailStickyButtons) {
    adDetailStickyButtonsMembersInjector.injectMembers(adDetailStickyButtons);
  }

  /**
   * SendEditText receives InputUtils and a CompositeSubscriptionFactory from the unwrapped
   * provider.
   */
  @Override
  public void inject(SendEditText sendEditText) {
    sendEditTextMembersInjector.injectMembers(sendEditText);
  }

  @Override
  public void inject(
      PushNotificationRegistrationReceiver pushNotificationRegistrationReceiver) {
    pushNotificationRegistrationReceiverMembersInjector.injectMembers(pushNotificationRegistrationReceiver);
  }

  /**
   * Fills seven fields, including the default notification builder from its unwrapped provider.
   */
  @Override
  public void inject(DraftAdsNotificationReceiver draftAdsNotificationReceiver) {
    draftAdsNotificationReceiverMembersInjector.injectMembers(draftAdsNotificationReceiver);
  }

  /**
   * Fills both OkHttpClient instances into the receiver.
   */
  @Override
  public void inject(AppUpdateReceiver appUpdateReceiver) {
    appUpdateReceiverMembersInjector.injectMembers(appUpdateReceiver);
  }

  /**
   * Fills twelve fields, mixing old and new network pieces: OldApiHelper, ConversationApi and both
   * error converters.
   */
  @Override
  public void inject(NotificationRequestService notificationRequestService) {
    notificationRequestServiceMembersInjector.injectMembers(notificationRequestService);
  }

  @Override
  public void inject(AdvertsInstanceIdService advertsInstanceIdService) {
    advertsInstanceIdServiceMembersInjector.injectMembers(advertsInstanceIdService);
  }

  /**
   * Gets every notification builder this component provides, each from an unwrapped provider.
   */
  @Override
  public void inject(AdvertsMessagingService advertsMessagingService) {
    advertsMessagingServiceMembersInjector.injectMembers(advertsMessagingService);
  }

  @Override
  public void inject(PmWidgetProvider pmWidgetProvider) {
    pmWidgetProviderMembersInjector.injectMembers(pmWidgetProvider);
  }

  @Override
  public void inject(PmRemoteViewsFactory pmRemoteViewsFactory) {
    pmRemoteViewsFactoryMembersInjector.injectMembers(pmRemoteViewsFactory);
  }

  @Override
  public void inject(CircleTransform circleTransform) {
    circleTransformMembersInjector.injectMembers(circleTransform);
  }

  @Override
  public void inject(CameraHelper cameraHelper) {
    cameraHelperMembersInjector.injectMembers(cameraHelper);
  }

  @Override
  public void inject(FailureActionUtils failureActionUtils) {
    failureActionUtilsMembersInjector.injectMembers(failureActionUtils);
  }

  /**
   * Fills seven fields, including both error converters and EventBus.
   */
  @Override
  public void inject(DialogPostCommentHelper target) {
    dialogPostCommentHelperMembersInjector.injectMembers(target);
  }

  /**
   * Returns the cached App from AppModule; repeated calls give the same object.
   */
  @Override
  public App app() {
    return provideApplicationProvider.get();
  }

  /**
   * Cached Context from AppModule; ProfileManager, PushNotificationRegistrationManager and several
   * utils receive this same instance.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Resources resources() {
    return provideResourcesProvider.get();
  }

  /**
   * First call creates Crashlytics and Fabric before the tree, since the tree's factory depends on
   * them.
   */
  @Override
  public Timber.Tree tree() {
    return providetimberProvider.get();
  }

  /**
   * RefWatcher is read only here.
   */
  @Override
  public com.squareup.leakcanary.RefWatcher refWatcher() {
    return provideRefWatcherProvider.get();
  }

  @Override
  public AdvertsCache advertsCache() {
    return provideAdvertsCacheProvider.get();
  }

  @Override
  public PersistentMessageCache persistentResponseCache() {
    return providePersistentResponseCacheProvider.get();
  }

  @Override
  public SharedPrefsHelper sharedPrefsHelper() {
    return provideSharedPrefsHelperProvider.get();
  }

  /**
   * The only path to AppConfigManager in this component.
   */
  @Override
  public AppConfigManager appConfigManager() {
    return provideAppConfigManager$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public FirebaseConfigManager firebaseConfigManager() {
    return provideFirebaseConfigManagerProvider.get();
  }

  @Override
  public UnreadNotificationHelper unreadNotificationHelper() {
    return provideUnreadNotificationHelperProvider.get();
  }

  /**
   * Returns the cached SearchHistoryHelper; the method name is fixed by AppComponent.
   */
  @Override
  public SearchHistoryHelper searchSuggestionHelper() {
    return provideSearchHistoryHelperProvider.get();
  }

  @Override
  public DraftAdsHelper draftAdsHelper() {
    return provideDraftAdsHelperProvider.get();
  }

  @Override
  public DraftAdsReminderHelper draftAdsReminderHelper() {
    return provideDraftAdsReminderHelperProvider.get();
  }

  @Override
  public AdViewHelper adViewHelper() {
    return provideAdViewHelperProvider.get();
  }

  @Override
  public PreviewAdHelper previewAdHelper() {
    return providePreviewAdHelperProvider.get();
  }

  /**
   * Each call runs the module method again, because this provider is not wrapped in DoubleCheck.
   */
  @Override
  public PrivateMessageNotificationBuilder privateMessageNotificationBuilder() {
    return providePrivateMessageNotificationBuilderProvider.get();
  }

  /**
   * Not cached: two calls mean two trips through NotificationBuilderModule.
   */
  @Override
  public CommentOffersNotificationBuilder commentOffersNotificationBuilder() {
    return provideCommentOffersNotificationBuilderProvider.get();
  }

  /**
   * Not cached, like the other two notification builder accessors.
   */
  @Override
  public DefaultAdvertsNotificationBuilder defaultAdvertsNotificationBuilder() {
    return provideDefaultAdvertsNotificationBuilderProvider.get();
  }

  @Override
  public XitiManager xitiManager() {
    return provideXitiManagerProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public AmplitudeManager amplitudeManager() {
    return provideAmplitudeManagerProvider.get();
  }

  @Override
  public IntercomManager intercomManager() {
    return provideIntercomManagerProvider.get();
  }

  @Override
  public StripeManager stripeManager() {
    return provideStripeManagerProvider.get();
  }

  /**
   * Returns the cached logging interceptor built from prefs; the clients above are built without
   * it.
   */
  @Override
  public HttpLoggingInterceptor httpLoggingInterceptor() {
    return provideHttpLoggingInterceptorProvider.get();
  }

  /**
   * Same cached instance AppUpdateReceiver and App receive.
   */
  @Override
  public OkHttpClient oldOkHttpClient() {
    return provideOldHttpClientProvider.get();
  }

  @Override
  public OkHttpClient newOkHttpClient() {
    return provideNewHttpClientProvider.get();
  }

  /**
   * First call creates the new client, base URL, Gson with its adapters and converter factory
   * before the Retrofit itself.
   */
  @Override
  public Retrofit newRetrofit() {
    return provideNewRetrofitProvider.get();
  }

  /**
   * Built from the old client and old base URL; shares the converter factory with newRetrofit().
   */
  @Override
  public Retrofit oldRetrofit() {
    return provideOldRetrofitProvider.get();
  }

  /**
   * Creating this creates the new Retrofit if it does not exist yet.
   */
  @Override
  public Converter<ResponseBody, AdvertsBaseError> newErrorResponseConverter() {
    return provideNewErrorResponseConverterProvider.get();
  }

  @Override
  public Converter<ResponseBody, AdvertsBaseError> oldErrorResponseConverter() {
    return provideOldErrorResponseConverterProvider.get();
  }

  /**
   * Touch base URL is read only through this accessor.
   */
  @Override
  public String touchBaseUrl() {
    return provideTouchBaseUrlProvider.get();
  }

  /**
   * The only API interface backed by the old Retrofit.
   */
  @Override
  public OldApi oldApi() {
    return provideOldApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public AdvertApi advertApi() {
    return provideAdvertApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public ConversationApi conversationApi() {
    return provideConversationApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public DiscoverApi discoverApi() {
    return provideDiscoverApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public BuyApi buyApi() {
    return provideBuyApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public AccountApi accountApi() {
    return provideAccountApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public SavedSearchApi savedSearchApi() {
    return provideSavedSearchApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public UserApi userApi() {
    return provideUserApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public CategoryApi categoryApi() {
    return provideCategoryApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public CommentApi commentApi() {
    return provideCommentApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public FeedbackApi feedbackApi() {
    return provideFeedbackApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public PaymentApi paymentApi() {
    return providePaymentApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public PayPalApi payPalApi() {
    return providePayPalApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public ReportApi reportApi() {
    return provideReportApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public SearchApi searchApi() {
    return provideSearchApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public NotificationApi notificationApi() {
    return provideNotificationApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public SkupeNetApi skupeNetApi() {
    return provideSkupeNetApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public BlacklistApi blacklistApi() {
    return provideBlacklistApi$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public AccountApiHelper accountApiHelper() {
    return provideAccountApiHelperProvider.get();
  }

  @Override
  public MediaApiHelper mediaApiHelper() {
    return provideMediaApiHelperProvider.get();
  }

  @Override
  public AdvertApiHelper advertApiHelper() {
    return provideAdvertApiHelperProvider.get();
  }

  @Override
  public NotificationApiHelper notificationApiHelper() {
    return provideNotificationApiHelperProvider.get();
  }

  @Override
  public OldApiHelper oldApiHelper() {
    return provideOldApiHelperProvider.get();
  }

  /**
   * Returns the cached DetachedNetworkApiHelper; the method name comes from AppComponent.
   */
  @Override
  public DetachedNetworkApiHelper detachedNetworkManager() {
    return provideDetachedNetworkManagerProvider.get();
  }

  /**
   * Same ProfileManager instance that injectors and other managers hold, because the provider is
   * cached.
   */
  @Override
  public ProfileManager profileManager() {
    return provideProfileManagerProvider.get();
  }

  @Override
  public PushNotificationRegistrationManager pushNotificationRegistrationManager() {
    return providePushNotificationRegistrationManagerProvider.get();
  }

  /**
   * The single Gson with all twenty adapters registered.
   */
  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  /**
   * Returns the cached Picasso that image views and the private message builder also use.
   */
  @Override
  public Picasso picasso() {
    return provideAdvertsPicassoProvider.get();
  }

  @Override
  public EventBus eventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public AdvertisingIdentifierHelper advertisingIdentifierHelper() {
    return provideAdvertisingIdentifierHelperProvider.get();
  }

  @Override
  public NotificationEventsHelper notificationEventsHelper() {
    return provideNotificationEventsHelperProvider.get();
  }

  @Override
  public LoginEventsManager loginEventsManager() {
    return provideLoginEventsManagerProvider.get();
  }

  @Override
  public ProfileEventsManager profileEventsManager() {
    return provideProfileEventsManagerProvider.get();
  }

  @Override
  public MessageEventsManager messageEventsManager() {
    return provideMessageEventsManagerProvider.get();
  }

  @Override
  public UploadImageEventManager uploadImageEventManager() {
    return provideUploadImageEventManagerProvider.get();
  }

  @Override
  public DraftAdsManager draftAdsManager() {
    return provideDraftAdsManager$Adverts_advertsCarsReleaseProvider.get();
  }

  @Override
  public AndroidPayUtils androidPayUtils() {
    return provideAndroidPayUtilsProvider.get();
  }

  @Override
  public AnimationUtils animationUtils() {
    return provideAnimationUtilsProvider.get();
  }

  /**
   * CrashUtils built from Crashlytics and Resources; App receives the same instance.
   */
  @Override
  public CrashUtils activityCrashUtils() {
    return provideActivityCrashUtilsProvider.get();
  }

  @Override
  public AppUtils appUtils() {
    return provideAppUtilsProvider.get();
  }

  @Override
  public CameraUtils cameraUtils() {
    return provideCameraUtilsProvider.get();
  }

  @Override
  public CardUtils cardUtils() {
    return provideCardUtilsProvider.get();
  }

  @Override
  public CategoryUtils categoryUtils() {
    return provideCategoryUtilsProvider.get();
  }

  /**
   * First call creates MathUtils too, if absent, since ColorUtil depends on it.
   */
  @Override
  public ColorUtil colorUtil() {
    return provideColorUtilProvider.get();
  }

  @Override
  public DfpUtils dfpUtils() {
    return provideDfpUtilsProvider.get();
  }

  @Override
  public EmailUtils emailUtils() {
    return provideEmailUtilsProvider.get();
  }

  @Override
  public FileUtils fileUtils() {
    return provideFileUtilsProvider.get();
  }

  @Override
  public ImageManipUtils imageManipUtils() {
    return provideImageManipUtilsProvider.get();
  }

  @Override
  public InputUtils inputUtils() {
    return provideInputUtilsProvider.get();
  }

  @Override
  public MathUtils mathUtils() {
    return provideMathUtilsProvider.get();
  }

  @Override
  public NavDrawerUtils navDrawerUtils() {
    return provideNavDrawerUtilsProvider.get();
  }

  @Override
  public NotificationsUtils notificationsUtils() {
    return provideNotificationsUtilsProvider.get();
  }

  @Override
  public ScreenUtils screenUtils() {
    return provideScreenUtilsProvider.get();
  }

  @Override
  public PhoneUtils phoneUtils() {
    return providePhoneUtilsProvider.get();
  }

  @Override
  public RuleUtils ruleUtils() {
    return provideRuleUtilsProvider.get();
  }

  @Override
  public TimeUtils timeUtils() {
    return provideTimeUtilsProvider.get();
  }

  @Override
  public UrlUtils urlUtils() {
    return provideUrlUtilsProvider.get();
  }

  @Override
  public WidgetUtils widgetUtils() {
    return provideWidgetUtilsProvider.get();
  }

  @Override
  public AmplitudeUtils amplitudeUtils() {
    return provideAmplitudeUtilsProvider.get();
  }

  /**
   * Collects module instances before build(); each setter keeps the last value passed in, and
   * build() either rejects or fills in the modules still missing.
   */
  public static final class Builder {
    /**
     * Required: build() throws if unset. Supplies only SharedPrefsHelper.
     */
    private SharedPrefsModule sharedPrefsModule;

    /**
     * Required. Supplies Crashlytics, Fabric and the Timber tree.
     */
    private LoggingModule loggingModule;

    /**
     * Defaults to new EventModule(). Supplies six bindings: login, profile, message and
     * upload-image event managers, NotificationEventsHelper and EventBus.
     */
    private EventModule eventModule;

    /**
     * Defaults to new CacheModule(). Supplies PersistentMessageCache and AdvertsCache.
     */
    private CacheModule cacheModule;

    /**
     * Required. Supplies Context, Resources and App.
     */
    private AppModule appModule;

    /**
     * Required. Supplies nine bindings: both clients, both request interceptors, the connectivity
     * and cache interceptors, Cache, the Picasso downloader and the logging interceptor.
     */
    private HttpModule httpModule;

    /**
     * Defaults to new BaseUrlModule(). Supplies the new, old and touch base URLs.
     */
    private BaseUrlModule baseUrlModule;

    /**
     * Defaults to new TypeAdapterModule(). Supplies the twenty Gson adapters.
     */
    private TypeAdapterModule typeAdapterModule;

    /**
     * Defaults to new UtilsModule(). Supplies all twenty-three utils bindings.
     */
    private UtilsModule utilsModule;

    /**
     * Defaults to new GsonModule(). Supplies Gson and the converter factory.
     */
    private GsonModule gsonModule;

    /**
     * Defaults to new RxModule(). All three of its bindings are unwrapped.
     */
    private RxModule rxModule;

    /**
     * Defaults to new NetworkModule(). Supplies both Retrofits and both error converters.
     */
    private NetworkModule networkModule;

    /**
     * Defaults to new ApiModule(). Supplies the twenty API interfaces.
     */
    private ApiModule apiModule;

    /**
     * Defaults to new AccountModule(). Supplies ProfileManager.
     */
    private AccountModule accountModule;

    /**
     * Required. Supplies AmplitudeManager, log level, Tracker and AnalyticsManager.
     */
    private AnalyticsModule analyticsModule;

    /**
     * Defaults to new AppConfigModule(). Supplies FirebaseConfigManager and AppConfigManager.
     */
    private AppConfigModule appConfigModule;

    /**
     * Required. Supplies ZendeskManager.
     */
    private ZendeskManagerModule zendeskManagerModule;

    /**
     * Required. Supplies the Intercom push client and IntercomManager.
     */
    private IntercomModule intercomModule;

    /**
     * Defaults to new PushNotificationModule(). Supplies the registration manager.
     */
    private PushNotificationModule pushNotificationModule;

    /**
     * Required. Supplies the database helper and six table helpers.
     */
    private DatabaseModule databaseModule;

    /**
     * Required. Supplies Picasso.
     */
    private ImageModule imageModule;

    /**
     * Defaults to new StripeModule(). Supplies StripeManager.
     */
    private StripeModule stripeModule;

    /**
     * Required. Supplies the three notification builders, all unwrapped.
     */
    private NotificationBuilderModule notificationBuilderModule;

    /**
     * Defaults to new ApiHelperModule(). Supplies six API helpers.
     */
    private ApiHelperModule apiHelperModule;

    /**
     * Defaults to new LeakModule(). Supplies RefWatcher.
     */
    private LeakModule leakModule;

    /**
     * Required. Supplies the three unwrapped Xiti values and XitiManager.
     */
    private XitiModule xitiModule;

    /**
     * Defaults to a new module. Supplies AdvertisingIdentifierHelper.
     */
    private AdvertisingIdentifierHelperModule advertisingIdentifierHelperModule;

    /**
     * Defaults to new AdModule(). Supplies DraftAdsManager.
     */
    private AdModule adModule;

    /**
     * Private, so builder() is the way to obtain one.
     */
    private Builder() {
    }

    /**
     * Checks modules in field order: eleven must have been set and throw IllegalStateException
     * naming the module class if missing; the other seventeen are created with their no-argument
     * constructors. With only the eleven required setters called, the component ends up with
     * seventeen default modules. The defaults are stored back into this builder, so a second
     * build() reuses them while creating a separate graph.
     */
    public AppComponent build() {
      // The first missing required module stops the build; a builder missing both
      // SharedPrefsModule and LoggingModule reports only SharedPrefsModule.
      if (sharedPrefsModule == null) {
        throw new IllegalStateException(SharedPrefsModule.class.getCanonicalName() + " must be set");
      }
      if (loggingModule == null) {
        throw new IllegalStateException(LoggingModule.class.getCanonicalName() + " must be set");
      }
      // Default case: a missing optional module is created here rather than rejected.
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
      }
      if (baseUrlModule == null) {
        this.baseUrlModule = new BaseUrlModule();
      }
      if (typeAdapterModule == null) {
        this.typeAdapterModule = new TypeAdapterModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (gsonModule == null) {
        this.gsonModule = new GsonModule();
      }
      if (rxModule == null) {
        this.rxModule = new RxModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (analyticsModule == null) {
        throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
      }
      if (appConfigModule == null) {
        this.appConfigModule = new AppConfigModule();
      }
      if (zendeskManagerModule == null) {
        throw new IllegalStateException(ZendeskManagerModule.class.getCanonicalName() + " must be set");
      }
      if (intercomModule == null) {
        throw new IllegalStateException(IntercomModule.class.getCanonicalName() + " must be set");
      }
      if (pushNotificationModule == null) {
        this.pushNotificationModule = new PushNotificationModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      if (imageModule == null) {
        throw new IllegalStateException(ImageModule.class.getCanonicalName() + " must be set");
      }
      if (stripeModule == null) {
        this.stripeModule = new StripeModule();
      }
      if (notificationBuilderModule == null) {
        throw new IllegalStateException(NotificationBuilderModule.class.getCanonicalName() + " must be set");
      }
      if (apiHelperModule == null) {
        this.apiHelperModule = new ApiHelperModule();
      }
      if (leakModule == null) {
        this.leakModule = new LeakModule();
      }
      if (xitiModule == null) {
        throw new IllegalStateException(XitiModule.class.getCanonicalName() + " must be set");
      }
      if (advertisingIdentifierHelperModule == null) {
        this.advertisingIdentifierHelperModule = new AdvertisingIdentifierHelperModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      // The constructor reads these fields directly, so every module field is non-null by this
      // point.
      return new DaggerAppComponent(this);
    }

    @Deprecated
    public Builder moshiModule(MoshiModule moshiModule) {
      Preconditions.checkNotNull(moshiModule);
      return this;
    }

    /**
     * Setters share one rule: checkNotNull throws NullPointerException for null, and a second call
     * replaces the module stored by the first.
     */
    public Builder sharedPrefsModule(SharedPrefsModule sharedPrefsModule) {
      this.sharedPrefsModule = Preconditions.checkNotNull(sharedPrefsModule);
      return this;
    }

    public Builder loggingModule(LoggingModule loggingModule) {
      this.loggingModule = Preconditions.checkNotNull(loggingModule);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    /**
     * AppModule has no default in build(), so leaving this out makes build() throw.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder baseUrlModule(BaseUrlModule baseUrlModule) {
      this.baseUrlModule = Preconditions.checkNotNull(baseUrlModule);
      return this;
    }

    public Builder typeAdapterModule(TypeAdapterModule typeAdapterModule) {
      this.typeAdapterModule = Preconditions.checkNotNull(typeAdapterModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }

    public Builder gsonModule(GsonModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    public Builder rxModule(RxModule rxModule) {
      this.rxModule = Preconditions.checkNotNull(rxModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * Required by build(); Tracker, AnalyticsManager and AmplitudeManager all come from this
     * module.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder appConfigModule(AppConfigModule appConfigModule) {
      this.appConfigModule = Preconditions.checkNotNull(appConfigModule);
      return this;
    }

    public Builder zendeskManagerModule(ZendeskManagerModule zendeskManagerModule) {
      this.zendeskManagerModule = Preconditions.checkNotNull(zendeskManagerModule);
      return this;
    }

    public Builder intercomModule(IntercomModule intercomModule) {
      this.intercomModule = Preconditions.checkNotNull(intercomModule);
      return this;
    }

    public Builder pushNotificationModule(PushNotificationModule pushNotificationModule) {
      this.pushNotificationModule = Preconditions.checkNotNull(pushNotificationModule);
      return this;
    }

    /**
     * Required; all table helpers depend on the database helper from this module.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder imageModule(ImageModule imageModule) {
      this.imageModule = Preconditions.checkNotNull(imageModule);
      return this;
    }

    public Builder stripeModule(StripeModule stripeModule) {
      this.stripeModule = Preconditions.checkNotNull(stripeModule);
      return this;
    }

    /**
     * Required; the notification builders it supplies are not cached, so its methods run on each
     * builder request.
     */
    public Builder notificationBuilderModule(NotificationBuilderModule notificationBuilderModule) {
      this.notificationBuilderModule = Preconditions.checkNotNull(notificationBuilderModule);
      return this;
    }

    public Builder apiHelperModule(ApiHelperModule apiHelperModule) {
      this.apiHelperModule = Preconditions.checkNotNull(apiHelperModule);
      return this;
    }

    public Builder leakModule(LeakModule leakModule) {
      this.leakModule = Preconditions.checkNotNull(leakModule);
      return this;
    }

    /**
     * Required; XitiManager reads the three values this module provides.
     */
    public Builder xitiModule(XitiModule xitiModule) {
      this.xitiModule = Preconditions.checkNotNull(xitiModule);
      return this;
    }

    public Builder advertisingIdentifierHelperModule(
        AdvertisingIdentifierHelperModule advertisingIdentifierHelperModule) {
      this.advertisingIdentifierHelperModule = Preconditions.checkNotNull(advertisingIdentifierHelperModule);
      return this;
    }

    /**
     * Optional; when skipped, build() creates a default AdModule for DraftAdsManager.
     */
    public Builder adModule(AdModule adModule) {
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }
  }
}
