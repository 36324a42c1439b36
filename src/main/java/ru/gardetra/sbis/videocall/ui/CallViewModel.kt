/*
 * Connects the WebRTC call client to the call screen. Client callbacks arrive through the
 * WebRtcClientCallbacks overrides and are turned into LiveData, observable flags, single events
 * and toasts; user clicks arrive through the MenuActionsListener overrides and go back to the same
 * rtcClient object, cast to UserActionsListener. Any action that needs a permission is stored as a
 * deferred task on the client, and the screen is asked for that permission. When the result is
 * pushed into permissionsBehavior, the stored tasks run in order. Member panels are built by the
 * lazy roomManager, which calls back into updateMemberInPanel, updateSupplementPanel and
 * updateMembersView; these keep callMembersState and publish either the grid or a
 * picture-in-picture view of it. Two virtual-background flags can hide the local preview and all
 * remote video, and several rebuild paths check them first.
 */
package ru.gardetra.sbis.videocall.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.webrtc.RendererCommon
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionResultManager
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinator
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionEvent
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.AlertMessageModel
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.MessageString
import ru.gardetra.sbis.videocall.data.NoInternetModel
import ru.gardetra.sbis.videocall.data.PeerIceConnectedModel
import ru.gardetra.sbis.videocall.data.RejectModel
import ru.gardetra.sbis.videocall.data.SnackBarModel
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.contract.WebRtcClientCallbacks
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.ConversationModel
import ru.gardetra.sbis.videocall.data.model.DeviceMuteData
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.member.MemberOverride
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.DevicePolicyState
import ru.gardetra.sbis.videocall.data.model.room.RoomState
import ru.gardetra.sbis.videocall.data.network.JoinResponse
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg
import ru.gardetra.sbis.videocall.data.network.messages.RtcShowAlertMsg
import ru.gardetra.sbis.videocall.data.network.statistics.VideoCallStatService
import ru.gardetra.sbis.videocall.data.telecom.contract.VideoCallManager
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.data.utils.extentions.hasCamPermissionsGranted
import ru.gardetra.sbis.videocall.data.utils.extentions.isShortPhoneNumber
import ru.gardetra.sbis.videocall.generated.CloseCallScreenReportEvent
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryAppAndDeviceStateController
import ru.gardetra.sbis.videocall.ui.telemetry.TelemetryPermissions
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.AudioDevicesSelectionOptionsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider.MenuHelper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider.MenuHelperFactory
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.FullScreenVideoVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.MemberVM
import ru.gardetra.sbis.videocall.ui.views.central_panel.data.Panel
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM
import ru.gardetra.sbis.videocall.ui.views.local_video.LocalVideoData
import ru.gardetra.sbis.videocall.ui.views.local_video.VideoContainerSize
import ru.gardetra.sbis.videocall.ui.views.members_manager.MembersManager
import ru.gardetra.sbis.videocall.ui.views.members_manager.MembersPlacementResolver
import ru.gardetra.sbis.videocall.ui.views.members_panel.MembersPanelContent
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.MenuAssistantModel
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.getRejectMenuOptions
import ru.gardetra.sbis.videocall.ui.views.menu_assistant.data.getSuggestMenuOptions
import timber.log.Timber

/**
 * Вью модель для отображения информации о звонке
 *
 * @property callManager                     менеджер звонка
 * @property recipientSelectionResultManager хранилище данных от компонента выбора получателей
 * @property abonentsSelectionResultManager  хранилище данных от компонента выбора абонента
 * @property isCallTransferAvailable         функция, возвращающая true если переведение звонка доступно
 */
class CallViewModel(
    private val callManager: VideoCallManager,
    private val recipientSelectionResultManager: RecipientSelectionResultManager?,
    internal val stringProvider: StringProvider,
    private val lifecycleTracker: AppLifecycleTracker,
    addingRecipientsEnabled: Boolean,
    private val conversationEnabled: Boolean,
    private val telemetryPermissions: TelemetryPermissions,
    private val telemetryController: TelemetryController,
    private val orientationCoordinator: CallOrientationCoordinator,
    private val abonentsSelectionResultManager: AbonentsSelectionResultManager?,
    private val isCallTransferAvailable: () -> Boolean,
) : ViewModel(), LifecycleObserver, WebRtcClientCallbacks, MenuActionsListener {

    /**
     * When true, remoteTracksForMembersUi returns no tracks, updateMemberInPanel and
     * onUiOrientationChanged return early, and both the central grid and the fullscreen video are
     * hidden. It is set by suppressLocalVideoForVirtualBackground. It is cleared by the restore
     * path and when the client state becomes NEW_CONVERSATION or INACTIVE.
     */
    private var hideUnderlyingVideosForVirtualBackground: Boolean = false

    /**
     * Keeps the local preview hidden even while the camera is streaming. Every place that decides
     * whether to show the local track checks this flag: the initial sync, exit from fullscreen,
     * and onChangeOwnVideoState.
     */
    private var isLocalVideoSuppressedForVirtualBackground: Boolean = false

    /**
     * The last number passed to startRecognizeClient. tryStartRecognizeClient runs on every client
     * state change, and this value stops recognition from restarting for the same number. It is
     * reset to null on NEW_CONVERSATION or INACTIVE, so a later call to the same number is
     * recognized again.
     */
    private var recognizedPhoneNumber: String? = null

    /**
     * Property initializers run top to bottom, so the client must already be reachable through the
     * constructor's callManager here. The delegate receives the client's event stream together
     * with this view model, and it is disposed first in onCleared.
     */
    private val clientEventsDelegate = ClientEventsDelegate(getClient().getClientEvents(), this)

    /**
     * Stays null until startRecognizeClient obtains a coordinator from the plugin factory. While
     * it is null, sendCallExtensionEvent does nothing, so title clicks and document-creation
     * clicks are dropped.
     */
    private val _callExtensionCoordinator = MutableStateFlow<CallExtensionCoordinator?>(null)
    val callExtensionCoordinator: StateFlow<CallExtensionCoordinator?> =
        _callExtensionCoordinator.asStateFlow()

    /**
     * Created on first access. Every callback handed to the resolver wraps this view model, which
     * is how placement changes flow back into updateMemberInPanel, updateSupplementPanel and
     * updateMembersView. The hold title text is resolved once, here.
     */
    private val roomManager: MembersManager by lazy {
        MembersPlacementResolver(
            updateMemberCallBack = UpdateMemberInPanelRef(this),
            updateSupplementPanelCallBack = UpdateSupplementPanelRef(this),
            updateAllPanelCallback = UpdateMembersViewRef(this),
            isPhoneLandscape = RoomManagerLandscapeCheck(this),
            isIndicatorEnabled = RoomManagerNotificationCheck(this),
            isSipCall = RoomManagerSipCheck(this),
            titleClickAction = OnTitleClickRef(this),
            memberHoldTitle = stringProvider.getString(R.string.video_call_on_hold_text),
            actionOnVideoClick = RoomManagerVideoClickAction(this)
        )
    }

    /**
     * Turns the client's list of supported audio devices into the options shown by
     * showDevicesSelectionEvent. It is used only when more than the earpiece/speaker pair is
     * available.
     */
    private val audioOutputSelectionMapper: AudioDevicesSelectionOptionsMapper =
        AudioDevicesSelectionOptionsMapper()

    /**
     * Non-null while a remote track is shown fullscreen. Its presence drives
     * updateUnderlyingVideosVisibility, and it carries the callback that leaves fullscreen.
     */
    private val _fullScreenVideoVM = MutableLiveData<FullScreenVideoVM?>(null)
    val fullScreenVideoVM: LiveData<FullScreenVideoVM?> = _fullScreenVideoVM

    /** Режим картинки в картинке (floating window). */
    private val _isPipUiMode = MutableLiveData<Boolean>(false)
    /**
     * Changed only by onPipUiModeChanged. pushMembersPanelContent and updateMemberInPanel read it
     * to choose between the picture-in-picture content and the grid.
     */
    val isPipUiMode: LiveData<Boolean> = _isPipUiMode

    /**
     * The lambdas and wrapper objects let the helper read live call state (outgoing flag, hold,
     * audio device and so on) each time it rebuilds the menu, instead of copying values once. The
     * helper is created as soon as menuVM below is initialized.
     */
    internal val menuHelper: MenuHelper by lazy {
        MenuHelperFactory(
            this,
            conversationEnabled,
            addingRecipientsEnabled,
            MenuVideoEnabled(this),
            MenuAudioEnabled(this),
            MenuLimitedModeOn(this),
            MenuMembersConnectionType(this),
            { isOutgoingCall },
            MenuIsPhoneVideoCall(this),
            MenuHelperSipHoldCheck(this),
            MenuIsSipCall(this),
            MenuCallState(this),
            MenuCallType(this),
            MenuCurrentlyHold(this),
            MenuPerformanceAverage,
            MenuAudioDeviceType(this),
            MenuDocumentOptions(this),
            isCallTransferAvailable
        )
    }

    /**
     * Reading menuHelper here forces the lazy helper to be created during construction.
     */
    val menuVM: LiveData<MenuCallVM> = menuHelper.menuVM

    /**
     * Carries only the OptionVM entries of the current menu, and it is posted only when that list
     * is not empty.
     */
    val showAdditionalActionsMenuEvent = SingleLiveEvent<List<OptionVM>>()

    /**
     * All six SerialDisposable holders below are disposed in onCleared. Subscriptions placed in
     * them end with the view model, even if they were never replaced earlier.
     */
    private var createConversationDisposable: SerialDisposable = SerialDisposable()

    /**
     * recipientSelectionResultSubscribe swaps in a fresh instance when this one is disposed. An
     * RxJava SerialDisposable that has been disposed immediately disposes anything later set into
     * it.
     */
    private var recipientSelectionDisposable: SerialDisposable = SerialDisposable()

    /**
     * Holds the one subscription to permissionsBehavior for the whole life of the view model. It
     * is set in init before anything can emit a fast-path result.
     */
    private var checkPermissionsDisposable: SerialDisposable = SerialDisposable()

    /**
     * Слушатель изменения состояния датчика приближения к уху
     **/
    private var proximitySensorDisposable: SerialDisposable = SerialDisposable()

    private var lifecycleTrackerDisposable: SerialDisposable = SerialDisposable()

    private var loadProfile: SerialDisposable = SerialDisposable()

    /**
     * These four flags are always recomputed together in updateUnderlyingVideosVisibility, from
     * the fullscreen model, the virtual-background hiding flag and the local preview visibility.
     */
    val isCentralMembersVisible: ObservableBoolean = ObservableBoolean(true)

    val isFullScreenVideoVisible: ObservableBoolean = ObservableBoolean(false)

    val isLocalVideoSurfaceVisible: ObservableBoolean = ObservableBoolean(false)

    val isMovablePanelVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * Changed only through setOutgoingCall, which also updates member panels and resets the
     * preview size. The menu helper reads it through the lambda passed above.
     */
    private var isOutgoingCall: Boolean = false

    /**
     * True only on a phone (not a tablet) whose UI orientation is Landscape. It is updated in
     * onUiOrientationChanged.
     */
    internal var isPhoneLandscapeUi: Boolean = false

    /**
     * Starts at the mini container size with whatever local track the client already has.
     * Switching camera is bound directly to the client's switchCameraType.
     */
    val localVideoData: LocalVideoData = LocalVideoData(
        ObservableField(VideoContainerSize.MINI_SIZE),
        ObservableField(getClient().getLocalVideoTrack()),
        switchCamera = getClient()::switchCameraType
    )

    /**
     * The collapse action posts collapseScreenEvent when it runs, not when it is built. The last
     * argument is true for any call state that is not incoming.
     */
    val infoAboutCallVM: InfoAboutCallVM = InfoAboutCallVM(
        getActiveRoom()?.getDocInfo()?.docName.orEmpty(),
        { collapseScreenEvent.value = Unit },
        this::getSelectedAudioDevice,
        this::showAudioDeviceSelectionMenu,
        !CallState.isIncoming(callState)
    )

    /**
     * The room id last given to the extension coordinator. applyMemberOverride looks the room up
     * by this id, so overrides reach that room even if another room is active.
     */
    private var extensionCallId: UUID? = null

    /**
     * Holds either reject-with-text options (incoming call) or dial suggestions for a member.
     * releaseMenuAssistantItems clears it, as does entering SPEAKING.
     */
    private val _menuAssistantItems = MutableLiveData<MenuAssistantModel?>(null)
    val menuAssistantItems: LiveData<MenuAssistantModel?> = _menuAssistantItems

    val showMenuAssistantMenuEvent = SingleLiveEvent<MenuAssistantModel?>()

    /**
     * Used instead of a full rebuild when the member's panelId is already in the grid's scene or
     * supplement lists (see updateMemberInPanel and onChangeOwnLimitedMode).
     */
    val updateMemberInCentralPanel = SingleLiveEvent<MemberVM>()

    /**
     * The last grid layout. It is kept even while picture-in-picture is shown, so leaving PiP
     * republishes it unchanged.
     */
    private var callMembersState: MembersPanelContent.Grid = MembersPanelContent.Grid()
    private val _membersPanelContent = MutableLiveData<MembersPanelContent>(callMembersState)
    val membersPanelContent: LiveData<MembersPanelContent> = _membersPanelContent

    val openRecipientSelectionActivity: SingleLiveEvent<List<RecipientId>> = SingleLiveEvent()

    val openCallTransferSelection: SingleLiveEvent<Unit> = SingleLiveEvent()

    val openConversationScreen: SingleLiveEvent<ConversationModel> = SingleLiveEvent()

    /**
     * No replay and one extra buffer slot with DROP_OLDEST. Emitting never suspends; if the
     * collector is slow, only the newest pending effect is kept. With no subscriber at all, an
     * emitted effect is not kept for a later collector.
     */
    private val _callUiEffects = MutableSharedFlow<CallUiEffect>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val callUiEffects: SharedFlow<CallUiEffect> = _callUiEffects.asSharedFlow()

    /**
     * Звонок завершился, пока приложение было в фоне: закрытие экрана звонка откладывается
     * до возврата приложения на передний план.
     */
    internal val pendingFinishAfterRemoteHangUpWhileInBackground = AtomicBoolean(false)

    /**
     * Posting null removes the current snackbar. A reconnect or internet recovery does this.
     */
    private val _snackBarModel = MutableLiveData<SnackBarModel?>(null)
    val snackBarModel: LiveData<SnackBarModel?> = _snackBarModel

    val collapseScreenEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    val showToast: SingleLiveEvent<String> = SingleLiveEvent()

    val showNotification: SingleLiveEvent<AlertData> = SingleLiveEvent()

    /**
     * Событие изменения состояния приложения
     * true - приложение на переднем плане, false - в фоне
     * **/
    val appLifecycleEvents: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Событие открытия нативного звонка
     * String - номер абонента
     **/
    val initNativePhoneCall: SingleLiveEvent<String> = SingleLiveEvent()

    val requestPermissions: SingleLiveEvent<List<String>> = SingleLiveEvent()

    /**
     * A BehaviorSubject, so a subscriber receives the latest result at once. Results enter through
     * onNext, including the fast-path result built in requestPermissionsIfNeed when nothing needs
     * asking.
     */
    val permissionsBehavior: BehaviorSubject<RequestPermissionsResult> = BehaviorSubject.create()

    val showDevicesSelectionEvent: SingleLiveEvent<AudioDevicesSelectionSettings> =
        SingleLiveEvent()

    val showDialerKeyboard: SingleLiveEvent<Unit> = SingleLiveEvent()

    /**
     * Стейты отображения звонка на экране
     * true -  экран звонка отображается
     * false - окно свернуто
     **/
    val videoCallInForeground: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /** Являеться ли телефон повернутым в landscape*/
    internal val isOrientationLandscape: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(
        !DeviceConfigurationUtils.isTablet(getClient().getAppContext()) && DeviceConfigurationUtils
            .isLandscape(
                getClient().getAppContext()
            )
    )

    /**
     * Стейты для включения/выключения слушателя изменения состояния датчика
     * приближения к уху
     **/
    private val proximitySensorEnable: Observable<Boolean> =
        videoCallInForeground.distinctUntilChanged()

    /**
     * Стейты для включения/выключения эффектов датчика
     * приближения к уху: перехвида экрана/выключения экрана
     **/
    private val proximityEffectsEnable: Observable<Boolean> =
        Observable.combineLatest(videoCallInForeground, isOrientationLandscape,
            { videoCallIsVisible, isLandscapeOreantation ->
                !isLandscapeOreantation && videoCallIsVisible
            }).distinctUntilChanged()

    /**
     * Read once at construction. onUiOrientationChanged uses it so tablets never take the
     * phone-landscape layout.
     */
    private val isTabletDevice: Boolean =
        DeviceConfigurationUtils.isTablet(getClient().getAppContext())

    /**
     * Starts two collectors in viewModelScope: orientation changes feed onUiOrientationChanged,
     * and, only when an abonents selection manager was supplied, its results go to
     * AbonentSelectionObserver with this view model.
     */
    init {
        viewModelScope.launch {
            orientationCoordinator.uiOrientation
                .collect { ui -> onUiOrientationChanged(ui) }
        }
        if (abonentsSelectionResultManager != null) {
            viewModelScope.launch { AbonentSelectionObserver(abonentsSelectionResultManager, this@CallViewModel)() }
        }
    }

    /**
     * Carries the camera to preview, which is the current camera or FRONT when it is unknown (see
     * showVirtualBackgroundSelection).
     */
    val openVirtualBackgroundSelectionScreen = SingleLiveEvent<CameraType>()

    /**
     * The room id is supplied as a lambda, so each report uses whatever room is active at that
     * moment, or null without one.
     */
    val telemetryAppAndDeviceStateController: TelemetryAppAndDeviceStateController by lazy {
        TelemetryAppAndDeviceStateController(
            getClient().getAppContext(),
            { getActiveRoom()?.uuid },
            telemetryController
        )
    }

    /**
     * A snapshot of the media policy. devicePolicyHasUpdated compares the new policy against it to
     * decide which toast to show, then replaces it.
     */
    private var currentDevicePolicystate: DevicePolicyState

    /**
     * The order matters: the permission subscription must exist before requestPermissionsIfNeed
     * can emit a fast-path result, and member panels and local video must be synced before the
     * outgoing-call setup changes panel state.
     */
    init {
        sensorStateSubscribe()
        checkPermissionsSubscribe()
        initMembers()
        syncInitialLocalVideoState()
        onShowOutgoingDialerSuggest(getClient().getMemberForSuggestMenu())
        // Only for a room whose call type is set and whose state is outgoing. The UI is marked as
        // outgoing, and for a fresh NEW_CONVERSATION the call itself is queued as a deferred task.
        // If every permission is already granted, requestPermissionsIfNeed emits synchronously,
        // and the queued PerformOutgoingCall runs before init finishes.
        getActiveRoom()?.let { room ->
            room.callType?.let { callType ->
                if (CallState.isOutgoing(callState)) {
                    setOutgoingCall(true)
                    if (callState == CallState.NEW_CONVERSATION) {
                        getClient().getDeferredTasksAfterReceiptPermissions()
                            .add(PerformOutgoingCall(callType))
                        requestPermissionsIfNeed(callType.videoEnabled)
                    }
                }
            }
        }
        syncAudioOutputSelectionVisibility()
        // When the app comes back to the foreground, getAndSet(false) both reads and clears the
        // pending flag set by onCallFinished, so the finish effect is sent exactly once per
        // hang-up.
        viewModelScope.launch {
            lifecycleTracker.appForegroundStateFlow.collect { isForeground ->
                if (isForeground && pendingFinishAfterRemoteHangUpWhileInBackground.getAndSet(false)) {
                    sendCallUiEffect(CallUiEffect.FinishCallScreen)
                }
            }
        }
        tryStartRecognizeClient()
        currentDevicePolicystate = getClient().getMediaState().currentPolicyState
    }

    /**
     * A missing room counts as zero members, so this is true with no room, and for one or two
     * members, and false from three.
     */
    fun canShowEmbeddedExtensionContent(): Boolean =
        (getActiveRoom()?.countMembers() ?: 0) <= 2

    internal fun onTitleClickAction() {
        sendCallExtensionEvent(CallExtensionEvent.CallerClicked)
    }

    /**
     * Tracks without a member id are ignored. Otherwise the track becomes the fullscreen video and
     * the client records that member as the fullscreen one.
     */
    internal fun onVideoClickCallbackAction(trackInfo: TrackHolder?) {
        Timber.tag("TAG").d("onVideoClickCallbackAction")

        if (trackInfo?.memberUUID == null) return

        updateFullScreenVideoModel(trackInfo)
    }

    /**
     * Passed to FullScreenVideoVM as the exit callback. The local preview comes back only if the
     * camera is streaming and virtual-background selection is not suppressing it; otherwise the
     * track is cleared and the preview stays hidden.
     */
    private fun onExitFullscreenModeCallbackAction(panelId: String) {
        Timber.tag("TAG").d("onExitFullscreenModeCallbackAction")

        updateFullScreenVideoModel(null)
        val isStreaming = videoEnabled && !isLocalVideoSuppressedForVirtualBackground
        syncLocalVideoState(
            trackHolder = if (isStreaming) getClient().getLocalVideoTrack() else null,
            isVisible = isStreaming
        )
        menuHelper.updateMenu()
    }

    /**
     * Without microphone permission the toggle is deferred as EnableMicrophone until the result
     * arrives. With permission, a moderator block shows a toast instead. Only then is audio
     * flipped against the client's current state.
     */
    override fun clickChangeMicrophoneIcon() {
        if (hasNotMicPermissions()) {
            requestPermission(EnableMicrophone, Manifest.permission.RECORD_AUDIO)
        } else if (!showUseMicDisabledByModeratorMessageIfNeed()) {
            getUserActions().enableAudio(!getClient().getMediaState().isAudioEnabled)
        }
    }

    /**
     * Checks run in a fixed order: limited mode blocks first, then missing camera permission
     * (toast plus a deferred EnableVideo request), then the moderator block. Only after all three
     * is streaming toggled.
     */
    override fun clickChangeVideoIcon() {
        if (isLimitedModeOn()) {
            showToast.postValue(stringProvider.getString(R.string.video_call_limited_mode_state))
        } else if (hasNotCameraPermission()) {
            showToast.postValue(stringProvider.getString(R.string.videocall_not_permission))
            requestPermission(EnableVideo, Manifest.permission.CAMERA)
        } else if (!showUseCameraDisabledByModeratorMessageIfNeed()) {
            getUserActions().enableVideo(!getClient().streamingController.isStreaming())
        }
    }

    /**
     * The toast is shown only when limited mode is being turned on, not when it is turned off.
     */
    override fun clickChangeAllVideosIcon() {
        val limitedModeNewValue = !isLimitedModeOn()
        getUserActions().enableLimitedMode(limitedModeNewValue)
        if (limitedModeNewValue) {
            showToast.postValue(stringProvider.getString(R.string.video_call_limited_mode_state))
        }
    }

    /**
     * Hold here means there is no active room but there is a hold room (isCurrentlyHold). In that
     * case the hold room is resumed; otherwise the current call is put on hold.
     */
    override fun clickPauseSipCallIcon() {
        if (isCurrentlyHold()) {
            getClient().unholdConversation()
        } else {
            getClient().holdSabyVideoCall()
        }
    }

    override fun clickSipDialKeyboardIcon() {
        VideoCallStatService.invoke(VideoCallStatService.Event.SipDigitalKeyboardUse())
        showDialerKeyboard.postValue(Unit)
    }

    override fun clickCallTransfer() {
        openCallTransferSelection.postValue(Unit)
    }

    /**
     * During an incoming call this shows reject-with-text options instead. Choosing one goes
     * through menuAssistantSelect, which rejects the call with that text and clears the options.
     */
    override fun clickOpenConversation() {
        if (CallState.isIncoming(getClient().callState)) {
            val options = getRejectMenuOptions(stringProvider, ::menuAssistantSelect)
            val model = MenuAssistantModel(options)
            _menuAssistantItems.value = model
            showMenuAssistantMenuEvent.postValue(model)
        } else {
            openConversation()
        }
    }

    private fun menuAssistantSelect(text: String) {
        rejectIncomingCallWithText(text)
        releaseMenuAssistantItems()
    }

    override fun connectingToUserTimeout() {
        showToast.postValue(stringProvider.getString(R.string.video_call_connection_failed))
    }

    /**
     * Audio and video are handled separately, so one message can silence both, each with its own
     * toast. A missing streaming controller counts as not streaming.
     */
    override fun disableMedia(muteData: DeviceMuteData) {
        disableMedia(
            muteData.hasAudioDisabled,
            getClient().getMediaState().isAudioEnabled,
            R.string.videocall_moderator_mute_mic
        ) {
            getUserActions().enableAudio(false)
        }

        disableMedia(
            muteData.hasVideoDisabled,
            getClient().streamingController?.isStreaming() ?: false,
            R.string.videocall_moderator_mute_camera
        ) {
            getUserActions().enableVideo(false)
        }
    }

    /**
     * Acts only when the moderator flag is true (through doIfTrue) and the media is currently on.
     * For example, hasAudioDisabled = true with audio on turns audio off and shows the mute toast;
     * a null or false flag, or media already off, does nothing.
     */
    private fun disableMedia(
        newMediaState: Boolean?,
        currentMediaEnabled: Boolean,
        @StringRes userMessage: Int,
        disableAction: () -> Unit
    ) {
        newMediaState.doIfTrue {
            if (currentMediaEnabled) {
                disableAction.invoke()
                showToast.postValue(stringProvider.getString(userMessage))
            }
        }
    }

    /**
     * A close-screen telemetry report, with a new random id and the room id, is sent only when
     * there is an active room. The call is finished either way.
     */
    override fun finishCall() {
        getClient().getActiveRoom()?.uuid?.let {
            val event = TelemetryReportEvent()
            event.storedType = 42
            event.fieldCloseCallScreenReportEvent = CloseCallScreenReportEvent(UUID.randomUUID(), it)
            telemetryController(event)
        }
        getUserActions().finishActiveCall()
    }

    override fun acceptCallWithVideo() {
        acceptOnCall(true)
    }

    override fun acceptCallWithoutVideo() {
        acceptOnCall(false)
    }

    override fun rejectIncomingCall() {
        rejectIncomingCallWithText()
    }

    /**
     * Clears both the stored model and the menu's display event by posting null.
     */
    fun releaseMenuAssistantItems() = run {
        _menuAssistantItems.value = null
        showMenuAssistantMenuEvent.postValue(null)
    }

    /**
     * Shows a toast that the held room is empty, and lets roomManager drop its hold panel by room
     * id if it has one.
     */
    override fun holdedRoomIsEmpty(holdedRoom: CallRoom) {
        showToast.postValue(stringProvider.getString(R.string.video_call_hold_room_empty_text))
        roomManager.removeRoomOnHoldIfNeed(holdedRoom.uuid)
    }

    override fun showCallNotification(roomId: UUID) {
    }

    /**
     * Cancelling a notification only refreshes the panels from the current active room; the room
     * id argument is not used.
     */
    override fun cancelNotification(roomId: UUID) {
        getClient().getActiveRoom()?.let { updateActiveRoom(it) }
    }

    /**
     * Snackbar models replace each other; onInternetConnectionSuccess and onMemberConnected clear
     * them with null.
     */
    override fun onIceConnectionFailed() {
        _snackBarModel.postValue(PeerIceConnectedModel())
    }

    override fun onInternetConnectionLost() {
        _snackBarModel.postValue(NoInternetModel())
    }

    override fun onInternetConnectionSuccess() {
        _snackBarModel.postValue(null)
    }

    /**
     * The two checks are joined by a short-circuit ||. If the microphone right changed, the camera
     * check is skipped, so at most one toast per update. For example, audio true→false together
     * with video false→true shows only the microphone toast. The snapshot is updated in every
     * case.
     */
    override fun devicePolicyHasUpdated() {
        val newMemberState = getClient().getMediaState().currentPolicyState
        val oldMemberState = currentDevicePolicystate
        checkChangesAndShowMsgIfNeed(
            newMemberState.hasAudioEnabled,
            oldMemberState.hasAudioEnabled,
            R.string.videocall_mic_enabled_device_policy,
            R.string.videocall_not_mic_device_policy
        ) || checkChangesAndShowMsgIfNeed(
            newMemberState.hasVideoEnabled,
            oldMemberState.hasVideoEnabled,
            R.string.videocall_camera_enabled_device_policy,
            R.string.videocall_not_camera_device_policy
        )
        currentDevicePolicystate = newMemberState
    }

    /**
     * Returns true and refreshes the menu only when the right changed. The toast text follows the
     * new value: true picks the first resource, false the second.
     */
    private fun checkChangesAndShowMsgIfNeed(
        newState: Boolean,
        oldState: Boolean,
        stringOnReceiveRightTrue: Int,
        stringOnReceiveRightFalse: Int,
    ): Boolean {
        if (newState != oldState) {
            showToast.postValue(
                stringProvider.getString(
                    if (newState) stringOnReceiveRightTrue else stringOnReceiveRightFalse
                )
            )
            menuHelper.updateMenu()
            return true
        }
        return false
    }

    /**
     * The menu item's id is matched either as a device id or as a device type name by
     * setOutputAudioDeviceById.
     */
    override fun setOutputAudioDevice(menuItem: BaseMenuItem) {
        setOutputAudioDeviceById(menuItem.id)
    }

    /** Подписка на результаты запроса разрешений */
    private fun checkPermissionsSubscribe() {
        // For each result, in order: tell the client about a Bluetooth grant on API 31+, drop the
        // pending request list, run the deferred tasks, then clear them, even if a task stopped
        // processing early. Last, report granted and denied permissions when a room exists.
        checkPermissionsDisposable.set(permissionsBehavior.subscribe { grantResults ->
            // Связка permission <-> device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && grantResults.grantedPermissions.contains(
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                getClient().bluetoothConnectPermissionsGranted()
            }
            getClient().getPendingPermissionsToRequest().clear()
            processDeferredTasksOnPermissionsResult(
                getClient().getDeferredTasksAfterReceiptPermissions(),
                grantResults
            )
            getClient().getDeferredTasksAfterReceiptPermissions().clear()
            getClient().getActiveRoom()?.uuid?.let { entityUuid ->
                telemetryPermissions.sendRequestPermissionResult(
                    entityUuid,
                    grantResults.grantedPermissions,
                    grantResults.deniedPermissions
                )
            }
        })
    }

    /**
     * Выполняет отложенные задачи после получения результата запроса разрешений.
     * Обработка прекращается, если задача не может быть выполнена.
     */
    private fun processDeferredTasksOnPermissionsResult(
        tasks: List<DeferredTasks>,
        requestResults: RequestPermissionsResult
    ) {
        // A return ends the remaining tasks. A moderator camera block stops the loop, and a denied
        // camera just skips enabling video. Missing microphone permission ends the call before
        // stopping. The other task types always run.
        for (task in tasks) when (task) {
            is EnableVideo -> if (showUseCameraDisabledByModeratorMessageIfNeed()) {
                return
            } else if (requestResults.grantedPermissions.contains(Manifest.permission.CAMERA)) {
                getUserActions().enableVideo(true)
            }

            is EnableMicrophone -> if (finishCalIfMicPermissionsNotGranted() || showUseMicDisabledByModeratorMessageIfNeed()) {
                return
            } else {
                getUserActions().enableAudio(true)
            }

            is AcceptNewIncomingCall -> acceptNewIncomingCall(task.room, task.videoEnabled)
            is PerformOutgoingCall -> performOutgoingCall(task.callType)
            is EnableCameraForVirtualBackground -> showVirtualBackgroundSelection()
        }
    }

    /**
     * Without camera permission, the selection screen opens only after the grant, through the
     * deferred EnableCameraForVirtualBackground task.
     */
    override fun clickOpenVirtualBackgroundSelection() {
        if (hasNotCameraPermission()) {
            requestPermission(
                EnableCameraForVirtualBackground,
                Manifest.permission.CAMERA
            )
        } else {
            showVirtualBackgroundSelection()
        }
    }

    /**
     * true suppresses the local preview and, by default, hides remote video too; false restores
     * everything.
     */
    fun syncLocalVideoForVirtualBackground(
        shouldKeepLocalVideoSuspended: Boolean,
        shouldHideUnderlyingVideos: Boolean = true,
    ) {
        if (shouldKeepLocalVideoSuspended) {
            suppressLocalVideoForVirtualBackground(shouldHideUnderlyingVideos)
        } else {
            restoreLocalVideoAfterVirtualBackground()
        }
    }

    /**
     * Rebuilds the panel with the filtered track list, which is empty in limited mode or while
     * virtual-background hiding is on.
     */
    fun updateRemoteVideoTracks() {
        roomManager.rebuildMembersPanel(remoteTracksForMembersUi())
    }

    /**
     * An UNDEFINED camera type is sent as FRONT, so the selection screen always receives a
     * concrete camera.
     */
    private fun showVirtualBackgroundSelection() {
        val usedCamera = localVideoData.isFrontCamera.get()
        val cameraType = if (usedCamera == CameraType.UNDEFINED) {
            CameraType.FRONT
        } else {
            usedCamera
        }
        openVirtualBackgroundSelectionScreen.postValue(cameraType)
    }

    /** Получает активную комнату из клиента */
    internal fun getActiveRoom(): CallRoom? {
        return getClient().getActiveRoom()
    }

    /**
     * Both getters cast the same rtcClient object, to WebRtcClient and to UserActionsListener. If
     * the object does not implement that interface, the cast throws ClassCastException.
     */
    fun getClient(): WebRtcClient {
        return callManager.rtcClient as WebRtcClient
    }

    private fun getUserActions(): UserActionsListener {
        return callManager.rtcClient as UserActionsListener
    }

    /** Изменяет значение видимости лайаута с локальным видео */
    private fun syncInitialLocalVideoState() {
        // Matches the other local-video syncs: the track is attached and shown only when streaming
        // and not suppressed for virtual background.
        val videoEnabledByState = videoEnabled
        val shouldShowLocalVideo = videoEnabledByState && !isLocalVideoSuppressedForVirtualBackground
        syncLocalVideoState(
            trackHolder = if (shouldShowLocalVideo) getClient().getLocalVideoTrack() else null,
            isVisible = shouldShowLocalVideo
        )
    }

    /**
     * The visible flag must be set before updateUnderlyingVideosVisibility, because the local
     * surface flag is computed from it.
     */
    private fun syncLocalVideoState(
        trackHolder: TrackHolder?,
        isVisible: Boolean
    ) {
        localVideoData.updateVideoTrack(trackHolder)
        localVideoData.visible.set(isVisible)
        updateUnderlyingVideosVisibility()
    }

    /** Синхронизирует видимость кнопки выбора аудиовыхода. */
    private fun syncAudioOutputSelectionVisibility() {
        // Every call (init, onResume, client state change) sets the selection button's visibility
        // to false.
        infoAboutCallVM.isAudioOutputSelectionVisible.set(false)
    }

    /**
     * These getters read the client on each access rather than caching, so menu lambdas and checks
     * always see the current state.
     */
    internal val callState: CallState
        get() = getClient().callState

    internal val videoEnabled: Boolean
        get() = getClient().streamingController.isStreaming()

    internal val audioEnabled: Boolean
        get() = getClient().getMediaState().isAudioEnabled

    internal fun getSelectedAudioDevice() =
        getClient().getSelectedOutputAudioDevice()

    internal fun isLimitedModeOn(): Boolean =
        getClient().streamingController.isLimitedModeOn()

    /**
     * The first supported device wins whose id equals the argument or whose deviceType's toString
     * does. If nothing matches, no device is set.
     */
    internal fun setOutputAudioDeviceById(deviceId: String) {
        val infoToAssign = getClient().getSupportedAudioDevices().firstOrNull { config ->
            config.id == deviceId || config.deviceType.toString() == deviceId
        }
        infoToAssign?.let { getUserActions().setOutputAudioDevice(it) }
    }

    /**
     * Permissions still pending on the client (for example after returning from background) are
     * reported to telemetry and asked for again; the menu is refreshed in any case.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        syncAudioOutputSelectionVisibility()
        if (getClient().getPendingPermissionsToRequest().isNotEmpty()) {

            sendTelemetryRequestPermissionEvent(getClient().getPendingPermissionsToRequest())
            requestPermissions.postValue(getClient().getPendingPermissionsToRequest())
        }
        menuHelper.updateMenu()
    }

    override fun onCallPaused() {
        Timber.tag("TAG").d("onCallPaused")
    }

    override fun onCallResumed() {
        Timber.tag("TAG").d("onCallResumed")
    }

    /**  Обозреватель события оффера при готовом звонке  */
    override fun onOutgoingCallAccepted() {
        // Once the other side accepts, the outgoing layout is dropped; see setOutgoingCall for
        // what that resets.
        Timber.tag("TAG").d("onOutgoingCallAccepted")
        setOutgoingCall(false)
    }

    /**
     * With an inviter, the two-argument template is filled with the inviter's name and then the
     * new member's; without one, a one-argument template gets only the new member's name.
     */
    override fun onNewMember(newMember: MemberInfo, bidden: MemberInfo?) {
        Timber.tag("TAG").d("onNewMember")
        roomManager.addMemberOrUpdate(newMember)
        val toastTemplate = stringProvider.getString(
            bidden?.let { R.string.video_call_new_member_format }
                ?: R.string.video_call_new_member_unknown_bidden_format
        )
        val toast = bidden?.let {
            String.format(toastTemplate, it.displayName, newMember.displayName)
        } ?: let {
            String.format(toastTemplate, newMember.displayName)
        }
        showToast.postValue(toast)
        menuHelper.updateMenu()
    }

    /**
     * Ignored while the client still reports an active state. In the foreground the screen closes
     * at once; in the background the pending flag is set, and the collector in init closes the
     * screen on return.
     */
    public override fun onCallFinished() {
        Timber.tag("TAG").d("onCallFinished")
        val client = getClient()
        if (CallState.isActive(client.callState)) return

        if (AppLifecycleTracker.isAppInForeground()) {
            sendCallUiEffect(CallUiEffect.FinishCallScreen)
        } else {
            pendingFinishAfterRemoteHangUpWhileInBackground.set(true)
        }
    }

    /**
     * Only START and STOP show a toast with the recording member's name; any other state is
     * ignored.
     */
    override fun onCallRecording(memberFrom: MemberInfo, state: RtcRecordingMsg.RecordingState) {
        Timber.tag("TAG").d("onCallRecording")
        when (state) {
            RtcRecordingMsg.RecordingState.START -> showToast.postValue(
                String.format(
                    stringProvider.getString(R.string.video_call_recording_start),
                    memberFrom.displayName
                )
            )

            RtcRecordingMsg.RecordingState.STOP -> showToast.postValue(
                String.format(
                    stringProvider.getString(R.string.video_call_recording_stop),
                    memberFrom.displayName
                )
            )

            else -> Unit
        }
    }

    /**
     * Получение изменений в комнате звонка
     * @param room комната звонка
     * @param newState состояние комнаты звонка
     */
    override fun onRoomStateChanged(room: CallRoom, newState: RoomState) {
        // The document name is refreshed from the active room on every change, whichever room
        // changed. For a SIP room going on HOLD with no active room left, no hold panel is added.
        infoAboutCallVM.updateDocName(getActiveRoom()?.getDocInfo()?.docName.orEmpty())
        when (newState) {
            RoomState.ACTIVE -> {
                updateActiveRoom(room)
                roomManager.removeRoomOnHoldIfNeed(room.uuid)
                menuHelper.updateMenu()
            }

            RoomState.HOLD -> {
                menuHelper.updateMenu()
                if (getClient().getActiveRoom() == null && room.isSipCall()) return
                roomManager.addRoomOnHold(room, getClient()::unholdConversation)
            }

            else -> Unit
        }
    }

    /** Пакет с информацией о новом участнике*/
    override fun onAddedMember(member: MemberInfo, roomSize: Int) {
        // A room of more than one member ends the outgoing layout. The speakers list is set before
        // the member is placed, so placement can use it.
        Timber.tag("TAG").d("onAddedMember")
        requestReadBasicPhoneStateForTelemetryIfNeeded()
        checkRoomSize(roomSize)

        roomManager.setSpeakersList(getClient().getActiveRoom()?.speakersList)

        roomManager.addMemberOrUpdate(member)
        menuHelper.updateMenu()
    }

    /**
     * Fullscreen is cleared only if the client no longer reports a fullscreen member; a remaining
     * fullscreen member stays in place.
     */
    override fun onRemovedMember(memberId: String, roomSize: Int) {
        Timber.tag("TAG").d("onRemovedMember")
        checkRoomSize(roomSize)
        if (getUserActions().getFullScreenModeMemberId() == null) {
            updateFullScreenVideoModel(null)
        }
        roomManager.setSpeakersList(getClient().getActiveRoom()?.speakersList)
        roomManager.removeMember(memberId)
        menuHelper.updateMenu()
    }

    /**  Обозреватель события ухода участника  */
    override fun onLeft(member: MemberInfo, reason: RtcLeftMsg.LeftReason, room: CallRoom) {
        // For HANG_UP the text depends on whether anyone is left in the room. Reasons without a
        // case produce an empty string, which the blank check below turns into no toast.
        Timber.tag("TAG").d("onLeft")
        roomManager.removeMember(member.uuid)
        val toast = when (reason) {
            RtcLeftMsg.LeftReason.DISCONNECT -> {
                stringProvider.getString(R.string.video_call_member_left_disconnect)
                    .let { String.format(it, member.displayName) }
            }

            RtcLeftMsg.LeftReason.HANG_UP -> {
                if (room.countMembers() > 0
                ) {
                    stringProvider.getString(R.string.video_call_member_left_hang_up)
                        .let { String.format(it, member.displayName) }
                } else {
                    stringProvider.getString(R.string.video_call_collocutor_left_hang_up)
                }
            }

            RtcLeftMsg.LeftReason.CANCEL -> {
                stringProvider.getString(R.string.video_call_member_left_cancel_invite)
                    .let { String.format(it, member.displayName) }
            }

            else -> ""
        }

        if (toast.isNotBlank()) showToast.postValue(toast)
    }

    /** Пакет-ответ от участника  */
    override fun onReject(room: CallRoom, member: MemberInfo?, message: String?) {
        // && binds tighter than ||: a snackbar is shown when the room is empty or when its only
        // member is the one who rejected; otherwise a toast names the rejecting member. For
        // example, three members with one rejecting gives a toast.
        if (room.isEmpty() || room.countMembers() == 1 && room.contains(member?.uuid)) {
            val rejectText = if (message.isNullOrBlank()) {
                stringProvider.getString(R.string.video_call_their_reject)
            } else {
                String.format(
                    stringProvider.getString(R.string.video_call_rejected_with_massage),
                    message
                )
            }
            _snackBarModel.postValue(RejectModel(MessageString(rejectText)))
        } else {
            showToast.postValue(
                String.format(
                    stringProvider.getString(R.string.video_call_member_reject),
                    member?.displayName
                )
            )
        }
    }

    override fun onRemoteRemoveMember(whoIsRemove: MemberInfo, whoWasRemoved: MemberInfo) {
        Timber.tag("TAG").d("onRemoteRemoveMember")
        val toast = String.format(
            stringProvider.getString(R.string.video_call_on_remote_remove_member),
            whoIsRemove.displayName,
            whoWasRemoved.displayName
        )
        showToast.postValue(toast)
        menuHelper.updateMenu()
    }

    override fun onRemoteRemoveYourself(whoIsRemove: MemberInfo) {
        Timber.tag("TAG").d("onRemoteRemoveYourself")
        val toast = String.format(
            stringProvider.getString(R.string.video_call_on_remote_remove_yourself),
            whoIsRemove.displayName
        )
        showToast.postValue(toast)
    }

    /**
     * Пакет-информация об ошибке
     * Показание Snackbar
     * @param msg - сообщение
     */
    override fun showMessage(msg: RtcShowAlertMsg.AlertMsg) {
        _snackBarModel.postValue(AlertMessageModel(msg.body))
    }

    /** Сбрасывает признак исходящего вызова, если в комнате больше одного участника */
    private fun checkRoomSize(roomSize: Int) {
        // For example, roomSize 2 ends the outgoing layout, while roomSize 1 keeps it.
        if (roomSize > 1) {
            setOutgoingCall(false)
        }
    }

    // Методы на нужды звонка
    override fun onJoined(room: CallRoom, memberInfo: MemberInfo) {
        Timber.tag("TAG").d("onJoined")
        roomManager.addMemberOrUpdate(memberInfo)

        val toast = String.format(
            stringProvider.getString(R.string.video_call_member_joined_to_conference),
            memberInfo.displayName
        )
        showToast.postValue(toast)
    }

    override fun onJoinFailed(reason: JoinResponse.Error) {
        // Both BUSY_OUR and CALL_SAME_USER share one message; any error without its own case falls
        // back to the generic failure text.
        val messageId = when (reason) {
            JoinResponse.Error.BUSY_OUR,
            JoinResponse.Error.CALL_SAME_USER -> R.string.video_call_on_join_failed_busy_our

            JoinResponse.Error.ROOM_IS_FULL -> R.string.video_call_on_join_room_is_full
            JoinResponse.Error.JOIN_IN_ACTIVE_ROOM -> R.string.video_call_on_join_in_active_room
            JoinResponse.Error.USER_DOES_NOT_HAVE_PHONES -> R.string.video_call_on_join_failed_user_does_not_have_phones
            else -> {
                R.string.video_call_on_join_failed_other_reason
            }
        }
        showToast.postValue(stringProvider.getString(messageId))
    }

    override fun onInvite(member: MemberInfo, reason: RtcOnInviteMsg.InviteError) {
        Timber.tag("TAG").d("onInvite")
        // UNDEFINED means no error, so nothing is shown; JsonError and UNKNOWN_ERROR get the same
        // generic text as the fallback branch.
        if (reason != RtcOnInviteMsg.InviteError.UNDEFINED) {
            val toast = when (reason) {
                RtcOnInviteMsg.InviteError.BUSY_THEIR ->
                    stringProvider.getString(R.string.video_call_busy_their)

                RtcOnInviteMsg.InviteError.OFFLINE ->
                    stringProvider.getString(R.string.video_call_user_offline)

                RtcOnInviteMsg.InviteError.CALL_ONESELF ->
                    stringProvider.getString(R.string.video_call_try_to_call_oneself)

                RtcOnInviteMsg.InviteError.JsonError,
                RtcOnInviteMsg.InviteError.UNKNOWN_ERROR ->
                    stringProvider.getString(R.string.video_call_invite_failed_undefined)

                else -> stringProvider.getString(R.string.video_call_invite_failed_undefined)
            }
            showToast.postValue(toast)
        }
    }

    override fun onInviteMemberIsTalking(member: MemberInfo) {
        val toast = String.format(
            stringProvider.getString(R.string.video_call_user_is_talking),
            member.displayName
        )
        showToast.postValue(toast)
    }

    internal fun isCurrentlyHold(): Boolean {
        // Hold is reported only when no room is active and the client keeps a hold room.
        return getActiveRoom() == null && getClient().getHoldRoom() != null
    }

    override fun onMemberHold(memberFrom: MemberInfo, roomId: UUID) {
        Timber.tag("TAG").d("onMemberPaused")

        roomManager.addMemberOrUpdate(memberFrom)

        val toast = String.format(
            stringProvider.getString(R.string.video_call_become_hold),
            memberFrom.displayName
        )
        showToast.postValue(toast)
    }

    override fun onMemberUnhold(memberFrom: MemberInfo, roomId: UUID) {
        Timber.tag("TAG").d("onMemberUnpaused")
        roomManager.addMemberOrUpdate(memberFrom)
    }

    override fun onMemberDisconnected(member: MemberInfo) {
        Timber.tag("TAG").d("onMemberDisconnected")
        // Only a member of the active room triggers a rebuild; events for other rooms are ignored.
        getActiveRoom()?.let {
            if (it.contains(member.uuid)) {
                updateActiveRoom(it)
            }
        }
    }

    override fun onMemberConnected(member: MemberInfo) {
        Timber.tag("TAG").d("onMemberConnected")
        // A reconnecting member also clears any snackbar, such as a connection-failure notice.
        _snackBarModel.postValue(null)
        getActiveRoom()?.let {
            if (it.contains(member.uuid)) {
                updateActiveRoom(it)
            }
        }
    }

    override fun onMemberConnectionFailed(room: CallRoom, member: MemberInfo) {
        showToast.postValue(stringProvider.getString(R.string.video_call_connection_failed))
    }

    override fun onChangeOwnLimitedMode(isLimitedModeOn: Boolean) {
        // The rebuild uses the filtered tracks (none while limited mode is on), then every member
        // already in the grid gets a direct panel update so its view reflects the change.
        updateRemoteVideoTracks()
        val members = roomManager.getMembers()
        members.forEach {
            if (this.callMembersState.hasMember(it.panelId)) {
                updateMemberInCentralPanel.value = it
            }
        }
        menuHelper.updateMenu()
    }

    override fun onChangeOwnAudioState(isAudioEnabled: Boolean) {
        menuHelper.updateMenu()
    }

    /**
     * Only the info panel icon and the menu change here; the device itself was already switched by
     * the client.
     */
    override fun onChangeOutputAudioDevice(outputAudioDevice: AudioDeviceConfig) {
        infoAboutCallVM.selectedDeviceIcon.set(
            AudioDevicesSelectionSettings.iconByType(outputAudioDevice.deviceType)
        )
        menuHelper.updateMenu()
    }

    override fun onChangeOwnVideoState(isVideoEnabled: Boolean) {
        // The new track is attached only if video is on and not suppressed; otherwise the track is
        // cleared and the preview hidden.
        val isLocalVisible = isVideoEnabled && !isLocalVideoSuppressedForVirtualBackground
        syncLocalVideoState(
            trackHolder = if (isLocalVisible) getClient().getLocalVideoTrack() else null,
            isVisible = isLocalVisible
        )
        menuHelper.updateMenu()
    }

    override fun onChangeMedia(
        roomId: UUID,
        memberInfo: MemberInfo,
        changeMediaState: ChangeMediaState
    ) {
        // Video or screencast changes alter the set of tracks, so the whole active room is rebuilt
        // (looked up by id); other changes update only that member's panel.
        if (changeMediaState.hasAnyChanges) {
            if (changeMediaState.videoStateChanges != null
                || changeMediaState.screenCastStateChanges != null
            ) {
                getClient().getRoom(roomId)?.let { updateActiveRoom(it) }
            } else {
                roomManager.updateMember(memberInfo)
            }
        }
    }

    override fun onClientStateChanged(oldState: CallState, newState: CallState) {
        // Recognition may start on any state change. A new or inactive call resets recognition and
        // virtual-background state, and speaking clears the menu assistant options.
        tryStartRecognizeClient()
        if (newState == CallState.NEW_CONVERSATION || newState == CallState.INACTIVE) {
            recognizedPhoneNumber = null
            isLocalVideoSuppressedForVirtualBackground = false
            hideUnderlyingVideosForVirtualBackground = false
            updateUnderlyingVideosVisibility()
        }
        if (newState == CallState.SPEAKING) {
            releaseMenuAssistantItems()
        }
        syncAudioOutputSelectionVisibility()
        menuHelper.onCallStateChanged(newState)
    }

    override fun onSwitchCamera(usedCamera: CameraType) {
        // UNDEFINED is not stored, so the last known camera stays in localVideoData.
        if (usedCamera != CameraType.UNDEFINED) {
            localVideoData.isFrontCamera.set(usedCamera)
        }
    }

    override fun onUpdateTime(speakingTime: Long) {
        infoAboutCallVM.updateCallTime(speakingTime)
    }

    private fun hasNotCameraPermission(): Boolean {
        return !getClient().getAppContext().hasCamPermissionsGranted()
    }

    private fun hasNotMicPermissions(): Boolean {
        return !getClient().getMediaState().isMicPermissionsGranted
    }

    private fun hasNotPhoneCallPermissions(): Boolean {
        // Both CALL_PHONE and READ_PHONE_STATE must be granted; missing either counts as not
        // granted.
        return !(isGranted(Manifest.permission.CALL_PHONE)
                && isGranted(Manifest.permission.READ_PHONE_STATE))
    }

    private fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            getClient().getAppContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onDeviceProximityStateBecomeFar() {
        Timber.tag("TAG").d("onDeviceProximityStateBecomeFar")
    }

    override fun onEstablishConnectionFailed() {
        showToast.postValue(stringProvider.getString(R.string.video_call_service_connection_failed))
    }

    override fun onCameraError() {
        showToast.postValue(stringProvider.getString(R.string.video_call_camera_error))
    }

    override fun onAudioError() {
        showToast.postValue(stringProvider.getString(R.string.video_call_audio_error))
    }

    override fun onMemberLimitedModeState(member: MemberInfo, limitedModeState: Boolean) {
        Timber.tag("TAG").d("onMemberLimitedModeState")
        if (limitedModeState) {
            val toast = String.format(
                stringProvider.getString(R.string.video_call_member_limited_mode_on),
                member.displayName
            )
            showToast.postValue(toast)
        }
    }

    override fun onMemberNotAlive(member: MemberInfo) {
        Timber.tag("TAG").d("onMemberNotAlive")

        val toast = String.format(
            stringProvider.getString(R.string.video_call_member_not_alive),
            member.displayName
        )
        showToast.postValue(toast)
    }

    public override fun onCleared() {
        // Each subscription holder is disposed after the delegate; coroutines in viewModelScope
        // are cancelled by the framework.
        super.onCleared()
        clientEventsDelegate.dispose()
        createConversationDisposable.dispose()
        recipientSelectionDisposable.dispose()
        checkPermissionsDisposable.dispose()
        proximitySensorDisposable.dispose()
        lifecycleTrackerDisposable.dispose()
        loadProfile.dispose()
    }

    override fun showAudioDeviceSelectionMenu() {
        // During an incoming call nothing happens. For example, only EARPIECE means no action;
        // exactly EARPIECE and SPEAKER_PHONE toggles between them (speaker on → EARPIECE); any
        // other set of two or more opens the selection list.
        if (CallState.isIncoming(callState)) return
        val supportedAudioDevices = getClient().getSupportedAudioDevices()
        val isNoOptionsAvailable = supportedAudioDevices.size <= 1
        // Если нашлось всего два варианта. и один из них - это разговор в ухо, а другой - на громкую связь.
        // .. мы поставим другой.
        val isOnlyVarsOfSpeakersAvailable =
            supportedAudioDevices.size == 2 && supportedAudioDevices.containsAll(
                listOf(AudioDeviceConfig.EARPIECE, AudioDeviceConfig.SPEAKER_PHONE)
            )

        if (!isNoOptionsAvailable) {
            if (isOnlyVarsOfSpeakersAvailable) {
                getUserActions().setOutputAudioDevice(
                    if (getClient().getMediaState().isSpeakerOn) AudioDeviceConfig.EARPIECE
                    else AudioDeviceConfig.SPEAKER_PHONE
                )
            } else {
                showDevicesSelectionEvent.postValue(
                    AudioDevicesSelectionSettings(
                        audioOutputSelectionMapper.invoke(supportedAudioDevices)
                    )
                )
            }
        }
    }

    override fun showAdditionalActionsMenu() {
        // Non-OptionVM entries are filtered out; a missing menu model gives an empty list, and
        // nothing is posted.
        val options = menuHelper.menuVM.value?.options
            ?.filterIsInstance<OptionVM>()
            .orEmpty()
        if (options.isNotEmpty()) {
            showAdditionalActionsMenuEvent.postValue(options)
        }
    }

    private fun setOutgoingCall(newValue: Boolean) {
        // updateOutgoingMemberUiState runs before the field changes and checks the old value, so
        // member panels are touched only when leaving the outgoing state (true → false). Entering
        // it changes only the preview size and the flag.
        if (newValue != isOutgoingCall) {
            updateOutgoingMemberUiState(newValue)
            localVideoData.toSize(VideoContainerSize.MINI_SIZE)
            isOutgoingCall = newValue
        }
    }

    // формируем данные с участниками комнаты
    override fun updateActiveRoom(room: CallRoom) {
        // Fullscreen is restored for the member the client still marks as fullscreen
        // (case-insensitive id match), or cleared when none matches; then the panels are rebuilt
        // from the room's members with filtered tracks.
        Timber.tag("TAG").d("updateActiveRoom: $room")

        infoAboutCallVM.updateDocName(room.getDocInfo()?.docName.orEmpty())

        val fullscreenModeMember = getClient().getRemoteVideoTracks().firstOrNull {
            it.memberUUID.equals(getUserActions().getFullScreenModeMemberId(), true)
        }
        updateFullScreenVideoModel(fullscreenModeMember)

        roomManager.setSpeakersList(getClient().getActiveRoom()?.speakersList)

        roomManager.rebuildMembersPanels(
            null,
            room.membersMap(),
            remoteTracksForMembersUi()
        )
        menuHelper.updateMenu()
    }

    /** Заполняет панели участниками текущих комнат */
    private fun initMembers() {
        // The hold room is placed first; the active room's panels are built only when it has
        // members, so with no active room the grid starts empty.
        getClient().getHoldRoom()?.let { holdRoom ->
            roomManager.addRoomOnHold(holdRoom, getClient()::unholdConversation)
        }
        val membersMap = getClient().getActiveRoom()?.membersMap()
        if (!membersMap.isNullOrEmpty()) {
            val fullscreenModeMember = getClient().getRemoteVideoTracks().firstOrNull {
                it.memberUUID.equals(getUserActions().getFullScreenModeMemberId(), true)
            }
            updateFullScreenVideoModel(fullscreenModeMember)
            roomManager.setSpeakersList(getClient().getActiveRoom()?.speakersList)
            roomManager.rebuildMembersPanels(null, membersMap, remoteTracksForMembersUi())
        }
    }

    private fun remoteTracksForMembersUi(): Collection<TrackHolder> {
        // Limited mode or virtual-background hiding sends an empty list, so rebuilt panels show no
        // remote video.
        if (isLimitedModeOn() || hideUnderlyingVideosForVirtualBackground) {
            return emptyList()
        }
        return getClient().getRemoteVideoTracks()
    }

    private fun updateFullScreenVideoModel(trackInfo: TrackHolder?) {
        // The client is always told the new fullscreen member, null included. The copied holder
        // uses aspect-fit scaling for the fullscreen view and takes its other fields from the
        // source.
        val isAnyVideoTrackInFullScreen = trackInfo?.memberUUID != null
        getUserActions().setFullscreenModeFromUser(trackInfo?.memberUUID)
        if (!isAnyVideoTrackInFullScreen) {
            updateFullScreenVideoVm(null)
        } else {
            updateFullScreenVideoVm(
                FullScreenVideoVM(
                    trackInfo!!.memberUUID,
                    TrackHolder(
                        trackInfo.id,
                        trackInfo.memberUUID,
                        trackInfo.playbackSessionController,
                        trackInfo.trackId,
                        trackInfo.isScreenCast,
                        false,
                        RendererCommon.ScalingType.SCALE_ASPECT_FIT
                    ),
                    ::onExitFullscreenModeCallbackAction
                )
            )
        }
    }

    private fun updateFullScreenVideoVm(model: FullScreenVideoVM?) {
        // On the main thread a null-to-null set is skipped, so observers are not notified again.
        // Off the main thread postValue applies later, which is why the visibility update uses the
        // argument instead of the LiveData value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (model != null || _fullScreenVideoVM.value != null) {
                _fullScreenVideoVM.value = model
            }
        } else {
            _fullScreenVideoVM.postValue(model)
        }
        updateUnderlyingVideosVisibility(model != null)
    }

    /** Обновляет все в центральном канале данными участников */
    private fun updateOutgoingMemberUiState(newValue: Boolean): Unit =
        if (isOutgoingCall) {
            // Reached only when the old value was true, so each member gets isTopInfoPosition =
            // false and is pushed to its panel.
            roomManager.getMembers().forEach { memberVM ->
                memberVM.isTopInfoPosition = newValue
                updateMemberInPanel(memberVM)
            }
        } else Unit

    /** Обновляет участника в панели, где он отображается */
    internal fun updateMemberInPanel(member: MemberVM) {
        Timber.tag("TAG").d("updateMemberInPanel")
        // While underlying videos are hidden, member updates are dropped. PiP republishes its
        // content, members in the grid get a targeted update, and any other member refreshes the
        // bottom panel.
        if (hideUnderlyingVideosForVirtualBackground) return
        actionBeforeUpdateMember(member)
        if (_isPipUiMode.value == true) {
            pushMembersPanelContent()
        } else if (callMembersState.hasMember(member.panelId)) {
            updateMemberInCentralPanel.value = member
        } else {
            roomManager.updateBottomPanel()
        }
    }

    private fun updateUnderlyingVideosVisibility(hasFullScreenVideo: Boolean = _fullScreenVideoVM.value != null) {
        // For example, with a fullscreen video and no hiding, central members, the movable panel
        // and the local surface are hidden while fullscreen is shown; with hiding on, both central
        // and fullscreen are hidden.
        val hideUnderlyingVideos = hideUnderlyingVideosForVirtualBackground
        isCentralMembersVisible.set(!hasFullScreenVideo && !hideUnderlyingVideos)
        isFullScreenVideoVisible.set(hasFullScreenVideo && !hideUnderlyingVideos)
        isMovablePanelVisible.set(!hasFullScreenVideo)
        isLocalVideoSurfaceVisible.set(localVideoData.visible.get() && !hasFullScreenVideo)
    }

    private fun actionBeforeUpdateMember(memberVM: MemberVM) {
        // Indicators are turned off while the call is in the notification state.
        memberVM.isIndicatorEnabled = !CallState.isShowNotification(callState)
    }

    private fun terminateCall() {
        callManager.terminateCall()
    }

    /** Открытие экрана беседы звонка */
    private fun openConversation() {
        // Nothing happens without a selection manager or a conversation model; otherwise the
        // conversation's participants are preselected before the screen opens.
        recipientSelectionResultManager ?: return
        val conversationModel = getActiveRoom()?.getConversationModel() ?: return
        recipientSelectionResultManager.preselect(conversationModel.participantIds)
        openConversationScreen.postValue(conversationModel)
    }

    /**
     * Запросить добавление участника в звонок
     */
    override fun showParticipantSelectionDialog() {
        // The previous selection is cleared and the result subscription is set up before the
        // selection screen opens, with the current members passed in.
        getActiveRoom()?.let { room ->
            recipientSelectionResultManager?.clear()
            recipientSelectionResultSubscribe()
            openRecipientSelectionActivity.postValue(room.members().map {
                RecipientPersonId(UUIDUtils.fromString(it.uuid))
            })
        }
    }

    /** Подписка на результат выбора новых участников звонка */
    private fun recipientSelectionResultSubscribe() {
        // A one-shot subscription: after the first result, success or error, it is disposed. Each
        // person in a successful result is invited through the client.
        if (recipientSelectionDisposable.isDisposed) {
            recipientSelectionDisposable = SerialDisposable()
        }
        recipientSelectionResultManager
            ?.getSelectionResultObservable(VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY)
            ?.subscribe(
                { result ->
                    if (result.isSuccess()) {
                        result.data.allPersonsUuids.forEach { uuid ->
                            getUserActions().inviteNewMember(uuid)
                        }
                    }
                    recipientSelectionDisposable.dispose()
                },
                { error ->
                    recipientSelectionDisposable.dispose()
                    Timber.d(
                        error,
                        "Failed to change recipients selection in %s",
                        CallViewModel::class.java.simpleName
                    )
                }
            )
            ?.storeIn(recipientSelectionDisposable)
    }

    override fun clickCreateDocument(optionId: String) {
        sendCallExtensionEvent(CallExtensionEvent.DocCreationOptionClicked(optionId))
    }

    private fun sendCallExtensionEvent(event: CallExtensionEvent) {
        _callExtensionCoordinator.value?.onEvent(event)
    }

    internal fun sendCallUiEffect(effect: CallUiEffect) {
        // Main.immediate emits without redispatch when already on the main thread. emit never
        // suspends because of the DROP_OLDEST buffer.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _callUiEffects.emit(effect)
        }
    }

    /**
     * Получение событий приложения об их переходах между нативными экранами устройства
     **/
    private suspend fun subscribeOnAppLifecycleEvents() {
        // collectLatest writes each foreground change into the single event as true (foreground)
        // or false (background).
        lifecycleTracker.appForegroundStateFlow
            .collectLatest {
                appLifecycleEvents.value = it
            }
    }

    /**
     * Включение слушателей изменения состояния датчика
     **/
    private fun sensorStateSubscribe() {
        // Both streams are held in one CompositeDisposable. Sensor listening follows screen
        // visibility, and sensor effects also need portrait orientation; distinctUntilChanged
        // stops repeated values from reaching the client.
        proximitySensorDisposable.set(
            CompositeDisposable(
                proximityEffectsEnable.subscribe { getClient().proximityEffectsEnable(it) },
                proximitySensorEnable.subscribe { getClient().proximitySensorEnable(it) }
            )
        )
    }

    /** Запускает распознавание клиента по номеру телефона SIP-звонка */
    private fun tryStartRecognizeClient() {
        // Only in dialing, connecting or speaking states, with the feature toggle on and an active
        // SIP room. The outgoing SIP number is used when not blank, else the first member's
        // number. Short numbers and the number already recognized are skipped.
        when (callState) {
            CallState.OUTGOING_DIAL_TO_USER,
            CallState.OUTGOING_CONNECTING_TO_USER,
            CallState.INCOMING_CONNECTING_TO_USER,
            CallState.SPEAKING -> {
                if (!VideoCallMultiTogglesState.isCreatingEntityInVideoCallEnabled()) return
                val activeRoom = getClient().getActiveRoom() ?: return
                if (!activeRoom.isSipCall()) return
                val sipPhoneNumber = activeRoom.asOutgoingSip()?.sipPhoneNumber?.takeIf { it.isNotBlank() }
                    ?: activeRoom.members().firstOrNull()?.sipPhoneNumber
                    ?: return
                if (sipPhoneNumber.isShortPhoneNumber() || sipPhoneNumber == recognizedPhoneNumber) return
                recognizedPhoneNumber = sipPhoneNumber
                startRecognizeClient(sipPhoneNumber, activeRoom.uuid)
            }

            else -> Unit
        }
    }

    private fun startRecognizeClient(
        phoneNumber: String,
        callId: UUID
    ) {
        // An existing coordinator is reused. A new one is stored and its menu and member-override
        // observers are started once. If the factory is missing, nothing starts and
        // extensionCallId is left as it was.
        val coordinator = _callExtensionCoordinator.value
            ?: VideoCallPlugin.videocallSingletonComponent.dependency
                .callExtensionCoordinatorFactory
                ?.create(viewModelScope)
                ?.also {
                    _callExtensionCoordinator.value = it
                    observeExtensionMenuOptions(it)
                    observeMemberOverride(it)
                }
            ?: return
        extensionCallId = callId
        coordinator.onEvent(
            CallExtensionEvent.CallStarted(
                phoneNumber,
                callId
            )
        )
    }

    private fun observeExtensionMenuOptions(coordinator: CallExtensionCoordinator) {
        viewModelScope.launch {
            ObserveExtensionMenuOptions(coordinator, this@CallViewModel).observe()
        }
    }

    private fun observeMemberOverride(coordinator: CallExtensionCoordinator) {
        viewModelScope.launch {
            ObserveMemberOverride(coordinator, this@CallViewModel).observe()
        }
    }

    internal fun applyMemberOverride(data: MemberOverride?) {
        // The lookup uses the room id handed to the coordinator. An equal override is ignored; a
        // change triggers a rebuild only if that room is the active one.
        val room = getClient().getRoom(extensionCallId) ?: return
        if (room.memberOverride == data) return
        room.memberOverride = data
        if (room.uuid == getActiveRoom()?.uuid) {
            updateActiveRoom(room)
        }
    }

    private fun performOutgoingCall(callType: CallType) {
        // Mandatory permissions end the call first. Video is enabled on the client directly and
        // again through user actions 1500 ms later. The call type is cast to CallType.Outgoing,
        // which throws for any other subtype.
        if (finishCallIfMandatoryPermissionsNotGranted()) {
            return
        }
        setOutgoingCall(true)
        getClient().enableAudio(true)
        getClient().enableVideo(callType.videoEnabled)
        callManager.launchOutgoingCallService(callType as CallType.Outgoing)
        if (callType.videoEnabled) {
            Handler().postDelayed({
                getUserActions().enableVideo(callType.videoEnabled)
            }, 1500)
        }
    }

    private fun finishCalIfMicPermissionsNotGranted(): Boolean {
        // In the incoming-notification state, the call is rejected by room id with no text,
        // falling back to terminateCall when there is no room; any other state terminates. Returns
        // true whenever the microphone is missing.
        if (hasNotMicPermissions()) {
            showToast.postValue(stringProvider.getString(R.string.video_call_microphone_permissions_denied))
            if (getClient().callState == CallState.INCOMING_SHOW_NOTIFICATION) {
                getClient().getActiveRoom()?.uuid?.let { uuid ->
                    getClient().rejectIncomingCall(uuid, null)
                } ?: terminateCall()
            } else terminateCall()
            return true
        }
        return false
    }

    private fun requestPermission(defferTask: DeferredTasks, userPermission: String) {
        // The task is queued before the request goes out, so the permission result can run it;
        // telemetry and the screen receive the same single-element list.
        getClient().getDeferredTasksAfterReceiptPermissions().add(defferTask)
        getClient().getPendingPermissionsToRequest().addAll(listOf(userPermission))
        sendTelemetryRequestPermissionEvent(listOf(userPermission))
        requestPermissions.postValue(listOf(userPermission))
    }

    private fun requestPermissionsIfNeed(isVideoCall: Boolean) {
        // For a video call on API 31+ the list is CAMERA, RECORD_AUDIO, CALL_PHONE,
        // READ_PHONE_STATE, ACCESS_WIFI_STATE and BLUETOOTH_CONNECT. If all are granted, a
        // synthetic result marks every one as granted and reaches subscribers synchronously.
        // Otherwise the pending list is replaced by only the missing ones.
        val neededPermissions = mutableListOf<String>().apply {
            if (isVideoCall) add(Manifest.permission.CAMERA)
            add(Manifest.permission.RECORD_AUDIO)
            add(Manifest.permission.CALL_PHONE)
            add(Manifest.permission.READ_PHONE_STATE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_WIFI_STATE)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
        }
        val permissionsNotGranted = neededPermissions.filterNot(::isGranted)
        if (permissionsNotGranted.isEmpty()) {
            // Все разрешения уже выданы
            return permissionsBehavior.onNext(
                RequestPermissionsResult(
                    PERMISSIONS_FAST_PATH_REQUEST_CODE,
                    neededPermissions.toSet(),
                    emptySet()
                )
            )
        } else {
            getClient().getPendingPermissionsToRequest().clear()
            getClient().getPendingPermissionsToRequest().addAll(permissionsNotGranted)
            requestPermissions.postValue(permissionsNotGranted)
            sendTelemetryRequestPermissionEvent(permissionsNotGranted)
        }
    }

    /**
     * Makes sure READ_BASIC_PHONE_STATE is asked for at most once per view model, even as more
     * members are added.
     */
    private var isReadBasicPhoneStateTelemetryRequested = false

    /**
     * Only on API 33+ is the permission asked for, and only when it is not yet granted; it is not
     * queued as a deferred task.
     */
    @SuppressLint("InlinedApi")
    private fun requestReadBasicPhoneStateForTelemetryIfNeeded() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !isReadBasicPhoneStateTelemetryRequested &&
            !isGranted(Manifest.permission.READ_BASIC_PHONE_STATE)
        ) {
            isReadBasicPhoneStateTelemetryRequested = true
            val permission = Manifest.permission.READ_BASIC_PHONE_STATE
            sendTelemetryRequestPermissionEvent(listOf(permission))
            requestPermissions.postValue(listOf(permission))
        }
    }

    private fun sendTelemetryRequestPermissionEvent(requiredPermissionsForCall: List<String>) {
        // Telemetry needs a room id, so without an active room the request start is not reported.
        getClient().getActiveRoom()?.uuid?.let { entityUuid ->
            telemetryPermissions.sendRequestPermissionsStart(
                entityUuid,
                requiredPermissionsForCall
            )
        }
    }

    /**
     * The microphone is checked before phone calls, so only the first missing one is reported.
     * Handling of the incoming-notification state is the same as in
     * finishCalIfMicPermissionsNotGranted.
     */
    private fun finishCallIfMandatoryPermissionsNotGranted(): Boolean {
        // Проверка критически важных разрешений, без которых совершать/принимать
        // вызов - бессмысленно/невозможно.
        val missingPermissionResId = when {
            // Доступ к микрофону обязателен, без него нельзя звонить
            hasNotMicPermissions() -> R.string.video_call_microphone_permissions_denied
            // Доступ к совершению звонков обязателен, без него нельзя звонить
            hasNotPhoneCallPermissions() -> R.string.video_call_phone_calls_permissions_denied
            else -> null
        } ?: return false
        showNotification.postValue(
            AlertData(
                stringProvider.getString(missingPermissionResId),
                null,
                AlertData.AlertLevel.ERROR
            )
        )
        if (getClient().callState == CallState.INCOMING_SHOW_NOTIFICATION) {
            getClient().getActiveRoom()?.uuid?.let { uuid ->
                getClient().rejectIncomingCall(uuid, null)
            } ?: terminateCall()
        } else terminateCall()
        return true
    }

    private fun acceptNewIncomingCall(room: CallRoom, videoEnable: Boolean) {
        // Video is enabled now and again 1500 ms later; audio is turned on before accepting and
        // joining the room.
        if (finishCallIfMandatoryPermissionsNotGranted()) return

        if (videoEnable) {
            Handler().postDelayed({
                getClient().enableVideo(videoEnable)
            }, 1500)
        }
        getClient().enableAudio(true)
        getClient().enableVideo(videoEnable)
        getClient().acceptCallAction(room, videoEnable)
        getClient().joinToRoom(room)
    }

    private fun acceptOnCall(video: Boolean) {
        // Other deferred tasks are cleared, so after the permission result only accepting this
        // room runs. Without an active room nothing happens.
        getClient().getActiveRoom()?.let { room ->
            getClient().getDeferredTasksAfterReceiptPermissions().apply {
                clear()
                add(AcceptNewIncomingCall(room, video))
            }
            requestPermissionsIfNeed(video)
        }
    }

    private fun rejectIncomingCallWithText(rejectText: String? = null) {
        // Without an active room nothing is rejected; a null text rejects without a message.
        getClient().getActiveRoom()?.uuid?.let { uuid ->
            getClient().rejectIncomingCall(uuid, rejectText)
        }
    }

    /** Метод, вызываемый при запросе меню быстрого набора */
    override fun onShowOutgoingDialerSuggest(member: Member?) {
        // A null member or an empty option list gives a null model, which removes any earlier
        // suggestions. Picking a number hands it to the native dialer and ends this call.
        val menuItems = member?.let {
            getSuggestMenuOptions(
                stringProvider,
                member.mobilePhoneNumbers,
                getClient().isSimSupport(),
                conversationEnabled,
                { releaseMenuAssistantItems() }
            ) {
                // Нажатие на номер телефона участника из меню быстрого набора
                initNativePhoneCall.postValue(it)
                terminateCall()
            }.takeIf { it.isNotEmpty() }
        }

        _menuAssistantItems.value = menuItems?.let { MenuAssistantModel(it, false) }
    }

    /**
     * Скрывает локальное видео на время выбора виртуального фона.
     */
    fun suppressLocalVideoForVirtualBackground(hideUnderlyingVideos: Boolean = true) {
        // The remote tracks are rebuilt only when moving from hiding underlying videos to showing
        // them, because the rebuild filters on that flag.
        val previousHideUnderlyingVideos = hideUnderlyingVideosForVirtualBackground
        hideUnderlyingVideosForVirtualBackground = hideUnderlyingVideos
        isLocalVideoSuppressedForVirtualBackground = true
        localVideoData.visible.set(false)
        updateUnderlyingVideosVisibility()
        if (previousHideUnderlyingVideos && !hideUnderlyingVideos) {
            updateRemoteVideoTracks()
        }
    }

    /**
     * Восстанавливает отображение видео после выбора виртуального фона.
     */
    private fun restoreLocalVideoAfterVirtualBackground() {
        // The refresh is decided before the flags are reset. The local track is reattached only if
        // it was suppressed, and shown only when the client has one.
        val shouldRefreshUnderlyingVideos =
            isLocalVideoSuppressedForVirtualBackground || hideUnderlyingVideosForVirtualBackground
        hideUnderlyingVideosForVirtualBackground = false
        updateUnderlyingVideosVisibility()
        if (shouldRefreshUnderlyingVideos) {
            updateRemoteVideoTracks()
        }
        if (isLocalVideoSuppressedForVirtualBackground) {
            isLocalVideoSuppressedForVirtualBackground = false
            val localVideoTrack = getClient().getLocalVideoTrack()
            syncLocalVideoState(
                trackHolder = localVideoTrack,
                isVisible = localVideoTrack != null
            )
        }
    }

    internal fun isSipCall(): Boolean {
        // Falls back to the hold room, so a held SIP call still counts; with neither room the
        // result is false.
        return (getActiveRoom() ?: getClient().getHoldRoom())
            ?.isSipCall()
            ?: false
    }

    /**
     * Both moderator checks return true when blocked, after refreshing the menu and showing the
     * policy toast; callers then skip the action.
     */
    private fun showUseCameraDisabledByModeratorMessageIfNeed(): Boolean =
        (!getClient().streamingController.changeStreamingFlow.value.isVideoAllowedByModerator).doIfTrue {
            menuHelper.updateMenu()
            showToast.postValue(stringProvider.getString(R.string.videocall_not_camera_device_policy))
        }

    private fun showUseMicDisabledByModeratorMessageIfNeed(): Boolean =
        getClient().getMediaState().isUseMicDisabledByModerator.invoke().doIfTrue {
            menuHelper.updateMenu()
            showToast.postValue(stringProvider.getString(R.string.videocall_not_mic_device_policy))
        }

    fun onUiOrientationChanged(orientation: CallOrientationCoordinator.UiOrientation) {
        val landscape = orientation == CallOrientationCoordinator.UiOrientation.Landscape
        // Tablets never get the phone-landscape layout. The panel rebuild is skipped while virtual
        // background hides underlying videos.
        isPhoneLandscapeUi = !isTabletDevice && landscape
        if (hideUnderlyingVideosForVirtualBackground) return
        roomManager.rebuildMembersPanel(null)
    }

    /**
     * A repeated value is ignored; otherwise the new mode is stored and the matching content is
     * published.
     */
    @MainThread
    fun onPipUiModeChanged(isPipUiMode: Boolean) {
        if (_isPipUiMode.value == isPipUiMode) return
        _isPipUiMode.value = isPipUiMode
        pushMembersPanelContent()
    }

    /**
     * Must run on the main thread because it uses setValue.
     */
    @MainThread
    private fun pushMembersPanelContent() {
        _membersPanelContent.value = if (_isPipUiMode.value == true) {
            resolvePipContent()
        } else {
            callMembersState
        }
    }

    private fun resolvePipContent(): MembersPanelContent.Pip {
        // Scene members come before supplement members. The first one with video becomes a
        // minimized copy, so the grid's model is not changed; with no video, the collage uses
        // every member's photo data.
        val allVmPanels = callMembersState.sceneMembers.filterIsInstance<MemberVM>() +
            callMembersState.supplementMembers.filterIsInstance<MemberVM>()

        val videoMember = allVmPanels.firstOrNull { it.isVideoEnabled }
        if (videoMember != null) {
            val pipMember = MemberVM.copyVM(videoMember)
            pipMember.isMinimized = true
            return MembersPanelContent.Pip.Video(pipMember)
        }
        return MembersPanelContent.Pip.Collage(allVmPanels.map { it.photoData })
    }

    private fun copySupplementPanels(panels: List<Panel>): List<Panel> =
        panels.map { panel ->
            if (panel is MemberVM) MemberVM.copyVM(panel) else panel
        }

    internal fun updateSupplementPanel(members: List<Panel>) {
        Timber.tag("TAG").d("updateSupplementPanel")
        // Each update replaces only its part of callMembersState and then republishes grid or PiP
        // content.
        callMembersState = callMembersState.copy(supplementMembers = copySupplementPanels(members))
        pushMembersPanelContent()
    }

    private fun updateScenePanel(members: List<Panel>) {
        Timber.tag("TAG").d("updateScenePanel")
        callMembersState = callMembersState.copy(sceneMembers = members)
        pushMembersPanelContent()
    }

    internal fun updateMembersView(sceneMembers: List<Panel>, supplementMembers: List<Panel>) {
        Timber.tag("TAG").d("updateMembersView")
        callMembersState = callMembersState.copy(
            sceneMembers,
            copySupplementPanels(supplementMembers)
        )
        pushMembersPanelContent()
    }

    /**
     * The two request keys name selection results for participants and call transfer; the negative
     * request code marks a permission result built without a system request.
     */
    companion object {

        const val VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY =
            "VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY"

        private const val PERMISSIONS_FAST_PATH_REQUEST_CODE = -1

        const val CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY =
            "VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY"
    }
}
