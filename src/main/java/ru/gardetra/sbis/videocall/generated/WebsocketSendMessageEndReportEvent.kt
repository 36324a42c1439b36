/*
 * Ties an id to a startId and a callId; message defaults to empty and completion to
 * ReportEventCompletion().
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class WebsocketSendMessageEndReportEvent(
    var id: UUID,
    var startId: UUID,
    var callId: UUID,
    var message: String = "",
    var completion: ReportEventCompletion = ReportEventCompletion()
)
