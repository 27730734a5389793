/*
 * Fills an AdDetailsActivity's dependency fields from javax.inject Providers, as a Dagger
 * MembersInjector. The static create factory calls the constructor, which stores one Provider per
 * dependency. injectMembers then walks the providers in a fixed order. It first hands the
 * providers for base-activity and drawer-activity fields to those classes' own injectors, then
 * calls get() on each remaining provider and writes the result straight into the activity's
 * fields. The static per-field methods repeat one of those writes, so a single dependency can be
 * set without the rest. The injector keeps only its final provider references, so one instance can
 * inject any number of activities.
 */
package com.zenrerio.adverts.activities.ad;

import android.content.Intent;

import com.zenrerio.adverts.AdvertsBaseDrawerActivity_MembersInjector;
import com.zenrerio.adverts.activities.base.AdvertsBaseActivity_MembersInjector;
import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.analytics.BaseSkupeNetManager;
import com.zenrerio.adverts.modules.api.helper.AdvertApiHelper;
import com.zenrerio.adverts.modules.api.helper.OldApiHelper;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.modules.api.rest.AdvertApi;
import com.zenrerio.adverts.modules.api.rest.CommentApi;
import com.zenrerio.adverts.modules.api.rest.ConversationApi;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.permissions.PermissionHelper;
import com.zenrerio.adverts.search.nearby.LocationApiClient;
import com.zenrerio.adverts.utils.AppUtils;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.ColorUtil;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.RuleUtils;
import com.zenrerio.adverts.utils.TimeUtils;
import com.zenrerio.adverts.utils.WidgetUtils;

import dagger.MembersInjector;

import rx.subjects.BehaviorSubject;

import timber.log.Timber;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Converter;

/**
 * Bound to AdDetailsActivity only; the direct field writes below compile only because those fields
 * are visible from this package, which the injector shares with the activity.
 */
public final class AdDetailsActivity_MembersInjector implements MembersInjector<AdDetailsActivity> {

	/**
	 * Each Provider field is final and set once in the constructor; nothing is fetched from it
	 * until injectMembers or a static inject method calls get(), so building the injector creates
	 * none of the dependencies.
	 */
	private final Provider<AdvertsCache> mAdvertsCacheProvider;

	private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

	private final Provider<Timber.Tree> mTimberProvider;

	private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

	private final Provider<XitiManager> mXitiManagerProvider;

	private final Provider<ProfileManager> mProfileManagerProvider;

	private final Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider;

	private final Provider<CrashUtils> mCrashUtilsProvider;

	/**
	 * Typed as BehaviorSubject<Intent>; it is only passed on to the base-activity injector and
	 * never read by this class.
	 */
	private final Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider;

	private final Provider<CompositeSubscriptionFactory> mSubscriptionsProvider;

	private final Provider<LoginEventsManager> mLoginEventsManagerProvider;

	private final Provider<NotificationEventsHelper> mNotificationEventsHelperProvider;

	private final Provider<ButtonHelper> mButtonHelperProvider;

	private final Provider<CameraUtils> mCameraUtilsProvider;

	private final Provider<NotificationsUtils> mNotificationsUtilsProvider;

	private final Provider<WidgetUtils> mWidgetUtilsProvider;

	private final Provider<EmailUtils> mEmailUtilsProvider;

	private final Provider<AmplitudeManager> mAmplitudeManagerProvider;

	private final Provider<EventBus> mEventBusProvider;

	private final Provider<PermissionHelper> mPermissionHelperProvider;

	private final Provider<LocationApiClient> mLocationApiClientProvider;

	/**
	 * Same generic type as the next field; the two converters are told apart only by their
	 * position in the constructor and create parameter lists, so swapping those two arguments
	 * still compiles and silently swaps which converter lands in mNewErrorConverter and
	 * mOldErrorConverter.
	 */
	private final Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider;

	private final Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider;

	private final Provider<AdvertApi> mAdvertApiProvider;

	private final Provider<CommentApi> mCommentApiProvider;

	private final Provider<OldApi> mOldApiProvider;

	private final Provider<AdViewHelper> mAdViewHelperProvider;

	private final Provider<AdvertApiHelper> mAdvertApiHelperProvider;

	private final Provider<ConversationApi> mConversationApiProvider;

	private final Provider<AccountApi> mAccountApiProvider;

	private final Provider<UserApi> mUserApiProvider;

	private final Provider<OldApiHelper> mOldApiHelperProvider;

	private final Provider<BaseSkupeNetManager> mSkupeNetManagerProvider;

	private final Provider<AmplitudeUtils> mAmplitudeUtilsProvider;

	private final Provider<AppUtils> mAppUtilsProvider;

	private final Provider<ColorUtil> mColorUtilProvider;

	private final Provider<RuleUtils> mRuleUtilsProvider;

	private final Provider<TimeUtils> mTimeUtilsProvider;

	/**
	 * Parameter order must match create and every caller exactly, since the two converter
	 * providers share one type and the compiler cannot catch them being exchanged.
	 */
	public AdDetailsActivity_MembersInjector(
			Provider<AdvertsCache> mAdvertsCacheProvider,

			Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,

			Provider<Timber.Tree> mTimberProvider,

			Provider<AnalyticsManager> mAnalyticsManagerProvider,

			Provider<XitiManager> mXitiManagerProvider,

			Provider<ProfileManager> mProfileManagerProvider,

			Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,

			Provider<CrashUtils> mCrashUtilsProvider,

			Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,

			Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,

			Provider<LoginEventsManager> mLoginEventsManagerProvider,

			Provider<NotificationEventsHelper> mNotificationEventsHelperProvider,

			Provider<ButtonHelper> mButtonHelperProvider,

			Provider<CameraUtils> mCameraUtilsProvider,

			Provider<NotificationsUtils> mNotificationsUtilsProvider,

			Provider<WidgetUtils> mWidgetUtilsProvider,

			Provider<EmailUtils> mEmailUtilsProvider,

			Provider<AmplitudeManager> mAmplitudeManagerProvider,

			Provider<EventBus> mEventBusProvider,

			Provider<PermissionHelper> mPermissionHelperProvider,

			Provider<LocationApiClient> mLocationApiClientProvider,

			Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,

			Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,

			Provider<AdvertApi> mAdvertApiProvider,

			Provider<CommentApi> mCommentApiProvider,

			Provider<OldApi> mOldApiProvider,

			Provider<AdViewHelper> mAdViewHelperProvider,

			Provider<AdvertApiHelper> mAdvertApiHelperProvider,

			Provider<ConversationApi> mConversationApiProvider,

			Provider<AccountApi> mAccountApiProvider,

			Provider<UserApi> mUserApiProvider,

			Provider<OldApiHelper> mOldApiHelperProvider,

			Provider<BaseSkupeNetManager> mSkupeNetManagerProvider,

			Provider<AmplitudeUtils> mAmplitudeUtilsProvider,

			Provider<AppUtils> mAppUtilsProvider,

			Provider<ColorUtil> mColorUtilProvider,

			Provider<RuleUtils> mRuleUtilsProvider,

			Provider<TimeUtils> mTimeUtilsProvider) {

		// Each assert runs only when Java assertions are enabled; with them off, a null provider
		// is stored without complaint and the failure moves to the first get() on it, as a
		// NullPointerException.
		assert mAdvertsCacheProvider != null;
		this.mAdvertsCacheProvider = mAdvertsCacheProvider;

		assert mSharedPrefsHelperProvider != null;
		this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;

		assert mTimberProvider != null;
		this.mTimberProvider = mTimberProvider;

		assert mAnalyticsManagerProvider != null;
		this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;

		assert mXitiManagerProvider != null;
		this.mXitiManagerProvider = mXitiManagerProvider;

		assert mProfileManagerProvider != null;
		this.mProfileManagerProvider = mProfileManagerProvider;

		assert mPushNotificationRegistrationManagerProvider != null;
		this.mPushNotificationRegistrationManagerProvider = mPushNotificationRegistrationManagerProvider;

		assert mCrashUtilsProvider != null;
		this.mCrashUtilsProvider = mCrashUtilsProvider;

		assert mActivityLifecycleProvider != null;
		this.mActivityLifecycleProvider = mActivityLifecycleProvider;

		assert mSubscriptionsProvider != null;
		this.mSubscriptionsProvider = mSubscriptionsProvider;

		assert mLoginEventsManagerProvider != null;
		this.mLoginEventsManagerProvider = mLoginEventsManagerProvider;

		assert mNotificationEventsHelperProvider != null;
		this.mNotificationEventsHelperProvider = mNotificationEventsHelperProvider;

		assert mButtonHelperProvider != null;
		this.mButtonHelperProvider = mButtonHelperProvider;

		assert mCameraUtilsProvider != null;
		this.mCameraUtilsProvider = mCameraUtilsProvider;

		assert mNotificationsUtilsProvider != null;
		this.mNotificationsUtilsProvider = mNotificationsUtilsProvider;

		assert mWidgetUtilsProvider != null;
		this.mWidgetUtilsProvider = mWidgetUtilsProvider;

		assert mEmailUtilsProvider != null;
		this.mEmailUtilsProvider = mEmailUtilsProvider;

		assert mAmplitudeManagerProvider != null;
		this.mAmplitudeManagerProvider = mAmplitudeManagerProvider;

		assert mEventBusProvider != null;
		this.mEventBusProvider = mEventBusProvider;

		assert mPermissionHelperProvider != null;
		this.mPermissionHelperProvider = mPermissionHelperProvider;

		assert mLocationApiClientProvider != null;
		this.mLocationApiClientProvider = mLocationApiClientProvider;

		// Checked on its own, apart from mOldErrorConverterProvider: both being non-null says
		// nothing about them being distinct, and the same Provider passed twice is accepted.
		assert mNewErrorConverterProvider != null;
		this.mNewErrorConverterProvider = mNewErrorConverterProvider;

		assert mOldErrorConverterProvider != null;
		this.mOldErrorConverterProvider = mOldErrorConverterProvider;

		assert mAdvertApiProvider != null;
		this.mAdvertApiProvider = mAdvertApiProvider;

		assert mCommentApiProvider != null;
		this.mCommentApiProvider = mCommentApiProvider;

		assert mOldApiProvider != null;
		this.mOldApiProvider = mOldApiProvider;

		assert mAdViewHelperProvider != null;
		this.mAdViewHelperProvider = mAdViewHelperProvider;

		assert mAdvertApiHelperProvider != null;
		this.mAdvertApiHelperProvider = mAdvertApiHelperProvider;

		assert mConversationApiProvider != null;
		this.mConversationApiProvider = mConversationApiProvider;

		assert mAccountApiProvider != null;
		this.mAccountApiProvider = mAccountApiProvider;

		assert mUserApiProvider != null;
		this.mUserApiProvider = mUserApiProvider;

		assert mOldApiHelperProvider != null;
		this.mOldApiHelperProvider = mOldApiHelperProvider;

		assert mSkupeNetManagerProvider != null;
		this.mSkupeNetManagerProvider = mSkupeNetManagerProvider;

		assert mAmplitudeUtilsProvider != null;
		this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;

		assert mAppUtilsProvider != null;
		this.mAppUtilsProvider = mAppUtilsProvider;

		assert mColorUtilProvider != null;
		this.mColorUtilProvider = mColorUtilProvider;

		assert mRuleUtilsProvider != null;
		this.mRuleUtilsProvider = mRuleUtilsProvider;

		assert mTimeUtilsProvider != null;
		this.mTimeUtilsProvider = mTimeUtilsProvider;

	}

	/**
	 * Static factory that only forwards to the constructor; it adds no checks or caching, so each
	 * call yields a new injector holding exactly the given providers.
	 */
	public static MembersInjector<AdDetailsActivity> create(

			Provider<AdvertsCache> mAdvertsCacheProvider,

			Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,

			Provider<Timber.Tree> mTimberProvider,

			Provider<AnalyticsManager> mAnalyticsManagerProvider,

			Provider<XitiManager> mXitiManagerProvider,

			Provider<ProfileManager> mProfileManagerProvider,

			Provider<PushNotificationRegistrationManager> mPushNotificationRegistrationManagerProvider,

			Provider<CrashUtils> mCrashUtilsProvider,

			Provider<BehaviorSubject<Intent>> mActivityLifecycleProvider,

			Provider<CompositeSubscriptionFactory> mSubscriptionsProvider,

			Provider<LoginEventsManager> mLoginEventsManagerProvider,

			Provider<NotificationEventsHelper> mNotificationEventsHelperProvider,

			Provider<ButtonHelper> mButtonHelperProvider,

			Provider<CameraUtils> mCameraUtilsProvider,

			Provider<NotificationsUtils> mNotificationsUtilsProvider,

			Provider<WidgetUtils> mWidgetUtilsProvider,

			Provider<EmailUtils> mEmailUtilsProvider,

			Provider<AmplitudeManager> mAmplitudeManagerProvider,

			Provider<EventBus> mEventBusProvider,

			Provider<PermissionHelper> mPermissionHelperProvider,

			Provider<LocationApiClient> mLocationApiClientProvider,

			Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider,

			Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider,

			Provider<AdvertApi> mAdvertApiProvider,

			Provider<CommentApi> mCommentApiProvider,

			Provider<OldApi> mOldApiProvider,

			Provider<AdViewHelper> mAdViewHelperProvider,

			Provider<AdvertApiHelper> mAdvertApiHelperProvider,

			Provider<ConversationApi> mConversationApiProvider,

			Provider<AccountApi> mAccountApiProvider,

			Provider<UserApi> mUserApiProvider,

			Provider<OldApiHelper> mOldApiHelperProvider,

			Provider<BaseSkupeNetManager> mSkupeNetManagerProvider,

			Provider<AmplitudeUtils> mAmplitudeUtilsProvider,

			Provider<AppUtils> mAppUtilsProvider,

			Provider<ColorUtil> mColorUtilProvider,

			Provider<RuleUtils> mRuleUtilsProvider,

			Provider<TimeUtils> mTimeUtilsProvider) {

		// Arguments go through in the very order of the parameter list; reordering either list
		// without the other would mismatch providers, most easily the two converter providers that
		// share one type.
		return new AdDetailsActivity_MembersInjector(

				mAdvertsCacheProvider,

				mSharedPrefsHelperProvider,

				mTimberProvider,

				mAnalyticsManagerProvider,

				mXitiManagerProvider,

				mProfileManagerProvider,

				mPushNotificationRegistrationManagerProvider,

				mCrashUtilsProvider,

				mActivityLifecycleProvider,

				mSubscriptionsProvider,

				mLoginEventsManagerProvider,

				mNotificationEventsHelperProvider,

				mButtonHelperProvider,

				mCameraUtilsProvider,

				mNotificationsUtilsProvider,

				mWidgetUtilsProvider,

				mEmailUtilsProvider,

				mAmplitudeManagerProvider,

				mEventBusProvider,

				mPermissionHelperProvider,

				mLocationApiClientProvider,

				mNewErrorConverterProvider,

				mOldErrorConverterProvider,

				mAdvertApiProvider,

				mCommentApiProvider,

				mOldApiProvider,

				mAdViewHelperProvider,

				mAdvertApiHelperProvider,

				mConversationApiProvider,

				mAccountApiProvider,

				mUserApiProvider,

				mOldApiHelperProvider,

				mSkupeNetManagerProvider,

				mAmplitudeUtilsProvider,

				mAppUtilsProvider,

				mColorUtilProvider,

				mRuleUtilsProvider,

				mTimeUtilsProvider);
	}

	/**
	 * Steps run in a fixed order: the null check, then base-activity fields, then drawer-activity
	 * fields, then this activity's own 22 fields. Each get() here happens at injection time. A
	 * provider that builds a new object per call therefore yields fresh objects for every injected
	 * activity.
	 */
	@Override
	public final void injectMembers(AdDetailsActivity instance) {

		// Explicit guard so that a null instance is rejected before any provider is asked for an
		// object or any field is written.
		if (instance == null) {

			throw new NullPointerException("Cannot inject members into a null reference");

		}

		// Base-activity fields are delegated to AdvertsBaseActivity_MembersInjector, which
		// receives the provider itself rather than an object, so when and how often get() runs for
		// these eighteen fields is decided there.
		AdvertsBaseActivity_MembersInjector.injectMAdvertsCache(instance, mAdvertsCacheProvider);

		AdvertsBaseActivity_MembersInjector.injectMSharedPrefsHelper(instance, mSharedPrefsHelperProvider);

		AdvertsBaseActivity_MembersInjector.injectMTimber(instance, mTimberProvider);

		AdvertsBaseActivity_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider);

		AdvertsBaseActivity_MembersInjector.injectMXitiManager(instance, mXitiManagerProvider);

		AdvertsBaseActivity_MembersInjector.injectMProfileManager(instance, mProfileManagerProvider);

		AdvertsBaseActivity_MembersInjector.injectMPushNotificationRegistrationManager(instance, mPushNotificationRegistrationManagerProvider);

		AdvertsBaseActivity_MembersInjector.injectMCrashUtils(instance, mCrashUtilsProvider);

		AdvertsBaseActivity_MembersInjector.injectMActivityLifecycle(instance, mActivityLifecycleProvider);

		AdvertsBaseActivity_MembersInjector.injectMSubscriptions(instance, mSubscriptionsProvider);

		AdvertsBaseActivity_MembersInjector.injectMLoginEventsManager(instance, mLoginEventsManagerProvider);

		AdvertsBaseActivity_MembersInjector.injectMNotificationEventsHelper(instance, mNotificationEventsHelperProvider);

		AdvertsBaseActivity_MembersInjector.injectMButtonHelper(instance, mButtonHelperProvider);

		AdvertsBaseActivity_MembersInjector.injectMCameraUtils(instance, mCameraUtilsProvider);

		AdvertsBaseActivity_MembersInjector.injectMNotificationsUtils(instance, mNotificationsUtilsProvider);

		AdvertsBaseActivity_MembersInjector.injectMWidgetUtils(instance, mWidgetUtilsProvider);

		AdvertsBaseActivity_MembersInjector.injectMEmailUtils(instance, mEmailUtilsProvider);

		AdvertsBaseActivity_MembersInjector.injectMAmplitudeManager(instance, mAmplitudeManagerProvider);

		// The three drawer-activity fields go through AdvertsBaseDrawerActivity_MembersInjector
		// after all base-activity ones and before any AdDetailsActivity field, keeping the base,
		// drawer, own order.
		AdvertsBaseDrawerActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider);

		AdvertsBaseDrawerActivity_MembersInjector.injectMPermissionHelper(instance, mPermissionHelperProvider);

		AdvertsBaseDrawerActivity_MembersInjector.injectMLocationApiClient(instance, mLocationApiClientProvider);

		// From here each provider's get() is called directly and the result assigned to a field of
		// AdDetailsActivity, one call per field.
		instance.mNewErrorConverter = mNewErrorConverterProvider.get();

		instance.mOldErrorConverter = mOldErrorConverterProvider.get();

		instance.mAdvertApi = mAdvertApiProvider.get();

		instance.mCommentApi = mCommentApiProvider.get();

		instance.mOldApi = mOldApiProvider.get();

		instance.mAdViewHelper = mAdViewHelperProvider.get();

		instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();

		instance.mConversationApi = mConversationApiProvider.get();

		instance.mAccountApi = mAccountApiProvider.get();

		instance.mUserApi = mUserApiProvider.get();

		instance.mOldApiHelper = mOldApiHelperProvider.get();

		// mPermissionHelperProvider was already handed to the drawer injector above; this is a
		// separate get() call, so whether both writes receive the same PermissionHelper depends on
		// how that provider is scoped, not on this code.
		instance.mPermissionHelper = mPermissionHelperProvider.get();

		instance.mSkupeNetManager = mSkupeNetManagerProvider.get();

		// Same double use as mPermissionHelperProvider: mEventBusProvider also went to the drawer
		// injector, and this write happens after that call.
		instance.mEventBus = mEventBusProvider.get();

		instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();

		instance.mAppUtils = mAppUtilsProvider.get();

		instance.mColorUtil = mColorUtilProvider.get();

		// mEmailUtilsProvider, and on the next lines mNotificationsUtilsProvider and
		// mAmplitudeManagerProvider, were also passed to the base-activity injector; these
		// assignments run after it, so if the names resolve to the same inherited field, the value
		// written here is the one that stays.
		instance.mEmailUtils = mEmailUtilsProvider.get();

		instance.mNotificationsUtils = mNotificationsUtilsProvider.get();

		instance.mRuleUtils = mRuleUtilsProvider.get();

		instance.mTimeUtils = mTimeUtilsProvider.get();

		// Last write of injectMembers; if any earlier get() throws, fields set before it keep
		// their new values and those after it keep their old ones, since nothing is rolled back.
		instance.mAmplitudeManager = mAmplitudeManagerProvider.get();

	}

	/**
	 * Sets only mNewErrorConverter with one get() per call; unlike injectMembers there is no null
	 * check on instance, and since Java evaluates the right side before checking the target, a
	 * null instance fails with NullPointerException only after get() has run.
	 */
	public static void injectMNewErrorConverter(AdDetailsActivity instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mNewErrorConverterProvider) {

		instance.mNewErrorConverter = mNewErrorConverterProvider.get();

	}

	/**
	 * Counterpart for the older converter; it takes the same provider type as
	 * injectMNewErrorConverter, so the caller must pick the method that matches the provider it
	 * holds.
	 */
	public static void injectMOldErrorConverter(AdDetailsActivity instance, Provider<Converter<ResponseBody, AdvertsBaseError>> mOldErrorConverterProvider) {

		instance.mOldErrorConverter = mOldErrorConverterProvider.get();

	}

	/**
	 * Like every static method here, the call replaces whatever the field held, and a repeat call
	 * invokes get() again rather than reusing an earlier object.
	 */
	public static void injectMAdvertApi(AdDetailsActivity instance, Provider<AdvertApi> mAdvertApiProvider) {

		instance.mAdvertApi = mAdvertApiProvider.get();

	}

	public static void injectMCommentApi(AdDetailsActivity instance, Provider<CommentApi> mCommentApiProvider) {

		instance.mCommentApi = mCommentApiProvider.get();

	}

	public static void injectMOldApi(AdDetailsActivity instance, Provider<OldApi> mOldApiProvider) {

		instance.mOldApi = mOldApiProvider.get();

	}

	public static void injectMAdViewHelper(AdDetailsActivity instance, Provider<AdViewHelper> mAdViewHelperProvider) {

		instance.mAdViewHelper = mAdViewHelperProvider.get();

	}

	public static void injectMAdvertApiHelper(AdDetailsActivity instance, Provider<AdvertApiHelper> mAdvertApiHelperProvider) {

		instance.mAdvertApiHelper = mAdvertApiHelperProvider.get();

	}

	public static void injectMConversationApi(AdDetailsActivity instance, Provider<ConversationApi> mConversationApiProvider) {

		instance.mConversationApi = mConversationApiProvider.get();

	}

	public static void injectMAccountApi(AdDetailsActivity instance, Provider<AccountApi> mAccountApiProvider) {

		instance.mAccountApi = mAccountApiProvider.get();

	}

	public static void injectMUserApi(AdDetailsActivity instance, Provider<UserApi> mUserApiProvider) {

		instance.mUserApi = mUserApiProvider.get();

	}

	public static void injectMOldApiHelper(AdDetailsActivity instance, Provider<OldApiHelper> mOldApiHelperProvider) {

		instance.mOldApiHelper = mOldApiHelperProvider.get();

	}

	/**
	 * Writes only the AdDetailsActivity-level mPermissionHelper assignment; the drawer injector's
	 * write of the same provider happens only through injectMembers.
	 */
	public static void injectMPermissionHelper(AdDetailsActivity instance, Provider<PermissionHelper> mPermissionHelperProvider) {

		instance.mPermissionHelper = mPermissionHelperProvider.get();

	}

	public static void injectMSkupeNetManager(AdDetailsActivity instance, Provider<BaseSkupeNetManager> mSkupeNetManagerProvider) {

		instance.mSkupeNetManager = mSkupeNetManagerProvider.get();

	}

	/**
	 * Same split for mEventBus: this method does not call the drawer injector, so only the
	 * assignment named here is made.
	 */
	public static void injectMEventBus(AdDetailsActivity instance, Provider<EventBus> mEventBusProvider) {

		instance.mEventBus = mEventBusProvider.get();

	}

	public static void injectMAmplitudeUtils(AdDetailsActivity instance, Provider<AmplitudeUtils> mAmplitudeUtilsProvider) {

		instance.mAmplitudeUtils = mAmplitudeUtilsProvider.get();

	}

	public static void injectMAppUtils(AdDetailsActivity instance, Provider<AppUtils> mAppUtilsProvider) {

		instance.mAppUtils = mAppUtilsProvider.get();

	}

	public static void injectMColorUtil(AdDetailsActivity instance, Provider<ColorUtil> mColorUtilProvider) {

		instance.mColorUtil = mColorUtilProvider.get();

	}

	/**
	 * Makes only this class's assignment; the base-activity injector's write from
	 * mEmailUtilsProvider happens only through injectMembers.
	 */
	public static void injectMEmailUtils(AdDetailsActivity instance, Provider<EmailUtils> mEmailUtilsProvider) {

		instance.mEmailUtils = mEmailUtilsProvider.get();

	}

	public static void injectMNotificationsUtils(AdDetailsActivity instance, Provider<NotificationsUtils> mNotificationsUtilsProvider) {

		instance.mNotificationsUtils = mNotificationsUtilsProvider.get();

	}

	public static void injectMRuleUtils(AdDetailsActivity instance, Provider<RuleUtils> mRuleUtilsProvider) {

		instance.mRuleUtils = mRuleUtilsProvider.get();

	}

	/**
	 * mTimeUtilsProvider is given to no base injector, so this method and injectMembers are the
	 * only places that set mTimeUtils.
	 */
	public static void injectMTimeUtils(AdDetailsActivity instance, Provider<TimeUtils> mTimeUtilsProvider) {

		instance.mTimeUtils = mTimeUtilsProvider.get();

	}

	/**
	 * mAmplitudeManagerProvider reaches the activity both here and through the base-activity
	 * injector; calling only this method leaves the base injector's write to injectMembers.
	 */
	public static void injectMAmplitudeManager(AdDetailsActivity instance, Provider<AmplitudeManager> mAmplitudeManagerProvider) {

		instance.mAmplitudeManager = mAmplitudeManagerProvider.get();

	}

}
