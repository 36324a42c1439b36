/*
 * Mutable query settings for a meeting list: allowed type, page size, direction, cursor, answer
 * and date filters, and search text, each with a default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.DirectionType

@Keep
data class MeetingFilter(
    var allowedTypes: MeetingFilterMeetingsType = MeetingFilterMeetingsType.ALL,
    var pageSize: Int = 0,
    var direction: DirectionType = DirectionType.FORWARD,
    var cursorPosition: String? = null,
    var answerFilterType: AnswerType = AnswerType.EMPTY,
    var dateFilter: DateFilter = DateFilter(),
    var searchString: String? = null,
    var includingCurrentDateTimeSort: Boolean = false
)
