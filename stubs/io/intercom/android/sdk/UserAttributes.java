package io.intercom.android.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Intercom's UserAttributes (the SDK is not on the class path): the custom attributes
 * set on its Builder.
 */
public class UserAttributes {

    private final Map<String, Object> mCustomAttributes;

    private UserAttributes(Map<String, Object> customAttributes) {
        mCustomAttributes = customAttributes;
    }

    public Map<String, Object> getCustomAttributes() {
        return mCustomAttributes;
    }

    public static class Builder {
        private final Map<String, Object> mCustomAttributes = new HashMap<>();

        public Builder withCustomAttribute(String key, Object value) {
            mCustomAttributes.put(key, value);
            return this;
        }

        public UserAttributes build() {
            return new UserAttributes(new HashMap<>(mCustomAttributes));
        }
    }
}
