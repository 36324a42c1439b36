/*
 * Describes one link pairing a base and a sub item, each by cloud id and UUID.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LinkEventPayload (
    var baseCloudId: Long = 0,
    var baseUuid: UUID,
    var subCloudId: Long = 0,
    var subUuid: UUID
)
