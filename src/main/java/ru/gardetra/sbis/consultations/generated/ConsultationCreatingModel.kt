/*
 * Groups fields for creating a consultation: an id, nullable contact text, nullable greeting
 * message and reclamation UUIDs, and a creator chat type defaulting to UNKNOWN.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.communicator.generated.ConsultationChatType

@Keep
public data class ConsultationCreatingModel(
    public var id: UUID = UUID(0L, 0L),
    public var contactData: String? = null,
    public var greetingMsg: UUID? = null,
    public var creatorType: ConsultationChatType = ConsultationChatType.UNKNOWN,
    public var reclamation: UUID? = null
) {
}
