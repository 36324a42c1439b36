/*
 * Runs one camera lease from WebRtcCamera at a time, feeds it into a CallCameraMedia video track
 * built from the attached PeerConnectionFactory, and publishes the result as a CameraContext
 * StateFlow. Commands and camera state callbacks all run under one lock, so the lease, media and
 * flags change together. attachFactory has to come before any start, or starting is skipped. While
 * capture is on, a coroutine collects camera state and maps it into the context. Each publish may
 * also send a camera type change or a new service error, and both skip values equal to the last
 * one sent.
 */
package ru.gardetra.sbis.videocall.v2.data.camera

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

import ru.gardetra.sbis.videocall.camera.WebRtcCamera
import ru.gardetra.sbis.videocall.camera.WebRtcCameraLease
import ru.gardetra.sbis.videocall.camera.decl.CameraFacing
import ru.gardetra.sbis.videocall.camera.decl.CameraState
import ru.gardetra.sbis.videocall.camera.decl.CaptureConfig
import ru.gardetra.sbis.videocall.camera.decl.background.VirtualBackground
import ru.gardetra.sbis.videocall.camera_host.CallCameraMedia
import ru.gardetra.sbis.videocall.data.CallSettings
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.v2.data.cpp.ServiceErrorNotifier
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ServiceErrorSource
import ru.gardetra.sbis.videocall.virtual_background.domain.interactor.VirtualBackgroundsStateHolder

import timber.log.Timber

/**
 * Camera command handler for a WebRTC call.
 *
 * The context is updated from [WebRtcCamera.state] of the current lease: [CameraState.Running]
 * marks the camera as streaming, any other state marks it as not streaming.
 */
class CallCameraAdapter(
    private val camera: WebRtcCamera,
    private val notifier: CameraNotifier,
    private val serviceErrors: ServiceErrorNotifier,
    private val backgroundsStateHolder: VirtualBackgroundsStateHolder,
    dispatcher: CoroutineDispatcher,
) : CameraPort {

    /**
     * Injected constructor; the state collectors run on Dispatchers.Default.
     */
    @Inject
    constructor(
        camera: WebRtcCamera,
        notifier: CameraNotifier,
        serviceErrors: ServiceErrorNotifier,
        backgroundsStateHolder: VirtualBackgroundsStateHolder,
    ) : this(camera, notifier, serviceErrors, backgroundsStateHolder, Dispatchers.Default)

    /**
     * Guards every mutable field below; attachFactory, handle, reset and the state callback take
     * it.
     */
    private val lock = Any()
    /**
     * The SupervisorJob keeps a failed collector from cancelling the scope, so later starts can
     * still launch collectors.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)
    /**
     * Collector of camera.state for the current lease; stopCapture cancels it and clears it.
     */
    private var stateJob: Job? = null

    private val _contextUpdates = MutableStateFlow(CameraContext())

    /**
     * Whether the camera goes to the call: true after it is enabled for the call, false for the
     * local preview only.
     */
    private var publishToCall: Boolean = false

    /** Фабрика, без которой нельзя создать видеотрек. */
    private var factory: PeerConnectionFactory? = null
    private var media: CallCameraMedia? = null
    /**
     * Non-null only while capture is running; enableForCall, startPreview and stopPreview use it
     * to tell whether the camera is already on.
     */
    private var lease: WebRtcCameraLease? = null
    private var isStreaming: Boolean = false
    /**
     * Last orientation received, kept so that a lease acquired later starts with it.
     */
    private var hardRotation: Int = 0

    private var cameraType: CameraType = CameraType.UNDEFINED
    private var error: String? = null

    /**
     * Last values forwarded to the notifiers, used to skip repeats; release clears both.
     */
    private var lastNotifiedType: CameraType = CameraType.UNDEFINED
    private var lastServiceError: String? = null

    override val contextUpdates: StateFlow<CameraContext> = _contextUpdates.asStateFlow()

    override fun attachFactory(factory: PeerConnectionFactory) {
        synchronized(lock) { this.factory = factory }
        Timber.tag(TAG).i("PeerConnectionFactory attached")
    }

    override val frameEglContext: EglBase.Context get() = camera.eglContext

    override fun handle(command: CameraCommand) {
        synchronized(lock) {
            when (command) {
                is CameraCommand.SetEnabled -> {
                    if (command.shouldEnable) enableForCall() else stopForCall()
                }
                is CameraCommand.SetPreview -> {
                    if (command.enabled) startPreview(command.background) else stopPreview()
                }
                CameraCommand.Switch -> {
                    Timber.tag(TAG).i("switch camera")
                    // Without a lease the switch is dropped and not remembered, unlike the
                    // orientation below.
                    lease?.switchCamera()
                }
                is CameraCommand.SetVirtualBackground -> applyBackground(command.background)
                is CameraCommand.ChangeVideoOrientation -> {
                    val value = command.orientation
                    Timber.tag(TAG).i("change orientation=%s", value)
                    hardRotation = value
                    lease?.setHardRotation(value)
                }
            }
        }
    }

    override fun reset() = synchronized(lock) { release() }

    // region Lease commands

    private fun enableForCall() {
        // Set before the lease check, so promoting a running preview only needs a new publish:
        // with isStreaming true, the context's publishToCall goes from false to true and the
        // camera type gets sent.
        publishToCall = true
        // Уже идёт локальное превью — достаточно перевести его в звонок.
        if (lease != null) {
            Timber.tag(TAG).i("promote local preview to call")
            publishContext()
            return
        }
        // The call path reads the selected background from the holder, while the preview path
        // takes it from the command.
        val selectedVirtualBackground = backgroundsStateHolder.getSelectedVirtualBackground()
        Timber.tag(TAG).i("start capture background=%s", selectedVirtualBackground?.type)
        startCapture(selectedVirtualBackground)
    }

    private fun stopForCall() {
        Timber.tag(TAG).i("stop capture")
        // Cleared before stopCapture, so the final context it publishes reports publishToCall
        // false.
        publishToCall = false
        stopCapture()
    }

    private fun startPreview(background: VirtualBackground?) {
        // If the camera is already running, another lease isn't taken —
        // it's enough to apply the background to the current video.
        if (lease != null) {
            // A null background leaves the current one in place here, whereas SetVirtualBackground
            // with null passes null to the lease.
            if (background != null) {
                applyBackground(background)
            }
            return
        }
        Timber.tag(TAG).i("start local preview")
        publishToCall = false
        startCapture(background)
    }

    private fun stopPreview() {
        // A camera that is going to the call isn't stopped by a preview stop: after
        // SetEnabled(true), SetPreview(false) leaves capture running.
        if (lease != null && !publishToCall) {
            Timber.tag(TAG).i("stop local preview")
            stopCapture()
        }
    }

    private fun applyBackground(background: VirtualBackground?) {
        Timber.tag(TAG).i("set virtual background type=%s", background?.type)
        lease?.setVirtualBackground(background)
    }

    // endregion

    // region Capture

    /**
     * Открывает камеру под владельцем [OWNER] и запускает захват в трек с учётом [background].
     * Требует уже установленную [PeerConnectionFactory]; без неё no-op.
     */
    private fun startCapture(background: VirtualBackground?) {
        // Media is created on the first start and reused across leases; if the factory is missing
        // or creation fails, nothing is acquired.
        val media = media ?: createMedia() ?: return
        val config = captureConfig()
        Timber.tag(TAG).i("start %s publishToCall=%s", config, publishToCall)
        val lease = camera.acquire(OWNER, config)
        // The background and rotation are set on the lease before it is handed to the media.
        lease.setVirtualBackground(background)
        lease.setHardRotation(hardRotation)
        media.start(lease)
        // The collector passes this same lease, and onCameraState compares it with this field to
        // drop states from any earlier lease.
        this.lease = lease
        stateJob = scope.launch {
            camera.state.collect { onCameraState(lease, it) }
        }
    }

    /** Останавливает захват, отдаёт аренду камеры и публикует обновлённый контекст. */
    private fun stopCapture() {
        // Cancelling is cooperative, so a late state can still arrive; the lease check in
        // onCameraState drops it once the field is null.
        stateJob?.cancel()
        stateJob = null

        val lease = lease
        if (lease != null) {
            media?.stop(lease)
            lease.close()
        }
        this.lease = null
        // error and cameraType are kept, so the context after a stop still carries the last facing
        // and error.
        isStreaming = false
        publishContext()
    }

    /** Маппит состояние лизы на контекст; на Running включает трек. */
    private fun onCameraState(lease: WebRtcCameraLease, state: CameraState) = synchronized(lock) {
        // camera.state belongs to the camera, not the lease, so states that reach a stopped or
        // replaced lease are ignored here.
        if (this.lease !== lease) return@synchronized

        // Example: Error("x") gives isStreaming false and error "x", and cameraType stays as set
        // by an earlier Starting or Running.
        isStreaming = state is CameraState.Running
        error = (state as? CameraState.Error)?.message
        when (state) {
            is CameraState.Running -> {
                cameraType = state.facing.toCameraType()
                // The track is enabled only on Running, never on Starting.
                media?.enable()
            }
            is CameraState.Starting -> {
                cameraType = state.facing.toCameraType()
            }
            else -> {}
        }
        publishContext()
    }

    private fun publishContext() {
        val track = media?.track

        _contextUpdates.value = CameraContext(
            isStreaming = isStreaming,
            publishToCall = isStreaming && publishToCall,
            track = track,
            cameraType = cameraType,
            error = error,
        )

        // Called on every publish, so a null or blank error clears the last one and the same
        // message can be reported again later.
        notifyServiceError(error)

        // Тип камеры сообщается, только когда камера идёт в звонок.
        if (isStreaming && publishToCall) {
            notifyCameraType(cameraType)
        }
    }

    private fun release() {
        Timber.tag(TAG).i("release")
        stopCapture()
        // Media is disposed only here, not in stopCapture; clearing the factory means the next
        // start needs attachFactory again.
        media?.dispose()
        media = null
        factory = null
        publishToCall = false
        cameraType = CameraType.UNDEFINED
        error = null
        lastNotifiedType = CameraType.UNDEFINED
        lastServiceError = null

        // Set directly rather than through publishContext, so a reset sends no notifications.
        _contextUpdates.value = CameraContext()
    }

    // endregion

    private fun captureConfig(): CaptureConfig {
        // Width, height and fps are read from CallSettings again on each start.
        val media = CallSettings.getMediaSettingsForOneToOne(false)
        return CaptureConfig(media.videoWidth, media.videoHeight, media.videoFps)
    }

    private fun createMedia(): CallCameraMedia? {
        val factory = this.factory
        if (factory == null) {
            Timber.tag(TAG).w("skip start — PeerConnectionFactory is null")
            return null
        }
        // An exception from track creation is logged and becomes null, so startCapture returns
        // without acquiring a lease.
        return runCatching { CallCameraMedia.create(factory) }
            .onFailure { Timber.tag(TAG).e(it, "failed to create video track") }
            .getOrNull()?.also { this.media = it }
    }

    private fun CameraFacing.toCameraType() = when (this) {
        CameraFacing.FRONT -> CameraType.FRONT
        CameraFacing.BACK -> CameraType.REAR
    }

    private fun notifyCameraType(cameraType: CameraType) {
        // Only changes are sent: FRONT, FRONT, REAR gives two calls.
        if (cameraType == lastNotifiedType) return
        lastNotifiedType = cameraType
        notifier.typeChanged(cameraType)
    }

    private fun notifyServiceError(error: String?) {
        // A null or blank error is not reported and resets the repeat check.
        if (error.isNullOrBlank()) {
            lastServiceError = null
            return
        }
        if (error == lastServiceError) return
        lastServiceError = error
        serviceErrors.report(ServiceErrorSource.CAMERA, error)
    }

    private companion object {
        const val TAG = "Videocall.Camera"
        const val OWNER = "call"
    }
}
