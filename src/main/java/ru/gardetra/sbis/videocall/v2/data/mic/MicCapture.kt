package ru.gardetra.sbis.videocall.v2.data.mic

import java.util.UUID
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnectionFactory
import timber.log.Timber

/**
 * Локальный микрофон: источник и аудио-трек WebRTC.
 *
 * Создаёт [AudioTrack] лениво при первом вызове [create] и переиспользует его между
 * включениями.
 */
class MicCapture {

    /**
     * Kept only so dispose can release it together with the track.
     */
    private var source: AudioSource? = null

    /** Аудио-трек; `null` пока ещё не создавали или после [dispose]. */
    var track: AudioTrack? = null
        private set

    /**
     * Создаёт [AudioSource] и [AudioTrack] с фабрики, если их ещё нет.
     * @param factory WebRTC-фабрика для соединения.
     * @return поднятый трек или `null` при ошибке.
     */
    fun create(factory: PeerConnectionFactory): AudioTrack? {
        // A repeat call returns the existing track and leaves the factory untouched.
        track?.let { return it }
        return runCatching {
            // Source is stored before the track is created, so a failing createAudioTrack still
            // lets dispose release it.
            source = factory.createAudioSource(MediaConstraints())
            // A random UUID gives every created track a distinct id under the same prefix.
            factory.createAudioTrack(TRACK_ID_PREFIX + UUID.randomUUID(), source)
                .also { track = it }
        }.onFailure { error ->
            Timber.tag(TAG).w(error, "create failed")
            // Both fields end up null, so the next create starts over.
            dispose()
        }.getOrNull()
    }

    /** Освобождает трек и источник. Идемпотентно: повторный вызов безопасен. */
    fun dispose() {
        val hadTrack = track
        val hadSource = source
        // Fields are cleared before the native dispose calls. Each call is guarded separately, so
        // a throwing track dispose still releases the source.
        track = null
        hadTrack?.setEnabled(false)
        runCatching { hadTrack?.dispose() }
            .onFailure { error -> Timber.tag(TAG).w(error, "track dispose failed") }
        source = null
        runCatching { hadSource?.dispose() }
            .onFailure { error -> Timber.tag(TAG).w(error, "source dispose failed") }
    }

    /**
     * Включает либо выключает уже созданный трек. No-op при отсутствии трека
     * либо совпадении состояния.
     */
    fun setEnabled(enabled: Boolean) {
        val currentTrack = track ?: return
        // The native setEnabled is called only on a real state change.
        if (currentTrack.enabled() != enabled) {
            currentTrack.setEnabled(enabled)
        }
    }

    private companion object {
        const val TAG = "Videocall.Mic"

        /** Префикс id микрофонного трека. */
        const val TRACK_ID_PREFIX = "ARDAMSa0-"
    }
}
