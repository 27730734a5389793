/*
 * Puts AdModule's draft-manager provider method behind the Factory interface, so a dependency
 * graph can ask for a DraftAdsManager on demand. The constructor stores the module and six
 * Providers. get takes one value from each Provider, passes them to the module method and rejects
 * a null result, while create is a static shortcut for the constructor. The factory keeps no
 * instance of its own, so every get call builds a new manager.
 */
package com.zenrerio.adverts.modules.ad;

import android.content.Context;

import com.zenrerio.adverts.ads.draft.DraftAdsManager;
import com.zenrerio.adverts.modules.AdvertsCache;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.amplitude.AmplitudeManager;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsHelper;
import com.zenrerio.adverts.modules.db.ad.draft.DraftAdsReminderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModule_ProvideDraftAdsManager$Adverts_advertsCarsReleaseFactory implements Factory<DraftAdsManager> {
  /**
   * Module instance whose provider method does the actual construction; the factory only gathers
   * the arguments for it.
   */
  private final AdModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;
  private final Provider<AdvertsCache> advertsCacheProvider;
  private final Provider<DraftAdsHelper> draftAdsHelperProvider;
  private final Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider;
  private final Provider<AmplitudeManager> amplitudeManagerProvider;

  public AdModule_ProvideDraftAdsManager$Adverts_advertsCarsReleaseFactory(
      AdModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<DraftAdsHelper> draftAdsHelperProvider,
      Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    // These asserts run only when Java assertions are enabled. Without that, a null Provider is
    // stored silently and fails later in get with a NullPointerException.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert sharedPrefsHelperProvider != null;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
    assert advertsCacheProvider != null;
    this.advertsCacheProvider = advertsCacheProvider;
    assert draftAdsHelperProvider != null;
    this.draftAdsHelperProvider = draftAdsHelperProvider;
    assert draftAdsReminderHelperProvider != null;
    this.draftAdsReminderHelperProvider = draftAdsReminderHelperProvider;
    assert amplitudeManagerProvider != null;
    this.amplitudeManagerProvider = amplitudeManagerProvider;
  }

  @Override
  public DraftAdsManager get() {
    // Java evaluates arguments left to right, so the Providers are asked in parameter order, from
    // the context first to the amplitude manager last. checkNotNull throws a NullPointerException
    // with the given message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideDraftAdsManager$Adverts_advertsCarsRelease(
            contextProvider.get(),
            sharedPrefsHelperProvider.get(),
            advertsCacheProvider.get(),
            draftAdsHelperProvider.get(),
            draftAdsReminderHelperProvider.get(),
            amplitudeManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but the result is typed as Factory<DraftAdsManager>.
   */
  public static Factory<DraftAdsManager> create(
      AdModule module,
      Provider<Context> contextProvider,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
      Provider<AdvertsCache> advertsCacheProvider,
      Provider<DraftAdsHelper> draftAdsHelperProvider,
      Provider<DraftAdsReminderHelper> draftAdsReminderHelperProvider,
      Provider<AmplitudeManager> amplitudeManagerProvider) {
    return new AdModule_ProvideDraftAdsManager$Adverts_advertsCarsReleaseFactory(
        module,
        contextProvider,
        sharedPrefsHelperProvider,
        advertsCacheProvider,
        draftAdsHelperProvider,
        draftAdsReminderHelperProvider,
        amplitudeManagerProvider);
  }
}
