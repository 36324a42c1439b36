package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Событие выбраны участники для приглашения.
 */
@Keep
data class ParticipantsSelectedForInviteEvent(
    var participantIds: ArrayList<UUID> = ArrayList()
)
