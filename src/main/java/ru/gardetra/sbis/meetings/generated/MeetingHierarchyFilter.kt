package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * A filter for meeting list for hierarchical api.
 */
@Keep
data class MeetingHierarchyFilter(
    var filter: MeetingCollectionFilter = MeetingCollectionFilter(),
    var pagination: MeetingCollectionPagination = MeetingCollectionPagination()
)
