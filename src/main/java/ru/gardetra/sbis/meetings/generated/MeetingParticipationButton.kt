/*
 * Enumerates seven button variants; @Keep preserves the constant names during code shrinking.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingParticipationButton {
    PARTICIPATING,
    NOT_PARTICIPATING,
    PARTICIPATE,
    JOIN,
    NONE,
    PARTICIPATING_READONLY,
    NON_PARTICIPATING_READONLY
}
