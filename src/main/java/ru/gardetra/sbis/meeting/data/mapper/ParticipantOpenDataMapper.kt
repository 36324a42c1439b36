/*
 * Converts participant opener data into ParticipantOpenData: a participant with opener data
 * becomes Ready with its opener type and ID, and one without becomes a Request carrying its
 * meeting ID and profile ID.
 */
package ru.gardetra.sbis.meeting.data.mapper

import ru.gardetra.sbis.meeting.participant.OpenType
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings.generated.Participant
import ru.gardetra.sbis.meetings.generated.ParticipantOpenerData
import ru.gardetra.sbis.meetings.generated.ParticipantOpenerType

private fun ParticipantOpenerType.mapToOpenType(): OpenType {
    // This when has no else branch, so each ParticipantOpenerType must have an OpenType
    // counterpart.
    return when (this) {
        ParticipantOpenerType.PERSON -> OpenType.PERSON
        ParticipantOpenerType.CLIENT -> OpenType.CLIENT
        ParticipantOpenerType.ASSIGNEE -> OpenType.ASSIGNEE
    }
}

internal fun Participant.mapToParticipantOpenData(): ParticipantOpenData {
    openerData?.let { openerData ->
        val openerId = openerData.openerId
        val openType = openerData.openerType.mapToOpenType()
        return ParticipantOpenData.Ready(openType, openerId)
    } ?: run {
        val profileId = profileId
        val conversationUuid = meetingId
        // The meeting ID goes first and the profile ID second, and meetingId is passed under the
        // name conversationUuid.
        return ParticipantOpenData.Request(conversationUuid, profileId)
    }
}

internal fun ParticipantOpenerData.mapToParticipantOpenData(): ParticipantOpenData.Ready {
    val openerId = openerId
    val openType = openerType.mapToOpenType()
    return ParticipantOpenData.Ready(openType, openerId)
}
