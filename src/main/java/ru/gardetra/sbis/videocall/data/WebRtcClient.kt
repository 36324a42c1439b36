package ru.gardetra.sbis.videocall.data

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import androidx.annotation.UiThread
import androidx.annotation.VisibleForTesting
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable
import org.json.JSONObject
import org.webrtc.Logging
import org.webrtc.MediaStreamTrack
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.camera_host.LeaseCameraController
import ru.gardetra.sbis.videocall.data.CallState.INACTIVE
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_CONNECTING_TO_ROOM
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_CONNECTING_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.INCOMING_SHOW_NOTIFICATION
import ru.gardetra.sbis.videocall.data.CallState.NEW_CONVERSATION
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_CONNECTING_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.OUTGOING_DIAL_TO_USER
import ru.gardetra.sbis.videocall.data.CallState.SPEAKING
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.commands.VideoCallCommandExecutorFactory
import ru.gardetra.sbis.videocall.data.commands.VideoCallCommandSubscription
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.events.ClientEvent
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.VideoCallTrackInfo
import ru.gardetra.sbis.videocall.data.model.media.LocalAudioState
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.media.video.VideoStreamingController
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.VideoCallPeerConnection
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.MembersCollectionImpl.UpdateMemberResult
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.RtcServer.LeftRequestReason
import ru.gardetra.sbis.videocall.data.network.chanel.SocketMessage
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.MessageType
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcJoinedMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg.LeftReason
import ru.gardetra.sbis.videocall.data.network.messages.RtcMessageBase
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg.InviteError
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEvent
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.receivers.PhoneUnlockedReceiver
import ru.gardetra.sbis.videocall.data.receivers.PhonecallReceiver
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.data.utils.PowerButtonUtils
import ru.gardetra.sbis.videocall.data.utils.RetryWithDelay
import ru.gardetra.sbis.videocall.data.utils.ScopeFactory
import ru.gardetra.sbis.videocall.data.utils.extentions.makeJoinDataForCall
import ru.gardetra.sbis.videocall.data.utils.extentions.makeJoinDataForMeeting
import ru.gardetra.sbis.videocall.data.utils.extentions.makePeerIdForCall
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.data.utils.extentions.onFinally
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.generated.VideocallService
import ru.gardetra.sbis.videocall.push.notification.MissedCallNotification
import ru.gardetra.sbis.videocall.ui.DeferredTasks
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import ru.gardetra.sbis.videocall.ui.Utils
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryIncomingCallNotification
import ru.gardetra.sbis.videocall.ui.views.back_to_call.BackToCallVM
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder
import timber.log.Timber

/**
 * Основной класс, реализующий стандартные действия для участника видеоконференции.
 */
class WebRtcClient(
    private val videoCallService: DependencyProvider<VideocallService>,
    private val controller: DependencyProvider<IVideocallcontroller>,
    val telemetryController: TelemetryController,
    internal val reportController: DependencyProvider<IVideocallReportController>,
    private val loginInterface: LoginInterface,
    private val profileLoader: ProfileLoadInteractor,
    private val resourceProvider: ResourceProvider,
    private val networkUtils: NetworkUtils,
    internal val errorConsumer: CallErrorHandler,
    private val callStateHolder: CallStateHolder,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder,
    private val camera: WebRtcCamera,
) : IRtcClientInternal,
    OnPhoneCallEventConsumer,
    RtcClientContract,
    UserActionsListener,
    RoomsCallbacks {

    /**
     * The flow keeps the default zero replay and zero buffer. A value emitted while nobody
     * collects is dropped, and emit suspends until the current collectors take it. The same flow
     * is given to the command executor factory, so command alerts and the not-answering timer use
     * one stream.
     */
    private val _alertFlow = MutableSharedFlow<AlertData>()

    /**
     * [SharedFlow] с данными оповещений [AlertData].
     */
    val alertFlow: SharedFlow<AlertData> = _alertFlow

    /**
     * Built on first use. subscribe is called from startOutgoingCall, sendAccept,
     * setupIncomingCall and processInviteMapper. dispose calls unsubscribe, which also builds it
     * if no call ever subscribed.
     */
    private val commandSubscription by lazy {
        VideoCallCommandSubscription(
            factory = VideoCallCommandExecutorFactory(
                appContext = getAppContext(),
                alertFlow = _alertFlow,
                selfUUID = CommandSubscriptionSelfUuid(this),
                isSelfSpeaker = CommandSubscriptionSelfSpeaker(this),
                peerConnection = CommandSubscriptionJitsiConnection(this),
                statsPeerConnection = CommandSubscriptionLiveConnection(this),
                videoCallService = videoCallService,
            ),
            videoCallService = videoCallService,
        )
    }
    /**
     * Replaced by createMediaChangeListener in init, createConversation and processInvite.
     * makeFactory and makeAudioManager hand over the instance that is current when they run. For a
     * new call they must therefore run after the replacement.
     */
    internal var mediaStateManager = MediaStateManager(getAppContext())

    /**
     * First accessed from the init block through createMediaChangeListener. dispose calls its
     * dispose, but the lazy keeps the same instance, and the next call reuses it.
     */
    val streamingController: VideoStreamingController by lazy {
        VideoStreamingController(
            controller = LeaseCameraController(
                camera = camera,
                selectedBackground = SelectedVirtualBackgroundProvider(backgroundsStateHolder),
            ),
            factory = FactoryProvider(this),
            backgroundsStateHolder = backgroundsStateHolder,
        )
    }

    /**
     * Отложенные задания на выполнение действия после получения разрешений от пользователя
     */
    private val deferredTasksAfterReceiptPermissions = mutableListOf<DeferredTasks>()

    /**
     * Returned as the live mutable list by getPendingPermissionsToRequest. Cleared when a
     * conversation or invite starts and in dispose.
     */
    private val pendingPermissionsToRequest = mutableListOf<String>()

    /** Tasks to run once the user grants the asked permissions. */
    fun getDeferredTasksAfterReceiptPermissions(): MutableList<DeferredTasks> = deferredTasksAfterReceiptPermissions

    /** Permissions still to ask the user for. */
    fun getPendingPermissionsToRequest(): MutableList<String> = pendingPermissionsToRequest

    /**
     * Member id of the full-screen view, compared without regard to case. Reset at every join.
     * Cleared when that member leaves the room, or when onChangeMedia reports neither remote video
     * nor desktop for them.
     */
    private var fullScreenModeMemberId: String? = null

    /**
     * Report event that is closed when the incoming call is accepted or rejected. It is set back
     * to null afterwards, so the same event is never closed twice.
     */
    private var waitingForActionPendingEvent: UUID? = null

    /**
     * Id of the INVITE report event of the latest sendInvite only. With several invites in flight,
     * onInviteResponse closes or removes the event of the most recent one.
     */
    private var invitePendingEvent: UUID? = null

    /**
     * Non-null only between pauseSabyVideoCall and resumeSabyVideoCall. The non-null check in
     * pause keeps a second pause from saving the already muted mic and video flags over the real
     * ones.
     */
    private var pausedState: AudioVideoState? = null
    /**
     * Person id of the current account, set in createConversation and processInvite and reset to
     * the NIL UUID in dispose. Member ids are compared with it without regard to case.
     */
    internal var selfUuid = UUIDUtils.NIL_UUID.toString()

    /**
     * Written from the executor, from the main-thread release block in dispose and from
     * stopSoundNotification callers. It keeps playIncomingCallRingtoneVibration from starting the
     * ringtone twice for one notification.
     */
    @Volatile
    private var isIncomingRingtoneStarted = false

    /**
     * Set by requestShutdownExecutionGeneration and cleared only by startNewExecutionGeneration.
     * While it is true, runOnExecutor drops every action not scheduled with allowDuringShutdown.
     */
    @Volatile
    private var shutdownRequested = false

    /**
     * Member offered by the outgoing dialer suggestion. updateVisibleSuggestMenu with no argument
     * sets it to null and publishes the null.
     */
    private var memberForSuggestMenu: Member? = null

    /**
     * Число звонков на удержании.
     */
    private var callsHoldCount = 0

    /**
     * Текущие комнаты и участники в рамках звонка.
     */
    internal val rooms = RoomsImpl(controller, reportController, errorConsumer, networkUtils, this)

    /**
     * Аудио-видео состояние.
     */
    class AudioVideoState {
        // Both flags are a snapshot taken in pauseSabyVideoCall and read back in
        // resumeSabyVideoCall.
        var micEnabled = false
        var videoEnabled = false
    }

    /**
     * Set true by onResume only while a call runs, and reset to false in dispose.
     */
    var isInteractive = false

    /**
     * Подписки на запросы звонка.
     */
    internal val requestDisposables = CompositeDisposable()

    /**
     * Disposable на подписку на ивенты аудио-видео
     */
    private val mediaStateChangesDisposable = CompositeDisposable()

    /**
     * Holds the pending runOnExecutor completables. Clearing it on shutdown disposes actions that
     * have not started yet. initDisposables also clears it for a new call.
     */
    internal val executorDisposables = CompositeDisposable()

    /**
     * A disposed CompositeDisposable disposes anything added later. initDisposables therefore
     * replaces this holder when dispose has disposed it.
     */
    private var inviteNewMembersDisposable = CompositeDisposable()

    /**
     * A disposed SerialDisposable disposes anything set into it later. initDisposables replaces
     * this holder and the ones below once they are disposed.
     */
    private var netDisposable = SerialDisposable()

    private var checkNetworkAvailabilityDisposable = SerialDisposable()
    /**
     * setAudioManagerSensorEnabled clears this holder with set(null) rather than disposing it, so
     * the next proximity subscription can still be stored.
     */
    private var proximityStateDisposable = SerialDisposable()

    /**
     * Only the latest start job is kept. startVideoCallService cancels the previous one before
     * launching, and dispose cancels it.
     */
    private var startVideoCallServiceJob: Job? = null

    /**
     * Таймеры без ответа для приглашения конкретных пользователей.
     */
    private val inviteTimeoutDisposables: MutableMap<String, Disposable> = ConcurrentHashMap()

    /**
     * Диспосабл для отслеживания сигналов от сервера
     */
    private var socketMessageDisposable = SerialDisposable()
    /**
     * Each of these holders is disposed when its work ends. subscribeToMessages,
     * subscribeOnAuthEvent, the timer starters, connectionFailed and initDisposables build new
     * holders before reusing them, because a disposed one would cancel new work at once.
     */
    private var socketErrorDisposable = SerialDisposable()
    private var callConnectionDisposable = SerialDisposable()
    private var iceConnectionFailedDisposable = SerialDisposable()
    private var connectionTimerDisposable = SerialDisposable()
    private var notificationTimerDisposable = SerialDisposable()
    private var authEventDisposable = SerialDisposable()

    /**
     * Registered only when ConnectionService is not supported. It is unregistered and set to null
     * in the main-thread block of dispose.
     */
    private var phoneCallReceiver: PhonecallReceiver? = null
    private var phoneUnlockedReceiver: PhoneUnlockedReceiver? = null
    /**
     * Created by createRingtoneManagerIfNeeded and released and set to null in dispose. Every play
     * and stop call goes through ?., so sound requests before it exists do nothing.
     */
    private var ringtoneManager: RingtoneManager? = null
    /**
     * Created on the first switch to OUTGOING_DIAL_TO_USER or INCOMING_SHOW_NOTIFICATION, and
     * stopped and dropped in dispose.
     */
    private var backgroundCallManager: BackgroundCallManager? = null
    /**
     * Default handler captured when the custom handler is first built. It is put back by
     * restoreOriginalUncaughtExceptionHandler on terminate and in dispose.
     */
    private var originalUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var customUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Built per call by makeAudioManager. Most uses go through ?., so audio requests made before
     * it exists are skipped. subscribeOutputDeviceChanged uses !! and needs it to exist.
     */
    private var audioManager: AudioManager? = null

    /**
     * Replaced by makeFactory. createPeerConnectionFactory later calls createFactory on it, and
     * joinToRoom does that only when isNotNullAndInitialized is false.
     */
    override var factory: Factory? = null
        private set
    /**
     * Present only while power button clicks are watched. unsubscribeFromPwrBtnClick unsubscribes
     * it and drops it.
     */
    private var pwrBtnUtils: PowerButtonUtils? = null
    /**
     * Set by a power click made with the screen off during the incoming notification, and read by
     * shouldProcessOnPwrButtonClick.
     */
    private var isPwrButtonClickedOnIncomingCall = false

    /**
     * Last proximity reading taken while a call runs. dispose resets it to far.
     */
    private var proximitySensorNear = false
    /**
     * Both requested values stay null until the UI asks. makeAudioManager replays the non-null
     * ones to a new AudioManager, so a request made before the manager exists is not lost.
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

    /**
     * Every UI-facing event of this client passes through this wrapper, and getClientEvents
     * exposes its stream.
     */
    internal val eventsSubjectWrapper = CallEventsSubjectWrapper()

    /**
     * Built on first use, by setupIncomingCall, resumeSabyVideoCall or onConcurrentInvite.
     */
    internal val telemetryIncomingCallNotification by lazy {
        TelemetryIncomingCallNotification(telemetryController)
    }

    /**
     * The lambda asks for the active room's report each time it is used, so logging follows room
     * switches. Started per call, stopped by terminateInternal, terminate and dispose.
     */
    private val networkStateLogger = NetworkStateLogger(getAppContext()) { currentReport() }

    /**
     * Назначен прием параллельного вызова
     */
    private fun acceptParallelCall(room: CallRoom, holdCurrentCall: Boolean) {
        // Everything runs on the executor. Besides the accepted room, the last room in rooms is
        // found and either held or left. The accepted room becomes ACTIVE at once, and the join
        // waits 500 ms. The generation read before the timer is handed to the delayed check and
        // join so they can compare it with the current one.
        log("acceptParallelCall room: $room")
        runOnExecutor {
            if (!factory.isNotNullAndInitialized()) {
                log("acceptParallelCall ignored: webrtc client not initialized")
                return@runOnExecutor
            }
            // With no other room, currentRoom is null. holdConversation is then skipped and
            // leftRoom receives null.
            val currentRoom = rooms.lastOrNull { it.uuid != room.uuid }

            if (holdCurrentCall && currentRoom != null) {
                holdConversation(currentRoom)
            } else {
                rooms.leftRoom(currentRoom)
            }

            room.state = RoomState.ACTIVE
            val generation = executorGeneration.get()
            Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .filter(AcceptParallelCallGenerationCheck(this, generation))
                .subscribe(AcceptParallelCallJoin(this, generation, room))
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
        // Only OutgoingVideo calls preload members. The return statements inside forEach leave the
        // whole method. The first invitee with a null or blank name therefore stops this invitee
        // and all later ones from being added; with invitees A, blank, C only A is added.
        if (callType !is CallType.OutgoingVideo) return
        callType.membersToInvite().forEach {
            val personName = it.personName ?: return
            if (personName.isBlank()) return
            room.addMember(Member(
                uuid = it.personId,
                name = it.personName ?: "",
                photoUrl = it.photoUrl).apply {
                    // Preloaded members are marked as waiting, with self as the inviter. After the
                    // join, performJoinVideoCall and performJoinVideoOrSipCALL invite every
                    // waiting member the join response does not already list.
                    waitingForInvite = true
                    bidden = selfUuid
                    // Initials are built only from a non-blank name; otherwise the stub stays
                    // null.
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
        // Effects count as disabled only when explicitly set to false, so null (never asked)
        // leaves them on. With near=true and requested=null the call passes true; with
        // requested=false it passes false.
        val effectsDisabled = requestedProximityEffectsEnabled == false
        streamingController.changeStateNearTheEar(proximitySensorNear && !effectsDisabled)
    }

    override fun bluetoothConnectPermissionsGranted() {
        // Forwarded on the executor, so it is dropped after a shutdown request or when the call is
        // not running. Without an AudioManager it does nothing.
        runOnExecutor {
            audioManager?.onBluetoothPermissionGranted()
        }
    }

    internal fun acceptCall(room: CallRoom, isVideoCall: Boolean) {
        // The pending report event is closed first. Then the state moves to
        // INCOMING_CONNECTING_TO_USER, which starts the 30 second connection timer. Only after
        // that is the accept sent. No request is sent when the room has no server, and request
        // errors go to errorConsumer.
        log("acceptCall room: $room")
        waitingForActionPendingEvent?.let {
            // При принятии звонка ожидающее событие отчёта закрывается
            room.server?.report?.closePendingEvent(it)
            waitingForActionPendingEvent = null
        }

        setClientState(CallState.INCOMING_CONNECTING_TO_USER)

        room.server?.acceptRequest(
            withVideo = isVideoCall,
            isVideoConference = room.isMeeting(),
            meetingId = room.getDocInfo()?.docUUID,
        )
            ?.subscribe(Functions.emptyConsumer(), errorConsumer)
            ?.storeIn(requestDisposables)
    }

    /**
     * Отменить запрос
     */
    private fun cancelInvite(room: CallRoom, memberUuid: String) {
        // On the executor, the member's invite timer is cleared and the member is removed from the
        // room. The server is then told to cancel: by phone number for an outgoing SIP room in new
        // SIP mode, by member id otherwise. On success the result goes to CancelInviteLeaveRoom
        // together with the room and this client.
        log("cancelInvite room: $room")
        runOnExecutor {
            clearInviteTimeout(memberUuid)
            // Для исходящего SIP-звонка приглашение отменяется по номеру телефона
            room.removeMember(memberUuid)
            (if (isNewSip() && room.isOutgoingSipCall()) room
                    .server
                    ?.cancelPhoneInviteRequest(room.callType.memberToInviteSIPPhoneNumber().notNull()) else
                room.server
                        ?.cancelInviteRequest(memberUuid))
                    ?.subscribe(CancelInviteLeaveRoom(room, this), errorConsumer)
                    ?.storeIn(requestDisposables)
        }
    }

    /**
     * Отмена текущего звонка
     * @param room комната, котороую отменяем
     */
    private fun cancelNotification(room: CallRoom, reason: RtcCancelMsg.CancelReason) {
        // There are three cases. Dialing out and cancelled with HANG_UP ends the call, after first
        // cancelling the phone invite for an outgoing SIP room in new SIP mode. An incoming
        // notification or room connect that has not joined stops the sound, may show a missed-call
        // notice, and leaves the room. Any other state goes to SPEAKING.
        log("cancelNotification room: $room reason = $reason")
        if (callState == CallState.OUTGOING_DIAL_TO_USER && reason == RtcCancelMsg.CancelReason.HANG_UP) {
            // случай незавершенного исходящего дозвона телефонного номера
            if (room.isOutgoingSipCall() && isNewSip()) {
                // Termination runs on both the success and the error path. Only the success path
                // leaves the room first.
                room.server.notNull().cancelPhoneInviteRequest(room.callType.memberToInviteSIPPhoneNumber().notNull())
                    .subscribe({
                        rooms.leftRoom(room)
                        terminateInternal()
                    }, {
                        terminateInternal()
                        errorConsumer.accept(it)
                    }).storeIn(requestDisposables)
            } else {
                terminateInternal()
            }
        } else {
            if (listOf(
                    CallState.INCOMING_CONNECTING_TO_ROOM,
                    CallState.INCOMING_SHOW_NOTIFICATION
                ).contains(callState) && room.isJoined != true
            ) {
                stopSoundNotification()
                val configuration = VideoCallPlugin.customizationOptions.configuration

                // A missed-call notice needs three things: a HANG_UP reason, one of the two
                // missed-call notification options turned on, and a caller who is known and is not
                // a guest.
                if (reason === RtcCancelMsg.CancelReason.HANG_UP
                    && (configuration.shouldShowMissedTelephonyCallNotification || configuration.shouldShowMissedVideoCallNotification)
                    && callState != CallState.INCOMING_CONNECTING_TO_USER
                ) {
                    // нужно пропустить зхвонок и показать соответсвующиее уведомление
                    val caller = room.getBidden()
                    if (caller != null && !caller.isGuest) {
                        MissedCallNotification.showMissed(
                            getAppContext(),
                            caller.name
                        )
                    }
                }
                rooms.leftRoom(room) // сброс комнаты
                eventsSubjectWrapper.cancelNotification(room.uuid)
                // Only when the call still runs and another room is left, such as the call behind
                // a parallel invite, does the state go back to SPEAKING.
                if (!isNotRunning() && !rooms.isEmpty()) setClientState(CallState.SPEAKING)
            } else {
                setClientState(CallState.SPEAKING)
            }
        }
    }

    /** Проверка доступности интернета у пользователя.
     * Повторный запрос осуществляется 15 раз с интервалом 3 секунды. */
    private fun checkNetworkAvailabilityWithRetry() {
        log("checkNetworkAvailabilityWithRetry")
        // Each retry subscribes networkAvailabilityRequest again. That request fails while offline
        // or not running, and RetryWithDelay drives the retries. After a success the socket
        // channel is reopened.
        networkAvailabilityRequest().toObservable() // Требуем интернет
            .retryWhen(RetryWithDelay(CHECK_NET_MAX_RETRIES, CHECK_NET_ATTEMPT_DELAY_MILLISECONDS))
            .flatMap {
                openServerChanel()
            } // открытие сокета на один из серверов
            .subscribe({
                writeLog("Establish connection")

                // After reconnecting, if the peer under the constant id ending in 0001 is not ICE
                // connected, the server is told its ICE state is failed.
                factory?.let {
                    val clientPeer =
                        it.get("00000000-0000-0000-0000-000000000001")
                    if (clientPeer != null && !clientPeer.isIceConnected) {
                        getActiveRoom()?.server?.apply {
                            sendIceConnectionStateChangedInfo(
                                "00000000-0000-0000-0000-000000000001",
                                "FAILED".lowercase(Locale.ROOT)
                            )?.subscribe(
                                { },
                                { error -> errorConsumer.accept(error) }
                            )?.storeIn(requestDisposables)
                        }
                    }
                }
            }, {
                // Reached when the retries run out or the socket cannot open. The connection
                // failure is reported to the UI and the call ends.
                writeLog("Network establish connection failed.")
                log("checkNetworkAvailabilityWithRetry throw: $it")
                establishConnectionFailed()
                terminateInternal()

            }).storeIn(checkNetworkAvailabilityDisposable)
    }

    private fun clearInviteTimeout(memberUuid: String) {
        // Does nothing for a member without a timer, so it can be called for any member id.
        inviteTimeoutDisposables[memberUuid]?.dispose()
        inviteTimeoutDisposables.remove(memberUuid)
    }

    /** Закрытие сокет серверов и их отписка от сообщений */
    internal fun closeSocket() {
        log("closeSocket")
        // Message and error subscriptions are disposed before the shared channel closes.
        // subscribeToMessages builds new holders when the channel is opened again.
        socketMessageDisposable.dispose()
        socketErrorDisposable.dispose()
        getActiveRoom()?.server?.report?.newEvent(ReportEventType.CLOSE_SOCKET)
        RtcServer.closeChanel()
    }

    /** Подключение к уже существующей комнате с медиа-конферений */
    private fun connectToExistingRoom(callConfig: CallType.Incoming): Observable<CallRoom> {
        // Opens a SUBSCRIBE_TO_SC report event, starts the call service and then receives the
        // room. Each received room requires state INCOMING_CONNECTING_TO_ROOM. If check throws
        // IllegalStateException, the stream fails and doOnError closes the event instead of
        // doOnNext.
        log("connectToExistingRoom")

        val cr = getRoom(callConfig.conversationId)
        var event: ReportEvent? = null
        val report = cr?.server?.report
        report?.apply {
            event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
        }
        startVideoCallService()

        return receiveExistingRoom(callConfig)
            .doOnNext {
                val incomingConnectionProcess =
                    callState == CallState.INCOMING_CONNECTING_TO_ROOM

                check(incomingConnectionProcess) {
                    String.format(
                        "Wrong client state during process incoming call: %s",
                        callState.name
                    )
                }

                event?.let { report?.close(it) }
            }
            .doOnError {
                event?.let { report?.close(it) }
            }
    }

     private fun connectToMeetingCall(callConfig: CallType.OutgoingMeeting) {
         // The state moves to OUTGOING_CONNECTING_TO_USER before the socket opens. When the socket
         // opens, the call goes on only if that state is unchanged and an active room exists, so a
         // hang-up during the wait is not overridden. performCall receives an empty member list,
         // because its meeting branch does not use invitees.
         log("connectToMeetingCall callConfig$callConfig")
         setClientState(CallState.OUTGOING_CONNECTING_TO_USER)

         val room = getActiveRoom()
         var event: ReportEvent? = null
         val report = room?.server?.report
         report?.apply {
             event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
         }

         startVideoCallService()

         openServerChanel()
             .subscribe({
                 if (callState != CallState.OUTGOING_CONNECTING_TO_USER) {
                     log("connectToMeetingCall ignored: wrong client state ${callState.name}")
                     return@subscribe
                 }
                 if (getActiveRoom() == null) {
                     log ("connectToMeetingCall ignored: activeRoom not found")
                     return@subscribe
                 }
                 event?.let { report?.close(it) }
                 performCall(callConfig.conversationId, emptyList())
             }, { error ->
                 event?.let { report?.close(it) }
                 errorConsumer.accept(error)
             })
             .storeIn(callConnectionDisposable)
     }

    /** Исходящий звонок: загрузка участников, открытие канала и дозвон */
    private fun connectToOutgoingSimpleCall(callType: CallType) {
        // require throws IllegalArgumentException for meeting and incoming types. Member loading
        // and socket opening run in parallel through zip, which waits for one value from each and
        // keeps only the members. The call proceeds only while the state is still
        // OUTGOING_DIAL_TO_USER, as set by startOutgoingCall, and an active room exists.
        log("connectToOutgoingSimpleCall callType$callType")
        require(!(callType is CallType.OutgoingMeeting || callType is CallType.Incoming)) { callType.javaClass.name }

        // Throws NullPointerException without an active room; createConversation creates one
        // before this runs.
        val room = getActiveRoom()!!
        var event: ReportEvent? = null

        val report = room.server?.report
        report?.apply {
            event = newEvent(ReportEventType.SUBSCRIBE_TO_SC)
        }

        startVideoCallService()

        val members = loadMembers(callType)
            .doOnNext { loaded ->
                event?.let { report?.close(it) }
                log("connectToOutgoingSimpleCall members loaded: ${loaded.size}")
            }

        Observable.zip(
            members, openServerChanel(),
            BiFunction<List<Member>, Boolean, List<Member>> { mem, _ -> mem }
        ).observeOn(
            Schedulers.io()
        )
            .subscribe({ list ->
                if (callState != CallState.OUTGOING_DIAL_TO_USER) {
                    log("connectToOutgoingSimpleCall ignored: wrong client state $callState")
                    return@subscribe
                }
                if (getActiveRoom() == null) {
                    log ("connectToOutgoingSimpleCall ignored: activeRoom not found")
                    return@subscribe
                }
                performCall(callType.conversationId, list)
            }, { error ->
                event?.let { report?.close(it) }
                errorConsumer.accept(error)
            })
            .storeIn(callConnectionDisposable)
    }

    init {
        // init runs after the properties declared above it, so streamingController and
        // mediaStateChangesDisposable already exist here. The manager built in the field
        // initializer is replaced at once by one with listeners attached.
        mediaStateManager = createMediaChangeListener()
    }

    private fun createConversation(client: WebRtcClient, type: CallType, emitter: SingleEmitter<CallRoom>) {
        try {
            // Runs when the Single is subscribed. A missing account or person id throws
            // VideoCallException. Any throwable runs cleanupResources and fails the Single, so the
            // caller sees the error with the client already moved to TERMINATING.
            val account = client.loginInterface.getCurrentAccount()
            val personId = account?.personId ?: throw VideoCallException("Failed To Load Current Account")

            client.selfUuid = personId
            client.rooms.clear()
            val room = client.rooms.createRoom(type, client.selfUuid)
            // Error reports from now on carry the new room's id.
            client.errorConsumer.conversationId = room.uuid
            val report = room.server?.report
            client.mediaStateManager.report = report
            client.addPreloadedOutgoingMembers(type, room)
            emitter.onSuccess(room)
        } catch (t: Throwable) {
            client.cleanupResources()
            emitter.onError(t)
        }
    }

    private fun createLocalMediaStreamTracks() {
        // Video follows the streaming controller's current state. Audio is created through the
        // factory and does nothing while there is no factory.
        log("createLocalMediaStreamTracks")
        streamingController.tryEnableVideo()
        factory?.createLocalAudioIfAbsence()
    }

    private fun createMediaChangeListener(videoEnabled: Boolean = false): MediaStateManager {
        // Builds a new manager with audio on and connects it to this client. Three streams of
        // streamingController are wired in (streaming flag, camera type, media settings), plus the
        // manager's audio and speaker subjects. Everything goes into mediaStateChangesDisposable,
        // which initDisposables clears first so subscriptions from earlier managers do not pile
        // up.
        log("createMediaChangeListener videoEnabled $videoEnabled")
        val manager = MediaStateManager(getAppContext())
        manager.setAudioEnabled(true)

        // errors of the media state streams are ignored
        mediaStateChangesDisposable.addAll(
            streamingController.changeStreamingFlow
                .asObservable()
                .filter { it.isStreaming != null }
                .map { it.isStreaming!! }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isStreaming ->
                        Timber.d("newEvent isStreaming: $isStreaming")
                        // Null streaming values are dropped and repeats removed, so the UI gets
                        // one event per real change: null, true, true, false yields true, then
                        // false.
                        onVideoEnableChanged(isStreaming)
                    },
                    { }),

            streamingController.changeStreamingFlow
                .asObservable()
                .map { it.usedCameraType }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onSwitchCamera,
                    { }),

            streamingController.changeStreamingFlow
                .asObservable()
                .map { it.mediaSettings }
                .distinctUntilChanged()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { setting ->
                        factory?.applyMediaSettings(setting)
                    }, { })
        )

        // Audio events arrive as (enabled, hasError) pairs and are handled on io.
        mediaStateChangesDisposable.addAll(
            manager.audioEnabledSubject
                .observeOn(Schedulers.io())
                .subscribe({
                    (isAudioEnabled, hasError) ->
                    onChangeMediaAudio(isAudioEnabled, hasError)
                }, { }),


            manager.speakerOnSubject
                .observeOn(Schedulers.io())
                .subscribe(
                    { isSpeakerOn ->
                        onSpeakerStateChanged(isSpeakerOn)
                    },
                    { })
        )

        // These resets make every call start in the foreground, away from the ear, with video as
        // requested, whatever the previous call left behind.
        streamingController.changeAppInBackground(false)
        streamingController.changeStateNearTheEar(false)
        streamingController.enableVideo(videoEnabled)
        return manager
    }

    private fun createPeerConnectionFactory() {
        // Needs an active room and the shared EGL context; without either it returns and the
        // factory stays uninitialized. Two listeners are attached. Media changes reach the server
        // only after the active room joined and the matching local track exists. New local tracks
        // are announced under the constant id ending in 0001 once joined.
        log("createPeerConnectionFactory")
        val activeRoom = getActiveRoom()
        if (activeRoom == null) {
            log("createPeerConnectionFactory skipped: activeRoom is null")
            return
        }
        if (VideoCallPlugin.eglContext == null) {
            Timber.e("Create Peer Connection Factory impossible EGL Context is null")
            return
        }

        factory?.createFactory(VideoCallPlugin.eglContext!!)

        factory?.subscribeOnChangeMedia { changeOption ->
            val activeRoom2 = getActiveRoom() ?: return@subscribeOnChangeMedia
            if (activeRoom2.isJoined != true) {
                return@subscribeOnChangeMedia
            }
            when (changeOption.mediaType) {
                VideoCallTrackInfo.MediaType.VIDEO -> if (factory?.getVideoTrackInfo() == null) return@subscribeOnChangeMedia
                VideoCallTrackInfo.MediaType.AUDIO -> if (factory?.getAudioTrackInfo() == null) return@subscribeOnChangeMedia
            }

            activeRoom2.server?.changeMediaRequest(changeOption)
                ?.subscribeOn(Schedulers.io())
                ?.subscribe()
                ?.storeIn(requestDisposables)

        }

        factory?.subscribeOnTrackCreation { info ->
            val activeRoom3 = getActiveRoom() ?: return@subscribeOnTrackCreation
            if (activeRoom3.isJoined == true) {
                getActiveRoom()?.server?.sendCreateLocalTrack("00000000-0000-0000-0000-000000000001", info)
                    ?.subscribe()
                    ?.storeIn(requestDisposables)
            }
        }

        // Media settings are sized to the active room's member count at creation time. onJoined
        // and onMemberLeftFromRoom size them again later.
        val countMembers = activeRoom.countMembers()
        streamingController.makeMediaSettings(countMembers)

        // Turns on WebRTC native logging to debug output at INFO level for the whole process.
        Logging.enableLogToDebugOutput(Logging.Severity.LS_INFO)
    }

    private fun createRingtoneManagerIfNeeded() {
        log("createRingtoneManagerIfNeeded")

        // One manager per call. dispose releases it and sets it to null, so the next call builds a
        // new one.
        if (ringtoneManager == null) {
            ringtoneManager = RingtoneManager(
                getAppContext(),
                VideoCallPlugin.ringtoneUpdateOrchestrator
            )
        }
    }

    private fun createRoomFromCallInfo(response: CallInfoResponse, roomId: UUID?): Observable<CallRoom> {
        log("createRoomFromCallInfo: $response")
        // An error in the response fails the stream with its text. Otherwise the response room is
        // required (!!), and it is merged into the local room of that id. The stream fails with
        // "room ... not found" when that local room no longer exists.
        val error = response.error
        if (error != null) {
            return Observable.error(VideoCallException(error.toString()))
        }
        val roomData = response.room!!
        val clientRoom = getRoom(roomId) ?: return Observable.error(VideoCallException(String.format("room %s not found", roomId)))

        clientRoom.combine(roomData)
        return Observable.just(clientRoom)
    }

    private fun currentReport(): CallReport? = getActiveRoom()?.server?.report

    @SuppressLint("CheckResult")
    private fun dispose() {
        // Resets per-call fields and disposes subscriptions in place; initDisposables makes new
        // holders before the next call. Main-thread resources are then released in one action,
        // with errors ignored through onErrorComplete. Only after that action completes are the
        // rooms destroyed on io, so the factory is gone before the rooms.
        log("dispose")

        pausedState = null
        selfUuid = UUIDUtils.NIL_UUID.toString()
        fullScreenModeMemberId = null
        setMemberForSuggestMenu(null)
        pendingPermissionsToRequest.clear()
        deferredTasksAfterReceiptPermissions.clear()
        isInteractive = false
        restoreOriginalUncaughtExceptionHandler()
        originalUncaughtExceptionHandler = null
        customUncaughtExceptionHandler = null
        stopConnectionTimer()
        mediaStateChangesDisposable.clear()
        networkStateLogger.stop()
        // Touching commandSubscription here builds it if no call ever subscribed it.
        commandSubscription.unsubscribe()
        startVideoCallServiceJob?.cancel()
        startVideoCallServiceJob = null
        callConnectionDisposable.dispose()
        inviteNewMembersDisposable.dispose()
        netDisposable.dispose()
        checkNetworkAvailabilityDisposable.dispose()
        proximityStateDisposable.dispose()
        authEventDisposable.dispose()
        unsubscribeFromPwrBtnClick()
        stopSoundNotification()

        // Every pending invite timer is disposed, so none can cancel an invite after the call has
        // ended.
        inviteTimeoutDisposables.values.forEach { it.dispose() }
        inviteTimeoutDisposables.clear()
        iceConnectionFailedDisposable.dispose()

        // Освобождение ресурсов, привязанных к главному потоку, затем уничтожение комнат
        Completable.fromAction {
            backgroundCallManager?.stop()
            backgroundCallManager = null
            ringtoneManager?.stopNotification()
            ringtoneManager?.release()
            ringtoneManager = null
            isIncomingRingtoneStarted = false
            audioManager?.emergencyAudioReset()
            audioManager = null
            requestedProximitySensorEnabled = null
            requestedProximityEffectsEnabled = null
            proximitySensorNear = false
            phoneCallReceiver?.unregister()
            phoneCallReceiver = null
            phoneUnlockedReceiver?.unregister()
            phoneUnlockedReceiver = null
            streamingController.dispose()
            factory?.disposeFactory()
            factory = null
        }
            .onErrorComplete()
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    // runCatching keeps a failing destroy from reaching the error callback; the
                    // failure is only logged.
                    runCatching { rooms.destroy() }
                        .onFailure { Timber.e(it) }
                        .onFinally { log("dispose completed") }
                },
                { Timber.e(it) }
            )
    }

    override fun enableAudio(setAudioEnabled: Boolean) {
        // Queued on the executor, so the change is dropped once the call is not running or a
        // shutdown was requested.
        log("enableAudio setAudioEnabled $setAudioEnabled")
        runOnExecutor(action = Action { mediaStateManager.setAudioEnabled(setAudioEnabled) })
    }

    override fun enableVideo(setVideoEnabled: Boolean) {
        // enableVideoInternal queues once more, so the change takes effect two executor hops
        // later. A terminate between the hops drops it.
        log("enableVideo setVideoEnabled $setVideoEnabled")
        runOnExecutor(action = Action { enableVideoInternal(setVideoEnabled) })
    }

    private fun enableVideoInternal(videoEnabled: Boolean) {
        // Also called from pauseSabyVideoCall and resumeSabyVideoCall. When video is turned on in
        // a joined room, tryStartLocalVideo enables it again, but only if the factory is
        // initialized.
        log("enableVideoInternal videoEnabled: $videoEnabled")
        runOnExecutor(action = Action {
            streamingController.enableVideo(videoEnabled)
            if (videoEnabled && getActiveRoom()?.isJoined == true) {
                tryStartLocalVideo()
            }
        })
    }

    /**
     * Call when a call establish connection failed
     */
    internal fun establishConnectionFailed() {
        log("establishConnectionFailed")
        eventsSubjectWrapper.onEstablishConnectionFailed()
    }

    override fun finishActiveCall() {
        // With an active room only that room is left. terminateInternal runs only when no active
        // room exists.
        log("finishActiveCall")
        runOnExecutor(action = Action {
            val activeRoom = getActiveRoom()
            if (activeRoom != null) {
                rooms.leftRoom(activeRoom)
                return@Action
            }
            terminateInternal()
        })
    }

    internal fun getCallInfo(callType: CallType): Observable<CallRoom> {
        // Asks the room's server for call info, passing the video conference flag and document id
        // taken from the call type. The answer is merged into the local room through
        // createRoomFromCallInfo. Without a room or server the stream fails with "room ... not
        // found".
        log("getCallInfo: callType:$callType")
        val webRtcRoom = getRoom(callType.conversationId)
        val server = webRtcRoom?.server
        if (server != null) {
            return server.getCallInfo(callType.isVideoConference(), callType.docInfo?.docUUID)
                .flatMap { response: CallInfoResponse ->
                    createRoomFromCallInfo(response, callType.conversationId)
                }
        }
        return Observable.error(VideoCallException(String.format("room %s not found", callType.conversationId)))
    }

    internal fun getCallInfo(callType: CallType.IncomingMeeting): Observable<CallRoom> {
        // Unlike the general variant, this one always asks as a video conference and requires the
        // server (!!). When the response has a room, the profiles of every participant except self
        // are loaded and put in the room through CallInfoRoomFiller. Otherwise the stream fails
        // with the response error text.
        log("getCallInfo: callType:$callType")
        val room = rooms.get(callType.conversationId)
            ?: return Observable.error(
                VideoCallException(String.format("room %s not found", callType.conversationId))
            )
        val server = room.server!!
        return server.getCallInfo(true, callType.docInfo?.docUUID)
            .flatMap { response: CallInfoResponse ->
                if (response.room != null) {
                    profileLoader.getMembers(
                        callType.participantsUuids?.filter {
                            !it.toString().equals(selfUuid, ignoreCase = true)
                        }
                    ).map(CallInfoRoomFiller(room))
                } else {
                    Observable.error<CallRoom>(VideoCallException(response.error.toString()))
                }
            }
            .observeOn(Schedulers.io())
    }

    private fun holdConversation(roomToHold: CallRoom?) {
        // A null room is ignored. The room goes to HOLD and the hold counter rises. Each member is
        // marked disconnected and its connection held in the factory, and the connection under the
        // constant id ending in 0001 is removed. Old-mode SIP rooms stop there; all others send a
        // hold request with the room's session id.
        log("holdConversation roomToHold:$roomToHold")
        roomToHold?.let { room ->
            VideoCallStatService.invoke(VideoCallStatService.Event.HoldCall(room.isSipCall()))
            room.state = RoomState.HOLD
            callsHoldCount++
            room.members().forEach {
                it.setIsConnected(false)
                factory?.holdConnection(it.uuid)
            }
            factory?.remove("00000000-0000-0000-0000-000000000001")
            if (room.isSipCall() && !isNewSip()) return@let
            room.server?.holdRequest(room.sessionId)
                ?.subscribe({ }, { errorConsumer.accept(it) })
                ?.storeIn(requestDisposables)
        }
    }

    override fun holdSabyVideoCall() {
        // Holds only an active room that has joined, and only when no room is on hold yet.
        log("holdSabyVideoCall")
        runOnExecutor(false, Action {
            val activeRoom = getActiveRoom()
            if (activeRoom != null && activeRoom.isJoined == true && getHoldRoom() == null) {
                holdConversation(activeRoom)
            }
        })
    }

    private fun initDisposables() {
        // Starts a new generation first, which also clears shutdownRequested. Actions queued for
        // the previous call are dropped while new ones can run. Composite holders are cleared and
        // disposed serial holders replaced.
        log("initDisposables")
        startNewExecutionGeneration()
        requestDisposables.clear()
        executorDisposables.clear()
        mediaStateChangesDisposable.clear()
        if (inviteNewMembersDisposable.isDisposed) {
            inviteNewMembersDisposable = CompositeDisposable()
        }
        if (netDisposable.isDisposed) {
            netDisposable = SerialDisposable()
        }
        if (checkNetworkAvailabilityDisposable.isDisposed) {
            checkNetworkAvailabilityDisposable = SerialDisposable()
        }
        if (proximityStateDisposable.isDisposed) {
            proximityStateDisposable = SerialDisposable()
        }
        if (socketMessageDisposable.isDisposed) {
            socketMessageDisposable = SerialDisposable()
        }
        if (socketErrorDisposable.isDisposed) {
            socketErrorDisposable = SerialDisposable()
        }
        if (callConnectionDisposable.isDisposed) {
            callConnectionDisposable = SerialDisposable()
        }
    }

    internal fun isCurrentGeneration(generation: Int): Boolean {
        // Timers and delayed work read the generation when scheduled and compare it here. If 4 was
        // read and terminate then raised the count to 5, a firing timer gets false.
        return generation == executorGeneration.get()
    }

    private fun isNewSip(): Boolean {
        // Read fresh on every call, so different steps of one call see the current mode.
        return VideoCallPlugin.jigasiSipConnectionMonitor.value
    }

    private fun isOnline(): Boolean {
        return networkUtils.isConnected
    }

    /**
     * Можно ли проигрывать рингтон с учетом текущего состояния телефонного звонка
     */
    private fun isPossibleToPlayRingtone(): Boolean {
        // With ConnectionService support the ringtone may play in any state except OFFHOOK, so an
        // idle or ringing phone allows it. Without support only IDLE allows it. If reading the
        // phone state throws, the answer is simply whether ConnectionService is supported.
        val callState: Int
        val connectionServiceSupported: Boolean
        try {
            callState = (getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).callState
            connectionServiceSupported = VideoCallManagerImpl.isConnectionServiceSupported
        } catch (e: Throwable) {
            return VideoCallManagerImpl.isConnectionServiceSupported
        }
        if (connectionServiceSupported) {
            return callState != TelephonyManager.CALL_STATE_OFFHOOK
        }
        return callState == TelephonyManager.CALL_STATE_IDLE
    }

    override fun joinToRoom(roomForJoin: CallRoom) {
        // allowDuringShutdown=true lets the join run after a shutdown request, as long as the
        // generation is unchanged. The native factory is created first when it is not initialized
        // yet.
        log("joinToRoom roomForJoin: $roomForJoin")
        runOnExecutor(true, Action {
            if (!factory.isNotNullAndInitialized()) {
                createPeerConnectionFactory()
            }
            performJoin(roomForJoin)
        })
    }

    private fun loadMembers(callType: CallType): Observable<List<Member>> {
        // Company and unknown-user SIP calls build their single member locally, without loading.
        // Other SIP calls load profiles and then apply the called-name and SIP-phone steps. All
        // other types only load profiles with phone numbers.
        log("loadMembers calltype: $callType")
        val attendants = callType.membersToInvite()
        val loadFunc: (List<PersonCallData>) -> Observable<List<Member>> = ::loadMembersWithPhoneNumbers
        return when {
            callType is CallType.OutgoingVideo -> loadFunc(attendants)
            // Company and unknown-user SIP calls skip loading.
            callType is CallType.OutgoingSIP && callType.isCompany -> Observable.just(listOf(with(MemberUtils) { callType.asCompany() }))
            callType is CallType.OutgoingSIP && callType.isUnknownUser -> Observable.just(listOf(with(MemberUtils) { callType.createFakeUser() }))
            callType is CallType.OutgoingSIP -> loadFunc(attendants)
                    .map(LoadMembersCalledName(callType))
                    .doOnNext(LoadMembersSipPhone(callType))
            else -> loadFunc(attendants)
        }
    }

    /**
     * Функция для загрузки данных о содеринке
     * @param personsCallData данные полученные сервером
     * @return список участников о которых переданны данные
     */
    private fun loadMembersWithPhoneNumbers(
        personsCallData: List<PersonCallData>,
    ): Observable<List<Member>> {
        // A GET_PROFILE_INFO report event is opened before loading, and the handlers close it on
        // the first list or on error. Without an active room both report and event are null.
        log("loadMembers personsCallData: $personsCallData")
        val report = currentReport()
        val event = report?.newEvent(ReportEventType.GET_PROFILE_INFO)
        return profileLoader.getMembersWithPhoneNumbers(personsCallData)
            .doOnNext(LoadMembersWithPhoneNumbersClose(report, event))
            .doOnError(LoadMembersWithPhoneNumbersError(report, event))
    }

    internal fun log(message: String) {
        // Every client log line goes through Timber at debug level with the same prefix.
        Timber.d("TAG: $message")
    }

    /**
     * Создание фабрики видео потоков для сервера
     * @param server сервер для подключения
     */
    private fun makeFactory(server: RtcServer?) {
        // The new Factory gets the current mediaStateManager, the error handler, the room server,
        // and this client through a WeakReference only. It starts with the streaming controller's
        // current media settings.
        factory = Factory(
            getAppContext(),
            mediaStateManager,
            WeakReference(this),
            errorConsumer,
            server,
        ).apply {
            applyMediaSettings(streamingController.changeStreamingFlow.value.mediaSettings)
        }
    }

    /**
     * Логгирование информации о сети
     * @param report репоритер для логирования
     */
    private fun logNetworkInfo(report: CallReport?) {
        // A null report skips logging. Online writes a NETWORK_INFORMATION event with the network
        // name. Offline writes a warning event with the name plus warning=offline.
        val reporter = report ?: return

        val info: String = networkUtils.currentNetworkName
        val data = HashMap<String, Any?>().apply { put("info", info) }
        if (isOnline()) {
            reporter.newEvent(ReportEventType.NETWORK_INFORMATION, content = data)
        } else {
            data["warning"] = "offline"
            reporter.newWarningEvent(data)
        }
    }

    /**
     * Создание аудио контроллера и применение запрошенных настроек датчика приближения
     */
    private fun makeAudioManager() {
        // Создаем аудио менеджер для управления состояния звука
        audioManager = AudioManager(
            getAppContext(),
            mediaStateManager,
            VideoCallManagerImpl.getInstance().getTelecomConnectionProvider()
        ).init()
        // Requests made before this manager existed are replayed. The sensor request goes through
        // setAudioManagerSensorEnabled so its proximity subscription is set up too.
        requestedProximityEffectsEnabled?.let { audioManager?.setProximityEffectsEnabled(it) }
        requestedProximitySensorEnabled?.let { setAudioManagerSensorEnabled(it) }
    }

    /**
     * Регистрация телефонного ресивера, если ConnectionService не поддерживается
     */
    private fun makePhoneCallReceiverIfNeed() {
        // Without ConnectionService support, phone calls are watched by a broadcast receiver that
        // reports to this client.
        if (!VideoCallManagerImpl.isConnectionServiceSupported) {
            phoneCallReceiver = PhonecallReceiver().apply {
                registerIfNeeded(getAppContext(), this@WebRtcClient)
            }
        }
    }

    /**
     * Получение треков участников через фабрику
     * @return треки или null, если фабрики нет
     */
    private fun List<Member>.mapTracks(): List<TrackHolder>? {
        // Null without a factory; getRemoteVideoTracks turns that into an empty list.
        return factory?.getTracks(this)
    }

    /**
     * Создание серверного соединения
     * @return подписка на открытие канала
     */
    private fun openServerChanel(): Observable<Boolean> {
        // Opens the shared RtcServer channel and tracks it with an OPEN_SOCKET event on the active
        // room's report. Each emitted value subscribes to socket messages and closes the event
        // with opened set to that value. An error closes the event as ERROR. Downstream work runs
        // on io.
        log("openServerChanel")
        val report = getActiveRoom()?.server?.report
        val event = report?.newEvent(ReportEventType.OPEN_SOCKET)

        return RtcServer.openChanel(
            controller.get(),
            networkUtils,
            errorConsumer
        )
        .doOnError {
            if (event != null) {
                report?.close(event, errorType = EventErrorType.ERROR)
            }
        }
        .doOnNext {
            subscribeToMessages()

            if (event != null) {
                val data = HashMap<String, Any?>().apply { put("opened", it) }
                report?.close(event, data, EventErrorType.NO_ERROR)
            }
        }
        .observeOn(Schedulers.io())
    }

    /**
     * Проверка сетевого подключния
     * @return подписка с исходом
     */
    private fun networkAvailabilityRequest(): Single<Boolean> {
        // The check runs at subscription time. A call that is not running fails with
        // "isNotRunning", offline fails with the no-internet type name, and online succeeds with
        // true. A retry subscribes again, so the check is done again.
        log("networkAvailabilityRequest")

        return Single.create<Boolean>{ emitter ->
            if (isNotRunning()) {
                emitter.onError(VideoCallException("isNotRunning"))
                return@create
            }

            if (isOnline()) {
                emitter.onSuccess(true)
            } else {
                emitter.onError(
                    VideoCallException(
                        LoadDataException.Type.NO_INTERNET_CONNECTION.toString()
                    )
                )
            }
        }.observeOn(Schedulers.io())
    }

    /**
     * Исходящий вызов: подключение к встрече или к простому звонку
     */
    private fun makeOutgoingCall(callType: CallType) {
        log("makeOutgoingCall: callType:$callType")
        // Meetings open the socket and join directly. Every other outgoing type loads its members
        // first.
        when (callType) {
            is CallType.OutgoingMeeting -> {
                connectToMeetingCall(callType)
            }
            else -> {
                connectToOutgoingSimpleCall(callType)
            }
        }
    }

    private fun logCancel(reason: RtcCancelMsg.CancelReason?) {
        // Nothing is logged without an active room report. The reason name goes into a CANCEL
        // event.
        val report = getActiveRoom()?.server?.report ?: return
        val data = HashMap<String, Any?>().apply { put("reason", reason?.reasonName ?: "") }
        report.newEvent(ReportEventType.CANCEL, content = data)
    }

    private fun logReject(roomId: UUID?, method: String) {
        // The method text says where the reject came from and is stored as the reject reason.
        val report = getRoom(roomId)?.server?.report ?: return
        val data = HashMap<String, Any?>().apply { put("reason", method) }
        report.newEvent(ReportEventType.REJECT, content = data)
    }

    private fun logSelfInfo(report: CallReport?) {
        // A member for self is built from the account's name and surname, each blank when missing.
        // It is reported together with the network info.
        if (report == null) return
        val selfMember = MemberUtils.fromData(
            selfUuid,
            loginInterface.currentAccount?.userName ?: "",
            loginInterface.currentAccount?.userSurname ?: ""
        )
        report.reportConversationMember(selfMember.uuid)
        report.reportUserInfo(selfMember)
        logNetworkInfo(report)
    }

    /**
     * Смена ограниченного режима: пересчет настроек медиа и уведомление подписчиков
     */
    private fun onChangeLimitedModeState(isLimitedModeON: Boolean) {
        // Settings are sized to the active room's member count, or to 0 without a room.
        log("onChangeLimitedModeState $isLimitedModeON")
        val membersCount = getActiveRoom()?.countMembers() ?: 0
        streamingController.makeMediaSettings(membersCount)
        eventsSubjectWrapper.onChangeOwnLimitedMode(isLimitedModeON)
    }

    /**
     * Смена состояния своего микрофона
     */
    private fun onChangeMediaAudio(isAudioEnabled: Boolean, hasError: Boolean) {
        // The factory gets mediaStateManager.isAudioEnabled, read when the event is handled, while
        // the UI event carries the emitted value. An error flag adds a separate audio error event
        // first.
        log("onChangeMediaAudio $isAudioEnabled")
        factory?.localAudioEnabledChanged(mediaStateManager.isAudioEnabled)
        if (hasError) {
            eventsSubjectWrapper.onAudioError()
        }
        eventsSubjectWrapper.onChangeOwnAudioState(isAudioEnabled)
    }

    /**
     * Обработка смены состояния клиента
     * @param newState новое состояние клиента
     */
    private fun onClientStateSwitched(newState: CallState) {
        // Runs under setClientState's lock after the state has changed. The background manager is
        // created on the first dial or incoming notification, and timers are reset for the new
        // state. Connecting states stop the power button watch and the ringtone and announce the
        // accept. SPEAKING clears the suggest menu.
        log("onClientStateSwitched: newState:$newState")
        if (backgroundCallManager == null &&
            listOf(CallState.OUTGOING_DIAL_TO_USER, CallState.INCOMING_SHOW_NOTIFICATION).contains(newState)
        ) {
            backgroundCallManager = BackgroundCallManager(getAppContext())
        }

        setupConnectionTimer(newState)
        when (newState) {
            CallState.SPEAKING -> updateVisibleSuggestMenu()
            CallState.INCOMING_CONNECTING_TO_USER,
            CallState.OUTGOING_CONNECTING_TO_USER -> {
                unsubscribeFromPwrBtnClick()
                stopSoundNotification()
                eventsSubjectWrapper.onOutgoingCallAccepted()
            }
            else -> writeLog("$newState")
        }
    }

    /**
     * Изменение состояния датчика приближения, пока звонок активен
     */
    internal fun onProximityStateChanged(isSensorInNearState: Boolean) {
        log("onProximityStateChanged $isSensorInNearState")
        // Readings that arrive while the call is not running are ignored. Turning far also
        // notifies the UI.
        if (!isNotRunning()) {
            proximitySensorNear = isSensorInNearState
            applyProximityToVideo()
            if (!isSensorInNearState) {
                eventsSubjectWrapper.onDeviceProximityStateBecomeFar()
            }
        }
    }

    /**
     * Установлено соединение с участником: переходим в разговор при первом подключении
     */
    private fun onRtcConnected(memberId: String, room: CallRoom) {
        // The member's invite timer and any ICE failure countdown are cleared first. A missing or
        // already connected member stops the method, so repeated connect callbacks do nothing. The
        // first connection that moves the client into SPEAKING plays the start sound and switches
        // audio to communication mode.
        log("onRtcConnected")
        clearInviteTimeout(memberId)
        iceConnectionFailedDisposable.dispose()
        // Only SIP rooms that are not outgoing SIP are marked SIP-connected here.
        if (room.isSipCall() && !room.isOutgoingSipCall()) {
            room.isSipConnected = true
        }
        val member = room.get(memberId)
        if (member == null || member.isConnected) {
            return
        }
        member.setIsConnected(true)
        val state = CallState.SPEAKING
        if (callState != state) {
            createRingtoneManagerIfNeeded()
            playBecomeSpeakingSound()
            setClientState(state)
            audioManager?.switchToInCommunicationMode()
        }
        eventsSubjectWrapper.onMemberConnected(member)
    }

    /**
     * Одиночное нажатие кнопки питания: при выключенном экране глушит входящий звонок
     */
    private fun onSinglePwrClick(isScreenOn: Boolean) {
        log("onSinglePwrClick")
        // Only a click with the screen off during the incoming notification counts. It silences
        // the ringtone and remembers the click for shouldProcessOnPwrButtonClick.
        if (!isScreenOn && callState == CallState.INCOMING_SHOW_NOTIFICATION) {
            isPwrButtonClickedOnIncomingCall = true
            isIncomingRingtoneStarted = false
            ringtoneManager?.stopNotification()
        }
    }

    /**
     * Переключение громкой связи и уведомление о выбранном аудио устройстве
     */
    private fun onSpeakerStateChanged(isSpeakerOn: Boolean) {
        // Nothing happens without an AudioManager. Otherwise the output device is switched and the
        // selected device is published.
        log("onSpeakerStateChanged $isSpeakerOn")
        audioManager?.let { manager ->
            manager.updateOutputAudioDevice(isSpeakerOn)
            eventsSubjectWrapper.onChangeOutputAudioDevice(manager.selectedAudioDevice!!)
        }
    }

    private fun onSwitchCamera(usedCamera: CameraType) {
        log("onSwitchCamera")
        eventsSubjectWrapper.onSwitchCamera(usedCamera = usedCamera)
    }

    private fun onVideoEnableChanged(isVideoEnabled: Boolean) {
        log("onChangeMediaVideo isVideoEnabled $isVideoEnabled")
        eventsSubjectWrapper.onChangeOwnVideoState(isVideoEnabled)
    }

    /**
     * For START_CALL, sendInvite chooses between a phone invite, a SIP invite and a plain invite;
     * ADD_MEMBER always sends a plain invite.
     */
    enum class InviteReason {
        START_CALL, ADD_MEMBER
    }

    private fun performCall(roomId: UUID, invitedMembers: List<Member>) {
        // A meeting with document info first asks the server for meeting info as two UUIDs. A
        // meeting without it joins the current room. Other calls need at least one invitee or
        // throw VideoCallException inside the subscriber. Their invitees are marked waiting when
        // no biddenId is set, added when new and reported, and then the room is joined.
        log("performCall roomId: $roomId")
        var responeSubject: Observable<Pair<UUID, UUID>>?

        getRoom(roomId)?.let { room ->
            if (room.callType is CallType.OutgoingMeeting) {
                val outgoingCallType = room.callType as CallType.OutgoingMeeting
                responeSubject =
                    outgoingCallType.docInfo?.let {
                        room.server?.getMeetingInfo(
                            outgoingCallType.conversationId,
                            it.docUUID
                        )
                    }
                // When responeSubject is null, because there is no document info or no server, the
                // elvis falls back to joining the current room as a meeting.
                responeSubject?.let {
                    it.subscribe({ pair ->
                        when {
                            // Both ids must differ from NIL. For example, two real ids create a
                            // room from a copy of the call type and join it; NIL in either place
                            // reports OTHER_ERROR and leaves the locally created room.
                            pair.first != UUIDUtils.NIL_UUID && pair.second != UUIDUtils.NIL_UUID -> {
                                val originCallType: CallType =
                                    outgoingCallType.createCopy(
                                        pair.first,
                                        pair.second
                                    )

                                val meetingRoom = rooms.createRoom(
                                    originCallType,
                                    selfUuid,
                                    RoomState.ACTIVE
                                )
                                //в случае когда join произошел в другую комнату
                                if (roomId != meetingRoom.uuid) {
                                    rooms.leftRoom(
                                        room = room,
                                        reason = RtcServer.LeftRequestReason.CHANGE_ROOM
                                    )
                                }
                                performJoinMeeting(meetingRoom)
                            }
                            else -> {
                                eventsSubjectWrapper.onJoinFailed(JoinResponse.Error.OTHER_ERROR)
                                //лив из комнаты создавшейся с локальным uuid
                                rooms.leftRoom(room)
                            }
                        }
                    }, errorConsumer)?.storeIn(requestDisposables)
                } ?: performJoinMeeting(room)
            } else {
                if (invitedMembers.isEmpty()) {
                    throw VideoCallException("IllegalArgument")
                }

                val biddenId: String? =
                    if (room.callType is CallType.OutgoingVideo)
                        (room.callType as CallType.OutgoingVideo).biddenId
                    else null
                invitedMembers.forEach { member ->
                    //если это видео звонок и указан идентификатор инициатора звонка
                    //то все приглашаемыи пользователи будут автоматически приняты
                    //иначе, если звонок голосовой, то приглашаемые не подтвердили приглашение
                    if (biddenId == null || biddenId.isBlank()) {
                        member.waitingForInvite = true // проставляем инвайтнутых как ждущих
                        member.bidden = selfUuid
                    }
                    if (!room.contains(member.uuid)) {
                        room.addMember(member)
                    }
                    room.server?.report?.reportConversationMember(member.uuid)
                }
                performJoin(room)
            }
        }
    }

    private fun performInvite(invitedMember: Member, room: CallRoom?) {
        // Inviting yourself reports CALL_ONESELF and stops, and a member already in the room is
        // ignored. The room must not be null (!!). The member gets self as inviter and is added
        // and reported before the invite is sent.
        log("performInvite invitedMember: $invitedMember")

        if (invitedMember.uuid.equals(selfUuid, true)) {
            eventsSubjectWrapper.onInvite(invitedMember, RtcOnInviteMsg.InviteError.CALL_ONESELF)
            return
        }

        if (room!!.contains(invitedMember.uuid)) {
            return
        }
        invitedMember.bidden = selfUuid
        room.addMember(invitedMember)
        room.server?.report?.reportConversationMember(invitedMember.uuid)
        sendInvite(room, invitedMember, InviteReason.ADD_MEMBER)
    }

    internal fun performJoin(roomForJoin: CallRoom) {
        // Meetings join and then accept participation for the document. Outgoing calls in new SIP
        // mode use performJoinVideoCall, and every other call uses performJoinVideoOrSipCALL.
        log("performJoin")
        when {
            roomForJoin.isMeeting() -> {
                performJoinMeeting(roomForJoin)
                sendAcceptMeetingParticipate(roomForJoin.getDocInfo()?.docUUID)
            }
            // новая телефония, исходящий
            isNewSip() && roomForJoin.callType.isOutgoing() -> performJoinVideoCall(roomForJoin)
            else -> performJoinVideoOrSipCALL(roomForJoin)
        }
    }

    private fun performJoinMeeting(room: CallRoom) {
        // A new lowercase random session id is made for each join, and factory!! needs makeFactory
        // to have run. The join request and a profile load are zipped, so the handler runs once
        // both have answered. On success the room's report and server channel are switched in and
        // a Jitsi peer connection is built with the returned ICE servers. The room is then marked
        // joined, members merged, device policy applied and the state set to SPEAKING.
        log("performJoinMeeting $room")
        fullScreenModeMemberId = null
        room.sessionId = UUID.randomUUID().toString().lowercase(Locale.ROOT)
        createLocalMediaStreamTracks()
        logSelfInfo(room.server!!.report)
        val joinResponse = Observable.zip(
            room.server!!.joinRequest(
                room.makeJoinDataForMeeting(
                    selfUuid,
                    factory!!.getAudioTrackInfo(),
                    factory!!.getVideoTrackInfo()
                ), room.callType.isOutgoing()
            ),
            profileLoader.getMembers(emptyList<UUID>().filterNot { it.toString().equals(selfUuid, true) }),// не нужно получать профиль себя
            BiFunction<JoinResponse, List<Member>, Unit> { joinResponse, membersWithProfile ->
                log("joinResponse: $joinResponse")
                if (isNotRunning()) {
                    return@BiFunction
                }
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    //лив из комнаты после неуспешного join
                    rooms.leftRoom(room)
                    return@BiFunction
                }
                streamingController.changeReportService(room.server!!.report)
                factory?.updateServerChanel(room.server!!)
                factory!!.createJitsiPeerConnection(
                    room.uuid,
                    joinResponse.iceServers,
                    room.server!!,
                    room.sessionId
                )
                rooms.setJoined(room.uuid, true)
                if (streamingController.isStreaming() && factory?.localVideoTrack != null) {
                    eventsSubjectWrapper.onChangeOwnVideoState(true)
                }
                room.combineMembers(joinResponse.members)
                //доставляем state по устройствам
                streamingController.changeVideoDevicePolicy(isVideoAllowedByModerator = room.devicePolicyState.hasVideoEnabled)
                mediaStateManager.updateDevicePolicy(policyState = room.devicePolicyState)
                log("room: $room")
                setClientState(CallState.SPEAKING)
                eventsSubjectWrapper.updateActiveRoom(room)
                // уведомляем, что коллекция с состоянием устройств обновилась
                eventsSubjectWrapper.devicePolicyHasUpdated()
            }
        )
        // The room counts as not joined from subscription until a successful answer. Any stream
        // error goes through processJoinError.
        joinResponse.doOnSubscribe { rooms.setJoined(room.uuid, false) }
            .observeOn(Schedulers.io())
            .subscribe({ }, {
                processJoinError(it, room.uuid)
            }).storeIn(requestDisposables)
    }

    private fun performJoinVideoCall(room: CallRoom) {
        // Unlike the meeting path, the peer connection is created before the join with no ICE
        // servers, and the response's servers are set on it by id afterwards. Outgoing calls send
        // all current member ids as callees and mark themselves active; incoming rooms are active
        // only when hasActiveConversation is set.
        log("performJoinVideoCall")
        fullScreenModeMemberId = null
        val selfUuid = selfUuid
        room.sessionId = UUID.randomUUID().toString().lowercase()
        createLocalMediaStreamTracks()
        val server = room.server.notNull()
        logSelfInfo(server.report)
        val outgoing = room.callType.isOutgoing()
        var isActive = room.callType.isOutgoing()
        if (!isActive && room.hasActiveConversation) {
            isActive = true
        }
        val callees =
            if (room.callType.isOutgoing()) room.members()
                .map { it.uuid }.toTypedArray() else arrayOf()
        val joinData = RtcServer.JoinData(
            selfUuid,
            isActive,
            callees,
            true,
            room.sessionId,
            null,
            room.getBidden()?.uuid,
            factory?.getAudioTrackInfo(),
            factory?.getVideoTrackInfo(),
            room.getDocInfo()
        )

        val peerConnectionId =
            factory!!.createJitsiPeerConnection(room.uuid, emptyList(), server, room.sessionId)
                .id

        if (streamingController.isStreaming() && factory?.localVideoTrack != null) {
            eventsSubjectWrapper.onChangeOwnVideoState(true)
        }

        val joinRequest = server.joinRequest(joinData, outgoing)
        val disposable = joinRequest
            .doOnSubscribe { rooms.setJoined(room.uuid, false) }
            .observeOn(Schedulers.io())
            .subscribe({ joinResponse: JoinResponse ->
                if (isNotRunning()) return@subscribe
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    rooms.leftRoom(room)
                    return@subscribe
                }
                streamingController.changeReportService(server.report)
                factory?.updateServerChanel(server)
                factory?.get(peerConnectionId)?.setIceServers(joinResponse.iceServers)
                var updateRoom = true
                val responseRoom = joinResponse.room
                // The room's call type is replaced only when the response's call type is a video
                // conference or carries document info. A plain video call response without a
                // document keeps the local call type.
                if ((responseRoom == null
                            || responseRoom.callType == null
                            || !responseRoom.callType!!.isVideoConference())
                    && responseRoom?.callType?.docInfo == null
                ) {
                    updateRoom = false
                }
                if (updateRoom)
                    room.callType = responseRoom!!.callType!!
                // A new room only plays the dial tone while dialing. An existing room merges the
                // response members, fails with "room.isEmpty" when none remain, and moves to
                // OUTGOING_CONNECTING_TO_USER.
                if (room.isNewRoom) {

                    if (callState == CallState.OUTGOING_DIAL_TO_USER) {
                        createRingtoneManagerIfNeeded()
                        playDialTone()
                    }
                } else {
                    room.combineMembers(joinResponse.members)
                    if (room.isEmpty()) {
                        eventsSubjectWrapper.onJoinFailed(
                            JoinResponse.Error.OTHER_ERROR.setErrorMessage("room.isEmpty")
                        )
                        rooms.leftRoom(room)
                        return@subscribe
                    }
                    getActiveRoom()?.let { eventsSubjectWrapper.updateActiveRoom(it) }
                    setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
                }
                rooms.setJoined(room.uuid, true)
                streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)

                // A waiting member is cleared when the server already lists them; otherwise they
                // are invited now with START_CALL.
                room.members()
                    .filter { obj: Member -> obj.waitingForInvite }
                    .forEach { member: Member ->
                        if (joinResponse.members.containsKey(member.uuid))
                            member.waitingForInvite = false
                        else {
                            sendInvite(room, member, InviteReason.START_CALL)
                        }
                    }
                mediaStateManager.updateDevicePolicy(room.devicePolicyState)
                eventsSubjectWrapper.devicePolicyHasUpdated()

            }) { throwable: Throwable ->
                processJoinError(
                    throwable, room.uuid
                )
            }
        disposable.storeIn(requestDisposables)
    }

    private fun performJoinVideoOrSipCALL(room: CallRoom) {
        // Handles the answer like performJoinVideoCall, with some differences. The peer id comes
        // from makePeerIdForCall, and joined is cleared before the request rather than on
        // subscribe. Waiting members are invited before the call type is updated, SIP rooms skip
        // the dial tone, and an existing room also sets the streaming SIP flag.
        log("performJoinVideoOrSipCALL")
        fullScreenModeMemberId = null
        room.sessionId = UUID.randomUUID().toString().lowercase()
        createLocalMediaStreamTracks()
        val server = room.server.notNull()
        logSelfInfo(server.report)
        val outgoing = room.callType.isOutgoing()
        val joinData = room.makeJoinDataForCall(
            selfUuid,
            factory?.getAudioTrackInfo(),
            factory?.getVideoTrackInfo()
        )
        val peerConnectionId = room.makePeerIdForCall(getActiveRoom(), factory)
        rooms.setJoined(room.uuid, false)
        val request = server.joinRequest(joinData, outgoing)
        request.observeOn(Schedulers.io())
            ?.subscribe({ joinResponse: JoinResponse ->
                if (isNotRunning()) return@subscribe
                if (joinResponse.error != null) {
                    eventsSubjectWrapper.onJoinFailed(joinResponse.error)
                    rooms.leftRoom(room)
                    return@subscribe
                }
                streamingController.changeReportService(server.report)
                factory?.updateServerChanel(server)
                factory?.get(peerConnectionId)?.setIceServers(joinResponse.iceServers)
                room.members()
                    .filter { obj: Member -> obj.waitingForInvite }
                    .forEach { member: Member ->
                        if (joinResponse.members.containsKey(member.uuid))
                            member.waitingForInvite = false
                        else {
                            sendInvite(room, member, InviteReason.START_CALL)
                        }
                    }
                var updateRoom = true
                val responseRoom = joinResponse.room
                if ((responseRoom == null
                            || responseRoom.callType == null
                            || !responseRoom.callType!!.isVideoConference())
                    && responseRoom?.callType?.docInfo == null
                ) {
                    updateRoom = false
                }
                if (updateRoom)
                    room.callType = responseRoom!!.callType!!
                if (room.isNewRoom) {
                    if (!room.isSipCall()
                        && callState == CallState.OUTGOING_DIAL_TO_USER
                    ) {
                        createRingtoneManagerIfNeeded()
                        playDialTone()
                    }

                } else {
                    room.combineMembers(joinResponse.members)
                    if (room.isEmpty()) {
                        eventsSubjectWrapper.onJoinFailed(
                            JoinResponse.Error.OTHER_ERROR.setErrorMessage("room.isEmpty")
                        )
                        rooms.leftRoom(room)
                        return@subscribe
                    }
                    streamingController.setIsSipCallType(room.isSipCall())
                    getActiveRoom()?.let { eventsSubjectWrapper.updateActiveRoom(it) }
                    setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
                }

                rooms.setJoined(room.uuid, true)
                streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)
                mediaStateManager.updateDevicePolicy(room.devicePolicyState)
                eventsSubjectWrapper.devicePolicyHasUpdated()
            }
            ) { throwable: Throwable ->
                processJoinError(
                    throwable, room.uuid
                )
            }?.storeIn(requestDisposables)
    }

    private fun processInternetStateChanged(isConnected: Boolean) {
        // getActiveRoom()!! expects a running call to have an active room. Losing the network
        // closes the socket and starts the retry loop, which reopens the socket on success;
        // regaining the network only notifies the UI.
        log("processInternetStateChanged $isConnected")
        if (isNotRunning()) return
        val activeRoom = getActiveRoom()!!

        val server = activeRoom.server
        logNetworkInfo(server?.report)

        if (isConnected) {
            eventsSubjectWrapper.onInternetConnectionSuccess()
        } else {
            writeLog("Network Disconnected. Waiting for establish connection.")
            eventsSubjectWrapper.onInternetConnectionLost()
            closeSocket()
            checkNetworkAvailabilityWithRetry()
        }
    }

    private fun playBecomeSpeakingSound() {
        log("playBecomeSpeakingSound")
        // These three sound helpers do nothing until createRingtoneManagerIfNeeded has run.
        ringtoneManager?.playStartCallAndStop()
    }

    private fun playDialTone() {
        log("playDialTone")
        ringtoneManager?.playDial()
    }

    private fun playRingtone() {
        log("playRingtone")
        ringtoneManager?.playRingtone()
    }

    private fun processJoinError(throwable: Throwable, roomId: UUID) {
        // Ignored once the call is not running. Otherwise the error text is logged as a warning,
        // the room is marked not joined, OTHER_ERROR is reported and the room is left.
        log("processJoinError $throwable")
        if (isNotRunning())
            return

        getActiveRoom()?.server?.report?.newWarningEvent(hashMapOf("ERROR" to AppRTCUtils.throwableToString(throwable)))
        rooms.setJoined(roomId, false)
        eventsSubjectWrapper.onJoinFailed(JoinResponse.Error.OTHER_ERROR)
        rooms.leftRoom(roomId)
    }

    private fun processMessage(msg: SocketMessage) {
        // Messages that are not call messages are ignored. Messages whose room is unknown are
        // dropped, except CHANGE_ROOM and PING, which are processed without a room. Each kept
        // message is logged to its room's report and then processed with this client as handler.
        if (isNotRunning()) return
        if (RtcMessageBase.isVideoCallMessage(msg)) {
            log("processMessage $msg")
            val receivedMsg = RtcMessageBase.createMessage(msg)
            receivedMsg?.let {
                val room = getRoom(it.roomId)
                val isRoomlessProtocolMsg = it.msgType in setOf(MessageType.CHANGE_ROOM, MessageType.PING)
                if (room == null && !isRoomlessProtocolMsg) {
                    log("skip message: room not found for roomId=${it.roomId}")
                    return
                }
                room?.server?.report?.newEvent(ReportEventType.MESSAGE_RECEIVED, content = msg.message)
                receivedMsg.process(this)
            }
        }
    }

    private fun receiveExistingRoom(callConfig: CallType.Incoming): Observable<CallRoom> {
        log("receiveExistingRoom callConfig:$callConfig")
        // An open channel is reused rather than opened again. Each room received through
        // ExistingRoomReceiver sets the streaming SIP flag and becomes the active room for the UI.
        return (if (RtcServer.isOpened()) Observable.just(true) else openServerChanel())
                .flatMap(ExistingRoomReceiver(callConfig, this))
                .doOnNext { existingRoom ->
                    streamingController.setIsSipCallType(existingRoom.isSipCall())
                    eventsSubjectWrapper.updateActiveRoom(existingRoom)
                }
    }

    private fun registerNetStateChanges() {
        // skip(1) drops the first emitted value and distinctUntilChanged drops repeats. Emissions
        // true, true, false, true are handled as true, false, true.
        log("registerNetStateChanges")
        networkUtils
            .networkStateObservable()
            .skip(1)
            .distinctUntilChanged()
            .doOnNext { processInternetStateChanged(it) }
            .subscribe({ },
                errorConsumer)
            .storeIn(netDisposable)
    }

    private fun rejectIncomingCallAction(client : WebRtcClient, roomId : UUID, logTag : String?) {
        // Five caller frames are logged as the reject source. Then the sound stops, the pending
        // event is closed, the reject is sent with logTag as its message, and the room is left.
        // Unless the call stopped or a parallel call remains, the state goes back to SPEAKING and
        // the UI gets the active room.
        client.logReject(roomId, "reject_from_method_${AppRTCUtils.getCallerMethods(5)}")

        client.stopSoundNotification()
        client.getRoom(roomId)?.let { room ->
            VideoCallStatService.invoke(VideoCallStatService.Event.RejectCall(room.isSipCall()))
            client.waitingForActionPendingEvent?.let { pendingEvent ->
                room.server?.report?.closePendingEvent(pendingEvent)
                client.waitingForActionPendingEvent = null
            }
            room.server?.rejectRequest(logTag, room.isMeeting(), room.getDocInfo()?.docUUID)
                    ?.subscribe(Functions.emptyConsumer(), client.errorConsumer)
                    ?.storeIn(client.requestDisposables)
        }
        client.rooms.leftRoom(roomId)
        if (client.isNotRunning() || client.getParallelCall() != null) return
        client.setClientState(CallState.SPEAKING)
        client.getActiveRoom()?.let { client.eventsSubjectWrapper.updateActiveRoom(it) }
    }

    private fun requestShutdownExecutionGeneration() {
        // Raising the generation invalidates every queued action and timer, and clearing
        // executorDisposables disposes the actions not yet started. Actions scheduled after this
        // with allowDuringShutdown still run, because they read the new generation.
        shutdownRequested = true
        executorGeneration.incrementAndGet()
        executorDisposables.clear()
    }

    private fun runOnExecutor(
        allowDuringShutdown: Boolean = false,
        action: Action
    ) {
        // If generation 7 is read here and terminate raises it to 8 before the io thread runs the
        // action, the action is skipped. Errors thrown by the action go to errorConsumer.
        val generation = executorGeneration.get()
        Completable
                .fromAction {
                    // Actions scheduled before a shutdown request are skipped
                    if (generation == executorGeneration.get() && (allowDuringShutdown || !shutdownRequested && !isNotRunning())) {
                        action.run()
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(Functions.EMPTY_ACTION, errorConsumer)
                .storeIn(executorDisposables)
    }

    private fun scheduleInviteTimeout(room: CallRoom, memberUuid : String) {
        // Replaces any earlier timer for the member. After 60 seconds the invite is cancelled
        // unless a newer generation started; the generation is checked in the filter and again
        // before cancelling. onRtcConnected and an error answer in onInviteResponse clear the
        // timer earlier.
        val generation = executorGeneration.get()
        clearInviteTimeout(memberUuid)
        inviteTimeoutDisposables[memberUuid] = Observable.timer(INVITE_TIME_LIMIT, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isCurrentGeneration(generation) }
                .subscribe(
                        { if (isCurrentGeneration(generation)) cancelInvite(room, memberUuid) },
                        { }
                )
    }

    private fun sendAccept(client : WebRtcClient, isVideoCall: Boolean, room: CallRoom) {
        // Video and speaker policy are set before accepting. With an AudioManager, its
        // incoming-accept policy decides; without one, the speaker is turned on for video calls
        // only.
        client.streamingController.enableVideo(isVideoCall)

        client.audioManager?.let {
            it.applyIncomingAcceptAudioPolicy(isVideoCall)
        } ?: run {
            client.mediaStateManager.setSpeakerModeOn(isVideoCall)
        }

        client.acceptCall(room, isVideoCall)
    }

    private fun sendAcceptMeetingParticipate(meetingId: UUID?) {
        // A null meeting id sends nothing; otherwise the controller is told on the executor.
        log("sendAcceptMeetingParticipate meetingId:$meetingId")
        meetingId?.let {
            runOnExecutor { controller.get().acceptMeeting(meetingId) }
        }
    }

    private fun sendInvite(room: CallRoom, invitedMember: Member, inviteReason: InviteReason) {
        // Opens an INVITE report event addressed to the member and remembers it as the pending
        // invite. Its id goes with the request, or NIL when there is no report. Success starts the
        // 60 second timer and clears the waiting flag. Failure, while the call runs, is handled as
        // a NETWORK_ERROR answer.
        log("sendInvite room: $room")
        val callEvent: ReportEvent? = room.server?.report?.newEvent(ReportEventType.INVITE, dst = invitedMember.uuid)
        val requestUUID = callEvent?.id
        if (callEvent != null) {
            invitePendingEvent = requestUUID
        }
        val inviteResponse = when (inviteReason) {
            InviteReason.START_CALL -> {
                // An outgoing SIP room sends a phone invite in new SIP mode and a SIP invite
                // otherwise; any other room sends a plain invite.
                room.asOutgoingSip()?.let { sipCallInfo ->
                    if (isNewSip())
                        room.server?.phoneInviteRequest(sipCallInfo.sipPhoneNumber, invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
                    else
                        room.server?.sipInviteRequest(invitedMember.uuid, requestUUID
                                ?: UUIDUtils.NIL_UUID, sipCallInfo.sipPhoneNumber, sipCallInfo.isCompany)
                } ?: run {
                    room.server?.inviteRequest(invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
                }
            }
            InviteReason.ADD_MEMBER -> {
                room.server?.inviteRequest(invitedMember.uuid, requestUUID ?: UUIDUtils.NIL_UUID)
            }
        }
        inviteResponse
            ?.observeOn(Schedulers.io())
            ?.also {
                it.subscribe(
                    {
                        scheduleInviteTimeout(room, invitedMember.uuid)
                        invitedMember.waitingForInvite = false
                        log("Invite has been sent")
                    },
                    {
                        if (!isNotRunning()) {
                            onInviteResponse(room, invitedMember, RtcOnInviteMsg.InviteError.NETWORK_ERROR)
                        }
                    }
                ).storeIn(requestDisposables)
            }
    }

    /**
     * После включения датчика приближения подписывает клиента на его состояние.
     */
    private fun onSensorEnabledChanged(client: WebRtcClient, enabled: Boolean) {
        // Only enabling subscribes, since turning the sensor off already cleared the holder in
        // setAudioManagerSensorEnabled. Proximity states then go to ProximityStateHandler.
        if (!enabled) return
        client.audioManager?.proximityState
            ?.subscribe(ProximityStateHandler(client), errorConsumer)
            ?.storeIn(client.proximityStateDisposable)
    }

    private fun setAudioManagerSensorEnabled(enabled: Boolean) {
        // Records the request so makeAudioManager can replay it, and turning off drops the
        // proximity subscription at once. When the manager's flag differs, it is changed on the
        // main thread in doOnSubscribe and the follow-up runs on io. Without a manager only the
        // request is stored.
        log("setAudioManagerSensorEnabled enabled $enabled")
        requestedProximitySensorEnabled = enabled
        if (!enabled && !proximityStateDisposable.isDisposed) {
            proximityStateDisposable.set(null)
        }
        audioManager?.let { audioManager ->
            if (audioManager.isSensorEnabled != enabled) {
                Observable.just(enabled)
                        .doOnSubscribe { this.audioManager?.isSensorEnabled = enabled }
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(Schedulers.io())
                        .subscribe(
                                {
                                    onSensorEnabledChanged(this, it)
                                },
                                errorConsumer
                        )
                        .storeIn(mediaStateChangesDisposable)
            }
        }
    }

    /**
     * Колбэки для получения информации о совершении и ходе текущего звонка из модели комнат.
     */
    val rtcClientInternal: IRtcClientInternal = this

    override val callState: CallState
        /**
         * The getter and setClientState lock the same client, so a read waits for a state change
         * that is in progress.
         */
        @Synchronized get() = callStateHolder.callState

    private fun setCallState(value: CallState) {
        // Writes the holder directly. setClientState is the only caller here, and it also
        // publishes the change.
        callStateHolder.callState = value
    }

    /**
     * Установка состояния работы клиента.
     */
    @Synchronized
    internal fun setClientState(newState: CallState) {
        // Setting the current state again does nothing, so timers are not restarted; SPEAKING
        // followed by SPEAKING sends one event. onClientStateSwitched and the listeners run while
        // the lock is held.
        log("setClientState newState:$newState")
        if (newState == callState) return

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
        // The auth holder is rebuilt when dispose has disposed it. Only a logout that closed the
        // session ends the call.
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
        // States not listed here leave any running timers untouched.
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
        // Clears the shutdown flag and raises the generation, so work left over from the old
        // generation stays invalid.
        shutdownRequested = false
        executorGeneration.incrementAndGet()
    }

    /**
     * Таймер соединения: если за 30 секунд разговор не начался,
     *  сообщает о таймауте соединения и завершает звонок.
     */
    private fun startConnectionTimer() {
        log("startConnectionTimer")

        // The holder is rebuilt because a disposed SerialDisposable would cancel the new timer at
        // once. Disposing the old holder cancels an earlier timer. Any state other than SPEAKING
        // at expiry ends the call.
        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        connectionTimerDisposable.dispose()

        connectionTimerDisposable = SerialDisposable()
        Observable.timer(CONNECTION_TIME_LIMIT, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isWeAreStillOnTime() }
                .filter { callState != SPEAKING }
                .subscribe(
                        {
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

    private fun startNotAnswerMsgTimer() {
        // After 15 seconds an info alert with the not-answering text is emitted, unless the
        // generation changed. Entering SPEAKING cancels the job through setupConnectionTimer.
        log("startNotAnswerMsgTimer")

        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        showNotAnswerMsgJob?.cancel()
        showNotAnswerMsgJob = scope.launch(Dispatchers.Default) {
            delay(NOT_ANSWERING_MESSAGE_TIME_LIMIT)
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
        // Disposes both the connection timer and the notification timer.
        connectionTimerDisposable.dispose()
        notificationTimerDisposable.dispose()
    }

    /**
     * Таймер уведомления: если за 60 секунд разговор не начался, отменяет уведомление о вызове
     * в параллельной или активной комнате, а при их отсутствии завершает звонок.
     */
    private fun startNotificationTimer() {
        log("startNotificationTimer")

        // The filter also lets it fire in SPEAKING when exactly one room remains and it is on
        // hold, as onNoMoreActiveRooms leaves it. The target is the parallel call, else the active
        // room; with neither, the call ends.
        val get = executorGeneration.get()
        fun isWeAreStillOnTime() = isCurrentGeneration(get)

        notificationTimerDisposable.dispose()
        notificationTimerDisposable = SerialDisposable()
        Observable.timer(NOTIFICATION_TIME_LIMIT, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .filter { isWeAreStillOnTime() }
                .filter { callState != SPEAKING || rooms.count() == 1 && getHoldRoom() != null }
                .subscribe(
                        {
                            if (isWeAreStillOnTime()) {
                                (getParallelCall() ?: getActiveRoom())?.let {
                                    cancelNotification(it, RtcCancelMsg.CancelReason.HANG_UP)
                                } ?: terminateInternal()
                                notificationTimerDisposable.dispose()
                            }
                        },
                        { Timber.e(it) }
                )
                .storeIn(notificationTimerDisposable)
    }

    private fun startVideoCallService() {
        // An earlier start job is cancelled, and the service is started on IO for the active room.
        // Failures are only logged, and cancellation is rethrown so the coroutine ends as
        // cancelled.
        startVideoCallServiceJob?.cancel()
        startVideoCallServiceJob = scope.launch(Dispatchers.IO) {
            try {
                videoCallService.get().startCallLegacy(getActiveRoom()?.uuid.notNull())
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                Timber.i(e)
            }
        }
    }

    /**
     * audioManager!! throws before makeAudioManager has run. startOutgoingCall and sendAccept
     * build the manager first. setupIncomingCall uses the one processInvite built.
     */
    private fun subscribeOutputDeviceChanged() {
        //Подписываемся на изменение устройства вывода звука
        audioManager!!.outputDeviceChanged
            .subscribe(
                { eventsSubjectWrapper.onChangeOutputAudioDevice(it) },
                { Timber.e(it) }
            )
            .storeIn(mediaStateChangesDisposable)
    }

    private fun subscribeToMessages() {
        // Called each time the channel opens. retry subscribes again after every stream error,
        // each logged with the report, so message handling keeps going. Holders are rebuilt only
        // when disposed.
        log("subscribeToMessages")
        val server = this.getActiveRoom()?.server
        val report = server?.report
        if (socketMessageDisposable.isDisposed) {
            socketMessageDisposable = SerialDisposable()
        }
        RtcServer.observeMessages()
            .doOnError { error -> Timber.w(error, "observeMessages, report: %s", report) }
            .retry()
            .observeOn(Schedulers.io())
            .subscribe(
                { msg -> processMessage(msg) },
                errorConsumer
            )
            .storeIn(socketMessageDisposable)

        if (socketErrorDisposable.isDisposed) {
            socketErrorDisposable = SerialDisposable()
        }
        RtcServer.onSocketError()
            .subscribe(
                { error -> log("onSocketError: $error, report: $report") },
                errorConsumer
            )
            .storeIn(socketErrorDisposable)
    }

    private fun subscribeToPwrBtnClick() {
        // Subscribes once per PowerButtonUtils instance, so repeated calls while watching do
        // nothing.
        log("subscribeToPwrBtnClick")
        if (pwrBtnUtils == null) {
            pwrBtnUtils = PowerButtonUtils(getAppContext())
            pwrBtnUtils!!
                .subscribe(
                    { needProcess ->
                        onSinglePwrClick(needProcess)
                    },
                    errorConsumer
                )
        }
    }

    /**
     * Смена камеры
     */
    private fun switchCameraTypeAction() {
        // Called through switchCameraType on the executor.
        streamingController?.switchCamera()
    }

    private fun terminateAction() {
        // Called by nothing else shown here; it only delegates to terminateInternal.
        terminateInternal()
    }

    private fun terminateWithRejectAction(notifyRejectIfNeeded: Boolean) {
        // A reject with an empty message is sent only while the incoming call is still unanswered
        // and notifyRejectIfNeeded is true; the server must exist (!!). The call is terminated in
        // every case.
        if ((callState == CallState.INCOMING_SHOW_NOTIFICATION || callState == CallState.INCOMING_CONNECTING_TO_ROOM) && notifyRejectIfNeeded) {
            val activeCallRoom = getActiveRoom()
            if (activeCallRoom != null) {
                val server = activeCallRoom.server!!
                val isMeeting = activeCallRoom.isMeeting()
                val fileWrapper = activeCallRoom.getDocInfo()
                server.rejectRequest("", isMeeting, fileWrapper?.docUUID)
                    .subscribe(Functions.emptyConsumer(), errorConsumer)
                    .storeIn(requestDisposables)
            }
        }
        terminateInternal()
    }

    internal fun terminateInternal() {
        // Resets audio, ends the call in the telecom manager, stops network logging and asks the
        // call service to terminate on IO.
        log("terminateInternal")
        audioManager?.emergencyAudioReset()
        VideoCallManagerImpl.instance.terminateCall()
        networkStateLogger.stop()
        terminateVideoCallService()
    }

    private fun terminateVideoCallService() {
        // Failures are only logged; cancellation is rethrown so the coroutine ends as cancelled.
        scope.launch(Dispatchers.IO) {
            runCatching {
                videoCallService.get().terminate()
            }.onFailure {
                if (it is CancellationException) throw it
                Timber.i(it)
            }
        }
    }

    @Synchronized
    private fun tryStartLocalVideo() {
        // Enables video only when the factory is present and initialized; the lock is this client.
        log("tryStartLocalVideo")
        val factory = this.factory
        if (factory.isNotNullAndInitialized()) {
            streamingController.enableVideo(true)
        }
    }

    private fun unholdConversationAction() {
        // Needs a held room. If a call was held earlier (callsHoldCount ≥ 1) or nothing is active,
        // the active room is left and the counter reset; otherwise the active room is held. After
        // one earlier hold (count 1), unholding leaves the current room and sets the count to 0.
        val comparePeerUUID = getHoldRoom()?.uuid ?: return
        val currentRoom = getActiveRoom()
        if (callsHoldCount >= 1 || currentRoom == null) {
            rooms.leftRoom(currentRoom)
            callsHoldCount = 0
        } else {
            holdConversation(currentRoom)
        }
        getRoom(comparePeerUUID).let { roomToUnhold ->
            if (roomToUnhold != null) {
                //Убираем соединение с паузы
                roomToUnhold.state = RoomState.ACTIVE
                // The room is ACTIVE again, and report and server channel are switched to it. SIP
                // rooms resume in place: SPEAKING, members unheld and marked connected, then
                // published. Other rooms rejoin after 500 ms if the generation is unchanged.
                VideoCallStatService.invoke(VideoCallStatService.Event.UnHoldCall(roomToUnhold.isSipCall()))

                //Приводим в соответствие сервер репорта
                this.streamingController?.changeReportService(roomToUnhold.server?.report)
                factory?.updateServerChanel(roomToUnhold.server)
                if (roomToUnhold.isSipCall()) {
                    this.streamingController?.setIsSipCallType(true)
                    //Поднимаем звонок с момента на котором он находился
                    setClientState(CallState.SPEAKING)
                    roomToUnhold.members().forEach { member ->
                        factory?.phoneUnhold(member.uuid)
                        member.setIsConnected(true)
                    }
                    eventsSubjectWrapper.updateActiveRoom(roomToUnhold)
                    return
                }
                val gen = executorGeneration.get()
                Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(Schedulers.io())
                    .filter(GenerationCheck(this, gen))
                    .subscribe(RoomJoinHandler(this, gen, roomToUnhold))
                    .storeIn(requestDisposables)
            }
        }
    }

    private fun updateVisibleSuggestMenu(member: Member? = null) {
        // With no argument the menu member is cleared and the null is published.
        log("updateVisibleSuggestMenu")
        memberForSuggestMenu = member
        eventsSubjectWrapper.onShowOutgoingDialerSuggest(member)
    }

    private fun vibrateIfPossible() {
        log("vibrateIfPossible")
        ringtoneManager?.startVibrationIfPossible()
    }

    private fun writeLog(message: String) {
        // Adds thread info to each message.
        Timber.d(
            "WEB-RTC-CLIENT: %s, (Thread: %s",
            message,
            AppRTCUtils.threadInfo
        )
    }

    /**
     * Кнопка ответить на вызов
     */
    fun acceptCallAction(room: CallRoom, videoEnabled: Boolean) {
        log("acceptCallAction room: $room")
        // Accepting goes through the telecom manager rather than through this client.
        VideoCallManagerImpl.instance.acceptCallAction(room, videoEnabled)
    }

    override fun acceptCallAndFinishCurrentRoom(room: CallRoom) {
        // Both parallel accept entries call acceptParallelCall: this one leaves the current room,
        // the next one holds it.
        log("acceptCallAndFinishCurrentRoom room: $room")
        acceptParallelCall(room, false)
    }

    override fun acceptCallAndHoldCurrentRoom(room: CallRoom) {
        log("acceptCallAndHoldCurrentRoom room: $room")
        acceptParallelCall(room, true)
    }

    fun cleanupResources() {
        log("cleanupResources")
        // Runs once per call, because the TERMINATING state blocks a second run. The state is set
        // first, then all rooms are left, then dispose runs. Any exception is logged, so the
        // caller continues.
        val canClean = (callState != CallState.TERMINATING)
        if (canClean) {
            try {
                setClientState(CallState.TERMINATING)
                rooms.leftAllRooms()
                dispose()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun connected(uuid: String, conversationId: UUID) {
        // Ignored when the call is not running, the room is unknown, or it is an outgoing SIP room
        // in old SIP mode. A member id connects that member. The constant id ending in 0001
        // connects every member already joined.
        log("connected")
        //Обрабатываемые соединения не действительны когда ресурсы очищены
        if (isNotRunning()) {
            return
        }
        val activeConference = getRoom(conversationId)
        if (activeConference == null || activeConference.isOutgoingSipCall() && !isNewSip()) {
            return
        }
        if (!uuid.equals("00000000-0000-0000-0000-000000000001", ignoreCase = true)) {
            onRtcConnected(uuid, activeConference)
            return
        }
        val peerIds = ArrayList<String>()
        for (member in activeConference.members()) {
            if (member.isJoined) {
                peerIds.add(member.uuid)
            }
        }
        for (peer in peerIds) {
            onRtcConnected(peer, activeConference)
        }
    }

    /**
     * При неудачном подключении совершить переподключение
     *
     */
    /**
     * Обработка неудачного подключения участника.
     *
     * @param room звонок, в котором недоступен участник
     * @param uuid идентификатор участника
     */
    private fun connectionFailed(room: CallRoom, uuid: String) {
        // Unknown members are ignored. A known member is marked disconnected, removed from the
        // room and reported.
        log("connectionFailed")
        val member = room[uuid]
        if (member != null) {
            member.setIsConnected(false)
            room.removeMember(uuid)
            eventsSubjectWrapper.onMemberConnectionFailed(room, member)
        }
    }

    override fun connectionFailed(connectionId: String, conversationId: UUID) {
        // Ignored when the call is not running. For the constant id ending in 0001, every member
        // is marked disconnected and a 30 second countdown starts. If onRtcConnected does not
        // dispose the countdown and no newer generation begins, the call ends with an
        // establish-connection failure.
        log("connectionFailed")
        //Обрабатываемые соединения не действительны когда ресурсы очищены
        if (isNotRunning()) return

        getRoom(conversationId)?.run {
            connectionFailed(this, connectionId)

            if (connectionId.equals("00000000-0000-0000-0000-000000000001", ignoreCase = true)) {
                if (isNotRunning())  return

                //Обнуляем флаги подключения участников
                members().forEach { it.setIsConnected(false) }

                //Проинформируем что подключение разорвано
                eventsSubjectWrapper.onIceConnectionFailed()
                val gen = executorGeneration.get()
                iceConnectionFailedDisposable.dispose()
                iceConnectionFailedDisposable = SerialDisposable()
                Observable.timer(ICE_FAILED_TIME_LIMIT, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .filter { this@WebRtcClient.isCurrentGeneration(gen) }
                    .subscribe(
                        {
                            if (this@WebRtcClient.isCurrentGeneration(gen)) {
                                eventsSubjectWrapper.onEstablishConnectionFailed()
                                terminateInternal()
                            }
                        },
                        { Timber.e(it) }
                    )
                    .storeIn(iceConnectionFailedDisposable)
            }
        }
    }

    fun createConversation(callType: CallType): Single<CallRoom> {
        // Incoming types throw IllegalArgumentException at once, and a running call returns an
        // error Single. Setup happens when this is called: new generation, NEW_CONVERSATION state,
        // a new media manager with speaker on for video, and the SIP flag. The room itself is
        // created only on subscribe.
        log("createConversation callType: $callType")
        if (callType is CallType.Incoming)
            throw IllegalArgumentException("Call type should be outgoing")
        if (!isNotRunning()) return Single.error(VideoCallException("Call is already running"))
        fullScreenModeMemberId = null
        initDisposables()
        pausedState = null
        pendingPermissionsToRequest.clear()
        deferredTasksAfterReceiptPermissions.clear()
        setClientState(NEW_CONVERSATION)
        val manager = createMediaChangeListener(callType.videoEnabled)
        manager.setSpeakerModeOn(callType.videoEnabled)
        mediaStateManager = manager
        streamingController.setIsSipCallType(callType.isSipCallType())
        return Single.create { emitter: SingleEmitter<CallRoom> -> createConversation(this, callType, emitter) }
    }

    override fun createJitsiPC(
        room: CallRoom,
        config: RtcIceConfig
    ): VideoCallPeerConnection {
        log("createJitsiPC")
        // Needs the factory and the room's server (!!); the peer connection uses the room's
        // current session id.
        return factory!!.createJitsiPeerConnection(
            room.uuid,
            config,
            room.server!!,
            room.sessionId
        )
    }

    override fun devicePolicyHasUpdated(room: CallRoom) {
        // Only the active room's policy is applied; changes for other rooms are ignored.
        log("devicePolicyHasUpdated $room")
        if (room.uuid == getActiveRoom()?.uuid) {
            streamingController.changeVideoDevicePolicy(room.devicePolicyState.hasVideoEnabled)
            mediaStateManager.updateDevicePolicy(room.devicePolicyState)
            eventsSubjectWrapper.devicePolicyHasUpdated()
        }
    }

    override fun disconnected(
        uuid: String,
        conversationId: UUID
    ) {
        log("disconnected")
        // Only while running and only for rooms not on hold. A known member is removed through
        // connectionFailed and then reported as disconnected.
        if (!isNotRunning()) {
            val room = getRoom(conversationId)
            if (room != null && !room.isHold()) {
                val member = room.get(uuid)
                if (member != null) {
                    connectionFailed(room, uuid)
                    eventsSubjectWrapper.onMemberDisconnected(member)
                }
                // При отключении этого идентификатора все участники комнаты считаются отключёнными
                if (uuid.equals(
                        "00000000-0000-0000-0000-000000000001",
                        ignoreCase = true
                    )
                ) {
                    if (!isNotRunning()) {
                        room.members().forEach { member -> member.setIsConnected(false) }
                    }
                }
            }
        }
    }

    override fun enableLimitedMode(value: Boolean) {
        // The controller's limited mode is set first, so onChangeLimitedModeState sizes settings
        // with it.
        log("enableLimitedMode $value")
        streamingController.changeLimitedMode(value)
        onChangeLimitedModeState(value)
    }

    override fun getActiveRoom(): CallRoom? {
        return rooms.getActiveRoom()
    }

    fun getAppContext(): Context {
        // Always the application context of the resource provider, so it does not hold an
        // activity.
        return resourceProvider.mContext.applicationContext
    }

    override fun getAvailableRoom(): CallRoom? {
        // Lookup order is parallel call, then active room, then held room.
        val room = getParallelCall() ?: getActiveRoom() ?: getHoldRoom()
        log("getAvailableRoom room: $room")
        return getParallelCall() ?: getActiveRoom() ?: getHoldRoom()
    }

    /**
     * Метод получения событий.
     *
     * @return поток событий
     */
    fun getClientEvents(): Observable<ClientEvent> {
        return eventsSubjectWrapper.getClientEvents()
    }

    override fun getConnection(uuid: String): VideoCallPeerConnection? {
        // Null without a factory.
        return if (factory != null) factory!!.get(uuid) else null
    }


    override fun getFullScreenModeMemberId(): String? {
        return fullScreenModeMemberId
    }

    fun getHoldRoom(): CallRoom? {
        return rooms.getRoomOnHold()
    }

    /**
     * Получить holder местного видео tack.
     *
     * @return local video track
     */
    fun getLocalVideoTrack(): TrackHolder? {
        // Null until the factory is present and initialized.
        return if (factory.isNotNullAndInitialized()) factory?.makeTrackHolder(selfUuid) else null
    }

    override fun getMediaState(): LocalAudioState {
        return mediaStateManager
    }

    override fun getMemberForSuggestMenu(): ru.gardetra.sbis.videocall.data.model.member.Member? {
        return memberForSuggestMenu
    }

    override fun getParallelCall(): CallRoom? {
        return rooms.getParallelRoom()
    }

    fun getRemoteVideoTracks(): List<TrackHolder> {
        // Only members with remote video or desktop are included. The result is empty without an
        // active room or factory.
        getActiveRoom()?.apply {
            val tracks = this.members()
                .filter { member ->
                    member.haveRemoteVideoOrDesktop()
                }
            return tracks.mapTracks() ?: emptyList()
        }

        return emptyList()
    }

    override fun getRoom(roomId: UUID?): CallRoom? {
        return rooms.get(roomId)
    }

    fun getSelectedOutputAudioDevice(): AudioDeviceConfig {
        // Without an AudioManager the earpiece is reported.
        return audioManager?.selectedAudioDevice ?: AudioDeviceConfig.EARPIECE
    }

    fun getSupportedAudioDevices(): List<AudioDeviceConfig> {
        return audioManager?.getSupportedAudioDevices() ?: emptyList()
    }

    fun hasActiveFullscreenMode(): Boolean {
        // True only when the full-screen member is in the active room and the factory has a track
        // for them.
        log("hasActiveFullscreenMode")
        getActiveRoom()?.apply {
            val member = members().find { member ->
                member.uuid.equals(getFullScreenModeMemberId(), true)
            }
            if (member != null)
                return factory?.getTracks(listOf(member))?.isNotEmpty() ?: false
        }
        return false
    }

    override fun hideMedia(muteData: DeviceMuteData) {
        log("hideMedia")
        eventsSubjectWrapper.disableMedia(muteData)
    }

    override fun inviteNewMember(id: UUID) {
        // Loads the profile with phone numbers, then invites each loaded member into the active
        // room; performInvite requires that room (!!).
        log("inviteNewMember Id: $id")
        loadMembersWithPhoneNumbers(listOf(PersonCallData(id.toString())))
            .observeOn(Schedulers.io())
            .subscribe { list: List<Member> ->
                if (!isNotRunning()) {
                    list.forEach { invitedMember: Member ->
                        performInvite(invitedMember, getActiveRoom())
                    }
                }
            }
            .storeIn(inviteNewMembersDisposable)
    }

    override fun isJoined(): Boolean {
        return rooms.hasRoomIsJoined()
    }

    override fun isNotRunning(): Boolean {
        // TERMINATING and INACTIVE count as not running. Every other state, NEW_CONVERSATION
        // included, counts as running.
        return listOf(CallState.TERMINATING, INACTIVE).contains(callState)
    }

    internal fun isSimSupport(): Boolean {
        // False when the service is missing or no SIM is present. Every other SIM state counts as
        // present.
        val telephonyManager = getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager != null && telephonyManager.simState != TelephonyManager.SIM_STATE_ABSENT
    }

    fun leftCurrentRoom() {
        // During an incoming notification the room is rejected rather than only left.
        log("leftCurrentRoom")
        getAvailableRoom()?.let { room ->
            if (callState == INCOMING_SHOW_NOTIFICATION) rejectIncomingCall(room.uuid, null)
            else rooms.leftRoom(room)
        }
    }

    /**
     * Объединение комнаты [roomId] с активным звонком.
     */
    private fun mergeWithActiveCallAction(roomId: UUID) {
        // Unknown rooms are ignored, and errors go to errorConsumer.
        val room = getRoom(roomId) ?: return
        room.server?.mergeWithRoomRequest()
            ?.subscribe(Functions.emptyConsumer(), errorConsumer)
            ?.storeIn(requestDisposables)
    }

    override fun mergeWithActiveCall(roomId: UUID) {
        log("mergeWithActiveCall roomId: $roomId")
        runOnExecutor { mergeWithActiveCallAction(roomId) }
    }

    override fun onAccept(member: Member) {
        // Moves on only from dialing; other states are left as they are.
        log("onAccept")
        if (callState == OUTGOING_DIAL_TO_USER) {
            setClientState(OUTGOING_CONNECTING_TO_USER)
        }
    }

    override fun onActiveClientChanged(room: CallRoom) {
        // Leaves with HANG_UP only when the room is still the active one.
        log("onActiveClientChanged $room")
        if (room.uuid == getActiveRoom()?.uuid)
            rooms.leftRoom(room, RtcServer.LeftRequestReason.HANG_UP)
    }

    override fun onCallRecording(
        memberFrom: MemberInfo,
        state: RtcRecordingMsg.RecordingState
    ) {
        log("onCallRecording")
        eventsSubjectWrapper.onCallRecording(memberFrom, state)
    }

    override fun onCancel(
        room: CallRoom,
        reason: RtcCancelMsg.CancelReason
    ) {
        // The reason is logged before the cancel is handled by cancelNotification.
        log("onCancel room: $room")
        logCancel(reason)
        cancelNotification(room, reason)
        if (RtcCancelMsg.CancelReason.ACCEPTED == reason && callState == OUTGOING_DIAL_TO_USER) {
            setClientState(OUTGOING_CONNECTING_TO_USER)
        }
    }

    override fun onChangeMedia(
        roomId: UUID,
        member: MemberInfo,
        changeMediaState: ChangeMediaState
    ) {
        // Full screen is dropped when that member has neither remote video nor desktop.
        log("onChangeMedia")
        if (member.uuid.equals(getFullScreenModeMemberId(), true)
            && !member.isRemoteVideoEnabled
            && !member.isDesktopEnabled
        ) fullScreenModeMemberId = null
        eventsSubjectWrapper.onChangeMedia(roomId, member, changeMediaState)
    }

    override fun onChangeRoom(
        targetRoomId: UUID,
        accepted: Boolean
    ) {
        // Ignored when not running or already in the target room. The target room is reused, or
        // created as an incoming video room, and made ACTIVE and not new. If accepted, the current
        // room is held and the target joined at once. If not, the current room is left with
        // CHANGE_ROOM and the target joined in the callback after leaving.
        log("onChangeRoom")
        if (!isNotRunning()) {
            val currentRoom = getActiveRoom()
            if (currentRoom == null || targetRoomId != currentRoom.uuid) {
                val targetRoom = rooms.get(targetRoomId) ?: rooms.createRoom(
                    CallType.IncomingVideo(
                        targetRoomId, null, false, null, false, null
                    ), selfUuid)
                targetRoom.state = RoomState.ACTIVE
                targetRoom.isNewRoom = false
                if (accepted) {
                    holdConversation(currentRoom)
                    performJoin(targetRoom)
                } else rooms.leftRoom(
                    currentRoom,
                    RtcServer.LeftRequestReason.CHANGE_ROOM
                ) { performJoin(targetRoom) }
            }
        }
    }

    override fun onLeftRoom(room: CallRoom, dontKillPeerConnection: Boolean) {
        // The connection under the constant id ending in 0001 is removed for active or held rooms
        // unless dontKillPeerConnection is set. Held rooms keep their members so they can resume.
        log("onLeftRoom: $room")
        if (!dontKillPeerConnection && (room.state == RoomState.ACTIVE || room.state == RoomState.HOLD)) {
            factory?.remove("00000000-0000-0000-0000-000000000001")
        }
        if (room.state != RoomState.HOLD) {
            room.removeAllMembers()
        }
    }

    fun onVideoCaptureError() {
        // Ignored once the call is not running; otherwise the UI is told and streaming restarts.
        log("onVideoCaptureError")
        val rtcClient = this
        if (rtcClient.isNotRunning()) return
        eventsSubjectWrapper.onCameraError()
        streamingController.restart()
    }


    override fun onMemberLimitedModeState(member: Member, limitedModeState: Boolean) {
        // Forwarded to the UI unchanged.
        log("onMemberLimitedModeState")
        eventsSubjectWrapper.onMemberLimitedModeState(member, limitedModeState)
    }

    override fun onHoldRoomEmpty(holdRoom: CallRoom) {
        // Only the current held room is left, and its peer connection is kept.
        log("onHoldRoomEmpty $holdRoom")
        if (holdRoom.uuid == getHoldRoom()?.uuid) {
            rooms.leftRoom(holdRoom, LeftRequestReason.HANG_UP, dontKillPeerConnection = true)
            eventsSubjectWrapper.holdedRoomIsEmpty(holdRoom)
        }
    }

    override fun onConcurrentInvite(callType: CallType.Incoming): Observable<CallRoom> {
        // With more than one room, a new invite is rejected through a temporary UNDEFINED room
        // with the "call later" text, and an error is returned. While SPEAKING it becomes a
        // PARALLEL room. Once received, it is rejected if the state left SPEAKING and more than
        // two rooms exist; otherwise the notification is shown with vibration and no ringtone.
        // Every other case fails.
        this.log("onConcurrentInvite callType: $callType")
        return when {
            rooms.count() > 1 && getRoom(callType.conversationId) == null -> {
                rooms.createRoom(callType, selfUuid, RoomState.UNDEFINED).server!!.rejectRequest(
                    resourceProvider.getString(R.string.video_call_later),
                    false
                ).subscribe(Functions.emptyConsumer(), errorConsumer).storeIn(requestDisposables)
                Observable.error(Throwable("Concurrent call cannot be made(rooms size more 1)"))
            }
            callState == CallState.SPEAKING && getRoom(callType.conversationId) == null -> {
                val parallelCall: CallRoom = rooms.createRoom(callType, selfUuid, RoomState.PARALLEL)
                if (!callType.inviteEventId.isNullOrBlank()) {
                    parallelCall.server?.report?.closeRemoteEvent(callType.inviteEventId, ReportEventType.INVITE, null)
                }
                receiveExistingRoom(callType)
                    .doOnError { rooms.leftRoom(callType.conversationId) }
                    .doOnNext { room ->
                        if (isNotRunning()) return@doOnNext
                        if (callState != CallState.SPEAKING && rooms.count() > 2) {
                            rejectIncomingCall(
                                callType.conversationId,
                                resourceProvider.getString(R.string.video_call_later)
                            )
                            return@doOnNext
                        }
                        telemetryIncomingCallNotification.sendStartEvent(callType.conversationId)
                        setClientState(CallState.INCOMING_SHOW_NOTIFICATION)
                        eventsSubjectWrapper.showCallNotification(callType.conversationId)
                        createRingtoneManagerIfNeeded()
                        vibrateIfPossible()
                    }
            }
            else -> Observable.error(Throwable("Concurrent call cannot be made"))
        }

    }

    override fun onPause() {
        // Only the streaming controller is told that the app went to the background.
        log("onPause")
        //сообщаем стримингу, что приложение ушло в бэкграунд
        streamingController.changeAppInBackground(true)
    }

    fun onResume() {
        // Only while running: marks the client interactive and stops the background manager.
        log("onResume")
        if (isNotRunning()) return
        isInteractive = true
        backgroundCallManager?.stop()
    }

    fun onResumed() {
        log("onResumed")
        //сообщаем стримингу, что приложение снова в фокусе
        streamingController.changeAppInBackground(false)
    }

    override fun onInviteResponse(
        room: CallRoom,
        memberFrom: Member,
        errorReason: InviteError
    ) {
        // UNDEFINED means no error. Outgoing SIP keeps the member, and old SIP mode also creates
        // an offer; other rooms drop the pending event and notify. Any real error clears the
        // timer, removes the member, closes the pending event with the error code and notifies.
        log("onInviteResponse errorReason: $errorReason")
        if (errorReason == InviteError.UNDEFINED) {
            if (room.isOutgoingSipCall()) {
                //Не удаляем участника для sip
                if (!isNewSip())
                    getConnection(memberFrom.uuid)?.createOffer()
                return
            }
            invitePendingEvent?.let { event ->
                room.server?.report?.removePendingEvent(event)
            }
            eventsSubjectWrapper.onInvite(memberFrom, errorReason)
            return
        }
        clearInviteTimeout(memberFrom.uuid)
        room.removeMember(memberFrom.uuid)
        invitePendingEvent?.let { event ->
            val dataMap = HashMap<String, Any>()
            dataMap["message"] = errorReason.errorCode
            room.server?.report?.closePendingEvent(
                event,
                dataMap,
                EventErrorType.NO_ERROR
            )
            invitePendingEvent = null
        }
        eventsSubjectWrapper.onInvite(memberFrom, errorReason)
    }

    override fun onHoldMember(memberFrom: Member, room: CallRoom) {
        // SIP members keep their connection; others have it removed from the factory.
        log("onHoldMember")
        memberFrom.isHold = true
        if (!room.isSipCall()) {
            factory?.remove(memberFrom.uuid)
        }
        eventsSubjectWrapper.onMemberHold(memberFrom, room.uuid)
    }

    override fun onUnholdMember(memberFrom: Member, roomId: UUID) {
        // Only the flag is cleared; the connection is not rebuilt here.
        log("onUnholdMember")
        memberFrom.isHold = false
        eventsSubjectWrapper.onMemberUnhold(memberFrom, roomId)
    }

    override fun onJoined(room: CallRoom, member: Member) {
        // A member joining while dialing moves the call to connecting, and media settings follow
        // the new count. Non-SIP joins count as connected at once; SIP rooms wait for
        // onSipConnected.
        log("onJoined")
        if (callState === CallState.OUTGOING_DIAL_TO_USER) {
            setClientState(CallState.OUTGOING_CONNECTING_TO_USER)
        }
        val activeMembersCount = room.countMembers()
        streamingController.makeMediaSettings(activeMembersCount)
        eventsSubjectWrapper.onJoined(room, member)
        if (!room.isSipCall()) {
            onRtcConnected(member.uuid, room)
        }
    }

    override fun onLeft(room: CallRoom, member: Member, reason: LeftReason) {
        // The member is removed before the UI hears of it.
        log("onLeft")
        room.removeMember(member.uuid)
        eventsSubjectWrapper.onLeft(member, reason, room)
    }

    override fun onReject(room: CallRoom, memberFrom: Member, message: String?) {
        // The UI is told before the member is removed.
        log("onReject")
        eventsSubjectWrapper.onReject(room, memberFrom, message)
        room.removeMember(memberFrom.uuid)
    }

    override fun onRemoteRemoveMember(room: CallRoom, memberFrom: Member, memberToRemove: String) {
        // If self was removed, the room is left. Otherwise the named member is removed when
        // present.
        log("onRemoteRemoveMember")
        if (selfUuid.equals(memberToRemove, true)) {
            eventsSubjectWrapper.onRemoteRemoveYourself(memberFrom)
            rooms.leftRoom(room)
        } else {
            val removedMember = room[memberToRemove]
            removedMember?.run {
                room.removeMember(removedMember.uuid)
                eventsSubjectWrapper.onRemoteRemoveMember(memberFrom, removedMember)
            }
        }
    }

    override fun onInviteMemberIsTalking(memberFrom: Member) {
        // Forwarded to the UI unchanged.
        log("onInviteMemberIsTalking")
        eventsSubjectWrapper.onInviteMemberIsTalking(memberFrom)
    }

    override fun onMemberAddedToRoom(member: Member, newMembersCount: Int) {
        // Clears the suggest menu before publishing the added member.
        log("onMemberAddedToRoom: $member")
        updateVisibleSuggestMenu()
        eventsSubjectWrapper.onAddedMember(member, newMembersCount)
    }

    override fun onMemberLeftFromRoom(memberId: String, newMembersCount: Int) {
        // Clears the suggest menu and full screen if they point at the member. The member's
        // connection is removed and media settings resized only while running with an initialized
        // factory, and resized only for a count above 0.
        log("onMemberLeftFromRoom: $memberId newMembersCount: $newMembersCount")
        if (memberId == getMemberForSuggestMenu()?.uuid) {
            updateVisibleSuggestMenu()
        }
        if (memberId.equals(fullScreenModeMemberId, true)) {
            fullScreenModeMemberId = null
        }
        val running = !isNotRunning() && factory.isNotNullAndInitialized()
        if (running) {
            factory?.remove(memberId)
        }
        if (running && newMembersCount > 0) streamingController.makeMediaSettings(
            newMembersCount
        )
        eventsSubjectWrapper.onRemovedMember(memberId, newMembersCount)
    }

    override fun playIncomingCallRingtoneVibration() {
        // Vibration starts even when the ringtone may not play. The ringtone plays only for a call
        // that is not parallel, when the phone state allows it, and the flag stops it from
        // starting twice.
        log("playIncomingCallRingtoneVibration")
        if (isNotRunning() || isIncomingRingtoneStarted) return
        subscribeToPwrBtnClick()
        createRingtoneManagerIfNeeded()
        vibrateIfPossible()
        val isParallel = getParallelCall() != null
        val possibleToPlayRingtone = isPossibleToPlayRingtone()
        if (!isParallel && possibleToPlayRingtone) {
            isIncomingRingtoneStarted = true
            playRingtone()
        }
    }

    fun processInvite(callConfig: CallType.Incoming): Observable<CallRoom> {
        // Fails without an account person id or while a call runs. Per-call state is then reset at
        // once, the state set to INCOMING_CONNECTING_TO_ROOM, which connectToExistingRoom checks,
        // and media and audio managers built with the proximity sensor off. The room is created on
        // io at subscription, then the existing room is connected.
        log("processInvite callConfig:$callConfig")
        val currentAccount: UserAccount? = loginInterface.getCurrentAccount()
        if (currentAccount?.personId == null) {
            return Observable.error(VideoCallException("Failed To Load Current Account"))
        }
        if (callStateHolder.isCallRunning()) {
            return Observable.error(VideoCallException("illegal call state: {$callState}"))
        }
        fullScreenModeMemberId = null
        initDisposables()
        pausedState = null
        pendingPermissionsToRequest.clear()
        deferredTasksAfterReceiptPermissions.clear()
        setClientState(CallState.INCOMING_CONNECTING_TO_ROOM)
        mediaStateManager = createMediaChangeListener()
        selfUuid = currentAccount.personId!!
        rooms.clear()
        networkStateLogger.start()
        makeAudioManager()
        setAudioManagerSensorEnabled(false)
        return Observable.fromCallable { processInviteMapper(this, callConfig) }
            .subscribeOn(Schedulers.io())
            .flatMap { connectToExistingRoom(callConfig) }
    }

    override fun onNewMember(roomId: UUID, newMember: Member) {
        // bidden!! must be set on the new member, and the inviter is looked up in the room. An
        // updated unknown member also reports the removal of the placeholder id.
        log("onNewMember")
        getRoom(roomId)?.run {
            val member = this[newMember.bidden!!]
            when (val result = addMember(newMember)) {
                UpdateMemberResult.Added -> eventsSubjectWrapper.onNewMember(newMember, member)
                is UpdateMemberResult.UpdatedUnknownMember -> {
                    eventsSubjectWrapper.onNewMember(newMember, member)
                    eventsSubjectWrapper.onRemovedMember(result.uuid, countMembers())
                }
                UpdateMemberResult.NotAdded -> Unit
            }
        }
    }

    override fun onNoMoreActiveRooms(hasHoldRoom: Boolean, sourceRoomId: UUID) {
        // Late callbacks are ignored while any active or parallel call exists. With a held room
        // left, a pending shutdown is lifted with a new generation, the client stays SPEAKING and
        // the 60 second notification timer starts. Otherwise the call ends.
        val activeCall = getActiveRoom() ?: getParallelCall()
        if (activeCall != null) {
            log("skip onNoMoreActiveRooms callback from stale roomId=$sourceRoomId: active call is already running")
            return
        }
        log("onNoMoreActiveRooms hasHoldRoom:$hasHoldRoom sourceRoomId:$sourceRoomId")
        if (hasHoldRoom) {
            if (shutdownRequested) startNewExecutionGeneration()
            setClientState(CallState.SPEAKING)
            startNotificationTimer()
        } else {
            terminateInternal()
        }
    }

    override fun onSipConnected(uuid: String, conversationId: UUID) {
        // Ignored when not running; the room is marked SIP-connected before the member is
        // connected.
        log("onSipConnected")
        if (isNotRunning()) return
        getRoom(conversationId)?.run {
            isSipConnected = true
            onRtcConnected(uuid, this)
        }
    }

    override fun onUpdateSpeakers(room: CallRoom, speakers: List<String>) {
        log("onUpdateSpeakers")
        // The UI gets the room again only when it is the active one.
        room.updateSpeakersList(speakers)
        if (room.uuid == getActiveRoom()?.uuid) eventsSubjectWrapper.updateActiveRoom(room)
    }

    override fun onRoomStateChanged(room: CallRoom, newState: RoomState) {
        // Forwarded to the UI unchanged.
        log("onRoomStateChanged room:$room newState:$newState")
        eventsSubjectWrapper.onRoomStateChanged(room, newState)
    }

    override fun pauseSabyVideoCall() {
        // Needs a running call, no earlier pause and an initialized AudioManager. Saves the video
        // and mic state, then turns both off and mutes remote audio.
        log("pauseSabyVideoCall")
        if (isNotRunning() || pausedState != null) return
        val audioManager = audioManager
        if (audioManager == null || !audioManager.isInitialized) return
        audioManager.pause()
        pausedState = AudioVideoState().apply {
            videoEnabled = streamingController.isStreaming()
        }

        pausedState?.micEnabled = mediaStateManager.isAudioEnabled
        enableVideoInternal(false)
        enableAudio(false)
        factory?.setRemoteAudioMute(true)
        eventsSubjectWrapper.onCallPaused()
    }

    override fun processJoinedFailed(reason: RtcJoinedMsg.JoinedError?) {
        // Only logs; the failure reason is not used.
        log("processJoinedFailed")
    }

    fun proximityEffectsEnable(enable: Boolean) {
        // The request is stored for a later AudioManager, and video is recomputed at once with the
        // current reading.
        log("proximityEffectsEnable enabled $enable")
        requestedProximityEffectsEnabled = enable
        audioManager?.setProximityEffectsEnabled(enable)
        applyProximityToVideo()
    }

    fun proximitySensorEnable(enable: Boolean) {
        // Same path as the internal sensor switch, so the request is also stored for replay.
        setAudioManagerSensorEnabled(enable)
    }

    override fun onJsonError(sender: RtcMessageBase?) {}

    /**
     * Зарегистрировать [customUncaughtExceptionHandler] вместо стандартного обработчика необработанных исключений.
     */
    fun registerCustomUncaughtExceptionHandler() {
        // Does nothing when not running. The original handler is captured only when the custom one
        // is first built, so repeated calls never wrap the custom handler in itself.
        log("registerCustomUncaughtExceptionHandler")
        if (isNotRunning()) return
        if (customUncaughtExceptionHandler == null) {
            // Сохраняем оригинальный хендлер
            originalUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            customUncaughtExceptionHandler = RtcUncaughtExceptionHandler(
                originalUncaughtExceptionHandler
            )
        }
        Thread.setDefaultUncaughtExceptionHandler(customUncaughtExceptionHandler)
    }

    fun rejectIncomingCall(roomId: UUID, rejectMessage: String?) {
        // Queued on the executor, so it is dropped after a shutdown request.
        log("rejectIncomingCall")
        runOnExecutor { rejectIncomingCallAction(this, roomId, rejectMessage) }
    }

    override fun rejectParallelCall(roomId: UUID) {
        // Rejected without a message.
        log("rejectParallelCall")
        rejectIncomingCall(roomId, null)
    }

    /**
     * Восстановить оригинальный хендлер после [registerCustomUncaughtExceptionHandler].
     */
    fun restoreOriginalUncaughtExceptionHandler() {
        // Does nothing if no custom handler was ever built.
        log("restoreOriginalUncaughtExceptionHandler")
        if (customUncaughtExceptionHandler == null) return
        Thread.setDefaultUncaughtExceptionHandler(originalUncaughtExceptionHandler)
    }

    override fun resumeSabyVideoCall() {
        // During an incoming notification the notice is shown again. Otherwise a pause is undone
        // with the saved values, using video off and mic on where a value is missing.
        log("resumeSabyVideoCall")
        if (isNotRunning()) return

        if (callState === CallState.INCOMING_SHOW_NOTIFICATION) {
            // отправляем сообщение, чтобы показать нотификацию о входящем звонке
            val webRtcRoom = getParallelCall() ?: getActiveRoom()
            if (webRtcRoom != null) {
                telemetryIncomingCallNotification.sendStartEvent(webRtcRoom.uuid)
                eventsSubjectWrapper.showCallNotification(webRtcRoom.uuid)
            }
        } else if (pausedState != null) {
            if (audioManager?.isInitialized == true) {
                audioManager?.resume()
            }
            enableVideoInternal(pausedState?.videoEnabled ?: false)
            enableAudio(pausedState?.micEnabled ?: true)
            factory?.setRemoteAudioMute(false)
            pausedState = null
            eventsSubjectWrapper.onCallResumed()
        }
    }

    override fun sendAccept(room: CallRoom, videoEnabled: Boolean) {
        // The order matters. Media flags come first, then a new factory, command subscription,
        // AudioManager and phone receiver. The output device subscription needs that new
        // AudioManager, and accept and join come last.
        log("sendAccept videoEnabled: $videoEnabled room: $room ")
        runOnExecutor {
            // включить видео и включить микро
            enableVideoInternal(videoEnabled)
            enableAudio(true)
            makeFactory(room.server)
            commandSubscription.subscribe()
            makeAudioManager()
            makePhoneCallReceiverIfNeed()

            // подписка на смену аудиоустройства вывода
            subscribeOutputDeviceChanged()

            acceptCall(room, videoEnabled)
            performJoin(room)
        }
    }

    /**
     * Отправляет DTMF тон во время звонка
     *
     * @param tones DTMF тон для передачи (например, '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '*', '#')
     */
    override fun sendTones(tones: Char) {
        // New SIP mode sends the tone through a DTMF command executor in scope. Otherwise the
        // digit request becomes a flow whose errors are only logged.
        if (isNewSip()) {
            commandSubscription.factory.makeSendDtmfCommandExecutor().invoke(tones.toString(), scope)
        } else {
            getActiveRoom()?.server?.phoneCallDigitPressedRequest(tones)
                ?.asFlow()
                ?.catch { exception ->
                    // ошибка отправки тона не пробрасывается дальше
                    Timber.e(exception)
                }
                ?.launchIn(scope)
        }
    }

    override fun setFullscreenModeFromUser(
        userId: String?
    ) {
        log("setFullscreenModeFromUser userId:$userId")
        // Setting null turns full screen off.
        fullScreenModeMemberId = userId
    }

    override fun setMemberForSuggestMenu(memberForSuggestMenu: Member?) {
        // Only stores the member; unlike updateVisibleSuggestMenu, it publishes nothing.
        this.memberForSuggestMenu = memberForSuggestMenu
    }

    override fun setOutputAudioDevice(audioDevice: AudioDeviceConfig) {
        // The UI is told about the device even when no AudioManager exists.
        log("setOutputAudioDevice $audioDevice")
        audioManager?.setAudioDevice(audioDevice)
        eventsSubjectWrapper.onChangeOutputAudioDevice(audioDevice)
    }

    @UiThread
    override fun setupIncomingCall(conversationId: UUID) {
        // Ignored when not running. subscribeOutputDeviceChanged runs now, on the AudioManager
        // processInvite built; the executor block then builds another one.
        log("setupIncomingCall conversationId:$conversationId")
        if (isNotRunning()) return
        isIncomingRingtoneStarted = false
        subscribeOutputDeviceChanged()
        runOnExecutor {
            makeFactory(getRoom(conversationId)?.server)
            commandSubscription.subscribe()
            factory?.setRemoteAudioMute(false)
            makeAudioManager()
            makePhoneCallReceiverIfNeed()
            // телеметрия
            telemetryIncomingCallNotification.sendStartEvent(conversationId)
            isPwrButtonClickedOnIncomingCall = false
            subscribeToPwrBtnClick()
        }
    }

    fun shouldProcessOnPwrButtonClick(): Boolean {
        // True only after a screen-off power click while the incoming notification still shows.
        log("shouldProcessOnPwrButtonClick")
        return isPwrButtonClickedOnIncomingCall && callState === CallState.INCOMING_SHOW_NOTIFICATION
    }

    override fun showMessage(msg: RtcShowAlertMsg.AlertMsg) {
        log("showMessage")
        eventsSubjectWrapper.showMessage(msg)
    }

    fun showOverlayInBackground(uiContext: Context) {
        // The title is the document name when one is set; otherwise member names joined with ", ".
        log("showOverlayInBackground")
        if (isNotRunning()) return
        val room = getAvailableRoom() ?: return
        val members =
            room.members()
                .toList()
        val displayName = if (!room.getDocInfo()?.docName.isNullOrEmpty()) {
            room.getDocInfo()?.docName
        } else {
            members.joinToString { it.name }
        }
        val vm = BackToCallVM(
            with(Utils) { members.toPhotoDataList() },
            displayName ?: ""
        )

        backgroundCallManager?.showOverlay(vm, uiContext)
    }

    override fun startForegroundService() {
        // The foreground service shows the incoming notice only in INCOMING_SHOW_NOTIFICATION.
        log("startForegroundService")
        if (isNotRunning()) return
        val room = getAvailableRoom() ?: return
        backgroundCallManager?.start(
            room.callType,
            callState === CallState.INCOMING_SHOW_NOTIFICATION
        )
    }

    fun startOutgoingCall(callType: CallType) {
        // Only valid in NEW_CONVERSATION, after createConversation; any other state is just
        // logged. OUTGOING_DIAL_TO_USER starts the 60 second notification timer and creates the
        // background manager. Managers and subscriptions are then built, and the call itself runs
        // on the executor.
        log("startOutgoingCall callType: ${callType::class.java.simpleName} callState: " + "$callState")
        if (callState !== CallState.NEW_CONVERSATION) {
            log("startNewOutgoingCall should be called in NEW_CONVERSATION state, not $callState")
            return
        }
        setClientState(CallState.OUTGOING_DIAL_TO_USER)
        registerCustomUncaughtExceptionHandler()
        makeFactory(getActiveRoom()?.server)
        commandSubscription.subscribe()
        makeAudioManager()
        makePhoneCallReceiverIfNeed()
        registerNetStateChanges()
        subscribeOnAuthEvent()
        startNotAnswerMsgTimer()

        // подписка на смену аудиоустройства вывода
        subscribeOutputDeviceChanged()

        runOnExecutor { makeOutgoingCall(callType) }
        networkStateLogger.start()
    }

    /**
     * Через 5 секунд отправляет на сервер результат ожидания трека участника: найден ли трек и выключен ли он.
     */
    override fun startWaitTrackResultSubscription(
        jid: String,
        trackSourceName: String,
        memberId: String,
        roomId: UUID,
        mediaType: VideoCallTrackInfo.MediaType
    ) {
        // The generation is read now. After 5 seconds, a changed generation or a missing room
        // sends nothing. A missing member or track reports not found, and the muted flag is true
        // only for a found track that is disabled.
        val generationAtSchedule = executorGeneration.get()
        Observable.timer(WAIT_TRACK_RESULT_DELAY, TimeUnit.SECONDS)
            .concatMap {
                // клиент мог быть перезапущен, пока шёл таймер
                if (!isCurrentGeneration(generationAtSchedule)) return@concatMap Observable.empty<JSONObject>()
                val room = getRoom(roomId) ?: return@concatMap Observable.empty<JSONObject>()
                val member = room.members().find { it.uuid == memberId }
                val trackId = member?.let {
                    when (mediaType) {
                        VideoCallTrackInfo.MediaType.AUDIO -> it.audioTrackId
                        VideoCallTrackInfo.MediaType.VIDEO -> it.videoTrackId
                    }
                }
                val track: MediaStreamTrack? = factory?.getTrackById(trackId, mediaType)
                room.server?.sendWaitTrackResult(
                    jid, trackSourceName, track != null,
                    track != null && !track.enabled()
                ) ?: Observable.empty<JSONObject>()
            }
            .subscribe(
                { },
                { error -> Timber.e(error) }
            )
            .storeIn(requestDisposables)
    }

    fun stopForegroundService() {
        // Only stops the background manager; it is not dropped.
        log("stopForegroundService")
        backgroundCallManager?.stop()
    }

    fun stopSoundNotification() {
        // Clears the flag so a later notification can start the ringtone again.
        log("stopSoundNotification")
        isIncomingRingtoneStarted = false
        ringtoneManager?.stopNotification()
    }

    override fun switchCameraType() {
        // Queued on the executor, so it is dropped after a shutdown request.
        log("switchCameraType")
        runOnExecutor { switchCameraTypeAction() }
    }

    fun terminate() {
        // Shutdown comes first so queued work is dropped. terminate(true) then runs on the
        // executor; it raises the generation again and queues its own allowed action.
        log("terminate")
        requestShutdownExecutionGeneration()
        runOnExecutor(allowDuringShutdown = true) {
            terminate(true)
        }
    }

    fun unholdConversation() {
        // Queued on the executor, so it is dropped after a shutdown request.
        log("unholdConversation")
        runOnExecutor { unholdConversationAction() }
    }

    fun unsubscribeFromPwrBtnClick() {
        log("unsubscribeFromPwrBtnClick")
        // Also clears the remembered click, so shouldProcessOnPwrButtonClick turns false.
        isPwrButtonClickedOnIncomingCall = false
        pwrBtnUtils?.unsubscribeAll()
        pwrBtnUtils = null
    }

    override fun updateCallTime(speakingTime: Long) {
        // Forwarded to the UI unchanged.
        eventsSubjectWrapper.onUpdateTime(speakingTime)
    }

    override fun terminate(notifyRejectIfNeeded: Boolean) {
        // The exception handler is restored only if one was saved. An unanswered incoming call is
        // rejected when asked, and then the call is terminated.
        log("terminate $notifyRejectIfNeeded")
        requestShutdownExecutionGeneration()
        runOnExecutor(allowDuringShutdown = true) {
            stopSoundNotification()
            if (originalUncaughtExceptionHandler != null) {
                restoreOriginalUncaughtExceptionHandler()
            }
            terminateWithRejectAction(notifyRejectIfNeeded)
            networkStateLogger.stop()
        }
    }

    /**
     * Limits are in seconds unless the name says milliseconds.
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
        /**
         * Creates the room for an incoming call, prepares the client for it and returns the conversation id.
         */
        private fun processInviteMapper(
            webRtcClient: WebRtcClient,
            call: CallType.Incoming,
        ): UUID {
            // Runs on io inside processInvite. It closes the remote INVITE event when its id is
            // set and ties error handling and the media report to the room. It then installs the
            // exception handler, factory, commands, phone and unlock receivers, and the network
            // and auth subscriptions.
            val room = webRtcClient.rooms.createRoom(call, webRtcClient.selfUuid)
            webRtcClient.logSelfInfo(room.server?.report)
            if (call.inviteEventId?.isNotBlank() == true) {
                room.server?.let { server -> server.report?.closeRemoteEvent(call.inviteEventId, ReportEventType.INVITE, null)}
            }
            webRtcClient.errorConsumer.conversationId = room.uuid
            webRtcClient.mediaStateManager.setReport(room.server?.report)
            webRtcClient.registerCustomUncaughtExceptionHandler()
            webRtcClient.makeFactory(room.server)
            webRtcClient.commandSubscription.subscribe()
            webRtcClient.makePhoneCallReceiverIfNeed()
            webRtcClient.phoneUnlockedReceiver = PhoneUnlockedReceiver().apply {
                registerIfNotRegistered(webRtcClient.getAppContext())
            }
            webRtcClient.registerNetStateChanges()
            webRtcClient.subscribeOnAuthEvent()

            // The flatMap in processInvite ignores this id and connects using the call config.
            return call.conversationId
        }
    }
}

