/*
 * Factory that builds a PushNotificationRegistrationManager by calling PushNotificationModule's
 * provider method. It stores one Provider per dependency and resolves them only inside get(). Each
 * get() therefore pulls current values from the providers and creates a new manager through the
 * module; the factory itself caches nothing. The result is checked for null, so a null return from
 * the module becomes a NullPointerException with a fixed message. create is a static shortcut for
 * the constructor.
 */
package com.zenrerio.adverts.modules.gcm;

import android.content.Context;

import com.zenrerio.adverts.api.responses.AdvertsBaseError;
import com.zenrerio.adverts.fcm.PushNotificationRegistrationManager;
import com.zenrerio.adverts.helpers.login.LoginEventsManager;
import com.zenrerio.adverts.modules.ProfileManager;
import com.zenrerio.adverts.modules.SharedPrefsHelper;
import com.zenrerio.adverts.modules.api.rest.OldApi;
import com.zenrerio.adverts.modules.api.rest.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

import io.intercom.android.sdk.push.IntercomPushClient;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class PushNotificationModule_ProvidePushNotificationRegistrationManagerFactory
        implements Factory<PushNotificationRegistrationManager> {
    private final PushNotificationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;
    private final Provider<Timber.Tree> timberProvider;
    /**
     * The field type does not record the "old" name qualifier, so whoever builds this factory must
     * pass the provider bound to that name.
     */
    private final Provider<Converter<ResponseBody, AdvertsBaseError>> oldConverterProvider;
    private final Provider<OldApi> oldApiProvider;
    private final Provider<ProfileManager> profileManagerProvider;
    private final Provider<UserApi> userApiProvider;
    private final Provider<IntercomPushClient> intercomPushClientProvider;
    private final Provider<LoginEventsManager> loginEventsManagerProvider;

    public PushNotificationModule_ProvidePushNotificationRegistrationManagerFactory(
            PushNotificationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
            Provider<Timber.Tree> timberProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> oldConverterProvider,
            Provider<OldApi> oldApiProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<UserApi> userApiProvider,
            Provider<IntercomPushClient> intercomPushClientProvider,
            Provider<LoginEventsManager> loginEventsManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails later, when get() dereferences it.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert sharedPrefsHelperProvider != null;
        this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
        assert timberProvider != null;
        this.timberProvider = timberProvider;
        assert oldConverterProvider != null;
        this.oldConverterProvider = oldConverterProvider;
        assert oldApiProvider != null;
        this.oldApiProvider = oldApiProvider;
        assert profileManagerProvider != null;
        this.profileManagerProvider = profileManagerProvider;
        assert userApiProvider != null;
        this.userApiProvider = userApiProvider;
        assert intercomPushClientProvider != null;
        this.intercomPushClientProvider = intercomPushClientProvider;
        assert loginEventsManagerProvider != null;
        this.loginEventsManagerProvider = loginEventsManagerProvider;
    }

    /**
     * Provider values are passed in the module method's parameter order, with oldApi before
     * profileManager; the module then swaps them for the constructor.
     */
    @Override
    public final PushNotificationRegistrationManager get() {
        // Preconditions.checkNotNull throws NullPointerException with the message below if the
        // module returns null, since the provider method is not marked nullable.
        return Preconditions.checkNotNull(
                module.providePushNotificationRegistrationManager(
                        contextProvider.get(),
                        sharedPrefsHelperProvider.get(),
                        timberProvider.get(),
                        oldConverterProvider.get(),
                        oldApiProvider.get(),
                        profileManagerProvider.get(),
                        userApiProvider.get(),
                        intercomPushClientProvider.get(),
                        loginEventsManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same wiring as the constructor, but returning the Factory interface keeps callers
     * independent of this concrete class.
     */
    public static Factory<PushNotificationRegistrationManager> create(
            PushNotificationModule module,
            Provider<Context> contextProvider,
            Provider<SharedPrefsHelper> sharedPrefsHelperProvider,
            Provider<Timber.Tree> timberProvider,
            Provider<Converter<ResponseBody, AdvertsBaseError>> oldConverterProvider,
            Provider<OldApi> oldApiProvider,
            Provider<ProfileManager> profileManagerProvider,
            Provider<UserApi> userApiProvider,
            Provider<IntercomPushClient> intercomPushClientProvider,
            Provider<LoginEventsManager> loginEventsManagerProvider) {
        return new PushNotificationModule_ProvidePushNotificationRegistrationManagerFactory(
                module,
                contextProvider,
                sharedPrefsHelperProvider,
                timberProvider,
                oldConverterProvider,
                oldApiProvider,
                profileManagerProvider,
                userApiProvider,
                intercomPushClientProvider,
                loginEventsManagerProvider);
    }
}
