/*
 * Fills the dependency fields of a ViewedAdViewHolder from seven providers, following Dagger's
 * MembersInjector contract. The providers are captured once, either by the constructor or by the
 * static create factory. Each injectMembers call then pulls a value from every provider and writes
 * it straight into the holder's fields, so those fields must be visible from this package. The
 * static inject methods each set a single field from a given provider and need no injector
 * instance.
 */
package com.zenrerio.adverts.viewholder.category;

import com.zenrerio.adverts.analytics.IntercomManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ViewedAdViewHolder_MembersInjector implements MembersInjector<ViewedAdViewHolder> {
  /**
   * There is one provider per injected field. Each is kept for the injector's lifetime and queried
   * again on every injection, so whether holders share an instance depends on how the provider is
   * scoped.
   */
  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<SharedPrefsHelper> mSharedPrefsHelperProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<IntercomManager> mIntercomManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  public ViewedAdViewHolder_MembersInjector(
      Provider<Timber.Tree> mTimberProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<IntercomManager> mIntercomManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException when injectMembers calls get on it.
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mSharedPrefsHelperProvider != null;
    this.mSharedPrefsHelperProvider = mSharedPrefsHelperProvider;
    assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    assert mIntercomManagerProvider != null;
    this.mIntercomManagerProvider = mIntercomManagerProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mPicassoProvider != null;
    this.mPicassoProvider = mPicassoProvider;
    assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
  }

  /**
   * Static factory equivalent to calling the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ViewedAdViewHolder> create(
      Provider<Timber.Tree> mTimberProvider,
      Provider<SharedPrefsHelper> mSharedPrefsHelperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<IntercomManager> mIntercomManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider) {
    return new ViewedAdViewHolder_MembersInjector(
        mTimberProvider,
        mSharedPrefsHelperProvider,
        mAnalyticsManagerProvider,
        mIntercomManagerProvider,
        mEventBusProvider,
        mPicassoProvider,
        mAnimationUtilsProvider);
  }

  @Override
  public void injectMembers(ViewedAdViewHolder instance) {
    // Rejecting null up front gives a clear message instead of a failure on the first field write,
    // and no provider is queried in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order with one get call per provider. If a provider throws,
    // the fields before it stay set and those after it keep their previous values.
    instance.mTimber = mTimberProvider.get();
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mIntercomManager = mIntercomManagerProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mPicasso = mPicassoProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  /**
   * Sets only the logging field and leaves the others untouched. The instance is not null-checked
   * here, so a null instance raises a NullPointerException on the assignment.
   */
  public static void injectMTimber(ViewedAdViewHolder instance, Provider<Timber.Tree> mTimberProvider) {
    instance.mTimber = mTimberProvider.get();
  }

  public static void injectMSharedPrefsHelper(
      ViewedAdViewHolder instance, Provider<SharedPrefsHelper> mSharedPrefsHelperProvider) {
    instance.mSharedPrefsHelper = mSharedPrefsHelperProvider.get();
  }

  public static void injectMAnalyticsManager(
      ViewedAdViewHolder instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMIntercomManager(
      ViewedAdViewHolder instance, Provider<IntercomManager> mIntercomManagerProvider) {
    instance.mIntercomManager = mIntercomManagerProvider.get();
  }

  public static void injectMEventBus(
      ViewedAdViewHolder instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }

  public static void injectMPicasso(
      ViewedAdViewHolder instance, Provider<Picasso> mPicassoProvider) {
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Like the other single-field setters, this calls get on the provider once per call, so repeated
   * calls may replace the field with a different object.
   */
  public static void injectMAnimationUtils(
      ViewedAdViewHolder instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }
}
