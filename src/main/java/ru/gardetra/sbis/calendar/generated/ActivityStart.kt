/*
 * Pairs a start date-time with a deviation flag that defaults to false.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
public data class ActivityStart(
    public var dateTimeStart: Date,
    public var hasDeviations: Boolean = false
)
