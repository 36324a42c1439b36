/*
 * Holds an optional start and end date and lets Android pass them between components as a
 * Parcelable, writing each date as a Serializable and reading both back in the same order.
 */
package ru.gardetra.sbis.date_picker.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class DateInterval (
    /** Дата начала. */
    var dateFrom: Date?,
    /** Дата окончания. */
    var dateTo: Date?
) : Parcelable {

    constructor() : this(dateFrom = null, dateTo = null)

    /**
     * Each date is read as the Serializable that writeToParcel writes. Fields are read in
     * declaration order.
     */
    constructor(parcel: Parcel) :
        this(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?
        )


    override fun toString(): String {
        var res = "DateInterval"
        res += "{dateFrom=" + dateFrom
        res +=  ",dateTo=" + dateTo
        res += "}"
        return res
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is dateFrom, then dateTo; the Parcel constructor reads in that order, so changing
     * only one side would swap the two dates.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(dateFrom)
        out.writeSerializable(dateTo)
    }




    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DateInterval> {
        override fun createFromParcel(parcel: Parcel) : DateInterval{
            return DateInterval(parcel)
        }
        override fun newArray(size: Int) : Array<DateInterval?>{
            return arrayOfNulls(size)
        }
    }
}
