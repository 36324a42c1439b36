package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Завершение отправки приглашения
 */
@Keep
data class InviteEndReportEvent(
    var id: UUID,
    var startId: UUID,
    var callId: UUID,
    var completion: ReportEventCompletion = ReportEventCompletion()
)
