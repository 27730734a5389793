package com.zenrerio.adverts;

import android.os.Build;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks the system class loader for android.os.Build$VERSION. Under Robolectric that is the
 * plain android-all class outside the sandbox, whose static initializer cannot run on the JVM, so
 * RxJava's schedulers and buffers fail to load. This gives RxJava the sandbox's API level instead
 * (registered in robolectric.properties).
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowRxPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
