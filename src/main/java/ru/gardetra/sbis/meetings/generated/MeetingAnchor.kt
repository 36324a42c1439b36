/*
 * Holds a single optional start date, null until set.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingAnchor (
var start: java.util.Date? = null,
)
