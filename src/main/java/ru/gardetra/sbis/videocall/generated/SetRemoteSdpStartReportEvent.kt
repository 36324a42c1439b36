package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
Событие начала команды для установки удалённого sdp
 */

@Keep
data class SetRemoteSdpStartReportEvent(
		//ID команды
		var id: UUID,

		//ID созонка
		var callId: UUID,

		var rtcSdp: RtcSdp = RtcSdp()) {
}
