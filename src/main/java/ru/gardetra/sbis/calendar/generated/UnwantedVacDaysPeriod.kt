/*
 * Holds a start and end Date for a period that can be passed through an Android Parcel; equality,
 * hashing and toString all use just those two dates.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class UnwantedVacDaysPeriod(
    var dateStart: Date,
    var dateEnd: Date
) : Parcelable {
    /**
     * Reads dateStart, then dateEnd, as serialized values in that order; the cast throws if either
     * value is null or not a Date.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date
    )

    override fun equals(other: Any?): Boolean {
        return (other is UnwantedVacDaysPeriod) &&
                dateStart == other.dateStart &&
                dateEnd == other.dateEnd
    }

    override fun hashCode(): Int {
        // Mixes both hashes: with hashes a and b the result is 31*(31*17+a)+b, which matches
        // equals because both use the same two fields.
        var result = 17
        result = 31 * result + dateStart.hashCode()
        result = 31 * result + dateEnd.hashCode()
        return result
    }

    override fun toString(): String
    {
        var ret: String = "UnwantedVacDaysPeriod{"
        ret += "dateStart=" + dateStart
        ret += "," + "dateEnd=" + dateEnd
        return "$ret}"
    }

    companion object Parceler : Parcelable.Creator<UnwantedVacDaysPeriod> {
        override fun createFromParcel(parcel: Parcel): UnwantedVacDaysPeriod {
            return UnwantedVacDaysPeriod(parcel)
        }

        override fun newArray(size: Int): Array<UnwantedVacDaysPeriod?> {
            return arrayOfNulls(size)
        }
    }
}
