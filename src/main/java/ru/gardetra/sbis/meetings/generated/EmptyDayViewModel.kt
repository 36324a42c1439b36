/*
 * Mutable record of a required date, a text value and an isShowPlus flag.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class EmptyDayViewModel(
    var date: Date,
    var value: String = "",
    var isShowPlus: Boolean = false
)
