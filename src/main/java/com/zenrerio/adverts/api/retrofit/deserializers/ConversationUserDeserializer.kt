/*
 * Builds a ConversationUser from a JSON object with the injected Gson, then rewrites its
 * last-online value from a UTC date into detailed time-since text through TimeUtils. Errors go to
 * the Timber tree. A failed parse returns null, and a failed date rewrite keeps the user.
 */
package com.zenrerio.adverts.api.retrofit.deserializers

import com.zenrerio.adverts.api.responses.pms.ConversationUser
import com.zenrerio.adverts.utils.TimeUtils
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import timber.log.Timber

import java.lang.reflect.Type

class ConversationUserDeserializer(
        val timber: Timber.Tree,
        val gson: Gson,
        val timeUtils: TimeUtils) : JsonDeserializer<ConversationUser> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ConversationUser? {
        // The cast sits outside both try blocks, so a null or non-object element throws to the
        // caller instead of being logged.
        val jsonObject = json as JsonObject
        var conversationUser: ConversationUser? = null
        try {
            conversationUser = gson.fromJson(jsonObject, ConversationUser::class.java)
        } catch (illegalArgumentException: IllegalArgumentException) {
            timber.e(illegalArgumentException)
            return null
        }

        // If the date cannot be parsed, lastOnline keeps the value it had in the JSON.
        try {
            val formattedDate = timeUtils.getFormattedDateUtc(conversationUser?.getLastOnline())
            val timeSinceDetailed = timeUtils.getTimeSinceDetailed(formattedDate, true)
            conversationUser?.setLastOnline(timeSinceDetailed)
        } catch (illegalArgumentException: IllegalArgumentException) {
            timber.e(illegalArgumentException)
        }

        return conversationUser
    }
}
