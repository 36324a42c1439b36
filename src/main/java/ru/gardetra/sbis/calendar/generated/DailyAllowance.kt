/*
 * Holds an optional allowance total with a per-city breakdown, and lets Android pass it between
 * components as a Parcelable. The no-argument constructor gives no amount and an empty list.
 * writeToParcel writes the amount as a presence flag plus value, then the city count, then each
 * city in turn through DailyAllowanceCity, and the Parcel constructor reads them back in that
 * sequence.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

class DailyAllowance (
        var amount: Double?
        ,
        var cities: ArrayList<DailyAllowanceCity>
): Parcelable {


    constructor(): this(
        null,
        ArrayList<DailyAllowanceCity>()
    )

    /**
     * The city count read here sets how many times the loop runs, and each city takes its own
     * fields from the parcel one after another, so the amount has to be read first.
     */
    constructor(parcel: Parcel): this(
        if (parcel.readByte().toInt() == 0) null else parcel.readDouble(),
        ArrayList<DailyAllowanceCity>().apply { repeat(parcel.readInt()) { add(DailyAllowanceCity.createFromParcel(parcel)) } }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount!!)
        }
        out.writeInt(cities.size)
        for (element in cities) {
            element.writeToParcel(out, flags)
        }
    }

    override fun toString() : String {
        return StringBuilder("DailyAllowance")
                .append("{amount=")
                .append(amount)
                .append(",cities=")
                .append(cities)
                .append("}").toString()
    }

    companion object Parceler : Parcelable.Creator<DailyAllowance> {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyAllowance> = this

        override fun createFromParcel(parcel: Parcel): DailyAllowance {
            return DailyAllowance(parcel)
        }

        override fun newArray(size: Int): Array<DailyAllowance?> {
            return arrayOfNulls(size)
        }
    }

}
