package com.zenrerio.adverts.utils;

/**
 * Tells whether the app runs under instrumented UI tests, where the DI components may be built in
 * test mode.
 */
public final class MockUtil {

    private static final String UI_TEST_CLASS = "android.support.test.espresso.Espresso";

    private static Boolean sMockMode;

    private MockUtil() {
    }

    public static synchronized boolean isMockMode() {
        if (sMockMode == null) {
            boolean mock;
            try {
                Class.forName(UI_TEST_CLASS);
                mock = true;
            } catch (ClassNotFoundException e) {
                mock = false;
            }
            sMockMode = mock;
        }
        return sMockMode;
    }
}
