/*
 * Holds one participant of a call: its own id, links to the call and contact data, connection,
 * disconnect and start times, and success and main flags.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class ParticipantModel(
    var id: UUID = UUID.randomUUID(),

    var contactDataId: UUID,

    var callId: UUID,

    var connection: Date? = null,

    var disconnect: Date? = null,

    var start: Date? = null,

    var isSuccess: Boolean? = null,

    var isMain: Boolean = false,

    var contactData: ContactDataModel? = null
)
