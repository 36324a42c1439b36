/*
 * Sends a document, by external id, to recipient UUIDs for approval with a comment, emitting a
 * Boolean.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain

import io.reactivex.Single

import java.util.UUID

interface VSTimelineApprovalRepository {

    fun sendForApproval(
        recipients: List<UUID>,
        comment: String,
        docExtId: String
    ): Single<Boolean>
}
