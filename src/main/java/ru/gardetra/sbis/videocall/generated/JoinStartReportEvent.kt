/*
 * Join start report event that holds its own event id and the call id.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class JoinStartReportEvent(
   var id: UUID,
   var callId: UUID
)
