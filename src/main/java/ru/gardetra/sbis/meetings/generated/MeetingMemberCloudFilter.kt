/*
 * Holds optional filter values: a date range, two UUIDs and a flag, each null until set.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class MeetingMemberCloudFilter(
        var dateTimeEnd: Date? = null,
        var dateTimeStart: Date? = null,
        var groupId: UUID? = null,
        var parent: UUID? = null,
        var withDummies: Boolean? = null
)
