package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.camera_host.LeaseCameraController
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.commands.VideoCallCommandExecutorFactory
import ru.gardetra.sbis.videocall.data.commands.VideoCallCommandSubscription
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.media.video.VideoStreamingController
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.receivers.PhoneUnlockedReceiver
import ru.gardetra.sbis.videocall.data.receivers.PhonecallReceiver
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.data.utils.PowerButtonUtils
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.ui.DeferredTasks
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryIncomingCallNotification
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

/**
 * Основной класс, реализующий стандартные действия для участника видеоконференции.
 */
class WebRtcClient(
    private val videoCallService: DependencyProvider<VideocallService>,
    private val controller: DependencyProvider<IVideocallcontroller>,
    val telemetryController: TelemetryController,
    private val reportController: DependencyProvider<IVideocallReportController>,
    private val loginInterface: LoginInterface,
    private val profileLoader: ProfileLoadInteractor,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    private val errorConsumer: CallErrorHandler,
    private val callStateHolder: CallStateHolder,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder,
    private val camera: WebRtcCamera,
) : IRtcClientInternal,
    OnPhoneCallEventConsumer,
    RtcClientContract,
    UserActionsListener,
    RoomsCallbacks {

    /**
     * With the default settings there is no replay and no buffer, so an alert emitted while
     * nothing collects is lost.
     */
    private val _alertFlow = MutableSharedFlow<AlertData>()

    /**
     * [SharedFlow] с данными оповещений [AlertData].
     */
    val alertFlow: SharedFlow<AlertData> = _alertFlow

    /**
     * This is created on first access. Each callback moves its work onto the executor instead of
     * running it on the caller's thread.
     */
    private val commandSubscription by lazy {
        VideoCallCommandSubscription(
            factory = VideoCallCommandExecutorFactory(
                context = appContext,
                alertEvent = _alertFlow,
                growWindowCallback = { runOnExecutor { streamingController.growDisplayCapture() } },
                shrinkWindowCallback = { runOnExecutor { streamingController.shrinkDisplayCapture() } },
                hangupCallback = { runOnExecutor { hangup() } },
                micStateCallback = { micEnabled ->
                    runOnExecutor {
                        // The callback reports whether the mic is enabled, while micMute takes the
                        // opposite flag. For example, micEnabled = true gives micMute(false).
                        // Nothing happens when audioManager is null.
                        audioManager?.micMute(!micEnabled)
                    }
                },
                service = videoCallService,
            ),
            service = videoCallService,
        )
    }
    private var mediaStateManager = MediaStateManager(appContext)

    val streamingController: VideoStreamingController by lazy {
        VideoStreamingController(
            videoSourceController = LeaseCameraController(
                camera = camera,
                poweredUpObserver = StreamingBackgroundAdapter(backgroundsStateHolder),
            ),
            screenSourceController = StreamingNearEarAdapter(this),
            virtualBackgroundsStateHolder = backgroundsStateHolder,
        )
    }

    /**
     * Отложенные задания на выполнение действия после получения разрешений от пользователя
     */
    private val deferredTasksAfterReceiptPermissions = mutableListOf<DeferredTasks>()

    private val pendingPermissionsToRequest = mutableListOf<String>()

    private var fullScreenModeMemberId: String? = null

    private var waitingForActionPendingEvent: UUID? = null

    private var invitePendingEvent: UUID? = null

    private var pausedState: AudioVideoState? = null
    /**
     * This starts as the nil UUID string. That value is used as the inviter of preloaded members
     * until it is replaced.
     */
    private var selfUuid = UUIDUtils.NIL_UUID.toString()

    /**
     * This is volatile because it is read and written from different threads.
     */
    @Volatile
    private var isIncomingRingtoneStarted = false

    @Volatile
    private var shutdownRequested = false

    private var memberForSuggestMenu: Member? = null

    /**
     * Число звонков на удержании.
     */
    private var callsHoldCount = 0

    /**
     * Текущие комнаты и участники в рамках звонка.
     */
    private val rooms = RoomsImpl(controller, reportController, errorConsumer, networkUtils, this)

    /**
     * Аудио-видео состояние.
     */
    class AudioVideoState {
        var micEnabled = false
        var videoEnabled = false
    }

    var isInteractive = false

    /**
     * Подписки на запросы звонка.
     */
    private val requestDisposables = CompositeDisposable()

    /**
     * Disposable на подписку на ивенты аудио-видео
     */
    private val mediaStateChangesDisposable = CompositeDisposable()

    private val executorDisposables = CompositeDisposable()

    private var inviteNewMembersDisposable = CompositeDisposable()

    /**
     * Setting a new disposable on a SerialDisposable disposes the previous one, so only the latest
     * subscription stays alive.
     */
    private var netDisposable = SerialDisposable()

    private var checkNetworkAvailabilityDisposable = SerialDisposable()
    private var proximityStateDisposable = SerialDisposable()

    private var startVideoCallServiceJob: Job? = null

    /**
     * Таймеры без ответа для приглашения конкретных пользователей.
     */
    private val inviteTimeoutDisposables = mutableMapOf<String, Disposable>()

    /**
     * Диспосабл для отслеживания сигналов от сервера
     */
    private var socketMessageDisposable = SerialDisposable()
    private var socketErrorDisposable = SerialDisposable()
    private var callConnectionDisposable = SerialDisposable()
    private var iceConnectionFailedDisposable = SerialDisposable()
    private var connectionTimerDisposable = SerialDisposable()
    private var notificationTimerDisposable = SerialDisposable()
    private var authEventDisposable = SerialDisposable()

    private var phoneCallReceiver: PhonecallReceiver? = null
    private var phoneUnlockedReceiver: PhoneUnlockedReceiver? = null
    private var ringtoneManager: RingtoneManager? = null
    private var backgroundCallManager: BackgroundCallManager? = null
    private var originalUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var customUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var audioManager: AudioManager? = null

    override var factory: Factory? = null
        private set
    private var pwrBtnUtils: PowerButtonUtils? = null
    private var isPwrButtonClickedOnIncomingCall = false

    private var proximitySensorNear = false
    /**
     * Null means no request has been made. applyProximityToVideo treats null the same as true.
     */
    private var requestedProximityEffectsEnabled: Boolean? = null
    private var requestedProximitySensorEnabled: Boolean? = null

    /**
     * Скоуп для выполнения действий веб клиента.
     */
    private val scope = ScopeFactory.createSuperScope()

    /**
     * Jobs, создающиеся в [scope].
     */
    private var showNotAnswerMsgJob: Job? = null

    /**
     * Для учёта того, есть ли уже действие на обработчике. Каждое действие перекрывается следующим.
     */
    private val executorGeneration = AtomicInteger(0)

    private val eventsSubjectWrapper = CallEventsSubjectWrapper()

    private val telemetryIncomingCallNotification by lazy {
        TelemetryIncomingCallNotification(telemetryController)
    }

    /**
     * The report is built at each logging call through the lambda, not once at construction.
     */
    private val networkStateLogger = NetworkStateLogger(appContext) { currentReport() }

    /**
     * Назначен прием параллельного вызова
     */
    private fun acceptParallelCall(room: CallRoom, holdCurrentCall: Boolean) {
        log("acceptParallelCall room: $room")
        runOnExecutor {
            // Accepting before the factory is initialized does nothing, and the room state is left
            // unchanged.
            if (!factory.isNotNullAndInitialized()) {
                log("acceptParallelCall ignored: webrtc client not initialized")
                return@runOnExecutor
            }
            // This is the most recent room other than the one being accepted. It is null when this
            // is the only room.
            val currentRoom = rooms.lastOrNull { it.uuid != room.uuid }

            // The other call is held only when asked for and when it exists. Otherwise it is left,
            // and leftRoom may receive null.
            if (holdCurrentCall && currentRoom != null) {
                holdConversation(currentRoom)
            } else {
                rooms.leftRoom(currentRoom)
            }

            room.state = RoomState.ACTIVE
            val generation = executorGeneration.get()
            // The generation is read before the 500 ms delay and compared when the timer fires. If
            // another executor action has started in the meantime, the emission is filtered out
            // and this room is never accepted by this call.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .filter { generation == executorGeneration.get() }
                .subscribe {
                    // The waiter is completed before the generation is checked again, so it is
                    // released even when the check below throws.
                    room.waiterProvider.complete(Unit)
                    // This repeats the filter check because the generation can change between the
                    // filter and this point. A mismatch throws IllegalArgumentException inside the
                    // subscriber.
                    require(generation == executorGeneration.get()) {
                        "accepting conversation concurrency error"
                    }
                    // This runs on a Schedulers.io() thread, not on the executor.
                    acceptConversation(room)
                }
                .storeIn(requestDisposables)
        }
    }

    /**
     * Добавление предзагруженных участников исходящего видеозвонка
     *
     * @param callType  тип звонка
     * @param room      текущая комната
     */
    private fun addPreloadedOutgoingMembers(callType: CallType, room: CallRoom, ) {
        // Preloaded members exist only for outgoing video calls. Any other call type adds nothing.
        if (callType !is CallType.OutgoingVideo) return
        callType.membersToInvite().forEach {
            // A null or blank name returns from addPreloadedOutgoingMembers itself, not just from
            // this lambda, because forEach is inline.
            val personName = it.personName ?: return
            if (personName.isBlank()) return
            room.addMember(Member(
                uuid = it.personId,
                name = it.personName ?: "",
                photoUrl = it.photoUrl).apply {
                    // Preloaded members wait for their invite and are marked as invited by this
                    // client's own uuid.
                    waitingForInvite = true
                    bidden = selfUuid
                    initialsStubData = it.personName
                        ?.takeIf { name -> name.isNotBlank() }
                        ?.let { name -> InitialsStubData.InitialsHelper.createByFullName(name) }
                }
            )
        }
    }

    /**
     * Применяет состояние датчика приближения к видео, если эффекты приближения не отключены.
     */
    private fun applyProximityToVideo() {
        // Only an explicit false disables the effect, and null counts as enabled. For example,
        // near = true with null gives true, and near = true with false gives false.
        val effectsDisabled = requestedProximityEffectsEnabled == false
        streamingController.changeStateNearTheEar(proximitySensorNear && !effectsDisabled)
    }

    /**
     * This runs on the executor and does nothing when audioManager is null.
     */
    override fun bluetoothConnectPermissionsGranted() {
        runOnExecutor {
            audioManager?.onBluetoothPermissionGranted()
        }
    }

    private fun acceptCall(room: CallRoom, isVideoCall: Boolean) {
        log("acceptCall room: $room")
        // The pending report event is closed once and then cleared, so a later accept cannot close
        // it again.
        waitingForActionPendingEvent?.let {
            // При принятии звонка ожидающее событие отчёта закрывается
            room.server?.report?.closePendingEvent(it)
            waitingForActionPendingEvent = null
        }

        // The client state changes before the accept request is sent, not after the server
        // answers.
        setClientState(CallState.INCOMING_CONNECTING_TO_USER)

        // When the room has no server, no request is sent. Errors go to errorConsumer, and the
        // subscription is kept in requestDisposables.
        room.server?.acceptRequest(
            isVideoCall = isVideoCall,
            isConference = room.isMeeting,
            docUUID = room.docInfo?.docUUID,
        )
            ?.subscribe(Functions.emptyConsumer(), errorConsumer)
            ?.storeIn(requestDisposables)
    }

    /**
     * Отменить запрос
     */
    private fun cancelInvite(room: CallRoom, memberUuid: String) {
        log("cancelInvite room: $room")
        runOnExecutor {
            // The no-answer timer for this member is cleared before the member and the invite are
            // removed.
            clearInviteTimeout(memberUuid)
            // Для исходящего SIP-звонка приглашение отменяется по номеру телефона
            room.removeMember(memberUuid)
            (if (isNewSip() && room.isOutgoingSipCall) room
                    .server
                    ?.cancelPhoneInviteRequest(room.callType.memberToInviteSIPPhoneNumber().notNull()) else
                room.server
                        ?.cancelInviteRequest(memberUuid))
                    ?.subscribe({
                        // The room is removed only after the server confirms the cancel. Capture
                        // mode is reset and the partner-cancel state is set only when no rooms
                        // remain.
                        rooms.remove(room)
                        if (rooms.isEmpty()) {
                            streamingController.resetCaptureMode()
                            callStateHolder.partnerCanceledInvite()
                        }
                    }, errorConsumer)
                    ?.storeIn(requestDisposables)
        }
    }

    /**
     * Network checks run CHECK_NET_MAX_RETRIES times with CHECK_NET_ATTEMPT_DELAY_MILLISECONDS
     * between them, which gives 15 × 3000 ms = 45 s. INVITE_TIME_LIMIT and the other limits are in
     * seconds, while NOT_ANSWERING_MESSAGE_TIME_LIMIT is in milliseconds.
     */
    companion object {
        /**
         * Время (секунды), в течение которого ожидаем ответа на приглашение.
         */
        private const val INVITE_TIME_LIMIT = 60L

        /**
         * Время которое ждём соединение
         */
        private const val CONNECTION_TIME_LIMIT = 30L

        /**
         * Время которое ждём восстановление соединения
         */
        private const val ICE_FAILED_TIME_LIMIT = 30L

        /**
         * Время которое дается на показ системного сообщения
         */
        private const val NOTIFICATION_TIME_LIMIT = 60L

        /**
         * Время (мс) до показа сообщения о том, что собеседник не отвечает
         */
        private const val NOT_ANSWERING_MESSAGE_TIME_LIMIT = 15_000L

        /**
         * Количество попыток проверки сети
         */
        private const val CHECK_NET_MAX_RETRIES = 15

        /**
         * Задержка между попытками проверки сети в милисекундах
         */
        private const val CHECK_NET_ATTEMPT_DELAY_MILLISECONDS = 3000

        /**
         * Задержка, в течение которой ждем готовности сервера возвращать медиапоток после перехода на
         * новую сессию.
         */
        private const val WAIT_TRACK_RESULT_DELAY = 5L
    }
}
