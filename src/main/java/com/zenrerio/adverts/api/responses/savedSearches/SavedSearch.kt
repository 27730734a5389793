/*
 * Models a saved search that Gson fills from its exposed fields and that Android can pass between
 * components as a Parcelable. Null fields are reset to defaults at construction and again before
 * each parcel write, so the parcel constructor can read non-null strings and a list back in the
 * same order. The class also checks that the category and path are present and builds a readable
 * summary.
 */
package com.zenrerio.adverts.api.responses.savedSearches

import android.os.Parcel
import android.os.Parcelable
import com.zenrerio.adverts.utils.extensions.isNotNullOrBlank
import com.zenrerio.adverts.utils.extensions.plusAssign
import com.zenrerio.adverts.utils.extensions.readBoolean
import com.zenrerio.adverts.utils.extensions.writeBoolean
import com.google.gson.annotations.Expose

data class SavedSearch(@Expose var id: Long = -1,
                       @Expose var searchPath: String = "",
                       @Expose var category: String = "All listings",
                       @Expose var searchTerm: String? = null,
                       @Expose var filterValues: List<String> = emptyList(),
                       @Expose var alertsEnabled: Boolean = false) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; the non-null assertions rely on
     * restoreDefaults having run before the write.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readLong(),
            searchPath = parcel.readString()!!,
            category = parcel.readString()!!,
            searchTerm = parcel.readString(),
            filterValues = parcel.createStringArrayList()!!,
            alertsEnabled = parcel.readBoolean())

    init {
        restoreDefaults()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The fields are vars and can become null after init, so defaults are restored again right
        // before writing.
        restoreDefaults()
        parcel.writeLong(id)
        parcel.writeString(searchPath)
        parcel.writeString(category)
        parcel.writeString(searchTerm)
        parcel.writeStringList(filterValues)
        parcel.writeBoolean(alertsEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun isValid(): Boolean {
        // A blank category is not invalid here only if non-blank; restoreDefaults replaces null
        // but leaves blank strings as they are.
        return category.isNotNullOrBlank() && searchPath.isNotNullOrBlank()
    }

    /**
     * For example, term bike, category Sport and filters Red and Used give "bike", Sport, Red,
     * Used; with no term the result is Sport, Red, Used.
     */
    fun buildDescription(): String {
        val builder = StringBuilder()

        if (searchTerm.isNotNullOrBlank()) {
            builder += "\""
            builder += searchTerm!!
            builder += "\""
        }

        if (builder.isNotEmpty()) {
            builder += ", "
        }

        if (category.isNotNullOrBlank()) {
            builder += category
        } else {
            builder += "All listings"
        }

        // The category step always adds text, so every filter gets a comma prefix.
        filterValues?.forEach {
            if (builder.isNotEmpty()) {
                builder += ", "
            }

            builder += it
        }

        return builder.toString()
    }

    // Gson may leave non-null fields as null when deserializing
    private fun restoreDefaults() {
        @Suppress("SENSELESS_COMPARISON")
        searchPath = if (searchPath == null) "" else searchPath
        @Suppress("SENSELESS_COMPARISON")
        category = if (category == null) "All listings" else category
        @Suppress("SENSELESS_COMPARISON")
        filterValues = if (filterValues == null) listOf() else filterValues
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = object : Parcelable.Creator<SavedSearch> {
            override fun createFromParcel(parcel: Parcel): SavedSearch {
                return SavedSearch(parcel)
            }

            override fun newArray(size: Int): Array<SavedSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

}
