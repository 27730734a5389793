package com.zenrerio.adverts.modules.analytics;

import android.support.annotation.StringRes;

/**
 * Declares tracking calls for events, screen views and custom dimensions and metrics. Each int
 * overload takes string resource ids in place of the matching text.
 */
public interface AnalyticsManager {

    void trackEvent(String category, String action, String label, long value);

    void trackEvent(@StringRes int category, String action, String label, long value);

    void trackEvent(@StringRes int category, @StringRes int action, String label, long value);

    void trackEvent(@StringRes int category, @StringRes int action, @StringRes int label, long value);

    void trackScreen(String screen);

    void trackScreen(@StringRes int screen);

    void trackScreen(@StringRes int screen, Object... formatArgs);

    /**
     * index selects which custom dimension slot receives the text; setCustomMetric does the same
     * with a float value.
     */
    void setCustomDimension(int index, String dimension);

    void setCustomMetric(int index, float metric);
}
