/*
 * Defaults to an empty place and coordinates 0.0, 0.0, never null.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingAddress (
var place: String = "",
var latitude: Double = 0.0,
var longitude: Double = 0.0,
)
