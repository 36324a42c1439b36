/*
 * Parcelable position entry with a chain id, names and a day count.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplePosition(val chainId: Long?, val positionName: String, val orgName: String, val days: Int) : Parcelable {
    /**
     * Not parceled; recomputed from the constructor fields on recreation.
     */
    @IgnoredOnParcel
    val id: String = this.hashCode().toString()
}
