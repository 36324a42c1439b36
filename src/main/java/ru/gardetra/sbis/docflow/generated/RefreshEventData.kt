/*
 * Describes one refresh event by its UUID, an external string id, and its created, updated or
 * deleted kind.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep

data class RefreshEventData(
    @Keep
    var eventUuid: UUID,
    @Keep
    var extId: String,
    @Keep
    var eventType: RefreshEventDataPayloadType
)
