package com.zenrerio.adverts.modules.di.component;

import android.content.res.Resources;
import com.zenrerio.adverts.activities.buy.now.ShippingAddressActivity;
import com.zenrerio.adverts.activities.drawer.SavedSearchActivity;
import com.zenrerio.adverts.activities.search.refine.RefineActivity;
import com.zenrerio.adverts.activities.web.WebViewActivity;
import com.zenrerio.adverts.ads.UserAdsActivity;
import com.zenrerio.adverts.ads.place.UploadImageEventManager;
import com.zenrerio.adverts.ads.place.UploadImageThumbnailViewHolder;
import com.zenrerio.adverts.customview.login.SignUpChooseAvatarView;
import com.zenrerio.adverts.customview.login.SignUpDetailsView;
import com.zenrerio.adverts.customview.login.SignUpFacebookConnectView;
import com.zenrerio.adverts.customview.login.SignUpFacebookDetailsView;
import com.zenrerio.adverts.customview.login.SignUpSuccessView;
import com.zenrerio.adverts.customview.toolbar.SearchResultsToolbar;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.modules.FacebookLoginManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.StripeManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.rest.ReportApi;
import com.zenrerio.adverts.modules.api.rest.SavedSearchApi;
import com.zenrerio.adverts.modules.api.rest.SearchApi;
import com.zenrerio.adverts.modules.api.rest.SkupeNetApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.wootric.WootricManager;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.presenters.conversations.UserCommentCellPresenter;
import com.zenrerio.adverts.presenters.conversations.UserCommentsPresenterImp;
import com.zenrerio.adverts.search.SearchActionBar;
import com.zenrerio.adverts.search.SearchHistoryViewHolder;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.toolbar.SearchToolbar;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.UrlUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.zenrerio.adverts.verification.VerifySmsClient;
import com.squareup.leakcanary.RefWatcher;

import rx.Scheduler;
import timber.log.Timber;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per dependency that activity-scoped code asks for. A
 * Provider hands out instances on demand. A MembersInjector fills the injected fields of an object
 * that already exists, such as the activities, views and view holders listed here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<Timber.Tree> treeProvider;

    private Provider<StripeManager> stripeManagerProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<FacebookLoginManager> provideFacebookLoginManagerProvider;

    private Provider<LocationApiClient> provideLocationApiClientProvider;

    private Provider<WootricManager> provideWootricManagerProvider;

    private Provider<PermissionHelper> providePermissionHelperProvider;

    /**
     * The type is a bare String, so the type alone does not tell this binding apart from any other
     * string. Only this field ties it to its source.
     */
    private Provider<String> touchBaseUrlProvider;

    private Provider<PushNotificationRegistrationManager>
            pushNotificationRegistrationManagerProvider;

    private Provider<XitiManager> xitiManagerProvider;

    private Provider<RuleUtils> ruleUtilsProvider;

    private Provider<ScreenUtils> screenUtilsProvider;

    private Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

    private Provider<TimeUtils> timeUtilsProvider;

    private Provider<RefWatcher> refWatcherProvider;

    /**
     * A MembersInjector is used where the object is created outside this component, for example by
     * the platform or by layout inflation. That object is passed in afterwards to have its fields
     * set.
     */
    private MembersInjector<VerifySmsActivity> verifySmsActivityMembersInjector;

    private Provider<SavedSearchApi> savedSearchApiProvider;

    private MembersInjector<SearchToolbar> searchToolbarMembersInjector;

    private MembersInjector<SearchResultsToolbar> searchResultsToolbarMembersInjector;

    /**
     * All three Scheduler providers share one type, so only the field keeps them apart. Handing
     * one in place of another would move work onto a different thread.
     */
    private Provider<Scheduler> provideMainThreadScheduler$Adverts_advertsCarsReleaseProvider;

    private Provider<Scheduler> provideIOThreadSchedulerProvider;

    private Provider<UserApi> userApiProvider;

    private MembersInjector<WebViewActivity> webViewActivityMembersInjector;

    private Provider<SearchApi> searchApiProvider;

    private Provider<ReportApi> reportApiProvider;

    private MembersInjector<SavedSearchActivity> savedSearchActivityMembersInjector;

    private MembersInjector<UserCommentCellPresenter> userCommentCellPresenterMembersInjector;

    private MembersInjector<SearchHistoryViewHolder> searchHistoryViewHolderMembersInjector;

    private MembersInjector<UploadImageThumbnailViewHolder>
            uploadImageThumbnailViewHolderMembersInjector;

    private Provider<BaseSkupeNetManager> provideSkupeNetManagerProvider;

    private Provider<SkupeNetApi> skupeNetApiProvider;

    private MembersInjector<SignUpDetailsView> signUpDetailsViewMembersInjector;

    private MembersInjector<SignUpChooseAvatarView> signUpChooseAvatarViewMembersInjector;

    private MembersInjector<UserCommentsPresenterImp> userCommentsPresenterImpMembersInjector;

    private Provider<UploadImageEventManager> uploadImageEventManagerProvider;

    private Provider<UrlUtils> urlUtilsProvider;

    private MembersInjector<SearchActionBar> searchActionBarMembersInjector;

    private MembersInjector<SignUpFacebookDetailsView> signUpFacebookDetailsViewMembersInjector;

    private MembersInjector<SignUpSuccessView> signUpSuccessViewMembersInjector;

    private Provider<SearchHistoryHelper> searchSuggestionHelperProvider;

    private MembersInjector<UserAdsActivity> userAdsActivityMembersInjector;

    private MembersInjector<SignUpFacebookConnectView> signUpFacebookConnectViewMembersInjector;

    private MembersInjector<RefineActivity> refineActivityMembersInjector;

    private Provider<UnreadNotificationHelper> unreadNotificationHelperProvider;

    private Provider<Scheduler> provideNewThreadScheduler$Adverts_advertsCarsReleaseProvider;

    private Provider<VerifySmsClient> provideSmsVerificationClientProvider;

    private MembersInjector<ShippingAddressActivity> shippingAddressActivityMembersInjector;

    private Provider<WidgetUtils> widgetUtilsProvider;

    /**
     * The constructor is private, so an instance can only be made through Builder.
     */
    private DaggerActivityComponent(Builder builder) {
        // This check runs only when assertions are enabled. Otherwise a null builder goes straight
        // on to initialize.
        assert builder != null;
        // Both initialization steps finish inside the constructor, before the instance is returned
        // to its caller.
        initialize(builder);
        initialize2(builder);
    }

    /**
     * Each call returns a new Builder, so every build starts from empty state.
     */
    public static Builder builder() {
        return new Builder();
    }

}
