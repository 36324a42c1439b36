package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_CONNECTING_TO_ROOM
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_CONNECTING_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_CONNECTING_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_DIAL_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.SPEAKING
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import timber.log.Timber

/**
 * Фасад доступа к VideoCall-функционалу для бизнес-логики приложения.
 */
internal class WebRtcClient @Inject constructor(
        private val videoCallService: DependencyProvider<VideocallService>,
        private val loginInterface: LoginInterface,
        private val resourceProvider: ResourceProvider,
        private val errorConsumer: CallErrorHandler,
        private val callStateHolder: CallStateHolder,
        private val rooms: RoomsImpl,
) : OnPhoneCallEventConsumer,
        IRtcClientInternal,
        RoomsCallbacks,
        UserActionsListener,
        RtcClientContract {

    /**
     * SupervisorJob keeps one failed child, such as the service start, from cancelling the other
     * coroutines in this scope.
     */
    private val scope = CoroutineScope(
            SupervisorJob() + applicationDispatcher
    )

    /**
     * Nothing is replayed to late collectors. An alert emitted while nobody collects is dropped.
     * One alert can wait ahead of a slow collector, and a second one suspends the emitter.
     */
    private val _alertFlow = MutableSharedFlow<AlertData>(
            replay = 0,
            extraBufferCapacity = 1
    )

    private var authEventDisposable: SerialDisposable = SerialDisposable()
    private var proximityStateDisposable: SerialDisposable = SerialDisposable()
    private var connectionTimerDisposable: SerialDisposable = SerialDisposable()
    private var notificationTimerDisposable: SerialDisposable = SerialDisposable()

    /**
     * Поколение исполнения клиента.
     * Задачи с таймерами запоминают поколение в момент запуска и ничего не делают,
     * если к моменту срабатывания поколение сменилось.
     *
     * @see isCurrentGeneration - предикат актуального поколения
     * @see startNewExecutionGeneration - место порождения нового поколения
     */
    private val executorGeneration = AtomicInteger(0)

    /**
     * Признак требования к завершению работы одной сессии VideoCall
     * см [terminateInternal]
     */
    @Volatile
    private var shutdownRequested = false

    /**
     * Идентификатор события отчёта об ожидании действия пользователя по входящему вызову.
     */
    private var waitingForActionPendingEvent: UUID? = null

    /**
     * Колбэки для получения информации о совершении и ходе текущего звонка из модели комнат.
     */
    override val rtcClientInternal: IRtcClientInternal = this

    /**
     * Shares the instance monitor with setClientState, so a read never lands in the middle of a
     * transition.
     */
    val callState: CallState
        @Synchronized get() = callStateHolder.getCallState()

    private fun setCallState(value: CallState) {
        callStateHolder.setCallState(value)
    }

    /**
     * Gets the call state read once at construction. Later changes reach it only through
     * onClientStateChanged.
     */
    private val eventsSubjectWrapper = CallEventsSubjectWrapper(
            rooms,
            callState,
    )

    /**
     * Получение текущей активной комнаты.
     */
    override val activeRoom: CallRoom? get() = rooms.activeRoom

    /**
     * Получение комнаты на удержании.
     * Может отсутствовать либо быть одной.
     */
    val holdRoom: CallRoom? get() = rooms.holdRoom

    /**
     * Получение комнаты, с которой активная комната находится в конференции.
     * Может быть только одной.
     */
    val parallelCall: CallRoom? get() = rooms.parallelRoom

    /**
     * Менеджер аудио.
     */
    private var audioManager: AudioManager? = null

    /**
     * Установка состояния работы клиента.
     */
    @Synchronized
    internal fun setClientState(newState: CallState) {
        log("setClientState newState:$newState")
        // Setting the same state again must not restart timers or repeat state events.
        if (newState == callState) return

        // Read before the write, so listeners get the real old-to-new transition.
        val oldState = callState
        setCallState(newState)
        onClientStateSwitched(newState)
        eventsSubjectWrapper.onClientStateChanged(oldState, newState)
    }

    /**
     * Подписка на события авторизации: при выходе с закрытием сессии звонок завершается.
     */
    private fun subscribeOnAuthEvent() {
        log("subscribeOnAuthEvent")
        // A disposed SerialDisposable also disposes anything set into it later, so a fresh one is
        // needed before subscribing again.
        if (authEventDisposable.isDisposed) authEventDisposable = SerialDisposable()

        authEventDisposable.set(
                loginInterface.eventsObservable.subscribe { event ->
                    if (event.eventType == AuthEvent.EventType.LOGOUT && event.isSessionClosed) terminate()
                }
        )
    }

    /**
     * Настройка таймеров в зависимости от состояния клиента.
     * При соединении с собеседником запускается таймер соединения,
     * при дозвоне и подключении к комнате - таймер уведомления,
     * при начале разговора таймеры останавливаются.
     */
    private fun setupConnectionTimer(clientState: CallState) {
        log("setupConnectionTimer clientState:$clientState")
        when (clientState) {
            INCOMING_CONNECTING_TO_USER,
            OUTGOING_CONNECTING_TO_USER -> startConnectionTimer()

            INCOMING_CONNECTING_TO_ROOM,
            OUTGOING_DIAL_TO_USER -> startNotificationTimer()

            SPEAKING -> {
                stopConnectionTimer()
                showNotAnswerMsgJob?.cancel()
            }

            else -> {}
        }
    }

    /**
     * Начало нового поколения исполнения со сбросом признака завершения работы.
     */
    private fun startNewExecutionGeneration() {
        // Timers started after this point capture the new generation. Timers from earlier
        // generations become no-ops when they fire.
        shutdownRequested = false
        executorGeneration.incrementAndGet()
    }

    /**
     * Таймер соединения: если за 30 секунд разговор не начался,
     *  сообщает о таймауте соединения и завершает звонок.
     */
    private fun startConnectionTimer() {
        log("startConnectionTimer")

        // The generation is captured now. Any startNewExecutionGeneration during the 30 s wait
        // turns this timer into a no-op.
        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        connectionTimerDisposable.dispose()

        // A fresh container is needed, because the disposed one would dispose the new subscription
        // at once.
        connectionTimerDisposable = SerialDisposable()
        Observable.timer(30L, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isWeAreStillOnTime() }
                .filter { callState != SPEAKING }
                .subscribe(
                        {
                            // Checked again after the hop to the io scheduler, just before the
                            // call is torn down.
                            if (isWeAreStillOnTime()) {
                                eventsSubjectWrapper.connectingToUserTimeout()
                                connectionTimerDisposable.dispose()

                                terminateInternal()
                            }
                        },
                        { Timber.e(it) }
                )
                .storeIn(connectionTimerDisposable)
    }

    /**
     * Cancelled when the state becomes SPEAKING.
     */
    private var showNotAnswerMsgJob: Job? = null

    private fun startNotAnswerMsgTimer() {
        log("startNotAnswerMsgTimer")

        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        // Keeps at most one pending not-answering alert.
        showNotAnswerMsgJob?.cancel()
        showNotAnswerMsgJob = scope.launch(Dispatchers.Default) {
            // 15000 ms = 15 s, half of the 30 s connection timeout.
            delay(15000L)
            // A new generation started during the delay suppresses the alert.
            if (isWeAreStillOnTime()) {
                _alertFlow.emit(
                        AlertData(
                                resourceProvider.getString(R.string.videocall_member_not_answering),
                                null,
                                AlertData.AlertLevel.INFO,
                        )
                )
            }
        }
    }

    /**
     * Остановка таймеров соединения и уведомления.
     */
    private fun stopConnectionTimer() {
        log("stopConnectionTimer")
        // Both containers stay disposed after this. The start methods replace them before
        // scheduling again.
        connectionTimerDisposable.dispose()
        notificationTimerDisposable.dispose()
    }

    /**
     * Таймер уведомления: если за 60 секунд разговор не начался, отменяет уведомление о вызове
     * в параллельной или активной комнате, а при их отсутствии завершает звонок.
     */
    private fun startNotificationTimer() {
        log("startNotificationTimer")

        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        notificationTimerDisposable.dispose()
        notificationTimerDisposable = SerialDisposable()
        Observable.timer(60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isWeAreStillOnTime() }
                .filter { callState != SPEAKING || rooms.count() == 1 && holdRoom != null }
                .subscribe(
                        {
                            if (isWeAreStillOnTime()) {
                                (parallelCall ?: activeRoom)?.let {
                                    cancelNotification(it, RtcCancelMsg.CancelReason.HANG_UP)
                                } ?: terminateInternal()
                                notificationTimerDisposable.dispose()
                            }
                        },
                        { Timber.e(it) }
                )
                .storeIn(notificationTimerDisposable)
    }

    private var startVideoCallServiceJob: Job? = null

    private fun startVideoCallService() {
        // Only the most recent start request is left running.
        startVideoCallServiceJob?.cancel()
        startVideoCallServiceJob = scope.launch(Dispatchers.IO) {
            try {
                videoCallService.get().startCallLegacy(activeRoom?.uuid.notNull())
            } catch (e: Throwable) {
                // Cancellation, including the cancel from a newer start, must propagate and not be
                // logged like a failure. On the JVM the coroutine CancellationException is this
                // same class.
                if (e is CancellationException) throw e
                Timber.i(e)
            }
        }
    }

    companion object

}
