/*
 * Participant role enum with one value, MEMBER.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Роль участника */
@Keep
enum class ParticipantRole {
    MEMBER
}
