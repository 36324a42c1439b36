/*
 * Paging, search and status options scoped to a webinar; only webinarId has no null default.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class ParticipantFilter (
    var webinarId: UUID,
    var page: Int? = null,
    var pageSize: Int? = null,
    var searchString: String? = null,
    var statuses: ArrayList<ParticipationStatus>? = null
)
