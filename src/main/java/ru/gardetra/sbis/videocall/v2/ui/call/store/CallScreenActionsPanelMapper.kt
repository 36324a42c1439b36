/*
 * Turns the domain description of the call screen's action panel into the store's menu panel
 * state. map decides once whether the audio-only accept button is accented. It then converts main
 * actions into buttons and additional actions into options through toButtonState, which picks a
 * button type per action and delegates to button or audioButton. Actions that yield no button are
 * dropped, so each list keeps its source order minus those entries.
 */
package ru.gardetra.sbis.videocall.v2.ui.call.store

import ru.gardetra.sbis.videocall.data.audio_output.AudioDeviceType
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenAction
import ru.gardetra.sbis.videocall.v2.domain.callscreen.CallScreenActionsPanel

/**
 * Преобразует [CallScreenActionsPanel] в [CallStore.MenuPanelState].
 *
 * - Кнопка [CallStore.MenuPanelButtonTypeState.ROUND_ACCEPT_WITHOUT_VIDEO] акцентная, если [CallScreenAction.ACCEPT_VIDEO]
 *   нет ни в основных, ни в дополнительных действиях.
 * - [CallScreenAction.MERGE_CALL] кнопкой не отображается.
 */
internal object CallScreenActionsPanelMapper {

    fun map(actionsPanel: CallScreenActionsPanel): CallStore.MenuPanelState {
        // Computed before either list is mapped so both use the same flag; for example mainItems
        // [ACCEPT, REJECT] with no ACCEPT_VIDEO in either list gives true, and the ACCEPT button
        // comes out accented.
        val acceptIsAccent = CallScreenAction.ACCEPT_VIDEO !in actionsPanel.mainItems &&
            CallScreenAction.ACCEPT_VIDEO !in actionsPanel.additionalItems

        // mapNotNull keeps each list's order and removes the nulls toButtonState returns, so an
        // empty actions panel yields empty buttons and options.
        return CallStore.MenuPanelState(
            buttons = actionsPanel.mainItems.mapNotNull { action ->
                action.toButtonState(acceptIsAccent)
            },
            options = actionsPanel.additionalItems.mapNotNull { action ->
                action.toButtonState(acceptIsAccent)
            }
        )
    }

    /**
     * The when has no else branch, so a new CallScreenAction value must get a branch here before
     * the code compiles; paired actions such as CAMERA_IS_ON and CAMERA_IS_OFF share one type and
     * differ only in isActive.
     */
    private fun CallScreenAction.toButtonState(acceptIsAccent: Boolean): CallStore.MenuPanelButtonState? {
        return when (this) {
            CallScreenAction.ACCEPT_VIDEO -> button(
                type = CallStore.MenuPanelButtonTypeState.ROUND_ACCEPT_WITH_VIDEO
            )
            // This is built directly instead of through button() so that isAccent can be set.
            CallScreenAction.ACCEPT -> CallStore.MenuPanelButtonState(
                type = CallStore.MenuPanelButtonTypeState.ROUND_ACCEPT_WITHOUT_VIDEO,
                isAccent = acceptIsAccent
            )
            CallScreenAction.ADD_PARTICIPANTS -> button(CallStore.MenuPanelButtonTypeState.ROUND_ADD_PARTICIPANT)
            CallScreenAction.BACKDROP -> button(CallStore.MenuPanelButtonTypeState.OPTION_SELECT_VIRTUAL_BACKGROUND)
            CallScreenAction.BLUETOOTH -> audioButton(AudioDeviceType.BLUETOOTH_HEADSET)
            CallScreenAction.CAMERA_IS_OFF -> button(CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_VIDEO, isActive = false)
            CallScreenAction.CAMERA_IS_ON -> button(CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_VIDEO, isActive = true)
            // CAR_AUDIO and SPEAKER_EXTERNAL both produce an audio-output button with
            // SPEAKER_PHONE, so their resulting states are equal.
            CallScreenAction.CAR_AUDIO -> audioButton(AudioDeviceType.SPEAKER_PHONE)
            CallScreenAction.HANG_UP -> button(CallStore.MenuPanelButtonTypeState.ROUND_FINISH_CALL)
            CallScreenAction.HEADPHONES -> audioButton(AudioDeviceType.WIRED_HEADSET)
            CallScreenAction.HIDE_VIDEO_PARTICIPANTS -> button(CallStore.MenuPanelButtonTypeState.OPTION_ENABLE_ALL_VIDEOS, isActive = false)
            CallScreenAction.HOLD -> button(CallStore.MenuPanelButtonTypeState.ROUND_PAUSE_SIP_CALL, isActive = true)
            CallScreenAction.UNHOLD -> button(CallStore.MenuPanelButtonTypeState.ROUND_PAUSE_SIP_CALL, isActive = false)
            CallScreenAction.KEYBOARD -> button(CallStore.MenuPanelButtonTypeState.ROUND_SIP_DIAL_PHONE)
            // Returning null is what lets map drop this action from both lists.
            CallScreenAction.MERGE_CALL -> null
            CallScreenAction.MESSAGE -> button(CallStore.MenuPanelButtonTypeState.OPTION_OPEN_DIALOG)
            CallScreenAction.MIC_IS_OFF -> button(CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_MICROPHONE, isActive = false)
            CallScreenAction.MIC_IS_ON -> button(CallStore.MenuPanelButtonTypeState.ROUND_ENABLE_MICROPHONE, isActive = true)
            CallScreenAction.MORE -> button(CallStore.MenuPanelButtonTypeState.ROUND_MORE)
            CallScreenAction.REJECT -> button(CallStore.MenuPanelButtonTypeState.ROUND_REJECT_INCOMING_CALL)
            CallScreenAction.REJECT_MESSAGE -> button(CallStore.MenuPanelButtonTypeState.ROUND_REJECT_WITH_MESSAGE)
            CallScreenAction.SHOW_VIDEO_PARTICIPANTS -> button(CallStore.MenuPanelButtonTypeState.OPTION_ENABLE_ALL_VIDEOS, isActive = true)
            CallScreenAction.SPEAKER_EXTERNAL -> audioButton(AudioDeviceType.SPEAKER_PHONE)
            CallScreenAction.SPEAKER_INTERNAL -> audioButton(AudioDeviceType.EARPIECE)
            CallScreenAction.SIP_TRANSFER -> button(CallStore.MenuPanelButtonTypeState.ROUND_CALL_TRANSFER)
        }
    }

    /**
     * No caller passes isEnabled, so every button built here is enabled, and actions without an
     * on/off state get isActive false.
     */
    private fun button(
        type: CallStore.MenuPanelButtonTypeState,
        isActive: Boolean = false,
        isEnabled: Boolean = true
    ): CallStore.MenuPanelButtonState {
        return CallStore.MenuPanelButtonState(
            type = type,
            isEnabled = isEnabled,
            isActive = isActive
        )
    }

    /**
     * All audio-output actions share one type and differ only in audioDeviceType; isEnabled and
     * isActive are left to the state's own defaults.
     */
    private fun audioButton(deviceType: AudioDeviceType): CallStore.MenuPanelButtonState {
        return CallStore.MenuPanelButtonState(
            type = CallStore.MenuPanelButtonTypeState.ROUND_SELECT_AUDIO_OUTPUT,
            audioDeviceType = deviceType
        )
    }
}
