package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.res.Resources;
import com.zenrerio.adverts.PriceCheckerActivity_MembersInjector;
import com.zenrerio.adverts.activities.PriceCheckerDrawerActivity_MembersInjector;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity;
import com.zenrerio.adverts.activities.blacklist.AdvertsBlacklistActivity_MembersInjector;
import com.zenrerio.adverts.activities.features.DiscoverActivity;
import com.zenrerio.adverts.activities.features.DiscoverActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity;
import com.zenrerio.adverts.activities.profile.AdvertsPrivateProfileActivity_MembersInjector;
import com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp;
import com.zenrerio.adverts.activities.profile.DealerPublicProfileScreenImp_MembersInjector;
import com.zenrerio.adverts.activities.profile.ProfileDeepLinkActivity_MembersInjector;
import com.zenrerio.adverts.adapters.CameraPagerAdapter;
import com.zenrerio.adverts.adapters.CameraPagerAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailAdapter_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailViewHolder;
import com.zenrerio.adverts.adapters.recycler.ad.AdPlacementImageThumbnailViewHolder_MembersInjector;
import com.zenrerio.adverts.adapters.recycler.profile.PrivateAdsRecyclerAdapter_MembersInjector;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailViewHolder_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity;
import com.zenrerio.adverts.ads.place.search.CategorySearchActivity_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchFooterViewHolder;
import com.zenrerio.adverts.ads.place.search.CategorySearchFooterViewHolder_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchPresenterImp;
import com.zenrerio.adverts.ads.place.search.CategorySearchPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.place.search.CategorySearchSuggestionViewHolder;
import com.zenrerio.adverts.ads.place.search.CategorySearchSuggestionViewHolder_MembersInjector;
import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.customview.BottomMessageBar;
import com.zenrerio.adverts.customview.BottomMessageBar_MembersInjector;
import com.zenrerio.adverts.customview.NotificationIcon_MembersInjector;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection;
import com.zenrerio.adverts.customview.discover.DiscoverAdSection_MembersInjector;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection;
import com.zenrerio.adverts.customview.discover.DiscoverThemeSection_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginDetailsView;
import com.zenrerio.adverts.customview.login.LoginDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginInputView;
import com.zenrerio.adverts.customview.login.LoginInputView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginSignUpChooserView;
import com.zenrerio.adverts.customview.login.LoginSignUpChooserView_MembersInjector;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpChooseAvatarView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpFacebookConnectView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpFacebookDetailsView_MembersInjector;
import com.zenrerio.adverts.customview.login.SignUpSuccessView_MembersInjector;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar;
import com.zenrerio.adverts.customview.toolbar.AdDetailToolbar_MembersInjector;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar_MembersInjector;
import com.zenrerio.adverts.helpers.AdvertisingIdentifierHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.PersistentMessageCache;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideActivityFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideAdvertsLoginManagerFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideContextFactory;
import com.zenrerio.adverts.modules.activity.ActivityModule_ProvideFacebookLoginManagerFactory;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.DetachedNetworkApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.api.helper.NotificationApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.BlacklistApi;
import com.zenrerio.adverts.modules.api.rest.CategoryApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.DiscoverApi;
import com.zenrerio.adverts.modules.api.rest.FeedbackApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.api.rest.PaymentApi;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.app.AppConfigManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;
import com.zenrerio.adverts.modules.db.ad.preview.PreviewAdHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.helper.ActivityHelperModule_ProvideSmsVerificationClientFactory;
import com.zenrerio.adverts.notifications.NotificationPresenterImp_MembersInjector;
import com.zenrerio.adverts.notifications.NotificationViewHolder_MembersInjector;
import com.zenrerio.adverts.notifications.NotificationsActivity_MembersInjector;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp;
import com.zenrerio.adverts.presenters.discover.DiscoverPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.DealerPublicProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.search.SearchActionBar_MembersInjector;
import com.zenrerio.adverts.search.SearchHistoryViewHolder_MembersInjector;
import com.zenrerio.adverts.search.nearby.NearbyPermissionView;
import com.zenrerio.adverts.search.nearby.NearbyPermissionView_MembersInjector;
import com.zenrerio.adverts.settings.LicensingActivity;
import com.zenrerio.adverts.settings.LicensingActivity_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsActivity_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsAdapter_MembersInjector;
import com.zenrerio.adverts.settings.NotificationSettingsPresenterImp_MembersInjector;
import com.zenrerio.adverts.toolbar.SearchToolbar_MembersInjector;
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
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder;
import com.zenrerio.adverts.viewholder.AdDetailCommentCellViewHolder_MembersInjector;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder;
import com.zenrerio.adverts.viewholder.discover.DiscoverAdViewHolder_MembersInjector;
import com.google.gson.Gson;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;

/**
 * Generated activity component that wires the member injectors and providers for the activity screens.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<AccountApiHelper> accountApiHelperProvider;

    private Provider<AccountApi> accountApiProvider;

    private Provider<CrashUtils> activityCrashUtilsProvider;

    /**
     * MembersInjector fields fill the fields of instances created elsewhere, such as activities,
     * views and view holders. Provider fields hand out instances on each get().
     */
    private MembersInjector<AdDetailCommentCellViewHolder>
            adDetailCommentCellViewHolderMembersInjector;

    private MembersInjector<AdDetailToolbar> adDetailToolbarMembersInjector;

    private MembersInjector<AdPlacementImageThumbnailAdapter>
            adPlacementImageThumbnailAdapterMembersInjector;

    private MembersInjector<AdPlacementImageThumbnailViewHolder>
            adPlacementImageThumbnailViewHolderMembersInjector;

    private Provider<AdViewHelper> adViewHelperProvider;

    private Provider<AdvertApi> advertApiProvider;

    private Provider<AdvertisingIdentifierHelper> advertisingIdentifierHelperProvider;

    private MembersInjector<AdvertsBlacklistActivity> advertsBlacklistActivityMembersInjector;

    private Provider<AdvertsCache> advertsCacheProvider;

    private MembersInjector<AdvertsPrivateProfileActivity> advertsPrivateProfileActivityMembersInjector;

    private Provider<AmplitudeManager> amplitudeManagerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<AndroidPayUtils> androidPayUtilsProvider;

    private Provider<AnimationUtils> animationUtilsProvider;

    private Provider<AppConfigManager> appConfigManagerProvider;

    private Provider<AppUtils> appUtilsProvider;

    private Provider<BlacklistApi> blacklistApiProvider;

    private MembersInjector<BottomMessageBar> bottomMessageBarMembersInjector;

    private MembersInjector<CameraPagerAdapter> cameraPagerAdapterMembersInjector;

    private Provider<CameraUtils> cameraUtilsProvider;

    private Provider<CardUtils> cardUtilsProvider;

    private Provider<CategoryApi> categoryApiProvider;

    private MembersInjector<CategorySearchActivity> categorySearchActivityMembersInjector;

    private MembersInjector<CategorySearchFooterViewHolder> categorySearchFooterViewHolderMembersInjector;

    private MembersInjector<CategorySearchPresenterImp> categorySearchPresenterImpMembersInjector;

    private MembersInjector<CategorySearchSuggestionViewHolder>
            categorySearchSuggestionViewHolderMembersInjector;

    private Provider<ColorUtil> colorUtilProvider;

    /**
     * Two Provider<Context> fields share this type. This one delegates to appComponent.context()
     * on each get(). provideContextProvider comes from the activity module and is memoized.
     * Because the types match, passing one where the other belongs still compiles, so check the
     * choice in each create call by name.
     */
    private Provider<Context> contextProvider;

    private Provider<ConversationApi> conversationApiProvider;

    private MembersInjector<DealerPublicProfilePresenterImp> dealerPublicProfilePresenterImpMembersInjector;

    private MembersInjector<DealerPublicProfileScreenImp> dealerPublicProfileScreenImpMembersInjector;

    /**
     * This field is named after appComponent.detachedNetworkManager() and holds a provider of
     * DetachedNetworkApiHelper.
     */
    private Provider<DetachedNetworkApiHelper> detachedNetworkManagerProvider;

    private Provider<DfpUtils> dfpUtilsProvider;

    private MembersInjector<DiscoverActivity> discoverActivityMembersInjector;

    private MembersInjector<DiscoverAdSection> discoverAdSectionMembersInjector;

    private MembersInjector<DiscoverAdViewHolder> discoverAdViewHolderMembersInjector;

    private Provider<DiscoverApi> discoverApiProvider;

    private MembersInjector<DiscoverPresenterImp> discoverPresenterImpMembersInjector;

    private MembersInjector<DiscoverThemeSection> discoverThemeSectionMembersInjector;

    private Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;

    private Provider<EmailUtils> emailUtilsProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<FeedbackApi> feedbackApiProvider;

    private Provider<FileUtils> fileUtilsProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    private Provider<ImageManipUtils> imageManipUtilsProvider;

    private Provider<InputUtils> inputUtilsProvider;

    private Provider<IntercomManager> intercomManagerProvider;

    private MembersInjector<LicensingActivity> licensingActivityMembersInjector;

    private MembersInjector<LoginDetailsView> loginDetailsViewMembersInjector;

    private Provider<LoginEventsManager> loginEventsManagerProvider;

    private MembersInjector<LoginInputView> loginInputViewMembersInjector;

    private MembersInjector<LoginSignUpChooserView> loginSignUpChooserViewMembersInjector;

    private MembersInjector<LoginSignUpScreensManager> loginSignUpScreensManagerMembersInjector;

    private Provider<MediaApiHelper> mediaApiHelperProvider;

    private Provider<MessageEventsManager> messageEventsManagerProvider;

    private Provider<NavDrawerUtils> navDrawerUtilsProvider;

    private MembersInjector<NearbyPermissionView> nearbyPermissionViewMembersInjector;

    /**
     * This has the same type as oldOkHttpClientProvider. Only the name says which appComponent
     * method backs it.
     */
    private Provider<OkHttpClient> newOkHttpClientProvider;

    // Bridges app-component bindings and builds the member injectors for the activity screens.
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // Every provider passed into a create call is read as a field value at that moment, and
        // the injector keeps that reference. So each provider must be assigned before the create
        // call that takes it. Providers read in initialize2 but not assigned in it must already be
        // set when initialize2 runs. A field that is still null here leaves the injector holding
        // null, and the failure shows up only when that screen is injected. This injector takes
        // the same 18 leading providers as the other activity injectors below, from
        // advertsCacheProvider through amplitudeManagerProvider, in the same order. It then
        // appends eight more, from eventBusProvider through appUtilsProvider, for 26 arguments in
        // all.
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

        // This injector takes only profileManagerProvider and none of the 18 shared providers the
        // activity injectors use.
        this.profileDeepLinkActivityMembersInjector =
                ProfileDeepLinkActivity_MembersInjector.create(profileManagerProvider);

        // This takes exactly the 18 shared providers. Adding one to that shared set means updating
        // this call and every other activity injector that repeats it.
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

        // This takes the shared 18 plus eventBusProvider, providePermissionHelperProvider and
        // provideLocationApiClientProvider. PriceCheckerDrawerActivity at 1191 has the same
        // 21-argument list.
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

        // This takes the shared 18 plus advertApiProvider, newErrorResponseConverterProvider and
        // the main-thread and IO scheduler providers, in that order.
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

        // The order matters from here on. CategorySearchPresenterImp,
        // NotificationSettingsPresenterImp, DealerPublicProfilePresenterImp, DiscoverPresenterImp
        // and UserCommentsPresenterImp all take this provider below, so it must be assigned before
        // any of them. DoubleCheck memoizes the module's result, so every get() on this component
        // returns the same Context object. A component built from another Builder gets its own.
        this.provideContextProvider =
                DoubleCheck.provider(ActivityModule_ProvideContextFactory.create(builder.activityModule));

        // This must come before 408. CategorySearchPresenterImp, NotificationSettingsPresenterImp,
        // DealerPublicProfileScreenImp, DealerPublicProfilePresenterImp, AdDetailToolbar,
        // NotificationSettingsAdapter, DiscoverPresenterImp and UserCommentsPresenterImp all take
        // it.
        this.resourcesProvider =
                new Factory<Resources>() {
                    // builder.appComponent is copied into a final field when this factory is
                    // built, so later changes to the builder do not reach it. A null appComponent
                    // does not fail here. The NullPointerException comes on the first get(). Every
                    // anonymous Factory in this method follows the same pattern.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Resources get() {
                        // checkNotNull turns a null from appComponent into a NullPointerException
                        // with this message at lookup time. Without it, null would be stored
                        // silently in the injected field. The wrapper keeps no instance of its
                        // own, so each get() asks appComponent again.
                        return Preconditions.checkNotNull(
                                appComponent.resources(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This is assigned just before CategorySearchPresenterImp's injector because that is its
        // only taker in this method. Moving it below 408 would hand that injector a null provider.
        this.categoryApiProvider =
                new Factory<CategoryApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CategoryApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.categoryApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Arguments are positional and must follow the parameter order of this injector's create
        // method. Providers of the same type placed side by side would still compile if swapped,
        // so this order cannot be checked by type alone.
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

        this.categorySearchFooterViewHolderMembersInjector =
                CategorySearchFooterViewHolder_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        // This takes exactly the shared 18, like AdvertsBlacklistActivity,
        // NotificationSettingsActivity and PriceCheckerActivity.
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

        // This must precede NotificationsActivity's injector at 470, which takes it.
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

        // NotificationsActivity (470), NotificationPresenterImp (497) and
        // NotificationSettingsPresenterImp (541) all take this. It must be assigned before the
        // first of them.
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

        // This takes the shared 18 providers, then six screen-specific ones:
        // unreadNotificationHelperProvider, notificationApiProvider,
        // newErrorResponseConverterProvider, provideIOThreadSchedulerProvider, eventBusProvider
        // and urlUtilsProvider, for 24 in all.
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

        this.notificationPresenterImpMembersInjector =
                NotificationPresenterImp_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        notificationApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider);

        this.notificationViewHolderMembersInjector =
                NotificationViewHolder_MembersInjector.create(picassoProvider, timeUtilsProvider);

        // This takes exactly the shared 18 providers. The notification-specific providers go to
        // NotificationSettingsPresenterImp at 541 instead.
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

        // This is assigned only now because NotificationSettingsPresenterImp at 541 is its first
        // taker. It must stay above that call.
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

        // Context comes first here, then resources, xiti and analytics. This differs from
        // CategorySearchPresenterImp, which takes analytics before resources, because each list
        // follows its own create method.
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

        this.dealerPublicProfileScreenImpMembersInjector =
                DealerPublicProfileScreenImp_MembersInjector.create(
                        analyticsManagerProvider,
                        animationUtilsProvider,
                        colorUtilProvider,
                        resourcesProvider,
                        eventBusProvider);

        // This mixes the activity-scoped context with appComponent delegates such as
        // resourcesProvider. Only the context is memoized per component.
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

        this.adDetailToolbarMembersInjector =
                AdDetailToolbar_MembersInjector.create(
                        animationUtilsProvider, appUtilsProvider, colorUtilProvider, resourcesProvider);

        this.searchToolbarMembersInjector =
                SearchToolbar_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        this.searchResultsToolbarMembersInjector =
                SearchResultsToolbar_MembersInjector.create(animationUtilsProvider);

        this.searchActionBarMembersInjector =
                SearchActionBar_MembersInjector.create(sharedPrefsHelperProvider, provideButtonHelperProvider);

        this.privateAdsRecyclerAdapterMembersInjector =
                PrivateAdsRecyclerAdapter_MembersInjector.create(sharedPrefsHelperProvider);

        // Here the composite subscription comes before the lifecycle provider, the reverse of the
        // view-holder injectors near it. Keep each list in its own create method's order.
        this.notificationIconMembersInjector =
                NotificationIcon_MembersInjector.create(
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideActivityLifecycleProvider,
                        notificationEventsHelperProvider);

        this.notificationSettingsAdapterMembersInjector =
                NotificationSettingsAdapter_MembersInjector.create(
                        resourcesProvider, sharedPrefsHelperProvider);

        this.cameraPagerAdapterMembersInjector =
                CameraPagerAdapter_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        eventBusProvider,
                        picassoProvider,
                        animationUtilsProvider);

        this.adPlacementImageThumbnailAdapterMembersInjector =
                AdPlacementImageThumbnailAdapter_MembersInjector.create(screenUtilsProvider);

        // AdPlacementImageThumbnailViewHolder and UploadImageThumbnailViewHolder at 618 take the
        // same two providers in the same order.
        this.adPlacementImageThumbnailViewHolderMembersInjector =
                AdPlacementImageThumbnailViewHolder_MembersInjector.create(
                        picassoProvider, animationUtilsProvider);

        this.uploadImageThumbnailViewHolderMembersInjector =
                UploadImageThumbnailViewHolder_MembersInjector.create(
                        picassoProvider, animationUtilsProvider);

        this.discoverAdViewHolderMembersInjector =
                DiscoverAdViewHolder_MembersInjector.create(
                        analyticsManagerProvider, picassoProvider, eventBusProvider);

        // DoubleCheck keeps one activity per component. This must be assigned before
        // DiscoverThemeSection (629), provideAdvertsLoginManagerProvider (636),
        // SearchHistoryViewHolder (769) and NearbyPermissionView (820), which all take it.
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

        // This takes provideActivityProvider, which must already be assigned at 626.
        // DiscoverAdSection just below needs only analytics.
        this.discoverThemeSectionMembersInjector =
                DiscoverThemeSection_MembersInjector.create(
                        provideActivityProvider, analyticsManagerProvider, picassoProvider);

        this.discoverAdSectionMembersInjector =
                DiscoverAdSection_MembersInjector.create(analyticsManagerProvider);

        // This is memoized, so LoginSignUpScreensManager, SignUpDetailsView,
        // SignUpFacebookDetailsView and LoginInputView injected from one component share one login
        // manager. It depends on provideActivityProvider, so it must stay below 626.
        // builder.activityModule is passed first, ahead of the providers.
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

        // This is memoized like the login manager above. LoginSignUpScreensManager and
        // LoginSignUpChooserView get the same instance from one component. Unlike the login
        // manager, it takes the activity lifecycle provider rather than the activity provider.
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

        // Both login-manager providers are assigned directly above. Moving this injector earlier
        // would capture null for them.
        this.loginSignUpScreensManagerMembersInjector =
                LoginSignUpScreensManager_MembersInjector.create(
                        advertsCacheProvider,
                        provideActivityLifecycleProvider,
                        provideAdvertsLoginManagerProvider,
                        provideFacebookLoginManagerProvider,
                        loginEventsManagerProvider);

        this.loginSignUpChooserViewMembersInjector =
                LoginSignUpChooserView_MembersInjector.create(
                        treeProvider,
                        provideFacebookLoginManagerProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider,
                        amplitudeManagerProvider);

        this.loginDetailsViewMembersInjector =
                LoginDetailsView_MembersInjector.create(
                        touchBaseUrlProvider, analyticsManagerProvider, xitiManagerProvider);

        // SignUpDetailsView (693) and LoginInputView (756) take this, so it must stay above 693.
        this.inputUtilsProvider =
                new Factory<InputUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public InputUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.inputUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // This takes provideAdvertsLoginManagerProvider and inputUtilsProvider, both assigned
        // earlier in this method. Neither can be moved below this call.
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

        this.signUpSuccessViewMembersInjector =
                SignUpSuccessView_MembersInjector.create(analyticsManagerProvider, xitiManagerProvider);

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

        // This takes provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider. No other
        // injector in this method takes that scheduler.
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

        // This shares the memoized login manager with SignUpDetailsView and
        // SignUpFacebookDetailsView, along with inputUtilsProvider from 682.
        this.loginInputViewMembersInjector =
                LoginInputView_MembersInjector.create(
                        advertsCacheProvider,
                        provideAdvertsLoginManagerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        inputUtilsProvider);

        this.categorySearchSuggestionViewHolderMembersInjector =
                CategorySearchSuggestionViewHolder_MembersInjector.create(
                        provideActivityLifecycleProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideButtonHelperProvider);

        this.searchHistoryViewHolderMembersInjector =
                SearchHistoryViewHolder_MembersInjector.create(provideActivityProvider);

        this.bottomMessageBarMembersInjector =
                BottomMessageBar_MembersInjector.create(
                        provideActivityLifecycleProvider, provideButtonHelperProvider);

        // DiscoverPresenterImp at 787 takes this, so it must stay above that call.
        this.discoverApiProvider =
                new Factory<DiscoverApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DiscoverApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.discoverApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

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

        // In this method, this is the one injector that takes oldApiProvider with
        // oldErrorResponseConverterProvider. The other presenters here take
        // newErrorResponseConverterProvider.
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

        this.userCommentCellPresenterMembersInjector =
                UserCommentCellPresenter_MembersInjector.create(timeUtilsProvider);

        this.adDetailCommentCellViewHolderMembersInjector =
                AdDetailCommentCellViewHolder_MembersInjector.create(
                        profileManagerProvider, picassoProvider, screenUtilsProvider, timeUtilsProvider);

        // This takes provideActivityProvider, memoized at 626, so the view gets the same activity
        // instance as the other activity-scoped injectors on this component.
        this.nearbyPermissionViewMembersInjector =
                NearbyPermissionView_MembersInjector.create(
                        provideActivityProvider,
                        provideActivityLifecycleProvider,
                        provideLocationApiClientProvider,
                        provideButtonHelperProvider,
                        providePermissionHelperProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        appUtilsProvider);

        this.contextProvider =
                new Factory<Context>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                appComponent.context(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.refWatcherProvider =
                new Factory<RefWatcher>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RefWatcher get() {
                        return Preconditions.checkNotNull(
                                appComponent.refWatcher(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The field name follows appComponent.persistentResponseCache(), while the type it
        // supplies is PersistentMessageCache.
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

        this.stripeManagerProvider =
                new Factory<StripeManager>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public StripeManager get() {
                        return Preconditions.checkNotNull(
                                appComponent.stripeManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };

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

        // oldOkHttpClientProvider and newOkHttpClientProvider are both Provider<OkHttpClient>.
        // Swapping them anywhere still compiles, so tell them apart by name only.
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

        // This is the counterpart of oldOkHttpClientProvider at 935. It has the same type and a
        // different appComponent method.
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

        // newRetrofitProvider and oldRetrofitProvider are both Provider<Retrofit>, so a swap
        // between them also compiles unnoticed.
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

        this.feedbackApiProvider =
                new Factory<FeedbackApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public FeedbackApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.feedbackApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.paymentApiProvider =
                new Factory<PaymentApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public PaymentApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.paymentApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.reportApiProvider =
                new Factory<ReportApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ReportApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.reportApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.searchApiProvider =
                new Factory<SearchApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SearchApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.searchApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.blacklistApiProvider =
                new Factory<BlacklistApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public BlacklistApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.blacklistApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The field name follows the appComponent method detachedNetworkManager(), not the
        // DetachedNetworkApiHelper type it supplies.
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

        this.gsonProvider =
                new Factory<Gson>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
                    }
                };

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

        // This is memoized per component and built from builder.activityHelperModule rather than
        // builder.activityModule. The lifecycle provider it takes must already be set when this
        // line runs.
        this.provideSmsVerificationClientProvider =
                DoubleCheck.provider(
                        ActivityHelperModule_ProvideSmsVerificationClientFactory.create(
                                builder.activityHelperModule, provideActivityLifecycleProvider));

        // AndroidPayUtils, CardUtils, DfpUtils, ImageManipUtils and NavDrawerUtils are plain
        // delegates. This component caches none of them, and each get() goes back to appComponent.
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

        this.cardUtilsProvider =
                new Factory<CardUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public CardUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.cardUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.dfpUtilsProvider =
                new Factory<DfpUtils>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public DfpUtils get() {
                        return Preconditions.checkNotNull(
                                appComponent.dfpUtils(), "Cannot return null from a non-@Nullable component method");
                    }
                };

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

        // This takes exactly the shared 18, in the same order as the other activity injectors.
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

        // This has the same 21-argument list as DiscoverActivity at 334: the shared 18 plus event
        // bus, permission helper and location API client.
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
}
