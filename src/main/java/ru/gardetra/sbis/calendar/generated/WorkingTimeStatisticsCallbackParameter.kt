/*
 * Wraps a working-time statistics filter as the single value passed to event callbacks.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class WorkingTimeStatisticsCallbackParameter (
    var workingTimeStatisticsFilterDto : WorkingTimeStatisticsFilterDto
)
