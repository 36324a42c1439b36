package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
Событие завершения команды для установки локального sdp
 */

@Keep
data class SetLocalSdpEndReportEvent(
		//ID команды
		var id: UUID,

		//ID команды, к которой относится результат выполнения
		var startId: UUID,

		//ID созонка
		var callId: UUID,

		var completion: ReportEventCompletion = ReportEventCompletion()) {
}
