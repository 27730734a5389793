/*
 * Declares the Dagger bindings for the app's utility helpers. Each @Provides method takes its
 * dependencies from the object graph and hands them straight to the helper's constructor, with no
 * other logic. Some helpers depend on others bound here: ColorUtil needs MathUtils, DfpUtils and
 * ImageManipUtils need ScreenUtils, and AmplitudeUtils needs TimeUtils. Dagger therefore builds
 * those first. The UtilsModule_Provide…Factory classes call these methods from their get().
 */
package com.zenrerio.adverts.modules;

import android.content.Context;
import android.content.res.Resources;

import com.zenrerio.adverts.modules.amplitude.AmplitudeUtils;
import com.zenrerio.adverts.modules.api.rest.AppApi;
import com.zenrerio.adverts.modules.api.rest.NotificationApi;
import com.zenrerio.adverts.modules.db.unreadNotification.UnreadNotificationHelper;
import com.zenrerio.adverts.modules.di.scope.ApplicationScope;
import com.zenrerio.adverts.notifications.NotificationEventsHelper;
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
import com.google.gson.Gson;

import com.crashlytics.android.Crashlytics;

import dagger.Module;
import dagger.Provides;

import timber.log.Timber;

import javax.inject.Named;

@Module
@ApplicationScope
public final class UtilsModule {
  /**
   * Takes a Timber.Tree instance from the graph, so the binding for Timber.Tree decides which
   * logging tree AndroidPayUtils writes to. StripeManager is not bound in this module and has to
   * be supplied by the graph.
   */
  @Provides
  @ApplicationScope
  public final AndroidPayUtils provideAndroidPayUtils(Timber.Tree timber,
      StripeManager stripeManager) {
    return new AndroidPayUtils(timber, stripeManager);
  }

  @Provides
  @ApplicationScope
  public final AnimationUtils provideAnimationUtils() {
    return new AnimationUtils();
  }

  /**
   * The binding key is the return type CrashUtils. The method name matters only to
   * UtilsModule_ProvideActivityCrashUtilsFactory, which calls it by name.
   */
  @Provides
  @ApplicationScope
  public final CrashUtils provideActivityCrashUtils(Crashlytics crashlytics, Resources resources) {
    return new CrashUtils(crashlytics, resources);
  }

  @Provides
  @ApplicationScope
  public final AppUtils provideAppUtils(@Named("APP") Context context, AppApi appApi) {
    return new AppUtils(context, appApi);
  }

  @Provides
  @ApplicationScope
  public final CameraUtils provideCameraUtils(@Named("APP") Context context) {
    return new CameraUtils(context);
  }

  @Provides
  @ApplicationScope
  public final CardUtils provideCardUtils(Resources resources) {
    return new CardUtils(resources);
  }

  @Provides
  @ApplicationScope
  public final CategoryUtils provideCategoryUtils() {
    return new CategoryUtils();
  }

  /**
   * Uses the MathUtils bound by provideMathUtils further down. Declaration order in the module is
   * irrelevant because Dagger orders creation by dependency.
   */
  @Provides
  @ApplicationScope
  public final ColorUtil provideColorUtil(MathUtils mathUtils, Resources resources) {
    return new ColorUtil(mathUtils, resources);
  }

  /**
   * Requests ScreenUtils from the graph, as ImageManipUtils does, rather than building its own.
   */
  @Provides
  @ApplicationScope
  public final DfpUtils provideDfpUtils(@Named("APP") Context context, ScreenUtils screenUtils) {
    return new DfpUtils(context, screenUtils);
  }

  @Provides
  @ApplicationScope
  public final EmailUtils provideEmailUtils(ProfileManager profileManager) {
    return new EmailUtils(profileManager);
  }

  @Provides
  @ApplicationScope
  public final FileUtils provideFileUtils() {
    return new FileUtils();
  }

  @Provides
  @ApplicationScope
  public final ImageManipUtils provideImageManipUtils(ScreenUtils screenUtils) {
    return new ImageManipUtils(screenUtils);
  }

  @Provides
  @ApplicationScope
  public final InputUtils provideInputUtils(@Named("APP") Context context) {
    return new InputUtils(context);
  }

  @Provides
  @ApplicationScope
  public final MathUtils provideMathUtils() {
    return new MathUtils();
  }

  @Provides
  @ApplicationScope
  public final NavDrawerUtils provideNavDrawerUtils() {
    return new NavDrawerUtils();
  }

  @Provides
  @ApplicationScope
  public final NotificationsUtils provideNotificationsUtils(@Named("APP") Context context,
      Timber.Tree timber, @Named("adverts") Gson gson, NotificationApi notificationApi,
      SharedPrefsHelper sharedPrefsHelper, ProfileManager profileManager,
      UnreadNotificationHelper unreadNotificationHelper,
      NotificationEventsHelper notificationEventsHelper) {
    return new NotificationsUtils(context, timber, gson, notificationApi, sharedPrefsHelper,
        profileManager, unreadNotificationHelper, notificationEventsHelper);
  }

  @Provides
  @ApplicationScope
  public final PhoneUtils providePhoneUtils() {
    return new PhoneUtils();
  }

  @Provides
  @ApplicationScope
  public final RuleUtils provideRuleUtils(ProfileManager profileManager) {
    return new RuleUtils(profileManager);
  }

  /**
   * Built from Resources alone, so the screen values come from whichever Resources instance the
   * graph binds.
   */
  @Provides
  @ApplicationScope
  public final ScreenUtils provideScreenUtils(Resources resources) {
    return new ScreenUtils(resources);
  }

  @Provides
  @ApplicationScope
  public final TimeUtils provideTimeUtils(Timber.Tree timber) {
    return new TimeUtils(timber);
  }

  @Provides
  @ApplicationScope
  public final UrlUtils provideUrlUtils() {
    return new UrlUtils();
  }

  @Provides
  @ApplicationScope
  public final WidgetUtils provideWidgetUtils(@Named("APP") Context context) {
    return new WidgetUtils(context);
  }

  /**
   * TimeUtils comes from provideTimeUtils, so it carries the Timber.Tree bound for that method.
   */
  @Provides
  @ApplicationScope
  public final AmplitudeUtils provideAmplitudeUtils(TimeUtils timeUtils, ProfileManager profileManager) {
    return new AmplitudeUtils(timeUtils, profileManager);
  }
}
