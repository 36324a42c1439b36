/*
 * Routes each ControllerCommand from the session to the port that carries it out, and logs the
 * hops through SessionCommandLog. handle first logs the incoming command, then one when branch
 * picks the target: the peer, camera, mic, audio route, sound, telecom, background, host or
 * overlay port. UI commands with no port of their own go to the onUiCommand callback, and
 * Terminate also triggers onTerminate. Some commands reach more than one target, in the order
 * written.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRoutePort
import ru.gardetra.sbis.videocall.v2.domain.ports.background.BackgroundCallPort
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.camera.CameraPort
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.host.CallScreenHostPort
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.mic.MicPort
import ru.gardetra.sbis.videocall.v2.domain.ports.overlay.CallOverlayPort
import ru.gardetra.sbis.videocall.v2.domain.ports.peer.PeerConnectionPort
import ru.gardetra.sbis.videocall.v2.domain.ports.sound.CallSoundPort
import ru.gardetra.sbis.videocall.v2.domain.ports.telecom.TelecomPort

/**
 * Диспатчит [ControllerCommand] в соответствующий порт адаптера.
 * Остальные UI-команды передаются в [onUiCommand]; Terminate дополнительно вызывает [onTerminate].
 */
internal class SessionCommandRouter(
    private val peerConnectionPort: PeerConnectionPort,
    private val cameraPort: CameraPort,
    private val micPort: MicPort,
    private val telecomPort: TelecomPort,
    private val backgroundCallPort: BackgroundCallPort,
    private val callScreenHostPort: CallScreenHostPort,
    private val overlayPort: CallOverlayPort,
    private val soundPort: CallSoundPort,
    private val audioRoutePort: AudioRoutePort,
    private val onTerminate: () -> Unit,
    private val onUiCommand: (ControllerCommand.Ui) -> Unit,
) {

    fun handle(command: ControllerCommand) {
        SessionCommandLog.incoming(command)
        // when takes the first matching branch, so the specific Ui cases must stay above the
        // catch-all is ControllerCommand.Ui; placed below it, they would go to onUiCommand instead
        // of their ports.
        when (command) {
            is ControllerCommand.Peer -> {
                SessionCommandLog.toPeer(command)
                peerConnectionPort.handle(command)
            }

            is ControllerCommand.ChangeCameraState -> {
                SessionCommandLog.toCamera(command.shouldEnable)
                // The camera port takes its own CameraCommand, so the flag is rewrapped; the mic
                // branch does the same with MicCommand.
                cameraPort.handle(CameraCommand.SetEnabled(command.shouldEnable))
            }

            is ControllerCommand.ChangeMicState -> {
                SessionCommandLog.toMic(command.shouldEnable)
                micPort.handle(MicCommand.SetEnabled(command.shouldEnable))
            }

            ControllerCommand.InitAudioOutput -> {
                SessionCommandLog.toAudio(AudioRouteCommand.Start)
                audioRoutePort.handle(AudioRouteCommand.Start)
            }

            is ControllerCommand.ForceAudioRoute -> {
                // Built once so the logged command and the handled one are the same object.
                val audioCommand = AudioRouteCommand.Force(command.route)
                SessionCommandLog.toAudio(audioCommand)
                audioRoutePort.handle(audioCommand)
            }

            is ControllerCommand.Sound -> {
                SessionCommandLog.toSound(command)
                soundPort.handle(command)
            }

            is ControllerCommand.RegisterInNativeService -> {
                SessionCommandLog.toTelecom(command.call.id)
                telecomPort.handle(command)
            }

            is ControllerCommand.Ui.UpdateCall -> {
                // UpdateCall goes to the telecom port first and then to the background call port,
                // with a log line for each.
                SessionCommandLog.toTelecom(command.call.id)
                telecomPort.handle(command)
                SessionCommandLog.toBackground(command.call.id)
                backgroundCallPort.handle(command)
            }

            is ControllerCommand.Ui.ShowCallScreen -> {
                // ShowCallScreen itself never reaches onUiCommand. The UI gets its screen as an
                // UpdateView, and it gets it before the host and background ports receive the
                // original command.
                val updateView = ControllerCommand.Ui.UpdateView(command.screen)
                SessionCommandLog.emitUi(updateView)
                onUiCommand(updateView)
                SessionCommandLog.toHost()
                callScreenHostPort.handle(command)
                backgroundCallPort.handle(command)
            }

            is ControllerCommand.Ui.Terminate -> {
                // The UI side is sent Terminate before onTerminate runs, so subscribers see it
                // ahead of the callback.
                SessionCommandLog.emitUi(command)
                onUiCommand(command)
                onTerminate()
            }

            is ControllerCommand.Ui.ShowAlert -> {
                SessionCommandLog.toOverlay(command)
                overlayPort.handle(command)
            }

            is ControllerCommand.Ui.ShowPhoneCallMethodSelection -> {
                SessionCommandLog.toOverlay(command)
                overlayPort.handle(command)
            }

            is ControllerCommand.Ui.ShowParallelCall -> {
                SessionCommandLog.toOverlay(command)
                overlayPort.handle(command)
                // The parallel-call notice also goes to the background call port; only the overlay
                // hop is logged.
                backgroundCallPort.handle(command)
            }

            is ControllerCommand.Ui -> {
                // Every remaining Ui subtype, such as UpdateView or RequestPermission, is logged
                // and passed to onUiCommand unchanged.
                SessionCommandLog.emitUi(command)
                onUiCommand(command)
            }
        }
    }
}
