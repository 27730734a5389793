package com.zenrerio.adverts;

import java.util.concurrent.Callable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;
import server.Server;

/**
 * Base of the tests that run the app against the backend stand-in: starts the stand-in on a free
 * port before the app starts, and points the app's base URLs (BaseUrlModule's settings) at it.
 */
public abstract class AppTestBase {

    protected static Server backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Server.start(0);
        pointTheAppAt(backend);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    static void pointTheAppAt(Server backend) {
        for (String api : new String[] {"old", "new", "touch"}) {
            System.setProperty("adverts.url." + api, backend.baseUrl() + "/" + api + "/");
        }
    }

    /** Runs the main looper until the condition holds (the app's calls to the stand-in are async). */
    protected static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }
}
