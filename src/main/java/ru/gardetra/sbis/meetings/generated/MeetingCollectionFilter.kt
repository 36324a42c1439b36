/*
 * Bundles the criteria for filtering a meeting collection; by default dates, search and item ids
 * are null, allowed types are ALL and the answer type is EMPTY.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2

@Keep
data class MeetingCollectionFilter(
        var dateFrom: Date? = null,
        var dateTo: Date? = null,
        var allowedTypes: MeetingFilterMeetingsType = MeetingFilterMeetingsType.ALL,
        var answerFilterType: AnswerType = AnswerType.EMPTY,
        var search: String? = null,
        var itemsIds: ArrayList<ParcelableTuple2<UUID, Boolean>>? = null
) {

}
