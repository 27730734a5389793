package com.zenrerio.adverts.modules;

import android.content.Context;

import com.zenrerio.adverts.api.responses.account.Account;
import com.zenrerio.adverts.api.responses.account.PrivateProfile;
import com.zenrerio.adverts.api.retrofit.AdvertsFieldNamingStrategy;
import com.zenrerio.adverts.api.rx.AdvertsSuccessAction;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.helpers.profile.ProfileEventsManager;
import com.zenrerio.adverts.modules.api.rest.AccountApi;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
import com.zenrerio.adverts.utils.StringUtils;
import com.google.gson.GsonBuilder;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * This class manages the profile of the currently logged in user
 */
public class ProfileManager {

  private static final long POLL_PROFILE_INTERVAL = 10L;

  private SharedPrefsHelper mSharedPrefsHelper;
  private NotificationEventsHelper mNotificationEventsHelper;
  private ProfileEventsManager mProfileEventsManager;
  private AccountApi mAccountApi;

  private PrivateProfile mPrivateProfile;
  private AdvertsSuccessAction<PrivateProfile> mGetProfileSuccessAction;
  private boolean mShouldPollProfile;
  private Observable<PrivateProfile> mProfilePollObservable;

  // region Constructor

  public ProfileManager(Context context, SharedPrefsHelper sharedPrefsHelper,
                        AccountApi accountApi, NotificationEventsHelper notificationEventsHelper,
                        LoginEventsManager loginEventsManager,
                        ProfileEventsManager profileEventsManager) {
    mSharedPrefsHelper = sharedPrefsHelper;
    mAccountApi = accountApi;
    mNotificationEventsHelper = notificationEventsHelper;
    mProfileEventsManager = profileEventsManager;

    // getProfile falls back to an empty PrivateProfile, so a profile exists here even on first
    // launch.
    mPrivateProfile = mSharedPrefsHelper.getProfile();
    mNotificationEventsHelper.postUpdatedUnreadNotificationCount(mPrivateProfile.getUnreadNotificationCount());

    // Must run before polling starts, because setShouldPollProfile subscribes with
    // mGetProfileSuccessAction.
    setUpApiRequestActions();

    // Listen for log in/out
    loginEventsManager
      .listenToLoginStatusChanges()
      .filter(loggedIn -> !loggedIn)
      .subscribe(loggedOut -> resetProfile());

    // Start polling the profile
    setShouldPollProfile(true);

    // The access token is copied out of the legacy account JSON before the legacy keys are removed
    // below. Reversing the order would lose it.
    String oldAccountString = sharedPrefsHelper.getStringPreference("adverts_account_data");
    if (StringUtils.isNotNull(oldAccountString)) {
      sharedPrefsHelper.writePreference("ACCESS_TOKEN", new GsonBuilder()
          .setFieldNamingStrategy(new AdvertsFieldNamingStrategy())
          .create()
          .fromJson(oldAccountString, Account.class)
          .getAccessToken());
    }

    // These clears and removals run on every construction, not once. The "adverts" and "facebook"
    // files are separate from the store used by SharedPrefsHelper.
    context.getSharedPreferences("adverts", Context.MODE_PRIVATE).edit().clear().apply();
    context.getSharedPreferences("facebook", Context.MODE_PRIVATE).edit().clear().apply();

    sharedPrefsHelper.removePreference("default");
    sharedPrefsHelper.removePreference("adverts_account_data");
    sharedPrefsHelper.removePreference("USERNAME");
    sharedPrefsHelper.removePreference("PASSWORD");
    sharedPrefsHelper.removePreference("WEBSITE_ACCESS_TOKEN");
    sharedPrefsHelper.removePreference("FACEBOOK_USER_EMAIL");
  }

  // endregion

  // region Public methods

  /**
   * Make a request to get the profile and run the success action when it completes
   */
  public Observable<PrivateProfile> refreshUserProfile() {
    // Each emitted profile is saved before the refresh and unread-count events are posted, so
    // listeners read the new profile. The request starts at once, also for callers that do not
    // subscribe; those that do get its result.
    Observable<PrivateProfile> refresh = mAccountApi.getPrivateProfile()
      .subscribeOn(Schedulers.io())
      .doOnNext(freshProfile -> {
            saveProfile(freshProfile);
            mProfileEventsManager.postProfileRefresh();
            mNotificationEventsHelper.postUpdatedUnreadNotificationCount(freshProfile.getUnreadNotificationCount());
          }
      ).cache();
    refresh.subscribe(freshProfile -> { }, error -> { });
    return refresh;
  }

  /**
   * Get the updated profile from the account object and save it
   * @param account An updated account API object
   */
  public void saveProfile(Account account) {
    // Only these five fields come from the account. Every other field, such as the unread count,
    // starts at PrivateProfile defaults.
    PrivateProfile userProfile = new PrivateProfile();
    userProfile
      .setUserId(account.getUserId())
      .setUserName(account.getUsername())
      .setUserStatus(account.getStatus())
      .setSmsVerified(account.isSmsVerified())
      .setUserType(account.getUserType());

    saveProfile(userProfile);
    mSharedPrefsHelper.writePreference("ACCESS_TOKEN", account.getAccessToken());
  }

  /**
   * Save the profile
   * @param privateProfile New profile
   */
  public void saveProfile(PrivateProfile privateProfile) {
    mPrivateProfile = privateProfile;
    mSharedPrefsHelper.saveProfile(mPrivateProfile);
  }

  /**
   * Clear the profile object and all sign in tokens
   */
  public void resetProfile() {
    // The profile is replaced by an empty profile instead of null, and that empty state is
    // persisted too.
    mPrivateProfile = new PrivateProfile();
    mSharedPrefsHelper.saveProfile(mPrivateProfile);

    mSharedPrefsHelper.removePreference("account_type");
    mSharedPrefsHelper.removePreference("ACCESS_TOKEN");
  }

  /**
   * Get the current profile object
   * @return Profile object
   */
  public PrivateProfile getPrivateProfile() {
    return mPrivateProfile;
  }

  /**
   * Enable or disable profile polling
   * @param shouldPoll Should we poll the current profile?
   */
  public void setShouldPollProfile(boolean shouldPoll) {
    // The running poll reads this field at every tick, so setting it to false affects an existing
    // poll without resubscribing.
    mShouldPollProfile = shouldPoll;

    // Only one poll exists at a time. The completion callback below resets the field to null,
    // which allows a later restart.
    if (!shouldPoll || mProfilePollObservable != null) {
      return;
    }

    Observable<Long> ticker = Observable.interval(POLL_PROFILE_INTERVAL, TimeUnit.MINUTES, Schedulers.io());

    // Both mShouldPollProfile and isLoggedIn() are re-read at every tick, so a logout stops
    // requests without cancelling the poll.
    Observable<PrivateProfile> privateProfilePollingObservable = ticker
      .takeWhile(tick -> mShouldPollProfile)
      .filter(tick -> isLoggedIn())
      .flatMap(tick -> mAccountApi.getPrivateProfile())
      .retry();

    mProfilePollObservable = privateProfilePollingObservable
      .doOnCompleted(() -> mProfilePollObservable = null);

    // Errors are ignored, and invalid data is dropped by the success action.
    mProfilePollObservable.subscribe(mGetProfileSuccessAction, throwable -> {});
  }

  /**
   * Read the last used account type sign in method
   * @return Last used account type
   */
  public String getAccountType() {
    // The default is the literal " none", leading space included.
    return mSharedPrefsHelper.getStringPreference("account_type", " none");
  }

  /**
   * Are we currently logged in to adverts?
   * @return User is logged in?
   */
  public boolean isLoggedIn() {
    // Login state comes only from the stored access token, never from the profile.
    return StringUtils.isNotNull(mSharedPrefsHelper.getAccessToken());
  }

  /**
   * Is the given user the currently logged in user; an ID of -1 also counts as a match
   * @return User is our current user?
   */
  public boolean isLoggedInUser(long userId) {
    // && binds tighter than ||. An id of -1 matches even when logged out; any other id also needs
    // login.
    return userId == -1L || isLoggedIn() && userId == mPrivateProfile.getId();
  }

  // endregion

  // region Private methods

  /**
   * Define the method that runs when the profile attempt completes
   */
  private void setUpApiRequestActions() {
    mGetProfileSuccessAction = new AdvertsSuccessAction<PrivateProfile>() {
      @Override
      protected void onValidData(PrivateProfile profile) {
        saveProfile(profile);
        mProfileEventsManager.postProfileRefresh();
        mNotificationEventsHelper.postUpdatedUnreadNotificationCount(profile.getUnreadNotificationCount());
      }

      @Override
      protected void onInvalidData() {}
    };
  }

  // endregion
}
