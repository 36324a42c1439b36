/*
 * Parcelable position with a chain id, names and a day count.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplePosition(
        val chainId: Long?,
        val positionName: String,
        val orgName: String,
        val days: Int
) : Parcelable {

    /**
     * Not written to the parcel; derived from hashCode, so positions with equal fields share one
     * id.
     */
    @IgnoredOnParcel
    val id = hashCode().toString()
}
