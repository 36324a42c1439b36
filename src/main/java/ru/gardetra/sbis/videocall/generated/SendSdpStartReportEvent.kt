/*
 * Records the start of sending SDP for a call; rtcSdp defaults to a new RtcSdp().
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class SendSdpStartReportEvent(
    var id: UUID,
    var callId: UUID,
    var rtcSdp: RtcSdp = RtcSdp()

)
