package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Внутреннее событие - отчет о завершении метода входа или выхода в звонок.
 */
@Keep
data class DisconnectReportEvent(
    var id: UUID,
    var callId: UUID,
    var status: ReportEventStatus = ReportEventStatus.SUCCESS,
    var message: String = ""
)
