/*
 * Menu entry pairing a display name with a PublicationDestination, with value equality and
 * Parcelable support. writeToParcel stores the name and then the enum ordinal. The parcel
 * constructor reads them back in that order, and the Parceler companion builds instances and
 * arrays through it.
 */
package ru.gardetra.sbis.socnet.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Пункт меню выбора раздела публикации репоста.
 */
@Keep
class PublicationDestinationMenuItem(
    var name: String,
    var destination: PublicationDestination
) : Parcelable {

    constructor() : this(
        name = "",
        destination = PublicationDestination.MY_WALL
    )

    /**
     * Reads must mirror the order of writeToParcel. A null name throws on !!, and an out-of-range
     * ordinal, such as 4 with four entries, throws on the array index.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString()!!,
        destination = PublicationDestination.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(destination.ordinal)
    }

    override fun describeContents(): Int = 0

    /**
     * Uses the same two fields as equals, so equal items hash alike: the result is (17*31 + name
     * hash)*31 + destination hash.
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + this.name.hashCode()
        hash = hash * 31 + this.destination.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other !is PublicationDestinationMenuItem) return false
        return this.name == other.name
            && this.destination == other.destination
    }

    override fun toString() =
        StringBuilder()
            .append("PublicationDestinationMenuItem{")
            .append("name=").append(this.name)
            .append(",").append("destination=").append(this.destination)
            .append("}").toString()

    companion object Parceler : Parcelable.Creator<PublicationDestinationMenuItem> {
        override fun createFromParcel(parcel: Parcel): PublicationDestinationMenuItem =
            PublicationDestinationMenuItem(parcel)

        override fun newArray(size: Int): Array<PublicationDestinationMenuItem?> = arrayOfNulls(size)
    }
}
