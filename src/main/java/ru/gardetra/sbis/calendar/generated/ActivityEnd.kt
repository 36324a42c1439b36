/*
 * Holds an activity's end time and a deviations flag, false by default.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class ActivityEnd(
    var dateTimeEnd: Date,
    var hasDeviations: Boolean = false
)
