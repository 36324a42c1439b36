package ru.gardetra.sbis.videocall.data.model.peer

import java.util.UUID
import org.webrtc.IceCandidate

/**
 * Peer соединение звонка.
 *
 * @property id идентификатор соединения
 * @property conversationId идентификатор разговора
 * @property peerType тип соединения
 */
interface VideoCallPeerConnection {

    val id: String

    val conversationId: UUID

    val peerType: PeerConnectionType

    /** Принять offer удалённой стороны и ответить на него. */
    fun acceptRemoteOffer(sdp: String, sessionId: String?)

    /** Создать и отправить offer. */
    fun createOffer()

    /** Применить answer удалённой стороны. */
    fun processAnswer(remoteSDP: String)

    /** Установить локальное описание сессии. */
    fun setLocalDescription(sdp: String, sdpType: String)

    /** Добавить ICE кандидаты удалённой стороны. */
    fun addRemoteCandidates(candidates: Collection<IceCandidate>)

    /** Закрыть соединение. */
    fun dispose(closedCallback: Runnable?, needProcessConnectionStateCallbacks: Boolean)
}
