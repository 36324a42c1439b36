/*
 * Lists the kinds of failure a meeting operation can report, from permissions to participant
 * limits.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingErrorType {
    PERMISSIONS,
    NOT_FOUND,
    DELETED,
    NOT_CREATED,
    UPDATING_IN_PROCESS,
    SERVICE_IS_UNAVAILABLE,
    NETWORK_CONNECTION_IS_UNAVAILABLE,
    LAST_SPEAKER_IN_WEBINAR,
    PRIVACY,
    PARTICIPANT_LIMIT_EXCEEDED
}
