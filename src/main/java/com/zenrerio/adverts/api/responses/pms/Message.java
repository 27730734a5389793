/*
 * Holds one private message read from JSON. The string getters return "" for missing values except
 * getSentAt, which may return null. getFromUser creates and stores an empty sender when none was
 * sent. The setters let other code replace the sent time and the unread flag.
 */
package com.zenrerio.adverts.api.responses.pms;

import com.google.gson.annotations.Expose;

/**
 * A private message of a conversation. sentAt arrives as a UTC timestamp and is rewritten by
 * MessageDeserializer into display text.
 */
public class Message {

    @Expose private String mId;
    @Expose private String mSubject;
    @Expose private String mMessage;
    @Expose private ConversationUser mFromUser;
    @Expose private String mSentAt;
    @Expose private boolean mUnread;

    public Message() {
    }

    public String getId() {
        return mId != null ? mId : "";
    }

    public String getSubject() {
        return mSubject != null ? mSubject : "";
    }

    public String getMessage() {
        return mMessage != null ? mMessage : "";
    }

    /**
     * The created sender is stored, so later calls return the same object.
     */
    public ConversationUser getFromUser() {
        if (mFromUser == null) {
            mFromUser = new ConversationUser();
        }
        return mFromUser;
    }

    /**
     * Returns null when no value was set.
     */
    public String getSentAt() {
        return mSentAt;
    }

    public void setSentAt(String sentAt) {
        mSentAt = sentAt;
    }

    public boolean isUnread() {
        return mUnread;
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
    }
}
