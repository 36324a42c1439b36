package ru.gardetra.sbis.videocall.data.model.peer

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.PeerConnection.PeerConnectionState
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.RtpReceiver
import org.webrtc.RtpTransceiver
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import timber.log.Timber
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Реализация подписчика событий [PeerConnection.Observer]. Отправляет события
 * об изменении ICE кандидатов и типа соединения.
 *
 * @property report [CallReport] с логами звонка
 * @property peerId идентификатор участника звонка
 */
internal class PCObserver(
    private val report: CallReport?,
    private val peerId: String
) : PeerConnection.Observer {

    /**
     * This is a var because dispose() disposes it, and restartIceGatheringTimer swaps in a fresh
     * one, so candidates that arrive after dispose() still start a timer.
     */
    private var iceTimerDisposable = SerialDisposable()
    private val executorDisposable = CompositeDisposable()
    /**
     * Candidates are added from single-scheduler actions and read and cleared in the timer callback
     * on an io thread, so the list is synchronized.
     */
    private val iceBatch: MutableList<IceCandidate> =
        Collections.synchronizedList(LinkedList())
    private val iceConnectionStateSubject = PublishSubject.create<IceConnectionState>()
    private val signalingStateSubject = PublishSubject.create<SignalingState>()
    private val peerConnectionStateSubject = PublishSubject.create<PeerConnectionState>()
    private val iceCandidatesSubject = PublishSubject.create<List<IceCandidate>>()
    private val onTransceiverTrackSubject = PublishSubject.create<RtpTransceiver>()
    private val onAddTrackSubject = PublishSubject.create<RtpReceiver>()
    private val onRemoveTrackSubject = PublishSubject.create<String>()
    private val renegotiationSubject = PublishSubject.create<Boolean>()


    /**
     * Отправляет в [iceCandidatesSubject] список собранных за прошедшее время кандидатов.
     */
    private fun checkIceBatch() {
        synchronized(iceBatch) {
            if (iceBatch.size == 0) return
            // A copy is sent so that the clear() below does not empty the list subscribers received.
            // When the batch is empty, nothing is emitted.
            iceCandidatesSubject.onNext(ArrayList(iceBatch))
            iceBatch.clear()
        }
    }

    /**
     * Записывает в лог и отправляет [msg] в [report].
     */
    private fun lodIceConnectionStateChanged(newState: IceConnectionState) {
        writeLog("onIceConnectionChange: " + newState.name)
        val msg: MutableMap<String, String> = HashMap()
        msg["peerId"] = peerId
        // Only this state is lowercased. The signaling state below is sent with its name as-is.
        msg["iceConnectionState"] = newState.name.lowercase(Locale.ROOT)
        report?.newEvent(ReportEventType.ON_ICE_CONNECTION_STATE_CHANGE, content = msg, dst = peerId)
    }

    /**
     * Записывает в лог и отправляет [msg] в [report].
     */
    private fun lodSignalingStateChanged(newState: SignalingState) {
        writeLog("onSignalingChange: " + newState.name)
        val msg: MutableMap<String, String> = HashMap()
        msg["peerId"] = peerId
        msg["state"] = newState.name
        report?.newEvent(ReportEventType.ON_ICE_SIGNALING_STATE_CHANGE, content = msg, dst = peerId)
    }

    /**
     * Записывает в лог и отправляет [msg] в [report].
     */
    private fun logAddStream(stream: MediaStream) {
        writeLog(String.format("add stream %s", stream.toString()))
        val msg: MutableMap<String, String> = HashMap()
        msg["add"] = stream.toString()
        report?.newEvent(ReportEventType.ON_STREAM, content = msg, dst = peerId)
    }

    /**
     * Записывает в лог и отправляет [msg] в [report].
     */
    private fun logAddTrack(track: MediaStreamTrack) {
        writeLog(String.format("add track %s", track.toString()))
        val msg: MutableMap<String, String> = HashMap()
        msg["add"] = track.toString()
        report?.newEvent(ReportEventType.ON_STREAM, content = msg, dst = peerId)
    }

    /**
     * Записывает в лог и отправляет [msg] в [report], а также событие телеметрии.
     */
    private fun logGenerateNewIceCandidate(candidate: IceCandidate) {
        writeLog("onIceCandidate: $candidate")
        val msg: MutableMap<String, String> = HashMap()
        msg["peerId"] = peerId
        msg["ice_candidate"] = candidate.toString()
        report?.newEvent(ReportEventType.ICE_CANDIDATE, content = msg, dst = peerId)
        // Telemetry is sent only when a report with a conversationId exists. With a null report,
        // neither the event nor the telemetry is produced.
        report?.conversationId?.let { id ->
            VideoCallPlugin.videocallSingletonComponent.telemetryController(
                TelemetryEventFactory.makeAddIceCandidateReportEvent(id, candidate)
            )
        }
    }

    /**
     * Записывает в лог и отправляет [msg] в [report].
     */
    private fun logRemoveStream(stream: MediaStream) {
        writeLog(String.format("remove stream %s", stream.toString()))
        val msg: MutableMap<String, String> = HashMap()
        msg["remove"] = stream.toString()
        report?.newEvent(ReportEventType.ON_STREAM, content = msg, dst = peerId)
    }

    /**
     * Перезапускает таймер, по истечении которого собранные кандидаты отправляются в [iceCandidatesSubject].
     */
    private fun restartIceGatheringTimer() {
        // A disposed SerialDisposable disposes anything later set into it, so after dispose() a
        // new one is needed or the timer would never fire.
        if (iceTimerDisposable.isDisposed) iceTimerDisposable = SerialDisposable()
        val observable = Observable
            .timer(ICE_GATHERING_TIME_LIMIT, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())

        // set() disposes the previous timer, so each call pushes the deadline back. For example,
        // candidates at 0, 500 and 900 ms produce one list of three at about 2900 ms.
        iceTimerDisposable.set(
            observable.subscribe {
                checkIceBatch()
            }
        )
    }

    /**
     * This moves the work off the PeerConnection callback thread. The subscription is held so that
     * dispose() cancels pending actions.
     */
    private fun runOnExecutor(action: Action) {
        executorDisposable.add(
            Completable.fromAction(action)
                .subscribeOn(Schedulers.single())
                .subscribe(Functions.EMPTY_ACTION)
        )
    }

    private fun writeLog(msg: String) {
        Timber.d(msg)
    }

    /**
     * Останавливает все подписки.
     * Завершает все таймеры.
     */
    fun dispose() {
        iceTimerDisposable.dispose()
        // clear() rather than dispose() keeps the composite usable, so later runOnExecutor calls
        // still run.
        executorDisposable.clear()
    }

    /**
     * Возвращает [Observable] для [iceCandidatesSubject].
     */
    fun getIceCandidates(): Observable<List<IceCandidate>> =
        iceCandidatesSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [iceConnectionStateSubject].
     */
    fun getIceConnectionState(): Observable<IceConnectionState> =
        iceConnectionStateSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [onAddTrackSubject].
     */
    fun getOnAddTrack(): Observable<RtpReceiver> =
        onAddTrackSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [onRemoveTrackSubject].
     */
    fun getOnRemoveTrack(): Observable<String> =
        onRemoveTrackSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [onTransceiverTrackSubject].
     */
    fun getOnTransceiverTrack(): Observable<RtpTransceiver> =
        onTransceiverTrackSubject.observeOn(Schedulers.io())


    /**
     * Возвращает [Observable] для [peerConnectionStateSubject].
     */
    fun getPeerConnectionState(): Observable<PeerConnectionState> =
        peerConnectionStateSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [renegotiationSubject].
     */
    fun getRenegotiation(): Observable<Boolean> =
        renegotiationSubject.observeOn(Schedulers.io())

    /**
     * Возвращает [Observable] для [signalingStateSubject].
     */
    fun getSignalingState(): Observable<SignalingState> =
        signalingStateSubject.observeOn(Schedulers.io())

    /**@see PeerConnection.Observer.onAddStream*/
    override fun onAddStream(mediaStream: MediaStream) {
        logAddStream(mediaStream)
    }

    /**@see PeerConnection.Observer.onAddTrack*/
    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<MediaStream?>?) {
        try {
            // With no subscriber, the receiver is dropped, not buffered, because a PublishSubject
            // does not replay. Only enabled LIVE tracks are forwarded.
            if (receiver?.track() != null && onAddTrackSubject.hasObservers()) {
                if (receiver.track()?.enabled() == true &&
                    receiver.track()?.state() == MediaStreamTrack.State.LIVE
                ) {
                    onAddTrackSubject.onNext(receiver)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**@see PeerConnection.Observer.onConnectionChange*/
    override fun onConnectionChange(newState: PeerConnectionState) {
        // Like the other subjects, this event reaches only subscribers present at the time it is
        // emitted.
        peerConnectionStateSubject.onNext(newState)
    }

    /**@see PeerConnection.Observer.onDataChannel*/
    override fun onDataChannel(dataChannel: DataChannel) {
        writeLog(String.format("onDataChannel: %s", dataChannel.toString()))
    }

    /**
     * Логирует сбор нового кандидата.
     * Добавляет кандидата в iceBatch.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        // Each candidate is logged, batched and restarts the 2000 ms timer in one action on the
        // single scheduler.
        runOnExecutor {
            logGenerateNewIceCandidate(iceCandidate)
            iceBatch.add(iceCandidate)
            restartIceGatheringTimer()
        }
    }

    /**@see PeerConnection.Observer.onIceCandidatesRemoved*/
    override fun onIceCandidatesRemoved(iceCandidates: Array<IceCandidate>) {
        writeLog("onIceCandidatesRemoved")
    }

    /**
     * Отправляет данные о новом подключении в [iceConnectionStateSubject].
     */
    override fun onIceConnectionChange(iceConnectionState: IceConnectionState) {
        lodIceConnectionStateChanged(iceConnectionState)
        iceConnectionStateSubject.onNext(iceConnectionState)
    }

    /**@see PeerConnection.Observer.onIceConnectionReceivingChange*/
    override fun onIceConnectionReceivingChange(b: Boolean) {
        writeLog(String.format("onIceConnectionReceivingChange: %b", b))
    }

    /**
     * Если начался сбор кандидатов очищает [iceBatch].
     * Если сбор перешел в фазу [IceGatheringState.COMPLETE]
     * перезапускает таймер, по истечении которого список
     * собранных кандидатов отправляется в [iceCandidatesSubject], а [iceBatch] очищается.
     */
    override fun onIceGatheringChange(iceGatheringState: IceGatheringState) {
        runOnExecutor {
            writeLog(String.format("onIceGatheringChange: %s", iceGatheringState.toString()))
            when (iceGatheringState) {
                IceGatheringState.COMPLETE -> {
                    // Gathering has ended, so this starts the timer even without a new candidate,
                    // and the remaining batch is sent 2000 ms later.
                    restartIceGatheringTimer()
                }
                IceGatheringState.NEW,
                IceGatheringState.GATHERING -> {
                    // A new gathering round drops candidates left from the previous one, so they
                    // are not sent with the new batch.
                    iceBatch.clear()
                }
            }
        }
    }

    /**@see PeerConnection.Observer.onRemoveStream*/
    override fun onRemoveStream(mediaStream: MediaStream) {
        logRemoveStream(mediaStream)
    }

    /**@see PeerConnection.Observer.onRemoveTrack*/
    override fun onRemoveTrack(receiver: RtpReceiver?) {
        try {
            if (receiver?.track() != null && onRemoveTrackSubject.hasObservers()) {
                // Only the track id is emitted, not the receiver.
                onRemoveTrackSubject.onNext(receiver.track()!!.id())
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**@see PeerConnection.Observer.onRenegotiationNeeded*/
    override fun onRenegotiationNeeded() {
        writeLog("onRenegotiationNeeded")
        // The value is always true. Subscribers can rely only on the event itself.
        renegotiationSubject.onNext(true)
    }

    /**@see PeerConnection.Observer.onSignalingChange*/
    override fun onSignalingChange(signalingState: SignalingState) {
        lodSignalingStateChanged(signalingState)
        signalingStateSubject.onNext(signalingState)
    }

    /**@see PeerConnection.Observer.onTrack*/
    override fun onTrack(transceiver: RtpTransceiver) {
        try {
            // Stopped transceivers, INACTIVE ones and those whose receiver has no track are
            // skipped. With no subscriber, the event is dropped.
            if (onTransceiverTrackSubject.hasObservers() && !transceiver.isStopped) {
                writeLog("onRenegotiationNeeded")
                if (transceiver.receiver.track() != null &&
                    transceiver.direction != RtpTransceiver.RtpTransceiverDirection.INACTIVE
                ) {
                    onTransceiverTrackSubject.onNext(transceiver)
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    companion object {
        /**
         * This is a delay in milliseconds after the last candidate, or after COMPLETE, before the
         * batch is emitted.
         */
        private const val ICE_GATHERING_TIME_LIMIT = 2000L
    }
}
