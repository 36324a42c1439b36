/*
 * Sets out what the call screen reads from the running session and sends to it. It reads state
 * flows for the EGL context and camera preview, a flow of UI commands, the remote playback
 * connector and the audio routes. It sends user events, audio and camera commands, and
 * picture-in-picture state.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.EglBase
import ru.gardetra.sbis.videocall.data.model.peer.connector.PlaybackSessionConnector
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoute
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraContext
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerEvent

/**
 * Контракт взаимодействия экрана звонка с активной [CallSession].
 */
interface CallScreenSession {

    /**
     * Null while no EGL context is available for rendering.
     */
    val eglContext: StateFlow<EglBase.Context?>

    val cameraPreview: StateFlow<CameraContext>

    /**
     * A plain Flow, not a StateFlow, so there is no current value to read, only commands as they
     * arrive.
     */
    val uiCommands: Flow<ControllerCommand.Ui>

    fun remotePlayback(): PlaybackSessionConnector

    fun availableAudioRoutes(): List<AudioRoute>

    /**
     * May return null when no route is selected.
     */
    fun selectedAudioRoute(): AudioRoute?

    fun sendUserEvent(event: ControllerEvent)

    fun handleAudio(command: AudioRouteCommand)

    fun handleCamera(command: CameraCommand)

    /**
     * Takes the picture-in-picture flag as a flow; detachPip is the matching call.
     */
    fun attachPip(isInPip: StateFlow<Boolean>)

    fun detachPip()
}
