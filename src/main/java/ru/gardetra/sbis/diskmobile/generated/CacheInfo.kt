/*
 * Holds two nullable paths of a cached file, with value-based equality and hashing, and rebuilds
 * instances from a Parcel through the Parceler companion.
 */
package ru.gardetra.sbis.diskmobile.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CacheInfo(
        var pathOriginal: String?, var pathView: String?) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other !is CacheInfo) return false
        return pathOriginal == other.pathOriginal &&
                pathView == other.pathView
    }

    /**
     * Seeds with 17 and multiplies by 31 per field, with 0 standing for null, so two null paths
     * give (17*31)*31 = 16337.
     */
    override fun hashCode(): Int {
        var hashCode = 17
        hashCode = hashCode * 31 + (pathOriginal?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (pathView?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "CacheInfo{" +
                "pathOriginal=" + pathOriginal +
                ",pathView=" + pathView +
                "}"
    }

    constructor() : this(
            pathOriginal = null,
            pathView = null
    )

    /** Each value is preceded by a presence byte: 0 means null. */
    constructor(parcel: Parcel) : this(
            pathOriginal = if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!,
            pathView = if (parcel.readByte() != 0.toByte()) parcel.readString()!! else null
    )

    /**
     * Reads pathOriginal before pathView, so a parcel must hold them in that order; newArray
     * leaves every slot null.
     */
    companion object Parceler : Parcelable.Creator<CacheInfo> {
        override fun createFromParcel(parcel: Parcel): CacheInfo = CacheInfo(parcel)

        override fun newArray(size: Int): Array<CacheInfo?> = arrayOfNulls(size)
    }
}
