/*
 * Holds the DaysGroupFilter passed to day data callbacks' onEvent.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class DaysCallbackParameter (

        var daysGroupFilter: DaysGroupFilter
)
