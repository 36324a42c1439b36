/*
 * Enumerates participant busy states; declaration order fixes each constant's ordinal, so
 * reordering changes ordinals.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class ParticipantBusyType {
    NONE,
    SICK_LEAVE,
    PARENTAL_LEAVE,
    VACATION,
    BUSINESS_TRIP,
    WORK,
    PLANNED_WORK,
    MEETING

}
