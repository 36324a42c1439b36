/*
 * Holds a start and end position as doubles with a filled flag.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

@Keep
data class Layout(
    var start: Double = 0.0,
    var end: Double = 0.0,
    var filled: Boolean = false,
)
