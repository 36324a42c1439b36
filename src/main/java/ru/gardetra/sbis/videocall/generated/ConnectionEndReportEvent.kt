/*
 * Holds three UUIDs plus a completion; when omitted, each instance gets a newly constructed
 * ReportEventCompletion.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class ConnectionEndReportEvent (

        var id: UUID,

        var startId: UUID,

        var callId: UUID,

        var completion: ReportEventCompletion = ReportEventCompletion()

)
