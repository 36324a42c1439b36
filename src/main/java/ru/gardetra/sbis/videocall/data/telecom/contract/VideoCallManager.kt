package ru.gardetra.sbis.videocall.data.telecom.contract

import java.util.UUID
import org.webrtc.EglBase
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.report.Reporter

/**
 * Компонент для работы с WebRTC клиентом [RtcClient]
 */
interface VideoCallManager : CallStateProvider, IncomingCallContract, OutgoingCallContract, Reporter {
    /** Состояние звонка */
    val callState: CallState

    /** Имплементация [RtcClient] */
    val rtcClient: RtcClientContract

    /** Контекст */
    val eglContext: EglBase.Context?

    /** Завершить звонок */
    fun terminateCall()

    /** Принять вх, если ui не существует */
    fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean)
}
