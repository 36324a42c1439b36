/*
 * Kinds of meeting participant; ParticipantRecord defaults its type to MEMBER.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class ParticipantType {
    MEMBER,
    SPEAKER,
    CONTACT,
    PARTICIPANT_WEBINAR,
    ME_AS_A_PARTICIPANT
}
