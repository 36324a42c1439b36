package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * A pair of id and date.
 */
@Keep
data class MeetingIdDatePair(
    var id: UUID,
    var date: Date
)
