/*
 * Turns controller commands into short log strings on both sides of the mapping step, with no
 * state of its own. rawName labels a C++ command by matching its integer type tag against a fixed
 * table and always appends the tag, so unrecognised commands stay identifiable. domainName builds
 * a descriptor for each mapped command, reducing collections to counts and handing participant
 * details of screen commands to CallScreenParticipantsLog. The two sets of labels differ in form,
 * so a log search for one command may need both spellings.
 */
package ru.gardetra.sbis.videocall.v2.data.cpp

import ru.gardetra.sbis.videocall.generated.VideocallServiceCommand
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenParticipantsLog
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.ControllerCommand

/**
 * Readable logging of controller commands crossing the adapter boundary.
 *
 * [rawName] names a C++ [VideocallServiceCommand] by its stored type tag;
 * [domainName] describes an already mapped [ControllerCommand].
 */
object ControllerCommandLog {

    /** Resolves the command name from its stored type tag; unknown tags yield "Unknown". */
    fun rawName(command: VideocallServiceCommand): String {
        // The tag is read once so the chosen name and the appended number come from the same
        // value.
        val storedType = command.storedType
        // Each branch matches one distinct tag, so branch order has no effect; a new command type
        // must get its tag here or it logs as Unknown.
        val name = when (storedType) {
            // Tags 4 through 9 name peer connection, SDP and ICE commands; domainName uses its own
            // labels such as Peer.ProcessRemoteSdp, not these raw names.
            4 -> "CreatePeerConnection"
            5 -> "ClosePeerConnection"
            8 -> "SetLocalSdp"
            7 -> "ProcessSdp"
            6 -> "CreateSdp"
            9 -> "ProcessRemoteIceCandidates"
            // Tags 0, 2 and 3 are the statistics and simulcast commands, which domainName labels
            // under Peer.
            3 -> "SetSimulcastLayers"
            2 -> "ChangeActiveSimulcastLayers"
            0 -> "CollectStatistic"
            // The tag alone does not carry the requested on or off state of these toggles; only
            // domainName shows shouldEnable.
            23 -> "ChangeCameraState"
            32 -> "ChangeWakeLockState"
            25 -> "ChangePipState"
            24 -> "ChangeMicState"
            // domainName labels its audio initialisation command InitAudioOutput rather than
            // InitAudio.
            31 -> "InitAudio"
            33 -> "ForceAudioRoute"
            26 -> "PlaySound"
            27 -> "StopSound"
            // Tags 21 and 22 name permission commands; which permission is involved is logged only
            // by domainName.
            21 -> "RequestPermission"
            22 -> "CheckPermissionStatus"
            15 -> "OpenConversation"
            35 -> "OpenTransferSipCallRecipientSelector"
            1 -> "ShowAlert"
            11 -> "UpdateCall"
            18 -> "RegisterInNativeService"
            13 -> "ShowParallelCall"
            16 -> "ShowCallScreen"
            19 -> "ShowPhoneCallMethodSelection"
            10 -> "UpdateView"
            // Tags missing from the table, namely 12, 14, 17, 28 to 30, 34, anything above 35 and
            // any negative value, reach the else branch and are named Unknown.
            20 -> "Terminate"
            else -> "Unknown"
        }
        // Example: tag 20 gives "Terminate(storedType=20)" and tag 12 gives
        // "Unknown(storedType=12)", so the number survives even when the name is unknown.
        return "$name(storedType=$storedType)"
    }

    /**
     * Fully unwraps the payload to a concise domain-level descriptor.
     */
    fun domainName(command: ControllerCommand): String = when (command) {
        is ControllerCommand.Peer.Create -> "Peer.Create(callId=${command.callId}, peerId=${command.peerId})"
        is ControllerCommand.Peer.Close -> "Peer.Close"
        is ControllerCommand.Peer.SetLocalSdp -> "Peer.SetLocalSdp"
        is ControllerCommand.Peer.ProcessRemoteSdp -> "Peer.ProcessRemoteSdp"
        is ControllerCommand.Peer.CreateSdp -> "Peer.CreateSdp(${command.type})"
        is ControllerCommand.Peer.AddRemoteIce -> "Peer.AddRemoteIce(count=${command.candidates.size})"
        is ControllerCommand.Peer.CollectStatistic -> "Peer.CollectStatistic"
        is ControllerCommand.Peer.SetSimulcastLayers -> "Peer.SetSimulcastLayers(count=${command.layers.size})"
        is ControllerCommand.Peer.ChangeActiveSimulcastLayers -> "Peer.ChangeActiveSimulcastLayers(rids=${command.rids})"
        is ControllerCommand.ChangeCameraState -> "ChangeCameraState(shouldEnable=${command.shouldEnable})"
        is ControllerCommand.Ui.ChangeWakeLockState -> "Ui.ChangeWakeLockState(shouldEnable=${command.shouldEnable})"
        is ControllerCommand.Ui.ChangePipState -> "Ui.ChangePipState(shouldEnable=${command.shouldEnable})"
        is ControllerCommand.ChangeMicState -> "ChangeMicState(shouldEnable=${command.shouldEnable})"
        is ControllerCommand.InitAudioOutput -> "InitAudioOutput"
        is ControllerCommand.ForceAudioRoute -> "ForceAudioRoute(route=${command.route})"
        is ControllerCommand.RegisterInNativeService ->
            "RegisterInNativeService(callId=${command.call.id}, state=${command.call.callState})"
        is ControllerCommand.Ui.UpdateView ->
            "Ui.UpdateView(title=${command.screen.title.title}, subtitle=${command.screen.title.subtitle}, " +
                "layoutItems=${command.screen.layout.items.size}, " +
                "portraitItems=${command.screen.portraitLayout.items.size}, " +
                "landscapeItems=${command.screen.landscapeLayout.items.size}, " +
                "mainActions=${command.screen.actionsPanel.mainItems}, " +
                "additionalActions=${command.screen.actionsPanel.additionalItems}, " +
                "${CallScreenParticipantsLog.format(command.screen)})"
        is ControllerCommand.Ui.UpdateCall -> "Ui.UpdateCall(callId=${command.call.id}, state=${command.call.callState})"
        is ControllerCommand.Ui.ShowAlert -> "Ui.ShowAlert(title=${command.alert.title}, type=${command.alert.type})"
        is ControllerCommand.Ui.ShowPhoneCallMethodSelection -> "Ui.ShowPhoneCallMethodSelection(phone=${command.phoneNumber})"
        is ControllerCommand.Ui.ShowParallelCall ->
            "Ui.ShowParallelCall(title=${command.view.title}, photos=${command.view.photos.size})"
        is ControllerCommand.Ui.RequestPermission -> "Ui.RequestPermission(${command.permission})"
        is ControllerCommand.Ui.CheckPermissionStatus -> "Ui.CheckPermissionStatus(${command.permission})"
        is ControllerCommand.Ui.ShowCallScreen ->
            "Ui.ShowCallScreen(title=${command.screen.title.title}, subtitle=${command.screen.title.subtitle}, " +
                "layoutItems=${command.screen.layout.items.size}, " +
                "portraitItems=${command.screen.portraitLayout.items.size}, " +
                "landscapeItems=${command.screen.landscapeLayout.items.size}, " +
                "mainActions=${command.screen.actionsPanel.mainItems}, " +
                "additionalActions=${command.screen.actionsPanel.additionalItems}, " +
                "${CallScreenParticipantsLog.format(command.screen)})"
        is ControllerCommand.Ui.OpenConversation ->
            "Ui.OpenConversation(dialog=${command.dialogUuid}, participants=${command.participantIds.size}, " +
                "document=${command.document?.id})"
        is ControllerCommand.Ui.Terminate -> "Terminate"
        is ControllerCommand.Sound.Play -> "Sound.Play"
        is ControllerCommand.Sound.Stop -> "Sound.Stop"
        is ControllerCommand.Ui.OpenCallTransferSelection -> "UI.OpenCallTransferSelection"
    }
}
