/*
 * Wraps the single WebRTC connection to the media server that carries the tracks of all room
 * members. It negotiates SDP both ways: it answers server offers, creates its own offers, applies
 * remote answers and applies local descriptions the server sends. Each local SDP goes to the
 * server through sendSdp, framed by start and end events. Incoming transceiver tracks are routed
 * by kind: video goes to the PlaybackSessionController and audio goes into audioTracks, and each
 * track is then reported to the server with its mid. Simulcast encodings received from the server
 * are stored under a lock and reapplied to the video sender whenever the layers, the active rids
 * or the local video track change.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.webrtc.AudioTrack
import org.webrtc.DtmfSender
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import org.webrtc.VideoTrack
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionController
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.generated.SimulcastLayer
import ru.gardetra.sbis.videocall.generated.SimulcastLayerPriority
import timber.log.Timber

/**
 * Соединение с медиасервером (Jitsi), через которое идут треки всех участников комнаты.
 *
 * @param peerConnectionFactory   фабрика создания peer connection.
 * @param rtcIceConfig            реализация конфигурации подключения для объекта [PeerConnection].
 * @param conversationId          идентификатор беседы.
 * @param connectionId            идентификатор соединения.
 * @param controller              управление подключением удалённых видео треков к view.
 * @param server                  реализация отправки сообщений на сервер трансляции между участниками видеозвонка.
 * @param sessionId               идентификатор сессии звонка.
 * @param errorConsumer           делегат обработки ошибок вызовов серверных методов.
 * @param localVideoTrack         локальный видео трек.
 * @param localAudioTrack         локальный аудио трек.
 * @param mediaSettings           настройки медиа пользователя.
 */
internal class JitsiPeerConnection(
    peerConnectionFactory: PeerConnectionFactory,
    rtcIceConfig: RtcIceConfig?,
    override val conversationId: UUID,
    override val connectionId: String,
    val controller: PlaybackSessionController,
    server: RtcServer,
    sessionId: String,
    override val errorConsumer: CallErrorHandler,
    override var localVideoTrack: CameraVideoTrack?,
    override var localAudioTrack: AudioTrack?,
    override var mediaSettings: MediaSettings,
    connectionDelegate: WeakReference<ConnectionCallbacks>
) : PeerConnectionBase(peerConnectionFactory, Factory.JITSI_PEER_ID, rtcIceConfig, server, connectionDelegate, sessionId) {

    /** Удалённые аудио треки по их идентификатору. */
    private val audioTracks = ConcurrentHashMap<String, AudioTrack>()

    /** Кодировки simulcast для локального видео, заданные сервером. */
    private val videoEncodings = mutableListOf<RtpParameters.Encoding>()

    /** DTMF отправитель первого аудио sender, умеющего отправлять DTMF. */
    val audioDtmfSender: DtmfSender?
        get() = nativeConnection?.senders
            ?.firstOrNull { it.track()?.kind() == MediaStreamTrack.AUDIO_TRACK_KIND && it.dtmf()?.canInsertDtmf() == true }
            ?.dtmf()

    override val peerType: PeerConnectionType = PeerConnectionType.JITSI

    init {
        // Without a config no native connection is created until createRtcPC is called.
        config?.let {
            // Runs during construction, so audioTracks and videoEncodings must stay declared above
            // this block to be initialised before any work triggered here.
            createNativeConnection(it)
        }
    }

    /** Удалённый аудио трек [trackId], если он получен. */
    fun getAudioTrack(trackId: String?): AudioTrack? = trackId?.let { audioTracks[it] }

    /** Запомнить слои simulcast и применить их к видео sender. */
    fun setupSimulcastLayers(layers: ArrayList<SimulcastLayer>) {
        // The whole set is replaced under the lock shared with changeActiveVideoEncodings and
        // applyVideoEncodings, so no reader sees a half-filled list.
        synchronized(videoEncodings) {
            videoEncodings.clear()
            videoEncodings.addAll(layers.map { it.toEncoding() })
        }
        // Without a native connection, only the stored list changes; it takes effect on a later
        // call that reaches applyVideoEncodings.
        nativeConnection?.let(::applyVideoEncodings)
    }

    /** Включить только слои simulcast [rids], остальные выключить. */
    fun changeActiveVideoEncodings(rids: ArrayList<String>) {
        // Duplicate rids collapse, and lookups below become set membership checks.
        val enabledRids = rids.toSet()
        synchronized(videoEncodings) {
            // Before setupSimulcastLayers there is nothing to toggle, so the request is dropped
            // rather than remembered.
            if (videoEncodings.isEmpty()) {
                Timber.w("No simulcast layers configured")
                return
            }
            // Example: stored rids l, m, h with rids [l, h] leave l and h active and m inactive; a
            // rid not among the layers is ignored, and empty rids deactivates every layer.
            videoEncodings.forEach { it.active = it.rid in enabledRids }
        }
        // Applied outside the lock; applyVideoEncodings takes its own snapshot.
        nativeConnection?.let(::applyVideoEncodings)
    }

    override fun onLocalVideoTrackChanged(pc: PeerConnection) {
        // Puts the stored simulcast encodings back onto the video sender of pc after its local
        // video track changes.
        applyVideoEncodings(pc)
    }

    /**
     * Does nothing without a native connection; the sessionId argument is not used here.
     */
    override fun acceptRemoteOffer(remoteSDP: String, sessionId: String?) {
        nativeConnection?.let {
            // A fresh queue is started for each incoming offer.
            queuedRemoteCandidates = LinkedList()
            // The answer is created only from the completion block of setRemoteDescription, so
            // createAnswer sees the offer already applied.
            setRemoteDescription(it, remoteSDP, SessionDescription.Type.OFFER) { createAnswer() }
        }
    }

    override fun createAnswer() {
        if (!connectionAvailable()) {
            return
        }
        val signalingState = nativeConnection?.signalingState()
        // An answer is made only in HAVE_REMOTE_OFFER or HAVE_LOCAL_PRANSWER; in any other state,
        // such as STABLE after a repeated call, nothing happens.
        if (signalingState != PeerConnection.SignalingState.HAVE_REMOTE_OFFER && signalingState != PeerConnection.SignalingState.HAVE_LOCAL_PRANSWER) {
            return
        }
        nativeConnection?.also { pc ->
            setCreateSdpDisposable(createSdp(pc, getSdpMediaConstraints(true), false) {
                val sdp = pc.localDescription
                // A send failure on this answer path goes to errorConsumer, while the offer path
                // treats a send failure as a connection failure.
                sendSdp(sdp) { error -> errorConsumer.accept(error) }
            }.subscribe(
                {
                    // The created SDP is applied only if the connection is still usable when it
                    // arrives; an error in the SDP stream counts as a connection failure.
                    if (connectionAvailable()) {
                        setLocalDescription(pc, it.description, it.type) {}
                    }
                },
                ::onConnectionFailed
            ))
        }
    }

    override fun createOffer() {
        if (!connectionAvailable()) {
            return
        }
        nativeConnection?.also { nc ->
            setCreateSdpDisposable(createSdp(nc, getSdpMediaConstraints(true), true) {
                // The offer is sent only while the connection is in HAVE_LOCAL_OFFER; in any other
                // state only a warning is logged.
                if (nc.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                    sendSdp(nc.localDescription, ::onConnectionFailed)
                } else {
                    Timber.w("Not sending offer - wrong signaling state: ${nc.signalingState()}")
                }
            }.subscribe(
                {
                    if (connectionAvailable()) {
                        setLocalDescription(nc, it.description, it.type, null)
                    }
                },
                ::onConnectionFailed
            ))
        }
    }

    override fun processAnswer(remoteSDP: String) {
        if (connectionAvailable()) {
            nativeConnection?.also {
                // The remote answer is applied with no completion callback.
                setRemoteDescription(it, remoteSDP, SessionDescription.Type.ANSWER, null)
            }
        }
    }

    /** Применить локальное описание сессии, присланное сервером. */
    override fun setLocalDescription(sdp: String, sdpType: String) {
        if (connectionAvailable()) {
            nativeConnection?.also {
                // sdpType is the canonical lower-case form, such as "offer" or "answer", converted
                // by fromCanonicalForm.
                setLocalDescription(it, sdp, SessionDescription.Type.fromCanonicalForm(sdpType), null)
            }
        }
    }

    override fun createIceConfig(servers: List<PeerConnection.IceServer>): RtcIceConfig {
        return RtcIceConfig.createIceConfigForJitsiPeer(servers)
    }

    override fun createRtcConfig(config: RtcIceConfig): PeerConnection.RTCConfiguration =
        with(PeerConnection.RTCConfiguration(config.iceServers)) {
            // TCP candidates are enabled and gathering is continual; transport, bundle and mux
            // policies come from config. Unified Plan provides the transceivers that
            // onTransceiverTrack relies on, and certificates use ECDSA keys.
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
            iceTransportsType = config.getTransportsType()
            bundlePolicy = config.getBundlePolicy()
            rtcpMuxPolicy = config.getMuxPolicy()
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            keyType = PeerConnection.KeyType.ECDSA
            this
        }

    /**
     * State changes of the connection are ignored by this class.
     */
    override fun onPeerConnectionStateChanged(state: PeerConnection.PeerConnectionState) {}

    /**
     * Tracks are handled through onTransceiverTrack instead.
     */
    override fun onAddTrack(receiver: RtpReceiver) {}

    override fun onTransceiverTrack(transceiver: RtpTransceiver) {
        // A transceiver with no receiver track is skipped and is not reported to the server.
        val track = transceiver.receiver.track() ?: return
        when (track) {
            is VideoTrack -> controller.addNewTrack(track)
            is AudioTrack -> {
                audioTracks[track.id()] = track
                // A new remote audio track starts muted if audio is muted at the moment it
                // arrives.
                track.setEnabled(!isAudioMuted)
            }
        }
        // The server matches the track to its owner by the transceiver mid.
        server.sendTrackInfo(id, transceiver.mid.orEmpty(), track.kind(), track.id())
            .subscribe({}, { error -> errorConsumer.accept(error) })
            .storeIn(otherActionsDisposable)
    }

    override fun onRemoveTrack(trackId: String) {
        // Removed from both the audio map and the controller whatever its kind; an unknown id
        // changes nothing in the map.
        audioTracks.remove(trackId)
        controller.removeTrack(trackId)
    }

    override fun onConnectionFailed(error: Throwable?) {
        // A null error skips logging but the delegate is still told; if the delegate has been
        // collected, the failure is only logged.
        error?.let(::logThrowable)
        connectionDelegate.get()?.connectionFailed(id, conversationId)
    }

    /** Отправить локальное описание сессии на сервер. */
    private fun sendSdp(sdp: SessionDescription, onError: (Throwable) -> Unit) {
        // The start event precedes the request, and the end event reports success or failure with
        // the error message; the completion handlers run on the io scheduler.
        sdpEventsSender.sendSdpStartEvent(sdp.type, sdp.description)
        server.sendSdp(id, sessionId, sdp.type, sdp.description, null)
            .observeOn(Schedulers.io())
            .subscribe(
                { sdpEventsSender.sendSdpEndEvent(true) },
                { error ->
                    sdpEventsSender.sendSdpEndEvent(false, error.message)
                    // Called after the failed end event has been sent.
                    onError(error)
                }
            )
            .storeIn(otherActionsDisposable)
    }

    /** Применить кодировки simulcast к первому sender с видео треком. */
    private fun applyVideoEncodings(pc: PeerConnection) {
        // A snapshot is taken under the lock so the native calls below do not hold it.
        val encodings = synchronized(videoEncodings) { videoEncodings.toList() }
        // Nothing changes until layers have been set; the first sender with a video track is the
        // one updated.
        if (encodings.isEmpty()) return
        val sender = pc.senders.firstOrNull { it.track()?.kind() == MediaStreamTrack.VIDEO_TRACK_KIND } ?: return
        val params = sender.parameters ?: return
        // The sender's encodings are replaced wholesale by the stored list.
        params.encodings.clear()
        params.encodings.addAll(encodings)
        sender.setParameters(params)
    }

    private fun SimulcastLayer.toEncoding(): RtpParameters.Encoding =
        RtpParameters.Encoding(rid, true, scaleResolution.toDouble()).apply {
            maxBitrateBps = this@toEncoding.bitrate.toInt()
            maxFramerate = this@toEncoding.frameRate.toInt()
            // LOW, MEDIUM and HIGH map to 1, 2 and 3; the when is exhaustive, so a new priority
            // value needs its own branch.
            networkPriority = when (this@toEncoding.priority) {
                SimulcastLayerPriority.LOW -> 1
                SimulcastLayerPriority.MEDIUM -> 2
                SimulcastLayerPriority.HIGH -> 3
            }
        }
}
