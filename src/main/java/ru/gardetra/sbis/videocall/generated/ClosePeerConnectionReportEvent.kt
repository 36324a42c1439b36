/*
 * Holds three mutable UUIDs (id, startId, callId) compared by value.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ClosePeerConnectionReportEvent (

        var id: UUID,

        var startId: UUID,

        var callId: UUID

)
