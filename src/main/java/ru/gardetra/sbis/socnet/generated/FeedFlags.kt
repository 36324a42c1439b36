/*
 * Holds four mutable message state flags and carries them between Android components as a
 * Parcelable. Equality, hashing and the text form all use the same four flags. The companion
 * creator rebuilds an instance through the Parcel constructor, one byte per flag.
 */
package ru.gardetra.sbis.socnet.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class FeedFlags constructor(
        /**
         * Message read flag
         */
        var isRead: Boolean,
        /**
         * Toggle message like
         */
        var isToggle: Boolean,
        /**
         * This element added at favorites
         */
        var isFavorite: Boolean,
        /**
         * Message has draft
         */
        var isDraft: Boolean
) : Parcelable {

    /**
     * Compares all four flags. Any other type, including null, is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FeedFlags) return false
        return isRead == other.isRead &&
                isToggle == other.isToggle &&
                isFavorite == other.isFavorite &&
                isDraft == other.isDraft
    }

    /**
     * Folds the flags in a fixed order, starting from 17 and multiplying by 31. Because the flags
     * are var, changing one after storing the object in a hashed collection changes its hash.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + isRead.hashCode()
        hashCode = hashCode * 31 + isToggle.hashCode()
        hashCode = hashCode * 31 + isFavorite.hashCode()
        hashCode = hashCode * 31 + isDraft.hashCode()
        return hashCode
    }

    override fun toString(): String {
        return "FeedFlags{isRead=$isRead,isToggle=$isToggle,isFavorite=$isFavorite,isDraft=$isDraft}"
    }

    /**
     * Every flag starts false.
     */
    constructor() : this(false, false, false, false)

    // Reads the four flags one byte each, in declaration order
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte()
    )

    companion object Parceler : Parcelable.Creator<FeedFlags> {
        // Delegates to the Parcel constructor, so the bytes must be written in declaration order.
        override fun createFromParcel(parcel: Parcel): FeedFlags {
            return FeedFlags(parcel)
        }

        // Returned slots stay null until the caller fills them.
        override fun newArray(size: Int): Array<FeedFlags?> {
            return arrayOfNulls(size)
        }
    }
}
