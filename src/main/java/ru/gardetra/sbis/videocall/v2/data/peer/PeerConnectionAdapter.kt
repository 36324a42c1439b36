/*
 * Routes controller Peer commands, via PeerServiceCommandMapper, into a single
 * PeerConnectionWorker, and records each submission in PeerTelemetry. Worker results return
 * through the inner EngineCallbacks. These become PeerConnectionNotifier calls tagged with the
 * current PeerSessionIds. Failures not tied to SDP steps go to ServiceErrorNotifier, and remote
 * video tracks are fed into the PlaybackSessionController returned by remotePlayback. Session ids
 * are set when a Create command is enqueued and cleared by reset. While none are known,
 * id-dependent callbacks are dropped with a warning.
 */
package ru.gardetra.sbis.videocall.v2.data.peer

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier
import ru.gardetra.sbis.videocall.v2.data.peer.engine.PeerConnectionWorker
import ru.gardetra.sbis.videocall.v2.data.peer.engine.contract.PeerCallbacks
import ru.gardetra.sbis.videocall.v2.data.peer.engine.model.PeerQueueMessage
import ru.gardetra.sbis.videocall.v2.data.peer.playback.PlaybackSessionController
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import timber.log.Timber

/**
 * Точка входа слоя ports/peer: ставит команды в очередь [PeerConnectionWorker], передаёт
 * результаты подъёма/согласования/треков в [PeerConnectionNotifier] и гоняет
 * удалённое воспроизведение через [PlaybackSessionController].
 */
class PeerConnectionAdapter @Inject constructor(
    private val notifier: PeerConnectionNotifier,
    private val serviceErrors: ServiceErrorNotifier,
) : PeerConnectionPort {

    /**
     * Ids of the current session. Written on Create and reset, and read from worker callbacks, so
     * access goes through an AtomicReference.
     */
    private val sessionIds = AtomicReference<PeerSessionIds?>(null)
    private val telemetry = PeerTelemetry()
    private val playback = PlaybackSessionController()
    /**
     * Built with EngineCallbacks; being an inner class, they can reach notifier, telemetry,
     * playback and sessionIds.
     */
    private val worker = PeerConnectionWorker(EngineCallbacks())

    @Volatile
    private var factory: PeerConnectionFactory? = null

    override fun attachFactory(factory: PeerConnectionFactory) {
        this.factory = factory
        logInfo("factory attached")
    }

    override fun attachEglContext(eglContext: EglBase.Context) {
        // Сбрасываем фабрику; сам eglContext здесь не используется.
        factory = null
        logInfo("EGL attached")
    }

    override fun detachEglContext() {
        factory = null
        logInfo("EGL detached")
    }

    override fun handle(command: ControllerCommand.Peer) {
        // The mapper receives the current factory, which may be null. A null mapping means nothing
        // is queued: the command is only logged, and no error is reported.
        PeerServiceCommandMapper.mapToEngine(command, factory)?.enqueue() ?: run {
            logWarn("skipped ${command::class.simpleName}")
        }
    }

    /**
     * Ids are cleared first, so later callbacks that go through requireSessionIds are dropped and
     * the Close submission is recorded with null ids. Playback tracks are detached before Close is
     * queued.
     */
    override fun reset() {
        sessionIds.set(null)
        playback.detachTracks()
        PeerQueueMessage.PeerCommand.Close.enqueue()
        factory = null
    }

    override fun remotePlayback(): PlaybackSessionConnector = playback

    override fun setLocalTrack(track: MediaStreamTrack?, mediaKind: String?) {
        // When no kind is given, the track's own kind is used; with both null, the kind is null.
        PeerQueueMessage.PeerCommand.SetLocalTrack(track, mediaKind = mediaKind ?: track?.kind()).enqueue()
    }

    // region Private
    /**
     * Генерирует новый [PeerSessionIds] при каждой [PeerQueueMessage.PeerCommand.Create]
     * и публикует команду в worker.
     */
    private fun PeerQueueMessage.PeerCommand.enqueue() {
        // Ids are replaced before telemetry runs, so the Create itself is recorded under the new
        // call and peer ids.
        if (this is PeerQueueMessage.PeerCommand.Create) {
            sessionIds.set(PeerSessionIds.from(this))
        }
        val ids = sessionIds.get()
        telemetry.onSubmit(this, ids?.callId, ids?.peerId)
        worker.submit(this)
    }

    /**
     * Проекция колбэков engine на контракты нотификаторов и на треки [PlaybackSessionController].
     */
    inner class EngineCallbacks : PeerCallbacks {

        override fun onLocalSdp(sdp: SessionDescription) {
            telemetry.onLocalSdpCreated(sdp)
            notifier.createSdpResult(sdp)
        }

        override fun onCommandSuccess(command: PeerQueueMessage.PeerCommand) {
            telemetry.onCommandSuccess(command)
            when (command) {
                is PeerQueueMessage.PeerCommand.SetLocalSdp -> notifier.localSdpApplied(true)
                is PeerQueueMessage.PeerCommand.ProcessRemoteSdp -> notifier.remoteSdpProcessed(true)
                is PeerQueueMessage.PeerCommand.SetLocalTrack -> {
                    // A SetLocalTrack without a track, or with unknown session ids, succeeds
                    // without telling the notifier.
                    val track = command.track ?: return
                    val sessionIds = requireSessionIds() ?: return
                    // Only the first stream id is passed on; an empty streamIds list yields an
                    // empty string.
                    notifier.localTrackCreated(
                        sessionIds,
                        track,
                        command.streamIds.firstOrNull().orEmpty(),
                    )
                }
                else -> Unit
            }
        }

        /**
         * Skipped commands reach only telemetry and the log; the notifier gets no result for them.
         */
        override fun onCommandSkipped(command: PeerQueueMessage.PeerCommand, reason: String) {
            telemetry.onCommandSkipped(command, reason)
            logWarn("command skipped ${command::class.java.simpleName} — $reason")
        }

        override fun onConnectionChange(state: PeerConnection.PeerConnectionState) {
            val sessionIds = requireSessionIds() ?: return
            notifier.connectionStateChanged(sessionIds, state)
        }

        /**
         * Failures of CreateSdp, SetLocalSdp and ProcessRemoteSdp return to the notifier as failed
         * results. Any other command, including a null one, is reported as a WEBRTC service error.
         */
        override fun onError(command: PeerQueueMessage.PeerCommand?, message: String) {
            telemetry.onCommandFailed(command, message)
            when (command) {
                is PeerQueueMessage.PeerCommand.CreateSdp -> notifier.createSdpFailed(message)
                is PeerQueueMessage.PeerCommand.SetLocalSdp -> notifier.localSdpApplied(false, message)
                is PeerQueueMessage.PeerCommand.ProcessRemoteSdp -> notifier.remoteSdpProcessed(false, message)
                else -> {
                    Timber.tag(TAG).e("error command=%s message=%s", command?.javaClass?.simpleName, message)
                    serviceErrors.report(ServiceErrorSource.WEBRTC, message)
                }
            }
        }

        /**
         * Individual candidates are not forwarded; the notifier receives the SDP in
         * onIceGatheringComplete instead.
         */
        override fun onIceCandidate(candidate: IceCandidate) {
            log("local ICE candidate mid=${candidate.sdpMid}")
        }

        override fun onIceConnectionChange(state: PeerConnection.IceConnectionState) {
            val sessionIds = requireSessionIds() ?: return
            notifier.iceConnectionStateChanged(sessionIds, state)
        }

        override fun onIceGatheringComplete(sdp: SessionDescription) {
            // The SDP is logged even when session ids are unknown, because the log comes before
            // the id check.
            SdpLog.log(SDP_MARKER_ICE_GATHERING_COMPLETE, sdp)
            val sessionIds = requireSessionIds() ?: return
            notifier.iceGatheringComplete(sessionIds, sdp)
        }

        override fun onTrack(
            track: MediaStreamTrack?,
            streamIds: List<String>,
            source: String,
            mid: String,
        ) {
            log("TrackAdded source=$source kind=${track?.kind()} id=${track?.id()} mid=$mid streams=$streamIds")
            track ?: return
            val sessionIds = requireSessionIds() ?: return
            // Only video tracks with source ON_TRACK whose id playback does not already hold are
            // added, so a repeated id is not added twice. Every track still reaches the notifier
            // below.
            if (track is VideoTrack && source == SDP_MARKER_ON_TRACK && playback.getTrack(track.id()) == null) {
                playback.addNewTrack(track)
                log("remote playback add track id=${track.id()}")
            }
            notifier.remoteTrackAdded(
                sessionIds,
                track,
                streamIds.firstOrNull().orEmpty(),
                mid,
            )
        }

        override fun onTrackRemoved(trackId: String) {
            // Removal touches only playback; ids playback does not hold are ignored, and the
            // notifier is not told.
            if (playback.getTrack(trackId) == null) return
            playback.removeTrack(trackId)
            log("remote playback remove track id=$trackId")
        }

        override fun onRenegotiationNeeded() {
            val sessionIds = requireSessionIds() ?: return
            notifier.shouldNegotiate(sessionIds)
        }

        override fun onSignalingChange(state: PeerConnection.SignalingState) {
            log("signaling $state")
            val sessionIds = requireSessionIds() ?: return
            notifier.signalingStateChanged(sessionIds, state)
        }

        override fun onRtcStats(report: RTCStatsReport) {
            // Stats skip the session-id check, so they are delivered even after reset has cleared
            // the ids.
            notifier.statisticCollected(report)
        }
    }

    /**
     * Shared guard for callbacks: logs a warning and returns null, so the caller returns early.
     */
    private fun requireSessionIds(): PeerSessionIds? {
        val sessionIds = sessionIds.get()
        if (sessionIds == null) logWarn("skip controller event — session ids unknown")
        return sessionIds
    }

    private companion object {
        const val SDP_MARKER_ICE_GATHERING_COMPLETE = "IceGatheringComplete"
        /**
         * Compared against the source argument of onTrack to decide whether a video track joins
         * playback.
         */
        const val SDP_MARKER_ON_TRACK = "ON_TRACK"
        const val TAG = "Videocall.Peer"
    }

    private fun log(message: String) {
        Timber.tag(TAG).d(message)
    }

    private fun logInfo(message: String) {
        Timber.tag(TAG).i(message)
    }

    private fun logWarn(message: String) {
        Timber.tag(TAG).w(message)
    }
    // endregion
}
