/*
 * Mutable record of one participant in a meeting: only meetingId and profileId must be given, and
 * display and opener info are held both as objects and as JSON strings.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Equality and hashing use every field, all of which are var, so editing a record stored in a hash
 * set or map changes its hash code.
 */
@Keep
data class ParticipantRecord(

    var meetingId: UUID,

    var profileId: UUID,

    var id: UUID? = null,

    var pushStatus: ParticipantPushStatus = ParticipantPushStatus.SYNCHRONIZED,

    var type: ParticipantType = ParticipantType.MEMBER,

    var participationStatus: ParticipationStatus = ParticipationStatus.UNKNOWN,

    var isInformed: Boolean = false,
    var isAuthor: Boolean = false,
    var busyType: ParticipantBusyType = ParticipantBusyType.NONE,
    var speakerTheme: String? = null,
    var isLocal: Boolean = false,
    var previousStatus: ParticipationStatus = ParticipationStatus.UNKNOWN,

    var participantDisplayInfo: ParticipantDisplayInfo = ParticipantDisplayInfo(),
    var openerData: ParticipantOpenerData? = null,
    var isAdmin: Boolean? = null,

    var interviewCompany: String? = null,
    var interviewDepartment: String? = null,
    var interviewPosition: String? = null,

    var displayInfoJson: String? = null,
    var openerDataJson: String? = null,

    var link: String? = null
)
