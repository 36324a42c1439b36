package ru.gardetra.sbis.videocall.camera_host

import java.util.UUID

import org.webrtc.CapturerObserver
import org.webrtc.PeerConnectionFactory
import org.webrtc.VideoFrame
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

import ru.gardetra.sbis.videocall.camera.WebRtcCameraLease

/**
 * Медиа исходящей камеры звонка: [VideoSource] и [VideoTrack], созданные одной [PeerConnectionFactory].
 * Кадры из аренды камеры попадают в источник через [SourceSink].
 */
internal class CallCameraMedia private constructor(
    /** Источник фреймов трека. */
    private val source: VideoSource,
    /** Видеотрек, построенный на [source]. */
    val track: VideoTrack,
) {

    /**
     * One sink instance for the media's whole life, so the removeSink in stop matches the addSink
     * in start.
     */
    private val sink = SourceSink(source.capturerObserver)

    /** Меняет выходной размер и частоту кадров источника. */
    fun adaptOutputFormat(width: Int, height: Int, fps: Int) {
        source.adaptOutputFormat(width, height, fps)
    }

    /** Включает трек. */
    fun enable() {
        track.setEnabled(true)
    }

    fun dispose() {
        // Detach first. A frame already being delivered finishes under the sink's monitor, and
        // later frames are dropped instead of reaching the disposed source.
        sink.detach()
        track.dispose()
        source.dispose()
    }

    /** Сообщает источнику о старте захвата и подписывает его на кадры аренды. */
    fun start(lease: WebRtcCameraLease) {
        // The observer is told that capture started before the sink is added, so no frame reaches
        // it earlier.
        source.capturerObserver.onCapturerStarted(true)
        lease.addSink(sink)
    }

    /**
     * Отписывает источник от кадров аренды, сообщает об остановке захвата и выключает трек.
     */
    fun stop(lease: WebRtcCameraLease) {
        // Unsubscribing first means no frame reaches the observer after onCapturerStopped.
        lease.removeSink(sink)
        source.capturerObserver.onCapturerStopped()
        track.setEnabled(false)
    }

    /**
     * Sink, передающий каждый кадр в [CapturerObserver] источника, пока не вызван [detach].
     *
     * Отцепление и передача кадра синхронизированы на одном мониторе.
     */
    class SourceSink(observer: CapturerObserver) : VideoSink {
        private var observer: CapturerObserver? = observer

        @Synchronized
        fun detach() {
            observer = null
        }

        @Synchronized
        override fun onFrame(frame: VideoFrame) {
            observer?.onFrameCaptured(frame)
        }
    }

    companion object {
        private const val TRACK_ID_PREFIX = "ARDAMSv0-"

        /**
         * Создаёт источник и трек со случайным идентификатором.
         */
        fun create(
            factory: PeerConnectionFactory,
        ): CallCameraMedia {
            val source = factory.createVideoSource(false)
            val track = factory.createVideoTrack(TRACK_ID_PREFIX + UUID.randomUUID(), source)
            return CallCameraMedia(
                source = source,
                track = track,
            )
        }
    }
}
