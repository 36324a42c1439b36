/*
 * Connects a call screen fragment to its MVI store. UI callbacks become store intents, and store
 * labels become navigation, menus, permission requests, a settings screen or finishing the
 * activity. States and labels are collected in the fragment's lifecycleScope, and the binder is
 * attached for each view lifecycle. The EGL context and camera preview are copied from the
 * runtime's screen session into state flows read when building the view model. Both result
 * launchers are registered during construction, and their callbacks run later. They share the
 * permission queue and the settings-in-progress marker with the methods that launch them.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import io.reactivex.disposables.SerialDisposable
import java.util.ArrayDeque
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.data.ScreenGuardUnlocker
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceConfig
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.TrackHolder
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.AudioDevicesSelectionOptionsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.ButtonsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.OptionsMapper
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallPermission
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.call.mapper.CallMenuPanelMapper
import ru.gardetra.sbis.videocall.v2.ui.call.mapper.CallVideoMapper
import ru.gardetra.sbis.videocall.v2.ui.call.mapper.CallViewModelMapper
import ru.gardetra.sbis.videocall.v2.ui.call.mapper.toPhotoData
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStoreFactory
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi
import timber.log.Timber

private const val CALL_TRANSFER_SELECTION_SCREEN_TAG = "CallTransferSelectionScreen"

/**
 * Контроллер связывает стор и UI: следит за состоянием, раздаёт эффекты и принимает действия.
 */
internal class CallController(
    internal val fragment: Fragment,
    private val callStoreFactory: CallStoreFactory,
    private val hostRouter: CallHostRouter,
    private val callRuntime: CallRuntime,
    internal val pip: CallPipUi,
    private val videoCallDependency: VideoCallDependency,
    private val backToCallOverlay: BackToCallOverlay
) {

    /**
     * Non-null only while the settings screen opened by openPermissionSettings is showing. It
     * blocks a second launch and is cleared when that screen returns.
     */
    private var permissionSettingsOpened: CallPermission? = null
    /**
     * FIFO queue of runtime permission requests. The head is the request currently shown by the
     * system dialog, and it is removed only when its result arrives.
     */
    private val pendingPermissionRequests = ArrayDeque<CallStore.Label.RequestRuntimePermission>()
    /**
     * Holds the participant-selection subscription. It is replaced when already disposed, because
     * a disposed SerialDisposable disposes whatever is stored in it next.
     */
    private var recipientSelectionDisposable = SerialDisposable()

    /**
     * Stays null until the screen session emits a context, and stays null for good when there is
     * no session.
     */
    internal val eglContext = MutableStateFlow<org.webrtc.EglBase.Context?>(null)
    /**
     * Local camera state mirrored from the screen session, or the default CameraContext when there
     * is no session.
     */
    internal val cameraPreview = MutableStateFlow(CameraContext())

    /**
     * Results arrive one at a time for the launched head of the queue, so polling the head pairs
     * the result with its request. An empty queue means there is nothing to report.
     */
    private val permissionLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val request = pendingPermissionRequests.pollFirst() ?: return@registerForActivityResult
        // A denial with no rationale to show is treated as permanent. For example, granted=false
        // with rationale=false gives permanentlyDenied=true, while granted=true always gives
        // false.
        val permanentlyDenied =
            !granted &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    fragment.requireActivity(),
                    request.androidPermission
                )

        Timber.tag("Videocall.Ui").i(
            "CallController: permission result %s granted=%s permanentlyDenied=%s",
            request.permission,
            granted,
            permanentlyDenied
        )
        // The store decides what the result means; this callback only forwards the permission, the
        // grant and the permanence.
        store.accept(
            CallStore.Intent.PermissionRequestResult(
                permission = request.permission,
                granted = granted,
                permanentlyDenied = permanentlyDenied
            )
        )
        // The finished request was polled above, so the next queued request, if any, is now the
        // head and gets launched.
        launchNextPermissionRequest()
    }

    /**
     * The result code is ignored. Any return from the settings screen counts as "closed" for the
     * remembered permission.
     */
    private val permissionSettingsLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        val permission = permissionSettingsOpened ?: return@registerForActivityResult
        // Cleared before notifying the store, so a label handled in response can open settings
        // again.
        permissionSettingsOpened = null
        store.accept(
            CallStore.Intent.PermissionSettingsClosed(permission = permission)
        )

        // Если оверлей разрешён, а экран звонка уже не на переднем плане, показываем оверлей возврата.
        if (permission == CallPermission.OVERLAY &&
            fragment.activity?.let { Settings.canDrawOverlays(it) } == true &&
            !fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // Uses the latest store state for the overlay's title and photos.
            showBackToCallOverlay()
        }
    }

    /**
     * The launcher callbacks above refer to the store. They only run after construction has
     * finished, so the declaration order is harmless.
     */
    internal val store = fragment.provideStore { callStoreFactory.create(it) }

    /** Ориентация экрана из координатора ориентации callRuntime. */
    internal val uiOrientation: Flow<CallOrientationCoordinator.UiOrientation> =
        callRuntime.orientationCoordinator.filterNotNull().flatMapLatest { it.uiOrientation }

    /**
     * Each panel callback forwards one intent to the store, except the menus, which are built and
     * shown here.
     */
    private val menuActionsListener = object : MenuActionsListener {
        override fun acceptCallWithVideo() = store.accept(CallStore.Intent.AcceptCall(videoEnabled = true))
        override fun acceptCallWithoutVideo() = store.accept(CallStore.Intent.AcceptCall(videoEnabled = false))
        override fun clickCreateDocument(optionId: String) {}
        override fun clickOpenConversation() = store.accept(CallStore.Intent.OpenConversation)
        override fun clickCallTransfer() = store.accept(CallStore.Intent.OpenCallTransfer)
        override fun clickChangeMicrophoneIcon() = store.accept(CallStore.Intent.ToggleMicrophone)
        override fun clickChangeVideoIcon() = store.accept(CallStore.Intent.ToggleVideo)
        override fun clickChangeAllVideosIcon() = store.accept(CallStore.Intent.ToggleAllVideos)
        override fun clickPauseSipCallIcon() = store.accept(CallStore.Intent.TogglePause)
        override fun clickSipDialKeyboardIcon() = store.accept(CallStore.Intent.DialKeyboard)
        override fun setOutputAudioDevice(item: BaseMenuItem) =
            store.accept(CallStore.Intent.SetOutputAudioDevice)
        override fun showAudioDeviceSelectionMenu() =
            store.accept(CallStore.Intent.ShowAudioDeviceSelectionMenu)
        override fun finishCall() = store.accept(CallStore.Intent.FinishCall)
        override fun rejectIncomingCall() = store.accept(CallStore.Intent.RejectIncomingCall)
        override fun rejectWithMessage() = showRejectMessageMenu()
        override fun clickOpenVirtualBackgroundSelection() =
            store.accept(CallStore.Intent.OpenVirtualBackgroundSelection)
        override fun showAdditionalActionsMenu() {
            // Options are mapped from the menu panel state at the moment of the click, so they
            // reflect the current call state.
            val mappedOptions = menuPanelMapper.mapAdditionalOptions(store.state.menuPanel)
            // With no options, no menu is shown at all.
            if (mappedOptions.isEmpty()) return
            Timber.tag("Videocall.Ui")
                .i("CallController: show additional actions menu, count=%d", mappedOptions.size)
            hostRouter.showAdditionalActionsMenu(
                options = mappedOptions,
                onOptionSelected = AdditionalActionClickListener(this@CallController)
            )
        }
        // Opens the recipient-selection activity rather than going through the store.
        override fun showParticipantSelectionDialog() = openParticipantsSelection()
    }

    private val audioDevicesMapper = AudioDevicesSelectionOptionsMapper()
    /**
     * Buttons and options share one listener, so a button and its matching option send the same
     * intent.
     */
    private val buttonsMapper: ButtonsMapper = ButtonsMapper(menuActionsListener)
    private val optionsMapper: OptionsMapper = OptionsMapper(menuActionsListener)
    private val menuPanelMapper = CallMenuPanelMapper(
        buttonsMapper = buttonsMapper,
        optionsMapper = optionsMapper
    )
    private val infoAboutCallVM = InfoAboutCallVM("", CollapseNoOp, SpeakerPhoneConfig, AudioOutputSelectionNoOp, false)
    /**
     * Exiting full screen goes by panel id. A click on a video tile goes through enterFullScreen,
     * which ignores tracks without a member.
     */
    private val viewModelMapper = CallViewModelMapper(
        menuPanelMapper = menuPanelMapper,
        infoAboutCallVM = infoAboutCallVM,
        onExitFullScreen = { panelId -> store.accept(CallStore.Intent.ExitFullScreen(panelId)) },
        onVideoClick = this::enterFullScreen
    )

    /**
     * Both collectors run until the fragment's lifecycleScope is cancelled. The binder is attached
     * each time a new view lifecycle owner is published, with CREATE_DESTROY mode.
     */
    init {
        fragment.lifecycleScope.launch { store.labels.collect(LabelCollector(this@CallController)) }
        fragment.lifecycleScope.launch { store.states.collect(StateCollector(this@CallController)) }
        fragment.viewLifecycleOwnerLiveData.observe(
            fragment,
            BinderAttachment(fragment, BinderLifecycleMode.CREATE_DESTROY, this@CallController)::invoke
        )
        subscribeToScreenSession()
        subscribeCallTransferSelectionResult()
        observeBackToCallOverlay()
    }

    /**
     * Called for each label from the store and maps it to a single UI side effect.
     */
    internal fun handleLabel(label: CallStore.Label) {
        when (label) {
            is CallStore.Label.OpenVirtualBackgroundSelection -> {
                // The live preview's camera type wins. The label's camera type is used only when
                // the preview still reports UNDEFINED.
                val cameraType = cameraPreview.value.cameraType
                    .takeIf { it != CameraType.UNDEFINED }
                    ?: CallVideoMapper.toUiCameraType(label.cameraType)
                hostRouter.openVirtualBackgroundSelectionScreen(cameraType)
            }
            is CallStore.Label.RequestRuntimePermission -> requestRuntimePermission(label)
            is CallStore.Label.OpenSystemPermissionSettings -> openPermissionSettings(label.permission)
            is CallStore.Label.ShowAudioDeviceMenu -> showAudioDeviceMenu(label.routes)
            CallStore.Label.OpenCallTransferSelection -> openCallTransferSelection()
            is CallStore.Label.OpenConversation -> hostRouter.openConversation(
                label.dialogUuid,
                label.participantIds,
                label.document
            )
            // The store asked to end the call screen, so the hosting activity is finished.
            CallStore.Label.Terminate -> finishCallScreen()
        }
    }

    /**
     * Reads compact title and photos from the current state snapshot, not from a subscription.
     */
    private fun showBackToCallOverlay() {
        val membersPanels = store.state.membersPanels
        backToCallOverlay.show(
            title = membersPanels.compactTitle,
            participants = membersPanels.compactPhotos.map { it.toPhotoData() }
        )
    }

    /** Вход в полноэкранный режим для плитки трека. */
    internal fun enterFullScreen(track: TrackHolder?) {
        // A tile without a member UUID cannot be made full screen and is ignored. The member UUID
        // serves as both panel id and member id, and trackId falls back to the holder id when the
        // track has no id of its own.
        val member = track?.memberUUID ?: return
        store.accept(
            CallStore.Intent.EnterFullScreen(
                panelId = member,
                trackHolderId = track.id,
                memberUuid = member,
                trackId = track.trackId ?: track.id,
                isScreenCast = track.isScreenCast
            )
        )
    }

    /**
     * Does nothing when the fragment is detached. Otherwise it finishes the activity on the main
     * thread.
     */
    private fun finishCallScreen() { val activity = fragment.activity ?: return; activity.runOnUiThread { activity.finish() } }

    /**
     * The call counts as an incoming ring when its main actions include ACCEPT or ACCEPT_VIDEO.
     * Without a screen model it is not.
     */
    private fun isIncomingNotification(): Boolean {
        val actionsPanel = store.state.screenModel?.actionsPanel ?: return false

        return actionsPanel.mainItems.any { item ->
            item == CallScreenAction.ACCEPT ||
                item == CallScreenAction.ACCEPT_VIDEO
        }
    }

    /**
     * Launches the head without removing it; the permission callback removes it once the result is
     * in.
     */
    private fun launchNextPermissionRequest() {
        val request = pendingPermissionRequests.firstOrNull() ?: return
        permissionLauncher.launch(request.androidPermission)
    }

    /**
     * Hides the back-to-call overlay whenever the fragment starts, and decides on each stop
     * whether to show it.
     */
    private fun observeBackToCallOverlay() {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                backToCallOverlay.hide()
            }

            override fun onStop(owner: LifecycleOwner) {
                val activity = fragment.activity ?: return
                // Configuration changes, finishing and picture-in-picture are not real departures
                // from the call, so they never trigger the overlay or a settings prompt.
                if (activity.isChangingConfigurations || activity.isFinishing || activity.isInPictureInPictureMode) return

                // With overlay permission the overlay is shown directly.
                if (Settings.canDrawOverlays(activity)) {
                    showBackToCallOverlay()
                } else if (!isIncomingNotification()) {
                    openPermissionSettings(CallPermission.OVERLAY)
                }
            }
        })
    }

    /**
     * The request key must match the one collected in subscribeCallTransferSelectionResult, or the
     * chosen abonent is never received.
     */
    private fun openCallTransferSelection() {
        val feature = videoCallDependency.abonentsSelectionFeature
        // Without the feature, the transfer simply does nothing besides a warning.
        if (feature == null) {
            Timber.tag("Videocall.Ui").w("CallController: abonentsSelectionFeature is null")
            return
        }

        Timber.tag("Videocall.Ui").i("CallController: open call transfer abonent selection")
        // Added to the back stack so that going back returns to the call screen.
        hostRouter.openExtensionHostScreen(
            fragment = feature.createAbonentsSelectionFragment(
                AbonentsSelectionConfig(
                    requestKey = "VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY"
                )
            ),
            tag = "CallTransferSelectionScreen",
            addToBackStack = true
        )
    }

    /**
     * Subscribes only when the feature exists at construction time. It is never retried later.
     */
    private fun subscribeCallTransferSelectionResult() {
        val resultManager = videoCallDependency.abonentsSelectionFeature
            ?.getResultManager()
            ?: return

        fragment.lifecycleScope.launch {
            // Collection restarts each time the lifecycle reaches CREATED again and stops below
            // it. The collector forwards each result to this controller.
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                resultManager.getSelectionResult("VIDEO_CALL_TRANSFER_ABONENT_SELECTION_REQUEST_KEY")
                    .collect(CallTransferSelectionCollector(this@CallController))
            }
        }
    }

    /**
     * Without a provider the selection cannot open, and the click is only logged.
     */
    private fun openParticipantsSelection() {
        val recipientsSelectionProvider = videoCallDependency.recipientsSelectionProvider
        if (recipientsSelectionProvider == null) {
            Timber.tag("Videocall.Ui").w("CallController: recipientsSelectionProvider is null")
            return
        }

        val resultManager = recipientsSelectionProvider.recipientSelectionResultManager
        // The manager is cleared and subscribed to before the activity starts, so the result for
        // this request key has a listener once it is published.
        resultManager.clear()
        subscribeParticipantsSelectionResult(resultManager)

        // People already in the call are excluded, so they cannot be invited again.
        val excludeIds = currentParticipantExcludeList()
        Timber.tag("Videocall.Ui").i(
            "CallController: open participants selection, exclude=%s",
            excludeIds.map { it.toString() }
        )
        val selectionIntent = recipientsSelectionProvider.getRecipientSelectionIntent(
            context = fragment.requireContext(),
            config = RecipientSelectionConfig(
                useCase = RecipientSelectionUseCase.VideoCallParticipants,
                excludeRecipientIds = excludeIds,
                requestKey = "VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY"
            )
        )
        // The intent is passed through ScreenGuardUnlocker.prepareIntent before being started from
        // the fragment's context.
        fragment.requireContext().startActivity(
            ScreenGuardUnlocker.prepareIntent(selectionIntent)
        )
    }

    /**
     * A one-shot subscription: the first result or error disposes it, and the next selection
     * subscribes again.
     */
    private fun subscribeParticipantsSelectionResult(
        resultManager: RecipientSelectionResultManager
    ) {
        // Reached after a previous selection completed and disposed the holder, so a new holder is
        // needed for the new subscription to stay alive.
        if (recipientSelectionDisposable.isDisposed) {
            recipientSelectionDisposable = SerialDisposable()
        }
        resultManager.getSelectionResultObservable("VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY")
            .subscribe(
                { result ->
                    if (result.isSuccess()) {
                        // Every selected person UUID from the result data becomes an invite
                        // candidate.
                        val participants = (result.data as RecipientSelectionData).allPersonsUuids
                        Timber.tag("Videocall.Ui").i(
                            "CallController: participants selected for invite=%s",
                            participants
                        )
                        // An empty selection sends no intent. An unsuccessful result sends nothing
                        // either, but still ends the subscription.
                        if (participants.isNotEmpty()) {
                            store.accept(CallStore.Intent.ParticipantsSelectedForInvite(participants))
                        }
                    }
                    // Disposing after the first result means later emissions for the same key are
                    // not handled until the selection is opened again.
                    recipientSelectionDisposable.dispose()
                },
                { error ->
                    recipientSelectionDisposable.dispose()
                    Timber.tag("Videocall.Ui").e(error, "CallController: participants selection failed")
                }
            )
            .storeIn(recipientSelectionDisposable)
    }

    /**
     * Gathers participant panels from both portrait and landscape layouts. Only Participant items
     * are kept, and panel ids that do not parse as a UUID are dropped. distinct removes
     * duplicates, because the same person usually appears in both layouts; for example, a
     * participant in portrait central and landscape horizontal is listed once.
     */
    private fun currentParticipantExcludeList(): List<UUID> =
        (
            store.state.portraitMembers.centralMembers +
                store.state.portraitMembers.horizontalMembers +
                store.state.landscapeMembers.centralMembers +
                store.state.landscapeMembers.horizontalMembers
            )
            .mapNotNull { panelItem ->
                when (panelItem) {
                    is CallStore.PanelItemState.Participant -> runCatching {
                        UUIDUtils.fromString(panelItem.panelId)
                    }.getOrNull()
                    else -> null
                }
            }
            .distinct()

    /**
     * Only one settings screen may be open at a time; a second request is logged and dropped. The
     * intent targets the overlay permission screen for this package, whatever permission is
     * passed.
     */
    private fun openPermissionSettings(permission: CallPermission) {
        val context = fragment.activity ?: return
        if (permissionSettingsOpened != null) {
            Timber.tag("Videocall.Ui").d("CallController: permission settings already opened")
            return
        }

        Timber.tag("Videocall.Ui").i(
            "CallController: open settings for %s",
            permission
        )
        runCatching {
            permissionSettingsLauncher.launch(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.fromParts("package", context.packageName, null)
                )
            )
            // Set only after the launch succeeded. If the launch throws, the store is told at once
            // that settings closed, so it does not wait for a return that will never come.
            permissionSettingsOpened = permission
        }.onFailure { error ->
            Timber.tag("Videocall.Ui")
                .w(error, "CallController: open permission settings failed")
            store.accept(CallStore.Intent.PermissionSettingsClosed(permission))
        }
    }

    /**
     * Requests are serialized. For example, two labels arriving together launch the first one and
     * queue the second, which the result callback launches after the first answer.
     */
    private fun requestRuntimePermission(label: CallStore.Label.RequestRuntimePermission) {
        pendingPermissionRequests.addLast(label)
        // A size of 1 means nothing was in flight before this request, so it can launch right
        // away.
        if (pendingPermissionRequests.size == 1) launchNextPermissionRequest()
    }

    /**
     * Routes map to device configs in the same order. The selected device id is resolved against
     * the same routes list, and a null id is ignored.
     */
    private fun showAudioDeviceMenu(routes: List<AudioRoute>) {
        val devices = routes.map { it.toDeviceConfig() }
        val settings = AudioDevicesSelectionSettings(items = audioDevicesMapper(devices))
        hostRouter.showAudioDeviceSelection(
            devices = settings,
            onDeviceSelected = { deviceId -> deviceId?.let(AudioDeviceMenuSelection(routes, this)) }
        )
    }

    /**
     * Offers three fixed reply phrases, and the chosen action is sent to the store as a
     * MenuAssistant intent.
     */
    private fun showRejectMessageMenu() {
        val items = listOf(
            R.string.video_call_reject_menu_call_back_option_text,
            R.string.video_call_reject_menu_lingering_option_text,
            R.string.video_call_reject_menu_i_can_not_option_text
        ).map { fragment.getString(it) }
        hostRouter.showRejectMessageMenu(phrases = items) { action ->
            store.accept(CallStore.Intent.MenuAssistant(action))
        }
    }

    /**
     * A one-to-one mapping from each audio route to the device config used by the selection menu.
     */
    internal fun AudioRoute.toDeviceConfig(): AudioDeviceConfig = when (this) {
        AudioRoute.SPEAKER -> AudioDeviceConfig.SPEAKER_PHONE
        AudioRoute.EARPIECE -> AudioDeviceConfig.EARPIECE
        AudioRoute.BLUETOOTH -> AudioDeviceConfig.DEFAULT_BLUETOOTH
        AudioRoute.WIRED_HEADSET -> AudioDeviceConfig.WIRED_HEADSET
    }

    /** Стор → View.Model через mapper. */
    internal fun stateToModel(
        state: CallStore.State,
        egl: org.webrtc.EglBase.Context?,
        preview: CameraContext,
        isLandscape: Boolean,
        isPip: Boolean
    ): CallView.Model =
        viewModelMapper.map(
            state,
            egl,
            preview,
            callRuntime.callScreenSession?.remotePlayback() ?: NoRemotePlayback,
            isLandscape,
            isPip
        )

    /** Подписка на сессию экрана звонка. */
    private fun subscribeToScreenSession() {
        // Without a session there is no camera or EGL source. The preview is reset to its default,
        // and eglContext keeps its current value.
        val screenSession = callRuntime.callScreenSession
        if (screenSession == null) {
            Timber.tag("Videocall.Ui").w("CallController: no CallScreenSession")
            cameraPreview.value = CameraContext()
            return
        }
        // collect suspends, so the EGL context is collected in a child launch while the preview is
        // collected in the body. Both stop and restart together with the CREATED state.
        fragment.lifecycleScope.launch {
            fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Состояние локальной камеры и EGL-контекст берутся из сессии экрана.
                launch { screenSession.eglContext.collect { eglContext.value = it } }
                screenSession.cameraPreview.collect { cameraPreview.value = it }
            }
        }
    }

}
