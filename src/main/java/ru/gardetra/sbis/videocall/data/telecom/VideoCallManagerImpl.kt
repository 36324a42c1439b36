/*
 * Starts, accepts and ends video calls by passing them to a CallProcessor, and serves as that
 * processor's listener for telecom connection results. Before a call starts it lazily builds a
 * shared EGL context from the camera context, and it aborts the start if that fails. Incoming and
 * outgoing starts record the current call in fields that the connection-failure callbacks read. A
 * failed incoming connection is retried once after a delay, guarded by a generation counter. A
 * failed outgoing connection is relaunched up to MAX_RETRIES times. The instance registers itself
 * in the companion object when constructed.
 */
package ru.gardetra.sbis.videocall.data.telecom

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.ChecksSdkIntAtLeast
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.EglBase
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.report.Reporter
import ru.gardetra.sbis.videocall.data.telecom.call.telecom.TelecomCallImpl
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.ConnectionServiceListener
import ru.gardetra.sbis.videocall.data.telecom.contract.TelecomCallConnectionProvider
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/**
 * Реализация [VideoCallManager] с поддержкой телеком-сервиса.
 */
class VideoCallManagerImpl(
    private val reporter: Reporter,
    private val callStateHolder: CallStateHolder,
    private val callProcessor: CallProcessor,
    private val cameraEglContext: EglBase.Context,
) : VideoCallManager, ConnectionServiceListener, CallStateProvider, Reporter by reporter {

    /**
     * Only one of these two fields is set at a time: each start clears the other, and
     * terminateCall clears both.
     */
    private var lastIncomingCall: CallType.Incoming? = null
    private var lastOutgoingCall: CallType? = null

    /**
     * The client is read from the processor once, at construction, and is not re-read afterwards.
     */
    override val rtcClient: WebRtcClient = callProcessor.client

    /** Количество повторных попыток запустить сервис для исходящего вызова */
    private var retryCount = 0

    /*
    Счётчик поколений для отложенных действий
     */
    private val incomingRetryGeneration = AtomicInteger(0)

    @Volatile
    override var eglContext: EglBase.Context? = null
        private set

    @Volatile
    private var rootEglBase: EglBase? = null

    /** Лениво создаёт root [EglBase] и берёт из него контекст. */
    private fun ensureEglContext(): Boolean {
        // Fast path without the lock. eglContext is volatile, so a value set by another thread is
        // seen here.
        if (eglContext != null) return true
        return try {
            // The null check is repeated under the lock, so EglBase.create runs at most once per
            // instance even when callers race.
            synchronized(this) {
                if (rootEglBase == null) {
                    rootEglBase = EglBase.create(cameraEglContext)
                }
                // If the root base is non-null its context is published. A creation error skips
                // this step and lands in the catch, which returns false.
                val baseContext = rootEglBase?.eglBaseContext
                eglContext = baseContext
            }
            eglContext != null
        } catch (t: Throwable) {
            Timber.w(t, "Не удалось инициализировать root EGL context")
            false
        }
    }

    override fun isCallRunning(): Boolean = callStateHolder.isCallRunning()

    override fun isCallRunningFlow(): StateFlow<Boolean> = callStateHolder.isCallRunningFlow

    /**
     * If the room is unknown, the statistics event is sent as a non-SIP call.
     */
    override fun acceptCallWithStartActivity(conversationId: UUID, videoEnabled: Boolean) {
        val room = rtcClient.getRoom(conversationId)
        VideoCallStatService.invoke(VideoCallStatService.Event.AcceptCall(room?.isSipCall() ?: false))
        callProcessor.acceptCallWithStartActivity(conversationId, videoEnabled)
    }

    fun acceptCallAction(room: CallRoom, videoEnabled: Boolean) {
        VideoCallStatService.invoke(VideoCallStatService.Event.AcceptCall(room.isSipCall()))
        callProcessor.acceptCall(room, videoEnabled)
    }

    override fun startIncomingCall(callType: CallType.Incoming) {
        incomingRetryGeneration.incrementAndGet() // инвалид. отложенные повторы прошлого вызова
        VideoCallStatService.invoke(VideoCallStatService.Event.AcceptCall(callType.isSipCallType()))
        // The whole start, including EGL setup and the running-call check, is deferred to the main
        // thread. Errors here reach only the catch below, which reports them and ends the call.
        Handler(Looper.getMainLooper()).post {
            try {
                if (!ensureEglContext()) {
                    reportWarning(
                        conversationId = callType.conversationId,
                        data = hashMapOf(
                            "error" to "Невозможно создать EGL context для входящего вызова",
                        ),
                    )
                    terminateCall()
                    return@post
                }

                // An incoming call that arrives during an active call becomes a parallel call and
                // does not replace the recorded call.
                if (callStateHolder.isCallRunning()) {
                    callProcessor.startParallelCall(callType)
                } else {
                    processStartIncomingCall(callType)
                }
            } catch (e: Exception) {
                reportWarning(
                    conversationId = callType.conversationId,
                    data = hashMapOf("error" to e.toString()),
                )

                Timber.e(e)
                terminateCall()
            }
        }
    }

    private fun processStartIncomingCall(callType: CallType.Incoming) {
        lastOutgoingCall = null
        lastIncomingCall = callType
        // The listener is registered before the processor starts the call, so connection callbacks
        // for this call come back to this manager.
        callProcessor.setListener(this)
        callProcessor.startIncomingCall(callType)
    }

    override fun startOutgoingCall(callType: CallType) {
        incomingRetryGeneration.incrementAndGet() // инвалид. отложенные повторы прошлого вызова
        // Unlike an incoming call, an outgoing start during an active call is silently ignored.
        // The generation bump above still cancels pending incoming retries.
        if (callStateHolder.isCallRunning()) return
        if (!ensureEglContext()) {
            reportWarning(
                conversationId = callType.conversationId,
                data = hashMapOf("error" to "Невозвожно создать EGL context для исходящего вызова"),
            )
            return
        }
        VideoCallStatService.invoke(VideoCallStatService.Event.InitCall(callType.isSipCallType()))
        lastIncomingCall = null
        lastOutgoingCall = callType
        // Each new outgoing call gets a fresh retry budget.
        retryCount = 0
        callProcessor.setListener(this)
        callProcessor.startOutgoingCall(callType)
    }

    /**
     * This path does not record the call, reset retryCount or set the listener.
     */
    override fun launchOutgoingCallService(callType: CallType.Outgoing) {
        VideoCallStatService.invoke(VideoCallStatService.Event.InitCall(callType.isSipCallType()))
        callProcessor.launchOutgoingCallService(callType)
    }

    /**
     * The value is read from the client on every access, not cached.
     */
    override val callState: CallState
        get() = rtcClient.callState

    override fun terminateCall() {
        incomingRetryGeneration.incrementAndGet() // инвалид. отложенные повторы входящего
        // The generation is bumped before this early return, so pending retries are cancelled even
        // when the call is already terminating or inactive.
        if (callState in listOf(CallState.TERMINATING, CallState.INACTIVE)) return
        lastOutgoingCall = null
        lastIncomingCall = null
        callProcessor.terminateCall()
        callProcessor.setListener(null)
    }

    // region telecom methods
    override fun onCreateIncomingConnection(connection: CallConnection) {
        Timber.d("onCreateIncomingConnection")
        callProcessor.onReceiveConnectionInstanceForIncoming(connection)
    }

    override fun onCreateIncomingConnectionFailed(reason: String, isTelecomConnectionServiceError: Boolean) {
        Timber.d("onCreateIncomingConnectionFailed: ($reason)")
        reportEventLog("onCreateIncomingConnectionFailed: ($reason)")
        // The call is captured before terminateCall clears lastIncomingCall.
        val failedCall = lastIncomingCall

        terminateCall()

        // A retry is scheduled only for the telecom processor, only for a connection-service
        // error, and only when an incoming call was recorded.
        if (callProcessor is TelecomCallImpl &&
            isTelecomConnectionServiceError &&
            failedCall != null
        ) {
            // The generation is read after terminateCall has bumped it. Any later start or
            // termination changes it and voids this retry.
            val gen = incomingRetryGeneration.get()
            Handler(Looper.getMainLooper()).postDelayed({
                // A stale retry is dropped. It only runs after 2000 ms if nothing else started or
                // ended a call and lastIncomingCall is empty or still names the same conversation.
                if (gen != incomingRetryGeneration.get()) return@postDelayed

                // Because terminateCall cleared the field, it is normally null here. A retry calls
                // startIncomingCall, which bumps the generation again.
                if (lastIncomingCall == null || lastIncomingCall?.conversationId == failedCall.conversationId) {
                    startIncomingCall(failedCall)
                }
            }, telecomIncomingRetryDelayMillis)
        }
    }

    override fun onCreateOutgoingConnection(connection: CallConnection) {
        Timber.d("onCreateOutgoing")
        // A successful outgoing connection restores the full retry budget.
        retryCount = 0
        callProcessor.onReceiveConnectionInstanceForOutgoing(connection)
    }

    override fun onCreateOutgoingConnectionFailed(reasonForLogs: String, isTelecomConnectionIssue: Boolean) {
        Timber.d("onCreateOutgoingConnectionFailed: ($reasonForLogs)")
        lastOutgoingCall?.let { call ->
            reportTelecomEvent(call.conversationId, reasonForLogs)
        }
        try {
            // With MAX_RETRIES = 3: failures one to three raise retryCount to 1, 2 and 3 and
            // relaunch the service. The fourth failure takes the else branch, resets the count to
            // 0 and terminates.
            if (isConnectionServiceSupported &&
                callProcessor is TelecomCallImpl &&
                isTelecomConnectionIssue &&
                lastOutgoingCall is CallType.Outgoing &&
                (retryCount < MAX_RETRIES)
            ) {
                retryCount++
                callProcessor.setListener(this)
                (callProcessor as TelecomCallImpl).launchOutgoingCallService(lastOutgoingCall as CallType.Outgoing)
            } else {
                retryCount = 0
                terminateCall()
            }
        } catch (e: Exception) {
            Timber.d(e)
            terminateCall()
        }
    }

    /** Проброс события сервиса call. */
    fun reportEventLog(text: String) {
        // Nothing is sent when there is no active room. The active room is looked up separately
        // for the report and for telemetry.
        rtcClient.getActiveRoom()?.server?.report?.newEvent(
            reportEventType = ReportEventType.TELECOM_SERVICE_EVENT,
            content = hashMapOf("data" to text),
        )
        rtcClient.getActiveRoom()?.uuid?.let {
            VideoCallPlugin.videocallSingletonComponent.telemetryController.invoke(
                TelemetryEventFactory.makeNativeServiceEvent(it, ReportEventStatus.INFO, text),
            )
        }
    }
    // endregion

    fun getTelecomConnectionProvider(): TelecomCallConnectionProvider? {
        // The processor itself is returned as the provider, and only on API 26+ when it is the
        // telecom implementation.
        return if (isConnectionServiceSupported && callProcessor is TelecomCallImpl) {
            callProcessor
        } else {
            null
        }
    }

    companion object {
        /** Максимально количество попыток перезапустить сервис исходящего вызова. */
        private const val MAX_RETRIES: Int = 3

        /** Задержка между повторными попытками полчить коннекшен instance в мс. */
        private const val telecomIncomingRetryDelayMillis = 2000L

        /**
         * Поддерживается ли ConnectionService на устройстве (API 26+).
         */
        val isConnectionServiceSupported: Boolean
            /**
             * The annotation lets lint treat reads of this property as an SDK version check.
             */
            @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.O)
            get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

        /**
         * Holds the most recently constructed manager. Calling getInstance before any construction
         * throws, because the lateinit property is still uninitialized.
         */
        internal lateinit var instance: VideoCallManagerImpl

        fun getInstance() = instance

        fun initiateNativePhoneCall(context: Context, phoneNumber: String) {
            // Does nothing when the device reports no phone-call ability.
            if (!CommonUtils.isPhoneCallAbility(context)) return
            CommonUtils.callPhone(context, phoneNumber)
        }
    }

    init {
        // Each construction overwrites the shared instance.
        instance = this
    }
}
