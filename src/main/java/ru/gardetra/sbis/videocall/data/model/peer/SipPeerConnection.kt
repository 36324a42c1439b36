/*
 * Runs a WebRTC peer connection for a call to a SIP phone number, on top of a base class that
 * holds the native connection, the SDP helpers and the disposables. For an incoming call, the
 * remote offer is applied first and an answer is built only after that. For an outgoing call, the
 * video sender is removed, an offer is created, and the peer's reply is applied later through
 * processAnswer. Each local SDP is sent to the server with the SIP number and wrapped in start and
 * end SDP events. Hold and unhold send the current local description again, and server
 * subscriptions are stored in otherActionsDisposable.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.UUID
import org.webrtc.AudioTrack
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.network.RtcServer
import timber.log.Timber

/**
 * Класс реализующий соединение через SIP коллером.
 *
 * @param peerConnectionFactory   фабрика создания peer connection.
 * @param id                      идентификатор пользователя звонящего на SIP номер.
 * @param rtcIceConfig            реализация конфигурации подключения для объекта [PeerConnection].
 * @param conversationId          идентификатор беседы.
 * @param sipPhoneNumber          SIP номер вызываемого абонента.
 * @param connectionId            идентификатор звонка.
 * @param server                  реализация отправки сообщений на сервер трансляции между участниками видеозвонка.
 * @param sessionId               идентификатор сессии звонка.
 * @param errorConsumer           делегат обработки ошибок вызовов серверных методов.
 * @param localAudioTrack         локальный аудио трек.
 * @param mediaSettings           настройки медиа пользователя.
 */
internal class SipPeerConnection(
    peerConnectionFactory: PeerConnectionFactory,
    id: String,
    rtcIceConfig: RtcIceConfig?,
    override val conversationId: UUID,
    val sipPhoneNumber: String,
    override val connectionId: String,
    server: RtcServer,
    sessionId: String,
    override val errorConsumer: CallErrorHandler,
    override var localAudioTrack: AudioTrack?,
    override var mediaSettings: MediaSettings,
    connectionDelegate: WeakReference<ConnectionCallbacks>
) : PeerConnectionBase(peerConnectionFactory, id, rtcIceConfig, server, connectionDelegate, sessionId) {

    /**
     * Starts with no camera track, and nothing in this class assigns one.
     */
    override var localVideoTrack: CameraVideoTrack? = null

    init {
        // The native connection is created only when the base class supplies a config; without
        // one, no native connection is created here.
        config?.let {
            createNativeConnection(it)
        }
    }

    override fun acceptRemoteOffer(remoteSDP: String, sessionId: String?) {
        nativeConnection?.let {
            // Clears the queue of remote ICE candidates before the new offer is applied, so
            // candidates left from an earlier negotiation are not reused. The answer is built only
            // in the callback that runs after the remote description is set.
            queuedRemoteCandidates = LinkedList()
            setRemoteDescription(it, remoteSDP, SessionDescription.Type.OFFER) { createAnswer() }
        }
    }

    override fun createAnswer() {
        if (!connectionAvailable()) {
            return
        }
        val signalingState = nativeConnection?.signalingState()
        // An answer is valid only after a remote offer or a local provisional answer. In any other
        // state, such as STABLE after a duplicate offer, the method returns without doing
        // anything.
        if (signalingState != PeerConnection.SignalingState.HAVE_REMOTE_OFFER && signalingState != PeerConnection.SignalingState.HAVE_LOCAL_PRANSWER) {
            return
        }
        nativeConnection?.also { pc ->
            setCreateSdpDisposable(createSdp(pc, getSdpMediaConstraints(false), false) {
                val sdp = pc.localDescription
                sdpEventsSender.sendSdpStartEvent(sdp.type, sdp.description)
                server
                    .sendSdp(id, sessionId, sdp.type, sdp.description, sipPhoneNumber)
                    .subscribe(
                        { sdpEventsSender.sendSdpEndEvent(true) },
                        { error ->
                            sdpEventsSender.sendSdpEndEvent(false, error.message)
                            // A failed answer send goes to errorConsumer. In the offer path below,
                            // the same failure is treated as a connection failure.
                            errorConsumer.accept(error)
                        }
                    )
                    .storeIn(otherActionsDisposable)
            }.subscribe(
                {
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
            getSender(nc, MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO)?.let {
                // Removes any video sender before the offer is created, so the offer is built
                // without local video.
                nc.removeTrack(it)
            }
            setCreateSdpDisposable(createSdp(nc, getSdpMediaConstraints(false), true) {
                // The offer is sent only in HAVE_LOCAL_OFFER. In any other signaling state it is
                // logged and not sent.
                if (nc.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                    val sdp = nc.localDescription
                    sdpEventsSender.sendSdpStartEvent(sdp.type, sdp.description)
                    // observeOn(Schedulers.io()) makes the send-result callbacks run on the IO
                    // scheduler.
                    server.sendSdp(id, sessionId, sdp.type, sdp.description, sipPhoneNumber)
                        .observeOn(Schedulers.io())
                        .subscribe(
                            { sdpEventsSender.sendSdpEndEvent(true) },
                            { error ->
                                sdpEventsSender.sendSdpEndEvent(false, error.message)
                                onConnectionFailed(error)
                            }
                        )
                        .storeIn(otherActionsDisposable)
                } else {
                    Timber.w("Not sending offer - wrong signaling state: ${nc.signalingState()}")
                }
            }.subscribe(
                {
                    if (connectionAvailable()) {
                        // Passes a null callback, because no further step depends on the local
                        // offer being applied.
                        setLocalDescription(nc, it.description, it.type, null)
                    }
                },
                ::onConnectionFailed
            ))
        }
    }

    override fun processAnswer(remoteSDP: String) {
        if (connectionAvailable()) {
            this.nativeConnection?.also {
                // The peer's answer is applied only while the connection is available, and nothing
                // is chained after it.
                setRemoteDescription(it, remoteSDP, SessionDescription.Type.ANSWER, null)
            }
        }
    }

    override fun createIceConfig(servers:  List<PeerConnection.IceServer>): RtcIceConfig {
        // Uses the ICE configuration variant built for SIP peers from the given servers.
        return RtcIceConfig.createIceConfigForSipPeer(servers)
    }

    override fun createRtcConfig(config: RtcIceConfig): PeerConnection.RTCConfiguration =
        with(PeerConnection.RTCConfiguration(config.iceServers)) {
            // Allows TCP candidates, gathers candidates once, uses Unified Plan and ECDSA
            // certificates. Transport, bundle and RTCP mux policies come from the ICE config.
            tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.ENABLED
            iceTransportsType = config.getTransportsType()
            bundlePolicy = config.getBundlePolicy()
            rtcpMuxPolicy = config.getMuxPolicy()
            continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
            sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            keyType = PeerConnection.KeyType.ECDSA
            this
        }

    /**
     * Не реализуется для SIP номеров.
     */
    override fun setLocalDescription(sdp: String, sdpType: String) {
        TODO("Not yet implemented")
    }

    override fun onPeerConnectionStateChanged(state: PeerConnection.PeerConnectionState) {}

    override fun onAddTrack(receiver: RtpReceiver) {}

    override fun onTransceiverTrack(transceiver: RtpTransceiver) {
        // Only audio tracks from remote transceivers are handled. Their enabled state follows the
        // current mute flag, so a track that arrives while muted starts disabled.
        val newAudioTrack = transceiver.receiver.track() as? AudioTrack
        newAudioTrack?.setEnabled(!isAudioMuted)
    }

    override fun onRemoveTrack(trackId: String) {}

    /**
     * Identifies this connection as a SIP peer.
     */
    override val peerType: PeerConnectionType = PeerConnectionType.SIP

    override fun onConnectionFailed(error: Throwable?) {
        // Logs the error when one is given, then notifies the delegate. The delegate is held
        // weakly, so if it has been collected no one is notified.
        error?.let { logThrowable(it) }
        connectionDelegate.get()?.connectionFailed(id, conversationId)
    }

    fun holdPhone() {
        nativeConnection?.also {
            // Sends the current local SDP with the hold request. Success is ignored and errors go
            // to errorConsumer.
            server.phoneCallHoldRequest(id, it.localDescription.description, sessionId)
                .subscribe(
                    {},
                    { error -> errorConsumer.accept(error) }
                )
                .storeIn(otherActionsDisposable)
        }
    }

    fun phoneUnhold() {
        nativeConnection?.also {
            // Same as holdPhone, but for the unhold request.
            server.phoneCallUnHoldRequest(id, it.localDescription.description, sessionId)
                .subscribe(
                    {},
                    { error -> errorConsumer.accept(error) }
                )
                .storeIn(otherActionsDisposable)
        }
    }

}
