/*
 * Joined report event that records the event id, the call id and the user id.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class JoinedReportEvent(
   var id: UUID,
   var callId: UUID,
   var userId: UUID
)
