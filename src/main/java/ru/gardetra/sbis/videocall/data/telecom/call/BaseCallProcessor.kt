/*
 * Drives the lifecycle of a video call on top of a WebRtcClient. Incoming invites, outgoing calls
 * and parallel calls each subscribe to a client stream and return to the main thread. From there
 * the result goes to subclass hooks, to an activity launch or to the parallel-call connection. All
 * these subscriptions share one SerialDisposable, which terminateCall disposes along with the wake
 * lock, client resources and user-activity tracking. Log lines go to the active room's report
 * server and to telemetry.
 */
package ru.gardetra.sbis.videocall.data.telecom.call

import android.annotation.SuppressLint
import android.content.Context
import android.os.PowerManager

import androidx.annotation.CallSuper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.VideoCallException
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.telecom.contract.CallConnection
import ru.gardetra.sbis.videocall.data.telecom.contract.CallProcessor
import ru.gardetra.sbis.videocall.data.telecom.contract.ConnectionServiceListener
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryEventFactory
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import ru.gardetra.sbis.videocall.ui.VideocallActivity

import timber.log.Timber

/**
 * Базовая функциональность по управлению жизненным циклом активного видеозвонка.
 */
internal abstract class BaseCallProcessor(
    override val appContext: Context,
    override val client: WebRtcClient,
    private val userActivityService: UserActivityService?
) : CallProcessor {

    /**
     * Shared by every start method. It is a var because a disposed SerialDisposable stays disposed
     * and disposes anything later set into it, so each start method replaces it after
     * terminateCall.
     */
    private var connectionDisposable = SerialDisposable()
    /**
     * Non-null only between acquireWakeLock and releaseWakeLock, and only startIncomingCall
     * acquires it.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Слушатель, принимающий события [ConnectionServiceListener].
     */
    var connectionServiceListener: ConnectionServiceListener? = null
        private set

    /** @SelfDocumented */
    override fun setListener(listener: ConnectionServiceListener?) {
        connectionServiceListener = listener
    }

    /** @SelfDocumented */
    override fun startIncomingCall(callType: CallType.Incoming) {
        // Taken before the invite is processed so the device stays awake while the room is
        // obtained; only terminateCall releases it.
        acquireWakeLock()

        if (connectionDisposable.isDisposed) {
            connectionDisposable = SerialDisposable()
        }

        reportEventLog("baseCallProcessor: start process invite: $callType", ReportEventStatus.INFO)

        client.processInvite(callType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { room: CallRoom ->
                    reportEventLog("baseCallProcessor: obtain room: $room", ReportEventStatus.INFO)

                    // The caller name falls back from the invited person's name to the document
                    // name, then to an empty string when neither is present.
                    val callingPersonName =
                        room.getBidden()?.name
                            ?: room.getDocInfo()?.docName
                            ?: ""

                    onIncomingCallConnected(callType, callingPersonName)
                },
                { throwable: Throwable ->
                    logThrowable(throwable)
                    // Errors from this stream are reported as non-telecom failures;
                    // throwable.toString() supplies the class name plus any message as the reason.
                    onIncomingCallConnectionFailed(callType, throwable.toString(),
                        isTelecomConnectionServiceError = false)
                }
            )
            .storeIn(connectionDisposable)
    }

    /** @SelfDocumented */
    @CallSuper
    override fun acceptCall(room: CallRoom, videoEnabled: Boolean) {
        // Subclasses overriding this must call super so activity registration starts;
        // terminateCall stops it.
        userActivityService?.startPeriodicallyRegisterActivity(VideocallActivity::class.java.name)
    }

    /**
     * Логгирует ошибку на сервере
     */
    private fun logThrowable(it: Throwable) {
        // VideoCallException is kept out of the local log, but every throwable is still sent to
        // the server report when a room is active.
        if (it !is VideoCallException) {
            Timber.w(it)
        }
        // Nothing is reported when there is no active room, server or report; a null message
        // becomes an empty string.
        client.getActiveRoom()?.server?.report?.newWarningEvent(
            hashMapOf(
                "error_message" to (it.message ?: ""),
                "trace" to it.stackTraceToString()
            )
        )
    }

    /**
     * Receives the name computed in startIncomingCall, which may be empty.
     */
    abstract fun onIncomingCallConnected(callConfig: CallType.Incoming, callingPersonName: String)

    abstract fun onIncomingCallConnectionFailed(callConfig: CallType.Incoming, failedReason: String?, isTelecomConnectionServiceError: Boolean)

    /**
     * Начать исходящий вызов
     */
    override fun startOutgoingCall(callType: CallType) {
        Timber.d("${this::class.java.name}: startNewOutgoingCall: $callType")
        // Outgoing calls start activity tracking here rather than in acceptCall, and they take no
        // wake lock.
        userActivityService?.startPeriodicallyRegisterActivity(VideocallActivity::class.java.name)

        if (connectionDisposable.isDisposed) {
            connectionDisposable = SerialDisposable()
        }
        // The room value is ignored; success only launches the call screen.
        client.createConversation(callType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { room: CallRoom? ->
                    appContext.startActivity(VideoCallFeatureImpl.getCallIntent(appContext))
                },
                { error: Throwable ->
                    Timber.w("Ошибка создания комнаты: $error")
                    // A failure to create the room tears down the whole call, including any other
                    // subscription held in the shared container.
                    terminateCall()
                }
            )
            .storeIn(connectionDisposable)
    }

    /** Начать входящий параллельный вызов */
    override fun startParallelCall(callType: CallType.Incoming) {
        if (connectionDisposable.isDisposed) {
            connectionDisposable = SerialDisposable()
        }

        // Success hands off to CallConnection.launchParallelCall, while failures are only logged
        // and leave the current call running.
        client.onConcurrentInvite(callType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    CallConnection.launchParallelCall(appContext)
                },
                {
                    Timber.w(it)
                }
            ).storeIn(connectionDisposable)
    }

    /**
     * Завершить текущий вызов
     */
    @CallSuper
    override fun terminateCall() {
        // releaseWakeLock tolerates a missing lock, so this also works for outgoing calls that
        // never acquired one.
        releaseWakeLock()
        connectionDisposable.dispose()
        client.cleanupResources()
        userActivityService?.stopPeriodicallyRegisterActivity(VideocallActivity::class.java.name)
    }

    /**
     * Записать лог-событие в сервис репортинга и телеметрию
     * @param text текст события
     * @param status уровень логгирования
     */
    fun reportEventLog(text: String, status: ReportEventStatus) {
        // Both sinks are skipped when there is no active room; telemetry additionally needs the
        // room uuid.
        client.getActiveRoom()?.server?.report?.newEvent(
            reportEventType = ReportEventType.TELECOM_SERVICE_EVENT,
            content = hashMapOf(
                "data" to text
            )
        )
        client.getActiveRoom()?.uuid?.let {
            VideoCallPlugin.videocallSingletonComponent.telemetryController(
                TelemetryEventFactory.makeNativeServiceEvent(it, status, text)
            )
        }
    }

    /** Получить WakeLock, чтобы платформа не усыпила приложение */
    @SuppressLint("WakelockTimeout")
    private fun acquireWakeLock() {
        // Returns early if a lock is already held, so repeated invites reuse it instead of
        // creating a second lock.
        wakeLock?.run {
            if (isHeld) {
                return
            }
        }
        // A dim-screen lock with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired, rather
        // than only keeping the CPU running.
        val levelAndFlags = PowerManager.SCREEN_DIM_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP
        val tag = "ru.gardetra.sbis:VIDEO_CALL_WAKELOCK"
        wakeLock = (appContext.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .newWakeLock(levelAndFlags, tag)
            .apply {
                setReferenceCounted(false) /// счётчик захватов отключен, достаточно вызвать release()
                // Acquired with no timeout, so it stays held until releaseWakeLock.
                acquire()
            }
    }

    /** Деактивировать WakeLock, использованный в acquireWakeLock (см. выше) */
    private fun releaseWakeLock() {
        wakeLock?.run {
            if (isHeld) {
                release() /// @safe: в acquireWakeLock вызывается setReferenceCounted(false)
            }
        }
        // Cleared even when the lock was not held, so the next acquireWakeLock builds a fresh
        // lock.
        wakeLock = null
    }

}
