package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * @property id Уникальный идентификатор события.
 * @property callId Идентификатор звонка.
 */
@Keep
data class LeftEndReportEvent(
   var id: UUID,
   var startId: UUID,
   var callId: UUID,
   var completion: ReportEventCompletion = ReportEventCompletion()
)
