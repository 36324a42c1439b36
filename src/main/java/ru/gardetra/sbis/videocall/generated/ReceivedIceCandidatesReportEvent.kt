package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Рапорт с полученными ICE-кандидатами
 * id - ID рапорта
 * callId - ID звонка.
 * iceCandidates - набор IceCandidate-ов.
 */
@Keep
data class ReceivedIceCandidatesReportEvent (
    var id: UUID,
    var callId: UUID,
    var iceCandidates: ArrayList<RtcIceCandidate> = arrayListOf()
)
