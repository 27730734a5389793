package com.zenrerio.adverts.api.responses.location

import com.google.gson.annotations.Expose
import java.io.Serializable

/**
 * A county or area. Serializable, because search parameters holding locations travel as
 * Serializable.
 */
data class Location(
        @Expose val id: Int = 0,
        @Expose val name: String = ""
) : Serializable
