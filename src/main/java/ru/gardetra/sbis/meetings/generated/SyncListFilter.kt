/*
 * Holds mutable list-sync inputs: a filter, navigation, cached IDs, dates and ID-date pairs, a
 * reset flag, PAGE mode and a null cursor by default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Default arguments are evaluated on each construction, so separately constructed instances get
 * their own lists and objects.
 */
@Keep
data class SyncListFilter(
    var filter: CloudFilter = CloudFilter(),
    var navigation: CloudNavigation = CloudNavigation(),
    var cachedMeetingIds: ArrayList<UUID> = arrayListOf(),
    var cachedMeetingDates: ArrayList<Date> = arrayListOf(),
    var cachedMeetingIdDatePairs: ArrayList<MeetingIdDatePair> = arrayListOf(),
    var isPaginationReset: Boolean = false,
    var syncMode: RegistrySyncMode = RegistrySyncMode.PAGE,
    var nextItemCursor: Date? = null
)
