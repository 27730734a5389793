/*
 * Unlike the library's HitBuilder, this one has no set(name, value) for raw parameters, so only
 * the setters below fill the map.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' HitBuilders. Builds the parameter map of a hit: the plain
 * HitBuilder holds the custom dimensions and metrics, and each builder below adds its hit type.
 */
public class HitBuilders {

    public static class HitBuilder<T extends HitBuilder> {
        final Map<String, String> params = new HashMap<>();

        @SuppressWarnings("unchecked")
        public T setCustomDimension(int index, String dimension) {
            params.put("&cd" + index, dimension);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setCustomMetric(int index, float metric) {
            params.put("&cm" + index, Float.toString(metric));
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            params.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            params.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            params.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            params.put("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            params.put("&ev", Long.toString(value));
            return this;
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }
    }
}
