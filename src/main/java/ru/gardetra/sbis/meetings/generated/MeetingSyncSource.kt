/*
 * Enumerates three sync source constants, kept by the annotation during shrinking.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

@Keep
enum class MeetingSyncSource {

    READ,

    ON_MEETING_CHANGED,

    ON_NEXT_PHASE
}
