/*
 * Holds a category with Gson @Expose fields and passes it between components as a Parcelable. The
 * Parcel constructor must read values in the same order writeToParcel writes them: id, name,
 * childrenCount, hasChildren, allowedAdTypes.
 */
package com.zenrerio.adverts.api.responses.categories

import android.os.Parcel
import android.os.Parcelable

import com.zenrerio.adverts.utils.extensions.readBoolean
import com.zenrerio.adverts.utils.extensions.writeBoolean
import com.google.gson.annotations.Expose

data class Category(
    @Expose var id: Int = -1,
    @Expose var name: String = "",
    @Expose var childrenCount: Int = 0,
    @Expose var hasChildren: Boolean = false,
    @Expose var allowedAdTypes: List<String> = listOf()
) : Parcelable, Comparable<Category> {

    /**
     * The !! calls throw if the parcel holds null, which writeToParcel never writes because name
     * and allowedAdTypes are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readBoolean(),
            parcel.createStringArrayList()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(childrenCount)
        parcel.writeBoolean(hasChildren)
        parcel.writeStringList(allowedAdTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Sorting uses only the name, so two "Cars" categories with ids 1 and 2 compare as 0 even
     * though equals treats them as different.
     */
    override fun compareTo(other: Category): Int {
        return this.name.compareTo(other.name)
    }

    /**
     * This returns true if either signal is set, so hasChildren=false with childrenCount=3 gives
     * true.
     */
    fun hasChildren(): Boolean {
        return hasChildren || childrenCount > 0
    }

}
