package ru.gardetra.sbis.videocall.v2.domain.session.bindings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.webrtc.MediaStreamTrack
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicContext
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import timber.log.Timber

/**
 * Синхронизирует исходящий аудио-трек микрофона с [PeerConnectionPort].
 *
 * Микрофон публикует аудио только когда есть непустой [MicContext.track]; когда трек
 * появляется — вызывает [PeerConnectionPort.setLocalTrack], когда трек исчезает —
 * передаёт туда `null` с видом "audio".
 *
 * ## Дедупликация
 *
 * Хранит id последнего опубликованного трека и отсекает смены контекста,
 * не затрагивающие trackId.
 */
class MicPeerBinding(
    private val micPort: MicPort,
    private val peerConnectionPort: PeerConnectionPort,
) {

    private var collectJob: Job? = null
    private var publishedAudioTrackId: String? = null

    /**
     * Запустить подписку на [MicPort.contextUpdates] в [scope].
     */
    fun start(scope: CoroutineScope) {
        // While a collector is running, repeat calls do nothing until stop() resets the job.
        if (collectJob != null) return
        collectJob = scope.launch {
            // Only trackId is compared, so context changes that keep the same trackId never reach
            // dispatch.
            micPort.contextUpdates
                .distinctUntilChanged { old, new -> old.trackId == new.trackId }
                .collect { context -> dispatch(context) }
        }
    }

    /**
     * Остановить подписку и освободить ссылки.
     */
    fun stop() {
        collectJob?.cancel()
        collectJob = null
        // The track stays on the peer connection after stop(). Clearing the id makes the next
        // start() publish the current track again.
        publishedAudioTrackId = null
    }

    private fun dispatch(context: MicContext) {
        val track = context.track
        when {
            track != null -> {
                if (publishedAudioTrackId != context.trackId) {
                    Timber.tag("Videocall.Session").i("MicPeerBinding → PeerPort.setLocalTrack audio id=%s", context.trackId)
                    peerConnectionPort.setLocalTrack(track)
                    publishedAudioTrackId = context.trackId
                }
            }
            // Reached only when track is null. Removing the audio once and clearing the id makes
            // further null contexts do nothing.
            publishedAudioTrackId != null -> {
                Timber.tag("Videocall.Session").i("MicPeerBinding → PeerPort.removeLocalTrack audio")
                peerConnectionPort.setLocalTrack(null, MediaStreamTrack.AUDIO_TRACK_KIND)
                publishedAudioTrackId = null
            }
        }
    }
}
