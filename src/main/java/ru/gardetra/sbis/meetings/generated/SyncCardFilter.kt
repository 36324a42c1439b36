/*
 * Mutable request fields: the UUID, short name, type and source default to null, and markAsRead
 * defaults to false.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SyncCardFilter(
    var id: UUID? = null,
    var markAsRead: Boolean = false,
    var shortName: String? = null,
    var type: MeetingType? = null,
    var syncSource: MeetingSyncSource? = null
)
