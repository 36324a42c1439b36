package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
Событие начала команды для установки локального sdp
 */

@Keep
data class SetLocalSdpStartReportEvent(
		//ID команды
		var id: UUID,

		//ID созонка
		var callId: UUID,

		var rtcSdp: RtcSdp = RtcSdp()) {
}
