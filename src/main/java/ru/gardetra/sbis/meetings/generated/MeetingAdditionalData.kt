/*
 * Requires start and end dates on construction; isPublished defaults to false.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
data class MeetingAdditionalData (
var startDate: java.util.Date,
var endDate: java.util.Date,
var isPublished: Boolean = false,
)
