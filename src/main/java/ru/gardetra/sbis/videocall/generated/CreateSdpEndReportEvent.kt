package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from code shrinking and renaming; startId links this end report to its start report.
 */
@Keep
data class CreateSdpEndReportEvent(
    /** ID репорта */
    var id: UUID,
    /** ID CreateSdpStartReportEvent репорта */
    var startId: UUID,
    /** Уникальный идентификатор звонка */
    var callId: UUID,
    /** Информация об отправленном sdp */
    var rtcSdp: RtcSdp? = null,
    /** Информация о завершении события */
    var completion: ReportEventCompletion = ReportEventCompletion()
)
