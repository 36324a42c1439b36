/*
 * Holds one app-scoped set of call ports, injected once, and stamps out a CallSession per call
 * from them. Every session built here gets the same port instances, the same EGL context holder
 * and the same media factory provider, so sessions share those ports. A session's tearDown
 * therefore resets ports that a later session will reuse. The only per-call inputs are the
 * termination callback and the tablet flag, which is read from the context each time.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import android.content.Context
import javax.inject.Inject
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerPort
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import ru.gardetra.sbis.videocall.v2.domain.ports.proximity.ProximityPort
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort

/**
 * Создаёт [CallSession] для каждого звонка на основе общих портов из DI.
 */
@PerApp
class CallSessionFactory @Inject constructor(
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
    private val context: Context,
) {

    /**
     * The callback is passed through unchanged. CallSession invokes it from handleTerminate but
     * not from release. isTablet is evaluated again on every call, so it reflects the device
     * configuration at the moment the session is created.
     */
    fun createSession(onTerminated: (CallSession) -> Unit): CallSession = CallSession(
        controllerPort = controllerPort,
        peerConnectionPort = peerConnectionPort,
        micPort = micPort,
        cameraPort = cameraPort,
        telecomPort = telecomPort,
        backgroundCallPort = backgroundCallPort,
        callScreenHostPort = callScreenHostPort,
        overlayPort = overlayPort,
        audioRoutePort = audioRoutePort,
        proximityPort = proximityPort,
        soundPort = soundPort,
        eglContextHolder = eglContextHolder,
        mediaFactoryProvider = mediaFactoryProvider,
        isTablet = DeviceConfigurationUtils.isTablet(context),
        onTerminated = onTerminated,
    )
}
