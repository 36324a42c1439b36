/*
 * Caption text and optional icon for a day column's header.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class DayHeaderInfo (
    var caption: String = "",
    var icon: String? = null
)
