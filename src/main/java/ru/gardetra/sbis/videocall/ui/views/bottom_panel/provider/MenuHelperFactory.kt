/*
 * Chooses the MenuHelper implementation for the call's bottom panel from the current value of
 * VideoCallPlugin.jigasiSipConnectionMonitor, and returns it already wired with the caller's
 * listener and state getters. The invoke operator lets callers write MenuHelperFactory(...) as if
 * calling a constructor. Most state arrives as functions, so the chosen provider can read current
 * values whenever it calls them. hasPossibleOpenChat and hasPossibleAddMember are plain Booleans
 * and stay fixed from the moment the helper is created.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.provider

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionMenuOption
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
import ru.gardetra.sbis.videocall.data.model.room.MembersCollection
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener

/**
 * Фабрика провайдеров данных для viewmodel
 */
internal object MenuHelperFactory {

    /**
     * Создание реализации [MenuHelper] в зависимости от доступности jigasi-соединения
     */
    operator fun invoke(
        listener: MenuActionsListener,
        hasPossibleOpenChat: Boolean,
        hasPossibleAddMember: Boolean,
        getVideoEnabled: () -> Boolean,
        getAudioEnabled: () -> Boolean,
        isLimitedModeOn: () -> Boolean,
        membersConnType: () -> MembersCollection.MembersConnectionType?,
        isPhoneInitialCaller: () -> Boolean,
        isPhoneCall: () -> Boolean,
        isSipConnected: () -> Boolean,
        isSip: () -> Boolean,
        callState: () -> CallState,
        callType: () -> CallType?,
        isCurrentlyHold: () -> Boolean,
        isVirtualBackgroundAvailable: () -> Boolean,
        selectedAudioDevice: () -> AudioDeviceType,
        extensionMenuOptions: () -> List<CallExtensionMenuOption>,
        isCallTransferEnabled: () -> Boolean
    ): MenuHelper {
        // The monitor is read once per factory call, so an existing helper keeps its provider type
        // even if the value changes later. Switching types requires creating a new helper through
        // this factory.
        return if (VideoCallPlugin.jigasiSipConnectionMonitor.value) {
            // Receives membersConnType, isPhoneInitialCaller, isPhoneCall and callType but not
            // isSip. isVirtualBackgroundAvailable is wrapped in a lambda that calls the original
            // function on each read.
            MultiControlsProvider(
                listener = listener,
                hasPossibleOpenChat = hasPossibleOpenChat,
                hasPossibleAddMember = hasPossibleAddMember,
                getVideoEnabled = getVideoEnabled,
                getAudioEnabled = getAudioEnabled,
                isLimitedModeOn = isLimitedModeOn,
                membersConnType = membersConnType,
                isPhoneInitialCaller = isPhoneInitialCaller,
                isPhoneCall = isPhoneCall,
                isSipConnected = isSipConnected,
                callState = callState,
                callType = callType,
                isCurrentlyHold = isCurrentlyHold,
                isVirtualBackgroundAvailable = { isVirtualBackgroundAvailable() },
                selectedAudioDeviceType = selectedAudioDevice,
                extensionMenuOptions = extensionMenuOptions,
                isCallTransferEnabled = isCallTransferEnabled
            )
        } else {
            // Receives isSip but none of membersConnType, isPhoneInitialCaller, isPhoneCall or
            // callType, so those getters go unused on this branch. isVirtualBackgroundAvailable is
            // passed directly.
            SipControlsProvider(
                listener = listener,
                hasPossibleOpenChat = hasPossibleOpenChat,
                hasPossibleAddMember = hasPossibleAddMember,
                getVideoEnabled = getVideoEnabled,
                getAudioEnabled = getAudioEnabled,
                isLimitedModeOn = isLimitedModeOn,
                isSipConnected = isSipConnected,
                isSip = isSip,
                isCurrentlyHold = isCurrentlyHold,
                selectedAudioDeviceType = selectedAudioDevice,
                callState = callState,
                isVirtualBackgroundAvailable = isVirtualBackgroundAvailable,
                extensionMenuOptions = extensionMenuOptions,
                isCallTransferEnabled = isCallTransferEnabled
            )
        }
    }
}
