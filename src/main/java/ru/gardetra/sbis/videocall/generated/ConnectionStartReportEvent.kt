/*
 * Holds two mutable UUIDs, id and callId, with no startId, unlike the end event.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConnectionStartReportEvent (

        var id: UUID,

        var callId: UUID

)
