/*
 * Mutable pair of optional dates, from and to, both defaulting to null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class FreeTime(var from: Date? = null, var to: Date? = null)
