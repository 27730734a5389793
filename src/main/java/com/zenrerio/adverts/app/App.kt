package com.zenrerio.adverts.app

import android.app.Application
import com.zenrerio.adverts.config.FirebaseConfigManager
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager
import com.zenrerio.adverts.helpers.AppUpdateHelper
import com.zenrerio.adverts.helpers.login.LoginEventsManager
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager
import com.zenrerio.adverts.modules.PersistentMessageCache
import com.zenrerio.adverts.modules.ProfileManager
import com.zenrerio.adverts.modules.SharedPrefsHelper
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager
import com.zenrerio.adverts.modules.analytics.AnalyticsManager
import com.zenrerio.adverts.modules.analytics.AnalyticsModule
import com.zenrerio.adverts.modules.analytics.IntercomModule
import com.zenrerio.adverts.modules.api.rest.AppApi
import com.zenrerio.adverts.modules.app.AppModule
import com.zenrerio.adverts.modules.app.SharedPrefsModule
import com.zenrerio.adverts.modules.db.DatabaseModule
import com.zenrerio.adverts.modules.db.ad.viewed.AdViewHelper
import com.zenrerio.adverts.modules.db.search.SearchHistoryHelper
import com.zenrerio.adverts.modules.di.component.AppComponent
import com.zenrerio.adverts.modules.di.component.DaggerAppComponent
import com.zenrerio.adverts.modules.image.ImageModule
import com.zenrerio.adverts.modules.logging.LoggingModule
import com.zenrerio.adverts.modules.network.HttpModule
import com.zenrerio.adverts.modules.notifications.NotificationBuilderModule
import com.zenrerio.adverts.modules.support.ZendeskManagerModule
import com.zenrerio.adverts.modules.xiti.XitiModule
import com.zenrerio.adverts.utils.AppUtils
import com.zenrerio.adverts.utils.CrashUtils
import com.zenrerio.adverts.utils.WidgetUtils
import com.zenrerio.adverts.zendesk.ZendeskManager
import dagger.Lazy
import okhttp3.OkHttpClient
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Named

/**
 * The Application. It builds the app-wide graph (AppComponent) once, injects itself from it and
 * starts what lives as long as the process: logging, analytics, the app-scoped managers that
 * follow login and logout, and the housekeeping of the local databases.
 */
class App : Application() {

    @Inject lateinit var sharedPrefsHelper: SharedPrefsHelper
    @Inject lateinit var timber: Timber.Tree
    @Inject lateinit var messageCache: Lazy<PersistentMessageCache>
    @Inject lateinit var profileManager: ProfileManager
    @Inject lateinit var loginEventsManager: LoginEventsManager
    @Inject lateinit var profileEventsManager: ProfileEventsManager
    @Inject lateinit var firebaseConfigManager: FirebaseConfigManager
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var amplitudeManager: AmplitudeManager
    @Inject lateinit var zendeskManager: ZendeskManager
    @Inject lateinit var pushNotificationRegistrationManager: PushNotificationRegistrationManager
    @Inject lateinit var adViewHelper: AdViewHelper
    @Inject lateinit var searchHistoryHelper: SearchHistoryHelper
    @Inject @field:Named("new") lateinit var newApiClient: OkHttpClient
    @Inject @field:Named("old") lateinit var oldApiClient: OkHttpClient
    @Inject lateinit var appUtils: AppUtils
    @Inject lateinit var crashUtils: CrashUtils
    @Inject lateinit var widgetUtils: WidgetUtils

    lateinit var appComponent: AppComponent
        private set

    /**
     * UI tests run with Espresso on the class path; some prompts (the rating dialog) are not shown
     * then.
     */
    private val uiTestsRunning: Boolean by lazy {
        try {
            Class.forName("android.support.test.espresso.Espresso")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    override fun onCreate() {
        super.onCreate()
        app = this

        appComponent = DaggerAppComponent.builder()
                .appModule(AppModule(this))
                .sharedPrefsModule(SharedPrefsModule(this))
                .loggingModule(LoggingModule(this))
                .httpModule(HttpModule(this))
                .analyticsModule(AnalyticsModule(this))
                .zendeskManagerModule(ZendeskManagerModule(this))
                .intercomModule(IntercomModule(this))
                .databaseModule(DatabaseModule(this))
                .imageModule(ImageModule(this))
                .notificationBuilderModule(NotificationBuilderModule(this))
                .xitiModule(XitiModule(this))
                .build()
        appComponent.inject(this)

        Timber.plant(timber)

        amplitudeManager.initialize()

        if (profileManager.isLoggedIn) {
            logUserToCrashReports()
        }

        // A login hands the new user to the crash reports; a logout drops the cached responses of
        // the last user. Either way the message widgets reload.
        loginEventsManager.listenToLoginStatusChanges()
                .subscribe({ loggedIn ->
                    if (loggedIn) {
                        logUserToCrashReports()
                    } else {
                        clearHttpCaches()
                    }
                    widgetUtils.updateAllPmWidgets()
                }, { throwable -> timber.e(throwable, "Login status listener failed") })

        profileEventsManager.listenToProfileRefresh()
                .subscribe({
                    logUserToCrashReports()
                    widgetUtils.updateAllPmWidgets()
                }, { throwable -> timber.e(throwable, "Profile refresh listener failed") })

        // The app config is fetched at start (then kept a day); the store's latest and minimum
        // version codes are kept for the update prompt of the home screen.
        appComponent.appConfigManager()
        appComponent.newRetrofit().create(AppApi::class.java).checkForLatestUpdate(packageName)
                .subscribeOn(Schedulers.io())
                .subscribe({ status -> AppUpdateHelper.storeAppUpdateInfo(this, status.latestVersion.toInt(), status.minimumVersion.toInt()) },
                        { throwable -> timber.e(throwable, "Update check failed") })

        // Ads viewed more than three months ago are dropped from the local history.
        Observable.defer { adViewHelper.removeStaleAdViews() }
                .subscribeOn(Schedulers.io())
                .subscribe({ removed -> timber.d("Removed %d stale ad views", removed) },
                        { throwable -> timber.e(throwable, "Stale ad views not removed") })
    }

    fun isUITestsRunning(): Boolean = uiTestsRunning

    private fun logUserToCrashReports() {
        val profile = profileManager.privateProfile ?: return
        crashUtils.logUserId(profile.id)
        profile.userName?.let { crashUtils.logUserName(it) }
    }

    private fun clearHttpCaches() {
        Observable.fromCallable {
            // Both clients may share one cache; evicting it twice is harmless.
            newApiClient.cache()?.evictAll()
            oldApiClient.cache()?.evictAll()
            true
        }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { throwable -> timber.e(throwable, "HTTP cache not cleared") })
    }

    companion object {
        private var app: App? = null

        fun getApp(): App? = app
    }
}
