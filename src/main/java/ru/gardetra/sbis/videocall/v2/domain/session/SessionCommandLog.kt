/*
 * Writes one log line per step of a call session's command flow through Timber, all under the tag
 * Videocall.Session. incoming records a command with a per-type summary from toLogString; the to*
 * methods record which port a command was sent to; emitUi and uiDropped cover commands on the UI
 * side; startCall and startIncomingCall record call starts. The object holds no state beyond the
 * tag constant, so its methods can be called in any order.
 */
package ru.gardetra.sbis.videocall.v2.domain.session

import java.util.UUID
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantsLog
import ru.gardetra.sbis.videocall.v2.domain.ports.audio.AudioRouteCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.StartCallConfig
import timber.log.Timber

/**
 * Структурные логи потока [ControllerCommand] в сессии звонка.
 * Используют общий тег `Videocall.Session` для удобной фильтрации;
 * бизнес-метки (→ PortName) — отдельно в каждом вызове.
 */
internal object SessionCommandLog {

    /**
     * The shared tag lets every line from this object be filtered together; port names go in each
     * message text instead.
     */
    private const val TAG = "Videocall.Session"

    fun incoming(command: ControllerCommand) {
        Timber.tag(TAG).i("CallSession %s", command.toLogString())
    }

    /**
     * Logs only the command's class name, since the router has already logged the full summary
     * through incoming.
     */
    fun toPeer(command: ControllerCommand.Peer) {
        Timber.tag(TAG).i("CallSession → PeerConnectionPort: %s", command::class.simpleName)
    }

    fun toCamera(shouldEnable: Boolean) {
        Timber.tag(TAG).i("CallSession → CameraPort: shouldEnable=%s", shouldEnable)
    }

    fun toMic(shouldEnable: Boolean) {
        Timber.tag(TAG).i("CallSession → MicPort: shouldEnable=%s", shouldEnable)
    }

    fun toAudio(command: AudioRouteCommand) {
        Timber.tag(TAG).i("CallSession → AudioRoutePort: %s", command)
    }

    fun toTelecom(callId: UUID) {
        Timber.tag(TAG).i("CallSession → TelecomPort: callId=%s", callId)
    }

    fun toBackground(callId: UUID) {
        Timber.tag(TAG).i("CallSession → BackgroundCallPort: callId=%s", callId)
    }

    fun toHost() {
        Timber.tag(TAG).i("CallSession → CallScreenHostPort: showCallScreen")
    }

    fun toOverlay(command: ControllerCommand.Ui) {
        Timber.tag(TAG).i("CallSession → CallOverlayPort: %s", command::class.simpleName)
    }

    /**
     * The message shows both class name and sound, so Play and Stop of the same sound can be told
     * apart.
     */
    fun toSound(command: ControllerCommand.Sound) {
        Timber.tag(TAG).i("CallSession → CallSoundPort: %s(%s)", command::class.simpleName, command.sound)
    }

    /**
     * UpdateView is logged at info level with title, subtitle, main action items and a
     * participants summary from CallScreenParticipantsLog; any other UI command is logged at debug
     * level with only its class name.
     */
    fun emitUi(command: ControllerCommand.Ui) {
        if (command is ControllerCommand.Ui.UpdateView) {
            Timber.tag(TAG).i(
                "CallSession emit UpdateView: title=%s, subtitle=%s, mainActions=%s, %s",
                command.screen.title.title,
                command.screen.title.subtitle,
                command.screen.actionsPanel.mainItems,
                CallScreenParticipantsLog.format(command.screen),
            )
        } else {
            Timber.tag(TAG).d("CallSession emit UI command: %s", command::class.simpleName)
        }
    }

    /**
     * Warning-level line that carries just the dropped command's class name.
     */
    fun uiDropped(command: ControllerCommand.Ui) {
        Timber.tag(TAG).w(
            "CallSession: uiCommands buffer full, dropped %s",
            command::class.simpleName,
        )
    }

    /**
     * Logs only the config's class name, not its fields.
     */
    fun startCall(config: StartCallConfig) {
        Timber.tag(TAG).i("CallSession → startCall(%s)", config::class.simpleName)
    }

    /**
     * Records only the length of the push payload, so its JSON content never reaches the log.
     */
    fun startIncomingCall(pushContentJson: String) {
        Timber.tag(TAG).i(
            "CallSession → startIncomingCall(pushContentLength=%s)",
            pushContentJson.length,
        )
    }

    /**
     * Builds the summary used by incoming. This is an expression-bodied when with no else branch,
     * so it must cover every ControllerCommand subtype; adding a subtype fails to compile until a
     * branch is added here. SDP commands print only their name, and commands that carry lists
     * print counts, which keeps payloads out of the log.
     */
    private fun ControllerCommand.toLogString(): String = when (this) {
        is ControllerCommand.Peer.Create ->
            "Peer.Create(callId=$callId, peerId=$peerId)"

        // Singleton commands are matched by equality, without is.
        ControllerCommand.Peer.Close -> "Peer.Close"

        is ControllerCommand.Peer.SetLocalSdp -> "Peer.SetLocalSdp"

        is ControllerCommand.Peer.ProcessRemoteSdp -> "Peer.ProcessRemoteSdp"

        is ControllerCommand.Peer.CreateSdp -> "Peer.CreateSdp($type)"

        is ControllerCommand.Peer.AddRemoteIce -> "Peer.AddRemoteIce(count=${candidates.size})"

        ControllerCommand.Peer.CollectStatistic -> "Peer.CollectStatistic"

        is ControllerCommand.Peer.SetSimulcastLayers -> "Peer.SetSimulcastLayers(count=${layers.size})"

        is ControllerCommand.Peer.ChangeActiveSimulcastLayers -> "Peer.ChangeActiveSimulcastLayers(rids=$rids)"

        is ControllerCommand.ChangeCameraState -> "ChangeCameraState(shouldEnable=$shouldEnable)"

        is ControllerCommand.Ui.ChangeWakeLockState -> "Ui.ChangeWakeLockState(shouldEnable=$shouldEnable)"

        is ControllerCommand.Ui.ChangePipState -> "Ui.ChangePipState(shouldEnable=$shouldEnable)"

        is ControllerCommand.ChangeMicState -> "ChangeMicState(shouldEnable=$shouldEnable)"

        ControllerCommand.InitAudioOutput -> "InitAudioOutput"

        is ControllerCommand.ForceAudioRoute -> "ForceAudioRoute(route=$route)"

        is ControllerCommand.RegisterInNativeService -> "RegisterInNativeService(callId=${call.id})"

        is ControllerCommand.Sound.Play -> "Sound.Play($sound)"

        is ControllerCommand.Sound.Stop -> "Sound.Stop($sound)"

        is ControllerCommand.Ui.UpdateView ->
            "Ui.UpdateView(title=${screen.title.title}, actions=${screen.actionsPanel.mainItems})"

        is ControllerCommand.Ui.UpdateCall -> "Ui.UpdateCall(callId=${call.id}, state=${call.callState})"

        is ControllerCommand.Ui.ShowAlert -> "Ui.ShowAlert(title=${alert.title})"

        is ControllerCommand.Ui.ShowPhoneCallMethodSelection ->
            "Ui.ShowPhoneCallMethodSelection(phone=$phoneNumber)"

        is ControllerCommand.Ui.RequestPermission -> "Ui.RequestPermission($permission)"

        is ControllerCommand.Ui.CheckPermissionStatus -> "Ui.CheckPermissionStatus($permission)"

        is ControllerCommand.Ui.ShowCallScreen ->
            "Ui.ShowCallScreen(title=${screen.title.title}, actions=${screen.actionsPanel.mainItems})"

        is ControllerCommand.Ui.ShowParallelCall ->
            "Ui.ShowParallelCall(title=${view.title}, photos=${view.photos.size})"

        ControllerCommand.Ui.OpenCallTransferSelection -> "Ui.OpenCallTransferSelection"

        is ControllerCommand.Ui.OpenConversation ->
            "Ui.OpenConversation(dialog=$dialogUuid, participants=${participantIds.size}, document=${document?.id})"

        // Each branch matches exactly one concrete type, so the branch order here does not change
        // the result.
        ControllerCommand.Ui.Terminate -> "Ui.Terminate"
    }
}
