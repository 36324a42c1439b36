/*
 * Turns each bottom-panel action model into the button view model the panel draws, and ties each
 * button's click to one method of the MenuActionsListener given to the constructor. Because it
 * implements RxJava's Function, an instance can be passed wherever such a Function is expected.
 * Each branch chooses an icon from the model's type and fields, and sometimes a style, an enabled
 * flag or an anchor view id. The listener is only captured inside lambdas given to
 * preventViewFromDoubleClickWithDelay, always with 1000L. State shown by an icon, such as
 * microphone or pause, is fixed when the model is mapped.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers

import io.reactivex.functions.Function

import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.MenuOptionType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionCreateDocument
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
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.RoundOptionVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons.IconVM

/**
 * Маппер моделей действий [MenuOptionType] в модели кнопок [MenuItem]
 * @param listener слушатель действий вызываемых из меню
 */
class ButtonsMapper(private val listener: MenuActionsListener) : Function<MenuOptionType, MenuItem> {

    /**
     * Преобразует модель действия в модель кнопки, отображаемой на панели кнопок в меню звонка
     */
    override fun apply(model: MenuOptionType): MenuItem {
        // The when is the return value and has no else branch, so it compiles only while it names
        // every subtype of MenuOptionType. A new action type needs a branch here. Branches that
        // leave out isEnabled, anchorViewId or expandedIconVM get RoundOptionVM's defaults for
        // them.
        return when (model) {
            is RoundAcceptCallWithVideo -> {
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.videoCallNull,
                        style = successButtonStyle
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) { listener.acceptCallWithVideo() }
                )
            }
            is RoundAcceptCallWithoutVideo -> {
                // isAccent decides the emphasis. With true the button gets the same success style
                // as accept with video; with false the style is null.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.call,
                        style = if (model.isAccent) successButtonStyle else null
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) { listener.acceptCallWithoutVideo() }
                )
            }
            is RoundAddParticipant -> {
                // Uses roundPlus, the same icon the more-options button gives as its expanded
                // icon.
                RoundOptionVM(
                    iconVM = IconVM(icon = SabyIcon.Icon.roundPlus),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.showParticipantSelectionDialog()
                    }
                )
            }
            is RoundEnableMicrophone -> {
                // initValue picks the icon: true shows microphoneNull and false shows
                // microphoneOff. The click only asks the listener to toggle, and this icon stays
                // as mapped until a new RoundEnableMicrophone is mapped.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = if (model.initValue) SabyIcon.Icon.microphoneNull else SabyIcon.Icon.microphoneOff
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickChangeMicrophoneIcon()
                    }
                )
            }
            is RoundEnableVideo -> {
                // Follows the microphone pattern: true gives videoCallNull, false gives
                // videoCallOff, and the toggle is left to clickChangeVideoIcon.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = if (model.initValue) SabyIcon.Icon.videoCallNull else SabyIcon.Icon.videoCallOff
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickChangeVideoIcon()
                    }
                )
            }
            is RoundFinishCall -> {
                // Finish and reject-incoming below look the same, hangUp with the danger style.
                // They differ only in the listener method they call, so which model is put in the
                // panel decides what the button does.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.hangUp,
                        style = dangerButtonStyle
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.finishCall()
                    }
                )
            }
            is RoundCallTransfer -> {
                // Transfer pairs publish2 with the success style, like the accept buttons.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.publish2,
                        style = successButtonStyle
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickCallTransfer()
                    }
                )
            }
            is RoundOpenDialog -> {
                // RoundOpenDialog and OptionOpenDialog further down yield identical view models:
                // the emptyMessage icon calling clickOpenConversation.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.emptyMessage
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickOpenConversation()
                    }
                )
            }
            is RoundRejectIncomingCall -> {
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.hangUp,
                        style = dangerButtonStyle
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.rejectIncomingCall()
                    }
                )
            }
            is RoundRejectWithMessage -> {
                // Shares the emptyMessage icon with the open-conversation buttons but calls
                // rejectWithMessage instead. That method's interface body is Unit, so with a
                // listener that doesn't override it the click does nothing. This is one of three
                // branches that pass an anchorViewId, each with its own id.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.emptyMessage
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.rejectWithMessage()
                    },
                    anchorViewId = R.id.videocall_reject_message_button_anchor
                )
            }
            is RoundPauseSipCall -> {
                // isCallOnPause true shows pauseOff and false shows pause. Like the dial, audio
                // and more-options buttons, it copies isEnabled from the model instead of taking
                // the default.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = if (model.isCallOnPause) SabyIcon.Icon.pauseOff else SabyIcon.Icon.pause
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickPauseSipCallIcon()
                    },
                    isEnabled = model.isEnabled
                )
            }
            is RoundSipDialPhone -> {
                // The dial keyboard button has a fixed icon, and only its enabled state comes from
                // the model.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.phoneDial
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickSipDialKeyboardIcon()
                    },
                    isEnabled = model.isEnabled
                )
            }
            is RoundSelectAudioOutput -> {
                // The icon comes from AudioDevicesSelectionSettings.iconByType, the same helper
                // AudioDevicesSelectionOptionsMapper uses for list items. A button and a list
                // entry of the same device type therefore show the same icon.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = AudioDevicesSelectionSettings.iconByType(model.deviceType)
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.showAudioDeviceSelectionMenu()
                    },
                    isEnabled = model.isEnabled,
                    anchorViewId = R.id.videocall_audio_output_button_anchor
                )
            }
            is RoundMoreOptions -> {
                // Only this branch sets expandedIconVM, giving roundPlus as a second icon next to
                // swipeMenu.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.swipeMenu
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.showAdditionalActionsMenu()
                    },
                    isEnabled = model.isEnabled,
                    anchorViewId = R.id.videocall_more_options_button_anchor,
                    expandedIconVM = IconVM(SabyIcon.Icon.roundPlus)
                )
            }
            is OptionEnableAllVideos -> {
                // Despite the Option prefix it becomes a round button like the rest. initValue
                // true shows showVideo and false shows showVideoOff.
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = if (model.initValue) SabyIcon.Icon.showVideo else SabyIcon.Icon.showVideoOff
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickChangeAllVideosIcon()
                    }
                )
            }
            is OptionOpenDialog -> {
                RoundOptionVM(
                    iconVM = IconVM(
                        icon = SabyIcon.Icon.emptyMessage
                    ),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickOpenConversation()
                    }
                )
            }
            is OptionSelectVirtualBackground -> {
                // The blur icon stands for virtual background selection.
                RoundOptionVM(
                    iconVM = IconVM(icon = SabyIcon.Icon.blur),
                    actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                        listener.clickOpenVirtualBackgroundSelection()
                    }
                )
            }
            is OptionCreateDocument -> {
                // Reaching this branch throws IllegalStateException through error. Any list given
                // to this mapper must therefore leave out OptionCreateDocument, which its own
                // class doc keeps out of the main menu.
                error("Ошибка компоновки меню! Опции создания документов не должны находится в основном меню!")
            }
        }
    }

}
