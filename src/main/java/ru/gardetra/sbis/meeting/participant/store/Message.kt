package ru.gardetra.sbis.meeting.participant.store

import ru.gardetra.sbis.meeting.participant.ParticipantOpenData

/**
 * Messages dispatched by the executor.
 */
internal sealed interface  Message {
    /**
     * Update open data.
     */
    data class UpdateOpenData(val newData: ParticipantOpenData.Ready) : Message

    /**
     * Change stub visibility.
     */
    data class UpdateStubVisibility(val isVisible: Boolean) : Message
}
