/*
 * Holds a single nullable start Date, which stays null unless it is set.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class CallsAnchor(
    var start: Date? = null
)
