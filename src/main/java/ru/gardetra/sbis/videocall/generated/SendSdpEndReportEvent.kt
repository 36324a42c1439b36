/*
 * Records the end of sending SDP: three required UUIDs and a default-constructed completion.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SendSdpEndReportEvent(
    var id: UUID,
    var startId: UUID,
    var callId: UUID,
    var completion: ReportEventCompletion = ReportEventCompletion()

)
