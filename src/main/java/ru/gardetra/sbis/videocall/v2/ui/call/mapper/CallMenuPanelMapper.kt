/*
 * Turns the store's menu panel state into the view's menu panel model. Each button or option state
 * is first converted to a MenuOptionType by an exhaustive when over its type. Buttons then go
 * through the injected ButtonsMapper and options through the OptionsMapper. A signature string is
 * built from every field that this conversion reads and travels with the model, so two states with
 * equal signatures yield the same MenuOptionType inputs. The class holds no mutable state, so map
 * and mapAdditionalOptions can be called in any order and as often as needed.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.mapper

import ru.gardetra.sbis.videocall.ui.views.bottom_panel.MenuCallVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.MenuOptionType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionEnableAllVideos
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionSelectVirtualBackground
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAcceptCallWithVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAcceptCallWithoutVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAddParticipant
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundCallTransfer
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableMicrophone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundFinishCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundMoreOptions
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundPauseSipCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundRejectIncomingCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundRejectWithMessage
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSelectAudioOutput
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSipDialPhone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.ButtonsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers.OptionsMapper
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.v2.ui.call.CallView
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStore

/**
 * Builds host-owned menu panel models from store state using the host mappers.
 */
class CallMenuPanelMapper(
    private val buttonsMapper: ButtonsMapper,
    private val optionsMapper: OptionsMapper
) {
    /**
     * Converts store state into a view model with mapped menu items.
     */
    fun map(menuPanel: CallStore.MenuPanelState): CallView.MenuPanelModel {
        // Buttons keep their store order, and only the options list is reversed after mapping. The
        // signature is computed from the unreversed state, so it follows store order.
        return CallView.MenuPanelModel(
            signature = menuPanel.toSignature(),
            viewModel = MenuCallVM(
                buttons = menuPanel.buttons.map { button -> buttonsMapper.apply(button.toMenuOptionType()) },
                options = menuPanel.options
                    .map { option -> optionsMapper.apply(option.toMenuOptionType()) }
                    .reversed()
            )
        )
    }

    /**
     * Returns only overflow options in the same order used by the dropdown menu.
     */
    fun mapAdditionalOptions(menuPanel: CallStore.MenuPanelState): List<OptionVM> {
        // Reversed like options in map, so options [A, B, C] come out as [C, B, A] in
        // both. Any mapped item that is not an OptionVM is dropped here but kept in the dropdown.
        return menuPanel.options
            .map { option -> optionsMapper.apply(option.toMenuOptionType()) }
            .filterIsInstance<OptionVM>()
            .reversed()
    }

    /**
     * Encodes each entry as five colon-separated fields and joins the entries with commas. For
     * example, one active, enabled, non-accent microphone button becomes
     * "ROUND_ENABLE_MICROPHONE:true:true:false:" followed by the string form of its
     * audioDeviceType. An empty list gives an empty string. Entry order is part of the result, so
     * the same entries in a different order give a different signature.
     */
    private fun toSignaturePart(buttons: List<CallStore.MenuPanelButtonState>): String {
        return buttons.joinToString(",") { button ->
            "${button.type}:${button.isActive}:${button.isEnabled}:${button.isAccent}:${button.audioDeviceType}"
        }
    }

    /**
     * The "b=" and "o=" prefixes and the "|" separator keep buttons and options apart. One button
     * X with no options gives "b=X|o=", while no buttons and one option X gives "b=|o=X", so
     * moving an item between the two lists changes the signature.
     */
    private fun CallStore.MenuPanelState.toSignature(): String {
        return "b=${toSignaturePart(buttons)}|o=${toSignaturePart(options)}"
    }

    /**
     * The when has no else branch, so a new MenuPanelButtonTypeState value will not compile until
     * it is mapped here. Most types map to a fixed object and ignore the flags. Only the branches
     * below that pass isActive, isEnabled, isAccent or audioDeviceType make those flags affect the
     * result.
     */
    private fun CallStore.MenuPanelButtonState.toMenuOptionType(): MenuOptionType {
        return when (type) {
            CallStore.MenuPanelButtonTypeState.ROUND_ACCEPT_WITH_VIDEO -> RoundAcceptCallWithVideo
            CallStore.MenuPanelButtonTypeState.ROUND_ACCEPT_WITHOUT_VIDEO -> RoundAcceptCallWithoutVideo(isAccent)
            CallStore.MenuPanelButtonTypeState.ROUND_ADD_PARTICIPANT -> RoundAddParticipant
            CallStore.MenuPanelButtonTypeState.ROUND_OPEN_DIALOG -> RoundOpenDialog
            CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_VIDEO -> RoundEnableVideo(isActive)
            CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_MICROPHONE -> RoundEnableMicrophone(isActive)
            CallStore.MenuPanelButtonTypeState.ROUND_FINISH_CALL -> RoundFinishCall
            CallStore.MenuPanelButtonTypeState.ROUND_CALL_TRANSFER -> RoundCallTransfer
            CallStore.MenuPanelButtonTypeState.ROUND_REJECT_INCOMING_CALL -> RoundRejectIncomingCall
            CallStore.MenuPanelButtonTypeState.ROUND_REJECT_WITH_MESSAGE -> RoundRejectWithMessage
            // For this type, the store's isActive flag is read as "call is on pause", not as a
            // highlighted state.
            CallStore.MenuPanelButtonTypeState.ROUND_PAUSE_SIP_CALL -> RoundPauseSipCall(
                isCallOnPause = isActive,
                isEnabled = isEnabled
            )
            CallStore.MenuPanelButtonTypeState.ROUND_SIP_DIAL_PHONE -> RoundSipDialPhone(isEnabled)
            // This is the only branch that reads audioDeviceType. The signature still includes it
            // for every entry, even where the type ignores it.
            CallStore.MenuPanelButtonTypeState.ROUND_SELECT_AUDIO_OUTPUT -> RoundSelectAudioOutput(audioDeviceType)
            CallStore.MenuPanelButtonTypeState.OPTION_OPEN_DIALOG -> OptionOpenDialog
            CallStore.MenuPanelButtonTypeState.OPTION_ENABLE_ALL_VIDEOS -> OptionEnableAllVideos(isActive)
            CallStore.MenuPanelButtonTypeState.OPTION_SELECT_VIRTUAL_BACKGROUND -> OptionSelectVirtualBackground
            CallStore.MenuPanelButtonTypeState.ROUND_MORE -> RoundMoreOptions
        }
    }
}
