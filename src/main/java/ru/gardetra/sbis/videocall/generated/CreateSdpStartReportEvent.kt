package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Kept from shrinking; sdpType defaults to OFFER when not given.
 */
@Keep
data class CreateSdpStartReportEvent(
    /** ID репорта */
    var id: UUID,
    /** Уникальный идентификатор звонка */
    var callId: UUID,
    /** Тип sdp */
    var sdpType: RtcSdpType = RtcSdpType.OFFER
)
