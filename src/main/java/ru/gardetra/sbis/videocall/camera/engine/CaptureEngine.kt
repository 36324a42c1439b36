package ru.gardetra.sbis.videocall.camera.engine

import org.webrtc.VideoSink

import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground

/**
 * Камерный движок.
 */
interface CaptureEngine {
    /**
     * Запускает камеру с заданной конфигурацией и направлением.
     * Возвращает результат запуска.
     */
    fun start(config: CaptureConfig, facing: CameraFacing): StartResult

    /**
     * Устанавливает listener для событий engine-а ([CaptureEngineEvent]).
     */
    fun setListener(listener: ((CaptureEngineEvent) -> Unit)?)

    /**
     * Меняет формат захвата согласно [config].
     */
    fun changeFormat(config: CaptureConfig)

    /**
     * Переключает камеру.
     */
    fun switchCamera()

    /** Останавливает захват. */
    fun stop()

    /**
     * Добавляет получателя кадров.
     */
    fun addSink(sink: VideoSink)

    /** @see [addSink] */
    fun removeSink(sink: VideoSink)

    /** Устанавливает поворот в градусах. */
    fun setHardRotation(degrees: Int)

    /**
     * Применение нового виртуального фона.
     */
    fun setVirtualBackground(background: VirtualBackground?)
}
