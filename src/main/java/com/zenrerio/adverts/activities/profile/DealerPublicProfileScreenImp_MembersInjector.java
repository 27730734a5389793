/*
 * Fills five injected fields of a DealerPublicProfileScreenImp from providers. The constructor, or
 * create, captures the providers once, and each injectMembers call asks every provider for a value
 * and assigns it to the matching field. The static inject methods set a single field from a
 * provider passed in, for callers that inject fields one at a time. Whether get returns a shared
 * or a fresh object depends on how each provider is bound.
 */
package com.zenrerio.adverts.activities.profile;

import android.content.res.Resources;

import com.zenrerio.adverts.modules.analytics.AnalyticsManager;
import com.zenrerio.adverts.utils.AnimationUtils;
import com.zenrerio.adverts.utils.ColorUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DealerPublicProfileScreenImp_MembersInjector
    implements MembersInjector<DealerPublicProfileScreenImp> {

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<AnimationUtils> mAnimationUtilsProvider;

  private final Provider<ColorUtil> mColorUtilProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * The asserts check only when Java assertions are enabled. Otherwise a null provider is accepted
   * and fails with a NullPointerException at its first get.
   */
  public DealerPublicProfileScreenImp_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {  
      assert mAnalyticsManagerProvider != null;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
      assert mAnimationUtilsProvider != null;
    this.mAnimationUtilsProvider = mAnimationUtilsProvider;
      assert mColorUtilProvider != null;
    this.mColorUtilProvider = mColorUtilProvider;
      assert mResourcesProvider != null;
    this.mResourcesProvider = mResourcesProvider;
      assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
  }

  /**
   * Equivalent to the constructor, but returns the result as the MembersInjector interface.
   */
  public static MembersInjector<DealerPublicProfileScreenImp> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<AnimationUtils> mAnimationUtilsProvider,
      Provider<ColorUtil> mColorUtilProvider,
      Provider<Resources> mResourcesProvider,
      Provider<EventBus> mEventBusProvider) {  
      return new DealerPublicProfileScreenImp_MembersInjector(mAnalyticsManagerProvider, mAnimationUtilsProvider, mColorUtilProvider, mResourcesProvider, mEventBusProvider);
  }

  @Override
  public final void injectMembers(DealerPublicProfileScreenImp instance) {  
    // Rejects a null instance up front with a clear message, rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider throws, the earlier fields stay assigned
    // and the later ones stay unset.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
    instance.mColorUtil = mColorUtilProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mEventBus = mEventBusProvider.get();
  }

  /**
   * This and the setters below each write only their own field and leave the instance's other
   * injected fields as they were.
   */
  public static void injectMAnalyticsManager(
      DealerPublicProfileScreenImp instance, Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  public static void injectMAnimationUtils(
      DealerPublicProfileScreenImp instance, Provider<AnimationUtils> mAnimationUtilsProvider) {
    instance.mAnimationUtils = mAnimationUtilsProvider.get();
  }

  public static void injectMColorUtil(
      DealerPublicProfileScreenImp instance, Provider<ColorUtil> mColorUtilProvider) {
    instance.mColorUtil = mColorUtilProvider.get();
  }

  public static void injectMResources(
      DealerPublicProfileScreenImp instance, Provider<Resources> mResourcesProvider) {
    instance.mResources = mResourcesProvider.get();
  }

  public static void injectMEventBus(
      DealerPublicProfileScreenImp instance, Provider<EventBus> mEventBusProvider) {
    instance.mEventBus = mEventBusProvider.get();
  }
}
