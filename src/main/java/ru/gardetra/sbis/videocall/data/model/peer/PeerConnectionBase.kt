/*
 * Creates and owns one native WebRTC PeerConnection for the remote peer `id`, and relays its
 * events, SDP steps and ICE candidates to `RtcServer` and telemetry. `createNativeConnection`
 * subscribes handlers to the `PCObserver` streams, builds the native connection, adds the local
 * tracks, opens the remote-candidate queue and starts the statistics timer. `createSdp`,
 * `setLocalDescription` and `setRemoteDescription` wrap the callback-based SDP API in RxJava
 * Singles. Queued remote candidates are applied once a non-offer description is set. `disposed`,
 * `fullyClosed` and `nativeConnection` change under `disposeLock`: `dispose` closes the native
 * object, and `closed` runs the final teardown once. Subclasses supply the RTC configuration,
 * track callbacks and failure handling.
 */
package ru.gardetra.sbis.videocall.data.model.peer

import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.webrtc.AudioTrack
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.MediaStreamTrack.MediaType
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState.CLOSED
import org.webrtc.PeerConnection.IceConnectionState.COMPLETED
import org.webrtc.PeerConnection.IceConnectionState.CONNECTED
import org.webrtc.PeerConnection.IceConnectionState.DISCONNECTED
import org.webrtc.PeerConnection.IceConnectionState.FAILED
import org.webrtc.PeerConnection.IceConnectionState.NEW
import org.webrtc.PeerConnectionFactory
import org.webrtc.RTCStatsReport
import org.webrtc.RtpReceiver
import org.webrtc.RtpSender
import org.webrtc.RtpTransceiver
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.RtcIceConfig
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.model.media.MediaSettings
import ru.gardetra.sbis.videocall.data.model.media.camera.CameraVideoTrack
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.network.report.extentions.getTrafficStats
import ru.gardetra.sbis.videocall.data.telemetry.delegates.IceCandidateEventsSender
import ru.gardetra.sbis.videocall.data.telemetry.delegates.PeerConnectionEventsSender
import ru.gardetra.sbis.videocall.data.telemetry.delegates.SdpEventsSender
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import timber.log.Timber

/**
 * Класс содержащий базовую реализацию логики создания нативного объекта [PeerConnection].
 *
 * @property factory          Фабрика [PeerConnectionFactory].
 * @property id               Идентификатор текущего кандидата.
 * @property config           Конфиг текущего кандидата.
 * @property server           Сервер с конфигурированием. Необходим для отправки данных, а также для получения
 * slf-id.
 * @property connectionDelegate    Callback установления соединения.
 * @property sessionId        Идентификатор IdSession (сессии).
 */
@Suppress("TooManyFunctions")
abstract class PeerConnectionBase(
    private var factory: PeerConnectionFactory?,
    final override val id: String,
    var config: RtcIceConfig?,
    var server: RtcServer,
    val connectionDelegate: WeakReference<ConnectionCallbacks>,
    val sessionId: String
) : VideoCallPeerConnection {

    /**
     * Error handler for every fire-and-forget server request and every observer subscription in
     * this class, so their errors go to one place.
     */
    abstract val errorConsumer: CallErrorHandler

    /**
     * Reads `disposed` under the same lock that `dispose` and `closed` use when they change it.
     */
    private fun isDisposed(): Boolean = synchronized(disposeLock) { disposed }

    /**
     * Нативный класс PeerConnection.
     */
    var nativeConnection: PeerConnection? = null

    /**
     * Observer passed to `createPeerConnection`. Its Rx streams feed the handlers below, and
     * `closed` disposes it and sets it to null.
     */
    private var pcObserver: PCObserver? = null
    /**
     * Guards the switch between the open and closed states in `dispose` and `closed`, and the
     * hand-off of `nativeConnection` to `dispose`.
     */
    val disposeLock = Object()
    /**
     * Starts as true, so the connection counts as unusable until `createNativeConnection` clears
     * the flag. Both `dispose` and `closed` set it again.
     */
    @Volatile
    var disposed = true//Флаг определяющий закрыт или нет

    /**
     * Starts as true, so `dispose` on a connection that was never created returns at once.
     * `createNativeConnection` clears it, and `closed` sets it as its run-once guard.
     */
    @Volatile
    private var fullyClosed = true//Флаг определяющий закрыт ли полностью или нет
    abstract val connectionId: String
    /**
     * @return true, если ICE соединение установлено.
     */
    val isIceConnected: Boolean
        get() {
            // Reads the volatile field once, so both comparisons test the same value.
            val state = lastIceConnectionState
            return state == CONNECTED || state == COMPLETED
        }
    /**
     * Last ICE state the observer reported. It is reset to NEW on creation and forced to CLOSED on
     * teardown, and CLOSED makes `connectionAvailable` false.
     */
    @Volatile
    private var lastIceConnectionState = NEW
    /**
     * Lazy, so `server.report.conversationId` is read the first time a telemetry event is sent,
     * not at construction.
     */
    private val eventsSender: PeerConnectionEventsSender by lazy {
        PeerConnectionEventsSender(id, server.report.conversationId, VideoCallPlugin.videocallSingletonComponent.telemetryController)
    }
    val sdpEventsSender: SdpEventsSender by lazy {
        SdpEventsSender(server.report.conversationId, VideoCallPlugin.videocallSingletonComponent.telemetryController)
    }
    private val iceCandidateEventsSender: IceCandidateEventsSender by lazy {
        IceCandidateEventsSender(server.report.conversationId, VideoCallPlugin.videocallSingletonComponent.telemetryController)
    }

    /**
     * Composite holders group several subscriptions; each Serial holder keeps one subscription
     * that is replaced on re-subscribe. Teardown may dispose any of them, so each use site first
     * checks `isDisposed` and creates a fresh holder.
     */
    private var streamDisposable = CompositeDisposable()
    internal var createSdpDisposable = CompositeDisposable()
    private var setSdpDisposable = CompositeDisposable()
    private var iceCandidatesDisposable = SerialDisposable()
    private var rtcStatsDisposable = SerialDisposable()
    private var iceConnectionStateDisposable = SerialDisposable()
    private var iceSignalingStateDisposable = SerialDisposable()
    var peerConnectionStateDisposable = SerialDisposable()
    private var needRenegotiateDisposable = SerialDisposable()

    /**
     * Локальный медиапоток с видео трэком
     */
    abstract var localVideoTrack: CameraVideoTrack?

    /**
     * Локальный медиапоток с аудио трэком
     */
    abstract var localAudioTrack: AudioTrack?
    var queuedRemoteCandidates: LinkedList<IceCandidate>? = null
    /**
     * While this is false, `closed` also releases `config`, `factory`, the delegate and the local
     * tracks. `dispose` resets it to false whenever no closed callback is passed.
     */
    private var reconnecting = false

    /**
     * Если абонент замьючен - true, иначе - false.
     */
    var isAudioMuted = false
        /**
         * Written only through `setMute`.
         */
        private set

    /**
     * Коллбек на закрытие соединения
     */
    private var closedCallback: Runnable? = null

    /**
     * Holds one-shot server requests. `dispose` calls `clear` rather than `dispose`, so the holder
     * still accepts later requests.
     */
    var otherActionsDisposable = CompositeDisposable()

    /**
     * Получить обеъект ограничений для локального медиа потока, который будет посылаться удаленному клиенту
     * для коннекта.
     *
     * @param offerToReceiveVideo флаг получения видео сообщения.
     * @return ограничения для потока.
     */
    fun getSdpMediaConstraints(offerToReceiveVideo: Boolean): MediaConstraints = MediaConstraints().apply {
        // Mandatory IceRestart asks WebRTC to create new ICE credentials in every offer or answer
        // built with these constraints.
        mandatory.add(MediaConstraints.KeyValuePair("IceRestart", "true"))
    }

    /**
     * Turns the stored ICE config into the native configuration, both at creation and in
     * `setIceServers`.
     */
    abstract fun createRtcConfig(config: RtcIceConfig): PeerConnection.RTCConfiguration

    /**
     * Builds an ICE config from a server list. `setIceServers` uses it to reconfigure a live
     * connection.
     */
    abstract fun createIceConfig(servers: List<PeerConnection.IceServer>): RtcIceConfig

    /**
     * Hook called after the local video track is added to `pc`, both at creation and from
     * `setVideoTrack`. By default it does nothing.
     */
    open fun onLocalVideoTrackChanged(pc: PeerConnection) {

    }

    /**
     * Reports the start event, then sends the candidates for this peer. The end event is reported
     * on the io scheduler with a success flag. A send error is reported and then treated as a
     * connection failure.
     */
    fun onLocalIceCandidates(candidates: List<IceCandidate>) {
        iceCandidateEventsSender.sendIceCandidatesStartReportEvent(candidates)
        server.sendIce(id, candidates)
            .observeOn(Schedulers.io())
            .subscribe({
                iceCandidateEventsSender.sendIceCandidatesEndReportEvent(true)
            }, {
                iceCandidateEventsSender.sendIceCandidatesEndReportEvent(false, it.message)
                onConnectionFailed(it)
            })
            .storeIn(otherActionsDisposable)
    }

    /**
     * Receives every connection state the observer emits. It runs before `createNativeConnection`
     * checks whether the state should finish teardown.
     */
    abstract fun onPeerConnectionStateChanged(state: PeerConnection.PeerConnectionState)

    abstract fun onAddTrack(receiver: RtpReceiver)

    abstract fun onRemoveTrack(trackId: String)

    abstract fun onTransceiverTrack(transceiver: RtpTransceiver)

    abstract var mediaSettings: MediaSettings

    /**
     * Called with null when ICE reaches FAILED, and with the cause when sending candidates or
     * applying a description fails.
     */
    abstract fun onConnectionFailed(error: Throwable?)

    /**
     * Stores the state first, so `isIceConnected` and `connectionAvailable` see it, then reports
     * it to the server. The delegate is a weak reference, so its callbacks are skipped once it has
     * been collected or cleared by `closed`.
     */
    private fun onChangeIceConnectionState(connectionState: PeerConnection.IceConnectionState) {
        lastIceConnectionState = connectionState
        // `Locale.ROOT` keeps the reported name, for example "connected", the same whatever the
        // device locale is.
        server.sendIceConnectionStateChangedInfo(id, connectionState.name.lowercase(Locale.ROOT))
            .subscribe({}, errorConsumer)
            .storeIn(otherActionsDisposable)
        when (connectionState) {
            CONNECTED -> {
                connectionDelegate.get()?.connected(id, conversationId)
            }
            DISCONNECTED -> {
                server.report.newEvent(ReportEventType.DISCONNECT, dst = id)
                connectionDelegate.get()?.disconnected(id, conversationId)
            }
            // FAILED carries no throwable, so the failure handler gets null.
            FAILED -> onConnectionFailed(null)
            else -> {}
        }
    }

    private fun onChangeIceSignalingState(signalingState: PeerConnection.SignalingState) {
        // Lower-cases with `Locale.ROOT`, for example "stable", so the device locale cannot change
        // the text.
        server.sendSignalingStateChangedInfo(id, signalingState.name.lowercase(Locale.ROOT))
            .subscribe({}, errorConsumer)
            .storeIn(otherActionsDisposable)
    }

    /**
     * The flag's value is not read: every emission sends one negotiation-needed notice for this
     * peer.
     */
    private fun onRenegotiationNeeded(needed: Boolean) {
        server.sendNegotiationNeeded(id)
            .subscribe({}, errorConsumer)
            .storeIn(otherActionsDisposable)
    }

    /**
     * Final teardown. It is reached from the `finally` block of `dispose` and from the
     * connection-state handler once a disposed connection reports CLOSED or DISCONNECTED.
     * Whichever comes second returns at the `fullyClosed` check.
     */
    private fun closed() {
        val onClosed = synchronized(disposeLock) {
            if (fullyClosed) return
            fullyClosed = true
            disposed = true
            nativeConnection = null
            lastIceConnectionState = CLOSED
            pcObserver?.dispose()
            pcObserver = null
            iceConnectionStateDisposable.dispose()
            needRenegotiateDisposable.dispose()
            peerConnectionStateDisposable.dispose()
            iceSignalingStateDisposable.dispose()
            // Releases configuration, factory, delegate and tracks only when not reconnecting. If
            // they were released, a later `createNativeConnection` would fail on `factory!!` or
            // `config!!`.
            if (!reconnecting) {
                config = null
                factory = null
                connectionDelegate.clear()
                localVideoTrack = null
                localAudioTrack = null
            }

            // Takes the pending callback and clears the field inside the lock, so it can run only
            // once.
            closedCallback.also {
                closedCallback = null
            }
        }
        // Runs outside the lock, so the callback never holds `disposeLock`.
        onClosed?.run()
        writeLog("Peer completely disposed!")
    }

    /**
     * Fires on each statistics timer tick. It turns the native report into traffic statistics
     * keyed by conversation, connection and self ids, and sends them.
     */
    private fun sendRtcStats() {
        obtainWebrtcStatistics {
            server.report.sendRtcStats(
                it.getTrafficStats(
                    conversationId,
                    connectionId,
                    server.report.selfId
                )
            )
        }
    }

    /**
     * Checks availability before asking for statistics and again in the callback: the report
     * arrives asynchronously, and the connection may be disposed in between.
     */
    fun obtainWebrtcStatistics(block: (RTCStatsReport) -> Unit) {
        if (!connectionAvailable()) return
        nativeConnection?.getStats {
            if (connectionAvailable()) block(it)
        }
    }

    /**
     * Closes the creation report event with result "ok", the canonical type such as "offer", the
     * full SDP text and the peer id. For answers `eventToClose` is null, so only the log line is
     * written.
     */
    internal fun logSdpCreateSuccess(sdp: SessionDescription, eventToClose: ReportEvent?) {
        val sdpType = sdp.type.canonicalForm()
        writeLog("complete create $sdpType success")
        eventToClose?.let { server.report.close(it, HashMap<String, Any?>().apply {
            put("result", "ok")
            put("sdp_type", sdpType)
            put("sdp", sdp.description)
            put("id", id)
        }, EventErrorType.NO_ERROR)
        }
    }

    /**
     * Closes the creation event with ERROR severity and attaches `connectionId`. Nothing is
     * reported when there is no event to close.
     */
    internal fun logSdpCreateFailure(sdpType: SessionDescription.Type, eventToClose: ReportEvent?, errorMessage: String?) {
        writeLog("complete create ${sdpType.canonicalForm()} failure: $errorMessage")
        eventToClose?.let {
            server.report.close(it, HashMap<String, Any?>().apply {
                put("error_message", errorMessage)
                put("sdp_type", sdpType.canonicalForm())
                put("id", id)
            }, EventErrorType.ERROR, connectionId)
        }
    }

    /**
     * The reported type joins scope and type, for example "local_answer" or "remote_offer". The
     * telemetry end event is always sent, even without a report event.
     */
    protected fun logSdpSetSuccess(sdp: SessionDescription, isLocalSet: Boolean, eventToClose: ReportEvent?) {
        val scope = if (isLocalSet) "local" else "remote"
        val sdpType = sdp.type.canonicalForm()
        writeLog("complete set $scope $sdpType success")
        eventToClose?.let {
            server.report.close(it, HashMap<String, Any?>().apply {
                put("result", "ok")
                put("sdp_type", "${scope}_$sdpType")
                put("sdp", sdp.description)
                put("id", id)
            }, EventErrorType.NO_ERROR)
        }
        sdpEventsSender.sendSetSdpEndReportEvent(isLocalSet, true, sdp.description)
    }

    /**
     * Failures of set-description steps close their event with WARNING severity, unlike creation
     * failures, which use ERROR.
     */
    protected fun logSdpSetFailure(sdpType: SessionDescription.Type, isLocalSet: Boolean, eventToClose: ReportEvent?, errorMessage: String?) {
        val scope = if (isLocalSet) "local" else "remote"
        writeLog("complete set $scope ${sdpType.canonicalForm()} failure: $errorMessage")
        eventToClose?.let {
            server.report.close(it, HashMap<String, Any?>().apply {
                put("error_message", errorMessage)
                put("sdp_type", "${scope}_${sdpType.canonicalForm()}")
                put("id", id)
            }, EventErrorType.WARNING, connectionId)
        }
        sdpEventsSender.sendSetSdpEndReportEvent(isLocalSet, false, errorMessage)
    }

    /**
     * Opens a SET_LOCAL_DESCRIPTION or SET_REMOTE_DESCRIPTION event and returns it, so the success
     * or failure logger can close it later.
     */
    protected fun logSdpSetStart(sdpType: SessionDescription.Type, sdp: String?, isLocalSet: Boolean): ReportEvent {
        val scope = if (isLocalSet) "local" else "remote"
        val sdpTypeStr = sdpType.canonicalForm()
        writeLog("start set $scope $sdpTypeStr")
        val message = HashMap<String, Any?>().apply {
            put("sdp_type", "${scope}_$sdpTypeStr")
            put("sdp", sdp)
            put("id", id)
        }
        return server.report.newEvent(
            if (isLocalSet) ReportEventType.SET_LOCAL_DESCRIPTION else ReportEventType.SET_REMOTE_DESCRIPTION,
            content = message,
            dst = id
        )
    }

    /**
     * Receiver whose track `setMute` enables or disables.
     */
    private val audioReceiver: RtpReceiver?
        get() = getReceiver(MediaType.MEDIA_TYPE_AUDIO)


    /**
     * Returns the receiver of the first transceiver of type `king` whose negotiated direction
     * includes receiving. It returns null when the connection is unavailable, when nothing
     * matches, or when the native call throws, because the exception is swallowed.
     */
    private fun getReceiver(king: MediaType): RtpReceiver? {
        if (!connectionAvailable()) return null
        try {
            return nativeConnection?.transceivers?.firstOrNull {
                (it.currentDirection == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY
                        || it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                        && it.mediaType == king
            }?.receiver
        } catch(e: Exception) {
            //nothing
        }
        return null
    }

    /**
     * Sending-side counterpart of `getReceiver`, working on the `pc` it is given. It does not
     * check availability itself; `updateTrack` does that before calling it.
     */
    fun getSender(pc: PeerConnection, king: MediaType): RtpSender? {
        try {
            return pc.transceivers?.firstOrNull {
                (it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_ONLY
                        || it.currentDirection == RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                        && it.mediaType == king
            }?.sender
        } catch (e: Exception) {
            //nothing
        }
        return null
    }

    /**
     * Applies queued candidates in arrival order, then drops the queue. After that,
     * `addRemoteCandidates` adds candidates to the connection directly.
     */
    private fun drainRemoteIceCandidates(pc: PeerConnection) {
        queuedRemoteCandidates?.run {
            writeLog("Add $size remote candidates")
            for (candidate in this) {
                addCandidatePrivate(pc, candidate)
            }
        }
        queuedRemoteCandidates = null
    }

    /**
     * While the queue exists, which is from creation until the first non-offer description is
     * applied, candidates are buffered. The `return` inside `apply` leaves the function, so the
     * branch after `?:` runs only when the queue is null. Example: three candidates that arrive
     * before the answer is set are queued, then added once `setRemoteDescription(ANSWER)`
     * succeeds. Before any connection exists the queue is null and the connection is unavailable,
     * so candidates are dropped.
     */
    override fun addRemoteCandidates(candidates: Collection<IceCandidate>) {
        queuedRemoteCandidates?.apply {
            addAll(candidates)
            return
        } ?: run {
            if (!connectionAvailable()) return
            val peerConnection = nativeConnection
            if (peerConnection != null && peerConnection.connectionState() != PeerConnection.PeerConnectionState.CLOSED) {
                for (candidate in candidates) {
                    addCandidatePrivate(peerConnection, candidate)
                }
            }
        }
    }

    /**
     * Applies a local description. On success, if the connection is still available, it drains
     * queued candidates for any non-offer type and then calls `onSetSdpComplete`. Errors go to
     * `onConnectionFailed`.
     */
    fun setLocalDescription(pc: PeerConnection, localSDP: String, sdpType: SessionDescription.Type, onSetSdpComplete: ((SessionDescription) -> Unit)?) {
        val isOffer = sdpType == SessionDescription.Type.OFFER
        val description = SessionDescription(sdpType, localSDP)
        // `createSdp` disposes this holder. A disposed CompositeDisposable disposes anything added
        // to it at once, so a fresh holder is created first.
        if (setSdpDisposable.isDisposed) setSdpDisposable = CompositeDisposable()
        setSdpDisposable.add(setLocalSdp(pc, description)
            .subscribe({
                if (!connectionAvailable()) return@subscribe
                if (!isOffer) drainRemoteIceCandidates(pc)
                onSetSdpComplete?.invoke(it)
            }, {
                onConnectionFailed(it)
            })
        )
    }

    /**
     * Like `setLocalDescription`, but it does nothing once disposed. It also drops both the result
     * and the error if disposal happened while the description was being applied.
     */
    fun setRemoteDescription(pc: PeerConnection, remoteSDP: String, sdpType: SessionDescription.Type, onSetSdpComplete: ((SessionDescription) -> Unit)?) {
        if (isDisposed()) return
        val isOffer = sdpType == SessionDescription.Type.OFFER
        if (setSdpDisposable.isDisposed) setSdpDisposable = CompositeDisposable()
        setSdpDisposable.add(setRemoteSdp(pc, SessionDescription(sdpType, remoteSDP))
            .subscribe({
                if (!connectionAvailable() || isDisposed()) return@subscribe
                if (!isOffer) drainRemoteIceCandidates(pc)
                onSetSdpComplete?.invoke(it)
            }, {
                if (!isDisposed()) onConnectionFailed(it)
            })
        )
    }

    /**
     * Lets callers of `createSdp` store their subscription, so teardown cancels it. The holder is
     * recreated if teardown had disposed it.
     */
    fun setCreateSdpDisposable(disposable: Disposable) {
        if (createSdpDisposable.isDisposed) createSdpDisposable = CompositeDisposable()
        createSdpDisposable.add(disposable)
    }

    /**
     * Cancels pending set-description work and re-points the candidate stream at `onCandidates`;
     * the Serial holder drops the previous subscriber. Returns a cold Observable: nothing runs
     * until subscription, which opens a CREATE_OFFER report for offers only, sends the start
     * telemetry and calls `createOffer` or `createAnswer`. The result is delivered on the io
     * scheduler.
     */
    fun createSdp(pc: PeerConnection,
                  constraints: MediaConstraints,
                  isOffer: Boolean,
                  onCandidates: ((List<IceCandidate>) -> Unit)?
    ): Observable<SessionDescription> {
        setSdpDisposable.dispose()
        if (iceCandidatesDisposable.isDisposed) iceCandidatesDisposable = SerialDisposable()
        // With no observer, no candidate subscription is made.
        iceCandidatesDisposable.set(pcObserver?.getIceCandidates()?.subscribe({ onCandidates?.invoke(it) }, errorConsumer))
        return Single.create(SingleOnSubscribe<SessionDescription> { emitter ->
            val callback = object : SdpObserver {

                // Built once per subscription, when the callback object is created.
                private val eventToClose: ReportEvent? = if (isOffer) {
                    server.report.newEvent(
                        ReportEventType.CREATE_OFFER,
                        dst = id
                    )
                } else null

                // Late native callbacks are ignored after the subscriber leaves or the connection
                // goes away. In that case neither a log nor a telemetry event is written.
                override fun onCreateSuccess(sdp: SessionDescription) {
                    if (emitter.isDisposed || !connectionAvailable()) {
                        return
                    }
                    logSdpCreateSuccess(sdp, eventToClose)
                    emitter.onSuccess(sdp)
                    sdpEventsSender.sendCreateSdpEndEvent(
                        if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER,
                        sdp.description,
                        isSuccess = true
                    )
                }

                override fun onSetSuccess() {
                    //nope
                }

                override fun onCreateFailure(error: String?) {
                    if (emitter.isDisposed || !connectionAvailable()) return
                    logSdpCreateFailure(SessionDescription.Type.OFFER, eventToClose, error)
                    // The error carries the peer id and session id for the failure handler.
                    emitter.onError(CreateOfferException(id, sessionId, error))
                    sdpEventsSender.sendCreateSdpEndEvent(
                        if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER,
                        "",
                        isSuccess = false,
                        message = error
                    )
                }

                override fun onSetFailure(error: String?) {
                    if (emitter.isDisposed || !connectionAvailable()) return
                    logSdpCreateFailure(SessionDescription.Type.OFFER, eventToClose, error)
                    emitter.onError(CreateOfferException(id, sessionId, error))
                    sdpEventsSender.sendCreateSdpEndEvent(
                        if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER,
                        "",
                        isSuccess = false,
                        message = error
                    )
                }
            }
            sdpEventsSender.sendCreateSdpStartEvent(if (isOffer) SessionDescription.Type.OFFER else SessionDescription.Type.ANSWER)
            if (isOffer)
                pc.createOffer(callback, constraints)
            else
                pc.createAnswer(callback, constraints)
        }).observeOn(Schedulers.io())
            .toObservable()
    }

    /**
     * Stores the configuration, opens the creation report, and wires every observer stream to its
     * handler before asking the factory for the native connection. If `factory` or `config` was
     * cleared by `closed`, the `!!` throws.
     */
    fun createNativeConnection(configuration: RtcIceConfig): PeerConnection {
        config = configuration
        val event = server.report.newEvent(ReportEventType.CREATE_PEER_CONNECTION, dst = id)
        eventsSender.sendCreateStartEvent()
        val observer = PCObserver(server.report, id).also { pcObserver = it }
        if (iceConnectionStateDisposable.isDisposed) iceConnectionStateDisposable = SerialDisposable()
        iceConnectionStateDisposable.set(observer.getIceConnectionState().subscribe({ onChangeIceConnectionState(it) }, errorConsumer))
        if (iceSignalingStateDisposable.isDisposed) iceSignalingStateDisposable = SerialDisposable()
        iceSignalingStateDisposable.set(observer.getSignalingState().subscribe({ onChangeIceSignalingState(it) }, errorConsumer))
        if (peerConnectionStateDisposable.isDisposed) peerConnectionStateDisposable = SerialDisposable()
        peerConnectionStateDisposable.set(observer.getPeerConnectionState().subscribe({
            onPeerConnectionStateChanged(it)
            // A second way to finish teardown: once `dispose` has run, a CLOSED or DISCONNECTED
            // state runs `closed`, which does nothing if it has already run.
            if (disposed && (it == PeerConnection.PeerConnectionState.CLOSED || it == PeerConnection.PeerConnectionState.DISCONNECTED)) {
                closed()
            }
        }, errorConsumer))
        if (streamDisposable.isDisposed) streamDisposable = CompositeDisposable()
        streamDisposable.add(observer.getOnTransceiverTrack().subscribe(this::onTransceiverTrack, errorConsumer))
        streamDisposable.add(observer.getOnAddTrack().subscribe(this::onAddTrack, errorConsumer))
        streamDisposable.add(observer.getOnRemoveTrack().subscribe(this::onRemoveTrack, errorConsumer))
        if (needRenegotiateDisposable.isDisposed) needRenegotiateDisposable = SerialDisposable()
        needRenegotiateDisposable.set(observer.getRenegotiation().subscribe(this::onRenegotiationNeeded, errorConsumer))
        val peerConnection = factory!!.createPeerConnection(
            createRtcConfig(config!!),
            pcObserver
        )
        // Runs only when the factory returns a connection. Otherwise the flags stay as they were,
        // and `peerConnection!!` throws NullPointerException.
        peerConnection?.run {
            // Video is added only when a native track exists and limited mode is off. Both media
            // kinds use the shared `MEDIA_STREAM_ID`.
            if (localVideoTrack?.nativeTrack() != null && !mediaSettings.isLimitedModeOn) {
                addTrack(localVideoTrack.notNull().nativeTrack(), MEDIA_STREAM_ID)
                onLocalVideoTrackChanged(this)
            }
            localAudioTrack?.run { addTrack(localAudioTrack, MEDIA_STREAM_ID) }
            // Opens the candidate queue, so remote candidates wait until a non-offer description
            // is applied.
            queuedRemoteCandidates = LinkedList()
            startStatsTimer()
            writeLog("Create new Peer Connection.")
            server.report.close(event)
            eventsSender.sendCreateEndEvent()
            // These fields are set last. `connectionAvailable` becomes true only after tracks,
            // queue and timer are in place.
            nativeConnection = this
            lastIceConnectionState = NEW
            disposed = false
            fullyClosed = false
        }
        return peerConnection!!
    }

    /**
     * Also disposes the track-event subscriptions held in `streamDisposable`.
     */
    private fun clearSdpDisposables() {
        iceCandidatesDisposable.dispose()
        streamDisposable.dispose()
        setSdpDisposable.dispose()
        createSdpDisposable.dispose()
    }

    /**
     * Same as `createNativeConnection`, but the created connection is not returned.
     */
    fun createRtcPC(configuration: RtcIceConfig) {
        createNativeConnection(configuration)
    }

    /**
     * The start telemetry is sent when this is called, and the report event is opened when the
     * result is subscribed. Success is always logged and emitted only to a live subscriber. A
     * failure emits an error only if the subscriber is live, teardown has not happened and `pc` is
     * still the current connection. Otherwise the Single stays silent.
     */
    private fun setSdp(pc: PeerConnection, sdp: SessionDescription, isLocalSet: Boolean): Observable<SessionDescription> {
        sdpEventsSender.sendSetSdpStartReportEvent(
            isLocal = isLocalSet,
            isOffer = sdp.type == SessionDescription.Type.OFFER,
            sdpContent = sdp.description
        )
        return Single.create(SingleOnSubscribe<SessionDescription> { emitter ->
            val callback = object : SdpObserver {

                private val eventToClose: ReportEvent? = logSdpSetStart(sdp.type, sdp.description, isLocalSet)

                override fun onSetSuccess() {
                    logSdpSetSuccess(sdp, isLocalSet, eventToClose)
                    if (emitter.isDisposed) return
                    emitter.onSuccess(sdp)
                }

                // Creation callbacks do not apply to set operations.
                override fun onCreateSuccess(sdp: SessionDescription) {
                    //nothing
                }

                override fun onCreateFailure(error: String?) {
                    //nothing
                }

                override fun onSetFailure(error: String?) {
                    logSdpSetFailure(sdp.type, isLocalSet, eventToClose, error)
                    if (emitter.isDisposed) return
                    if (disposed) return
                    if (pc == nativeConnection) emitter.onError(SetSdpException())
                }
            }
            if (isLocalSet) pc.setLocalDescription(callback, sdp) else pc.setRemoteDescription(callback, sdp)
        })
            .observeOn(Schedulers.io())
            .toObservable()
    }

    private fun setLocalSdp(pc: PeerConnection, sdp: SessionDescription): Observable<SessionDescription> = setSdp(pc, sdp, true)

    private fun setRemoteSdp(pc: PeerConnection, sdp: SessionDescription): Observable<SessionDescription> = setSdp(pc, sdp, false)

    /**
     * `timer(10 s).repeat()` emits every 10 seconds on RxJava's computation scheduler, and
     * `sendRtcStats` then runs on io. Setting the Serial holder replaces any earlier timer.
     */
    private fun startStatsTimer() {
        if (rtcStatsDisposable.isDisposed) rtcStatsDisposable = SerialDisposable()
        rtcStatsDisposable.set(
            Observable.timer(10L, TimeUnit.SECONDS)
                .repeat()
                .observeOn(Schedulers.io())
                .subscribe { sendRtcStats() }
        )
    }

    /**
     * Disposes the holder. `startStatsTimer` recreates it on the next creation.
     */
    private fun stopStatsTimer() {
        rtcStatsDisposable.dispose()
    }

    /**
     * Полностью диспоузим соединение.
     *
     * @param closedCallback коллбек на закрытие текущего соединения.
     */
    @CallSuper
    override fun dispose(closedCallback: Runnable?, needProcessConnectionStateCallbacks: Boolean) {
        // Inside the lock, it returns if already fully closed or never created. Otherwise it marks
        // the connection disposed and CLOSED, and takes `nativeConnection`, setting the field to
        // null so no other method reaches the native object during teardown.
        val nativeConnection = synchronized(disposeLock) {
            if (this.fullyClosed) return
            disposed = true
            lastIceConnectionState = CLOSED
            this.nativeConnection.also {
                this.nativeConnection = null
            }
        }
        try {
            // Without a callback, reconnect mode ends, so `closed` releases configuration,
            // factory, delegate and tracks.
            if (closedCallback == null) reconnecting = false
            otherActionsDisposable.clear()
            // Stored for `closed`, which runs it once after teardown.
            this.closedCallback = closedCallback
            // Subscriptions are cancelled before the native close, so handlers do not react to the
            // events that close produces.
            clearSdpDisposables()
            stopStatsTimer()
            iceConnectionStateDisposable.dispose()
            needRenegotiateDisposable.dispose()
            iceSignalingStateDisposable.dispose()
            peerConnectionStateDisposable.dispose()
            nativeConnection?.run {
                try {
                    // A failing native close is logged and not rethrown, and the close telemetry
                    // is still sent.
                    close()
                } catch (t: Throwable) {
                    Timber.w(t, "PeerConnection.close failed for %s", id)
                }

                eventsSender.sendCloseEvent()
            }
        } catch (e: Exception) {
            Timber.w(e)
        } finally {
            // Runs even when teardown throws, so the final state and the callback are always
            // reached.
            closed()
        }
    }

    abstract fun createAnswer()

    /**
     * All four conditions must hold. The result is false before creation, after `dispose` or
     * `closed`, and whenever `config` has been released.
     */
    fun connectionAvailable(): Boolean =
        !disposed && config != null && nativeConnection != null && lastIceConnectionState != CLOSED



    /**
     * Adds the candidate to the native connection, then records an add-candidate report event for
     * it.
     */
    private fun addCandidatePrivate(pc: PeerConnection, candidate: IceCandidate) {
        pc.addIceCandidate(candidate)
        logAddIceCandidate(candidate)
    }

    private fun logAddIceCandidate(candidate: IceCandidate) {
        writeLog("add ice candidate: $candidate")
        server.report.newEvent(ReportEventType.CONNECTION_ADD_ICE_CANDIDATE, content = HashMap<String, Any?>().apply {
            put("id", id)
            put("ice_candidate", candidate.toString())
        }, dst = id)
    }

    /**
     * Stores the settings and returns true only when they differ by equality from the current
     * ones. Subclass overrides must call super, and can use the result to skip work when nothing
     * changed.
     */
    @CallSuper
    open fun applyMediaSettings(mediaSettings: MediaSettings): Boolean {
        return if (mediaSettings != this.mediaSettings) {
            this.mediaSettings = mediaSettings
            true
        } else false
    }

    /**
     * A `VideoCallException` is not written to the Timber log, but every throwable is sent as a
     * warning with its message (empty if null) and its stack trace.
     */
    fun logThrowable(cause: Throwable) {
        if (cause !is VideoCallException) {
            Timber.w(cause)
        }
        server.report.newWarningEvent(HashMap<String, Any?>().apply {
            put("error_message", cause.message ?: "")
            put("trace", cause.stackTraceToString())
        })
    }

    /**
     * Обновляет существующий RTCConfiguration
     */
    fun setIceServers(servers: List<PeerConnection.IceServer>) {
        // Does nothing without a live connection. Otherwise it builds a complete new configuration
        // from `servers` and applies it to the running connection.
        val nativeConnection = nativeConnection ?: return
        val config = createIceConfig(servers)
        nativeConnection.setConfiguration(createRtcConfig(config))
    }

    /**
     * Adds the peer id and current thread information to each debug line.
     */
    private fun writeLog(message: String) {
        Timber.d("@WEB-RTC-PEER: id=$id, message: $message (Thread: ${AppRTCUtils.threadInfo})")
    }

    /**
     * Returns false for the same track or when there is no connection, and otherwise the result of
     * `updateTrack`. The track is stored even without a connection, so the next
     * `createNativeConnection` adds it.
     */
    fun setAudioTrack(track: AudioTrack?): Boolean {
        if (localAudioTrack == track) return false
        localAudioTrack = track
        val nativeConnection = nativeConnection
        val currentTrack = nativeConnection?.run {
            updateTrack(this, track, false)
        } ?: false
        return currentTrack
    }

    /**
     * Removes the sender of the matching media type if there is one, then adds `track`. It returns
     * true whenever a track is added, and otherwise returns whether the removal succeeded.
     * Example: passing null while an audio sender exists removes it and returns `removeTrack`'s
     * result. It returns false if the connection is unavailable.
     */
    private fun updateTrack(
        pc: PeerConnection, track: MediaStreamTrack?,
        isVideoTrack: Boolean
    ): Boolean {
        if (!connectionAvailable()) return false
        var result = false
        getSender(pc, if (isVideoTrack) MediaType.MEDIA_TYPE_VIDEO
        else MediaType.MEDIA_TYPE_AUDIO)?.let {
            result = pc.removeTrack(it)
        }
        track?.run {
            pc.addTrack(track, MEDIA_STREAM_ID)
            return true
        }
        return result
    }

    /**
     * The flag is stored even when no receiving audio transceiver exists yet. When one exists, its
     * received audio track is disabled while muted.
     */
    fun setMute(mute: Boolean) {
        isAudioMuted = mute
        audioReceiver?.track()?.run {
            setEnabled(!mute)
        }
    }


    /**
     * Same pattern as `setAudioTrack`, passing the camera track's native track. The video-track
     * hook runs only when the update reports a change.
     */
    fun setVideoTrack(track: CameraVideoTrack?): Boolean {
        if (localVideoTrack == track) return false
        localVideoTrack = track
        val nativeConnection = nativeConnection
        val fromTrack = nativeConnection?.run {
            updateTrack(this, track?.nativeTrack(), true)
        } ?: false
        if (fromTrack) {
            // `fromTrack` can only be true when `nativeConnection` was non-null.
            onLocalVideoTrackChanged(nativeConnection!!)
        }
        return fromTrack
    }

    companion object {
        const val VIDEO_TRACK_TYPE = "video"
        const val AUDIO_TRACK_TYPE = "audio"
        /**
         * Created once when the class loads. Every connection in the process then shares this
         * random stream id for its local tracks.
         */
        internal val MEDIA_STREAM_ID = listOf("ARDAMS-" + UUID.randomUUID())
    }
}
