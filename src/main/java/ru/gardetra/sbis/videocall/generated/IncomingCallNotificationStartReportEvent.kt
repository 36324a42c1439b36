/*
 * Holds a start report's own id and the call it belongs to, which end reports reference.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class IncomingCallNotificationStartReportEvent(
        var id: UUID,
        var callId: UUID
)
