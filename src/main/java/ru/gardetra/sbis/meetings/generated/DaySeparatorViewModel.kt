/*
 * Mutable record pairing a required date with a text value.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DaySeparatorViewModel(
    var date: Date,
    var value: String = ""
)
