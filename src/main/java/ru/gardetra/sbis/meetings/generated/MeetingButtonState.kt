/*
 * Declares the ten button states for a meeting, from NONE to FINISH.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingButtonState {
    NONE,
    PARTICIPATION,
    PARTICIPATION_ACCEPTED,
    PARTICIPATION_REJECTED,
    PARTICIPATION_FAVOURITE,
    PARTICIPATION_BUSY,
    INFORMATION,
    TO_INFORM,
    TO_WEBINAR,
    FINISH,

}
