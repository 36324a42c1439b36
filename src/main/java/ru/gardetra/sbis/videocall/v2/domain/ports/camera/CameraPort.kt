package ru.gardetra.sbis.videocall.v2.domain.ports.camera

import kotlinx.coroutines.flow.StateFlow
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * Порт камеры v2 цикла: команды, контекст состояния и доступ к EGL.
 */
interface CameraPort {

    /**
     * Последнее состояние камеры.
     */
    val contextUpdates: StateFlow<CameraContext>

    /**
     * EGL-контекст рендеринга кадров.
     */
    val frameEglContext: EglBase.Context

    /**
     * Присоединяет фабрику PeerConnection.
     */
    fun attachFactory(factory: PeerConnectionFactory)

    /**
     * Применяет команду к камере.
     */
    fun handle(command: CameraCommand)

    /**
     * Сбрасывает внутреннее состояние камеры.
     */
    fun reset()
}
