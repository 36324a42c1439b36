package ru.gardetra.sbis.videocall.data

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.commands.VideoCallCommandSubscription
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.peer.isNotNullAndInitialized
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.CallInfoResponse
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.logger.NetworkStateLogger
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.receivers.PhoneUnlockedReceiver
import ru.gardetra.sbis.videocall.data.receivers.PhonecallReceiver
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.data.utils.extentions.onFinally
import ru.gardetra.sbis.videocall.ui.DeferredTasks
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

class WebRtcClient : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract,
    UserActionsListener, RoomsCallbacks {

    companion object

    private var audioManager: AudioManager? = null

    private var backgroundCallManager: BackgroundCallManager? = null

    private var callsHoldCount: Int = 0

    private var customUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    override var factory: Factory? = null
        private set

    private var fullScreenModeMemberId: String? = null

    /** Флаг запуска входящего рингтона */
    @Volatile
    private var isIncomingRingtoneStarted = false

    private var isInteractive = false

    private var originalUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private var pausedState: AudioVideoState? = null

    private var phoneCallReceiver: PhonecallReceiver? = null

    private var phoneUnlockedReceiver: PhoneUnlockedReceiver? = null

    private var proximitySensorNear = false

    private var requestedProximityEffectsEnabled: Boolean? = null

    private var requestedProximitySensorEnabled: Boolean? = null

    private var ringtoneManager: RingtoneManager? = null

    private var startVideoCallServiceJob: Job? = null

    private val profileLoader: ProfileLoadInteractor

    /** @SelfDocumented */
    private val networkUtils: NetworkUtils

    internal val errorConsumer: CallErrorHandler

    private val pendingPermissionsToRequest: MutableList<String>

    /** Задерживает таски до момента получения всех необходимых разрешений */
    private val deferredTasksAfterReceiptPermissions = ArrayList<DeferredTasks>()

    private lateinit var mediaStateManager: MediaStateManager

    internal var selfUuid: String

    internal val rooms: RoomsImpl

    internal val requestDisposables: CompositeDisposable

    internal val executorDisposables: CompositeDisposable

    private val mediaStateChangesDisposable: CompositeDisposable

    private var inviteNewMembersDisposable: CompositeDisposable

    private var netDisposable: SerialDisposable

    private var checkNetworkAvailabilityDisposable: SerialDisposable

    private var proximityStateDisposable: SerialDisposable

    private val inviteTimeoutDisposables: MutableMap<String, Disposable>

    private var socketMessageDisposable: SerialDisposable

    private var socketErrorDisposable: SerialDisposable

    private var callConnectionDisposable: SerialDisposable

    private var iceConnectionFailedDisposable: SerialDisposable

    private var authEventDisposable: SerialDisposable

    /**
     * Номер текущего поколения исполнителя.
     * Нужен, чтобы отличать задачи текущей линии событий от задач прежних линий.
     */
    private val executorGeneration = AtomicInteger(0)

    /**
     * Обертка для исходящих событий звонка
     */
    internal val eventsSubjectWrapper = CallEventsSubjectWrapper()

    private val commandSubscription: VideoCallCommandSubscription by lazy {
        VideoCallCommandSubscription(appContext, this)
    }

    private val networkStateLogger: NetworkStateLogger

    @SuppressLint("CheckResult")
    private fun dispose() {
        log("dispose")

        pausedState = null
        // The field is non-null, so it is reset to the NIL UUID instead of null.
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
        // clear() keeps the composite usable for the next call. The SerialDisposables below are
        // disposed and are recreated by initDisposables.
        mediaStateChangesDisposable.clear()
        networkStateLogger.stop()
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

        // Each pending invite timeout is disposed before the map is emptied, so no timeout can
        // fire after dispose.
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
                    // Room destruction runs on the io scheduler only after the main-thread release
                    // above. A failure is logged, and "dispose completed" is logged either way.
                    runCatching { rooms.destroy() }
                        .onFailure { Timber.e(it) }
                        .onFinally { log("dispose completed") }
                },
                { Timber.e(it) }
            )
    }

    override fun enableAudio(setAudioEnabled: Boolean) {
        log("enableAudio setAudioEnabled $setAudioEnabled")
        runOnExecutor(action = Action { mediaStateManager.setAudioEnabled(setAudioEnabled) })
    }

    override fun enableVideo(setVideoEnabled: Boolean) {
        log("enableVideo setVideoEnabled $setVideoEnabled")
        runOnExecutor(action = Action { enableVideoInternal(setVideoEnabled) })
    }

    private fun enableVideoInternal(videoEnabled: Boolean) {
        log("enableVideoInternal videoEnabled: $videoEnabled")
        runOnExecutor(action = Action {
            streamingController.enableVideo(videoEnabled)
            // Local video starts only in a joined room. Before joining, only the controller's flag
            // changes.
            if (videoEnabled && activeRoom?.isJoined == true) {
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
        log("finishActiveCall")
        runOnExecutor(action = Action {
            // The room is read once, so the check and leftRoom use the same room. If there is no
            // active room, the call is terminated directly.
            val activeRoom = activeRoom
            if (activeRoom != null) {
                rooms.leftRoom(activeRoom)
                return@Action
            }
            terminateInternal()
        })
    }

    private fun getCallInfo(callType: CallType.IncomingMeeting): Observable<CallRoom> {
        log("getCallInfo: callType:$callType")
        val room = rooms.get(callType.conversationId)
            ?: return Observable.error(
                VideoCallException(String.format("room %s not found", callType.conversationId))
            )
        // A room without a server throws here, before any Observable is returned, not as an
        // Observable error.
        val server = room.server!!
        return server.getCallInfo(true, callType.docInfo?.docUUID)
            .flatMap { response: CallInfoResponse ->
                if (response.room != null) {
                    profileLoader.getMembers(
                        callType.participantsUuids?.filter {
                            // Self is compared case-insensitively because UUID strings may differ
                            // in letter case.
                            !it.toString().equals(selfUuid, ignoreCase = true)
                        }
                    ).map { members -> room.also { it.addMembers(members) } }
                } else {
                    // A response with no room becomes a stream error carrying the server's error
                    // text.
                    Observable.error<CallRoom>(VideoCallException(response.error.toString()))
                }
            }
            .observeOn(Schedulers.io())
    }

    private fun holdConversation(roomToHold: CallRoom?) {
        log("holdConversation roomToHold:$roomToHold")
        roomToHold?.let { room ->
            VideoCallStatService.invoke(VideoCallStatService.Event.HoldCall(room.isSipCall))
            // Local state is switched to HOLD before any server request, so it holds even when the
            // request is skipped below.
            room.state = RoomState.HOLD
            // Incremented once per held room. It is never decremented here.
            callsHoldCount++
            room.members().forEach {
                it.setIsConnected(false)
                factory?.holdConnection(it.uuid)
            }
            factory?.remove("00000000-0000-0000-0000-000000000001")
            // For SIP calls the server hold request is sent only when isNewSip() is true.
            // Otherwise the hold stays local.
            if (room.isSipCall && !isNewSip()) return@let
            room.server?.holdRequest(room.sessionId)
                ?.subscribe({ }, { errorConsumer })
                ?.storeIn(requestDisposables)
        }
    }

    private fun holdSabyVideoCall() {
        log("holdSabyVideoCall")
        runOnExecutor(false, Action {
            val activeRoom = activeRoom
            // Holds only a joined active room, and only while no other room is on hold, so this
            // path never holds a second room.
            if (activeRoom != null && activeRoom.isJoined == true && holdRoom == null) {
                holdConversation(activeRoom)
            }
        })
    }

    private fun initDisposables() {
        log("initDisposables")
        // The generation is bumped first, so tasks queued before this point fail
        // isCurrentGeneration and can tell they are stale.
        startNewExecutionGeneration()
        requestDisposables.clear()
        executorDisposables.clear()
        mediaStateChangesDisposable.clear()
        // A disposed container disposes anything added to it later, so it is replaced instead of
        // reused.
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

    /**
     * Compares the generation a task captured when it was queued with the current one. They differ
     * once startNewExecutionGeneration has run.
     */
    internal fun isCurrentGeneration(generation: Int): Boolean {
        return generation == executorGeneration.get()
    }

    private fun isNewSip(): Boolean {
        return VideoCallPlugin.jigasiSipConnectionMonitor.value
    }

    private fun isOnline(): Boolean {
        return networkUtils.isConnected
    }

    /**
     * Можно ли проигрывать рингтон с учетом текущего состояния телефонного звонка
     */
    private fun isPossibleToPlayRingtone(): Boolean {
        val callState: Int
        val connectionServiceSupported: Boolean
        // The telephony query may throw. In that case the answer falls back to whether a
        // connection service is supported.
        try {
            callState = (appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).callState
            connectionServiceSupported = VideoCallManagerImpl.isConnectionServiceSupported()
        } catch (e: Throwable) {
            return VideoCallManagerImpl.isConnectionServiceSupported()
        }
        // With a connection service, only an active call (OFFHOOK) blocks the ringtone, so RINGING
        // still allows it. Without one, only IDLE allows it.
        if (connectionServiceSupported) {
            return callState != TelephonyManager.CALL_STATE_OFFHOOK
        }
        return callState == TelephonyManager.CALL_STATE_IDLE
    }

    override fun joinToRoom(roomForJoin: CallRoom) {
        log("joinToRoom roomForJoin: $roomForJoin")
        runOnExecutor(true, Action {
            // The factory is nulled by dispose, so it is created on demand before the first join
            // after a reset.
            if (!factory.isNotNullAndInitialized()) {
                createPeerConnectionFactory()
            }
            performJoin(roomForJoin)
        })
    }

    private fun loadMembers(callType: CallType): Observable<List<Member>> {
        log("loadMembers calltype: $callType")
        val attendants = callType.membersToInvite()
        val loadFunc: (List<PersonCallData>) -> Observable<List<Member>> = ::loadMembersWithPhoneNumbers
        // The order matters. OutgoingVideo always loads members, while company and unknown-user
        // SIP calls get one built member without any loading.
        return when {
            callType is CallType.OutgoingVideo -> loadFunc(attendants)
            // Company and unknown-user SIP calls skip loading and the peOrgTitle step, so patch is
            // not applied to them.
            callType is CallType.OutgoingSIP && callType.isCompany -> Observable.just(listOf(MemberUtils.asCompany(callType)))
            callType is CallType.OutgoingSIP && callType.isUnknownUser -> Observable.just(listOf(MemberUtils.createFakeUser(callType)))
            else -> loadFunc(attendants)
                    .map { members ->
                        members.apply {
                            forEach { member ->
                                member.peOrgTitle = MemberUtils.getNonEmptyAttendantCompanyOrPseudonym(
                                    member.peOrgTitle.orEmpty(),
                                    member.workingMember.get()
                                ).toString()
                            }
                        }
                    }
                    .doOnNext { members -> callType.patch(members) }
        }
    }

}
