package ru.gardetra.sbis.videocall.camera

import org.webrtc.VideoSink
import ru.gardetra.sbis.videocall.camera.decl.CameraLease

/**
 * Аренда камеры для webrtc-бэкенда. Расширяет [CameraLease] (owner, isClosed, [close],
 * [switchCamera], [createPreview], [setVirtualBackground]) методами подключения sink'ов к
 * выходу захвата и жёсткого поворота кадра.
 *
 * @suppress внутренняя реализация модуля.
 */
interface WebRtcCameraLease : CameraLease {

    /** Подключить sink к потоку [org.webrtc.VideoFrame] аренды. */
    fun addSink(sink: VideoSink)

    /** Отключает sink, добавленный через [addSink]. */
    fun removeSink(sink: VideoSink)

    /** Жёсткий угол поворота кадра [degrees]. */
    fun setHardRotation(degrees: Int)
}
