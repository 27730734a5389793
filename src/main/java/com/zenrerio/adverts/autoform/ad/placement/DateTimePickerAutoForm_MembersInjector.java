/*
 * Fills the injectable fields of a DateTimePickerAutoForm from four Providers stored at
 * construction. create builds the injector, and injectMembers then assigns each field by calling
 * get on the matching Provider once per assignment. The cache is assigned twice, once through the
 * BaseAutoForm cast and once through the instance's own type. The time helper is likewise assigned
 * through the DatePickerAutoForm cast and then directly. injectMTimeUtils sets only the time
 * field.
 */
package com.zenrerio.adverts.autoform.ad.placement;

import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.utils.ScreenUtils;
import com.zenrerio.adverts.utils.TimeUtils;

import dagger.MembersInjector;

import timber.log.Timber;

import javax.inject.Provider;

public final class DateTimePickerAutoForm_MembersInjector
        implements MembersInjector<DateTimePickerAutoForm> {
  private final Provider<AdvertsCache> mAdvertsCacheProvider;

  private final Provider<Timber.Tree> mTimberProvider;

  private final Provider<ScreenUtils> mScreenUtilsProvider;

  private final Provider<TimeUtils> mTimeUtilsProvider;

  public DateTimePickerAutoForm_MembersInjector(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    // These checks run only when assertions are enabled; otherwise a null Provider is stored and
    // fails later at get.
    assert mAdvertsCacheProvider != null;
    this.mAdvertsCacheProvider = mAdvertsCacheProvider;
    assert mTimberProvider != null;
    this.mTimberProvider = mTimberProvider;
    assert mScreenUtilsProvider != null;
    this.mScreenUtilsProvider = mScreenUtilsProvider;
    assert mTimeUtilsProvider != null;
    this.mTimeUtilsProvider = mTimeUtilsProvider;
  }

  public static MembersInjector<DateTimePickerAutoForm> create(
      Provider<AdvertsCache> mAdvertsCacheProvider,
      Provider<Timber.Tree> mTimberProvider,
      Provider<ScreenUtils> mScreenUtilsProvider,
      Provider<TimeUtils> mTimeUtilsProvider) {
    return new DateTimePickerAutoForm_MembersInjector(
        mAdvertsCacheProvider, mTimberProvider, mScreenUtilsProvider, mTimeUtilsProvider);
  }

  @Override
  public final void injectMembers(DateTimePickerAutoForm instance) {
    // A null instance fails here, before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((BaseAutoForm) instance).mAdvertsCache = mAdvertsCacheProvider.get();
    instance.mTimber = mTimberProvider.get();
    instance.mScreenUtils = mScreenUtilsProvider.get();
    // Each assignment calls get again, so the cache and time helper are each requested twice from
    // their Providers.
    instance.mAdvertsCache = mAdvertsCacheProvider.get();
    ((DatePickerAutoForm) instance).mTimeUtils = mTimeUtilsProvider.get();
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }

  /**
   * Sets only the time field, and has no null check on the instance.
   */
  public static void injectMTimeUtils(DateTimePickerAutoForm instance,
      Provider<TimeUtils> mTimeUtilsProvider) {
    instance.mTimeUtils = mTimeUtilsProvider.get();
  }
}
