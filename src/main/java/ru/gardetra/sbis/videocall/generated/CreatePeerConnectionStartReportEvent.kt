/*
 * Carries three required UUIDs, with no startId, unlike the end report event.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class CreatePeerConnectionStartReportEvent(
    var id: UUID,
    var callId: UUID,
    var peerId: UUID
)
