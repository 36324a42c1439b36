/*
 * Describes one city's share of an allowance: the city name, the day count, the daily rate and the
 * total amount, and it can be passed as a Parcelable. Fields are written and read as a string, an
 * int and two doubles in declaration order, and DailyAllowance embeds these records inside its own
 * parcel.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class DailyAllowanceCity (
        var city: String
        ,
        var days: Int
        ,
        var dailyAmount: Double
        ,
        var amount: Double
): Parcelable {


    /**
     * Defaults to an empty city name and zero for every number.
     */
    constructor(): this(
        "",
        0,
        0.0,
        0.0
    )

    constructor(parcel: Parcel): this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(city)
        out.writeInt(days)
        out.writeDouble(dailyAmount)
        out.writeDouble(amount)
    }

    override fun toString() : String {
        return StringBuilder("DailyAllowanceCity")
                .append("{city=")
                .append(city)
                .append(",days=")
                .append(days)
                .append(",dailyAmount=")
                .append(dailyAmount)
                .append(",amount=")
                .append(amount)
                .append("}").toString()
    }

    companion object Parceler : Parcelable.Creator<DailyAllowanceCity> {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyAllowanceCity> = this

        override fun createFromParcel(parcel: Parcel): DailyAllowanceCity {
            return DailyAllowanceCity(parcel)
        }

        override fun newArray(size: Int): Array<DailyAllowanceCity?> {
            return arrayOfNulls(size)
        }
    }

}
