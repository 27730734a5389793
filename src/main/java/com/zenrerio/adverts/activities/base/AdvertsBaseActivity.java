/*
 * Supplies the shared behaviour that screen activities inherit: dependency injection, lifecycle
 * logging, error bars, progress and message dialogs, toolbar set-up, the notification menu icon
 * and a login overlay. onCreate calls the subclass's inflateLayout, builds the ActivityComponent
 * and injects the fields, then subscribes to login status so that a logout finishes every activity
 * whose class is not MainActivity. Lifecycle callbacks, activity and permission results, dialog
 * buttons and some back presses are published as Intents tagged with an "ActivityLifecycleEvent"
 * extra on the injected mActivityLifecycle subject, for other code to observe. Actions that need a
 * user, such as opening notifications or placing an ad, go through logInIfNeeded, which shows the
 * overlay, waits for the first login attempt and may redirect to email or SMS verification.
 */
package com.zenrerio.adverts.activities.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.dialogs.iface.ISimpleDialogListener;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.zenrerio.adverts.MainActivity;
import com.zenrerio.adverts.R;
import com.zenrerio.adverts.activities.ad.placement.AdPlacementScreen;
import com.zenrerio.adverts.activities.verification.AdvertsEmailVerificationActivity;
import com.zenrerio.adverts.api.responses.notification.AdvertsNotification;
import com.zenrerio.adverts.app.App;
import com.zenrerio.adverts.customview.BottomMessageBar;
import com.zenrerio.adverts.customview.NotificationIcon;
import com.zenrerio.adverts.customview.login.LoginSignUpScreensManager;
import com.zenrerio.adverts.customview.toolbar.AdvertsToolbar;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.fragments.AdvertsBaseFragment;
import com.zenrerio.adverts.fragments.utility.ErrorDialogFragment;
import com.zenrerio.adverts.helpers.AppUpdateHelper;
import com.zenrerio.adverts.helpers.ButtonHelper;
import com.zenrerio.adverts.helpers.GoogleApiHelper;
import com.zenrerio.adverts.helpers.dialog.DialogManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeEventName;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.amplitude.AmplitudePropertyKey;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.modules.di.component.ActivityComponent;
import com.zenrerio.adverts.modules.di.injector.ActivityInjector;
import com.zenrerio.adverts.modules.rx.CompositeSubscriptionFactory;
import com.zenrerio.adverts.modules.xiti.XitiManager;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.notifications.NotificationsActivity;
import com.zenrerio.adverts.screens.base.ActivityScreen;
import com.zenrerio.adverts.screens.base.ContextScreen;
import com.zenrerio.adverts.screens.base.LoadingScreen;
import com.zenrerio.adverts.screens.base.NetworkScreen;
import com.zenrerio.adverts.screens.base.RxSubscriptionScreen;
import com.zenrerio.adverts.screens.base.ToastScreen;
import com.zenrerio.adverts.utils.CameraUtils;
import com.zenrerio.adverts.utils.CrashUtils;
import com.zenrerio.adverts.utils.EmailUtils;
import com.zenrerio.adverts.utils.MockUtil;
import com.zenrerio.adverts.utils.NotificationsUtils;
import com.zenrerio.adverts.utils.StringUtils;
import com.zenrerio.adverts.utils.WidgetUtils;
import com.zenrerio.adverts.utils.constants.DialogConstants;
import com.zenrerio.adverts.utils.defs.activity.LifecycleEvent;
import com.zenrerio.adverts.utils.defs.menu.MenuOption;
import com.zenrerio.adverts.verification.VerifySmsActivity;
import com.zenrerio.adverts.zendesk.ZendeskContactConfiguration;
import com.zendesk.sdk.rating.ui.RateMyAppDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base activity which all adverts screens should
 * subclass. This class should implement all boilerplate
 * code thats is re-used across adverts app
 * activities such as errors, network errors, etc.
 */
public abstract class AdvertsBaseActivity extends RxAppCompatActivity implements ISimpleDialogListener,
        BottomMessageBar.EventListener, NotificationIcon.NotificationIconListener,
        AppUpdateHelper.AppUpdateHelperListener, ActivityInjector, ActivityScreen,
        ContextScreen, LoadingScreen, NetworkScreen, RxSubscriptionScreen, ToastScreen {

    /**
     * Static, so it is shared by every instance: when set, the next activity of this hierarchy to
     * resume starts the ad placement flow with a reset form and clears the flag.
     */
    protected static boolean mStartAdPlacementActionRequired = false;
    /**
     * Bundle key under which mShowLoginAfterOrientationChange survives activity recreation.
     */
    private static final String SHOW_LOGIN_AFTER_ORIENTATION_KEY = "ShowLoginAfterOrientation";
    protected BottomMessageBar mBottomMessageBar;
    protected ProgressDialog mProgressDialog = null;
    /**
     * Set by setContentLoaded. The bottom error bar can be swiped away only once this is true, so
     * an error shown before content loads stays until it is retried or hidden.
     */
    protected boolean mContentLoaded;
    /**
     * True between onResume and onPause. Error bars, offline toasts, progress and message dialogs,
     * push registration on login and the toolbar home button act only while it is true.
     */
    protected boolean mActive = false;
    protected AdvertsToolbar mToolbar;
    /**
     * Any dialog held here is dismissed by each showDialog overload before a new one is built.
     */
    protected Dialog mPostMessagesDialog;
    /**
     * Set when login is requested in landscape. The activity is forced to portrait first, and the
     * overlay is shown after the rotation, either in onConfigurationChanged or, if the activity
     * was recreated, on the toolbar's first layout pass after onResume.
     */
    protected boolean mShowLoginAfterOrientationChange;
    /**
     * Created lazily by createLoginManagerIfNeeded and added over the content view. It stays null
     * until login is first shown, which onBackPressed and onSaveInstanceState check.
     */
    protected LoginSignUpScreensManager mLoginScreenManager;
    @Inject protected AnalyticsManager mAnalyticsManager;
    @Inject protected AmplitudeManager mAmplitudeManager;
    @Inject protected XitiManager mXitiManager;
    @Inject public timber.log.Timber.Tree mTimber;
    @Inject protected CrashUtils mCrashUtils;
    /**
     * Collects the subscriptions this activity makes; onDestroy unsubscribes whatever collection
     * is held at that time, including one installed through setSubscriptions.
     */
    @Inject @NonNull public CompositeSubscriptionFactory mSubscriptions;
    @Inject protected LoginEventsManager mLoginEventsManager;
    @Inject protected ProfileManager mProfileManager;
    @Inject protected SharedPrefsHelper mSharedPrefsHelper;
    @Inject protected PushNotificationRegistrationManager mPushNotificationRegistrationManager;
    /**
     * Event stream for this activity. Each emitted Intent carries an "ActivityLifecycleEvent"
     * extra and sometimes request and result codes. Most emissions reuse getIntent(), so these
     * extras are written into the activity's own intent and stay there. The subject is completed
     * in onDestroy.
     */
    @Inject protected rx.subjects.BehaviorSubject<Intent> mActivityLifecycle;
    @Inject public AdvertsCache mAdvertsCache;
    @Inject protected ButtonHelper mButtonHelper;
    @Inject CameraUtils mCameraUtils;
    @Inject EmailUtils mEmailUtils;
    @Inject WidgetUtils mWidgetUtils;
    @Inject NotificationEventsHelper mNotificationEventsHelper;
    @Inject NotificationsUtils mNotificationsUtils;
    /**
     * Built in onCreate; it receives onResume, onDestroy and back presses from this activity.
     */
    protected DialogManager mDialogManager;
    private ActivityComponent mActivityComponent;
    private NotificationIcon mNotificationIcon;
    /**
     * Remembered from showUpdateDialog so that the dialog button callbacks know whether to close
     * the activity.
     */
    private boolean mMandatoryUpdate;
    /**
     * Set by startAdPlacementFlow and read later, when the login observable in
     * launchAdPlacementFlow emits.
     */
    private boolean mCloseLaunchingActivity;
    /**
     * True from onStop until onRestart; exposed through isStopped.
     */
    private boolean mStopped = false;
    /**
     * Keeps the opened-notification event to one log per activity, even when onCreate runs again
     * with the same intent after recreation; it is saved and restored with the instance state.
     */
    private boolean mHasTrackedNotificationEvent;

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before injection, so a subclass's inflateLayout cannot use
        // injected fields or the ActivityComponent.
        inflateLayout();
        // The component is kept for getActivityComponent; the login overlay is also built with it.
        mActivityComponent = ActivityComponent.Initializer.init(this, MockUtil.isMockMode());
        inject(mActivityComponent);

        // Read here as well as in onRestoreInstanceState, because the tracking below runs in
        // onCreate, before onRestoreInstanceState is called.
        if (savedInstanceState != null) {
            mHasTrackedNotificationEvent = savedInstanceState.getBoolean("amplitude_event_notification_tracked");
        }

        // An opened notification in the intent triggers one analytics event; the flag inside
        // trackNotificationClickedEvent stops it repeating after rotation.
        if (getIntent().hasExtra("NotificationOpened")) {
            //Track Notification Opened
            AdvertsNotification notification = (AdvertsNotification)
                    getIntent().getParcelableExtra("NotificationOpened");

            trackNotificationClickedEvent(notification);
        }

        // When launched from a notification action, the notification carried under "Notification"
        // is cancelled.
        if (getIntent().getBooleanExtra("NotificationAction", false)) {
            AdvertsNotification notification = (AdvertsNotification)
                    getIntent().getParcelableExtra("Notification");
            mNotificationsUtils.cancelNotification(notification);
        }

        mDialogManager = new DialogManager(this);
        mPostMessagesDialog = null;
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_CREATE, getClass().getSimpleName(), null);
        mAmplitudeManager.initialize();
        mTimber.i("OnCreate: " + this.getClass().getSimpleName());
        // Observed on the main thread because the handler rebuilds the menu and may finish the
        // activity. On login the menu is rebuilt so the notification icon can appear, and push
        // registration runs only if the activity is resumed. On logout MainActivity only rebuilds
        // its menu, while any other activity finishes.
        mSubscriptions.add(mLoginEventsManager.listenToLoginStatusChanges()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(isLoggedIn -> {
                    if (isLoggedIn) {
                        if (mActive) {
                            registerForPushNotifications();
                        }
                        supportInvalidateOptionsMenu();
                    } else if (!isThisClass(MainActivity.class)) {
                        finish();
                    } else {
                        supportInvalidateOptionsMenu();
                    }
                }));
    }

    @Override
    @CallSuper
    protected void onResume() {
        mActive = true;
        // A pending request from another activity is consumed here: the flow starts with
        // closeLaunchingActivity false and resetForm true, and the static flag is cleared so only
        // one activity acts on it.
        if (mStartAdPlacementActionRequired){
            startAdPlacementFlow(false,true);
            mStartAdPlacementActionRequired = false;
        }
        mDialogManager.onResume();
        super.onResume();
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_RESUME, getClass().getSimpleName(), null);
        // After recreation by the rotation to portrait, the overlay waits for the toolbar's first
        // global layout so it is added to a laid-out view tree; the listener removes itself, so it
        // runs once. mToolbar must have been set by setUpToolbar for this to work.
        if (mShowLoginAfterOrientationChange){
            mToolbar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    createLoginManagerIfNeeded();
                    mLoginScreenManager.animateViewIn();
                    mShowLoginAfterOrientationChange = false;
                    mToolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        // ON_RESUME is published after super.onResume, so observers see the activity fully
        // resumed.
        mActivityLifecycle.onNext(getIntent().putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_RESUME));
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_START, getClass().getSimpleName(), null);
    }

    @Override
    @CallSuper
    protected void onPause() {
        mActive = false;
        // The progress dialog is dismissed while pausing, and showProgress creates no new one
        // until onResume sets mActive again.
        dismissProgress();
        mActivityLifecycle.onNext(getIntent().putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_PAUSE));
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data, the activity's own intent carries the event. The result code key is
        // spelled "Resultcode", and listeners must read it with that exact spelling.
        Intent intent = data != null ? data : getIntent();
        intent.putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_ACTIVITY_RESULT);
        intent.putExtra("RequestCode", requestCode);
        intent.putExtra("Resultcode", resultCode);
        mActivityLifecycle.onNext(intent);
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_ACTIVITY_RESULT, getClass().getSimpleName(), intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are passed as an int array under "GrantedPermissions"; the permission
        // names are not included.
        Intent intent = getIntent();
        intent.putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_REQUEST_PERMISSIONS_RESULT);
        intent.putExtra("RequestCode", requestCode);
        intent.putExtra("GrantedPermissions", grantResults);
        mActivityLifecycle.onNext(intent);
    }

    @Override
    @CallSuper
    protected void onRestart() {
        super.onRestart();
        mStopped = false;
    }

    @Override
    @CallSuper
    protected void onStop() {
        // Set before super.onStop, so isStopped already reports true during the rest of the stop
        // sequence.
        mStopped = true;
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_STOP, getClass().getSimpleName(), null);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // ON_DESTROY is emitted before the subject completes, so observers still receive the final
        // event. After onCompleted the subject delivers nothing more. Subscriptions are released
        // before super.onDestroy.
        Intent destroyedIntent = getIntent();
        destroyedIntent.putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_DESTROY);

        mActivityLifecycle.onNext(destroyedIntent);
        mActivityLifecycle.onCompleted();
        mDialogManager.onDestroy();
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_DESTROY, getClass().getSimpleName(), null);
        mSubscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getBoolean returns false for a missing key, which is what happens when
        // onSaveInstanceState skipped writing because a login overlay existed.
        mShowLoginAfterOrientationChange = savedInstanceState.getBoolean(SHOW_LOGIN_AFTER_ORIENTATION_KEY);
        mHasTrackedNotificationEvent = savedInstanceState.getBoolean("amplitude_event_notification_tracked");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both flags are written only while no login overlay has been created. Once the overlay
        // exists, they restore as false.
        if (mLoginScreenManager == null){
            outState.putBoolean(SHOW_LOGIN_AFTER_ORIENTATION_KEY, mShowLoginAfterOrientationChange);
            outState.putBoolean("amplitude_event_notification_tracked", mHasTrackedNotificationEvent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reached when the activity handles the rotation itself instead of being recreated; the
        // overlay is shown once the switch to portrait requested by showLoginScreen is done.
        if (mShowLoginAfterOrientationChange){
            createLoginManagerIfNeeded();
            mLoginScreenManager.animateViewIn();
            mShowLoginAfterOrientationChange = false;
        }
    }

    @Override
    public void onBackPressed(){
        mCrashUtils.logActivityLifecycleEvent(LifecycleEvent.ON_BACK_PRESSED, getClass().getSimpleName(), null);
        // While the login overlay is showing, back never closes the activity. It only emits
        // ON_BACK_PRESSED so that the login flow can react. Otherwise DialogManager handles back
        // first, and the default behaviour runs only when it returns false.
        if (mLoginScreenManager != null && mLoginScreenManager.isShowing()) {
            mActivityLifecycle.onNext(getIntent().putExtra("ActivityLifecycleEvent", LifecycleEvent.ON_BACK_PRESSED));
        } else {
            if (!mDialogManager.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Called right after super.onCreate and before injection; subclasses set their content view
     * here.
     */
    protected abstract void inflateLayout();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        // The notification item is added only for a logged-in user with a loaded private
        // profile. The menu is cleared first, so invalidating it never adds the item twice.
        if (showNotificationIcon() && mProfileManager.getPrivateProfile() != null && mProfileManager.isLoggedIn()) {
            mNotificationIcon = new NotificationIcon(this, this);

            // Added to group Menu.FIRST with order 20; removeNonConstantMenuItems keeps this item
            // while removing the rest.
            final MenuItem item = menu.add(Menu.FIRST, MenuOption.NOTIFICATIONS, 20, R.string.menu_notifications);
            MenuItemCompat.setActionView(item, mNotificationIcon);
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    /**
     * Lets each subclass opt in to the notification menu item; the login and profile checks in
     * onCreateOptionsMenu still apply.
     */
    protected abstract boolean showNotificationIcon();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back only while the activity is active, and it is reported as handled
        // either way. Every other item returns false so that subclasses or fragments can handle
        // it.
        switch (item.getItemId()){
            case android.R.id.home: {
                if (mActive) {
                    onBackPressed();
                }
                return true;
            }
            default:
                return false;

        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // Ties an observable to this activity's DESTROY event through the lifecycle library's
        // activity events.
        return  bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY);
    }

    @Override
    public void onIconClicked() {
        // Opens the notifications screen only after a successful login, with neither email nor SMS
        // verification required. If the user is logged out, the overlay appears, and a login
        // attempt that emits false is dropped by the filter.
        mSubscriptions.add(logInIfNeeded(false,false)
                .filter(loggedIn -> loggedIn)
                .subscribe(loggedIn -> startActivity(new Intent(this, NotificationsActivity.class))));
    }

    @Override
    public void showUpdateDialog(boolean isMandatoryUpdate) {
        // A mandatory update labels the negative button Close and makes both buttons finish the
        // activity; an optional one offers Not now and only the store link.
        mMandatoryUpdate = isMandatoryUpdate;

        String message = mMandatoryUpdate ?
                getString(R.string.text_update_needed)
                : getString(R.string.text_update_available);

        String negative = mMandatoryUpdate ?
                getString(R.string.button_close)
                : getString(R.string.button_not_now);

        // The request code UPDATE_APP_DIALOG routes the button clicks to onPositiveButtonClicked
        // and onNegativeButtonClicked of this activity.
        com.avast.android.dialogs.fragment.SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                .setTitle(getString(R.string.title_update_available))
                .setMessage(message)
                .setPositiveButtonText(getString(R.string.button_update))
                .setNegativeButtonText(negative)
                .setRequestCode(DialogConstants.UPDATE_APP_DIALOG)
                .useLightTheme()
                .show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void displayError(String errorMsg, int retryCode) {
        // Errors are dropped while the activity is not resumed. The retry code returns through
        // bottomBarActionClicked to each AdvertsBaseFragment. showView runs only when the bar is
        // hidden, so a repeated error updates the visible bar in place.
        if (mActive) {
            createBottomMessageBarIfNeeded();

            mBottomMessageBar.setMessageText(errorMsg);
            mBottomMessageBar.displayActionButton(getString(R.string.button_retry), retryCode);
            mBottomMessageBar.displayMessageIcon(R.drawable.icon_error_svg);
            mBottomMessageBar.setSwipeDismissable(mContentLoaded);

            if (!mBottomMessageBar.isShowing()) {
                mBottomMessageBar.showView(true);
            }
        }
    }

    @Override
    public void onNetworkError() {
        // Without a retry code, the offline state is shown only as a short toast.
        if (mActive) {
            Toast.makeText(this, getString(R.string.error_no_connection), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetworkError(int retryCode) {
        if (mActive) {
            createBottomMessageBarIfNeeded();
            mBottomMessageBar.setMessageText(getString(R.string.error_offline));
            mBottomMessageBar.displayActionButton(getString(R.string.button_retry), retryCode);
            mBottomMessageBar.displayMessageIcon(R.drawable.icon_error_svg);
            mBottomMessageBar.setSwipeDismissable(mContentLoaded);
            if (!mBottomMessageBar.isShowing()) {
                mBottomMessageBar.showView(true);
            }
        }
    }

    @Override
    public void hideError() {
        // The null check covers activities that never showed an error, since the bar is created on
        // the first one.
        if (mActive && mBottomMessageBar != null && mBottomMessageBar.isShowing()) {
            mBottomMessageBar.showView(false);
        }
    }

    @Override
    public void showToast(@StringRes int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        // Only messages that StringUtils.isNotNull accepts are shown; others are silently skipped.
        if (StringUtils.isNotNull(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public CompositeSubscriptionFactory getSubscriptions() {
        return mSubscriptions;
    }

    @Override
    public void setSubscriptions(@NonNull CompositeSubscriptionFactory subscription) {
        mSubscriptions = subscription;
    }

    @Override
    public void onPositiveButtonClicked(int requestCode) {
        // The package name is read from the application info so the store link points at this app.
        String appPackageName = this.getApplicationInfo().packageName;
        // UPDATE_APP_DIALOG opens this app's store page and, for a mandatory update, also closes
        // the activity. Any other code is forwarded to mActivityLifecycle as event 30 along with
        // its request code.
        if (requestCode == DialogConstants.UPDATE_APP_DIALOG) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + appPackageName)));

            if (mMandatoryUpdate) {
                finish();
            }
        } else {
            Intent intent = getIntent();
            intent.putExtra("ActivityLifecycleEvent", 30);
            intent.putExtra("RequestCode", requestCode);
            mActivityLifecycle.onNext(intent);
        }
    }

    @Override
    public void onNeutralButtonClicked(int requestCode) { }

    @Override
    public void onNegativeButtonClicked(int requestCode) {
        // Dismissing an optional update does nothing more; for a mandatory one the activity
        // closes.
        if (requestCode == DialogConstants.UPDATE_APP_DIALOG && mMandatoryUpdate) {
            finish();
        }
    }

    /**
     * Tracks a notification opened event
     */
    private void trackNotificationClickedEvent(AdvertsNotification advertsNotification){
        // The offer amount is added only when present. A JSONException while building parameters
        // is ignored, and the event is still logged with whatever was added. The flag is set after
        // logging, so the event is logged at most once per activity.
        if (!mHasTrackedNotificationEvent) {
            JSONObject params = new JSONObject();
            try {
                params.put(AmplitudePropertyKey.TYPE, advertsNotification.getType());
                if (StringUtils.isNotNull(advertsNotification.getOfferAmount())) {
                    params.put(AmplitudePropertyKey.OFFER_AMOUNT, advertsNotification.getOfferAmount());
                }
            } catch (JSONException exception) {
                //Do nothing
            }
            mAmplitudeManager.logEvent(AmplitudeEventName.IN_HOUSE_PUSH_OPENED, params);
            mHasTrackedNotificationEvent = true;
        }
    }

    @CallSuper
    @Override
    public void bottomBarActionClicked(int errorCode) {
        // The bar hides before fragments are told, so a fragment whose retry fails again can show
        // it anew.
        mBottomMessageBar.showView(false);

        //Notify fragments of action button clicked
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            // Fragments are visited from the end of the list to the start. Null entries and
            // fragments that are not AdvertsBaseFragment are skipped.
            for (int i = fragments.size() - 1; i >= 0; i--) {
                Fragment fragment = fragments.get(i);
                if (fragment != null && fragment instanceof AdvertsBaseFragment) {
                    AdvertsBaseFragment baseFragment = (AdvertsBaseFragment) fragment;
                    baseFragment.actionButtonClicked(errorCode);
                }
            }
        }
    }

    public void startAdPlacementFlow(boolean closeLaunchingActivity, boolean resetForm){
        // Stored in a field because it is read only later, when the login result arrives.
        mCloseLaunchingActivity = closeLaunchingActivity;
        if (resetForm){
            mAdvertsCache.getPlaceAdvertForm().resetForm();
        }
        launchAdPlacementFlow();
    }

    /**
     * Attempts to log in if user isnt logged in
     */
    @Override
    public rx.Observable<Boolean> logInIfNeeded(boolean shouldVerifyEmail, boolean smsVerificationStep){
        // The public form passes calledOnAdPlacementFlow as false to the email verification
        // screen.
        return logInIfNeeded(shouldVerifyEmail, smsVerificationStep, false);
    }

    private rx.Observable<Boolean> logInIfNeeded(boolean shouldVerifyEmail, boolean smsVerificationStep, boolean calledOnAdPlacementFlow){
        rx.Observable<Boolean> loggedInObservable;
        // If the user is already logged in, true is emitted at once. Otherwise the overlay is
        // shown and only the first login attempt result is taken, so the observable completes
        // after one value.
        if (mProfileManager.isLoggedIn()) {
            loggedInObservable = rx.Observable.just(true);
        } else {
            showLoginScreen();
            loggedInObservable = mLoginEventsManager.listenToLoginAttempt().take(1);
        }


        // Example: logInIfNeeded(true, true) for a logged-in user whose profile is not active
        // starts email verification and emits false. If the profile is active but not SMS
        // verified, it starts VerifySmsActivity with 1L and emits false. Only when both checks
        // pass does true come through. Email is checked first, so at most one screen starts.
        return loggedInObservable.map(loggedIn -> {
            if (loggedIn && shouldVerifyEmail && !mProfileManager.getPrivateProfile().isActive()) {
                startActivity(AdvertsEmailVerificationActivity.getStartIntent(this, calledOnAdPlacementFlow));
                return false;
            } else if (loggedIn && smsVerificationStep && !mProfileManager.getPrivateProfile().isSmsVerified()) {
                startActivity(VerifySmsActivity.Companion.getInstance(this, 1L));
                return false;
            }

            return loggedIn;
        });
    }

    public void removeNonConstantMenuItems(Menu menu) {
        ArrayList<Integer> itemsId = new ArrayList<>();

        for (int i = 0; i < menu.size(); i++) {
            int id = menu.getItem(i).getItemId();

            // Every item except NOTIFICATIONS is removed. Ids are collected first and removed
            // afterwards, because removing items while indexing through the menu would skip
            // entries.
            if (id != MenuOption.NOTIFICATIONS) {
                itemsId.add(id);
            }
        }

        for (Integer id : itemsId) {
            menu.removeItem(id);
        }
    }

    /**
     * The toolbar's current title, or null before the toolbar is set up. With the setter below it
     * forms the Kotlin property toolbarTitle.
     */
    public String getToolbarTitle() {
        return mToolbar != null && mToolbar.getTitle() != null ? mToolbar.getTitle().toString() : null;
    }

    /**
     * Before setUpToolbar, mToolbar is null and these setters do nothing.
     */
    public void setToolbarTitle(String toolbarTitle){
        if (mToolbar != null){
            mToolbar.setTitle(toolbarTitle);
        }
    }

    public void setToolbarTitle(@StringRes int title){
        if (mToolbar != null){
            mToolbar.setTitle(title);
        }
    }

    public void setToolbarSubtitle(String toolbarSubtitle){
        if (mToolbar != null){
            mToolbar.setSubtitle(toolbarSubtitle);
        }
    }

    /**
     * Passes mToolbar directly to ButtonHelper's click throttling, so setUpToolbar must run first.
     */
    public rx.Observable<Void> listenToToolbarClicks(){
        return mButtonHelper.throttleClicks(mToolbar);
    }

    public void disableToolbarHomeButton(){
        // Uses the support action bar installed by setUpToolbar; when there is none, nothing
        // changes.
        final ActionBar actionBar = getSupportActionBar();
        if(actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void showProgress(String message, boolean isCancelable){
        // Any previous dialog is dismissed first, so at most one is held. When the activity is
        // inactive, the old one is still dismissed but no new one appears. The dialog has an empty
        // title and is indeterminate, and isCancelable governs both back presses and outside
        // touches.
        dismissProgress();
        if (mActive){
            mProgressDialog = ProgressDialog.show(this, "", message, true);
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.setCanceledOnTouchOutside(isCancelable);
        }
    }

    public void showDialog(String title, String message){
        // Each overload dismisses a shown dialog held in mPostMessagesDialog first, then builds a
        // SimpleDialogFragment only while active, so calls made while paused show nothing.
        if (mPostMessagesDialog != null && mPostMessagesDialog.isShowing()){
            mPostMessagesDialog.dismiss();
        }
        if (mActive) {
            com.avast.android.dialogs.fragment.SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonText(getString(R.string.button_ok))
                    .show();
        }
    }

    public void showDialog(String title, String message, Fragment fragment, int requestCode){
        if (mPostMessagesDialog != null && mPostMessagesDialog.isShowing()){
            mPostMessagesDialog.dismiss();
        }
        if (mActive) {
            // The fragment and request code are set as the dialog's target, and there is no
            // request code on the builder itself.
            com.avast.android.dialogs.fragment.SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonText(getString(R.string.button_ok))
                    .setTargetFragment(fragment, requestCode)
                    .show();
        }
    }

    public void showDialog(String title, String message, String positive, String negative, int requestCode){
        if (mPostMessagesDialog != null && mPostMessagesDialog.isShowing()){
            mPostMessagesDialog.dismiss();
        }
        if (mActive) {
            // The request code is set on the builder and this activity implements the dialog
            // listener, so clicks reach onPositiveButtonClicked or onNegativeButtonClicked here;
            // positive clicks are then published as event 30.
            com.avast.android.dialogs.fragment.SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonText(positive)
                    .setNegativeButtonText(negative)
                    .setRequestCode(requestCode)
                    .show();
        }
    }

    public void showDialog(String title, String message, String positive, String negative, Fragment fragment, int requestCode){
        if (mPostMessagesDialog != null && mPostMessagesDialog.isShowing()){
            mPostMessagesDialog.dismiss();
        }
        if (mActive) {
            com.avast.android.dialogs.fragment.SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButtonText(positive)
                    .setNegativeButtonText(negative)
                    .setTargetFragment(fragment, requestCode)
                    .show();
        }
    }

    public void showCenteredToast(String message){
        // The TextView from the layout replaces the standard toast view; it is inflated with a
        // null parent because a toast has no container.
        TextView textView = (TextView) getLayoutInflater()
                .inflate(R.layout.toast_centered_text, null);
        textView.setText(message);

        Toast toast = new Toast(this);
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void dismissProgress(){
        // Nulling the field after dismiss makes repeated calls harmless and lets showProgress
        // start fresh.
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public AdvertsToolbar getAdvertsToolbar() {
        return mToolbar;
    }

    public DialogManager getDialogManager() {
        return mDialogManager;
    }

    public rx.subjects.BehaviorSubject<Intent> getActivityLifecycle() {
        return mActivityLifecycle;
    }

    public boolean isActive() {
        return mActive;
    }

    public boolean isStopped() {
        return mStopped;
    }

    /**
     * One-way: this class never sets it back to false, so from now on error bars can be swiped
     * away.
     */
    public void setContentLoaded() {
        mContentLoaded = true;
    }

    @CallSuper
    protected void handleNewIntent(@NonNull Intent newIntent) {
        // Replaces the intent returned by getIntent, so later lifecycle events are written into
        // the new intent.
        setIntent(newIntent);
    }

    protected void setUpToolbar() {
        // The inflated layout needs a view with id toolbar that is an AdvertsToolbar; otherwise
        // the cast or setTitle fails.
        mToolbar = (AdvertsToolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.title_default_toolbar_title));
        setSupportActionBar(mToolbar);

        // Both the framework and the support action bar are null-checked before use, and the
        // support one also gets the default title and the up arrow.
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }
        if(getSupportActionBar() != null){
            getSupportActionBar().setTitle(getString(R.string.title_default_toolbar_title));
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /*
        Helpers
     */
    protected void showReviewDialogIfRequired(){
        // Skipped while UI tests run, so the rating dialog does not appear during them. Its
        // feedback button uses a contact configuration tagged with the rate-app source.
        if (!App.Companion.getApp().isUITestsRunning()) {
            ZendeskContactConfiguration zendeskConfig =
                    new ZendeskContactConfiguration(getResources(), mEmailUtils, ZendeskContactConfiguration.SOURCE_RATE_APP);

            RateMyAppDialog dialog = new RateMyAppDialog.Builder(this)
                    .withAndroidStoreRatingButton()
                    .withSendFeedbackButton(zendeskConfig)
                    .withDontRemindMeAgainButton()
                    .build();

            dialog.show(this);
        }
    }

    protected void showLoginScreen(){
        // Login is shown only in portrait. In landscape the flag is set and the overlay waits for
        // the rotation to finish; in portrait the orientation is locked and the overlay animates
        // in at once.
        if (getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE){
            mShowLoginAfterOrientationChange = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            createLoginManagerIfNeeded();
            mLoginScreenManager.animateViewIn();
        }

    }

    protected void createLoginManagerIfNeeded(){
        // Created once and added to android.R.id.content, the activity's content frame, so it
        // draws over the subclass layout; later calls reuse it.
        if (mLoginScreenManager == null){
            mLoginScreenManager = new LoginSignUpScreensManager(this, getActivityComponent());
            ViewGroup parent = ((ViewGroup) findViewById(android.R.id.content));
            parent.addView(mLoginScreenManager);
        }
    }

    private void createBottomMessageBarIfNeeded() {
        if (mBottomMessageBar == null) {
            // Created on the first error. FrameLayout params with bottom gravity pin the
            // full-width bar to the bottom of the content frame, above the subclass layout.
            mBottomMessageBar = new BottomMessageBar(this);
            mBottomMessageBar.setEventListener(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            mBottomMessageBar.setLayoutParams(params);

            ViewGroup parent = ((ViewGroup) findViewById(android.R.id.content));
            parent.addView(mBottomMessageBar);
        }
    }

    private void registerForPushNotifications() {
        // When services are available, the stored attempt count is reset to 0 and push is enabled
        // in preferences before registering. Otherwise an ErrorDialogFragment with the
        // update-Play-services code is shown.
        int result = com.google.android.gms.common.GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(this);
        if (result == 0) {
            // Google Play services are available
            mSharedPrefsHelper.setPushNotificationRegistrationAttempts(0);
            mSharedPrefsHelper.setPushNotificationsEnabled(true);
            mPushNotificationRegistrationManager.registerForPushNotifications();
        } else {
            ErrorDialogFragment fragment = ErrorDialogFragment
                    .getInstance(GoogleApiHelper.UPDATE_GOOGLE_PLAY_SERVICES_ERROR_CODE);
            fragment
                    .show(getSupportFragmentManager(), ErrorDialogFragment.class.getName());
        }
    }

    private void launchAdPlacementFlow(){
        // Both email and SMS verification are required, and true tells the email screen it was
        // opened from ad placement. After AdPlacementScreen starts, the launching activity
        // finishes when closeLaunchingActivity was true.
        mSubscriptions.add(logInIfNeeded(true, true, true)
                .filter(loggedIn -> loggedIn)
                .subscribe(loggedIn -> {
                    if (loggedIn){
                        startActivity(new Intent(this, AdPlacementScreen.class));
                        if (mCloseLaunchingActivity) {
                            finish();
                        }
                    }
                }));
    }

    private boolean isThisClass(Class className) {
        // Compares fully qualified names ignoring case, so it matches only that exact class and
        // not its subclasses.
        return getClass().getName().equalsIgnoreCase(className.getName());
    }

}
