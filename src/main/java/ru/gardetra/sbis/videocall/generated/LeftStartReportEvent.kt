/*
 * Carries only an event id and a call id, both required UUIDs.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class LeftStartReportEvent(
    var id: UUID,
    var callId: UUID
)
