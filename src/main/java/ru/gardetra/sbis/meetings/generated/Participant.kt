/*
 * Holds one meeting participant as a mutable record: three UUIDs link it to its meeting and
 * profile, and pull and push statuses both start as SYNCHRONIZED. Name and contact text defaults
 * to empty strings, while the nullable fields default to null. Display and opener data appear both
 * as objects and as separate JSON string fields. Because it is a data class, equality and copy()
 * compare and copy every field.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class Participant(
    var id: UUID,
    var meetingId: UUID,
    var profileId: UUID,
    var pullStatus: ParticipantPullStatus = ParticipantPullStatus.SYNCHRONIZED,
    var pushStatus: ParticipantPushStatus = ParticipantPushStatus.SYNCHRONIZED,
    var type: ParticipantType = ParticipantType.MEMBER,
    var comment: String? = null,
    var participationStatus: ParticipationStatus = ParticipationStatus.UNKNOWN,
    var isInformed: Boolean = false,
    var isAuthor: Boolean = false,
    var busyType: ParticipantBusyType = ParticipantBusyType.NONE,
    var phone: String = "",
    var speakerTheme: String = "",
    var isLocal: Boolean = false,

    var firstName: String = "",
    var lastName: String = "",
    var patronymic: String = "",
    var company: String = "",
    var department: String = "",
    var position: String = "",
    var contactInfo: String = "",
    var photoUrl: String = "",
    var initials: String? = null,
    var initialsBackgroundColor: String? = null,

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
