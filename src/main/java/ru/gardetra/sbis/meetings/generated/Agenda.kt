/*
 * Holds one agenda item linked to a meeting by meetingId. Its texts default to empty strings,
 * result and profile data are optional, and attachments start as an empty list.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

@Keep
data class Agenda(
        var id: UUID,
        var meetingId: UUID,
        var name: String = "",
        var fullDescription: String = "",
        var result: String? = null,
        var attachmentsDiskFolder: String? = null,
        var profileId: UUID? = null,
        var profile: Participant? = null,
        var attachments: ArrayList<MeetingAttachment> = arrayListOf()
)
