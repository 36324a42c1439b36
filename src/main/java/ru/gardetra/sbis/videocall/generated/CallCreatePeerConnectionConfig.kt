package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The four identifiers have no defaults, so every config must name its call, peer, session and
 * connection. The ICE settings and audioOnly may be left out.
 */
@Keep
data class CallCreatePeerConnectionConfig (
    /**
     * Параметры звонка.
     * Идентификатор текущего звонка.
     */
    var callId: UUID,
    /**
     * Параметры звонка.
     * Идентификатор участника звонка, с которым устанавливается соединение.
     */
    var peerId: UUID,
    /**
     * Параметры звонка.
     * Идентификатор сессии, в рамках которой установлено соединение.
     */
    var sessionId: UUID,
    /**
     * Параметры звонка.
     * Идентификатор соединения.
     */
    var connectionId: UUID,
    /**
     * Настройки ICE протокола.
     */
    var rtcConfiguration: RtcConfiguration = RtcConfiguration(),
    /**
     * Флаг, показывающий добавлять или нет в peerconnection стрим с видео. @true - видео не используется, @false - видео участвует.
     */
    var audioOnly: Boolean = false
)
