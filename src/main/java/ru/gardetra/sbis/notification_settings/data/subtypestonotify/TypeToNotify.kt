/*
 * Parcelable pair of an event type id and its name, which lets the pair be put into a Bundle or
 * Intent.
 */
package ru.gardetra.sbis.notification_settings.data.subtypestonotify

import android.os.Parcel
import android.os.Parcelable

data class TypeToNotify(val eventType: Int, val name: String) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, int first and then string. The
     * !! throws if the string read back is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventType)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR, which is why the companion
     * object carries that name.
     */
    companion object CREATOR: Parcelable.Creator<TypeToNotify> {
        override fun createFromParcel(parcel: Parcel): TypeToNotify {
            return TypeToNotify(parcel)
        }

        override fun newArray(size: Int): Array<TypeToNotify?> {
            return arrayOfNulls(size)
        }
    }

}
