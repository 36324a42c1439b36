/*
 * Enum of timeline display modes that writes itself to a Parcel as its ordinal and reads itself
 * back by indexing values() with that int.
 */
package ru.gardetra.sbis.calendar.schedule

import android.os.Parcel
import android.os.Parcelable

/**
 * Режим представления таймлайна.
 *
 */
enum class SchedulePeriodMode: Parcelable {
    /** Показать данные помесячно. */
    YEAR,

    /** Показать данные подневно. */
    MONTH,

    /** Показать данные на день. */
    DAY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ordinal)
    }

    companion object CREATOR: Parcelable.Creator<SchedulePeriodMode> {
        override fun createFromParcel(parcel: Parcel): SchedulePeriodMode {
            // A parceled value depends on the constant order, so reordering constants changes what
            // it restores to.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<SchedulePeriodMode?> {
            return arrayOfNulls(size)
        }
    }
}
