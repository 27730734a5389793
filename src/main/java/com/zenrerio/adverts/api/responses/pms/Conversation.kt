/*
 * Holds a private message conversation read from JSON and carries it as a Parcelable. The
 * secondary constructor reads the Parcel in writeToParcel's order, and the CREATOR companion
 * rebuilds instances through it. Nested advert and user objects travel through their own
 * Parcelable implementations.
 */
package com.zenrerio.adverts.api.responses.pms

import android.os.Parcel
import android.os.Parcelable
import com.zenrerio.adverts.conversations.ConversationAdvert
import com.google.gson.annotations.Expose

/**
 * A private message conversation. The id is a string; advertId is -1 when the conversation is
 * not about an ad. updatedAt arrives as a UTC timestamp and is rewritten by
 * ConversationDeserializer into display text.
 */
data class Conversation(
        @Expose var id: String = "",
        @Expose var advertId: Long = -1L,
        @Expose var advert: ConversationAdvert? = null,
        @Expose var subject: String = "",
        @Expose var user: ConversationUser = ConversationUser(),
        @Expose var withUser: ConversationUser = ConversationUser(),
        @Expose var unread: Boolean = false,
        @Expose var updatedAt: String? = null
) : Parcelable {

    /**
     * Null strings read back as "", and null users are replaced by an empty ConversationUser.
     * advert and updatedAt may stay null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readLong(),
            parcel.readParcelable<ConversationAdvert>(ConversationAdvert::class.java.classLoader),
            parcel.readString() ?: "",
            parcel.readParcelable<ConversationUser>(ConversationUser::class.java.classLoader) ?: ConversationUser(),
            parcel.readParcelable<ConversationUser>(ConversationUser::class.java.classLoader) ?: ConversationUser(),
            parcel.readByte() != 0.toByte(),
            parcel.readString())

    fun isUnread(): Boolean = unread

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(advertId)
        parcel.writeParcelable(advert, flags)
        parcel.writeString(subject)
        parcel.writeParcelable(user, flags)
        parcel.writeParcelable(withUser, flags)
        // unread is one byte, 1 or 0; the constructor treats any nonzero byte as true.
        parcel.writeByte(if (unread) 1 else 0)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up on
     * Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation = Conversation(parcel)

        /**
         * Returns an array of nulls that the caller fills.
         */
        override fun newArray(size: Int): Array<Conversation?> = arrayOfNulls(size)
    }
}
