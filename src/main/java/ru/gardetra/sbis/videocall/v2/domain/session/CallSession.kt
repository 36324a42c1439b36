/*
 * Wires a set of call ports into one per-call session and controls its lifecycle. launchIncoming
 * and launchOutgoing prepare the session on a background coroutine, starting every binding and
 * registering handleCommand with the controller, and then send the start event. Controller
 * commands go through handleCommand to SessionCommandRouter, which can push UI commands into a
 * replaying shared flow or end the call through handleTerminate. release and handleTerminate share
 * lifecycleLock and the isReleased flag, so tearDown runs at most once, and only handleTerminate
 * reports back through onTerminated. After release, the guarded UI-facing methods do nothing.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.AudioRouteBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.CameraPeerBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.CameraUiBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.MicPeerBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.PipPresenceBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.ProximityBinding
import ru.gardetra.sbis.videocall.v2.domain.session.bindings.SharedMediaBinding
import timber.log.Timber

@Suppress("LongParameterList")
class CallSession(
    private val controllerPort: ControllerPort,
    private val peerConnectionPort: PeerConnectionPort,
    private val micPort: MicPort,
    private val cameraPort: CameraPort,
    private val telecomPort: TelecomPort,
    private val backgroundCallPort: BackgroundCallPort,
    private val callScreenHostPort: CallScreenHostPort,
    private val overlayPort: CallOverlayPort,
    private val audioRoutePort: AudioRoutePort,
    private val proximityPort: ProximityPort,
    private val soundPort: CallSoundPort,
    private val eglContextHolder: CallEglContextHolder,
    private val mediaFactoryProvider: MediaFactoryProvider,
    isTablet: Boolean,
    private val onTerminated: (CallSession) -> Unit,
) : CallScreenSession {

    /**
     * Volatile because the public methods read it without taking the lock, possibly from other
     * threads, while writes happen only inside lifecycleLock.
     */
    @Volatile
    private var isReleased = false
    /**
     * Set once by setup under lifecycleLock and never cleared, so a released session still reads
     * as set up.
     */
    private var isSetUp = false
    /**
     * Serializes prepare, release, handleTerminate and handleCommand, so a command cannot reach
     * the router while tearDown is resetting ports.
     */
    private val lifecycleLock = Any()

    /**
     * Receives the camera preview through CameraUiBinding and exposes it as cameraPreview.
     */
    private val cameraPreviewHolder = CameraPreviewHolder()
    /**
     * Public so callers can use it, and shared with ProximityBinding.
     */
    val orientationCoordinator = CallOrientationCoordinator(isTablet)

    /**
     * All bindings are built eagerly but stay idle until setup starts them. Shared media starts
     * first and stops last.
     */
    private val sharedMediaBinding = SharedMediaBinding(
        peerConnectionPort = peerConnectionPort,
        cameraPort = cameraPort,
        micPort = micPort,
        eglContextHolder = eglContextHolder,
        mediaFactoryProvider = mediaFactoryProvider,
    )
    private val cameraPeerBinding = CameraPeerBinding(
        cameraPort = cameraPort,
        peerConnectionPort = peerConnectionPort,
    )
    private val micPeerBinding = MicPeerBinding(
        micPort = micPort,
        peerConnectionPort = peerConnectionPort,
    )
    private val cameraUiBinding = CameraUiBinding(
        cameraPort = cameraPort,
        previewPort = cameraPreviewHolder,
    )
    private val audioRouteBinding = AudioRouteBinding(
        audioRoutePort = audioRoutePort,
        telecomPort = telecomPort,
    )
    private val proximityBinding = ProximityBinding(
        proximityPort = proximityPort,
        orientationCoordinator = orientationCoordinator,
    )
    private val pipPresenceBinding = PipPresenceBinding(
        backgroundCallPort = backgroundCallPort,
    )
    /**
     * Given method references, so a termination triggered by the router goes through
     * handleTerminate's lock and UI commands go through emitUiCommand.
     */
    private val commandRouter = SessionCommandRouter(
        peerConnectionPort = peerConnectionPort,
        cameraPort = cameraPort,
        micPort = micPort,
        telecomPort = telecomPort,
        backgroundCallPort = backgroundCallPort,
        callScreenHostPort = callScreenHostPort,
        overlayPort = overlayPort,
        soundPort = soundPort,
        audioRoutePort = audioRoutePort,
        onTerminate = ::handleTerminate,
        onUiCommand = ::emitUiCommand,
    )

    // Scope сессии: отменяется в release() и handleTerminate()
    private val sessionScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // При переполнении буфера вытесняются самые старые команды, поэтому tryEmit не блокирует
    private val _uiCommands = MutableSharedFlow<ControllerCommand.Ui>(
        replay = UI_COMMANDS_REPLAY,
        extraBufferCapacity = UI_COMMANDS_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * With replay 32, a subscriber that attaches late still gets up to the last 32 UI commands.
     */
    override val uiCommands: Flow<ControllerCommand.Ui> = _uiCommands.asSharedFlow()
    /**
     * Comes straight from the holder, so it can be observed before setup and after release.
     */
    override val eglContext: StateFlow<EglBase.Context?> = eglContextHolder.updates
    override val cameraPreview: StateFlow<CameraContext> = cameraPreviewHolder.preview

    /**
     * After release this returns an empty list instead of querying the port that tearDown has
     * reset.
     */
    override fun availableAudioRoutes(): List<AudioRoute> {
        return if (isReleased) emptyList() else audioRoutePort.availableRoutes()
    }

    override fun selectedAudioRoute(): AudioRoute? {
        return if (isReleased) null else audioRoutePort.selectedRoute()
    }

    /**
     * Not guarded by isReleased, so it always delegates to the peer port.
     */
    override fun remotePlayback(): PlaybackSessionConnector = peerConnectionPort.remotePlayback()

    override fun attachPip(isInPip: StateFlow<Boolean>) {
        if (isReleased) return
        pipPresenceBinding.attach(isInPip)
    }

    /**
     * Has no isReleased check, so it can be called during or after release.
     */
    override fun detachPip() = pipPresenceBinding.detach()

    override fun sendUserEvent(event: ControllerEvent) {
        if (isReleased) return
        controllerPort.handle(event)
    }

    override fun handleAudio(command: AudioRouteCommand) {
        if (isReleased) return
        SessionCommandLog.toAudio(command)
        audioRoutePort.handle(command)
    }

    override fun handleCamera(command: CameraCommand) {
        if (isReleased) return
        cameraPort.handle(command)
    }

    /** Сессия ещё не освобождена */
    fun isActive(): Boolean = !isReleased

    /** Обработчик команд контроллера, устанавливается в [setup] */
    internal fun handleCommand(command: ControllerCommand) {
        // JVM monitors are reentrant. If a routed command calls handleTerminate on this thread,
        // that call re-enters the same lock and onTerminated runs while lifecycleLock is still
        // held.
        synchronized(lifecycleLock) {
            if (isReleased) return
            commandRouter.handle(command)
        }
    }

    internal fun emitUiCommand(command: ControllerCommand.Ui) {
        // With DROP_OLDEST, overflow evicts the oldest buffered commands instead of blocking the
        // caller. A false result is only logged, and the command is lost.
        if (!_uiCommands.tryEmit(command)) {
            SessionCommandLog.uiDropped(command)
        }
    }

    /** Подготавливает сессию и запускает входящий звонок по содержимому пуша */
    fun launchIncoming(pushContentJson: String) {
        // Runs on Dispatchers.Default, off the caller's thread. If the session is released first,
        // prepare returns false and no push event is sent.
        sessionScope.launch {
            if (prepare()) {
                startIncomingCall(pushContentJson)
            }
        }
    }

    /** Подготавливает сессию и запускает исходящий звонок */
    fun launchOutgoing(config: StartCallConfig) {
        sessionScope.launch {
            if (prepare()) {
                startOutgoingCall(config)
            }
        }
    }

    /** Освобождает ресурсы сессии без вызова onTerminated */
    fun release() {
        // Differs from handleTerminate only in skipping onTerminated. The scope is cancelled
        // outside the lock, which stops the collectors the bindings launched in sessionScope.
        synchronized(lifecycleLock) {
            if (isReleased) return
            isReleased = true
            tearDown()
        }
        sessionScope.cancel()
    }

    /** Инициализация сессии для обработки событий */
    private fun prepare(): Boolean {
        // Returns isSetUp, so a repeated call returns true without running setup again. It returns
        // false only once the session is released.
        synchronized(lifecycleLock) {
            if (isReleased) return false
            setup()
            return isSetUp
        }
    }

    /**
     * Reached only through commandRouter. onTerminated runs before the scope is cancelled.
     */
    private fun handleTerminate() {
        synchronized(lifecycleLock) {
            if (isReleased) return
            isReleased = true
            tearDown()
        }
        onTerminated(this)
        sessionScope.cancel()
    }

    /** Настройка взаимодействия звонка через порты */
    private fun setup() {
        // isSetUp flips before any start, so a second prepare never starts the bindings twice. The
        // controller handler is registered last, so commands arrive only after every binding has
        // started.
        if (isSetUp || isReleased) return
        isSetUp = true
        sharedMediaBinding.start()
        cameraPeerBinding.start(sessionScope)
        micPeerBinding.start(sessionScope)
        cameraUiBinding.start(sessionScope)
        audioRouteBinding.start()
        proximityBinding.start()
        pipPresenceBinding.start(sessionScope)
        controllerPort.setup()
        controllerPort.setCommandHandler(::handleCommand)
    }

    /**
     * Снимает обработчик команд контроллера, останавливает привязки и сбрасывает все порты.
     */
    private fun tearDown() {
        // The command handler is removed first, so no controller command reaches the router while
        // the bindings stop and the ports reset. Shared media stops last, the reverse of setup.
        controllerPort.setCommandHandler(null)
        cameraPeerBinding.stop()
        micPeerBinding.stop()
        cameraUiBinding.stop()
        audioRouteBinding.stop()
        proximityBinding.stop()
        pipPresenceBinding.stop()
        telecomPort.reset()
        backgroundCallPort.reset()
        overlayPort.reset()
        soundPort.reset()
        audioRoutePort.reset()
        peerConnectionPort.reset()
        cameraPort.reset()
        micPort.reset()
        sharedMediaBinding.stop()
    }

    /**
     * Проверить состояние сессии перед взаимодействием с контроллером.
     * @param method Имя вызывающего метода для лога
     * @return true, если сессия настроена и не освобождена
     */
    private fun canTalkToController(method: String): Boolean {
        // isReleased is checked first because isSetUp is never cleared and would otherwise pass
        // for a released session.
        if (isReleased) {
            Timber.tag("Videocall.Session").w("CallSession.%s skipped: session already released", method)
            return false
        }
        if (!isSetUp) {
            Timber.tag("Videocall.Session").w("CallSession.%s skipped: session is not set up", method)
            return false
        }
        return true
    }

    private fun startIncomingCall(pushContentJson: String) {
        if (!canTalkToController("startIncomingCall")) return
        SessionCommandLog.startIncomingCall(pushContentJson)
        // The raw push JSON is wrapped as an IncomingCallPush event for the controller.
        controllerPort.handle(ControllerEvent.IncomingCallPush(pushContentJson))
    }

    private fun startOutgoingCall(config: StartCallConfig) {
        if (!canTalkToController("startCall")) return
        SessionCommandLog.startCall(config)
        // The config object itself is handed to the controller, with no wrapping event.
        controllerPort.handle(config)
    }

    /**
     * Replay 32 plus 64 extra slots lets up to 96 UI commands queue for a slow subscriber before
     * the oldest is dropped.
     */
    private companion object {

        /** Число UI-команд, повторяемых новым подписчикам */
        const val UI_COMMANDS_REPLAY = 32

        /** Дополнительный буфер UI-команд сверх replay */
        const val UI_COMMANDS_BUFFER_CAPACITY = 64
    }
}
