package com.zenrerio.adverts;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1.2.1 reads Build.VERSION.SDK_INT through the system class loader (ReactiveX/RxJava#4697,
 * fixed in 1.2.4), whose uninstrumented android.os.Build cannot initialize under Robolectric: the
 * first Schedulers.io() (ProfileManager, built by App.onCreate) then fails. This reads the sandbox's
 * Build instead. Active only when robolectric.properties names it (with
 * instrumentedPackages=rx.internal.util).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {
    @Implementation
    protected static int resolveAndroidApiVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
