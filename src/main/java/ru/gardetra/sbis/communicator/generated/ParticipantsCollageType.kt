/*
 * Participants collage type enum holding the single value NORMAL.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/** Тип коллажа участников */
@Keep
enum class ParticipantsCollageType {
    NORMAL
}
