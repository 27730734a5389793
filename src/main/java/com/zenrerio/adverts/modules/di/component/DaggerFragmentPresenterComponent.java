/*
 * Fills the injectable members of fragment-level presenters using two sources. A FragmentComponent
 * supplies almost every dependency through its accessor methods, and an RxModule supplies the
 * composite-subscription factory and the IO and main-thread schedulers. A caller gets a Builder,
 * sets the required FragmentComponent and optionally an RxModule, then calls build; the private
 * constructor runs initialize once, which creates all providers and then all MembersInjectors that
 * read from them. After that, each inject overload passes its presenter to the matching injector,
 * and profileManager() exposes one dependency directly. Providers backed by FragmentComponent call
 * it again on every get and reject null, so a missing dependency shows up only when a presenter is
 * injected, not when the component is built.
 */
package com.zenrerio.adverts.modules.di.component;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerOwnerPresenterImp;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerOwnerPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerPresenterImp;
import com.zenrerio.adverts.ads.detail.dealer.AdDetailDealerPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorOwnerPresenterImp;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorOwnerPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorPresenterImp;
import com.zenrerio.adverts.ads.detail.motor.AdDetailMotorPresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterImp;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterImp_MembersInjector;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterOwnerImp;
import com.zenrerio.adverts.ads.detail.service.AdDetailServicePresenterOwnerImp_MembersInjector;
import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.ads.place.PhotoSelectionPresenterImp;
import com.zenrerio.adverts.ads.place.PhotoSelectionPresenterImp_MembersInjector;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.conversations.ConversationPresenterImp;
import com.zenrerio.adverts.conversations.ConversationPresenterImp_MembersInjector;
import com.zenrerio.adverts.fragments.settings.permission.PermissionPresenterImpl;
import com.zenrerio.adverts.fragments.settings.permission.PermissionPresenterImpl_MembersInjector;
import com.zenrerio.adverts.messages.MessageEventsManager;
import com.zenrerio.adverts.messages.MessagePresenterImp;
import com.zenrerio.adverts.messages.MessagePresenterImp_MembersInjector;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.presenter.FragmentPresenterModule;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.rx.RxModule;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideIOThreadSchedulerFactory;
import com.zenrerio.adverts.modules.rx.RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.presenters.ad.AdTypePaymentPresenterImp;
import com.zenrerio.adverts.presenters.ad.AdTypePaymentPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.ad.RelistAdTypePaymentPresenterImp;
import com.zenrerio.adverts.presenters.ad.RelistAdTypePaymentPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPresenter;
import com.zenrerio.adverts.presenters.ad.detail.AdDetailPresenter_MembersInjector;
import com.zenrerio.adverts.presenters.ad.placement.AdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.AdPlacementDetailsPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.ad.placement.CarAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.CarAdPlacementDetailsPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.ad.placement.MerchantAdPlacementDetailsPresenterImp;
import com.zenrerio.adverts.presenters.ad.placement.MerchantAdPlacementDetailsPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.blacklist.BlacklistPresenterImp;
import com.zenrerio.adverts.presenters.blacklist.BlacklistPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.bump.BumpAdPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.bump.BumpAdShopPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdShopPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.bump.BumpAdSuccessPresenterImp;
import com.zenrerio.adverts.presenters.bump.BumpAdSuccessPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.MerchantPrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.MerchantPrivateProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.PrivateProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.PrivateProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.PublicProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.PublicProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.ServiceDashboardPresenterImp;
import com.zenrerio.adverts.presenters.profile.ServiceDashboardPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.profile.ServicePublicProfilePresenterImp;
import com.zenrerio.adverts.presenters.profile.ServicePublicProfilePresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.search.RefineCategoryPresenterImp;
import com.zenrerio.adverts.presenters.search.RefineCategoryPresenterImp_MembersInjector;
import com.zenrerio.adverts.presenters.search.RefinePricePresenterImpl;
import com.zenrerio.adverts.presenters.search.RefinePricePresenterImpl_MembersInjector;
import com.zenrerio.adverts.presenters.search.viewed.ViewedAdsPresenterImp;
import com.zenrerio.adverts.presenters.search.viewed.ViewedAdsPresenterImp_MembersInjector;
import com.zenrerio.adverts.utils.PhoneUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.verification.VerifySmsClient;
import com.zenrerio.adverts.verification.VerifySmsCodePaymentPresenter;
import com.zenrerio.adverts.verification.VerifySmsCodePaymentPresenter_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsCodeSignUpPresenter;
import com.zenrerio.adverts.verification.VerifySmsCodeSignUpPresenter_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsNumberPaymentPresenter;
import com.zenrerio.adverts.verification.VerifySmsNumberPaymentPresenter_MembersInjector;
import com.zenrerio.adverts.verification.VerifySmsNumberSignUpPresenter;
import com.zenrerio.adverts.verification.VerifySmsNumberSignUpPresenter_MembersInjector;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import timber.log.Timber;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Keeps one provider field per dependency and one MembersInjector field per presenter type. Every
 * field is assigned once, inside initialize during construction, and the shown code only reads
 * them afterwards, so no inject call can see an unset field.
 */
public final class DaggerFragmentPresenterComponent implements FragmentPresenterComponent {
    /**
     * Built from eleven providers, including the SMS verification client. The payment number-entry
     * injector below takes the same eleven in the same order.
     */
    private MembersInjector<VerifySmsNumberSignUpPresenter> verifySmsNumberSignUpPresenterMembersInjector;

    private MembersInjector<VerifySmsNumberPaymentPresenter>
            verifySmsNumberPaymentPresenterMembersInjector;

    /**
     * The code-entry injectors take no SMS client, and their eventBusProvider sits last rather
     * than fifth.
     */
    private MembersInjector<VerifySmsCodePaymentPresenter> verifySmsCodePaymentPresenterMembersInjector;

    private MembersInjector<VerifySmsCodeSignUpPresenter> verifySmsCodeSignUpPresenterMembersInjector;

    /**
     * Each get calls FragmentComponent.activityContext() again. Many injectors share this one
     * provider, so they all see whatever context that accessor returns at injection time.
     */
    private Provider<Context> activityContextProvider;

    /**
     * Supplies the BehaviorSubject<Intent> from FragmentComponent. Only the four SMS verification
     * injectors, the message injector and the ad-detail dealer and service injectors (owner
     * variants included) receive it.
     */
    private Provider<BehaviorSubject<Intent>> activityLifecycleProvider;

    private Provider<Resources> resourcesProvider;

    /**
     * Also backs the profileManager() accessor at the end of the class, so that method and the
     * injectors read the same FragmentComponent accessor.
     */
    private Provider<ProfileManager> profileManagerProvider;

    private Provider<EventBus> eventBusProvider;

    /**
     * Only the two number-entry SMS injectors receive this provider. The two code-entry injectors
     * are built without it.
     */
    private Provider<VerifySmsClient> smsVerificationClientProvider;

    private Provider<AccountApi> accountApiProvider;

    /**
     * Comes from RxModule, not FragmentComponent. Its value therefore depends on the RxModule the
     * builder held at build time: either the caller's module or the default one that build()
     * creates.
     */
    private Provider<CompositeSubscriptionFactory> provideCompositeSubscription$Adverts_advertsCarsReleaseProvider;

    /**
     * Built from FragmentComponent.newErrorResponseConverter(). It shares its exact generic type
     * with oldErrorResponseConverterProvider. Most network-backed injectors take this one, and
     * only the refine-category injector takes the old one.
     */
    private Provider<Converter<ResponseBody, AdvertsBaseError>> newErrorResponseConverterProvider;

    /**
     * Every injector that needs a scheduler gets this one. The blacklist, conversation, message,
     * refine-category and ad-detail dealer and service injectors take it without the main-thread
     * scheduler.
     */
    private Provider<Scheduler> provideIOThreadSchedulerProvider;

    /**
     * Only the four SMS verification injectors and the photo-selection injector receive the
     * main-thread scheduler.
     */
    private Provider<Scheduler> provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider;

    private MembersInjector<RefinePricePresenterImpl> refinePricePresenterImplMembersInjector;

    /**
     * Timber.Tree from FragmentComponent.tree(). It is handed over as a provider, so each
     * injection gets whichever tree the accessor returns at that moment.
     */
    private Provider<Timber.Tree> treeProvider;

    /**
     * Only the refine-price, viewed-ads and refine-category injectors take this helper.
     */
    private Provider<OldApiHelper> oldApiHelperProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private MembersInjector<RelistAdTypePaymentPresenterImp>
            relistAdTypePaymentPresenterImpMembersInjector;

    /**
     * Shared by the payment, placement, ad-detail and service injectors. Each read goes back to
     * FragmentComponent.advertsCache().
     */
    private Provider<AdvertsCache> advertsCacheProvider;

    /**
     * Only the relist and ad-type payment injectors take the draft manager and the advert API
     * helper below.
     */
    private Provider<DraftAdsManager> draftAdsManagerProvider;

    private Provider<AdvertApiHelper> advertApiHelperProvider;

    /**
     * Taken by the two payment injectors and the service dashboard injector.
     */
    private Provider<PhoneUtils> phoneUtilsProvider;

    private MembersInjector<BumpAdPresenterImp> bumpAdPresenterImpMembersInjector;

    private MembersInjector<BumpAdShopPresenterImp> bumpAdShopPresenterImpMembersInjector;

    /**
     * XitiManager reaches the bump-success, viewed-ads, service public profile, blacklist,
     * conversation, message and the three profile injectors.
     */
    private Provider<XitiManager> xitiManagerProvider;

    private MembersInjector<BumpAdSuccessPresenterImp> bumpAdSuccessPresenterImpMembersInjector;

    private MembersInjector<PermissionPresenterImpl> permissionPresenterImplMembersInjector;

    /**
     * AmplitudeManager goes to the ad-type payment, service public profile and public profile
     * injectors. AmplitudeUtils below goes only to the ad-type payment injector.
     */
    private Provider<AmplitudeManager> amplitudeManagerProvider;

    private Provider<AmplitudeUtils> amplitudeUtilsProvider;

    private MembersInjector<AdTypePaymentPresenterImp> adTypePaymentPresenterImpMembersInjector;

    private MembersInjector<AdPlacementDetailsPresenterImp>
            adPlacementDetailsPresenterImpMembersInjector;

    /**
     * AdvertApi feeds the car placement injector and the four dealer and service ad-detail
     * injectors. The plain and merchant placement injectors do not take it.
     */
    private Provider<AdvertApi> advertApiProvider;

    private MembersInjector<CarAdPlacementDetailsPresenterImp>
            carAdPlacementDetailsPresenterImpMembersInjector;

    private MembersInjector<MerchantAdPlacementDetailsPresenterImp>
            merchantAdPlacementDetailsPresenterImpMembersInjector;

    /**
     * BaseSkupeNetManager, AdViewHelper and SearchApi are each consumed only by the viewed-ads
     * injector.
     */
    private Provider<BaseSkupeNetManager> baseSkupeNetManagerProvider;

    private Provider<AdViewHelper> adViewHelperProvider;

    private Provider<SearchApi> searchApiProvider;

    private MembersInjector<ViewedAdsPresenterImp> viewedAdsPresenterImpMembersInjector;

    /**
     * UserApi is consumed only by the service public profile injector.
     */
    private Provider<UserApi> userApiProvider;

    /**
     * RuleUtils reaches the ad-detail injectors (except the service owner one), the service public
     * profile injector and the public profile injector.
     */
    private Provider<RuleUtils> ruleUtilsProvider;

    private MembersInjector<ServicePublicProfilePresenterImp>
            servicePublicProfilePresenterImpMembersInjector;

    /**
     * DraftAdsHelper feeds the service dashboard injector and the public, private and merchant
     * private profile injectors.
     */
    private Provider<DraftAdsHelper> draftAdsHelperProvider;

    private MembersInjector<ServiceDashboardPresenterImp> serviceDashboardPresenterImpMembersInjector;

    /**
     * UrlUtils is used only by the blacklist, conversation and message injectors.
     */
    private Provider<UrlUtils> urlUtilsProvider;

    private MembersInjector<BlacklistPresenterImp> blacklistPresenterImpMembersInjector;

    private MembersInjector<AdDetailPresenter> adDetailPresenterMembersInjector;

    private MembersInjector<PhotoSelectionPresenterImp> photoSelectionPresenterImpMembersInjector;

    /**
     * ConversationApi is shared by exactly two injectors: conversation and message.
     */
    private Provider<ConversationApi> conversationApiProvider;

    private MembersInjector<ConversationPresenterImp> conversationPresenterImpMembersInjector;

    /**
     * MessageEventsManager and WidgetUtils below are consumed only by the message injector.
     */
    private Provider<MessageEventsManager> messageEventsManagerProvider;

    private Provider<WidgetUtils> widgetUtilsProvider;

    private MembersInjector<MessagePresenterImp> messagePresenterImpMembersInjector;

    private MembersInjector<AdDetailDealerPresenterImp> adDetailDealerPresenterImpMembersInjector;

    private MembersInjector<AdDetailDealerOwnerPresenterImp>
            adDetailDealerOwnerPresenterImpMembersInjector;

    private MembersInjector<AdDetailMotorPresenterImp> adDetailMotorPresenterImpMembersInjector;

    private MembersInjector<AdDetailMotorOwnerPresenterImp>
            adDetailMotorOwnerPresenterImpMembersInjector;

    /**
     * OldApi reaches only the two ad-detail service injectors.
     */
    private Provider<OldApi> oldApiProvider;

    private MembersInjector<AdDetailServicePresenterImp> adDetailServicePresenterImpMembersInjector;

    private MembersInjector<AdDetailServicePresenterOwnerImp>
            adDetailServicePresenterOwnerImpMembersInjector;

    private MembersInjector<PublicProfilePresenterImp> publicProfilePresenterImpMembersInjector;

    /**
     * Assigned late in initialize. Its single consumer, the refine-category injector, is created
     * right after it.
     */
    private Provider<Converter<ResponseBody, AdvertsBaseError>> oldErrorResponseConverterProvider;

    private MembersInjector<RefineCategoryPresenterImp> refineCategoryPresenterImpMembersInjector;

    private MembersInjector<PrivateProfilePresenterImp> privateProfilePresenterImpMembersInjector;

    private MembersInjector<MerchantPrivateProfilePresenterImp>
            merchantPrivateProfilePresenterImpMembersInjector;

    /**
     * The assert runs only when assertions are enabled; otherwise a null builder would fail on the
     * first builder field read inside initialize. The constructor is private, and build() passes
     * its own builder, which is never null.
     */
    private DaggerFragmentPresenterComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Each call returns a fresh Builder with neither module set. build() supplies a default
     * RxModule but never a FragmentComponent.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns each provider before the first injector that consumes it. Each create call reads the
     * field values at the moment it runs, so moving an injector above the assignment of a provider
     * it takes would pass null in that slot. The parameter is final so the anonymous factories can
     * read builder.fragmentComponent when each one is built.
     */
    private void initialize(final Builder builder) {
        // Each anonymous factory copies builder.fragmentComponent into its own field when it is
        // created, so setting a different FragmentComponent on the builder later does not reach
        // this component. get() calls the accessor every time with no caching in this class.
        // Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
        // message below.
        this.activityContextProvider =
                new Factory<Context>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public Context get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.activityContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same pattern as the context factory. A null BehaviorSubject from activityLifecycle()
        // throws only when an injector that takes this provider runs.
        this.activityLifecycleProvider =
                new Factory<BehaviorSubject<Intent>>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public BehaviorSubject<Intent> get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.activityLifecycle(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.resourcesProvider =
                new Factory<Resources>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public Resources get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.resources(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The profile manager factory is also read directly by profileManager(), so a null from
        // FragmentComponent.profileManager() fails both there and during injection.
        this.profileManagerProvider =
                new Factory<ProfileManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public ProfileManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.profileManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.eventBusProvider =
                new Factory<EventBus>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public EventBus get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.eventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Unlike most factories here, this one feeds only two injectors. A null
        // smsVerificationClient() therefore breaks only the number-entry SMS presenters.
        this.smsVerificationClientProvider =
                new Factory<VerifySmsClient>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public VerifySmsClient get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.smsVerificationClient(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.accountApiProvider =
                new Factory<AccountApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AccountApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.accountApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Built from builder.rxModule, which build() has already set to a default RxModule if the
        // caller gave none, so the module passed here is never null.
        this.provideCompositeSubscription$Adverts_advertsCarsReleaseProvider =
                RxModule_ProvideCompositeSubscription$Adverts_advertsCarsReleaseFactory.create(
                        builder.rxModule);

        // Same accessor pattern, reading newErrorResponseConverter().
        // oldErrorResponseConverterProvider, assigned much later, has the same type but reads the
        // other accessor.
        this.newErrorResponseConverterProvider =
                new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public Converter<ResponseBody, AdvertsBaseError> get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.newErrorResponseConverter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The IO and main-thread scheduler providers both have type Provider<Scheduler>. Only the field
        // names keep them apart, so every create call below that takes both relies on their
        // position being right.
        this.provideIOThreadSchedulerProvider =
                RxModule_ProvideIOThreadSchedulerFactory.create(builder.rxModule);

        // Created from the same RxModule instance as the IO scheduler provider and the
        // composite-subscription provider.
        this.provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider =
                RxModule_ProvideMainThreadScheduler$Adverts_advertsCarsReleaseFactory.create(
                        builder.rxModule);

        // Arguments are positional and must follow the parameter order of this injector's create
        // method. Several providers share a type, so a swap can still compile. The two scheduler
        // providers are both Provider<Scheduler>, and newErrorResponseConverterProvider and
        // oldErrorResponseConverterProvider are both Provider<Converter<ResponseBody,
        // AdvertsBaseError>>. Exchanging either pair here binds each value to the other's slot
        // with no error at compile time or at run time.
        this.verifySmsNumberSignUpPresenterMembersInjector =
                VerifySmsNumberSignUpPresenter_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        resourcesProvider,
                        profileManagerProvider,
                        eventBusProvider,
                        smsVerificationClientProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);

        // Takes the same eleven providers in the same order as the sign-up number-entry injector.
        // The two differ only in the presenter type they fill.
        this.verifySmsNumberPaymentPresenterMembersInjector =
                VerifySmsNumberPaymentPresenter_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        resourcesProvider,
                        profileManagerProvider,
                        eventBusProvider,
                        smsVerificationClientProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);

        // Code-entry payment variant with ten providers. There is no SMS client, and
        // eventBusProvider moves from fifth position to last, so the number-entry argument list
        // cannot be copied here unchanged.
        this.verifySmsCodePaymentPresenterMembersInjector =
                VerifySmsCodePaymentPresenter_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        resourcesProvider,
                        profileManagerProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        eventBusProvider);

        // Same ten providers, in the same order, as the code-entry payment injector just above.
        this.verifySmsCodeSignUpPresenterMembersInjector =
                VerifySmsCodeSignUpPresenter_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        resourcesProvider,
                        profileManagerProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider,
                        eventBusProvider);

        // Supplies the Timber.Tree that many later injectors receive. Each get asks
        // FragmentComponent.tree() again.
        this.treeProvider =
                new Factory<Timber.Tree>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public Timber.Tree get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.tree(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.oldApiHelperProvider =
                new Factory<OldApiHelper>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public OldApiHelper get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.oldApiHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.analyticsManagerProvider =
                new Factory<AnalyticsManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AnalyticsManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.analyticsManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Pairs oldApiHelperProvider with the new error converter, while the refine-category
        // injector pairs the same helper with the old converter. It takes no scheduler, and the
        // activity context comes last.
        this.refinePricePresenterImplMembersInjector =
                RefinePricePresenterImpl_MembersInjector.create(
                        newErrorResponseConverterProvider,
                        treeProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        oldApiHelperProvider,
                        analyticsManagerProvider,
                        activityContextProvider);

        // First of the providers needed by the payment injectors below. It must stay above them
        // because their create calls read this field immediately.
        this.advertsCacheProvider =
                new Factory<AdvertsCache>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AdvertsCache get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.advertsCache(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.draftAdsManagerProvider =
                new Factory<DraftAdsManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public DraftAdsManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.draftAdsManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.advertApiHelperProvider =
                new Factory<AdvertApiHelper>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AdvertApiHelper get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.advertApiHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.phoneUtilsProvider =
                new Factory<PhoneUtils>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public PhoneUtils get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.phoneUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Shares its first ten providers, in order, with the ad-type payment injector. It ends
        // with treeProvider, where that one ends with the two amplitude providers.
        this.relistAdTypePaymentPresenterImpMembersInjector =
                RelistAdTypePaymentPresenterImp_MembersInjector.create(
                        advertsCacheProvider,
                        profileManagerProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        draftAdsManagerProvider,
                        advertApiHelperProvider,
                        eventBusProvider,
                        resourcesProvider,
                        activityContextProvider,
                        phoneUtilsProvider,
                        treeProvider);

        // The bump and bump-shop injectors take the same two providers in the same order:
        // analytics, then resources.
        this.bumpAdPresenterImpMembersInjector =
                BumpAdPresenterImp_MembersInjector.create(analyticsManagerProvider, resourcesProvider);

        this.bumpAdShopPresenterImpMembersInjector =
                BumpAdShopPresenterImp_MembersInjector.create(analyticsManagerProvider, resourcesProvider);

        this.xitiManagerProvider =
                new Factory<XitiManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public XitiManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.xitiManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Resources comes first here, unlike the two bump injectors above, followed by analytics
        // and the XitiManager provider.
        this.bumpAdSuccessPresenterImpMembersInjector =
                BumpAdSuccessPresenterImp_MembersInjector.create(
                        resourcesProvider, analyticsManagerProvider, xitiManagerProvider);

        // The only injector built from a single provider, so FragmentComponent.resources() is the
        // only accessor a permission presenter injection can fail on.
        this.permissionPresenterImplMembersInjector =
                PermissionPresenterImpl_MembersInjector.create(resourcesProvider);

        this.amplitudeManagerProvider =
                new Factory<AmplitudeManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AmplitudeManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.amplitudeManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Assigned here because the ad-type payment injector right after it is its only consumer.
        this.amplitudeUtilsProvider =
                new Factory<AmplitudeUtils>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AmplitudeUtils get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.amplitudeUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Twelve providers. The first ten match the relist injector's first ten exactly, and the
        // two amplitude providers close the list.
        this.adTypePaymentPresenterImpMembersInjector =
                AdTypePaymentPresenterImp_MembersInjector.create(
                        advertsCacheProvider,
                        profileManagerProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        draftAdsManagerProvider,
                        advertApiHelperProvider,
                        eventBusProvider,
                        resourcesProvider,
                        activityContextProvider,
                        phoneUtilsProvider,
                        amplitudeManagerProvider,
                        amplitudeUtilsProvider);

        // Same four providers, in the same order, as the merchant placement injector. The car
        // placement injector starts with these four and adds the new error converter, AdvertApi,
        // the composite subscription and the activity context.
        this.adPlacementDetailsPresenterImpMembersInjector =
                AdPlacementDetailsPresenterImp_MembersInjector.create(
                        advertsCacheProvider, treeProvider, resourcesProvider, eventBusProvider);

        // Placed before the car placement injector, the first of its five consumers.
        this.advertApiProvider =
                new Factory<AdvertApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AdvertApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.advertApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Eight providers. Its first four repeat the plain placement list, so those presenters
        // share cache, tree, resources and event bus.
        this.carAdPlacementDetailsPresenterImpMembersInjector =
                CarAdPlacementDetailsPresenterImp_MembersInjector.create(
                        advertsCacheProvider,
                        treeProvider,
                        resourcesProvider,
                        eventBusProvider,
                        newErrorResponseConverterProvider,
                        advertApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        activityContextProvider);

        // Identical argument list to the plain placement injector, so both presenter types get the
        // same four dependencies.
        this.merchantAdPlacementDetailsPresenterImpMembersInjector =
                MerchantAdPlacementDetailsPresenterImp_MembersInjector.create(
                        advertsCacheProvider, treeProvider, resourcesProvider, eventBusProvider);

        this.baseSkupeNetManagerProvider =
                new Factory<BaseSkupeNetManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public BaseSkupeNetManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.baseSkupeNetManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.adViewHelperProvider =
                new Factory<AdViewHelper>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public AdViewHelper get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.adViewHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.searchApiProvider =
                new Factory<SearchApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public SearchApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.searchApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Eleven providers. Three of them (BaseSkupeNetManager, AdViewHelper, SearchApi) feed no
        // other injector, so a null from those accessors affects only viewed-ads injection.
        this.viewedAdsPresenterImpMembersInjector =
                ViewedAdsPresenterImp_MembersInjector.create(
                        treeProvider,
                        profileManagerProvider,
                        analyticsManagerProvider,
                        xitiManagerProvider,
                        baseSkupeNetManagerProvider,
                        adViewHelperProvider,
                        newErrorResponseConverterProvider,
                        oldApiHelperProvider,
                        searchApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        resourcesProvider);

        this.userApiProvider =
                new Factory<UserApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public UserApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.userApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.ruleUtilsProvider =
                new Factory<RuleUtils>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public RuleUtils get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.ruleUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Ten providers, the only injector that takes UserApi. It has analytics, xiti and
        // amplitude providers but no scheduler.
        this.servicePublicProfilePresenterImpMembersInjector =
                ServicePublicProfilePresenterImp_MembersInjector.create(
                        activityContextProvider,
                        resourcesProvider,
                        treeProvider,
                        newErrorResponseConverterProvider,
                        userApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        amplitudeManagerProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        ruleUtilsProvider);

        this.draftAdsHelperProvider =
                new Factory<DraftAdsHelper>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public DraftAdsHelper get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.draftAdsHelper(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Nine providers, ending with the activity context. It takes AccountApi and DraftAdsHelper
        // like the profile injectors but no xiti or analytics provider.
        this.serviceDashboardPresenterImpMembersInjector =
                ServiceDashboardPresenterImp_MembersInjector.create(
                        profileManagerProvider,
                        draftAdsHelperProvider,
                        accountApiProvider,
                        resourcesProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        eventBusProvider,
                        phoneUtilsProvider,
                        activityContextProvider);

        this.urlUtilsProvider =
                new Factory<UrlUtils>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public UrlUtils get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.urlUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Nine providers. It takes the IO scheduler but no main-thread scheduler and uses the new
        // error converter, which comes last.
        this.blacklistPresenterImpMembersInjector =
                BlacklistPresenterImp_MembersInjector.create(
                        resourcesProvider,
                        treeProvider,
                        urlUtilsProvider,
                        eventBusProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        newErrorResponseConverterProvider);

        // Only three providers: advertsCache, profileManager and ruleUtils. It uses no network or
        // Rx dependency.
        this.adDetailPresenterMembersInjector =
                AdDetailPresenter_MembersInjector.create(
                        advertsCacheProvider, profileManagerProvider, ruleUtilsProvider);

        // The only injector fed solely from RxModule. It needs no FragmentComponent provider, so a
        // null from any FragmentComponent method never reaches it. Both Scheduler schedulers are passed,
        // IO before main thread.
        this.photoSelectionPresenterImpMembersInjector =
                PhotoSelectionPresenterImp_MembersInjector.create(
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider);

        this.conversationApiProvider =
                new Factory<ConversationApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public ConversationApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.conversationApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Nine providers. The message injector's list contains all nine in the same relative order
        // and adds the activity context, the lifecycle, the message events manager and widget
        // utils.
        this.conversationPresenterImpMembersInjector =
                ConversationPresenterImp_MembersInjector.create(
                        resourcesProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        conversationApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        eventBusProvider,
                        urlUtilsProvider);

        // Its only consumer is the message injector, which is created right after the widget utils
        // provider below.
        this.messageEventsManagerProvider =
                new Factory<MessageEventsManager>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public MessageEventsManager get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.messageEventsManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.widgetUtilsProvider =
                new Factory<WidgetUtils>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public WidgetUtils get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.widgetUtils(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Thirteen providers, the longest list in this component. Context, resources and lifecycle
        // come first, ahead of the shared conversation providers.
        this.messagePresenterImpMembersInjector =
                MessagePresenterImp_MembersInjector.create(
                        activityContextProvider,
                        resourcesProvider,
                        activityLifecycleProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        messageEventsManagerProvider,
                        conversationApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        newErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        eventBusProvider,
                        urlUtilsProvider,
                        widgetUtilsProvider);

        // Eleven providers. The dealer owner injector below takes the first ten in the same order
        // and omits resourcesProvider.
        this.adDetailDealerPresenterImpMembersInjector =
                AdDetailDealerPresenterImp_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        advertApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        ruleUtilsProvider,
                        resourcesProvider);

        // Matches the dealer injector minus the trailing resources provider, so any
        // resources-based member in the dealer presenter is not filled by this injector.
        this.adDetailDealerOwnerPresenterImpMembersInjector =
                AdDetailDealerOwnerPresenterImp_MembersInjector.create(
                        activityContextProvider,
                        activityLifecycleProvider,
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        advertApiProvider,
                        newErrorResponseConverterProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        ruleUtilsProvider);

        // Five providers. The motor owner injector below takes the first four and drops
        // resourcesProvider, which is the same split seen in the dealer pair.
        this.adDetailMotorPresenterImpMembersInjector =
                AdDetailMotorPresenterImp_MembersInjector.create(
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        ruleUtilsProvider,
                        resourcesProvider);

        this.adDetailMotorOwnerPresenterImpMembersInjector =
                AdDetailMotorOwnerPresenterImp_MembersInjector.create(
                        treeProvider, advertsCacheProvider, profileManagerProvider, ruleUtilsProvider);

        // OldApi is assigned just before the two service ad-detail injectors, its only consumers.
        this.oldApiProvider =
                new Factory<OldApi>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public OldApi get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.oldApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Twelve providers, beginning with the lifecycle rather than the context. The service
        // owner injector below takes the first eleven and omits ruleUtilsProvider.
        this.adDetailServicePresenterImpMembersInjector =
                AdDetailServicePresenterImp_MembersInjector.create(
                        activityLifecycleProvider,
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        analyticsManagerProvider,
                        advertApiProvider,
                        oldApiProvider,
                        eventBusProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        resourcesProvider,
                        ruleUtilsProvider);

        // Same order as the service injector above, without the trailing ruleUtilsProvider.
        this.adDetailServicePresenterOwnerImpMembersInjector =
                AdDetailServicePresenterOwnerImp_MembersInjector.create(
                        activityLifecycleProvider,
                        treeProvider,
                        advertsCacheProvider,
                        profileManagerProvider,
                        analyticsManagerProvider,
                        advertApiProvider,
                        oldApiProvider,
                        eventBusProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        provideIOThreadSchedulerProvider,
                        resourcesProvider);

        // Ten providers. The first eight match the private and merchant private profile injectors
        // exactly, followed by ruleUtils and the amplitude manager.
        this.publicProfilePresenterImpMembersInjector =
                PublicProfilePresenterImp_MembersInjector.create(
                        profileManagerProvider,
                        newErrorResponseConverterProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        draftAdsHelperProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        resourcesProvider,
                        ruleUtilsProvider,
                        amplitudeManagerProvider);

        // Same accessor pattern as the new converter, but it reads oldErrorResponseConverter(). It
        // has to stay above the refine-category injector, which reads this field at creation.
        this.oldErrorResponseConverterProvider =
                new Factory<Converter<ResponseBody, AdvertsBaseError>>() {
                    private final FragmentComponent fragmentComponent = builder.fragmentComponent;

                    @Override
                    public Converter<ResponseBody, AdvertsBaseError> get() {
                        return Preconditions.checkNotNull(
                                fragmentComponent.oldErrorResponseConverter(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The only injector given the old error converter. Its four providers include the IO
        // scheduler and composite subscription but no resources or context.
        this.refineCategoryPresenterImpMembersInjector =
                RefineCategoryPresenterImp_MembersInjector.create(
                        oldApiHelperProvider,
                        oldErrorResponseConverterProvider,
                        provideIOThreadSchedulerProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider);

        // Eight providers. The merchant private profile injector below takes the identical list in
        // the identical order.
        this.privateProfilePresenterImpMembersInjector =
                PrivateProfilePresenterImp_MembersInjector.create(
                        profileManagerProvider,
                        newErrorResponseConverterProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        draftAdsHelperProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        resourcesProvider);

        // Same eight providers as the private profile injector, so the two presenter types receive
        // the same dependencies.
        this.merchantPrivateProfilePresenterImpMembersInjector =
                MerchantPrivateProfilePresenterImp_MembersInjector.create(
                        profileManagerProvider,
                        newErrorResponseConverterProvider,
                        xitiManagerProvider,
                        analyticsManagerProvider,
                        draftAdsHelperProvider,
                        accountApiProvider,
                        provideCompositeSubscription$Adverts_advertsCarsReleaseProvider,
                        resourcesProvider);
    }

    /**
     * Java picks the inject overload from the argument's static type at compile time. The chosen
     * injector reads its providers during this call, so the FragmentComponent accessors run now,
     * and a null from any of them throws NullPointerException here rather than at build.
     */
    @Override
    public final void inject(VerifySmsNumberSignUpPresenter verifySmsNumberSignUpPresenter) {
        verifySmsNumberSignUpPresenterMembersInjector.injectMembers(verifySmsNumberSignUpPresenter);
    }

    @Override
    public final void inject(VerifySmsNumberPaymentPresenter verifySmsNumberPaymentPresenter) {
        verifySmsNumberPaymentPresenterMembersInjector.injectMembers(verifySmsNumberPaymentPresenter);
    }

    /**
     * Differs from the number-entry overloads in that no SMS client accessor runs during this
     * call.
     */
    @Override
    public final void inject(VerifySmsCodePaymentPresenter verifySmsCodePaymentPresenter) {
        verifySmsCodePaymentPresenterMembersInjector.injectMembers(verifySmsCodePaymentPresenter);
    }

    @Override
    public final void inject(VerifySmsCodeSignUpPresenter verifySmsCodeSignUpPresenter) {
        verifySmsCodeSignUpPresenterMembersInjector.injectMembers(verifySmsCodeSignUpPresenter);
    }

    /**
     * Injection calls oldApiHelper() and newErrorResponseConverter() on FragmentComponent, among
     * others, but no scheduler accessor.
     */
    @Override
    public final void inject(RefinePricePresenterImpl refinePricePresenterImpl) {
        refinePricePresenterImplMembersInjector.injectMembers(refinePricePresenterImpl);
    }

    @Override
    public final void inject(RelistAdTypePaymentPresenterImp relistAdTypePaymentPresenterImp) {
        relistAdTypePaymentPresenterImpMembersInjector.injectMembers(relistAdTypePaymentPresenterImp);
    }

    /**
     * Only analyticsManager() and resources() are consulted on FragmentComponent during this call.
     */
    @Override
    public final void inject(BumpAdPresenterImp bumpAdPresenterImp) {
        bumpAdPresenterImpMembersInjector.injectMembers(bumpAdPresenterImp);
    }

    @Override
    public final void inject(BumpAdShopPresenterImp bumpAdShopPresenterImp) {
        bumpAdShopPresenterImpMembersInjector.injectMembers(bumpAdShopPresenterImp);
    }

    @Override
    public final void inject(BumpAdSuccessPresenterImp bumpAdSuccessPresenterImp) {
        bumpAdSuccessPresenterImpMembersInjector.injectMembers(bumpAdSuccessPresenterImp);
    }

    /**
     * resources() is the only FragmentComponent accessor this call can fail on.
     */
    @Override
    public final void inject(PermissionPresenterImpl permissionPresenterImpl) {
        permissionPresenterImplMembersInjector.injectMembers(permissionPresenterImpl);
    }

    /**
     * Reads twelve providers, including both amplitude accessors, each time a presenter is passed
     * in.
     */
    @Override
    public final void inject(AdTypePaymentPresenterImp adTypePaymentPresenterImp) {
        adTypePaymentPresenterImpMembersInjector.injectMembers(adTypePaymentPresenterImp);
    }

    @Override
    public final void inject(AdPlacementDetailsPresenterImp adPlacementDetailsPresenterImp) {
        adPlacementDetailsPresenterImpMembersInjector.injectMembers(adPlacementDetailsPresenterImp);
    }

    /**
     * Compared with the plain placement overload, this call also triggers the error converter,
     * AdvertApi, composite-subscription and context providers.
     */
    @Override
    public final void inject(CarAdPlacementDetailsPresenterImp carAdPlacementDetailsPresenterImp) {
        carAdPlacementDetailsPresenterImpMembersInjector.injectMembers(carAdPlacementDetailsPresenterImp);
    }

    @Override
    public final void inject(
            MerchantAdPlacementDetailsPresenterImp merchantAdPlacementDetailsPresenterImp) {
        merchantAdPlacementDetailsPresenterImpMembersInjector.injectMembers(
                merchantAdPlacementDetailsPresenterImp);
    }

    /**
     * This is the only inject call that reaches FragmentComponent's baseSkupeNetManager(),
     * adViewHelper() and searchApi() accessors.
     */
    @Override
    public final void inject(ViewedAdsPresenterImp viewedAdsPresenterImp) {
        viewedAdsPresenterImpMembersInjector.injectMembers(viewedAdsPresenterImp);
    }

    @Override
    public final void inject(ServicePublicProfilePresenterImp servicePublicProfilePresenterImp) {
        servicePublicProfilePresenterImpMembersInjector.injectMembers(servicePublicProfilePresenterImp);
    }

    @Override
    public final void inject(ServiceDashboardPresenterImp serviceDashboardPresenterImp) {
        serviceDashboardPresenterImpMembersInjector.injectMembers(serviceDashboardPresenterImp);
    }

    @Override
    public final void inject(BlacklistPresenterImp blacklistPresenterImp) {
        blacklistPresenterImpMembersInjector.injectMembers(blacklistPresenterImp);
    }

    /**
     * If an instance of a subclass is passed with static type AdDetailPresenter, this overload
     * runs, and only the members this injector knows about are filled.
     */
    @Override
    public final void inject(AdDetailPresenter adDetailPresenter) {
        adDetailPresenterMembersInjector.injectMembers(adDetailPresenter);
    }

    @Override
    public final void inject(PhotoSelectionPresenterImp photoSelectionPresenterImp) {
        // This injection reads only RxModule-backed providers, so the RxModule chosen at build
        // time fully determines what the presenter receives.
        photoSelectionPresenterImpMembersInjector.injectMembers(photoSelectionPresenterImp);
    }

    @Override
    public final void inject(ConversationPresenterImp conversationPresenterImp) {
        conversationPresenterImpMembersInjector.injectMembers(conversationPresenterImp);
    }

    /**
     * Triggers thirteen provider reads, the most of any overload here.
     */
    @Override
    public final void inject(MessagePresenterImp messagePresenterImp) {
        messagePresenterImpMembersInjector.injectMembers(messagePresenterImp);
    }

    @Override
    public final void inject(AdDetailDealerPresenterImp adDetailDealerPresenterImp) {
        adDetailDealerPresenterImpMembersInjector.injectMembers(adDetailDealerPresenterImp);
    }

    @Override
    public final void inject(AdDetailDealerOwnerPresenterImp adDetailDealerOwnerPresenterImp) {
        // Unlike the dealer overload, this injection does not read resources().
        adDetailDealerOwnerPresenterImpMembersInjector.injectMembers(adDetailDealerOwnerPresenterImp);
    }

    @Override
    public final void inject(AdDetailMotorPresenterImp adDetailMotorPresenterImp) {
        adDetailMotorPresenterImpMembersInjector.injectMembers(adDetailMotorPresenterImp);
    }

    @Override
    public final void inject(AdDetailMotorOwnerPresenterImp adDetailMotorOwnerPresenterImp) {
        // Unlike the motor overload, this injection does not read resources().
        adDetailMotorOwnerPresenterImpMembersInjector.injectMembers(adDetailMotorOwnerPresenterImp);
    }

    @Override
    public final void inject(AdDetailServicePresenterImp adDetailServicePresenterImp) {
        adDetailServicePresenterImpMembersInjector.injectMembers(adDetailServicePresenterImp);
    }

    @Override
    public final void inject(
            AdDetailServicePresenterOwnerImp adDetailServicePresenterOwnerImp) {
        // Unlike the service overload, this injection does not read ruleUtils().
        adDetailServicePresenterOwnerImpMembersInjector.injectMembers(
                adDetailServicePresenterOwnerImp);
    }

    @Override
    public final void inject(PublicProfilePresenterImp publicProfilePresenterImp) {
        publicProfilePresenterImpMembersInjector.injectMembers(publicProfilePresenterImp);
    }

    @Override
    public final void inject(RefineCategoryPresenterImp refineCategoryPresenterImp) {
        // The one call that reaches FragmentComponent.oldErrorResponseConverter().
        refineCategoryPresenterImpMembersInjector.injectMembers(refineCategoryPresenterImp);
    }

    @Override
    public final void inject(PrivateProfilePresenterImp privateProfilePresenterImp) {
        privateProfilePresenterImpMembersInjector.injectMembers(privateProfilePresenterImp);
    }

    @Override
    public final void inject(
            MerchantPrivateProfilePresenterImp merchantPrivateProfilePresenterImp) {
        merchantPrivateProfilePresenterImpMembersInjector.injectMembers(
                merchantPrivateProfilePresenterImp);
    }

    /**
     * Goes through profileManagerProvider, so every call asks FragmentComponent.profileManager()
     * again. Nothing is cached here, and a null result becomes a NullPointerException.
     */
    @Override
    public final ProfileManager profileManager() {
        return profileManagerProvider.get();
    }

    /**
     * Collects the two inputs. The component reads both fields during construction, so later
     * changes to a builder do not affect components it has already built.
     */
    public static final class Builder {
        /**
         * Null until set. build() fills it with a new RxModule and keeps it, so a second build()
         * on the same builder reuses that instance.
         */
        private RxModule rxModule;

        /**
         * Required. build() throws IllegalStateException while it is still null.
         */
        private FragmentComponent fragmentComponent;

        /**
         * Private, so builder() is the only shown way to obtain an instance.
         */
        private Builder() {}

        /**
         * Example: builder().fragmentComponent(fc).build() creates one default RxModule and
         * returns a component. builder().build() throws IllegalStateException with
         * FragmentComponent's canonical name followed by " must be set". The RxModule default is
         * stored before the check, so even a failed build leaves the builder holding a default
         * RxModule.
         */
        public final FragmentPresenterComponent build() {
            if (rxModule == null) {
                this.rxModule = new RxModule();
            }
            if (fragmentComponent == null) {
                throw new IllegalStateException(
                        FragmentComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this builder. The constructor reads both fields during initialize, so setter
            // calls made on the builder afterwards do not change the returned component.
            return new DaggerFragmentPresenterComponent(this);
        }

        /**
         * Rejects null with NullPointerException, then discards the module without storing it, so
         * passing one has no effect on the built component.
         */
        @Deprecated
        public final Builder fragmentPresenterModule(FragmentPresenterModule fragmentPresenterModule) {
            Preconditions.checkNotNull(fragmentPresenterModule);
            return this;
        }

        /**
         * Replaces any earlier module, so the last call before build() wins. Null is rejected here
         * rather than at build time.
         */
        public final Builder rxModule(RxModule rxModule) {
            this.rxModule = Preconditions.checkNotNull(rxModule);
            return this;
        }

        /**
         * Replaces any earlier FragmentComponent and rejects null immediately. The value is read
         * by build() and copied into each factory during construction.
         */
        public final Builder fragmentComponent(FragmentComponent fragmentComponent) {
            this.fragmentComponent = Preconditions.checkNotNull(fragmentComponent);
            return this;
        }
    }
}
