/*
 * Mutable holder for one integer item index, zero by default.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class HWorkingScheduleAnchor(
    var itemIndex: Int = 0
)
