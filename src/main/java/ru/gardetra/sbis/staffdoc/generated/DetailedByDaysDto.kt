/*
 * Holds a list of per-interval day entries plus a total count; nullable isPlanning lets "unknown"
 * differ from false.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

@Keep
data class DetailedByDaysDto(
    var daysType: String? = null,
    var firstGroundStr: String? = null,
    var more: String? = null,
    var daysDetailedList: ArrayList<DaysDetailedItem> = arrayListOf(),
    var days: Double = 0.0,
    var isPlanning: Boolean? = null)
