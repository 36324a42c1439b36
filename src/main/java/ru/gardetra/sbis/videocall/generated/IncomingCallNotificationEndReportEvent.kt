/*
 * Ties an end report to its start report through startId, with completion defaulting to a new
 * ReportEventCompletion.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class IncomingCallNotificationEndReportEvent(
        var id: UUID,
        var startId: UUID,
        var callId: UUID,
        var completion: ReportEventCompletion = ReportEventCompletion()
)
