package ru.gardetra.sbis.videocall.v2.domain.ports.mic

import kotlinx.coroutines.flow.StateFlow
import org.webrtc.PeerConnectionFactory

/**
 * Порт управления микрофоном. Отвечает за включение/выключение
 * микрофона и публикацию его состояния.
 */
interface MicPort {

    /**
     * Текущий контекст микрофона (включен/выключен и активный трек).
     */
    val contextUpdates: StateFlow<MicContext>

    /**
     * Передать фабрику WebRTC для создания аудио трека.
     */
    fun attachFactory(factory: PeerConnectionFactory)

    /**
     * Обработать команду из [MicCommand].
     */
    fun handle(command: MicCommand)

    /**
     * Сбросить состояние микрофона.
     */
    fun reset()
}
