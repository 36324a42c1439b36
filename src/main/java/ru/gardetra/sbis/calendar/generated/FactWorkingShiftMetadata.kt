/*
 * Wraps a mutable list of Legend entries, which starts empty when none is given.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class FactWorkingShiftMetadata(
    var legend: ArrayList<Legend> = arrayListOf(),
)
