package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Событие завершения попытки подключения к звонку.
 *
 * @property id Уникальный идентификатор события.
 * @property callId Идентификатор звонка, к которому пытался подключиться пользователь.
 */
@Keep
data class JoinEndReportEvent(
   var id: UUID,
   var startId: UUID,
   var callId: UUID,
   var completion: ReportEventCompletion = ReportEventCompletion()
)
