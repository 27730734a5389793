/*
 * Fills the dependency fields of a SignUpChooseAvatarView from thirteen javax.inject providers
 * handed over at construction. The constructor, or the create factory that wraps it, stores each
 * provider in a final field. injectMembers then asks every provider for a value and writes it
 * straight into the matching field of the given view, in the order the fields are declared. The
 * static injectM... methods do the same for one field at a time, taking the provider as an
 * argument, so they need no injector instance. The injector keeps no state beyond its providers,
 * so one instance can serve any number of views.
 */
package com.zenrerio.adverts.customview.login;

import android.content.Intent;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.api.helper.AccountApiHelper;
import com.zenrerio.adverts.modules.api.helper.MediaApiHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.utils.FileUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

public final class SignUpChooseAvatarView_MembersInjector implements MembersInjector<SignUpChooseAvatarView> {
    /**
     * There is one provider per injected field of the view. Each is read only through get() inside
     * injectMembers, so the provider, not this class, decides whether a view receives a shared
     * object or a fresh one.
     */
    private final Provider<Timber.Tree> mTimberProvider;
    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;
    private final Provider<XitiManager> mXitiManagerProvider;
    /**
     * Supplies the view's mActivityLifecycle as an RxJava BehaviorSubject of Intent, which replays
     * its latest item to each new subscriber.
     */
    private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;
    private final Provider<ProfileManager> mProfileManagerProvider;
    private final Provider<AccountApiHelper> mAccountApiHelperProvider;
    private final Provider<MediaApiHelper> mMediaApiHelperProvider;
    private final Provider<PermissionHelper> mPermissionHelperProvider;
    /**
     * Supplies mNewErrorConverter, a Retrofit Converter that turns an OkHttp ResponseBody into an
     * AdvertsBaseError.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;
    private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<FileUtils> mFileUtilsProvider;

    /**
     * Stores the providers unchanged and never calls get(), so no dependency is created until
     * injectMembers runs.
     */
    public SignUpChooseAvatarView_MembersInjector(Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AccountApiHelper> mAccountApiHelperProvider, Provider<MediaApiHelper> mMediaApiHelperProvider, Provider<PermissionHelper> mPermissionHelperProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Picasso> mPicassoProvider, Provider<EventBus> mEventBusProvider, Provider<FileUtils> mFileUtilsProvider) {
        // These assert statements run only when the JVM is started with assertions enabled.
        // Otherwise a null provider is accepted here and fails later with a NullPointerException
        // on its get() call in injectMembers.
        assert mTimberProvider != null;
        this.mTimberProvider = mTimberProvider;
        assert mAnalyticsManagerProvider != null;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        assert mXitiManagerProvider != null;
        this.mXitiManagerProvider = mXitiManagerProvider;
        assert mActivityLifecycleProvider != null;
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
        assert mProfileManagerProvider != null;
        this.mProfileManagerProvider = mProfileManagerProvider;
        assert mAccountApiHelperProvider != null;
        this.mAccountApiHelperProvider = mAccountApiHelperProvider;
        assert mMediaApiHelperProvider != null;
        this.mMediaApiHelperProvider = mMediaApiHelperProvider;
        assert mPermissionHelperProvider != null;
        this.mPermissionHelperProvider = mPermissionHelperProvider;
        assert mNewErrorConverterProvider != null;
        this.mNewErrorConverterProvider = mNewErrorConverterProvider;
        assert mSubscriptionsProvider != null;
        this.mSubscriptionsProvider = mSubscriptionsProvider;
        assert mPicassoProvider != null;
        this.mPicassoProvider = mPicassoProvider;
        assert mEventBusProvider != null;
        this.mEventBusProvider = mEventBusProvider;
        assert mFileUtilsProvider != null;
        this.mFileUtilsProvider = mFileUtilsProvider;
    }

    /**
     * Writes all thirteen fields of one view. Each call invokes every provider's get() again, so
     * injecting a second view asks the providers anew rather than reusing the values given to the
     * first.
     */
    @Override
    public final void injectMembers(SignUpChooseAvatarView instance) {
        // A null view is rejected before any provider is touched, so a failed call obtains no
        // dependencies at all.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned one by one in declaration order. If a provider's get() throws, the
        // fields above it are already set on the view and those below keep whatever value they
        // had.
        instance.mTimber = mTimberProvider.get();
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
        instance.mXitiManager = mXitiManagerProvider.get();
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
        instance.mProfileManager = mProfileManagerProvider.get();
        instance.mAccountApiHelper = mAccountApiHelperProvider.get();
        instance.mMediaApiHelper = mMediaApiHelperProvider.get();
        instance.mPermissionHelper = mPermissionHelperProvider.get();
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
        instance.mSubscriptions = mSubscriptionsProvider.get();
        instance.mPicasso = mPicassoProvider.get();
        instance.mEventBus = mEventBusProvider.get();
        instance.mFileUtils = mFileUtilsProvider.get();
    }

    /**
     * Static factory that returns a new injector over the given providers; it adds nothing to the
     * constructor, and the same non-null asserts apply.
     */
    public static MembersInjector<SignUpChooseAvatarView> create(Provider<Timber.Tree> mTimberProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<XitiManager> mXitiManagerProvider, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider, Provider<ProfileManager> mProfileManagerProvider, Provider<AccountApiHelper> mAccountApiHelperProvider, Provider<MediaApiHelper> mMediaApiHelperProvider, Provider<PermissionHelper> mPermissionHelperProvider, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider, Provider<Picasso> mPicassoProvider, Provider<EventBus> mEventBusProvider, Provider<FileUtils> mFileUtilsProvider) {
        return new SignUpChooseAvatarView_MembersInjector(mTimberProvider, mAnalyticsManagerProvider, mXitiManagerProvider, mActivityLifecycleProvider, mProfileManagerProvider, mAccountApiHelperProvider, mMediaApiHelperProvider, mPermissionHelperProvider, mNewErrorConverterProvider, mSubscriptionsProvider, mPicassoProvider, mEventBusProvider, mFileUtilsProvider);
    }

    /**
     * Sets only mTimber from the passed provider, without any injector. Unlike injectMembers there
     * is no explicit null check on the view, so a null instance fails with the plain
     * NullPointerException of the field write.
     */
    public static void injectMTimber(SignUpChooseAvatarView instance, Provider<Timber.Tree> mTimberProvider) {
        instance.mTimber = mTimberProvider.get();
    }

    public static void injectMAnalyticsManager(SignUpChooseAvatarView instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    }

    public static void injectMXitiManager(SignUpChooseAvatarView instance, Provider<XitiManager> mXitiManagerProvider) {
        instance.mXitiManager = mXitiManagerProvider.get();
    }

    /**
     * Sets only mActivityLifecycle to whatever subject the provider returns, so whether views
     * share one lifecycle stream depends on how that provider is bound.
     */
    public static void injectMActivityLifecycle(SignUpChooseAvatarView instance, Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider) {
        instance.mActivityLifecycle = mActivityLifecycleProvider.get();
    }

    public static void injectMProfileManager(SignUpChooseAvatarView instance, Provider<ProfileManager> mProfileManagerProvider) {
        instance.mProfileManager = mProfileManagerProvider.get();
    }

    public static void injectMAccountApiHelper(SignUpChooseAvatarView instance, Provider<AccountApiHelper> mAccountApiHelperProvider) {
        instance.mAccountApiHelper = mAccountApiHelperProvider.get();
    }

    public static void injectMMediaApiHelper(SignUpChooseAvatarView instance, Provider<MediaApiHelper> mMediaApiHelperProvider) {
        instance.mMediaApiHelper = mMediaApiHelperProvider.get();
    }

    public static void injectMPermissionHelper(SignUpChooseAvatarView instance, Provider<PermissionHelper> mPermissionHelperProvider) {
        instance.mPermissionHelper = mPermissionHelperProvider.get();
    }

    public static void injectMNewErrorConverter(SignUpChooseAvatarView instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {
        instance.mNewErrorConverter = mNewErrorConverterProvider.get();
    }

    public static void injectMSubscriptions(SignUpChooseAvatarView instance, Provider<CompositeSubscriptionFactory> mSubscriptionsProvider) {
        instance.mSubscriptions = mSubscriptionsProvider.get();
    }

    public static void injectMPicasso(SignUpChooseAvatarView instance, Provider<Picasso> mPicassoProvider) {
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMEventBus(SignUpChooseAvatarView instance, Provider<EventBus> mEventBusProvider) {
        instance.mEventBus = mEventBusProvider.get();
    }

    /**
     * This is the last of the single-field setters, one per field. Each calls get() once on its
     * provider and leaves the view's other fields untouched.
     */
    public static void injectMFileUtils(SignUpChooseAvatarView instance, Provider<FileUtils> mFileUtilsProvider) {
        instance.mFileUtils = mFileUtilsProvider.get();
    }
}
