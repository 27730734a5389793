package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase's RemoteMessage: a push message with its sender, id and data. */
public final class RemoteMessage {
    private final String mFrom;
    private final String mMessageId;
    private final Map<String, String> mData;

    private RemoteMessage(Builder builder) {
        // getFrom returns the Builder's argument in this stub; in Firebase that argument is the
        // recipient (getTo), not the sender getFrom reports.
        mFrom = builder.mTo;
        mMessageId = builder.mMessageId;
        mData = Collections.unmodifiableMap(new HashMap<>(builder.mData));
    }

    public String getFrom() {
        return mFrom;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public static final class Builder {
        private final String mTo;
        private final Map<String, String> mData = new HashMap<>();
        private String mMessageId;

        public Builder(String to) {
            mTo = to;
        }

        public Builder setMessageId(String messageId) {
            mMessageId = messageId;
            return this;
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(this);
        }
    }
}
