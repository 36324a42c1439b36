package ru.gardetra.sbis.date_picker.generated

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class DateInterval (
    /** Дата начала. */
    var dateFrom: Date?,
    /** Дата окончания. */
    var dateTo: Date?
) : Parcelable {

    /**
     * Both dates start as null.
     */
    constructor() : this(dateFrom = null, dateTo = null)

    /**
     * Each date comes after a flag byte. A zero flag means null, and no string follows it. Fields
     * are read in declaration order.
     */
    constructor(parcel: Parcel) :
        this(
            if (parcel.readByte() == 0.toByte()) null else Date(parcel.readString()!!),
            if (parcel.readByte() != 0.toByte()) Date(parcel.readString()!!) else null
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

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(dateFrom)
        out.writeSerializable(dateTo)
    }




    companion object Parceler : Parcelable.Creator<DateInterval> {
        override fun createFromParcel(parcel: Parcel) : DateInterval{
            return DateInterval(parcel)
        }
        /**
         * Slots stay null until the caller fills them.
         */
        override fun newArray(size: Int) : Array<DateInterval?>{
            return arrayOfNulls(size)
        }
    }
}
