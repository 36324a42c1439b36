/*
 * Turns each bottom-panel menu option model into a MenuItem (always an OptionVM) that carries an
 * icon, a title and a click handler. The class implements RxJava's Function, so it can be passed
 * straight to a map operator over option lists. apply picks a branch by the option's runtime type
 * and reads that option's state flags to choose the icon and title. It then wraps a call on the
 * shared MenuActionsListener with preventViewFromDoubleClickWithDelay(1000L). Option types without
 * a branch make mapping throw.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.mappers

import io.reactivex.functions.Function
import ru.gardetra.sbis.design.utils.preventViewFromDoubleClickWithDelay
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.audio_output.AudioDevicesSelectionSettings
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.MenuOptionType
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionCreateDocument
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionEnableAllVideos
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.OptionSelectVirtualBackground
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundAddParticipant
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundCallTransfer
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableMicrophone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundEnableVideo
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundMoreOptions
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundOpenDialog
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundPauseSipCall
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSelectAudioOutput
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.actions.RoundSipDialPhone
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.listeners.MenuActionsListener
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.OptionVM
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.icons.IconVM
import ru.gardetra.sbis.videocall.virtual_background.R as VirtualBackgroundR

/**
 * The listener is kept for the mapper's whole lifetime, and every click handler this mapper
 * produces calls back into that same instance.
 */
class OptionsMapper(private val listener: MenuActionsListener) : Function<MenuOptionType, MenuItem> {

    /**
     * Each branch matches by type with is, and the item is built when apply runs. For example,
     * RoundEnableMicrophone with initValue true yields the microphoneNull icon and the
     * disable-microphone title. With false it yields microphoneOff and the enable title.
     */
    override fun apply(model: MenuOptionType): MenuItem = when (model) {
        is RoundEnableMicrophone -> OptionVM(
            IconVM(
                if (model.initValue) {
                    SabyIcon.Icon.microphoneNull
                } else {
                    SabyIcon.Icon.microphoneOff
                }
            ),
            titleField = if (model.initValue) {
                R.string.video_call_menu_option_disable_microphone_text
            } else {
                R.string.video_call_menu_option_enable_microphone_text
            },
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickChangeMicrophoneIcon()
            }
        )
        is RoundEnableVideo -> OptionVM(
            IconVM(if (model.initValue) SabyIcon.Icon.videoCallNull else SabyIcon.Icon.videoCallOff),
            titleField = if (model.initValue) {
                R.string.video_call_menu_option_disable_my_video_text
            } else {
                R.string.video_call_menu_option_enable_my_video_text
            },
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickChangeVideoIcon()
            }
        )
        is OptionEnableAllVideos -> OptionVM(
            IconVM(
                if (model.initValue) {
                    SabyIcon.Icon.showVideo
                } else {
                    SabyIcon.Icon.showVideoOff
                }
            ),
            titleField = if (model.initValue) {
                R.string.video_call_menu_option_enable_all_video_text
            } else {
                R.string.video_call_menu_option_disable_all_video_text
            },
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickChangeAllVideosIcon()
            }
        )
        is RoundOpenDialog -> OptionVM(
            IconVM(SabyIcon.Icon.emptyMessage),
            titleField = R.string.video_call_menu_option_message_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickOpenConversation()
            }
        )
        is OptionOpenDialog -> OptionVM(
            IconVM(SabyIcon.Icon.emptyMessage),
            titleField = R.string.video_call_menu_option_message_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickOpenConversation()
            }
        )
        is RoundSipDialPhone -> OptionVM(
            IconVM(SabyIcon.Icon.phoneDial),
            titleField = R.string.videocall_menu_option_keyboard_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickSipDialKeyboardIcon()
            }
        )
        is OptionSelectVirtualBackground -> OptionVM(
            iconVM = IconVM(SabyIcon.Icon.blur),
            titleField = VirtualBackgroundR.string.videocall_virtual_background_title,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickOpenVirtualBackgroundSelection()
            }
        )
        is OptionCreateDocument -> {
            // Unlike the other branches, this item's text comes from the option data through
            // nameOrDescription instead of a string resource.
            val item = model.option
            OptionVM(
                iconVM = item.icon?.let { icon -> IconVM(icon) },
                nameOrDescription = item.title,
                actionClick = preventViewFromDoubleClickWithDelay(1000L) { listener.clickCreateDocument(item.id) }
            )
        }
        is RoundAddParticipant -> OptionVM(
            IconVM(SabyIcon.Icon.roundPlus),
            titleField = R.string.videocall_menu_option_add_participant_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.showParticipantSelectionDialog()
            }
        )
        is RoundPauseSipCall -> OptionVM(
            iconVM = IconVM(if (!model.isCallOnPause) SabyIcon.Icon.pause else SabyIcon.Icon.pauseOff),
            titleField = R.string.videocall_menu_option_pause_call_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickPauseSipCallIcon()
            },
            isEnabled = model.isEnabled
        )
        is RoundSelectAudioOutput -> OptionVM(
            iconVM = with(AudioDevicesSelectionSettings) { IconVM(iconByType(model.deviceType)) },
            titleField = R.string.video_call_audio_devices_selection_title,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.showAudioDeviceSelectionMenu()
            },
            isEnabled = model.isEnabled
        )
        is RoundCallTransfer -> OptionVM(
            iconVM = IconVM(SabyIcon.Icon.publish2),
            titleField = R.string.videocall_menu_option_call_transfer_text,
            actionClick = preventViewFromDoubleClickWithDelay(1000L) {
                listener.clickCallTransfer()
            }
        )
        is RoundMoreOptions -> error("RoundMoreOptions нельзя показывать в доп. меню")
        else -> error("Не поддержан тип опции в меню звонка! $model")
    }
}
