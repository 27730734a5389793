/*
 * Fills the @Inject fields of a DatePickerAutoForm from four javax.inject providers, through the
 * Dagger MembersInjector interface. The providers are passed to the constructor, or to create,
 * which only wraps it, and are kept for every later injectMembers call. injectMembers calls get
 * once per field it fills, so AdvertsCache is requested twice: once for the field seen through
 * BaseAutoForm and once for the field declared in DatePickerAutoForm. The static
 * injectMAdvertsCache and injectMTimeUtils each fill a single field.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class DatePickerAutoForm_MembersInjector implements MembersInjector<DatePickerAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  public DatePickerAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws on its first get call.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
  }

  public static MembersInjector<DatePickerAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    return new DatePickerAutoForm_MembersInjector(
        mAdvertsCacheProvider,
        mTimberProvider,
        mScreenUtilsProvider,
        mTimeUtilsProvider);
  }

  @Override
  public final void injectMembers(DatePickerAutoForm instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseAutoForm) instance).mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  /**
   * Fills only the subclass's mAdvertsCache, not the one seen through BaseAutoForm.
   */
  public static void injectMAdvertsCache(
      DatePickerAutoForm instance, Provider<AdvertsCache> mAdvertsCacheProvider) {
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
  }

  public static void injectMTimeUtils(
      DatePickerAutoForm instance, Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }
}
