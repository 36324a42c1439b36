package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
Команда для установки локального sdp
 */

@Keep
data class SetLocalSdpCommand(
		//ID созонка
		var callId: UUID,

		var sdp: RtcSdp = RtcSdp()) {
}
