package ru.gardetra.sbis.videocall.data

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communication_decl.videocall.ui.PersonCallData
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.data.audio_output.AudioManager
import ru.gardetra.sbis.videocall.data.background.BackgroundCallManager
import ru.gardetra.sbis.videocall.data.contract.CallErrorHandler
import ru.gardetra.sbis.videocall.data.contract.OnPhoneCallEventConsumer
import ru.gardetra.sbis.videocall.data.events.CallEventsSubjectWrapper
import ru.gardetra.sbis.videocall.data.interactor.ProfileLoadInteractor
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.media.MediaStateManager
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberUtils
import ru.gardetra.sbis.videocall.data.model.peer.Factory
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsCallbacks
import ru.gardetra.sbis.videocall.data.model.rooms.RoomsImpl
import ru.gardetra.sbis.videocall.data.network.IRtcClientInternal
import ru.gardetra.sbis.videocall.data.network.RtcClientContract
import ru.gardetra.sbis.videocall.data.network.RtcServer
import ru.gardetra.sbis.videocall.data.network.messages.RtcCancelMsg
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.EventErrorType
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType
import ru.gardetra.sbis.videocall.data.receivers.PhonecallReceiver
import ru.gardetra.sbis.videocall.data.ringtone.RingtoneManager
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import ru.gardetra.sbis.videocall.ui.UserActionsListener
import timber.log.Timber

class WebRtcClient : IRtcClientInternal, OnPhoneCallEventConsumer, RtcClientContract, UserActionsListener,
    RoomsCallbacks {

    internal lateinit var rooms: RoomsImpl // хранилища инф-ия о комнатах, об участнике и тд в этих комнатах, прив соединении
    internal var selfUuid: String = "" // храним данные о своей записи

    private var proximitySensorNear = false // данные от датчика приближения
    private var isPwrButtonClickedOnIncomingCall = false // флаг по события нажатия кнопко питания и остаточному звуку после аозвон
    /**
     * Volatile makes a write from one thread visible to others reading the ringtone flag.
     */
    @Volatile private var isIncomingRingtoneStarted = false // Флаг о том что играет входящий вызов
    // запрошенные настройки датчика приближения, применяются при создании аудио менеджера
    private var requestedProximityEffectsEnabled: Boolean? = null
    private var requestedProximitySensorEnabled: Boolean? = null

    internal lateinit var eventsSubjectWrapper: CallEventsSubjectWrapper // стрим с событиями

    private var factory: Factory? = null // создатель видео стока
    private var audioManager: AudioManager? = null // ресиверы и изменения состояния звука
    private var phoneCallReceiver: PhonecallReceiver? = null // ресиверы на состояния телефонных звонков
    private lateinit var mediaStateManager: MediaStateManager // контрлоллер управления звуком с микрофона и камеры
    private lateinit var networkUtils: NetworkUtils // утилиты для работы с интернет подключением
    internal lateinit var errorConsumer: CallErrorHandler // консумер на обработку ошибок видео контроллера
    private lateinit var iceConnectionFailedDisposable: SerialDisposable // Прослушиваемое разрыва входящего подключения
    // ресиверы работающие в фоне для звонков
    private var ringtoneManager: RingtoneManager? = null
    private var backgroundCallManager: BackgroundCallManager? = null
    private lateinit var profileLoader: ProfileLoadInteractor  // Клиент загрузки о профиле

    private lateinit var controller: DependencyProvider<IVideocallcontroller> // контроллер видео звонков
    private lateinit var loginInterface: LoginInterface // доступ к текущему аккаунту
    internal lateinit var requestDisposables: CompositeDisposable // Диспозы запросов

    /**
     * Функция для загрузки данных о содеринке
     * @param personsCallData данные полученные сервером
     * @return список участников о которых переданны данные
     */
    private fun loadMembersWithPhoneNumbers(
        personsCallData: List<PersonCallData>,
    ): Observable<List<Member>> {
        log("loadMembers personsCallData: $personsCallData")
        // The event opens before the request, so its duration covers the profile load. Without a
        // report no event is created and nothing is closed.
        val report = currentReport()
        val event = report?.newEvent(ReportEventType.GET_PROFILE_INFO)
        return profileLoader.getMembersWithPhoneNumbers(personsCallData)
            .map { members ->
                members.sortedByDescending { member ->
                    member.isMe // Перемещаем записи пользователей на первые позици (по индексу)
                }
            }
            .doOnNext {
                if (event != null) {
                    report?.close(event)
                }
            }
            .doOnError {
                if (event != null) {
                    // A failed load closes the event as a client error, while a successful
                    // emission closes it without an error type.
                    report?.close(event, errorType = EventErrorType.CLIENT_ERROR)
                }
            }
    }

    internal fun log(message: String) {
        Timber.d("TAG: $message")
    }

    /**
     * Создание фабрики видео потоков для сервера
     * @param server сервер для подключения
     */
    private fun makeFactory(server: RtcServer) {
        factory = Factory(
            getAppContext(),
            mediaStateManager,
            WeakReference(this),
            errorConsumer,
            server,
        ).apply {
            // The new factory starts with the media settings already current in the streaming flow
            // instead of waiting for the next change.
            applyMediaSettings(getStreamingController().changeStreamingFlow.value.mediaSettings)
        }
    }

    /**
     * Логгирование информации о сети
     * @param report репоритер для логирования
     */
    private fun logNetworkInfo(report: CallReport?) {
        // Without a report nothing is logged and the network name is not read.
        val reporter = report ?: return

        val info: String = networkUtils.currentNetworkName
        val data = HashMap<String, Any?>().apply { put("info", info) }
        if (isOnline()) {
            reporter.newEvent(ReportEventType.NETWORK_INFORMATION, data = data)
        } else {
            // Offline is logged as a warning carrying the same network name plus the offline mark.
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
        // Proximity settings requested before the manager existed are applied now. A null setting
        // was never requested and leaves the manager's own default.
        requestedProximityEffectsEnabled?.let { audioManager?.setProximityEffectsEnabled(it) }
        requestedProximitySensorEnabled?.let { setAudioManagerSensorEnabled(it) }
    }

    /**
     * Регистрация телефонного ресивера, если ConnectionService не поддерживается
     */
    private fun makePhoneCallReceiverIfNeed() {
        // The broadcast receiver handles phone call states only where ConnectionService is
        // unavailable.
        if (!VideoCallManagerImpl.isConnectionServiceSupported()) {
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
        // Null when no factory has been made yet.
        return getFactory()?.getTracks(this)
    }

    /**
     * Создание серверного соединения
     * @return подписка на открытие канала
     */
    private fun openServerChanel(): Observable<Boolean> {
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
            // Runs on every emitted value, on the thread the channel emits on. observeOn below
            // moves only downstream work to io, not these callbacks.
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
        log("networkAvailabilityRequest")

        // The checks run at subscription, not when the Single is built, so each subscriber sees
        // the state of that moment. A stopped client reports "isNotRunning" rather than a network
        // error.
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
        // Every call type other than a meeting goes through the simple call path.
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
        val report = getActiveRoom()?.server?.report ?: return
        val data = HashMap<String, Any?>().apply { put("reason", reason?.reasonName ?: "") }
        report.newEvent(ReportEventType.CANCEL, data = data)
    }

    private fun logReject(roomId: UUID?, method: String) {
        val report = getRoom(roomId)?.server?.report ?: return
        val data = HashMap<String, Any?>().apply { put("reason", method) }
        report.newEvent(ReportEventType.REJECT, data = data)
    }

    private fun logSelfInfo(report: CallReport?) {
        if (report == null) return
        val selfMember = MemberUtils.fromData(
            selfUuid,
            loginInterface.currentAccount?.userName ?: "",
            loginInterface.currentAccount?.userSurname ?: ""
        )
        // The self member is reported first, then user info, then network info.
        report.reportConversationMember(selfMember.uuid)
        report.reportUserInfo(selfMember)
        logNetworkInfo(report)
    }

    /**
     * Смена ограниченного режима: пересчет настроек медиа и уведомление подписчиков
     */
    private fun onChangeLimitedModeState(isLimitedModeON: Boolean) {
        log("onChangeLimitedModeState $isLimitedModeON")
        // With no active room, media settings are computed for zero members.
        val membersCount = getActiveRoom()?.countMembers() ?: 0
        getStreamingController().makeMediaSettings(membersCount)
        eventsSubjectWrapper.onChangeOwnLimitedMode(isLimitedModeON)
    }

    /**
     * Смена состояния своего микрофона
     */
    private fun onChangeMediaAudio(isAudioEnabled: Boolean, hasError: Boolean) {
        log("onChangeMediaAudio $isAudioEnabled")
        getFactory()?.localAudioEnabledChanged(mediaStateManager.isAudioEnabled)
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
        log("onClientStateSwitched: newState:$newState")
        // The background manager is created once and only on entering outgoing dial or incoming
        // notification. Other states never create it.
        if (backgroundCallManager == null &&
            listOf(CallState.OUTGOING_DIAL_TO_USER, CallState.INCOMING_SHOW_NOTIFICATION).contains(newState)
        ) {
            backgroundCallManager = BackgroundCallManager(getAppContext())
        }

        // The connection timer is updated for every state, before the per-state handling.
        setupConnectionTimer(newState)
        when (newState) {
            CallState.SPEAKING -> updateVisibleSuggestMenu()
            CallState.INCOMING_CONNECTING_TO_USER,
            CallState.OUTGOING_CONNECTING_TO_USER -> {
                // Once connecting has started, the power button no longer silences the call, and
                // any ringing or dialing sound stops.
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
        // Readings are ignored while not running. The stored near flag then keeps its last value.
        if (!isNotRunning()) {
            proximitySensorNear = isSensorInNearState
            applyProximityToVideo()
            // Only the change to far is published. Near is applied to video only.
            if (!isSensorInNearState) {
                eventsSubjectWrapper.onDeviceProximityStateBecomeFar()
            }
        }
    }

    /**
     * Установлено соединение с участником: переходим в разговор при первом подключении
     */
    private fun onRtcConnected(memberId: String, room: CallRoom) {
        log("onRtcConnected")
        clearInviteTimeout(memberId)
        // Disposing a SerialDisposable also disposes any disposable set into it later, so the
        // ICE-failure watch stays off for the rest of this client's life once any member connects.
        iceConnectionFailedDisposable.dispose()
        // Only incoming SIP calls are marked connected here. Outgoing SIP calls keep their flag
        // unchanged.
        if (room.isSipCall && !room.isOutgoingSipCall) {
            room.isSipConnected = true
        }
        val member = room.get(memberId)
        // Repeated connect callbacks for the same member, or for an unknown id, stop here. The
        // invite timeout is still cleared and the ICE watch still disposed before this check.
        if (member == null || member.isConnected) {
            return
        }
        member.setIsConnected(true)
        val state = CallState.SPEAKING
        // Only the first connected member moves the call to SPEAKING, plays the sound and switches
        // audio mode. Later members only raise onMemberConnected.
        if (getCallState() != state) {
            // The ringtone manager must exist before the sound is played.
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
        // The power button silences only a ringing incoming call with the screen off. The flag
        // records that press for later handling.
        if (!isScreenOn && getCallState() == CallState.INCOMING_SHOW_NOTIFICATION) {
            isPwrButtonClickedOnIncomingCall = true
            isIncomingRingtoneStarted = false
            ringtoneManager?.stopNotification()
        }
    }

    /**
     * Переключение громкой связи и уведомление о выбранном аудио устройстве
     */
    private fun onSpeakerStateChanged(isSpeakerOn: Boolean) {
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
}
